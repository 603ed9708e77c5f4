/*
 * Stand-in for the xCustomListView library (not the vendor's code): a scrolling list of panels built
 * on the layout's placeholder view; a tap raises ItemClick(index, value), a long tap ItemLongClick.
 */
package b4a.example3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class customlistview {
	private BA ba;
	private String eventName;
	private LinearLayout items;
	private final ArrayList<Object> values = new ArrayList<Object>();

	/**
	 * callback is ignored. Events are raised in the module of ba, while xCustomListView calls the
	 * subs on callback.
	 */
	public String _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		return "";
	}

	/**
	 * label and props are ignored, so designer settings such as the divider and pressed colors
	 * have no effect here.
	 */
	public String _designercreateview(Object base, LabelWrapper label, Map props) {
		Context context = ((View) base).getContext();
		ScrollView scroll = new ScrollView(context);
		items = new LinearLayout(context);
		items.setOrientation(LinearLayout.VERTICAL);
		scroll.addView(items, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		((ViewGroup) base).addView(scroll, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0));
		return "";
	}

	public String _add(B4XViewWrapper item, Object value) {
		View row = (View) item.getObject();
		values.add(value);
		items.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, row.getLayoutParams().height));
		row.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				int index = items.indexOfChild(v);
				ba.raiseEvent(customlistview.this, eventName + "_itemclick", index, values.get(index));
			}
		});
		row.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				int index = items.indexOfChild(v);
				ba.raiseEvent(customlistview.this, eventName + "_itemlongclick", index, values.get(index));
				return true;
			}
		});
		return "";
	}

	public String _clear() {
		items.removeAllViews();
		values.clear();
		return "";
	}
}
