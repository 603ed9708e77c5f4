/*
 * Lays out a screen with a full-size view named svpribadi, a header image 60 scaled units tall
 * with a caption over it, and a web view that fills the space below the header.
 */
package dkp3.hitungpangan.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_pribadisv{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("svpribadi").vw.setLeft((int)((0 * (scale))));
views.get("svpribadi").vw.setLeft((int)((0d * (scale))));
views.get("svpribadi").vw.setWidth((int)((1d * (width))));
views.get("svpribadi").vw.setHeight((int)((1d * (height))));
views.get("imgheader").vw.setLeft((int)((0d * (scale))));
views.get("imgheader").vw.setTop((int)((0d * (scale))));
views.get("imgheader").vw.setWidth((int)((1d * (width))));
views.get("imgheader").vw.setHeight((int)((60d * (scale))));
// The caption sits 10 scaled units down and 15 in, over the header image, but reads nothing from
// the image.
views.get("lblheader").vw.setTop((int)((10d * (scale))));
views.get("lblheader").vw.setLeft((int)((15d * (scale))));
views.get("lblheader").vw.setWidth((int)((1d * (width))));
views.get("lblheader").vw.setHeight((int)((40d * (scale))));
views.get("webview1").vw.setLeft((int)((0 * (scale))));
// The web view starts where the header ends, and its height is the screen height minus the
// header's. With height 1280 and scale 2 it runs from 120 to 1280 with no gap or overlap.
views.get("webview1").vw.setTop(views.get("imgheader").vw.getTop() + views.get("imgheader").vw.getHeight());
views.get("webview1").vw.setWidth((int)((1d * (width))));
views.get("webview1").vw.setHeight((int)((1d * (height)-views.get("imgheader").vw.getHeight())));
}
}
