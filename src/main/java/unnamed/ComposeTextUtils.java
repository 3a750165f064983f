/*
 * Draws two clickable text chips and an alert dialog through the composer passed as j84 and cast
 * to q84. chip and selectedChip differ only in the theme colours they read, the handler type they
 * wrap onClick in, and the kind number they give ActionListener. Each function folds per-argument
 * change bits into a dirty mask and passes it to composer.P. When P returns true the body runs,
 * and otherwise S is called. On both paths the scope from s(), when it is not null, gets a
 * listener built from the same arguments, and alertDialog also resolves defaults chosen by its
 * defaults bitmask.
 */
package unnamed;

public abstract class ComposeTextUtils {
    /**
     * Both chips share this one shape, passing it once with the background colour and again to
     * acm.b.
     */
    public static final j0f chipShape = n0f.b(8.0F);

    public static final void chip(int changed, j84 composerBase, p97 onClick, g2c modifier, String text) {
        q84 composer = (q84) composerBase;
        composer.a0(-2005448218);
        // Each argument owns a 3-bit slot starting at bit 1, 4 or 7. When f or h returns true it
        // writes 4, 32 or 256, and when it returns false it writes 2, 16 or 128. modifier is
        // checked only when the caller left its 0x30 bits empty.
        int dirty = changed | (composer.f(text) ? 4 : 2);
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.f(modifier) ? 32 : 16) : dirty)
                | (composer.h(onClick) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each slot. With changed 0 and all three checks
        // false, dirty2 is 2|16|128 = 146, so P gets false as its second argument. Any true check,
        // such as 4 instead of 2 for text, clears bit 1 and makes that argument true.
        if (composer.P(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            ThemeHolder.INSTANCE.getClass();
            f0h labelStyle = AppTypography.bodyLarge;
            ThemeHolder2 colors = ThemeHolder.colors(composer);
            composer.Y(2111556144);
            long textColor = colors.chipText;
            composer.p(false);
            f0h style = f0h.a(labelStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            long background = ThemeHolder.colors(composer).chipBackground;
            j0f shape = ComposeTextUtils.chipShape;
            g2c clipped = acm.b(androidx.compose.foundation.a.b(modifier, background, shape), shape);
            Object remembered = composer.M();
            x4c empty = i84.a;
            // The value read back is used as the interaction source unless it equals empty, in
            // which case rememberInteractionSource supplies one.
            r7c interactionSource = (r7c) (remembered == empty
                    ? BuilderOutlines.rememberInteractionSource(composer) : remembered);
            nye indication = lye.b(0.0F, 7, false);
            pye role = new pye(0);
            // Only the onClick slot is masked here, and it reads 256 when h(onClick) returned
            // true. So a new OnClickAction is made for a changed onClick or an empty read, and the
            // stored one is reused otherwise.
            int clickChanged = (dirty2 & 0x380) != 256 ? 0 : 1;
            Object clickHandler = composer.M();
            if (clickChanged != 0 || clickHandler == empty) {
                clickHandler = new OnClickAction(29, onClick);
                composer.i0(clickHandler);
            }
            // dirty2 & 0xe forwards only the text slot bits along with text.
            izg.b(text, androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.d(clipped,
                    interactionSource, indication, false, role, (p97) clickHandler, 12), 16.0F, 14.0F), 0L, 0L, null,
                    0L, null, new yug(3), 0L, 0, false, 0, 0, null, style, composer, dirty2 & 0xe, 0, 65020);
        } else {
            composer.S();
        }
        // The listener keeps the caller's changed rather than dirty2, plus kind 3, where
        // selectedChip passes 4.
        gje scope = composer.s();
        if (scope != null) {
            scope.d = new ActionListener(text, modifier, onClick, changed, 3);
        }
    }

    /**
     * title is null-checked first through getClass. Defaults bits 2, 4, 8, 0x10, 0x20, 0x100,
     * 0x200 and 0x400 select defaults, in parameter order, for message through onDismissRequest.
     * positiveText and onPositiveClick have no default bit.
     */
    public static final void alertDialog(String title, String message, String description, p97 onDescriptionClick,
            String negativeText, p97 onNegativeClick, String positiveText, p97 onPositiveClick, boolean cancelable,
            boolean vertical, p97 onDismissRequest, j84 composerBase, int changed, int defaults) {
        title.getClass();
        q84 composer = (q84) composerBase;
        composer.a0(-164549627);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int messageDefault = defaults & 2;
        String messageValue;
        if (messageDefault != 0) {
            // A defaulted slot gets both of its bits (0x30 here). Those include the low bit, so a
            // defaulted argument always counts as unchanged in the skip test.
            dirty |= 0x30;
            messageValue = message;
        } else if ((changed & 0x30) == 0) {
            messageValue = message;
            dirty |= composer.f(message) ? 32 : 16;
        } else {
            messageValue = message;
        }
        int descriptionDefault = defaults & 4;
        String descriptionValue;
        if (descriptionDefault != 0) {
            dirty |= 0x180;
            descriptionValue = description;
        } else if ((changed & 0x180) == 0) {
            descriptionValue = description;
            dirty |= composer.f(description) ? 256 : 128;
        } else {
            descriptionValue = description;
        }
        int descriptionClickDefault = defaults & 8;
        p97 descriptionClick;
        if (descriptionClickDefault != 0) {
            dirty |= 0xc00;
            descriptionClick = onDescriptionClick;
        } else if ((changed & 0xc00) == 0) {
            descriptionClick = onDescriptionClick;
            dirty |= composer.h(onDescriptionClick) ? 2048 : 1024;
        } else {
            descriptionClick = onDescriptionClick;
        }
        int negativeTextDefault = defaults & 0x10;
        String negativeValue;
        if (negativeTextDefault != 0) {
            dirty |= 0x6000;
            negativeValue = negativeText;
        } else if ((changed & 0x6000) == 0) {
            negativeValue = negativeText;
            dirty |= composer.f(negativeText) ? 16384 : 8192;
        } else {
            negativeValue = negativeText;
        }
        int negativeClickDefault = defaults & 0x20;
        if (negativeClickDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onNegativeClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.f(positiveText) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onPositiveClick) ? 8388608 : 4194304;
        }
        int cancelableDefault = defaults & 0x100;
        if (cancelableDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(cancelable) ? 67108864 : 33554432;
        }
        int verticalDefault = defaults & 0x200;
        if (verticalDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.g(vertical) ? 536870912 : 268435456;
        }
        // A slot for onDismissRequest would start at bit 31 and not fit in the int, so its bits go
        // in dismissDirty instead: 6 for a default, 4 when h returns true, and 2 otherwise.
        int dismissDefault = defaults & 0x400;
        int dismissDirty;
        if (dismissDefault != 0) {
            dismissDirty = 6;
        } else {
            dismissDirty = composer.h(onDismissRequest) ? 4 : 2;
        }
        p97 dismiss;
        p97 negativeClick;
        // 0x12492493 masks bit 0 and the low bit of all ten slots. P gets false only when that
        // gives 0x12492492 and dismissDirty & 3 is 2. A dismissDirty of 6 or 2 passes that second
        // test, while 4 fails it.
        if (composer.P(dirty & 1, (dirty & 0x12492493) != 306783378 || (dismissDirty & 3) != 2)) {
            // Defaults replace the arguments only on this path: five nullable values become null,
            // cancelable becomes true and vertical becomes false.
            if (messageDefault != 0) {
                messageValue = null;
            }
            if (descriptionDefault != 0) {
                descriptionValue = null;
            }
            if (descriptionClickDefault != 0) {
                descriptionClick = null;
            }
            if (negativeTextDefault != 0) {
                negativeValue = null;
            }
            if (negativeClickDefault != 0) {
                negativeClick = null;
            } else {
                negativeClick = onNegativeClick;
            }
            if (cancelableDefault != 0) {
                cancelable = true;
            }
            if (verticalDefault != 0) {
                vertical = false;
            }
            // A defaulted dismiss is a ScrollAction(27) created when the read value is empty and
            // reused after that.
            if (dismissDefault != 0) {
                Object remembered = composer.M();
                if (remembered == i84.a) {
                    remembered = new ScrollAction(27);
                    composer.i0(remembered);
                }
                dismiss = (p97) remembered;
            } else {
                dismiss = onDismissRequest;
            }
            // CamelFeatureContainer captures every resolved value, dismiss included. dismissDirty
            // & 0xe forwards the dismiss slot as w1n.b's first argument.
            w1n.b(dismiss, new EditorDialogParams(3), lkm.i(278916238, new CamelFeatureContainer(vertical, dismiss,
                    title, messageValue, descriptionValue, negativeValue, positiveText, cancelable, descriptionClick,
                    negativeClick, onPositiveClick), composer), composer, dismissDirty & 0xe | 0x1b0, 0);
        } else {
            // The skipped path keeps the raw arguments, so the listener below receives them
            // unresolved, together with the original changed and defaults.
            composer.S();
            dismiss = onDismissRequest;
            negativeClick = onNegativeClick;
        }
        gje scope = composer.s();
        if (scope != null) {
            scope.d = new ActionButtonListener(title, messageValue, descriptionValue, descriptionClick, negativeValue,
                    negativeClick, positiveText, onPositiveClick, cancelable, vertical, dismiss, changed, defaults);
        }
    }

    /**
     * Follows the same flow as chip, but uses the selectedChipText and selectedChipBackground
     * colours, a ClickAction(0, onClick) handler and kind 4.
     */
    public static final void selectedChip(int changed, j84 composerBase, p97 onClick, g2c modifier, String text) {
        q84 composer = (q84) composerBase;
        composer.a0(1388016034);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.f(modifier) ? 32 : 16) : dirty)
                | (composer.h(onClick) ? 256 : 128);
        if (composer.P(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            ThemeHolder.INSTANCE.getClass();
            f0h labelStyle = AppTypography.bodyLarge;
            ThemeHolder2 colors = ThemeHolder.colors(composer);
            composer.Y(1210053100);
            long textColor = colors.selectedChipText;
            composer.p(false);
            f0h style = f0h.a(labelStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            long background = ThemeHolder.colors(composer).selectedChipBackground;
            j0f shape = ComposeTextUtils.chipShape;
            g2c clipped = acm.b(androidx.compose.foundation.a.b(modifier, background, shape), shape);
            Object remembered = composer.M();
            x4c empty = i84.a;
            r7c interactionSource = (r7c) (remembered == empty
                    ? BuilderOutlines.rememberInteractionSource(composer) : remembered);
            nye indication = lye.b(0.0F, 7, false);
            pye role = new pye(0);
            int clickChanged = (dirty2 & 0x380) != 256 ? 0 : 1;
            Object clickHandler = composer.M();
            if (clickChanged != 0 || clickHandler == empty) {
                clickHandler = new ClickAction(0, onClick);
                composer.i0(clickHandler);
            }
            izg.b(text, androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.d(clipped,
                    interactionSource, indication, false, role, (p97) clickHandler, 12), 16.0F, 14.0F), 0L, 0L, null,
                    0L, null, new yug(3), 0L, 0, false, 0, 0, null, style, composer, dirty2 & 0xe, 0, 65020);
        } else {
            composer.S();
        }
        gje scope = composer.s();
        if (scope != null) {
            scope.d = new ActionListener(text, modifier, onClick, changed, 4);
        }
    }
}
