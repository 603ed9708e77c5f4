/*
 * Runs the supplier screen. It has a login panel, a list of the supplier's food-waste entries, a
 * detail panel and an entry form, and it switches between them by toggling panel visibility. The
 * Activity lifecycle methods at the top host the BA runtime, which raises the underscore-named
 * subs such as _globals, _activity_create and the click handlers. Login posts the credentials to
 * main's API address, fills _dtsupplier and then loads the list. The status spinner, saves,
 * approvals and rejections all reload that list. The network subs are ResumableSub state machines
 * that suspend at WaitFor("jobdone") and continue when their httpjob finishes, and they share the
 * static _processok flag and the view fields reached through mostCurrent.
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

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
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
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import com.simplysoftware.base64convert.base64convert;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class supplier extends Activity implements B4AActivity{
	/**
	 * The live instance that the static subs use to reach views. It is set in onCreate and
	 * onResume and cleared in onPause unless dontPause is set. WaitForLayout, afterFirstLayout and
	 * ResumeMessage compare against it to drop callbacks that belong to a replaced instance.
	 */
	public static supplier mostCurrent;
	/**
	 * Stays true until the first activity_create has been raised in this process, so
	 * _activity_create receives firstTime true once; afterFirstLayout clears it right after that
	 * event.
	 */
	static boolean isFirst = true; 
    /**
     * Keeps WaitForLayout from running afterFirstLayout twice for one instance; each onCreate
     * resets it to false before starting the poll.
     */
    static boolean afterFirstLayout;
    /**
     * When set, onPause still raises activity_pause but leaves the process marked as running and
     * keeps mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    private static boolean processGlobalsRun = false;
    /**
     * Process-wide BA, created by the first onCreate and reused by later instances. It holds the
     * event subs registered by loadHtSubs and the paused flag that onCreate, afterFirstLayout,
     * onPause and ResumeMessage toggle.
     */
    public static BA processBA;
    /**
     * Per-instance BA tied to this activity's layout. It is created in afterFirstLayout and stays
     * null until then, which onResume uses to tell a first creation apart from a later resume.
     */
    BA activityBA;
    BALayout layout;
    /**
     * Menu entries registered through addMenuItem before the options menu is built; stays null
     * when nothing was registered.
     */
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes that
     * instance, so only one supplier screen stays alive.
     */
    public static WeakReference<Activity> previousOne;

/**
 * Encoded image string for the item being added. _cc_result sets it, _clrformtambahdata empties
 * it, and the save sends it as the gambar field.
 */
public static String _strfoto = "";
/**
 * Holds the comma-separated parts of the last download_image reply; _loadimage decodes the part at
 * index 1.
 */
public static String[] _dt;
public static base64convert _ss_con;
/**
 * Number of rows placed in the list by the last _getfoodwastesupplier reply that carried errCode
 * "00".
 */
public static int _jlhdtfw = 0;
/**
 * Category names copied from the getKategori reply in spinner order; _globals allocates 100 slots.
 */
public static String[] _dtkategori = null;
public static int _jlhkat = 0;
public static int _jlhsatus = 0;
/**
 * Outcome of the last save. Both add subs set it to false before posting and to true only when the
 * reply carries errCode "00". Only a true value makes them reload the list and close the form.
 */
public static boolean _processok = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
/**
 * Row records for the list, indexed by list position. _xclv_itemclick reads the record at the
 * index each row was added with.
 */
public main._datafw[] _dtfoodwaste = null;
/**
 * Record shown in the detail panel. The approve and reject buttons send its id.
 */
public main._datafw _dtfw = null;
public b4xdialog _dialog = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public b4a.example3.customlistview _xclv = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _base = null;
public b4xdatetemplate _datetemplate = null;
public ddd _dd = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluserfw = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnkategori = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstatus = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmasukkandata = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllihatdata = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllogin = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglogin = null;
/**
 * Status records indexed by the numeric status the server returns; _getstatus fills the names.
 */
public main._typestatus[] _dtstatus = null;
/**
 * Supplier profile copied from the authSupplier reply. Its id keys every list load and save.
 */
public main._usersupplier _dtsupplier = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtusername = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpassword = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltambahdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbatal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldatepick = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinputexpired = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imggambarproduk = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imginputgambarproduk = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtinputjumlah = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtinputcatatan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblno = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnstatus = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllist = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnamafilegambar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsimpan = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnapprove = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpenerima = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblkategori = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbljumlah = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltglexpired = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbatallihatdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsudahdiambil = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreject = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfotabel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglogofw = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcatatan = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public dateutils _dateutils = null;
public dkp3.hitungpangan.main _main = null;
public dkp3.hitungpangan.pilihmenu _pilihmenu = null;
public dkp3.hitungpangan.menufoodwaste _menufoodwaste = null;
public dkp3.hitungpangan.penerima _penerima = null;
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
 * Calls main's initializeProcessGlobals through reflection, with the class located by package
 * name, so the shared process globals exist before this screen's own globals are set. Any failure
 * is rethrown as an unchecked exception.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    /**
     * Creates processBA once per process and registers the event subs; a later instance finishes
     * the paused previous instance instead. The window and layout are set up here, but
     * activity_create is deferred to afterFirstLayout so that views get real sizes first.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dkp3.hitungpangan", "dkp3.hitungpangan.supplier");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (supplier).");
				p.finish();
			}
		}
        // Keeps the process marked as paused until afterFirstLayout clears the flag, once the
        // layout has been measured.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The title feature must be requested before setContentView, because Android rejects
		// requestFeature once content has been set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
// Drops the shared link to the previous activity BA; afterFirstLayout installs the link to this
// instance's BA.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset here so the poll below runs again for this instance, even though the flag is
		// static.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted 5 ms later only when startFromActivity returns true; wl is
        // also handed to that helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its layout params to
	 * the measured size and runs afterFirstLayout once. It stops early when the work is already
	 * done or no instance is current.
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
			// Freezes the root's layout params at the first measured pixel height and width.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds this instance's activityBA, then raises globals, activity_create and activity_resume
	 * in that order. The second this != mostCurrent check stops the resume when another instance
	 * took over while create was running.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dkp3.hitungpangan", "dkp3.hitungpangan.supplier");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dkp3.hitungpangan.supplier", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here: process globals come first, then _globals allocates the view
        // wrappers, and then activity_create loads the layout into those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (supplier) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (supplier) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is invalidated through reflection, so it is rebuilt with
        // any items added during create.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu entries, creating the list on first use, for onCreateOptionsMenu to turn into
	 * Android menu items.
	 */
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	   /**
	    * A hook may claim the menu and return early. Otherwise each registered item is added with
	    * its icon, shown in the action bar when addToBar is set on API 11 and later, and wired to
	    * raise its lower-cased event name plus _click. It returns false when no items were
	    * registered, so no menu is shown.
	    */
	   @Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		   super.onCreateOptionsMenu(menu);
	        try {
                // The action bar home button is enabled only when an activity_actionbarhomeclick
                // sub exists, and it is reached by reflection.
                if (processBA.subExists("activity_actionbarhomeclick")) {
                    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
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
			    mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		    }
		   return true;
	   }@Override
		 public boolean onOptionsItemSelected(MenuItem item) {
			// The home item is routed to activity_actionbarhomeclick; all other items go to the superclass.
			if (item.getItemId() == android.R.id.home) {
				processBA.raiseEvent(null, "activity_actionbarhomeclick");
				return true;
			}
            else
                return super.onOptionsItemSelected(item); 
        }
        /**
         * Lets a hook adjust the menu before each display; it always returns true, so the menu is
         * shown.
         */
        @Override
        public boolean onPrepareOptionsMenu(Menu menu) {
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
     * Focus changes are forwarded only when an activity_windowfocuschanged sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the click event for one menu item by the event name fixed when the item was added.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Passed as the target module when each httpjob is initialized in the subs below.
     */
    public static Class<?> getObject() {
		return supplier.class;
	}
	/**
	 * Cached subExists results, looked up on the first key event; null means not checked yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * A hook gets the key first. When activity_keypress exists, Back on API 18 and later is posted
	 * to the handler and reported as handled at once, while other keys go to the sub
	 * synchronously. Without the sub, or when the sub declines a key, the platform handles it.
	 */
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress either later from the handler, for Back, or directly; kc carries the
	 * key code for the posted case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or true means the sub consumed the key. _activity_keypress always
			// returns true, so Back is never finished here; that sub finishes the activity or
			// switches panels itself.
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
    /**
     * Same pattern as onKeyDown for key release: hook first, then activity_keyup when it exists. A
     * null or true result consumes the key.
     */
    @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so that later getIntent calls return it rather than the launching one.
	 */
	@Override
	 public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skipped for instances that never finished creating or that were replaced. It logs whether
     * the activity is finishing and raises activity_pause with that flag. Unless dontPause is set,
     * it then marks the process paused and clears mostCurrent. A non-finishing instance is
     * remembered in previousOne so that the next onCreate can finish it.
     */
    @Override 
	 public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (supplier) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (supplier) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Forgets the previous instance so a later onCreate does not try to finish an activity that is
	 * already gone.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * During the first creation activityBA is still null, and afterFirstLayout raises
     * activity_resume itself. Later resumes post the event so it runs after the platform has
     * finished resuming.
     */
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
      * Holds the resumed instance weakly and raises activity_resume only if that instance is still
      * mostCurrent when the post runs. An instance that paused or was replaced in between gets no
      * resume event.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
            supplier current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (supplier) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Forwarded to processBA, through which results of activities it started, such as the image
	 * chooser opened by _lblgetpic_click, come back.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals before activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per requested permission, pairing permissions and
     * grantResults by index.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each permission is reported with a boolean: granted or not.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Loads the supplier layout, which binds the view fields. It attaches the dialog to the activity
 * root and limits the date template's year range. The panels are lined up at the left edge, and
 * the detail and entry panels are hidden. Status names are filled synchronously, while categories
 * arrive later from the server.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("supplier",mostCurrent.activityBA);
mostCurrent._base = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._activity.getObject());
// The dialog is attached to the activity's root view, so it overlays the whole screen.
mostCurrent._dialog._initialize(mostCurrent.activityBA,mostCurrent._base);
mostCurrent._dialog._title = "XUI Views";
mostCurrent._datetemplate._initialize(mostCurrent.activityBA);
mostCurrent._datetemplate._minyear = 2016;
mostCurrent._datetemplate._maxyear = 2030;
mostCurrent._pnlmasukkandata.setLeft(0);
mostCurrent._pnllihatdata.setLeft(0);
mostCurrent._pnllogin.setLeft(0);
mostCurrent._pnllogin.setTop(0);
// The list panel starts 50 dip from the top, while the login panel is placed at the very top.
mostCurrent._pnllist.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._pnllist.setLeft(0);
// The chooser raises CC events, and its result is handled by _cc_result.
mostCurrent._cc.Initialize("CC");
mostCurrent._pnllihatdata.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlmasukkandata.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dd._initialize(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("228573719","START SUPPLIER",0);
// Shows the full name of main's current user until a successful login replaces it with the
// supplier username.
mostCurrent._lbluserfw.setText(BA.ObjectToCharSequence(mostCurrent._main._dtuser.namaLengkap));
// _getkategori returns at its first WaitFor, so the category spinner fills later, when the server
// answers.
_getkategori();
_getstatus();
// Spinner position p is sent as status p-1 in requests. Position 1 ("Tersedia") becomes 0 and
// position 3 ("Booked") becomes 2, matching the _dtstatus indexes.
mostCurrent._spnstatus.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Semua Status","Tersedia","Tidak tersedia","Booked","Sudah diambil","Expired"}));
mostCurrent._spnstatus.setSelectedIndex(0);
// Initialized on every create before any image can be picked, because _cc_result depends on it.
_ss_con._initialize(processBA);
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Returns true for every key, so the platform never acts on one here. For Back, the first visible
 * panel checked in the order list, detail, form, login decides: the list or login closes the
 * screen, and the detail or form returns to the list. When none of them is visible, Back does
 * nothing.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) {
 if (mostCurrent._pnllist.getVisible()==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._activity.Finish();
}
else if (mostCurrent._pnllihatdata.getVisible()==anywheresoftware.b4a.keywords.Common.True) {
_btnbatallihatdata_click();
}
else if (mostCurrent._pnlmasukkandata.getVisible()==anywheresoftware.b4a.keywords.Common.True) {
_btnbatal_click();
}
else if (mostCurrent._pnllogin.getVisible()==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._activity.Finish();
}}
;
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Starts the string-body version of the save; the call returns to the caller at the sub's first
 * WaitFor.
 */
