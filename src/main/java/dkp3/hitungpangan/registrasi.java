/*
 * Drives a registration form: after the layout loads, it collects identity number, name, address,
 * age, sex, pregnancy and breastfeeding stage, and whether the entry is individual or family with
 * a member count. Each edit of the identity field runs a lookup over HTTP that fills the form from
 * an existing record and sets _status to "1", or clears the form and sets it to "0". The register
 * button checks the form, encodes it into a query string for the save request and waits for the
 * reply. The reply then opens either the pribadi or the keluarga activity. The Android lifecycle
 * code around this forwards callbacks as named events to processBA. Both resumable subs and the
 * layout helpers work through the static mostCurrent instance, so they need the activity to be
 * created and laid out.
 */
package dkp3.hitungpangan;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class registrasi extends Activity implements B4AActivity{
	/**
	 * The live instance. It is set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set, and every static handler below reads its views through it.
	 */
	public static registrasi mostCurrent;
	/**
	 * Stops WaitForLayout from running afterFirstLayout twice. It is reset in each onCreate so a
	 * recreated activity waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; that value is passed
	 * to activity_create as FirstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA that outlives single activity instances; it is built only when the first
	 * instance is created.
	 */
	public static BA processBA;
    BA activityBA;
	ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so a later onCreate can finish
     * it and keep a single live copy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves mostCurrent and the paused flag as
     * they are.
     */
    public static boolean dontPause;
    /**
     * Module references that the shown code never assigns. They are used only to reach members of
     * other modules, such as _main._webaddress and _pribadi.getObject().
     */
    public dkp3.hitungpangan.main _main = null;
public dkp3.hitungpangan.pilihmenu _pilihmenu = null;
public dkp3.hitungpangan.menufoodwaste _menufoodwaste = null;
public dkp3.hitungpangan.supplier _supplier = null;
public dkp3.hitungpangan.penerima _penerima = null;
public dkp3.hitungpangan.home _home = null;
public dkp3.hitungpangan.chatonline _chatonline = null;
public dkp3.hitungpangan.keluarga _keluarga = null;
public dkp3.hitungpangan.pribadi _pribadi = null;
public dkp3.hitungpangan.starter _starter = null;
public dkp3.hitungpangan.disclaimer _disclaimer = null;
public dkp3.hitungpangan.base64encodedecodeimage _base64encodedecodeimage = null;
public dkp3.hitungpangan.httputils2service _httputils2service = null;
public dkp3.hitungpangan.xuiviewsutils _xuiviewsutils = null;
public b4a.example.dateutils _dateutils = null;
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in a process builds processBA and loads the device density scale.
        // Later creations only finish the stale instance that onPause recorded.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "dkp3.hitungpangan", "dkp3.hitungpangan.registrasi");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            // The p != this check keeps a recreated activity from finishing itself.
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (registrasi).");
                p.finish();
            }
        }
        // Stays paused until afterFirstLayout has raised activity_create and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must run before setContentView below, or the window throws.
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
            getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                    android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		// Drops the link to the old activity BA until afterFirstLayout makes a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is scheduled here only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a measured width, then fixes its size and runs
	 * afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
            // Width 0 means the view has not been measured yet, so the layout poll re-posts itself
            // rather than loading a layout into a zero-size container.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the layout params to the measured pixels so later layout loads see a fixed
			// size and not a wrap or match rule.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and wrapper, then raises globals, activity_create and
	 * activity_resume in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was polled, and a stale one
        // must not raise events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dkp3.hitungpangan", "dkp3.hitungpangan.registrasi");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the events are routed through the shell first, and the wrapper is rebuilt
        // for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dkp3.hitungpangan.registrasi", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must exist before activity_create, because LoadLayout there fills the view
        // wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (registrasi) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can change mostCurrent, for example by starting another activity, and in
		// that case no resume is raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (registrasi) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the code still loads on API levels
        // where it is absent; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, so the stored items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul to match how handler subs are looked up, so
			// "Save" raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar home button; everything else goes to the default
    // handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The event is raised only when a handler sub exists, so the lookup decides whether anything
     * runs.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return registrasi.class;
	}
	/**
	 * Results of subExists are cached on first key press, so a null value means "not looked up
	 * yet".
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From Jelly Bean MR2 on, Back is handled by a posted runnable and always reported as
			// consumed. The handler then runs outside the key dispatch and may call finish itself.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys are handled at once, and unconsumed ones fall through to the default
				// behaviour.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. For Back, a false result
		 * finishes the activity. Any other false result is returned so the caller can pass the key
		 * on.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// getIntent should return the newest intent, so it is replaced before the hook runs.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // With dontPause the event is still raised, but mostCurrent and the paused flag stay as
        // they are, as the second if below shows.
        if (!dontPause) {
            BA.LogInfo("** Activity (registrasi) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        else {
            BA.LogInfo("** Activity (registrasi) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference stops a later onCreate from calling finish on a destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Carries a weak reference so a posted resume does not keep a replaced activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // Drops the resume if another instance became current between the post and the run.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (registrasi) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The BA gets the full result including the data intent; the hook only sees the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which is _globals here and creates fresh view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, null);
	}
    /**
     * Raises one activity_permissionresult per permission with its name and a granted flag. The
     * loop assumes grantResults is at least as long as permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Identity number of the form. It is set from the lookup record or from the field when saving.
     */
    public static String _nik = "";
