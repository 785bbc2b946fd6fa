/*
 * Checks MainActivity's bottom bar and the items on its mine page: switching pages with icon and
 * colour swaps, clearing the internal and external caches, and the picture-quality toggle that is
 * kept in preferences and pushed into the image loader's default options. It also checks the
 * disclaimer page, the group link, the site link and the update check. The version the update
 * check receives follows the system property yibo.stub.versionCode, which the test sets and then
 * restores. Each test resets AppRun's statics, builds MainActivity directly and tears it down
 * afterwards.
 */
package yibo.hikari.cn.yibo.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import yibo.hikari.cn.yibo.AppRun;
import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.application.MainApplication;
import yibo.hikari.cn.yibo.event.VersionEvent;
import yibo.hikari.cn.yibo.utils.AppManager;
import yibo.hikari.cn.yibo.utils.JsonUtils;
import yibo.hikari.cn.yibo.widget.UpdateDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bottom bar of MainActivity and the items of its mine page. */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openMain() throws Exception {
        AppRun.reset();
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        main = controller.get();
    }

    @After
    public void closeMain() {
        controller.pause().stop().destroy();
        // bitMapConfig is static, so without this the quality test's toggle would carry into later
        // tests.
        MainApplication.bitMapConfig = -1;
    }

    @Test
    public void bottomButtonsSwitchPagesAndSwapIconsAndColours() {
        main.binding.activityMainBottomBt3.performClick();
        assertBar(true);
        main.binding.activityMainBottomBt1.performClick();
        assertBar(false);
    }

    @Test
    public void clearCacheEmptiesBothCachesAndTheShownSizeFollows() throws Exception {
        // 3 << 20 is 3 MiB, placed in a nested folder, and 1 << 20 is 1 MiB, so the two caches
        // together show 4.0MB.
        File inner = sized(new File(main.getCacheDir(), "a/inner.bin"), 3 << 20);
        File outer = sized(new File(main.getExternalCacheDir(), "outer.bin"), 1 << 20);
        // Before the mine page opens, the size text still reads 0Byte.
        assertEquals("0Byte", rightText(main.binding.clearSettng));
        // opening the mine page measures both cache folders
        main.binding.activityMainBottomBt3.performClick();
        AppRun.waitFor(() -> "4.0MB".equals(rightText(main.binding.clearSettng)));

        main.binding.clearSettng.performClick();
        assertEquals("清除成功！", ShadowToast.getTextOfLatestToast());
        // After clearing, the size is measured again and shown with one decimal: 0.0Byte.
        AppRun.waitFor(() -> "0.0Byte".equals(rightText(main.binding.clearSettng)));
        assertFalse(inner.exists());
        // The emptied subfolder is removed as well, not only its file.
        assertFalse(inner.getParentFile().exists());
        assertFalse(outer.exists());
    }

    @Test
    public void pictureQualityTogglesKeepsTheSettingAndRebuildsTheImageOptions() throws Exception {
        main.binding.activityMainBottomBt3.performClick();
        // 清晰 is the starting value, the one that goes with bitMapConfig -1 as checked at the end
        // of this test.
        assertEquals("清晰", rightText(main.binding.pictureSettng));

        main.binding.pictureSettng.performClick();
        assertEquals("高清", rightText(main.binding.pictureSettng));
        // The choice is kept under bitmapConfig in the setting preferences: 5 goes with 高清 and
        // ARGB_8888, and -1 goes with 清晰 and RGB_565.
        assertEquals(5, main.getSharedPreferences("setting", Context.MODE_PRIVATE).getInt("bitmapConfig", 0));
        assertEquals(Bitmap.Config.ARGB_8888, loaderBitmapConfig());
        // the page reads the kept setting when it opens again
        main.binding.activityMainBottomBt1.performClick();
        main.binding.activityMainBottomBt3.performClick();
        assertEquals("高清", rightText(main.binding.pictureSettng));

        main.binding.pictureSettng.performClick();
        assertEquals("清晰", rightText(main.binding.pictureSettng));
        assertEquals(-1, main.getSharedPreferences("setting", Context.MODE_PRIVATE).getInt("bitmapConfig", 0));
        assertEquals(Bitmap.Config.RGB_565, loaderBitmapConfig());
    }

    @Test
    public void disclaimerOpensDutyActivityWithItsTextAndExitAppFinishesIt() {
        main.binding.dutySettng.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DutyActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<DutyActivity> duty = Robolectric.buildActivity(DutyActivity.class, intent).setup();
        assertTrue(AppRun.texts(duty.get().getWindow().getDecorView()).contains(main.getString(R.string.duty_text)));

        // exitApp finishes the activities AppManager tracks, and DutyActivity must be among them.
        AppManager.getInstance().exitApp();
        assertTrue(duty.get().isFinishing());
        duty.pause().stop().destroy();
    }

    @Test
    public void qqToastsWithoutTheQqClientAndOpensTheGroupWithIt() {
        // With no package of that name installed, the click only toasts.
        main.binding.qqInfoSettng.performClick();
        assertEquals("亲，您未安装QQ！", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Installing a package of that name is enough for the click to open the group instead of
        // toasting.
        shadowOf(main.getPackageManager()).installPackage(qq);
        main.binding.qqInfoSettng.performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        Uri group = shadowOf(main).getNextStartedActivity().getData();
        assertEquals("mqqopensdkapi", group.getScheme());
        // The group key is URL-encoded after k, so %3D is the encoded equals sign.
        assertTrue(group.toString().endsWith("k%3D" + main.getString(R.string.main_setting_qq_key)));
    }

    @Test
    public void siteLinkOpensTheBrowser() {
        main.binding.explorerSettng.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("http://www.sample-player.example"), intent.getData());
    }

    @Test
    public void checkForUpdateOffersVersionsAbove8Only() {
        // The property is restored in finally so that it does not leak into other tests.
        String before = System.getProperty("yibo.stub.versionCode");
        try {
            System.setProperty("yibo.stub.versionCode", "9");
            main.binding.updateSettng.performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            // A loading dialog shows while the version request is in flight; it gives way to
            // UpdateDialog when the reported code 9 is above 8.
            assertTrue(loading.isShowing());
            UpdateDialog update = AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog
                    ? (UpdateDialog) ShadowDialog.getLatestDialog() : null);
            assertTrue(update.isShowing());
            assertFalse(loading.isShowing());
            // Cancel closes the update dialog before the next check.
            update.findViewById(R.id.dialogCancel).performClick();

            System.setProperty("yibo.stub.versionCode", "8");
            main.binding.updateSettng.performClick();
            Dialog loading2 = ShadowDialog.getLatestDialog();
            // With code 8 there is no update: the loading dialog closes, a toast says so, and no
            // further dialog appears.
            AppRun.waitFor(() -> !loading2.isShowing());
            assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
            assertSame(loading2, ShadowDialog.getLatestDialog());

            // a reply without its create and admit times still offers the update
            EventBus.getDefault().post(JsonUtils.jsonObject2Bean(
                    "{\"id\":\"1\",\"versionCode\":\"9\",\"versionName\":\"2.0.9\"}", VersionEvent.class));
            // No wait is needed, because the dialog is already showing when post returns.
            assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            if (before == null) System.clearProperty("yibo.stub.versionCode");
            else System.setProperty("yibo.stub.versionCode", before);
        }
    }

    private void assertBar(boolean mine) {
        int select = main.getResources().getColor(R.color.bottom_icon_select_color);
        int normal = main.getResources().getColor(R.color.bottom_icon_normal_color);
        // The mine page shows page3 and its scroll view and hides page1; the first page does the
        // reverse.
        assertEquals(mine ? View.GONE : View.VISIBLE, main.binding.activityMainPage1Layout.getVisibility());
        assertEquals(mine ? View.VISIBLE : View.GONE, main.binding.activityMainPage3Layout.getVisibility());
        assertEquals(mine ? View.VISIBLE : View.GONE, main.binding.activityMainPage3LayoutScrollview.getVisibility());
        assertIcon(main.binding.movieIcon, mine ? R.drawable.movie_normal : R.drawable.movie_select);
        assertIcon(main.binding.mineIcon, mine ? R.drawable.mine_select : R.drawable.mine_normal);
        assertEquals(mine ? normal : select, main.binding.movieText.getCurrentTextColor());
        assertEquals(mine ? select : normal, main.binding.mineText.getCurrentTextColor());
    }

    private void assertIcon(ImageView icon, int drawable) {
        // Equal constant states mean the icon was set from that drawable resource.
        assertSame(main.getResources().getDrawable(drawable).getConstantState(), icon.getDrawable().getConstantState());
    }

    /** The right-hand text of a setting row. */
    private static String rightText(View item) {
        // Expects the row to be a ViewGroup whose second child is the TextView holding the value.
        return ((TextView) ((android.view.ViewGroup) item).getChildAt(1)).getText().toString();
    }

    private static File sized(File file, int length) throws Exception {
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength sizes the file without writing data, so the cache measurement sees exactly
            // length bytes.
            out.setLength(length);
        }
        return file;
    }

    private static Bitmap.Config loaderBitmapConfig() throws Exception {
        // Reads the ImageLoader's private configuration by reflection to reach the decoding config
        // of its default display options, which the quality toggle rebuilds.
        Object configuration = AppRun.field(ImageLoader.class, "configuration").get(ImageLoader.getInstance());
        DisplayImageOptions options = (DisplayImageOptions) AppRun.field(
                ImageLoaderConfiguration.class, "defaultDisplayImageOptions").get(configuration);
        return options.getDecodingOptions().inPreferredConfig;
    }
}