public static void  _addfoodwaste(String _datafoto) throws Exception{
ResumableSub_addFoodWaste rsub = new ResumableSub_addFoodWaste(null,_datafoto);
rsub.resume(processBA, null);
}
/**
 * The save as a state machine. resume loops over the state cases, and each case sets the next
 * state and breaks. At WaitFor it stores state 44 and returns, and the runtime calls resume again
 * with the finished httpjob in result[0]. While catchState is 38, an exception jumps there to be
 * logged, and state 39 then hides the progress dialog.
 */
public static class ResumableSub_addFoodWaste extends BA.ResumableSub {
public ResumableSub_addFoodWaste(dkp3.hitungpangan.supplier parent,String _datafoto) {
this.parent = parent;
this._datafoto = _datafoto;
}
/**
 * Callers always pass null here. _processok is static, so parent._processok still reads and writes
 * the class field.
 */
dkp3.hitungpangan.supplier parent;
String _datafoto;
/**
 * _result works as a validation flag: 0 means the input is complete and -1 means something is
 * missing.
 */
int _result = 0;
String _message = "";
String _parameter = "";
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
// Missing input means a quantity of exactly "0" or empty text, or an empty note. For example,
// jumlah "" goes through state 3 and sets -1; jumlah "5" with catatan "" goes through state 9 and
// sets -1. When both are filled, _result stays 0 and the post goes ahead.
_result = 0;
if (true) break;

case 1:
this.state = 6;
// BA.ObjectToString(0) yields "0", so only that exact text counts as zero; text such as "0.5" or
// "00" passes.
if (mostCurrent._txtinputjumlah.getText().equals(BA.ObjectToString(0)) || mostCurrent._txtinputjumlah.getText().equals("")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_result = -1;
 if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (mostCurrent._txtinputcatatan.getText().equals("")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
_result = -1;
 if (true) break;

case 12:
this.state = 13;
// Cleared before branching so that a true left over from an earlier save cannot trigger the reload
// at state 40.
parent._processok = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 13:
this.state = 40;
if (_result==-1) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

// Incomplete input skips the progress dialog and the request and goes straight to state 40, where
// _processok is false.
case 15:
this.state = 40;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Data belum lengkap!!"),anywheresoftware.b4a.keywords.Common.False);
parent._processok = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Proses simpan ..."),anywheresoftware.b4a.keywords.Common.False);
_message = "";
_parameter = "";
_j = new httpjob();
_logs("add Food Waste ");
if (true) break;

case 18:
// Arms the try block: from here until catchState is reset, exceptions route to state 38.
this.state = 39;
this.catchState = 38;
this.state = 20;
if (true) break;

case 20:
this.state = 21;
this.catchState = 38;
// WaitFor below matches the jobdone event whose sender is _j.
_j._initialize(processBA,"",getObject());
// The body is key=value pairs joined by '&': id_supplier from the logged-in profile, kategori from
// the selected spinner text, then quantity, image string and note.
_parameter = "id_supplier="+mostCurrent._dtsupplier.id;
_parameter = _parameter+"&kategori="+mostCurrent._spnkategori.GetItem(mostCurrent._spnkategori.getSelectedIndex());
_parameter = _parameter+"&jumlah="+mostCurrent._txtinputjumlah.getText();
_parameter = _parameter+"&gambar="+_datafoto;
_parameter = _parameter+"&catatan="+mostCurrent._txtinputcatatan.getText();
_j._poststring(mostCurrent._main._apiaddress+"addFoodWaste",_parameter);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 44;
return;
case 44:
this.state = 21;
_j = (httpjob) result[0];
;
if (true) break;

case 21:
this.state = 36;
if (_j._success) { 
this.state = 23;
}else {
this.state = 35;
}if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 33;
// A body equal to the text "null" counts as no answer: states 33 and 36 fall through with
// _processok still false.
if (_j._getstring().equals("null")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_jroot = _parser.NextObject();
_data = AbsObjectWrapper.ConvertToWrapper(new List(), _jroot.Get("data"));
_errcode = BA.ObjectToString(_jroot.Get("errCode"));
_message = BA.ObjectToString(_jroot.Get("message"));
if (true) break;

case 27:
this.state = 32;
// errCode "00" is treated as success in every request this module makes.
if ((_errcode).equals("00")) { 
this.state = 29;
}else {
this.state = 31;
}if (true) break;

case 29:
this.state = 32;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Berhasil add Food Waste"),anywheresoftware.b4a.keywords.Common.False);
_logs("Berhasil add Food Waste");
parent._processok = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 31:
this.state = 32;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Gagal add Food Waste "),anywheresoftware.b4a.keywords.Common.False);
_logs("Gagal add Food Waste ");
parent._processok = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 32:
this.state = 33;
;
 if (true) break;

case 33:
this.state = 36;
;
 if (true) break;

case 35:
this.state = 36;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Gagal add Food Waste "),anywheresoftware.b4a.keywords.Common.False);
_logs("Gagal add Food Waste ");
parent._processok = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 36:
this.state = 39;
;
 if (true) break;

// Catch state: it logs the last exception and continues to 39, so the progress dialog is hidden
// whether or not the request threw.
case 38:
this.state = 39;
this.catchState = 0;
_logs(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 if (true) break;

case 39:
this.state = 40;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 40:
this.state = 43;
// The list is reloaded, the form closed and the save button hidden only after a confirmed save. On
// any failure the form stays filled for another try.
if (parent._processok==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
// Reloads with the status the spinner shows: index 0 sends "-1" and index 3 sends "2".
_getfoodwastesupplier(mostCurrent._dtsupplier.id,BA.NumberToString((mostCurrent._spnstatus.getSelectedIndex()-1)));
mostCurrent._pnlmasukkandata.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnllist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsimpan.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 43:
this.state = -1;
;
if (true) break;

            }
        } catch (Exception e) {
            // Outside an armed try (catchState 0) the exception leaves the sub. Inside one, the
            // state jumps to the catch case and the loop continues.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Starts the multipart version of the save, which is the one _btnsimpan_click uses.
 */
public static void  _addfoodwastenew(String _datafoto) throws Exception{
ResumableSub_addFoodWasteNew rsub = new ResumableSub_addFoodWasteNew(null,_datafoto);
rsub.resume(processBA, null);
}
/**
 * Same validation, states and outcome handling as ResumableSub_addFoodWaste. Only the request
 * differs: the fields are sent as multipart form parts instead of one string body.
 */
public static class ResumableSub_addFoodWasteNew extends BA.ResumableSub {
public ResumableSub_addFoodWasteNew(dkp3.hitungpangan.supplier parent,String _datafoto) {
this.parent = parent;
this._datafoto = _datafoto;
}
dkp3.hitungpangan.supplier parent;
String _datafoto;
int _result = 0;
String _message = "";
httpjob _j = null;
Map _m = null;
JSONParser _parser = null;
Map _jroot = null;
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
_result = 0;
if (true) break;

case 1:
this.state = 6;
if (mostCurrent._txtinputjumlah.getText().equals(BA.ObjectToString(0)) || mostCurrent._txtinputjumlah.getText().equals("")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_result = -1;
 if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (mostCurrent._txtinputcatatan.getText().equals("")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
_result = -1;
 if (true) break;

case 12:
this.state = 13;
parent._processok = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 13:
this.state = 40;
if (_result==-1) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 40;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Data belum lengkap!!"),anywheresoftware.b4a.keywords.Common.False);
parent._processok = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Proses simpan ..."),anywheresoftware.b4a.keywords.Common.False);
_message = "";
_j = new httpjob();
_logs("add Food Waste 2 ");
if (true) break;

case 18:
this.state = 39;
this.catchState = 38;
this.state = 20;
if (true) break;

case 20:
this.state = 21;
this.catchState = 38;
_j._initialize(processBA,"",getObject());
_m = new Map();
_m.Initialize();
// Each map entry becomes one form part, and the null List passed below means no file parts are
// attached.
_m.Put("id_supplier",mostCurrent._dtsupplier.id);
_m.Put("kategori",mostCurrent._spnkategori.GetItem(mostCurrent._spnkategori.getSelectedIndex()));
_m.Put("jumlah",mostCurrent._txtinputjumlah.getText());
// gambar is read from the static _strfoto rather than from _datafoto. _btnsimpan_click passes
// _strfoto itself, so both hold the same string on that path.
_m.Put("gambar",parent._strfoto);
_m.Put("catatan",mostCurrent._txtinputcatatan.getText());
_j._postmultipart(mostCurrent._main._apiaddress+"addFoodWaste",_m,AbsObjectWrapper.ConvertToWrapper(new List(), anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 44;
return;
case 44:
this.state = 21;
_j = (httpjob) result[0];
;
if (true) break;

case 21:
this.state = 36;
if (_j._success) { 
this.state = 23;
}else {
this.state = 35;
}if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 33;
if (_j._getstring().equals("null")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_jroot = _parser.NextObject();
// Only errCode and message are read from the reply; the data field is not parsed here.
_errcode = BA.ObjectToString(_jroot.Get("errCode"));
_message = BA.ObjectToString(_jroot.Get("message"));
if (true) break;

case 27:
this.state = 32;
if ((_errcode).equals("00")) { 
this.state = 29;
}else {
this.state = 31;
}if (true) break;

case 29:
this.state = 32;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Berhasil add Food Waste"),anywheresoftware.b4a.keywords.Common.False);
_logs("Berhasil add Food Waste");
parent._processok = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 31:
this.state = 32;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Gagal add Food Waste "),anywheresoftware.b4a.keywords.Common.False);
_logs("Gagal add Food Waste ");
parent._processok = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 32:
this.state = 33;
;
 if (true) break;

case 33:
this.state = 36;
;
 if (true) break;

case 35:
this.state = 36;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Gagal add Food Waste "),anywheresoftware.b4a.keywords.Common.False);
_logs("Gagal add Food Waste ");
parent._processok = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 36:
this.state = 39;
;
 if (true) break;

case 38:
this.state = 39;
this.catchState = 0;
_logs(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 if (true) break;

case 39:
this.state = 40;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 40:
this.state = 43;
if (parent._processok==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
_getfoodwastesupplier(mostCurrent._dtsupplier.id,BA.NumberToString((mostCurrent._spnstatus.getSelectedIndex()-1)));
mostCurrent._pnlmasukkandata.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnllist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsimpan.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 43:
this.state = -1;
;
if (true) break;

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
 * Starts login with the typed username and password. The sub acts on the result itself and returns
 * nothing.
 */
public static void  _authsupplier(String _usrid,String _pass) throws Exception{
ResumableSub_authSupplier rsub = new ResumableSub_authSupplier(null,_usrid,_pass);
rsub.resume(processBA, null);
}
/**
 * Login state machine. It posts URL-encoded credentials, and on errCode "00" copies every field of
 * the reply's data object into _dtsupplier. Login succeeds only when that status is "1": the login
 * panel is then hidden, the list shown and loaded with status "-1". Any other outcome, including a
 * network error or an exception, shows the failure message box.
 */
public static class ResumableSub_authSupplier extends BA.ResumableSub {
public ResumableSub_authSupplier(dkp3.hitungpangan.supplier parent,String _usrid,String _pass) {
this.parent = parent;
this._usrid = _usrid;
this._pass = _pass;
}
dkp3.hitungpangan.supplier parent;
String _usrid;
String _pass;
/**
 * Becomes true only when errCode is "00" and the returned status is "1".
 */
boolean _result = false;
String _parameter = "";
httpjob _j = null;
JSONParser _parser = null;
Map _jroot = null;
Map _data = null;
String _errcode = "";
String _message = "";
String _status = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Proses Login ..."),anywheresoftware.b4a.keywords.Common.False);
_result = anywheresoftware.b4a.keywords.Common.False;
_parameter = "";
_j = new httpjob();
if (true) break;

case 1:
this.state = 30;
this.catchState = 29;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 29;
_j._initialize(processBA,"",getObject());
// form-encoded body: values are URL-encoded so characters like '&' or '+' survive
_parameter = "username="+java.net.URLEncoder.encode(String.valueOf(_usrid),"UTF-8");
_parameter = _parameter+"&password="+java.net.URLEncoder.encode(String.valueOf(_pass),"UTF-8");
_j._poststring(mostCurrent._main._apiaddress+"authSupplier",_parameter);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 37;
return;
case 37:
this.state = 4;
_j = (httpjob) result[0];
;
if (true) break;

case 4:
this.state = 27;
if (_j._success) { 
this.state = 6;
}else {
this.state = 26;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 24;
if (_j._getstring().equals("null")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}else {
this.state = 23;
}if (true) break;

case 9:
this.state = 10;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_jroot = _parser.NextObject();
_data = AbsObjectWrapper.ConvertToWrapper(new Map(), _jroot.Get("data"));
_errcode = BA.ObjectToString(_jroot.Get("errCode"));
_message = BA.ObjectToString(_jroot.Get("message"));
_status = BA.ObjectToString(_jroot.Get("status"));
if (true) break;

case 10:
this.state = 21;
if ((_errcode).equals("00")) { 
this.state = 12;
}else {
this.state = 20;
}if (true) break;

case 12:
this.state = 13;
// Fields are copied before the status check, so _dtsupplier holds the reply's values even when the
// status is not "1".
mostCurrent._dtsupplier.notelp = BA.ObjectToString(_data.Get("notelp"));
mostCurrent._dtsupplier.password = BA.ObjectToString(_data.Get("password"));
mostCurrent._dtsupplier.hapus = BA.ObjectToString(_data.Get("hapus"));
mostCurrent._dtsupplier.kecamatan = BA.ObjectToString(_data.Get("kecamatan"));
mostCurrent._dtsupplier.penanggung_jawab = BA.ObjectToString(_data.Get("penanggung_jawab"));
mostCurrent._dtsupplier.usaha = BA.ObjectToString(_data.Get("usaha"));
mostCurrent._dtsupplier.id = BA.ObjectToString(_data.Get("id"));
mostCurrent._dtsupplier.kelurahan = BA.ObjectToString(_data.Get("kelurahan"));
mostCurrent._dtsupplier.email = BA.ObjectToString(_data.Get("email"));
mostCurrent._dtsupplier.username = BA.ObjectToString(_data.Get("username"));
mostCurrent._dtsupplier.alamat = BA.ObjectToString(_data.Get("alamat"));
mostCurrent._dtsupplier.status = BA.ObjectToString(_data.Get("status"));
mostCurrent._dtsupplier.catatan = BA.ObjectToString(_data.Get("catatan"));
if (true) break;

case 13:
this.state = 18;
// "1" is the only status that lets login succeed; for example, "0" takes state 17 and ends in the
// failure box.
if (mostCurrent._dtsupplier.status.equals("1")) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
_result = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 17:
this.state = 18;
_result = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 18:
this.state = 21;
;
 if (true) break;

case 20:
this.state = 21;
_result = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 21:
this.state = 24;
;
 if (true) break;

case 23:
this.state = 24;
_logs("errCode:"+BA.ObjectToString(_jroot.Get("errCode")));
_message = "Gagal mengambil data API";
 if (true) break;

case 24:
this.state = 27;
;
 if (true) break;

case 26:
this.state = 27;
// The messages built on the failure paths are only logged at state 30; the user sees the generic
// failure box.
_message = "Error : "+_j._errormessage;
 if (true) break;

case 27:
this.state = 30;
;
 if (true) break;

case 29:
this.state = 30;
this.catchState = 0;
_logs(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 if (true) break;

case 30:
this.state = 31;
this.catchState = 0;
// Every path reaches this state, including the catch state, so the job is released and the login
// dialog hidden before the result is acted on (the list load shows its own dialog).
_j._release();
_logs(_message);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 31:
this.state = 36;
if (_result==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 33;
}else {
this.state = 35;
}if (true) break;

case 33:
this.state = 36;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Login Success"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnllogin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnllist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbluserfw.setText(BA.ObjectToCharSequence(mostCurrent._dtsupplier.username));
// "-1" requests every status, which matches spinner position 0 as selected by _activity_create.
_getfoodwastesupplier(mostCurrent._dtsupplier.id,"-1");
 if (true) break;

case 35:
this.state = 36;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Login gagal"),BA.ObjectToCharSequence("Perhatian"),mostCurrent.activityBA);
 if (true) break;

case 36:
this.state = -1;
;
if (true) break;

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
 * Returns to the list first and then posts the request for the shown row. That request reloads the
 * list only when the server confirms.
 */
public static String  _btnapprove_click() throws Exception{
mostCurrent._pnllist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnapprove.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnllihatdata.setVisible(anywheresoftware.b4a.keywords.Common.False);
// _dtfw was set by _xclv_itemclick. When the detail panel is opened from the list, approve is
// visible only for rows with status "2".
_setakanambilfoodwaste(mostCurrent._dtfw.id);
return "";
}
public static String  _btnback_click() throws Exception{
mostCurrent._pnlmasukkandata.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Cancels the entry form without clearing it; _lblbtntambahdata_click clears it the next time the
 * form opens.
 */
public static String  _btnbatal_click() throws Exception{
mostCurrent._pnlmasukkandata.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnllist.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnbatallihatdata_click() throws Exception{
mostCurrent._pnllist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnapprove.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnllihatdata.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Unlike approve, this leaves the detail panel open; the reject sub returns to the list only after
 * a success code.
 */
public static String  _btnreject_click() throws Exception{
_settolakambilfoodwaste(mostCurrent._dtfw.id);
return "";
}
/**
 * Logs the image string's length and saves through the multipart sub. An empty _strfoto still
 * saves, because validation checks only the quantity and the note.
 */
public static String  _btnsimpan_click() throws Exception{
_logs("strFoto.Length:"+BA.NumberToString(_strfoto.length()));
_addfoodwastenew(_strfoto);
return "";
}
public static String  _btnsimpangambar_click() throws Exception{
return "";
}
public static String  _btnsudahdiambil_click() throws Exception{
return "";
}
public static String  _button1_click() throws Exception{
return "";
}
/**
 * Handles the chooser result. The picked image is loaded scaled to fit 100 by 100 dip with its
 * aspect ratio kept, written as PNG to tmp.png in internal storage and shown in the form. The
 * string _ss_con._v6 returns for that file is stored in _strfoto. The validity check only logs,
 * and a cancelled pick shows a toast and leaves _strfoto unchanged.
 */
public static String  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
CanvasWrapper.BitmapWrapper _b = null;
File.OutputStreamWrapper _out = null;
if (_success) { 
_b = new CanvasWrapper.BitmapWrapper();
_b = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(_dir,_filename,anywheresoftware.b4a.keywords.Common.DipToCurrent(100),anywheresoftware.b4a.keywords.Common.DipToCurrent(100),anywheresoftware.b4a.keywords.Common.True);
_out = new File.OutputStreamWrapper();
// Append is false, so tmp.png is overwritten on each pick and holds only the latest image.
_out = File.OpenOutput(File.getDirInternal(),"tmp.png",anywheresoftware.b4a.keywords.Common.False);
// PNG is lossless and ignores the quality value; 100 is passed only because the call requires one.
_b.WriteToStream(_out.getObject(),100,BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
_out.Close();
mostCurrent._imginputgambarproduk.setBitmap(_b.getObject());
mostCurrent._lblnamafilegambar.setText(BA.ObjectToCharSequence(_filename));
_strfoto = _ss_con._v6(File.getDirInternal(),"tmp.png");
if (mostCurrent._base64encodedecodeimage._validbase64(mostCurrent.activityBA,_strfoto)) { 
_logs("ValidBase64 OK");
 }else {
_logs("ValidBase64 ERR");
 };
_logs("FileName:"+_filename);
_logs("strFoto.Length:"+BA.NumberToString(_strfoto.length()));
_logs("strFoto:"+_strfoto);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No Success :("),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Resets the quantity to "0", which save validation rejects; _clrformtambahdata uses "" instead.
 */
public static String  _clearform() throws Exception{
mostCurrent._lblinputexpired.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtinputcatatan.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtinputjumlah.setText(BA.ObjectToCharSequence("0"));
return "";
}
/**
 * Empties every input of the entry form, including the picked image string, selects the first
 * category and shows the placeholder asset image.
 */
public static String  _clrformtambahdata() throws Exception{
_strfoto = "";
mostCurrent._lblnamafilegambar.setText(BA.ObjectToCharSequence(""));
mostCurrent._spnkategori.setSelectedIndex(0);
mostCurrent._txtinputjumlah.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblinputexpired.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtinputcatatan.setText(BA.ObjectToCharSequence(""));
mostCurrent._imginputgambarproduk.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"no images.png").getObject());
return "";
}
public static void  _complete(int _result) throws Exception{
}
/**
 * Loads the supplier's entries for one status, with "-1" for all, and rebuilds the list.
 */
public static void  _getfoodwastesupplier(String _idsupplier,String _status) throws Exception{
ResumableSub_getFoodWasteSupplier rsub = new ResumableSub_getFoodWasteSupplier(null,_idsupplier,_status);
rsub.resume(processBA, null);
}
/**
 * List loader. It posts id_supplier and status, and on errCode "00" fills the custom list with one
 * 60 dip row per data item, copying each item into _dtfoodwaste at the same index. Row index i is
 * both the list value and the array index that _xclv_itemclick reads. Every path, including
 * exceptions, ends at state 28, which releases the job and hides the loading dialog.
 */
public static class ResumableSub_getFoodWasteSupplier extends BA.ResumableSub {
public ResumableSub_getFoodWasteSupplier(dkp3.hitungpangan.supplier parent,String _idsupplier,String _status) {
this.parent = parent;
this._idsupplier = _idsupplier;
this._status = _status;
}
dkp3.hitungpangan.supplier parent;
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
/**
 * Locals of the sub are kept as fields so they survive each return from resume; these three drive
 * the row loop.
 */
anywheresoftware.b4a.BA.IterableList group24;
int index24;
int groupLen24;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Proses Loading ..."),anywheresoftware.b4a.keywords.Common.False);
_logs("getFoodWasteSupplier");
_result = anywheresoftware.b4a.keywords.Common.False;
_parameter = "";
_j = new httpjob();
if (true) break;

case 1:
this.state = 28;
this.catchState = 27;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 27;
_j._initialize(processBA,"",getObject());
_parameter = "id_supplier="+_idsupplier;
_parameter = _parameter+"&status="+_status;
_j._poststring(mostCurrent._main._apiaddress+"getFoodWasteSupplier",_parameter);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 29;
return;
case 29:
this.state = 4;
_j = (httpjob) result[0];
;
if (true) break;

case 4:
this.state = 25;
if (_j._success) { 
this.state = 6;
}else {
this.state = 24;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 22;
if (_j._getstring().equals("null")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}else {
this.state = 21;
}if (true) break;

case 9:
this.state = 10;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_jroot = _parser.NextObject();
_data = AbsObjectWrapper.ConvertToWrapper(new List(), _jroot.Get("data"));
_errcode = BA.ObjectToString(_jroot.Get("errCode"));
_message = BA.ObjectToString(_jroot.Get("message"));
// _status is overwritten with the reply's status. The request has already been sent, so only the
// local copy changes.
_status = BA.ObjectToString(_jroot.Get("status"));
_i = 0;
// The list is cleared as soon as a reply parses, before errCode is checked, so a failure code
// leaves it empty.
mostCurrent._xclv._clear();
if (true) break;

case 10:
this.state = 19;
if ((_errcode).equals("00")) { 
this.state = 12;
}else {
this.state = 18;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 16;
// The loop cycles through states 30, 15 and 31. State 30 compares index24 with the size fixed here
// and loads the next map, state 15 fills one row, and state 31 advances the index.
_coldata = new Map();
group24 = _data;
index24 = 0;
groupLen24 = group24.getSize();
this.state = 30;
if (true) break;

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
_p = B4XViewWrapper.XUI.CreatePanel(processBA,"");
// Each row is sized to the full screen width and 60 dip high before the tbl layout is loaded into
// it.
_p.SetLayoutAnimated(100,0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
// LoadLayout rebinds _lblno, _lblname and _lblinfo to this row's labels, so they must be filled
// before the next row's layout is loaded.
_p.LoadLayout("tbl",mostCurrent.activityBA);
_idx = (int)(Double.parseDouble(mostCurrent._dtfoodwaste[_i].id_supplier));
// Status arrives as text that may read "2" or "2.0". Parsing it as a double and truncating yields
// 2, which indexes _dtstatus for the name shown on the row and kept in statusName.
_dtstts = (int)(Double.parseDouble(mostCurrent._dtfoodwaste[_i].status));
mostCurrent._dtfoodwaste[_i].statusName = mostCurrent._dtstatus[_dtstts].name;
mostCurrent._lblname.setText(BA.ObjectToCharSequence(mostCurrent._dtsupplier.username+"  ("+mostCurrent._dtstatus[_dtstts].name+")"));
// Rows are numbered from 1 on screen but stored from 0: row _i = 0 shows "1".
mostCurrent._lblno.setText(BA.ObjectToCharSequence(_i+1));
// For example, kategori "Sayur" with jumlah "3" shows "Kategori: Sayur   Jlh: 3Kg".
mostCurrent._lblinfo.setText(BA.ObjectToCharSequence("Kategori: "+mostCurrent._dtfoodwaste[_i].kategori+"   Jlh: "+mostCurrent._dtfoodwaste[_i].jumlah+"Kg"));
// The row index is stored as the item value, and _xclv_itemclick receives it back as _index.
mostCurrent._xclv._add(_p,_i);
_i = _i+1;
 if (true) break;

case 16:
this.state = 19;
;
// The row count is saved only on the errCode "00" path.
_jlhdtfw = _i;
_result = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 18:
this.state = 19;
_result = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 19:
this.state = 22;
;
 if (true) break;

case 21:
this.state = 22;
_logs("errCode:"+BA.ObjectToString(_jroot.Get("errCode")));
_message = "Gagal mengambil data API";
 if (true) break;

case 22:
this.state = 25;
;
 if (true) break;

case 24:
this.state = 25;
_message = "Error : "+_j._errormessage;
 if (true) break;

case 25:
this.state = 28;
;
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
_logs(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 if (true) break;

case 28:
this.state = -1;
this.catchState = 0;
;
_j._release();
// The save and login subs hide their own dialogs before starting this load, so the dialogs never
// overlap.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 30:
this.state = 16;
if (index24 < groupLen24) {
this.state = 15;
_coldata = AbsObjectWrapper.ConvertToWrapper(new Map(), group24.Get(index24));}
if (true) break;

case 31:
this.state = 30;
index24++;
if (true) break;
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
 * Fills the category spinner from the server; _activity_create calls it.
 */
public static void  _getkategori() throws Exception{
ResumableSub_getKategori rsub = new ResumableSub_getKategori(null);
rsub.resume(processBA, null);
}
/**
 * Posts an empty body to getKategori. On errCode "00" it empties the spinner and adds each item's
 * name field, copying the names into _dtkategori and the count into _jlhkat. Failures and "null"
 * bodies leave the spinner as it was and show nothing; exceptions are only logged.
 */
public static class ResumableSub_getKategori extends BA.ResumableSub {
public ResumableSub_getKategori(dkp3.hitungpangan.supplier parent) {
this.parent = parent;
}
dkp3.hitungpangan.supplier parent;
String _message = "";
httpjob _j = null;
JSONParser _parser = null;
Map _jroot = null;
List _data = null;
String _errcode = "";
int _i = 0;
Map _coldata = null;
anywheresoftware.b4a.BA.IterableList group22;
int index22;
int groupLen22;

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
_logs("Get Kategori");
if (true) break;

case 1:
this.state = 22;
this.catchState = 21;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 21;
_j._initialize(processBA,"",getObject());
_j._poststring(mostCurrent._main._apiaddress+"getKategori","");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 23;
return;
case 23:
this.state = 4;
_j = (httpjob) result[0];
;
if (true) break;

case 4:
this.state = 19;
if (_j._success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 18;
if (_j._getstring().equals("null")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_jroot = _parser.NextObject();
_data = AbsObjectWrapper.ConvertToWrapper(new List(), _jroot.Get("data"));
_errcode = BA.ObjectToString(_jroot.Get("errCode"));
_message = BA.ObjectToString(_jroot.Get("message"));
_i = 0;
if (true) break;

case 10:
this.state = 17;
if ((_errcode).equals("00")) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// The spinner is cleared only after a success code, so a failed refresh keeps the old entries.
mostCurrent._spnkategori.Clear();
if (true) break;

case 13:
this.state = 16;
_coldata = new Map();
group22 = _data;
index22 = 0;
groupLen22 = group22.getSize();
this.state = 24;
if (true) break;

case 15:
this.state = 25;
// _i counts categories from 0 into the 100 slots allocated by _globals.
_dtkategori[_i] = BA.ObjectToString(_coldata.Get("name"));
mostCurrent._spnkategori.Add(BA.ObjectToString(_coldata.Get("name")));
_i = _i+1;
 if (true) break;

case 16:
this.state = 17;
;
_jlhkat = _i;
 if (true) break;

case 17:
this.state = 18;
;
 if (true) break;

case 18:
this.state = 19;
;
 if (true) break;

case 19:
this.state = 22;
;
 if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
_logs(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 if (true) break;

case 22:
this.state = -1;
this.catchState = 0;
;
if (true) break;

case 24:
this.state = 16;
if (index22 < groupLen22) {
this.state = 15;
_coldata = AbsObjectWrapper.ConvertToWrapper(new Map(), group22.Get(index22));}
if (true) break;

case 25:
this.state = 24;
index22++;
if (true) break;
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
 * Fills the first six of the ten status slots allocated in _globals. Each id string equals its
 * index, so a parsed status number from the server indexes its own name.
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
 * Allocates this screen's view wrappers and working records. initializeGlobals raises it before
 * activity_create, whose LoadLayout then binds the wrappers to views. The 100 food-waste records
 * and 10 status records are created in advance so later code can write their fields directly.
 */
public static String  _globals() throws Exception{
mostCurrent._cc = new Phone.ContentChooser();
_strfoto = "";
_jlhdtfw = 0;
mostCurrent._dtfoodwaste = new main._datafw[100];
for (int i = 0; i < mostCurrent._dtfoodwaste.length; i++) {
mostCurrent._dtfoodwaste[i] = new main._datafw();
}
mostCurrent._dtfw = new main._datafw();
mostCurrent._dialog = new b4xdialog();
mostCurrent._root = new B4XViewWrapper();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._xclv = new customlistview();
mostCurrent._base = new B4XViewWrapper();
mostCurrent._datetemplate = new b4xdatetemplate();
mostCurrent._dd = new ddd();
_dtkategori = new String[100];
// Categories start as empty strings rather than null.
Arrays.fill(_dtkategori,"");
_jlhkat = 0;
mostCurrent._lbluserfw = new LabelWrapper();
mostCurrent._spnkategori = new SpinnerWrapper();
mostCurrent._lblstatus = new LabelWrapper();
mostCurrent._pnlmasukkandata = new PanelWrapper();
mostCurrent._pnllihatdata = new PanelWrapper();
mostCurrent._pnllogin = new PanelWrapper();
mostCurrent._imglogin = new ImageViewWrapper();
mostCurrent._dtstatus = new main._typestatus[10];
for (int i = 0; i < mostCurrent._dtstatus.length; i++) {
mostCurrent._dtstatus[i] = new main._typestatus();
}
mostCurrent._dtsupplier = new main._usersupplier();
mostCurrent._txtusername = new EditTextWrapper();
mostCurrent._txtpassword = new EditTextWrapper();
mostCurrent._lbltambahdata = new LabelWrapper();
mostCurrent._btnbatal = new ButtonWrapper();
mostCurrent._lbldatepick = new LabelWrapper();
mostCurrent._lblinputexpired = new LabelWrapper();
_jlhsatus = 0;
mostCurrent._imggambarproduk = new ImageViewWrapper();
mostCurrent._imginputgambarproduk = new ImageViewWrapper();
mostCurrent._txtinputjumlah = new EditTextWrapper();
mostCurrent._txtinputcatatan = new EditTextWrapper();
mostCurrent._lblno = new LabelWrapper();
mostCurrent._lblname = new LabelWrapper();
mostCurrent._lblinfo = new LabelWrapper();
mostCurrent._spnstatus = new SpinnerWrapper();
mostCurrent._pnllist = new PanelWrapper();
mostCurrent._lblnamafilegambar = new LabelWrapper();
mostCurrent._btnsimpan = new ButtonWrapper();
mostCurrent._btnapprove = new ButtonWrapper();
mostCurrent._lblpenerima = new LabelWrapper();
mostCurrent._lblkategori = new LabelWrapper();
mostCurrent._lbljumlah = new LabelWrapper();
mostCurrent._lbltglexpired = new LabelWrapper();
mostCurrent._btnbatallihatdata = new ButtonWrapper();
_processok = false;
mostCurrent._btnsudahdiambil = new ButtonWrapper();
mostCurrent._btnreject = new ButtonWrapper();
mostCurrent._lblinfotabel = new LabelWrapper();
mostCurrent._imglogofw = new ImageViewWrapper();
mostCurrent._imageview4 = new ImageViewWrapper();
mostCurrent._lblcatatan = new LabelWrapper();
mostCurrent._imageview2 = new ImageViewWrapper();
return "";
}
public static String  _imggambarproduk_click() throws Exception{
return "";
}
/**
 * When main's _mode_dep flag is set, tapping this image fills both login fields with fixed values;
 * otherwise the tap does nothing.
 */
public static String  _imageview4_click() throws Exception{
if (mostCurrent._main._mode_dep) { 
mostCurrent._txtusername.setText(BA.ObjectToCharSequence("supplier1"));
mostCurrent._txtpassword.setText(BA.ObjectToCharSequence("PASSWORD_PLACEHOLDER"));
 };
return "";
}
/**
 * Tapping the login image starts login with the current text of both fields.
 */
public static String  _imglogin_click() throws Exception{
_authsupplier(mostCurrent._txtusername.getText(),mostCurrent._txtpassword.getText());
return "";
}
public static String  _initialize() throws Exception{
return "";
}
/**
 * Request results are taken by the WaitFor("jobdone") calls in the resumable subs.
 */
public static void  _jobdone(httpjob _job) throws Exception{
}
/**
 * Returns a wrapper around the running sub so that a caller could wait for it; the date is written
 * to the form when the dialog closes.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _lbldatepick_click() throws Exception{
ResumableSub_lblDatePick_Click rsub = new ResumableSub_lblDatePick_Click(null);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Sets the date format, then waits for the dialog's complete event. Only a positive response
 * writes the chosen date to _lblinputexpired.
 */
public static class ResumableSub_lblDatePick_Click extends BA.ResumableSub {
public ResumableSub_lblDatePick_Click(dkp3.hitungpangan.supplier parent) {
this.parent = parent;
}
dkp3.hitungpangan.supplier parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// DateTime.setDateFormat applies to the whole process, so every later DateTime.Date call also uses
// this format.
DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(mostCurrent._datetemplate,"","","CANCEL"));
this.state = 5;
return;
case 5:
this.state = 1;
// The dialog result is an Integer compared with XUI's DialogResponse_Positive; cancelling yields
// another value and leaves the label unchanged.
_result = (Integer) result[0];
;
 if (true) break;

case 1:
this.state = 4;
if (_result==mostCurrent._xui.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
mostCurrent._lblinputexpired.setText(BA.ObjectToCharSequence(DateTime.Date(mostCurrent._datetemplate._getdate())));
if (true) break;

case 4:
this.state = -1;
;
 if (true) break;

            }
        }
    }
}
public static String  _imgtakepicture_click() throws Exception{
return "";
}
/**
 * Opens a cleared entry form over the list and shows the save button, which a successful save
 * hides again.
 */
public static String  _lblbtntambahdata_click() throws Exception{
_clrformtambahdata();
mostCurrent._pnlmasukkandata.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnllist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsimpan.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows the entry form and hides the detail panel without clearing the form or touching the list
 * panel.
 */
public static String  _lbltambahdata_click() throws Exception{
mostCurrent._pnlmasukkandata.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnllihatdata.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts the image download for the detail view; _xclv_itemclick calls it only with a non-empty
 * name.
 */
public static void  _loadimage(String _fname) throws Exception{
ResumableSub_loadImage rsub = new ResumableSub_loadImage(null,_fname);
rsub.resume(processBA, null);
}
/**
 * Downloads one product image by file name and shows it in the detail view. On errCode "00" the
 * data string is split at commas and the second part is decoded when it is valid; otherwise the
 * placeholder asset is shown. Other failures keep the placeholder that _xclv_itemclick set.
 */
public static class ResumableSub_loadImage extends BA.ResumableSub {
public ResumableSub_loadImage(dkp3.hitungpangan.supplier parent,String _fname) {
this.parent = parent;
this._fname = _fname;
}
dkp3.hitungpangan.supplier parent;
String _fname;
String _result = "";
httpjob _j = null;
JSONParser _parser = null;
Map _jroot = null;
String _errcode = "";
String _message = "";
String _status = "";
String _dtpic = "";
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
if (true) break;

case 1:
this.state = 6;
if ((_fname).equals("")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// Returns before the progress dialog or the job exist, so the release and hide at state 30 are
// skipped as well.
if (true) return;
 if (true) break;

case 6:
this.state = 7;
;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Load Gambar ..."),anywheresoftware.b4a.keywords.Common.False);
_result = "";
_j = new httpjob();
if (true) break;

case 7:
this.state = 30;
this.catchState = 29;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 29;
_j._initialize(processBA,"",getObject());
_j._poststring(mostCurrent._main._apiaddress+"download_image","file_name="+_fname);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 31;
return;
case 31:
this.state = 10;
_j = (httpjob) result[0];
;
if (true) break;

case 10:
this.state = 27;
if (_j._success) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_result = _j._getstring();
if (true) break;

case 13:
this.state = 26;
if (_j._getstring().equals("null")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_jroot = _parser.NextObject();
_errcode = BA.ObjectToString(_jroot.Get("errCode"));
_message = BA.ObjectToString(_jroot.Get("message"));
_status = BA.ObjectToString(_jroot.Get("status"));
if (true) break;

case 16:
this.state = 25;
if ((_errcode).equals("00")) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_dtpic = BA.ObjectToString(_jroot.Get("data"));
// Example: a data string "header,payload" splits into _dt = {"header","payload"}, giving _str =
// "payload". A further comma would split the payload too, and only its first piece would be used.
_dt = Regex.Split(",",_dtpic);
_str = _dt[1];
if (true) break;

case 19:
this.state = 24;
if ((mostCurrent._base64encodedecodeimage._validbase64(mostCurrent.activityBA,_str))) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
mostCurrent._imggambarproduk.setBitmap((base64encodedecodeimage._base64stringtoimage(mostCurrent.activityBA,_str)).getObject());
 if (true) break;

case 23:
this.state = 24;
mostCurrent._imggambarproduk.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"no images.png").getObject());
 if (true) break;

case 24:
this.state = 25;
;
 if (true) break;

case 25:
this.state = 26;
;
 if (true) break;

case 26:
this.state = 27;
;
 if (true) break;

case 27:
this.state = 30;
;
 if (true) break;

case 29:
this.state = 30;
this.catchState = 0;
_logs(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 if (true) break;

case 30:
this.state = -1;
this.catchState = 0;
;
_j._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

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
 * Opens the system chooser for any image type; the pick arrives in _cc_result.
 */
public static String  _lblgetpic_click() throws Exception{
mostCurrent._cc.Show(processBA,"image/*","Choose image");
return "";
}
/**
 * Writes to the log only when main's _write_log flag is set. Every log call in this module goes
 * through here except the start message in _activity_create.
 */
public static String  _logs(String _message) throws Exception{
if (mostCurrent._main._write_log) { 
anywheresoftware.b4a.keywords.Common.LogImpl("231195137",_message,0);};
return "";
}
/**
 * Runs once per process: _dt starts as two empty strings, and one converter is shared by all
 * instances.
 */
public static String  _process_globals() throws Exception{
_dt = new String[2];
java.util.Arrays.fill(_dt,"");
_ss_con = new base64convert();
return "";
}
/**
 * Writes the whole byte array to path/name, replacing any existing file because append is false.
 */
public static String  _savepicturetofile(byte[] _data,String _path,String _name) throws Exception{
File.OutputStreamWrapper _out = null;
_out = new File.OutputStreamWrapper();
_out = File.OpenOutput(_path,_name,anywheresoftware.b4a.keywords.Common.False);
_out.WriteBytes(_data,0,(_data).length);
_out.Close();
return "";
}
/**
 * Starts the request sent by the approve button for the shown row's id.
 */
public static void  _setakanambilfoodwaste(String _idfoodwaste) throws Exception{
ResumableSub_setAkanAmbilFoodwaste rsub = new ResumableSub_setAkanAmbilFoodwaste(null,_idfoodwaste);
rsub.resume(processBA, null);
}
/**
 * Posts the row id to selesaiAmbilFoodWaste. On errCode "00" it shows a success toast, reloads the
 * list with the current status filter and leaves the detail panel; a failure code only shows a
 * toast. Failed HTTP results and "null" bodies end silently, and exceptions are logged.
 */
public static class ResumableSub_setAkanAmbilFoodwaste extends BA.ResumableSub {
public ResumableSub_setAkanAmbilFoodwaste(dkp3.hitungpangan.supplier parent,String _idfoodwaste) {
this.parent = parent;
this._idfoodwaste = _idfoodwaste;
}
dkp3.hitungpangan.supplier parent;
String _idfoodwaste;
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
_message = "";
_j = new httpjob();
_logs("set Ambil Foodwaste");
if (true) break;

case 1:
this.state = 20;
this.catchState = 19;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 19;
_j._initialize(processBA,"",getObject());
// Same endpoint and body as _setselesaiambilfoodwaste uses.
_j._poststring(mostCurrent._main._apiaddress+"selesaiAmbilFoodWaste","id="+_idfoodwaste);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 21;
return;
case 21:
this.state = 4;
_j = (httpjob) result[0];
;
if (true) break;

case 4:
this.state = 17;
if (_j._success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 16;
if (_j._getstring().equals("null")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_jroot = _parser.NextObject();
_data = AbsObjectWrapper.ConvertToWrapper(new List(), _jroot.Get("data"));
_errcode = BA.ObjectToString(_jroot.Get("errCode"));
_message = BA.ObjectToString(_jroot.Get("message"));
_logs("Data Status =======================");
if (true) break;

case 10:
this.state = 15;
if ((_errcode).equals("00")) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Sukses approve foodwaste "),anywheresoftware.b4a.keywords.Common.False);
// The reload returns at its WaitFor, so _btnbatallihatdata_click switches back to the list before
// the new rows arrive.
_getfoodwastesupplier(mostCurrent._dtsupplier.id,BA.NumberToString((mostCurrent._spnstatus.getSelectedIndex()-1)));
_btnbatallihatdata_click();
 if (true) break;

case 14:
this.state = 15;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Gagal approve foodwaste "),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 15:
this.state = 16;
;
_logs("==================================");
 if (true) break;

case 16:
this.state = 17;
;
 if (true) break;

case 17:
this.state = 20;
;
 if (true) break;

case 19:
this.state = 20;
this.catchState = 0;
_logs(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 if (true) break;

case 20:
this.state = -1;
this.catchState = 0;
;
if (true) break;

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
 * Builds an Android ColorStateList through JavaObject and applies it with AndroidX
 * ViewCompat.setBackgroundTintList, so the background tint follows the view's focused and enabled
 * states.
 */
public static String  _setbackgroundtintlist(ConcreteViewWrapper _view,int _focusedcolor,int _enabledcolor) throws Exception{
int[][] _states = null;
int[] _colors = null;
JavaObject _colorstatelist = null;
JavaObject _viewcompat = null;
_states = new int[2][];
{
// Fills _states with two one-element rows, the same shape as new int[2][1].
int d0 = _states.length;
int d1 = 1;
for (int i0 = 0;i0 < d0;i0++) {
_states[i0] = new int[d1];
}
}
;
_states[0][0] = android.R.attr.state_focused;
_states[1][0] = android.R.attr.state_enabled;
// Colors pair with states by index. ColorStateList uses the first state that matches, so the
// focused entry must stay first; otherwise every enabled view would get the enabled color.
_colors = new int[]{_focusedcolor,_enabledcolor};
_colorstatelist = new JavaObject();
_colorstatelist.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{_states,_colors});
_viewcompat = new JavaObject();
_viewcompat.InitializeStatic("androidx.core.view.ViewCompat");
// The underlying Android view is passed, not its wrapper.
_viewcompat.RunMethod("setBackgroundTintList",new Object[]{_view.getObject(),_colorstatelist.getObject()});
return "";
}
/**
 * Starts the completion request for a row id.
 */
public static void  _setselesaiambilfoodwaste(String _idfoodwaste) throws Exception{
ResumableSub_setSelesaiAmbilFoodwaste rsub = new ResumableSub_setSelesaiAmbilFoodwaste(null,_idfoodwaste);
rsub.resume(processBA, null);
}
/**
 * Same flow as ResumableSub_setAkanAmbilFoodwaste. It posts the id to selesaiAmbilFoodWaste, and
 * on errCode "00" shows a toast, reloads the list with the current filter and leaves the detail
 * panel.
 */
public static class ResumableSub_setSelesaiAmbilFoodwaste extends BA.ResumableSub {
public ResumableSub_setSelesaiAmbilFoodwaste(dkp3.hitungpangan.supplier parent,String _idfoodwaste) {
this.parent = parent;
this._idfoodwaste = _idfoodwaste;
}
dkp3.hitungpangan.supplier parent;
String _idfoodwaste;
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
_message = "";
_j = new httpjob();
_logs("set Ambil Foodwaste");
if (true) break;

case 1:
this.state = 20;
this.catchState = 19;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 19;
_j._initialize(processBA,"",getObject());
_j._poststring(mostCurrent._main._apiaddress+"selesaiAmbilFoodWaste","id="+_idfoodwaste);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 21;
return;
case 21:
this.state = 4;
_j = (httpjob) result[0];
;
if (true) break;

case 4:
this.state = 17;
if (_j._success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 16;
if (_j._getstring().equals("null")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_jroot = _parser.NextObject();
_data = AbsObjectWrapper.ConvertToWrapper(new List(), _jroot.Get("data"));
_errcode = BA.ObjectToString(_jroot.Get("errCode"));
_message = BA.ObjectToString(_jroot.Get("message"));
_logs("Data Status =======================");
if (true) break;

case 10:
this.state = 15;
if ((_errcode).equals("00")) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Sukses approve foodwaste "),anywheresoftware.b4a.keywords.Common.False);
_getfoodwastesupplier(mostCurrent._dtsupplier.id,BA.NumberToString((mostCurrent._spnstatus.getSelectedIndex()-1)));
_btnbatallihatdata_click();
 if (true) break;

case 14:
this.state = 15;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Gagal approve foodwaste "),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 15:
this.state = 16;
;
_logs("==================================");
 if (true) break;

case 16:
this.state = 17;
;
 if (true) break;

case 17:
this.state = 20;
;
 if (true) break;

case 19:
this.state = 20;
this.catchState = 0;
_logs(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 if (true) break;

case 20:
this.state = -1;
this.catchState = 0;
;
if (true) break;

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
 * The reject button calls this with the shown row's id.
 */
public static void  _settolakambilfoodwaste(String _idfoodwaste) throws Exception{
ResumableSub_settolakAmbilFoodWaste rsub = new ResumableSub_settolakAmbilFoodWaste(null,_idfoodwaste);
rsub.resume(processBA, null);
}
/**
 * Posts the row id to tolakAmbilFoodWaste. On errCode "00" it confirms the cancellation, reloads
 * the list and returns from the detail panel; otherwise it shows the failure toast and the detail
 * panel stays open.
 */
public static class ResumableSub_settolakAmbilFoodWaste extends BA.ResumableSub {
public ResumableSub_settolakAmbilFoodWaste(dkp3.hitungpangan.supplier parent,String _idfoodwaste) {
this.parent = parent;
this._idfoodwaste = _idfoodwaste;
}
dkp3.hitungpangan.supplier parent;
String _idfoodwaste;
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
_message = "";
_j = new httpjob();
_logs("setTolak  Ambil Foodwaste");
if (true) break;

case 1:
this.state = 20;
this.catchState = 19;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 19;
_j._initialize(processBA,"",getObject());
_j._poststring(mostCurrent._main._apiaddress+"tolakAmbilFoodWaste","id="+_idfoodwaste);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 21;
return;
case 21:
this.state = 4;
_j = (httpjob) result[0];
;
if (true) break;

case 4:
this.state = 17;
if (_j._success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 16;
if (_j._getstring().equals("null")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_jroot = _parser.NextObject();
_data = AbsObjectWrapper.ConvertToWrapper(new List(), _jroot.Get("data"));
_errcode = BA.ObjectToString(_jroot.Get("errCode"));
_message = BA.ObjectToString(_jroot.Get("message"));
_logs("Data Status =======================");
if (true) break;

case 10:
this.state = 15;
if ((_errcode).equals("00")) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Permintaan foodwaste berhasil di batalkan"),anywheresoftware.b4a.keywords.Common.False);
_getfoodwastesupplier(mostCurrent._dtsupplier.id,BA.NumberToString((mostCurrent._spnstatus.getSelectedIndex()-1)));
_btnbatallihatdata_click();
 if (true) break;

case 14:
this.state = 15;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Gagal melakukan pembatalan"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 15:
this.state = 16;
;
_logs("==================================");
 if (true) break;

case 16:
this.state = 17;
;
 if (true) break;

case 17:
this.state = 20;
;
 if (true) break;

case 19:
this.state = 20;
this.catchState = 0;
_logs(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 if (true) break;

case 20:
this.state = -1;
this.catchState = 0;
;
if (true) break;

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
 * Only logs the selection; the save reads the selected category directly from the spinner.
 */
public static String  _spnkategori_itemclick(int _position,Object _value) throws Exception{
_logs(BA.ObjectToString(_value));
_logs(mostCurrent._spnkategori.GetItem(_position));
return "";
}
/**
 * Each selection reloads the list for the chosen status.
 */
public static String  _spnstatus_itemclick(int _position,Object _value) throws Exception{
_logs(BA.NumberToString(_position)+":"+BA.ObjectToString(_value));
_logs(mostCurrent._spnstatus.GetItem(_position));
// position 0 ("Semua Status") is sent as status -1
_getfoodwastesupplier(mostCurrent._dtsupplier.id,BA.NumberToString((_position-1)));
return "";
}
/**
 * Opens the detail panel for the tapped row. _index is the value stored by _getfoodwastesupplier,
 * so it indexes _dtfoodwaste directly. The placeholder image is shown first and replaced when
 * _loadimage finishes. Approve and reject appear only for status "2", and status "0" also shows
 * "-" as the recipient.
 */
public static String  _xclv_itemclick(int _index,Object _value) throws Exception{
_logs("------------------------------------------");
_logs("Click Index :"+BA.NumberToString(_index));
_logs("id:"+mostCurrent._dtfoodwaste[_index].usaha);
_logs("kategori:"+mostCurrent._dtfoodwaste[_index].kategori);
_logs("berat:"+mostCurrent._dtfoodwaste[_index].jumlah);
_logs("gambar:"+mostCurrent._dtfoodwaste[_index].gambar);
mostCurrent._imggambarproduk.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"no images.png").getObject());
// _dtfw refers to the same record object as the array slot, so the next list load overwrites its
// fields in place.
mostCurrent._dtfw = mostCurrent._dtfoodwaste[_index];
mostCurrent._spnkategori.setSelectedIndex(mostCurrent._spnkategori.IndexOf(mostCurrent._dtfw.kategori));
mostCurrent._lblpenerima.setText(BA.ObjectToCharSequence(mostCurrent._dtfoodwaste[_index].Penerima));
mostCurrent._lblkategori.setText(BA.ObjectToCharSequence(mostCurrent._dtfoodwaste[_index].kategori));
mostCurrent._lbljumlah.setText(BA.ObjectToCharSequence(mostCurrent._dtfoodwaste[_index].jumlah));
mostCurrent._lblstatus.setText(BA.ObjectToCharSequence(mostCurrent._dtfoodwaste[_index].statusName));
mostCurrent._lbltglexpired.setText(BA.ObjectToCharSequence(mostCurrent._dtfoodwaste[_index].expired));
mostCurrent._lblcatatan.setText(BA.ObjectToCharSequence(mostCurrent._dtfoodwaste[_index].catatan));
// Rows without a file name skip the download and keep the placeholder.
if (mostCurrent._dtfoodwaste[_index].gambar.equals("") == false) { 
_loadimage(mostCurrent._dtfoodwaste[_index].gambar);
 };
mostCurrent._pnllihatdata.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnllist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlmasukkandata.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._dtfoodwaste[_index].status.equals("2")) { 
mostCurrent._btnapprove.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnreject.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._dtfoodwaste[_index].status.equals("0")) { 
mostCurrent._lblpenerima.setText(BA.ObjectToCharSequence("-"));
mostCurrent._btnapprove.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnreject.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btnapprove.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnreject.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _xclv_itemlongclick(int _index,Object _value) throws Exception{
return "";
}
/**
 * Encodes a bitmap as JPEG bytes, optionally resized. It returns an empty array for an
 * out-of-range quality, an argument that is not a Bitmap, or a source whose width and height are
 * both zero.
 */
public static byte[]  _xuiimagetojpegbytearray(Object _img,int _width,int _height,int _quality) throws Exception{
B4XViewWrapper.B4XBitmapWrapper _bmp = null;
File.OutputStreamWrapper _out = null;
int _srcwidth = 0;
int _srcheight = 0;
// Quality must be between -1 and 100, and -1 selects the default of 75.
if (_quality<-1 || _quality>100) { 
_logs("Parameter quality not in range (-1..100)");
return new byte[0];
 };
if (_quality==-1) { 
_quality = 75;};
try {
// The cast throws for anything that is not a Bitmap; the catch logs the error and returns empty
// bytes.
_bmp = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(_img));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
_logs(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
return new byte[0];
 };
_srcwidth = _bmp.getWidth();
_srcheight = _bmp.getHeight();
if (_srcwidth==0 && _srcheight==0) { 
_logs("Source image with incorrect dimensions");
return new byte[0];
 };
// Resizing runs unless both sizes are 0 or either one is -100. A negative size is a percentage of
// the source, and 0 follows the other side's aspect ratio. Example: for an 800x600 source with
// width -50 and height 0, width = 800*50/100 = 400, then height = 600*400/800 = 300.
if (anywheresoftware.b4a.keywords.Common.Not(_width==0 && _height==0) && anywheresoftware.b4a.keywords.Common.Not(_width==-100)==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.Not(_height==-100)==anywheresoftware.b4a.keywords.Common.True) { 
if (_width<0) { 
_width = (int) (_srcwidth*-1*_width/(double)100);};
if (_height<0) { 
_height = (int) (_srcheight*-1*_height/(double)100);};
if (_width==0) { 
_width = (int) (_srcwidth*_height/(double)_srcheight);};
if (_height==0) { 
_height = (int) (_srcheight*_width/(double)_srcwidth);};
// The False argument stretches the bitmap to exactly width by height; the aspect calculation above
// is what keeps the proportions.
_bmp = _bmp.Resize(_width,_height,anywheresoftware.b4a.keywords.Common.False);
 };
_out = new File.OutputStreamWrapper();
// Writes into an in-memory buffer that grows as needed; 0 is only its starting size.
_out.InitializeToBytesArray(0);
_bmp.WriteToStream(_out.getObject(),_quality,BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
// The bytes are read after Close, which flushes the stream.
return _out.ToBytesArray();
}
}
