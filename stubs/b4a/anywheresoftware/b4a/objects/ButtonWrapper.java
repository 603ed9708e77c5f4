/* Stand-in for the Basic4Android runtime's ButtonWrapper (not the vendor's code). */
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
}
