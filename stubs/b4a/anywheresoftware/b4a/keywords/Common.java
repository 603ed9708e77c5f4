/*
 * Stand-in for the Basic4Android runtime's Common keywords (not the vendor's code): dialogs, toasts,
 * bitmaps, sizes, activity start and the resumable-sub keywords that the app calls.
 */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

@SuppressWarnings("deprecation")
public class Common {
	public static float Density = 1f;
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final Colors Colors = new Colors();
	public static final KeyCodes KeyCodes = new KeyCodes();
	private static ProgressDialog progressDialog;
	private static final ArrayList<Dialog> openDialogs = new ArrayList<Dialog>();

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return list;
	}

	public static void LogImpl(String logId, String message, int color) {
		Log.i("B4A", message);
	}

	public static Object LastException(BA ba) {
		return ba.getLastException();
	}

	/** Parks the resumable sub until the event is raised by this sender. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
		BA.registerWaiting(event, ba, sender, sub);
	}

	/** Resumes the sub after the given milliseconds, or when its activity resumes if it is paused then. */
	public static void Sleep(final BA ba, BA.ResumableSub sub, int milliseconds) {
		final Object timer = new Object();
		WaitFor("sleep", ba, sub, timer);
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				ba.raiseEvent(timer, "sleep");
			}
		}, milliseconds);
	}

	/** Raises Complete(value) for whoever waits on this sub. */
	public static void ReturnFromResumableSub(final BA.ResumableSub sub, final Object value) {
		BA.handler.post(new Runnable() {
			public void run() {
				try {
					BA.resumeWaiting("complete", sub, new Object[] {value});
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	public static void StartActivity(BA ba, Object activityClass) {
		BA current = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		Context context = current != null ? current.activity : BA.applicationContext;
		Intent intent = new Intent(context, (Class<?>) activityClass);
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
		InputStream in = File.OpenInput(dir, fileName);
		try {
			CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
			b.setObject(BitmapFactory.decodeStream(in));
			return b;
		} finally {
			in.close();
		}
	}

	/** Loads the bitmap scaled to the given size; keepRatio fits it inside that size. */
	public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepRatio) throws Exception {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.setObject(CanvasWrapper.BitmapWrapper.resize(LoadBitmap(dir, fileName).getObject(), width, height, keepRatio));
		return b;
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.setMessage(text);
			return;
		}
		progressDialog = ProgressDialog.show(ba.context, "", text, true, cancelable);
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}

	/**
	 * Returns as soon as the dialog is shown, without waiting for OK. Basic4Android's Msgbox is
	 * modal and returns only after the user closes it.
	 */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		AlertDialog d = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).show();
		openDialogs.add(d);
	}

	/**
	 * A modal message box: it returns the DialogResponse of the button pressed (POSITIVE, CANCEL or
	 * NEGATIVE) only after the user answers, running the main thread's messages meanwhile.
	 */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) throws Exception {
		final int[] answer = {0};
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				answer[0] = which;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setCancelable(false);
		if (positive.length() > 0)
			b.setPositiveButton(positive, listener);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, listener);
		if (negative.length() > 0)
			b.setNegativeButton(negative, listener);
		b.show();
		MessageQueue queue = Looper.myQueue();
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		while (answer[0] == 0) {
			Message m = (Message) next.invoke(queue);
			if (m == null)
				break;
			m.getTarget().dispatchMessage(m);
		}
		return answer[0];
	}

	/** Closes the message boxes (and the progress dialog) that are open; an activity calls it on pause. */
	public static void dismissDialogs(boolean includeProgressDialog) {
		for (Dialog d : openDialogs)
			d.dismiss();
		openDialogs.clear();
		if (includeProgressDialog)
			ProgressDialogHide();
	}
}
