/*
 * Lets the user record foods eaten against a remote service and shows their entries and a
 * daily-need percentage, on top of the B4A lifecycle plumbing that wraps an Android activity. The
 * lifecycle methods create one process-wide BA once, poll until the layout has a size, and then
 * raise globals, activity_create and activity_resume in that order. activity_create loads the
 * views, fills the meal spinner, builds the table and starts _tabelnya plus an autocomplete
 * request. _tabelnya always ends by calling _hasilnya, so the table and the percentage display are
 * refreshed together. Adding an item or deleting a row reruns _tabelnya. All handlers are static
 * and reach the live screen through mostCurrent.
 */
package dkp3.hitungpangan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each event sub below is a static method or a resumable state machine that reaches the current
 * instance only through the static mostCurrent.
 */
public class pribadi extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; every deferred
	 * runnable checks it before touching views.
	 */
	public static pribadi mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured width. It is reset on each onCreate so the
	 * new layout is measured again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed to
	 * that event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this activity in the process; it is created only when null, so
	 * it survives activity recreation.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, so the next onCreate can finish it and only
     * one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

/**
 * Caches whether an activity_keypress sub exists, so the lookup runs once per instance instead of
 * on every key.
 */
private Boolean onKeySubExist = null; 
private Boolean onKeyUpSubExist = null; 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// processBA is null only on the first creation in this process; the device density is also
		// set once here for all later layouts.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dkp3.hitungpangan", "dkp3.hitungpangan.pribadi");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (pribadi).");
				p.finish();
			}
		}
        // Events are held as paused until afterFirstLayout has raised activity_create and cleared
        // the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature to run before setContentView, so the window flags must
        // stay ahead of the layout being installed.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Clears the old activity BA reference so nothing reaches the previous instance's views
		// before afterFirstLayout installs a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when the starter helper returns true; the 5 ms delay
        // lets the first layout pass begin.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then hands off to afterFirstLayout
	 * exactly once per creation.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means Android has not measured the view yet; the runnable reposts
			// itself instead of creating views against a zero size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured pixel size, so later percent-based placement,
			// such as the table's 100%x width, has fixed numbers.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and raises, in order, process globals, globals, activity_create
	 * and activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll waited; in that case this stale
        // one raises nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dkp3.hitungpangan", "dkp3.hitungpangan.pribadi");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dkp3.hitungpangan.pribadi", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the per-activity globals and before activity_create,
        // which uses _su and the view wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (pribadi) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or finish this one, so the current instance
		// is checked again before resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (pribadi) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so menu items added during activity_create
        // show up on API 11 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items added during activity_create. They are turned into real menu entries
	 * only in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection only when an
            // activity_actionbarhomeclick sub exists to receive the click.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely, and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises "<eventName>_click" in lower case, so an item with event name Save
			// would call save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the action bar home id is handled here; every other id goes to the normal Android
    // handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * The focus event is raised only when the sub exists, which avoids an event dispatch on every
 * focus change.
 */
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Turns a native menu click into the item's click event and always reports the click as
	 * consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class that is passed as the event target when the table and the HTTP jobs are
     * initialized, so their events come back to this module.
     */
    public static Class<?> getObject() {
		return pribadi.class;
	}
    /**
     * Returns true when the key was consumed, and null when Android's default handling should run;
     * onKeyDown treats null as "call super".
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the back key is handled one message later on the handler and
            // reported as consumed now, so the keypress sub runs outside the key dispatch.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				// Other keys run the keypress sub at once; if it returns false, null is returned
				// and the key falls through to super.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
                    return true;
			}
		}
		return null;
	}
    /**
     * Runs activity_keypress and decides whether the key is consumed; it is used both directly and
     * as a posted runnable.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result is treated as consumed. When the sub returns false for back, the
			// activity is finished by hand, because the key was already reported as consumed.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
    }
	/**
	 * Maps the handler's tri-state result onto the boolean Android expects.
	 */
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		Boolean res = onKeyDownHandler(keyCode, event);
        if (res != null)
            return res;
        else
		    return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Follows the onKeyDown pattern without the back-key deferral; a null or true result from
		// activity_keyup consumes the key.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one and not the one
		// that started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause for the current instance only, and records this instance in
     * previousOne if it is not finishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the pause comes before the first layout finished, so there is
        // nothing to raise yet.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed first so it does not outlive the paused window.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (pribadi) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (pribadi) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());        
		// Only a real pause marks events as paused and drops mostCurrent; deferred callbacks then
		// see null and do nothing.
		if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is kept weakly, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * mostCurrent is restored at once, but the resume event waits for a posted message.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted and not raised inline, so it runs after onResume returns
        	// and can check whether this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and drops the resume event if another instance became current
     * before the message ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (pribadi) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result is passed to the BA first, which dispatches it to whatever started the
		// request. The hook receives only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which creates fresh view wrappers before activity_create loads the
	 * layout into them.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, with a boolean that is true when
     * its matching grantResults entry is granted; both arrays are read with the same index.
     */
    @Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
	}

