/*
 * Checks that a full start through AppRun.start() ends on MainActivity, with its five tab buttons
 * labelled 推荐, 电影, 电视剧, 综艺 and 动漫 in that order, read through the activity's data binding.
 */
package yibo.hikari.cn.yibo.activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yibo.hikari.cn.yibo.AppRun;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void openingReachesMainWithItsFiveTabs() {
        // AppRun.start() returns the MainActivity that the start led to.
        MainActivity main = AppRun.start();
        assertEquals("推荐", main.binding.activityMainPage1RecommendfragementBt.getText().toString());
        assertEquals("电影", main.binding.activityMainPage1MoviefragementBt.getText().toString());
        assertEquals("电视剧", main.binding.activityMainPage1TeleplayfragementBt.getText().toString());
        assertEquals("综艺", main.binding.activityMainPage1VarietyshowfragementBt.getText().toString());
        assertEquals("动漫", main.binding.activityMainPage1AnimationfragementBt.getText().toString());
    }
}
