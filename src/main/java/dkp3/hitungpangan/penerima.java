/*
 * Runs the screen for a food-waste receiver: a login panel, a list of food-waste items, a detail
 * panel with a pick-up button, and a status panel, with only one panel visible at a time. The
 * Activity lifecycle code builds the BA context and waits for the first layout pass. It then
 * raises "globals" and "activity_create", which bind the views and show the login panel. A
 * successful login loads the supplier list and this receiver's items with status "2". Item clicks
 * fill the detail panel, and the pick-up button posts the pick-up and then reloads a list. Every
 * network call is a resumable sub that suspends on "jobdone". All of these routines share state
 * through the static mostCurrent instance's fields and through the static counters.
 */
package dkp3.hitungpangan;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class penerima extends Activity implements B4AActivity{
	/**
	 * The instance that is currently in front. The static event subs reach every view and data
	 * array through it. onCreate and onResume set it, and onPause clears it unless dontPause is
	 * set.
	 */
	public static penerima mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero layout width. onCreate resets it so that
	 * each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed to that
	 * event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate only. Because it is static, later instances
	 * reuse it and its loaded sub table.
	 */
	public static BA processBA;
    /**
     * Per-instance BA, created in afterFirstLayout. It stays null before that, and onResume tests
     * it to tell a fresh create from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem. It stays null if no item was ever added, and then
     * onCreateOptionsMenu shows no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate in the same
     * process finishes it, so two copies of this screen do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * the process BA as paused.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists. Null means not checked yet, so the
     * lookup runs once on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
/**
 * Items are only turned into real menu entries in onCreateOptionsMenu, so they must be added
 * before the menu is built. Otherwise the menu needs to be rebuilt, as afterFirstLayout does
 * through invalidateOptionsMenu.
 */
public void addMenuItem(B4AMenuItem menuItem) {
	if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(menuItem);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection, and only when a handler for the home
            // click exists. Any reflection failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
            }catch (Exception e) {
            	e.printStackTrace();
            }
		// A hook that returns true takes over menu creation entirely, and the items below are then
		// not added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			final MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is reached through reflection on API 11 and later. Only items
            // flagged addToBar ask to be shown in the bar when there is room.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul so that it matches the sub table. A click
			// then raises "<name>_click", with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button is routed to activity_actionbarhomeclick. All other ids fall
    // through to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Hooks may change the menu before it shows. The method always returns true, so the menu is
    // always displayed.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 /**
  * Turns an Android menu click into a BA event on the UI thread. It always reports the click as
  * handled.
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
    @Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this; 
        // Only the first creation in the process builds processBA and reads the device density.
        // Later creations instead finish a previous instance that paused without finishing.
        if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "dkp3.hitungpangan", "dkp3.hitungpangan.penerima");
		processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (penerima).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout raises the resume event, so
        // events are not delivered to a half-built screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
	    // Window features must be requested before setContentView, which is why these steps come
	    // before the layout is set.
	    if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the old instance's BA reference until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The layout size is unknown until Android measures it, so WaitForLayout polls for it. The
		// first poll is posted here only when startFromActivity returns true, and wl is also
		// handed to that call.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reschedules itself every 5 ms while the layout width is still 0. It then pins the layout
	 * params to the measured size and runs afterFirstLayout exactly once. For example, if the
	 * width is 0 on the first two polls, creation continues on the third run, about 15 ms after
	 * onCreate.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds this instance's BA and wrapper and raises globals, activity_create and
	 * activity_resume in that order. A stale instance that is no longer mostCurrent returns
	 * without doing anything.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dkp3.hitungpangan", "dkp3.hitungpangan.penerima");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so that ids assigned by this layout start again from the
        // beginning.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dkp3.hitungpangan.penerima", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals and then globals must run before activity_create. _globals creates the
        // view wrappers that LoadLayout then binds.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (penerima) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Handlers run during activity_create can change mostCurrent, so resume is only raised if
		// this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (penerima) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so that items added during activity_create appear. Failures
        // are printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Hooks run first, and the cached activity_keypress check follows. On API 18 and later the
	 * back key is consumed at once and handled in a later message-loop pass. Other keys are
	 * handled directly, and fall back to the default behavior only when the handler returns false.
	 */
	@Override
	public boolean onKeyDown(final int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
        }
        return super.onKeyDown(keyCode, event); 

	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        // A handler result of null or true consumes the key-up. Only an explicit false passes it
        // on to the default behavior.
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is only raised when a handler exists, and it carries the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	public static Class<?> getObject() {
		return penerima.class;
	}
	/**
	 * Runs activity_keypress with the key code. A result of null or true consumes the key. A false
	 * on back finishes the activity, and any other false lets default handling run.
	 * _activity_keypress always returns true, so navigation is decided there.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
		
	}
    @Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing before afterFirstLayout has created _activity, or for an instance that is
        // no longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (penerima) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (penerima) Pause event (activity is not paused). **");
        // The pause event carries isFinishing as its user-closed flag. It is true when the
        // activity is ending rather than just going to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so that a newer onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the static reference so that a destroyed instance is never finished again by a
		// later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delivers activity_resume on a later handler pass. If another instance became current in the
     * meantime, the message is dropped and that instance handles its own resume.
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
            BA.LogInfo("** Activity (penerima) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the BA first, which delivers it to whatever is waiting for it. Hooks
		// then see only the request and result codes, not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which runs _globals and creates fresh wrappers and data arrays for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult event per permission, with a granted flag. For example, two
 * requested permissions with one granted produce two events, one with true and one with false.
 */
