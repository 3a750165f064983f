/*
 * Holds unrelated static helpers: building a text layout from one string and style, moving the
 * cursor bounds into root coordinates, converting walk-through items to and from a display
 * snapshot, and checking AES key sizes. They share no state.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.security.InvalidAlgorithmParameterException;
import java.util.List;

import net.daum.android.daum.R;

public abstract class LoginBanner {

    public static final ItemList panExperimentId = new ItemList("gads:pan:experiment_id", (Object) "", 4, 28);

    public static TextLayoutHolder buildTextLayout(String text, TextStyleSpec style, long constraints, ScreenDensity density, FontResolver fontResolver, int firstParam, int secondParam) {
        EmptyItems empty = EmptyItems.INSTANCE;
        // Both list arguments get the same shared empty list instance.
        ParagraphInput input = new ParagraphInput(text, style, empty, empty, fontResolver, density);

        // Passes firstParam and the caller's constraints through, with a fixed 1 between them.
        return new TextLayoutHolder(input, firstParam, 1, constraints);
    }

    public static void scrollCursorIntoView(MutableTextState textState, EditLayoutScope editLayoutScope, Value2 textLayoutOwner, Layout2 editable, CursorSelection textFieldSelectionState, boolean isReadOnly, OffsetTransformer selectionOffsetTransformer) {
        // Does nothing when isReadOnly is false.
        if (isReadOnly) {
            int offset = selectionOffsetTransformer.mapOffset(BooleanBoxer.end(textState.selection));
            Bounds cursorRect;
            if (offset < textLayoutOwner.layoutInput.text.plainText.length()) {
                cursorRect = textLayoutOwner.cursorRect(offset);
            } else if (offset != 0) {
                offset--;
                cursorRect = textLayoutOwner.cursorRect(offset);
            } else {
                // Empty text: a one pixel wide cursor with the default line height
                long lineSize = LayoutSizes.measure(editLayoutScope.textStyle, editLayoutScope.density, editLayoutScope.fontResolver);
                // Only the low 32 bits of the packed measure are used as the height.
                cursorRect = new Bounds(0.0F, 0.0F, 1.0F, (int) (lineSize & 0xffffffffL));
            }
            float top = cursorRect.top;
            float left = cursorRect.left;
            // Packs left into the high 32 bits and top into the low 32 bits as raw float bits,
            // then maps that point from local to root coordinates.
            long absoluteTopLeft = editable.localToRoot((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            float xMin = Float.intBitsToFloat((int) (absoluteTopLeft >> 32));
            float yMin = Float.intBitsToFloat((int) (absoluteTopLeft & 0xffffffffL));
            long xBits = Float.floatToRawIntBits(xMin);
            // Repacks the root point in the same high-x, low-y layout that RectFactory expects.
            long pointOffset = Float.floatToRawIntBits(yMin) & 0xffffffffL | xBits << 32;
            float width = cursorRect.right - left;
            float height = cursorRect.bottom - top;
            // The result keeps the local rectangle's width and height and moves only its top-left
            // corner.
            Bounds rect = RectFactory.fromOffsetAndSize(pointOffset, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
            // Only the host's active selection state gets its cursor bounds updated, so an
            // inactive field leaves its bounds as they were.
            if (ObjectChecks.areEqual((CursorSelection) textFieldSelectionState.host.activeSelection.get(), textFieldSelectionState)) {
                textFieldSelectionState.cursorBounds.update(rect);
            }
        }
    }

    public static final DisplayItem toSnapshot(WalkThroughItem domain) {
        return new DisplayItem(PostIdCodec.encode(domain.id), domain.label, StatusCodec.encode(domain.status));
    }

    /**
     * The reverse of toSnapshot, with each field decoded by the codec that encoded it.
     */
    public static final WalkThroughItem fromSnapshot(DisplayItem snapshot) {
        return new WalkThroughItem(PostIdCodec.decode(snapshot.id), snapshot.label, StatusCodec.decode(snapshot.status));
    }

    public static void checkAesKeySize(int keySizeBytes) {
        try {
            // Only 16- or 32-byte keys pass; 24 bytes gives the message "invalid key size 192".
            if (keySizeBytes != 16 && keySizeBytes != 32) {
                String message = String.format("invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                        Integer.valueOf(keySizeBytes * 8));
                throw new InvalidAlgorithmParameterException(message);
            }
        } catch (Throwable thrown) {
            // Rethrows through sneakyThrow so the checked exception leaves this method without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the exception is thrown unchanged, and the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
