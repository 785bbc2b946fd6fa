/*
 * Walks the app through its main screens as a user would, printing each screen's visible text and
 * saving a picture of it: the opening screen, the main page (with any update dialog, which it then
 * dismisses), the mine page, a search for 归来 and the detail of its first result. Each step builds
 * the next activity in Robolectric from the intent the previous one started. The show helper waits
 * a fixed 1.5 s before each capture, so images loaded on other threads can arrive. The pictures
 * need native graphics, which is why the class sets GraphicsMode.NATIVE.
 */
package yibo.hikari.cn.yibo.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import yibo.hikari.cn.yibo.AppRun;
import yibo.hikari.cn.yibo.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): OpeningActivity in Robolectric with the permissions granted, against the
 * backend stand-in on 127.0.0.1, on a phone-sized screen. Prints what each screen shows and saves it
 * as target/screens/*.png.
 * Not a test of its own: run it with mvn test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + AppRun.BASE_URL);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET);
        OpeningActivity opening = Robolectric.buildActivity(OpeningActivity.class).setup().get();
        show(opening, "opening");
        Intent next = AppRun.waitFor(() -> shadowOf(opening).getNextStartedActivity());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Waits until the pager has created its first pages, so the main screen is not captured
        // empty.
        AppRun.waitFor(() -> main.binding.activityMainPage1Viewpager.getChildCount() > 0);
        show(main, "main");
        // The update dialog appears only when the version check offers a newer version, so it may
        // be absent; it is dismissed so it does not cover the screens that follow.
        Dialog update = ShadowDialog.getLatestDialog();
        if (update != null && update.isShowing()) {
            System.out.println("== update dialog ==");
            System.out.print(AppRun.texts(update.getWindow().getDecorView()));
            update.dismiss();
        }
        // Switches to the mine page for its picture, then back to the first page, where the search
        // bar is.
        main.binding.activityMainBottomBt3.performClick();
        show(main, "mine");
        main.binding.activityMainBottomBt1.performClick();

        main.binding.searchLayout.performClick();
        // SearchActivity is built from the intent the search bar click recorded, because
        // Robolectric records started activities rather than launching them.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.searchEdit)).setText("归来");
        search.findViewById(R.id.searchOk).performClick();
        RecyclerView results = search.findViewById(R.id.recyclerView);
        // Results arrive asynchronously, so the test waits for at least one row before it takes
        // the picture and taps the row.
        AppRun.waitFor(() -> results.getChildCount() > 0);
        show(search, "search");

        results.getChildAt(0).performClick();
        Intent detail = AppRun.waitFor(() -> shadowOf(search).getNextStartedActivity());
        MovieInfoActivity movie = Robolectric.buildActivity(MovieInfoActivity.class, detail).setup().get();
        show(movie, "detail");
    }

    private static void show(Activity activity, String name) throws Exception {
        // posters arrive on the image loader's threads: give them a moment
        long settled = System.currentTimeMillis() + 1500;
        // waitFor keeps idling the main looper during the pause, so posted work still runs; a
        // plain sleep would leave that work queued.
        AppRun.waitFor(() -> System.currentTimeMillis() > settled);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ") ==");
        System.out.print(AppRun.texts(activity.getWindow().getDecorView()));
        System.out.println("picture: " + AppRun.savePng(activity, name).getAbsolutePath());
    }
}
