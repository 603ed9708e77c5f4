/*
 * Decodes Base64 text with Base64.DEFAULT, either to test it or to wrap the decoded image bytes in
 * a BitmapWrapper.
 */
package dkp3.hitungpangan;

import android.graphics.BitmapFactory;
import android.util.Base64;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class base64encodedecodeimage {
public static boolean  _validbase64(BA _ba,String _str) throws Exception{
try {
// Empty text or a length that is not a multiple of 4 fails before decoding, e.g. 6 % 4 = 2; text
// that does not decode is caught and reported as false.
return _str.length()>0 && _str.length()%4==0 && Base64.decode(_str,Base64.DEFAULT).length>0;
} catch (IllegalArgumentException e) {
return false;
}
}
public static CanvasWrapper.BitmapWrapper  _base64stringtoimage(BA _ba,String _str) throws Exception{
byte[] _bytes = null;
CanvasWrapper.BitmapWrapper _bmp = null;
_bytes = Base64.decode(_str,Base64.DEFAULT);
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.setObject(BitmapFactory.decodeByteArray(_bytes,0,_bytes.length));
return _bmp;
}
}
