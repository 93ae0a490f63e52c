/*
 * Hosts the Unity player as the activity's whole content and forwards lifecycle, focus,
 * configuration, memory and input events to it, while adding game-center login, a real-name query,
 * analytics and several ad formats around it. onCreate builds the player, sets up analytics, then
 * starts login, the verification query and a bottom banner. StartGCha, NextCha, OnPanelCha and
 * GameVideo post work to the UI thread that requests a native or rewarded-video ad, and the reward
 * callback sends a message back into the Unity scene. Two boolean cooldown flags, both set true in
 * onCreate, gate retries, and timer and timer2 set them back to true 2000 ms after they are
 * cleared. The back key and Quit both go through the game-center exit flow, which ends the process
 * once exit is confirmed.
 */
package com.Elritor.school.bus.org;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Elritor.school.bus.org.privacyview.PrivacyPolicyActivity;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class UnityPlayerActivity extends Activity {
    /**
     * Read only by timer(): while false, timer() schedules it back to true after 2000 ms.
     */
    public boolean FullScreenisTrue = false;//全屏广告冷却时间
    /**
     * True means a failed rewarded-video load may retry once; onAdFailed clears it and timer2 sets
     * it back to true after 2000 ms.
     */
    public boolean JiLiJiaZa = false;//奖励广告冷却时间

    /**
     * Set to this activity in onCreate before any SDK call, so runOnUiThread posts and anonymous
     * callbacks can reach it.
     */
    public UnityPlayerActivity mActivity;
    public String TAG = "TAG";

    protected UnityPlayer mUnityPlayer; // don't change the name of this variable; referenced from native code
    /**
     * First ad from the latest native-ad response; a later empty response leaves it unchanged, so
     * the earlier data is checked again.
     */
    private INativeAdData mINativeAdData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because the window rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The command line from the launch intent goes through the override hook and is written
        // back under the same key, so later readers of the intent see the adjusted value.
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);
        mActivity = this;
        // The player view becomes the whole content; the banner and native-ad layers are later
        // stacked over it with addContentView.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        // Both cooldowns start open, so the first rewarded-video failure can retry at once.
        FullScreenisTrue = true;//冷却时间
        JiLiJiaZa = true;//冷却时间
        // Manual page collection means sessions are reported only through the MobclickAgent calls
        // in onResume and onPause.
        UMConfigure.init(mActivity, "YOUR_UMENG_APPKEY", "oppo", UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        UMConfigure.setProcessEvent(true);

        // Runs after setContentView because ShowBanner adds its view to the content that already
        // holds the player.
        Login();
        shiming();
        ShowBanner();
    }

    /**
     * 游戏登陆
     */
    public void Login() {
        // Both callbacks are empty, so the login result changes no state in this activity.
        GameCenterSDK.getInstance().doLogin(this, new ApiCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailure(String s, int i) {
            }
        });
    }

    /***
     * 实名认证
     */
    public void shiming() {
        GameCenterSDK.getInstance().doGetVerifiedInfo(new ApiCallback() {
            @Override
            public void onSuccess(String s) {
                // The parsed number is not kept; a non-numeric result is caught and printed, so
                // the outcome has no further effect.
                try {
                    Integer.parseInt(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s, int i) {
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
        //To support deep linking, we need to make sure that the client can get access to
        //the last sent intent. The clients access this through a JNI api that allows them
        //to get the intent set on launch. To update that after launch we have to manually
        //replace the intent with the one caught here.
    }

    @Override protected void onDestroy() {
        // The player quits before the ads are released. Earlier NativeAds were destroyed when
        // ShowYuansheng replaced them.
        mUnityPlayer.quit();
        if (null != mNativeAd) {
            mNativeAd.destroyAd();
        }
        // ShowBanner, called from onCreate, assigns mBannerAd, which is why it is used here
        // without a null check.
        mBannerAd.destroyAd();
        if (null != mRewardVideoAd) {
            mRewardVideoAd.destroyAd();
        }
        super.onDestroy();
    }

    @Override protected void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume below to bracket the analytics session.
        MobclickAgent.onPause(this);
        mUnityPlayer.pause();
    }
    @Override protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        mUnityPlayer.resume();
    }
    @Override protected void onStart() {
        super.onStart();
        mUnityPlayer.start();
    }
    @Override protected void onStop() {
        super.onStop();
        mUnityPlayer.stop();
    }

    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the critical running level is passed on as low memory; other trim levels only reach
        // the superclass.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }
    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }
    @Override public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_MULTIPLE events go straight to the player; the rest take normal dispatch and
        // reach onKeyDown or onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }
    /**
     * Every key release is forwarded to the player, while presses in onKeyDown are not.
     */
    @Override public boolean onKeyUp(int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys step the music stream one unit per press and show the system volume UI, and
        // the key is consumed.
        AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        //调节游戏音量
        switch (keyCode){
            //增加音量键
            case KeyEvent.KEYCODE_VOLUME_UP:
                //调节媒体播放器的音Liang，每次调节一个单位
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            //减小音量键
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                //调节媒体播放器的音Liang，每次调节一个单位
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_LOWER,AudioManager.FLAG_SHOW_UI);
                return true;
            default:
                break;
        }
        // Back never leaves directly: it hands control to the game-center exit flow and reports
        // the key as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GameCenterSDK.getInstance().onExit(this, new GameExitCallback() {
                public void exitGame() {//退出游戏，当游戏主界面点击返回时调用此方法
                    // The ad SDK is exited only once the player confirms. finish() followed by
                    // System.exit(0) ends the whole process, not just this activity.
                    MobAdManager.getInstance().exit(UnityPlayerActivity.this);
                    finish();
                    System.exit(0);
                }
            });

            return true;
        }
        // Any other key press is swallowed as well, so presses never reach the superclass or the
        // player.
        return true;
    }
    @Override public boolean onTouchEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }

    @Override public boolean onGenericMotionEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }

    /**
     * Subclass hook; the default returns its input unchanged, including null when the intent had
     * no extra.
     */
    protected String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }

    //全屏广告
    public void timer(){
        //定义一个计时器
        Timer timer = new Timer();
        // When the cooldown is active, the flag is re-armed after 2000 ms and the Timer is then
        // cancelled. Otherwise the freshly created Timer is cancelled unused. Each call creates a
        // new Timer.
        if (!FullScreenisTrue){
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    //冷却结束，重新置为true
                    FullScreenisTrue = true;//2秒之后
                    // Cancelling from inside the task lets the Timer's background thread end after
                    // this single run.
                    timer.cancel();
                }
            }, 2000);
        }else {
            //取消当前定时器的所有任务
            timer.cancel();
        }
    }
    //全屏广告

    //奖励广告
    public void timer2(){
        //定义一个计时器
        Timer timer = new Timer();
        // Same scheme as timer() for the rewarded-ad flag: a clear flag is set back to true by a
        // one-shot task 2000 ms later, otherwise the new Timer is cancelled at once.
        if (!JiLiJiaZa){
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    JiLiJiaZa = true;
                    timer.cancel();
                }
            }, 2000);
        }else {
            timer.cancel();
        }
    }
    //奖励广告

    /**
     * 开始游戏：原生广告
     */
    public void StartGCha() {
        Log.e(TAG, "StartGCha: ");
        // Ad views must be built on the UI thread, so the native-ad request is posted there
        // whatever thread calls in.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShowYuansheng();
            }
        });
    }

    /**
     * 切换场景：原生广告
     */
    public void NextCha() {

        Log.e(TAG, "NextCha: ");
        // Same path as StartGCha: the previous native ad is destroyed and a new one requested on
        // the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShowYuansheng();
            }
        });

    }

    /**
     * 呼出界面：原生广告
     */
    public void OnPanelCha() {
        Log.e(TAG, "OnPanelCha: ");
        // Same native-ad path as StartGCha and NextCha.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShowYuansheng();
            }
        });

    }

    /**
     *  广告GongGao:奖励广告
     */
    public void GameVideo() {
        Log.e(TAG, "GameVideo: ");
        // Posts a rewarded-video request to the UI thread; initData also re-runs ad SDK init on
        // each call.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        });
    }

    /**
     * 客服联系方式
     */
    public void KeFu() {
        // Opens a game-center page; no callback is registered, so nothing here learns the result.
        GameCenterSDK.getInstance().jumpLeisureSubject();
    }

    /**
     * 退出游戏
     */
    public void Quit(){
        // Same exit flow as the back key; the callback runs only after exit is confirmed, then
        // leaves the ad SDK and ends the process.
        GameCenterSDK.getInstance().onExit(this, new GameExitCallback() {
            @Override
            public void exitGame() {//退出游戏，当游戏主界面点击返回时调用此方法,游戏可以在这个方法里进行一些存档之类的操作
                MobAdManager.getInstance().exit(UnityPlayerActivity.this);
                finish();
                System.exit(0);
            }
        });
    }

    /**
     * 打开隐私协议
     */
    public void YinSi(){
        Log.e(TAG, "YinSi: ");
        // The privacy screen starts on top of this activity, which is paused and stays on the back
        // stack.
        startActivity(new Intent(UnityPlayerActivity.this,PrivacyPolicyActivity.class));
    }

