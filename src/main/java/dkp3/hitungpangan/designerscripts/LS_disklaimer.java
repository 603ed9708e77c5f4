/*
 * Positions six named views of one layout by setting each view's top, left, width and height from
 * the parent's width and height and the scale factor. Every view in the map is first passed
 * through scaleAll at rate 0.3, and the explicit sizes below then overwrite those values for each
 * view. Later tops read the top and height already set on an earlier view, so the blocks must run
 * in this order.
 */
package dkp3.hitungpangan.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_disklaimer{

public static void LS_general(BA ba, android.view.View parent, LayoutValues lv, 
                    Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                    int width, int height, float scale) throws Exception {
     anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
       anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
       ViewWrapper<?> vw ;
 //======== panel1 ========= 
 vw = views.get("panel1").vw;
 vw.setTop((int)(scale * (0d) ));
 vw.setLeft((int)(scale * (0d) ));
 vw.setWidth((int)(1d * width));
 vw.setHeight((int)(1d * height));
 //======== imageview1 ========= 
 vw = views.get("imageview1").vw;
 vw.setTop((int)(scale * (0d) ));
 vw.setLeft((int)(scale * (10d) ));
 vw.setWidth((int)(scale * (150d) ));
 vw.setHeight((int)(scale * (80d) ));
 //======== imageview2 ========= 
 vw = views.get("imageview2").vw;
 vw.setTop((int)(scale * (10d) ));
 vw.setLeft((int)(1d * width - views.get("imageview2").vw.getWidth() ));
 vw.setWidth((int)(scale * (110d) ));
 vw.setHeight((int)(scale * (60d) ));
 //======== edittext1 ========= 
 vw = views.get("edittext1").vw;
 // Top is the bottom of imageview1 plus a 10-unit gap; with scale 2 that gives 0 + 160 + 20 = 180.
 vw.setTop((int)(1d * views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight() + scale * (10d) ));
 vw.setHeight((int)(0.7d * height));
 vw.setLeft((int)(scale * (10d) ));
 vw.setWidth((int)(1d * width - scale * (10d)));
 //======== btnsetuju ========= 
 vw = views.get("btnsetuju").vw;
 // Both buttons share this top, 10 scaled units under the text field; because the field's height
 // is 0.7 of the parent, the row starts at 0.7 * height + 100 * scale (for example, 560 + 200 =
 // 760 when height is 800 and scale is 2).
 vw.setTop((int)(1d * views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + scale * (10d) ));
 vw.setLeft((int)(scale * (20d) ));
 vw.setHeight((int)(scale * (60d) ));
 vw.setWidth((int)(scale * (120d) ));
 //======== btntdksetuju ========= 
 vw = views.get("btntdksetuju").vw;
 vw.setTop((int)(1d * views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + scale * (10d) ));
 vw.setLeft((int)(1d * width - views.get("btntdksetuju").vw.getWidth() - scale * (20d) ));
 vw.setHeight((int)(scale * (60d) ));
 vw.setWidth((int)(scale * (150d) ));
 }
}
