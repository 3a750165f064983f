/*
 * Converts pixel sizes made for a reference screen density (low 0.75, medium 1.0, high 1.5) into
 * pixels for the current device. It uses the display density that init caches in static fields on
 * its first call.
 */
package net.daum.mf.imagefilter.util.graphics;

import android.content.Context;

public class DipUtils
{
	public static float scale = 0;
	private static boolean initialized = false;
	public static final float LOW_DENSITY = 0.75f;
	public static final float MEDIUM_DENSITY = 1.0f;
	public static final float HIGH_DENSITY = 1.5f;

	public static int density = 0;

	
	public static void init(Context c) {
		if (true != initialized) {
			scale = c.getResources().getDisplayMetrics().density;
			density = c.getResources().getDisplayMetrics().densityDpi;
			initialized = true;
		}
	}

	private static double _convertDpiToPixel(double dpi) throws RuntimeException
	{
		// scale stays 0 until init runs, so every conversion throws before then.
		if (0 == scale)
		{
			throw new RuntimeException("DipUtils.init(Context) must be called at least 1");
		}
		return dpi * scale;
	}
	public static int fromMediumDensityPixel(int dipValue) throws RuntimeException
	{
		float baseDensity = MEDIUM_DENSITY;
		return (int)(DipUtils._convertDpiToPixel(dipValue / baseDensity) + 0.5);
	}
	
	public static int fromHighDensityPixel(int dipValue) throws RuntimeException
	{
		float baseDensity = HIGH_DENSITY;
		// Divides by the reference density, multiplies by the device scale, and adds 0.5 before
		// the int cast to round; for 30 on a scale-2.0 device that is 30 / 1.5 * 2 = 40.
		return (int)(DipUtils._convertDpiToPixel(dipValue / baseDensity) + 0.5);
	}
	
	public static int fromLowDensityPixel(int dipValue) throws RuntimeException
	{
		float baseDensity = LOW_DENSITY;
		return (int)(DipUtils._convertDpiToPixel(dipValue / baseDensity) + 0.5);
	}

	
}
