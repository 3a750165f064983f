/*
 * Draws one path, scaled uniformly into the drawable's bounds and centred, as a stroke with an
 * optional filled frame behind it, reading everything from the shared pathState. inflate reads
 * sizes, colours, stroke width and an inset from each path-animation start tag. It then parses
 * every string of a string array resource into command objects, each a letter with float
 * parameters, stores them as frames and picks the first pair. The constructor builds a repeating
 * animation whose listener receives pathState; start gives it a one-second duration and runs it on
 * hostView, and draw reads pathState on every call.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A drawable that morphs between a sequence of paths.
 * <p>
 * The paths are read from a string array resource referenced by a {@code <path-animation>} xml tag. They are scaled to fit
 * the bounds of the drawable.
 */
public final class PathAnimationDrawable extends Drawable implements Animatable {
    
    /**
     * The interpolator of the repeating animation, shared by all instances.
     */
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final ProgressFunction PROGRESS_FUNCTION = new ProgressFunction(1);
    public static final CycleInterpolator CYCLE_INTERPOLATOR = new CycleInterpolator(0.5f);
    public final PathAnimation animation;
    public AnimationState currentState;
    public AnimationState nextState;
    public final AnimatedPathState pathState = new AnimatedPathState();
    /**
     * Raw list that isRunning casts element by element to Animation, so it may hold only Animation
     * objects.
     */
    public final ArrayList animations = new ArrayList();
    public int dirtyFlags;
    /**
     * start and stop act only through this view; while it is null, neither schedules nor clears
     * anything.
     */
    public View hostView;
    /**
     * -1 until inflate reads a width; Drawable treats -1 as having no intrinsic size.
     */
    public float intrinsicWidth = -1;
    public float intrinsicHeight = -1;
    
    /**
     * Creates a new instance of this class.
     */
    public PathAnimationDrawable() {
        currentState = AnimationState.NONE;
        nextState = currentState;
        //create the repeating animation
        final var animation = this.animation = new PathAnimation(this, 0);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(LINEAR_INTERPOLATOR);
        animation.setAnimationListener(new PathAnimationListener(this, pathState));
    }
    
    public void start() {
        final var animation = this.animation;
        if (animation != null) {
            // Resetting lets the animation begin again from its start when start is called more
            // than once.
            animation.reset();
        }
        currentState = AnimationState.NORMAL;
        nextState = AnimationState.NONE;
        if (animation != null) {
            // With infinite repeats and RESTART mode, each 1000 ms cycle starts over from the
            // beginning.
            animation.setDuration(1000);
        }
        if (hostView != null) {
            // Without a host view, the states change but no animation is scheduled.
            hostView.startAnimation(animation);
        }
    }
    
    public void stop() {
        if (hostView != null) {
            // Cancels whatever animation the view holds; currentState and nextState are left
            // unchanged.
            hostView.clearAnimation();
        }
    }
    
    public boolean isRunning() {
        final var animations = this.animations;
        final int count = animations.size();
        // The drawable counts as running if any listed animation, or the main one, has started and
        // not ended.
        for (int i = 0; i < count; i++) {
            final var animation = (Animation)animations.get(i);
            if (animation.hasStarted() && !animation.hasEnded()) {
                return true;
            }
        }
        final var animation = this.animation;
        return animation != null && animation.hasStarted() && !animation.hasEnded();
    }
    