////////////////////////////////////////////// 广告 //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 奖励广告id:411608
     */
    private RewardVideoAd mRewardVideoAd;

    public void initData() {
        InitParams params = new InitParams.Builder().build();
        // The ad SDK is initialised on every call, before the rewarded ad is created.
        MobAdManager.getInstance().init(this, "YOUR_APP_ID", params);

        // Each call replaces mRewardVideoAd. Each request's callbacks show the ad of that request.
        final RewardVideoAd[] ad = new RewardVideoAd[1];
        // A one-element array is needed because the listener is built inside the constructor call,
        // before any variable holds the new ad; it is filled before loadAd below, so callbacks see
        // it.
        mRewardVideoAd = ad[0] = new RewardVideoAd(this, "411608", new IRewardVideoAdListener() {

            @Override
            public void onAdSuccess() {
                // 广告请求成功
                ad[0].showAd();
            }

            @Override
            public void onAdFailed(int code, String msg) {

                Log.e(TAG, "onAdFailed: 广告加载失败+再次调用");
                //广告加载失败回调
                if (JiLiJiaZa) {
                    initData();
                    JiLiJiaZa = false;
                    timer2();
                }

            }


            // The only callback that reaches Unity: GameVideoCallBack on the object named Canvas,
            // with an empty argument, so the scene is signalled on reward but not on completion,
            // close or error.
            @Override
            public void onReward(Object... args) {
                //视频播放完成回调中，可返回奖励类型等信息
                Log.e(TAG, "onVideoPlayComplete: 回调");

                //给Unity传一个信号
                mUnityPlayer.UnitySendMessage("Canvas", "GameVideoCallBack", "");
            }

            @Override
            public void onVideoPlayStart() {
                //视频播放开始回调
            }

            @Override
            public void onVideoPlayComplete() {
                //视频播放完成回调
                Log.e(TAG, "onVideoPlayComplete: 回调");
            }

            @Override
            public void onVideoPlayError(String msg) {
                //视频播放错误回调中，可返回错误码、错误信息

                Log.e(TAG, "onVideoPlayError: "+msg);
            }

            @Override
            public void onAdClick(long l) {
                // 广告点击

            }

            @Override
            public void onAdFailed(String msg) {
                // 广告渲染失败
            }

            @Override
            public void onLandingPageOpen() {
                // 广告落地页打开

            }

            @Override
            public void onLandingPageClose() {
                // 广告落地页关闭

            }

            @Override
            public void onVideoPlayClose(long playTime) {
                // 视频播放关闭

            }
        });

        // The fetch waits at most 3000 ms; a timeout arrives as a load failure, which can start
        // the retry above.
        RewardVideoAdParams adParams = new RewardVideoAdParams.Builder()
                .setFetchTimeout(3000)
                .build();

        mRewardVideoAd.loadAd(adParams);
    }

