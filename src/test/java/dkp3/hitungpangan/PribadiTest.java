/*
 * Registers a NIK saved for one person and checks that pribadi tallies her food against her own
 * daily need. A missing weight is refused without a request, and the two rows added are read back
 * from pribadi.mostCurrent's table.
 */
package dkp3.hitungpangan;

import static org.junit.Assert.assertEquals;

import dkp3.hitungpangan.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PribadiTest {
	@Test
	public void tallyOfAPregnantWomanAgainstHerOwnNeed() throws Exception {
		Device device = new Device().run("wait", "tap imgbtnhitungpangan", "tap btnsimulasi", "tap btnsetuju",
				"type txtnik 3273016001900001", "tap btnregistrasi");
		assertEquals("pribadi", device.top().getClass().getSimpleName());
		int sent = device.backend.requests();
		// Tempe is typed without grams, so the tap only moves the focus and sends nothing; the
		// same food is then added with 100 g.
		device.run("type txttabulasi Tempe", "tap btnadditem");
		assertEquals("txtgram", device.focused());
		assertEquals(sent, device.backend.requests());
		device.run("type txtgram 100", "tap btnadditem", "pick cmbmakan Makan Malam", "type txttabulasi Nasi putih", "type txtgram 300", "tap btnadditem");
		assertEquals("Tempe", pribadi.mostCurrent._table1._getvalue(1, 0));
		assertEquals("MM", pribadi.mostCurrent._table1._getvalue(2, 1));
		// Siti, 28, in her second trimester: 2250 + 300 kcal and 60 + 10 g protein (AKG 2019);
		// 201 + 540 kcal is 29 % of 2550
		assertEquals("Kebutuhan Harian Kalori Anda sebesar 2550 dan Protein sebesar 70, sedangkan anda mengkonsumsi kalori sebesar 741 "
				+ "dan Protein sebesar 29.8 atau 29% dari kebutuhan.", device.text("lblpenjelasan"));
		device.run("tap \"Nasi putih\"", "answer Tidak");
		assertEquals("29%", device.text("lblpersen"));
		device.run("tap \"Nasi putih\"", "answer Ya");
		// With the rice deleted only Tempe's 201 kcal is left, and 201 / 2550 is 7.9 %, which
		// shows as 8 %.
		assertEquals("8%", device.text("lblpersen"));
		device.stop();
	}
}
