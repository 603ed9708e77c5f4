/* Stand-in for the Basic4Android runtime's B4AMenuItem (not the vendor's code): one options-menu entry. */
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public CharSequence title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
