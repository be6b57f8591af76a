/*
 * Hosts the app's tabbed main screen. onCreate only launches SchlueterChooseVersion for a result,
 * and onActivityResult then sets the shared AppConfig flags and StaticMode.StaticVersion, builds
 * the tabs from those flags, initializes ToneMsgOut, raises the music volume to its maximum and
 * registers a screen-off receiver. Tone output follows visibility: onResume starts the tone
 * thread, while onStop (when the app process is not foreground), screen-off and the confirmed Back
 * dialog stop it. The tab listener restyles every tab's icon and text on each change, keyed by tab
 * position.
 */
package com.wx.colorslv;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

/**
 * Tabs, tone output and the screen-off receiver are set up only after the version chooser started
 * in onCreate returns SchlueterChooseVersion.SCHLUETER_CHOOSE_VERSION_ID.
 */
public class BaseTabActivity extends TabActivity {
    private static final String TAG = "BaseTabActivity";
    public static final int VERSION_FUNC = 4;
    public static final int VERION_RAYCOLOR = 0;
    public static final int VERION_COLOREASY = 1;
    public static final int VERION_COLOREASY_PLUS = 2;
    public static final int VERION_ONOFF = 3;
    public static final int VERION_SCHLUETER = 4;
    /**
     * Null until a version is chosen; setBroadcastReceiver assigns it and unregBroadcastReceiver
     * clears it.
     */
    private BroadcastReceiver mReceiver;

    private static final int UPDATE_LIST = 0;

