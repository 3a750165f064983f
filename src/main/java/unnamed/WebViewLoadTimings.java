/*
 * Gathers WebView load timings and parameters for one ad format. Timestamps are chained to a
 * previous timestamp, and buildResult turns each link into a label.elapsed entry; when a flag is
 * on, it also groups the labels that share a start time, with that start converted to wall-clock
 * time. Timestamps, parameters and report building are all guarded by one lock, and building a
 * report clears the timestamps.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

public final class WebViewLoadTimings {
    /**
     * Each entry links to its predecessor; the list is read and cleared only under the lock.
     */
    public final LinkedList timestamps = new LinkedList();
    public final LinkedHashMap parameters = new LinkedHashMap();
    public final Object lock = new Object();

    public WebViewLoadTimings(final String str) {
        // The action and ad format are always present before any merge.
        parameters.put("action", "make_wv");
        parameters.put("ad_format", str);
    }

    public static final Timestamp currentTimestamp() {
        ComponentRegistry2.INSTANCE.clock.getClass();
        // Uses elapsed realtime, which is not wall-clock time; buildResult converts it for the
        // grouped output.
        return new Timestamp(SystemClock.elapsedRealtime(), null, null);
    }

    public final AdComponent buildResult() {

        // The flag is read once per build, so a change takes effect only on the next report.
        final boolean groupByStart = (Boolean) FlagRegistry.instance.flags.get(FlagKeys.GROUPED_TIMINGS_ENABLED);
        StringBuilder sb = new StringBuilder();
        HashMap hashMap = new HashMap();
        synchronized (this.lock) {
            for (final Object obj : this.timestamps) {
                Timestamp timestamp = (Timestamp) obj;
                long time = timestamp.time;
                String label = timestamp.label;
                Timestamp previous = timestamp.previous;
                // Entries with no previous timestamp or a non-positive time are skipped. For
                // example, a start at 1000 and a label "load" at 1250 give "load.250,".
                if (previous != null && time > 0) {
                    long elapsed = time - previous.time;
                    sb.append(label);
                    sb.append('.');
                    sb.append(elapsed);
                    sb.append(',');
                    if (groupByStart) {
                        // Labels are grouped by their predecessor's time: two labels starting at
                        // 1000 give the builder "a+b".
                        if (!hashMap.containsKey(Long.valueOf(previous.time))) {
                            hashMap.put(previous.time, new StringBuilder(label));
                        } else {
                            StringBuilder labels = (StringBuilder) hashMap.get(Long.valueOf(previous.time));
                            labels.append('+');
                            labels.append(label);
                        }
                    }
                }
            }
            // Clearing under the same lock means each timestamp is reported at most once.
            this.timestamps.clear();
            String grouped = null;
            if (!TextUtils.isEmpty(null)) {
                sb.append((String) null);
            } else if (sb.length() > 0) {
                // Removes the comma left after the last entry.
                sb.setLength(sb.length() - 1);
            }
            StringBuilder groupedBuilder = new StringBuilder();
            if (groupByStart) {
                // HashMap iteration order is unspecified, so the order of grouped entries can vary
                // between runs.
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    groupedBuilder.append(((StringBuilder) entry.getValue()).toString());
                    groupedBuilder.append('.');
                    long longValue = ((Number) entry.getKey()).longValue();
                    ComponentRegistry2 registry = ComponentRegistry2.INSTANCE;
                    registry.clock.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    registry.clock.getClass();
                    // Convert the elapsed-realtime start into wall-clock time
                    groupedBuilder.append((longValue - SystemClock.elapsedRealtime()) + currentTimeMillis);
                    groupedBuilder.append(',');
                }
                if (groupedBuilder.length() > 0) {
                    groupedBuilder.setLength(groupedBuilder.length() - 1);
                }
                grouped = groupedBuilder.toString();
            }
            // When grouping is off, the grouped string passed here is null.
            return new AdComponent(sb.toString(), grouped, false);
        }
    }

    public final void mergeParameter(String key, String value) {
        // Null or empty values are ignored, as are calls when no current event context exists.
        if (!TextUtils.isEmpty(value)) {
            EventContext context = ComponentRegistry2.INSTANCE.requestQueue.current();
            if (context != null) {
                synchronized (this.lock) {
                    Map mergers = context.mergers;
                    CommaListMerger merger = (CommaListMerger) ((HashMap) mergers).get(key);
                    if (merger == null) {
                        // With no merger registered for the key, LAST_WINS is used.
                        merger = CommaListMerger.LAST_WINS;
                    }
                    LinkedHashMap linkedHashMap = this.parameters;
                    // The existing value, possibly null on a key's first merge, is passed with the
                    // new value, and the merged result replaces it.
                    String mergedValue = merger.merge((String) linkedHashMap.get(key), value);
                    linkedHashMap.put(key, mergedValue);
                }
            }
        }
    }

    public final void addTimestamp(Timestamp timestamp, long time, String... labels) {
        synchronized (this.lock) {
            // Only the first label is used; calling with no labels throws
            // ArrayIndexOutOfBoundsException. The given timestamp becomes the predecessor, and if
            // it is null, buildResult skips this entry.
            Timestamp addMe = new Timestamp(time, labels[0], timestamp);
            this.timestamps.add(addMe);
        }
    }
}
