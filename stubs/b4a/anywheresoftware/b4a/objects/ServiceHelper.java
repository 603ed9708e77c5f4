/* Stand-in for the Basic4Android runtime's ServiceHelper (not the vendor's code): this app has no starter service to wait for. */
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** True: the activity may go on creating itself now. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable onStarted, boolean fromService) {
			// onStarted is never run; the runtime may hold back creation until the starter service
			// starts.
			return true;
		}
	}
}
