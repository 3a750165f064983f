package net.daum.android.daum.sidemenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Horizontal tab strip whose direct children are the tabs. It fills the selected tab, draws it as
 * a box open at the bottom, and draws a top line, divider and underline for the others.
 */
public class SideTabLayout extends LinearLayout {
	/**
	 * An invalid position for a tab.
	 *
	 * @see #getSelectedTabPosition()
	 * @see #selectTab(int)
	 */
	public static final int INVALID_POSITION = -1;

	/**
	 * Starts invalid so the first selectTab(0) dispatches onTabSelected rather than
	 * onTabReselected.
	 */
	private int currentPosition = INVALID_POSITION;

	/**
	 * Pixels. Also used as the top and bottom padding, so the strokes have room above and below
	 * the children.
	 */
	private float strokeWidth = 2;

	private Paint underlinePaint;
	private Paint outlinePaint;
	private Paint selectedTabPaint;

	/**
	 * Reused on every draw pass to avoid allocating a Path per frame.
	 */
	private Path tempPath = new Path();

	private final ArrayList<OnTabSelectedListener> mSelectedListeners = new ArrayList<>();

	private OnTabSelectedListener mSelectedListenerForViewPager;
	ViewPager mViewPager;

	public SideTabLayout(Context context) {
		super(context);

		initViewGroup();
	}

