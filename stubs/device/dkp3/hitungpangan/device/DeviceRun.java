/*
 * The start of the app on the device stand-in: runs the script that the system property "script"
 * names (default stubs/device/example.script), printing each action and each screen printed.
 */
package dkp3.hitungpangan.device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class DeviceRun {
	@Test
	public void run() throws Exception {
		Device device = new Device();
		device.run(Files.readAllLines(Paths.get(System.getProperty("script", "stubs/device/example.script"))).toArray(new String[0]));
		device.stop();
	}
}