/**
 * "1" after a lookup found a record, "0" after it found none. It is sent as stts in the save
 * request.
 */
public static String _status = "";
/**
 * Used for URL-encoding all free text sent to the server.
 */
public static anywheresoftware.b4a.objects.StringUtils _su = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnik = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnama = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtalamat = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtusia = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _cmbjk = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _cmbhamil = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _cmbmenyusui = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdopribadi = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdokeluarga = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtjlh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnregistrasi = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhamil = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmenyusui = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbljlh = null;
  /**
   * Runs main's process globals by reflection on the package name, and wraps any failure in a
   * RuntimeException so creation stops.
   */
  public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * Loads the "Registrasi" layout into the wrappers, tints each input, fills the spinners and starts
 * in the male, individual state with the optional fields hidden.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Registrasi",mostCurrent.activityBA);
// focused / enabled tint for every input view
_setbackgroundtintlist(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._txtnik.getObject()),0xff398e43,0xff31b440);
_setbackgroundtintlist(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._txtnama.getObject()),0xff398e43,0xff31b440);
_setbackgroundtintlist(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._txtalamat.getObject()),0xff398e43,0xff31b440);
_setbackgroundtintlist(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._txtusia.getObject()),0xff398e43,0xff31b440);
_setbackgroundtintlist(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._cmbjk.getObject()),0xff398e43,0xff31b440);
_setbackgroundtintlist(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._cmbhamil.getObject()),0xff398e43,0xff31b440);
_setbackgroundtintlist(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._cmbmenyusui.getObject()),0xff398e43,0xff31b440);
_setbackgroundtintlist(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._rdopribadi.getObject()),0xff398e43,0xff31b440);
_setbackgroundtintlist(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._rdokeluarga.getObject()),0xff398e43,0xff31b440);
_setbackgroundtintlist(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._txtjlh.getObject()),0xff398e43,0xff31b440);
// The text of these items is matched literally by the save and lookup code below, so renaming one
// breaks both mappings.
mostCurrent._cmbjk.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cmbjk.Add("LAKI-LAKI");
mostCurrent._cmbjk.Add("PEREMPUAN");
mostCurrent._cmbhamil.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cmbhamil.Add("TIDAK");
mostCurrent._cmbhamil.Add("TRIMESTER PERTAMA");
mostCurrent._cmbhamil.Add("TRIMESTER KEDUA");
mostCurrent._cmbhamil.Add("TRIMESTER KETIGA");
mostCurrent._cmbmenyusui.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cmbmenyusui.Add("TIDAK");
mostCurrent._cmbmenyusui.Add("6 BULAN PERTAMA");
mostCurrent._cmbmenyusui.Add("6 BULAN KEDUA");
// Runs after the spinners are filled, because both helpers select "TIDAK" by IndexOf and need the
// items to exist. _keluargasembunyi also puts "0" into the member count.
_perempuansembunyi();
_keluargasembunyi();
mostCurrent._txtnik.RequestFocus();
return "";
}
/**
 * parent is passed as null. parent.mostCurrent, parent._su and parent._nik are static fields, so
 * Java reads them from the class and no NullPointerException occurs.
 */
public static void  _btnregistrasi_click() throws Exception{
ResumableSub_BtnRegistrasi_Click rsub = new ResumableSub_BtnRegistrasi_Click(null);
rsub.resume(processBA, null);
}
/**
 * Resumable state machine. state picks the next block, -1 ends it, and a WaitFor returns out of
 * resume, which is entered again later with the job in result[0].
 */
