/*
 * Checks the four category tabs of MainActivity's first page against data from the BackendServer.
 * Each tab loads only when it is first shown and keeps its list afterwards. The movie and teleplay
 * tabs show category rows with a more link, detail taps and pull-to-refresh, and the variety and
 * animation tabs page a 3-column grid. Replies that arrive while MainActivity is paused are
 * requested again on resume. Before each test RecommendTabTest.clearTabData runs and the app is
 * started through AppRun.start; after it MainActivity is paused. Fragment index n in fragmentList
 * belongs to the nth title button after the recommend one.
 */
package yibo.hikari.cn.yibo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.NoSubscriberEvent;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import yibo.hikari.cn.yibo.AppRun;
import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.adapter.MainActivityMovieFragmentRecycleAdapter;
import yibo.hikari.cn.yibo.adapter.MainActivityTeleplayFragmentRecycleAdapter;
import yibo.hikari.cn.yibo.event.MainActivityTeleplayFragmentTeleplayDataEvent;
import yibo.hikari.cn.yibo.event.MainActivityVarietyFragmentVarietyDataEvent;
import yibo.hikari.cn.yibo.model.MovieInfo;
import yibo.hikari.cn.yibo.model.MovieList;
import yibo.hikari.cn.yibo.utils.JsonUtils;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static yibo.hikari.cn.yibo.activity.RecommendTabTest.detailTitle;
import static yibo.hikari.cn.yibo.activity.RecommendTabTest.dragAtBottom;
import static yibo.hikari.cn.yibo.activity.RecommendTabTest.moreList;
import static yibo.hikari.cn.yibo.activity.RecommendTabTest.pull;
import static yibo.hikari.cn.yibo.activity.RecommendTabTest.row;
import static yibo.hikari.cn.yibo.activity.RecommendTabTest.tap;
import static yibo.hikari.cn.yibo.activity.RecommendTabTest.titles;

