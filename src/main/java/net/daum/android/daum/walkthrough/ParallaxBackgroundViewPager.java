/*
 * Draws a ViewPagerEx with a BitmapDrawable background painted by hand: a slice of a wide bitmap
 * the size of one screen, whose horizontal offset follows scroll progress, so the background moves
 * more slowly than the pages. setBackgroundDrawable captures the bitmap, onPageScrolled turns page
 * position into a 0 to 100 percentage, and onDraw maps that percentage onto the scrollable width
 * of the bitmap. Touch moves past the first or last page are reported through OnSwipeOutListener,
 * and the bitmap is recycled on detach.
 */
package net.daum.android.daum.walkthrough;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * 페이지 스크롤 위치에 따라 배경 이미지를 패럴랙스로 이동시켜 그리는 ViewPager.
 */
public class ParallaxBackgroundViewPager extends ViewPagerEx {

	/**
	 * Created on the first draw that has a bitmap and reused afterwards.
	 */
	private Rect sourceRect;
	private Rect destRect;
	private Paint paint;
	/**
	 * Scroll progress from 0 to 100, kept in range by setPercentage.
	 */
	private float percentage;
	/**
	 * Largest left edge of the slice in bitmap pixels, which is the bitmap width minus the slice
	 * width.
	 */
	private int lastPosition;
	/**
	 * Width in bitmap pixels of one screen's slice, keeping the view's aspect ratio.
	 */
	private int bitmapWidthPerPage;
	private float startDragX;
	private Bitmap backgroundBitmap;
	private OnSwipeOutListener onSwipeOutListener;

	public ParallaxBackgroundViewPager(Context context) {
		super(context);
		init();
	}

	public ParallaxBackgroundViewPager(Context context,
			AttributeSet attributeSet) {
		super(context, attributeSet);
		init();
	}

	private void init() {
		this.paint = new Paint();
		this.percentage = 0.0f;
		this.startDragX = 0;
		ViewCompat.setAccessibilityDelegate(this, new MyAccessibilityDelegate());
		if (ViewCompat.getImportantForAccessibility(this)
				== ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
			ViewCompat.setImportantForAccessibility(this,
					ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void setBackgroundDrawable(Drawable background) {
		// Only bitmap drawables are drawn with parallax; any other drawable is set as the normal
		// background.
		if (background instanceof BitmapDrawable) {
			backgroundBitmap = ((BitmapDrawable) background).getBitmap();
			this.invalidate();
		} else {
			super.setBackgroundDrawable(background);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (backgroundBitmap != null) {
			if (h > 0) {
				// Example: a 3000x1000 bitmap in a 1080x1920 view gives 1000*1080/1920 = 562 with
				// integer division, and lastPosition is 3000 - 562 = 2438.
				bitmapWidthPerPage = (backgroundBitmap.getHeight() * w) / h;
			} else {
				bitmapWidthPerPage = backgroundBitmap.getWidth();
			}
			lastPosition = backgroundBitmap.getWidth() - bitmapWidthPerPage;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if (backgroundBitmap != null) {
			// After recycling, nothing is drawn until a new bitmap drawable is set.
			backgroundBitmap.recycle();
			backgroundBitmap = null;
		}
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (backgroundBitmap != null) {
			int currentBackgroundWidth;
			int currentBackgroundHeight;

			int width = canvas.getWidth();
			int height = canvas.getHeight();

			if (destRect == null) {
				destRect = new Rect(0, 0, width, height);
			}

			// The slice is sized only once; this overrides what onSizeChanged computed. A bitmap
			// narrower than the canvas is used whole, which makes lastPosition 0, so there is no
			// parallax.
			if (sourceRect == null) {
				currentBackgroundWidth = backgroundBitmap.getWidth();
				currentBackgroundHeight = backgroundBitmap.getHeight();

				// 배경 이미지의 폭이 화면 width 보다 작을 경우엔 이미지 전체 폭을 bitmapWidthPerPage 로 설정한다.
				if (currentBackgroundWidth < width) {
					bitmapWidthPerPage = currentBackgroundWidth;
				} else {
					if (height > 0) {
						bitmapWidthPerPage = (currentBackgroundHeight *
								width) / height;
					} else {
						bitmapWidthPerPage = currentBackgroundWidth;
					}
				}
				lastPosition = currentBackgroundWidth - bitmapWidthPerPage;
				sourceRect = new Rect(0, 0, bitmapWidthPerPage, currentBackgroundHeight);
			}
			// Example: lastPosition 2438 and percentage 50 give left 1219 and right 1781.
			sourceRect.left = (int) (lastPosition * (percentage / 100f));
			sourceRect.right = sourceRect.left + bitmapWidthPerPage;
			// The canvas is scrolled with the pages, so offsetting the target by scrollX keeps the
			// background fixed on screen.
			destRect.left = this.getScrollX();
			destRect.right = this.getScrollX() + width;
			destRect.bottom = height;
			canvas.drawBitmap(backgroundBitmap, sourceRect, destRect, paint);
		}
	}

	/**
	 * The change check runs before clamping, so 120 while already at 100 still clamps to 100 and
	 * invalidates.
	 */
	public void setPercentage(float percentage) {
		if (this.percentage != percentage) {
			if (percentage > 100f)
				percentage = 100f;
			this.percentage = (percentage < 0) ? 0 : percentage;

			invalidate();
		}
	}

	@Override
	protected void onPageScrolled(int position, float offset,
			int offsetPixels) {
		super.onPageScrolled(position, offset, offsetPixels);
		int n = 1;
		if (getAdapter() != null) {
			n = getAdapter().getCount();
		}
		// Example: 4 pages, position 1, offset 0.5 gives 1.5*100/3 = 50.
		float p = (((position + offset) * 100f) / (n - 1));
		setPercentage(p);
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {

		float x = e.getX();

		switch (e.getAction()) {
			case MotionEvent.ACTION_DOWN:
				startDragX = x;
				break;

			case MotionEvent.ACTION_MOVE:
				// Fires on every move event while dragging right on the first page or left on the
				// last page, so one gesture can report many times; the event still goes on to the
				// pager.
				if (startDragX < x && getCurrentItem() == 0) {
					if (onSwipeOutListener != null) {
						onSwipeOutListener.onSwipeOutAtStart();
					}
					break;
				} else if (startDragX > x && getCurrentItem() == getAdapter().getCount() - 1) {
					if (onSwipeOutListener != null) {
						onSwipeOutListener.onSwipeOutAtEnd();
					}
				}
				break;

			default:
				break;
		}

		return super.onTouchEvent(e);
	}

	public void setOnSwipeOutListener(OnSwipeOutListener listener) {
		this.onSwipeOutListener = listener;
	}

	private class MyAccessibilityDelegate extends AccessibilityDelegateCompat {

		MyAccessibilityDelegate() {
		}

		@Override
		public void onInitializeAccessibilityEvent(View host,
				AccessibilityEvent event) {
			super.onInitializeAccessibilityEvent(host, event);
			// Scroll events report the page count and current page to accessibility services.
			event.setClassName(ParallaxBackgroundViewPager.class.getName());
			if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED
					&& getAdapter() != null) {
				event.setItemCount(getAdapter().getCount());
				event.setFromIndex(getCurrentItem());
			}
		}
	}

	public interface OnSwipeOutListener {

		void onSwipeOutAtStart();

		void onSwipeOutAtEnd();
	}
}