public Common __c = null;
/**
 * Created in _process_globals and used to URL-encode the typed food name and grams.
 */
public static StringUtils _su = null;
public PanelWrapper _panelpribadi = null;
public EditTextWrapper _txtgram = null;
/**
 * Created in _globals and given its size and position in activity_create. Column 0 holds the
 * hidden record id that deletion reads back.
 */
public table _table1 = null;
public LabelWrapper _label2 = null;
public ButtonWrapper _btnadditem = null;
public AutoCompleteEditTextWrapper _txttabulasi = null;
public LabelWrapper _lblpersen = null;
public LabelWrapper _lblketpersen = null;
public LabelWrapper _lblketprogress = null;
public ImageViewWrapper _imgprogres = null;
public LabelWrapper _lblpenjelasan = null;
public SpinnerWrapper _cmbmakan = null;
public dateutils _dateutils = null;
public main _main = null;
public pilihmenu _pilihmenu = null;
public menufoodwaste _menufoodwaste = null;
public supplier _supplier = null;
public penerima _penerima = null;
public home _home = null;
public chatonline _chatonline = null;
public keluarga _keluarga = null;
public registrasi _registrasi = null;
public starter _starter = null;
public disclaimer _disclaimer = null;
public base64encodedecodeimage _base64encodedecodeimage = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Delegates to main's initializeProcessGlobals through reflection, and wraps any lookup or call
 * failure in a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Starts the resumable sub; it runs synchronously until its first WaitFor and then returns to the
 * caller.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * A state machine: each case sets the next state and breaks back to the loop. A WaitFor records
 * the resume state and returns, and state -1 ends the sub. parent is null, but mostCurrent is
 * static, so parent.mostCurrent reads the class field.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(pribadi parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
pribadi parent;
boolean _firsttime;
httpjob _t = null;
JSONParser _jl = null;
List _records = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

        while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
                    state = 1;
// The view fields used below are read only after the layout has been loaded into the activity.
parent.mostCurrent._activity.LoadLayout("pribadi",parent.mostCurrent.activityBA);
// Each input gets the same pair of tint colors: the first applies while focused and the second
// while enabled.
_setbackgroundtintlist(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), parent.mostCurrent._txttabulasi.getObject()),0xff396f43,0xff317740);
_setbackgroundtintlist(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), parent.mostCurrent._txtgram.getObject()),0xff396f43,0xff317740);
_setbackgroundtintlist(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), parent.mostCurrent._cmbmakan.getObject()),0xff396f43,0xff317740);
parent.mostCurrent._txttabulasi.RequestFocus();
parent.mostCurrent._cmbmakan.Add("Sarapan");
parent.mostCurrent._cmbmakan.Add("Makan Siang");
parent.mostCurrent._cmbmakan.Add("Makan Malam");
parent.mostCurrent._cmbmakan.Add("Lainnya");
// Sarapan is selected by default, so a new item always has a meal slot even if the spinner is
// never touched.
parent.mostCurrent._cmbmakan.setSelectedIndex(parent.mostCurrent._cmbmakan.IndexOf("Sarapan"));
parent.mostCurrent._cmbmakan.setDropdownBackgroundColor(Colors.White);
// Six columns with event prefix Table1, so a tap on a cell reaches _table1_cellclick.
parent.mostCurrent._table1._initialize(parent.mostCurrent.activityBA,pribadi.getObject(),"Table1",6);
// The table sits under the input panel and fills the rest of the screen; with a 1920 px screen and
// a 600 px panel it starts at y=600 and is 1320 px tall.
parent.mostCurrent._table1._addtoactivity(parent.mostCurrent._activity,Common.DipToCurrent(0),parent.mostCurrent._panelpribadi.getHeight(),Common.PerXToCurrent(100,parent.mostCurrent.activityBA),Common.PerYToCurrent(100,parent.mostCurrent.activityBA)-parent.mostCurrent._panelpribadi.getHeight());
// _tabelnya runs until its own WaitFor and returns, so the table request and the autocomplete
// request below are in flight together.
_tabelnya();
_records = new List();
_records.Initialize();
_t = new httpjob();
_t._initialize(processBA,"getTabulasi",pribadi.getObject());
// Every endpoint in this file is built from main._webaddress followed by a script name.
_t._download(main._webaddress+"autocomplete_tabulasi.php");
// The sub resumes at state 9 when this job's jobdone arrives, with the finished job in result[0].
Common.WaitFor("jobdone", processBA, this, _t);
this.state = 9;
return;
case 9:
this.state = 1;
_t = (httpjob) result[0];
if (true) break;

