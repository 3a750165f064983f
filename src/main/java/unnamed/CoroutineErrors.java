/*
 * One class whose integer kind selects the behaviour of several interfaces. It picks a
 * color-channel transfer (kinds 11 to 15, else default), the empty container to create (20 to 27,
 * else ArrayDeque) and how window insets become padding (10, else default). The static helpers
 * build a message from their arguments and throw, so callers can fail in one call.
 * renderToSurface, apply and getComponents ignore kind.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import com.google.firebase.components.ComponentRegistrar;

import java.io.EOFException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class CoroutineErrors implements Mapper, SurfaceRenderer, Listener3, ColorConverter, CollectionFactory, ValueProvider5 {

    /**
     * Read by the switches below; a value that one switch does not list takes that switch's
     * default branch.
     */
    public final int kind;

    public CoroutineErrors(int kind) {
        this.kind = kind;
    }

    public static void throwEndOfFile() {
        // The checked EOFException is thrown without being declared
        throw sneakyThrow(new EOFException());
    }

    public static void throwArgumentCountMismatch(int expected, int provided) {
        // Example: (2, 3) gives "Callable expects 2 arguments, but 3 were provided."
        String message = "Callable expects " + expected + " arguments, but " + provided + " were provided.";
        throw new IllegalArgumentException(message);
    }

    public static void throwAssertionError(Object detail) {
        throw new AssertionError(detail);
    }

    /**
     * The message is prefix followed by first, second, third and fourth, even though first comes
     * before prefix in the parameter list; ("a", "x:", "b", "c", "d") gives "x:abcd".
     */
    public static void throwIllegalArgumentJoined(Object first, String prefix, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwMessageException(String prefix, Object value) {
        // value.toString() throws NullPointerException for a null value before the
        // MessageException is created.
        throw new MessageException(new StringBuilder(prefix).append(value.toString()).toString());
    }

    public static void throwIllegalArgumentPair(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateWithChar(String prefix, Object first, Object second, Object third, int character) {
        // character is appended as a char, not as a number; 65 adds 'A'.
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append((char) character).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Appends to the caller's builder, so that builder is left holding both values after the
     * throw.
     */
    public static void throwIllegalStateFrom(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        throw new IllegalStateException(builder.toString());
    }

    public static void throwIllegalArgumentOf(Object detail) {
        throw new IllegalArgumentException(detail.toString());
    }

    @Override // unnamed.SurfaceRenderer
    public void renderToSurface(TaskHolder taskHolder) {
        // The texture is sized to the view's current width and height, detached from the GL
        // context and wrapped in a Surface. render then gets that surface, the executor from
        // obtainSearchResults, and a SurfaceReleaseConsumer holding both the surface and the
        // texture.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(taskHolder.view.getWidth(), taskHolder.view.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        taskHolder.render(surface, obtainSearchResults.executor(), new SurfaceReleaseConsumer(0, surface, surfaceTexture));
    }

    @Override // unnamed.Mapper
    public Object apply(Object obj) {
        // obj must be an Extractor2, otherwise the cast throws ClassCastException. The result is
        // the simple class name of the unwrapped object.
        return ((Extractor2) obj).unwrap().getClass().getSimpleName();
    }

    @Override // unnamed.ColorConverter
    public double convertColorChannel(double d) {
        switch (this.kind) {
            case 11:
                // Kinds 11 and 12 are the inverse forms of one piecewise curve: linear below a
                // small threshold and a power of 1/2.4 or 2.4 above it, with copySign restoring
                // the input's sign. Example: kind 12 with -0.02 is below 0.04045, giving 0.02 *
                // 0.0774 ≈ 0.00155, returned as -0.00155.
                double dAbs = d < 0.0d ? -d : d;
                return Math.copySign(dAbs >= 0.0031308049535603718d ? (Math.pow(dAbs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : dAbs / 0.07739938080495357d, d);
            case 12:
                double dAbs2 = d < 0.0d ? -d : d;
                return Math.copySign(dAbs2 >= 0.04045d ? Math.pow((0.9478672985781991d * dAbs2) + 0.05213270142180095d, 2.4d) : dAbs2 * 0.07739938080495357d, d);
            case 13:
                return ColorSpaces.convertFromSRgb(ColorSpaces.sRgb, d);
            case 14:
                return ColorSpaces.convertToSRgb(ColorSpaces.sRgb, d);
            case 15:
                return ColorSpaces.convertFromAdobeRgb(ColorSpaces.adobeRgb, d);
            default:
                return ColorSpaces.convertToAdobeRgb(ColorSpaces.adobeRgb, d);
        }
    }

    @Override // unnamed.CollectionFactory
    public Object createCollection() {
        switch (this.kind) {
            case 20:
                return new OrderedMap(true);
            case 21:
                return new LinkedHashMap();
            case 22:
                return new TreeMap();
            case 23:
                return new ConcurrentHashMap();
            case 24:
                return new ConcurrentSkipListMap();
            case 25:
                return new ArrayList();
            case 26:
                return new LinkedHashSet();
            case 27:
                return new TreeSet();
            default:
                return new ArrayDeque();
        }
    }

    @Override // unnamed.ValueProvider5
    public List getComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override // unnamed.Listener3
    public WindowInsetsCompat2 applyWindowInsets(View view, WindowInsetsCompat2 insetsCompat) {
        switch (this.kind) {
            // Kind 10 replaces all four paddings with the insets returned for 135. The default
            // keeps the left, right and bottom padding and sets only the top from the insets for
            // 7. In both cases the same insets object is returned.
            case 10:
                view.getClass();
                InsetsUtil insets = insetsCompat.impl.getInsets(135);
                insets.getClass();
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                break;
            default:
                view.getClass();
                InsetsUtil topInsets = insetsCompat.impl.getInsets(7);
                topInsets.getClass();
                view.setPadding(view.getPaddingLeft(), topInsets.top, view.getPaddingRight(), view.getPaddingBottom());
                break;
        }
        return insetsCompat;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
