/* Stand-in for the Basic4Android runtime's DialogResponse constants (not the vendor's code). */
package anywheresoftware.b4a.keywords.constants;

public class DialogResponse {
	public static final int POSITIVE = -1;
	public static final int CANCEL = -3;
	public static final int NEGATIVE = -2;
}
