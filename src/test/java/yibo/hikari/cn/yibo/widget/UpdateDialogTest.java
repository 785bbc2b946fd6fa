/*
 * Drives UpdateDialog through MainActivity under Robolectric. Each test first calls open, which
 * starts the activity with one version record so the dialog is shown at once. The test then clicks
 * the dialog's buttons and polls with AppRun.waitFor until the background download settles. The
 * static MainActivityService.isDownLoadApk flag and the shown-dialog list from ShadowDialog are
 * the shared state the tests poll. The latest and asked helpers pick dialogs out of that list, and
 * closeMain undoes the EventBus registrations and the activity that open created.
 */
package yibo.hikari.cn.yibo.widget;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import cn.pedant.SweetAlert.SweetAlertDialog;
import retrofit2.Retrofit;
import yibo.hikari.cn.yibo.AppRun;
import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.activity.MainActivity;
import yibo.hikari.cn.yibo.service.MainActivityService;
import yibo.hikari.cn.yibo.utils.JsonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The update dialog and the APK download behind it. Retrofit calls back on the main thread only on a VM
 * named Dalvik, and downLoadApk opens a dialog in its callback: this class has a sandbox of its own
 * (instrumentedPackages) where Retrofit is loaded under that name first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class UpdateDialogTest {
    /**
     * 100 * 1024 = 102400 bytes. This is the length the finished APK must have and the total the
     * progress text shows as 100.00KB.
     */
    private static final int APK_SIZE = 100 * 1024;
    /**
     * Set only in open. closeMain dereferences it, so every test must call open before it ends.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void prepare() throws Exception {
        String vm = System.getProperty("java.vm.name");
        // Building once here makes Retrofit fix its platform while the name reads Dalvik. The
        // finally puts the real name back even if the Builder throws.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new Retrofit.Builder();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        AppRun.reset();
        // FileProvider keeps the roots it read, and each test has its own external storage folder
        ((Map<?, ?>) AppRun.field(FileProvider.class, "sCache").get(null)).clear();
    }

    @After
    public void closeMain() {
        // The default EventBus is static and outlives this activity. A dialog left registered
        // would keep receiving events posted by later tests.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (EventBus.getDefault().isRegistered(dialog)) EventBus.getDefault().unregister(dialog);
        }
        // Only the activity from the last open call is torn down, in lifecycle order.
        controller.pause().stop().destroy();
    }

    @Test
    public void showsBothVersionsAndTheNotesAndOpensTheBrowserDownload() {
        UpdateDialog dialog = open(AppRun.BASE_URL + "mobile/apk/yibo9.apk");
        // V2.0.8 comes from the app itself and V2.0.9 from versionName in open. The notes hold a
        // real newline because the JSON escape \n is decoded.
        assertEquals("当前版本:V2.0.8\n更新版本:V2.0.9", dialog.binding.dialogVersion.getText().toString());
        assertEquals("1.修复已知问题\n2.优化播放体验", dialog.binding.dialogToast.getText().toString());
        assertEquals("浏览器手动下载", dialog.binding.urlDownLoad.getText().toString());

        dialog.binding.urlDownLoad.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The browser button hands the downPath to the system unchanged, as an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(AppRun.BASE_URL + "mobile/apk/yibo9.apk"), intent.getData());
    }

    @Test
    public void downloadShowsProgressThenInstallsOnceThroughTheFileProvider() throws Exception {
        // the dialog shown at start is closed; a later check offers a new one
        UpdateDialog first = open(AppRun.BASE_URL + "mobile/apk/yibo9.apk");
        first.binding.dialogCancel.performClick();
        assertFalse(first.isShowing());
        main.findViewById(R.id.updateSettng).performClick();
        // The lambda yields null, so waiting goes on, until the newest shown UpdateDialog is a
        // different one from the closed first dialog.
        UpdateDialog dialog = AppRun.waitFor(() -> latest() != first ? latest() : null);

        // Records every text the download button takes, in order. It is synchronized because adds
        // and the later reads need no other locking across threads.
        List<String> shown = Collections.synchronizedList(new ArrayList<>());
        dialog.binding.dialogDownload.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(android.text.Editable s) { shown.add(s.toString()); }
        });
        dialog.binding.dialogDownload.performClick();
        // The button disables itself on the first tap, so a second tap cannot start another
        // download.
        assertFalse(dialog.binding.dialogDownload.isEnabled());
        // cancel and back are refused while downloading
        dialog.binding.dialogCancel.performClick();
        assertEquals("下载中请稍后关闭", ShadowToast.getTextOfLatestToast());
        // The back key is sent as a down and an up pair, as a real key press delivers it. The
        // dialog must still be open after both.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());

        // Both conditions are needed: the flag clears when the download ends, and the dialog
        // closes when the install starts.
        AppRun.waitFor(() -> !MainActivityService.isDownLoadApk && !dialog.isShowing());
        // The first text is either a plain byte count such as 512B or a two-decimal KB value such
        // as 8.00KB, over the 100.00KB total. The list itself is the failure message.
        assertTrue(shown.toString(), shown.get(0).matches("\\d+(\\.\\d\\dK)?B/100\\.00KB"));
        assertEquals("100.00KB/100.00KB", shown.get(shown.size() - 2));
        assertEquals("点击安装", shown.get(shown.size() - 1));
        File apk = apkFile();
        assertEquals(APK_SIZE, apk.length());
        // Reads the whole file and checks that byte 77 holds 77, as in the served APK.
        assertEquals((byte) 77, Files.readAllBytes(apk.toPath())[77]);

        Intent install = shadowOf(main).getNextStartedActivity();
        assertInstalls(install, apk);
        // A second started activity would mean the install ran twice.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void failedDownloadShowsTheErrorAndTheButtonWorksAgain() {
        // The path is under mobile/missing so the request fails and the error path runs.
        UpdateDialog dialog = open(AppRun.BASE_URL + "mobile/missing/yibo9.apk");
        Button download = dialog.binding.dialogDownload;
        download.performClick();
        // A failure re-enables the button with the error text, so waiting on enabled marks its
        // end.
        AppRun.waitFor(() -> download.isEnabled());
        assertEquals("下载失败,请重新下载", download.getText().toString());

        // The text is cleared so the second failure's message has to be set anew rather than left
        // over from the first.
        download.setText("");
        download.performClick();
        assertFalse(download.isEnabled());
        AppRun.waitFor(() -> download.isEnabled() && !MainActivityService.isDownLoadApk);
        assertEquals("下载失败,请重新下载", download.getText().toString());
        dialog.binding.dialogCancel.performClick();
        assertFalse(dialog.isShowing());
        // Neither failure may start an install.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aDownloadedFileOfTheSameSizeIsOfferedForInstallOrDownloadedAgain() throws Exception {
        UpdateDialog dialog = open(AppRun.BASE_URL + "mobile/apk/yibo9.apk");
        File apk = apkFile();
        // A file of exactly the APK size already at the download path makes the app ask before
        // downloading again.
        try (RandomAccessFile out = new RandomAccessFile(apk, "rw")) {
            out.setLength(APK_SIZE);
        }
        dialog.binding.dialogDownload.performClick();
        // asked(null) accepts any SweetAlertDialog that is the latest shown dialog.
        SweetAlertDialog ask = AppRun.waitFor(() -> asked(null));
        assertEquals("新版本app已下载是否安装？", ((TextView) ask.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
        // 重新下载 replaces the file with the served one
        ask.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        // The dialog closes only after the new download is installed, so the file checked next is
        // the freshly written one.
        AppRun.waitFor(() -> !MainActivityService.isDownLoadApk && !dialog.isShowing());
        // Byte 77 is checked again to show that the download overwrote the file setLength made.
        assertEquals((byte) 77, Files.readAllBytes(apk.toPath())[77]);
        assertInstalls(shadowOf(main).getNextStartedActivity(), apk);

        main.showUpdateDialog();
        UpdateDialog again = latest();
        // The dialog must be a new one, not the closed dialog shown again.
        assertNotSame(dialog, again);
        again.binding.dialogDownload.performClick();
        // Passing the first prompt makes asked wait for a second, different prompt.
        SweetAlertDialog ask2 = AppRun.waitFor(() -> asked(ask));
        // 确定 installs the file that is there
        ask2.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        AppRun.waitFor(() -> !again.isShowing());
        // Confirming installs the existing file without downloading, so the flag never stays set.
        assertFalse(MainActivityService.isDownLoadApk);
        assertInstalls(shadowOf(main).getNextStartedActivity(), apk);
    }

    /** Starts MainActivity with the version data in its "json" extra, as OpeningActivity hands it on. */
    private UpdateDialog open(String downPath) {
        // The Java "\\n" puts a JSON escape in the string, which parsing turns into the newline
        // checked in the notes.
        String version = "{\"id\":\"1\",\"versionCode\":\"9\",\"versionName\":\"2.0.9\",\"downPath\":\"" + downPath
                + "\",\"toast\":\"1.修复已知问题\\n2.优化播放体验\"}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("json", JsonUtils.object2json(Collections.singletonList(version)));
        // setup runs create, start and resume, so the update dialog must already be showing when
        // it returns.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = controller.get();
        assertTrue(latest().isShowing());
        return latest();
    }

    private static UpdateDialog latest() {
        // Scans from the newest backwards, so SweetAlertDialogs shown after the update dialog are
        // skipped. Gives null when no UpdateDialog was shown.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i) instanceof UpdateDialog) return (UpdateDialog) dialogs.get(i);
        }
        return null;
    }

    private static SweetAlertDialog asked(Dialog before) {
        // Compares by identity with before. A null result tells waitFor to keep polling.
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != before && latest instanceof SweetAlertDialog ? (SweetAlertDialog) latest : null;
    }

    private static File apkFile() {
        // This is the location under the test's external storage where the app saves this
        // version's APK.
        return new File(Environment.getExternalStorageDirectory(), "yibo.hikari.cn.yibo/yibo.hikari.cn.yibo9.apk");
    }

    private void assertInstalls(Intent install, File apk) {
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer reads the APK through a content URI, so the intent must grant read
        // permission on it.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The expected URI is built with the same authority, so it equals the intent's data only
        // if the app used that provider too.
        assertEquals(MyFileProvider.getUriForFile(main, "yibo.hikari.cn.yibo.fileprovider", apk), install.getData());
    }
}