public static class ResumableSub_BtnRegistrasi_Click extends BA.ResumableSub {
public ResumableSub_BtnRegistrasi_Click(dkp3.hitungpangan.registrasi parent) {
this.parent = parent;
}
dkp3.hitungpangan.registrasi parent;
/**
 * These locals are fields so they keep their values across the return at the WaitFor.
 */
httpjob _j = null;
String _xnama = "";
String _xalamat = "";
String _xusia = "";
String _xjk = "";
String _xhamil = "";
String _xmenyusui = "";
String _xjenis = "";
String _xjlh = "";
String _urlstr = "";
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.List _records = null;
anywheresoftware.b4a.objects.collections.Map _record = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks back into the switch. The loop ends only through
    // return, at state -1 or at the WaitFor.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new httpjob();
if (true) break;

case 1:
// validation: focus the first empty required field
this.state = 61;
// The first empty field among name, address and age gets focus and the sub ends at 61 without a
// request. The member count is required only when the family option is checked.
if ((parent.mostCurrent._txtnama.getText()).equals("")) { 
this.state = 3;
}else if((parent.mostCurrent._txtalamat.getText()).equals("")) { 
this.state = 5;
}else if((parent.mostCurrent._txtusia.getText()).equals("")) { 
this.state = 7;
}else if((parent.mostCurrent._rdokeluarga.getChecked()) && ((parent.mostCurrent._txtjlh.getText()).equals(""))) { 
this.state = 9;
}else 
{this.state = 11;
}if (true) break;

case 3:
this.state = 61;
parent.mostCurrent._txtnama.RequestFocus();
 if (true) break;

case 5:
this.state = 61;
parent.mostCurrent._txtalamat.RequestFocus();
 if (true) break;

case 7:
this.state = 61;
parent.mostCurrent._txtusia.RequestFocus();
 if (true) break;

case 9:
this.state = 61;
parent.mostCurrent._txtjlh.RequestFocus();
 if (true) break;

// Shows a non-cancelable progress dialog. Every path after this reaches case 60, which hides it.
case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Proses Simpan Data ..."),anywheresoftware.b4a.keywords.Common.False);
_xnama = "";
_xalamat = "";
_xusia = "";
_xjk = "";
_xhamil = "";
_xjenis = "";
_xjlh = "";
// Starts as "1" and is overwritten in cases 28 to 32 by the breastfeeding choice.
_xmenyusui = "1";
// EncodeUrl turns free text into a safe query value, so a name such as "Ani Sari" is sent as
// "Ani+Sari" or "Ani%20Sari" and not split at the space.
_xnama = parent._su.EncodeUrl(parent.mostCurrent._txtnama.getText(),"UTF8");
_xalamat = parent._su.EncodeUrl(parent.mostCurrent._txtalamat.getText(),"UTF8");
_xusia = parent._su.EncodeUrl(parent.mostCurrent._txtusia.getText(),"UTF8");
 if (true) break;

case 12:
this.state = 17;
// Only "LAKI-LAKI" maps to "L"; any other selection, including PEREMPUAN, sends "P".
if ((parent.mostCurrent._cmbjk.getSelectedItem()).equals("LAKI-LAKI")) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
_xjk = "L";
 if (true) break;

case 16:
this.state = 17;
_xjk = "P";
 if (true) break;

case 17:
this.state = 26;
// Pregnancy codes sent: TIDAK "1", TRIMESTER PERTAMA "2", TRIMESTER KEDUA "3", and anything else
// "4".
if ((parent.mostCurrent._cmbhamil.getSelectedItem()).equals("TIDAK")) { 
this.state = 19;
}else if((parent.mostCurrent._cmbhamil.getSelectedItem()).equals("TRIMESTER PERTAMA")) { 
this.state = 21;
}else if((parent.mostCurrent._cmbhamil.getSelectedItem()).equals("TRIMESTER KEDUA")) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

case 19:
this.state = 26;
_xhamil = "1";
 if (true) break;

case 21:
this.state = 26;
_xhamil = "2";
 if (true) break;

case 23:
this.state = 26;
_xhamil = "3";
 if (true) break;

case 25:
this.state = 26;
_xhamil = "4";
 if (true) break;

case 26:
this.state = 33;
// Breastfeeding codes sent: TIDAK "1", 6 BULAN PERTAMA "2", and anything else "3".
if ((parent.mostCurrent._cmbmenyusui.getSelectedItem()).equals("TIDAK")) { 
this.state = 28;
}else if((parent.mostCurrent._cmbmenyusui.getSelectedItem()).equals("6 BULAN PERTAMA")) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 28:
this.state = 33;
_xmenyusui = "1";
 if (true) break;

case 30:
this.state = 33;
_xmenyusui = "2";
 if (true) break;

case 32:
this.state = 33;
_xmenyusui = "3";
 if (true) break;

case 33:
this.state = 38;
// jenis is "1" when the individual option is checked and "0" otherwise.
if (parent.mostCurrent._rdopribadi.getChecked()) { 
this.state = 35;
}else {
this.state = 37;
}if (true) break;

case 35:
this.state = 38;
_xjenis = "1";
 if (true) break;

case 37:
this.state = 38;
_xjenis = "0";
 if (true) break;

case 38:
this.state = 39;
// The member count is encoded even while hidden. The hide helper puts "0" into it, so individual
// entries normally send jlh=0.
_xjlh = parent._su.EncodeUrl(parent.mostCurrent._txtjlh.getText(),"UTF8");
 if (true) break;

case 39:
this.state = 42;
// An empty count is sent as "0", so the jlh parameter always has a value.
if ((_xjlh).equals("")) { 
this.state = 41;
;}
if (true) break;

case 41:
this.state = 42;
_xjlh = "0";
 if (true) break;

case 42:
this.state = 43;
// Stores the raw field text; only the copy placed in the URL is encoded.
parent._nik = parent.mostCurrent._txtnik.getText();
_j._initialize(processBA,"RegSimpan",registrasi.getObject());
// Example: stts "0", nik "123", nama "Ani", a female in no pregnancy or breastfeeding stage,
// registering as an individual, gives
// ...registrasi_simpan.php?stts=0&nik=123&nama=Ani&alamat=...&usia=...&jk=P&hamil=1&menyusui=1&jenis=1&jlh=0.
_urlstr = parent.mostCurrent._main._webaddress +"registrasi_simpan.php?stts="+parent._status+"&nik="+parent._su.EncodeUrl(parent.mostCurrent._txtnik.getText(),"UTF8")+"&nama="+_xnama+"&alamat="+_xalamat+"&usia="+_xusia+"&jk="+_xjk+"&hamil="+_xhamil+"&menyusui="+_xmenyusui+"&jenis="+_xjenis+"&jlh="+_xjlh;
_j._download(_urlstr);
// Waits for the jobdone of this job and leaves resume. The next call lands in case 62 with the
// finished job.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 62;
return;
case 62:
this.state = 43;
_j = (httpjob) result[0];
;
if (true) break;

case 43:
this.state = 60;
// A failed request skips to case 60, which hides the dialog and releases the job.
if (_j._success) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
 break;

case 46:
this.state = 59;
// A body that is literally the text "null" means no rows, and parsing is skipped.
if ((_j._getstring()).equals("null") == false) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_j._getstring());
// The reply must be a top-level JSON array; NextArray throws on other input.
_records = _jp.NextArray();
if (true) break;

