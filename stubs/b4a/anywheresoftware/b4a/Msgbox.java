/* Stand-in for the Basic4Android runtime's Msgbox (not the vendor's code): closes the runtime's dialogs when an activity pauses. */
package anywheresoftware.b4a;

import anywheresoftware.b4a.keywords.Common;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean includeProgressDialog) {
		isDismissing = true;
		Common.dismissDialogs(includeProgressDialog);
	}
}
