/*
 * Captures the visible area of a BrowserWebView into a bitmap, sizes thumbnails at a fraction of
 * the screen, and recycles bitmaps.
 */
package net.daum.android.daum.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import net.daum.android.daum.browser.ui.view.BrowserWebView;
import net.daum.android.framework.util.LogUtils;

public final class BitmapUtils
{
	public static Bitmap capture(BrowserWebView webView, int width, int height)
	{
		if (webView == null)
		{
			return null;
		}

		if (width <= 0 || height <= 0)
		{
			return null;
		}

		Bitmap bitmap = null;
		// On NullPointerException or OutOfMemoryError the bitmap is returned as far as it was
		// drawn, which is null if allocation itself failed.
		try
		{
			// Filled white so areas the page does not draw are not transparent.
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			bitmap.eraseColor(Color.WHITE);

			Canvas canvas = new Canvas(bitmap);
			int scrollX = webView.getScrollX();
			int scrollY = webView.getScrollY();

			int count = canvas.save();
			// Translating by the negative scroll offset and scaling around that offset map the
			// visible top-left to the origin and fit the view's width to the bitmap; a 1080-pixel
			// view drawn into a 648-pixel bitmap uses scale 0.6.
			canvas.translate(-scrollX, -scrollY);

			float scale = (float) width / webView.getWidth();
			float prevX = scrollX;
			float prevY = scrollY;
			canvas.scale(scale, scale, prevX, prevY);

			webView.drawContent(canvas);
			canvas.restoreToCount(count);
		}
		catch (NullPointerException e)
		{
			LogUtils.error(null, e);
		}
		catch (OutOfMemoryError ignore)
		{
		}
		return bitmap;
	}

	public static void recycleBitmap(Bitmap bitmap)
	{
		if (bitmap != null)
		{
			bitmap.recycle();
		}
	}


	public static Point calculateThumbnailSize(Context context)
	{
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(metrics);

		// Each side is 60% of the screen, rounded; a 1080 x 1920 display gives 648 x 1152.
		int thumbnailWidth = Math.round(metrics.widthPixels * 0.6f);
		int thumbnailHeight = Math.round(metrics.heightPixels * 0.6f);
		return new Point(thumbnailWidth, thumbnailHeight);
	}
}