case 49:
this.state = 58;
// The loop position is kept in fields so it would survive a pause; cases 63 and 64 form the
// for-each over the records.
_record = new anywheresoftware.b4a.objects.collections.Map();
group = _records;
index = 0;
groupLen = group.getSize();
this.state = 63;
if (true) break;

case 51:
this.state = 52;
// Hidden at the start of every record. Calling it again for later records or in case 60 is
// harmless.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 52:
this.state = 57;
// Each record starts an activity: "pribadi" in simulasi opens pribadi, and any other value opens
// keluarga. Two records would start two activities.
if ((_record.Get("simulasi")).equals("pribadi")) { 
this.state = 54;
}else {
this.state = 56;
}if (true) break;

case 54:
this.state = 57;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,parent.mostCurrent._pribadi.getObject());
 if (true) break;

case 56:
this.state = 57;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,parent.mostCurrent._keluarga.getObject());
 if (true) break;

case 57:
this.state = 64;
;
 if (true) break;

case 58:
this.state = 59;
;
 if (true) break;

case 59:
this.state = 60;
;
 if (true) break;

// Every path that passed validation ends here, whether it failed, got "null" or ran the loop. The
// dialog is hidden and the job released before the sub ends.
case 60:
this.state = 61;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_j._release();
 if (true) break;

case 61:
this.state = -1;
;
if (true) break;

