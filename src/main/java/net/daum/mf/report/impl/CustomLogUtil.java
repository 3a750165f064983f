/*
 * Keeps a static list of timestamped custom log lines, limited to 50 entries and pruned of
 * anything older than three minutes each time a line is added. getLogs supplies this list's text
 * to crash reports. initialize must run first, because AddLogData and getLogs use the list without
 * a null check.
 */
package net.daum.mf.report.impl;

import java.util.ArrayList;
import java.util.Date;

public class CustomLogUtil {
    private static final int MAX_LOG_COUNT = 50;
    private static final int TIME_OVER = (60 * 3) * 1000; // 3 min
    
    private static ArrayList<CustomLogObject> list = null;
    
    public static void initialize() {
        if(list == null) {
            list = new ArrayList<CustomLogObject>();
        } else {
            list.clear();
        }
    }
    
    public static void AddLogData(String log) {
        list.add(new CustomLogObject(log));
        
        // Only one entry is added per call, so removing the oldest entry keeps the size at most
        // 50.
        if(list.size() > MAX_LOG_COUNT) {
            list.remove(0);
        }
        
        Date now = new Date();
        // The loop runs backwards so that removing an entry does not shift the indices still to be
        // visited.
        for(int i=list.size()-1; i>=0; i--) {
            CustomLogObject object = list.get(i);
            
            if(now.getTime() - object.getTimeStamp().getTime() > TIME_OVER) {
                list.remove(i);
            }
        }
    }
    
    public static String getLogs() {
        String result = "";
        
        Date now = new Date();
        for(int i=0; i<list.size(); i++) {
            CustomLogObject object = list.get(i);
            // Entries may have aged since the last add, so the same three-minute filter is applied
            // again here; it skips old lines but does not remove them.
            if(now.getTime() - object.getTimeStamp().getTime() <= TIME_OVER) {
                result += object.getLog();
                result += "\n";
            }
        }
        
        return result;
    }
}
