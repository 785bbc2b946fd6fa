/*
 * Checks the watch history. With nothing saved, the mine page's history item only shows a toast.
 * With two rows saved through LocalDataDBManager, both the item and the icon start HistoryActivity
 * with the same json extra, and that activity lists both rows with their texts and poster. Tapping
 * a row asks the backend for the detail: it toasts the backend's message when the movie is missing
 * and opens MovieInfoActivity otherwise. MainActivity is built directly here, after AppRun.reset
 * clears the static singletons.
 */
package yibo.hikari.cn.yibo.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import yibo.hikari.cn.yibo.AppRun;
import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.model.MovieDetail;
import yibo.hikari.cn.yibo.utils.JsonUtils;
import yibo.hikari.cn.yibo.utils.LocalDataDBManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Watch history: from the mine page's history item and the history icon to HistoryActivity and a row's detail. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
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
        // Takes MainActivity through its full teardown so it does not carry into the next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void withoutHistoryTheItemOnlyToasts() {
        main.binding.historySettng.performClick();
        assertEquals("亲，您还没有看视频呢", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void historyListsTheWatchedRowsAndARowOpensItsDetail() {
        // saved as MovieInfoActivity saves a playing episode
        LocalDataDBManager.getInstance(main).saveHistory(detail(
                "{\"id\":1001,\"bigType\":\"30\",\"movieTitle\":\"长空密令\",\"movieActor\":\"孙悦,李明\","
                        + "\"moviePoster\":\"" + AppRun.BASE_URL + "poster/1001.jpg\","
                        + "\"movieTypeName\":\"动作片\",\"movieRemark\":\"HD\",\"movieScore\":\"9.3\"}"),
                "高清线路", "正片", AppRun.BASE_URL + "media/1001_1.mp4", 3723000L);
        // A second row with no poster, remark or play time, for an id that has no detail on the
        // BackendServer.
        LocalDataDBManager.getInstance(main).saveHistory(detail(
                "{\"id\":9999,\"bigType\":\"30\",\"movieTitle\":\"无处可寻\",\"movieActor\":\"无名\","
                        + "\"movieTypeName\":\"喜剧片\",\"movieScore\":\"0.0\"}"),
                "网页线路", "花絮", AppRun.BASE_URL + "media/9999_2.mp4", 0L);
        // The update time shown is expected to be the day of saving, in yyyy-MM-dd.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        // both the history item and the history icon open the list
        main.binding.historySettngIcon.performClick();
        Intent fromIcon = shadowOf(main).getNextStartedActivity();
        main.binding.historySettng.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(intent.getStringExtra("json"), fromIcon.getStringExtra("json"));
        // MainActivity is paused and stopped, as it would be behind HistoryActivity.
        controller.pause().stop();

        ActivityController<HistoryActivity> history = Robolectric.buildActivity(HistoryActivity.class, intent).setup();
        RecyclerView list = history.get().findViewById(R.id.recycler_view);
        // Rows bind after the list loads, so the test waits for both rows.
        AppRun.waitFor(() -> list.getChildCount() == 2);
        View watched = row(list, "长空密令");
        String texts = AppRun.texts(watched);
        assertTrue(texts, texts.contains("主演:孙悦,李明\n类型:动作片\n更新时间:" + today));
        // The saved 3723000 ms is 3723 s, which is 1 hour, 2 minutes and 3 seconds.
        assertTrue(texts, texts.contains("上次看到:正片\n观看时间:1小时2分3秒\n"));
        assertTrue(texts, texts.contains("HD\n9.3\n"));
        ImageView poster = watched.findViewById(R.id.cardView);
        AppRun.waitFor(() -> poster.getDrawable() != null);
        // the image loader keeps each poster it fetched on disk under its URL
        assertTrue(ImageLoader.getInstance().getDiskCache().get(AppRun.BASE_URL + "poster/1001.jpg").exists());
        // The row saved with a 0 play time shows no play-time line.
        String other = AppRun.texts(row(list, "无处可寻"));
        assertFalse(other, other.contains("观看时间"));
        // The text must start with a score from 8.0 to 9.0 (the pattern allows 8.x or 9.0), not
        // the saved 0.0, followed by the title.
        assertTrue(other, other.matches("(?s)(8\\.\\d|9\\.0)\n无处可寻\n.*"));

        // a row whose detail the backend lacks shows the backend's message
        row(list, "无处可寻").performClick();
        AppRun.waitFor(() -> "未找到该影片".equals(ShadowToast.getTextOfLatestToast()));
        // When the detail is missing, no activity is started.
        assertNull(shadowOf(history.get()).getNextStartedActivity());

        watched.performClick();
        // The detail comes from the backend, so the test waits for the started intent.
        Intent info = AppRun.waitFor(() -> shadowOf(history.get()).getNextStartedActivity());
        assertEquals(MovieInfoActivity.class.getName(), info.getComponent().getClassName());
        // The json extra is a JSON array of strings whose first element is the MovieDetail JSON.
        MovieDetail shown = JsonUtils.jsonObject2Bean(
                JsonUtils.jsonArray2list(info.getStringExtra("json"), String.class).get(0), MovieDetail.class);
        assertEquals(1001, shown.getId());
        assertEquals("长空密令", shown.getMovieTitle());
        history.pause().stop().destroy();
    }

    private static MovieDetail detail(String json) {
        return JsonUtils.jsonObject2Bean(json, MovieDetail.class);
    }

    /**
     * Returns the visible row that has a text line exactly ending in the title, meaning the title
     * is followed by a newline; only children the RecyclerView currently holds are searched, and
     * the method fails when none matches.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).contains(title + "\n")) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title);
    }
}