case 1:
this.state = 8;
// On a failed request the flow jumps to state 8, so the autocomplete still gets the empty list
// created above.
if (_t._success==Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// A body that is the literal text null is treated as no records, which avoids parsing it as a JSON
// array.
if (_t._getstring().equals("null") == false) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_jl = new JSONParser();
_jl.Initialize(_t._getstring());
_records = _jl.NextArray();
 if (true) break;

case 7:
this.state = 8;
 if (true) break;

// Reached on every path: the job is released and the suggestions are replaced by whatever _records
// holds, possibly empty.
case 8:
this.state = -1;
_t._release();
parent.mostCurrent._txttabulasi.SetItems(processBA,_records);
if (true) break;

            }
        }
    }
}
/**
 * Sends the typed food, grams and meal slot to the server, and on success rebuilds the table and
 * clears the inputs.
 */
public static void  _btnadditem_click() throws Exception{
ResumableSub_BtnAddItem_Click rsub = new ResumableSub_BtnAddItem_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_BtnAddItem_Click extends BA.ResumableSub {
public ResumableSub_BtnAddItem_Click(pribadi parent) {
this.parent = parent;
}
pribadi parent;
httpjob _j = null;
String _xnama = "";
String _xmakan = "";
JSONParser _jl = null;
List _records = null;
Map _record = null;
BA.IterableList group15;
int index15;
int groupLen15;

@Override
public void resume(BA ba, Object[] result) throws Exception {

        while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
                    state = 1;
if (true) break;

case 1:
this.state = 34;
// Validation checks only for empty text. An empty food field focuses that field, an empty gram
// field focuses the gram field, and both paths end at state 34 with no request.
if (parent.mostCurrent._txttabulasi.getText().equals("")) { 
this.state = 3;
}else 
{
if (parent.mostCurrent._txtgram.getText().equals("")) { 
this.state = 5;
}else {
this.state = 7;
}}
if (true) break;

case 3:
this.state = 34;
parent.mostCurrent._txttabulasi.RequestFocus();
 if (true) break;

case 5:
this.state = 34;
parent.mostCurrent._txtgram.RequestFocus();
 if (true) break;

// The job is created only after both fields passed the empty checks.
case 7:
this.state = 8;
_j = new httpjob();
_xnama = "";
_xmakan = "";
 if (true) break;

case 8:
this.state = 17;
// The spinner text is mapped to the code the server stores: Sarapan is 0, Makan Siang 1, Makan
// Malam 2, and anything else 3. _tabelnya maps these codes back to SR, MS, MM and LN.
if (parent.mostCurrent._cmbmakan.getSelectedItem().equals("Sarapan")) { 
this.state = 10;
}else 
{
if (parent.mostCurrent._cmbmakan.getSelectedItem().equals("Makan Siang")) { 
this.state = 12;
}else 
{
if (parent.mostCurrent._cmbmakan.getSelectedItem().equals("Makan Malam")) { 
this.state = 14;
}else {
this.state = 16;
}}}
if (true) break;

case 10:
this.state = 17;
_xmakan = "0";
 if (true) break;

case 12:
this.state = 17;
_xmakan = "1";
 if (true) break;

case 14:
this.state = 17;
_xmakan = "2";
 if (true) break;

case 16:
this.state = 17;
_xmakan = "3";
 if (true) break;

case 17:
this.state = 18;
// The name is URL-encoded as UTF-8 so spaces and symbols survive in the query string.
_xnama = parent._su.EncodeUrl(parent.mostCurrent._txttabulasi.getText(),"UTF8");
_j._initialize(processBA,"SimpanItem",pribadi.getObject());
// registrasi._nik is the same user key that _tabelnya and _hasilnya query by, so a new row shows
// up in the next refresh.
_j._download(main._webaddress+"pribadidatapangan_additem.php?makan="+_xmakan+"&nama="+_xnama+"&gram="+parent._su.EncodeUrl(parent.mostCurrent._txtgram.getText(),"UTF8")+"&nik="+registrasi._nik);
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 35;
return;
case 35:
this.state = 18;
_j = (httpjob) result[0];
if (true) break;

case 18:
this.state = 33;
// A failed request skips to state 33, which only releases the job; the inputs keep their text so
// the user can retry.
if (_j._success==Common.True) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 32;
if (_j._getstring().equals("null") == false) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
_jl = new JSONParser();
_jl.Initialize(_j._getstring());
_records = _jl.NextArray();
if (true) break;

case 24:
// Sets up the loop over the returned array: state 36 tests the index, state 26 handles one record,
// and state 37 advances the index.
this.state = 31;
_record = new Map();
group15 = _records;
index15 = 0;
groupLen15 = group15.getSize();
this.state = 36;
if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
this.state = 30;
// A record refreshes the screen only when its pesan field is berhasil; any other message leaves
// the table and inputs as they were.
if (_record.Get("pesan").equals("berhasil")) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
// The table is cleared before _tabelnya refills it, because _tabelnya only appends rows.
parent.mostCurrent._table1._clearall();
_tabelnya();
parent.mostCurrent._txttabulasi.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._txtgram.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._txttabulasi.RequestFocus();
 if (true) break;

case 30:
this.state = 37;
 if (true) break;

case 31:
this.state = 32;
 if (true) break;

case 32:
this.state = 33;
 if (true) break;

case 33:
this.state = 34;
_j._release();
 if (true) break;

case 34:
this.state = -1;
if (true) break;

// Loop test: while records remain, the next one is wrapped as a Map and handled; otherwise the
// flow leaves the loop at state 31.
case 36:
this.state = 31;
if (index15 < groupLen15) {
this.state = 26;
_record = AbsObjectWrapper.ConvertToWrapper(new Map(), group15.Get(index15));}
if (true) break;

case 37:
this.state = 36;
index15++;
if (true) break;
}
        }
    }
}
/**
 * Gives each view field a new, uninitialized wrapper. It runs through the globals event before
 * activity_create, so each new instance starts from fresh wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._panelpribadi = new PanelWrapper();
mostCurrent._txtgram = new EditTextWrapper();
mostCurrent._table1 = new table();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._btnadditem = new ButtonWrapper();
mostCurrent._txttabulasi = new AutoCompleteEditTextWrapper();
mostCurrent._lblpersen = new LabelWrapper();
mostCurrent._lblketpersen = new LabelWrapper();
mostCurrent._lblketprogress = new LabelWrapper();
mostCurrent._imgprogres = new ImageViewWrapper();
mostCurrent._lblpenjelasan = new LabelWrapper();
mostCurrent._cmbmakan = new SpinnerWrapper();
return "";
}
/**
 * Fetches the user's intake percentage and updates the explanation text, the percent label, the
 * progress image and the status text.
 */
