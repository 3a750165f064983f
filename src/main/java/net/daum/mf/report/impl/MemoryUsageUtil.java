/*
 * Reports device memory in megabytes: free memory from ActivityManager, total from the first line
 * of /proc/meminfo, and their ratio as a percentage. Each size method returns -1 when reading
 * fails.
 */
package net.daum.mf.report.impl;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class MemoryUsageUtil
{
	public static double getAvailableMemorySize(Context context)
	{
		double memory = -1.0D;
		
		try {
			ActivityManager actvityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
			actvityManager.getMemoryInfo(memInfo);
			// availMem is in bytes, so dividing twice by 1024 gives MB.
			memory = (memInfo.availMem / 1024.0) / 1024.0;
		} catch (Throwable t) {
			// 실패 시 -1 을 반환한다.
		}
		
		return memory;
	}
	
	public static double getTotalMemorySize()
	{
		double memory = -1.0D;
        String initial_memory = null;
        
        try {
            FileReader fr = new FileReader("/proc/meminfo");
            BufferedReader br = new BufferedReader(fr, 8192);
            initial_memory = br.readLine().split("\\s+")[1];
            br.close();
            // The second whitespace field of the first line is read as kB, e.g. 2048000 gives
            // 2048000 * 1024 / 1024 / 1024 = 2000 MB.
            memory = (Integer.valueOf(initial_memory).intValue() * 1024L) / 1024.0 / 1024.0;
        } catch (IOException localIOException) {
            // 실패 시 -1 을 반환한다.
        }
        
        return memory;
	}
	
	public static double getAvailableMemoryPercent(Context context)
	{
		double freeRamSize = getAvailableMemorySize(context);
		double totalRamSize = getTotalMemorySize();
		// E.g. 500 MB free of 2000 MB total gives 25.0.
		return (freeRamSize / totalRamSize) * 100;
	}
}