////////////////////////////////////////////// 广告 //////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 插屏广告:23212
     */
    private InterstitialAd mInterstitialAd;
    private long startTime = 0;
    private boolean c = false;

    /**
     * Builds the interstitial for placement 23212 and shows it as soon as onAdReady fires; all
     * other callbacks are empty.
     */
    private void init() {
        mInterstitialAd = new InterstitialAd(this, "23212");
        mInterstitialAd.setAdListener(new IInterstitialAdListener() {
            @Override
            public void onAdReady() {
                // 广告请求成功
                mInterstitialAd.showAd();
            }

            @Override
            public void onAdShow() {
                // 广告请求成功+显示广告
            }

            @Override
            public void onAdClick() {
                // 广告点击
            }

            @Override
            public void onAdFailed(int code, String msg) {
                // 广告请求失败
            }

            @Override
            public void onAdFailed(String msg) {
                // 广告渲染失败
            }

            @Override
            public void onAdClose() {
                // 广告关闭
            }
        });
        mInterstitialAd.loadAd();

    }

////////////////////////////////////////////// 广告 //////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * BannerId:411607
     */
    private LinearLayout adMiniLayout;
    private RelativeLayout mAdContainer;
    /**
     * Created once in ShowBanner and released in onDestroy.
     */
    private BannerAd mBannerAd;

    public void ShowBanner(){
        adMiniLayout = new LinearLayout(this);
        adMiniLayout.setOrientation(LinearLayout.HORIZONTAL);
        mAdContainer =  findViewById(R.id.ad_container);

        mBannerAd = new BannerAd(this, "411607");
        mBannerAd.setAdListener(new IBannerAdListener(){

            @Override
            public void onAdReady() {
                // 广告请求成功
            }

            @Override
            public void onAdShow() {
                // 广告展示
            }

            @Override
            public void onAdFailed(int code, String msg) {
                // 广告请求失败
            }

            @Override
            public void onAdFailed(String msg) {
                // 广告渲染失败
            }

            @Override
            public void onAdClose() {
                // 广告关闭
            }

            @Override
            public void onAdClick() {
                // 广告点击
            }
        });

        // The banner view is taken before loadAd; if it is null nothing is attached, but the load
        // request is still sent.
        View bannerView = mBannerAd.getAdView();
        if (bannerView != null) {
            FrameLayout.LayoutParams layoutParamsBanner = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Bottom-centre, wrap-content FrameLayout params match the content frame that
            // addContentView adds into.
            layoutParamsBanner.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

            /*
             * 如上代码是设置Banner广告的大小，内嵌布局中设置的是宽高为FrameLayout.LayoutParams.WRAP_CONTENT。
             */

            addContentView(adMiniLayout, layoutParamsBanner);
            // The banner view goes inside the wrapper after the wrapper is on the window.
            adMiniLayout.addView(bannerView);
        }
        mBannerAd.loadAd();
    }