// Takes the next record wrapped as a Map and goes to case 51, or leaves the loop to case 58 when
// index reaches groupLen. An empty array goes straight to 58.
case 63:
this.state = 58;
if (index < groupLen) {
this.state = 51;
_record = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), group.Get(index));}
if (true) break;
// Reached after a record is handled; it moves to the next index and tests it again in case 63.
case 64:
this.state = 63;
index++;
if (true) break;
}
        }
    }

private BA.IterableList group;
private int index;
private int groupLen;
}
/**
 * Shows the pregnancy and breastfeeding inputs only for PEREMPUAN. Both paths reset those spinners
 * to TIDAK and move the widgets below them.
 */
public static String  _cmbjk_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._cmbjk.getSelectedItem().equals("PEREMPUAN")) { 
_perempuantampil();
 }else {
_perempuansembunyi();
 };
return "";
}
/**
 * Creates empty wrappers that LoadLayout in _activity_create later binds to views. Runs before
 * activity_create on each creation, from afterFirstLayout.
 */
public static String  _globals() throws Exception{
mostCurrent._txtnik = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnama = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtalamat = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtusia = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cmbjk = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._cmbhamil = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._cmbmenyusui = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._rdopribadi = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdokeluarga = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._txtjlh = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnregistrasi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblhamil = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmenyusui = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbljlh = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Hides the member count and sets it to "0" so the save request sends jlh=0 for individual
 * entries.
 */
public static String  _keluargasembunyi() throws Exception{
mostCurrent._lbljlh.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtjlh.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtjlh.setText(BA.ObjectToCharSequence("0"));
return "";
}
/**
 * Shows the member count and sets it to 0, which the user then replaces with the real number.
 */
public static String  _keluargatampil() throws Exception{
mostCurrent._lbljlh.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtjlh.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtjlh.setText(BA.ObjectToCharSequence(0));
return "";
}
/**
 * Hides the female-only inputs and resets them to TIDAK, so save sends hamil=1 and menyusui=1. The
 * radios, count label, count field and button then move up under the age field.
 */
public static String  _perempuansembunyi() throws Exception{
mostCurrent._lblhamil.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmbhamil.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmbhamil.setSelectedIndex(mostCurrent._cmbhamil.IndexOf("TIDAK"));
mostCurrent._lblmenyusui.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmbmenyusui.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmbmenyusui.setSelectedIndex(mostCurrent._cmbmenyusui.IndexOf("TIDAK"));
// radio buttons move up under the age field
mostCurrent._rdopribadi.setLeft(mostCurrent._lblmenyusui.getLeft());
// Each block is placed 2 dip below the one above it, so the stack stays tight whatever the age
// field's height.
mostCurrent._rdopribadi.setTop(mostCurrent._txtusia.getTop()+mostCurrent._txtusia.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2));
// The two radios take 45% of the width each and sit side by side, with the family radio starting
// where the individual radio ends.
mostCurrent._rdopribadi.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent(45,mostCurrent.activityBA));
mostCurrent._rdokeluarga.setLeft(mostCurrent._rdopribadi.getLeft()+mostCurrent._rdopribadi.getWidth());
mostCurrent._rdokeluarga.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent(45,mostCurrent.activityBA));
mostCurrent._rdokeluarga.setTop(mostCurrent._rdopribadi.getTop());
mostCurrent._lbljlh.setTop(mostCurrent._rdopribadi.getTop()+mostCurrent._rdopribadi.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2));
mostCurrent._lbljlh.setLeft(mostCurrent._rdopribadi.getLeft());
mostCurrent._lbljlh.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA));
mostCurrent._lbljlh.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(20));
mostCurrent._txtjlh.setTop(mostCurrent._lbljlh.getTop()+mostCurrent._lbljlh.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2));
mostCurrent._txtjlh.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
mostCurrent._txtjlh.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent(20,mostCurrent.activityBA));
mostCurrent._txtjlh.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
// Centers the button: with a 1080 px wide activity and a 400 px button, the left edge is (1080 -
// 400) / 2 = 340.
mostCurrent._btnregistrasi.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-mostCurrent._btnregistrasi.getWidth())/(double)2));
mostCurrent._btnregistrasi.setTop(mostCurrent._txtjlh.getTop()+mostCurrent._txtjlh.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
return "";
}
/**
 * Mirror of _perempuansembunyi, but shows the two spinners and anchors the radios below the
 * breastfeeding spinner. The spinners are still reset to TIDAK, so callers that need another value
 * must select it afterwards.
 */
