/*
 * Static helpers for string formatting and case changes, small hash combiners, composer and list
 * shortcuts, and lookups from int codes to HTTP method, scheme and JSON token names. The methods
 * share no state, and each can be called on its own.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.UUID;

public abstract class ListUtil {
    /**
     * Puts c before every uppercase character except one at the start of the output. With '_',
     * "fooBar" gives "foo_Bar", "FooBar" gives "Foo_Bar" and "" gives "".
     */
    public static final String insertBeforeUpperCase(String str, char c) {
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (Character.isUpperCase(charAt) && sb.length() != 0) {
                sb.append(c);
            }
            sb.append(charAt);
        }
        return sb.toString();
    }

    /**
     * Uppercases the first letter found and skips leading non-letters, so "1abc" gives "1Abc". If
     * that letter is already uppercase, or the string has no letter, the input comes back
     * unchanged.
     */
    public static final String capitalizeFirst(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (Character.isLetter(charAt)) {
                if (!Character.isUpperCase(charAt)) {
                    char uppercaseChar = Character.toUpperCase(charAt);
                    return i == 0 ? uppercaseChar + str.substring(1) : str.substring(0, i) + uppercaseChar + str.substring(i + 1);
                }
                return str;
            }
        }
        return str;
    }

    /**
     * Codes 3 and 4 count as terminal and codes 1 and 2 do not. Any other code throws
     * NullPointerException through throw null.
     */
    public static final boolean isTerminalState(int i) {
        if (i != 1 && i != 2) {
            if (i != 3) {
                if (i != 4) {
                    throw null;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * Adds i to the hash, then multiplies by i2, and int overflow wraps. A hash of 10 with i 1 and
     * i2 31 gives 341.
     */
    public static final int combineHash(HomeFeedTiaraModel homeFeedTiaraModel, int i, int i2) {
        return (homeFeedTiaraModel.hashCode() + i) * i2;
    }

    public static final int combineListHash(ArrayList arrayList, int i, int i2) {
        return (arrayList.hashCode() + i) * i2;
    }

    /**
     * Appends the given entry to the list and returns a new, empty ListEntry for the caller to
     * fill next.
     */
    public static final ListEntry addAndCreate(ArrayList arrayList, ListEntry descriptorBuilder) {
        arrayList.add(descriptorBuilder);
        return new ListEntry();
    }

    /**
     * The order matters. i is emitted on composerImpl, the dimens of composerImpl2 are read and
     * discarded, then i2 is emitted and the dimens of composerImpl3 are returned.
     */
    public static final Dimens emitThreeWithIndices(ComposerImpl composerImpl, int i, ComposerImpl composerImpl2, int i2, ComposerImpl composerImpl3) {
        composerImpl.emitInt(i);
        ThemeColors.getDimens(composerImpl2);
        composerImpl.emitInt(i2);
        return ThemeColors.getDimens(composerImpl3);
    }

    /**
     * Fails with NullPointerException when the animator or its current animated value is null.
     */
    public static final Object getAnimatedValueNonNull(ValueAnimator valueAnimator) {
        valueAnimator.getClass();
        Object animatedValue = valueAnimator.getAnimatedValue();
        animatedValue.getClass();
        return animatedValue;
    }

    public static final String randomUuid() {
        String uuid = UUID.randomUUID().toString();
        uuid.getClass();
        return uuid;
    }

    public static final String joinWithChar(char c, String str, String str2) {
        return str + c + str2;
    }

    /**
     * Drops i2 characters from the front and i from the end, so "abcdef" with i 1 and i2 2 gives
     * "cde". substring throws if i2 exceeds the length minus i.
     */
    public static final String substringBeforeSuffix(int i, int i2, String str) {
        return str.substring(i2, str.length() - i);
    }

    public static final String concatWithLong(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    public static final String concatWithSlotKey(SlotKey slotKey, String str, String str2) {
        return new StringBuilder(str).append(slotKey).append(str2).toString();
    }

    public static final String concatWithFragment(String str, androidx.fragment.app.o oVar, String str2) {
        return new StringBuilder(str).append(oVar).append(str2).toString();
    }

    /**
     * Appends to the caller's builder, so the builder keeps the added text after the call.
     */
    public static final String appendWithChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static final String appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Returns the builder itself, so more text can be appended after str, i and str2.
     */
    public static final StringBuilder buildPrefixedBuilder(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    /**
     * Passes each value to Checks.requireNonNegative, in argument order.
     */
    public static final void checkNonNegative(int i, int i2, int i3, int i4, int i5) {
        Checks.requireNonNegative(i);
        Checks.requireNonNegative(i2);
        Checks.requireNonNegative(i3);
        Checks.requireNonNegative(i4);
        Checks.requireNonNegative(i5);
    }

    /**
     * The lambda runs with i boxed as its Integer argument, and setFlag(z) is applied afterwards.
     */
    public static final void invokeAndSetFlag(int i, ComposableLambda composableLambda, ComposerImpl composerImpl, boolean z) {
        composableLambda.invoke(composerImpl, Integer.valueOf(i));
        composerImpl.setFlag(z);
    }

    public static final void setValueLong(long j, MutableState mutableState) {
        mutableState.setValue(new TimeValue(j));
    }

    /**
     * Adds sourcePart first, then the single value that PostTypeParser.parseParts builds from the
     * other three parts.
     */
    public static final void addCombined(ListEntry descriptorBuilder, SourcePart sourcePart, MetaPart metaPart, DataPart dataPart, ExtraPart extraPart) {
        descriptorBuilder.add(sourcePart);
        descriptorBuilder.add(PostTypeParser.parseParts(metaPart, dataPart, extraPart));
    }

    /**
     * The duration is set on metricTrace, but the trace that gets finished is traceMetric, which
     * may be a different object.
     */
    public static final void setDurationAndFinish(Timer timer, MetricTrace metricTrace, MetricTrace traceMetric) {
        metricTrace.setDurationMicros(timer.c());
        TraceUtils.finishTrace(traceMetric);
    }

    /**
     * Code 1 maps to "GET" and 2 to "POST"; anything else throws NullPointerException.
     */
    public static final String httpMethodName(int i) {
        if (i != 1) {
            if (i != 2) {
                throw null;
            }
            return "POST";
        }
        return "GET";
    }

    /**
     * Code 1 maps to "HTTP" and 2 to "HTTPS"; anything else throws NullPointerException.
     */
    public static final String schemeName(int i) {
        if (i != 1) {
            if (i != 2) {
                throw null;
            }
            return "HTTPS";
        }
        return "HTTP";
    }

    /**
     * Maps token codes 1 to 10 to their names. Any other code returns the four-letter text "null",
     * not a null reference.
     */
    public static final String jsonTokenName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * Uses the same mapping as jsonTokenName, including the "null" text for unknown codes.
     */
    public static final String jsonTokenNameFallback(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }
}
