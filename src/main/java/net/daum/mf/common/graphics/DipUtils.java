package net.daum.mf.common.graphics;

import android.content.Context;

/**
 * 기준 밀도의 픽셀 값을 이 단말기의 밀도에 맞는 픽셀 값으로 변환하는 유틸리티.
 * <p>
 * 사용 전에 {@link #init(Context)}를 호출해야 한다.
 */
public final class DipUtils {
	/**
	 * 저밀도(ldpi) 화면의 density 배율
	 */
	public final static float LOW_DENSITY 	= 0.75f;
	/**
	 * 중밀도(mdpi) 화면의 density 배율
	 */
	public final static float MEDIUM_DENSITY = 1;
	/**
	 * 고밀도(hdpi) 화면의 density 배율
	 */
	public final static float HIGH_DENSITY 	= 1.5f;
	
	/**
	 * 초고밀도(xhdpi) 화면의 density 배율
	 */
	public final static float XHIGH_DENSITY = 2;
	
	/**
	 * Set once by the first init() call. Later calls, even with another Context, keep the first
	 * values.
	 */
	private static boolean initialized = false;
	
	/**
	 * 이 단말기의 getResources().getDisplayMetrics().density와 일치
	 */
	public static float scale = 0;
	
	/**
	 * 이 단말기의 getResources().getDisplayMetrics().densityDpi와 일치
	 */
	public static int density;

	/**
	 * 중밀도 기준 픽셀 값을 이 단말기의 픽셀 값으로 변환한다.
	 * 
	 * @param pixel 중밀도({@link #MEDIUM_DENSITY}) 기준 픽셀 값
	 * @return 이 단말기 기준 픽셀 값 (반올림)
	 */
	public static int fromMediumDensityPixel(int pixel) {
		// Adds 0.5 before the cast to round. On a 1.5 scale device, 5 becomes 7.5 + 0.5 = 8. The
		// cast truncates toward zero, so a negative input such as -5 becomes -7.5 + 0.5 = -7.
		return (int)(_convertDpiToPixel(pixel/MEDIUM_DENSITY) + 0.5);
	}
	
	/**
	 * fromMediumDensityPixel의 LOW DENSITY용
	 * @see DipUtils#fromMediumDensityPixel(int)
	 */
	public static int fromLowDensityPixel(int pixel) {
		return (int)(_convertDpiToPixel(pixel/LOW_DENSITY) + 0.5);
	}
	
	/**
	 * fromMediumDensityPixel의 HIGH DENSITY용
	 * @see DipUtils#fromMediumDensityPixel(int)
	 */
	public static int fromHighDensityPixel(int pixel) {
		// Divides back to medium density before scaling. On a 2.0 device, 30 becomes 30 / 1.5 =
		// 20, then 40, then 40.5, which casts to 40.
		return (int)(_convertDpiToPixel(pixel/HIGH_DENSITY) + 0.5);
	}
	
	/**
	 * fromMediumDensityPixel의 XHIGH DENSITY용
	 * @see DipUtils#fromMediumDensityPixel(int)
	 */
	public static int fromXHighDensityPixel(int pixel) {
		return (int)(_convertDpiToPixel(pixel/XHIGH_DENSITY) + 0.5);
	}
	
	private static double _convertDpiToPixel(double dpi) {
		// A scale of 0 means init() has not run yet, so every from*Pixel call throws until it
		// does.
		if (scale == 0) {
			throw new RuntimeException("DipUtils.init(Context) must be called at least 1");
		}
		
		return dpi * scale;
	}
	
	/**
	 * 첫번째로 수행한 경우 scale과 density를 셋업한다.
	 * <p>
	 * 초기 1번만 수행되도록 되어 있다.
	 * @param context
	 */
	public static void init(Context context) {
		if (!initialized) {
			DipUtils.scale = context.getResources().getDisplayMetrics().density;
			DipUtils.density = context.getResources().getDisplayMetrics().densityDpi;
			initialized = true;
		}
	}
}
