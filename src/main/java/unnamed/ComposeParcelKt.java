/*
 * Holds two unrelated groups of static helpers that share no state. The first group reads fields
 * from an Android Parcel: a field's header int carries an id in its low 16 bits and a size in its
 * high bits, each reader checks or skips by that size, and readObjectHeader and enforceFullyRead
 * bracket a whole object through the end offset the first returns. The second group is a set of
 * androidx.compose UI functions: EditorScreen feeds EditorContent, which places CloseButton above
 * the passed content, and EditorBody feeds PlaceholderFrame and AttachmentList. Every composable
 * follows the same shape: it packs per-argument bits into a dirty word, builds its children only
 * when P accepts those bits, and stores its arguments in a restart holder. Two small factories
 * build l54 components around uo0.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import net.daum.android.daum.R;
import net.daum.android.daum.features.community.editor.EditorPlaceholder;

/**
 * Has only static members, so nothing here keeps per-instance state. Every parcel reader that
 * takes a field argument expects the caller to have already read that field's header int and to
 * pass it in unchanged.
 */
public abstract class ComposeParcelKt {

    public static final int ZERO_INT = 0;

    /**
     * Accepts only a field whose declared size is exactly 8; any other size makes readAndCheckSize
     * throw d3f before the long is read.
     */
    public static long readLongField(Parcel parcel, int field) {
        readAndCheckSize(parcel, field, 8);
        return parcel.readLong();
    }

    /**
     * Unlike readLongField, a declared size of 0 means the field holds no value and yields null
     * without reading further; any nonzero size other than 8 throws through checkFieldSize.
     */
    public static Long readNullableLong(Parcel parcel, int field) {
        int size = readFieldSize(parcel, field);
        if (size == 0) {
            return null;
        }
        checkFieldSize(parcel, size, 8);
        return parcel.readLong();
    }

    // The size sits in the high 16 bits of the header unless they are all set; then it follows as an int.
    public static int readFieldSize(Parcel parcel, int header) {
        // Worked example: header 0x00080003 has upper bits 0x0008, so the size is 8 and nothing
        // more is read; header 0xFFFF0003 masks to 0xFFFF0000, which equals -65536, so the size
        // comes from the next int.
        if ((header & ~0xffff) != -65536) {
            // The char cast keeps the shifted value unsigned, so sizes in this form run from 0 to
            // 65535. For example, header 0x80000003 shifts to 0xFFFF8000, and the cast turns that
            // into 32768 rather than a negative number.
            return (char) (header >> 16);
        } else {
            return parcel.readInt();
        }
    }

    /**
     * Moves the position past the payload by the declared size without interpreting the bytes, so
     * a field can be passed over without decoding it.
     */
    public static void skipField(Parcel parcel, int field) {
        int size = readFieldSize(parcel, field);
        int next = parcel.dataPosition() + size;
        parcel.setDataPosition(next);
    }

