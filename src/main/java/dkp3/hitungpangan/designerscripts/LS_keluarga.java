/*
 * Lays out a form screen in a single vertical column. All views are scaled first. Each view is
 * then stacked beneath the one before it by reading that view's top and height back out of `ts`
 * after it has been placed. Because of this, the statements depend on their order. Sizes mix
 * fractions of the layout width `w` and height `h` with fixed amounts multiplied by `sr`.
 */
package dkp3.hitungpangan.designerscripts;

public class LS_keluarga {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent,
anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map ds, java.util.Map<String,
anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> ts, int w,
int h, float sr) throws Exception{
// The scale rate is set before `scaleAll` runs on every view in `ts`. The explicit sizes and
// positions below then override the scaled values for the views they touch.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);

anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(ts);

// The panel spans the full width and 58% of the height. For example, `h` = 1000 gives a height of
// 580.
ts.get("panelpribadi").vw.setWidth((int)(1.000*w));
ts.get("panelpribadi").vw.setHeight((int)(0.580*h));
ts.get("panelpribadi").vw.setTop((int)(0.000*sr));
ts.get("panelpribadi").vw.setLeft((int)(0.000*sr));
ts.get("imgheader").vw.setLeft(0);
ts.get("imgheader").vw.setTop(0);
ts.get("imgheader").vw.setWidth((int)(1.000*w));
ts.get("imgheader").vw.setHeight((int)(60.000*sr));
ts.get("lblheader").vw.setTop((int)(10.000*sr));
ts.get("lblheader").vw.setLeft((int)(15.000*sr));
ts.get("lblheader").vw.setWidth((int)(1.000*w));
ts.get("lblheader").vw.setHeight((int)(40.000*sr));
// Top equals the previous view's top plus its height plus a gap. With `sr` = 2, the header sits at
// 0 with height 120, so this label starts at 130. Moving a view's statements above the view it
// reads would use that view's stale position.
ts.get("lblmakan").vw.setTop((int)(ts.get("imgheader").vw.getTop() + ts.get("imgheader").vw.getHeight() + 5.000*sr));
ts.get("lblmakan").vw.setLeft((int)(10.000*sr));
ts.get("lblmakan").vw.setWidth((int)(200.000*sr));
ts.get("lblmakan").vw.setHeight((int)(20.000*sr));
ts.get("cmbmakan").vw.setTop((int)(ts.get("lblmakan").vw.getTop() + ts.get("lblmakan").vw.getHeight() + 0.000*sr));
ts.get("cmbmakan").vw.setLeft((int)(5.000*sr));
// Left is 5*`sr` and width is `w` minus 10*`sr`, leaving equal margins. For example, `w` = 720 and
// `sr` = 2 give left 10 and width 700, ending at 710.
ts.get("cmbmakan").vw.setWidth((int)(1.000*w-10.000*sr));
ts.get("cmbmakan").vw.setHeight((int)(40.000*sr));
ts.get("lbltabulasi").vw.setTop((int)(ts.get("cmbmakan").vw.getTop() + ts.get("cmbmakan").vw.getHeight() + 0.000*sr));
ts.get("lbltabulasi").vw.setLeft((int)(10.000*sr));
ts.get("lbltabulasi").vw.setWidth((int)(200.000*sr));
ts.get("lbltabulasi").vw.setHeight((int)(20.000*sr));
ts.get("txttabulasi").vw.setTop((int)(ts.get("lbltabulasi").vw.getTop() + ts.get("lbltabulasi").vw.getHeight() + 0.000*sr));
ts.get("txttabulasi").vw.setLeft((int)(5.000*sr));
ts.get("txttabulasi").vw.setWidth((int)(1.000*w-10.000*sr));
ts.get("txttabulasi").vw.setHeight((int)(40.000*sr));
ts.get("lblgram").vw.setTop((int)(ts.get("txttabulasi").vw.getTop() + ts.get("txttabulasi").vw.getHeight() + 0.000*sr));
ts.get("lblgram").vw.setLeft((int)(10.000*sr));
ts.get("lblgram").vw.setWidth((int)(200.000*sr));
ts.get("lblgram").vw.setHeight((int)(20.000*sr));
ts.get("txtgram").vw.setTop((int)(ts.get("lblgram").vw.getTop() + ts.get("lblgram").vw.getHeight() + 0.000*sr));
ts.get("txtgram").vw.setLeft((int)(5.000*sr));
ts.get("txtgram").vw.setWidth((int)(1.000*w-10.000*sr));
ts.get("txtgram").vw.setHeight((int)(40.000*sr));
ts.get("btnadditem").vw.setTop((int)(ts.get("txtgram").vw.getTop() + ts.get("btnadditem").vw.getHeight() - 25.000*sr));
ts.get("btnadditem").vw.setLeft((int)(5.000*sr));
ts.get("btnadditem").vw.setWidth((int)(1.000*w-10.000*sr));
ts.get("btnadditem").vw.setHeight((int)(50.000*sr));
ts.get("label2").vw.setLeft((int)(5.000*sr));
ts.get("label2").vw.setTop((int)(ts.get("btnadditem").vw.getTop() + ts.get("btnadditem").vw.getHeight() + 5.000*sr));
ts.get("label2").vw.setWidth((int)(1.000*w-10.000*sr));
ts.get("label2").vw.setHeight((int)(20.000*sr));
ts.get("imgprogres").vw.setTop(ts.get("label2").vw.getTop() + ts.get("label2").vw.getHeight());
ts.get("imgprogres").vw.setLeft((int)(5.000*sr));
// The progress image and `lblpersen` share one row. With `w` = 1000 and `sr` = 2, the image spans
// 10 to 700. `lblpersen` starts at 700 with width 290, ending at 990.
ts.get("imgprogres").vw.setWidth((int)(0.700*w-5.000*sr));
ts.get("imgprogres").vw.setHeight((int)(35.000*sr));
ts.get("lblpersen").vw.setTop(ts.get("imgprogres").vw.getTop());
// This view starts exactly at the progress image's right edge, so the image's left and width must
// already be set.
ts.get("lblpersen").vw.setLeft(ts.get("imgprogres").vw.getLeft() + ts.get("imgprogres").vw.getWidth());
ts.get("lblpersen").vw.setWidth((int)(0.300*w-5.000*sr));
ts.get("lblpersen").vw.setHeight(ts.get("imgprogres").vw.getHeight());
ts.get("lblketprogress").vw.setTop(ts.get("imgprogres").vw.getTop() + ts.get("imgprogres").vw.getHeight());
ts.get("lblketprogress").vw.setLeft((int)(5.000*sr));
ts.get("lblketprogress").vw.setWidth((int)(0.700*w-5.000*sr));
ts.get("lblketprogress").vw.setHeight((int)(30.000*sr));
// `lblketpersen` reuses `lblpersen`'s column and width and `lblketprogress`'s top and height. Both
// of those views must be positioned before these lines.
ts.get("lblketpersen").vw.setTop(ts.get("lblketprogress").vw.getTop());
ts.get("lblketpersen").vw.setLeft(ts.get("lblpersen").vw.getLeft());
ts.get("lblketpersen").vw.setWidth(ts.get("lblpersen").vw.getWidth());
ts.get("lblketpersen").vw.setHeight(ts.get("lblketprogress").vw.getHeight());
// The explanation block goes directly below the caption row, with no gap.
ts.get("lblpenjelasan").vw.setTop(ts.get("lblketprogress").vw.getTop() + ts.get("lblketprogress").vw.getHeight());
ts.get("lblpenjelasan").vw.setLeft((int)(5.000*sr));
ts.get("lblpenjelasan").vw.setWidth((int)(1.000*w-10.000*sr));
ts.get("lblpenjelasan").vw.setHeight((int)(60.000*sr));

}
}
