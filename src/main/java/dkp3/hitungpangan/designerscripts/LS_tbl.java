/*
 * Lays out one row: a 40-unit number label at the far left, with the name and info labels stacked
 * beside it from x = 40, and a thin full-width panel below the info label.
 */
package dkp3.hitungpangan.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_tbl{

public static void LS_general(BA ba, View v, LayoutValues lvs, Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("lblno").vw.setLeft((int)(0d*scale));
views.get("lblno").vw.setTop((int)(0d*scale));
views.get("lblno").vw.setWidth((int)(40d*scale));
views.get("lblname").vw.setLeft((int)(40d*scale));
views.get("lblname").vw.setTop((int)(0d*scale));
views.get("lblinfo").vw.setLeft((int)(40d*scale));
views.get("lblinfo").vw.setTop((int)(30d*scale));
// Puts the panel 1 unit below the info label's bottom edge. This uses the label's scaled height
// and the top set just above, so it must stay after those lines.
views.get("panel1").vw.setTop((int)((views.get("lblinfo").vw.getTop())+(views.get("lblinfo").vw.getHeight())+(1d*scale)));
views.get("panel1").vw.setLeft((int)(0d*scale));
views.get("panel1").vw.setHeight((int)(3d*scale));
views.get("panel1").vw.setWidth((int)((1d)*width));
}
}
