/*
 * Fills the screen with its one image: after every view is scaled, the image view is placed at the
 * origin and stretched to the full layout width and height.
 */
package dkp3.hitungpangan.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_splash_screen{

public static void LS_general(BA ba, View v, LayoutValues lvs, Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// Scaling runs first, and the explicit bounds set below replace the positions it produced.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("imageview1").vw.setTop((int)(0d*scale));
views.get("imageview1").vw.setLeft((int)(0d*scale));
views.get("imageview1").vw.setWidth((int)((1d)*width));
views.get("imageview1").vw.setHeight((int)((1d)*height));
}
}
