/*
 * Shows a content view as a floating popover near an anchor view. showPopover adds this
 * transparent full-size layer to a parent, measures the anchor against the window's visible frame,
 * and places the wrapped content according to one of four placement types. An upward flag is set
 * when the anchor's bottom lies below the middle of that frame, and the same flag picks the grow
 * and shrink animations. Touches outside the content dismiss the popover. An optional delegate
 * hears will/did events around show and dismiss, and isAnimating stops a second animation from
 * starting while one runs.
 */
package net.daum.android.daum.browser.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import net.daum.android.daum.R;

public class PopoverView extends RelativeLayout implements View.OnTouchListener {

	/**
	 * Placement types for showPopover; any other value adds no content view at all.
	 */
	public static final int POPOVER_MATCH_ANCHOR_WIDTH = 0;
	public static final int POPOVER_ALIGN_ANCHOR_LEFT = 1;
	public static final int POPOVER_ALIGN_ANCHOR_RIGHT = 2;
	public static final int POPOVER_ALIGN_BOTTOM = 3;	
	public static final String MODE_POPOVER = "mode.popover";

	private PopoverViewDelegate delegate;
	
	private ViewGroup superview;
	private View anchor;
	private RelativeLayout popoverView;
	/**
	 * Only ever set to true, in getFrameForView; it chooses both the vertical placement and the
	 * animation direction.
	 */
	private boolean isUp;
	private boolean isAnimating;	
	
	/**
	 * Pixel offsets folded into the anchor frame; only the bottom one gets a default, 3dp, during
	 * init.
	 */
	private int popoverMarginLeft;
	private int popoverMarginTop;
	private int popoverMarginRight;
	private int popoverMarginBottom;

	private boolean isAnchorTouchable;
	
	public PopoverView(Context context, View popoverView) {
		super(context);
		initPopoverView(popoverView);
	}
	
	public PopoverView(Context context, View popoverView, int width, int height) {
		super(context);
		initPopoverView(popoverView, width, height);
	}
	
