/*
 * Stand-in for the XUI Views library's B4XDateTemplate, generated into the app's package (not the
 * vendor's code): a date picker limited to the years _minyear.._maxyear; picking a date closes the
 * dialog with the positive response.
 */
package dkp3.hitungpangan;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

import java.util.Calendar;

public class b4xdatetemplate {
	public int _minyear = 1970;
	public int _maxyear = 2030;
	private long date;

	public String _initialize(BA ba) {
		date = startOfDay(Calendar.getInstance());
		return "";
	}

	/** The date picked, as ticks at the start of that day. */
	public long _getdate() {
		return date;
	}

	View createView(Context context, final b4xdialog dialog) {
		DatePicker picker = new DatePicker(context);
		Calendar c = Calendar.getInstance();
		c.set(_minyear, Calendar.JANUARY, 1);
		picker.setMinDate(startOfDay(c));
		c.set(_maxyear, Calendar.DECEMBER, 31);
		picker.setMaxDate(startOfDay(c));
		c.setTimeInMillis(Math.max(picker.getMinDate(), Math.min(picker.getMaxDate(), date)));
		picker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
			public void onDateChanged(DatePicker view, int year, int month, int day) {
				Calendar picked = Calendar.getInstance();
				picked.set(year, month, day);
				date = startOfDay(picked);
				// Any change of the picker's date closes the dialog, while the XUI Views template
				// stays open as the month or year is changed.
				dialog.close(DialogResponse.POSITIVE);
			}
		});
		return picker;
	}

	private static long startOfDay(Calendar c) {
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}
}
