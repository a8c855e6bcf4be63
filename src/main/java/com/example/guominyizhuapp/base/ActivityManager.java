package com.example.guominyizhuapp.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities. Every BaseActivity adds itself in onCreate and removes itself
 * in onDestroy, so finishActivity() can close the whole app at once.
 */
public class ActivityManager {
    /**
     * Not synchronized; every call shown comes from activity lifecycle methods on the main thread.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        // Removing an activity that is not listed, as after finishActivity has cleared the list,
        // does nothing.
        activities.remove(activity);
    }

    /**
     * Finishes every open activity. An activity started just before this call has not reached
     * onCreate yet, so it is not in the list and stays open.
     */
    public static void finishActivity() {
        // A copy is walked because finishing may call removeActivity on the list.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once, so the onDestroy calls that follow remove nothing.
        activities.clear();
    }
}