    public void draw(final Canvas canvas) {
        final var bounds = getBounds();
        //save the canvas before calling clipRect
        var saves = canvas.save();
        canvas.clipRect(bounds);
        final int width = bounds.width();
        final int height = bounds.height();
        final AnimatedPathState state = pathState;
        final var paint = state.fillPaint;
        // width / 2 and height / 2 are integer divisions, done before the conversion to float.
        final float half = (width / 2);
        final float smallest = Math.min(half, height / 2);
        // rotation serves as an inset on every side, capped at half the smaller side so that width
        // - 2 * inset and height - 2 * inset cannot go negative.
        final float rotation = Math.min(state.rotation, smallest);
        final float doubleRotation = rotation * 2;
        final float fx = (width - doubleRotation) / state.translateX; //fit to width/height
        final float fy = (height - doubleRotation) / state.translateY;
        // translateX and translateY act as the viewport size, and the smaller factor keeps the
        // aspect ratio. E.g. bounds 100x50, inset 5 and viewport 24x24 give fx = 90 / 24 = 3.75
        // and fy = 40 / 24 ≈ 1.67, so the scaled viewport is 40x40.
        final float scale = Math.min(fx, fy);
        final float vw = state.translateX * scale;
        final float vh = state.translateY * scale;
        // Centres the scaled viewport in the full bounds: in the example, centerX = (100 - 40) / 2
        // = 30 and centerY = (50 - 40) / 2 = 5.
        final float centerX = (width - vw) / 2f;
        final float centerY = (height - vh) / 2f;
        final float x = centerX;
        final float y = centerY;
        final var matrix = state.matrix;
        matrix.reset();
        // Scaling comes before translating, so the offset is in pixels rather than viewport units.
        matrix.postScale(scale, scale);
        matrix.postTranslate(x, y);
        final var renderPath = state.renderPath;
        renderPath.reset();
        // renderPath receives a transformed copy, leaving state.path in viewport coordinates for
        // the next draw.
        renderPath.addPath(state.path, matrix);
        final var existingPaint = state.strokePaint;
        // setColor resets the paint's alpha to fillColor's alpha on each draw, so the scaling
        // below starts from the colour's own alpha instead of compounding across draws.
        existingPaint.setColor(state.fillColor);
        final int baseAlpha1 = existingPaint.getAlpha();
        final int baseAlpha = baseAlpha1;
        final int stateAlpha = state.alpha;
        // stateAlpha + (stateAlpha >> 7) maps 0..255 onto 0..256, so 255 keeps baseAlpha exactly
        // and >> 8 divides by 256. E.g. baseAlpha 255 and stateAlpha 128 give 255 * 129 >> 8 =
        // 128.
        final var alpha = baseAlpha * (stateAlpha + (stateAlpha >> 7)) >> 8;
        existingPaint.setAlpha(alpha);
        final var fillPath = state.fillPath;
        fillPath.reset();
        // frameCount is read with getColor in inflate and passed to setColor here, so it holds a
        // colour; 0 means no frame is drawn.
        if (state.frameCount != 0) {
            paint.setColor(state.frameCount);
            // With isReversed set, the path is left out and only the rectangle is filled.
            if (!state.isReversed) {
                fillPath.addPath(renderPath);
            }
            // The rectangle spans the full width and height from the canvas origin and is filled
            // together with the path.
            fillPath.addRect(0f, 0f, width, height, Path.Direction.CW);
            fillPath.close();
        }
        //draw the fill, then the stroke over it
        if (!fillPath.isEmpty()) {
            final var existingPath = fillPath;
            final var existingPaint1 = paint;
            canvas.drawPath(existingPath, existingPaint1);
        }
        final var existingPath = renderPath;
        final var existingPaint1 = existingPaint;
        canvas.drawPath(existingPath, existingPaint1);
        canvas.restoreToCount(saves);
    }
    
    public int getAlpha() {
        return pathState.alpha;
    }
    
    public void setAlpha(final int a) {
        // Takes effect on the next draw; unlike setColorFilter, this does not call invalidateSelf.
        pathState.alpha = a;
    }
    
    public void setColorFilter(final ColorFilter colorFilter) {
        // Only strokePaint gets the filter; the frame fill drawn with fillPaint is unaffected.
        pathState.strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }
    
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
    
    public int getIntrinsicWidth() {
        // The cast truncates, so a width of 23.7 px reports 23.
        return (int)intrinsicWidth;
    }
    
    public int getIntrinsicHeight() {
        return (int)intrinsicHeight;
    }
    
