/*
 * Keeps one process-wide record of open activities in a lazily created singleton whose static
 * Stack gains each pushed activity on top. The stack exists only after the first push, which the
 * reading methods rely on. currentActivity returns the most recently pushed activity.
 */
package com.telladex.xm.util;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

public class ActivityStack {

    private static ActivityStack instance;
    private static Stack<Activity> activityStack;
    private int depth = 0;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void push(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * Finishes every tracked activity and ignores any exception thrown along the way.
     */
    public void exit(Context context) {
        try {
            finishAllActivities();
        } catch (Exception ignored) {
        }
    }

    public Activity currentActivity() {
        return activityStack.lastElement();
    }

    public void decrementCount() {
        depth--;
    }

    /**
     * Removes the activity from the stack before finishing it; null is ignored.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * Finishes activities in push order, skipping null entries, then empties the stack.
     */
    public void finishAllActivities() {
        for (int i = 0, size = activityStack.size(); i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    public Context finishAllAndGetAppContext() {
        // Returns null when nothing has been pushed.
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        // Reads the application context from the bottom activity before finishing everything, so
        // the caller still holds a usable context.
        Context context = activityStack.get(0).getApplicationContext();
        finishAllActivities();
        return context;
    }

    public Stack<Activity> getActivities() {
        return activityStack;
    }

    public void incrementCount() {
        depth++;
    }

}
