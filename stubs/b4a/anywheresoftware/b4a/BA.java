/*
 * Stand-in for the Basic4Android runtime's BA (not the vendor's code): one per module and one per
 * activity. It indexes a module's static subs, raises events by name on the main thread, parks
 * resumable subs that wait for an event, and hands activity results back to their callers.
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static Context applicationContext;
	public static final Locale cul = Locale.US;
	/** Resumable subs parked by Common.WaitFor: {event, sender, sub, ba}. */
	private static final ArrayList<Object[]> waiting = new ArrayList<Object[]>();

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public final String className;
	private HashMap<String, Method> htSubs;
	private boolean activityPaused;
	private final ArrayList<Object[]> pausedEvents = new ArrayList<Object[]>();
	private Exception lastException;
	private final HashMap<Integer, IOnActivityResult> resultListeners = new HashMap<Integer, IOnActivityResult>();
	private int nextRequestCode = 1;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public interface IOnActivityResult {
		void ResultArrived(int resultCode, Intent intent);
	}

	public interface IterableList {
		int getSize();
		Object Get(int index);
	}

	public static abstract class ResumableSub {
		public int state;
		public int catchState;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.className = className;
		if (processBA == null) {
			sharedProcessBA = new SharedProcessBA();
			applicationContext = context.getApplicationContext();
			if (handler.getLooper() != Looper.getMainLooper())
				handler = new Handler(Looper.getMainLooper());
		} else {
			sharedProcessBA = processBA.sharedProcessBA;
			htSubs = processBA.htSubs;
		}
	}

	private BA process() {
		return processBA == null ? this : processBA;
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_"))
				htSubs.put(m.getName().toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey("_" + sub.toLowerCase(cul));
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public void setActivityPaused(boolean paused) {
		activityPaused = paused;
		if (!paused && !pausedEvents.isEmpty()) {
			final ArrayList<Object[]> queued = new ArrayList<Object[]>(pausedEvents);
			pausedEvents.clear();
			for (final Object[] e : queued)
				handler.post(new Runnable() {
					public void run() {
						raiseEvent2(e[0], false, (String) e[1], false, (Object[]) e[2]);
					}
				});
		}
	}

	/** True when a registered hook handled the call; this app registers none. */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	/** True only under the vendor's debugger shell, which this runtime does not have. */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Calls the sub _event (or resumes the sub waiting for it); held back while the activity is paused. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwIfMissing, Object... params) {
		event = event.toLowerCase(cul);
		BA p = process();
		if (!allowDuringPause && p.activityPaused) {
			p.pausedEvents.add(new Object[] {sender, event, params});
			return null;
		}
		try {
			if (resumeWaiting(event, sender, params))
				return null;
			Method m = htSubs == null ? null : htSubs.get("_" + event);
			if (m == null) {
				if (throwIfMissing)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			return m.invoke(null, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Object raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, false, params);
			}
		});
		return null;
	}

	public Object raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwIfMissing, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwIfMissing, params);
			}
		});
		return null;
	}

	public static void registerWaiting(String event, BA ba, Object sender, ResumableSub sub) {
		waiting.add(new Object[] {event.toLowerCase(cul), sender, sub, ba});
	}

	/** Resumes the sub parked for this event and sender (or for a wrapper of that sender), if there is one. */
	public static boolean resumeWaiting(String event, Object sender, Object[] params) throws Exception {
		for (Iterator<Object[]> it = waiting.iterator(); it.hasNext();) {
			Object[] w = it.next();
			if (w[0].equals(event) && (w[1] == sender || w[1] instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) w[1]).getObject() == sender)) {
				it.remove();
				((ResumableSub) w[2]).resume((BA) w[3], params);
				return true;
			}
		}
		return false;
	}

	public void setLastException(Exception e) {
		process().lastException = e;
	}

	public Exception getLastException() {
		return process().lastException;
	}

	/** Starts an activity for a result; onActivityResult hands the result to the listener. */
	public void startActivityForResult(IOnActivityResult listener, Intent intent) {
		BA p = process();
		int code = p.nextRequestCode++;
		p.resultListeners.put(code, listener);
		BA current = p.sharedProcessBA.activityBA == null ? null : p.sharedProcessBA.activityBA.get();
		current.activity.startActivityForResult(intent, code);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		IOnActivityResult listener = process().resultListeners.remove(requestCode);
		if (listener != null)
			listener.ResultArrived(resultCode, data);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o).trim());
	}

	public static String NumberToString(int n) {
		return Integer.toString(n);
	}

	public static int switchObjectToInt(Object value, Object... cases) {
		for (int i = 0; i < cases.length; i++)
			if (cases[i].equals(value))
				return i;
		return -1;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <T> T getEnumFromString(Class<T> cls, String name) {
		return (T) Enum.valueOf((Class) cls, name);
	}
}