public static String  _perempuantampil() throws Exception{
mostCurrent._lblhamil.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cmbhamil.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cmbhamil.setSelectedIndex(mostCurrent._cmbhamil.IndexOf("TIDAK"));
mostCurrent._lblmenyusui.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cmbmenyusui.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cmbmenyusui.setSelectedIndex(mostCurrent._cmbmenyusui.IndexOf("TIDAK"));
// radio buttons go below the breastfeeding spinner
mostCurrent._rdopribadi.setLeft(mostCurrent._lblmenyusui.getLeft());
mostCurrent._rdopribadi.setTop(mostCurrent._cmbmenyusui.getTop()+mostCurrent._cmbmenyusui.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2));
mostCurrent._rdopribadi.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent(45,mostCurrent.activityBA));
mostCurrent._rdokeluarga.setLeft(mostCurrent._rdopribadi.getLeft()+mostCurrent._rdopribadi.getWidth());
mostCurrent._rdokeluarga.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent(45,mostCurrent.activityBA));
mostCurrent._rdokeluarga.setTop(mostCurrent._rdopribadi.getTop());
mostCurrent._lbljlh.setTop(mostCurrent._rdopribadi.getTop()+mostCurrent._rdopribadi.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2));
mostCurrent._lbljlh.setLeft(mostCurrent._rdopribadi.getLeft());
mostCurrent._lbljlh.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA));
mostCurrent._lbljlh.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(20));
mostCurrent._txtjlh.setTop(mostCurrent._lbljlh.getTop()+mostCurrent._lbljlh.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2));
mostCurrent._txtjlh.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
mostCurrent._txtjlh.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent(20,mostCurrent.activityBA));
mostCurrent._txtjlh.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
mostCurrent._btnregistrasi.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-mostCurrent._btnregistrasi.getWidth())/(double)2));
mostCurrent._btnregistrasi.setTop(mostCurrent._txtjlh.getTop()+mostCurrent._txtjlh.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
return "";
}
/**
 * Process-level state, reset when process globals are initialized: empty identity and status, and
 * a new StringUtils for encoding.
 */
public static String  _process_globals() throws Exception{
_nik = "";
_status = "";
_su = new anywheresoftware.b4a.objects.StringUtils();
return "";
}
/**
 * The branch ignores _checked and reads the individual radio. If it is checked, the count is
 * hidden and set to "0"; otherwise the count is shown and the family radio is forced on.
 */
public static String  _rdokeluarga_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._rdopribadi.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_keluargasembunyi();
mostCurrent._rdopribadi.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rdokeluarga.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
_keluargatampil();
mostCurrent._rdopribadi.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rdokeluarga.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Same logic as the family handler, so whichever radio fires, the result depends only on the
 * individual radio's state.
 */
public static String  _rdopribadi_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._rdopribadi.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_keluargasembunyi();
mostCurrent._rdopribadi.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rdokeluarga.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
_keluargatampil();
mostCurrent._rdopribadi.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rdokeluarga.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Builds a ColorStateList with two single-state specs, focused then enabled, and applies it
 * through ViewCompat.setBackgroundTintList. The first matching spec wins, so a focused view gets
 * _focusedcolor and any other enabled view gets _enabledcolor.
 */
public static String  _setbackgroundtintlist(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _focusedcolor,int _enabledcolor) throws Exception{
int[][] _states = null;
int[] _colors = null;
anywheresoftware.b4j.object.JavaObject _colorstatelist = null;
anywheresoftware.b4j.object.JavaObject _viewcompat = null;
// A 2-by-1 array: row 0 holds state_focused and row 1 holds state_enabled, lined up with the two
// entries of _colors.
_states = new int[2][];
{
int d0 = _states.length;
int d1 = 1 ;
for (int i0 = 0;i0 < d0;i0++) {
_states[i0] = new int[d1];
}
}
;
_states[0][0] = android.R.attr.state_focused;
_states[1][0] = android.R.attr.state_enabled;
_colors = new int[]{_focusedcolor,_enabledcolor};
_colorstatelist = new anywheresoftware.b4j.object.JavaObject();
// Classes are created by name through JavaObject, so the argument types must match the constructor
// ColorStateList(int[][], int[]).
_colorstatelist.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{_states,_colors});
_viewcompat = new anywheresoftware.b4j.object.JavaObject();
_viewcompat.InitializeStatic("androidx.core.view.ViewCompat");
_viewcompat.RunMethod("setBackgroundTintList",new Object[]{_v.getObject(),_colorstatelist.getObject()});
return "";
}
/**
 * Runs on every text change in the identity field, and each change starts its own lookup. parent
 * is null and only static fields are reached through it.
 */
