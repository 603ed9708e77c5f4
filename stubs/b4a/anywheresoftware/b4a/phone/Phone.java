/* Stand-in for the Basic4Android Phone library (not the vendor's code): only its ContentChooser is used. */
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class Phone {
	/** Lets the user pick content; raises Result(success, dir, fileName), the file readable through File. */
	public static class ContentChooser {
		private String eventName;

		public void Initialize(String eventName) {
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void Show(final BA ba, String mimeType, String title) {
			Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
			ba.startActivityForResult(new BA.IOnActivityResult() {
				public void ResultArrived(int resultCode, Intent data) {
					boolean ok = resultCode == Activity.RESULT_OK && data != null && data.getData() != null;
					ba.raiseEvent(ContentChooser.this, eventName + "_result", ok, ok ? File.CONTENT : "", ok ? data.getData().toString() : "");
				}
			}, Intent.createChooser(pick, title));
		}
	}
}