    /**
     * Reads the enclosing object's own header at the current position and returns the absolute
     * offset where its payload ends; enforceFullyRead compares the position against this same
     * value.
     */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readFieldSize(parcel, header);
        int start = parcel.dataPosition();
        // The low 16 bits hold the field id. For an object header this id must equal the constant
        // tested below; any other id throws d3f, and the message carries the whole header in hex.
        int fieldId = (char) header;
        if (fieldId != '\u4f45') {
            String sb = "Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(header)));
            throw new d3f(sb, parcel);
        }
        // The end < start test catches int overflow for a size near Integer.MAX_VALUE, and also a
        // negative size read from the extended form. The end > dataSize test catches a payload
        // running past the data: start 100 with size 40 in a 120-byte parcel gives end 140 and
        // throws.
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            String sb2 = hmg.k(start, end, "Size read is invalid start=", " end=");
            throw new d3f(sb2, parcel);
        }
        return end;
    }

    /**
     * Throws d3f when an already-read size differs from the expected one. The message is assembled
     * through pr0.m and q23.m from the expected value, the actual value and the actual value in
     * hex.
     */
    public static void checkFieldSize(Parcel parcel, int actual, int expected) {
        if (actual != expected) {
            String str = Integer.toHexString(actual);
            String message = q23.m(pr0.m(expected, actual, "Expected size ", " got ", " (0x"), str, ")");
            throw new d3f(message, parcel);
        }
    }

    /**
     * Performs the same check as checkFieldSize, but reads the size from the header itself. It may
     * therefore consume an extra int first, when the header uses the extended form.
     */
    public static void readAndCheckSize(Parcel parcel, int field, int expected) {
        int actual = readFieldSize(parcel, field);
        if (actual != expected) {
            String str = Integer.toHexString(actual);
            String message = q23.m(pr0.m(expected, actual, "Expected size ", " got ", " (0x"), str, ")");
            throw new d3f(message, parcel);
        }
    }

    /**
     * Turns state and actionHandler into two remembered callbacks and passes them to
     * EditorContent; the caller's modifier is replaced by d2c.Z on that path.
     */
    public static final void EditorScreen(r45 state, v41 actionHandler, g2c modifier, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1617146133);
        // The caller's slots are not consulted. state sets 4 or 2, actionHandler sets 32 or 16,
        // and the modifier slot is always filled with 0x180.
        int dirty = changed | (composerImpl.f(state) ? 4 : 2) | (composerImpl.f(actionHandler) ? 32 : 16) | 0x180;
        // Mask 0x93 keeps bit 0 and the low bit of each of the three slots, and 146 is 0x92.
        // Because the modifier slot always adds 128, the second argument to P is false only when
        // state gave 2, actionHandler gave 16, and bit 0 of changed is clear.
        if (composerImpl.P(dirty & 1, (dirty & 0x93) != 146)) {
            int handlerChanged = dirty & 0x70;
            boolean invalid = handlerChanged == 32;
            Object remembered = composerImpl.M();
            x4c empty = i84.a;
            // The x41 object (tag 3) is rebuilt only when actionHandler's slot reads 32 or M()
            // returned i84.a. Otherwise the object kept from the previous pass is used again as
            // onClose.
            if (invalid || remembered == empty) {
                remembered = new x41(actionHandler, 3);
                composerImpl.i0(remembered);
            }
            p97 onClose = (p97) remembered;
            // The he object (tag 13) captures both arguments, so it is rebuilt when either state's
            // slot reads 4 or actionHandler's slot reads 32.
            boolean invalid2 = (dirty & 0xe) == 4 | handlerChanged == 32;
            Object remembered2 = composerImpl.M();
            if (invalid2 || remembered2 == empty) {
                remembered2 = new he(13, state, actionHandler);
                composerImpl.i0(remembered2);
            }
            s97 onAction = (s97) remembered2;
            modifier = d2c.Z;
            // Flag 384 is 0x180, both bits of EditorContent's third slot, which matches the
            // modifier position there.
            EditorContent(onClose, onAction, modifier, composerImpl, 384);
        } else {
            composerImpl.S();
        }
        g2c finalModifier = modifier;
        // The dj holder (tag 3) receives the caller's changed bits as received, not dirty,
        // together with the modifier actually used.
        gje restartScope = composerImpl.s();
        if (restartScope != null) {
            restartScope.d = new dj(state, actionHandler, finalModifier, changed, 3);
        }
    }

    /**
     * Builds a layout node whose measure policy comes from o23.a(za0.c, iz5.l0), and places
     * CloseButton sized through d.d(d2c.Z, 56) ahead of the content wrapped by lkm.i.
     */
    public static final void EditorContent(p97 onClose, s97 content, g2c modifier, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(11871164);
        int dirty;
        // Each argument owns a slot. When the caller has already set bits under 6, 0x30 or 0x180,
        // those bits are kept; otherwise this method fills the slot itself with 4/2, 32/16 or
        // 256/128.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(onClose) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        // The check is the same as in EditorScreen: mask 0x93 against 146, which covers bit 0 and
        // the low bits of the three slots.
        if (composerImpl.P(dirty & 1, (dirty & 0x93) != 146)) {
            p23 measurePolicy = o23.a(za0.c, iz5.l0, composerImpl, 0);
            int compositeKeyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materialized = vlm.g(composerImpl, modifier);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            // This opens a layout node. The S flag selects k(constructor) or l0(); then the
            // measure policy, the locals map, the hash and the materialized modifier are written
            // through the f84 setters in that order. The p(true) after the children pairs with
            // this c0(), and the same sequence recurs in every composable below.
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, measurePolicy);
            h0n.m(composerImpl, f84.e, localMap);
            kw setHash = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setHash);
            }
            h0n.m(composerImpl, f84.d, materialized);
            // dirty & 0xe | 0x30 passes onClose's slot through as CloseButton's slot 0 and fills
            // its slot 1 (the modifier) with both bits. This holds even though CloseButton lists
            // changed and composer before onClick.
            CloseButton(dirty & 0xe | 0x30, composerImpl, onClose,
                    androidx.compose.foundation.layout.d.d(d2c.Z, 56.0F));
            // content is wrapped by c51 (tag 0) and lkm.i with key 1690643568. 3072 is 0xc00, both
            // bits of b7k.a's fourth slot.
            b7k.a(null, null, false, lkm.i(1690643568, new c51(0, content), composerImpl), composerImpl, 3072, 7);
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje restartScope = composerImpl.s();
        if (restartScope != null) {
            // The a51 type is also used by TypeOptionItem, which passes 1 as the last argument
            // where this call passes 0.
            restartScope.d = new a51(onClose, content, modifier, changed, 0);
        }
    }

    /**
     * Builds a column from three parts, in order. First comes PlaceholderFrame. Second comes at
     * most one attachment view, chosen by the runtime type of attachment. Third comes an options
     * row when either option flag is set. The first ten arguments take the slots of changed and
     * the next four take the slots of changed1, and defaults bit 13 marks modifier as omitted.
     */
    public static final void EditorBody(myg textState, zz5 attachment, pjd previewStyle, boolean showAttachment,
            String caption, b8f scrollState, int scrollOffset, boolean leadingOption, boolean trailingOption,
            EditorPlaceholder placeholder, boolean videoSetting, s97 onTextChange, s97 onEvent, g2c modifier,
            j84 composer, int changed, int changed1, int defaults) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-1285273310);
        int dirty;
        // Slots here are 3 bits wide: slot k spans bits 3k+1 to 3k+3, and its two lower bits hold
        // the usual pair. For example, scrollOffset is slot 6, under mask 0x180000, and takes
        // 1048576 or 524288.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(textState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // For attachment, previewStyle and placeholder, the slot's third bit (0x40, 0x200 and
            // 0x40000000 respectively) in changed chooses h() over f() for that argument.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.f(attachment) : composerImpl.h(attachment)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composerImpl.f(previewStyle) : composerImpl.h(previewStyle)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(showAttachment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.f(caption) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.f(scrollState) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.d(scrollOffset) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.g(leadingOption) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.g(trailingOption) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ((changed & 0x40000000) == 0 ? composerImpl.f(placeholder) : composerImpl.h(placeholder))
                    ? 536870912 : 268435456;
        }
        int dirty1;
        // Slot numbering starts again at 0 in changed1: videoSetting, onTextChange, onEvent and
        // modifier take slots 0 to 3 there.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.g(videoSetting) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.h(onTextChange) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.h(onEvent) ? 256 : 128;
        }
        // Bit 13 of defaults belongs to the fourteenth argument, modifier. When it is set, the
        // slot is filled with 0xc00 and d2c.Z is used in place of the argument.
        int modifierDefault = defaults & 0x2000;
        if (modifierDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.f(modifier) ? 2048 : 1024;
        }
        g2c resolvedModifier;
        // 0x12492493 keeps bit 0 plus the low bit of slots 0 to 9, and 306783378 (0x12492492) is
        // the same pattern without bit 0; 0x493 against 1170 does the same for the four slots of
        // dirty1. P therefore receives false only when all fourteen slots hold their lower value
        // and bit 0 is clear.
        if (composerImpl.P(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            d2c companion = d2c.Z;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            } else {
                resolvedModifier = modifier;
            }
            // contentModifier is built from d2c.Z with 16 and 48 rather than from the caller's
            // modifier. It is shared by the text frame and every attachment view, while the
            // caller's modifier reaches only the column, through columnModifier.
            g2c contentModifier = androidx.compose.foundation.layout.a.q(
                    androidx.compose.foundation.layout.a.o(companion, 16.0F, 0.0F, 2), 48.0F, 0.0F, 0.0F, 0.0F, 14);
            g2c columnModifier = androidx.compose.foundation.layout.a.q(resolvedModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            p23 measurePolicy = o23.a(za0.c, iz5.l0, composerImpl, 0);
            int compositeKeyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materialized = vlm.g(composerImpl, columnModifier);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, measurePolicy);
            h0n.m(composerImpl, f84.e, localMap);
            kw setHash = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setHash);
            }
            h0n.m(composerImpl, f84.d, materialized);
            // eventChanged isolates onEvent's slot, bits 7 to 9 of dirty1, where 256 is the value
            // set when h(onEvent) is true. Every callback below that captures onEvent is rebuilt
            // when the slot reads 256 or when M() returns i84.a.
            int eventChanged = dirty1 & 0x380;
            Object remembered = composerImpl.M();
            x4c empty = i84.a;
            if (eventChanged == 256 || remembered == empty) {
                // These two objects (ai3 tag 27 and zh3 tag 7) reach PlaceholderFrame as
                // onFieldAction and onMatch; both wrap the same onEvent.
                remembered = new ai3(27, onEvent);
                composerImpl.i0(remembered);
            }
            p97 onFieldAction = (p97) remembered;
            Object remembered1 = composerImpl.M();
            if (eventChanged == 256 || remembered1 == empty) {
                remembered1 = new zh3(7, onEvent);
                composerImpl.i0(remembered1);
            }
            s97 onMatch = (s97) remembered1;
            // Each term moves a slot into PlaceholderFrame's layout. shifted & 0x70 moves
            // scrollState from slot 5 to slot 1. shifted & 0x380 moves scrollOffset from slot 6 to
            // slot 2. dirty >> 18 & 0x1c00 moves placeholder from bits 28–30 (slot 9) to bits
            // 10–12 (slot 3). dirty1 << 9 & 0xe000 moves onTextChange from slot 1 to slot 4.
            // 0xc00000 fills slot 7 for contentModifier.
            int shifted = dirty >> 12;
            PlaceholderFrame(textState, scrollState, scrollOffset, placeholder, onTextChange, onFieldAction, onMatch,
                    contentModifier, composerImpl,
                    dirty & 0xe | 0xc00000 | shifted & 0x70 | shifted & 0x380 | dirty >> 18 & 0x1c00 | dirty1 << 9 & 0xe000);
            vz5 none = vz5.a;
            zz5 current;
            // When showAttachment is false the dispatch below always sees vz5.a and takes the
            // empty branch, whatever attachment holds.
            if (showAttachment) {
                current = attachment;
            } else {
                current = none;
            }
            // uz5, tz5, yz5 and xz5 are matched by type, and wz5.a and vz5.a by equals; any other
            // value throws through sm4.f. Each branch brackets its content between its own Y key
            // and p(false).
            if (current instanceof uz5) {
                composerImpl.Y(1038014143);
                uz5 images = (uz5) current;
                // An empty uz5 list draws nothing at all, not even the 16 gap that otherwise comes
                // before the list and the caption.
                if (!images.a.Z.isEmpty()) {
                    composerImpl.Y(1038077135);
                    a9m.a(composerImpl, androidx.compose.foundation.layout.d.d(companion, 16.0F));
                    xt9 items = images.a;
                    // Four callbacks are remembered here in a fixed order, each keyed only on
                    // eventChanged, and all four are handed to AttachmentList as its callbacks.
                    Object remembered2 = composerImpl.M();
                    if (eventChanged == 256 || remembered2 == empty) {
                        remembered2 = new zh3(8, onEvent);
                        composerImpl.i0(remembered2);
                    }
                    s97 onItemClick = (s97) remembered2;
                    Object remembered3 = composerImpl.M();
                    if (eventChanged == 256 || remembered3 == empty) {
                        remembered3 = new zh3(9, onEvent);
                        composerImpl.i0(remembered3);
                    }
                    s97 onItemRemove = (s97) remembered3;
                    Object remembered4 = composerImpl.M();
                    if (eventChanged == 256 || remembered4 == empty) {
                        remembered4 = new e06(1, onEvent);
                        composerImpl.i0(remembered4);
                    }
                    p97 onAddClick = (p97) remembered4;
                    Object remembered5 = composerImpl.M();
                    if (eventChanged == 256 || remembered5 == empty) {
                        remembered5 = new bi3(3, onEvent);
                        composerImpl.i0(remembered5);
                    }
                    AttachmentList(items, onItemClick, onItemRemove, onAddClick, (da7) remembered5, null, composerImpl, 0);
                    a9m.a(composerImpl, androidx.compose.foundation.layout.d.d(companion, 4.0F));
                    // shifted & 0xe moves caption's slot, bits 13 to 15 of dirty, into slot 0 of
                    // izg.b; 0x30 fills the slot for contentModifier.
                    izg.b(caption, contentModifier, g05.d(composerImpl).e, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, z65.o, composerImpl, shifted & 0xe | 0x30, 0, 65528);
                    composerImpl.p(false);
                } else {
                    composerImpl.Y(1038964138);
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            } else if (current instanceof tz5) {
                composerImpl.Y(1039029858);
                a9m.a(composerImpl, androidx.compose.foundation.layout.d.d(companion, 16.0F));
                y5b link = ((tz5) current).a;
                Object remembered2 = composerImpl.M();
                if (eventChanged == 256 || remembered2 == empty) {
                    remembered2 = new e06(2, onEvent);
                    composerImpl.i0(remembered2);
                }
                xq.f(link, (p97) remembered2, contentModifier, composerImpl, 384);
                composerImpl.p(false);
            } else if (current instanceof yz5) {
                composerImpl.Y(1039430037);
                // The video branch also reads a g37 through composerImpl.j(p94.i). onOpen (x6 tag
                // 26) is keyed on that value as well as on onEvent.
                g37 localHandler = (g37) composerImpl.j(p94.i);
                a9m.a(composerImpl, androidx.compose.foundation.layout.d.d(companion, 16.0F));
                i8i video = ((yz5) current).a;
                boolean openChanged = eventChanged == 256 | composerImpl.h(localHandler);
                Object remembered2 = composerImpl.M();
                if (openChanged || remembered2 == empty) {
                    remembered2 = new x6(26, localHandler, onEvent);
                    composerImpl.i0(remembered2);
                }
                p97 onOpen = (p97) remembered2;
                Object remembered3 = composerImpl.M();
                if (eventChanged == 256 || remembered3 == empty) {
                    remembered3 = new e06(3, onEvent);
                    composerImpl.i0(remembered3);
                }
                p97 onVideoClick = (p97) remembered3;
                Object remembered4 = composerImpl.M();
                if (eventChanged == 256 || remembered4 == empty) {
                    remembered4 = new bi3(4, onEvent);
                    composerImpl.i0(remembered4);
                }
                da7 onVideoChange = (da7) remembered4;
                Object remembered5 = composerImpl.M();
                if (eventChanged == 256 || remembered5 == empty) {
                    remembered5 = new zh3(5, onEvent);
                    composerImpl.i0(remembered5);
                }
                s97 onVideoUpdate = (s97) remembered5;
                Object remembered6 = composerImpl.M();
                if (eventChanged == 256 || remembered6 == empty) {
                    remembered6 = new zh3(6, onEvent);
                    composerImpl.i0(remembered6);
                }
                s97 onVideoResult = (s97) remembered6;
                Object remembered7 = composerImpl.M();
                if (eventChanged == 256 || remembered7 == empty) {
                    remembered7 = new ai3(28, onEvent);
                    composerImpl.i0(remembered7);
                }
                p97 onVideoPlay = (p97) remembered7;
                Object remembered8 = composerImpl.M();
                if (eventChanged == 256 || remembered8 == empty) {
                    remembered8 = new ai3(29, onEvent);
                    composerImpl.i0(remembered8);
                }
                p97 onVideoPause = (p97) remembered8;
                Object remembered9 = composerImpl.M();
                if (eventChanged == 256 || remembered9 == empty) {
                    remembered9 = new e06(0, onEvent);
                    composerImpl.i0(remembered9);
                }
                // 805306368 is 0x30000000, both bits of slot 9 in the first word, the position of
                // contentModifier in i5n.c. dirty1 & 0xe passes videoSetting's slot as slot 0 of
                // the second word.
                i5n.c(video, onOpen, onVideoClick, onVideoChange, onVideoUpdate, onVideoResult, onVideoPlay,
                        onVideoPause, (p97) remembered9, contentModifier, videoSetting, composerImpl, 805306368,
                        dirty1 & 0xe);
                composerImpl.p(false);
            } else if (current instanceof xz5) {
                composerImpl.Y(1040825285);
                a9m.a(composerImpl, androidx.compose.foundation.layout.d.d(companion, 24.0F));
                String url = ((xz5) current).a;
                int previewStyleFlags = pjd.e;
                // dirty >> 3 & 0x70 moves previewStyle from slot 2 to slot 1, and 0xd80 fills
                // slots 2 and 3 for contentModifier and the literal false.
                ojd.a(url, previewStyle, contentModifier, false, null, null, composerImpl, 0xd80 | dirty >> 3 & 0x70, 48);
                composerImpl.p(false);
            } else if (current.equals(wz5.a)) {
                composerImpl.Y(1041188884);
                a9m.a(composerImpl, androidx.compose.foundation.layout.d.d(companion, 16.0F));
                tpm.d(contentModifier, false, composerImpl, 6, 2);
                composerImpl.p(false);
            } else {
                // Once the five earlier tests fail, vz5.a is the only value accepted; it adds an
                // empty group and no content.
                if (!current.equals(none)) {
                    throw sm4.f(composerImpl, -105062685, false);
                }
                composerImpl.Y(1041372838);
                composerImpl.p(false);
            }
            // The row is drawn when at least one of leadingOption and trailingOption is true; when
            // both are false an empty group takes its place.
            if (!trailingOption && !leadingOption) {
                composerImpl.Y(1041874666);
                composerImpl.p(false);
            } else {
                composerImpl.Y(1041476812);
                a9m.a(composerImpl, androidx.compose.foundation.layout.d.d(companion, 8.0F));
                g2c optionsModifier = androidx.compose.foundation.layout.a.o(
                        androidx.compose.foundation.layout.d.t(
                                androidx.compose.foundation.layout.d.f(contentModifier, 34.0F, 0.0F, 2), iz5.j0, 2),
                        0.0F, 8.0F, 1);
                // dirty >> 21 places leadingOption's slot, bits 22 to 24, at bits 1 to 3 and
                // trailingOption's slot, bits 25 to 27, at bits 4 to 6, matching cwm.c's first two
                // parameters; 0x180 fills optionsModifier's slot.
                int optionFlags = dirty >> 21;
                cwm.c(leadingOption, trailingOption, optionsModifier, composerImpl,
                        optionFlags & 0xe | 0x180 | optionFlags & 0x70, 0);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.S();
            resolvedModifier = modifier;
        }
        // If P returned false, resolvedModifier keeps the caller's modifier; otherwise it is d2c.Z
        // when defaults bit 13 was set. In either case f06 receives changed, changed1 and defaults
        // as received.
        gje restartScope = composerImpl.s();
        if (restartScope != null) {
            restartScope.d = new f06(textState, attachment, previewStyle, showAttachment, caption, scrollState,
                    scrollOffset, leadingOption, trailingOption, placeholder, videoSetting, onTextChange, onEvent,
                    resolvedModifier, changed, changed1, defaults);
        }
    }

    /**
     * Draws the text input through v21.b. It keeps focus, layout, selection and measurement
     * holders, finds matches of a remembered pattern in the text, highlights them through fnh, and
     * passes the first match's text to onMatch.
     */
    public static final void PlaceholderFrame(myg textState, b8f scrollState, int scrollOffset,
            EditorPlaceholder placeholder, s97 onTextChange, p97 onFieldAction, s97 onMatch, g2c modifier,
            j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-1388371011);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(textState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(scrollState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.d(scrollOffset) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composerImpl.f(placeholder) : composerImpl.h(placeholder)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onTextChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.h(onFieldAction) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.h(onMatch) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.f(modifier) ? 8388608 : 4194304;
        }
        // 0x492493 against 4793490 (0x492492) tests bit 0 and the low bit of all eight slots.
        if (composerImpl.P(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object remembered = composerImpl.M();
            x4c empty = i84.a;
            // The nine holders that follow are remembered without keys: each is created once, when
            // M() returns i84.a, and then reused as is on later passes.
            if (remembered == empty) {
                remembered = new m37();
                composerImpl.i0(remembered);
            }
            m37 focusRequester = (m37) remembered;
            Object remembered1 = composerImpl.M();
            if (remembered1 == empty) {
                remembered1 = androidx.compose.runtime.d.i(Boolean.FALSE);
                composerImpl.i0(remembered1);
            }
            p8c measuredState = (p8c) remembered1;
            Object remembered2 = composerImpl.M();
            if (remembered2 == empty) {
                remembered2 = new vne(vh.a());
                composerImpl.i0(remembered2);
            }
            vne pattern = (vne) remembered2;
            Object remembered3 = composerImpl.M();
            if (remembered3 == empty) {
                remembered3 = androidx.compose.runtime.d.i(null);
                composerImpl.i0(remembered3);
            }
            p8c layoutResultState = (p8c) remembered3;
            Object remembered4 = composerImpl.M();
            if (remembered4 == empty) {
                remembered4 = androidx.compose.runtime.d.f(0);
                composerImpl.i0(remembered4);
            }
            q7c measuredHeight = (q7c) remembered4;
            Object remembered5 = composerImpl.M();
            if (remembered5 == empty) {
                // The selection holder is seeded once from textState.b and is not reset here when
                // textState.b changes later; selectionRange below, however, is built fresh from
                // textState.b on every pass.
                long initialSelection = textState.b;
                remembered5 = androidx.compose.runtime.d.i(new xzg(initialSelection));
                composerImpl.i0(remembered5);
            }
            p8c selectionState = (p8c) remembered5;
            Object remembered6 = composerImpl.M();
            if (remembered6 == empty) {
                remembered6 = androidx.compose.runtime.d.i(null);
                composerImpl.i0(remembered6);
            }
            p8c pendingState = (p8c) remembered6;
            Object remembered7 = composerImpl.M();
            if (remembered7 == empty) {
                remembered7 = androidx.compose.runtime.d.f(0);
                composerImpl.i0(remembered7);
            }
            q7c offsetState = (q7c) remembered7;
            Object remembered8 = composerImpl.M();
            if (remembered8 == empty) {
                remembered8 = e1m.o(composerImpl);
                composerImpl.i0(remembered8);
            }
            hn4 coroutineScope = (hn4) remembered8;
            boolean textChanged = composerImpl.f(textState.a.a0);
            Object remembered9 = composerImpl.M();
            // Matches are recomputed when composerImpl.f(textState.a.a0) is true or on first use.
            // vne.b runs the remembered pattern over that text, and ygf.o turns the result into a
            // list.
            if (textChanged || remembered9 == empty) {
                remembered9 = ygf.o(vne.b(pattern, textState.a.a0));
                composerImpl.i0(remembered9);
            }
            List matches = (List) remembered9;
            boolean matchesChanged = composerImpl.f(matches);
            Object remembered10 = composerImpl.M();
            if (matchesChanged || remembered10 == empty) {
                Iterable iterable = (Iterable) matches;
                // The list's initial capacity comes from u13.f(iterable, 10). Each match becomes a
                // cnh from b().Z to b().a0 + 1; for example, Z = 3 and a0 = 7 give (3, 8).
                ArrayList ranges = new ArrayList<>(u13.f(iterable, 10));
                for (pob match : (Iterable<pob>) iterable) {
                    ranges.add(new cnh(match.b().Z, match.b().a0 + 1));
                }
                remembered10 = new xt9(ranges);
                composerImpl.i0(remembered10);
            }
            xt9 highlightRanges = (xt9) remembered10;
            long highlightColor = g05.d(composerImpl).h;
            // fnh depends on both the ranges and the colour g05.d(...).h, so a change of colour
            // alone also rebuilds the transformation.
            boolean transformChanged = composerImpl.f(highlightRanges) | composerImpl.e(highlightColor);
            Object remembered11 = composerImpl.M();
            if (transformChanged || remembered11 == empty) {
                remembered11 = new fnh(highlightRanges, highlightColor);
                composerImpl.i0(remembered11);
            }
            fnh transformation = (fnh) remembered11;
            // Only the first match feeds onMatch. When t13.O gives null, matchedText stays null;
            // otherwise it is that match's group() text.
            pob firstMatch = (pob) t13.O(matches);
            String matchedText;
            if (firstMatch != null) {
                matchedText = firstMatch.a.group();
            } else {
                matchedText = null;
            }
            // (dirty & 0x380000) == 1048576 tests onMatch's slot 6. px4 (tag 10) is rebuilt when
            // that slot is set or matchedText changes, and it goes to e1m.h together with
            // matchedText.
            boolean matchChanged = (dirty & 0x380000) == 1048576 | composerImpl.f(matchedText);
            Object remembered12 = composerImpl.M();
            if (matchChanged || remembered12 == empty) {
                remembered12 = new px4(onMatch, matchedText, null, 10);
                composerImpl.i0(remembered12);
            }
            e1m.h(composerImpl, (da7) remembered12, matchedText);
            ej5 density = (ej5) composerImpl.j(p94.h);
            WeakHashMap insetsCache = hmi.v;
            // insetBottom is read from jn9.g(composerImpl).c.e().d on every pass. It goes into w42
            // and, in boxed form, into e1m.j.
            int insetBottom = jn9.g(composerImpl).c.e().d;
            long selection = textState.b;
            xzg selectionRange = new xzg(selection);
            nzg layoutResult = (nzg) layoutResultState.getValue();
            Integer insetBottomBoxed = insetBottom;
            int textStateChanged = dirty & 0xe;
            boolean insetChanged = textStateChanged == 4 | composerImpl.d(insetBottom);
            int scrollChanged = dirty & 0x70;
            // w42 is rebuilt when textState's slot reads 4, when d(insetBottom) is true, when
            // scrollState's slot reads 32, or when h(coroutineScope) is true. It captures
            // layoutResultState, which pg also receives, and measuredHeight, which h06 also
            // receives.
            boolean effectChanged = insetChanged | scrollChanged == 32 | composerImpl.h(coroutineScope);
            Object remembered13 = composerImpl.M();
            Object effect;
            if (!effectChanged && remembered13 != empty) {
                effect = remembered13;
            } else {
                effect = new w42(textState, insetBottom, scrollState, coroutineScope, layoutResultState, pendingState,
                        offsetState, selectionState, measuredHeight, null);
                composerImpl.i0(effect);
            }
            // e1m.j receives the fresh selection, the current layout result (null until
            // layoutResultState holds one), the boxed insetBottom and the w42 block.
            e1m.j(selectionRange, layoutResult, insetBottomBoxed, (da7) effect, composerImpl);
            n4g cursorBrush = new n4g(g05.b(composerImpl).q);
            f0h textStyle = f0h.a(z65.i, g05.d(composerImpl).b, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            g2c focusModifier = androidx.compose.ui.focus.a.a(androidx.compose.foundation.layout.d.c(modifier, 1.0F),
                    focusRequester);
            // h06 is keyed on scrollState (slot 1 reading 32) and scrollOffset (slot 2 reading
            // 256). It shares focusRequester, measuredState and measuredHeight with the holders
            // above and is applied through layout.a.d.
            boolean measureChanged = scrollChanged == 32 | (dirty & 0x380) == 256;
            Object remembered15 = composerImpl.M();
            if (measureChanged || remembered15 == empty) {
                remembered15 = new h06(focusRequester, scrollState, scrollOffset, measuredState, measuredHeight);
                composerImpl.i0(remembered15);
            }
            g2c fieldModifier = androidx.compose.ui.layout.a.d(focusModifier, (s97) remembered15);
            // i06 (tag 0) holds onFieldAction and onTextChange. It is rebuilt when slot 5 reads
            // 131072 or slot 4 reads 16384.
            boolean callbacksChanged = (0x70000 & dirty) == 131072 | (dirty & 0xe000) == 16384;
            Object remembered16 = composerImpl.M();
            if (callbacksChanged || remembered16 == empty) {
                remembered16 = new i06(0, onFieldAction, onTextChange);
                composerImpl.i0(remembered16);
            }
            s97 onValueChange = (s97) remembered16;
            Object remembered17 = composerImpl.M();
            // pg (tag 11) is built once around layoutResultState and is passed to v21.b right
            // after the transformation.
            if (remembered17 == empty) {
                remembered17 = new pg(layoutResultState, 11);
                composerImpl.i0(remembered17);
            }
            // The decoration passed to v21.b is zi1 (tag 5), rebuilt on every pass from textState
            // and placeholder and wrapped by lkm.i with key 1678638560; textStateChanged passes
            // textState's slot through.
            v21.b(textState, onValueChange, fieldModifier, false, textStyle, null, null, false, 0, 0, transformation,
                    (s97) remembered17, cursorBrush,
                    lkm.i(1678638560, new zi1(5, textState, placeholder), composerImpl), composerImpl,
                    textStateChanged, 196992, 10200);
        } else {
            composerImpl.S();
        }
        gje restartScope = composerImpl.s();
        if (restartScope != null) {
            restartScope.d = new j06(textState, scrollState, scrollOffset, placeholder, onTextChange, onFieldAction,
                    onMatch, modifier, changed);
        }
    }

    /**
     * Although changed and composer come first in the signature, the slots follow onClick (slot 0)
     * and then modifier (slot 1).
     */
    public static final void CloseButton(int changed, j84 composer, p97 onClick, g2c modifier) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1363675139);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.h(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        // 0x13 against 18 (0x12) tests bit 0 and the low bits of the two slots.
        if (composerImpl.P(dirty & 1, (dirty & 0x13) != 18)) {
            // The box modifier chains the caller's modifier with d.c(…, 1), hr2.f over
            // hr2.e(composerImpl), and a.q with 16 in its third position.
            g2c boxModifier = androidx.compose.foundation.layout.a.q(
                    hr2.f(androidx.compose.foundation.layout.d.c(modifier, 1.0F), hr2.e(composerImpl), true),
                    0.0F, 0.0F, 16.0F, 0.0F, 11);
            eqb measurePolicy = xx1.d(iz5.e0, false);
            int compositeKeyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materialized = vlm.g(composerImpl, boxModifier);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, measurePolicy);
            h0n.m(composerImpl, f84.e, localMap);
            kw setHash = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setHash);
            }
            h0n.m(composerImpl, f84.d, materialized);
            // The icon's description comes from R.string.close and its tint from vn.a(...).k0,
            // both on every pass.
            String description = rdm.g(R.string.close, composerImpl);
            long tint = vn.a(composerImpl).k0;
            // dirty << 6 & 0x380 moves onClick's slot from bits 1–3 to bits 7–9, slot 2, which is
            // onClick's position in stl.d; 0x30000 fills slot 5, the qs5(22) argument.
            stl.d(R.drawable.ic_close_long, description, onClick, null, 0.0F, new qs5(22.0F), tint, false, null, null,
                    composerImpl, dirty << 6 & 0x380 | 0x30000, 920);
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje restartScope = composerImpl.s();
        if (restartScope != null) {
            restartScope.d = new z41(onClick, modifier, changed, 0);
        }
    }

    /**
     * Builds a column from the bg_birthday_wish drawable at 120, a title, and a message. On the
     * drawing path the modifier argument is unused: d2c.Z takes its place and is also what the
     * restart holder keeps.
     */
    public static final void BirthdayWishCard(g2c modifier, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-959974205);
        // OR-ing 6 always sets bit 1, so dirty & 3 is either 2 or 3. P's second argument is
        // therefore true exactly when bit 0 of changed is set.
        int dirty = changed | 6;
        g2c resolvedModifier;
        if (composerImpl.P(dirty & 1, (dirty & 3) != 2)) {
            d2c companion = d2c.Z;
            g2c columnModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            y31 horizontalAlignment = iz5.m0;
            p23 measurePolicy = o23.a(za0.c, horizontalAlignment, composerImpl, 48);
            int compositeKeyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materialized = vlm.g(composerImpl, columnModifier);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, measurePolicy);
            h0n.m(composerImpl, f84.e, localMap);
            kw setHash = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setHash);
            }
            h0n.m(composerImpl, f84.d, materialized);
            dvm.a(wim.r(R.drawable.bg_birthday_wish, 0, composerImpl), null,
                    androidx.compose.foundation.layout.d.k(companion, 120.0F), null, null, 0.0F, null, composerImpl, 432,
                    120);
            // y8m.c puts 20 between the image and the title and 6 between the title and the
            // message. The text sizes come from n3n.j(18) and n3n.j(16), with colours vn.a(...).z
            // and vn.a(...).D.
            y8m.c(20.0F, composerImpl, 6);
            String title = rdm.g(R.string.home_birthday_wish_title, composerImpl);
            f0h baseStyle = f0h.d;
            izg.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    hmm.b(f0h.a(baseStyle, vn.a(composerImpl).z, n3n.j(18.0F, composerImpl), a57.c0, null, 0L, 3, 0L,
                            null, null, 16744440), false),
                    composerImpl, 0, 0, 65534);
            y8m.c(6.0F, composerImpl, 6);
            izg.b(rdm.g(R.string.home_birthday_wish_message, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null,
                    hmm.b(f0h.a(baseStyle, vn.a(composerImpl).D, n3n.j(16.0F, composerImpl), null, null, 0L, 3, 0L,
                            null, null, 16744444), false),
                    composerImpl, 0, 0, 65534);
            composerImpl.p(true);
            resolvedModifier = companion;
        } else {
            composerImpl.S();
            resolvedModifier = modifier;
        }
        gje restartScope = composerImpl.s();
        if (restartScope != null) {
            restartScope.d = new b51(changed, 0, resolvedModifier);
        }
    }

    /**
     * Draws a box filled with g05.a(...).c over layout.d.c, holding the ic_community_no_image
     * drawable at 44.
     */
    public static final void EmptyImagePlaceholder(int changed, j84 composer) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1728854874);
        // Here the second argument to P is simply changed != 0, so a changed value of 0 goes to
        // S().
        if (composerImpl.P(changed & 1, changed != 0)) {
            g2c background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c,
                    g05.a(composerImpl).c, dcm.a_4);
            eqb measurePolicy = xx1.d(iz5.d0, false);
            int compositeKeyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materialized = vlm.g(composerImpl, background);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, measurePolicy);
            h0n.m(composerImpl, f84.e, localMap);
            kw setHash = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setHash);
            }
            h0n.m(composerImpl, f84.d, materialized);
            dvm.a(wim.r(R.drawable.ic_community_no_image, 0, composerImpl), null,
                    androidx.compose.foundation.layout.d.k(d2c.Z, 44.0F), null, null, 0.0F, null, composerImpl, 432,
                    120);
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje restartScope = composerImpl.s();
        if (restartScope != null) {
            // d74 (tag 18) keeps only changed, since the function takes no other arguments.
            restartScope.d = new d74(changed, 18);
        }
    }

    /**
     * Draws an image in a box with a remove control layered on top. While image.e is true, a
     * loading box with e2n.a replaces the picture.
     */
    public static final void EditorImageItem(gr9 image, boolean isSingle, float itemSize, p97 onRemove, p97 onClick,
            g2c modifier, j84 composer, int changed, int defaults) {
        a41 center = iz5.d0;
        q84 composerImpl = (q84) composer;
        composerImpl.a0(621763841);
        // For image, slot 0 does not consult the caller's bits: it always ORs in 4 or 2 from
        // h(image). Slots 1 to 4 follow the usual rule.
        int dirty = (composerImpl.h(image) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(isSingle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.c(itemSize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onRemove) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onClick) ? 16384 : 8192;
        }
        // defaults & 0x20 is bit 5, the sixth argument, modifier. When it is set the slot gets
        // 0x30000 and d2c.Z; otherwise f(modifier) sets the slot even if the caller already filled
        // it.
        int modifierDefault = defaults & 0x20;
        g2c resolvedModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composerImpl.f(modifier) ? 131072 : 65536;
        }
        // 0x12493 against 74898 (0x12492) covers bit 0 and slots 0 to 5.
        if (composerImpl.P(dirty & 1, (0x12493 & dirty) != 74898)) {
            d2c companion = d2c.Z;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            mud metadata = image.d;
            // ajd.g receives metadata.b and metadata.c, both null when image.d is null, along with
            // isSingle and itemSize. dirty << 3 & 0x1f80 moves isSingle and itemSize from slots
            // 1–2 (bits 4–9) to slots 2–3 (bits 7–12), their positions in ajd.g.
            g2c sizeModifier = androidx.compose.foundation.layout.d.l(ajd.g(
                    metadata != null ? Integer.valueOf(metadata.b) : null,
                    metadata != null ? Integer.valueOf(metadata.c) : null, isSingle, itemSize, composerImpl,
                    dirty << 3 & 0x1f80));
            eqb measurePolicy = xx1.d(iz5.Z, false);
            int compositeKeyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            // The outer box uses resolvedModifier, while sizeModifier is applied only to the
            // picture or the loading child inside it.
            g2c materialized = vlm.g(composerImpl, resolvedModifier);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(composerImpl, setMeasurePolicy, measurePolicy);
            kw setLocalMap = f84.e;
            h0n.m(composerImpl, setLocalMap, localMap);
            kw setHash = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setHash);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, materialized);
            boolean loading = image.e;
            y92 rectangle = dcm.a_4;
            if (loading) {
                composerImpl.Y(-380859247);
                j0f shape = hid.a;
                g2c loadingModifier = at4.b(androidx.compose.foundation.a.b(acm.b(sizeModifier, shape),
                        g05.a(composerImpl).c, rectangle), 1.0F, g05.c(composerImpl).g, shape);
                eqb loadingPolicy = xx1.d(center, false);
                int loadingHash = okm.h(composerImpl);
                m9d loadingLocalMap = composerImpl.l();
                g2c loadingMaterialized = vlm.g(composerImpl, loadingModifier);
                composerImpl.c0();
                if (composerImpl.S) {
                    composerImpl.k(constructor);
                } else {
                    composerImpl.l0();
                }
                h0n.m(composerImpl, setMeasurePolicy, loadingPolicy);
                h0n.m(composerImpl, setLocalMap, loadingLocalMap);
                if (composerImpl.S || !d5a.k(composerImpl.M(), loadingHash)) {
                    sm4.x(loadingHash, composerImpl, loadingHash, setHash);
                }
                h0n.m(composerImpl, setModifier, loadingMaterialized);
                e2n.a(null, 0.0F, 0.0F, 0L, 0L, 0, composerImpl, 0, 63);
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-380446668);
                mud loaded = image.d;
                Object model;
                // The model falls back from image.d.a to image.b when image.d or its a field is
                // null.
                if (loaded == null || (model = loaded.a) == null) {
                    model = image.b;
                }
                j0f shape = hid.a;
                // Only the loaded picture carries onClick; the loading box has no click handler.
                rkm.d(model, null,
                        androidx.compose.foundation.a.e(at4.b(acm.b(sizeModifier, shape), 1.0F,
                                g05.c(composerImpl).g, shape), false, null, null, onClick, 7),
                        null, null, net.daum.android.daum.features.community.editor.a.a, null, null, null, mh4.a, 0.0F,
                        0, composerImpl, 196656, 6, 15320);
                composerImpl.p(false);
            }
            a41 topEnd = iz5.b0;
            // The remove control is built from companion with iz5.b0, 8, 24, shape n0f.a, colour
            // e05.g, onRemove and 7, and is drawn in its own box after the picture, whichever
            // state the picture is in.
            g2c closeModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.e(
                    androidx.compose.foundation.a.b(acm.b(androidx.compose.foundation.layout.d.k(
                            androidx.compose.foundation.layout.a.m(
                                    androidx.compose.foundation.layout.b.a.a(companion, topEnd), 8.0F),
                            24.0F), n0f.a), e05.g, rectangle),
                    false, null, null, onRemove, 7), 7.0F);
            eqb closePolicy = xx1.d(center, false);
            int closeHash = okm.h(composerImpl);
            m9d closeLocalMap = composerImpl.l();
            g2c closeMaterialized = vlm.g(composerImpl, closeModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, closePolicy);
            h0n.m(composerImpl, setLocalMap, closeLocalMap);
            if (composerImpl.S || !d5a.k(composerImpl.M(), closeHash)) {
                sm4.x(closeHash, composerImpl, closeHash, setHash);
            }
            h0n.m(composerImpl, setModifier, closeMaterialized);
            // The icon's description is a fixed literal, not a resource; 48 fills its slot 1.
            xo9.a(wim.r(R.drawable.ico_img_close, 0, composerImpl), "\uc0ad\uc81c", null, c23.d, composerImpl, 48, 4);
            // These two p(true) calls pair with the c0() of the remove box and the c0() of the
            // outer box, in that order.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje restartScope = composerImpl.s();
        if (restartScope != null) {
            restartScope.d = new c06(image, isSingle, itemSize, onRemove, onClick, resolvedModifier, changed, defaults);
        }
    }

    /**
     * Shows items through b7k.a with g06 content. It keeps its own copy of the items in
     * itemsState, gives usb a move callback routed through onMove, and ignores the caller's
     * modifier in favour of d2c.Z.
     */
    public static final void AttachmentList(xt9 items, s97 onItemClick, s97 onItemRemove, p97 onAddClick, da7 onMove,
            g2c modifier, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(858184195);
        // Slots 0 to 4 are filled from the arguments whatever changed holds, and 0x30000 fills the
        // modifier slot.
        int dirty = changed | (composerImpl.f(items) ? 4 : 2) | (composerImpl.h(onItemClick) ? 32 : 16)
                | (composerImpl.h(onItemRemove) ? 256 : 128) | (composerImpl.h(onAddClick) ? 2048 : 1024)
                | (composerImpl.h(onMove) ? 16384 : 8192) | 0x30000;
        g2c resolvedModifier;
        if (composerImpl.P(dirty & 1, (0x12493 & dirty) != 74898)) {
            // single and multiple are computed from the incoming items, not from itemsState. With
            // zero items both are false.
            boolean single = items.Z.size() == 1;
            boolean multiple = items.Z.size() > 1;
            gr7 feedback = (gr7) composerImpl.j(p94.l);
            // n3n.e converts 4 and 64 to ints. Together with scrollState, these are the only keys
            // of the usb holder.
            int spacing = n3n.e(4.0F, composerImpl);
            int edgeOffset = n3n.e(64.0F, composerImpl);
            b8f scrollState = hr2.e(composerImpl);
            Object remembered = composerImpl.M();
            x4c empty = i84.a;
            if (remembered == empty) {
                // itemsState is seeded once with the first items seen. After that, new items reach
                // it only through the ey effect, which goes to e1m.h with items.
                remembered = androidx.compose.runtime.d.i(items);
                composerImpl.i0(remembered);
            }
            p8c itemsState = (p8c) remembered;
            boolean moveChanged = (dirty & 0xe000) == 16384;
            Object remembered1 = composerImpl.M();
            if (moveChanged || remembered1 == empty) {
                // ad (tag 29) captures onMove and itemsState and is rebuilt when onMove's slot
                // reads 16384. It reaches usb only through currentMoveHandler and d16, and onMove
                // is not one of usb's keys.
                remembered1 = new ad(29, onMove, itemsState);
                composerImpl.i0(remembered1);
            }
            da7 moveHandler = (da7) remembered1;
            p8c currentMoveHandler = androidx.compose.runtime.d.k(moveHandler, composerImpl);
            boolean stateChanged = composerImpl.f(scrollState) | composerImpl.d(spacing) | composerImpl.d(edgeOffset);
            Object remembered2 = composerImpl.M();
            if (stateChanged || remembered2 == empty) {
                remembered2 = new usb(scrollState, spacing, edgeOffset, new d16(currentMoveHandler, 1));
                composerImpl.i0(remembered2);
            }
            usb reorderState = (usb) remembered2;
            // ey (tag 19) is rebuilt when items' slot reads 4 or when h(reorderState) is true, and
            // it receives reorderState, items and itemsState.
            boolean syncChanged = (dirty & 0xe) == 4 | composerImpl.h(reorderState);
            Object remembered3 = composerImpl.M();
            if (syncChanged || remembered3 == empty) {
                remembered3 = new ey(reorderState, items, itemsState, null, 19);
                composerImpl.i0(remembered3);
            }
            e1m.h(composerImpl, (da7) remembered3, items);
            boolean disposeChanged = composerImpl.h(reorderState);
            Object remembered4 = composerImpl.M();
            if (disposeChanged || remembered4 == empty) {
                // x6 (tag 25) holds reorderState and itemsState, is rebuilt with reorderState, and
                // is passed to e1m.n.
                remembered4 = new x6(25, reorderState, itemsState);
                composerImpl.i0(remembered4);
            }
            e1m.n((p97) remembered4, composerImpl);
            // g06 captures the values computed above and the three remaining callbacks. 3078 is
            // 0xc06, both bits of slots 0 and 3 in b7k.a.
            o64 content = lkm.i(-1176429715, new g06(reorderState, scrollState, multiple, feedback, itemsState, single,
                    onItemClick, onItemRemove, onAddClick), composerImpl);
            resolvedModifier = d2c.Z;
            b7k.a(resolvedModifier, null, false, content, composerImpl, 3078, 6);
        } else {
            composerImpl.S();
            resolvedModifier = modifier;
        }
        gje restartScope = composerImpl.s();
        if (restartScope != null) {
            restartScope.d = new qz4(items, onItemClick, onItemRemove, onAddClick, onMove, resolvedModifier, changed);
        }
    }

    /**
     * Draws a media box with a play overlay and a remove control. When media.i is l86.Pending or
     * media.e is true, a loading box takes the preview's place.
     */
    public static final void PlayableMediaItem(xzh media, boolean isSingle, float itemSize, p97 onRemove,
            g2c modifier, p97 onPlay, j84 composer, int changed) {
        wzh size = media.c;
        a41 center = iz5.d0;
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-1667459095);
        // Every slot, including modifier at slot 4, is set from the arguments; changed is only
        // OR-ed in.
        int dirty = changed | (composerImpl.h(media) ? 4 : 2) | (composerImpl.g(isSingle) ? 32 : 16)
                | (composerImpl.c(itemSize) ? 256 : 128) | (composerImpl.h(onRemove) ? 2048 : 1024)
                | (composerImpl.f(modifier) ? 16384 : 8192) | (composerImpl.h(onPlay) ? 131072 : 65536);
        if (composerImpl.P(dirty & 1, (0x12493 & dirty) != 74898)) {
            g2c sizeModifier = androidx.compose.foundation.layout.d.l(ajd.g(
                    size != null ? Integer.valueOf(size.a) : null, size != null ? Integer.valueOf(size.b) : null,
                    isSingle, itemSize, composerImpl, dirty << 3 & 0x1f80));
            eqb measurePolicy = xx1.d(iz5.Z, false);
            int compositeKeyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materialized = vlm.g(composerImpl, modifier);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(composerImpl, setMeasurePolicy, measurePolicy);
            kw setLocalMap = f84.e;
            h0n.m(composerImpl, setLocalMap, localMap);
            kw setHash = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setHash);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, materialized);
            l86 state = media.i;
            l86 pending = l86.Pending;
            y92 rectangle = dcm.a_4;
            d2c companion = d2c.Z;
            // The preview path requires both conditions at once: state is not Pending and media.e
            // is false.
            if (state != pending && !media.e) {
                composerImpl.Y(1164780724);
                // sy0 (tag 10) wraps onPlay and is rebuilt when slot 5 reads 131072. The whole
                // preview box is clickable, not only the play icon.
                boolean playChanged = (dirty & 0x70000) == 131072;
                Object remembered = composerImpl.M();
                if (playChanged || remembered == i84.a) {
                    remembered = new sy0(10, onPlay);
                    composerImpl.i0(remembered);
                }
                g2c clickable = androidx.compose.foundation.a.e(companion, false, null, null, (p97) remembered, 7);
                eqb previewPolicy = xx1.d(center, false);
                int previewHash = okm.h(composerImpl);
                m9d previewLocalMap = composerImpl.l();
                g2c previewMaterialized = vlm.g(composerImpl, clickable);
                composerImpl.c0();
                if (composerImpl.S) {
                    composerImpl.k(constructor);
                } else {
                    composerImpl.l0();
                }
                h0n.m(composerImpl, setMeasurePolicy, previewPolicy);
                h0n.m(composerImpl, setLocalMap, previewLocalMap);
                if (composerImpl.S || !d5a.k(composerImpl.M(), previewHash)) {
                    sm4.x(previewHash, composerImpl, previewHash, setHash);
                }
                h0n.m(composerImpl, setModifier, previewMaterialized);
                // The thumbnail is the first non-null of media.h and media.d; failing both it is
                // media.b, which is used even if it is null.
                Object thumbnail = media.h;
                if (thumbnail == null) {
                    thumbnail = media.d;
                    if (thumbnail == null) {
                        thumbnail = media.b;
                    }
                }
                j0f shape = hid.a;
                rkm.d(thumbnail, null, at4.b(acm.b(sizeModifier, shape), 1.0F, g05.c(composerImpl).g, shape), null,
                        null, net.daum.android.daum.features.community.editor.a.b, null, null, null, mh4.a, 0.0F, 0,
                        composerImpl, 196656, 6, 15320);
                // The play icon is drawn in a 56 box with colour e05.g and shape n0f.a, after the
                // thumbnail and inside the clickable box.
                g2c playBackground = androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.d.k(companion, 56.0F), e05.g, n0f.a);
                eqb playPolicy = xx1.d(center, false);
                int playHash = okm.h(composerImpl);
                m9d playLocalMap = composerImpl.l();
                g2c playMaterialized = vlm.g(composerImpl, playBackground);
                composerImpl.c0();
                if (composerImpl.S) {
                    composerImpl.k(constructor);
                } else {
                    composerImpl.l0();
                }
                h0n.m(composerImpl, setMeasurePolicy, playPolicy);
                h0n.m(composerImpl, setLocalMap, playLocalMap);
                if (composerImpl.S || !d5a.k(composerImpl.M(), playHash)) {
                    sm4.x(playHash, composerImpl, playHash, setHash);
                }
                h0n.m(composerImpl, setModifier, playMaterialized);
                xo9.a(wim.r(R.drawable.play, 0, composerImpl), "\uc7ac\uc0dd", null, c23.d, composerImpl, 48, 4);
                hmg.w(composerImpl, true, true, false);
            } else {
                composerImpl.Y(1164385257);
                j0f shape = hid.a;
                g2c loadingModifier = at4.b(androidx.compose.foundation.a.b(acm.b(sizeModifier, shape),
                        g05.a(composerImpl).c, rectangle), 1.0F, g05.c(composerImpl).g, shape);
                eqb loadingPolicy = xx1.d(center, false);
                int loadingHash = okm.h(composerImpl);
                m9d loadingLocalMap = composerImpl.l();
                g2c loadingMaterialized = vlm.g(composerImpl, loadingModifier);
                composerImpl.c0();
                if (composerImpl.S) {
                    composerImpl.k(constructor);
                } else {
                    composerImpl.l0();
                }
                h0n.m(composerImpl, setMeasurePolicy, loadingPolicy);
                h0n.m(composerImpl, setLocalMap, loadingLocalMap);
                if (composerImpl.S || !d5a.k(composerImpl.M(), loadingHash)) {
                    sm4.x(loadingHash, composerImpl, loadingHash, setHash);
                }
                h0n.m(composerImpl, setModifier, loadingMaterialized);
                e2n.a(null, 0.0F, 0.0F, 0L, 0L, 0, composerImpl, 0, 63);
                composerImpl.p(true);
                composerImpl.p(false);
            }
            // The remove control is built as in EditorImageItem and is drawn in both the preview
            // and the loading state.
            a41 topEnd = iz5.b0;
            g2c closeModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.e(
                    androidx.compose.foundation.a.b(acm.b(androidx.compose.foundation.layout.d.k(
                            androidx.compose.foundation.layout.a.m(
                                    androidx.compose.foundation.layout.b.a.a(companion, topEnd), 8.0F),
                            24.0F), n0f.a), e05.g, rectangle),
                    false, null, null, onRemove, 7), 7.0F);
            eqb closePolicy = xx1.d(center, false);
            int closeHash = okm.h(composerImpl);
            m9d closeLocalMap = composerImpl.l();
            g2c closeMaterialized = vlm.g(composerImpl, closeModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, closePolicy);
            h0n.m(composerImpl, setLocalMap, closeLocalMap);
            if (composerImpl.S || !d5a.k(composerImpl.M(), closeHash)) {
                sm4.x(closeHash, composerImpl, closeHash, setHash);
            }
            h0n.m(composerImpl, setModifier, closeMaterialized);
            xo9.a(wim.r(R.drawable.ico_img_close, 0, composerImpl), "\uc0ad\uc81c", null, c23.d, composerImpl, 48, 4);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje restartScope = composerImpl.s();
        if (restartScope != null) {
            restartScope.d = new d06(media, isSingle, itemSize, onRemove, modifier, onPlay, changed);
        }
    }

    /**
     * Draws a clickable card with the option's label, resolved through rdm.g(option.Z), above its
     * picture from wim.r(option.b0) at 120.
     */
    public static final void TypeOptionItem(n51 option, s97 onSelect, g2c modifier, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1756803850);
        int dirty;
        if ((changed & 6) == 0) {
            // The enum is tracked by its ordinal through d(), the same call used for int arguments
            // elsewhere.
            dirty = (composerImpl.d(option.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onSelect) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        if (composerImpl.P(dirty & 1, (dirty & 0x93) != 146)) {
            g2c cardModifier = androidx.compose.foundation.a.b(acm.b(modifier, zqf.e), vn.a(composerImpl).g, dcm.a_4);
            pye role = new pye(0);
            // x6 (tag 4) holds onSelect and option and is rebuilt when option's slot reads 4 or
            // onSelect's slot reads 32.
            boolean clickChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object remembered = composerImpl.M();
            if (clickChanged || remembered == i84.a) {
                remembered = new x6(4, onSelect, option);
                composerImpl.i0(remembered);
            }
            g2c clickable = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.a.e(cardModifier, false, null, role, (p97) remembered, 3), 0.0F,
                    16.0F, 1);
            y31 horizontalAlignment = iz5.m0;
            // 54 is 0x36, both bits of slots 0 and 1 in o23.a.
            p23 measurePolicy = o23.a(za0.e, horizontalAlignment, composerImpl, 54);
            int compositeKeyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materialized = vlm.g(composerImpl, clickable);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, measurePolicy);
            h0n.m(composerImpl, f84.e, localMap);
            kw setHash = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setHash);
            }
            h0n.m(composerImpl, f84.d, materialized);
            izg.b(rdm.g(option.Z, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    hmm.b(f0h.a(f0h.d, vn.a(composerImpl).z, n3n.j(16.0F, composerImpl), a57.c0, null, 0L, 0, 0L,
                            null, null, 16777208), false),
                    composerImpl, 0, 0, 65534);
            y8m.c(16.0F, composerImpl, 6);
            dvm.a(wim.r(option.b0, 0, composerImpl), null, androidx.compose.foundation.layout.d.k(d2c.Z, 120.0F),
                    null, mh4.g, 0.0F, null, composerImpl, 25008, 104);
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje restartScope = composerImpl.s();
        if (restartScope != null) {
            restartScope.d = new a51(option, onSelect, modifier, changed, 1);
        }
    }

    /**
     * Places first and an optional second card in a row measured by z0f.a with xa0(12, true,
     * kw.o0). Each child is given rowScope.b(1.0F, companion, true), and the caller's modifier is
     * not used.
     */
    public static final void TypeOptionRow(n51 first, n51 second, s97 onSelect, g2c modifier, j84 composer,
            int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(23965529);
        // A null second is tracked as ordinal -1, so going between null and an option with ordinal
        // 0 still counts as a different value. 0xc00 fills the modifier slot.
        int dirty = changed | (composerImpl.d(first.ordinal()) ? 4 : 2)
                | (composerImpl.d(second == null ? -1 : second.ordinal()) ? 32 : 16)
                | (composerImpl.h(onSelect) ? 256 : 128) | 0xc00;
        g2c resolvedModifier;
        // 0x493 against 1170 (0x492) tests bit 0 and the low bit of slots 0 to 3.
        if (composerImpl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            b1f measurePolicy = z0f.a(new xa0(12.0F, true, kw.o0), iz5.i0, composerImpl, 6);
            int compositeKeyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            d2c companion = d2c.Z;
            g2c materialized = vlm.g(composerImpl, companion);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, measurePolicy);
            h0n.m(composerImpl, f84.e, localMap);
            kw setHash = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setHash);
            }
            h0n.m(composerImpl, f84.d, materialized);
            d1f rowScope = d1f.a;
            g2c firstModifier = rowScope.b(1.0F, companion, true);
            // TypeOptionItem's slots are option, onSelect and modifier. For the first card, dirty
            // & 0xe keeps first in slot 0, and shifted & 0x70 moves onSelect from bits 7–9 (slot
            // 2) to bits 4–6 (slot 1).
            int shifted = dirty >> 3;
            TypeOptionItem(first, onSelect, firstModifier, composerImpl, dirty & 0xe | shifted & 0x70);
            aih secondShown;
            if (second == null) {
                composerImpl.Y(1102461800);
                composerImpl.p(false);
                secondShown = null;
            } else {
                composerImpl.Y(1102461801);
                // shifted & 0x7e moves both second (slot 1) and onSelect (slot 2) down by one
                // slot, to slots 0 and 1.
                TypeOptionItem(second, onSelect, rowScope.b(1.0F, companion, true), composerImpl, shifted & 0x7e);
                composerImpl.p(false);
                secondShown = aih.a;
            }
            // Keeps the row balanced with an empty slot when there is no second option.
            if (secondShown == null) {
                composerImpl.Y(1282495518);
                xx1.a(rowScope.b(1.0F, companion, true), composerImpl, 0);
            } else {
                composerImpl.Y(1282488977);
            }
            composerImpl.p(false);
            composerImpl.p(true);
            resolvedModifier = companion;
        } else {
            composerImpl.S();
            resolvedModifier = modifier;
        }
        gje restartScope = composerImpl.s();
        if (restartScope != null) {
            restartScope.d = new lj(first, second, onSelect, resolvedModifier, changed, 1);
        }
    }

    /**
     * Builds an l54 for uo0 whose factory, j54 with tag 0, holds a uo0 made from tag and version;
     * builder.c is set to 1 before b() builds the result.
     */
    public static l54 createVersionComponent(String tag, String version) {
        uo0 versionInfo = new uo0(tag, version);
        k54 builder = l54.b(uo0.class);
        builder.c = 1;
        builder.g = new j54(versionInfo, 0);
        return builder.b();
    }

    /**
     * A size of 0 means the field is absent, and the result is null. Once the Bundle has been
     * read, the position is forced to start + size, so the next field begins where the header said
     * it would, whatever readBundle consumed.
     */
    public static Bundle readBundle(Parcel parcel, int field) {
        int size = readFieldSize(parcel, field);
        // start is taken after readFieldSize returns, so it already lies past the extended size
        // int when the header uses that form.
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return bundle;
    }

    /**
     * Follows the same rule as readBundle: size 0 gives null, and the position is set to start +
     * size after createByteArray.
     */
    public static byte[] readByteArray(Parcel parcel, int field) {
        int size = readFieldSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] result = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return result;
    }

    /**
     * creator.createFromParcel reads from the current position. Resetting to start + size
     * afterwards keeps the stream aligned even if the creator reads fewer or more bytes than the
     * field holds.
     */
    public static Parcelable readParcelable(Parcel parcel, int field, Parcelable.Creator creator) {
        int size = readFieldSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable result = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return result;
    }

    /**
     * Example: a field of size 20 whose payload starts at 48 leaves the position at 68 after
     * readString, even if the string ended earlier.
     */
    public static String readString(Parcel parcel, int field) {
        int size = readFieldSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String str = parcel.readString();
        parcel.setDataPosition(start + size);
        return str;
    }

    /**
     * Returns null for size 0; otherwise returns createStringArray's result and sets the position
     * to the end of the field.
     */
    public static String[] readStringArray(Parcel parcel, int field) {
        int size = readFieldSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] array = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return array;
    }

    /**
     * Follows the same pattern with createStringArrayList; an empty list and an absent field
     * differ only by whether the size is 0.
     */
    public static ArrayList readStringArrayList(Parcel parcel, int field) {
        int size = readFieldSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> list = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return list;
    }

    /**
     * The array's element type comes from creator; the position afterwards is start + size, as in
     * the other readers.
     */
    public static Object[] readTypedArray(Parcel parcel, int field, Parcelable.Creator creator) {
        int size = readFieldSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] array = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return array;
    }

    /**
     * Works like readTypedArray but returns createTypedArrayList's list.
     */
    public static ArrayList readTypedArrayList(Parcel parcel, int field, Parcelable.Creator creator) {
        int size = readFieldSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList result = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return result;
    }

    /**
     * Throws for any mismatch between the position and end, whether the reader stopped early or
     * ran past it; end is the value readObjectHeader returned.
     */
    public static void enforceFullyRead(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            String message = cac.g(end, "Overread allowed size end=");
            throw new d3f(message, parcel);
        }
    }

    /**
     * Works like createVersionComponent but also passes ij5.c(Context.class) to builder.a. Its
     * factory, f60 with tag 17, holds tag and callback instead of a ready uo0.
     */
    public static l54 createContextComponent(String tag, hg6 callback) {
        k54 builder = l54.b(uo0.class);
        builder.c = 1;
        builder.a(ij5.c(Context.class));
        builder.g = new f60(17, tag, callback);
        return builder.b();
    }

    /**
     * Requires size 4, and any nonzero int counts as true, so a stored 2 reads as true.
     */
    public static boolean readBoolean(Parcel parcel, int field) {
        readAndCheckSize(parcel, field, 4);
        return parcel.readInt() != 0;
    }

    /**
     * Size 0 gives null. Otherwise readStrongBinder is called and the position is moved to start +
     * size.
     */
    public static IBinder readBinder(Parcel parcel, int field) {
        int size = readFieldSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder result = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return result;
    }

    /**
     * Requires a declared size of exactly 4 and returns the int that follows; any other size
     * throws d3f.
     */
    public static int readInt(Parcel parcel, int field) {
        readAndCheckSize(parcel, field, 4);
        return parcel.readInt();
    }

}
