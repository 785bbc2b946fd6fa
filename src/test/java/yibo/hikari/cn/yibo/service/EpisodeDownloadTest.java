/*
 * Checks MainActivityService.DownLoad on two episodes of one teleplay. The test fetches the detail
 * straight from the backend with OkHttp and JsonUtils and calls DownLoad once per chosen episode.
 * It then opens the app's database to check the rows. The movie must be stored once, under key
 * 31_2003, and each episode once, under its URL. Each episode's file must sit in
 * MainApplication.downLoadDir under the MD5 hex of its URL and hold the 16 KiB byte pattern the
 * backend serves.
 */
package yibo.hikari.cn.yibo.service;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import yibo.hikari.cn.yibo.AppRun;
import yibo.hikari.cn.yibo.application.MainApplication;
import yibo.hikari.cn.yibo.database.bean.DownLoadDetailInfo;
import yibo.hikari.cn.yibo.database.bean.DownLoadInfo;
import yibo.hikari.cn.yibo.database.dao.DaoMaster;
import yibo.hikari.cn.yibo.database.dao.DaoSession;
import yibo.hikari.cn.yibo.event.MainDetailDataEvent;
import yibo.hikari.cn.yibo.model.MovieDetail;
import yibo.hikari.cn.yibo.model.MovieUrl;
import yibo.hikari.cn.yibo.utils.JsonUtils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EpisodeDownloadTest {

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    /** The detail a caller holds: the backend's answer for a teleplay, read as MainActivityService reads it. */
    private static MovieDetail detail() throws Exception {
        // Type 31 and id 2003 select the teleplay 王者归来, which the search tests use as well.
        Request request = new Request.Builder().url(AppRun.BASE_URL + "movie/DataDetailsById?type=31&id=2003").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The answer is read as a MainDetailDataEvent, and the first entry of its data list is
            // the detail.
            return JsonUtils.jsonObject2Bean(response.body().string(), MainDetailDataEvent.class).getData().getList().get(0);
        }
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // Signum 1 keeps the number non-negative, and %032x pads with leading zeros, so a digest
        // that starts with zero bytes still gives 32 hex digits.
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void downLoadRecordsTheMovieOnceAndEachEpisodeAndSavesItUnderTheMd5OfItsUrl() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MovieDetail detail = detail();
        // 第2集 and 第4集 of the first source carry plain URLs
        List<MovieUrl> episodes = detail.getMovie_play_resource_list().get(0).getList();
        List<MovieUrl> chosen = Arrays.asList(episodes.get(1), episodes.get(3));
        for (MovieUrl episode : chosen) {
            // One call per episode for the same detail; the movie row must still be written only
            // once.
            MainActivityService.getInstance().DownLoad(detail, episode, context, 0);
        }
        byte[] served = new byte[16 * 1024];
        // The expected body is bytes 0 to 255 repeated 64 times, because the cast keeps only the
        // low 8 bits of each index.
        for (int i = 0; i < served.length; i++) served[i] = (byte) i;
        // Opens the database by the name yibo-db, so the rows DownLoad wrote can be read here.
        DaoSession db = new DaoMaster(new DaoMaster.DevOpenHelper(context, "yibo-db", null).getWritableDatabase()).newSession();
        List<DownLoadInfo> movies = db.getDownLoadInfoDao().loadAll();
        assertEquals(1, movies.size());
        // The key joins the type and the id with an underscore.
        assertEquals("31_2003", movies.get(0).getKey());
        assertEquals("王者归来", movies.get(0).getMovieTitle());
        for (MovieUrl episode : chosen) {
            File file = new File(MainApplication.downLoadDir, md5(episode.getUrl()));
            // Downloads finish asynchronously, so the test polls each file until it reaches full
            // length before comparing its bytes.
            AppRun.waitFor(() -> file.length() == served.length);
            assertArrayEquals(served, Files.readAllBytes(file.toPath()));
            // Episode rows are keyed by the episode's URL.
            DownLoadDetailInfo row = db.getDownLoadDetailInfoDao().load(episode.getUrl());
            assertEquals(episode.getTitle(), row.getDownLoadTitle());
            assertEquals(file.getPath(), row.getDownLoadPath());
            assertEquals("王者归来", row.getMovieTitle());
        }
        // Exactly one row per chosen episode.
        assertEquals(2, db.getDownLoadDetailInfoDao().count());
    }
}
