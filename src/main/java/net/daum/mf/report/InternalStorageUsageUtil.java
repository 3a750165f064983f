/*
 * Reports the free and total space of the device's data partition in gigabytes, and the free share
 * as a percentage, by reading StatFs for Environment.getDataDirectory(). Each size method builds
 * its own StatFs, so the percentage reads the filesystem twice and the two figures may come from
 * slightly different moments.
 */
package net.daum.mf.report;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

final class InternalStorageUsageUtil {

    public static double getAvailableStorageSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();

        // Block count times block size gives bytes, and three divisions by 1024 give gigabytes;
        // for example, 262144 blocks of 4096 bytes yields 1.0. Both factors are cast to double
        // before multiplying, so a large product cannot overflow a long.
        return (((double)availableBlocks * (double)blockSize / 1024.0 / 1024.0) / 1024.0);
    }

    public static double getTotalStorageSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();

        return (((double)totalBlocks * (double)blockSize / 1024.0 / 1024.0) / 1024.0);
    }

    public static double getAvailableStoragePercent() {
        double availableStorageSize = getAvailableStorageSize();
        double totalStorageSize = getTotalStorageSize();

        // This is double division, so a zero total gives NaN or Infinity rather than an exception;
        // for example, 8.0 free of 32.0 total yields 25.0.
        return ((availableStorageSize / totalStorageSize) * 100);
    }

}
