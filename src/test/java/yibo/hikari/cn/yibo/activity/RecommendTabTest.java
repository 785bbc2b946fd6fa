/*
 * Tests the recommend tab of MainActivity: the rotating banner, the recommend and dashboard rows,
 * the screens that taps open, and pull-to-refresh. Its static helpers are shared with
 * MoreInfoActivityTest. idle drains the main looper and row scrolls a position into view. tap
 * clicks, waits for the loading dialog and returns the started intent. pull fires the refresh
 * listener through reflection, and dragAtBottom drags past the end to trigger paging.
 */
package yibo.hikari.cn.yibo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import yibo.hikari.cn.yibo.AppRun;
import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.model.MovieDetail;
import yibo.hikari.cn.yibo.model.MovieInfo;
import yibo.hikari.cn.yibo.utils.JsonUtils;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recommend tab of MainActivity; also holds the list gestures the tab tests share. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTabTest {
    private MainActivity main;
    private MainActivityRecommendFragment tab;
    private RecyclerView list;

    @Before
    public void startApp() {
        clearTabData();
        main = AppRun.start();
        // fragmentList index 0 is the recommend tab.
        tab = (MainActivityRecommendFragment) main.fragmentList.get(0);
        list = tab.getView().findViewById(R.id.recycler_view);
        // Runs the tab's pending main-looper work so that its first layout is done before each
        // test.
        idle();
    }

    @After
    public void closeApp() {
        idle();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
    }

    @Test
    public void bannerOfFiveTurnsEvery5sAboveRecommendThenDashboardRows() {
        Banner banner = tab.adapter.getShufflingbinding().banner;
        // The banner's first child is its ViewPager; a list of five gives five pages.
        assertEquals(5, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals("长空密令\n", AppRun.texts(banner));
        // Advancing the looper clock by 5 s turns the banner one page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("暗夜风云\n", AppRun.texts(banner));
        // a banner list of three shows three pages
        tab.adapter.setShufflingList(MainActivityRecommendFragment.shufflingList.subList(0, 3));
        // Position 0 holds the banner, so rebinding it picks up the shorter list.
        list.getAdapter().notifyItemChanged(0);
        idle();
        assertEquals(3, ((ViewPager) tab.adapter.getShufflingbinding().banner.getChildAt(0)).getAdapter().getCount());

        // Seven rows: the banner, two recommend rows and four dashboard rows.
        assertEquals(7, list.getAdapter().getItemCount());
        // the first row leaves its first slot empty, so it shows six of its seven items
        assertEquals(asList("热门推荐", "长空密令", "寒锋追击", "英雄归来", "惊涛之门", "边城追击", "白鹭迷踪"), titles(row(list, 1)));
        assertEquals(asList("高分佳作", "青山突围", "少年归来", "青山精灵", "暗夜风暴", "远航风云", "晨曦危机", "迷雾迷踪"), titles(row(list, 2)));
        String[] dashboard = {"最新电影", "热播剧集", "综艺精选", "动漫天地"};
        for (int i = 0; i < 4; i++) {
            // The dashboard rows take positions 3 to 6.
            List<String> titles = titles(row(list, 3 + i));
            assertEquals(dashboard[i], titles.get(0));
            assertEquals(8, titles.size());
            // dashboard rows carry a bigType, so they have no "more"
            assertEquals(View.GONE, row(list, 3 + i).findViewById(R.id.textViewMore).getVisibility());
        }
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.textViewMore).getVisibility());
        // the posters come from the backend through the app's image loader
        ImageView poster = row(list, 2).findViewById(R.id.imageView);
        // Image loading is asynchronous; the test waits until the poster has a drawable.
        AppRun.waitFor(() -> poster.getDrawable() != null);
    }

    @Test
    public void bannerPageItemAndMoreOpenTheirScreens() {
        Banner banner = tab.adapter.getShufflingbinding().banner;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        View shown = null;
        // The ViewPager keeps neighbouring pages laid out too. The page shown is the one whose
        // left edge sits at currentItem × width.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getCurrentItem() * pages.getWidth()) shown = pages.getChildAt(i);
        }
        // After 5 s the second banner page is shown, and tapping it opens that detail.
        assertEquals("暗夜风云", detailTitle(tap(shown)));

        View row = row(list, 2);
        // info1 is an item slot in the row; tapping it opens that item's detail.
        assertEquals("青山突围", detailTitle(tap(row.findViewById(R.id.info1))));

        Intent more = tap(row(list, 1).findViewById(R.id.textViewMore));
        assertEquals(MoreInfoActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(5, more.getIntExtra("fromType", 0));
        assertEquals("101", more.getStringExtra("typeId"));
        assertEquals("热门推荐", more.getStringExtra("title"));
        // The more intent carries the full first page: 21 items.
        List<MovieInfo> page = moreList(more);
        assertEquals(21, page.size());
        assertEquals("长空密令", page.get(0).getMovieTitle());
    }

    @Test
    public void pullToRefreshRunsTheChainAgain() {
        // Keeps the old list objects, so identity checks can show that the refresh put new ones in
        // place.
        Object[] before = {MainActivityRecommendFragment.shufflingList, MainActivityRecommendFragment.recommendList,
                MainActivityRecommendFragment.dashList};
        SwipeRefreshLayout layout = tab.getView().findViewById(R.id.swiperefreshlayout);
        // A new dialog after the pull would change the latest one, so comparing identity detects a
        // loading dialog.
        Dialog shown = ShadowDialog.getLatestDialog();
        pull(layout);
        AppRun.waitFor(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(layout.isRefreshing());
        // the pull shows its own header instead of the loading dialog
        assertSame(shown, ShadowDialog.getLatestDialog());
        // Each list field now refers to a different object.
        assertNotSame(before[0], MainActivityRecommendFragment.shufflingList);
        assertNotSame(before[1], MainActivityRecommendFragment.recommendList);
        assertNotSame(before[2], MainActivityRecommendFragment.dashList);
        assertEquals(7, list.getAdapter().getItemCount());
    }

    /** The tabs keep their lists in static fields, which outlive a test. */
    static void clearTabData() {
        MainActivityRecommendFragment.shufflingList = null;
        MainActivityRecommendFragment.recommendList = null;
        MainActivityRecommendFragment.dashList = null;
        MainActivityMovieFragment.movieList = null;
        MainActivityTeleplayFragment.teleplayList = null;
        MainActivityVarietyFragment.verietyList = null;
        MainActivityAnimationFragment.animationList = null;
    }

    static void idle() {
        // Runs every main-looper task that is due now; delayed ones, such as the banner's turn,
        // need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The laid out view of a list position. */
    static View row(RecyclerView list, int position) {
        // A view holder exists only for a laid-out position, so the list is scrolled there and
        // laid out first.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The visible title texts under the view, in order. */
    static List<String> titles(View view) {
        List<String> titles = new ArrayList<>();
        // Hidden subtrees add nothing, which is how an empty slot drops out of a row's titles.
        if (view.getVisibility() != View.VISIBLE) return titles;
        if (view.getId() == R.id.textViewTitle) titles.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so titles come out in the order they appear on screen.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) titles.addAll(titles(((ViewGroup) view).getChildAt(i)));
        }
        return titles;
    }

    /**
     * Taps a view whose request shows the loading dialog and ends in a started screen; returns that
     * screen's intent once the dialog is gone (every tab on the main screen starts it, so the others
     * are dropped).
     */
    static Intent tap(View view) {
        // Remembers the latest dialog, so the one the click shows can be told apart as a new
        // object.
        Dialog shown = ShadowDialog.getLatestDialog();
        view.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotSame(shown, loading);
        assertTrue(loading.isShowing());
        // Waits for the first started intent, which is the screen the request ends in.
        Intent started = AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        assertFalse(loading.isShowing());
        return started;
    }

    static String detailTitle(Intent intent) {
        assertEquals(MovieInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The json extra is an array of strings; the first is the detail's JSON.
        String json = JsonUtils.jsonArray2list(intent.getStringExtra("json"), String.class).get(0);
        return JsonUtils.jsonObject2Bean(json, MovieDetail.class).getMovieTitle();
    }

    static List<MovieInfo> moreList(Intent intent) {
        String json = JsonUtils.jsonArray2list(intent.getStringExtra("json"), String.class).get(0);
        // For a more intent the first string is itself a JSON array of MovieInfo.
        return JsonUtils.jsonArray2list(json, MovieInfo.class);
    }

    /** Pulls the layout down: its spinner shows and its listener runs, as at the end of a pull. */
    static void pull(SwipeRefreshLayout layout) {
        try {
            // setRefreshing(true) shows the spinner without notifying the listener, so the private
            // listener field is read and called directly.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // Fails the test if the listener field can't be read.
            throw new AssertionError(e);
        }
    }

    /** Scrolls the list to its end and drags it up once more with a finger. */
    static void dragAtBottom(RecyclerView list) {
        // Scrolls to the last position first, so the drag starts with the list at its end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        long t = SystemClock.uptimeMillis();
        // Starts at the list's centre and moves up 100 px over 200 ms, then lifts; the upward drag
        // is what the paging check reacts to.
        float x = list.getWidth() / 2f, y = list.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, x, y - 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y - 100, 0));
    }
}
