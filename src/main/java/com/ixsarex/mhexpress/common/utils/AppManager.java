/*
 * Keeps one shared stack of activities: addActivity pushes, the finish methods take entries off
 * before finishing them, and AppExit empties it. Loops that may remove entries walk a copy, so
 * removal during iteration cannot break them.
 */
package com.ixsarex.mhexpress.common.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

/**
 * Stack of the app's open activities, used to close screens by class or all at once.
 */
public class AppManager {

    /**
     * Created lazily by the synchronized getAppManager, so concurrent first calls still share one
     * stack.
     */
    private static AppManager instance;

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Activities already finishing are pruned first, so entries finished outside this class
        // don't pile up.
        for (Activity a : new ArrayList<>(activityStack)) {
            if (a.isFinishing()) {
                activityStack.remove(a);
            }
        }
        activityStack.add(activity);
    }

    /**
     * Drops an activity destroyed without finishing (recreated), leaving its task record alone.
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes the activity added last.
     */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            finishActivity(activityStack.lastElement());
        }
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // The entry is removed even when the activity is already finishing, and finish runs
            // only if it is not, so a second call is harmless.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Finishes every activity whose class is not among the given ones.
     */
    public void finishOthersActivity(Class<?>... keep) {
        List<Class<?>> kept = Arrays.asList(keep);
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Matching is by exact class, so a subclass of a kept class is still finished; with no
            // classes given, all are finished.
            if (!kept.contains(activity.getClass())) {
                finishActivity(activity);
            }
        }
    }

    public void AppExit(Context context) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
        activityStack.clear();
        // The context is finished too when it is an activity not yet finishing, even if it was
        // never on the stack.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            ((Activity) context).finish();
        }
    }
}
