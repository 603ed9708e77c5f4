/*
 * Tests the food-waste recipient screen: logging in, switching between the available list and the
 * taken list, taking an item, and the supplier then approving it. Each test builds a Device
 * through open, logs in with the shown credentials, and reads list labels, detail labels and
 * toasts back. One test also posts straight to the backend's HTTP port, so the app and the test
 * share the server's state.
 */
package dkp3.hitungpangan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dkp3.hitungpangan.device.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PenerimaTest {
	private Device device;

	@After
	public void stop() {
		device.stop();
	}

	/**
	 * Assigns the field as well as returning it, so stop in the after-method can reach the device.
	 */
	private Device open() throws Exception {
		return device = new Device().run("wait", "tap imgbtnfoodwaste", "tap imgpenerimamanfaat");
	}

	private void login(String user, String password) throws Exception {
		device.run("type txtinputusername " + user, "type txtinputpassword " + password, "tap imgbtnlogin");
	}

	private String screen() {
		return device.top() == null ? "" : device.top().getClass().getSimpleName();
	}

	@Test
	public void takesAnAvailableItemThatTheSupplierThenApproves() throws Exception {
		open();
		login("pantiasuhan", "pen123");
		assertEquals("List Data Tersedia", device.text("lblinfotabel"));
		// Each entry joins the supplier name, two spaces and the item's status in brackets.
		assertEquals(Arrays.asList("rumahmakan  (Tersedia)", "tokoroti  (Tersedia)"), device.texts("lblname"));
		device.run("tap \"Makanan Siap Saji\"");
		String[] details = {"lblnamasupplier", "lblkategoripdata", "lblberatpandt", "lblcatatanpandt", "lblexpiredpandt", "lblcontactsupplierpandt",
				"lbltglpandt", "imggambarpandt"};
		String shown = "";
		for (String id : details)
			shown += device.text(id) + "|";
		assertEquals("RM Sederhana|Makanan Siap Saji|5|Nasi kotak sisa acara|2026-12-17|081200000001|2026-12-15|image 48x48|", shown);
		// Called before the tap with its result dropped; the assertion after the tap expects
		// exactly the one toast that btnambil raises.
		device.toasts();
		device.run("tap btnambil");
		assertEquals(Arrays.asList("Sukses mengambil foodwaste "), device.toasts());
		assertEquals("List Data Pengambilan", device.text("lblinfotabel"));
		assertEquals(Arrays.asList("rumahmakan  (Booked)"), device.texts("lblname"));
		// The supplier logs in on its own screen and approves the item just taken, and after that
		// the recipient's row reads Sudah diambil.
		device.run("back", "tap imgsupplier", "type txtusername rumahmakan", "type txtpassword sup123", "tap imglogin",
				"tap \"Makanan Siap Saji\"", "tap btnapprove");
		assertEquals("rumahmakan  (Sudah diambil)", device.texts("lblname").get(0));
	}

	@Test
	public void anEmptyFieldTakesTheFocusAndAWrongOrInactiveAccountCannotLogIn() throws Exception {
		open();
		// Taken as a baseline so the check below proves that the empty-field taps sent nothing.
		int sent = device.backend.requests();
		device.run("tap imgbtnlogin");
		assertEquals("txtinputusername", device.focused());
		device.run("type txtinputusername pantiasuhan", "tap imgbtnlogin");
		assertEquals("txtinputpassword", device.focused());
		assertEquals(sent, device.backend.requests());
		// The first pass uses a wrong password; the null pass instead logs in as a different
		// account with its own password, and both must fail the same way.
		for (String password : new String[] {"salah", null}) {
			if (password == null)
				device.run("type txtinputusername yayasan", "type txtinputpassword yay123", "tap imgbtnlogin");
			else
				login("pantiasuhan", password);
			assertTrue(device.screen().contains("dialog: Perhatian Login gagal [OK]"));
			device.run("answer OK");
			// After the failure dialog is dismissed the login panel stays visible.
			assertTrue(device.shows("pnllogin"));
		}
	}

	@Test
	public void anItemTakenMeanwhileIsRefused() throws Exception {
		open();
		login("pantiasuhan", "pen123");
		device.run("tap \"Roti dan Kue\"");
		// Takes an item on the server while the detail view is open, so the app's following take
		// request finds it gone.
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + device.backend.port() + "/api/prosesAmbilFoodWaste").openConnection();
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write("id=3&id_penerima=3".getBytes());
		}
		assertEquals(200, c.getResponseCode());
		device.toasts();
		device.run("tap btnambil");
		// A refused take returns the screen to the available list, which no longer holds the item
		// taken on the server.
		assertEquals(Arrays.asList("Gagal mengambil foodwaste "), device.toasts());
		assertEquals("List Data Tersedia", device.text("lblinfotabel"));
		assertEquals(Arrays.asList("rumahmakan  (Tersedia)"), device.texts("lblname"));
	}

	@Test
	public void theListButtonsSwitchListsAndBackStepsOut() throws Exception {
		open();
		login("dapurumum", "dap123");
		assertEquals("List Data Pengambilan", device.text("lblinfotabel"));
		assertEquals(Arrays.asList("rumahmakan  (Booked)"), device.texts("lblname"));
		device.run("tap lblbtntersedia");
		assertEquals("List Data Tersedia", device.text("lblinfotabel"));
		assertEquals(2, device.texts("lblname").size());
		// An item opened from the taken list shows no take button.
		device.run("tap lblbtnstatuspengambilan", "tap \"Sayur dan Buah\"");
		assertFalse(device.shows("btnambil"));
		device.run("back");
		assertTrue(device.shows("pnllist") && !device.shows("pnldata"));
		// The first back closes only the detail panel, and the second leaves the screen.
		device.run("back");
		assertEquals("menufoodwaste", screen());
	}
}