/** The movie, teleplay, variety and animation tabs of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTabsTest {
    private MainActivity main;

    @Before
    public void startApp() {
        // The fragments keep their lists in statics, so these are cleared first; otherwise one
        // test's data would count as already loaded in the next.
        RecommendTabTest.clearTabData();
        main = AppRun.start();
    }

    @After
    public void closeApp() {
        RecommendTabTest.idle();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
    }

    @Test
    public void tabsLoadWhenFirstShownAndKeepTheirData() {
        RecommendTabTest.idle();
        // After start only the recommend tab has loaded, so every category list is still null.
        assertNull(MainActivityMovieFragment.movieList);
        assertNull(MainActivityTeleplayFragment.teleplayList);
        assertNull(MainActivityVarietyFragment.verietyList);
        assertNull(MainActivityAnimationFragment.animationList);
        // Keeps the dialog already shown, so the teleplay tab's own loading dialog can be told
        // apart from it.
        Dialog shown = ShadowDialog.getLatestDialog();

        main.binding.activityMainPage1TeleplayfragementBt.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading != shown && loading.isShowing());
        RecyclerView list = list(2);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertFalse(loading.isShowing());
        List<?> kept = MainActivityTeleplayFragment.teleplayList;

        // Switching away and back must not load again: no new dialog appears and the same list
        // object stays. The movie tab, never shown, stays unloaded.
        main.binding.activityMainPage1RecommendfragementBt.performClick();
        main.binding.activityMainPage1TeleplayfragementBt.performClick();
        assertSame(loading, ShadowDialog.getLatestDialog());
        assertSame(kept, MainActivityTeleplayFragment.teleplayList);
        assertNull(MainActivityMovieFragment.movieList);
    }

    @Test
    public void movieAndTeleplayTabsShowCategoryRowsWithMoreDetailAndRefresh() {
        TextView[] buttons = {main.binding.activityMainPage1MoviefragementBt, main.binding.activityMainPage1TeleplayfragementBt};
        // Each expected first row is the category name followed by its seven titles.
        List<?>[] firstRows = {asList("动作片", "长空密令", "寒锋追击", "英雄归来", "惊涛之门", "边城追击", "白鹭迷踪", "白鹭危机"),
                asList("国产剧", "暗夜风云", "疾风故事", "王者归来", "惊涛故事", "远航故事", "远航风云", "烈火人家")};
        // The movie tab has 3 category rows and the teleplay tab has 2.
        int[] rows = {3, 2};
        for (int tab = 1; tab <= 2; tab++) {
            buttons[tab - 1].performClick();
            RecyclerView list = list(tab);
            AppRun.waitFor(() -> list.getAdapter().getItemCount() > 0);
            assertEquals(rows[tab - 1], list.getAdapter().getItemCount());
            View row = row(list, 0);
            assertEquals(firstRows[tab - 1], titles(row));
            // rows that showed a category of 3 show all 7 of the next category they are bound to
            List<MovieList> served = tab == 1 ? MainActivityMovieFragment.movieList : MainActivityTeleplayFragment.teleplayList;
            // Built from the JSON of the first served category and then cut to its first 3 items,
            // since subList(3, 7).clear() removes indices 3 to 6.
            MovieList few = JsonUtils.jsonObject2Bean(JsonUtils.object2json(served.get(0)), MovieList.class);
            few.getList().subList(3, 7).clear();
            // Binds every row first to the 3-item category and then back to the served data, so
            // row 0 is rebound from the short state; its titles must again be all seven.
            for (List<MovieList> shown : asList(Collections.nCopies(served.size(), few), served)) {
                if (tab == 1) ((MainActivityMovieFragmentRecycleAdapter) list.getAdapter()).setMovieList(shown);
                else ((MainActivityTeleplayFragmentRecycleAdapter) list.getAdapter()).setTeleplayList(shown);
                list.getAdapter().notifyDataSetChanged();
                row = row(list, 0);
            }
            assertEquals(firstRows[tab - 1], titles(row));

            // The more link must open MoreInfoActivity with fromType equal to the tab index: 1 for
            // movie, 2 for teleplay.
            Intent more = tap(row.findViewById(R.id.textViewMore));
            assertEquals(MoreInfoActivity.class.getName(), more.getComponent().getClassName());
            assertEquals(tab, more.getIntExtra("fromType", 0));
            List<MovieInfo> page = moreList(more);
            // The first page of more holds 21 items of the row's type, starting with the row's
            // first title (index 1 of the expected row).
            assertEquals(21, page.size());
            assertEquals(firstRows[tab - 1].get(1), page.get(0).getMovieTitle());
            assertEquals(page.get(0).getMovieType(), page.get(20).getMovieType());

            // The row's info2 poster opens the detail of its second title, which is index 2 of the
            // expected row.
            assertEquals(firstRows[tab - 1].get(2), detailTitle(tap(row.findViewById(R.id.info2))));

            // Reset so that an earlier toast with the same text cannot satisfy the wait.
            ShadowToast.reset();
            SwipeRefreshLayout layout = main.fragmentList.get(tab).getView().findViewById(R.id.swiperefreshlayout);
            pull(layout);
            AppRun.waitFor(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(layout.isRefreshing());
        }
    }

    @Test
    public void varietyAndAnimationTabsPageA3ColumnGridAndRefreshReplacesIt() {
        TextView[] buttons = {main.binding.activityMainPage1VarietyshowfragementBt, main.binding.activityMainPage1AnimationfragementBt};
        String[] first = {"雪原食堂", "寒锋物语"};
        // Tabs 3 and 4 are the variety and animation tabs.
        for (int tab = 3; tab <= 4; tab++) {
            buttons[tab - 3].performClick();
            RecyclerView list = list(tab);
            // 21 items and the footer
            AppRun.waitFor(() -> list.getAdapter().getItemCount() == 22);
            assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

            // A drag at the bottom loads the next page, which adds 3 items: 22 becomes 25.
            dragAtBottom(list);
            AppRun.waitFor(() -> list.getAdapter().getItemCount() == 25);
            // the second page held 3 of 21, so a further drag asks for nothing
            dragAtBottom(list);
            Object tabFragment = main.fragmentList.get(tab);
            // isLoading still being false right after the drag shows that no request went out.
            assertFalse(tab == 3 ? ((MainActivityVarietyFragment) tabFragment).isLoading : ((MainActivityAnimationFragment) tabFragment).isLoading);

            // Tapping the first grid cell opens the detail of that tab's first title.
            assertEquals(first[tab - 3], detailTitle(tap(row(list, 0))));

            ShadowToast.reset();
            SwipeRefreshLayout layout = main.fragmentList.get(tab).getView().findViewById(R.id.swiperefreshlayout);
            pull(layout);
            AppRun.waitFor(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(layout.isRefreshing());
            // Refresh puts the grid back to the first page, 21 items and the footer, and drops the
            // 3 paged items.
            assertEquals(22, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void repliesPostedWhileMainIsPausedAreAskedForAgainOnResume() {
        main.binding.activityMainPage1TeleplayfragementBt.performClick();
        AppRun.waitFor(() -> list(2).getAdapter().getItemCount() == 2);
        main.binding.activityMainPage1VarietyshowfragementBt.performClick();
        RecyclerView variety = list(3);
        AppRun.waitFor(() -> variety.getAdapter().getItemCount() == 22);
        MainActivityVarietyFragment varietyTab = (MainActivityVarietyFragment) main.fragmentList.get(3);

        // The swipe layout of the teleplay tab, at index 2.
        SwipeRefreshLayout layout = main.fragmentList.get(2).getView().findViewById(R.id.swiperefreshlayout);
        dragAtBottom(variety);
        pull(layout);
        assertTrue(varietyTab.isLoading);
        // Lost subscribes to NoSubscriberEvent, which EventBus posts when no subscriber takes an
        // event, so it records the replies that went undelivered during the pause.
        Lost lost = new Lost();
        EventBus.getDefault().register(lost);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        AppRun.waitFor(() -> lost.events.containsAll(asList(MainActivityTeleplayFragmentTeleplayDataEvent.class,
                MainActivityVarietyFragmentVarietyDataEvent.class)));
        // Unregistered before resume so that it does not record later events.
        EventBus.getDefault().unregister(lost);

        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        // On resume the teleplay data is asked for again, and its reply ends the refresh.
        AppRun.waitFor(() -> !layout.isRefreshing());
        dragAtBottom(variety);
        // After resume a drag loads the second page again, and the grid reaches 25.
        AppRun.waitFor(() -> variety.getAdapter().getItemCount() == 25);
    }

    /** Collects the events that were posted with no subscriber registered. */
    public static class Lost {
        /**
         * Copy-on-write, because EventBus may deliver on a posting thread other than the one where
         * waitFor reads the list.
         */
        final List<Class<?>> events = new CopyOnWriteArrayList<>();

        @Subscribe
        public void lost(NoSubscriberEvent event) {
            events.add(event.originalEvent.getClass());
        }
    }

    /**
     * The recycler view of the fragment at that pager index; that fragment's view must already
     * exist.
     */
    private RecyclerView list(int tab) {
        return main.fragmentList.get(tab).getView().findViewById(R.id.recycler_view);
    }
}
