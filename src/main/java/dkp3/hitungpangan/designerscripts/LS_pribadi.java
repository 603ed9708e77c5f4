/*
 * Lays out a form for the given screen width, height and scale. The layout has a full-width panel
 * over the top 58% of the height and a header image with a caption on it. Below come a column of
 * label and input pairs, a full-width button, a row with a progress image beside a percentage
 * label, a caption row, and a closing text label. Each view's top is computed from the top plus
 * height of the view placed just before it, so the statements form a chain and must keep their
 * order.
 */
package dkp3.hitungpangan.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_pribadi{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate is set before scaleAll runs, so every view in the map is rescaled at 0.3. The explicit
// placements below then overwrite the left, top, width and height that scaling gave those views.
LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("panelpribadi").vw.setWidth((int)((1d * (width))));
// The (int) casts truncate fractions: 0.58 × 1000 gives 580, and 0.58 × 1001 = 580.58 also gives
// 580.
views.get("panelpribadi").vw.setHeight((int)((0.58d * (height))));
views.get("panelpribadi").vw.setTop((int)((0 * (scale))));
views.get("panelpribadi").vw.setLeft((int)((0 * (scale))));
views.get("imgheader").vw.setLeft((int)((0d * (scale))));
views.get("imgheader").vw.setTop((int)((0d * (scale))));
views.get("imgheader").vw.setWidth((int)((1d * (width))));
views.get("imgheader").vw.setHeight((int)((60d * (scale))));
views.get("lblheader").vw.setTop((int)((10d * (scale))));
views.get("lblheader").vw.setLeft((int)((15d * (scale))));
views.get("lblheader").vw.setWidth((int)((1d * (width))));
views.get("lblheader").vw.setHeight((int)((40d * (scale))));
// The first label starts 5 scaled units below the header image. At scale 2 the header ends at 0 +
// 120 = 120, so this label starts at 130, and being 40 tall it puts the combo box below it at 170.
views.get("lblmakan").vw.setTop((int)(((views.get("imgheader").vw.getTop() + views.get("imgheader").vw.getHeight()) + 5d * scale)));
views.get("lblmakan").vw.setLeft((int)((10d * (scale))));
views.get("lblmakan").vw.setWidth((int)((200d * scale)));
views.get("lblmakan").vw.setHeight((int)((20d * scale)));
views.get("cmbmakan").vw.setTop(views.get("lblmakan").vw.getTop() + views.get("lblmakan").vw.getHeight());
views.get("cmbmakan").vw.setLeft((int)((5d * (scale))));
// Inputs span the width less 5 scaled units on each side: width 720 at scale 2 gives left 10 and
// width 700, ending 10 pixels short of the right edge.
views.get("cmbmakan").vw.setWidth((int)((1d * (width)-10d * scale)));
views.get("cmbmakan").vw.setHeight((int)((40d * scale)));
views.get("lbltabulasi").vw.setTop(views.get("cmbmakan").vw.getTop() + views.get("cmbmakan").vw.getHeight());
views.get("lbltabulasi").vw.setLeft((int)((10d * (scale))));
views.get("lbltabulasi").vw.setWidth((int)((200d * (scale))));
views.get("lbltabulasi").vw.setHeight((int)((20d * (scale))));
views.get("txttabulasi").vw.setTop(views.get("lbltabulasi").vw.getTop() + views.get("lbltabulasi").vw.getHeight());
views.get("txttabulasi").vw.setLeft((int)((5d * (scale))));
views.get("txttabulasi").vw.setWidth((int)((1d * (width)-10d * scale)));
views.get("txttabulasi").vw.setHeight((int)((40d * scale)));
views.get("lblgram").vw.setTop(views.get("txttabulasi").vw.getTop() + views.get("txttabulasi").vw.getHeight());
views.get("lblgram").vw.setLeft((int)((10d * (scale))));
views.get("lblgram").vw.setWidth((int)((200d * (scale))));
views.get("lblgram").vw.setHeight((int)((20d * (scale))));
views.get("txtgram").vw.setTop(views.get("lblgram").vw.getTop() + views.get("lblgram").vw.getHeight());
views.get("txtgram").vw.setLeft((int)((5d * (scale))));
views.get("txtgram").vw.setWidth((int)((1d * (width)-10d * scale)));
views.get("txtgram").vw.setHeight((int)((40d * scale)));
views.get("btnadditem").vw.setTop((int)((views.get("txtgram").vw.getTop() + views.get("btnadditem").vw.getHeight()-25d * scale)));
views.get("btnadditem").vw.setLeft((int)((5d * (scale))));
views.get("btnadditem").vw.setWidth((int)((1d * (width)-10d * scale)));
views.get("btnadditem").vw.setHeight((int)((50d * scale)));
views.get("label2").vw.setLeft((int)((5d * (scale))));
views.get("label2").vw.setTop((int)((views.get("btnadditem").vw.getTop() + views.get("btnadditem").vw.getHeight()+5d * scale)));
views.get("label2").vw.setWidth((int)((1d * (width)-10d * scale)));
views.get("label2").vw.setHeight((int)((20d * scale)));
views.get("imgprogres").vw.setTop(views.get("label2").vw.getTop() + views.get("label2").vw.getHeight());
views.get("imgprogres").vw.setLeft((int)((5d * (scale))));
// The progress image takes 70% of the width minus one margin. The percentage label takes the other
// 30% minus a margin and starts where the image ends. With width 720 and scale 2 the image spans
// 10 to 504 and the label spans 504 to 710.
views.get("imgprogres").vw.setWidth((int)((1d * (0.7) * (width)-5d * scale)));
views.get("imgprogres").vw.setHeight((int)((35d * scale)));
views.get("lblpersen").vw.setTop(views.get("imgprogres").vw.getTop());
views.get("lblpersen").vw.setLeft(views.get("imgprogres").vw.getLeft() + views.get("imgprogres").vw.getWidth());
views.get("lblpersen").vw.setWidth((int)((1d * (0.3) * (width)-5d * scale)));
views.get("lblpersen").vw.setHeight(views.get("imgprogres").vw.getHeight());
views.get("lblketprogress").vw.setTop(views.get("imgprogres").vw.getTop() + views.get("imgprogres").vw.getHeight());
views.get("lblketprogress").vw.setLeft((int)((5d * (scale))));
views.get("lblketprogress").vw.setWidth((int)((0.7 * (1) * (width)-5d * scale)));
views.get("lblketprogress").vw.setHeight((int)((30d * scale)));
// The caption row copies its right-hand cell's left and width from lblpersen and its height from
// lblketprogress. Both rows therefore share one column split, and a change to either of those
// views carries over here.
views.get("lblketpersen").vw.setTop(views.get("lblketprogress").vw.getTop());
views.get("lblketpersen").vw.setLeft(views.get("lblpersen").vw.getLeft());
views.get("lblketpersen").vw.setWidth(views.get("lblpersen").vw.getWidth());
views.get("lblketpersen").vw.setHeight(views.get("lblketprogress").vw.getHeight());
// The explanation label sits directly under the caption row, 60 scaled units tall, with the same
// 5-unit side margins as the inputs.
views.get("lblpenjelasan").vw.setTop(views.get("lblketprogress").vw.getTop() + views.get("lblketprogress").vw.getHeight());
views.get("lblpenjelasan").vw.setLeft((int)((5d * (scale))));
views.get("lblpenjelasan").vw.setWidth((int)((1d * (width)-10d * scale)));
views.get("lblpenjelasan").vw.setHeight((int)((60d * scale)));
}
}
