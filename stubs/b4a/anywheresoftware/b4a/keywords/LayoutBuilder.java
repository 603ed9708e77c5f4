/*
 * Stand-in for the Basic4Android runtime's LayoutBuilder (not the vendor's code). loadLayout
 * inflates res/layout/<name>.xml into a parent, binds each view with an id to the module's field
 * _<id>, wires the events whose subs exist and runs the layout's designer script.
 */
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;
		final int left, top, width, height;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
			left = vw.getLeft();
			top = vw.getTop();
			width = vw.getWidth();
			height = vw.getHeight();
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Scales each view's layout left, top, width and height by one factor:
	 * factor = 1 + rate * (screen diagonal in dip / diagonal of a 320 x 480 dip screen - 1),
	 * which is 1 on a 320 x 480 dip screen and grows with the screen at the rate given.
	 * It starts from the values the layout file gave, so calling it twice scales once.
	 */
	public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double diagonal = Math.hypot(dm.widthPixels / dm.density, dm.heightPixels / dm.density);
		double factor = 1 + scaleRate * (diagonal / Math.hypot(320, 480) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.left * factor));
			v.vw.setTop((int) (v.top * factor));
			v.vw.setWidth((int) (v.width * factor));
			v.vw.setHeight((int) (v.height * factor));
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
		Context context = parent.getContext();
		String file = name.toLowerCase(BA.cul);
		int first = parent.getChildCount();
		LayoutInflater.from(context).inflate(context.getResources().getIdentifier(file, "layout", context.getPackageName()), parent, true);
		Class<?> module = Class.forName(ba.className);
		HashMap<String, ViewWrapperAndAnchor> views = new HashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < parent.getChildCount(); i++)
			bind(parent.getChildAt(i), ba, module, views);
		Class<?> script;
		try {
			script = Class.forName(module.getPackage().getName() + ".designerscripts.LS_" + file);
		} catch (ClassNotFoundException e) {
			return;
		}
		script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class, java.util.Map.class, int.class, int.class, float.class)
				.invoke(null, ba, parent, new LayoutValues(width, height, Common.Density), new HashMap(), views, width, height, Common.Density);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bind(View v, BA ba, Class<?> module, HashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		if (v.getId() != View.NO_ID) {
			String id = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
			Field field = null;
			try {
				field = module.getField("_" + id);
			} catch (NoSuchFieldException e) {
				// a view the code does not name: its events are still wired below
			}
			Object bound;
			if (field != null && hasMethod(field.getType(), "_designercreateview")) {
				bound = field.getType().getDeclaredConstructor().newInstance();
				field.getType().getMethod("_initialize", BA.class, Object.class, String.class).invoke(bound, ba, module, id);
				field.getType().getMethod("_designercreateview", Object.class, LabelWrapper.class, Map.class)
						.invoke(bound, v, new LabelWrapper(), new Map());
			} else {
				ViewWrapper w = field != null && ViewWrapper.class.isAssignableFrom(field.getType())
						? (ViewWrapper) field.getType().getDeclaredConstructor().newInstance() : new ConcreteViewWrapper();
				w.setObject(v);
				w.innerInitialize(ba, id);
				bound = w;
			}
			if (field != null)
				field.set(java.lang.reflect.Modifier.isStatic(field.getModifiers()) ? null : ba.activity, bound);
			views.put(id, new ViewWrapperAndAnchor((ViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v)));
		}
		if (v instanceof ViewGroup && !(v instanceof android.widget.AdapterView))
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(((ViewGroup) v).getChildAt(i), ba, module, views);
	}

	private static boolean hasMethod(Class<?> c, String name) {
		for (Method m : c.getMethods())
			if (m.getName().equals(name))
				return true;
		return false;
	}
}