public static void  _txtnik_textchanged(String _old,String _new) throws Exception{
ResumableSub_TxtNik_TextChanged rsub = new ResumableSub_TxtNik_TextChanged(null,_old,_new);
rsub.resume(processBA, null);
}
/**
 * Lookup state machine. Case 0 sends the request, case 42 receives the job, a body other than
 * "null" fills the form from each record, and "null" clears the form; the job is released at 41.
 */
public static class ResumableSub_TxtNik_TextChanged extends BA.ResumableSub {
public ResumableSub_TxtNik_TextChanged(dkp3.hitungpangan.registrasi parent,String _old,String _new) {
this.parent = parent;
this._old = _old;
this._new = _new;
}
dkp3.hitungpangan.registrasi parent;
String _old;
String _new;
httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.List _records = null;
anywheresoftware.b4a.objects.collections.Map _record = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// look up an existing registration for the entered NIK
this.state = 1;
// The job is named "getMasyarakan". It queries cari_datamasyarakat.php with the encoded identity
// number read from the field when the sub runs.
_j = new httpjob();
_j._initialize(processBA,"getMasyarakan",registrasi.getObject());
_j._download(parent.mostCurrent._main._webaddress +"cari_datamasyarakat.php?nik="+parent._su.EncodeUrl(parent.mostCurrent._txtnik.getText(),"UTF8"));
// Leaves resume until the job's jobdone; the next call lands in case 42 with the finished job.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 42;
return;
case 42:
this.state = 1;
_j = (httpjob) result[0];
;
if (true) break;

case 1:
this.state = 41;
// A failed request goes straight to 41, leaves the form untouched and only releases the job.
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 break;

case 4:
this.state = 40;
// "null" means no record for this number, and case 39 resets the form.
if ((_j._getstring()).equals("null") == false) { 
this.state = 6;
}else {
this.state = 39;
}if (true) break;

case 6:
this.state = 7;
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_j._getstring());
_records = _jp.NextArray();
if (true) break;

case 7:
this.state = 37;
_record = new anywheresoftware.b4a.objects.collections.Map();
group = _records;
index = 0;
groupLen = group.getSize();
this.state = 43;
if (true) break;

case 9:
this.state = 10;
// The stored identity comes from the server record, not the field.
parent._nik = BA.ObjectToString(_record.Get("nik"));
parent.mostCurrent._txtnama.setText(BA.ObjectToCharSequence(_record.Get("nama")));
parent.mostCurrent._txtalamat.setText(BA.ObjectToCharSequence(_record.Get("alamat")));
parent.mostCurrent._txtusia.setText(BA.ObjectToCharSequence(_record.Get("usia")));
if (true) break;

case 10:
this.state = 15;
// Sex must be set before the pregnancy and breastfeeding spinners, because the show and hide
// helpers reset both to TIDAK. "L" selects LAKI-LAKI; any other value selects PEREMPUAN.
if ((_record.Get("jk")).equals("L")) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
parent.mostCurrent._cmbjk.setSelectedIndex(parent.mostCurrent._cmbjk.IndexOf("LAKI-LAKI"));
_perempuansembunyi();
 if (true) break;

case 14:
this.state = 15;
parent.mostCurrent._cmbjk.setSelectedIndex(parent.mostCurrent._cmbjk.IndexOf("PEREMPUAN"));
_perempuantampil();
 if (true) break;

case 15:
this.state = 24;
// Server pregnancy codes read: "0" TIDAK, "1" TRIMESTER PERTAMA, "2" TRIMESTER KEDUA, anything
// else TRIMESTER KETIGA.
if ((_record.Get("hamil")).equals("0")) { 
this.state = 17;
}else if((_record.Get("hamil")).equals("1")) { 
this.state = 19;
}else if((_record.Get("hamil")).equals("2")) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 17:
this.state = 24;
parent.mostCurrent._cmbhamil.setSelectedIndex(parent.mostCurrent._cmbhamil.IndexOf("TIDAK"));
 if (true) break;

case 19:
this.state = 24;
parent.mostCurrent._cmbhamil.setSelectedIndex(parent.mostCurrent._cmbhamil.IndexOf("TRIMESTER PERTAMA"));
 if (true) break;

