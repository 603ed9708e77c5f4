/* Stand-in for the Basic4Android runtime's EditTextWrapper (not the vendor's code): raises TextChanged(old, new) on every change. */
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		final String changed = this.eventName + "_textchanged";
		// Only TextChanged is wired here; unlike Basic4Android's EditText, this stub never raises
		// EnterPressed or FocusChanged.
		if (ba.subExists(changed))
			getObject().addTextChangedListener(new TextWatcher() {
				private String old;

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					ba.raiseEvent(getObject(), changed, old, s.toString());
				}
			});
	}
}
