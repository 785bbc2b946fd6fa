/*
 * Checks under Robolectric that MovieInfoDialog lists a movie's fields in a fixed order and places
 * its window in the space below the player. The test parses a MovieDetail from JSON, shows the
 * dialog on a bare Activity, then reads both the text and the window's layout attributes.
 */
package yibo.hikari.cn.yibo.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yibo.hikari.cn.yibo.AppRun;
import yibo.hikari.cn.yibo.model.MovieDetail;
import yibo.hikari.cn.yibo.utils.JsonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MovieInfoDialogTest {

    @Test
    public void showsTheDetailInTheSpaceBelowThePlayer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MovieDetail detail = JsonUtils.jsonObject2Bean("{\"id\":1003,\"bigType\":\"30\",\"movieTitle\":\"英雄归来\","
                + "\"movieRemark\":\"HD\",\"movieScore\":\"8.0\",\"movieArea\":\"中国大陆\",\"movieTime\":\"2012\","
                + "\"movieDirector\":\"郑凯\",\"movieActor\":\"郑凯,周婷\",\"movieDescription\":\"一个关于勇气与抉择的故事。\"}",
                MovieDetail.class);
        MovieInfoDialog dialog = new MovieInfoDialog(activity, detail, 1080, 1920, 1080, 608);
        dialog.show();
        // Only the title and description appear bare: the score gets a "评分：" label, and area,
        // time, director and actor follow their labels with no separator.
        assertEquals("英雄归来\n评分：8.0\n国籍中国大陆\n时间2012\n导演郑凯\n演员郑凯,周婷\n一个关于勇气与抉择的故事。\n",
                AppRun.texts(dialog.binding.getRoot()));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        assertEquals(1080, params.width);
        // The mask keeps only the vertical bits, so any horizontal gravity passes while the top
        // must be anchored.
        assertEquals(Gravity.TOP, params.gravity & Gravity.VERTICAL_GRAVITY_MASK);
        // Together with the next check, a window from 608 down to 1920 gives y 608 and height
        // 1312; a larger y is allowed as long as the bottom still lands on 1920.
        assertTrue(params.y >= 608);
        assertEquals(1920, params.y + params.height);
        dialog.dismiss();
    }
}