public static void  _hasilnya() throws Exception{
ResumableSub_hasilnya rsub = new ResumableSub_hasilnya(null);
rsub.resume(processBA, null);
}
/**
 * Uses the same state machine pattern as the other resumable subs; states 60 and 61 form the loop
 * over the returned records.
 */
public static class ResumableSub_hasilnya extends BA.ResumableSub {
public ResumableSub_hasilnya(pribadi parent) {
this.parent = parent;
}
pribadi parent;
httpjob _p = null;
JSONParser _jl = null;
List _records = null;
Map _record = null;
int _nilai = 0;
BA.IterableList group9;
int index9;
int groupLen9;

@Override
public void resume(BA ba, Object[] result) throws Exception {

        while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
                    state = 1;
_p = new httpjob();
_p._initialize(processBA,"getPersen",pribadi.getObject());
// Queried by the same nik as the table, and run after every table rebuild.
_p._download(main._webaddress+"pribadidatapangan_persen.php?nik="+registrasi._nik);
Common.WaitFor("jobdone", processBA, this, _p);
this.state = 59;
return;
case 59:
this.state = 1;
_p = (httpjob) result[0];
if (true) break;

case 1:
this.state = 58;
if (_p._success==Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 57;
if (_p._getstring().equals("null") == false) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_jl = new JSONParser();
_jl.Initialize(_p._getstring());
_records = _jl.NextArray();
if (true) break;

case 7:
this.state = 56;
_record = new Map();
group9 = _records;
index9 = 0;
groupLen9 = group9.getSize();
this.state = 60;
if (true) break;

case 9:
this.state = 10;
_nilai = (int) (BA.ObjectToNumber(_record.Get("persen")));
// The sentence is built from the raw energi, protein, konenergi, konprotein and persen fields,
// exactly as the server returns them.
parent.mostCurrent._lblpenjelasan.setText(BA.ObjectToCharSequence("Kebutuhan Harian Kalori Anda sebesar "+BA.ObjectToString(_record.Get("energi"))+" dan Protein sebesar "+BA.ObjectToString(_record.Get("protein"))+", sedangkan anda mengkonsumsi kalori sebesar "+BA.ObjectToString(_record.Get("konenergi"))+" dan Protein sebesar "+BA.ObjectToString(_record.Get("konprotein"))+" atau "+BA.ObjectToString(_record.Get("persen"))+"% dari kebutuhan."));
parent.mostCurrent._lblpersen.setText(BA.ObjectToCharSequence(BA.ObjectToString(_record.Get("persen"))+"%"));
if (true) break;

// Chooses the image in bands of five. For example, 73 matches 71 to 75, goes to state 42 and shows
// 75.png with DEFISIT TINGKAT SEDANG, while 93 goes to state 50 and shows 95.png with NORMAL.
case 10:
this.state = 55;
if (_nilai==0) { 
this.state = 12;
}else 
{
if (_nilai>=1 && _nilai<=5) { 
this.state = 14;
}else 
{
if (_nilai>=6 && _nilai<=10) { 
this.state = 16;
}else 
{
if (_nilai>=11 && _nilai<=15) { 
this.state = 18;
}else 
{
if (_nilai>=16 && _nilai<=20) { 
this.state = 20;
}else 
{
if (_nilai>=21 && _nilai<=25) { 
this.state = 22;
}else 
{
if (_nilai>=26 && _nilai<=30) { 
this.state = 24;
}else 
{
if (_nilai>=31 && _nilai<=35) { 
this.state = 26;
}else 
{
if (_nilai>=36 && _nilai<=40) { 
this.state = 28;
}else 
{
if (_nilai>=41 && _nilai<=45) { 
this.state = 30;
}else 
{
if (_nilai>=46 && _nilai<=50) { 
this.state = 32;
}else 
{
if (_nilai>=51 && _nilai<=55) { 
this.state = 34;
}else 
{
if (_nilai>=56 && _nilai<=60) { 
this.state = 36;
}else 
{
if (_nilai>=61 && _nilai<=65) { 
this.state = 38;
}else 
{
if (_nilai>=66 && _nilai<=70) { 
this.state = 40;
}else 
{
if (_nilai>=71 && _nilai<=75) { 
this.state = 42;
}else 
{
if (_nilai>=76 && _nilai<=80) { 
this.state = 44;
}else 
{
if (_nilai>=81 && _nilai<=85) { 
this.state = 46;
}else 
{
if (_nilai>=86 && _nilai<=90) { 
this.state = 48;
}else 
{
if (_nilai>=91 && _nilai<=95) { 
this.state = 50;
}else 
{
// The last band is 96 to 120 and shows 100.png. Anything above 120, or below 0, falls to state 54.
if (_nilai>=96 && _nilai<=120) { 
this.state = 52;
}else {
this.state = 54;
}}}}}}}}}}}}}}}}}}}}}
if (true) break;

// Exactly 0 shows 0.png and an empty status text.
case 12:
this.state = 55;
parent.mostCurrent._imgprogres.setBitmap(Common.LoadBitmap(File.getDirAssets(),"0.png").getObject());
parent.mostCurrent._lblketprogress.setText(BA.ObjectToCharSequence(""));
 if (true) break;

case 14:
this.state = 55;
parent.mostCurrent._imgprogres.setBitmap(Common.LoadBitmap(File.getDirAssets(),"5.png").getObject());
parent.mostCurrent._lblketprogress.setText(BA.ObjectToCharSequence("DEFISIT TINGKAT BERAT"));
 if (true) break;

case 16:
this.state = 55;
parent.mostCurrent._imgprogres.setBitmap(Common.LoadBitmap(File.getDirAssets(),"10.png").getObject());
parent.mostCurrent._lblketprogress.setText(BA.ObjectToCharSequence("DEFISIT TINGKAT BERAT"));
 if (true) break;

case 18:
this.state = 55;
parent.mostCurrent._imgprogres.setBitmap(Common.LoadBitmap(File.getDirAssets(),"15.png").getObject());
parent.mostCurrent._lblketprogress.setText(BA.ObjectToCharSequence("DEFISIT TINGKAT BERAT"));
 if (true) break;

case 20:
this.state = 55;
parent.mostCurrent._imgprogres.setBitmap(Common.LoadBitmap(File.getDirAssets(),"20.png").getObject());
parent.mostCurrent._lblketprogress.setText(BA.ObjectToCharSequence("DEFISIT TINGKAT BERAT"));
 if (true) break;

case 22:
this.state = 55;
parent.mostCurrent._imgprogres.setBitmap(Common.LoadBitmap(File.getDirAssets(),"25.png").getObject());
parent.mostCurrent._lblketprogress.setText(BA.ObjectToCharSequence("DEFISIT TINGKAT BERAT"));
 if (true) break;

case 24:
this.state = 55;
parent.mostCurrent._imgprogres.setBitmap(Common.LoadBitmap(File.getDirAssets(),"30.png").getObject());
parent.mostCurrent._lblketprogress.setText(BA.ObjectToCharSequence("DEFISIT TINGKAT BERAT"));
 if (true) break;

case 26:
this.state = 55;
parent.mostCurrent._imgprogres.setBitmap(Common.LoadBitmap(File.getDirAssets(),"35.png").getObject());
parent.mostCurrent._lblketprogress.setText(BA.ObjectToCharSequence("DEFISIT TINGKAT BERAT"));
 if (true) break;

case 28:
this.state = 55;
parent.mostCurrent._imgprogres.setBitmap(Common.LoadBitmap(File.getDirAssets(),"40.png").getObject());
parent.mostCurrent._lblketprogress.setText(BA.ObjectToCharSequence("DEFISIT TINGKAT BERAT"));
 if (true) break;

case 30:
this.state = 55;
parent.mostCurrent._imgprogres.setBitmap(Common.LoadBitmap(File.getDirAssets(),"45.png").getObject());
parent.mostCurrent._lblketprogress.setText(BA.ObjectToCharSequence("DEFISIT TINGKAT BERAT"));
 if (true) break;

case 32:
this.state = 55;
parent.mostCurrent._imgprogres.setBitmap(Common.LoadBitmap(File.getDirAssets(),"50.png").getObject());
parent.mostCurrent._lblketprogress.setText(BA.ObjectToCharSequence("DEFISIT TINGKAT BERAT"));
 if (true) break;

case 34:
this.state = 55;
parent.mostCurrent._imgprogres.setBitmap(Common.LoadBitmap(File.getDirAssets(),"55.png").getObject());
parent.mostCurrent._lblketprogress.setText(BA.ObjectToCharSequence("DEFISIT TINGKAT BERAT"));
 if (true) break;

case 36:
this.state = 55;
parent.mostCurrent._imgprogres.setBitmap(Common.LoadBitmap(File.getDirAssets(),"60.png").getObject());
parent.mostCurrent._lblketprogress.setText(BA.ObjectToCharSequence("DEFISIT TINGKAT BERAT"));
 if (true) break;

case 38:
this.state = 55;
parent.mostCurrent._imgprogres.setBitmap(Common.LoadBitmap(File.getDirAssets(),"65.png").getObject());
parent.mostCurrent._lblketprogress.setText(BA.ObjectToCharSequence("DEFISIT TINGKAT BERAT"));
 if (true) break;

case 40:
this.state = 55;
parent.mostCurrent._imgprogres.setBitmap(Common.LoadBitmap(File.getDirAssets(),"70.png").getObject());
parent.mostCurrent._lblketprogress.setText(BA.ObjectToCharSequence("DEFISIT TINGKAT BERAT"));
 if (true) break;

case 42:
this.state = 55;
parent.mostCurrent._imgprogres.setBitmap(Common.LoadBitmap(File.getDirAssets(),"75.png").getObject());
parent.mostCurrent._lblketprogress.setText(BA.ObjectToCharSequence("DEFISIT TINGKAT SEDANG"));
 if (true) break;

case 44:
this.state = 55;
parent.mostCurrent._imgprogres.setBitmap(Common.LoadBitmap(File.getDirAssets(),"80.png").getObject());
parent.mostCurrent._lblketprogress.setText(BA.ObjectToCharSequence("DEFISIT TINGKAT SEDANG"));
 if (true) break;

case 46:
this.state = 55;
parent.mostCurrent._imgprogres.setBitmap(Common.LoadBitmap(File.getDirAssets(),"85.png").getObject());
parent.mostCurrent._lblketprogress.setText(BA.ObjectToCharSequence("DEFISIT TINGKAT RINGAN"));
 if (true) break;

case 48:
this.state = 55;
parent.mostCurrent._imgprogres.setBitmap(Common.LoadBitmap(File.getDirAssets(),"90.png").getObject());
parent.mostCurrent._lblketprogress.setText(BA.ObjectToCharSequence("DEFISIT TINGKAT RINGAN"));
 if (true) break;

case 50:
this.state = 55;
parent.mostCurrent._imgprogres.setBitmap(Common.LoadBitmap(File.getDirAssets(),"95.png").getObject());
parent.mostCurrent._lblketprogress.setText(BA.ObjectToCharSequence("NORMAL"));
 if (true) break;

case 52:
this.state = 55;
parent.mostCurrent._imgprogres.setBitmap(Common.LoadBitmap(File.getDirAssets(),"100.png").getObject());
parent.mostCurrent._lblketprogress.setText(BA.ObjectToCharSequence("NORMAL"));
 if (true) break;

// Catch-all for values outside 0 to 120; it shows 120.png with the above-requirement text.
case 54:
this.state = 55;
parent.mostCurrent._imgprogres.setBitmap(Common.LoadBitmap(File.getDirAssets(),"120.png").getObject());
parent.mostCurrent._lblketprogress.setText(BA.ObjectToCharSequence("DIATAS ANGKA KEBUTUHAN"));
 if (true) break;

// Moves on to the next record. If the server returns several, each one overwrites the labels, so
// the last record decides what is shown.
case 55:
this.state = 61;
 if (true) break;

case 56:
this.state = 57;
 if (true) break;

case 57:
this.state = 58;
 if (true) break;

case 58:
this.state = -1;
_p._release();
if (true) break;

case 60:
this.state = 56;
if (index9 < groupLen9) {
this.state = 9;
_record = AbsObjectWrapper.ConvertToWrapper(new Map(), group9.Get(index9));}
if (true) break;

case 61:
this.state = 60;
index9++;
if (true) break;
}
        }
    }
}
/**
 * Runs once per process, before any activity globals, so _su is ready by the time an item is
 * added.
 */
