/*
 * Stand-in for the Table class module, generated into the app's package (not the vendor's code): a
 * header line over scrolling rows of text cells; a tap on a cell raises CellClick(column, row).
 */
package dkp3.hitungpangan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class table {
	private BA ba;
	private String eventName;
	private int columns, width;
	private int[] widths;
	private LinearLayout header, rows;
	private final ArrayList<String[]> data = new ArrayList<String[]>();

	/**
	 * The module argument is ignored here: CellClick is raised through ba with this table as the
	 * sender. The Table class module instead calls the sub in the module it was given.
	 */
	public String _initialize(BA ba, Object module, String eventName, int numberOfColumns) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		columns = numberOfColumns;
		return "";
	}

	public String _addtoactivity(ActivityWrapper activity, int left, int top, int width, int height) {
		Context context = activity.getObject().getContext();
		this.width = width;
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(LinearLayout.VERTICAL);
		header = new LinearLayout(context);
		rows = new LinearLayout(context);
		rows.setOrientation(LinearLayout.VERTICAL);
		ScrollView scroll = new ScrollView(context);
		scroll.addView(rows);
		box.addView(header);
		box.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		activity.getObject().addView(box, new AbsoluteLayout.LayoutParams(width, height, left, top));
		return "";
	}

	public String _setheader(String[] values) {
		fill(header, values, -1);
		return "";
	}

	public String _addrow(String[] values) {
		data.add(values);
		LinearLayout line = new LinearLayout(rows.getContext());
		fill(line, values, data.size() - 1);
		rows.addView(line);
		return "";
	}

	/** Widths in pixels, one per column; a width of 0 hides that column. */
	public String _setcolumnswidths(int[] columnWidths) {
		widths = columnWidths;
		for (LinearLayout line : lines())
			for (int i = 0; i < line.getChildCount(); i++)
				line.getChildAt(i).getLayoutParams().width = widths[i];
		header.requestLayout();
		rows.requestLayout();
		return "";
	}

	public String _clearall() {
		rows.removeAllViews();
		data.clear();
		return "";
	}

	public String _getvalue(int column, int row) {
		return data.get(row)[column];
	}

	private ArrayList<LinearLayout> lines() {
		ArrayList<LinearLayout> all = new ArrayList<LinearLayout>();
		all.add(header);
		for (int i = 0; i < rows.getChildCount(); i++)
			all.add((LinearLayout) rows.getChildAt(i));
		return all;
	}

	private void fill(LinearLayout line, String[] values, final int row) {
		line.removeAllViews();
		for (int i = 0; i < columns; i++) {
			final int column = i;
			TextView cell = new TextView(line.getContext());
			cell.setText(i < values.length ? values[i] : "");
			// Header cells (row -1) get no listener, so tapping a header raises nothing here. The
			// Table class module raises HeaderClick(column) for that tap.
			if (row >= 0)
				cell.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						ba.raiseEvent(table.this, eventName + "_cellclick", column, row);
					}
				});
			line.addView(cell, new LinearLayout.LayoutParams(widths != null ? widths[i] : width / columns, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}
}
