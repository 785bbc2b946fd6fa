/*
 * Opens MoreInfoActivity with the intents that tapping "更多" on a main-screen tab row produces, and
 * checks its type label, item count, three-column grid, footer row and paging. Each test clears
 * the tabs' static lists and starts the app. It builds its intent with more() while MainActivity
 * is still resumed, then brings the screen up with open(). open() pauses MainActivity once and
 * keeps the controller so that closeApp can end the screen. The gestures and the row, tap and
 * detailTitle helpers come from RecommendTabTest.
 */
package yibo.hikari.cn.yibo.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import yibo.hikari.cn.yibo.AppRun;
import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.service.MainActivityService;
import yibo.hikari.cn.yibo.utils.JsonUtils;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static yibo.hikari.cn.yibo.activity.RecommendTabTest.detailTitle;
import static yibo.hikari.cn.yibo.activity.RecommendTabTest.dragAtBottom;
import static yibo.hikari.cn.yibo.activity.RecommendTabTest.pull;
import static yibo.hikari.cn.yibo.activity.RecommendTabTest.row;
import static yibo.hikari.cn.yibo.activity.RecommendTabTest.tap;

/** MoreInfoActivity, opened with the intents that the "更多" of the main screen's rows build. */
@RunWith(RobolectricTestRunner.class)
public class MoreInfoActivityTest {
    private MainActivity main;
    private ActivityController<MoreInfoActivity> controller;
    /**
     * Set once open() has paused MainActivity, so that neither a second open() nor closeApp pauses
     * it again.
     */
    private boolean mainPaused;

    @Before
    public void startApp() {
        // The tab lists are static and outlive a test; without this the main screen would start
        // from an earlier test's rows.
        RecommendTabTest.clearTabData();
        main = AppRun.start();
    }

    @After
    public void closeApp() {
        // Runs the main-looper tasks still pending while both activities are alive, before any
        // teardown.
        RecommendTabTest.idle();
        // The paging test already destroys each screen in its loop; the isDestroyed check keeps
        // teardown from destroying that one twice.
        if (controller != null && !controller.get().isDestroyed()) controller.pause().stop().destroy();
        if (!mainPaused) InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
    }

