package yibo.hikari.cn.yibo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.function.Supplier;

import stub.backend.BackendServer;
import yibo.hikari.cn.yibo.activity.MainActivity;
import yibo.hikari.cn.yibo.activity.OpeningActivity;
import yibo.hikari.cn.yibo.utils.ClearDataUtil;
import yibo.hikari.cn.yibo.utils.LocalDataDBManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: starts the app as its launcher does, against the backend stand-in on 127.0.0.1,
 * and waits for work that the app hands to other threads.
 */
public class AppRun {
    public static final String BASE_URL = BackendServer.ensureStarted();

    /** Grants the permissions, starts OpeningActivity and follows it to MainActivity. */
    public static MainActivity start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET);
        OpeningActivity opening = Robolectric.buildActivity(OpeningActivity.class).setup().get();
        Intent next = waitFor(() -> shadowOf(opening).getNextStartedActivity());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /**
     * Clears what the app keeps in statics from one test to the next of a class: the database
     * singleton (Robolectric closes its database after each test), the cache helper's context, and
     * EventBus's main-thread poster, left busy when Robolectric dropped its queued message.
     */
    public static void reset() throws Exception {
        field(LocalDataDBManager.class, "instance").set(null, null);
        field(ClearDataUtil.class, "instance").set(null, null);
        Object poster = field(EventBus.class, "mainThreadPoster").get(EventBus.getDefault());
        field(poster.getClass(), "handlerActive").set(poster, false);
    }

    public static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Runs the main looper until the supplier gives a value other than null or false (20 s at most). */
    public static <T> T waitFor(Supplier<T> condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the action with System.exit turned into an exception; gives the exit status, or null
     * when the action did not exit. (Robolectric runs in the test JVM, which an exit would end.)
     */
    public static Integer exitStatus(Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException(String.valueOf(status));
            }
        });
        try {
            action.run();
            return null;
        } catch (SecurityException e) {
            return Integer.valueOf(e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
    }

    /** The texts of the visible TextViews under the view, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into target/screens/NAME.png (needs the native graphics mode). */
    public static File savePng(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