public static String  _process_globals() throws Exception{
_su = new StringUtils();
return "";
}
/**
 * Gives a view two tint colors, one for focused and one for enabled, through ViewCompat.
 * ColorStateList uses the first state row that matches, so a focused, enabled view gets the
 * focused color, and an unfocused, enabled view gets the second color.
 */
public static String  _setbackgroundtintlist(ConcreteViewWrapper _v,int _focusedcolor,int _enabledcolor) throws Exception{
int[][] _states = null;
int[] _colors = null;
JavaObject _colorstatelist = null;
JavaObject _viewcompat = null;
// Builds a 2 by 1 array, one single-state row per color, in the shape the ColorStateList
// constructor takes.
_states = new int[2][];
{
int d0 = _states.length;
int d1 = 1;
for (int i0 = 0;i0 < d0;i0++) {
_states[i0] = new int[d1];
}
}
_states[0][0] = android.R.attr.state_focused;
_states[1][0] = android.R.attr.state_enabled;
_colors = new int[]{_focusedcolor,_enabledcolor};
_colorstatelist = new JavaObject();
_colorstatelist.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{_states,_colors});
_viewcompat = new JavaObject();
// ViewCompat is reached by class name through JavaObject, and its static setBackgroundTintList is
// called with the view and the list.
_viewcompat.InitializeStatic("androidx.core.view.ViewCompat");
_viewcompat.RunMethod("setBackgroundTintList",new Object[]{_v.getObject(),_colorstatelist.getObject()});
return "";
}
/**
 * Reloads all of the user's entries into the table and then triggers _hasilnya. Callers must clear
 * the table first, because rows are only appended.
 */
