/*
 * Stand-in for the Basic4Android runtime's ViewWrapper (not the vendor's code): a view placed by
 * left, top, width and height in its absolute-layout parent, with its Click and LongClick events.
 */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	/** Wires the events whose subs exist in the module. */
	public void innerInitialize(final BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		final String click = this.eventName + "_click", longClick = this.eventName + "_longclick";
		if (ba.subExists(click))
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, click);
				}
			});
		if (ba.subExists(longClick))
			getObject().setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View v) {
					ba.raiseEvent(v, longClick);
					return true;
				}
			});
	}

	private AbsoluteLayout.LayoutParams place() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp instanceof AbsoluteLayout.LayoutParams ? (AbsoluteLayout.LayoutParams) lp : null;
	}

	private void relayout() {
		getObject().setLayoutParams(getObject().getLayoutParams());
	}

	public void setLeft(int left) {
		if (place() != null) {
			place().x = left;
			relayout();
		}
	}

	public void setTop(int top) {
		if (place() != null) {
			place().y = top;
			relayout();
		}
	}

	public void setWidth(int width) {
		getObject().getLayoutParams().width = width;
		relayout();
	}

	public void setHeight(int height) {
		getObject().getLayoutParams().height = height;
		relayout();
	}

	public int getLeft() {
		return place() != null ? place().x : getObject().getLeft();
	}

	public int getTop() {
		return place() != null ? place().y : getObject().getTop();
	}

	public int getWidth() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
	}

	public int getHeight() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public boolean RequestFocus() {
		return getObject().requestFocus();
	}
}
