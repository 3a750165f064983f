/*
 * Works on the activity stack list held by the shared TaskStateManager singleton. It reports
 * foreground state and the stack size, and it finishes activities in that list: all of them, those
 * of given classes, or all but given classes. Each entry is a WeakReference, so an activity that
 * has been collected reads as null and is skipped. finishActivityList empties the shared list as
 * it goes, while the other finish methods leave their entries in place and only call finish().
 */
package net.daum.android.daum.app.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.NoSuchElementException;

import net.daum.android.framework.util.LogUtils;
import net.daum.mf.tiara.TaskStateManager;

/**
 * AppStackList 를 관리하기 위해 Utils 메소드를 제공하는 유틸리티 클래스
 */
public final class AppTaskUtils {

    /**
     * @see net.daum.mf.tiara.TaskStateManager#isForeground()
     */
    public static boolean isForeground() {
        return TaskStateManager.getInstance().isForeground();
    }

    public static void finishActivityList() {
        LinkedList<WeakReference<Activity>> activityStack
                = TaskStateManager.getInstance().getActivityStackList();
        try {
            // 스택에 쌓여있는 Activity를 위에서부터 모두 종료시킨다.
            while (!activityStack.isEmpty()) {
                // Taking from the tail finishes activities in reverse list order, and removing
                // each entry means the shared list is empty when the loop ends.
                WeakReference<Activity> removeActivityRef = activityStack.removeLast();
                Activity removeActivity = removeActivityRef.get();
                // Activities that are already finishing are skipped, so finish() is not called on
                // them a second time.
                if (null != removeActivity && !removeActivity.isFinishing()) {
                    removeActivity.finish();
                }
            }
        } catch (NoSuchElementException e) {
            // removeLast throws NoSuchElementException if the list becomes empty between the
            // isEmpty check and the removal; the error is logged and the loop ends.
            LogUtils.error(null, e);
        }
    }

    public static int getCount() {
        LinkedList<WeakReference<Activity>> activityStack
                = TaskStateManager.getInstance().getActivityStackList();

        // A null list counts as zero activities.
        if (activityStack == null) {
            return 0;
        }

        return activityStack.size();
    }
    
    /**
     * 주어진 Activity 클래스로 실행중인 Activity를 종료한다.
     * @param activityClass
     */
    public static void finishActivity(Class activityClass) {
        LinkedList<WeakReference<Activity>> activityStack
                = TaskStateManager.getInstance().getActivityStackList();
        
        if (activityStack.isEmpty()) {
            return;
        }
        
        // Iterates without removing, so finished activities stay in the list here.
        for (WeakReference<Activity> activityRef : activityStack) {
            Activity activity = activityRef.get();
            // Uses an exact class comparison, so an activity whose class is a subclass of
            // activityClass is not finished.
            if (null != activity
                    && activity.getClass() == activityClass
                    && !activity.isFinishing()) {
                
                activity.finish();
            }
        }
    }
    
    public static void finishActivitiesExcept(Class ... exceptClasses) {
        LinkedList<WeakReference<Activity>> activityStack
                = TaskStateManager.getInstance().getActivityStackList();
        
        if (activityStack.isEmpty()) {
            return;
        }
        
        for (WeakReference<Activity> activityRef : activityStack) {
            Activity activity = activityRef.get();
            if (null != activity
                    && !activity.isFinishing()) {
                
                // With no exceptClasses, the flag stays true and every live activity that is not
                // finishing is finished.
                boolean finish = true;
                Class activityClass = activity.getClass();
                // Uses exact class identity; the scan continues after a match, which only costs
                // time.
                for (Class exceptClass : exceptClasses) {
                    if (activityClass == exceptClass) {
                        finish = false;
                    }
                }
                
                if (finish) {
                    activity.finish();
                }
            }
        }
    }
    
    /**
     * Calls finishActivity once per class, walking the whole stack once for each class.
     */
    public static void finishActivities(Class[] activityClasses) {
        for (Class activityClass : activityClasses) {
            finishActivity(activityClass);
        }
    }
}
