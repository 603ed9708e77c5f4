/* Stand-in for the Basic4Android runtime's Colors constants (not the vendor's code). */
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int White = 0xFFFFFFFF;
}
