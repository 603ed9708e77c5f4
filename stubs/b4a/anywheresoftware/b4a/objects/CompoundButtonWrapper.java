/*
 * Stand-in for the Basic4Android runtime's CompoundButtonWrapper (not the vendor's code). Radio
 * buttons that share a parent are one group: checking one unchecks the others before its own
 * CheckedChange(checked) is raised.
 */
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {
	public static class RadioButtonWrapper extends ViewWrapper<RadioButton> {
		@Override
		public void innerInitialize(final BA ba, String eventName) {
			super.innerInitialize(ba, eventName);
			final String changed = this.eventName + "_checkedchange";
			getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton button, boolean checked) {
					ViewGroup parent = (ViewGroup) button.getParent();
					for (int i = 0; checked && i < parent.getChildCount(); i++)
						if (parent.getChildAt(i) != button && parent.getChildAt(i) instanceof RadioButton)
							((RadioButton) parent.getChildAt(i)).setChecked(false);
					ba.raiseEvent(button, changed, checked);
				}
			});
		}

		public boolean getChecked() {
			return getObject().isChecked();
		}

		public void setChecked(boolean checked) {
			getObject().setChecked(checked);
		}
	}
}
