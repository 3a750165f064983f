/*
 * Keeps a short in-memory buffer of custom log lines and joins the recent ones into one string.
 * initialize must run before AddLogData or getLogs, since both use the static list without a null
 * check. The buffer holds at most 50 entries, and entries older than three minutes are dropped.
 */
package net.daum.mf.report;

import java.util.ArrayList;
import java.util.Date;

import net.daum.mf.report.impl.CustomLogObject;

class CustomLogUtil {
    private static ArrayList<CustomLogObject> list;
    
    private static final int MAX_LOG_COUNT = 50;

    /**
     * Three minutes in milliseconds: 3 × 60 × 1000 = 180000.
     */
    private static final int TIME_OVER = 3 * 60 * 1000;

    public static void initialize() {
        if (list == null) {
            list = new ArrayList<CustomLogObject>();
        } else {
            list.clear();
        }
    }

    public static void AddLogData(String log) {
        list.add(new CustomLogObject(log));
        // One removal is enough because each call adds exactly one entry, so the size can only
        // reach 51 here.
        if (list.size() > MAX_LOG_COUNT) {
            list.remove(0);
        }

        Date now = new Date();
        // Walks backwards so that removing index i does not shift the items still to be visited.
        for (int i = list.size() - 1; i >= 0; i--) {
            CustomLogObject item = list.get(i);

            final long loopTime = (now.getTime() - item.getTimeStamp().getTime());
            if (loopTime > TIME_OVER) {
                list.remove(i);
            }
        }
    }

    public static String getLogs() {
        String str = "";
        Date now = new Date();
        for (int i = 0; i < list.size(); i++) {
            CustomLogObject item = list.get(i);

            final long loopTime = (now.getTime() - item.getTimeStamp().getTime()); 
            // Checks age again because entries may have expired since the last add; an entry
            // exactly 180000 ms old is still included, and each line ends with a newline.
            if (loopTime <= TIME_OVER) {
                str += item.getLog();
                str += '\n';
            }
        }
        
        return str;
    }
}