	private void initPopoverView(View viewToEnclose) {
		initPopoverView(viewToEnclose, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}
	
	private void initPopoverView(View viewToEnclose, int width, int height) {
		
		setBackgroundColor(Color.TRANSPARENT);
		
		setOnTouchListener(this);
		
		popoverView = new RelativeLayout(getContext());
		popoverView.setBackgroundResource(R.drawable.layer_bg_menu);
		popoverView.addView(viewToEnclose, width, height);
		
		// 3dp in pixels, for example 9 px at a density of 3.0; setPopoverMargin overwrites it.
		popoverMarginBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
	}
	
	/**
	 * The returned Rect holds layout margins rather than a true rectangle. left is the anchor's
	 * left plus the left margin, top is the anchor's top within the visible frame minus the top
	 * margin, right is the gap from the anchor's right edge to the frame's right edge plus the
	 * right margin, and bottom is the anchor's bottom within the frame plus the bottom margin. For
	 * example, an anchor at screen (40, 200), 100 wide and 48 high, with the frame top at 50,
	 * frame right at 1080 and a bottom margin of 9, gives left 40, top 150, right 940 and bottom
	 * 207.
	 */
	private Rect getFrameForView(View v) {
		
		int[] array = new int[2];
		v.getLocationOnScreen(array);

		Rect frameRect = new Rect();
		((Activity) v.getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(frameRect);

		Rect viewRect = new Rect(array[0] + popoverMarginLeft, // left
				array[1] - frameRect.top - popoverMarginTop, // top
				frameRect.right + popoverMarginRight - (array[0] + v.getWidth()), // right
				array[1] - frameRect.top + v.getHeight() + popoverMarginBottom); // bottom

		// With the frame spanning 50 to 1850, the middle is 950; a bottom of 207 is above it, so
		// isUp is not set and the popover opens below the anchor.
		if ((frameRect.top + frameRect.bottom) / 2 < viewRect.bottom) {
			isUp = true;
		}

		return viewRect;
	}
	
	/**
	 * Spans the parent's width between the anchor-derived side margins. Opening up, it sits on the
	 * parent's bottom with a bottom margin of bottom minus top, which is the anchor height plus
	 * the top and bottom margins. Opening down, its top margin is the anchor frame's bottom.
	 */
	private void addPopoverInRect(Rect insertRect, int height) {

		LayoutParams insertParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
		insertParams.leftMargin = insertRect.left;
		
		if (isUp) {
			insertParams.bottomMargin = insertRect.bottom - insertRect.top;
			insertParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		} else {
			insertParams.topMargin = insertRect.bottom;
		}

		insertParams.rightMargin = insertRect.right;
		
		addView(popoverView, insertParams);
	}
	
	/**
	 * Fixed width starting at the anchor's left edge; the vertical placement is the same as in
	 * addPopoverInRect.
	 */
	private void addPopoverLeftOfAnchor(Rect insertRect, int width, int height) {
		
		LayoutParams insertParams = new LayoutParams(width, height);
		insertParams.leftMargin = insertRect.left;
		
		if (isUp) {
			insertParams.bottomMargin = insertRect.bottom - insertRect.top;
			insertParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		} else {
			insertParams.topMargin = insertRect.bottom;
		}
		
		addView(popoverView, insertParams);
	}
	
	/**
	 * Aligns to the parent's right, using the anchor's gap to the frame's right edge as the right
	 * margin, so the popover's right edge lines up with the anchor's.
	 */
	private void addPopoverRightOfAnchor(Rect insertRect, int width, int height) {
		
		LayoutParams insertParams = new LayoutParams(width, height);
		
		if (isUp) {
			insertParams.bottomMargin = insertRect.bottom - insertRect.top;
			insertParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		} else {
			insertParams.topMargin = insertRect.bottom;
		}
		insertParams.rightMargin = insertRect.right;
		insertParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		
		addView(popoverView, insertParams);
	}
	
	/**
	 * Ignores the anchor frame and sits on the parent's bottom, inset by the popover margins.
	 */
	private void addPopoverBottom(int width, int height) {
		
		LayoutParams insertParams = new LayoutParams(width, height);
		insertParams.leftMargin = popoverMarginLeft;  
		insertParams.rightMargin = popoverMarginRight;
		insertParams.bottomMargin = popoverMarginRight;
		
		insertParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		addView(popoverView, insertParams);
	}
	
	public void setDelegate(PopoverViewDelegate delegate) {
		this.delegate = delegate;
	}
	
	/**
	 * The anchor's context must be an Activity because getFrameForView casts it. Margins must be
	 * set before this call, since the frame is computed here.
	 */
	public void showPopover(int type, ViewGroup superview, View anchor, boolean isAnimation, int width, int height) {

		if (delegate != null)
			delegate.popoverViewWillShow(this);

		this.anchor = anchor;
		this.superview = superview;
		
		ViewGroup.LayoutParams insertParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// The full-size layer is added first so that it covers the superview and receives the
		// touches used for outside-tap dismissal.
		superview.addView(this, insertParams);

		Rect originRect = getFrameForView(anchor);
		
		switch (type) {
		
		case POPOVER_MATCH_ANCHOR_WIDTH:
			addPopoverInRect(originRect, height);
			break;

		case POPOVER_ALIGN_ANCHOR_LEFT:
			addPopoverLeftOfAnchor(originRect, width, height);
			break;
			
		case POPOVER_ALIGN_ANCHOR_RIGHT:
			addPopoverRightOfAnchor(originRect, width, height);
			break;
			
		case POPOVER_ALIGN_BOTTOM:
			addPopoverBottom(width, height);
			break;

		default:
			break;
		}
		
		// Without animation, did-show fires right away. With animation it fires from
		// onAnimationEnd. If an animation is already running, the views stay added but there is no
		// animation and no did-show callback.
		if (isAnimation == false) {
			if (delegate != null)
				delegate.popoverViewDidShow(this);
			
			return;
		} else if (isAnimating) {
			return;
		}

		// Upward popovers grow from the bottom, downward ones from the top.
		Animation anim = AnimationUtils.loadAnimation(getContext(), isUp ? R.anim.gd_grow_from_bottom : R.anim.gd_grow_from_top);
		anim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {

				isAnimating = false;
				if (delegate != null)
					delegate.popoverViewDidShow(PopoverView.this);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		isAnimating = true;
		popoverView.startAnimation(anim);
	}
	
	/**
	 * Relies on the superview stored by a previous showPopover.
	 */
	public void dissmissPopover(boolean isAnimation) {
		
		if (delegate != null)
			delegate.popoverViewWillDismiss(this);
		
		// An animated dismiss while another animation runs returns after the will-dismiss callback
		// and removes nothing.
		if (isAnimation == false) {
			popoverView.removeAllViews();
			removeAllViews();
			superview.removeView(this);
			
			if (delegate != null)
				delegate.popoverViewDidDismiss(this);
			
			return;
		} else if (isAnimating) {
			return;
		}
		
		Animation anim = AnimationUtils.loadAnimation(getContext(), isUp ? R.anim.gd_shrink_from_top : R.anim.gd_shrink_from_bottom);
		anim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The views are removed only once the shrink animation has finished, so the shrink
				// stays visible.
				popoverView.removeAllViews();
				removeAllViews();
				superview.removeView(PopoverView.this);

				isAnimating = false;
				if (delegate != null)
					delegate.popoverViewDidDismiss(PopoverView.this);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		isAnimating = true;
		popoverView.startAnimation(anim);
	}

	/**
	 * When isAnchorTouchable is set, a touch inside the anchor's visible rect returns false, so
	 * this layer leaves it unconsumed. Every other touch is consumed. A touch outside the content,
	 * on this layer, and while no animation runs starts an animated dismiss.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		final int x = (int) ev.getRawX();
		final int y = (int) ev.getRawY();

		if (isAnchorTouchable) {
			if (anchor != null) {
				Rect rc = new Rect();
				anchor.getGlobalVisibleRect(rc);

				if (rc.contains(x, y))
					return false;
			}
		}
		
		boolean bRet = true;

		Rect rc = new Rect();
		popoverView.getGlobalVisibleRect(rc);

		if (rc.contains(x, y) == false) {
			if (isAnimating == false) {
				if (v == this) {
					dissmissPopover(true);
				}
			}
		}

		return bRet;
	}
	
	/**
	 * Lets touches on the anchor go unconsumed by the overlay; it is read on each touch.
	 */
	public void setAnchorTouchable(boolean isAnchorTouchable) {
		this.isAnchorTouchable = isAnchorTouchable;
	}
	
	public void setPopoverViewBackgroundResource(int resid) {
		popoverView.setBackgroundResource(resid);
	}
	
	/**
	 * Takes effect at the next showPopover, where the anchor frame and the bottom placement read
	 * these fields.
	 */
	public void setPopoverMargin(int left, int top, int right, int bottom) {
		popoverMarginLeft = left;
		popoverMarginTop = top;
		popoverMarginRight = right;
		popoverMarginBottom = bottom;
	}
	
	/**
	 * Callbacks come in will/did pairs; with animation, each did-callback fires when the animation
	 * ends.
	 */
	public static interface PopoverViewDelegate {
		void popoverViewWillShow(PopoverView popoverView);
		void popoverViewDidShow(PopoverView popoverView);
		void popoverViewWillDismiss(PopoverView popoverView);
		void popoverViewDidDismiss(PopoverView popoverView);
	}
}
