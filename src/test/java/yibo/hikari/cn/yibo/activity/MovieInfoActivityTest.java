/*
 * Covers MovieInfoActivity: its summary and detail panel, episode playback in MyJzvd or the web
 * view, switching sources, autoplay of the next episode, recommendations, saved watch history and
 * the TV button's Wi-Fi list. Each test fetches a detail through MainActivityService with
 * detail(), wraps it as the lists do in open(), and keeps every controller in opened. closeScreens
 * ends whatever is still live in opened. assertPlaying checks that the native player is preparing
 * the expected URL, and highlighted finds the one episode drawn in royal blue.
 */
package yibo.hikari.cn.yibo.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.jzvd.Jzvd;
import yibo.hikari.cn.yibo.AppRun;
import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.adapter.MovieInfoActivityRecommendRecycleViewAdapter;
import yibo.hikari.cn.yibo.database.bean.MovieInfo;
import yibo.hikari.cn.yibo.event.MainDetailDataEvent;
import yibo.hikari.cn.yibo.model.MovieDetail;
import yibo.hikari.cn.yibo.service.MainActivityService;
import yibo.hikari.cn.yibo.utils.JsonUtils;
import yibo.hikari.cn.yibo.utils.LocalDataDBManager;
import yibo.hikari.cn.yibo.widget.MyJzvd;
import yibo.hikari.cn.yibo.wifi.WifiListDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * MovieInfoActivity opened with the "json" extra that the lists build from the backend stand-in's
 * detail (movies play 正片 encrypted and 花絮 plain on "高清线路", one web episode on "网页线路";
 * the other kinds 第1–4集 with 1 and 3 encrypted, and two web episodes).
 */
@RunWith(RobolectricTestRunner.class)
public class MovieInfoActivityTest {
    /**
     * Prefix of every media URL the assertions expect.
     */
    private static final String BASE = AppRun.BASE_URL;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Controllers not yet destroyed; close() removes the one it ends, so closeScreens never
     * destroys a screen twice.
     */
    private final List<ActivityController<MovieInfoActivity>> opened = new ArrayList<>();

    @Before
    public void freshDatabase() throws Exception {
        AppRun.reset();
    }

    @After
    public void closeScreens() {
        for (ActivityController<MovieInfoActivity> controller : opened) {
            // Ends every screen still open, so none carries its lifecycle or subscriptions into
            // the next test.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void showsTitleOneLineDescriptionAndTheDetailPanel() {
        MovieInfoActivity activity = open("30", 1001);
        TextView description = activity.findViewById(R.id.movieDescription);
        assertEquals("长空密令", ((TextView) activity.findViewById(R.id.movieTitle)).getText().toString());
        assertEquals("一个关于勇气与抉择的故事。", description.getText().toString());
        // In the summary view the description is held to one line; the full text appears only in
        // the detail panel.
        assertEquals(1, description.getMaxLines());

        // Tapping the more layout swaps the summary for the detail panel, and the close button
        // swaps them back.
        activity.findViewById(R.id.movieInfoMoreLayout).performClick();
        View panel = activity.findViewById(R.id.movieDetailInfo);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.movieInfo).getVisibility());
        // The panel's whole text is the failure message. startsWith lets the panel carry more text
        // after the description.
        assertTrue(AppRun.texts(panel), AppRun.texts(panel).startsWith(
                "长空密令\n评分：9.3\n国籍：中国香港\n时间：2017\n导演：李明\n演员：孙悦,李明\n一个关于勇气与抉择的故事。"));

