/* Stand-in for the Basic4Android runtime's LabelWrapper (not the vendor's code). */
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
}
