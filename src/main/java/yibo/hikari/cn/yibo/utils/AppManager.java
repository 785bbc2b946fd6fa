package yibo.hikari.cn.yibo.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the open activities so that the app can finish them all on exit.
 */
public class AppManager {

    private static AppManager instance;

    private Stack<Activity> activityStack = new Stack<Activity>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivityToStack(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Callers pass themselves from onDestroy; an activity already destroyed is only removed, since
     * finishing it again would finish the instance that replaces it after a configuration change.
     */
    public void finishActivity(Activity activity) {
        activityStack.remove(activity);
        if (!activity.isDestroyed()) {
            activity.finish();
        }
    }

    public void exitApp() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }
}