        activity.findViewById(R.id.movieDetailInfoClose).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.movieInfo).getVisibility());
    }

    @Test
    public void playsTheTappedEpisodeDecryptedOrPlainAndWarnsOffWifi() {
        MovieInfoActivity activity = open("30", 1001);
        // 正片 comes encrypted and plays decrypted; the device starts on mobile data
        assertPlaying(activity, "media/1001_1.mp4");
        assertEquals(0, highlighted(activity));
        assertEquals("亲，当前为流量播放,请注意使用！", ShadowToast.getTextOfLatestToast());

        // 花絮 comes plain and plays as it is; no warning on Wi-Fi
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
        // Counts the toasts so far; an unchanged count after the tap proves that no new warning
        // appeared.
        int toasts = ShadowToast.shownToastCount();
        tapEpisode(activity, 1);
        assertPlaying(activity, "media/1001_2.mp4");
        assertEquals(1, highlighted(activity));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void sourceSpinnerSwitchesPlayerAndPlaysTheSourcesLastTouchedEpisode() {
        MovieInfoActivity activity = open("31", 2001);
        WebView web = activity.findViewById(R.id.webVideo);
        Spinner sources = activity.findViewById(R.id.movieSource);
        // One high-definition source and one web source, as the class comment lists.
        assertEquals(2, sources.getCount());

        sources.setSelection(1);
        AppRun.waitFor(() -> web.getVisibility() == View.VISIBLE);
        // The web source plays in the WebView with its first episode, and the native player is
        // hidden.
        assertEquals(BASE + "media/2001_web1.mp4", web.getUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.jzVideo).getVisibility());
        tapEpisode(activity, 1);
        // A tap on the web source loads the URL straight away; no wait is needed.
        assertEquals(BASE + "media/2001_web2.mp4", web.getUrl());

        // Back on the native source, the WebView is blanked and episode 0 plays, since no episode
        // was tapped on this source.
        sources.setSelection(0);
        AppRun.waitFor(() -> web.getVisibility() == View.GONE);
        assertEquals("about:blank", web.getUrl());
        assertPlaying(activity, "media/2001_1.mp4");
        assertEquals(0, highlighted(activity));

        sources.setSelection(1);
        AppRun.waitFor(() -> web.getVisibility() == View.VISIBLE);
        // Returning to the web source resumes the episode last tapped there, not episode 0: each
        // source remembers its own.
        assertEquals(BASE + "media/2001_web2.mp4", web.getUrl());
        assertEquals(1, highlighted(activity));
    }

    @Test
    public void nativePlayerCompletionPlaysTheNextEpisodeUntilTheLast() {
        MovieInfoActivity activity = open("30", 1001);
        MyJzvd player = activity.findViewById(R.id.jzVideo);
        // Simulates the player finishing, which must move on to the next episode.
        player.onStateAutoComplete();
        assertPlaying(activity, "media/1001_2.mp4");
        AppRun.waitFor(() -> highlighted(activity) == 1);

        // 花絮 is the last one: the player stays completed on it
        player.onStateAutoComplete();
        // On the last episode, completion starts nothing new: the state stays AUTO_COMPLETE and
        // the URL is unchanged.
        assertEquals(Jzvd.STATE_AUTO_COMPLETE, player.state);
        assertEquals(BASE + "media/1001_2.mp4", player.jzDataSource.getCurrentUrl());
    }

    @Test
    public void recommendationsFollowTheDetailsBigType() {
        // Each pair is a big type and a detail id of that type; every recommendation shown must
        // carry the same big type.
        for (String[] detail : new String[][]{{"30", "1001"}, {"31", "2001"}, {"32", "4001"}, {"33", "3001"}}) {
            List<yibo.hikari.cn.yibo.model.MovieInfo> row = recommendations(open(detail[0], Integer.parseInt(detail[1])));
            assertFalse(row.isEmpty());
            for (yibo.hikari.cn.yibo.model.MovieInfo item : row) {
                assertEquals(detail[1] + " recommends " + item.getId(), detail[0], item.getBigType());
            }
            // opened holds only this screen at this point, since each earlier pass closed its own.
            // Ending it stops it from taking the next screen's recommendations.
            close(opened.get(0).get());
        }
    }

    @Test
    public void recommendationTapSavesHistoryAndLoadsThatDetailHere() {
        MovieInfoActivity activity = open("30", 1001);
        // Moves to 花絮 first, so the saved history has to show that episode rather than the default
        // one.
        tapEpisode(activity, 1);
        List<yibo.hikari.cn.yibo.model.MovieInfo> row = recommendations(activity);
        // Index 1 in the adapter's list is the same item as the view holder clicked at position 1.
        yibo.hikari.cn.yibo.model.MovieInfo next = row.get(1);
        assertNotEquals(1001, next.getId());
        ((RecyclerView) activity.findViewById(R.id.movieRecommendRecyclerView))
                .findViewHolderForAdapterPosition(1).itemView.performClick();

        // History is keyed by detail id and big type.
        MovieInfo saved = LocalDataDBManager.getInstance(activity).getMovieInforHistory(1001, "30");
        assertEquals("高清线路 花絮 " + BASE + "media/1001_2.mp4",
                saved.getLastWatchMovieSourceStr() + " " + saved.getLastWatchUrlTitle() + " " + saved.getLastWatchUrl());
        TextView title = activity.findViewById(R.id.movieTitle);
        // The recommended detail loads into this same screen, which then plays its first episode.
        AppRun.waitFor(() -> next.getMovieTitle().equals(title.getText().toString()));
        assertPlaying(activity, "media/" + next.getId() + "_1.mp4");
        AppRun.waitFor(() -> highlighted(activity) == 0);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backSavesHistoryAndReopeningResumesSourceEpisodeAndPosition() {
        MovieInfoActivity activity = open("31", 2001);
        // Position 2 is 第3集.
        tapEpisode(activity, 2);
        MyJzvd player = activity.findViewById(R.id.jzVideo);
        // Reports a position of 42000 ms out of 140000, the time the history should keep.
        player.onProgress(30, 42000, 140000);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Back returns result code 101 to the caller.
        assertEquals(101, shadowOf(activity).getResultCode());
        // Ends the screen before reading the history and before reopening, so the old screen takes
        // no events meant for the new one.
        close(activity);
        MovieInfo saved = LocalDataDBManager.getInstance(activity).getMovieInforHistory(2001, "31");
        assertEquals("高清线路 第3集 42000", saved.getLastWatchMovieSourceStr() + " " + saved.getLastWatchUrlTitle()
                + " " + saved.getLastWatchTime());
        // Compared with the URL as the detail lists it. 第3集 comes encrypted, so the saved URL is
        // not the decrypted path that plays.
        assertEquals(detail("31", 2001).getMovie_play_resource_list().get(0).getList().get(2).getUrl(), saved.getLastWatchUrl());

        MovieInfoActivity again = open("31", 2001);
        assertPlaying(again, "media/2001_3.mp4");
        // The saved position is handed to the player as its seek target, so playback resumes at
        // 42000 ms.
        assertEquals(42000, ((MyJzvd) again.findViewById(R.id.jzVideo)).seekToInAdvance);
        assertEquals(2, highlighted(again));

        // a web source resumes on its source and episode, from the start
        Spinner sources = again.findViewById(R.id.movieSource);
        sources.setSelection(1);
        AppRun.waitFor(() -> again.findViewById(R.id.webVideo).getVisibility() == View.VISIBLE);
        tapEpisode(again, 1);
        again.onBackPressed();
        close(again);
        saved = LocalDataDBManager.getInstance(again).getMovieInforHistory(2001, "31");
        // A web episode saves its source and episode but a time of 0, so it resumes from the
        // start.
        assertEquals("网页线路 第2集 0", saved.getLastWatchMovieSourceStr() + " " + saved.getLastWatchUrlTitle()
                + " " + saved.getLastWatchTime());
        MovieInfoActivity third = open("31", 2001);
        // The third open restores the web source, its URL and its highlighted episode.
        assertEquals(1, ((Spinner) third.findViewById(R.id.movieSource)).getSelectedItemPosition());
        assertEquals(BASE + "media/2001_web2.mp4", ((WebView) third.findViewById(R.id.webVideo)).getUrl());
        assertEquals(1, highlighted(third));
    }

    @Test
    public void tvButtonOpensOneWifiListAtATime() {
        ScanResult network = new ScanResult();
        network.SSID = "家里的网络";
        // A single scan result, so that the dialog's list has one known name to look for.
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setScanResults(Collections.singletonList(network));
        MovieInfoActivity activity = open("30", 1001);
        View tv = null;
        ViewGroup bar = ((MyJzvd) activity.findViewById(R.id.jzVideo)).bottomContainer;
        // The TV control is found by its text among the player's bottom-bar children.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof TextView && "TV".equals(((TextView) bar.getChildAt(i)).getText().toString())) {
                tv = bar.getChildAt(i);
            }
        }
        tv.performClick();
        tv.performClick();
        // Two quick taps still leave only one Wi-Fi dialog.
        assertEquals(1, wifiDialogs().size());
        Dialog dialog = wifiDialogs().get(0);
        assertTrue(dialog.isShowing());
        // The dialog fills its list asynchronously; this waits for the scanned network name to
        // appear.
        AppRun.waitFor(() -> AppRun.texts(dialog.getWindow().getDecorView()).contains("家里的网络"));

        dialog.dismiss();
        tv.performClick();
        // getShownDialogs keeps dismissed dialogs too, so once the first is closed a tap adds a
        // second.
        assertEquals(2, wifiDialogs().size());
        assertTrue(wifiDialogs().get(1).isShowing());
    }

    // ——— helpers ———

    public static class DetailCatcher {
        /**
         * Volatile because the event may be posted from a network thread while the test thread
         * polls the field.
         */
        volatile MainDetailDataEvent event;

        @Subscribe
        public void on(MainDetailDataEvent event) {
            this.event = event;
        }
    }

    /** The detail the backend stand-in answers, through MainActivityService as a list tap asks for it. */
    private static MovieDetail detail(String bigType, int id) {
        // Registers before the request so the event can't arrive unseen, and unregisters
        // afterwards so later details don't overwrite it.
        DetailCatcher catcher = new DetailCatcher();
        EventBus.getDefault().register(catcher);
        MainActivityService.getInstance().getDataDetail(bigType, id);
        MainDetailDataEvent event = AppRun.waitFor(() -> catcher.event);
        EventBus.getDefault().unregister(catcher);
        // The event carries a list; its first detail is the one requested.
        return event.getData().getList().get(0);
    }

    /** Starts the screen with the "json" extra built as the lists' MainDetailDataEvent handlers build it. */
    private MovieInfoActivity open(String bigType, int id) {
        List<String> list = new ArrayList<>();
        list.add(JsonUtils.object2json(detail(bigType, id)));
        // The extra is a JSON array of one string, and that string is the detail's JSON.
        Intent intent = new Intent(context, MovieInfoActivity.class).putExtra("json", JsonUtils.object2json(list));
        ActivityController<MovieInfoActivity> controller = Robolectric.buildActivity(MovieInfoActivity.class, intent);
        // On a device Retrofit hands the recommendations to the main thread, after onResume has registered
        // the screen; here they are posted from OkHttp's thread and could come first.
        EventBus.getDefault().register(controller.get());
        // Recorded before setup(), so that closeScreens ends the screen even if an assertion fails
        // later in the test.
        opened.add(controller);
        return controller.setup().get();
    }

    /** Ends the screen's lifecycle, so that it no longer takes the events of the next one. */
    private void close(MovieInfoActivity activity) {
        for (ActivityController<MovieInfoActivity> controller : opened) {
            if (controller.get() == activity) {
                controller.pause().stop().destroy();
                // Returns right after removing, so the loop never continues over a list it has
                // just changed.
                opened.remove(controller);
                return;
            }
        }
    }

    private static void assertPlaying(MovieInfoActivity activity, String path) {
        MyJzvd player = activity.findViewById(R.id.jzVideo);
        assertEquals(View.VISIBLE, player.getVisibility());
        // STATE_PREPARING means playback was started; nothing drives it further in these tests.
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        assertEquals(BASE + path, player.jzDataSource.getCurrentUrl());
    }

    private static void tapEpisode(MovieInfoActivity activity, int position) {
        RecyclerView episodes = activity.findViewById(R.id.movieRecodeRecyclerView);
        // Waits until the episode at that position has a view holder, then clicks its item view.
        AppRun.waitFor(() -> episodes.findViewHolderForAdapterPosition(position)).itemView.performClick();
    }

    /** The position of the one episode drawn in royal blue. */
    private int highlighted(MovieInfoActivity activity) {
        RecyclerView episodes = activity.findViewById(R.id.movieRecodeRecyclerView);
        // Waits for any pending layout, so the colours read below reflect the latest selection.
        AppRun.waitFor(() -> !episodes.isLayoutRequested());
        int found = -1;
        for (int i = 0; i < episodes.getChildCount(); i++) {
            TextView text = episodes.getChildAt(i).findViewById(R.id.textView);
            if (text.getCurrentTextColor() == context.getColor(R.color.royalblue)) {
                // Fails if a second episode is also highlighted; -1 is returned when none is.
                assertEquals(-1, found);
                found = episodes.getChildAdapterPosition(episodes.getChildAt(i));
            }
        }
        return found;
    }

    private static List<yibo.hikari.cn.yibo.model.MovieInfo> recommendations(MovieInfoActivity activity) {
        RecyclerView row = activity.findViewById(R.id.movieRecommendRecyclerView);
        // Waits until the row is shown with more than one item laid out, before reading the
        // adapter's list.
        AppRun.waitFor(() -> row.getVisibility() == View.VISIBLE && row.getChildCount() > 1);
        return ((MovieInfoActivityRecommendRecycleViewAdapter) row.getAdapter()).getRecommendList();
    }

    private static List<Dialog> wifiDialogs() {
        List<Dialog> found = new ArrayList<>();
        // Includes dismissed dialogs, so callers check isShowing themselves.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof WifiListDialog) {
                found.add(dialog);
            }
        }
        return found;
    }
}
