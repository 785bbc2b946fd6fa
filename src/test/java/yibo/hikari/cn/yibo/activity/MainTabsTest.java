/*
 * Checks MainActivity's five title buttons and the back key. Clicking a title must move the pager
 * to its page and make that title the only one at 20sp and fake-bold, with the rest at 16sp. The
 * first back press toasts, a press more than 2 s later toasts again, and a second press within 2 s
 * exits with status 0. MainActivity is built from the intent OpeningActivity sends when no version
 * data arrived.
 */
package yibo.hikari.cn.yibo.activity;

import android.content.Intent;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import yibo.hikari.cn.yibo.AppRun;
import yibo.hikari.cn.yibo.utils.JsonUtils;
import yibo.hikari.cn.yibo.utils.ViewUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * MainActivity's title row and pager, and the back key. Native graphics, as the legacy Paint keeps no fake-bold flag.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTabsTest {
    /** Starts the stand-in before MainActivityService reads its address. */
    private static final String BASE_URL = AppRun.BASE_URL;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // the intent OpeningActivity builds when no version data arrived
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // The extra is a one-element list holding an empty string, serialized to JSON.
        intent.putExtra("json", JsonUtils.object2json(Collections.singletonList("")));
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    @After
    public void tearDown() {
        ViewUtils.dismissLoading(); // shown by the recommend tab's first load; static, so it would outlive the test
        main.pause().stop().destroy();
    }

    @Test
    public void titlesSwitchThePagerAndTheSelectedTitleIs20spBold() {
        MainActivity activity = main.get();
        TextView[] titles = {activity.binding.activityMainPage1RecommendfragementBt,
                activity.binding.activityMainPage1MoviefragementBt, activity.binding.activityMainPage1TeleplayfragementBt,
                activity.binding.activityMainPage1VarietyshowfragementBt, activity.binding.activityMainPage1AnimationfragementBt};
        assertSelected(titles, 0);
        // Visits every title and ends back at 0, so the recommend title is also checked after it
        // has been deselected and selected again.
        for (int position : new int[]{1, 2, 3, 4, 0}) {
            titles[position].performClick();
            assertEquals(position, activity.binding.activityMainPage1Viewpager.getCurrentItem());
            assertSelected(titles, position);
        }
    }

    @Test
    public void backOnceToastsAgainAfter2sAndTwiceWithin2sExits() throws InterruptedException {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(main.get().dispatchKeyEvent(back));
        assertEquals("再次点击退出应用", ShadowToast.getTextOfLatestToast());
        // Waits past the 2 s window, so the next press counts as a first press again and toasts.
        Thread.sleep(2100);
        assertTrue(main.get().dispatchKeyEvent(back));
        // Two toasts show that the second press did not exit.
        assertEquals(2, ShadowToast.shownToastCount());
        // leaving calls System.exit(0)
        assertEquals(Integer.valueOf(0), AppRun.exitStatus(() -> main.get().dispatchKeyEvent(back)));
    }

    private static void assertSelected(TextView[] titles, int selected) {
        for (int i = 0; i < titles.length; i++) {
            // The expected size is converted to pixels with the display metrics, because
            // getTextSize returns pixels.
            float sp = i == selected ? 20 : 16;
            assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                    titles[i].getResources().getDisplayMetrics()), titles[i].getTextSize(), 0.01);
            assertEquals(i == selected, titles[i].getPaint().isFakeBoldText());
        }
    }
}
