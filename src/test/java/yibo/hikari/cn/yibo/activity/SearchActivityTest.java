/*
 * Drives SearchActivity under Robolectric against the backend at AppRun.BASE_URL. Each test opens
 * the screen through open(), triggers a search with Enter, the ok button, the magnifier or a saved
 * tag, and waits in awaitAnswer() for the loading dialog to close. It then reads the total line,
 * the result list and the tag flow layout. setUp resets app state through AppRun before each test,
 * and tearDown takes any opened screen through pause, stop and destroy. Paging is driven by
 * scrolling the RecyclerView to its end and polling the total, while row() and footer() bring a
 * given adapter position on screen first.
 */
package yibo.hikari.cn.yibo.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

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

import java.time.Duration;

import yibo.hikari.cn.yibo.AppRun;
import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.model.MovieDetail;
import yibo.hikari.cn.yibo.service.MainActivityService;
import yibo.hikari.cn.yibo.utils.JsonUtils;
import yibo.hikari.cn.yibo.utils.LocalDataDBManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * Set only by open(), so it stays null in a test that never opens the screen; tearDown relies
     * on that.
     */
    private ActivityController<SearchActivity> controller;
    private SearchActivity activity;

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    @After
    public void tearDown() {
        // Tears down only a screen a test actually opened, in the lifecycle order pause, stop,
        // destroy.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Starts the screen with the intent MainActivity's search bar builds. */
    private void open() {
        // setup() carries the activity through create, start and resume, so its views exist before
        // any lookup.
        controller = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup();
        activity = controller.get();
    }

    /**
     * The generic return lets callers assign the view to the type they need without a cast; a
     * wrong type fails with ClassCastException at that assignment.
     */
    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private EditText edit() {
        return view(R.id.searchEdit);
    }

    private void pressEnter() {
        // Only an ACTION_DOWN event is sent, so the search must fire on the key down alone.
        edit().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** Waits for the answer to a search: the loading dialog closes, then lays the screen out. */
    private void awaitAnswer() {
        // getLatestDialog is null if no dialog was ever shown, so this is called only after a
        // search that shows the loading dialog.
        AppRun.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The extra 100 ms of main-looper time lets posted layout passes run, so rows and the
        // total text are current.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private String total() {
        // Reads 列表总数:N, where N is the number of results loaded so far, for example 21 after the
        // first page.
        return ((TextView) view(R.id.numTotal)).getText().toString();
    }

    private String tags() {
        // Each tag's text is followed by a newline, so two tags read "无此影片\n归来\n" and no tags read
        // as an empty string.
        return AppRun.texts(view(R.id.searchPageFlowlayout));
    }

    @Test
    public void typingShowsClearWhichEmptiesTheFieldEmptyEnterToastsAndCancelCloses() {
        open();
        // Clear starts INVISIBLE but becomes GONE after it empties the field, so the two checks
        // use different constants.
        assertEquals(View.INVISIBLE, view(R.id.searchClear).getVisibility());
        edit().setText("归来");
        assertEquals(View.VISIBLE, view(R.id.searchClear).getVisibility());
        view(R.id.searchClear).performClick();
        assertEquals("", edit().getText().toString());
        assertEquals(View.GONE, view(R.id.searchClear).getVisibility());
        // Whitespace alone counts as empty: the toast appears and no loading dialog is ever shown.
        edit().setText("  ");
        pressEnter();
        assertEquals("亲，请输入搜索条件", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        view(R.id.searchCancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void enterShowsTheResultsAndSavesTheTextAsATag() {
        open();
        edit().setText("归来");
        pressEnter();
        awaitAnswer();
        // 归来 matches six titles, fewer than a page of 21, so the whole answer fits on the first
        // page.
        assertEquals("列表总数:6", total());
        assertEquals(View.GONE, view(R.id.historySearchLayout).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.recycleLayout).getVisibility());
        RecyclerView list = view(R.id.recyclerView);
        View first = list.getChildAt(0);
        // The first row's texts in layout order: quality tag, score, title, cast, type and update
        // time.
        assertEquals("HD\n8.0\n英雄归来\n主演:郑凯,周婷\n类型:动作片\n更新时间:2024-01-02\n", AppRun.texts(first));
        ImageView poster = first.findViewById(R.id.cardView);
        // Posters load asynchronously, so the test polls until the image view holds a drawable
        // before it checks the disk cache.
        AppRun.waitFor(() -> poster.getDrawable() != null);
        // the image loader keeps each poster it fetched on disk under its URL
        assertTrue(ImageLoader.getInstance().getDiskCache().get(AppRun.BASE_URL + "poster/1003.jpg").exists());
        // A search that found results stores its text as the only tag.
        assertEquals("归来\n", tags());
    }

    @Test
    public void noMatchToastsAndShowsTheHistoryWhoseHeaderClearsIt() {
        open();
        edit().setText("归来");
        view(R.id.searchOk).performClick();
        awaitAnswer();
        // on a device (target SDK 26) the field holds the focus the magnifier reads; Robolectric keeps its own
        shadowOf(activity).setCurrentFocus(edit());
        edit().setText("无此影片");
        view(R.id.searchMirror).performClick();
        awaitAnswer();
        // This second search has no hits: a toast, a zero total and the history panel replace the
        // result list.
        assertEquals("未搜索到相关记录", ShadowToast.getTextOfLatestToast());
        assertEquals("列表总数:0", total());
        assertEquals(View.VISIBLE, view(R.id.historySearchLayout).getVisibility());
        assertEquals(View.GONE, view(R.id.recycleLayout).getVisibility());
        // The newest tag comes first, and a search without hits is still saved.
        assertEquals("无此影片\n归来\n", tags());
        // Clicking the history header clears both the shown tags and the stored history list.
        view(R.id.historySearchLayout).performClick();
        assertEquals("", tags());
        assertEquals(0, LocalDataDBManager.getInstance(activity).getSearchHistoryList().size());
    }

    @Test
    public void aSavedTagSearchesItsText() {
        // Saved in the database before the screen opens, so the flow layout shows the tag when the
        // screen is created.
        LocalDataDBManager.getInstance(RuntimeEnvironment.getApplication()).saveSearchHistoryList("归来");
        open();
        ViewGroup flow = view(R.id.searchPageFlowlayout);
        // Clicking the tag searches its text and gives the same six hits as typing it.
        flow.getChildAt(0).performClick();
        awaitAnswer();
        assertEquals("列表总数:6", total());
    }

    @Test
    public void scrollingToTheEndLoadsPagesUntilAShortOneEndsPaging() {
        open();
        // the button searches even an empty field, which every title matches (117 = 5 x 21 + 12)
        view(R.id.searchOk).performClick();
        awaitAnswer();
        // Only the first page of 21 is shown, and an empty search saves no tag.
        assertEquals("列表总数:21", total());
        assertEquals("", tags());
        RecyclerView list = view(R.id.recyclerView);
        // Each pass checks that the footer is visible, scrolls to the end and waits for the total
        // to grow by a page; with 117 hits the totals run 21, 42, 63, 84, 105, and Math.min caps
        // the last step at 117.
        for (int loaded = 21; loaded < 117; loaded += 21) {
            assertEquals("列表总数:" + loaded, total());
            assertEquals(View.VISIBLE, footer(list).getVisibility());
            // Kept in a local so the lambda below can capture it.
            String next = "列表总数:" + Math.min(117, loaded + 21);
            scrollToEnd(list);
            AppRun.waitFor(() -> total().equals(next));
        }
        // After the short last page of 12, the footer hides and a further scroll starts no load.
        assertEquals(View.GONE, footer(list).getVisibility());
        scrollToEnd(list);
        assertFalse(activity.isLoading);
        assertEquals("列表总数:117", total());
    }

    @Test
    public void anEmptyNextPageKeepsTheResults() {
        open();
        edit().setText("归来");
        pressEnter();
        awaitAnswer();
        // what scrolling to the end of a search with exactly 21 hits does: page 2 comes back empty
        activity.isLoading = true;
        // Requests page 2 of 21 for the same text directly, with isLoading already set as it is
        // during a scroll load.
        MainActivityService.getInstance().getSearchData(2, 21, "归来", false);
        // The activity clears isLoading once it has handled the answer.
        AppRun.waitFor(() -> !activity.isLoading);
        assertEquals("列表总数:6", total());
        // Seven adapter items: the six results plus the footer row.
        assertEquals(7, ((RecyclerView) view(R.id.recyclerView)).getAdapter().getItemCount());
    }

    private void scrollToEnd(RecyclerView list) {
        // A distance far beyond the list's height reaches the end, and 3 s of looper time lets the
        // smooth scroll finish and its listeners run.
        list.smoothScrollBy(0, 1000000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The footer row, brought on screen. */
    private View footer(RecyclerView list) {
        // The footer is the last adapter item, after every result row.
        return row(list, list.getAdapter().getItemCount() - 1);
    }

    /** Brings a row on screen without a scroll-state change and gives its view. */
    private View row(RecyclerView list, int position) {
        // findViewByPosition returns null for a position that is not laid out, so the jump and 100
        // ms of looper time come first.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void aResultOpensItsDetail() {
        open();
        edit().setText("归来");
        pressEnter();
        awaitAnswer();
        // the third hit, 王者归来, is a teleplay (bigType 31, id 2003)
        row(view(R.id.recyclerView), 2).performClick();
        // Opening a result fetches its detail behind the loading dialog, so the test waits for it
        // the same way as for a search.
        awaitAnswer();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieInfoActivity.class.getName(), next.getComponent().getClassName());
        // The json extra is a JSON array of strings whose first element is itself the detail's
        // JSON object.
        MovieDetail detail = JsonUtils.jsonObject2Bean(
                JsonUtils.jsonArray2list(next.getStringExtra("json"), String.class).get(0), MovieDetail.class);
        assertEquals("王者归来", detail.getMovieTitle());
        assertEquals(2003, detail.getId());
    }
}