//////////////////////////////////////////////  原生广告+图片  ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     原生广告
     广告位id：411606
     */

    private NativeAd mNativeAd;
    public RelativeLayout nativeView;

    /**
     * 显示图片
     * @param imgUrl
     * @param imageView
     */
    private void showImage(String imgUrl, ImageView imageView) {
        // Loads the URL into the view asynchronously; it needs the loader configured, which
        // ShowYuansheng does before any native ad loads.
        ImageLoader.getInstance().displayImage(imgUrl, imageView);
    }

    /**
     * 功能描述: 加载原生广告
     */
    public void loadAd() {
        // Reloads the existing native ad; before the first ShowYuansheng there is none and the
        // call does nothing.
        if (null != mNativeAd) {
            mNativeAd.loadAd();
        }
    }

    public void ShowYuansheng(){
        Log.e(TAG, "showAd: ");

        // showImage depends on this configuration, so it runs before the native ad is requested.
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(this);
        ImageLoader.getInstance().init(config);
        // A new NativeAd replaces the previous one on every call; the previous one is destroyed.
        if (null != mNativeAd) {
            mNativeAd.destroyAd();
        }
        mNativeAd = new NativeAd(this, "411606", new INativeAdListener() {
            @Override
            public void onAdSuccess(List<INativeAdData> list) {
                //原生广告请求成功回调,广告素材信息回调

                Log.e(TAG, "onAdSuccess: ");

                // A null or empty list keeps the previous ad data, which the validity check below
                // then uses.
                if (null != list && list.size() > 0) {
                    mINativeAdData = list.get(0);// 测试阶段，暂时只取第一个广告
                }
                // The previous ad's layer is taken off the window before a new one is made.
                if (null != nativeView && null != nativeView.getParent()) {
                    ((ViewGroup) nativeView.getParent()).removeView(nativeView);
                }
                // Inflated with no parent, so its layout params come from addContentView below.
                nativeView = (RelativeLayout)LayoutInflater.from(mActivity).inflate(R.layout.activity_native_advance_text_img_640_320, null);

                // 判断合法性，展示原生广告
                if (null != mINativeAdData && mINativeAdData.isAdValid()) {
                    nativeView.findViewById(R.id.native_ad_container).setVisibility(View.VISIBLE);

                    // 如下代码用于按照用户接入指导展示广告
                    if (null != mINativeAdData.getImgFiles() && mINativeAdData.getImgFiles().size() > 0) {
                        INativeAdFile imgFile = mINativeAdData.getImgFiles().get(0);
                        showImage(imgFile.getUrl(), nativeView.findViewById(R.id.img_iv));
                    }

                    if (null != mINativeAdData.getLogoFile()) {
                        showImage(mINativeAdData.getLogoFile().getUrl(), nativeView.findViewById(R.id.logo_iv));
                    }
                    ((TextView) nativeView.findViewById(R.id.title_tv)).setText(null != mINativeAdData.getTitle() ? mINativeAdData.getTitle() : "");
                    ((TextView) nativeView.findViewById(R.id.desc_tv)).setText(null != mINativeAdData.getDesc() ? mINativeAdData.getDesc() : "");
                    // The button listener only logs; ad clicks are reported through the container
                    // listener below.
                    Button btn = nativeView.findViewById(R.id.click_bn); // 默认可点击控件，请开发者增强用户体验时放开
                    btn.setText(null != mINativeAdData.getClickBnText() ? mINativeAdData.getClickBnText() : "");

                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e(TAG, "onClick: "+view);

                        }
                    });

                    nativeView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View view) {
                            // Closing hides the container; nativeView stays attached until the
                            // next loaded ad replaces it.
                            nativeView.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
                            Log.e(TAG, "onClick: "+view);
                         }
                    });

                    // Clicks anywhere on the container go to the ad data's onAdClick; the button's
                    // own listener takes its clicks, so they do not reach here.
                    nativeView.findViewById(R.id.native_ad_container).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mINativeAdData.onAdClick(view);
                            Log.e(TAG, "onClick: "+view);
                        }
                    });

                    // 必须进行广告曝光统计
                    mINativeAdData.onAdShow(nativeView.findViewById(R.id.native_ad_container));
                    // The native ad layer covers the whole game view.
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    lp.gravity = Gravity.TOP;
                    // Added last, this layer sits above both the player and the banner.
                    addContentView(nativeView,lp);
                }
            }

            // Failures are only logged; the current layer is not removed on this path, so the
            // screen stays as it was.
            @Override
            public void onAdFailed(NativeAdError nativeAdError) {
                //原生广告素材请求失败回调
                Log.e(TAG, "onAdFailed: 加载原生广告失败,错误码"+nativeAdError);
            }

            @Override
            public void onAdError(NativeAdError nativeAdError,INativeAdData iNativeAdData) {
                //原生广告接口调用出现错误回调，通过错误信息，开发者可以了解失败原因，大部分失败原因为广告sdk数据异常、网络因素或者系统异常等，请及时处理或反馈给广告方
                Log.e(TAG, "onAdError: 调用原生广告统计方法出错,错误码" +nativeAdError+iNativeAdData);
            }
        });
        // Results arrive through the listener above, which builds and attaches the layer on
        // success.
        mNativeAd.loadAd();
    }

//////////////////////////////////////////////  原生广告  ////////////////////////////////////////////////////////////////////////////////////////////////////

}
