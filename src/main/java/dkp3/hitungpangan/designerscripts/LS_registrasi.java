/*
 * Lays out a form with a full-size panel, a header image with a caption, and a column of label and
 * field pairs whose field widths are fractions of the screen width. Further down come a row
 * pairing a short field with a second label and combo box, two side-by-side radio buttons, a count
 * field and a horizontally centred button. Each view's top is taken from the top and height of a
 * view placed earlier, so the statements must run in this order. Every name here must exist in the
 * map, or the lookup returns null and the .vw access throws.
 */
package dkp3.hitungpangan.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_registrasi{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft((int)((0 * (scale))));
views.get("panel1").vw.setLeft((int)((0d * (scale))));
views.get("panel1").vw.setWidth((int)((1d * (width))));
views.get("panel1").vw.setHeight((int)((1d * (height))));
views.get("imgheader").vw.setLeft((int)((0d * (scale))));
views.get("imgheader").vw.setTop((int)((0d * (scale))));
views.get("imgheader").vw.setWidth((int)((1d * (width))));
views.get("imgheader").vw.setHeight((int)((60d * (scale))));
views.get("lblheader").vw.setTop((int)((10d * (scale))));
views.get("lblheader").vw.setLeft((int)((15d * (scale))));
views.get("lblheader").vw.setWidth((int)((1d * (width))));
views.get("lblheader").vw.setHeight((int)((40d * (scale))));
// The first label is 15 scaled units below the header, wider than the 2-unit gaps between later
// pairs; at scale 2 it starts at 120 + 30 = 150.
views.get("lblnik").vw.setTop((int)(((views.get("imgheader").vw.getTop() + views.get("imgheader").vw.getHeight()) + 15d * scale)));
views.get("lblnik").vw.setLeft((int)((10d * (scale))));
views.get("lblnik").vw.setWidth((int)((200d * scale)));
views.get("lblnik").vw.setHeight((int)((20d * scale)));
views.get("txtnik").vw.setTop(views.get("lblnik").vw.getTop() + views.get("lblnik").vw.getHeight());
views.get("txtnik").vw.setLeft((int)((5d * (scale))));
// Field widths are fixed fractions of the screen width, not scaled units. At width 720 this field
// is 360 wide, the next 504, the third 712 (0.99 × 720 = 712.8 truncated) and txtusia and txtjlh
// 144 each.
views.get("txtnik").vw.setWidth((int)((0.5d * (width))));
views.get("txtnik").vw.setHeight((int)((30d * scale)));
views.get("lblnama").vw.setTop((int)((views.get("txtnik").vw.getTop() + views.get("txtnik").vw.getHeight() + 2d * scale)));
views.get("lblnama").vw.setLeft((int)((10d * (scale))));
views.get("lblnama").vw.setWidth((int)((200d * scale)));
views.get("lblnama").vw.setHeight((int)((20d * scale)));
views.get("txtnama").vw.setTop(views.get("lblnama").vw.getTop() + views.get("lblnama").vw.getHeight());
views.get("txtnama").vw.setLeft((int)((5d * (scale))));
views.get("txtnama").vw.setWidth((int)((0.7d * (width))));
views.get("txtnama").vw.setHeight((int)((30d * scale)));
views.get("lblalamat").vw.setTop((int)((views.get("txtnama").vw.getTop() + views.get("txtnama").vw.getHeight() + 2d * scale)));
views.get("lblalamat").vw.setLeft((int)((10d * (scale))));
views.get("lblalamat").vw.setWidth((int)((200d * scale)));
views.get("lblalamat").vw.setHeight((int)((20d * scale)));
views.get("txtalamat").vw.setTop(views.get("lblalamat").vw.getTop() + views.get("lblalamat").vw.getHeight());
views.get("txtalamat").vw.setLeft((int)((5d * (scale))));
views.get("txtalamat").vw.setWidth((int)((0.99d * (width))));
views.get("txtalamat").vw.setHeight((int)((30d * scale)));
views.get("lblusia").vw.setTop((int)((views.get("txtalamat").vw.getTop() + views.get("txtalamat").vw.getHeight() + 2d * scale)));
views.get("lblusia").vw.setLeft((int)((10d * (scale))));
views.get("lblusia").vw.setWidth((int)((200d * scale)));
views.get("lblusia").vw.setHeight((int)((20d * scale)));
views.get("txtusia").vw.setTop(views.get("lblusia").vw.getTop() + views.get("lblusia").vw.getHeight());
views.get("txtusia").vw.setLeft((int)((5d * (scale))));
views.get("txtusia").vw.setWidth((int)((0.2d * (width))));
views.get("txtusia").vw.setHeight((int)((30d * scale)));
// This label shares lblusia's top and starts at 42% of the width. At width 720 it sits at 302, to
// the right of txtusia, which at scale 2 spans 10 to 154.
views.get("lbljk").vw.setTop(views.get("lblusia").vw.getTop());
views.get("lbljk").vw.setLeft((int)((0.42d * width)));
views.get("lbljk").vw.setWidth((int)((0.5d * (width))));
views.get("lbljk").vw.setHeight((int)((20d * scale)));
// The combo box is raised 8 scaled units above txtusia's top and starts at 39% of the width, left
// of its label. Being 50 tall against the field's 30, at scale 2 it runs from 16 above the field's
// top to 24 below its bottom.
views.get("cmbjk").vw.setTop((int)((views.get("txtusia").vw.getTop()-8d * scale)));
views.get("cmbjk").vw.setLeft((int)((0.39d * width)));
views.get("cmbjk").vw.setWidth((int)((0.5d * (width))));
views.get("cmbjk").vw.setHeight((int)((50d * scale)));
views.get("lblhamil").vw.setLeft(views.get("lblusia").vw.getLeft());
views.get("lblhamil").vw.setTop(views.get("txtusia").vw.getTop() + views.get("txtusia").vw.getHeight());
views.get("lblhamil").vw.setWidth((int)((1d * (width))));
views.get("lblhamil").vw.setHeight((int)((20d * scale)));
// Each combo box is pulled 10 scaled units left of its label's left and 8 up into it. At scale 2,
// lblhamil's left of 20 gives a combo left of 0 and a top 16 pixels above the label's bottom.
views.get("cmbhamil").vw.setLeft((int)((views.get("lblhamil").vw.getLeft()-10d * (scale))));
views.get("cmbhamil").vw.setTop((int)((views.get("lblhamil").vw.getTop() + views.get("lblhamil").vw.getHeight()-8d * scale)));
views.get("cmbhamil").vw.setWidth((int)((0.95d * (width))));
views.get("cmbhamil").vw.setHeight((int)((50d * scale)));
views.get("lblmenyusui").vw.setLeft(views.get("lblhamil").vw.getLeft());
// The next label starts at the combo box's full bottom, so the 8-unit upward shift is not carried
// down the column.
views.get("lblmenyusui").vw.setTop(views.get("cmbhamil").vw.getTop() + views.get("cmbhamil").vw.getHeight());
views.get("lblmenyusui").vw.setWidth((int)((1d * (width))));
views.get("lblmenyusui").vw.setHeight((int)((20d * scale)));
views.get("cmbmenyusui").vw.setLeft((int)((views.get("lblmenyusui").vw.getLeft()-10d * (scale))));
views.get("cmbmenyusui").vw.setTop((int)((views.get("lblmenyusui").vw.getTop() + views.get("lblmenyusui").vw.getHeight()-8d * scale)));
views.get("cmbmenyusui").vw.setWidth((int)((0.95d * (width))));
views.get("cmbmenyusui").vw.setHeight((int)((50d * scale)));
// The two radio buttons split 90% of the width side by side, the second starting where the first
// ends. Their heights stay as scaling set them, and lbljlh is placed from rdopribadi's resulting
// height.
views.get("rdopribadi").vw.setLeft(views.get("lblmenyusui").vw.getLeft());
views.get("rdopribadi").vw.setTop((int)((views.get("cmbmenyusui").vw.getTop() + views.get("cmbmenyusui").vw.getHeight() + 2d * scale)));
views.get("rdopribadi").vw.setWidth((int)((0.45d * (width))));
views.get("rdokeluarga").vw.setLeft(views.get("rdopribadi").vw.getLeft() + views.get("rdopribadi").vw.getWidth());
views.get("rdokeluarga").vw.setWidth((int)((0.45d * (width))));
views.get("rdokeluarga").vw.setTop(views.get("rdopribadi").vw.getTop());
views.get("lbljlh").vw.setTop((int)((views.get("rdopribadi").vw.getTop() + views.get("rdopribadi").vw.getHeight() + 2d * scale)));
views.get("lbljlh").vw.setLeft(views.get("rdopribadi").vw.getLeft());
views.get("lbljlh").vw.setWidth((int)((1d * (width))));
views.get("lbljlh").vw.setHeight((int)((20d * scale)));
views.get("txtjlh").vw.setTop((int)((views.get("lbljlh").vw.getTop() + views.get("lbljlh").vw.getHeight() + 2d * scale)));
views.get("txtjlh").vw.setLeft((int)((5d * (scale))));
views.get("txtjlh").vw.setWidth((int)((0.2d * (width))));
views.get("txtjlh").vw.setHeight((int)((30d * scale)));
// Centres the button using its current width, which this script never sets, so it holds the scaled
// designer value. With width 720 and a 200-wide button the left is (720 − 200) / 2 = 260; integer
// division drops the half pixel when the difference is odd.
views.get("btnregistrasi").vw.setLeft((int)((((width) - views.get("btnregistrasi").vw.getWidth()) / 2)));
views.get("btnregistrasi").vw.setTop((int)(((views.get("txtjlh").vw.getTop() + views.get("txtjlh").vw.getHeight()) + 5d * scale)));
}
}
