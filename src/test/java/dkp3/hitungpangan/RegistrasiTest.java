/*
 * Tests the registration form after the disclaimer is accepted: saving a new NIK, filling the form
 * back in from a saved NIK, updating it, clearing it for an unknown NIK, the order of the
 * required-field checks, and which fields the gender and kind choices show. Every test starts from
 * the same Device built in the before-method, and form flattens the fields into one string that
 * the tests compare.
 */
package dkp3.hitungpangan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dkp3.hitungpangan.device.Device;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegistrasiTest {
	private Device device;

	@Before
	public void openRegistration() throws Exception {
		device = new Device().run("wait", "tap imgbtnhitungpangan", "tap btnsimulasi", "tap btnsetuju");
	}

	@After
	public void stop() {
		device.stop();
	}

	/**
	 * Joins the text of each field with a bar after each one; a checked radio button reads with
	 * "(x) " in front of its label.
	 */
	private String form() {
		String s = "";
		for (String id : new String[] {"txtnama", "txtalamat", "txtusia", "cmbjk", "cmbhamil", "cmbmenyusui", "rdopribadi", "rdokeluarga", "txtjlh"})
			s += device.text(id) + "|";
		return s;
	}

	@Test
	public void registersThenFillsBackWhatWasSavedAndUpdatesIt() throws Exception {
		device.run("type txtnik 3273019999000001", "type txtnama Rina Wati", "type txtalamat Jl. Mawar 2", "type txtusia 31",
				"pick cmbjk PEREMPUAN", "pick cmbhamil TRIMESTER KETIGA", "pick cmbmenyusui 6 BULAN KEDUA", "tap btnregistrasi");
		assertEquals("pribadi", device.top().getClass().getSimpleName());
		// Another NIK is typed before the saved one so that the field changes again and the saved
		// data is looked up and filled back in.
		device.run("back", "type txtnik 3273011505800002", "type txtnik 3273019999000001");
		String saved = "Rina Wati|Jl. Mawar 2|31|PEREMPUAN|TRIMESTER KETIGA|6 BULAN KEDUA|(x) Pribadi|Keluarga|0|";
		assertEquals(saved, form());
		device.run("type txtnama Rina Wati Sari", "tap rdokeluarga", "type txtjlh 3", "tap btnregistrasi");
		assertEquals("keluarga", device.top().getClass().getSimpleName());
		// The number of members, 3, is filled back along with the switch to Keluarga.
		device.run("back", "type txtnik 1", "type txtnik 3273019999000001");
		assertEquals("Rina Wati Sari|Jl. Mawar 2|31|PEREMPUAN|TRIMESTER KETIGA|6 BULAN KEDUA|Pribadi|(x) Keluarga|3|", form());
	}

	@Test
	public void unknownNikClearsTheForm() throws Exception {
		device.run("type txtnik 3273011505800002");
		assertEquals("Budi Santoso|Jl. Pahlawan 7|45|LAKI-LAKI|TIDAK|TIDAK|Pribadi|(x) Keluarga|4|", form());
		device.run("type txtnik 3273011505800009");
		// An unknown NIK empties the text fields and resets the rest to LAKI-LAKI, TIDAK and
		// Pribadi, which also hides the member count.
		assertEquals("|||LAKI-LAKI|TIDAK|TIDAK|(x) Pribadi|Keluarga||", form());
		assertFalse(device.shows("txtjlh"));
	}

	@Test
	public void anEmptyRequiredFieldTakesTheFocusAndNothingIsSent() throws Exception {
		device.run("type txtnik 3273019999000002");
		String[] fields = {"txtnama", "txtalamat", "txtusia"};
		// Each tap moves the focus to the first empty field in the order name, address, age, and
		// the field is then filled with 20 so the next pass moves on to the following one.
		for (String field : fields) {
			int sent = device.backend.requests();
			device.run("tap btnregistrasi");
			assertEquals(field, device.focused());
			assertEquals(sent, device.backend.requests());
			assertEquals("registrasi", device.top().getClass().getSimpleName());
			device.run("type " + field + " 20");
		}
	}

	@Test
	public void genderAndKindShowTheirOwnFields() throws Exception {
		assertFalse(device.shows("cmbhamil") || device.shows("cmbmenyusui") || device.shows("txtjlh"));
		device.run("pick cmbjk PEREMPUAN");
		assertTrue(device.shows("cmbhamil") && device.shows("cmbmenyusui") && device.shows("lblhamil"));
		device.run("pick cmbjk LAKI-LAKI");
		assertFalse(device.shows("cmbhamil") || device.shows("cmbmenyusui"));
		device.run("tap rdokeluarga");
		assertTrue(device.shows("txtjlh") && device.shows("lbljlh"));
		assertEquals("Pribadi", device.text("rdopribadi"));
		device.run("tap rdopribadi");
		assertFalse(device.shows("txtjlh"));
		assertEquals("Keluarga", device.text("rdokeluarga"));
	}
}