public void onRequestPermissionsResult(int requestCode, 
    String[] permissions, int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

public Common __c = null;
public B4XViewWrapper _root = null;
public B4XViewWrapper.XUI _xui = null;
/**
 * Custom list whose rows are built by the fetch routines. Each row's value is its index in
 * _dtfoodwaste, which _xclv_itemclick relies on.
 */
public customlistview _xclv = null;
public LabelWrapper _lblstatus = null;
/**
 * Four panels that the handlers switch between with setVisible. Login shows first, and the list,
 * detail (_pnldata) and status panels follow it.
 */
public PanelWrapper _pnldata = null;
public PanelWrapper _pnllist = null;
public PanelWrapper _pnllogin = null;
public PanelWrapper _pnlstatus = null;
/**
 * Filled by a successful login. Its id is sent with the receiver's list request and with pick-up
 * requests.
 */
public dkp3.hitungpangan.main._userpenerima _dtpenerima = null;
/**
 * 100 preallocated supplier slots. List rows find a supplier by its numeric id minus one, so id 1
 * is slot 0.
 */
public dkp3.hitungpangan.main._usersupplier[] _dtusersupplier = null;
/**
 * Status names indexed by the numeric status value. _getstatus fills them.
 */
public dkp3.hitungpangan.main._typestatus[] _dtstatus = null;
/**
 * Rows of the most recent list fetch, filled from index 0 in response order. Rows left over from a
 * longer earlier fetch keep their old values.
 */
public dkp3.hitungpangan.main._datafw[] _dtfoodwaste = null;
/**
 * The selected item. _xclv_itemclick makes it the same object as one _dtfoodwaste slot, so a later
 * fetch that rewrites that slot also changes it.
 */
public dkp3.hitungpangan.main._datafw _dtfw = null;
public EditTextWrapper _txtinputusername = null;
public EditTextWrapper _txtinputpassword = null;
public LabelWrapper _lbluserfw = null;
/**
 * Number of rows in the last successful list parse. The receiver list reads it after its request
 * to decide whether to fall back to the available list.
 */
public static int _jlhdtfw = 0;
public static int _jlhusersupplier = 0;
public static int _jlhsatus = 0;
public LabelWrapper _lblname = null;
public LabelWrapper _lblinfo = null;
public LabelWrapper _lblno = null;
public LabelWrapper _lblnamasupplier = null;
public LabelWrapper _lblkategoripdata = null;
public LabelWrapper _lblberatpandt = null;
public LabelWrapper _lblcatatanpandt = null;
public LabelWrapper _lblexpiredpandt = null;
public LabelWrapper _lblcontactsupplierpandt = null;
public ImageViewWrapper _imggambarpandt = null;
public ImageViewWrapper _imggambarproduk = null;
public ButtonWrapper _btnambil = null;
public LabelWrapper _lbltglpandt = null;
public LabelWrapper _lblbtntersedia = null;
public LabelWrapper _lblinfotabel = null;
/**
 * Outcome of the last pick-up request. It decides which list the screen returns to afterwards.
 */
public static boolean _suksesambil = false;
public dateutils _dateutils = null;
public dkp3.hitungpangan.main _main = null;
public dkp3.hitungpangan.pilihmenu _pilihmenu = null;
public dkp3.hitungpangan.menufoodwaste _menufoodwaste = null;
public dkp3.hitungpangan.supplier _supplier = null;
public dkp3.hitungpangan.home _home = null;
public dkp3.hitungpangan.chatonline _chatonline = null;
public dkp3.hitungpangan.keluarga _keluarga = null;
public dkp3.hitungpangan.pribadi _pribadi = null;
public dkp3.hitungpangan.registrasi _registrasi = null;
public dkp3.hitungpangan.starter _starter = null;
public dkp3.hitungpangan.disclaimer _disclaimer = null;
public dkp3.hitungpangan.base64encodedecodeimage _base64encodedecodeimage = null;
public dkp3.hitungpangan.httputils2service _httputils2service = null;
public dkp3.hitungpangan.xuiviewsutils _xuiviewsutils = null;

/**
 * Runs main's process globals through reflection. Any failure, including a missing main class, is
 * rethrown as a RuntimeException and stops screen creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * LoadLayout binds the views into the wrappers created by _globals. Every panel is moved to x=0 so
 * that whichever one is visible occupies the same place. Only the login panel starts visible, and
 * _getstatus fills the status names before any list row needs them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("penerima", mostCurrent.activityBA);
mostCurrent._pnldata.setVisible(false);
mostCurrent._pnllist.setVisible(false);
mostCurrent._pnllogin.setVisible(true);
mostCurrent._pnlstatus.setVisible(false);
mostCurrent._pnldata.setLeft(0);
mostCurrent._pnllist.setLeft(0);
mostCurrent._pnllogin.setLeft(0);
mostCurrent._pnlstatus.setLeft(0);
Common.LogImpl("231457297", "START PENERIMA", 0);
_getstatus();
return "";
}
/**
 * Always returns true, so HandleKeyDelayed never finishes the activity by itself. Keys other than
 * back are consumed and do nothing.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode == KeyCodes.KEYCODE_BACK) {
	// Back steps from the detail/status panels to the list, otherwise closes the activity
	if (mostCurrent._pnllist.getVisible()) {
		mostCurrent._activity.Finish();
	} else if (mostCurrent._pnldata.getVisible()) {
		mostCurrent._pnllist.setVisible(true);
		mostCurrent._pnldata.setVisible(false);
	} else if (mostCurrent._pnlstatus.getVisible()) {
		mostCurrent._pnllist.setVisible(true);
		mostCurrent._pnlstatus.setVisible(false);
	} else if (mostCurrent._pnllogin.getVisible()) {
		mostCurrent._activity.Finish();
	}
}
return true;
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Starts the login sub. It runs synchronously up to its first WaitFor and then returns to the
 * click handler, and the rest runs when the HTTP job completes.
 */
public static void  _authpenerima(String _usrid,String _pass) throws Exception{
ResumableSub_authPenerima rsub = new ResumableSub_authPenerima(null,_usrid,_pass);
rsub.resume(processBA, null);
}
/**
 * State machine in which each case is one step and state -1 ends it. catchState names the step
 * that receives an exception, and 0 means rethrow. State 30 is the common closing step that every
 * path reaches.
 */
public static class ResumableSub_authPenerima extends BA.ResumableSub {
public ResumableSub_authPenerima(dkp3.hitungpangan.penerima parent,String _usrid,String _pass) {
this.parent = parent;
this._usrid = _usrid;
this._pass = _pass;
}
dkp3.hitungpangan.penerima parent;
String _usrid;
String _pass;
boolean _result = false;
String _parameter = "";
JSONParser _parser = null;
Map _jroot = null;
Map _data = null;
String _errcode = "";
String _message = "";
String _status = "";
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The progress dialog cannot be cancelled. State 36 hides it on every path that reaches the end.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Proses Login ..."),false);
_logs("authPenerima");
_result = false;
_parameter = "";
_j = new httpjob();
break;

case 1:
// Step 30 is set as the after-try target, and catchState 29 routes any exception inside the
// request block to the error step.
this.state = 30;
this.catchState = 29;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 29;
_j._initialize(processBA, "", penerima.getObject());
// Both values are URL-encoded as UTF-8 form fields. For example, user "a b" becomes
// "username=a+b".
_parameter = "username="+java.net.URLEncoder.encode(_usrid, "UTF-8");
_parameter = _parameter+"&password="+java.net.URLEncoder.encode(_pass, "UTF-8");
_logs(main._apiaddress+"authPenerima");
_j._poststring(main._apiaddress+"authPenerima", _parameter);
// Suspends here. When jobdone fires for this job, resume continues at state 37 with the finished
// job in result[0].
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 37;
return;

case 37:
this.state = 4;
_j = (httpjob) result[0];
break;

case 4:
this.state = 27;
// _success covers only the transport. A body can still carry a non-"00" errCode, which is checked
// below.
if (_j._success) { 
this.state = 6;
}else {
this.state = 26;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 24;
// A body that is exactly the text "null" is treated as no data and parsing is skipped.
if (!_j._getstring().equals("null")) { 
this.state = 9;
}else {
this.state = 23;
}
break;

case 9:
this.state = 10;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_jroot = _parser.NextObject();
_data = AbsObjectWrapper.ConvertToWrapper(new Map(), _jroot.Get("data"));
_errcode = BA.ObjectToString(_jroot.Get("errCode"));
_message = BA.ObjectToString(_jroot.Get("message"));
_status = BA.ObjectToString(_jroot.Get("status"));
break;

case 10:
this.state = 21;
// "00" is the success code that every request on this screen checks.
if (_errcode.equals("00")) { 
this.state = 12;
}else {
this.state = 20;
}
break;

case 12:
this.state = 13;
// Each field is copied from the "data" object into _dtpenerima. Missing keys become whatever
// BA.ObjectToString gives for null.
mostCurrent._dtpenerima.Penerima = BA.ObjectToString(_data.Get("penerima"));
mostCurrent._dtpenerima.notelp_penanggung_jawab = BA.ObjectToString(_data.Get("notelp_penanggung_jawab"));
mostCurrent._dtpenerima.penanggung_jawab = BA.ObjectToString(_data.Get("penanggung_jawab"));
mostCurrent._dtpenerima.kecamatan_penerima = BA.ObjectToString(_data.Get("kecamatan_penerima"));
mostCurrent._dtpenerima.kelurahan = BA.ObjectToString(_data.Get("kelurahan"));
mostCurrent._dtpenerima.alamat = BA.ObjectToString(_data.Get("alamat"));
mostCurrent._dtpenerima.password = BA.ObjectToString(_data.Get("password"));
mostCurrent._dtpenerima.hapus = BA.ObjectToString(_data.Get("hapus"));
mostCurrent._dtpenerima.id = BA.ObjectToString(_data.Get("id"));
mostCurrent._dtpenerima.kecamatan_penanggung_jawab = BA.ObjectToString(_data.Get("kecamatan_penanggung_jawab"));
mostCurrent._dtpenerima.notelp_penerima = BA.ObjectToString(_data.Get("notelp_penerima"));
mostCurrent._dtpenerima.email = BA.ObjectToString(_data.Get("email"));
mostCurrent._dtpenerima.username = BA.ObjectToString(_data.Get("username"));
mostCurrent._dtpenerima.status = BA.ObjectToString(_data.Get("status"));
mostCurrent._dtpenerima.catatan = BA.ObjectToString(_data.Get("catatan"));
break;

case 13:
this.state = 18;
// only an active account (status "1") may log in
if (mostCurrent._dtpenerima.status.equals("1")) { 
this.state = 15;
}else {
this.state = 17;
}
break;

case 15:
this.state = 18;
_result = true;
break;

case 17:
this.state = 18;
_result = false;
break;

case 18:
this.state = 21;
break;

case 20:
this.state = 21;
_result = false;
break;

case 21:
this.state = 24;
break;

case 23:
this.state = 24;
_logs("errCode:"+BA.ObjectToString(_jroot.Get("errCode")));
_message = "Gagal mengambil data API";
break;

case 24:
this.state = 27;
break;

case 26:
this.state = 27;
_message = "Error : "+_j._errormessage;
break;

case 27:
this.state = 30;
break;

case 29:
this.state = 30;
this.catchState = 0;
_logs("Catch:"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
break;

case 30:
// Reached on every path, including the catch path, so the job is always released and the message
// logged once.
this.state = 31;
this.catchState = 0;
_j._release();
_logs(_message);
break;

case 31:
this.state = 36;
// _result is true only for a "00" reply with account status "1". Every other outcome shows the
// same failure box.
if (_result) { 
this.state = 33;
}else {
this.state = 35;
}
break;

case 33:
this.state = 36;
// On success the screen swaps to the list panel and shows the username. It starts the supplier
// fetch and then the receiver's items with status "2", which is the "Booked" entry in _dtstatus.
Common.ToastMessageShow(BA.ObjectToCharSequence("Login Success"),false);
mostCurrent._pnllogin.setVisible(false);
mostCurrent._pnllist.setVisible(true);
mostCurrent._lbluserfw.setText(BA.ObjectToCharSequence(mostCurrent._dtpenerima.username));
_getallsupplier();
mostCurrent._lblinfotabel.setText(BA.ObjectToCharSequence("List Data Pengambilan"));
_getfoodwastepenerima(mostCurrent._dtpenerima.id,"2");
break;

case 35:
this.state = 36;
Common.Msgbox(BA.ObjectToCharSequence("Login gagal"),BA.ObjectToCharSequence("Perhatian"),mostCurrent.activityBA);
break;

case 36:
this.state = -1;
Common.ProgressDialogHide();
break;

            }
        } catch (Exception e) {
            // With catchState 0 no handler is active and the exception escapes. Otherwise the loop
            // jumps to the handler step and records the exception for LastException.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Uses _dtfw, so _xclv_itemclick must have selected an item first. The request sends that item's
 * id and the logged-in receiver's id.
 */
public static String  _btnambil_click() throws Exception{
_logs("ID:"+mostCurrent._dtfw.id);
_logs("ID Penerima:"+mostCurrent._dtpenerima.id);
_setambilfoodwaste(mostCurrent._dtfw.id,mostCurrent._dtpenerima.id);
return "";
}
/**
 * Returns to the list and reloads suppliers and the list fetched with "0","0". Status "0" is the
 * "Tersedia" entry.
 */
public static String  _btnkembali_click() throws Exception{
mostCurrent._pnldata.setVisible(false);
mostCurrent._pnllist.setVisible(true);
_getallsupplier();
_getfoodwastesupplier("0","0");
mostCurrent._lblinfotabel.setText(BA.ObjectToCharSequence("List Data Tersedia"));
return "";
}
/**
 * Only swaps panels back and keeps the list already shown.
 */
public static String  _btnkembalipandt_click() throws Exception{
mostCurrent._pnldata.setVisible(false);
mostCurrent._pnllist.setVisible(true);
return "";
}
public static String  _button1_click() throws Exception{
return "";
}
public static void  _getallsupplier() throws Exception{
ResumableSub_getAllSupplier rsub = new ResumableSub_getAllSupplier(null);
rsub.resume(processBA, null);
}
/**
 * Copies every supplier row into _dtusersupplier from slot 0 in response order, then sets
 * _jlhusersupplier. A failed transport, a "null" body or a non-"00" code leaves the array and
 * count untouched, and only the log records it.
 */
public static class ResumableSub_getAllSupplier extends BA.ResumableSub {
public ResumableSub_getAllSupplier(dkp3.hitungpangan.penerima parent) {
this.parent = parent;
}
dkp3.hitungpangan.penerima parent;
String _message = "";
httpjob _j = null;
JSONParser _parser = null;
Map _jroot = null;
List _data = null;
String _errcode = "";
String _status = "";
int _i = 0;
Map _coldata = null;
BA.IterableList group9;
int index9;
int groupLen9;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_message = "";
_j = new httpjob();
_logs("Get All Supplier");
break;

case 1:
this.state = 22;
this.catchState = 21;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 21;
_j._initialize(processBA, "", penerima.getObject());
// The request body is empty, so the server returns its whole supplier list.
_j._poststring(main._apiaddress+"getAllSupplier", "");
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 23;
return;

case 23:
this.state = 4;
_j = (httpjob) result[0];
break;

case 4:
this.state = 19;
if (_j._success) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 18;
if (!_j._getstring().equals("null")) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_jroot = _parser.NextObject();
_data = AbsObjectWrapper.ConvertToWrapper(new List(), _jroot.Get("data"));
_errcode = BA.ObjectToString(_jroot.Get("errCode"));
_message = BA.ObjectToString(_jroot.Get("message"));
_status = BA.ObjectToString(_jroot.Get("status"));
_i = 0;
_logs("Data Supplier =======================");
break;

case 10:
this.state = 17;
if (_errcode.equals("00")) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 16;
_coldata = new Map();
// The list is walked by index. Step 24 tests the index, 15 copies a row and 25 advances. For
// example, 3 rows run 24, 15, 25 three times and then reach step 16 with _i = 3.
group9 = _data;
index9 = 0;
groupLen9 = group9.getSize();
this.state = 24;
break;

case 24:
this.state = 16;
if (index9 < groupLen9) {
this.state = 15;
_coldata = AbsObjectWrapper.ConvertToWrapper(new Map(), group9.Get(index9));
}
break;

case 15:
this.state = 25;
// Slots are preallocated objects whose fields are overwritten. Slots past the new count keep data
// from earlier fetches.
mostCurrent._dtusersupplier[_i].notelp = BA.ObjectToString(_coldata.Get("notelp"));
mostCurrent._dtusersupplier[_i].password = BA.ObjectToString(_coldata.Get("password"));
mostCurrent._dtusersupplier[_i].hapus = BA.ObjectToString(_coldata.Get("hapus"));
mostCurrent._dtusersupplier[_i].kecamatan = BA.ObjectToString(_coldata.Get("kecamatan"));
mostCurrent._dtusersupplier[_i].penanggung_jawab = BA.ObjectToString(_coldata.Get("penanggung_jawab"));
mostCurrent._dtusersupplier[_i].usaha = BA.ObjectToString(_coldata.Get("usaha"));
mostCurrent._dtusersupplier[_i].id = BA.ObjectToString(_coldata.Get("id"));
mostCurrent._dtusersupplier[_i].kelurahan = BA.ObjectToString(_coldata.Get("kelurahan"));
mostCurrent._dtusersupplier[_i].email = BA.ObjectToString(_coldata.Get("email"));
mostCurrent._dtusersupplier[_i].username = BA.ObjectToString(_coldata.Get("username"));
mostCurrent._dtusersupplier[_i].alamat = BA.ObjectToString(_coldata.Get("alamat"));
mostCurrent._dtusersupplier[_i].status = BA.ObjectToString(_coldata.Get("status"));
_logs(BA.NumberToString(_i)+" -> id:"+mostCurrent._dtusersupplier[_i].id+"  username:"+mostCurrent._dtusersupplier[_i].username);
_i = _i+1;
break;

case 25:
this.state = 24;
index9++;
break;

case 16:
this.state = 17;
_logs("==================================");
// Stored only after the whole list has been copied, so it always equals the number of rows
// processed.
_jlhusersupplier = _i;
break;

case 17:
this.state = 18;
break;

case 18:
this.state = 19;
break;

case 19:
this.state = 22;
break;

case 21:
this.state = 22;
this.catchState = 0;
_logs(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
break;

case 22:
// The closing step releases the job on success, on a skipped branch and after a caught exception.
this.state = -1;
this.catchState = 0;
_j._release();
break;

            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Starts the receiver list sub. Status "2" is what both the login and status buttons pass.
 */
public static void  _getfoodwastepenerima(String _idpenerima,String _status) throws Exception{
ResumableSub_getFoodWastePenerima rsub = new ResumableSub_getFoodWastePenerima(null,_idpenerima,_status);
rsub.resume(processBA, null);
}
/**
 * Fetches the receiver's items with the given status and rebuilds _xclv from them. It shows or
 * hides the available-list button, and when no rows came back it falls back to the available list.
 */
public static class ResumableSub_getFoodWastePenerima extends BA.ResumableSub {
public ResumableSub_getFoodWastePenerima(dkp3.hitungpangan.penerima parent,String _idpenerima,String _status) {
this.parent = parent;
this._idpenerima = _idpenerima;
this._status = _status;
}
dkp3.hitungpangan.penerima parent;
String _idpenerima;
String _status;
boolean _result = false;
String _parameter = "";
httpjob _j = null;
JSONParser _parser = null;
Map _jroot = null;
List _data = null;
String _errcode = "";
String _message = "";
int _i = 0;
Map _coldata = null;
B4XViewWrapper _p = null;
int _idx = 0;
int _dtstts = 0;
BA.IterableList group6;
int index6;
int groupLen6;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_logs("getFoodWastePenerima");
_result = false;
_parameter = "";
_j = new httpjob();
break;

case 1:
this.state = 34;
this.catchState = 33;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 33;
_j._initialize(processBA, "", penerima.getObject());
// The id and status are appended without URL encoding, so they are expected to be plain numeric
// strings.
_parameter = "id_penerima="+_idpenerima;
_parameter = _parameter+"&status="+_status;
_j._poststring(main._apiaddress+"getFoodWastePenerima", _parameter);
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 39;
return;

case 39:
this.state = 4;
_j = (httpjob) result[0];
break;

case 4:
this.state = 31;
if (_j._success) { 
this.state = 6;
}else {
this.state = 30;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 28;
if (!_j._getstring().equals("null")) { 
this.state = 9;
}else {
this.state = 27;
}
break;

case 9:
this.state = 10;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_jroot = _parser.NextObject();
_data = AbsObjectWrapper.ConvertToWrapper(new List(), _jroot.Get("data"));
_errcode = BA.ObjectToString(_jroot.Get("errCode"));
_message = BA.ObjectToString(_jroot.Get("message"));
_status = BA.ObjectToString(_jroot.Get("status"));
_i = 0;
// The list is cleared before errCode is checked, so a non-"00" reply leaves it empty.
mostCurrent._xclv._clear();
break;

case 10:
this.state = 25;
if (_errcode.equals("00")) { 
this.state = 12;
}else {
this.state = 24;
}
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 16;
_coldata = new Map();
group6 = _data;
index6 = 0;
groupLen6 = group6.getSize();
this.state = 40;
break;

case 40:
this.state = 16;
if (index6 < groupLen6) {
this.state = 15;
_coldata = AbsObjectWrapper.ConvertToWrapper(new Map(), group6.Get(index6));
}
break;

case 15:
this.state = 41;
mostCurrent._dtfoodwaste[_i].tgl_proses = BA.ObjectToString(_coldata.Get("tgl_proses"));
mostCurrent._dtfoodwaste[_i].Penerima = BA.ObjectToString(_coldata.Get("penerima"));
mostCurrent._dtfoodwaste[_i].catatan = BA.ObjectToString(_coldata.Get("catatan"));
mostCurrent._dtfoodwaste[_i].kategori = BA.ObjectToString(_coldata.Get("kategori"));
mostCurrent._dtfoodwaste[_i].gambar = BA.ObjectToString(_coldata.Get("gambar"));
mostCurrent._dtfoodwaste[_i].id_supplier = BA.ObjectToString(_coldata.Get("id_supplier"));
mostCurrent._dtfoodwaste[_i].id_penerima = BA.ObjectToString(_coldata.Get("id_penerima"));
mostCurrent._dtfoodwaste[_i].tgl_ambil = BA.ObjectToString(_coldata.Get("tgl_ambil"));
mostCurrent._dtfoodwaste[_i].notelp = BA.ObjectToString(_coldata.Get("notelp"));
mostCurrent._dtfoodwaste[_i].hapus = BA.ObjectToString(_coldata.Get("hapus"));
mostCurrent._dtfoodwaste[_i].expired = BA.ObjectToString(_coldata.Get("expired"));
mostCurrent._dtfoodwaste[_i].jumlah = BA.ObjectToString(_coldata.Get("jumlah"));
mostCurrent._dtfoodwaste[_i].usaha = BA.ObjectToString(_coldata.Get("usaha"));
mostCurrent._dtfoodwaste[_i].id = BA.ObjectToString(_coldata.Get("id"));
mostCurrent._dtfoodwaste[_i].tanggal = BA.ObjectToString(_coldata.Get("tanggal"));
mostCurrent._dtfoodwaste[_i].status = BA.ObjectToString(_coldata.Get("status"));
// Each row is a full-width panel 60 dip tall. LoadLayout("tbl") rebinds _lblname, _lblno and
// _lblinfo to this row's labels, which is why they are set right after it.
_p = mostCurrent._xui.CreatePanel(processBA, "");
_p.SetLayoutAnimated(100, 0, 0, Common.PerXToCurrent(100.0f, mostCurrent.activityBA), Common.DipToCurrent(60));
_p.LoadLayout("tbl", mostCurrent.activityBA);
// The ids are parsed through double, so both "3" and "3.0" give 3. Supplier id 3 with status "2"
// produces a label like "<username of slot 2>  (Booked)".
_idx = (int)(Double.parseDouble(mostCurrent._dtfoodwaste[_i].id_supplier));
_dtstts = (int)(Double.parseDouble(mostCurrent._dtfoodwaste[_i].status));
// supplier ids are 1-based, the supplier array is 0-based
mostCurrent._lblname.setText(BA.ObjectToCharSequence(mostCurrent._dtusersupplier[_idx-1].username+"  ("+mostCurrent._dtstatus[_dtstts].name+")"));
// The row number is 1-based for display. The row value passed to _add stays the 0-based array
// index.
mostCurrent._lblno.setText(BA.ObjectToCharSequence(_i+1));
mostCurrent._lblinfo.setText(BA.ObjectToCharSequence("Kategori: "+mostCurrent._dtfoodwaste[_i].kategori+"   Jlh: "+mostCurrent._dtfoodwaste[_i].jumlah+"Kg"));
mostCurrent._xclv._add(_p, _i);
_i = _i+1;
break;

case 41:
this.state = 40;
index6++;
break;

case 16:
this.state = 17;
_jlhdtfw = _i;
break;

case 17:
this.state = 22;
// With no rows the available-list button is hidden, and with one or more rows it is shown.
if (_jlhdtfw==0) { 
this.state = 19;
}else {
this.state = 21;
}
break;

case 19:
this.state = 22;
mostCurrent._lblbtntersedia.setVisible(false);
break;

case 21:
this.state = 22;
mostCurrent._lblbtntersedia.setVisible(true);
break;

case 22:
this.state = 25;
_result = true;
break;

case 24:
this.state = 25;
_result = false;
break;

case 25:
this.state = 28;
break;

case 27:
this.state = 28;
_logs("errCode:"+BA.ObjectToString(_jroot.Get("errCode")));
_message = "Gagal mengambil data API";
break;

case 28:
this.state = 31;
break;

case 30:
this.state = 31;
_message = "Error : "+_j._errormessage;
break;

case 31:
this.state = 34;
break;

case 33:
this.state = 34;
this.catchState = 0;
_logs(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
break;

case 34:
this.state = 35;
this.catchState = 0;
// Always releases the job before the fallback check below.
_j._release();
break;

case 35:
this.state = 38;
// _jlhdtfw is only updated after a successful parse. On a failed request this tests the count left
// by the previous fetch.
if (_jlhdtfw==0) {
this.state = 37;
}
break;

case 37:
this.state = 38;
// nothing picked up yet: fall back to the available list
_getallsupplier();
_getfoodwastesupplier("0","0");
mostCurrent._lblinfotabel.setText(BA.ObjectToCharSequence("List Data Tersedia"));
break;

case 38:
this.state = -1;
break;

            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Starts the list sub for the given supplier id and status. Every caller here passes "0","0".
 */
public static void  _getfoodwastesupplier(String _idsupplier,String _status) throws Exception{
ResumableSub_getFoodWasteSupplier rsub = new ResumableSub_getFoodWasteSupplier(null,_idsupplier,_status);
rsub.resume(processBA, null);
}
/**
 * Builds _xclv in the same way as the receiver list, but sets no button visibility and has no
 * fallback. It also logs the reply's errCode and message.
 */
public static class ResumableSub_getFoodWasteSupplier extends BA.ResumableSub {
public ResumableSub_getFoodWasteSupplier(dkp3.hitungpangan.penerima parent,String _idsupplier,String _status) {
this.parent = parent;
this._idsupplier = _idsupplier;
this._status = _status;
}
dkp3.hitungpangan.penerima parent;
String _idsupplier;
String _status;
boolean _result = false;
String _parameter = "";
httpjob _j = null;
JSONParser _parser = null;
Map _jroot = null;
List _data = null;
String _errcode = "";
String _message = "";
int _i = 0;
Map _coldata = null;
B4XViewWrapper _p = null;
int _idx = 0;
int _dtstts = 0;
BA.IterableList group5;
int index5;
int groupLen5;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_logs("getFoodWasteSupplier");
_result = false;
_parameter = "";
_j = new httpjob();
break;

case 1:
this.state = 28;
this.catchState = 27;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 27;
_j._initialize(processBA, "", penerima.getObject());
_parameter = "id_supplier="+_idsupplier;
_parameter = _parameter+"&status="+_status;
_j._poststring(main._apiaddress+"getFoodWasteSupplier", _parameter);
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 29;
return;

case 29:
this.state = 4;
_j = (httpjob) result[0];
break;

case 4:
this.state = 25;
if (_j._success) { 
this.state = 6;
}else {
this.state = 24;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 22;
if (!_j._getstring().equals("null")) { 
this.state = 9;
}else {
this.state = 21;
}
break;

case 9:
this.state = 10;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_jroot = _parser.NextObject();
_data = AbsObjectWrapper.ConvertToWrapper(new List(), _jroot.Get("data"));
_errcode = BA.ObjectToString(_jroot.Get("errCode"));
_message = BA.ObjectToString(_jroot.Get("message"));
_status = BA.ObjectToString(_jroot.Get("status"));
_i = 0;
// Cleared before errCode is checked, so a non-"00" reply shows an empty list.
mostCurrent._xclv._clear();
_logs("errCode:"+_errcode);
_logs("message:"+_message);
break;

case 10:
this.state = 19;
if (_errcode.equals("00")) { 
this.state = 12;
}else {
this.state = 18;
}
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 16;
_coldata = new Map();
group5 = _data;
index5 = 0;
groupLen5 = group5.getSize();
this.state = 30;
break;

case 30:
this.state = 16;
if (index5 < groupLen5) {
this.state = 15;
_coldata = AbsObjectWrapper.ConvertToWrapper(new Map(), group5.Get(index5));
}
break;

case 15:
this.state = 31;
mostCurrent._dtfoodwaste[_i].tgl_proses = BA.ObjectToString(_coldata.Get("tgl_proses"));
mostCurrent._dtfoodwaste[_i].Penerima = BA.ObjectToString(_coldata.Get("penerima"));
mostCurrent._dtfoodwaste[_i].catatan = BA.ObjectToString(_coldata.Get("catatan"));
mostCurrent._dtfoodwaste[_i].kategori = BA.ObjectToString(_coldata.Get("kategori"));
mostCurrent._dtfoodwaste[_i].gambar = BA.ObjectToString(_coldata.Get("gambar"));
mostCurrent._dtfoodwaste[_i].id_supplier = BA.ObjectToString(_coldata.Get("id_supplier"));
mostCurrent._dtfoodwaste[_i].id_penerima = BA.ObjectToString(_coldata.Get("id_penerima"));
mostCurrent._dtfoodwaste[_i].tgl_ambil = BA.ObjectToString(_coldata.Get("tgl_ambil"));
mostCurrent._dtfoodwaste[_i].notelp = BA.ObjectToString(_coldata.Get("notelp"));
mostCurrent._dtfoodwaste[_i].hapus = BA.ObjectToString(_coldata.Get("hapus"));
mostCurrent._dtfoodwaste[_i].expired = BA.ObjectToString(_coldata.Get("expired"));
mostCurrent._dtfoodwaste[_i].jumlah = BA.ObjectToString(_coldata.Get("jumlah"));
mostCurrent._dtfoodwaste[_i].usaha = BA.ObjectToString(_coldata.Get("usaha"));
mostCurrent._dtfoodwaste[_i].id = BA.ObjectToString(_coldata.Get("id"));
mostCurrent._dtfoodwaste[_i].tanggal = BA.ObjectToString(_coldata.Get("tanggal"));
mostCurrent._dtfoodwaste[_i].status = BA.ObjectToString(_coldata.Get("status"));
_p = mostCurrent._xui.CreatePanel(processBA, "");
_p.SetLayoutAnimated(100, 0, 0, Common.PerXToCurrent(100.0f, mostCurrent.activityBA), Common.DipToCurrent(60));
_p.LoadLayout("tbl", mostCurrent.activityBA);
// The same lookups as the receiver list: supplier slot is id minus one and the status name comes
// from _dtstatus. For example, status "3" shows "Sudah diambil".
_idx = (int)(Double.parseDouble(mostCurrent._dtfoodwaste[_i].id_supplier));
_dtstts = (int)(Double.parseDouble(mostCurrent._dtfoodwaste[_i].status));
mostCurrent._lblname.setText(BA.ObjectToCharSequence(mostCurrent._dtusersupplier[_idx-1].username+"  ("+mostCurrent._dtstatus[_dtstts].name+")"));
mostCurrent._lblno.setText(BA.ObjectToCharSequence(_i+1));
mostCurrent._lblinfo.setText(BA.ObjectToCharSequence("Kategori: "+mostCurrent._dtfoodwaste[_i].kategori+"   Jlh: "+mostCurrent._dtfoodwaste[_i].jumlah+"Kg"));
mostCurrent._xclv._add(_p, _i);
_i = _i+1;
break;

case 31:
this.state = 30;
index5++;
break;

case 16:
this.state = 19;
_jlhdtfw = _i;
_result = true;
break;

case 18:
this.state = 19;
_result = false;
break;

case 19:
this.state = 22;
break;

case 21:
this.state = 22;
_logs("errCode:"+BA.ObjectToString(_jroot.Get("errCode")));
_message = "Gagal mengambil data API";
break;

case 22:
this.state = 25;
break;

case 24:
this.state = 25;
_message = "Error : "+_j._errormessage;
break;

case 25:
this.state = 28;
break;

case 27:
this.state = 28;
this.catchState = 0;
_logs(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
break;

case 28:
this.state = -1;
this.catchState = 0;
_j._release();
break;

            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Fills status names for values 0 to 5. The array has 10 slots, and slots 6 to 9 keep the fields
 * of a fresh object. Must run before any list row is built, which _activity_create ensures.
 */
public static String  _getstatus() throws Exception{
mostCurrent._dtstatus[0].id = "0";
mostCurrent._dtstatus[0].name = "Tersedia";
mostCurrent._dtstatus[1].id = "1";
mostCurrent._dtstatus[1].name = "Tidak Tersedia";
mostCurrent._dtstatus[2].id = "2";
mostCurrent._dtstatus[2].name = "Booked";
mostCurrent._dtstatus[3].id = "3";
mostCurrent._dtstatus[3].name = "Sudah diambil";
mostCurrent._dtstatus[4].id = "4";
mostCurrent._dtstatus[4].name = "Expired";
mostCurrent._dtstatus[5].id = "5";
mostCurrent._dtstatus[5].name = "Tidak Terambil";
return "";
}
/**
 * Creates the wrappers that LoadLayout later binds, and preallocates every array slot. This lets
 * the fetch routines assign fields directly, which bounds suppliers and rows to 100 and statuses
 * to 10.
 */
public static String  _globals() throws Exception{
mostCurrent._root = new B4XViewWrapper();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._xclv = new customlistview();
mostCurrent._lblstatus = new LabelWrapper();
mostCurrent._pnldata = new PanelWrapper();
mostCurrent._pnllist = new PanelWrapper();
mostCurrent._pnllogin = new PanelWrapper();
mostCurrent._pnlstatus = new PanelWrapper();
mostCurrent._dtpenerima = new dkp3.hitungpangan.main._userpenerima();
mostCurrent._dtusersupplier = new dkp3.hitungpangan.main._usersupplier[100];
{
int d0 = mostCurrent._dtusersupplier.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._dtusersupplier[i0] = new dkp3.hitungpangan.main._usersupplier();
}
}
;
mostCurrent._dtstatus = new dkp3.hitungpangan.main._typestatus[10];
{
int d0 = mostCurrent._dtstatus.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._dtstatus[i0] = new dkp3.hitungpangan.main._typestatus();
}
}
;
mostCurrent._dtfoodwaste = new dkp3.hitungpangan.main._datafw[100];
{
int d0 = mostCurrent._dtfoodwaste.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._dtfoodwaste[i0] = new dkp3.hitungpangan.main._datafw();
}
}
;
mostCurrent._dtfw = new dkp3.hitungpangan.main._datafw();
mostCurrent._txtinputusername = new EditTextWrapper();
mostCurrent._txtinputpassword = new EditTextWrapper();
mostCurrent._lbluserfw = new LabelWrapper();
_jlhsatus = 0;
_jlhdtfw = 0;
_jlhusersupplier = 0;
mostCurrent._lblname = new LabelWrapper();
mostCurrent._lblinfo = new LabelWrapper();
mostCurrent._lblno = new LabelWrapper();
mostCurrent._lblnamasupplier = new LabelWrapper();
mostCurrent._lblkategoripdata = new LabelWrapper();
mostCurrent._lblberatpandt = new LabelWrapper();
mostCurrent._lblcatatanpandt = new LabelWrapper();
mostCurrent._lblexpiredpandt = new LabelWrapper();
mostCurrent._lblcontactsupplierpandt = new LabelWrapper();
mostCurrent._imggambarpandt = new ImageViewWrapper();
mostCurrent._imggambarproduk = new ImageViewWrapper();
mostCurrent._btnambil = new ButtonWrapper();
mostCurrent._lbltglpandt = new LabelWrapper();
mostCurrent._lblbtntersedia = new LabelWrapper();
mostCurrent._lblinfotabel = new LabelWrapper();
_suksesambil = false;
return "";
}
public static String  _imgbtnlogin_click() throws Exception{
// An empty field gets focus and no request is sent. For example, a filled username with an empty
// password focuses the password field.
if (mostCurrent._txtinputusername.getText().equals("")) { 
mostCurrent._txtinputusername.RequestFocus();
 }else if (mostCurrent._txtinputpassword.getText().equals("")) { 
mostCurrent._txtinputpassword.RequestFocus();
 }else {
_authpenerima(mostCurrent._txtinputusername.getText(),mostCurrent._txtinputpassword.getText());
 };
return "";
}
public static String  _imglogofw_click() throws Exception{
// in development mode, tapping the logo fills in test credentials
if (main._mode_dep) {
mostCurrent._txtinputusername.setText(BA.ObjectToCharSequence("penerima"));
mostCurrent._txtinputpassword.setText(BA.ObjectToCharSequence("PASSWORD_PLACEHOLDER"));
}
return "";
}
public static String  _initialize() throws Exception{
return "";
}
/**
 * Empty, because each request's reply is delivered to its resumable sub through
 * WaitFor("jobdone").
 */
public static void  _jobdone(httpjob _job) throws Exception{
}
/**
 * Reloads suppliers and the receiver's status "2" list, and relabels the table.
 */
public static String  _lblbtnstatuspengambilan_click() throws Exception{
_getallsupplier();
_getfoodwastepenerima(mostCurrent._dtpenerima.id,"2");
mostCurrent._lblinfotabel.setText(BA.ObjectToCharSequence("List Data Pengambilan"));
return "";
}
/**
 * Reloads suppliers and the "0","0" list, and relabels the table as available items.
 */
public static String  _lblbtntersedia_click() throws Exception{
_getallsupplier();
_getfoodwastesupplier("0","0");
mostCurrent._lblinfotabel.setText(BA.ObjectToCharSequence("List Data Tersedia"));
return "";
}
/**
 * Starts the image sub for one file name. An empty name ends the sub before any dialog or request.
 */
public static void  _loadimage(String _fname) throws Exception{
ResumableSub_loadImage rsub = new ResumableSub_loadImage(null,_fname);
rsub.resume(processBA, null);
}
/**
 * Downloads an item picture and puts it into _imggambarpandt. The placeholder image is set once
 * the reply parses, and it is replaced only for a "00" reply with valid base64 data. The progress
 * dialog shown in step 6 is hidden by step 28 on every later path.
 */
public static class ResumableSub_loadImage extends BA.ResumableSub {
public ResumableSub_loadImage(dkp3.hitungpangan.penerima parent,String _fname) {
this.parent = parent;
this._fname = _fname;
}
dkp3.hitungpangan.penerima parent;
String _fname;
String _result = "";
httpjob _j = null;
JSONParser _parser = null;
Map _jroot = null;
String _errcode = "";
String _message = "";
String _status = "";
String _dtpic = "";
String[] _dt = null;
String _str = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_logs("Load image :"+_fname);
break;

case 1:
this.state = 6;
if (_fname.equals("")) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
// State is left at 6 but the sub returns and is never resumed, so nothing is shown or needs
// hiding.
return;

case 6:
this.state = 7;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Load Gambar ..."),false);
_result = "";
_j = new httpjob();
break;

case 7:
this.state = 28;
this.catchState = 27;
this.state = 9;
break;

case 9:
this.state = 10;
this.catchState = 27;
_j._initialize(processBA, "", penerima.getObject());
// The file name is sent without URL encoding.
_j._poststring(main._apiaddress+"download_image", "file_name="+_fname);
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 29;
return;

case 29:
this.state = 10;
_j = (httpjob) result[0];
break;

case 10:
this.state = 25;
if (_j._success) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_result = _j._getstring();
break;

case 13:
this.state = 24;
if (!_j._getstring().equals("null")) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_jroot = _parser.NextObject();
// The placeholder is set before errCode is checked, so any non-"00" reply leaves it showing.
mostCurrent._imggambarpandt.setBitmap(Common.LoadBitmap(File.getDirAssets(), "no images.png").getObject());
_errcode = BA.ObjectToString(_jroot.Get("errCode"));
_message = BA.ObjectToString(_jroot.Get("message"));
_status = BA.ObjectToString(_jroot.Get("status"));
_logs("errCode:"+_errcode);
break;

case 16:
this.state = 23;
if (_errcode.equals("00")) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
_dtpic = BA.ObjectToString(_jroot.Get("data"));
_dt = new String[0];
java.util.Arrays.fill(_dt,"");
// the image comes as a data URI; keep the base64 part after the comma
_dt = Regex.Split(",", _dtpic);
_str = _dt[1];
break;

case 19:
this.state = 22;
// Only a string that passes the base64 check is decoded. Otherwise the placeholder stays.
if (base64encodedecodeimage._validbase64(mostCurrent.activityBA, _str)) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
mostCurrent._imggambarpandt.setBitmap(base64encodedecodeimage._base64stringtoimage(mostCurrent.activityBA, _str).getObject());
break;

case 22:
this.state = 23;
break;

case 23:
this.state = 24;
break;

case 24:
this.state = 25;
break;

case 25:
this.state = 28;
break;

case 27:
this.state = 28;
this.catchState = 0;
_logs(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
break;

case 28:
this.state = -1;
this.catchState = 0;
_j._release();
Common.ProgressDialogHide();
break;

            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _logs(String _message) throws Exception{
// Logging is switched by main._write_log, so every _logs call is silent when it is false.
if (main._write_log) { 
Common.LogImpl("232833537",_message,0);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Starts the pick-up sub for one food-waste id and receiver id.
 */
public static void  _setambilfoodwaste(String _idfw,String _idpenerima) throws Exception{
ResumableSub_setAmbilFoodwaste rsub = new ResumableSub_setAmbilFoodwaste(null,_idfw,_idpenerima);
rsub.resume(processBA, null);
}
/**
 * Posts the pick-up and shows a toast with the outcome. It hides the dialog and then reloads a
 * list based on _suksesambil. A transport failure, a "null" body or an exception all leave the
 * flag false and are treated as failure.
 */
public static class ResumableSub_setAmbilFoodwaste extends BA.ResumableSub {
public ResumableSub_setAmbilFoodwaste(dkp3.hitungpangan.penerima parent,String _idfw,String _idpenerima) {
this.parent = parent;
this._idfw = _idfw;
this._idpenerima = _idpenerima;
}
dkp3.hitungpangan.penerima parent;
String _idfw;
String _idpenerima;
String _message = "";
httpjob _j = null;
JSONParser _parser = null;
Map _jroot = null;
List _data = null;
String _errcode = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Proses Ambil ..."),false);
_message = "";
_j = new httpjob();
_logs("set Ambil Foodwaste");
// Reset before the request, so any path that never reaches the "00" branch counts as a failure.
_suksesambil = false;
break;

case 1:
this.state = 20;
this.catchState = 19;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 19;
_j._initialize(processBA, "", penerima.getObject());
// Both ids go into the form body unencoded.
_j._poststring(main._apiaddress+"prosesAmbilFoodWaste", "id="+_idfw+"&id_penerima="+_idpenerima);
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 27;
return;

case 27:
this.state = 4;
_j = (httpjob) result[0];
break;

case 4:
this.state = 17;
if (_j._success) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 16;
if (!_j._getstring().equals("null")) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_jroot = _parser.NextObject();
_data = AbsObjectWrapper.ConvertToWrapper(new List(), _jroot.Get("data"));
_errcode = BA.ObjectToString(_jroot.Get("errCode"));
_message = BA.ObjectToString(_jroot.Get("message"));
_logs("Data Status =======================");
break;

case 10:
this.state = 15;
// Only "00" counts as a successful pick-up. Any other code shows the failure toast.
if (_errcode.equals("00")) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
Common.ToastMessageShow(BA.ObjectToCharSequence("Sukses mengambil foodwaste "),false);
_suksesambil = true;
break;

case 14:
this.state = 15;
Common.ToastMessageShow(BA.ObjectToCharSequence("Gagal mengambil foodwaste "),false);
_suksesambil = false;
break;

case 15:
this.state = 16;
_logs("==================================");
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 20;
break;

case 19:
this.state = 20;
this.catchState = 0;
_logs(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
break;

case 20:
// Reached on every path, so the dialog from step 0 is always hidden before a list reloads.
this.state = 21;
this.catchState = 0;
Common.ProgressDialogHide();
break;

case 21:
this.state = 26;
// On success the sub shows the receiver's status "2" list and leaves the detail panel. On failure,
// _btnkembali_click leaves the detail panel and reloads the available list.
if (_suksesambil) { 
this.state = 23;
}else {
this.state = 25;
}
break;

case 23:
this.state = 26;
_lblbtnstatuspengambilan_click();
_btnkembalipandt_click();
break;

case 25:
this.state = 26;
_btnkembali_click();
break;

case 26:
this.state = -1;
break;

            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Builds a ColorStateList with two state sets, focused and then enabled, and applies it through
 * ViewCompat. The first matching set wins, so a focused and enabled view gets _focusedcolor, and
 * an enabled view without focus gets _enabledcolor.
 */
public static String  _setbackgroundtintlist(ConcreteViewWrapper _v,int _focusedcolor,int _enabledcolor) throws Exception{
int[][] _states = null;
int[] _colors = null;
JavaObject _colorstatelist = null;
JavaObject _viewcompat = null;
_states = new int[2][];
{
int d0 = _states.length;
int d1 = 1;
for (int i0 = 0;i0 < d0;i0++) {
_states[i0] = new int[d1];
}
}
;
// Each inner array holds one required state attribute, matching the two colors by position.
_states[0][0] = android.R.attr.state_focused;
_states[1][0] = android.R.attr.state_enabled;
_colors = new int[]{_focusedcolor,_enabledcolor};
_colorstatelist = new JavaObject();
_colorstatelist.InitializeNewInstance("android.content.res.ColorStateList", new Object[]{_states, _colors});
_viewcompat = new JavaObject();
_viewcompat.InitializeStatic("androidx.core.view.ViewCompat");
_viewcompat.RunMethod("setBackgroundTintList", new Object[]{_v.getObject(), _colorstatelist.getObject()});
return "";
}
/**
 * The row value is not used, because the index matches the _dtfoodwaste slot. The placeholder
 * image is set first so that a previous item's picture never shows. The selected slot becomes
 * _dtfw, its fields fill the detail labels, and the picture is fetched only when gambar is not
 * empty. The detail panel then replaces the list.
 */
public static String  _xclv_itemclick(int _index,Object _value) throws Exception{
mostCurrent._imggambarpandt.setBitmap(Common.LoadBitmap(File.getDirAssets(), "no images.png").getObject());
_logs("------------------------------------------");
_logs("Click Index :"+BA.NumberToString(_index));
_logs("id:"+mostCurrent._dtfoodwaste[_index].usaha);
_logs("kategori:"+mostCurrent._dtfoodwaste[_index].kategori);
_logs("berat:"+mostCurrent._dtfoodwaste[_index].jumlah);
_logs("gambar:"+mostCurrent._dtfoodwaste[_index].gambar);
// This assigns a reference, not a copy, so a refresh that rewrites this slot also changes the
// selected item.
mostCurrent._dtfw = mostCurrent._dtfoodwaste[_index];
mostCurrent._lblnamasupplier.setText(BA.ObjectToCharSequence(mostCurrent._dtfw.usaha));
mostCurrent._lblkategoripdata.setText(BA.ObjectToCharSequence(mostCurrent._dtfoodwaste[_index].kategori));
mostCurrent._lblberatpandt.setText(BA.ObjectToCharSequence(mostCurrent._dtfoodwaste[_index].jumlah));
mostCurrent._lblcatatanpandt.setText(BA.ObjectToCharSequence(mostCurrent._dtfoodwaste[_index].catatan));
mostCurrent._lblexpiredpandt.setText(BA.ObjectToCharSequence(mostCurrent._dtfoodwaste[_index].expired));
mostCurrent._lblcontactsupplierpandt.setText(BA.ObjectToCharSequence(mostCurrent._dtfoodwaste[_index].notelp));
mostCurrent._lbltglpandt.setText(BA.ObjectToCharSequence(mostCurrent._dtfoodwaste[_index].tanggal));
if (mostCurrent._dtfoodwaste[_index].gambar.equals("") == false) { 
_loadimage(mostCurrent._dtfoodwaste[_index].gambar);
 };
// only items with status "0" (available) can be picked up
if (mostCurrent._dtfoodwaste[_index].status.equals("0")) { 
mostCurrent._btnambil.setVisible(true);
 }else {
mostCurrent._btnambil.setVisible(false);
 };
mostCurrent._pnldata.setVisible(true);
mostCurrent._pnllist.setVisible(false);
_logs("------------------------------------------");
return "";
}
/**
 * Long clicks are accepted and ignored.
 */
public static String  _xclv_itemlongclick(int _index,Object _value) throws Exception{
return "";
}
}
