/*
 * Application subclass that keeps a static reference to itself, holds back analytics and ad SDK
 * start-up until a stored privacy-consent flag is set, and tracks foreground state so it can
 * reopen the splash screen. onCreate starts them only when consent was saved or the channel
 * meta-data reads momoyu; otherwise they start only if initUmeng is called later. getADInit
 * retries ad set-up through initAD, which picks the Mi or Oppo path from build flags, while the
 * Vivo path starts only from initUmeng. The lifecycle callback counts started activities and
 * relaunches SplashActivity when the app returns to AndroidLauncher after more than a minute away.
 */
package com.evnelia.color.pixel.digit;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.dravinor.girl.dino.jump.AndroidLauncher;
import com.dravinor.girl.dino.jump.BuildConfig;
import com.evnelia.color.pixel.digit.activity.SplashActivity;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.nearme.game.sdk.GameCenterSDK;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class App extends Application {

    /**
     * Assigned in onCreate, so both static getters return null until the platform has created the
     * Application.
     */
    private static App mApplication;
    public static App getApplication() {
        return mApplication;
    }

    /**
     * Number of activities currently between onStart and onStop; when it reaches zero the app
     * counts as backgrounded.
     */
    private int activityCount = 0;

    /**
     * Starts true so that the first activity start after launch is not treated as a return from
     * the background.
     */
    private boolean isForeground = true;

    /**
     * Set by whichever ad path reports success first, and never reset to false.
     */
    private boolean isADInit = false;

    /**
     * Milliseconds of the last splash shown. Seeding it in onCreate means no re-splash can happen
     * in the first minute after launch.
     */
    private long lastSplashTime = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        // A missing agreeUserPolicy key in the private config preferences counts as not agreed.
        SharedPreferences sharedPreferences = getSharedPreferences("config",MODE_PRIVATE);
        boolean agree = sharedPreferences.getBoolean("agreeUserPolicy",false);
        // Calling equals on the literal keeps a null channel from throwing.
        if(agree || "momoyu".equals(getChannel())){
            initUmeng();
        }
        // Registered even without consent, so foreground tracking covers the first activity.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        lastSplashTime = System.currentTimeMillis();
    }

    private void initMiSDK() {
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId("YOUR_MI_APP_ID");
        appInfo.setAppKey("YOUR_MI_APP_KEY");
        // Initialization is asynchronous: isADInit becomes true only when finishInitProcess runs,
        // so getADInit can still return false right after this call.
        MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {
            public void finishInitProcess(List<String> loginMethod, int gameConfig) {
                Log.i("Demo", "Init success");
                isADInit = true;
            }

            public void onMiSplashEnd() {

            }
        });
    }

    private void initOppoSDK() {
        // Unlike the Mi path, the flag is set as soon as the init calls return, without waiting
        // for a callback.
        GameCenterSDK.init("YOUR_OPPO_APP_SECRET", this);
        InitParams initParams = new InitParams.Builder()
                .setDebug(false)
                .build();
        MobAdManager.getInstance().init(this, "YOUR_OPPO_AD_APP_ID", initParams);
        isADInit = true;
    }

    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs before onCreate, so classes in secondary dex files are loadable when the SDKs
        // initialize.
        MultiDex.install(this);
    }


    public static App getApp(){
        return mApplication;
    }

    /**
     * Retries initAD lazily while no path has reported success. The result is true at once for
     * Oppo, stays false for Mi until its callback fires, and never retries Vivo.
     */
    public boolean getADInit(){
        if(!isADInit){
            initAD();
        }
        return isADInit;
    }


    public void initUmeng(){
        // Passes the manifest channel to UMConfigure so analytics are split by channel; the push
        // secret argument is null.
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY",getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
        initAD();
        // If isMainProcess cannot decide, it returns false and the Vivo set-up is skipped.
        if(isMainProcess(this)){
            VivoConfigInfo info = new VivoConfigInfo();
            info.setPassPrivacy(true);
            VivoUnionSDK.onPrivacyAgreed(this);
            initVivoADSDK();
        }
    }

    private void initVivoADSDK() {
        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId("YOUR_VIVO_MEDIA_ID")
                .setDebug(false)
                .setCustomController(new VCustomController () {

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                })
                .build();
        // Only success changes state. On failure isADInit keeps its value and nothing retries this
        // path.
        VivoAdManager.getInstance().init(this, adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                isADInit = true;
            }

            @Override
            public void failed(VivoAdError vivoAdError) {

            }
        });
    }

    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            activityCount++;
            if(!isForeground){
                isForeground = true;
                if(activity instanceof AndroidLauncher){
                    // Returning to AndroidLauncher 90,000 ms after the last splash shows it again
                    // and resets the timer; after 30,000 ms nothing happens. Returning to any
                    // other activity never shows it.
                    if(System.currentTimeMillis() - lastSplashTime > 60 * 1000) {
                        Intent intent = new Intent(activity, SplashActivity.class);
                        // NEW_TASK is required because startActivity here is the Application's,
                        // not the activity's.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("fromMain", true);
                       startActivity(intent);
                        lastSplashTime = System.currentTimeMillis();
                    }
                }

            }
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityCount--;
            if(activityCount == 0){
                isForeground = false;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };


    /**
     * Reads UMENG_CHANNEL from the manifest meta-data. It returns an empty string if the package
     * lookup fails, and null if the key is absent.
     */
    public String getChannel() {
        String channel = "";
        try {
            ApplicationInfo appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {

        }
        return channel;
    }

    /**
     * 判断当前进程是否为主进程
     */
    public boolean isMainProcess(Context context) {
        // 主进程名即包名
        String processName = context.getPackageName();
        // 获取当前进程的 id
        int myPid = android.os.Process.myPid();
        // 获取 ActivityManager
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }

        // A null list returns false, which callers treat the same as not the main process.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : runningAppProcesses) {
            if (process.pid == myPid && process.processName.equals(processName)) {
                // 当前进程是主进程
                return true;
            }
        }
        // 当前进程不是主进程
        return false;
    }
    /**
     * Starts each ad SDK that has its build flag set, so both may run. With neither flag set it
     * does nothing and isADInit stays unchanged.
     */
    public void initAD(){
        if (BuildConfig.MI_AD) {
            initMiSDK();
        }
        if (BuildConfig.OPPO_AD) {
            initOppoSDK();
        }
    }
}
