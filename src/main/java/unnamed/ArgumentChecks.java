/*
 * Static guard helpers that either turn a failed condition into an exception or pass it to a
 * failure helper. The class also has builders for annotated-string items, a device check and
 * helpers that compare context elements by key. The methods share no state and can be called in
 * any order.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class ArgumentChecks {
    /**
     * Always ends in an IllegalArgumentException. The first switch picks the parameter name and
     * the second picks the method name for index i. For example, i = 5 gives 'subtype' and
     * 'assertSubtype', while i = 3 falls to the default name 'a' with
     * 'assertEqualTypeConstructors'.
     */
    public static void throwNotNullViolation(int i) {
        String str;
        switch (i) {
            case 1:
            case 4:
                str = "b";
                break;
            case 2:
            case 7:
                str = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                str = "subtype";
                break;
            case 6:
            case 11:
                str = "supertype";
                break;
            case 8:
                str = "type";
                break;
            case 9:
                str = "typeProjection";
                break;
            default:
                str = "a";
                break;
        }
        Object[] objArr = new Object[3];
        objArr[0] = str;
        objArr[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (i) {
            case 3:
            case 4:
                objArr[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                objArr[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                objArr[2] = "capture";
                break;
            case 10:
            case 11:
                objArr[2] = "noCorrespondingSupertype";
                break;
            default:
                objArr[2] = "assertEqualTypes";
                break;
        }
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr));
    }
    /**
     * The link range starts at the builder's current text length, before alternateText is
     * appended, so it begins where that text will begin. pop() is called only after the append. An
     * empty alternateText is reported through RequireUtils.check before anything is added.
     */
    public static final void addTextItem(AnnotatedStringBuilder builder, String text, String alternateText) {
        if (alternateText.length() <= 0) {
            RequireUtils.check("alternateText can't be an empty string.");
        }
        AnnotationText annotationText = new AnnotationText(text);
        int startIndex = builder.text.length();
        LinkAnnotationRange linkRange = new LinkAnnotationRange(startIndex, 0, 4, annotationText);
        builder.items.add(linkRange);
        builder.annotations.add(linkRange);
        builder.items.size();
        builder.append(alternateText);
        builder.pop();
    }

    /**
     * Uses U+FFFD, the Unicode replacement character, as the alternate text, which meets the
     * non-empty rule of addTextItem.
     */
    public static void addPlaceholderText(AnnotatedStringBuilder builder, String text) {addTextItem(builder, text, "\uFFFD");}

    public static void requireTrue(String str, boolean z) {
        if (!z) {
            Check2.fail(str);
        }
    }

    public static void checkTrue(boolean checkTrue) {
        if (!checkTrue) {
            Check.fail();
        }
    }

    /**
     * Both bounds are inclusive. For example, value 5 with range [0, 3] fails as too high, while 3
     * passes.
     */
    public static void checkInRange(int value, int min, int max, String name) {
        if (value < min) {
            Locale locale = Locale.US;
            String message = name + " is out of range of [" + min + ", " + max + "] (too low)";
            throw new IllegalArgumentException(message);
        }
        if (value > max) {
            Locale locale = Locale.US;
            String message = name + " is out of range of [" + min + ", " + max + "] (too high)";
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNonNegative(int i) {
        if (i < 0) {
            Check.fail();
        }
    }

    public static void checkNotNull(String name, Object x) {
        if (x == null) {
            MultiModeHandler.throwNullPointer(name);
        }
    }

    public static void checkValid(String errorMessage, boolean condition) {
        if (!condition) {
            CoroutineErrors.throwIllegalState(errorMessage);
        }
    }

    /**
     * Returns element only when its key equals key; any other key gives null.
     */
    public static ContextKey2 filterByKey(ContextKey2 element, KeyMatcher key) {
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * Returns true only when the manufacturer or the brand equals a fixed maker name and
     * Build.DEVICE equals a fixed device code. All three comparisons ignore case.
     */
    public static boolean isSamsungM55Device() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        return StringUtils.equalsIgnoreCase(Build.DEVICE, "m55xq", true);
    }

    /**
     * Yields IdleContext.EMPTY when the context's key equals key, so a matching element is
     * dropped. Any other context is returned unchanged.
     */
    public static ChainedStep getOrEmptyIfKeyMatches(ContextKey2 context, KeyMatcher key) {
        return Intrinsics.areEqual(context.getKey(), key) ? IdleContext.EMPTY : context;
    }

    /**
     * An EMPTY second context leaves context as it is. Otherwise context2 is folded through
     * collect with a HeaderCallback, starting from context.
     */
    public static ChainedStep foldIntoChain(ContextKey2 context, ChainedStep context2) {
        return context2 == IdleContext.EMPTY ? context : (ChainedStep) context2.collect(new HeaderCallback(12), context);
    }

}
