/*
 * Robolectric tests for the supplier screens, run through a Device that replays scripted steps
 * (wait, tap, type, pick, choose, date, back) and then reads views, texts, toasts and backend
 * request counts. Every test starts with login(), which walks from the first screen to the
 * supplier list and stores the Device in a field. stop() then shuts that Device down after the
 * test. The tests check the list and its status filter, adding items, the detail panel with
 * approve and reject, failed logins, refusal of incomplete forms, the order in which back closes
 * the screens, and direct calls to supplier's static subs.
 */
package dkp3.hitungpangan;

import static anywheresoftware.b4a.keywords.Common.DipToCurrent;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import dkp3.hitungpangan.device.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SupplierTest {
	/**
	 * Holds the Device from the latest login(); stop() shuts it after each test, so a test that
	 * logs in more than once must stop the earlier Device itself.
	 */
	private Device device;

	@After
	public void stop() {
		device.stop();
	}

	/**
	 * Makes a new Device each time and replays the steps in order: it waits first, then opens
	 * imgbtnfoodwaste and imgsupplier, fills in both credentials and taps imglogin.
	 */
	private Device login(String user, String password) throws Exception {
		device = new Device().run("wait", "tap imgbtnfoodwaste", "tap imgsupplier", "type txtusername " + user, "type txtpassword " + password, "tap imglogin");
		return device;
	}

	/**
	 * Gives the simple class name of the top activity, or an empty string when there is none, so
	 * the comparisons with "supplier" and "menufoodwaste" never throw.
	 */
	private String screen() {
		return device.top() == null ? "" : device.top().getClass().getSimpleName();
	}

	@Test
	public void listsFiltersAddsShowsAndApproves() throws Exception {
		login("rumahmakan", "sup123");
		assertTrue(device.shows("pnllist") && !device.shows("pnllihatdata"));
		// The spinner must end 30 dip inside the list panel's right edge; DipToCurrent multiplies
		// by Density, so at density 2 that is 60 px and the check holds on any screen.
		assertEquals(device.view("pnllist").getWidth() - DipToCurrent(30), device.view("spnstatus").getRight());
		// rumahmakan sees exactly its own three items, in this order, each with its status in
		// brackets.
		assertEquals(Arrays.asList("rumahmakan  (Tersedia)", "rumahmakan  (Booked)", "rumahmakan  (Expired)"), device.texts("lblname"));
		assertEquals("Kategori: Makanan Siap Saji   Jlh: 5Kg", device.texts("lblinfo").get(0));
		// Picking Booked leaves one row; picking "Semua Status" in the next step brings back all
		// of them before the new item is added.
		device.run("pick spnstatus Booked");
		assertEquals(Arrays.asList("rumahmakan  (Booked)"), device.texts("lblname"));
		device.run("pick spnstatus Semua Status", "tap lblbtntambahdata", "type txtinputjumlah 4", "type txtinputcatatan Roti sisa toko",
				"pick spnkategori Roti dan Kue", "tap lblgetpic", "choose src/main/assets/no images.png", "tap lbldatepick", "date 2026-12-20");
		assertEquals("2026-12-20", device.text("lblinputexpired"));
		device.run("tap btnsimpan");
		assertTrue(device.toasts().contains("Berhasil add Food Waste"));
		// The saved item comes back as the fourth row (index 3), after the three that were already
		// listed.
		assertEquals("Kategori: Roti dan Kue   Jlh: 4Kg", device.texts("lblinfo").get(3));
		device.run("tap \"Roti dan Kue\"");
		// The detail panel shows the typed note and the chosen picture at 200x200, while the
		// second item below, saved without a picture, shows 64x64.
		assertEquals("Roti sisa toko|image 200x200", device.text("lblcatatan") + "|" + device.text("imggambarproduk"));
		// a second item without a picture of its own is sent without the first one's
		device.run("back", "tap lblbtntambahdata", "type txtinputjumlah 2", "type txtinputcatatan Kue", "pick spnkategori Roti dan Kue", "tap btnsimpan",
				"tap \"Roti dan Kue   Jlh: 2Kg\"");
		assertEquals("Kue|image 64x64", device.text("lblcatatan") + "|" + device.text("imggambarproduk"));
		device.run("back", "tap \"Makanan Siap Saji\"");
		// An item that no one has taken shows "-" as its recipient, and the approve and reject
		// buttons stay hidden.
		assertEquals("-|Tersedia|image 48x48", device.text("lblpenerima") + "|" + device.text("lblstatus") + "|" + device.text("imggambarproduk"));
		assertFalse(device.shows("btnapprove") || device.shows("btnreject"));
		device.run("back", "tap \"Bahan Pokok\"");
		assertEquals("image 64x64", device.text("imggambarproduk"));
		device.run("back", "tap \"Sayur dan Buah\"");
		assertEquals("Dapur Umum Warga|Booked", device.text("lblpenerima") + "|" + device.text("lblstatus"));
		// Only a Booked item with a recipient shows both buttons, and approve sits 10 dip to the
		// right of btnbatallihatdata.
		assertTrue(device.shows("btnapprove") && device.shows("btnreject"));
		assertEquals(device.view("btnapprove").getLeft() - DipToCurrent(10), device.view("btnbatallihatdata").getRight());
		device.run("tap btnapprove");
		// Approving changes row 1, the former Booked item, to "Sudah diambil".
		assertEquals("rumahmakan  (Sudah diambil)", device.texts("lblname").get(1));
		// Back from the list leaves the supplier activity and returns to menufoodwaste.
		device.run("back");
		assertEquals("menufoodwaste", screen());
	}

	@Test
	public void aWrongPasswordOrAnInactiveAccountCannotLogIn() throws Exception {
		// Both pairs must fail. The first is rumahmakan with a password other than sup123; the
		// second is katering.
		for (String[] account : new String[][] {{"rumahmakan", "salah"}, {"katering", "kat123"}}) {
			login(account[0], account[1]);
			// Each failed attempt shows the "Perhatian" dialog and keeps the login panel open.
			assertTrue(device.screen().contains("dialog: Perhatian Login gagal [OK]"));
			assertTrue(device.shows("pnllogin"));
			// Stopped here because the next login makes a new Device, and stop() after the test
			// reaches only the last one.
			device.stop();
		}
		login("tokoroti", "roti123");
		// A working login lists only the rows of that user, here two for tokoroti.
		assertEquals(Arrays.asList("tokoroti  (Tersedia)", "tokoroti  (Sudah diambil)"), device.texts("lblname"));
	}

	@Test
	public void anIncompleteItemIsNotSent() throws Exception {
		login("rumahmakan", "sup123");
		device.run("tap lblbtntambahdata");
		// Three forms that must be refused: an amount of 0, an empty amount, and an empty note.
		String[][] forms = {{"0", "Nasi"}, {"", "Nasi"}, {"2", ""}};
		for (String[] form : forms) {
			// Keeps the request count from before this attempt so the check below can prove that
			// nothing reached the backend.
			int sent = device.backend.requests();
			// The result is dropped so that only toasts raised by this attempt count in the check
			// below.
			device.toasts();
			device.run("type txtinputjumlah " + form[0], "type txtinputcatatan " + form[1], "tap btnsimpan");
			assertEquals(Arrays.asList("Data belum lengkap!!"), device.toasts());
			assertEquals(sent, device.backend.requests());
			// After a refusal the input panel stays open, so the next form is typed into the same
			// panel.
			assertTrue(device.shows("pnlmasukkandata"));
		}
	}

	@Test
	public void rejectReturnsABookedItemAndBackClosesThePanelsFirst() throws Exception {
		login("rumahmakan", "sup123");
		// Rejecting the Booked item at row 1 turns it back to "Tersedia" and closes the detail
		// panel.
		device.run("tap \"Sayur dan Buah\"", "tap btnreject");
		assertEquals("rumahmakan  (Tersedia)", device.texts("lblname").get(1));
		assertFalse(device.shows("pnllihatdata"));
		device.run("tap \"Sayur dan Buah\"");
		// Once rejected, the item no longer offers approve when it is opened again.
		assertFalse(device.shows("btnapprove"));
		// Back closes an open panel before it leaves the activity: first the detail panel, then
		// the input panel at 114, and only then the supplier screen at 117.
		device.run("back");
		assertTrue(device.shows("pnllist"));
		device.run("tap lblbtntambahdata", "back");
		assertTrue(device.shows("pnllist") && !device.shows("pnlmasukkandata"));
		assertEquals("supplier", screen());
		device.run("back");
		assertEquals("menufoodwaste", screen());
	}

	@Test
	public void theSubsNothingCallsWorkOnTheirMembers() throws Exception {
		login("rumahmakan", "sup123");
		// Writes into the files folder of the top activity, so the test reads back exactly the
		// file that was written.
		String dir = device.top().getFilesDir().getPath();
		supplier._savepicturetofile(new byte[] {1, 2, 3}, dir, "p.bin");
		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(Paths.get(dir, "p.bin")));
		Bitmap source = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
		// A last argument of 101 gives an empty array, while the call below with -50 and -1 still
		// gives bytes.
		assertEquals(0, supplier._xuiimagetojpegbytearray(source, 0, 0, 101).length);
		assertTrue(supplier._xuiimagetojpegbytearray(source, -50, 0, -1).length > 0);
		// An argument that is not a Bitmap gives an empty array instead of an exception.
		assertEquals(0, supplier._xuiimagetojpegbytearray("not a bitmap", 0, 0, 80).length);
	}
}
