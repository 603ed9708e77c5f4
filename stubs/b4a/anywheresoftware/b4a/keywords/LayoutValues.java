/* Stand-in for the Basic4Android runtime's LayoutValues (not the vendor's code): the screen a layout is loaded on. */
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public final int Width, Height;
	public final float Scale;

	public LayoutValues(int width, int height, float scale) {
		Width = width;
		Height = height;
		Scale = scale;
	}
}
