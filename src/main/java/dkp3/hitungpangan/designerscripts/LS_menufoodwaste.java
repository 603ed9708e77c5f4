/*
 * Positions the views of a centered menu screen. The background fills the whole layout. The logo,
 * labels and images get fixed tops scaled by `sr` and are centered horizontally using their
 * current widths. `label4` is pinned near the bottom edge, and `label3` is stacked directly above
 * it. Unlike the other layout, this one does not call `scaleAll`.
 */
package dkp3.hitungpangan.designerscripts;

public class LS_menufoodwaste {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent,
anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map ds, java.util.Map<String,
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> ts, int w,
int h, float sr) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);

ts.get("imgbg").vw.setTop((int)(0.000*sr));
ts.get("imgbg").vw.setLeft((int)(0.000*sr));
ts.get("imgbg").vw.setWidth((int)(1.000*w));
ts.get("imgbg").vw.setHeight((int)(1.000*h));
ts.get("imglogodinas").vw.setWidth((int)(80.000*sr));
ts.get("imglogodinas").vw.setHeight((int)(100.000*sr));
ts.get("imglogodinas").vw.setTop((int)(20.000*sr));
// views below are centered horizontally on the screen
ts.get("imglogodinas").vw.setLeft((int)(1.000*w*0.5 - ts.get("imglogodinas").vw.getWidth()*1/2.0));
// `label1` gets no width here, so centering uses whatever width the view already has.
ts.get("label1").vw.setTop((int)(110.000*sr));
ts.get("label1").vw.setLeft((int)(1.000*w*0.5 - ts.get("label1").vw.getWidth()*1/2.0));
ts.get("label2").vw.setLeft((int)(1.000*w*0.5 - ts.get("label2").vw.getWidth()*1/2.0));
ts.get("label2").vw.setTop((int)(170.000*sr));
ts.get("imageview1").vw.setWidth((int)(130.000*sr));
ts.get("imageview1").vw.setHeight((int)(120.000*sr));
ts.get("imageview1").vw.setLeft((int)(1.000*w*0.5 - ts.get("imageview1").vw.getWidth()*1/2.0));
ts.get("imageview1").vw.setTop((int)(250.000*sr));
ts.get("imgsupplier").vw.setLeft((int)(1.000*w*0.5 - ts.get("imgsupplier").vw.getWidth()*1/2.0));
ts.get("imgsupplier").vw.setTop((int)(400.000*sr));
ts.get("imgpenerimamanfaat").vw.setLeft((int)(1.000*w*0.5 - ts.get("imgpenerimamanfaat").vw.getWidth()*1/2.0));
ts.get("imgpenerimamanfaat").vw.setTop((int)(500.000*sr));
// The bottom of `label4` sits 10*`sr` above the layout's bottom edge. For example, `h` = 1280, a
// height of 40 and `sr` = 2 give a top of 1220.
ts.get("label4").vw.setTop((int)(1.000*h - ts.get("label4").vw.getHeight() - 10.000*sr));
ts.get("label4").vw.setLeft((int)(1.000*w*0.5 - ts.get("label4").vw.getWidth()*1/2.0));
// `label3` ends exactly where `label4` begins, so it must be placed after `label4`'s top is set.
ts.get("label3").vw.setTop(ts.get("label4").vw.getTop() - ts.get("label3").vw.getHeight());
ts.get("label3").vw.setLeft((int)(1.000*w*0.5 - ts.get("label3").vw.getWidth()*1/2.0));

}
}
