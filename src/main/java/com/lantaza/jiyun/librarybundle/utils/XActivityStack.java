/*
 * Keeps one shared, lazily created stack of started activities. addActivity pushes an activity,
 * and finishActivity removes it and finishes it unless it is already finishing.
 */
package com.lantaza.jiyun.librarybundle.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * 已启动的 Activity 栈
 */
public class XActivityStack {

    private static XActivityStack instance;
    /**
     * Holds strong references, so each added activity has to go through finishActivity to leave
     * the stack.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    public static XActivityStack getInstance() {
        if (instance == null) {
            instance = new XActivityStack();
        }
        return instance;
    }

    private XActivityStack() {
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 移出栈并结束
     */
    public void finishActivity(Activity activity) {
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