    protected Toast toast;
    private TabHost tabHost = null;
    /**
     * Built in onCreate from the app name and the package version name, and shown as the only
     * options-menu item.
     */
    private String versionStr = "";
    private GlobalParamData mApplication;
    private int connectMeshAddress;
    private SaveData mSaveData = new SaveData();
    /**
     * Assigned only by createMessagehandler.
     */
    private Handler uiHandler;

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (UiUtils.isTranslucentOrFloating(this)) {
                return; // skip for translucent or floating activities on API 26+
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs the same API 26+ check as setRequestedOrientation, and applies
        // UiUtils.fixOrientation before super.onCreate.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(UiUtils.isTranslucentOrFloating(this)) {
                UiUtils.fixOrientation(this);
            }
        }
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, otherwise Android
        // throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tabwidget);

        // Nothing else is set up here; tabs and tone output wait for this chooser's result.
        // Request code 0 is not checked later.
        Intent intent = new Intent(BaseTabActivity.this, SchlueterChooseVersion.class);
        Bundle bundle = new Bundle();
        bundle.putString("SchlueterChooseVersion", "1");
        intent.putExtras(bundle);
        startActivityForResult(intent, 0);

        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo;
        String versionName = "";
        try {
            // Looked up by a literal package name; if it is not found, versionName stays "" and
            // versionStr becomes the app name followed by a space.
            packageInfo = packageManager.getPackageInfo("com.wx.colorslv", 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
                  e.printStackTrace();
        }
        versionStr = getString(R.string.app_name) + " " + versionName;
        Log.e("e", "onCreate");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == SchlueterChooseVersion.SCHLUETER_CHOOSE_VERSION_ID) {
            Bundle extras;
            extras = data.getExtras();
            int iCode = extras.getInt("SchlueterChooseVersionResult");
            // Other codes keep the current flags and StaticMode.StaticVersion.
            if (SchlueterChooseVersion.SINGLE_COLOR_VERSION == iCode) {
                AppConfig.bRGBType = false;
                AppConfig.bRGBW = false;
                AppConfig.bSingleColor = true;
                StaticMode.StaticVersion = StaticMode.STATIC_DUAL_COLOR_VERSION;
            } else if (SchlueterChooseVersion.RGBW_VERSION == iCode) {
                AppConfig.bRGBType = true;
                AppConfig.bRGBW = true;
                AppConfig.bSingleColor = false;
                StaticMode.StaticVersion = StaticMode.STATIC_RGBW_VERSION;
            }
            // Must follow the flag updates, because initTab reads AppConfig.bRGBType to choose tab
            // labels and the number of tabs.
            initTab();
            ToneMsgOut.Init(this);
            setAudioVolume();
            setBroadcastReceiver();
        }
    }

   /**
    * Adds three tabs when bRGBType is true (Static, Dynamic, Setup) and two when it is false (the
    * static screen labelled as dual color, then Setup). So with bRGBType false, index 1 is Setup,
    * which the listener's icon choice relies on.
    */
   private void initTab() {
        tabHost = getTabHost();
        if (AppConfig.bRGBType) {
            tabHost.addTab(tabHost.newTabSpec("tab01").setIndicator(getText(R.string.StaticStr)).setContent(new Intent(this, StaticMode.class)));
        } else {
            tabHost.addTab(tabHost.newTabSpec("tab01").setIndicator(getText(R.string.DualColorStr)).setContent(new Intent(this, StaticMode.class)));
        }

        if (AppConfig.bRGBType) {
            tabHost.addTab(tabHost.newTabSpec("tab02").setIndicator(getText(R.string.DynamicStr)).setContent(new Intent(this, DynamicMode.class)));
        }

        tabHost.addTab(tabHost.newTabSpec("tab03").setIndicator(getText(R.string.SetupStr)).setContent(new Intent(this, FuncSetting.class)));
        tabHost.setOnTabChangedListener(new OnTabChangedListener());
        tabHost.setBackgroundColor(getResources().getColor(R.color.tabbar_back_color));
        // TabHost's current tab is already 0 after the first addTab, and setCurrentTab ignores the
        // current index. Moving to 1 and back to 0 therefore makes onTabChanged run and style all
        // tabs.
        tabHost.setCurrentTab(1);
        tabHost.setCurrentTab(0);
    }

    private void setAudioVolume() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Flags 0 set the music stream to its maximum without showing the system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
    }

    private void setBroadcastReceiver() {
        // The reference is replaced on each call, so unregBroadcastReceiver releases only the
        // latest registration.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter only admits ACTION_SCREEN_OFF, so the comparison is a guard.
                if (intent.getAction().equalsIgnoreCase(Intent.ACTION_SCREEN_OFF)) {
                    Log.v("Receiver===============", "OFF");
                    ToneMsgOut.stopToneThread();
                }
            }
        };

        IntentFilter mScreenOnOFFFilter = new IntentFilter();
        mScreenOnOFFFilter.addAction(Intent.ACTION_SCREEN_OFF);
        // Screen-off broadcasts reach only receivers registered at runtime like this one, not ones
        // declared in the manifest.
        this.registerReceiver(mReceiver, mScreenOnOFFFilter);
    }

    private void unregBroadcastReceiver() {
        // Nothing is registered before a version is chosen, or once this has run.
        if (mReceiver != null) {
            this.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before destruction keeps the framework from reporting a leaked receiver.
        unregBroadcastReceiver();
        super.onDestroy();
    }

    /**
     * Scans the running processes for one named like this package with IMPORTANCE_FOREGROUND. A
     * null process list counts as not foreground.
     */
    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if(appProcesses == null)
            return false;

        for(ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if(appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    class OnTabChangedListener implements TabHost.OnTabChangeListener {
        @Override
        public void onTabChanged(String tabId) {
            TabWidget tw = tabHost.getTabWidget();
            // The first tab's layout height sizes every tab's icon. For example, a height of 100
            // gives 50x50 icons and 50 of bottom padding.
            int tabwidgetHeight = tw.getChildTabViewAt(0).getLayoutParams().height;
            int tabcount = tw.getChildCount();

            for (int i = 0; i < tabcount; i++) {
                TextView textview = (TextView) tw.getChildAt(i).findViewById(android.R.id.title);
                ImageView imageview = (ImageView) tw.getChildAt(i).findViewById(android.R.id.icon);

                // Every tab's background is reset first, so the previously selected tab loses its
                // highlight.
                tw.getChildAt(i).setBackgroundDrawable(getResources().getDrawable(R.drawable.top_background));
                if (tabHost.getCurrentTab() == i) {
                    textview.setTextColor(getResources().getColor(R.color.schlueter_line_color));
                    tw.setStripEnabled(false);

                    // Icons are chosen by position. Index 1 gets the dynamic icon only when
                    // bRGBType is true; otherwise it gets the setting icon, since initTab then
                    // omits the dynamic tab.
                    if (i == 0) {
                        imageview.setBackgroundDrawable(getResources().getDrawable(R.drawable.static_icon_schlueter));
                    } else if (1 == i) {
                        if (AppConfig.bRGBType) {
                            imageview.setBackgroundDrawable(getResources().getDrawable(R.drawable.dynamic_icon_schlueter));
                        } else {
                            imageview.setBackgroundDrawable(getResources().getDrawable(R.drawable.setting_blue));
                        }
                    } else {
                        imageview.setBackgroundDrawable(getResources().getDrawable(R.drawable.setting_blue));
                    }
                } else {
                    textview.setTextColor(getResources().getColor(R.color.tabbar_text_unselect_color));

                    if (i == 0) {
                        imageview.setBackgroundDrawable(getResources().getDrawable(R.drawable.static_icon));
                    } else if (1 == i) {
                        if (AppConfig.bRGBType) {
                            imageview.setBackgroundDrawable(getResources().getDrawable(R.drawable.dynamic_icon));
                        } else {
                            imageview.setBackgroundDrawable(getResources().getDrawable(R.drawable.setting));
                        }
                    } else {
                        imageview.setBackgroundDrawable(getResources().getDrawable(R.drawable.setting));
                    }
                }
                ViewGroup.LayoutParams viewgl = imageview.getLayoutParams();
                viewgl.height = tabwidgetHeight / 2;
                viewgl.width = tabwidgetHeight / 2;
                imageview.setPadding(0, 0, 0, tabwidgetHeight / 2);

                // setTextSize(float) uses scaled pixels, so this is 12 sp.
                textview.setTextSize(12);
                textview.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
                textview.setPadding(0, 0, 0, 0);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("e", "onStop");
        if (!isAppOnForeground()) {
            ToneMsgOut.stopToneThread();
            Log.v("AppOnForeground", "NO");
        } else {
            Log.v("AppOnForeground", "YES");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, pairing with the stops in onStop, the screen-off
        // receiver and the Back confirmation.
        ToneMsgOut.startToneThread();
        Log.e("Back TO front", "onResume");
    }

    /**
     * Every callback returns false or does nothing, so this listener consumes no gesture.
     */
    public class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        MyGestureListener(Context context) {
        }

        @Override
        public boolean onDown(MotionEvent event) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent event) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent event) {
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent event) {
        }


        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            return false;
        }


        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return false;
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Key-up events go straight to the superclass, so the handling below reacts only to other
        // actions such as key-down.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            return super.dispatchKeyEvent(event);
        }

        // Handled keys are still passed to the superclass afterwards, except Back: it is consumed,
        // so its key-up does not finish the activity without the confirmation.
        switch (keyCode) {
            // Either volume key calls setAudioVolume, which sets the music stream back to its
            // maximum before the superclass sees the key.
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                Log.v("KeyEvent_OnKEYDOWN", "Down");
                setAudioVolume();
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                Log.v("KeyEvent_OnKEYDOWN", "UP");
                setAudioVolume();
                break;
            case KeyEvent.KEYCODE_BACK:
                // Confirming stops tones, unregisters the receiver and finishes the activity;
                // cancelling only dismisses the dialog.
                new AlertDialog.Builder(BaseTabActivity.this).setMessage(getText(R.string.RayColor_Exit_Notify))
                        .setPositiveButton(getString(R.string.OkStr), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ToneMsgOut.stopToneThread();
                                // After this, the unregister call in onDestroy finds mReceiver
                                // null and does nothing.
                                unregBroadcastReceiver();
                                BaseTabActivity.this.finish();
                            }
                        }).setNegativeButton(getString(R.string.CancleStr), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create().show();
                return true;
            default:
                break;
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * The no-argument Handler binds to the calling thread's looper. Message code 1 shows the
     * update notice and other codes are ignored; the handler is stored in uiHandler and returned.
     */
    Handler createMessagehandler() {
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        notifyNewVersionAvailable();
                        break;
                    default:
                        break;
                }
            }
        };

        return uiHandler;
    }

    /**
     * Both buttons only dismiss the dialog.
     */
    private void notifyNewVersionAvailable() {
        new AlertDialog.Builder(BaseTabActivity.this).setMessage(getText(R.string.Update_Notify)).setPositiveButton(getString(R.string.OkStr), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setNegativeButton(getString(R.string.CancleStr), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create().show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (versionStr != null) {
            menu.add(versionStr);
        }
        return true;
    }
}
