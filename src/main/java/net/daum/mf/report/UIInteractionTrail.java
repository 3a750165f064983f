/*
 * Keeps a bounded, process-wide queue of the most recent UI interaction records and renders them
 * as a caret-separated trail. initialize must run before adding or reading; otherwise both calls
 * log an error and do nothing. accumulations counts every record ever added, so reading the trail
 * can tell whether older entries were dropped. Reading the trail empties the queue.
 */
package net.daum.mf.report;

import java.util.LinkedList;

class UIInteractionTrail {
    private static int maxQueueSize = 10;
    private static LinkedList<UIInteractionRecord> trailList = null;
    private static boolean _IsDisableUIInteractionRecording = false;
    private static int accumulations = 0;

    public static void initialize() {
        if (trailList == null) {
            trailList = new LinkedList<UIInteractionRecord>();
        } else {
            trailList.clear();
        }
    }

    public static void disableUIInteractionRecording() {
        _IsDisableUIInteractionRecording = true;
    }

    public static boolean isDisableUIInteractionRecording() {
        return _IsDisableUIInteractionRecording;
    }

    public static int getAccumulations() {
        return accumulations;
    }

    public static void addUIInteractionRecord(String viewId, String interaction) {
        if (trailList == null) {
            Logger.error("You should call initializeLibrary() first.");
            return;
        }
        // Evicts the oldest entries until there is room, so at most 10 records are kept; the 11th
        // add drops the first.
        while (trailList.size() >= maxQueueSize) {
            trailList.remove();
        }
        UIInteractionRecord record = new UIInteractionRecord(viewId, interaction);
        trailList.add(record);
        // Counts every add, including evicted ones, and initialize does not reset it.
        accumulations++;
    }

    public static String getUIInteractionTrail() {
        if (trailList == null) {
            Logger.error("You should call initializeLibrary() first.");
            return "";
        }
        if (trailList.size() == 0) {
            return "";
        }
        StringBuilder trail = new StringBuilder();
        trail.append("Session Start");
        boolean overflowed = false;
        // Example: 12 adds with 10 kept gives "Session Start^^...^^r3...^^r12^^Crash".
        if (getAccumulations() > maxQueueSize) {
            overflowed = true;
        }
        if (overflowed) {
            trail.append("^^...");
        }
        while (true) {
            // poll removes each record, so a second call returns "" until new records are added.
            UIInteractionRecord record = trailList.poll();
            if (record == null) break;
            trail.append("^^");
            trail.append(record._uiName);
        };
        trail.append("^^Crash");
        String ret = trail.toString();
        Logger.data("Get UI interaction encoding records.", ret);

        return ret;
    }

}