case 21:
this.state = 24;
parent.mostCurrent._cmbhamil.setSelectedIndex(parent.mostCurrent._cmbhamil.IndexOf("TRIMESTER KEDUA"));
 if (true) break;

case 23:
this.state = 24;
parent.mostCurrent._cmbhamil.setSelectedIndex(parent.mostCurrent._cmbhamil.IndexOf("TRIMESTER KETIGA"));
 if (true) break;

case 24:
this.state = 31;
// Server breastfeeding codes read: "0" TIDAK, "1" 6 BULAN PERTAMA, anything else 6 BULAN KEDUA.
if ((_record.Get("menyusui")).equals("0")) { 
this.state = 26;
}else if((_record.Get("menyusui")).equals("1")) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 26:
this.state = 31;
parent.mostCurrent._cmbmenyusui.setSelectedIndex(parent.mostCurrent._cmbmenyusui.IndexOf("TIDAK"));
 if (true) break;

case 28:
this.state = 31;
parent.mostCurrent._cmbmenyusui.setSelectedIndex(parent.mostCurrent._cmbmenyusui.IndexOf("6 BULAN PERTAMA"));
 if (true) break;

case 30:
this.state = 31;
parent.mostCurrent._cmbmenyusui.setSelectedIndex(parent.mostCurrent._cmbmenyusui.IndexOf("6 BULAN KEDUA"));
 if (true) break;

case 31:
this.state = 36;
// jenis "1" selects the individual radio and hides the count; any other value selects family and
// shows it.
if ((_record.Get("jenis")).equals("1")) { 
this.state = 33;
}else {
this.state = 35;
}if (true) break;

case 33:
this.state = 36;
parent.mostCurrent._rdopribadi.setChecked(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._rdokeluarga.setChecked(anywheresoftware.b4a.keywords.Common.False);
_keluargasembunyi();
 if (true) break;

case 35:
this.state = 36;
parent.mostCurrent._rdopribadi.setChecked(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._rdokeluarga.setChecked(anywheresoftware.b4a.keywords.Common.True);
_keluargatampil();
 if (true) break;

case 36:
this.state = 44;
// Runs after the show or hide helper, which writes 0 into the count, so the stored jlhkeluarga
// value is the one that stays.
parent.mostCurrent._txtjlh.setText(BA.ObjectToCharSequence(_record.Get("jlhkeluarga")));
// Marks the form as matching an existing record; this value goes out as stts on save.
parent._status = "1";
 if (true) break;

case 37:
this.state = 40;
;
 if (true) break;

case 39:
// no match: clear the form
this.state = 40;
parent.mostCurrent._txtnama.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._txtalamat.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._txtusia.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._cmbjk.setSelectedIndex(parent.mostCurrent._cmbjk.IndexOf("LAKI-LAKI"));
_perempuansembunyi();
parent.mostCurrent._cmbhamil.setSelectedIndex(parent.mostCurrent._cmbhamil.IndexOf("TIDAK"));
parent.mostCurrent._cmbmenyusui.setSelectedIndex(parent.mostCurrent._cmbmenyusui.IndexOf("TIDAK"));
parent.mostCurrent._rdopribadi.setChecked(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._rdokeluarga.setChecked(anywheresoftware.b4a.keywords.Common.False);
// The count is left empty here, and the save path turns an empty count into "0".
parent.mostCurrent._txtjlh.setText(BA.ObjectToCharSequence(""));
// Marks the form as a new registration for the save request.
parent._status = "0";
 if (true) break;

case 40:
this.state = 41;
;
 if (true) break;

// Every path ends here, so the job is always released.
case 41:
this.state = -1;
_j._release();
 if (true) break;

// With several records each one fills the form in turn, so the last record's values remain.
case 43:
this.state = 37;
if (index < groupLen) {
this.state = 9;
_record = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), group.Get(index));}
if (true) break;
// After one record has filled the form, moves to the next index and tests it again in case 43.
case 44:
this.state = 43;
index++;
if (true) break;
}
        }
    }

private BA.IterableList group;
private int index;
private int groupLen;
}
/**
 * Empty handler; the registration state lives in the views and process globals, so nothing is
 * saved on pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Empty body. The jobs in this activity are consumed by the WaitFor calls in the resumable subs.
 */
public static void  _jobdone(httpjob _j) throws Exception{

	}
}
