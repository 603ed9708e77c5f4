/*
 * Lays out ten named views in a vertical column: a background stretched over the parent, a centred
 * image, three full-width rows starting a quarter of the way down, a second centred image, another
 * row, a button inset 15 units on each side, and two thin rows. Apart from the first three, each
 * view's top is read from the top and height just assigned to the view above it. Because the
 * blocks form a chain, their order cannot change without moving every view below.
 */
package dkp3.hitungpangan.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_home{

public static void LS_general(BA ba, android.view.View parent, LayoutValues lv, 
                    Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                    int width, int height, float scale) throws Exception {
     anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
       anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
       ViewWrapper<?> vw ;
 //======== imgbg ========= 
 vw = views.get("imgbg").vw;
 vw.setTop((int)(scale * (0d) ));
 vw.setLeft((int)(scale * (0d) ));
 vw.setWidth((int)(1d * width));
 vw.setHeight((int)(1d * height));
 //======== imglogo ========= 
 vw = views.get("imglogo").vw;
 vw.setWidth((int)(scale * (210d) ));
 vw.setHeight((int)(scale * (90d) ));
 // Width is set two lines above, so getWidth returns the new value; with width 720 and scale 2 the
 // logo is 420 wide, and left is 360 - 210 = 150, which centres it.
 vw.setLeft((int)(1d * width / 2d - views.get("imglogo").vw.getWidth() / 2d ));
 // vertical position is taken from the screen width
 vw.setTop((int)(0.18d * width));
 //======== lblwellcome ========= 
 vw = views.get("lblwellcome").vw;
 // Height * 0.5 / 2 is a quarter of the height, for example 200 on an 800-pixel parent.
 vw.setTop((int)(1d * height * .5d / 2d));
 vw.setLeft((int)(scale * (5d) ));
 vw.setWidth((int)(1d * width - scale * (10d)));
 vw.setHeight((int)(scale * (30d) ));
 //======== lblsipolan ========= 
 vw = views.get("lblsipolan").vw;
 // Subtracting 1% of the height pulls this row up over the bottom of the row above, by 8 pixels
 // when height is 800; the next row overlaps by 2%.
 vw.setTop((int)(1d * views.get("lblwellcome").vw.getTop() + views.get("lblwellcome").vw.getHeight() - height * .01d ));
 vw.setLeft((int)(scale * (5d) ));
 vw.setWidth((int)(1d * width - scale * (10d)));
 vw.setHeight((int)(scale * (40d) ));
 //======== lblsipolan2 ========= 
 vw = views.get("lblsipolan2").vw;
 vw.setTop((int)(1d * views.get("lblsipolan").vw.getTop() + views.get("lblsipolan").vw.getHeight() - height * .02d ));
 vw.setLeft((int)(scale * (5d) ));
 vw.setWidth((int)(1d * width - scale * (10d)));
 vw.setHeight((int)(scale * (40d) ));
 //======== imghitungpangan ========= 
 vw = views.get("imghitungpangan").vw;
 // No gap is added and the int sum needs no cast, so this image starts exactly at the bottom of
 // the row above; lblket, btnsimulasi and label2 are stacked the same way.
 vw.setTop(views.get("lblsipolan2").vw.getTop() + views.get("lblsipolan2").vw.getHeight());
 vw.setWidth((int)(scale * (200d) ));
 vw.setHeight((int)(scale * (80d) ));
 // Centred like imglogo, which relies on setWidth having run two lines earlier.
 vw.setLeft((int)(1d * width / 2d - views.get("imghitungpangan").vw.getWidth() / 2d ));
 //======== lblket ========= 
 vw = views.get("lblket").vw;
 vw.setTop(views.get("imghitungpangan").vw.getTop() + views.get("imghitungpangan").vw.getHeight());
 vw.setLeft((int)(scale * (5d) ));
 vw.setWidth((int)(1d * width - scale * (10d)));
 vw.setHeight((int)(scale * (60d) ));
 //======== btnsimulasi ========= 
 vw = views.get("btnsimulasi").vw;
 vw.setTop(views.get("lblket").vw.getTop() + views.get("lblket").vw.getHeight());
 vw.setLeft((int)(scale * (15d) ));
 vw.setWidth((int)(1d * width - scale * (30d)));
 vw.setHeight((int)(scale * (50d) ));
 //======== label1 ========= 
 vw = views.get("label1").vw;
 // This is the only view in the column given a 5-unit gap above the one before it.
 vw.setTop((int)(1d * views.get("btnsimulasi").vw.getTop() + views.get("btnsimulasi").vw.getHeight() + scale * (5d) ));
 vw.setLeft((int)(scale * (5d) ));
 vw.setWidth((int)(1d * width - scale * (10d)));
 vw.setHeight((int)(scale * (20d) ));
 //======== label2 ========= 
 vw = views.get("label2").vw;
 vw.setTop(views.get("label1").vw.getTop() + views.get("label1").vw.getHeight());
 vw.setLeft((int)(scale * (5d) ));
 vw.setWidth((int)(1d * width - scale * (10d)));
 vw.setHeight((int)(scale * (20d) ));
 }
}
