/*
 * Tests the family food tally screen through a Device, which types, picks and taps by view id and
 * reads back labels, focus and the backend's request count, while rows reads
 * keluarga.mostCurrent's table directly. Each test builds device itself, usually through open, and
 * the after-method stops it. The expected percentages are the kilocalories eaten over the family's
 * daily need, rounded to the nearest whole percent; the tests show both 7.3 becoming 7 and 5.3
 * becoming 5.
 */
package dkp3.hitungpangan;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import dkp3.hitungpangan.device.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeluargaTest {
	/**
	 * Assigned inside each test, so stop in the after-method relies on every test having built
	 * one.
	 */
	private Device device;

	@After
	public void stop() {
		device.stop();
	}

	/** Opens the family tally of a registered NIK. */
	private void open(String nik) throws Exception {
		// The NIK must already be saved as a family, because the assertion expects keluarga; a NIK
		// saved for one person opens pribadi instead.
		device = new Device().run("wait", "tap imgbtnhitungpangan", "tap btnsimulasi", "tap btnsetuju", "type txtnik " + nik, "tap btnregistrasi");
		assertEquals("keluarga", device.top().getClass().getSimpleName());
	}

	/**
	 * Joins columns 1 to 5 of up to ten rows, with commas between the columns and a semicolon
	 * after each row, for example "Nasi putih,SR,200,360,6;". The first missing row throws and
	 * ends the listing, so an empty table gives "".
	 */
	private String rows() {
		String s = "";
		for (int row = 0; row < 10; row++)
			try {
				for (int col = 1; col < 6; col++)
					s += keluarga.mostCurrent._table1._getvalue(col, row) + (col < 5 ? "," : ";");
			} catch (IndexOutOfBoundsException e) {
				return s;
			}
		return s;
	}

	/** The level the progress image shows: each image is 10 + 2 x level pixels wide. */
	private int progressLevel() {
		// A 30-pixel-wide image gives (30 - 10) / 2 = 10.
		return (((BitmapDrawable) ((ImageView) device.view("imgprogres")).getDrawable()).getBitmap().getWidth() - 10) / 2;
	}

	private void add(String meal, String food, String grams) throws Exception {
		// The meal is picked first and the food and grams are typed before the tap, so the add
		// button sees all three values.
		device.run("pick cmbmakan " + meal, "type txttabulasi " + food, "type txtgram " + grams, "tap btnadditem");
	}

	@Test
	public void addsListsAndDeletesTheFamilysFoodAgainstItsNeed() throws Exception {
		open("3273011505800002");
		assertEquals("0%", device.text("lblpersen"));
		// Choosing a suggestion moves the focus on to the grams field.
		device.run("pick txttabulasi Tahu");
		assertEquals("txtgram", device.focused());
		add("Sarapan", "Nasi putih", "200");
		add("Makan Siang", "Tempe", "100");
		add("Makan Malam", "Telur ayam", "50");
		add("Lainnya", "Pisang ambon", "100");
		// Each row holds the food, the meal code, the grams, the kcal and the protein; 360 + 201 +
		// 77 + 108 = 746 kcal and 6 + 20.8 + 6.2 + 1 = 34 g.
		assertEquals("Nasi putih,SR,200,360,6;Tempe,MS,100,201,20.8;Telur ayam,MM,50,77,6.2;Pisang ambon,LN,100,108,1;", rows());
		assertEquals("", device.text("txttabulasi") + device.text("txtgram"));
		// Budi, 45, male: 2550 kcal and 65 g protein a day (AKG 2019, 30-49), times 4 in the family;
		// 746 kcal is 7.3 % of 10200
		assertEquals("7%", device.text("lblpersen"));
		assertEquals(10, progressLevel());
		assertEquals("DEFISIT TINGKAT BERAT", device.text("lblketprogress"));
		assertEquals("Kebutuhan Harian Kalori Keluarga Anda sebesar 10200 dan Protein sebesar 260, sedangkan anda mengkonsumsi kalori "
				+ "sebesar 746 dan Protein sebesar 34 atau 7% dari kebutuhan.", device.text("lblpenjelasan"));
		// Answering Tidak keeps the row, and answering Ya below deletes it.
		device.run("tap \"Tempe\"", "answer Tidak");
		// split drops the trailing empty piece, so four rows give 4.
		assertEquals(4, rows().split(";").length);
		device.run("tap \"Tempe\"", "answer Ya");
		assertEquals("Nasi putih,SR,200,360,6;Telur ayam,MM,50,77,6.2;Pisang ambon,LN,100,108,1;", rows());
		// Removing Tempe leaves 746 - 201 = 545 kcal, and 545 / 10200 is 5.3 %.
		assertEquals("5%", device.text("lblpersen"));
	}

	@Test
	public void theTallyOpensWithoutSuggestionsWhenTheServerCannotBeReached() throws Exception {
		open("3273011505800002");
		device.run("back");
		device.backend.stop();
		// The screen is started again after the backend is stopped, so its suggestion list has to
		// load while the server cannot be reached.
		device.top().startActivity(new Intent(device.top(), keluarga.class));
		device.run("wait");
		assertEquals("keluarga", device.top().getClass().getSimpleName());
		assertEquals(0, ((AutoCompleteTextView) device.view("txttabulasi")).getAdapter().getCount());
	}

	@Test
	public void anEmptyFoodOrWeightTakesTheFocusAndNothingIsSent() throws Exception {
		open("3273011505800002");
		// Taken as a baseline, so the check at the end proves that neither failed add contacted
		// the backend.
		int sent = device.backend.requests();
		device.run("type txtgram 100", "tap btnadditem");
		assertEquals("txttabulasi", device.focused());
		device.run("type txtgram", "type txttabulasi Tahu", "tap btnadditem");
		assertEquals("txtgram", device.focused());
		assertEquals(sent, device.backend.requests());
		assertEquals("", rows());
	}

	@Test
	public void thePercentageBandsShowTheirImageAndStatus() throws Exception {
		// a family of one man of 30: 2550 kcal a day; rice is 180 kcal per 100 g
		device = new Device().run("wait", "tap imgbtnhitungpangan", "tap btnsimulasi", "tap btnsetuju", "type txtnik 3273010101900003",
				"type txtnama Dedi", "type txtalamat Jl. Kenanga 4", "type txtusia 30", "tap rdokeluarga", "type txtjlh 1", "tap btnregistrasi");
		assertEquals(0, progressLevel());
		assertEquals("", device.text("lblketprogress"));
		// Each step holds the grams added, the percentage, the level and the status; the rows add
		// up, so 40 g gives 72 kcal (3 %), and adding 994 g makes 1034 g, 1861.2 kcal and 73 %.
		Object[][] steps = {{"40", "3%", 5, "DEFISIT TINGKAT BERAT"}, {"994", "73%", 75, "DEFISIT TINGKAT SEDANG"},
				{"213", "88%", 90, "DEFISIT TINGKAT RINGAN"}, {"71", "93%", 95, "NORMAL"}, {"240", "110%", 100, "NORMAL"},
				{"284", "130%", 120, "DIATAS ANGKA KEBUTUHAN"}};
		for (Object[] step : steps) {
			// Every add appends a row instead of replacing one, so the percentages climb with the
			// running total.
			add("Sarapan", "Nasi putih", (String) step[0]);
			assertEquals(step[1], device.text("lblpersen"));
			assertEquals(step[2], progressLevel());
			assertEquals(step[3], device.text("lblketprogress"));
		}
	}
}
