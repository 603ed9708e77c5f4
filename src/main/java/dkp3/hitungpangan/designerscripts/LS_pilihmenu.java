/*
 * Lays out a menu screen: a full-size background, a centred logo and labels, two icon-and-button
 * pairs stacked down the centre, and a label pinned to the bottom. Each view is placed from the
 * bottom edge of the one above it, so the statements must run in this order.
 */
package dkp3.hitungpangan.designerscripts;

public class LS_pilihmenu
{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map designerProperties, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("imgbg").vw.setTop((int)(0*scale));
views.get("imgbg").vw.setLeft((int)(0*scale));
views.get("imgbg").vw.setWidth((int)((100d / 100 * width)));
views.get("imgbg").vw.setHeight((int)((100d / 100 * height)));
views.get("imglogodinas").vw.setTop((int)(20d*scale));
views.get("imglogodinas").vw.setLeft((int)((50d / 100 * width)-views.get("imglogodinas").vw.getWidth()/2.0));
views.get("label14").vw.setTop((int)(110d*scale));
views.get("label14").vw.setLeft((int)((50d / 100 * width)-views.get("label14").vw.getWidth()/2.0));
views.get("label1").vw.setLeft((int)((50d / 100 * width)-views.get("label1").vw.getWidth()/2.0));
views.get("label1").vw.setTop((int)(170d*scale));
// Each icon is given a fixed square size before it is centred, because centring subtracts half its
// width. At scale 2 this icon is 240 pixels, and with width 720 its left is 360 - 120 = 240.
views.get("imgiconhitungpangan").vw.setHeight((int)(120d*scale));
views.get("imgiconhitungpangan").vw.setWidth((int)(120d*scale));
views.get("imgiconhitungpangan").vw.setTop((int)(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+30d*scale));
views.get("imgiconhitungpangan").vw.setLeft((int)((50d / 100 * width)-views.get("imgiconhitungpangan").vw.getWidth()/2.0));
// Each button sits 10*scale below its icon's bottom edge. The second icon then starts 40*scale
// below the first button.
views.get("imgbtnhitungpangan").vw.setTop((int)(views.get("imgiconhitungpangan").vw.getTop()+views.get("imgiconhitungpangan").vw.getHeight()+10d*scale));
views.get("imgbtnhitungpangan").vw.setLeft((int)((50d / 100 * width)-views.get("imgbtnhitungpangan").vw.getWidth()/2.0));
views.get("imgiconfoodwaste").vw.setHeight((int)(110d*scale));
views.get("imgiconfoodwaste").vw.setWidth((int)(110d*scale));
views.get("imgiconfoodwaste").vw.setTop((int)(views.get("imgbtnhitungpangan").vw.getTop()+views.get("imgbtnhitungpangan").vw.getHeight()+40d*scale));
views.get("imgiconfoodwaste").vw.setLeft((int)((50d / 100 * width)-views.get("imgiconfoodwaste").vw.getWidth()/2.0));
views.get("imgbtnfoodwaste").vw.setTop((int)(views.get("imgiconfoodwaste").vw.getTop()+views.get("imgiconfoodwaste").vw.getHeight()+10d*scale));
views.get("imgbtnfoodwaste").vw.setLeft((int)((50d / 100 * width)-views.get("imgbtnfoodwaste").vw.getWidth()/2.0));
// Sets the top to the full height minus the label's own height, so its bottom edge meets the
// bottom of the layout. For example, height 1280 and label height 60 give a top of 1220.
views.get("lblket").vw.setTop((int)((100d / 100 * height)-views.get("lblket").vw.getHeight()));
views.get("lblket").vw.setLeft((int)((50d / 100 * width)-views.get("lblket").vw.getWidth()/2.0));
}
}
