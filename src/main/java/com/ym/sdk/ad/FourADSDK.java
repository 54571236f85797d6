/*
 * Routes ad events from the game to one of several placement schemes and shows interstitial,
 * full-screen video or banner ads based on a remote configuration. init must run first: it stores
 * the host Activity, loads the configuration asynchronously into wxMap, positionList and position,
 * and starts a five-minute timer and a scheduler. sendEvent picks a scheme by event type, app name
 * and pay channel, and each scheme calls screenAD with a slot number and label. screenAD walks the
 * comma-separated codes of the current config entry to request an ad, then advances to the next
 * entry one second later and may replay the same label through loopAD and repeatAD. All of this
 * shares mutable flags on the single instance, so the order of these calls matters.
 */
package com.ym.sdk.ad;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import com.xm.smallprograminterface.Log;
import com.xm.smallprograminterface.SmallProgramMain;
import com.xm.smallprograminterface.view.SmallProgramView;
import com.xm.smallprograminterface.view.StatisticalReturnView;
import com.xm.xmadsdk.XMAD;
import com.ym.sdk.YMSDK;
import com.ym.sdk.ad.htsdk.HTInterstitial;
import com.ym.sdk.ad.netallance.NABanner;
import com.ym.sdk.ad.netallance.NAFullScreenVideoAd;
import com.ym.sdk.ad.netallance.NAInteractionAd;
import com.ym.sdk.ad.netallance.NAVideo;
import com.ym.sdk.ad.netallance.TTAdManagerHolder;
import com.ym.sdk.jinshan.JinShanSDK;
import com.ym.sdk.utils.IActivityCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FourADSDK implements StatisticalReturnView {
    private static String TAG = "edlog_FourAD";
    private static String TAG_toutiao = "edlog_FourAD_toutiao";
    private static FourADSDK instance;
    /**
     * Refreshed from JinShanSDK.paychannel before each routing decision; only the value 99 enables
     * ads here.
     */
    public static int paychannel = 0;
    private Activity actcontext;
    /**
     * Codes of the current config entry, produced by getData from a comma-separated string, e.g.
     * "2,0" becomes ["2","0"].
     */
    private String[] data;
    /**
     * Config entries keyed by the ids in positionList; each entry has a "keyName" and a value
     * stored under that key name.
     */
    public static Map<Integer, HashMap<String, String>> wxMap;
    //参数列表
    private HashMap<String, String> hashMap;
    /**
     * Rotation order of config ids; position indexes into it and getData wraps the index around
     * its size.
     */
    private ArrayList<Integer> positionList;
    /**
     * Current index into positionList; screenData and the delayed step in screenAD both advance
     * it.
     */
    private int position = 0;
    //融合广告
    private String netallance_appid = AppConfig.netallance_appid;
    private NAInteractionAd naInteractionAd = new NAInteractionAd();
    private NAVideo naVideo = new NAVideo();
    private NAFullScreenVideoAd naFullScreenVideoAd = new NAFullScreenVideoAd();
    private NABanner naBanner = new NABanner();
    public boolean is_first_start = false;
    /**
     * Re-entry guard for repeatAD; it also gates the 哥们向前冲 branch of sendEvent.
     */
    private boolean isGo = true;
    public static boolean is_buy = false;
    public String pass = "";
    /**
     * Label of the last screenAD call, replayed by loopAD.
     */
    private String values = "";
    /**
     * Counts consecutive loopAD replays so a chain stops after positionList.size() rounds;
     * statistics resets it unless pass is "(pass)".
     */
    private int number = 0;
    /**
     * Set by a "0" code in screenAD; when true the delayed step calls loopAD instead of just
     * moving on.
     */
    public boolean isAD = false;
    /**
     * Cleared together with isAD so the delayed step skips statistics once, then restored to true.
     */
    private boolean isStatistics = true;
    /**
     * Within one screenAD pass, records whether a "0" code may still set isAD; an earlier request
     * or "1" code clears it.
     */
    private boolean isExecuted = true;
    /**
     * Gate for toutiao requests in adType: cleared before each request, and reopened here when the
     * ad kind is switched off.
     */
    public boolean isShow = true;
    /**
     * isInteraction and isVideo switch toutiao interstitials and videos on or off and also decide
     * whether statistics reports.
     */
    public boolean isInteraction =  true;
    public boolean isVideo = true;
    public static int count = 0;
    /**
     * Runs the repeating "MainPage2" and "banner2" tasks; created at the end of init, so those
     * events need init to have finished.
     */
    private ScheduledExecutorService scheduledExecutorService;
    /** The repeating interstitial of "MainPage2" and the repeating banner of "banner2". */
    private ScheduledFuture<?> mainPageTask, bannerTask;

    /**
     * Becomes true five minutes after init (htADLimit), after which interstitials may go to
     * htInterstitial.
     */
    private boolean isLimit = false;
    private HTInterstitial htInterstitial = new HTInterstitial();


    /**
     * Lazily created and not synchronized, so the first call is expected on one thread.
     */
    public static FourADSDK getInstance() {
        if (instance == null) {
            instance = new FourADSDK();
        }
        return instance;
    }

    /**
     * Must be called before sendEvent, because sendEvent reads actcontext and wxMap, which are set
     * only here.
     */
    public void init(final Activity act) {
        actcontext = act;
        is_first_start = true;
        cbsetup();
        wxMap = new HashMap<>();
        positionList = new ArrayList<>();
        //获取流程相关数据
        SmallProgramMain.getInstance().init(act, "ADSDK", false, new SmallProgramView() {
            @Override
            public void addSmallProgram(HashMap<Integer, HashMap<String, String>> mapList, ArrayList<Integer> list, int n) {
                wxMap = mapList;
                positionList = list;
                position = n;
                Log.e(TAG, wxMap.toString());
                Log.e(TAG, positionList.toString());
                Log.e(TAG, "" + position);
                // data is only computed when entries arrived; an empty map leaves data unset, and
                // every scheme checks wxMap.isEmpty before calling screenAD.
                if (!wxMap.isEmpty()) {
                    data = getData();
                }
            }
        });
        //初始化穿山甲
        initNetallance();
        htADLimit();
        // Four threads are enough for the two repeating tasks; the work itself is posted back to
        // the UI thread.
        scheduledExecutorService = new ScheduledThreadPoolExecutor(4);
    }

    //延迟后按支付渠道初始化XMAD
    public void init1(final Activity activity) {
        // The Handler binds to the calling thread's Looper, so init1 must be called on a thread
        // that has one, such as the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Read after a 10 000 ms delay; only channel 99 initializes XMAD.
                paychannel = Integer.valueOf(JinShanSDK.paychannel);
                Log.e("stm123456", "paychannel=" + paychannel);
                if (paychannel == 99) {
                    XMAD.getXmad().init(activity, "YOUR_XMAD_APP_ID", "YOUR_XMAD_SLOT_ID_1", "YOUR_XMAD_SLOT_ID_1", "YOUR_XMAD_SLOT_ID_1", "YOUR_XMAD_SLOT_ID_1", "YOUR_XMAD_SLOT_ID_2");
                    Log.e("stm123456", "跳转广告");
                }
            }
        }, 10000);//时间为毫秒
    }

    //穿山甲
    private void initNetallance() {
        // Only asks the ad manager to request permissions; ad objects load lazily in the show
        // methods.
        TTAdManagerHolder.getInstance(actcontext).requestPermissionIfNecessary(actcontext);
    }

    private void cbsetup() {
        try {
            // Registers lifecycle callbacks whose bodies are all empty, so no lifecycle event
            // changes ad state.
            YMSDK.getInstance().setActivityCallback(new IActivityCallback() {
                @Override
                public void onNewIntent(Intent intent) {
                }

                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                }

                @Override
                public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                }

                @Override
                public void onCreate() {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onResume() {
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onStop() {
                }

                @Override
                public void onRestart() {
                }

                @Override
                public void onDestroy() {
                }

                @Override
                public void onBackPress() {
                }
            });
        } catch (Exception e) {
            // Failure is reported to YMSDK with result code 7 and the exception message.
            YMSDK.getInstance().onResult(7, e.getMessage());
            e.printStackTrace();
        }
    }
    //游戏传来的广告事件
    public void sendEvent(String advertisementType, String advertisementLocation, String advertisementPlatform) {
        // Checks run in order and only the first match runs; "H5Advertisement" wins regardless of
        // pay channel or app name. If isGo is false, a 哥们向前冲 event falls through to the generic
        // showInsideGameAD branch.
        Log.e(TAG, advertisementType + " " + advertisementLocation + " " + advertisementPlatform);
        paychannel = Integer.valueOf(JinShanSDK.paychannel);
        Log.e(TAG, "Four_paychannel=" + paychannel);
        String Gamename = actcontext.getString(R.string.app_name);
        Log.e(TAG, "Gamename=" + Gamename);
        if (!TextUtils.isEmpty(advertisementType) && advertisementType.equals("H5Advertisement")) {
            showH5(advertisementPlatform);
        }else if (Gamename.contains("飞鱼王子冒险之旅") && paychannel == 99 && !wxMap.isEmpty()) {
            //飞鱼王子
            showFeiYuWangZiAD(advertisementPlatform);
        } else if (Gamename.contains("哥们向前冲") && paychannel == 99 && isGo && !wxMap.isEmpty()) {
            //哥们向前冲
            showBreakfreeAD(advertisementPlatform);

        } else if (Gamename.contains("模拟大恐龙") && paychannel == 99 && !wxMap.isEmpty()) {
            //模拟大恐龙
            showMoni(advertisementPlatform);
        } else if (Gamename.contains("恐怖奶奶") && paychannel == 99 && !wxMap.isEmpty()) {
            //恐怖奶奶
            showKongbu(advertisementPlatform);
        } else if (paychannel == 99 && !wxMap.isEmpty()) {
            //内部游戏广告
            Log.i(TAG,"value=" + advertisementPlatform);
            // Catch-all for any other app name on channel 99.
            showInsideGameAD(advertisementPlatform);
        }
    }

    //模拟大恐龙广告方案
    private void showMoni(String value) {
        if (!wxMap.isEmpty()) {
            // Events with an empty list or empty value, and the "exit" event, are ignored.
            if (positionList.isEmpty() || TextUtils.isEmpty(value)) {
            } else if (value.equals("exit")) {
            } else {
                switch (value) {
                    case "MainPage2":
                        // Each "MainPage2" event replaces the task: first run after 5 s, then
                        // every 45 s. The task runs on an executor thread, so the ad call is
                        // posted to the UI thread.
                        if (mainPageTask != null) mainPageTask.cancel(false);
                        mainPageTask = scheduledExecutorService.scheduleWithFixedDelay(new Runnable() {
                            @Override
                            public void run() {
                                actcontext.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        screenAD(1, "Inter");
                                    }
                                });

                            }
                        }, 5, 45, TimeUnit.SECONDS);
                        break;
                    default:
                        // Any label other than "MainPage2" and "exit" shows a video through slot
                        // 0.
                        screenAD(0, "video");
                        break;

                }
            }

        }
    }

    //恐怖奶奶广告方案
    private void showKongbu(String value) {
        if (!wxMap.isEmpty()) {
            // Only "MainStart" and "video" are handled; other labels do nothing.
            if (positionList.isEmpty() || TextUtils.isEmpty(value)) {
            } else {
                switch (value) {
                    case "MainStart":
                        screenAD(1, "Inter");
                        break;
                    case "video":
                        screenAD(0, "video");
                        break;
                }
            }
        }
    }

    //H5游戏广告方案
    private void showH5(String value) {
        Log.e(TAG,"H5游戏广告方案");
        if (!wxMap.isEmpty()) {
            // Unlike the other schemes, a null value is filtered here before the switch.
            if (!positionList.isEmpty() && value!= null) {
                switch (value){
                    case "interstitial":
                        screenAD(1, "Interstitial");
                        break;
                    case "video":
                        screenAD(0, "video");
                        break;
                    case "banner":
                        // screenAD has no banner path, so the banner goes straight to the H5 banner.
                        showTheNetallanceAD_H5("Banner", 2);
                        break;
                }
            }
        }
    }

    //哥们向前冲广告方案
    private void showBreakfreeAD(String value) {
        Log.e(TAG,"哥们向前冲");
        if (!wxMap.isEmpty()) {
            if (!positionList.isEmpty()) {
                // Each screen event maps to a fixed slot; only slot 0 takes the video path in
                // screenAD, and any non-zero slot takes the interstitial path.
                switch (value) {
                    case "PauseStart":
                        Log.e(TAG,"游戏暂停显示广告");
                        screenAD(1, "PauseStart");
                        break;
                    case "PassGiftStart":
                        Log.e(TAG,"通关界面显示广告");
                        screenAD(2, "PassGiftStart");
                        break;
                    case "CharacterStart":
                        Log.e(TAG,"角色界面打开显示广告");
                        screenAD(4, "CharacterStart");
                        break;
                    case "LevelSelectStart":
                        Log.e(TAG,"选关界面打开显示广告");
                        screenAD(5, "LevelSelectStart");
                        break;
                    case "SettingStart":
                        Log.e(TAG,"设置界面打开显示广告");
                        screenAD(6, "SettingStart");
                        break;
                    case "video":
                        Log.e(TAG,"计费点显示视频广告");
                        screenAD(0, "video");
                        break;
                }
            }
        }
    }

    //内部游戏广告方案
    private void showInsideGameAD(String value) {
        Log.e(TAG,"内部游戏广告方案");
        if (!wxMap.isEmpty()) {
            if (!positionList.isEmpty()) {
                // Several labels only log and show nothing; the numeric labels "123", "114" and
                // "107" also reach screenAD and are replayed by loopAD like the others.
                switch (value) {
                    case "MainStart":
                        Log.e(TAG, "主界面开始显示广告");
                        screenAD(1, "MainStart");
                        break;
                    case "SettingStart":
                        Log.e(TAG, "设置开始界面显示广告");
                        break;
                    case "PassGiftStart":
                        Log.e(TAG, "通关礼包界面开始显示广告");
                        screenAD(4, "PassGiftStart");
                        break;
                    case "ConvertCenterStart":
                        Log.e(TAG, "道具兑换界面开始显示广告");
                        break;
                    case "CharacterDetailStart":
                        Log.e(TAG, "角色升级界面开始显示广告");
                        break;
                    case "WeaponDetailStart":
                        Log.e(TAG, "武器升级界面开始显示广告");
                        break;
                    case "AchievementStart":
                        Log.e(TAG, "成就界面开始显示广告");
                        break;
                    case "DailyMissionStart":
                        Log.e(TAG, "每日任务开始显示广告");
                        break;
                    case "GiftStart":
                        Log.e(TAG, "礼包显示界面显示广告");
                        break;
                    case "banner2":
                        Log.e(TAG, "显示banner广告");
                        // Each "banner2" event replaces the periodic task: first run after 1 s,
                        // then every 45 s. It reuses slot 4 with the "PassGiftStart" label.
                        if (bannerTask != null) bannerTask.cancel(false);
                        bannerTask = scheduledExecutorService.scheduleWithFixedDelay(new Runnable() {
                            @Override
                            public void run() {
                                actcontext.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        screenAD(4, "PassGiftStart");
                                    }
                                });

                            }
                        }, 1, 45, TimeUnit.SECONDS);
                        break;
                    case "Pause":
                        Log.e(TAG, "暂停显示广告");
                        break;
                    case "RebornClick":
                        Log.e(TAG, "点击复活按钮显示视频广告");
                        break;
                    case "LevelGameFailed":
                        Log.e(TAG, "游戏失败弹出失败界面显示广告");
                        screenAD(6, "LevelGameFailed");
                        break;
                    case "video":
                        Log.e(TAG, "计费点显示视频广告");
                        screenAD(0, "video");
                        break;
                    case "ClassicGameFinish":
                        Log.e(TAG, "无尽模式结算界面显示广告");
                        screenAD(7, "ClassicGameFinish");
                        break;
                    case "123":
                        Log.e(TAG, "极速漂移主界面");
                        screenAD(1, "123");
                        break;
                    case "114":
                        Log.e(TAG, "极速漂移死亡点");
                        screenAD(1, "114");
                        break;
                    case "107":
                        Log.e(TAG, "极速漂移计费点");
                        screenAD(0, "107");
                        break;
                }
            }
        }
    }

    //飞鱼王子广告方案
    private void showFeiYuWangZiAD(String value) {
        Log.e(TAG,"飞鱼王子广告方案");
        if (!wxMap.isEmpty()) {
            if (!positionList.isEmpty()) {
                // Slots 1 to 10 all take the interstitial path, "video" takes slot 0 and
                // "LevelEnd" shows nothing.
                switch (value) {
                    case "MainStart":
                        screenAD(1, "MainStart");
                        break;
                    case "SettingStart":
                        screenAD(2, "SettingStart");
                        break;
                    case "PassGiftStart":
                        screenAD(3, "PassGiftStart");
                        break;
                    case "Exit":
                        screenAD(4, "Exit");
                        break;
                    case "AppResume":
                        screenAD(5, "AppResume");
                        break;
                    case "PauseStart":
                        screenAD(6, "PauseStart");
                        break;
                    case "ResurrectStart":
                        screenAD(7, "ResurrectStart");
                        break;
                    case "ShopStart":
                        screenAD(8, "ShopStart");
                        break;
                    case "CharacterStart":
                        screenAD(9, "CharacterStart");
                        break;
                    case "LevelSelectStart":
                        screenAD(10, "LevelSelectStart");
                        break;
                    case "LevelEnd":
                        break;
                    case "video":
                        screenAD(0, "video");
                        break;
                }
            }
        }
    }

    /**
     * Beyond zero versus non-zero, the position argument is only passed on to adType; it shadows
     * the field of the same name, which is the config index. value is kept in values and used as
     * the statistics label.
     */
    private void screenAD(final int position, final String value) {
        values = value;
        this.isAD = false;
        this.isExecuted = true;
        // Moves to the first config entry whose keyName is "toutiao" or "htsdk" before the codes
        // are read, so data and hashMap match the entry used below.
        screenData(hashMap.get("keyName"));
        // Slot 0 reads codes as video requests ("3"); any other slot reads them as interstitial
        // requests ("2").
        if (position == 0) {
            for (int i = 0; i < data.length; i++) {
                switch (data[i]) {
                    case "1":
                        break;
                    case "2":
                        break;
                    // A "0" sets isAD only if no "3" came before it. For example ["3","0"] shows a
                    // video without looping, while ["1","0"] loops. isExecuted is reset afterward,
                    // so a later "3" still runs.
                    case "0":
                        if (isExecuted) {
                            this.isAD = true;
                            isStatistics = false;
                        }
                        this.isExecuted = true;
                        break;
                    // Each "3" calls adType; repeated "3" codes are held back by the isShow gate
                    // in adType.
                    case "3":
                        adType(hashMap.get("keyName"), "Video", position);
                        this.isExecuted = false;
                        break;
                }
            }
        }else{
            // With ["2","0"] the interstitial is requested and the "0" is ignored; with ["0","2"]
            // both the request and a loop happen.
            for (int i = 0; i < data.length; i++) {
                switch (data[i]) {
                    case "1":
                        // A "1" blocks any later "0" in this pass without requesting an ad.
                        this.isExecuted = false;
                        break;
                    case "2":
                        adType(hashMap.get("keyName"), "Interstitial", position);
                        this.isExecuted = false;
                        break;
                    // Unlike the video branch, isExecuted is not reset after a "0" here.
                    case "0":
                        if (isExecuted) {
                            this.isAD = true;
                            isStatistics = false;
                        }
                        break;
                }
            }
        }
        // Created on the calling thread, which is why the scheduled tasks post screenAD to the UI
        // thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Statistics are skipped only for a call that set isAD, and the flag is restored
                // for the next call.
                if(isStatistics ){
                    statistics(value, pass);
                }else{
                    isStatistics =true;
                }

                // Rotates to the next config entry after every call, so consecutive events use
                // entries in positionList order.
                FourADSDK.this.position += 1;
                getInstance().data = getData();
                // loopAD replays values through repeatAD, up to positionList.size() times in a
                // row.
                if (isAD)
                    loopAD();
                else
                    Log.i(TAG,"没广告的话我也不知道啥问题了");
            }
        }, 1000);
    }

    //统计渠道
    private void statistics(String value, String pass) {
        // Unless pass is exactly "(pass)", the loop counter restarts at zero.
        if(!pass.equals("(pass)")){
            number = 0 ;
        }
        // Only toutiao entries report; "video" depends on isVideo and every other label on
        // isInteraction.
        switch (hashMap.get("keyName")){
            case "toutiao":
                if(value.equals("video")){
                    if (!isVideo) {
                        break;
                    }
                }else {
                    if (!isInteraction) {
                        break;
                    }
                }
                Log.v(TAG,"toutiao填充="+pass);
                // The report id is netallance_appid followed by pass, and pass is cleared after
                // each report.
                SmallProgramMain.getInstance().statistics(actcontext, "ADSDK", "toutiao", netallance_appid +
                        pass, value, positionList,this);
                this.pass = "";

                break;
        }
    }
    //统计end

    private void adType(String keyName, String adType, final int position) {
        // keyName selects the network; any other key only logs the key, ad type and slot.
        Log.i(TAG, "adType:" + keyName+",isShow:"+isShow);
        switch (keyName) {
            case "toutiao":
                // A toutiao request goes out only while isShow is true, and isShow is cleared
                // before it is sent.
                if (isShow) {
                    isShow = false;
                    showTheNetallanceAD(adType, position);
                    Log.i(TAG, "toutiaoAD");
                }
                break;
            case "htsdk":
                showTheHTSDKAD(adType);
                Log.i(TAG, "htsdkAD");
                break;
            default:
                Log.e(TAG, "参数处理出错,检测逻辑处理方法：keyName=" + keyName + ",adType=" + adType + ",index=" + position);
                break;
        }
    }

    /**
     * Only "Interstitial" does anything; a "Video" request from an htsdk entry shows nothing.
     */
    private void showTheHTSDKAD(String adType) {
        switch (adType) {
            case "Interstitial":
                // Before the five-minute timer ends, an htsdk interstitial falls back to
                // naInteractionAd, and only if isInteraction is true.
                if(isLimit){
                    htInterstitial.init(actcontext);
                }else {
                    if (isInteraction) {
                        naInteractionAd.init(actcontext);
                    }

                }
                break;

        }
    }

    /**
     * Prefers YMSDK's WebView activity when it exists and otherwise uses the stored Activity;
     * nothing is shown before isLimit becomes true.
     */
    private void showTheHTSDKAD_H5 (String adType) {
        switch (adType) {
            case "Interstitial":
                if(isLimit){
                    if (YMSDK.getInstance().getWebViewActivity() != null) {
                        htInterstitial.init(YMSDK.getInstance().getWebViewActivity());
                    } else {
                        htInterstitial.init(actcontext);

                    }
                }
                break;
        }
    }

    //融合广告传参数
    private void showTheNetallanceAD(String adType, final int position) {
        Log.d(TAG, "adType2:" + adType);
        // The interstitial and banner are posted to the UI thread; the video is started on the
        // current thread.
        switch (adType) {
            case "Interstitial":
                if(isInteraction) {
                    Log.d(TAG_toutiao, "显示穿山甲插屏广告Interstitial");
                    actcontext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            naInteractionAd.init(actcontext);
                        }
                    });
                }else {
                    // No toutiao interstitial is shown, so the isShow gate reopens; after the
                    // five-minute limit htInterstitial is shown instead.
                    isShow = true;
                    if(isLimit){
                        htInterstitial.init(actcontext);
                    }
                }
                break;
            case "Video":
                if(isVideo) {
                    Log.d(TAG_toutiao, "显示穿山甲视频广告");
                    naFullScreenVideoAd.init(actcontext);
                }else {
                    // Reopens the gate so a later toutiao request is not blocked.
                    isShow = true;
                }
                break;
            case "Banner":
                Log.d(TAG_toutiao, "显示穿山甲Banner广告");
                actcontext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        naBanner.init(actcontext);
                    }
                });
                break;
        }
    }
    //融合广告传参数 end

    private void showTheNetallanceAD_H5(String adType, final int position) {
        // Every branch prefers YMSDK's WebView activity so the ad attaches to the H5 page, and
        // falls back to the stored Activity.
        Log.d(TAG, "adType2:" + adType+",isInteraction:"+isInteraction);
        switch (adType) {
            case "Interstitial":
                if(isInteraction) {
                    Log.d(TAG_toutiao, "显示穿山甲插屏广告Interstitial");
                    if (YMSDK.getInstance().getWebViewActivity() != null) {
                        YMSDK.getInstance().getWebViewActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                naInteractionAd.init(YMSDK.getInstance().getWebViewActivity());
                            }
                        });
                    } else {
                        actcontext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                naInteractionAd.init(actcontext);
                            }
                        });
                    }
                }else {
                    isShow = true;
                }
                break;
            case "Video":
                if(isVideo) {
                    //TODO H5游戏的激励视频显示
                    Log.d(TAG_toutiao, "显示穿山甲视频广告");
                }else {
                    isShow = true;
                }

                break;
            case "Banner":
                Log.d(TAG_toutiao, "显示穿山甲Banner广告");
                if (YMSDK.getInstance().getWebViewActivity() != null) {
                    YMSDK.getInstance().getWebViewActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            naBanner.init(YMSDK.getInstance().getWebViewActivity());
                        }
                    });
                } else {
                    actcontext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            naBanner.init(actcontext);
                        }
                    });
                }

                break;
        }
    }

    /**
     * Requires a non-empty positionList, since the modulo by zero would throw ArithmeticException.
     * Also sets hashMap as a side effect, which later reads of "keyName" rely on.
     */
    private String[] getData() {
        // Wraps the index: with positionList [3,5,8] and position 4, position becomes 1 and entry
        // id 5 is used.
        position = position % positionList.size();
        hashMap = wxMap.get(positionList.get(position));
        // Two-step lookup: if keyName is "toutiao", the codes are the value stored under
        // "toutiao", e.g. "2,0".
        String codes = hashMap.get(hashMap.get("keyName"));
        return codes.split(",");
    }

    /**
     * Replays the last label through the scheme that matches the app; games with their own schemes
     * other than 飞鱼王子 also replay through showInsideGameAD.
     */
    private void repeatAD(final String value) {
        Log.i(TAG, "重复时value=" + value);
        paychannel = Integer.valueOf(JinShanSDK.paychannel);
        String Gamename = actcontext.getString(R.string.app_name);
        Log.e(TAG, "Gamename=" + Gamename);
        // The 飞鱼王子 replay runs one second later on the UI thread, and isGo stays false until then,
        // which blocks other replays and 哥们向前冲 events.
        if (Gamename.contains("飞鱼王子") && paychannel == 99 && isGo && !wxMap.isEmpty()) {
            isGo = false;
            actcontext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showFeiYuWangZiAD(value);
                            isGo = true;
                        }
                    }, 1000);
                }
            });
        } else if (paychannel == 99 && isGo && !wxMap.isEmpty()) {
            // This path runs synchronously, so isGo is false only for the length of the
            // showInsideGameAD call.
            isGo = false;
            Log.i(TAG,"value=" + value);
            showInsideGameAD(value);
            isGo = true;
        }
    }

    //广告循环调用,不需要的话请进行返回处理
    public void loopAD() {
        // With three entries, replays happen at number 0, 1 and 2; the fourth call resets number
        // to 0 and stops the chain.
        if (number < positionList.size()) {
            number += 1;
            repeatAD(values);
            Log.i(TAG,"循环次数=" + number);
        } else {
            number = 0;
            Log.i(TAG,"无循环");
        }
    }
    //广告循环调用end

    public void pay(final String type) {
    }

    public void exit() {
    }

    @Override
    public void onSuccessStatistical(String result) {

    }

    @Override
    public void onErrerStatistical(String result) {

    }

    /**
     * Advances position until the current entry's keyName is "toutiao" or "htsdk". After
     * positionList.size() tries it gives up and leaves the last entry in place.
     */
    private void screenData(String key) {
        boolean adExists = true;
        // Local counter that limits the search; it shadows the loop-chain field of the same name.
        int number = 0 ;
        do {
            switch (key) {
                case "toutiao":
                    adExists = false;
                    break;
                case "htsdk":
                    adExists = false;
                    break;
                default:
                    // getData also replaces hashMap, so the keyName read below belongs to the new
                    // entry.
                    position += 1;
                    data = getData();
                    break;
            }

            key = hashMap.get("keyName");
            number+=1;
            // With three entries and none usable, the loop exits after three advances.
            if(number == positionList.size()){
                adExists = false;
            }
        } while (adExists == true);
    }

    /**
     * 获取今日已播放的广告
     */
    public boolean isRequest(){
        // Enforces a daily cap using SharedPreferences "Fourad_limit": last_time holds the end of
        // the counted day in seconds and today_count holds the number of allowed requests.
        boolean is_ad = true;
        SharedPreferences sharedPreferences = actcontext.getSharedPreferences("Fourad_limit", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int last_time = sharedPreferences.getInt("last_time", 0);
        Log.e(TAG, "last_time:" + last_time);
        // First use ever: records tonight's midnight and counts this request.
        if(last_time  == 0){
            editor.putInt("last_time",getTimesnight());
            int today_count = sharedPreferences.getInt("today_count", 0);
            Log.d(TAG, "today_count:"+today_count);
            editor.putInt("today_count",today_count+1);
            editor.commit();
        }else{
            int current_time= (int) (System.currentTimeMillis() / 1000);
            // Still before the stored midnight, so it is the same day.
            if(last_time > current_time){
                Log.e(TAG, "当天");
                // Stored counts 0 to 29 are allowed and incremented; at 30 the request is refused
                // and the count stays the same.
                if(sharedPreferences.getInt("today_count", 0)<30){
                    int today_count = sharedPreferences.getInt("today_count", 0);
                    Log.d(TAG, "today_count:"+today_count);
                    editor.putInt("today_count",today_count+1);
                    editor.commit();
                }else{
                    is_ad = false;
                }
            }else{
                // A new day: the boundary moves to the coming midnight and the count restarts at
                // 0, allowing this request without counting it.
                editor.putInt("last_time",getTimesnight());
                editor.putInt("today_count",0);
                editor.commit();
                Log.e(TAG, "第二天");
            }
        }
        return is_ad;
    }

    /**
     * 获取当天24点的时间戳（秒）
     */
    public static int getTimesnight(){
        Calendar cal = Calendar.getInstance();
        // Setting hour 24 on a lenient Calendar rolls over to 00:00 of the next day, so the result
        // is the end of today in epoch seconds.
        cal.set(Calendar.HOUR_OF_DAY, 24);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return (int) (cal.getTimeInMillis() / 1000);
    }

    /**
     * 启动计时器,五分钟后允许切换到HT插屏广告
     */
    private void htADLimit(){
        Log.e("stm123456", "开始计时");
        Handler handler = new Handler();
        // 300 000 ms is five minutes. The Handler needs the calling thread's Looper, so init must
        // run on such a thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isLimit = true;
                Log.e("stm123456", "计时结束");
            }
        }, 300000);
    }
}