	public SideTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViewGroup();
	}

	public SideTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		initViewGroup();
	}

	private void initViewGroup() {
		setOrientation(HORIZONTAL);

		// LinearLayout skips onDraw by default; without this the selected tab fill would never be
		// painted.
		setWillNotDraw(false);

		// The cast truncates, so a 2.5px stroke gives 2px of padding.
		setPadding(0, (int) strokeWidth, 0, (int) strokeWidth);

		underlinePaint = new Paint();
		underlinePaint.setAntiAlias(true);
		underlinePaint.setStyle(Paint.Style.STROKE);
		underlinePaint.setStrokeCap(Paint.Cap.SQUARE);
		underlinePaint.setStrokeWidth(strokeWidth);

		outlinePaint = new Paint();
		outlinePaint.setAntiAlias(true);
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setStrokeCap(Paint.Cap.SQUARE);
		outlinePaint.setStrokeWidth(strokeWidth);

		selectedTabPaint = new Paint();
		selectedTabPaint.setStyle(Paint.Style.FILL);
	}

	public void setUnderlineColor(int color) {
		underlinePaint.setColor(color);
		invalidate();
	}

	public void setOutlineColor(int color) {
		outlinePaint.setColor(color);
		invalidate();
	}

	public void setSelectedTabColor(int color) {
		selectedTabPaint.setColor(color);
		invalidate();
	}

	/**
	 * Padding is updated with the paints so the strokes keep their space; fractional widths
	 * truncate as in initViewGroup.
	 */
	public void setStrokeWidth(float width) {
		strokeWidth = width;

		underlinePaint.setStrokeWidth(strokeWidth);
		outlinePaint.setStrokeWidth(strokeWidth);

		setPadding(0, (int) width, 0, (int) width);

		invalidate();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Only children present at inflation get this listener; a click selects the child by its
		// index.
		OnClickListener listener = view -> selectTab(indexOfChild(view));

		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			if (child != null) {
				child.setOnClickListener(listener);
			}
		}
	}

	/**
	 * Runs before the children are drawn, so the fill sits behind them. It reaches getHeight() to
	 * cover the bottom padding too.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			if (child != null && child.isSelected()) {
				canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), getHeight(), selectedTabPaint);
			}
		}
	}

	/**
	 * Strokes are drawn after super.draw so they appear on top of the children.
	 */
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);

		int childCount = getChildCount();
		// Strokes are centred on the path, so paths are offset by half the width. A 2px stroke at
		// y=1 covers rows 0..2.
		float halfWidth = strokeWidth / 2;

		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			if (child == null) {
				continue;
			}
			boolean isLast = i == childCount - 1;
			boolean isBeforeSelected = i == currentPosition - 1;

			// Left, top and right edges only; leaving out the bottom edge makes the selected tab
			// look open toward the content below.
			if (child.isSelected()) {
				tempPath.reset();
				tempPath.moveTo(child.getLeft() - halfWidth, getHeight() - halfWidth);
				tempPath.lineTo(child.getLeft() - halfWidth, halfWidth);
				tempPath.lineTo(child.getRight() + halfWidth, halfWidth);
				tempPath.lineTo(child.getRight() + halfWidth, getHeight() - halfWidth);
				canvas.drawPath(tempPath, underlinePaint);
			} else {
				tempPath.reset();
				tempPath.moveTo(child.getLeft() + halfWidth, halfWidth);
				tempPath.lineTo(child.getRight() + (isLast ? 0 : halfWidth), halfWidth);

				// No divider after the last tab, nor before the selected tab, whose own left edge
				// already draws that line.
				if (!isLast && !isBeforeSelected) {
					tempPath.lineTo(child.getRight() + halfWidth, getHeight());
				}

				canvas.drawPath(tempPath, outlinePaint);

				tempPath.reset();
				tempPath.moveTo(child.getLeft() - halfWidth, getHeight() - halfWidth);
				tempPath.lineTo(child.getRight() + halfWidth, getHeight() - halfWidth);
				canvas.drawPath(tempPath, underlinePaint);
			}
		}
	}

	/**
	 * A position at or past the child count leaves every child's selected flag unchanged but still
	 * redraws.
	 */
	private void setSelectedTabView(int position) {
		final int tabCount = getChildCount();

		if (position < tabCount) {
			for (int i = 0; i < tabCount; ++i) {
				final View child = getChildAt(i);
				child.setSelected(i == position);
			}
		}
		invalidate();
	}

	/**
	 * Choosing the current tab again only dispatches reselected. Otherwise views are updated
	 * first, then the old tab gets unselected before the new one gets selected. INVALID_POSITION
	 * clears the position without touching the children's flags.
	 */
	public void selectTab(int position) {
		if (currentPosition == position) {
			if (position != INVALID_POSITION) {
				dispatchTabReselected(position);
			}
		} else {
			if (position != INVALID_POSITION) {
				setSelectedTabView(position);
			}

			if (currentPosition != INVALID_POSITION) {
				dispatchTabUnselected(currentPosition);
			}
			currentPosition = position;
			if (currentPosition != INVALID_POSITION) {
				dispatchTabSelected(position);
			}
		}

	}

	public int getSelectedTabPosition() {
		return currentPosition;
	}

	/**
	 * Add a {@link OnTabSelectedListener} that will be invoked when tab selection changes.
	 *
	 * <p>Components that add a listener should take care to remove it when finished.
	 *
	 * @param listener listener to add
	 */
	public void addOnTabSelectedListener(OnTabSelectedListener listener) {
		// Duplicates, by equals, are ignored, so a listener is never called twice per event.
		if (!mSelectedListeners.contains(listener)) {
			mSelectedListeners.add(listener);
		}
	}

	/**
	 * Remove the given {@link OnTabSelectedListener} that was previously added via
	 * {@link #addOnTabSelectedListener(OnTabSelectedListener)}.
	 *
	 * @param listener listener to remove
	 */
	public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
		mSelectedListeners.remove(listener);
	}

	public void clearOnTabSelectedListeners() {
		mSelectedListeners.clear();
	}

	private void dispatchTabSelected(final int position) {
		// Iterates from the end, so the latest listener runs first. A listener that removes itself
		// during the callback does not break the loop.
		for (int i = mSelectedListeners.size() - 1; i >= 0; i--) {
			mSelectedListeners.get(i).onTabSelected(position);
		}
	}

	private void dispatchTabUnselected(final int position) {
		for (int i = mSelectedListeners.size() - 1; i >= 0; i--) {
			mSelectedListeners.get(i).onTabUnselected(position);
		}
	}

	private void dispatchTabReselected(final int position) {
		for (int i = mSelectedListeners.size() - 1; i >= 0; i--) {
			mSelectedListeners.get(i).onTabReselected(position);
		}
	}

	/**
	 * Setup this TabLayout with a {@link ViewPager}, so that selecting a tab changes the
	 * current item of the {@link ViewPager}. Passing {@code null} unlinks the previous one.
	 */
	public void setupWithViewPager(final ViewPager viewPager) {
		// Drop the listener registered for a previous ViewPager
		if (mSelectedListenerForViewPager != null) {
			removeOnTabSelectedListener(mSelectedListenerForViewPager);
			mSelectedListenerForViewPager = null;
		}

		// Only tab-to-pager sync is set up here; this class registers no listener on the pager, so
		// paging does not move the tab.
		if (viewPager != null) {
			mViewPager = viewPager;

			// Now we'll add a listener to change the ViewPager's item when the
			// selected tab has changed.
			mSelectedListenerForViewPager = new ViewPagerOnTabSelectedListener(viewPager);
			addOnTabSelectedListener(mSelectedListenerForViewPager);
		} else {
			mViewPager = null;
		}
	}

	/**
	 * A {@link OnTabSelectedListener} class which contains the necessary calls back
	 * to the provided {@link ViewPager} so that the tab position is kept in sync.
	 */
	static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
		private final ViewPager mViewPager;

		ViewPagerOnTabSelectedListener(ViewPager viewPager) {
			mViewPager = viewPager;
		}

		@Override
		public void onTabSelected(int position) {
			mViewPager.setCurrentItem(position);
		}

		@Override
		public void onTabUnselected(int position) {
		}

		@Override
		public void onTabReselected(int position) {
		}
	}

	/**
	 * Callback interface invoked when a tab's selection state changes.
	 */
	public interface OnTabSelectedListener {
		/**
		 * Called when a tab enters the selected state.
		 *
		 * @param position The position of the tab that was selected
		 */
		void onTabSelected(int position);

		/**
		 * Called when a tab exits the selected state.
		 *
		 * @param position The position of the tab that was unselected
		 */
		void onTabUnselected(int position);

		/**
		 * Called when a tab that is already selected is chosen again.
		 *
		 * @param position The position of the tab that was reselected.
		 */
		void onTabReselected(int position);
	}

}
