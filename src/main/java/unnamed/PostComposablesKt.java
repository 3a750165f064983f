/*
 * Builds Compose UI for posts. PostBody draws a bordered, clickable card with an optional
 * community card, a header row with an optional paid-promotion label, and then either a status
 * message or QuotedContent. QuotedContent shows the post through ItemComposables.PostItem, or a
 * no-content text when nothing can be shown. AnimatedAnchorToggle draws a toggle whose track
 * colour and thumb fraction come from one transition of the checked flag. Each of the three
 * composables packs change flags into 3-bit slots of an int, runs or skips its body on that basis,
 * and hands a restart lambda with its arguments to the gje object when one is returned. The class
 * also holds unrelated helpers: a type-argument resolver, a UTF-8 byte test and a store-page
 * launcher.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.R;

public abstract class PostComposablesKt {
    // Track colour and thumb position are animated on one shared transition of the checked state.
    public static final void AnimatedAnchorToggle(boolean checked, g2c modifier, boolean enabled, r7c interactionSource,
            j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-1642259410);
        // The checked slot (bits 1-3) gets 4 when g(checked) reports a change and 2 otherwise,
        // while 0x6db0 fills the slots of the other four parameters, so only checked and the low
        // bits of changed decide the test below.
        int dirty = changed | (composerImpl.g(checked) ? 4 : 2) | 0x6db0;
        g2c resolvedModifier;
        r7c resolvedInteractionSource;
        // Worked example: with changed 0 and checked unchanged, dirty is 0x6db2 and dirty & 0x2493
        // is 0x2492 (9362), so the second argument is false; with checked changed, dirty is
        // 0x6db4, the masked value is 0x2490, and the argument is true.
        if (composerImpl.P(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object remembered = composerImpl.M();
            x4c empty = i84.a;
            // The value from M is reused unless it is the i84.a marker, in which case pr0.b
            // supplies one.
            resolvedInteractionSource = (r7c) (remembered == empty ? pr0.b(composerImpl) : remembered);
            long checkedColor = vn.a(composerImpl).s;
            long uncheckedColor = vn.a(composerImpl).v;
            long thumbColor = vn.a(composerImpl).n0;
            Boolean target = checked;
            int checkedBits = dirty & 0xe;
            // One transition keyed on checked, labelled "AnchorToggle", drives both the colour and
            // the thumb animation below; checkedBits | 0x30 passes the checked slot on.
            vah transition = cbh.e(target, "AnchorToggle", composerImpl, checkedBits | 0x30, 0);
            s2h currentState = transition.a;
            x3g targetState = (x3g) transition.d_3;
            boolean targetChecked = (Boolean) targetState.getValue();
            composerImpl.Y(1402573738);
            long targetColor = targetChecked ? checkedColor : uncheckedColor;
            composerImpl.p(false);
            i23 colorSpace = x13.f(targetColor);
            // The colour converter is rebuilt only when f reports a new colour space for the
            // target colour or M returns the marker, so one odh pair serves until the colour space
            // changes.
            boolean colorSpaceChanged = composerImpl.f(colorSpace);
            Object rememberedConverter = composerImpl.M();
            if (colorSpaceChanged || rememberedConverter == empty) {
                yx1 toVector = yx1.f0;
                el fromVector = new el(colorSpace, 14);
                odh defaultConverter = uuh.a;
                odh converter = new odh(toVector, fromVector);
                composerImpl.i0(converter);
                rememberedConverter = converter;
            }
            odh colorConverter = (odh) rememberedConverter;
            // Start and end colours come from the transition's current and target states, checked
            // mapping to checkedColor and unchecked to uncheckedColor.
            boolean currentChecked = (Boolean) currentState.q0();
            composerImpl.Y(1402573738);
            x13 initialColor = hmg.i(composerImpl, false, currentChecked ? checkedColor : uncheckedColor);
            boolean finalChecked = (Boolean) targetState.getValue();
            composerImpl.Y(1402573738);
            x13 finalColor = hmg.i(composerImpl, false, finalChecked ? checkedColor : uncheckedColor);
            transition.f();
            composerImpl.Y(-640541762);
            // Built the same way as the thumb's fraction spec, so track and thumb use identical
            // p2n.k arguments.
            ndh colorSpec = p2n.k(150, 0, null, 6);
            composerImpl.p(false);
            pah trackColor = cbh.c(transition, initialColor, finalColor, colorSpec, colorConverter, composerImpl, 196608);
            odh floatConverter = uuh.a;
            boolean currentCheckedForThumb = (Boolean) currentState.q0();
            composerImpl.Y(-1905474091);
            // The thumb position is a fraction: 1.0 when checked and 0.0 when unchecked, animated
            // between the two by the same transition.
            float initialFraction = currentCheckedForThumb ? 1.0F : 0.0F;
            composerImpl.p(false);
            Float initialValue = initialFraction;
            boolean targetCheckedForThumb = (Boolean) targetState.getValue();
            composerImpl.Y(-1905474091);
            float targetFraction = targetCheckedForThumb ? 1.0F : 0.0F;
            composerImpl.p(false);
            Float targetValue = targetFraction;
            transition.f();
            composerImpl.Y(-570313616);
            ndh fractionSpec = p2n.k(150, 0, null, 6);
            composerImpl.p(false);
            pah thumbFraction = cbh.c(transition, initialValue, targetValue, fractionSpec, floatConverter, composerImpl,
                    196608);
            d2c companion = d2c.Z;
            g2c sized = y0n.c(androidx.compose.foundation.layout.d.m(companion, 46.0F, 28.0F), 1.0F);
            composerImpl.Y(-575947454);
            // checkedBits is 4 only when g(checked) reported a change, so the semantics lambda is
            // rebuilt with the new checked value then, or when M returns the marker; otherwise the
            // stored one is reused.
            int checkedChanged = checkedBits == 4 ? 1 : 0;
            Object rememberedSemantics = composerImpl.M();
            if (checkedChanged != 0 || rememberedSemantics == empty) {
                rememberedSemantics = new ToggleSemanticsLambda(checked, 1);
                composerImpl.i0(rememberedSemantics);
            }
            g2c semantics = qff.b(companion, false, (s97) rememberedSemantics);
            composerImpl.p(false);
            g2c toggleModifier = sized.v(semantics);
            // The draw lambda captures thumbColor, trackColor and thumbFraction, so it is rebuilt
            // whenever f or e reports any of them changed, or when M returns the marker.
            boolean drawChanged = composerImpl.f(trackColor) | composerImpl.e(thumbColor) | composerImpl.f(thumbFraction);
            Object rememberedDraw = composerImpl.M();
            if (drawChanged || rememberedDraw == empty) {
                ToggleDrawLambda draw = new ToggleDrawLambda(thumbColor, trackColor, thumbFraction, 0);
                composerImpl.i0(draw);
                rememberedDraw = draw;
            }
            // The draw lambda is attached through draw.a.a to the sized modifier that already
            // carries the semantics, and xx1.a draws the result.
            xx1.a(androidx.compose.ui.draw.a.a(toggleModifier, (s97) rememberedDraw), composerImpl, 0);
            enabled = true;
            resolvedModifier = companion;
        } else {
            // On the skip path the passed modifier and interactionSource are carried into the
            // restart lambda unchanged.
            composerImpl.S();
            resolvedModifier = modifier;
            resolvedInteractionSource = interactionSource;
        }
        gje scope = composerImpl.s();
        if (scope != null) {
            // The restart lambda receives the original changed value rather than dirty.
            scope.d = new AnchorToggleRestartLambda(checked, resolvedModifier, enabled, resolvedInteractionSource, changed);
        }
    }

    public static final void PostBody(PostUiModel post, g2c modifier, s97 onAuthorClick, s97 onPostClick, j84 composer,
            int changed) {
        CommunityDescription description = post.communityDescription;
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-784822391);
        int dirty;
        // Post slot (bits 1-3): when the caller left it 0, bit 3 picks h over f for the check and
        // the result sets 4 for changed or 2 for unchanged; a nonzero caller slot is kept as it
        // is.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(post) : composerImpl.h(post)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier, onAuthorClick and onPostClick slots follow the same rule at bits 4-6, 7-9
        // and 10-12, giving 32/16, 256/128 and 2048/1024.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onAuthorClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onPostClick) ? 2048 : 1024;
        }
        // 0x493 masks bit 0 and the low bit of each of the four slots; it equals 1170
        // (2+16+128+1024) only when every slot reports unchanged and bit 0 is clear, which makes
        // the second argument false.
        if (composerImpl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            l0f shape = d6n.e(12.0F);
            // The same d6n.e(12) shape is passed to acm.b and at4.b, with the theme background
            // colour given through a.b and a 1.0 border in the border line colour.
            g2c bordered = at4.b(androidx.compose.foundation.a.b(acm.b(modifier, shape),
                    AppTheme.colors(composerImpl).background, dcm.a_4), 1.0F, AppTheme.lineColors(composerImpl).border,
                    shape);
            // clickable is false for unavailable posts, which also show a status message instead
            // of the quoted content further down.
            boolean clickable = !post.isUnavailable();
            int onPostClickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            int postBits = dirty & 0xe;
            // The click lambda captures both post and onPostClick, so it is rebuilt when the post
            // slot is 4, when bit 3 is set and h(post) is true, or when the onPostClick slot is
            // 2048.
            int clickChanged = (postBits != 4 && ((dirty & 8) == 0 || !composerImpl.h(post)) ? 0 : 1)
                    | onPostClickChanged;
            Object rememberedClick = composerImpl.M();
            if (clickChanged != 0 || rememberedClick == i84.a) {
                rememberedClick = new PostClickLambda(onPostClick, post, 8);
                composerImpl.i0(rememberedClick);
            }
            g2c clickableModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.e(bordered,
                    clickable, null, null, (p97) rememberedClick, 6), 16.0F, 0.0F, 2);
            // The column node is emitted with c0, then k with the constructor when S is set or l0
            // otherwise, then the measure policy, local map, key hash and modifier go through the
            // f84 setters; the key hash is written only when S is set or d5a.k finds it differs
            // from M. The row below repeats this sequence.
            p23 columnPolicy = o23.a(za0.c, iz5.l0, composerImpl, 0);
            int keyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c columnModifier = vlm.g(composerImpl, clickableModifier);
            bn4 constructor = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(composerImpl, setMeasurePolicy, columnPolicy);
            kw setLocalMap = f84.e;
            h0n.m(composerImpl, setLocalMap, localMap);
            kw setKeyHash = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), keyHash)) {
                sm4.x(keyHash, composerImpl, keyHash, setKeyHash);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, columnModifier);
            // Vertical spacing: 16 on top, 12 after the community card, 8 before a status message
            // and 10 after quoted content.
            SpacerKt.VerticalSpacer(16.0F, composerImpl, 6);
            d2c companion = d2c.Z;
            // The community card appears only for an available post with a description; the empty
            // branch still calls Y with its own key and then p(false), so both branches make the
            // same calls.
            if (description != null && !post.isUnavailable()) {
                composerImpl.Y(649395431);
                CommunityDescriptionUi.CommunityDescriptionCard(description,
                        androidx.compose.foundation.layout.d.c(companion, 1.0F), composerImpl, 48);
                SpacerKt.VerticalSpacer(12.0F, composerImpl, 6);
                composerImpl.p(false);
            } else {
                composerImpl.Y(649587631);
                composerImpl.p(false);
            }
            z31 verticalAlignment = iz5.j0;
            b1f rowPolicy = z0f.a(za0.a, verticalAlignment, composerImpl, 48);
            int rowKeyHash = okm.h(composerImpl);
            m9d rowLocalMap = composerImpl.l();
            g2c rowModifier = vlm.g(composerImpl, companion);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, rowPolicy);
            h0n.m(composerImpl, setLocalMap, rowLocalMap);
            if (composerImpl.S || !d5a.k(composerImpl.M(), rowKeyHash)) {
                sm4.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            h0n.m(composerImpl, setModifier, rowModifier);
            String authorName = post.authorName;
            CommunityId communityId = post.communityId;
            String dateText = DateTimeFormats.format(post.createdAt, composerImpl);
            boolean unavailable = post.isUnavailable();
            // A weight of 1 with fill lets the header take the row width left beside the optional
            // promotion label.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            CommunityId defaultId = CommunityId.DEFAULT;
            // dirty << 9 & 0x70000 moves the onAuthorClick slot from bits 7-9 to bits 16-18, the
            // slot of PostHeader's sixth argument: a changed callback, 256, becomes 131072
            // (0x20000).
            TopicSearchUi.PostHeader(authorName, communityId, dateText, element, unavailable, onAuthorClick,
                    composerImpl, dirty << 9 & 0x70000);
            // For paid promotions a 20 horizontal spacer and a caption-style label in the
            // secondaryText colour follow the header inside the row.
            if (post.paidPromotion) {
                composerImpl.Y(1837858768);
                SpacerKt.HorizontalSpacer(20.0F, composerImpl, 6);
                String promotionLabel = rdm.g(R.string.paid_promotion_content, composerImpl);
                f0h captionStyle = Fonts.caption;
                long labelColor = StringBuilderUtils.colors(composerImpl, -1242048178, composerImpl,
                        -1862917450).secondaryText;
                composerImpl.p(false);
                int colorStable = x13.j;
                f0h labelStyle = f0h.a(captionStyle, labelColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composerImpl.p(false);
                izg.b(promotionLabel, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                        composerImpl, 0, 0, 65534);
                composerImpl.p(false);
            } else {
                composerImpl.Y(1838107667);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            if (post.isUnavailable()) {
                composerImpl.Y(650340869);
                SpacerKt.VerticalSpacer(8.0F, composerImpl, 6);
                // The length check treats an empty statusMessage like null, so "" also falls back
                // to the content.
                String statusMessage = post.statusMessage;
                // Falls back to the post content when there is no status message.
                String message = (statusMessage != null && statusMessage.length() != 0 ? 0 : 1) != 0 ? post.content
                        : statusMessage;
                f0h bodyStyle = Fonts.body;
                long messageColor = MiscUtils.colors(composerImpl, -1242048178, composerImpl, 2021442964,
                        composerImpl).tertiaryText;
                composerImpl.p(false);
                int colorStable = x13.j;
                f0h messageStyle = f0h.a(bodyStyle, messageColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composerImpl.p(false);
                izg.b(message,
                        androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.q(companion, 0.0F,
                        0.0F, 0.0F, 16.0F, 7), 1.0F), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        messageStyle, composerImpl, 48, 0, 65532);
                composerImpl.p(false);
            } else {
                composerImpl.Y(650701957);
                g2c quoteModifier = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.o(
                        companion, 0.0F, 8.0F, 1), 1.0F);
                int stable = PostUiModel.ZERO;
                // 0x30 marks the modifier slot as already decided, so QuotedContent skips its own
                // f(modifier) check, while postBits forwards this call's post result: postBits 4
                // gives 0x34. onContentClick is passed as null.
                QuotedContent(0x30 | postBits, composerImpl, null, quoteModifier, post);
                SpacerKt.VerticalSpacer(10.0F, composerImpl, 6);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje scope = composerImpl.s();
        if (scope != null) {
            scope.d = new RestartLambda(changed, 23, onPostClick, modifier, post, onAuthorClick);
        }
    }

    public static final void QuotedContent(int changed, j84 composer, s97 onContentClick, g2c modifier,
            PostUiModel post) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-255378566);
        int dirty;
        // Same post-slot rule as PostBody: 4 for changed, 2 for unchanged, with bit 3 choosing h
        // over f.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.f(post) : composerImpl.h(post)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 0x180 is always set on the onContentClick slot, so that argument never counts as changed
        // here; bits 4-5 come from the caller when nonzero, otherwise from f(modifier).
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composerImpl.f(modifier) ? 32 : 16) : dirty) | 0x180;
        boolean present = true;
        s97 resolvedOnContentClick;
        // Worked example: PostBody passes 0x32 for an unchanged post, dirtyAll becomes 0x1b2, and
        // 0x1b2 & 0x93 is 0x92 (146), so the second argument is false.
        if (composerImpl.P(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            Object remembered = composerImpl.M();
            x4c empty = i84.a;
            // When the body runs, the click handler is a MappingFunction(3) stored with i0 and
            // built only when M returns the marker; the onContentClick argument is used only on
            // the skip path.
            if (remembered == empty) {
                remembered = new MappingFunction(3);
                composerImpl.i0(remembered);
            }
            resolvedOnContentClick = (s97) remembered;
            String content = post.content;
            CommunityMembership membership = post.membership;
            // The has-content flag is recomputed only when f reports a new content or membership,
            // or when M returns the marker; otherwise the stored Boolean is reused.
            boolean inputsChanged = composerImpl.f(content) | composerImpl.f(membership);
            Object rememberedHasContent = composerImpl.M();
            if (inputsChanged || rememberedHasContent == empty) {
                String label;
                if (membership != null) {
                    label = membership.label;
                } else {
                    label = null;
                }
                // Something can be shown when either the text or the label is non-empty.
                rememberedHasContent = (RichText.toPlainText(post.content).length() > 0 ? 1 : 0) == 0
                        && (label != null && label.length() != 0 ? 0 : 1) != 0 ? false : present;
                composerImpl.i0(rememberedHasContent);
            }
            if ((Boolean) rememberedHasContent) {
                composerImpl.Y(-1595408410);
                int stable = PostUiModel.ZERO;
                // dirtyAll << 15 & 0x1c00000 moves the onContentClick slot from bits 7-9 to bits
                // 22-24, the slot of PostItem's eighth argument; with the forced 0x180 that gives
                // 0xc00000. 0xc00 fills the slot of the fourth argument.
                ItemComposables.PostItem(post, modifier, 0, 2, false, false, null, resolvedOnContentClick,
                        composerImpl, dirtyAll & 0xe | 0xc00 | dirtyAll & 0x70 | dirtyAll << 15 & 0x1c00000, 116);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-1595192185);
                // Otherwise a no-content message in body style and the secondaryText colour takes
                // the modifier, and its flags forward only the modifier slot.
                String emptyText = rdm.g(R.string.quote_post_no_content, composerImpl);
                f0h bodyStyle = Fonts.body;
                long textColor = StringBuilderUtils.colors(composerImpl, -1242048178, composerImpl,
                        -985089656).secondaryText;
                composerImpl.p(false);
                int colorStable = x13.j;
                f0h textStyle = f0h.a(bodyStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composerImpl.p(false);
                izg.b(emptyText, modifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle,
                        composerImpl, dirtyAll & 0x70, 3120, 55292);
                composerImpl.p(false);
            }
        } else {
            composerImpl.S();
            resolvedOnContentClick = onContentClick;
        }
        gje scope = composerImpl.s();
        if (scope != null) {
            scope.d = new QuotedContentRestartLambda(post, modifier, resolvedOnContentClick, changed);
        }
    }

    // Replaces every type argument by the denotable form of its parameter's first upper bound.
    public static final jia resolveDenotableType(jia type, jia outerType) {
        // The input is first passed through ygf.l with d75.C0 and then ygf.n; a type without
        // arguments is returned as that result.
        jia expanded = (jia) ygf.n(ygf.l(type, d75.C0));
        List arguments = expanded.C();
        if (arguments.isEmpty()) {
            return expanded;
        }
        r1n context = r1n.k0;
        // Parameters are read from the expanded type's constructor through r1n.k0, one for each
        // index below the count from C.
        feh constructor = context.l0((f1) expanded);
        int parameterCount = context.C(constructor);
        ArrayList parameters = new ArrayList<>(parameterCount);
        int index = 0;
        for (int i = 0; i < parameterCount; i++) {
            parameters.add((mia) context.L(constructor, i));
        }
        // The parameter and argument counts must match: a type with 2 parameters but 3 arguments
        // throws with "params (2) vs args (3) mismatch.".
        if (parameters.size() != arguments.size()) {
            String message = "Error inside type '" + outerType + "'. '" + expanded + "' params (" + parameters.size()
                    + ") vs args (" + arguments.size() + ") mismatch.";
            throw new IllegalStateException(message.toString());
        }
        ArrayList projections = new ArrayList<>(u13.f(parameters, 10));
        for (mia parameter : (ArrayList<mia>) parameters) {
            // Each parameter's first upper bound is resolved recursively with the same outerType,
            // so nested bounds are resolved before the projection is added.
            jia upperBound = (jia) t13.O(parameter.getUpperBounds());
            if (upperBound != null) {
                jia resolvedBound = resolveDenotableType(upperBound, outerType);
                pia invariant = pia.c;
                projections.add(i1n.e(resolvedBound));
                continue;
            }
            // A parameter without an upper bound is reported through mj7.h, and the whole call
            // returns null.
            mj7.h(outerType, "Error inside type '", "'. Parameter '", parameter,
                    "' has no upper bounds. There must always be at least the default 'Any?' upper bound");
            return null;
        }
        // The result pairs a type built from the resolved projections with one built from pia.c
        // for every parameter, joined by rxm.J with true; a type without a classifier is reported
        // and yields null.
        eha classifier = expanded.o();
        if (classifier != null) {
            f1 lowerType = f1n.j(classifier, projections, expanded.g(), 4);
            int size = parameters.size();
            ArrayList invariants = new ArrayList<>(size);
            for (; index < size; index++) {
                invariants.add(pia.c);
            }
            return rxm.J(lowerType, f1n.j(classifier, invariants, expanded.g(), 4), true);
        }
        mj7.h(outerType, "Error inside type '", "'. The current type '", expanded, "' is not denotable");
        return null;
    }

    // True for any byte that is not a UTF-8 continuation byte (0x80..0xBF).
    public static boolean isUtf8LeadByte(byte b) {
        // Java bytes are signed, so 0x80..0xBF are -128..-65: 0xBF (-65) gives false, while 0xC0
        // (-64) and ASCII 0x41 (65) give true.
        return b > -65;
    }

    // Opens the store details page of the given package; false if the activity could not be started.
    public static boolean openMarketDetails(Activity activity, String packageName) {
        Object result;
        try {
            activity.startActivityForResult(new Intent("android.intent.action.VIEW")
                    .setData(new Uri.Builder().scheme("market").authority("details")
                    .appendQueryParameter("id", packageName).build()).addFlags(268435456).putExtra("overlay", true)
                    .putExtra("callerId", activity.getPackageName()), 0);
            result = aih.a;
        } catch (Throwable e) {
            result = new mwe(e);
        }
        return !(result instanceof mwe);
    }
}