    @Test
    public void movieTeleplayAndRecommendListsPageUntilAShortPage() {
        // Tab indexes follow the buttons array in more(): 1 is movies, 2 is teleplays, 0 is
        // recommend. Row 1 of the recommend tab is its first list row, because row 0 holds the
        // banner.
        Intent[] intents = {more(1, 0), more(2, 0), more(0, 1)};
        String[] types = {"类型:动作片", "类型:国产剧", "类型:热门推荐"};
        for (int i = 0; i < 3; i++) {
            MoreInfoActivity screen = open(intents[i]);
            assertEquals(types[i], text(screen, R.id.moreType));
            // A first page holds 21 items.
            assertEquals("列表总数:21", text(screen, R.id.numTotal));
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
            // The footer is the adapter's last position and stays visible while another page may
            // follow.
            assertEquals(View.VISIBLE, footer(list).getVisibility());

            dragAtBottom(list);
            // Dragging past the end requests page two, which adds 3 items: 21 + 3 = 24.
            AppRun.waitFor(() -> "列表总数:24".equals(text(screen, R.id.numTotal)));
            // the second page held 3 of 21: paging ends
            assertEquals(View.GONE, footer(list).getVisibility());
            dragAtBottom(list);
            // A drag after paging has ended must not start another request.
            assertFalse(screen.isLoading);
            // Ends this screen before the next open(), so each intent gets a fresh screen and
            // controller.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void swipeRefreshReloadsPageOneAndAnItemOpensItsDetail() {
        MoreInfoActivity screen = open(more(2, 0));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Loads page two first, so that the refresh has something to replace: the count must fall
        // from 24 back to 21.
        dragAtBottom(list);
        AppRun.waitFor(() -> "列表总数:24".equals(text(screen, R.id.numTotal)));

        SwipeRefreshLayout layout = screen.findViewById(R.id.swiperefreshlayout);
        pull(layout);
        AppRun.waitFor(() -> "列表总数:21".equals(text(screen, R.id.numTotal)));
        assertFalse(layout.isRefreshing());
        // A full first page makes the footer come back after the refresh.
        assertEquals(View.VISIBLE, footer(list).getVisibility());

        // tap() returns the MovieInfoActivity intent, and detailTitle reads the title out of its
        // json extra.
        assertEquals("暗夜风云", detailTitle(tap(row(list, 0))));
    }

    @Test
    public void aShortFirstPageSendsNoMoreAndAnEmptyPageEndsPagingWithAToast() {
        // "高分佳作" holds 7 items
        MoreInfoActivity screen = open(more(0, 2));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals("列表总数:7", text(screen, R.id.numTotal));
        // With 7 items the first page is shorter than 21, so no footer is shown.
        assertEquals(View.GONE, footer(list).getVisibility());
        dragAtBottom(list);
        assertFalse(screen.isLoading);
        // nor after an item has opened its detail
        tap(row(list, 0));
        dragAtBottom(list);
        assertFalse(screen.isLoading);

        // the answer to a page past the end, as a list of exactly 21 would ask for
        MainActivityService.getInstance().getRecommendMoreInfo(2, 21, "102", false, "");
        AppRun.waitFor(() -> "未查到更多信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("列表总数:7", text(screen, R.id.numTotal));
        assertEquals(View.GONE, footer(list).getVisibility());
    }

    @Test
    public void pullingAVarietyListStopsTheSpinner() {
        // Opening the variety tab fills MainActivityVarietyFragment.verietyList, and waitFor
        // blocks until that field is set.
        main.binding.activityMainPage1VarietyshowfragementBt.performClick();
        AppRun.waitFor(() -> MainActivityVarietyFragment.verietyList);
        // The extra is a one-element JSON array whose element is the whole list's JSON, the shape
        // that RecommendTabTest.moreList decodes.
        String json = JsonUtils.object2json(singletonList(JsonUtils.object2json(MainActivityVarietyFragment.verietyList)));
        MoreInfoActivity screen = open(new Intent(main, MoreInfoActivity.class).putExtra("json", json));
        assertEquals("类型:真人秀", text(screen, R.id.moreType));
        SwipeRefreshLayout layout = screen.findViewById(R.id.swiperefreshlayout);
        pull(layout);
        // There is no wait here: the spinner must already be off when the pull returns, and the
        // count stays at 21.
        assertFalse(layout.isRefreshing());
        assertEquals("列表总数:21", text(screen, R.id.numTotal));
    }

    /** Taps "更多" on a row of a main screen tab and returns the intent it builds. */
    private Intent more(int tab, int row) {
        // The array order gives the tab index: 0 recommend, 1 movies, 2 teleplays, matching
        // main.fragmentList.
        TextView[] buttons = {main.binding.activityMainPage1RecommendfragementBt, main.binding.activityMainPage1MoviefragementBt,
                main.binding.activityMainPage1TeleplayfragementBt};
        buttons[tab].performClick();
        RecyclerView rows = main.fragmentList.get(tab).getView().findViewById(R.id.recycler_view);
        // The tab fills its rows asynchronously; this waits until the requested row exists.
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() > row);
        return tap(row(rows, row).findViewById(R.id.textViewMore));
    }

    /** Brings the screen up in front of the main screen, which pauses. */
    private MoreInfoActivity open(Intent intent) {
        // Several screens may open within one test, but MainActivity is paused only the first
        // time.
        if (!mainPaused) InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        mainPaused = true;
        // setup() runs create, start and resume, so the screen is live when it is returned.
        controller = Robolectric.buildActivity(MoreInfoActivity.class, intent).setup();
        return controller.get();
    }

    private static String text(MoreInfoActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static View footer(RecyclerView list) {
        // The footer is the last adapter position; row() scrolls to it so that it has a laid-out
        // view.
        return row(list, list.getAdapter().getItemCount() - 1);
    }
}
