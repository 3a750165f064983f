/*
 * Reports memory in megabytes: available RAM from ActivityManager.MemoryInfo.availMem, total RAM
 * parsed from the first line of /proc/meminfo, and their ratio as a percentage. Both size methods
 * return -1 when their read fails.
 */
package net.daum.mf.report;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

class MemoryUsageUtil {

    public static double getAvailableMemorySize(Context ctx) {
        long availableMemory = -1;
        double m = -1;

        try {
            ActivityManager actman = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryinfo = new ActivityManager.MemoryInfo();
            actman.getMemoryInfo(memoryinfo);
            availableMemory = memoryinfo.availMem;
            m = availableMemory;
            return (m / 1024.0 / 1024.0);
        } catch (Throwable t) {
            // Throwable is caught, so a null context or a missing service also yields -1.
            return -1;
        }
    }

    public static double getTotalMemorySize() {
        double m = -1;
        try {
            FileReader fstream = new FileReader("/proc/meminfo");
            BufferedReader in = new BufferedReader(fstream, 8192);
            // first line is "MemTotal: <n> kB"
            m = Integer.valueOf(in.readLine().split("\\s+")[1]).intValue() * 1024L;
            in.close();
            // For a first line of "MemTotal: 3882672 kB", split yields "3882672" at index 1; times
            // 1024 gives bytes, and the two divisions give about 3791.7 MB.
            return (m / 1024.0 / 1024.0);
        } catch (IOException e) {
            return -1;
        }
    }

    public static double getAvailableMemoryPercent(Context ctx) {
        double availableMemorySize = getAvailableMemorySize(ctx);
        double totalMemorySize = getTotalMemorySize();

        // A -1 from either size call is not filtered out, so a failed read appears as a negative
        // percentage.
        return ((availableMemorySize / totalMemorySize) * 100);
    }

}
