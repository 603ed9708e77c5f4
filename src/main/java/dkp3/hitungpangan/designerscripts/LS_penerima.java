/*
 * Positions and sizes the views of one screen from the width, height and scale it is given. Each
 * view is looked up by key in the views map, and its top, left, width or height is set in pixels.
 * Fixed offsets are multiplied by scale, and full-size panels and backgrounds take a percentage of
 * width or height. Many views are placed from the top, left, height or width of a view set just
 * before them, so the statements must keep their order: a view's edges must be set before another
 * view reads them.
 */
package dkp3.hitungpangan.designerscripts;

public class LS_penerima
{
/**
 * Only views, width, height and scale are read. Every key looked up must exist in the map, or
 * reading vw from the null result throws a NullPointerException.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map designerProperties, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("pnlheader").vw.setTop((int)(0*scale));
views.get("pnlheader").vw.setLeft((int)(0*scale));
// The expression 100d / 100 * width is the full width, so a width of 720 gives 720. The header
// height of 50*scale gives 100 pixels at a scale of 2.
views.get("pnlheader").vw.setWidth((int)((100d / 100 * width)));
views.get("pnlheader").vw.setHeight((int)(50d*scale));
views.get("imglogomini").vw.setTop((int)(0*scale));
views.get("imglogomini").vw.setLeft((int)(10d*scale));
views.get("lbllogouserheader").vw.setTop((int)(0*scale));
// This puts the left edge 50 scaled units in from the right. For example, width 720 at scale 2
// gives 720 - 100 = 620.
views.get("lbllogouserheader").vw.setLeft((int)(100d / 100 * width - 50d*scale));
views.get("lbluserfw").vw.setTop((int)(0*scale));
// Places lbluserfw directly to the left of lbllogouserheader, using lbluserfw's current width. It
// depends on lbllogouserheader's left having been set on the line above.
views.get("lbluserfw").vw.setLeft(views.get("lbllogouserheader").vw.getLeft()-views.get("lbluserfw").vw.getWidth());
views.get("pnllogin").vw.setTop((int)(0*scale));
views.get("pnllogin").vw.setLeft((int)(500d*scale));
views.get("pnllogin").vw.setWidth((int)((100d / 100 * width)));
views.get("pnllogin").vw.setHeight((int)((100d / 100 * height)));
views.get("imgbglogin").vw.setTop((int)(0*scale));
views.get("imgbglogin").vw.setLeft((int)(0*scale));
views.get("imgbglogin").vw.setWidth((int)((100d / 100 * width)));
views.get("imgbglogin").vw.setHeight((int)((100d / 100 * height)));
views.get("imglogodinas").vw.setTop((int)(30d*scale));
// Centres the view horizontally: half the width minus half the view's own width. For example,
// width 720 and view width 200 give 360 - 100 = 260, and the cast drops any fraction.
views.get("imglogodinas").vw.setLeft((int)((50d / 100 * width)-views.get("imglogodinas").vw.getWidth()/2.0));
views.get("label14").vw.setTop((int)(110d*scale));
views.get("label14").vw.setLeft((int)((50d / 100 * width)-views.get("label14").vw.getWidth()/2.0));
views.get("label1").vw.setLeft((int)((50d / 100 * width)-views.get("label1").vw.getWidth()/2.0));
views.get("label1").vw.setTop((int)(170d*scale));
views.get("imglogofw").vw.setLeft((int)((50d / 100 * width)-views.get("imglogofw").vw.getWidth()/2.0));
views.get("imglogofw").vw.setTop((int)(230d*scale));
views.get("label15").vw.setTop((int)(380d*scale));
views.get("txtinputusername").vw.setTop((int)(410d*scale));
views.get("label16").vw.setTop((int)(400d*scale));
views.get("label17").vw.setTop((int)(460d*scale));
views.get("txtinputpassword").vw.setTop((int)(490d*scale));
views.get("label18").vw.setTop((int)(480d*scale));
views.get("imgbtnlogin").vw.setLeft((int)((50d / 100 * width)-views.get("imgbtnlogin").vw.getWidth()/2.0));
views.get("imgbtnlogin").vw.setTop((int)(550d*scale));
views.get("label19").vw.setLeft((int)((50d / 100 * width)-views.get("label19").vw.getWidth()/2.0));
views.get("label19").vw.setTop((int)(610d*scale));
views.get("lblklikdisini").vw.setLeft((int)((50d / 100 * width)-views.get("lblklikdisini").vw.getWidth()/2.0));
views.get("lblklikdisini").vw.setTop((int)(670d*scale));
views.get("pnlstatus").vw.setTop((int)(50d*scale));
views.get("pnlstatus").vw.setLeft((int)(0*scale));
views.get("pnlstatus").vw.setWidth((int)((100d / 100 * width)));
views.get("pnlstatus").vw.setHeight((int)((100d / 100 * height)));
views.get("imgbglogin").vw.setTop((int)(0*scale));
views.get("imgbglogin").vw.setLeft((int)(0*scale));
views.get("imgbglogin").vw.setWidth((int)((100d / 100 * width)));
views.get("imgbglogin").vw.setHeight((int)((100d / 100 * height)));
views.get("lbltanggal").vw.setTop((int)(0*scale));
views.get("label3").vw.setLeft((int)(20d*scale));
views.get("label3").vw.setTop((int)(30d*scale));
// Starts a column of rows spaced 30*scale apart, each row reading the top of the one above. At
// scale 2, label3 sits at 60, lblkategori at 120 and label2 at 180.
views.get("lblkategori").vw.setTop((int)(views.get("label3").vw.getTop()+30d*scale));
views.get("lblkategori").vw.setLeft((int)(20d*scale));
views.get("label2").vw.setLeft((int)(20d*scale));
views.get("label2").vw.setTop((int)(views.get("lblkategori").vw.getTop()+30d*scale));
views.get("lbljumlah").vw.setTop((int)(views.get("label2").vw.getTop()+30d*scale));
views.get("lbljumlah").vw.setLeft((int)(20d*scale));
views.get("label4").vw.setLeft((int)(20d*scale));
views.get("label4").vw.setTop((int)(views.get("lbljumlah").vw.getTop()+30d*scale));
views.get("lblcatatan").vw.setTop((int)(views.get("label4").vw.getTop()+30d*scale));
views.get("lblcatatan").vw.setLeft((int)(20d*scale));
views.get("label28").vw.setLeft((int)(20d*scale));
// Starts label28 at the bottom edge of lblcatatan (top plus height) rather than at a fixed gap. A
// taller note label therefore pushes every later row down.
views.get("label28").vw.setTop(views.get("lblcatatan").vw.getTop()+views.get("lblcatatan").vw.getHeight());
views.get("lblexpired").vw.setTop((int)(views.get("label28").vw.getTop()+30d*scale));
views.get("lblexpired").vw.setLeft((int)(20d*scale));
// label29's top is not set in this method. The image below is placed from whatever top and height
// label29 already has.
views.get("label29").vw.setLeft((int)(20d*scale));
views.get("imggambarproduk").vw.setLeft((int)((50d / 100 * width)-views.get("imggambarproduk").vw.getWidth()/2.0));
views.get("imggambarproduk").vw.setTop(views.get("label29").vw.getTop()+views.get("label29").vw.getHeight());
views.get("btnkembali").vw.setLeft((int)(20d*scale));
// The back button sits 15*scale below the bottom of the product image, so it moves with the
// image's height.
views.get("btnkembali").vw.setTop((int)(views.get("imggambarproduk").vw.getTop()+views.get("imggambarproduk").vw.getHeight()+15d*scale));
views.get("pnllist").vw.setTop((int)(50d*scale));
views.get("pnllist").vw.setLeft((int)(0*scale));
views.get("pnllist").vw.setWidth((int)((100d / 100 * width)));
views.get("pnllist").vw.setHeight((int)((100d / 100 * height)));
views.get("imgbglist").vw.setTop((int)(0*scale));
views.get("imgbglist").vw.setLeft((int)(0*scale));
views.get("imgbglist").vw.setWidth((int)((100d / 100 * width)));
views.get("imgbglist").vw.setHeight((int)((100d / 100 * height)));
views.get("lblinfotabel").vw.setTop((int)(10d*scale));
views.get("lblinfotabel").vw.setLeft((int)(20d*scale));
// The list starts at the bottom edge of lblinfotabel, so the info label must be positioned first.
views.get("xclv").vw.setTop(views.get("lblinfotabel").vw.getTop()+views.get("lblinfotabel").vw.getHeight());
views.get("xclv").vw.setLeft((int)(20d*scale));
views.get("xclv").vw.setWidth((int)((100d / 100 * width)-40d*scale));
// The list height is the list panel's height minus 140*scale, and that panel was just set to the
// full height. For example, height 1280 at scale 2 gives 1280 - 280 = 1000.
views.get("xclv").vw.setHeight((int)(views.get("pnllist").vw.getHeight()-140d*scale));
// Both bottom buttons share the same top, 10*scale below the list's bottom edge. This depends on
// the list's top and height set above.
views.get("lblbtnstatuspengambilan").vw.setTop((int)(views.get("xclv").vw.getTop()+views.get("xclv").vw.getHeight()+10d*scale));
views.get("lblbtnstatuspengambilan").vw.setLeft((int)(20d*scale));
views.get("lblbtntersedia").vw.setTop((int)(views.get("xclv").vw.getTop()+views.get("xclv").vw.getHeight()+10d*scale));
// Right-aligns this button with the list's right edge: list left + list width - own width. With
// the list at 40 and 640 wide, a 200-wide button lands at 480.
views.get("lblbtntersedia").vw.setLeft(views.get("xclv").vw.getLeft()+views.get("xclv").vw.getWidth()-views.get("lblbtntersedia").vw.getWidth());
views.get("pnldata").vw.setTop((int)(50d*scale));
views.get("pnldata").vw.setLeft((int)(0*scale));
views.get("pnldata").vw.setWidth((int)((100d / 100 * width)));
views.get("pnldata").vw.setHeight((int)((100d / 100 * height)));
views.get("imgbgpandata").vw.setTop((int)(0*scale));
views.get("imgbgpandata").vw.setLeft((int)(0*scale));
views.get("imgbgpandata").vw.setWidth((int)((100d / 100 * width)));
views.get("imgbgpandata").vw.setHeight((int)((100d / 100 * height)));
views.get("label10").vw.setTop((int)(10d*scale));
views.get("label10").vw.setLeft((int)(20d*scale));
views.get("lblnamasupplier").vw.setTop((int)(40d*scale));
views.get("lblnamasupplier").vw.setLeft((int)(20d*scale));
// Right-aligns the date label with a 30*scale margin from the right side of the screen.
views.get("lbltglpandt").vw.setLeft((int)((100d / 100 * width)-views.get("lbltglpandt").vw.getWidth()-30d*scale));
views.get("lbltglpandt").vw.setTop((int)(3d*scale));
// Only the tops of these data rows are set here, so their lefts keep their existing values. The
// first gap is 20*scale and the following gaps are 30*scale.
views.get("label6").vw.setTop((int)(views.get("lblnamasupplier").vw.getTop()+20d*scale));
views.get("lblkategoripdata").vw.setTop((int)(views.get("label6").vw.getTop()+30d*scale));
views.get("label5").vw.setTop((int)(views.get("lblkategoripdata").vw.getTop()+30d*scale));
views.get("lblberatpandt").vw.setTop((int)(views.get("label5").vw.getTop()+30d*scale));
views.get("label7").vw.setTop((int)(views.get("lblberatpandt").vw.getTop()+30d*scale));
views.get("lblcatatanpandt").vw.setTop((int)(views.get("label7").vw.getTop()+30d*scale));
// label8 and label26 each start at the bottom edge of a value label whose height may vary. This
// shifts every row below them.
views.get("label8").vw.setTop(views.get("lblcatatanpandt").vw.getTop()+views.get("lblcatatanpandt").vw.getHeight());
views.get("lblexpiredpandt").vw.setTop((int)(views.get("label8").vw.getTop()+30d*scale));
views.get("label26").vw.setTop(views.get("lblexpiredpandt").vw.getTop()+views.get("lblexpiredpandt").vw.getHeight());
views.get("lblcontactsupplierpandt").vw.setTop((int)(views.get("label26").vw.getTop()+30d*scale));
// The gap above label9 is 40*scale, wider than the 30*scale rows above it.
views.get("label9").vw.setTop((int)(views.get("lblcontactsupplierpandt").vw.getTop()+40d*scale));
views.get("imggambarpandt").vw.setTop((int)(views.get("label9").vw.getTop()+30d*scale));
views.get("imggambarpandt").vw.setLeft((int)((50d / 100 * width)-views.get("imggambarpandt").vw.getWidth()/2.0));
// Both buttons share a top 13*scale below the image's bottom edge. The back button is on the left
// at 20*scale and btnambil at 200*scale.
views.get("btnkembalipandt").vw.setTop((int)(views.get("imggambarpandt").vw.getTop()+views.get("imggambarpandt").vw.getHeight()+13d*scale));
views.get("btnambil").vw.setLeft((int)(200d*scale));
views.get("btnambil").vw.setTop((int)(views.get("imggambarpandt").vw.getTop()+views.get("imggambarpandt").vw.getHeight()+13d*scale));
views.get("btnkembalipandt").vw.setLeft((int)(20d*scale));
views.get("btnambil").vw.setLeft((int)(200d*scale));
}
}
