/* Stand-in for the Basic4Android StringUtils library (not the vendor's code). */
package anywheresoftware.b4a.objects;

import java.net.URLEncoder;

public class StringUtils {
	public String EncodeUrl(String text, String charset) throws Exception {
		return URLEncoder.encode(text, charset);
	}
}
