/* Stand-in for the Basic4Android JSON library's JSONParser (not the vendor's code): JSON text to Maps and Lists. */
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class JSONParser {
	private String text;

	public void Initialize(String json) {
		text = json;
	}

	public Map NextObject() throws Exception {
		Map m = new Map();
		m.setObject((java.util.Map<?, ?>) convert(new JSONTokener(text).nextValue()));
		return m;
	}

	public List NextArray() throws Exception {
		List l = new List();
		l.setObject((java.util.List<?>) convert(new JSONTokener(text).nextValue()));
		return l;
	}

	private static Object convert(Object o) throws Exception {
		if (o instanceof JSONObject) {
			LinkedHashMap<String, Object> m = new LinkedHashMap<String, Object>();
			for (Iterator<String> keys = ((JSONObject) o).keys(); keys.hasNext();) {
				String k = keys.next();
				m.put(k, convert(((JSONObject) o).get(k)));
			}
			return m;
		}
		if (o instanceof JSONArray) {
			ArrayList<Object> l = new ArrayList<Object>();
			for (int i = 0; i < ((JSONArray) o).length(); i++)
				l.add(convert(((JSONArray) o).get(i)));
			return l;
		}
		return o == JSONObject.NULL ? null : o;
	}
}
