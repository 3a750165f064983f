/*
 * Pairs a SideSheetBehavior with an edge value and adds several unrelated static utilities. Every
 * instance method branches on edge: 0 selects one set of formulas and the left margin, while any
 * other value selects the other set and the right margin. The static members render a composable
 * slot for a post type, pack key/value pairs into a Bundle, look up a resource id in a style, and
 * decode big-endian fixed-point and unsigned numbers from a ByteBuffer. They also hold four
 * composable lambdas that are built once when the class loads.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.Serializable;
import java.nio.ByteBuffer;

public final class SideSheetOffsets {
    public final SideSheetBehavior behavior;
    /**
     * Only 0 is tested; any nonzero value acts like every other nonzero value.
     */
    public final int edge;

    public SideSheetOffsets(SideSheetBehavior behavior, int edge) {
        this.edge = edge;
        this.behavior = behavior;
    }

    public final static void slotContent(String str, PostType postType, BuildInfo buildInfo, Modifier2 modifier2, OneArgFunction function1, UiComposer composer, int i) {
        str.getClass();
        postType.getClass();
        UiComposerImpl $composer = (UiComposerImpl) composer;
        $composer.beginRestartGroup(2103523938);
        // Each parameter owns a three-bit group in the flag word. When the caller left a group's
        // low two bits clear, the composer is asked and the group gets 4 for changed or 2 for
        // unchanged. With i = 0, a changed str gives i5 = 4.
        int i5 = (i & 6) == 0 ? i | ($composer.changed(str) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            i5 |= $composer.changedInt(postType.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // Flag bit 512 makes the check compare buildInfo by instance instead of by the
            // composer's ordinary change test.
            i5 |= ((i & 512) == 0 ? $composer.changed(buildInfo) : $composer.changedInstance(buildInfo)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i5 |= $composer.changed(modifier2) ? 2048 : 1024;
        }
        // 24576 sets both upper bits of function1's group, so function1 is never compared.
        i5 |= 24576;
        OneArgFunction function12;
        // Bitmask 9363 keeps the low bit and the unchanged bit of each group. The result equals
        // 9362 only when every parameter reports unchanged and the low bit is clear, and only that
        // case lets the body be skipped.
        if ($composer.shouldExecute(i5 & 1, (i5 & 9363) != 9362)) {
            // The action is created on the first run and then reused from the composer's slot.
            // While the body runs it replaces the function1 argument, which is only kept on the
            // skip path.
            Object rememberedValue = $composer.rememberedValue();
            if (rememberedValue == ComposerSlots.EMPTY) {
                rememberedValue = new DefaultSlotAction(15);
                $composer.updateRememberedValue(rememberedValue);
            }
            function12 = (OneArgFunction) rememberedValue;
            // Each post-type ordinal opens a replace group under its own key, so switching the
            // type swaps the subtree. Ordinal 0 renders nothing, and an ordinal above 7 throws.
            switch (postType.ordinal()) {
                case 0:
                    $composer.startReplaceGroup(-1785893404);
                    $composer.endGroup(false);
                    break;
                case 1: {
                    $composer.startReplaceGroup(-1785301428);
                    int i3 = i5 >> 3;
                    // Shifting i5 right by 3 moves parameter flag groups into the callee's slot
                    // positions. str's bits (i5 & 14) stay in place because str is first in both
                    // calls. A null buildInfo passes null content.
                    PollUiUtils.PollItemCard(str, buildInfo != null ? buildInfo.pollContent : null, modifier2, function12, $composer, (i3 & 7168) | (i5 & 14) | (i3 & 896), 0);
                    $composer.endGroup(false);
                    break;
                }
                case 2:
                    $composer.startReplaceGroup(-1785626494);
                    // 384 gives fixed flags to the literal third argument, 56.0f. Modifier and
                    // function flags already sit in the callee's fourth and fifth groups, so they
                    // are masked without shifting.
                    MediaAttachmentKt.HomeFeedAttachments(str, buildInfo != null ? buildInfo.mediaContent : null, 56.0f, modifier2, function12, $composer, (i5 & 14) | 384 | (i5 & 7168) | (i5 & 57344), 0);
                    $composer.endGroup(false);
                    break;
                case 3:
                    $composer.startReplaceGroup(-1785012074);
                    SlotComponentsKt.ClickableSlot(str, buildInfo != null ? buildInfo.bottomSlot : null, /* isTop= */ false, modifier2, function12, $composer, (i5 & 14) | 384 | (i5 & 7168) | (i5 & 57344), 0);
                    $composer.endGroup(false);
                    break;
                case 4:
                    $composer.startReplaceGroup(-1784705794);
                    // (i5 >> 6) & 112 moves modifier2's flags into the slot of the callee's second
                    // parameter.
                    MediaUtils.renderVideoThumbnail(buildInfo != null ? buildInfo.videoContent : null, modifier2, $composer, (i5 >> 6) & 112);
                    $composer.endGroup(false);
                    break;
                case 5:
                    $composer.startReplaceGroup(-1784490189);
                    SlotComponentsKt.ClickableSlot(str, buildInfo != null ? buildInfo.topSlot : null, /* isTop= */ true, modifier2, function12, $composer, (i5 & 14) | 384 | (i5 & 7168) | (i5 & 57344), 0);
                    $composer.endGroup(false);
                    break;
                case 6: {
                    $composer.startReplaceGroup(-1784181429);
                    QuotePost quotePost = buildInfo != null ? buildInfo.quoteContent : null;
                    int stable = QuotePost.stable;
                    PostAttachmentKt.QuoteContent(quotePost, modifier2, $composer, (i5 >> 6) & 112, 0);
                    $composer.endGroup(false);
                    break;
                }
                case 7:
                    $composer.startReplaceGroup(-1785820399);
                    // modifier2 becomes the callee's first parameter, hence the shift by 9. 48
                    // gives fixed flags to the literal false.
                    ContentHost.render(modifier2, false, $composer, ((i5 >> 9) & 14) | 48, 0);
                    $composer.endGroup(false);
                    break;
                default:
                    throw ComposeErrors.unexpectedBranch($composer, -1443082580, false);
            }
        } else {
            $composer.skipToGroupEnd();
            function12 = function1;
        }
        // When a restart scope exists, it stores a block holding the original i together with the
        // action actually used, so the call can be replayed with the same arguments.
        RestartScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new PopupRecomposer(str, modifier2, postType, buildInfo, function12, i, 8);
        }
    }

    /**
     * Each pair is checked against the types in order, and the first match decides the put call.
     * That is why an Integer goes to putInt rather than putSerializable, and a String goes to
     * putCharSequence. A later pair with a repeated key overwrites the earlier one. A value of
     * unsupported type is reported and the whole method returns null, discarding the pairs already
     * added.
     */
    public final static Bundle pairsToBundle(Pair2<String, ? extends Object>... pair2Arr) {
        Bundle bundle = new Bundle(pair2Arr.length);
        for (Pair2<String, ? extends Object> pair2 : pair2Arr) {
            String str = (String) pair2.first;
            Object obj = pair2.second;
            // A null value is stored as a null string under its key.
            if (obj == null) {
                bundle.putString(str, null);
            } else if (obj instanceof Boolean) {
                bundle.putBoolean(str, ((Boolean) obj).booleanValue());
            } else if (obj instanceof Byte) {
                bundle.putByte(str, ((Number) obj).byteValue());
            } else if (obj instanceof Character) {
                bundle.putChar(str, ((Character) obj).charValue());
            } else if (obj instanceof Double) {
                bundle.putDouble(str, ((Number) obj).doubleValue());
            } else if (obj instanceof Float) {
                bundle.putFloat(str, ((Number) obj).floatValue());
            } else if (obj instanceof Integer) {
                bundle.putInt(str, ((Number) obj).intValue());
            } else if (obj instanceof Long) {
                bundle.putLong(str, ((Number) obj).longValue());
            } else if (obj instanceof Short) {
                bundle.putShort(str, ((Number) obj).shortValue());
            } else if (obj instanceof Bundle) {
                bundle.putBundle(str, (Bundle) obj);
            } else if (obj instanceof CharSequence) {
                bundle.putCharSequence(str, (CharSequence) obj);
            } else if (obj instanceof Parcelable) {
                bundle.putParcelable(str, (Parcelable) obj);
            } else if (obj instanceof boolean[]) {
                bundle.putBooleanArray(str, (boolean[]) obj);
            } else if (obj instanceof byte[]) {
                bundle.putByteArray(str, (byte[]) obj);
            } else if (obj instanceof char[]) {
                bundle.putCharArray(str, (char[]) obj);
            } else if (obj instanceof double[]) {
                bundle.putDoubleArray(str, (double[]) obj);
            } else if (obj instanceof float[]) {
                bundle.putFloatArray(str, (float[]) obj);
            } else if (obj instanceof int[]) {
                bundle.putIntArray(str, (int[]) obj);
            } else if (obj instanceof long[]) {
                bundle.putLongArray(str, (long[]) obj);
            } else if (obj instanceof short[]) {
                bundle.putShortArray(str, (short[]) obj);
            } else if (obj instanceof Object[]) {
                // For object arrays the element type decides the put call. A String[] becomes a
                // string array, while an array of some other Serializable element type is stored
                // whole as a Serializable.
                Class<?> componentType = obj.getClass().getComponentType();
                componentType.getClass();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(str, (Parcelable[]) obj);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(str, (String[]) obj);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(str, (CharSequence[]) obj);
                } else if (Serializable.class.isAssignableFrom(componentType)) {
                    bundle.putSerializable(str, (Serializable) obj);
                } else {
                    ErrorLogger.report("Illegal value array type ", componentType.getCanonicalName(), " for key \"", str, 34);
                    return null;
                }
            } else if (obj instanceof Serializable) {
                bundle.putSerializable(str, (Serializable) obj);
            } else if (obj instanceof IBinder) {
                bundle.putBinder(str, (IBinder) obj);
            } else if (obj instanceof Size) {
                bundle.putSize(str, (Size) obj);
            } else if (obj instanceof SizeF) {
                bundle.putSizeF(str, (SizeF) obj);
            } else {
                ErrorLogger.report("Illegal value type ", obj.getClass().getCanonicalName(), " for key \"", str, 34);
                return null;
            }
        }
        return bundle;
    }

    public final static int resolveAttrResourceId(Context context, int i) {
        // Reads the attribute from the platform style Animation_Activity rather than from the
        // context's theme. If it is absent, the result is -1. The TypedArray is recycled right
        // after the single read.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{i});
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, -1);
        typedArrayObtainStyledAttributes.recycle();
        return resourceId;
    }

    /**
     * Reads four bytes as a big-endian signed 32-bit value, whatever the buffer's own byte order,
     * and divides by 2^30. Bytes 40 00 00 00 give 1073741824, which is 1.0, and the range is [-2,
     * 2). The buffer advances by 4 and throws BufferUnderflowException when fewer than 4 bytes
     * remain.
     */
    public final static double readFixed230(ByteBuffer data) {
        byte[] fixed = new byte[4];
        data.get(fixed);
        return (((fixed[0] << 24) & 0xff000000) |
                ((fixed[1] << 16) & 16711680) |
                ((fixed[2] << 8) & 65280) |
                (fixed[3] & 255)) / 1073741824.0;
    }

    /**
     * Uses the same signed big-endian assembly but divides by 65536. Bytes 00 01 80 00 give 98304,
     * which is 1.5.
     */
    public final static double readFixed1616(ByteBuffer data) {
        byte[] fixed = new byte[4];
        data.get(fixed);
        return (((fixed[0] << 24) & 0xff000000) |
                ((fixed[1] << 16) & 16711680) |
                ((fixed[2] << 8) & 65280) |
                (fixed[3] & 255)) / 65536.0;
    }

    /**
     * Unlike the fixed-point readers, this follows the buffer's byte order. A negative int is
     * lifted by 2^32, so -1 becomes 4294967295.
     */
    public final static long readUInt32(ByteBuffer data) {
        long result = (long) data.getInt();
        return result < 0 ? result + 0x100000000L : result;
    }

    public final static long readUInt64(ByteBuffer data) {
        // The high word is below 2^32, so the shift turns negative only when its top bit is set,
        // as with a high word of 0x80000000. That value does not fit a signed long and goes to the
        // error path after only four bytes have been read.
        long result = readUInt32(data) << 32;
        if (result >= 0) {
            return readUInt32(data) + result;
        }
        ProxyDispatcher.throwRuntime("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        return 0L;
    }

    public final int getAvailableWidth() {
        switch (edge) {
            case 0:
                // Both branches clamp at zero, so the width is never negative.
                return Math.max(0, behavior.o + behavior.n);
            default:
                return Math.max(0, ((behavior.m - behavior.l) - behavior.o));
        }
    }

    public final int getHiddenOffset() {
        switch (edge) {
            case 0:
                // For edge 0 the offset is the negated sum of l and o. Any other edge returns m
                // unchanged.
                return (-this.behavior.l) - this.behavior.o;
            default:
                return this.behavior.m;
        }
    }

    public final int getViewEdgeOffset(View view) {
        switch (edge) {
            case 0:
                // Edge 0 measures from the view's right side plus o, and any other edge from its
                // left side minus o.
                return view.getRight() + behavior.o;
            default:
                return view.getLeft() - behavior.o;
        }
    }

    public final int getSideFactor() {
        switch (edge) {
            case 0:
                // The factor is 1 only for edge 0 and 0 for every other edge.
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Writes i into exactly one margin, left for edge 0 and right otherwise, and leaves the other
     * margin untouched.
     */
    public final void setMarginEdge(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        switch (edge) {
            case 0:
                marginLayoutParams.leftMargin = i;
                break;
            default:
                marginLayoutParams.rightMargin = i;
                break;
        }
    }

    /**
     * The four lambdas are built once at class initialization, each with a fixed key and a
     * callback variant, and are shared by all callers.
     */
    public final static ComposableLambda2 leadingLambda = new ComposableLambda2(-878357612, new LambdaCallback(17), false);
    public final static ComposableLambda2 titleLambda = new ComposableLambda2(-281768630, new LambdaCallback(18), false);
    public final static ComposableLambda2 trailingLambda = new ComposableLambda2(424776629, new HeaderCallback(8), false);
    public final static ComposableLambda2 supportingLambda = new ComposableLambda2(-624595372, new HeaderCallback(9), false);
}
