/*
 * Walks the app's screen flow and its layouts on a fresh Device built before each test and stopped
 * after it. One test follows the taps from the splash screen through every screen and back out,
 * reading the class name of the top activity. The other loads each named layout into its own panel
 * and checks that the layout produced views.
 */
package dkp3.hitungpangan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import dkp3.hitungpangan.device.Device;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
	private Device device;

	@Before
	public void start() throws Exception {
		device = new Device();
	}

	@After
	public void stop() {
		device.stop();
	}

	private String screen() {
		// Returns null once no activity is on top, which the last step of the walk relies on.
		return device.top() == null ? null : device.top().getClass().getSimpleName();
	}

	@Test
	public void splashThenMenuThenEveryScreen() throws Exception {
		assertEquals("main", screen());
		assertTrue(device.shows("imageview1"));
		device.run("wait");
		assertEquals("pilihmenu", screen());
		device.run("tap imgbtnhitungpangan", "tap btnsimulasi");
		assertEquals("disclaimer", screen());
		assertTrue(device.text("edittext1").startsWith("Aplikasi ini"));
		// Declining the disclaimer leads to home, not back to the menu.
		device.run("tap btntdksetuju");
		assertEquals("home", screen());
		device.run("tap btnsimulasi", "tap btnsetuju");
		assertEquals("registrasi", screen());
		assertTrue(device.shows("txtnik") && device.shows("btnregistrasi"));
		device.run("back");
		assertEquals("home", screen());
		// Home is left first so that the food-waste menu can be reached from pilihmenu.
		device.run("back", "tap imgbtnfoodwaste", "tap imgsupplier");
		assertEquals("supplier", screen());
		assertTrue(device.shows("pnllogin") && !device.shows("xclv"));
		device.run("back", "tap imgpenerimamanfaat");
		assertEquals("penerima", screen());
		assertTrue(device.shows("pnllogin") && !device.shows("pnllist"));
		device.run("back", "back", "back");
		// After three backs from penerima no activity remains.
		assertNull(screen());
	}

	@Test
	public void everyLayoutLoadsWithItsDesignerScript() throws Exception {
		device.run("wait");
		String[] layouts = {"splash_screen", "pilihmenu", "home", "disklaimer", "menufoodwaste", "Registrasi", "keluarga", "pribadi",
				"pribadisv", "searchtemplate", "supplier", "penerima", "tbl"};
		for (String name : layouts) {
			// Each layout gets a new panel and BA, so the child count reflects only that layout.
			BALayout panel = new BALayout(device.top());
			BA ba = new BA(device.top(), panel, null, "dkp3.hitungpangan", "dkp3.hitungpangan.home");
			LayoutBuilder.loadLayout(name, ba, panel, 720, 1280);
			// Only searchtemplate is expected to load with no children; every other layout must
			// add at least one, and the layout name is the failure message.
			assertEquals(name, name.equals("searchtemplate"), panel.getChildCount() == 0);
		}
	}
}
