/* Stand-in for the Basic4Android runtime's PanelWrapper (not the vendor's code). */
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
}