    public void inflate(final Resources res, final XmlPullParser parser, final AttributeSet attrs, final Resources.Theme theme) throws IOException, XmlPullParserException {
        // Reads every event up to the end of the document (1 is END_DOCUMENT). Only START_TAG
        // events (2) named path-animation are handled, and each such tag overwrites what earlier
        // ones set.
        var eventType = parser.getEventType();
        while (eventType != 1) {
            switch (eventType) {
                case 2: {
                    final String name = parser.getName();
                    if ("path-animation".equals(name)) {
                        final AttributeSet set;
                        final TypedArray a;
                        // Without a theme, attributes resolve from the resources alone; with one,
                        // theme attribute references can resolve too. Either way, the indexes
                        // below are positions in AttrResourceIds.ATTRIBUTES_B.
                        if (theme == null) {
                            set = attrs;
                            a = res.obtainAttributes(set, AttrResourceIds.ATTRIBUTES_B);
                        } else {
                            final var t = theme;
                            set = attrs;
                            a = t.obtainStyledAttributes(set, AttrResourceIds.ATTRIBUTES_B, 0, 0);
                        }
                        
                        // The current field is the default, so a tag without a width or height
                        // keeps -1 and fails the checks below; both are required.
                        intrinsicWidth = a.getDimension(1, intrinsicWidth);
                        intrinsicHeight = a.getDimension(0, intrinsicHeight);
                        if (intrinsicWidth <= 0) {
                            String msg = "<path-animation> tag requires width > 0";
                            msg = Strings.withPosition(a.getPositionDescription(), msg);
                            throw new XmlPullParserException(msg);
                        } else if (intrinsicHeight <= 0) {
                            String msg = "<path-animation> tag requires height > 0";
                            msg = Strings.withPosition(a.getPositionDescription(), msg);
                            throw new XmlPullParserException(msg);
                        } else {
                            // The viewport size defaults to pathState's current values and must be
                            // positive, since draw divides by it.
                            final float translateX = pathState.translateX;
                            final float translateX1 = a.getFloat(8, translateX);
                            final float translateY = pathState.translateY;
                            final float translateY1 = a.getFloat(7, translateY);
                            if (translateX1 <= 0) {
                                String msg = "<path-animation> tag requires viewportWidth > 0";
                                msg = Strings.withPosition(a.getPositionDescription(), msg);
                                throw new XmlPullParserException(msg);
                            } else if (translateY1 <= 0) {
                                String msg = "<path-animation> tag requires viewportHeight > 0";
                                msg = Strings.withPosition(a.getPositionDescription(), msg);
                                throw new XmlPullParserException(msg);
                            } else {
                                final float miterLimit = pathState.miterLimit;
                                // This dimension becomes strokePaint's stroke width and is also
                                // kept in pathState.miterLimit.
                                final float miterLimit1 = a.getDimension(6, miterLimit);
                                final int fillColor = pathState.fillColor;
                                final int fillColor1 = a.getColor(5, fillColor);
                                final int frameColor = pathState.frameCount;
                                final int frameColor1 = a.getColor(2, frameColor);
                                pathState.translateX = translateX1;
                                pathState.translateY = translateY1;
                                pathState.miterLimit = miterLimit1;
                                Math.ceil(miterLimit1 / 2d);
                                pathState.strokePaint.setStrokeWidth(miterLimit1);
                                pathState.fillColor = fillColor1;
                                pathState.frameCount = frameColor1;
                                // An id of 0 means no array was given; no frames are built then,
                                // but the inset is still read.
                                final int arrayId = a.getResourceId(4, 0);
                                if (arrayId > 0) {
                                    final var data = res.getStringArray(arrayId);
                                    if (data != null) {
                                        // frameTotal is set even for an empty array; frames is
                                        // then left as it was and no initial pair is chosen.
                                        pathState.frameTotal = data.length;
                                        if (data.length > 0) {
                                            final GlyphLayout[][] frames = new GlyphLayout[data.length][];
                                            for (int i = 0; i < data.length; i++) {
                                                String name1 = data[i];
                                                final var cache = new ArrayList<>();
                                                int pos, start = 0;
                                                // pos starts at 1 so the leading command letter is
                                                // not taken as a boundary, and after each part pos
                                                // moves one past the new start. E.g. "M1,2L3 4Z"
                                                // yields "M1,2", then "L3 4", and the lone Z is
                                                // added after the loop.
                                                for (pos = 1; pos < name1.length(); pos++) {
                                                    //find the next command letter, skipping exponents
                                                    for (; pos < name1.length(); pos++) {
                                                        final var ch = name1.charAt(pos);
                                                        // (ch - 90) * (ch - 65) <= 0 holds exactly for
                                                        // 'A'..'Z' and the second product for 'a'..'z', e.g.
                                                        // 'M' gives -13 * 12 = -156. e and E are excluded
                                                        // because they mark exponents inside numbers.
                                                        if (((ch - 90) * (ch - 65) <= 0 || (ch - 122) * (ch - 97) <= 0) && ch != 'e' && ch != 'E') {
                                                            break;
                                                        }
                                                    }
                                                    //substring between start and pos
                                                    String part = name1.substring(start, pos);
                                                    //trim whitespace
                                                    int first = 0, last = part.length() - 1;
                                                    boolean findingStart = true;
                                                    {
                                                        // Drops characters with code 32 or less from both
                                                        // ends; an all-blank part ends with first > last and
                                                        // becomes empty.
                                                        while (first <= last) {
                                                            final var value = (findingStart ? part.charAt(first) : part.charAt(last)) <= 32;
                                                            if (findingStart) {
                                                                if (!value) findingStart = false; else
                                                                    first++;
                                                            } else {
                                                                if (!value) break;
                                                                last--;
                                                            }
                                                        }
                                                    }
                                                    part = part.subSequence(first, last + 1).toString();
                                                    if (part.length() > 0) {
                                                        final float[] advances;
                                                        // z and Z get no numbers, so any text after them in
                                                        // the part is ignored.
                                                        if (part.charAt(0) == 'z' || part.charAt(0) == 'Z') {
                                                            advances = new float[0];
                                                        } else try {
                                                            // A part cannot hold more numbers than characters,
                                                            // so its length bounds count; copyOf trims the array
                                                            // to count.
                                                            final float[] numbers = new float[part.length()];
                                                            int count = 0, b, length = part.length();
                                                            for (int a1 = 1; a1 < length; a1 = b) {
                                                                //find the end of the number
                                                                b = a1;
                                                                boolean finish = false, dot = false, e = false, stopsAtSign = false;
                                                                for (; b < part.length(); b++) {
                                                                    final var c = part.charAt(b);
                                                                    switch (c) {
                                                                        case ' ':
                                                                        case ',': {
                                                                            finish = true;
                                                                            e = false;
                                                                            break;
                                                                        }
                                                                        case '.': {
                                                                            // A second dot ends the current number and begins
                                                                            // the next one at that dot.
                                                                            if (!dot) dot = true; else {
                                                                                finish = true;
                                                                                stopsAtSign = true;
                                                                            }
                                                                            e = false;
                                                                            break;
                                                                        }
                                                                        case '-': {
                                                                            // A minus that is neither the number's first
                                                                            // character nor after e or E starts a new number, so
                                                                            // "1-2" gives 1 and -2 while "1e-2" stays one
                                                                            // number.
                                                                            if (b != a1 && !e) {
                                                                                finish = true;
                                                                                stopsAtSign = true;
                                                                            }
                                                                            e = false;
                                                                            break;
                                                                        }
                                                                        case 'E':
                                                                        case 'e': {
                                                                            e = true;
                                                                            break;
                                                                        }
                                                                        default:
                                                                            e = false;
                                                                            break;
                                                                    }
                                                                    if (finish) break;
                                                                }
                                                                // Empty spans from repeated separators are skipped.
                                                                // E.g. "L-1.5.5-2e-3" yields -1.5, 0.5 and -0.002.
                                                                if (a1 < b) numbers[count++] = Float.parseFloat(part.substring(a1, b));
                                                                //a sign or second dot starts the next number, so it is not skipped
                                                                if (!stopsAtSign) b++;
                                                            }
                                                            advances = Arrays.copyOf(numbers, count);
                                                        } catch (final NumberFormatException e) {
                                                            Check.log(Messages.join("error in parsing \"", part, "\""), e);
                                                            // One unparsable number logs the part and returns
                                                            // from inflate at once, leaving frames unset and the
                                                            // rest of the xml unread.
                                                            return;
                                                        }
                                                        final var command = new GlyphLayout();
                                                        command.type = part.charAt(0);
                                                        command.params = advances;
                                                        cache.add(command);
                                                    }
                                                    start = pos;
                                                }
                                                //single character commands
                                                final int length1 = pos - start;
                                                // A trailing one-letter command is never reached
                                                // inside the loop because the loop stops once pos
                                                // hits the end; a longer final part is added inside
                                                // the loop instead. An empty string gives start 0,
                                                // which is not below length 0, so nothing is added.
                                                if (length1 == 1 && start < name1.length()) {
                                                    final char c = name1.charAt(start);
                                                    final var numbers = new float[0];
                                                    final var advances = numbers;
                                                    final var command = new GlyphLayout();
                                                    command.type = c;
                                                    command.params = advances;
                                                    cache.add(command);
                                                }
                                                frames[i] = cache.toArray(new GlyphLayout[0]);
                                            }
                                            pathState.frames = frames;
                                        }
                                        if (pathState.frameTotal > 0) {
                                            pathState.frameIndex = 0;
                                            pathState.fromPathData = pathState.frames[0];
                                            // from and to are frames 0 and 1, with the index
                                            // wrapping so a single frame pairs with itself;
                                            // interpolate is then called at progress 0.
                                            pathState.toPathData = pathState.frames[(0 + 1) % pathState.frameTotal];
                                            pathState.interpolate(0f);
                                        }
                                    }
                                }
                                // Read last, this becomes the inset draw takes from each side,
                                // defaulting to the current value.
                                pathState.rotation = a.getDimension(3, pathState.rotation);
                                // Releases the TypedArray, so it must not be read after this.
                                a.recycle();
                            }
                        }
                    }
                }
            }
            eventType = parser.next();
        }
    }
    
    public void inflate(final Resources r, final XmlPullParser parser, final AttributeSet attrs) throws IOException, XmlPullParserException {
        // A null theme makes the four-argument inflate use obtainAttributes.
        inflate(r, parser, attrs, null);
    }
}