public static void  _tabelnya() throws Exception{
ResumableSub_tabelnya rsub = new ResumableSub_tabelnya(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_tabelnya extends BA.ResumableSub {
public ResumableSub_tabelnya(pribadi parent) {
this.parent = parent;
}
pribadi parent;
httpjob _j = null;
JSONParser _jl = null;
List _records = null;
Map _record = null;
String _konsumsi = "";
BA.IterableList group2;
int index2;
int groupLen2;

@Override
public void resume(BA ba, Object[] result) throws Exception {

        while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
                    state = 1;
_j = new httpjob();
// The first header is blank because column 0 holds the record id, which later gets a width of
// zero.
parent.mostCurrent._table1._setheader(new String[]{"","Keterangan","Jns","Gram","Kalori","Protein"});
_j._initialize(processBA,"getData",pribadi.getObject());
_j._download(main._webaddress+"pribadidatapangan.php?nik="+registrasi._nik);
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 23;
return;
case 23:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;

case 1:
this.state = 22;
if (_j._success==Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 21;
if (_j._getstring().equals("null") == false) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_jl = new JSONParser();
_jl.Initialize(_j._getstring());
_records = _jl.NextArray();
if (true) break;

case 7:
this.state = 20;
_record = new Map();
group2 = _records;
index2 = 0;
groupLen2 = group2.getSize();
this.state = 24;
if (true) break;

case 9:
this.state = 10;
_konsumsi = "";
 if (true) break;

case 10:
this.state = 19;
// Maps the stored meal code back to a short tag: 0 becomes SR, 1 MS and 2 MM. Any other value,
// including 3, becomes LN.
if (_record.Get("makan").equals("0")) { 
this.state = 12;
}else 
{
if (_record.Get("makan").equals("1")) { 
this.state = 14;
}else 
{
if (_record.Get("makan").equals("2")) { 
this.state = 16;
}else {
this.state = 18;
}}}
if (true) break;

case 12:
this.state = 19;
_konsumsi = "SR";
 if (true) break;

case 14:
this.state = 19;
_konsumsi = "MS";
 if (true) break;

case 16:
this.state = 19;
_konsumsi = "MM";
 if (true) break;

case 18:
this.state = 19;
_konsumsi = "LN";
 if (true) break;

case 19:
this.state = 25;
// Each row follows the header order, with the id first, then name, meal tag, grams, energy and
// protein.
parent.mostCurrent._table1._addrow(new String[]{BA.ObjectToString(_record.Get("id")),BA.ObjectToString(_record.Get("nama")),_konsumsi,BA.ObjectToString(_record.Get("gram")),BA.ObjectToString(_record.Get("energy")),BA.ObjectToString(_record.Get("protein"))});
 if (true) break;

case 20:
this.state = 21;
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

// Reached whether the request succeeded or not, so the column widths are always set and the
// percentage is always refreshed after the table.
case 22:
this.state = -1;
_j._release();
// Column 0 is hidden at 0 dip. The fixed columns take 40 + 50 + 55 + 55 = 200 dip, and Keterangan
// takes the screen width minus 200 dip, so the row exactly fills the width.
parent.mostCurrent._table1._setcolumnswidths(new int[]{Common.DipToCurrent(0),Common.PerXToCurrent(100,parent.mostCurrent.activityBA)-Common.DipToCurrent(200),Common.DipToCurrent(40),Common.DipToCurrent(50),Common.DipToCurrent(55),Common.DipToCurrent(55)});
_hasilnya();
if (true) break;

case 24:
this.state = 20;
if (index2 < groupLen2) {
this.state = 9;
_record = AbsObjectWrapper.ConvertToWrapper(new Map(), group2.Get(index2));}
if (true) break;

case 25:
this.state = 24;
index2++;
if (true) break;
}
        }
    }
}
/**
 * Picking a suggestion moves focus to the gram field, which is the next input to fill.
 */
public static String  _txttabulasi_itemclick(String _value) throws Exception{
mostCurrent._txtgram.RequestFocus();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Does nothing; each request's result is picked up by the WaitFor in the resumable sub that
 * started it.
 */
public static void  _jobdone(httpjob _j) throws Exception{
}
/**
 * A tap on any cell of a row asks whether to delete that row's record; the column does not matter.
 */
public static void  _table1_cellclick(int _column,int _row) throws Exception{
ResumableSub_Table1_CellClick rsub = new ResumableSub_Table1_CellClick(null,_column,_row);
rsub.resume(processBA, null);
}
/**
 * States 26 and 27 form the loop over the server's reply; states 21 and 23 are the non-positive
 * answers, which go straight to the end.
 */
public static class ResumableSub_Table1_CellClick extends BA.ResumableSub {
public ResumableSub_Table1_CellClick(pribadi parent,int _column,int _row) {
this.parent = parent;
this._column = _column;
this._row = _row;
}
pribadi parent;
int _column;
int _row;
httpjob _j = null;
int _result = 0;
JSONParser _jl = null;
List _records = null;
Map _record = null;
BA.IterableList group13;
int index13;
int groupLen13;

@Override
public void resume(BA ba, Object[] result) throws Exception {

        while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
                    state = 1;
_j = new httpjob();
// Msgbox2 is modal and returns which button was pressed, so the sub does not need a WaitFor for
// the answer.
_result = Common.Msgbox2(BA.ObjectToCharSequence("Yakin Akan Menghapus Data?"),BA.ObjectToCharSequence("Konfirmasi"),"Ya","","Tidak",(Bitmap)(Common.Null),parent.mostCurrent.activityBA);
if (true) break;

case 1:
this.state = 24;
// switchObjectToInt gives the position of the result in the listed constants. POSITIVE is 0 and
// goes on to delete, while CANCEL and NEGATIVE end the sub without a request.
switch (BA.switchObjectToInt(_result,DialogResponse.POSITIVE,DialogResponse.CANCEL,DialogResponse.NEGATIVE)) {
case 0: {
this.state = 3;
break; }
case 1: {
this.state = 21;
break; }
case 2: {
this.state = 23;
break; }
}
 if (true) break;

case 3:
this.state = 4;
_j._initialize(processBA,"DeleteData",pribadi.getObject());
// The id comes from the hidden column 0 of the tapped row, so the server deletes the record shown
// in that row.
_j._download(main._webaddress+"pribadidatapangan_delete.php?id="+parent.mostCurrent._table1._getvalue(0,_row));
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 25;
return;
case 25:
this.state = 4;
_j = (httpjob) result[0];
if (true) break;

case 4:
this.state = 19;
if (_j._success==Common.True) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 18;
if (_j._getstring().equals("null") == false) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_jl = new JSONParser();
_jl.Initialize(_j._getstring());
_records = _jl.NextArray();
if (true) break;

case 10:
this.state = 17;
_record = new Map();
group13 = _records;
index13 = 0;
groupLen13 = group13.getSize();
this.state = 26;
if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 16;
// Only a berhasil message clears the table and reloads it; any other reply leaves the table as it
// is.
if (_record.Get("pesan").equals("berhasil")) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
parent.mostCurrent._table1._clearall();
// _tabelnya refetches the remaining rows and then calls _hasilnya, so the percentage reflects the
// deletion.
_tabelnya();
 if (true) break;

case 16:
this.state = 27;
 if (true) break;

case 17:
this.state = 18;
 if (true) break;

case 18:
this.state = 19;
 if (true) break;

// The job is released on both the success and failure paths of the delete request.
case 19:
this.state = 24;
_j._release();
 if (true) break;

case 21:
this.state = 24;
 if (true) break;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = -1;
if (true) break;

case 26:
this.state = 17;
if (index13 < groupLen13) {
this.state = 12;
_record = AbsObjectWrapper.ConvertToWrapper(new Map(), group13.Get(index13));}
if (true) break;

case 27:
this.state = 26;
index13++;
if (true) break;
}
        }
    }
}
}
