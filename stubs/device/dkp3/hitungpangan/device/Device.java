/*
 * Stand-in for a phone running the app (not a real device), run under Robolectric as the host. It
 * starts the backend stand-in, launches main, plays the activity manager (starts the activity an
 * Intent names, returns to the previous one when the top one finishes) and a user's hands, one
 * script action a line:
 *   tap <id or "text">     type <id> <text>      pick <id> <entry>     back
 *   answer <button>        choose <file>         date <yyyy-MM-dd>     wait     print
 * After every action it waits until the app is quiet: no request out, no message due. It starts on
 * the splash screen; the first wait passes it.
 */
package dkp3.hitungpangan.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import dkp3.hitungpangan.backend.Backend;
import dkp3.hitungpangan.httpjob;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class Device {
	public final Backend backend;
	private final Application app = RuntimeEnvironment.getApplication();
	private final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<ActivityController<? extends Activity>>();
	private ShadowActivity.IntentForResult chooser;
	private int toastsSeen;

	/** A new process of the app, with its own backend, showing main's first screen. */
	public Device() throws Exception {
		backend = Backend.start(0);
		System.setProperty("backend.port", String.valueOf(backend.port()));
		for (android.content.pm.ActivityInfo a : app.getPackageManager().getPackageInfo(app.getPackageName(), 1).activities)
			newProcess(Class.forName(a.name));
		launch(new Intent(app, Class.forName(app.getPackageName() + ".main")));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** Clears what a process keeps in an activity's statics, as after the app was killed. */
	private static void newProcess(Class<?> c) throws Exception {
		for (Field f : c.getDeclaredFields())
			if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !java.lang.reflect.Modifier.isFinal(f.getModifiers())) {
				f.setAccessible(true);
				// Only these named statics are reset. Any other static field of an activity keeps
				// its value from an earlier Device, whereas a real new process starts every static
				// field at its initial value.
				if (f.getName().equals("isFirst"))
					f.set(null, true);
				else if (f.getName().equals("processGlobalsRun") || f.getName().equals("afterFirstLayout"))
					f.set(null, false);
				else if (f.getName().equals("processBA") || f.getName().equals("mostCurrent") || f.getName().equals("previousOne"))
					f.set(null, null);
			}
	}

	public Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/** Runs script lines; an action followed by an answer line answers the modal dialog it opens. */
	public Device run(String... lines) throws Exception {
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			System.out.println("> " + line);
			String next = i + 1 < lines.length ? lines[i + 1].trim() : "";
			if (!line.startsWith("answer ") && next.startsWith("answer ")) {
				if (actAnsweringModal(line, next.substring(7).trim()))
					i++;
			} else {
				act(line);
			}
			settle();
		}
		return this;
	}

	private void act(String line) throws Exception {
		String[] w = line.split(" ", 3);
		switch (w[0]) {
			case "tap":
				View v = find(line.substring(4).trim(), true);
				// A tap here is a performClick on the view or its nearest clickable ancestor, with
				// no touch events. So a disabled view's click listener still runs, unlike a real
				// touch.
				while (!v.isClickable() && v.getParent() instanceof View)
					v = (View) v.getParent();
				v.performClick();
				break;
			case "type":
				TextView t = (TextView) find(w[1], true);
				t.requestFocus();
				// The whole text replaces the field's content in one setText, with no key events,
				// unlike typing on a real keyboard.
				t.setText(w.length > 2 ? w[2] : "");
				break;
			case "pick":
				pick(find(w[1], true), w.length > 2 ? w[2] : "");
				break;
			case "back":
				top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				break;
			case "answer":
				button(line.substring(7).trim()).performClick();
				break;
			case "choose":
				shadowOf(top()).callOnActivityResult(chooser.requestCode, Activity.RESULT_OK,
						new Intent().setData(Uri.fromFile(new File(line.substring(7).trim()).getAbsoluteFile())));
				chooser = null;
				break;
			case "date":
				String[] ymd = w[1].split("-");
				datePicker().updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
				break;
			case "wait":
				break;
			case "print":
				System.out.print(screen());
				break;
			default:
				throw new IllegalArgumentException("unknown action: " + line);
		}
	}

	/** Runs the action while another hand answers the modal dialog it opens; false if none opened. */
	private boolean actAnsweringModal(String line, final String label) throws Exception {
		final boolean[] state = {false, false}; // {action done, answered}
		Thread hand = new Thread(() -> {
			while (!state[0]) {
				final View b = findButton(label);
				if (b != null) {
					state[1] = true;
					new Handler(Looper.getMainLooper()).post(b::performClick);
					return;
				}
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		hand.start();
		act(line);
		state[0] = true;
		hand.join();
		if (!state[1])
			return false;
		System.out.println("> answer " + label);
		return true;
	}

	private void pick(View v, String entry) {
		AdapterView<?> list = v instanceof AutoCompleteTextView ? null : (AdapterView<?>) v;
		android.widget.Adapter a = list != null ? list.getAdapter() : ((AutoCompleteTextView) v).getAdapter();
		for (int i = 0; i < a.getCount(); i++)
			if (String.valueOf(a.getItem(i)).equals(entry)) {
				// For an AutoCompleteTextView, the listener gets null for both the list and the
				// row view, where a real tap on the dropdown passes both.
				if (list != null) {
					((Spinner) list).setSelection(i);
				} else {
					((AutoCompleteTextView) v).setText(entry, false);
					((AutoCompleteTextView) v).getOnItemClickListener().onItemClick(null, null, i, i);
				}
				return;
			}
		throw new IllegalArgumentException("no entry " + entry);
	}

	/** Waits until the app is quiet, starting and closing activities as the app asks. */
	public void settle() throws Exception {
		long deadline = System.currentTimeMillis() + 60000;
		for (int quiet = 0; quiet < 30;) {
			if (System.currentTimeMillis() > deadline)
				throw new IllegalStateException("the app does not get quiet");
			shadowOf(Looper.getMainLooper()).idle();
			if (navigate()) {
				quiet = 0;
			} else if (httpjob.unfinishedJobs() > 0) {
				Thread.sleep(5);
			} else {
				// Each quiet round moves the main looper's clock on by 100 ms. Thirty rounds add
				// up to three seconds of app time, so delayed messages due in that span run at
				// once, far sooner than on a real phone.
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				quiet++;
			}
		}
	}

	private boolean navigate() {
		boolean changed = false;
		for (ShadowActivity.IntentForResult r; top() != null && (r = shadowOf(top()).getNextStartedActivityForResult()) != null;)
			if (r.requestCode >= 0)
				chooser = r;
		for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null;)
			if (i.getComponent() != null && i.getComponent().getPackageName().equals(app.getPackageName())) {
				// The old top is paused and stopped before the new one is created. On a real phone
				// the old one stops only after the new one has resumed.
				stack.get(stack.size() - 1).pause().stop();
				launch(i);
				changed = true;
			}
		for (int k = stack.size() - 1; k >= 0; k--)
			if (stack.get(k).get().isFinishing()) {
				boolean wasTop = k == stack.size() - 1;
				ActivityController<? extends Activity> c = stack.remove(k);
				// The finishing top is stopped and destroyed before the activity below restarts. A
				// real phone resumes the one below first and stops and destroys the finished one
				// afterwards.
				if (wasTop)
					c.pause().stop();
				c.destroy();
				if (wasTop && !stack.isEmpty())
					stack.get(stack.size() - 1).restart().resume().topActivityResumed(true);
				changed = true;
			}
		return changed;
	}

	@SuppressWarnings("unchecked")
	private void launch(Intent intent) {
		try {
			stack.add(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	// ---- what the user sees ----

	/** The view with that id, shown or not. */
	public View view(String id) {
		return find(id, false);
	}

	public String text(String id) {
		return textOf(view(id));
	}

	/** The texts of the shown views with that id, top to bottom (list rows repeat their ids). */
	public List<String> texts(String id) {
		ArrayList<String> texts = new ArrayList<String>();
		for (View v : shown(top().getWindow().getDecorView(), new ArrayList<View>()))
			if (id.equals(idOf(v)))
				texts.add(textOf(v));
		return texts;
	}

	public boolean shows(String id) {
		for (View v : shown(top().getWindow().getDecorView(), new ArrayList<View>()))
			if (id.equals(idOf(v)))
				return true;
		return false;
	}

	/** The id of the view that has the focus. */
	public String focused() {
		for (View v : shown(top().getWindow().getDecorView(), new ArrayList<View>()))
			if (v.isFocused())
				return idOf(v);
		return null;
	}

	private View find(String target, boolean shownOnly) {
		View root = top().getWindow().getDecorView();
		boolean byText = target.startsWith("\"");
		String text = byText ? target.substring(1, target.length() - 1) : null;
		View byId = shownOnly || byText ? null : root.findViewById(app.getResources().getIdentifier(target, "id", app.getPackageName()));
		if (byId != null)
			return byId;
		for (View v : shown(root, new ArrayList<View>()))
			if (byText ? v instanceof TextView && ((TextView) v).getText().toString().contains(text) : target.equals(idOf(v)))
				return v;
		throw new IllegalArgumentException("no view " + target + " on " + top().getClass().getSimpleName());
	}

	/** The views shown, leaving out those a later, opaque sibling covers. */
	private static List<View> shown(View v, List<View> out) {
		if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0)
			return out;
		out.add(v);
		if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++)
				if (!covered(g, i))
					shown(g.getChildAt(i), out);
		}
		return out;
	}

	private static boolean covered(ViewGroup g, int i) {
		View c = g.getChildAt(i);
		for (int j = i + 1; j < g.getChildCount(); j++) {
			View o = g.getChildAt(j);
			if (o.getVisibility() == View.VISIBLE && o instanceof ViewGroup && o.getBackground() != null && o.getLeft() <= c.getLeft()
					&& o.getTop() <= c.getTop() && o.getRight() >= c.getRight() && o.getBottom() >= c.getBottom())
				return true;
		}
		return false;
	}

	private static String idOf(View v) {
		try {
			return v.getId() == View.NO_ID ? null : v.getResources().getResourceEntryName(v.getId());
		} catch (Exception e) {
			return null;
		}
	}

	public static String textOf(View v) {
		if (v instanceof Spinner)
			return String.valueOf(((Spinner) v).getSelectedItem());
		if (v instanceof ImageView) {
			ImageView i = (ImageView) v;
			String image = i.getDrawable() instanceof BitmapDrawable ? "image " + ((BitmapDrawable) i.getDrawable()).getBitmap().getWidth()
					+ "x" + ((BitmapDrawable) i.getDrawable()).getBitmap().getHeight() : "";
			return (image + (i.getContentDescription() != null ? " " + i.getContentDescription() : "")).trim();
		}
		if (v instanceof android.widget.EditText && ((TextView) v).getText().length() == 0 && ((TextView) v).getHint() != null)
			return "(" + ((TextView) v).getHint() + ")";
		if (v instanceof TextView)
			return (v instanceof CompoundButton && ((CompoundButton) v).isChecked() ? "(x) " : "") + ((TextView) v).getText();
		return "";
	}

	private List<Dialog> dialogs() {
		ArrayList<Dialog> open = new ArrayList<Dialog>();
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing())
				open.add(d);
		return open;
	}

	private View findButton(String label) {
		for (Dialog d : dialogs())
			if (d instanceof AlertDialog)
				for (int which = -3; which <= -1; which++) {
					View b = ((AlertDialog) d).getButton(which);
					if (b != null && b.getVisibility() == View.VISIBLE && ((TextView) b).getText().toString().equals(label))
						return b;
				}
		return null;
	}

	private View button(String label) {
		View b = findButton(label);
		if (b == null)
			throw new IllegalArgumentException("no dialog button " + label);
		return b;
	}

	private DatePicker datePicker() {
		for (Dialog d : dialogs())
			for (View v : shown(d.getWindow().getDecorView(), new ArrayList<View>()))
				if (v instanceof DatePicker)
					return (DatePicker) v;
		throw new IllegalArgumentException("no date dialog");
	}

	/** Toasts shown since the last call. */
	public List<String> toasts() {
		ArrayList<String> texts = new ArrayList<String>();
		List<Toast> all = shadowOf(app).getShownToasts();
		for (; toastsSeen < all.size(); toastsSeen++)
			texts.add((String) ReflectionHelpers.getField(shadowOf(all.get(toastsSeen)), "text"));
		return texts;
	}

	/** The screen as text: the activity, its shown views with their texts (* = focus), toasts and dialogs. */
	public String screen() {
		StringBuilder s = new StringBuilder("== " + (top() == null ? "(closed)" : top().getClass().getSimpleName()) + "\n");
		if (top() != null)
			for (View v : shown(top().findViewById(android.R.id.content), new ArrayList<View>())) {
				String id = idOf(v), text = textOf(v);
				if ((id != null && !id.equals("content")) || !text.isEmpty())
					s.append("  ").append(id == null ? "" : id).append(v.isFocused() ? "*" : "").append(" [").append(v.getClass().getSimpleName())
							.append("] ").append(text.replace("\n", " ")).append("\n");
			}
		for (String t : toasts())
			s.append("  toast: ").append(t).append("\n");
		for (Dialog d : dialogs()) {
			s.append("  dialog:");
			for (View v : shown(d.getWindow().getDecorView(), new ArrayList<View>()))
				if (v instanceof TextView && ((TextView) v).getText().length() > 0)
					s.append(" ").append(v instanceof android.widget.Button ? "[" + ((TextView) v).getText() + "]" : ((TextView) v).getText());
				else if (v instanceof DatePicker)
					s.append(" (date)");
			s.append("\n");
		}
		return s.toString();
	}

	public void stop() {
		backend.stop();
	}
}
