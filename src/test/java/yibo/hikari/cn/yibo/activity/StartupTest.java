/*
 * Runs OpeningActivity and MainActivity under Robolectric and uses the test itself as an EventBus
 * subscriber that records the simple name of each startup event posted. setUp unregisters whatever
 * earlier tests left on the default bus and clears the recommend fragment's three static lists, so
 * each test starts from empty data. tearDown undoes the registration and dismisses the static
 * loading dialog. It also destroys any built screens and clears the version property. Tests either
 * drive the permission dialog by hand or call startGranted(), then compare the recorded event
 * order, the status line, the intent handed to MainActivity and the dialog or toast that
 * MainActivity shows.
 */
package yibo.hikari.cn.yibo.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer;
import yibo.hikari.cn.yibo.AppRun;
import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.event.VersionEvent;
import yibo.hikari.cn.yibo.event.X5InitFinishEvent;
import yibo.hikari.cn.yibo.utils.ViewUtils;
import yibo.hikari.cn.yibo.widget.UpdateDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start: permission dialog, the startup chain against the backend stand-in, the status line, the hand-over to
 * MainActivity, the update check at start, and the start with the backend down.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * The permissions the splash screen requests, in the order the request lists them;
     * assertArrayEquals checks that order.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.INTERNET};
    /** Starts the stand-in before MainActivityService reads its address. */
    private static final String BASE_URL = AppRun.BASE_URL;

    /** Names of the startup data events in the order the app posts them. */
    public final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Each controller is set only by the tests that build that screen, and tearDown skips the null
     * ones.
     */
    private ActivityController<OpeningActivity> opening;
    private ActivityController<MainActivity> main;

    /**
     * A subscriber method taking Object receives every event posted to the bus.
     */
    @Subscribe
    public void record(Object event) {
        String name = event.getClass().getSimpleName();
        // X5InitFinishEvent is left out, so the list holds only the data events whose order the
        // tests compare.
        if (!name.equals("X5InitFinishEvent")) {
            // Removes that prefix wherever it occurs in the simple name, so the recorded names
            // match the ones the assertions spell out.
            events.add(name.replace("MainActivityRecommendFragment", ""));
        }
    }

    @Before
    public void setUp() throws Exception {
        // subscribers that earlier tests in this sandbox left registered would answer this test's events
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        // typesBySubscriber is a private field of EventBus, so reflection is used to open it.
        subscribers.setAccessible(true);
        // The key set is copied first because unregister removes entries from the map; iterating
        // the live map while removing would throw ConcurrentModificationException.
        for (Object stale : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(stale);
        }
        // These static lists survive between tests in the same sandbox, so they are nulled here;
        // the later null check and the sizes 5, 2 and 4 then reflect only this test's data.
        MainActivityRecommendFragment.shufflingList = null;
        MainActivityRecommendFragment.dashList = null;
        MainActivityRecommendFragment.recommendList = null;
        // Registered last, so the cleanup above cannot remove it.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        ViewUtils.dismissLoading(); // static, so it would outlive the test
        if (main != null) main.pause().stop().destroy();
        if (opening != null) opening.pause().stop().destroy();
        // Cleared so the version code set in updateAtStartOnlyAboveVersion8 does not reach later
        // tests.
        System.clearProperty("yibo.stub.versionCode");
    }

    @Test
    public void permissionDialogThenChainOpensMainWithTheStartData() {
        opening = Robolectric.buildActivity(OpeningActivity.class).setup();
        TextView info = opening.get().findViewById(R.id.info);
        // The status line before any startup step has finished.
        assertEquals("数据加载中。。。", info.getText().toString());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("亲，为了保证应用正常运行，需要内存卡访问权限以及位置信息获取权限！",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Accepting the dialog leads to the permission request checked below, with request code 1.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(opening.get()).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // Robolectric queues the permission request as a started activity, so taking it off here
        // makes the later getNextStartedActivity return the hand-over to MainActivity.
        shadowOf(opening.get()).getNextStartedActivity(); // the permission request itself

        // The shadow application has to grant the permissions as well, because the result callback
        // only passes the grant codes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        int granted = PackageManager.PERMISSION_GRANTED;
        // Four grant codes, one per entry of PERMISSIONS, let the startup chain begin.
        opening.get().onRequestPermissionsResult(1, PERMISSIONS, new int[]{granted, granted, granted, granted});
        // Polls until the splash screen has started its next activity.
        Intent next = AppRun.waitFor(() -> shadowOf(opening.get()).getNextStartedActivity());

        // The chain posts its four events one after another, in exactly this order.
        assertEquals(Arrays.asList("SufferlingDataEvent", "DashBoardDataEvent", "RecommendDataEvent", "VersionEvent"), events);
        assertEquals("程序初始化完成，请稍等..", info.getText().toString());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The version data sits in the json extra as a JSON string nested inside JSON, hence the
        // backslash-escaped quotes around versionCode 9.
        assertTrue(next.getStringExtra("json"), next.getStringExtra("json").contains("\\\"versionCode\\\":\\\"9\\\""));
        // The counts that the backend at BASE_URL serves for the three start lists.
        assertEquals(5, MainActivityRecommendFragment.shufflingList.size());
        assertEquals(2, MainActivityRecommendFragment.recommendList.size());
        assertEquals(4, MainActivityRecommendFragment.dashList.size());

        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Returns null until the first fragment's texts include the row header, so waitFor keeps
        // polling until then.
        String shown = AppRun.waitFor(() -> {
            String texts = AppRun.texts(main.get().fragmentList.get(0).getView());
            return texts.contains("热门推荐") ? texts : null;
        });
        // the first banner item's title over the first row, fetched at start: the tab does not load again, so
        // the latest dialog is the update dialog, not the loading one
        assertTrue(shown, shown.startsWith("长空密令\n热门推荐\n"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    }

    @Test
    public void backOnThePermissionDialogStillAsksForThePermissions() {
        opening = Robolectric.buildActivity(OpeningActivity.class).setup();
        // Backing out of the dialog must lead to the same permission request as accepting it.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(opening.get()).getLastRequestedPermission();
        // A null request becomes a null array, so the comparison fails with a message instead of a
        // NullPointerException.
        assertArrayEquals(PERMISSIONS, request == null ? null : request.requestedPermissions);
    }

    @Test
    public void aRefusedPermissionClosesTheApp() {
        opening = Robolectric.buildActivity(OpeningActivity.class).setup();
        int granted = PackageManager.PERMISSION_GRANTED;
        int denied = PackageManager.PERMISSION_DENIED;
        // The third code, for location, is denied; AppRun.exitStatus must report exit status 0
        // from the callback.
        assertEquals(Integer.valueOf(0), AppRun.exitStatus(() -> opening.get().onRequestPermissionsResult(1, PERMISSIONS,
                new int[]{granted, granted, denied, granted})));
        assertTrue(opening.get().isFinishing());
        // No data chain ran, so no startup event was recorded.
        assertTrue(events.isEmpty());
    }

    @Test
    public void statusLineFollowsTheTwoFlags() {
        // X5InitFinished is static and would outlive the test, so its value is saved here and
        // restored in finally.
        boolean x5 = OpeningActivity.X5InitFinished;
        try {
            // permissions not granted: neither X5 nor the chain starts; the test posts what they post at their end
            OpeningActivity.X5InitFinished = false;
            opening = Robolectric.buildActivity(OpeningActivity.class).setup();
            TextView info = opening.get().findViewById(R.id.info);
            // With the events posted by hand, the status line depends only on their order: the
            // first flag shows its own message and the second shows the completion message.
            EventBus.getDefault().post(new X5InitFinishEvent());
            assertEquals("组件初始化完成，加载数据中..", info.getText().toString());
            EventBus.getDefault().post(new VersionEvent()); // what a failed version request posts
            assertEquals("程序初始化完成，请稍等..", info.getText().toString());
            // With both flags set the app hands over to MainActivity; waiting for that also lets
            // this start finish before the second run.
            AppRun.waitFor(() -> shadowOf(opening.get()).getNextStartedActivity());

            // Reset before the second run so that it begins with neither flag set.
            OpeningActivity.X5InitFinished = false;
            opening.pause().stop().destroy();
            opening = Robolectric.buildActivity(OpeningActivity.class).setup();
            info = opening.get().findViewById(R.id.info);
            EventBus.getDefault().post(new VersionEvent());
            assertEquals("数据加载完成，初始化组件中..", info.getText().toString());
            EventBus.getDefault().post(new X5InitFinishEvent());
            assertEquals("程序初始化完成，请稍等..", info.getText().toString());
        } finally {
            OpeningActivity.X5InitFinished = x5;
        }
    }

    @Test
    public void updateAtStartOnlyAboveVersion8() {
        // The property sets the version code in the served version data: with 8 the app shows the
        // latest-version toast and no update dialog, and with 9 it shows the dialog and no toast.
        System.setProperty("yibo.stub.versionCode", "8");
        main = Robolectric.buildActivity(MainActivity.class, startGranted()).setup();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        main.pause().stop().destroy();

        System.setProperty("yibo.stub.versionCode", "9");
        // Drops the first start's toast, so the null check below sees only the second start.
        ShadowToast.reset();
        main = Robolectric.buildActivity(MainActivity.class, startGranted()).setup();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backendDownStopsTheChainAtItsFirstFailureAndMainStillOpens() throws Exception {
        Intent next;
        // Requests fail from here until the server is restarted in finally, which runs even if the
        // start throws.
        BackendServer.stop();
        try {
            next = startGranted();
            Thread.sleep(300); // time for any request after the failed one
        } finally {
            BackendServer.restart();
        }
        // Only the first event is recorded, because the chain stops at its first failed request.
        assertEquals(Collections.singletonList("SufferlingDataEvent"), events);
        // With no version data, the hand-over carries an array holding one empty string.
        assertEquals("[\"\"]", next.getStringExtra("json"));
        assertNull(MainActivityRecommendFragment.shufflingList);
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // MainActivity still lays out its page without any start data.
        assertTrue(main.get().binding.activityMainPage1Layout.isShown());
        // no version data: neither the update dialog nor the "latest" toast
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertFalse("当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // the tab's own start chain, whose late answers would reach the next test's splash screen
        AppRun.waitFor(() -> MainActivityRecommendFragment.dashList);
    }

    /** Starts the app with the permissions granted and returns the intent it builds for MainActivity. */
    private Intent startGranted() {
        // Granting before the splash screen is built lets it skip the dialog and start the chain
        // at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // Destroys any earlier splash screen first, so the field always holds the current one and
        // each screen is destroyed once.
        if (opening != null) opening.pause().stop().destroy();
        opening = Robolectric.buildActivity(OpeningActivity.class).setup();
        return AppRun.waitFor(() -> shadowOf(opening.get()).getNextStartedActivity());
    }
}
