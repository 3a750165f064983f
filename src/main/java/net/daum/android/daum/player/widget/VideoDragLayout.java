/*
 * A ViewGroup that shows a video frame full size and lets the user drag it down into a small
 * floating box. From that box the user can swipe it sideways to close it, or long-press it and
 * move it freely. Touches arrive through onInterceptTouchEvent and onTouchEvent, which pick a
 * status and a direction; a ViewDragHelper then moves the frame, and its callback turns each move
 * into offset fields and three progress rates. onMeasure sets the drag range, onLayout places the
 * children from the offsets and scales and translates the box and player from the rates, and
 * onDraw and dispatchDraw draw a shadow, a rounded clip and a border that follow the same rates.
 * The setXxxId methods must run before the first measure, because measure and layout read those
 * views without null checks; status changes are reported through Listener.
 */
package net.daum.android.daum.player.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import net.daum.android.daum.R;
import net.daum.android.daum.player.log.PlayerTiaraUtils;

public class VideoDragLayout extends ViewGroup {
    private static final String TAG = VideoDragLayout.class.getSimpleName();

    private static final int INVALID_POINTER_ID = -1;

    /**
     * Length in milliseconds of the animation that brings a long-press-moved frame back to its
     * resting spot before maximize slides it up.
     */
    public static final long RESET_ANIMATOR_DURATION = 250l;

    /**
     * Kind of drag in progress: HORIZONTAL is the swipe-to-close from the minimized box, VERTICAL
     * moves between maximized and minimized, and ALL is the free move that starts with a long
     * press on the minimized box.
     */
    private static final int DIRECTION_IDLE = 0;
    private static final int DIRECTION_HORIZONTAL = 1;
    private static final int DIRECTION_VERTICAL = 2;
    private static final int DIRECTION_ALL = 3;

    /**
     * Values of status; DRAGGING also covers the helper's settling phase and the reset animation
     * in maximize.
     */
    private static final int VIDEO_STATUS_MAXIMIZED = 0;
    private static final int VIDEO_STATUS_DRAGGING = 1;
    private static final int VIDEO_STATUS_MINIMIZED = 2;
    private static final int VIDEO_STATUS_CLOSED = 3;

    /**
     * Pointer recorded on ACTION_DOWN in onInterceptTouchEvent, and passed to checkTouchSlop in
     * onTouchEvent.
     */
    int activePointerId = INVALID_POINTER_ID;
    /**
     * Down position; onTouchEvent measures dx and dy from it and pins the forwarded event back to
     * it.
     */
    float initialMotionX;
    float initialMotionY;
    /**
     * Set when the helper leaves the idle state or a long press starts a free drag; the next MOVE
     * while dragging then sends a single ACTION_CANCEL to the frame and clears it.
     */
    boolean touchCanceled;
    /**
     * Mirrors the last requestDisallowInterceptTouchEvent from a child, and is reset on DOWN, UP
     * and CANCEL.
     */
    boolean disallowInterceptRequested;
    /**
     * Decides whether a switch to MAXIMIZED reports the open click event.
     */
    private boolean maximizedByUserTouch;
    int status = VIDEO_STATUS_MAXIMIZED;

    int orientation;
    ViewDragHelper dragHelper;
    /**
     * Pixels between the frame's top when maximized and its top when minimized, recomputed in each
     * onMeasure.
     */
    int verticalDragRange;
    private Listener listener;

    int direction = DIRECTION_IDLE;
    /**
     * offsetVertical runs from 0 to verticalDragRange; offsetHorizontal adds up the sideways
     * swipe; offsetDragLeft and offsetDragTop hold the displacement from a long-press drag.
     * onLayout adds all of them to the frame position.
     */
    int offsetVertical = 0;
    int offsetHorizontal = 0;
    int offsetDragLeft = 0;
    int offsetDragTop = 0;

    /**
     * Release thresholds: a release counts as a fling only above flingVelocity, and the frame must
     * also have moved at least pageTouchSlop in that direction.
     */
    int flingVelocity;
    int pageTouchSlop;
    /**
     * One set that is reused for every reset animation; onTouchEvent ignores touches while it
     * runs.
     */
    AnimatorSet resetAnimators = new AnimatorSet();

    /**
     * Target size of the player, and margins of the minimized box from the layout edges; the
     * setters truncate floats to int.
     */
    int minimizedWidth;
    int minimizedHeight;
    Rect minimizedMargin = new Rect();
    /**
     * Player scale at full minimization, computed in onLayout as minimizedWidth or minimizedHeight
     * over the player's measured size.
     */
    float minimizedScaleX;
    float minimizedScaleY;

    /**
     * Box scale at full minimization, computed in onLayout.
     */
    float minimizedBoxScaleX;
    float minimizedBoxScaleY;

    /**
     * verticalDragRate is offsetVertical / verticalDragRange, from 0 when maximized to 1 when
     * minimized. firstPhaseRate goes from 0 to 1 over [0, firstPhaseEnd] and secondPhaseRate over
     * [firstPhaseEnd, 1]; for example, with firstPhaseEnd 0.7 and a rate of 0.85, first =
     * min(0.85/0.7, 1) = 1 and second = 0.15/0.3 = 0.5.
     */
    float verticalDragRate;
    private float firstPhaseEnd;
    private float firstPhaseRate;
    private float secondPhaseRate;

    View frame;
    View box;
    View player;
    View info;

    View infoContent;
    View editorContainer;
    View controllerContainer;

    View overlayWholeProgressView;

    /**
     * Shadow drawn around the box in onDraw; a horizontal swipe also fades its alpha.
     */
    Drawable shadowDrawable;
    Rect shadowRect = new Rect();
    float maxShadowSize;

    /**
     * Scratch rect filled by getViewRect and isViewHit; each caller must read it before the next
     * call overwrites it.
     */
    RectF tmpViewLocation = new RectF();
    /**
     * Content area inside the padding, set at the end of onLayout; the clip, shadow and border
     * take their bottom edge from it.
     */
    private Rect drawingRect = new Rect();

    private int black;
    private int white;

    /**
     * Corner radius when fully minimized, scaled by verticalDragRate; clipRect and clipPath are
     * rebuilt on every dispatchDraw.
     */
    private float maxClipRadius;
    private RectF clipRect = new RectF();
    private Path clipPath = new Path();

    /**
     * Border around the minimized player; its alpha is at most 5 of 255 and is scaled by
     * secondPhaseRate.
     */
    private RectF playerBorderRect = new RectF();
    private Paint playerBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int playerBorderMaxAlpha = 5;

    /**
     * Width limit for the minimized box in landscape: smallestScreenWidthDp converted to pixels,
     * less the horizontal minimized margins that minimizedMargin holds when onFinishInflate runs.
     */
    private int maxWidthLandscape;
    // whether minimizedBoxScaleX was computed by maxWidthLandscape or not
    private boolean minimizedBoxFitMaxWidthLandscape;
    /**
     * 16:9 width-to-height ratio; for example, a 1080 px width gives a height of (int)(1080 /
     * 1.777…) = 607.
     */
    private static final float VIDEO_RATIO = 16 / 9f;

