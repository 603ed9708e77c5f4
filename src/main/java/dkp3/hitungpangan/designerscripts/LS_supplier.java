/*
 * Positions the views of a layout that has a header, a list area, a data-entry form and a
 * read-only detail form with approve and reject buttons. All views are scaled first, and then each
 * view's bounds are set in a fixed order. Many positions are read back from views placed on
 * earlier lines, so a view must be positioned before any line that reads it. Sizes are either
 * designer units multiplied by scale or fractions of the layout width and height, and each is
 * truncated to int.
 */
package dkp3.hitungpangan.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_supplier{

/**
 * The views map must contain every key used here. A missing key makes get return null, and the
 * following .vw access then throws.
 */
public static void LS_general(BA ba, View v, LayoutValues lvs, Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlheader").vw.setTop((int)(0d*scale));
views.get("pnlheader").vw.setLeft((int)(0d*scale));
// Both content panels start directly below the header. The header height read here comes from
// scaling, because this method never sets it.
views.get("pnllihatdata").vw.setTop(views.get("pnlheader").vw.getHeight());
views.get("pnlmasukkandata").vw.setTop(views.get("pnlheader").vw.getHeight());
views.get("pnllist").vw.setTop((int)(50d*scale));
views.get("pnllist").vw.setLeft((int)(500d*scale));
views.get("pnllist").vw.setWidth((int)((1d)*width));
views.get("pnllist").vw.setHeight((int)((1d)*height));
views.get("imgbglist").vw.setTop((int)(0d*scale));
views.get("imgbglist").vw.setLeft((int)(0d*scale));
views.get("imgbglist").vw.setWidth((int)((1d)*width));
views.get("imgbglist").vw.setHeight((int)((1d)*height));
views.get("lblinfotabel").vw.setTop((int)(20d*scale));
views.get("lblinfotabel").vw.setLeft((int)(20d*scale));
// Lines the status spinner up with the top of the info label, so this line must come after that
// label is placed.
views.get("spnstatus").vw.setTop(views.get("lblinfotabel").vw.getTop());
views.get("spnstatus").vw.setWidth((int)(200d*scale));
// Right-aligns the spinner with a 30-unit margin. With width 720 and scale 2, its width is 400 and
// its left is 720 - 400 - 60 = 260. This reads the width set on the previous line, so that line
// must come first.
views.get("spnstatus").vw.setLeft((int)((((1d)*width)-(views.get("spnstatus").vw.getWidth())-(30d*scale))));
// Puts the caption 30 units above the spinner and 10 units to the right of its left edge.
views.get("label1").vw.setTop((int)(((views.get("spnstatus").vw.getTop()))-(30d*scale)));
views.get("label1").vw.setLeft((int)(((views.get("spnstatus").vw.getLeft()))+(10d*scale)));
// panel1 copies the spinner's final bounds so that it covers the spinner exactly. Moving these
// four lines above the spinner's sizing would copy stale bounds.
views.get("panel1").vw.setTop(views.get("spnstatus").vw.getTop());
views.get("panel1").vw.setLeft(views.get("spnstatus").vw.getLeft());
views.get("panel1").vw.setHeight(views.get("spnstatus").vw.getHeight());
views.get("panel1").vw.setWidth(views.get("spnstatus").vw.getWidth());
// The list starts exactly at the bottom edge of the info label.
views.get("xclv").vw.setTop((views.get("lblinfotabel").vw.getTop())+(views.get("lblinfotabel").vw.getHeight()));
views.get("xclv").vw.setLeft((int)(20d*scale));
// The width leaves a 20-unit margin on each side, matching the 20-unit left.
views.get("xclv").vw.setWidth((int)(((1d)*width)-(40d*scale)));
// The height is derived from pnllist, which was set to the full layout height a few lines earlier.
// With height 1280 and scale 2, the list is 1280 - 280 = 1000 pixels tall.
views.get("xclv").vw.setHeight((int)(((views.get("pnllist").vw.getHeight()))-(140d*scale)));
// Places the add-data label 5 units below the list's bottom edge, so the list's top and height
// must already be final.
views.get("lblbtntambahdata").vw.setTop((int)(((views.get("xclv").vw.getTop())+(views.get("xclv").vw.getHeight()))+(5d*scale)));
views.get("lblbtntambahdata").vw.setLeft((int)(20d*scale));
views.get("imageview6").vw.setTop((int)(0d*scale));
views.get("imageview6").vw.setLeft((int)(0d*scale));
views.get("imageview6").vw.setHeight((int)((1d)*height));
views.get("imageview6").vw.setWidth((int)((1d)*width));
views.get("label24").vw.setTop((int)(20d*scale));
views.get("label24").vw.setLeft((int)(20d*scale));
// The entry form stacks its fields at fixed vertical offsets along a 20-unit left margin. Unlike
// the list area, nothing here depends on other views.
views.get("spnkategori").vw.setTop((int)(40d*scale));
views.get("spnkategori").vw.setLeft((int)(20d*scale));
views.get("label22").vw.setTop((int)(90d*scale));
views.get("label22").vw.setLeft((int)(20d*scale));
views.get("txtinputjumlah").vw.setTop((int)(120d*scale));
views.get("txtinputjumlah").vw.setLeft((int)(20d*scale));
views.get("label28").vw.setTop((int)(200d*scale));
views.get("label28").vw.setLeft((int)(20d*scale));
views.get("lblgetpic").vw.setTop((int)(220d*scale));
views.get("lblgetpic").vw.setLeft((int)(30d*scale));
views.get("lblnamafilegambar").vw.setTop((int)(230d*scale));
views.get("lblnamafilegambar").vw.setLeft((int)(80d*scale));
views.get("imginputgambarproduk").vw.setTop((int)(270d*scale));
views.get("imginputgambarproduk").vw.setLeft((int)(110d*scale));
views.get("imginputgambarproduk").vw.setWidth((int)(160d*scale));
views.get("imginputgambarproduk").vw.setHeight((int)(160d*scale));
views.get("label31").vw.setTop((int)(440d*scale));
views.get("label31").vw.setLeft((int)(20d*scale));
views.get("txtinputcatatan").vw.setLeft((int)(20d*scale));
views.get("txtinputcatatan").vw.setTop((int)(465d*scale));
views.get("txtinputcatatan").vw.setHeight((int)(140d*scale));
views.get("txtinputcatatan").vw.setWidth((int)(340d*scale));
views.get("btnbatal").vw.setTop((int)(610d*scale));
views.get("btnbatal").vw.setLeft((int)(20d*scale));
views.get("btnsimpan").vw.setTop((int)(610d*scale));
views.get("btnsimpan").vw.setLeft((int)(190d*scale));
// The detail panel takes the full layout size; its top was already set directly below the header.
views.get("pnllihatdata").vw.setHeight((int)((1d)*height));
views.get("pnllihatdata").vw.setWidth((int)((1d)*width));
views.get("imageview8").vw.setTop((int)(0d*scale));
views.get("imageview8").vw.setLeft((int)(0d*scale));
views.get("imageview8").vw.setHeight((int)((1d)*height));
views.get("imageview8").vw.setWidth((int)((1d)*width));
views.get("lbltanggal").vw.setTop((int)(10d*scale));
views.get("lbltanggal").vw.setLeft((int)(120d*scale));
views.get("label2").vw.setTop((int)(20d*scale));
views.get("label2").vw.setLeft((int)(20d*scale));
views.get("lblpenerima").vw.setTop((int)(50d*scale));
views.get("lblpenerima").vw.setLeft((int)(20d*scale));
views.get("label37").vw.setTop((int)(80d*scale));
views.get("label37").vw.setLeft((int)(20d*scale));
views.get("lblkategori").vw.setTop((int)(110d*scale));
views.get("lblkategori").vw.setLeft((int)(20d*scale));
views.get("label35").vw.setTop((int)(140d*scale));
views.get("label35").vw.setLeft((int)(20d*scale));
views.get("lbljumlah").vw.setTop((int)(170d*scale));
views.get("lbljumlah").vw.setLeft((int)(20d*scale));
views.get("label40").vw.setTop((int)(200d*scale));
views.get("label40").vw.setLeft((int)(20d*scale));
views.get("lblstatus").vw.setTop((int)(230d*scale));
views.get("lblstatus").vw.setLeft((int)(20d*scale));
views.get("label41").vw.setTop((int)(260d*scale));
views.get("label41").vw.setLeft((int)(20d*scale));
views.get("lbltglexpired").vw.setTop((int)(290d*scale));
views.get("lbltglexpired").vw.setLeft((int)(20d*scale));
views.get("label4").vw.setTop((int)(320d*scale));
views.get("label4").vw.setLeft((int)(20d*scale));
views.get("lblcatatan").vw.setTop((int)(350d*scale));
views.get("lblcatatan").vw.setLeft((int)(20d*scale));
views.get("lblcatatan").vw.setHeight((int)(90d*scale));
views.get("lblcatatan").vw.setWidth((int)(320d*scale));
views.get("label42").vw.setTop((int)(440d*scale));
views.get("label42").vw.setLeft((int)(20d*scale));
views.get("imggambarproduk").vw.setTop((int)(470d*scale));
views.get("imggambarproduk").vw.setHeight((int)(130d*scale));
views.get("imggambarproduk").vw.setWidth((int)(130d*scale));
// Centers the product image horizontally. With width 720 and scale 2, the image is 260 wide and
// its left is 360 - 130 = 230.
views.get("imggambarproduk").vw.setLeft((int)((0.5*width)-((views.get("imggambarproduk").vw.getWidth()))/2d));
views.get("btnapprove").vw.setTop((int)(610d*scale));
views.get("btnapprove").vw.setWidth((int)(110d*scale));
// Centers the approve button. The cancel and reject buttons are positioned from its left edge, so
// it must be placed before them.
views.get("btnapprove").vw.setLeft((int)((0.5*width)-((views.get("btnapprove").vw.getWidth()))/2d));
views.get("btnbatallihatdata").vw.setTop((int)(610d*scale));
views.get("btnbatallihatdata").vw.setWidth((int)(110d*scale));
// The cancel button sits to the left of approve, with its right edge 10 units before approve's
// left. Its width must be set first, which the previous line does.
views.get("btnbatallihatdata").vw.setLeft((int)(((views.get("btnapprove").vw.getLeft())-(views.get("btnbatallihatdata").vw.getWidth()))-(10d*scale)));
views.get("btnreject").vw.setTop((int)(610d*scale));
// The reject button starts 10 units to the right of approve's right edge. Its width is set
// afterwards, which is harmless because this left depends only on approve.
views.get("btnreject").vw.setLeft((int)(((views.get("btnapprove").vw.getLeft())+(views.get("btnapprove").vw.getWidth()))+(10d*scale)));
views.get("btnreject").vw.setWidth((int)(110d*scale));
}
}
