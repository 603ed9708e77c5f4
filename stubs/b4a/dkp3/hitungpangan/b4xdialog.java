/*
 * Stand-in for the XUI Views library's B4XDialog, generated into the app's package (not the vendor's
 * code): shows a template with the buttons that have text, and raises Complete(result) when it closes.
 */
package dkp3.hitungpangan;

import android.app.AlertDialog;
import android.content.DialogInterface;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xdialog {
	public Object _title = "";
	private BA ba;
	private AlertDialog dialog;

	/**
	 * parent is ignored and a system AlertDialog is shown instead, while B4XDialog draws itself
	 * over that parent.
	 */
	public String _initialize(BA ba, B4XViewWrapper parent) {
		this.ba = ba;
		return "";
	}

	/** Shows the template; the returned object is the sender of the Complete event. */
	public Object _showtemplate(b4xdatetemplate template, String positive, String negative, String cancel) {
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				close(which);
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(String.valueOf(_title)).setCancelable(false)
				.setView(template.createView(ba.context, this));
		if (positive.length() > 0)
			b.setPositiveButton(positive, listener);
		if (negative.length() > 0)
			b.setNegativeButton(negative, listener);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, listener);
		dialog = b.show();
		// Returns the dialog itself, not a resumable sub as in B4XDialog, so Complete arrives with
		// this as its sender.
		return this;
	}

	/** Closes the dialog with a DialogResponse value. */
	void close(int result) {
		dialog.dismiss();
		ba.raiseEvent(this, "complete", result);
	}
}