    /**
     * Set by the first onLayout; minimize defers its work until then because it needs
     * verticalDragRange and the frame's bounds.
     */
    private boolean isLaidOut;

    /**
     * The constructors only pass their arguments on; the helper and resources are set up in
     * onFinishInflate, and child views are bound later by the setXxxId methods.
     */
    public VideoDragLayout(Context context) {
        super(context);
    }

    public VideoDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoDragLayout(Context context, AttributeSet attrs, int defAttrStyle) {
        super(context, attrs, defAttrStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VideoDragLayout(Context context, AttributeSet attrs, int defAttrStyle, int defAttrRes) {
        super(context, attrs, defAttrStyle, defAttrRes);
    }

    /**
     * Builds the drag helper and caches the touch thresholds, drawables, colors and sizes that
     * drawing and release handling use.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        Resources resources = getResources();
        Context context = getContext();

        // A sensitivity of 1f keeps the helper's default touch slop, which onTouchEvent reads back
        // as slop.
        dragHelper = ViewDragHelper.create(this, 1f, dragCallback);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        flingVelocity = configuration.getScaledMinimumFlingVelocity();
        pageTouchSlop = configuration.getScaledPagingTouchSlop();

        orientation = resources.getConfiguration().orientation;
        shadowDrawable = ContextCompat.getDrawable(context, R.drawable.video_player_mini_shadow);

        black = resources.getColor(R.color.black);
        white = resources.getColor(R.color.white);

        maxShadowSize = resources.getDimensionPixelSize(R.dimen.player_minimized_shadow_size);
        maxClipRadius = resources.getDimensionPixelSize(R.dimen.player_minimized_corner_radius);

        // Converts the smallest screen width from dp to pixels.
        int smallestWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getResources().getConfiguration().smallestScreenWidthDp, getResources().getDisplayMetrics());
        maxWidthLandscape = smallestWidth - minimizedMargin.left - minimizedMargin.right;

        playerBorderPaint.setColor(Color.parseColor("#000000"));
        playerBorderPaint.setStyle(Paint.Style.STROKE);
        // The border stroke is 1 dp wide.
        playerBorderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, getResources().getDisplayMetrics()));
    }

    /**
     * Stops a running reset animation and a pending layout check so neither one acts on the view
     * after it is detached.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        resetAnimators.cancel();
        removeCallbacks(checkRequestLayout);
    }

    public void setFrameId(int rootId) {
        this.frame = findViewById(rootId);
        requestLayout();
    }

    public void setBoxId(int boxId) {
        this.box = findViewById(boxId);
        // A tap on the box maximizes with animation and counts as a user touch for the open event.
        this.box.setOnClickListener(v -> maximize(/*isAnimated*/true, /*maximizedByUserTouch*/true));
        // A long press acts only while minimized: it enters DRAGGING with DIRECTION_ALL and sets
        // touchCanceled so the player's gesture is cancelled on the next move; returning true
        // consumes the long click.
        this.box.setOnLongClickListener(v -> {
            if (isMinimized()) {
                touchCanceled = true;
                updateStatus(VIDEO_STATUS_DRAGGING);
                updateDirection(DIRECTION_ALL);
                return true;
            }
            return false;
        });
        requestLayout();
    }

    public void setPlayerId(int playerId) {
        this.player = findViewById(playerId);
        // The cast requires the player's layout params to be FrameLayout.LayoutParams; centering
        // keeps the player in the middle of its container as sizes change.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) player.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        player.setLayoutParams(layoutParams);
        requestLayout();
    }

    public void setInfoId(int infoId) {
        this.info = findViewById(infoId);
        requestLayout();
    }

    public void setMinimizedWidth(float minimizedWidth) {
        this.minimizedWidth = (int) minimizedWidth;
        requestLayout();
    }

    public void setMinimizedHeight(float minimizedHeight) {
        this.minimizedHeight = (int) minimizedHeight;
        requestLayout();
    }

    public void setMinimizedMarginLeft(float minimizedMarginLeft) {
        this.minimizedMargin.left = (int) minimizedMarginLeft;
        requestLayout();
    }

    public void setMinimizedMarginTop(float minimizedMarginTop) {
        this.minimizedMargin.top = (int) minimizedMarginTop;
        requestLayout();
    }

    public void setMinimizedMarginRight(float minimizedMarginRight) {
        this.minimizedMargin.right = (int) minimizedMarginRight;
        requestLayout();
    }

    public void setMinimizedMarginBottom(float minimizedMarginBottom) {
        this.minimizedMargin.bottom = (int) minimizedMarginBottom;
        requestLayout();
    }

    public void setControllerContainerId(int controllerContainerId) {
        this.controllerContainer = findViewById(controllerContainerId);
        requestLayout();
    }

    public void setInfoContentId(int infoContentId) {
        this.infoContent = findViewById(infoContentId);
        requestLayout();
    }

    public void setEditorContainerId(int editorContainerId) {
        this.editorContainer = findViewById(editorContainerId);
        requestLayout();
    }

    public void setOverlayWholeProgressViewId(int overlayWholeProgressViewId) {
        this.overlayWholeProgressView = findViewById(overlayWholeProgressViewId);
        requestLayout();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Runs only while setWillNotDraw is false, which updateStatus sets for DRAGGING and MINIMIZED.
     * It draws the shadow around the box's transformed bounds, so the shadow sits under the
     * children drawn by dispatchDraw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // draw a shadow under the video frame
        {
            getViewRect(box, tmpViewLocation);
            // getViewRect gives the box rect in its parent's coordinates; the frame offset moves
            // it into this layout's coordinates.
            tmpViewLocation.offset(frame.getLeft(), frame.getTop());

            float clipBottom;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // The bottom is cut at the same line that updateClipPath uses, so the shadow never
                // reaches below the clipped video. Portrait uses firstPhaseRate so the full bottom
                // margin is reached at the end of the first phase.
                clipBottom = drawingRect.bottom - minimizedMargin.bottom * firstPhaseRate + offsetDragTop;
            } else {
                clipBottom = drawingRect.bottom - minimizedMargin.bottom * verticalDragRate + offsetDragTop;
            }
            if (tmpViewLocation.bottom > clipBottom) {
                tmpViewLocation.bottom = clipBottom;
            }

            // The shadow grows with the drag rate and is made larger while the box is moved freely
            // after a long press.
            int shadowSize = (int) (maxShadowSize * verticalDragRate);
            if (direction == DIRECTION_ALL) {
                shadowSize *= 1.3;
            }

            shadowRect.left = (int) (tmpViewLocation.left - shadowSize);
            shadowRect.top = (int) (tmpViewLocation.top - shadowSize);
            shadowRect.right = (int) (tmpViewLocation.right + shadowSize);
            shadowRect.bottom = (int) (tmpViewLocation.bottom + shadowSize);

            shadowDrawable.setBounds(shadowRect);
            shadowDrawable.draw(canvas);
        }
    }

    /**
     * Children are drawn inside the clip path, and the border is drawn after restore so the clip
     * does not cut it.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        updateClipPath();

        canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restore();

        drawPlayerBorder(canvas);
    }

    /**
     * Builds clipRect from the current rates. In portrait the sides move in by the margins over
     * the first phase, and the top moves down by up to half of (frame height − minimizedHeight);
     * with a 607 px frame and a 200 px minimized height, that is 203.5 px at rate 1.
     */
    private void updateClipPath() {
        // compute rect to be clipped
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            float left = frame.getLeft() + minimizedMargin.left * firstPhaseRate;
            float top = frame.getTop() + verticalDragRate * (frame.getHeight() - minimizedHeight) / 2f;
            float right = frame.getRight() - minimizedMargin.right * firstPhaseRate;
            // offsetDragTop moves the clip bottom with a long-press drag so the clip follows the
            // frame.
            float bottom = drawingRect.bottom - minimizedMargin.bottom * firstPhaseRate + offsetDragTop;

            clipRect.set(left, top, right, bottom);
        } else {
            float top = frame.getTop();
            float bottom = drawingRect.bottom - minimizedMargin.bottom * verticalDragRate + offsetDragTop;
            float left;
            float right;
            if (minimizedBoxFitMaxWidthLandscape) {
                // Centers the clip on maxWidthLandscape; a 2000 px frame with a 1080 px limit
                // gives 460 px on each side at rate 1.
                float total = (frame.getWidth() - maxWidthLandscape) / 2f;
                left = frame.getLeft() + total * verticalDragRate;
                right = frame.getRight() - total * verticalDragRate;
            } else {
                left = frame.getLeft() + minimizedMargin.left * verticalDragRate;
                right = frame.getRight() - minimizedMargin.right * verticalDragRate;
            }

            clipRect.set(left, top, right, bottom);
        }

        // set clip radius
        clipPath.rewind();
        float radius = verticalDragRate * maxClipRadius;
        // Below API 22 the clip is a plain rectangle; from API 22 on its corners are rounded by up
        // to maxClipRadius.
        if (Build.VERSION.SDK_INT < 22) {
            clipPath.addRect(clipRect, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(clipRect, radius, radius, Path.Direction.CW);
        }
    }

    /**
     * Outlines the area from the clip's left edge to the player's right edge, or to the clip's
     * right edge if that comes first, so the border wraps the player and not the controller beside
     * it.
     */
    private void drawPlayerBorder(Canvas canvas) {
        // compute rect to be drawn
        // left, top, bottom is same with clipRect
        float left = clipRect.left;
        float top = clipRect.top;
        float bottom = clipRect.bottom;

        getViewRect(player, tmpViewLocation);
        tmpViewLocation.offset(frame.getLeft(), frame.getTop());

        float maxRight = Math.min(clipRect.right, tmpViewLocation.right);
        float midX = (left + maxRight) / 2f;
        float radius = verticalDragRate * maxClipRadius;

        playerBorderRect.set(left, top, maxRight, bottom);

        // The alpha goes from 0 to 5 over the second phase; at secondPhaseRate 0.5 it is (int) 2.5
        // = 2.
        playerBorderPaint.setAlpha((int) (playerBorderMaxAlpha * secondPhaseRate));
        if (Build.VERSION.SDK_INT < 22) {
            canvas.drawRect(playerBorderRect, playerBorderPaint);
        } else {
            // draw left side border
            canvas.save();
            // The left half is drawn as a rounded rect and the right half as a square rect,
            // clipped at midX, so only the left corners look rounded.
            canvas.clipRect(0, 0, midX, getMeasuredHeight());
            canvas.drawRoundRect(playerBorderRect, radius, radius, playerBorderPaint);
            canvas.restore();

            // draw right side border
            canvas.save();
            canvas.clipRect(midX, 0, getMeasuredWidth(), getMeasuredHeight());
            canvas.drawRect(playerBorderRect, playerBorderPaint);
            canvas.restore();
        }
    }

    /**
     * When fullscreen system UI is set and this view fits system windows, it consumes the system
     * window insets so the children get none; otherwise the insets pass through unchanged.
     */
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        WindowInsets newInsets;
        if (Build.VERSION.SDK_INT >= 21 && (getWindowSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0 && ViewCompat.getFitsSystemWindows(this)) {
            newInsets = insets.consumeSystemWindowInsets();

        } else {
            newInsets = insets;
        }

        // re-request the parent's pending layout once the insets are applied
        removeCallbacks(checkRequestLayout);
        // Removing the callback first keeps at most one check pending.
        post(checkRequestLayout);

        return super.onApplyWindowInsets(newInsets);
    }

    /**
     * Asks the parent for layout again if it is still marked as needing one; it expects
     * getParent() to be non-null when it runs.
     */
    private Runnable checkRequestLayout = () -> {
        ViewParent parent = getParent();
        if (parent.isLayoutRequested()) {
            parent.requestLayout();
        }
    };

    /**
     * Measures the children for the current orientation and derives verticalDragRange and
     * firstPhaseEnd from their sizes.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        orientation = getResources().getConfiguration().orientation;

        int totalWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int totalHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                // In portrait the frame is full width with a 16:9 height, the info view gets the
                // rest of the height, and the editor may take up to the full height.
                frame.measure(
                        MeasureSpec.makeMeasureSpec(totalWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec((int) (totalWidth / VIDEO_RATIO), MeasureSpec.EXACTLY)
                );
                info.measure(
                        MeasureSpec.makeMeasureSpec(totalWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(totalHeight - frame.getMeasuredHeight(), MeasureSpec.EXACTLY)
                );
                editorContainer.measure(
                        MeasureSpec.makeMeasureSpec(totalWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(totalHeight, MeasureSpec.AT_MOST)
                );
                // The drag range ends with the minimized box above the bottom margin, less half
                // the height the box loses. For a total height of 2000, a 607 px frame, a 200 px
                // minimized height and a 40 px margin: 2000 − 200 − 40 − 203 = 1557, and
                // firstPhaseEnd = (2000 − 607 − 40) / 1557 ≈ 0.869.
                verticalDragRange = totalHeight - minimizedHeight - minimizedMargin.bottom - (frame.getMeasuredHeight() - minimizedHeight) / 2;
                firstPhaseEnd = (float) (totalHeight - frame.getMeasuredHeight() - minimizedMargin.bottom) / verticalDragRange;
                break;

            case Configuration.ORIENTATION_LANDSCAPE:
                // With a non-negative child size, getChildMeasureSpec returns an EXACTLY spec of
                // that size, so the frame fills the whole content area.
                frame.measure(
                        getChildMeasureSpec(View.MeasureSpec.EXACTLY, 0, totalWidth),
                        getChildMeasureSpec(View.MeasureSpec.EXACTLY, 0, totalHeight)
                );
                // Outside MAXIMIZED the player is fitted at 16:9 inside the area; for 2000×1000
                // the ratio 2 ≥ 1.777 gives a 1777×1000 player.
                if (status != VIDEO_STATUS_MAXIMIZED) {
                    if ((float) totalWidth / (float) totalHeight >= VIDEO_RATIO) {
                        player.measure(
                                MeasureSpec.makeMeasureSpec((int) (totalHeight * VIDEO_RATIO), MeasureSpec.EXACTLY),
                                MeasureSpec.makeMeasureSpec(totalHeight, MeasureSpec.EXACTLY));
                    } else {
                        player.measure(
                                MeasureSpec.makeMeasureSpec(totalWidth, MeasureSpec.EXACTLY),
                                MeasureSpec.makeMeasureSpec((int) (totalWidth / VIDEO_RATIO), MeasureSpec.EXACTLY));
                    }
                }
                // In landscape the info view and the editor are measured to zero size.
                info.measure(
                        getChildMeasureSpec(View.MeasureSpec.EXACTLY, 0, 0),
                        getChildMeasureSpec(View.MeasureSpec.EXACTLY, 0, 0));
                editorContainer.measure(
                        getChildMeasureSpec(View.MeasureSpec.EXACTLY, 0, 0),
                        getChildMeasureSpec(View.MeasureSpec.EXACTLY, 0, 0));
                verticalDragRange = totalHeight - minimizedHeight - minimizedMargin.bottom;
                // In landscape the first phase always ends at 70% of the drag.
                firstPhaseEnd = 0.7f;
                break;
        }
        // Keeps a minimized frame at the end of the new range after a re-measure, for example
        // after rotation.
        if (status == VIDEO_STATUS_MINIMIZED) {
            offsetVertical = verticalDragRange;
        }
    }

    /**
     * Places the frame from the padding and all offsets, then applies scale, translation and
     * pivots to the box and player from the current rates, and finally lays out the controller and
     * records drawingRect.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // placement base position
        int frameLeft = l + getPaddingLeft() + offsetHorizontal + offsetDragLeft;
        int frameTop = t + getPaddingTop() + offsetVertical + offsetDragTop;
        int frameBottom = b - getPaddingBottom() + offsetVertical + offsetDragTop;

        float frameWidth = frame.getMeasuredWidth();
        float frameHeight = frame.getMeasuredHeight();

        int playerWidth = player.getMeasuredWidth();
        int playerHeight = player.getMeasuredHeight();
        int infoWidth = info.getMeasuredWidth();
        int infoHeight = info.getMeasuredHeight();
        int editorContainerWidth = editorContainer.getMeasuredWidth();
        int editorContainerHeight = editorContainer.getMeasuredHeight();

        frame.layout(
                frameLeft,
                frameTop,
                (int) (frameLeft + frameWidth),
                (int) (frameTop + frameHeight)
        );

        // The info view and the editor take away the long-press offsets, so only the frame moves
        // during a free drag.
        int infoLeft = frameLeft - offsetDragLeft;
        int infoTop = frameTop - offsetDragTop + playerHeight;

        // The editor's bottom follows offsetVertical, so it slides down together with the frame.
        int editorContainerBottom = frameBottom - offsetDragTop;

        info.layout(infoLeft, infoTop, infoLeft + infoWidth, infoTop + infoHeight);
        editorContainer.layout(
                infoLeft,
                editorContainerBottom - editorContainerHeight,
                infoLeft + editorContainerWidth,
                editorContainerBottom
        );

        minimizedScaleX = (float) minimizedWidth / playerWidth;
        minimizedScaleY = (float) minimizedHeight / playerHeight;

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            minimizedBoxScaleX = (frameWidth - minimizedMargin.left - minimizedMargin.right) / frameWidth;
        } else {
            float miniFrameWidth = frameWidth - minimizedMargin.left - minimizedMargin.right;
            // A 2000 px frame with 40 px margins leaves 1920 px, which exceeds a 1080 px limit, so
            // the box scale becomes 1080 / 2000 = 0.54 and the clip and player translation switch
            // to centering.
            if (miniFrameWidth > maxWidthLandscape) {
                minimizedBoxFitMaxWidthLandscape = true;
                minimizedBoxScaleX = maxWidthLandscape / frameWidth;
            } else {
                minimizedBoxFitMaxWidthLandscape = false;
                minimizedBoxScaleX = miniFrameWidth / frameWidth;
            }
        }
        minimizedBoxScaleY = (float) minimizedHeight / frameHeight;

        // In portrait the box shrinks toward its bottom edge and in landscape toward its top; in
        // both it stays centered horizontally.
        box.setPivotX(box.getWidth() / 2f);
        box.setPivotY(orientation == Configuration.ORIENTATION_PORTRAIT ? box.getHeight() : 0f);
        box.setScaleX(computeBoxScaleX());
        box.setScaleY(computeBoxScaleY());
        box.setTranslationY(computeBoxTranslationY());

        int computedColor = computeBoxBackgroundColor();
        box.setBackgroundColor(computedColor);

        // The player scales toward its left edge, so it ends up at the left of the minimized box.
        player.setPivotX(0f);
        player.setPivotY(orientation == Configuration.ORIENTATION_PORTRAIT ? playerHeight / 4f : playerHeight / 2f);
        player.setScaleX(computePlayerScaleX());
        player.setScaleY(computePlayerScaleY());
        player.setTranslationX(computePlayerTranslationX());
        player.setTranslationY(computePlayerTranslationY());

        updateControllerContainer();

        // getDrawingRect includes scroll offsets; the padding is then removed to get the content
        // area.
        getDrawingRect(drawingRect);
        drawingRect.left += getPaddingLeft();
        drawingRect.top += getPaddingTop();
        drawingRect.right -= getPaddingRight();
        drawingRect.bottom -= getPaddingBottom();

        isLaidOut = true;
    }

    /**
     * Sizes the controller to fill the space beside the player inside the box. Its top and height
     * come from the box's transformed bounds, and its width is the box's right edge minus the
     * player's right edge, floored at 0; for example, 1040 − 400 = 640.
     */
    private void updateControllerContainer() {
        getViewRect(box, tmpViewLocation);
        int offsetTop = (int) tmpViewLocation.top;
        int availableHeight = Math.max(0, (int) (tmpViewLocation.bottom - offsetTop));
        int boxRight = (int) tmpViewLocation.right;

        // the controller fills the space between the player's right edge and the box's right edge
        getViewRect(player, tmpViewLocation);
        int offsetLeft = (int) tmpViewLocation.right;
        int availableWidth = Math.max(0, boxRight - offsetLeft);

        controllerContainer.measure(
                getChildMeasureSpec(MeasureSpec.EXACTLY, 0, availableWidth),
                getChildMeasureSpec(MeasureSpec.EXACTLY, 0, availableHeight)
        );
        controllerContainer.layout(
                offsetLeft,
                offsetTop,
                offsetLeft + availableWidth,
                offsetTop + availableHeight
        );
    }

    /**
     * Interpolates from 1 to minimizedScaleX over the second phase; at minimizedScaleX 0.3 and
     * secondPhaseRate 0.5 the result is 0.65.
     */
    private float computePlayerScaleX() {
        return minimizedScaleX * secondPhaseRate + 1f * (1f - secondPhaseRate);
    }

    private float computePlayerScaleY() {
        return minimizedScaleY * secondPhaseRate + 1f * (1f - secondPhaseRate);
    }

    /**
     * Moves the player right by the left margin over the second phase. When the landscape box is
     * fitted to maxWidthLandscape, it moves the player to the centered box's left edge instead:
     * (2000 − 1080)/2 − 111 = 349 px for a player whose left is 111.
     */
    private float computePlayerTranslationX() {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return minimizedMargin.left * secondPhaseRate;
        } else if (minimizedBoxFitMaxWidthLandscape) {
            return ((frame.getWidth() - maxWidthLandscape) / 2f - player.getLeft()) * secondPhaseRate;
        } else {
            return minimizedMargin.left * secondPhaseRate;
        }
    }

    /**
     * Portrait moves the player down by a quarter of the height the frame loses; landscape moves
     * it up by half of that height.
     */
    private float computePlayerTranslationY() {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return verticalDragRate * (frame.getHeight() - minimizedHeight) / 4f;
        } else {
            return -verticalDragRate * (frame.getHeight() - minimizedHeight) / 2f;
        }
    }

    /**
     * Portrait narrows the box over the first phase only; landscape narrows it over the whole
     * drag.
     */
    private float computeBoxScaleX() {
        float rate;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            rate = firstPhaseRate;
        } else {
            rate = verticalDragRate;
        }
        return 1f * (1f - rate) + minimizedBoxScaleX * rate;
    }

    /**
     * In portrait, (verticalDragRate + secondPhaseRate) reaches 2 at full minimization, so the box
     * shrinks to minimizedHeight. With a 600 px box and a 200 px target, a rate of 0.85 with
     * secondPhaseRate 0.5 gives an offset of 270 and a scale of 0.55.
     */
    private float computeBoxScaleY() {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            float boxHeight = box.getHeight();
            float offsetY = (boxHeight - minimizedHeight) / 2f * (verticalDragRate + secondPhaseRate);
            return (boxHeight - offsetY) / boxHeight;
        } else {
            return 1f * (1f - verticalDragRate) + minimizedBoxScaleY * verticalDragRate;
        }
    }

    private float computeBoxTranslationY() {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // box should be placed on middle of frame but its height is bigger than that of frame.
            // so, move up to the half height of frame
            return -(frame.getHeight() - minimizedHeight) / 2f * secondPhaseRate;
        } else {
            return 0f;
        }
    }

    private int computeBoxBackgroundColor() {
        // black until the second phase (player minimizing) starts
        if (secondPhaseRate == 0) {
            return black;
        } else {
            return white;
        }
    }

    /**
     * Records the new orientation and drops the long-press offsets. Aborting a free drag sets the
     * helper idle, and the callback then turns that drag into MINIMIZED.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        orientation = newConfig.orientation;
        offsetDragTop = 0;
        offsetDragLeft = 0;
        if (status == VIDEO_STATUS_DRAGGING && direction == DIRECTION_ALL) {
            dragHelper.abort();
        }
    }

    /**
     * Only ACTION_DOWN can be intercepted. Any other action that reaches this method means a child
     * owns the gesture, so the helper's tracking is cancelled and false is returned.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = false;
        int action = ev.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_DOWN:
                disallowInterceptRequested = false;
                break;
        }

        if (action != MotionEvent.ACTION_DOWN) {
            dragHelper.cancel();
            return intercept;
        }

        activePointerId = ev.getPointerId(MotionEventCompat.getActionIndex(ev));
        if (activePointerId == INVALID_POINTER_ID) {
            return intercept;
        }

        // initialize
        initialMotionX = ev.getX();
        initialMotionY = ev.getY();
        boolean isInFrame;
        {
            isInFrame = !dragHelper.isViewUnder(editorContainer, (int) ev.getX(), (int) ev.getY())  // touches on the editor container are not intercepted
                    && dragHelper.isViewUnder(frame, (int) ev.getX(), (int) ev.getY());
        }

        // Passing the DOWN to the helper also records the start point that the later
        // checkTouchSlop calls in onTouchEvent compare against.
        boolean handledByDragHelper = dragHelper.shouldInterceptTouchEvent(ev);

        intercept = handledByDragHelper || isInFrame;

        return intercept;
    }

    /**
     * Feeds every event to the drag helper, uses MOVE events past the touch slop to start a drag,
     * and forwards the events that land on the box to the frame so the player keeps getting its
     * taps.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consumed = false;

        // Touches are ignored once the box is closed or while the reset animation runs.
        if (status == VIDEO_STATUS_CLOSED || resetAnimators.isRunning()) {
            return consumed;
        }

        dragHelper.processTouchEvent(event);

        final int action = event.getActionMasked();
        final float x = event.getX();
        final float y = event.getY();
        final float dx = x - initialMotionX;
        final float dy = y - initialMotionY;
        final int slop = dragHelper.getTouchSlop();
        boolean isInFrame = false;
        boolean handledByFrame;

        if (action == MotionEvent.ACTION_MOVE) {
            isInFrame = dragHelper.isViewUnder(frame, (int) x, (int) y);

            // drag 로 status 가 변경되기 전에 미리 userTouched 여부를 체크한다.
            if (isInFrame) {
                maximizedByUserTouch = true;
            }

            switch (status) {
                case VIDEO_STATUS_MAXIMIZED:
                    // only vertical drags start dragging, unless a child disallowed intercepting
                    if (!disallowInterceptRequested
                            && !dragHelper.checkTouchSlop(ViewDragHelper.DIRECTION_HORIZONTAL, activePointerId)
                            && dragHelper.checkTouchSlop(ViewDragHelper.DIRECTION_VERTICAL, activePointerId)) {
                        // The forwarded copy is pinned to the down point for downward moves, so
                        // the player does not see the drag as its own gesture.
                        event.setLocation(initialMotionX, event.getY() - (dy > 0 ? dy : 0));
                        if (isInFrame) {
                            updateStatus(VIDEO_STATUS_DRAGGING);
                            updateDirection(DIRECTION_VERTICAL);
                        }
                    }
                    break;
                case VIDEO_STATUS_DRAGGING:
                    // The first move after a drag starts cancels the frame's pending gesture once.
                    if (touchCanceled) {
                        dispatchTouchEventToPlayer(event, MotionEvent.ACTION_CANCEL);
                        touchCanceled = false;
                    }
                    break;
                case VIDEO_STATUS_MINIMIZED:
                    if (dragHelper.checkTouchSlop(ViewDragHelper.DIRECTION_HORIZONTAL, activePointerId)) {
                        // Pulls x back toward the start by one slop, so the forwarded touch does
                        // not jump by the slop distance.
                        event.offsetLocation(dx > 0 ? -slop : slop, 0);
                        if (isInFrame) {
                            updateStatus(VIDEO_STATUS_DRAGGING);
                            updateDirection(DIRECTION_HORIZONTAL);
                        }

                    } else if (dragHelper.checkTouchSlop(ViewDragHelper.DIRECTION_VERTICAL, activePointerId)) {
                        event.setLocation(initialMotionX, event.getY() - (dy > 0 ? dy : 0));
                        // A minimized box that was moved by a long press cannot be dragged up or
                        // down until it is reset.
                        if (isInFrame && !isLongPressDragged()) {
                            updateStatus(VIDEO_STATUS_DRAGGING);
                            updateDirection(DIRECTION_VERTICAL);
                        }
                    }
                    break;
            }
        }

        // The hit test uses the box's transformed bounds in this layout's coordinates and the
        // event position that may have been adjusted above.
        handledByFrame = isViewHit(box, (int) event.getX(), (int) event.getY(), frame.getLeft(), frame.getTop());

        switch (status) {
            case VIDEO_STATUS_MAXIMIZED:
            case VIDEO_STATUS_MINIMIZED:
                // In the resting states, events over the box go to the frame unchanged, except
                // that the tracked pointer lifting while a child holds disallow-intercept becomes
                // a cancel. Events outside the box become a cancel.
                if (handledByFrame) {
                    if (disallowInterceptRequested && action == MotionEvent.ACTION_POINTER_UP && status == VIDEO_STATUS_MAXIMIZED && event.getPointerId(event.getActionIndex()) == activePointerId) {
                        // the tracked pointer went up while a child disallowed intercepting
                        dispatchTouchEventToPlayer(event, MotionEvent.ACTION_CANCEL);
                        touchCanceled = false;

                    } else {
                        dispatchTouchEventToPlayer(event, event.getAction());
                    }

                } else {
                    dispatchTouchEventToPlayer(event, MotionEvent.ACTION_CANCEL);
                    touchCanceled = false;
                }
                break;
        }

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            disallowInterceptRequested = false;
        }

        // Returning false on DOWN outside the box while not dragging means this view receives no
        // more events of that gesture.
        consumed = handledByFrame || status == VIDEO_STATUS_DRAGGING;

        return consumed;
    }

    /**
     * Builds a new single-pointer event in the frame's coordinates, keeping the original times and
     * meta state, and dispatches it to the frame with the given action.
     */
    void dispatchTouchEventToPlayer(MotionEvent event, int eventAction) {
        frame.dispatchTouchEvent(MotionEvent.obtain(
                event.getDownTime(),
                event.getEventTime(),
                eventAction,
                event.getX() - frame.getLeft(),
                event.getY() - frame.getTop(),
                event.getMetaState()));
    }

    /**
     * Records the child's request so onTouchEvent can avoid starting a vertical drag from
     * maximized while a child handles the gesture.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        disallowInterceptRequested = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    /**
     * Drives the helper's settle animation one frame at a time, invalidating until
     * continueSettling reports that it is done.
     */
    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Turns the helper's drags into offsets, rates and status changes; the same callback handles
     * vertical, horizontal and free drags by checking direction.
     */
    private ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {

        private int mPrevDragState = ViewDragHelper.STATE_IDLE;

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the frame can be captured.
            return child == frame;
        }

        // When a vertical drag comes to rest, an offset of 0 means MAXIMIZED and any other offset
        // means MINIMIZED. When a horizontal drag comes to rest, a frame left away from its origin
        // means CLOSED. These checks run before direction is reset to IDLE below, because they
        // depend on it.
        @Override
        public void onViewDragStateChanged(int state) {
            touchCanceled = (mPrevDragState == ViewDragHelper.STATE_IDLE && state != ViewDragHelper.STATE_IDLE);

            if (direction == DIRECTION_VERTICAL) {
                if (mPrevDragState != ViewDragHelper.STATE_IDLE && state == ViewDragHelper.STATE_IDLE) {
                    if (offsetVertical == 0) {
                        if (status != VIDEO_STATUS_MAXIMIZED && status != VIDEO_STATUS_CLOSED) {
                            updateStatus(VIDEO_STATUS_MAXIMIZED);
                        }
                    } else {
                        if (status != VIDEO_STATUS_MINIMIZED && status != VIDEO_STATUS_CLOSED) {
                            updateStatus(VIDEO_STATUS_MINIMIZED);
                        }
                    }
                }

            } else if (direction == DIRECTION_HORIZONTAL) {
                if (mPrevDragState != ViewDragHelper.STATE_IDLE && state == ViewDragHelper.STATE_IDLE) {
                    int origin = getLeft() + getPaddingLeft() + offsetDragLeft;
                    if (frame.getLeft() != origin) {
                        updateStatus(VIDEO_STATUS_CLOSED);
                    } else {
                        updateStatus(VIDEO_STATUS_MINIMIZED);
                    }
                }
            }

            switch (state) {
                case ViewDragHelper.STATE_SETTLING:
                    updateStatus(VIDEO_STATUS_DRAGGING);
                    break;

                case ViewDragHelper.STATE_IDLE:
                    // A free drag always ends as MINIMIZED wherever the box was dropped.
                    if (direction == DIRECTION_ALL) {
                        updateStatus(VIDEO_STATUS_MINIMIZED);
                    }

                    updateDirection(DIRECTION_IDLE);
                    break;
            }

            mPrevDragState = state;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);

            if (direction == DIRECTION_VERTICAL) {
                // Clamps the accumulated offset to [0, verticalDragRange], then derives the three
                // rates from it.
                offsetVertical = Math.max(0, Math.min(offsetVertical + dy, verticalDragRange));

                verticalDragRate = verticalDragRange == 0 ? 0 : (float) offsetVertical / verticalDragRange;
                firstPhaseRate = Math.min(verticalDragRate / firstPhaseEnd, 1f);

                secondPhaseRate = Math.max(0f, verticalDragRate - firstPhaseEnd) / (1f - firstPhaseEnd);

                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // The info view and the editor move at once with the frame; the requestLayout
                    // below places them again from offsetVertical.
                    info.offsetTopAndBottom(dy);
                    editorContainer.offsetTopAndBottom(dy);
                }

                // The info content and the editor fade out over the first phase, and the
                // controller fades in over the second.
                infoContent.setAlpha(1f - firstPhaseRate);
                controllerContainer.setAlpha(secondPhaseRate);
                editorContainer.setAlpha(1f - firstPhaseRate);

                requestLayout();

            } else if (direction == DIRECTION_HORIZONTAL) {
                offsetHorizontal += dx;
                int origin = getLeft() + getPaddingLeft() + offsetDragLeft;
                // Fades the frame to at most 70% transparency as it moves one minimizedWidth away
                // from its origin; with a width of 400 and a move of 200, the alpha is 1 − 0.5 ×
                // 0.7 = 0.65 and the shadow alpha is 165.
                float minimizedRate = 1f - Math.min(1f, (float) Math.abs(origin - frame.getLeft()) / minimizedWidth) * 0.7f;
                frame.setAlpha(minimizedRate);
                shadowDrawable.setAlpha((int) (0xff * minimizedRate));

            } else if (direction == DIRECTION_ALL) {
                offsetDragTop += dy;
                offsetDragLeft += dx;
            }

            invalidate();
        }

        // Only vertical and horizontal releases settle; a free-drag release leaves the box where
        // it was dropped.
        @Override
        public void onViewReleased(View releasedChild, float xVel, float yVel) {
            switch (direction) {
                case DIRECTION_VERTICAL:
                    onViewReleasedVertical(releasedChild, xVel, yVel);
                    break;
                case DIRECTION_HORIZONTAL:
                    onViewReleasedHorizontal(releasedChild, xVel, yVel);
                    break;
            }

            invalidate();
        }

        // A fast fling past pageTouchSlop, or a drag past half of minimizedWidth, slides the frame
        // a full layout width off screen; otherwise it slides back. With a width of 400, a release
        // 250 px right of the origin slides off to the right.
        private void onViewReleasedHorizontal(View releasedChild, float xVel, float yVel) {
            int origin = getLeft() + getPaddingLeft() + offsetDragLeft;

            if (Math.abs(xVel) > flingVelocity) {
                if (xVel > 0 && frame.getLeft() >= origin + pageTouchSlop) {
                    dragHelper.settleCapturedViewAt(origin + getMeasuredWidth(), frame.getTop());
                    return;
                }
                if (xVel < 0 && frame.getLeft() <= origin - pageTouchSlop) {
                    dragHelper.settleCapturedViewAt(origin - getMeasuredWidth(), frame.getTop());
                    return;
                }
            }
            if (frame.getLeft() > origin + minimizedWidth / 2) {
                dragHelper.settleCapturedViewAt(origin + getMeasuredWidth(), frame.getTop());

            } else if (frame.getLeft() < origin - minimizedWidth / 2) {
                dragHelper.settleCapturedViewAt(origin - getMeasuredWidth(), frame.getTop());

            } else {
                dragHelper.settleCapturedViewAt(origin, frame.getTop());
            }
        }

        // A downward fling of at least pageTouchSlop minimizes, and an upward fling that stops at
        // least that far short of the range maximizes. Otherwise the player's scale decides: with
        // a positive minimizedScaleY, a release before the second phase leaves the scale at 1 and
        // returns to maximized, and with minimizedScaleY 0.3 a scale below 0.85 minimizes.
        private void onViewReleasedVertical(View releasedChild, float xVel, float yVel) {
            // don't reset vertical offset if any long press motion exists
            if (isLongPressDragged()) {
                return;
            }

            int origin = getTop() + getPaddingTop();

            if (Math.abs(yVel) > flingVelocity) {
                if (yVel > 0 && offsetVertical >= pageTouchSlop) {
                    dragHelper.settleCapturedViewAt(frame.getLeft(), origin + verticalDragRange);
                    return;
                }
                if (yVel < 0 && offsetVertical <= verticalDragRange - pageTouchSlop) {
                    dragHelper.settleCapturedViewAt(frame.getLeft(), origin);
                    return;
                }
            }
            if (player.getScaleY() < 1f - minimizedScaleY / 2f) {
                dragHelper.settleCapturedViewAt(frame.getLeft(), origin + verticalDragRange);
            } else {
                dragHelper.settleCapturedViewAt(frame.getLeft(), origin);
            }
        }

        // Reports the vertical range to the helper: the full range for a free drag, 0 when idle,
        // swiping sideways or moved by a long press, and the full range otherwise.
        @Override
        public int getViewVerticalDragRange(View child) {
            int maxDragRange;
            if (direction == DIRECTION_ALL) {
                maxDragRange = verticalDragRange;
            } else if (direction == DIRECTION_IDLE || direction == DIRECTION_HORIZONTAL || offsetDragLeft != 0 || offsetDragTop != 0) {
                maxDragRange = 0;
            } else {
                maxDragRange = verticalDragRange + offsetDragTop;
            }

            return maxDragRange;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            if (direction == DIRECTION_IDLE || direction == DIRECTION_VERTICAL) {
                return 0;
            }
            return getMeasuredWidth();
        }

        // For a free drag the top may go from the top margin to the end of the range; in portrait
        // the lower bound is shifted up by half the height the box loses. Idle, horizontal or
        // long-press-moved states hold the frame still vertically.
        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            final int origin = getTop() + getPaddingTop();

            if (direction == DIRECTION_ALL) {
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    return Math.min(Math.max(origin + minimizedMargin.top - (frame.getHeight() - minimizedHeight) / 2, top), origin + verticalDragRange);
                } else {
                    return Math.min(Math.max(origin + minimizedMargin.top, top), origin + verticalDragRange);
                }
            } else if (direction == DIRECTION_IDLE || direction == DIRECTION_HORIZONTAL || offsetDragLeft != 0 || offsetDragTop != 0) {
                return child.getTop();
            } else {
                return Math.min(Math.max(origin, top), origin + verticalDragRange);
            }
        }

        // For a free drag the left is kept within ± half of the width the box loses when scaled,
        // inset by the margins. For example, a 1080 px frame at scale 0.5 loses 540 px, so with 20
        // px margins the range is [-250, 250]. A horizontal swipe is unclamped.
        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (direction == DIRECTION_IDLE || direction == DIRECTION_VERTICAL) {
                return child.getLeft();
            }

            if (direction == DIRECTION_ALL) {
                float finalBoxWidth = frame.getWidth() - frame.getWidth() * minimizedBoxScaleX;
                int maxBoxLeft = (int) (finalBoxWidth / 2f);
                int minBoxLeft = -maxBoxLeft;

                return Math.min(Math.max(minBoxLeft + minimizedMargin.left, left), maxBoxLeft - minimizedMargin.right);
            }

            return left;
        }
    };

    /**
     * Fills viewRect with the view's bounds after its scale, translation and pivot are applied, in
     * the parent's coordinates; a null view or rect leaves viewRect unchanged.
     */
    private void getViewRect(View view, RectF viewRect) {
        if (view == null || viewRect == null) {
            return;
        }

        viewRect.setEmpty();
        viewRect.set(0.0f, 0.0f, view.getWidth(), view.getHeight());

        Matrix matrix = view.getMatrix();
        if (matrix != null && !matrix.isIdentity()) {
            matrix.mapRect(viewRect);
        }

        viewRect.offset(view.getLeft(), view.getTop());
    }

    private boolean isViewHit(View view, int x, int y) {
        return isViewHit(view, x, y, 0, 0);
    }

    /**
     * The offsets move the rect into the caller's coordinates; the result overwrites
     * tmpViewLocation.
     */
    private boolean isViewHit(View view, int x, int y, int viewOffsetLeft, int viewOffsetTop) {
        if (view == null) {
            return false;
        }

        getViewRect(view, tmpViewLocation);
        tmpViewLocation.offset(viewOffsetLeft, viewOffsetTop);
        return tmpViewLocation.contains(x, y);
    }

    /**
     * True while a long-press drag leaves the frame away from its resting spot.
     */
    boolean isLongPressDragged() {
        return offsetDragLeft != 0 || offsetDragTop != 0;
    }

    /**
     * Applies the side effects of the new status before storing it, so each case can still compare
     * against the previous status. MAXIMIZED stops onDraw from being called, and MINIMIZED
     * requests a layout so onMeasure pins offsetVertical to the range.
     */
    void updateStatus(int newStatus) {
        switch (newStatus) {
            case VIDEO_STATUS_MAXIMIZED:
                info.setVisibility(View.VISIBLE);

                if (listener != null) {
                    listener.onMaximized();
                }

                setWillNotDraw(true);

                if (maximizedByUserTouch) {
                    PlayerTiaraUtils.sendAppClickEvent("FLOATING_PLAYER", "open_player");
                }
                break;

            case VIDEO_STATUS_DRAGGING:
                // onDragStarted fires only when entering DRAGGING from another status.
                if (status != VIDEO_STATUS_DRAGGING) {
                    info.setVisibility(View.VISIBLE);

                    if (listener != null) {
                        listener.onDragStarted();
                    }
                }
                setWillNotDraw(false);
                break;

            case VIDEO_STATUS_MINIMIZED:
                info.setVisibility(View.INVISIBLE);

                if (listener != null) {
                    listener.onMinimized();
                }
                setWillNotDraw(false);
                requestLayout();
                break;

            case VIDEO_STATUS_CLOSED:
                if (listener != null) {
                    listener.onClose();
                }

                // The swipe-close event is reported only when the close comes from a drag.
                if (status == VIDEO_STATUS_DRAGGING) {
                    PlayerTiaraUtils.sendAppClickEvent("FLOATING_PLAYER", "close_swipe");
                }
                break;
        }
        status = newStatus;
    }

    void updateDirection(int newDirection) {
        direction = newDirection;
    }

    /**
     * Does nothing if already maximized or before the frame is bound. A frame moved by a long
     * press first goes back to its resting spot, animated for a user action and at once otherwise,
     * and then slides up to the top.
     */
    public void maximize(boolean userAction, boolean maximizedByUserTouch) {
        if (isMaximized() || frame == null) {
            return;
        }

        this.maximizedByUserTouch = maximizedByUserTouch;

        if (isLongPressDragged()) {

            if (userAction) {

                final int frameLeft = frame.getLeft();
                final int frameLeftValue = frame.getLeft() - offsetDragLeft;
                final int frameTop = frame.getTop();
                final int frameTopValue = frame.getTop() - offsetDragTop;
                final int frameRight = frame.getRight();
                final int frameBottom = frame.getBottom();

                ObjectAnimator animLeft = ObjectAnimator.ofInt(frame, "left", new int[]{frameLeft, frameLeftValue});
                animLeft.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        Integer transientValue = (Integer) animation.getAnimatedValue();
                        // Keeps offsetDragLeft equal to the frame's distance from its target, so a
                        // layout during the animation places the frame where the animation has it;
                        // the offset reaches 0 at the end.
                        offsetDragLeft = transientValue - frameLeftValue;
                    }
                });
                ObjectAnimator animTop = ObjectAnimator.ofInt(frame, "top", new int[]{frameTop, frameTopValue});
                animTop.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        Integer transientValue = (Integer) animation.getAnimatedValue();
                        offsetDragTop = transientValue - frameTopValue;
                    }
                });
                ObjectAnimator animRight = ObjectAnimator.ofInt(frame, "right", new int[]{frameRight, frameRight - offsetDragLeft});
                ObjectAnimator animBottom = ObjectAnimator.ofInt(frame, "bottom", new int[]{frameBottom, frameBottom - offsetDragTop});

                // The four edges animate together so the frame keeps its size while it moves.
                resetAnimators.playTogether(animLeft, animTop, animRight, animBottom);
                resetAnimators.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        updateStatus(VIDEO_STATUS_DRAGGING);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The vertical slide starts only after the frame is back in place.
                        maximizeDragHelper(true);
                    }
                });

                resetAnimators.setDuration(RESET_ANIMATOR_DURATION);
                resetAnimators.start();

            } else {
                frame.offsetLeftAndRight(-offsetDragLeft);
                frame.offsetTopAndBottom(-offsetDragTop);
                offsetDragLeft = 0;
                offsetDragTop = 0;
                maximizeDragHelper(false);
            }
        } else {
            maximizeDragHelper(userAction);
        }
    }

    /**
     * Sets a vertical direction so the position callback updates offsetVertical, then slides the
     * frame to the top inside the padding.
     */
    public void maximizeDragHelper(boolean useAnimation) {
        updateDirection(DIRECTION_VERTICAL);
        dragHelper.smoothSlideViewTo(frame, getLeft() + getPaddingLeft(), getTop() + getPaddingTop());

        if (useAnimation) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            // abort ends the slide at once and passes the remaining distance to
            // onViewPositionChanged; requestLayout then places the frame at the target.
            dragHelper.abort();
            requestLayout();
        }
    }

    public void minimize(final boolean useAnimation) {
        // minimizing needs the layout of the frame, so wait for the first layout when not laid out yet
        if (!isLaidOut) {
            getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    getViewTreeObserver().removeOnPreDrawListener(this);
                    minimizeInternal(useAnimation);
                    // Returning false cancels the current draw, so the first frame is drawn after
                    // the minimize has started.
                    return false;
                }
            });
        } else {
            minimizeInternal(useAnimation);
        }
    }

    /**
     * Does nothing if already minimized or before the frame is bound; otherwise it slides the
     * frame down by verticalDragRange, in the same way as maximizeDragHelper.
     */
    private void minimizeInternal(boolean useAnimation) {
        if (isMinimized() || frame == null) {
            return;
        }

        updateDirection(DIRECTION_VERTICAL);
        dragHelper.smoothSlideViewTo(frame, getLeft() + getPaddingLeft(), getTop() + getPaddingTop() + verticalDragRange);

        if (useAnimation) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            requestLayout();
        }
    }

    public boolean isMaximized() {
        return status == VIDEO_STATUS_MAXIMIZED;
    }

    public boolean isMinimized() {
        return status == VIDEO_STATUS_MINIMIZED;
    }

    public void setVideoInfoWholeOverlayProgressVisibility(int visibility) {
        overlayWholeProgressView.setVisibility(visibility);
    }

    /**
     * Receives the status changes made in updateStatus; calls happen only while a listener is set.
     */
    public interface Listener {
        public void onDragStarted();

        public void onClose();

        public void onMinimized();

        public void onMaximized();
    }
}
