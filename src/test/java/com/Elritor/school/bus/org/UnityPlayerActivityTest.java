/*
 * Drives UnityPlayerActivity under Robolectric and checks its effects mostly through the log lines
 * written by the stubbed engine, ad and game-center classes, which logs and count read back per
 * tag. Each test starts from launch, which empties the static AdStock and sets up a fresh
 * activity. The test then calls the activity's entry points, runs posted work with idle or
 * runOneTask, and asserts on views, dialogs, started intents and flags. Ad answers arrive as
 * main-looper posts, so their results show only after the looper runs; the two-second rearms and
 * Umeng's session log come from elsewhere and are polled with waitFor.
 */
package com.Elritor.school.bus.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.Elritor.school.bus.org.privacyview.PrivacyPolicyActivity;
import com.heytap.msp.mobad.api.AdStock;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdData;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity activity;

    @Before
    public void launch() {
        // AdStock's fields are static and outlive a test, so they are cleared before set-up; until
        // a test stocks them, a native load fails with no fill and a reward video load finds
        // nothing.
        AdStock.nativeAds = null;
        AdStock.rewardVideo = false;
        // setup runs create, start, postCreate, resume and visible; the start-up test reads the
        // extra back to show that the intent keeps it.
        controller = Robolectric.buildActivity(UnityPlayerActivity.class,
                new Intent(Intent.ACTION_MAIN).putExtra("unity", "-screen-fullscreen 1")).setup();
        activity = controller.get();
    }

    /**
     * Message texts written under one tag, in the order logged.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    /**
     * Counts the messages under the tag that equal message exactly; used where a load may repeat.
     */
    private static int count(String tag, String message) {
        return Collections.frequency(logs(tag), message);
    }

    /**
     * In the activity's content frame, the player sits at index 0, the banner at 1 and a shown
     * native ad panel at 2.
     */
    private ViewGroup content() { return activity.findViewById(android.R.id.content); }

    /**
     * Runs the main-looper tasks that are due, such as the answers the ad stubs post through
     * AdStock, and whatever those post in turn.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** Waits up to 5 s for what other threads do; returns the milliseconds it took. */
    private static long waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms until 5_000_000_000 ns, that is 5 s, have passed.
        long start = System.nanoTime();
        while (!done.getAsBoolean() && System.nanoTime() - start < 5_000_000_000L) Thread.sleep(20);
        // Checked again after the loop, so a timeout fails the test instead of returning a time.
        assertTrue(done.getAsBoolean());
        // Nanoseconds to milliseconds: 2_050_000_000 ns gives 2050.
        return (System.nanoTime() - start) / 1_000_000;
    }

    @Test
    public void startUpShowsPlayerLogsInAndLoadsBanner() {
        // The player must be the first content child and hold focus.
        assertSame(activity.mUnityPlayer, content().getChildAt(0));
        assertTrue(activity.mUnityPlayer.hasFocus());
        assertTrue(UMConfigure.getInitStatus());
        // The game-center stub fails both calls; exactly these two, in this order, must be logged,
        // so launch makes no second attempt.
        assertEquals(Arrays.asList("doLogin", "doGetVerifiedInfo"), logs("GameCenterSDK"));
        View banner = content().getChildAt(1);
        // The banner holder is pinned to the bottom centre and must hold one child after a single
        // load of position 411607.
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(1, ((ViewGroup) banner).getChildCount());
        assertEquals(Collections.singletonList("loadAd 411607"), logs("BannerAd"));
        assertEquals("-screen-fullscreen 1", activity.getIntent().getStringExtra("unity"));
    }

    @Test
    public void lifeCycleReachesPlayer() throws Exception {
        activity.StartGCha();
        // Logging is switched on so the MobclickAgent message can be matched, and off again once
        // it is seen.
        UMConfigure.setLogEnabled(true);
        controller.pause().stop().start().resume();
        // Umeng logs, from a thread of its own, that resume continued its session.
        waitFor(() -> logs("MobclickAgent").toString().contains("延续上一个会话"));
        UMConfigure.setLogEnabled(false);
        // Two trim levels and onLowMemory make three calls, which must yield exactly two lowMemory
        // entries in the player's log.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        activity.onLowMemory();
        // A Configuration's text is not fixed here, so only the prefix of entry 9 is checked.
        controller.configurationChange(new Configuration());
        activity.onWindowFocusChanged(false);
        Intent next = new Intent("next");
        controller.newIntent(next);
        assertSame(next, activity.getIntent());
        controller.pause().stop().destroy();
        List<String> player = logs("UnityPlayer");
        // Entries 0 to 8 are the constructor's created, then each lifecycle step forwarded once;
        // the second start and resume come from the restart above.
        assertEquals(Arrays.asList("created", "start", "resume", "pause", "stop", "start", "resume", "lowMemory", "lowMemory"),
                player.subList(0, 9));
        assertTrue(player.get(9).startsWith("configurationChanged "));
        assertEquals("windowFocusChanged false", player.get(10));
        // Destroy must end with the player's quit, and the native ad of position 411606, loaded by
        // StartGCha, must be destroyed.
        assertEquals("quit", player.get(player.size() - 1));
        assertEquals(Arrays.asList("loadAd 411606", "destroyAd 411606"), logs("NativeAd"));
    }

    @Test
    public void inputIsInjectedButKeyDownsAreOnlyConsumed() {
        // The expected strings use these same event objects, so their toString matches the logged
        // one.
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A);
        KeyEvent multiple = new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 3);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        MotionEvent motion = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0);
        // The down key is consumed (true) but missing from the last four injectEvent entries,
        // which must be up, multiple, touch and hover in that order.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(activity.dispatchKeyEvent(up));
        assertTrue(activity.dispatchKeyEvent(multiple));
        assertTrue(activity.onTouchEvent(touch));
        assertTrue(activity.onGenericMotionEvent(motion));
        List<String> player = logs("UnityPlayer");
        assertEquals(Arrays.asList("injectEvent took " + up, "injectEvent took " + multiple,
                "injectEvent took " + touch, "injectEvent took " + motion), player.subList(player.size() - 4, player.size()));
    }

    @Test
    public void volumeKeysStepMusicVolume() {
        AudioManager audio = activity.getSystemService(AudioManager.class);
        // From 5, one up key gives 6 and two down keys give 4: one step per key down on the music
        // stream.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void backAndQuitOpenExitConfirmation() {
        // Confirming ends the process (System.exit), so the test stops at the open confirmation.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The first dialog is dismissed, so a showing dialog after Quit must be a new one.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        activity.Quit();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Until the player confirms, the ad SDK is not exited.
        assertTrue(logs("MobAdManager").isEmpty());
        assertFalse(activity.isFinishing());
    }

    private String image(String name) throws Exception {
        // Writes a real 64x32 PNG to the temporary folder and returns it as a file URL, so the
        // panel gets an image it can decode; the rule deletes the folder after the test.
        File file = folder.newFile(name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "file://" + file.getAbsolutePath();
    }

    @Test
    public void nativeAdFillsLayoutOverGame() throws Exception {
        activity.loadAd();
        // Before StartGCha, this loadAd logs no native load.
        assertTrue(logs("NativeAd").isEmpty());
        // Two ads are stocked; only the first is expected on screen, and the second's texts never
        // appear.
        AdStock.nativeAds = Arrays.<INativeAdData>asList(
                new NativeAdData("Bus", null, "Play", image("img"), image("logo"), true),
                new NativeAdData("Second", "unused", "unused", null, null, true));
        activity.StartGCha();
        idle();
        View panel = content().getChildAt(2).findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("Bus", ((TextView) panel.findViewById(R.id.title_tv)).getText().toString());
        // The ad's null description must show as empty text.
        assertEquals("", ((TextView) panel.findViewById(R.id.desc_tv)).getText().toString());
        assertEquals("Play", ((TextView) panel.findViewById(R.id.click_bn)).getText().toString());
        ImageView img = panel.findViewById(R.id.img_iv), logo = panel.findViewById(R.id.logo_iv);
        // waitFor alone never runs the main looper, so each poll idles it before checking both
        // images.
        waitFor(() -> {
            idle();
            return img.getDrawable() != null && logo.getDrawable() != null;
        });
        panel.performClick();
        // A click on the panel must report the ad as shown and then clicked, in that order.
        assertEquals(Arrays.asList("onAdShow Bus", "onAdClick Bus"), logs("NativeAdData"));
        panel.findViewById(R.id.close_iv).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        // This loadAd does load; with StartGCha's load that makes two loads of 411606.
        activity.loadAd();
        assertEquals(2, count("NativeAd", "loadAd 411606"));
    }

    @Test
    public void nativeAdFailureEmptyListAndInvalidAdAddNothing() {
        // Three loads, each answered on idle: no fill (nativeAds is null), an empty list, then one
        // ad marked not valid.
        activity.NextCha();
        idle();
        AdStock.nativeAds = Collections.emptyList();
        activity.OnPanelCha();
        idle();
        AdStock.nativeAds = Collections.<INativeAdData>singletonList(new NativeAdData("Old", "", "", null, null, false));
        activity.StartGCha();
        idle();
        assertEquals(3, count("NativeAd", "loadAd 411606"));
        // None of them adds a panel, so content keeps only the player and the banner, and no ad
        // reports being shown.
        assertEquals(2, content().getChildCount());
        assertTrue(logs("NativeAdData").isEmpty());
    }

    @Test
    public void rewardVideoRewardReachesUnity() {
        // With a video stocked, GameVideo inits the ad SDK and loads with a 3000 ms timeout; once
        // idle runs the success answer, the video is shown. The stub's show fires the reward,
        // which must reach the engine as an empty message to Canvas.
        AdStock.rewardVideo = true;
        activity.GameVideo();
        idle();
        assertEquals(Collections.singletonList("init YOUR_APP_ID"), logs("MobAdManager"));
        assertEquals(Arrays.asList("loadAd 411608 fetchTimeout 3000", "showAd 411608"), logs("RewardVideoAd"));
        assertTrue(logs("UnityPlayer").contains("UnitySendMessage Canvas GameVideoCallBack \"\""));
    }

    @Test
    public void failedRewardVideoRetriesOnceThenRearmsAfterTwoSeconds() throws Exception {
        activity.GameVideo();
        // With no video, the first task runs the failure, which must load once more; the second
        // runs that retry's failure, after which no main-looper task is due, so there is no third
        // load.
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals(2, count("RewardVideoAd", "loadAd 411608 fetchTimeout 3000"));
        assertFalse(activity.JiLiJiaZa);
        // The flag must come back no sooner than about two seconds; 1900 ms leaves room for timer
        // slack. Because waitFor never runs the main looper, this passes only if the flag is set
        // off it.
        assertTrue(waitFor(() -> activity.JiLiJiaZa) >= 1900);
    }

    @Test
    public void fullScreenCooldownRearmsAfterTwoSeconds() throws Exception {
        // The full-screen flag is lowered by hand here, and timer must raise it again after about
        // two seconds.
        activity.FullScreenisTrue = false;
        activity.timer();
        assertTrue(waitFor(() -> activity.FullScreenisTrue) >= 1900);
    }

    @Test
    public void customerServicePageIsAskedFor() {
        activity.KeFu();
        // Only the game-center stub's log shows that the page was asked for.
        assertTrue(logs("GameCenterSDK").contains("jumpLeisureSubject: customer-service page asked for"));
    }

    @Test
    public void privacyPolicyOpensAndShowsText() {
        activity.YinSi();
        // Robolectric records a started activity without launching it, so the policy screen is
        // built from the recorded intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), started.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, started).setup().get();
        // The content frame's first child is the ScrollView, and its only child is the TextView.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(policy.getString(R.string.privacy_policy), ((TextView) scroll.getChildAt(0)).getText().toString());
    }
}
