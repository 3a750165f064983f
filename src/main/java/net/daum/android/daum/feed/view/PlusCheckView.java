/*
 * A toggle button drawn entirely on a canvas, with a rounded border, a colored circle for the
 * checked state, an icon that morphs between a plus and a check, and a label. Each icon shape is
 * an Action of line endpoints in a unit square, which is scaled and translated into the icon box.
 * During a change, drawAction blends the old action's points into the current one's in a scratch
 * action while the canvas turns 180 degrees. drawText slides the icon when the label width
 * changes, and colors fade with the same progress. An ObjectAnimator drives animationProgress
 * through its setter, which invalidates the view. Animation needs the geometry from onSizeChanged,
 * so animated changes made earlier are held until sizing.
 */
package net.daum.android.daum.feed.view;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.util.BakedBezierInterpolator;

public class PlusCheckView extends View {

    /**
     * Icon stroke width in dp; init converts it to pixels.
     */
    private static final int ACTION_SIZE_DIP = 1;

    /**
     * Morph duration in milliseconds.
     */
    private static final int ANIMATE_DURATION = 300;
    /**
     * drawAction turns by positive degrees for ROTATE_CLOCKWISE and by negative degrees for any
     * other value.
     */
    public static final int ROTATE_CLOCKWISE = 0;
    public static final int ROTATE_COUNTER_CLOCKWISE = 1;

    /**
     * Set by onSizeChanged; until then icon position and scale are unknown, so startAnimation is
     * not called.
     */
    private boolean ready = false;
    /**
     * Records an animated setAction made before sizing; onSizeChanged replays it.
     */
    private boolean animateWhenReady = false;
    private Paint actionPaint;
    private Path path;

    private Action currentAction;
    private Action oldAction;
    /**
     * Scratch action whose ACTION_SIZE floats are overwritten each frame with the blend of old and
     * current points; both shape classes also have 12 floats.
     */
    private Action animatedAction;

    /**
     * Pixel size applied to unit coordinates; equals icoSize once sized.
     */
    private float scale;

    private float rotateX; // 회전에 필요한 중심x
    private float rotateY; // 회전에 필요한 중심y

    private float icoTransX; // 아이콘의 시작x
    private float icoTransY; // 아이콘의 시작y
    private int icoSize; // 아이콘 크기
    private int icoLeftPadding; // 좌측 padding
    private int icoRightPadding; // 우측 padding
    private int icoColor;
    private int icoCheckedColor;

    private String text;
    private String textChecked;
    private Paint textPaint;
    private int textColor;
    private int textCheckedColor;

    private Paint revealPaint;
    private Paint backgroundPaint;

    private float backgroundStrokeSize;

    /**
     * Icon offset and rotation center captured when the label width changes; drawText adds
     * distance times progress to each.
     */
    float oldTransX;
    float oldRotateX;
    float distanceTransX;
    float distanceRotateX;
    private int oldTextWidth;
    private int rotation = 0;

    /**
     * Runs from 0 to 1, where 1 shows the current action fully. ObjectAnimator reaches it by the
     * property name "animationProgress", so the getter and setter names must stay.
     */
    private float animationProgress;

    public PlusCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public PlusCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PlusCheckView(Context context) {
        super(context);
        init(context, null);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PlusCheckView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        animatedAction = new Action(new float[Action.ACTION_SIZE], null);
        // currentAction is still null here, so this installs a horizontally flipped plus at
        // progress 1 without animating.
        setAction(new PlusAction(), false);

        float size = ACTION_SIZE_DIP;
        size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, context.getResources()
            .getDisplayMetrics());

        path = new Path();

        actionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        actionPaint.setColor(0xDDFFFFFF);
        actionPaint.setStrokeWidth(size);
        actionPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.LEFT);

        revealPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        revealPaint.setStyle(Paint.Style.FILL);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // One dp; onDraw also uses it as the border inset and corner radius.
        backgroundStrokeSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics());
        backgroundPaint.setStrokeWidth(backgroundStrokeSize);
        backgroundPaint.setStyle(Paint.Style.STROKE);

        // Without attributes the labels stay null, icon size and paddings stay 0, and the internal
        // click listener is never registered with the base view.
        if (attrs == null) {
            return;
        }

        // Values are read by position within the styleable; each call supplies a fallback for a
        // missing attribute.
        TypedArray attrAry = context.obtainStyledAttributes(attrs, R.styleable.PlusCheckButton);
        int checkedbgcolor = attrAry.getColor(8, 0x0FFFFFFF);
        int unCheckedbgColor = attrAry.getColor(3, 0xFF000000);

        textColor = attrAry.getColor(10, 0xFF000000);
        textCheckedColor = attrAry.getColor(2, 0xFFFFFFFF);
        int textSize = attrAry.getDimensionPixelOffset(11, 36);

        text = attrAry.getString(9);
        textChecked = attrAry.getString(1);

        icoSize = attrAry.getDimensionPixelOffset(7, 0);
        icoLeftPadding = attrAry.getDimensionPixelOffset(5, 0);
        icoRightPadding = attrAry.getDimensionPixelOffset(6, 0);
        icoColor = attrAry.getColor(4, 0xFF000000);
        icoCheckedColor = attrAry.getColor(0, 0xFFFFFFFF);
        attrAry.recycle();

        actionPaint.setColor(icoColor);

        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        revealPaint.setColor(checkedbgcolor);
        backgroundPaint.setColor(unCheckedbgColor);

        // Registers the toggle handler with the base View; the public setOnClickListener override
        // only stores the caller's listener, which the handler forwards to.
        super.setOnClickListener(innerClickListener);

    }

    View.OnClickListener onClickListener;
    @Override
    public void setOnClickListener(OnClickListener l) {
        onClickListener = l;
    }
    /**
     * The toggled state, which also selects the label, colors and reveal circle while drawing.
     */
    boolean isChecked;
    /**
     * The new action is set first, starting the animation, and the flag is flipped after it.
     * Drawing happens on a later frame, so it already sees the new state. Both transitions turn
     * counter-clockwise.
     */
    private OnClickListener innerClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isChecked) {
                setAction(new PlusAction(), 1);
            } else {
                setAction(new CheckAction(), 1);
            }
            isChecked = !isChecked;
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        }
    };


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Centers icon plus label horizontally. Example: w 300, right padding 10, icon 40, label
        // 100 gives (300 - 150) / 2 + left padding 5 = 80. These are int operations, so halves
        // truncate.
        super.onSizeChanged(w, h, oldw, oldh);

        // 아이콘 + 텍스트를 가로 중앙정렬
        oldTextWidth = (int)textPaint.measureText(text);
        icoTransX = (w - (icoRightPadding + icoSize + oldTextWidth)) / 2 + icoLeftPadding;
        icoTransY = (h - icoSize)/2;

        // Rotation center is the middle of the icon box and the vertical middle of the view.
        rotateX = icoSize / 2 + icoTransX;
        rotateY = h / 2;

        oldTransX = icoTransX;
        oldRotateX = rotateX;

        // With no icon size attribute, the icon fills the smaller side; the centering above has
        // already used size 0.
        if (icoSize == 0) {
            icoSize = Math.min(w, h);
        }
        scale = icoSize;
        ready = true;
        // Positions any action not yet mapped to pixels.
        transformActions();
        // Plays an animated change requested before the view had a size.
        if (animateWhenReady) {
            animateWhenReady = false;
            startAnimation();
        }

    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Below Lollipop a plain rectangle is drawn, because the float-coordinate drawRoundRect
        // needs API 21.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRect(backgroundStrokeSize, backgroundStrokeSize, getWidth()
                    - backgroundStrokeSize, getHeight() - backgroundStrokeSize, backgroundPaint);
        } else {
            canvas.drawRoundRect(backgroundStrokeSize, backgroundStrokeSize, getWidth()
                            - backgroundStrokeSize, getHeight() - backgroundStrokeSize,
                    backgroundStrokeSize, backgroundStrokeSize, backgroundPaint);
        }

        // draw shape (1,0,0)
        drawRevealColor(canvas, 1);
        // draw text (2,1,1)
        drawText(canvas, animationProgress);

        // draw ico's line (3, 1, 1)
        float mid = animationProgress;
        // Drawn last so the icon sits above the circle and label. It also relies on drawText,
        // called just before, having updated icoTransX and rotateX for this frame.
        drawAction(canvas, mid);

    }

    /**
     * Builds the icon path for this frame, rotates the canvas around the icon center by progress,
     * tints the stroke and draws it.
     */
    private void drawAction(Canvas canvas, float mid) {
        if (currentAction == null) {
            return;
        }
        canvas.save();

        // Re-mapped every frame because icoTransX moves while the label slides.
        currentAction.transform(icoTransX, icoTransY, scale, icoSize);

        // oldAction stays null until the first change after the initial action, so only the
        // current shape is drawn then.
        if(oldAction == null) {
            updatePath(currentAction);
        } else {
            // theta == 0 : oldValue
            // theta == 1 : cur value
            float theta = 1-mid;
            // Point-wise blend; e.g. mid 0.25, current x 0.9 and old x 0.1 give 0.225 + 0.075 =
            // 0.3. The arrays are read index by index, so they must match in length.
            float[] aa = currentAction.getLineData();
            float[] ab = oldAction.getLineData();
            float[] ret = animatedAction.getLineData();
            for (int i = 0; i < ret.length; i++) {
                ret[i] = (aa[i] * mid) + (ab[i] * theta);
            }
            updatePath(animatedAction);
        }

        // Example: mid 0.5 turns 90 degrees, or -90 for counter-clockwise; at mid 1 the shape is
        // turned by a half circle.
        canvas.rotate(mid * 180 * (rotation == ROTATE_CLOCKWISE ? 1: -1), rotateX, rotateY);
        setPaintColor(actionPaint, icoColor, icoCheckedColor, isChecked, mid);
        canvas.drawPath(path, actionPaint);
        canvas.restore();
    }

    /**
     * Draws the label and moves the icon offset toward the position that centers the new label.
     */
    private void drawText(Canvas canvas, float mid) {
        String text = isChecked ? textChecked : this.text;
        // Spoken description follows the label for the current state.
        setContentDescription(String.format("%s,버튼", text));

        int textWidth = (int)textPaint.measureText(text);
        // On a width change, the start position and the distance to the new centered position are
        // stored so the slide runs over the animation.
        if (oldTextWidth != textWidth) { // 텍스트가 바꼈을 경우 중심점 다시 계산
            oldTransX = icoTransX;
            oldRotateX = rotateX;

            int viewWidth = getMeasuredWidth();
            // Same centering formula as onSizeChanged, using the measured width.
            float ix = (viewWidth - (icoRightPadding + icoSize + textWidth)) / 2 + icoLeftPadding;

            float iconCenterX = icoSize / 2 + ix;

            distanceTransX = ix - icoTransX;
            distanceRotateX = iconCenterX - rotateX;

            oldTextWidth = textWidth;
        }

        //수정된 중심점 적용
        icoTransX = oldTransX + (mid * distanceTransX);
        // At mid 0 these are the old positions and at mid 1 the new centered ones; drawAction
        // reads both afterwards.
        rotateX = oldRotateX + (mid * distanceRotateX);

        canvas.save();
        // The label starts after the icon and both paddings.
        float mx = icoTransX + icoSize + icoLeftPadding + icoRightPadding;
        float my = (float)getMeasuredHeight();
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

        setPaintColor(textPaint, textColor, textCheckedColor, isChecked, mid);
        // Baseline centers the glyph box vertically; e.g. height 100, ascent -30 and descent 8
        // give (100 + 30 - 8) / 2 = 61. The unchecked label is always drawn here.
        canvas.drawText(this.text, mx, (my-fontMetrics.ascent-fontMetrics.descent)/ 2, textPaint);

        // The suffix of the longer label beyond the shorter one's length is drawn right after the
        // unchecked label. Example: "Add" and "Added" give "ed", placed at mx plus the width of
        // "Add".
        int pos = (int)textPaint.measureText(this.text);
        int len1 = this.text.length();
        int len2 = textChecked.length();
        String remainTxt;
        if (len1 > len2) {
            remainTxt = this.text.substring(len2);
        } else {
            remainTxt = textChecked.substring(len1);
        }
        // Same color blend, plus an alpha that fades the suffix in when checked and out when
        // unchecked.
        setTextPaintColor(textPaint, textColor, textCheckedColor, isChecked, mid);
        canvas.drawText(remainTxt, mx + pos, (my-fontMetrics.ascent-fontMetrics.descent)/ 2, textPaint);
        canvas.restore();
    }

    /**
     * The radius is twice the view width, so the circle covers the view. With the constant 1
     * passed from onDraw, it is full when checked and has radius 0 when unchecked.
     */
    private void drawRevealColor(Canvas canvas, float normalizedValue) {
        canvas.save();
        float r = getMeasuredWidth();
        if (isChecked) {
            canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, r*2*normalizedValue,
                    revealPaint);
        } else {
            canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, r*2*(1-normalizedValue),
                    revealPaint);
        }
        canvas.restore();
    }

    /**
     * Blends each RGB channel linearly with opaque alpha, going from start to end when checked and
     * from end to start otherwise. Example: red 0 to 255 at mid 0.5 gives 127.
     */
    private void setPaintColor(Paint paint, int start, int end, boolean isChecked, float mid) {
        int startred = Color.red(start);
        int startgreen = Color.green(start);
        int startblue = Color.blue(start);
        int endRed = Color.red(end);
        int endGreen = Color.green(end);
        int endBlue = Color.blue(end);

        int red;
        int green;
        float blue;

        if (isChecked) {
            red = (int)(startred + mid * (endRed - startred));
            green = (int)(startgreen + mid * (endGreen - startgreen));
            blue = (startblue + (mid * (endBlue - startblue)));
        } else {
            red = (int)(endRed - mid * (endRed - startred));
            green = (int)(endGreen - mid * (endGreen - startgreen));
            blue = (endBlue - mid * (endBlue - startblue));
        }
        paint.setColor(Color.argb(255,red,green,(int) blue));
    }

    private void setTextPaintColor(Paint paint, int start, int end, boolean isChecked, float mid) {
        setPaintColor(paint, start, end, isChecked, mid);
        int color = paint.getColor();
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        if (isChecked) {
            paint.setColor(Color.argb((int) (mid * 255), red, green, blue));
        } else {
            paint.setColor(Color.argb((int) ((1 - mid) * 255), red, green, blue));
        }
    }

    public float getAnimationProgress() {
        return animationProgress;
    }

    /**
     * Called by the animator each frame; the invalidate makes onDraw use the new value.
     */
    public void setAnimationProgress(float animationProgress) {
        this.animationProgress = animationProgress;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Rotation is stored before the checks below, so it changes even when the action is ignored as
     * a duplicate.
     */
    private void setAction(Action action, boolean animate, int rotation) {
        if (action == null) {
            return;
        }
        this.rotation = rotation;

        // The very first action is shown at once, flipped the same way startAnimation flips a
        // target.
        if (this.currentAction == null) {
            this.currentAction = action;
            this.currentAction.flipHorizontally();
            animationProgress = 1;
            ViewCompat.postInvalidateOnAnimation(this);
            return;
        }

        // equals compares only type, so a new instance of the same shape does nothing.
        if (this.currentAction.equals(action)) {
            return;
        }
        oldAction = this.currentAction;
        this.currentAction = action;

        // Progress is reset to 0 so the first frame shows the old shape.
        if (animate) {
            animationProgress = 0;
            if (ready) {
                startAnimation();
            } else {
                // wait until this view is ready
                animateWhenReady = true;
            }

        } else {
            // Without animation progress jumps to 1; oldAction is kept, but the blend at mid 1
            // takes only current points.
            this.currentAction.flipHorizontally();
            animationProgress = 1;
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Animates with ROTATE_CLOCKWISE.
     */
    public void setAction(Action action) {
        setAction(action, true, 0);
    }

    public void setAction(Action action, int rotation) {
        setAction(action, true, rotation);
    }

    /**
     * Uses ROTATE_CLOCKWISE whether or not it animates.
     */
    public void setAction(Action action, boolean animate) {
        setAction(action, animate, 0);
    }

    /**
     * Only the current action and icon color are saved; the checked flag and labels are not.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState state = new SavedState(superState);
        state.currentAction = this.currentAction;
        state.color = icoColor;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state this class produced in onSaveInstanceState.
        SavedState savedState = (SavedState)state;
        super.onRestoreInstanceState(savedState.getSuperState());
        icoColor = savedState.color;
        currentAction = savedState.currentAction;
        animationProgress = 1;
    }

    /**
     * Near the end of progress, a shape with segments is drawn as joined polylines. Otherwise
     * every 4 floats make a separate line. Example: segment (0, 8) moves to points 0-1, then draws
     * lines to 2-3, 8-9 and 10-11.
     */
    private void updatePath(Action action) {
        path.reset();
        float[] lineData = action.getLineData();
        if (animationProgress > 0.95f && !action.getLineSegments().isEmpty()) {
            for (LineSegment segment : action.getLineSegments()) {
                // first point
                path.moveTo(lineData[0 + segment.getStartIdx()], lineData[1 + segment.getStartIdx()]);
                path.lineTo(lineData[2 + segment.getStartIdx()], lineData[3 + segment.getStartIdx()]);
                for (int j = 1; j < segment.indexes.length; j++) {
                    path.lineTo(lineData[0 + segment.indexes[j]], lineData[1 + segment.indexes[j]]);
                    path.lineTo(lineData[2 + segment.indexes[j]], lineData[3 + segment.indexes[j]]);
                }
            }
        } else {
            for (int j = 0; j < lineData.length; j += 4) {
                path.moveTo(lineData[0 + j], lineData[1 + j]);
                path.lineTo(lineData[2 + j], lineData[3 + j]);
            }
        }
    }

    /**
     * Maps each action only once; drawAction and startAnimation re-map on their own.
     */
    private void transformActions() {
        if (currentAction != null && !currentAction.isTransformed()) {
            currentAction.transform(icoTransX, icoTransY, scale, icoSize);
        }
        if (oldAction != null && !oldAction.isTransformed()) {
            oldAction.transform(icoTransX, icoTransY, scale, icoSize);
        }
    }

    /**
     * Flips only edit the saved unit copy, so oldAction is re-mapped right away to show its flip.
     * The current action shows its flip at drawAction's next transform. The current action's
     * segments are shared with the scratch action so its final frames join lines the same way.
     */
    private void startAnimation() {
        if (oldAction instanceof CheckAction) {
            oldAction.flipVertically();
            oldAction.flipHorizontally();
        } else {
            oldAction.flipHorizontally();
        }
        oldAction.transform(icoTransX, icoTransY, scale, icoSize);
        currentAction.flipHorizontally();
        animatedAction.setLineSegments(currentAction.getLineSegments());
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "animationProgress", 0, 1);
        animator.setInterpolator(BakedBezierInterpolator.getInstance());
        animator.setDuration(ANIMATE_DURATION).start();

    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Changes state silently, without calling the click listener, and turns counter-clockwise.
     */
    public void setChecked(boolean isChecked) {
        if (this.isChecked == isChecked) {
            //nothing
        } else {
            this.isChecked = isChecked;
            if (this.isChecked) {
                setAction(new CheckAction(), ROTATE_COUNTER_CLOCKWISE);
            } else {
                setAction(new PlusAction(), ROTATE_COUNTER_CLOCKWISE);
            }
        }
    }

    static class SavedState extends BaseSavedState {
        int color;
        Action currentAction;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            // Read order must match writeToParcel: action first, then color.
            currentAction = in.readParcelable(SavedState.class.getClassLoader());
            color = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeParcelable(currentAction, 0);
            out.writeInt(color);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Stores lines as groups of 4 floats in a unit square. transform maps the saved unit copy into
     * pixels, so earlier pixel values never compound.
     */
    public static class Action implements Parcelable {

        protected float[] orgLineData;

        /** alway lineData length is multiple of 4 fx2, fy2, tx2, ty2 */
        protected float[] lineData;
        protected List<LineSegment> lineSegments = new ArrayList<LineSegment>(3);
        /**
         * Once set, the unit copy is never recaptured; flips change that copy directly.
         */
        private boolean isSaved;
        protected boolean transformed = false;
        protected float translationX;
        protected float translationY;
        protected float size = 1;
        /**
         * Shape identity; equals and hashCode use only this.
         */
        public int type;
        public Action() {
        }

        public Action(float[] lineData, List<LineSegment> lineSegments) {
            this.lineData = lineData;
            if (lineSegments != null) {
                this.lineSegments.addAll(lineSegments);
            }
        }

        /**
         * Copies lineData into orgLineData only on the first call, which must come before any
         * transform.
         */
        protected void saveLineData() {
            if (isSaved) {
                return;
            }
            isSaved = true;
            if (this.orgLineData == null) {
                this.orgLineData = new float[this.lineData.length];
            }
            System.arraycopy(this.lineData, 0, this.orgLineData, 0, this.lineData.length);
        }

        protected void restoreLineData() {
            if (!isSaved) {
                return;
            }
            System.arraycopy(this.orgLineData, 0, this.lineData, 0, this.orgLineData.length); // reset
        }

        /**
         * Rebuilds from the unit copy, then scales and translates. Example: (0.5, 0.0833) with
         * scale 40 and translation (80, 30) becomes (100, 33.33).
         */
        public void transform(float translationX, float translationY, float scale, float size) {
            saveLineData();
            restoreLineData();

            transformed = true;
            this.size = size;
            this.translationX = translationX;
            this.translationY = translationY;
            Matrix matrix = new Matrix();
            matrix.preScale(scale, scale); // 0~1 이내로 줄인 값을 실제 크기만큼 scale 변환
            matrix.postTranslate(translationX, translationY); // scale 변환후 , 초기 x,y값 설정
            matrix.mapPoints(lineData); // 선 좌표 대입

        }

        /**
         * Mirrors each x as 1 - x and swaps each line's two ends, so lines also reverse direction.
         * Example: (0.0833, 0.5)-(0.9167, 0.5) becomes (0.0833, 0.5)-(0.9167, 0.5) with the points
         * exchanged.
         */
        public void flipHorizontally() {
            saveLineData();
            float[] aa = orgLineData;

            for (int i = 0; i < aa.length; i += 2) {
                aa[i] = 1 - aa[i];
            }
            for (int j = 0; j < aa.length; j += 4) {
                float swap1X = aa[j];
                float swap1Y = aa[1 + j];
                aa[0 + j] = aa[2 + j]; // move
                aa[1 + j] = aa[3 + j]; // move
                aa[2 + j] = swap1X;
                aa[3 + j] = swap1Y;
            }
        }

        /**
         * Same as flipHorizontally but mirrors y.
         */
        public void flipVertically() {
            saveLineData();
            float[] aa = orgLineData;
            for (int i = 1; i < aa.length; i += 2) {
                aa[i] = 1 - aa[i];
            }
            for (int j = 0; j < aa.length; j += 4) {
                float swap1X = aa[j];
                float swap1Y = aa[1 + j];
                aa[0 + j] = aa[2 + j]; // move
                aa[1 + j] = aa[3 + j]; // move
                aa[2 + j] = swap1X;
                aa[3 + j] = swap1Y;
            }
        }

        public float[] getLineData() {
            return lineData;
        }

        public List<LineSegment> getLineSegments() {
            return lineSegments;
        }

        /**
         * Keeps the caller's list instead of copying it.
         */
        public void setLineSegments(List<LineSegment> lineSegments) {
            this.lineSegments = lineSegments;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean isTransformed() {
            return transformed;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Type, flip state and the unit copy are not written, so an unparceled object is a
            // plain Action with type 0.
            dest.writeFloatArray(this.lineData);
            dest.writeTypedList(lineSegments);
        }

        private Action(Parcel in) {
            this.lineData = in.createFloatArray();
            in.readTypedList(this.lineSegments, LineSegment.CREATOR);
        }

        /**
         * Three lines of 4 floats each.
         */
        public static final int ACTION_SIZE = 12;


        public static final Parcelable.Creator<Action> CREATOR = new Parcelable.Creator<Action>() {
            public Action createFromParcel(Parcel source) {
                return new Action(source);
            }

            public Action[] newArray(int size) {
                return new Action[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Action)) {
                return false;
            }

            Action action = (Action)o;

            return type == (action.type);

        }

        @Override
        public int hashCode() {
           return type;
        }
    }

    /**
     * A vertical line, a horizontal line and a copy of the vertical one, so it has as many points
     * as the check for blending.
     */
    public static class PlusAction extends Action {

        public PlusAction() {
            type = 0;
            lineData = new float[]{
                    0.5f, 0.08333331f, // from x1,y1
                    0.5f, 0.9166667f, // to x1,y1
                    0.083333336f, 0.5f, // from x2, y2
                    0.9166667f, 0.5f, // to x2,y2
                    0.5f, 0.08333331f, // from x1,y1 (copy for animation)
                    0.5f, 0.9166667f, // to x1,y1 (copy for animation)
            };
        }



    }

    public static class CheckAction extends Action {

        public CheckAction() {
            type = 1;
            // Three lines from (5/11, 2/11): one to (2/11, 5/11) and two identical ones to
            // (10.5/11, 7.5/11).
            lineData = new float[]{
                    5f / 11f, 2f / 11f,
                    2f / 11f, 5f / 11f,
                    5f / 11f, 2f / 11f,
                    10.5f / 11f, 7.5f / 11f,
                    5f / 11f, 2f / 11f,
                    10.5f / 11f, 7.5f / 11f,
            };

            List<LineSegment> lineSegment = new ArrayList<>();
            // Joins the lines at offsets 0 and 8 into one polyline when updatePath draws the final
            // frames.
            lineSegment.add(new LineSegment(0, 8));

            lineSegments = lineSegment;
        }

    }

    /** xi, yi, x2, y2 ... */
    public static class LineSegment implements Parcelable {

        /**
         * Offsets into lineData of the lines joined into one polyline, in order; each should be a
         * multiple of 4.
         */
        public int[] indexes;

        public LineSegment(int... indexes) {
            this.indexes = indexes;
        }

        /**
         * The first line, which supplies the move-to point.
         */
        public int getStartIdx() {
            return this.indexes[0];
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeIntArray(this.indexes);
        }

        private LineSegment(Parcel in) {
            this.indexes = in.createIntArray();
        }

        public static final Parcelable.Creator<LineSegment> CREATOR = new Parcelable.Creator<LineSegment>() {
            public LineSegment createFromParcel(Parcel source) {
                return new LineSegment(source);
            }

            public LineSegment[] newArray(int size) {
                return new LineSegment[size];
            }
        };
    }

}
