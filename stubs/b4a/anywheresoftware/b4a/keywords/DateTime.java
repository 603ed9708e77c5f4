/* Stand-in for the Basic4Android runtime's DateTime keywords (not the vendor's code). */
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTime {
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

	public static void setDateFormat(String pattern) {
		dateFormat = new SimpleDateFormat(pattern, Locale.US);
	}

	public static String Date(long ticks) {
		return dateFormat.format(new java.util.Date(ticks));
	}
}
