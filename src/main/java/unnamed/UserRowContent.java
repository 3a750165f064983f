/*
 * Renders one user entry in a list and provides geometry and text-layout helpers. UserRowSwitch is
 * the entry point: it shows a placeholder row for an unknown user, or else UserRowLayout, which
 * nests a row, a column and an inner row for the avatar, name, badge, tag, subtitle, description
 * and follow control. Each composable computes change bits, lets unchanged calls skip, and
 * registers a lambda holding its arguments for a later restart. The remaining static methods
 * handle offsets packed into a long, CompositionLocal reads from modifier nodes, caret positions
 * from text layout, and location granularity names.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;

import net.daum.android.daum.R;

public abstract class UserRowContent {
    public static final IndexedLambda SHARED_LAMBDA = new IndexedLambda(9);

    /**
     * Shows a slot 80 units wide, built from a clip and the theme background colour, then a
     * 16-unit gap and the unknown-user string. Bits 1–2 of i hold the modifier's change state: 2
     * means unchanged and 4 means changed.
     */
    public static final void UnknownUserPlaceholder(Modifier2 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-636331261);
        int i2;
        // When the caller leaves the modifier bits at 0 the state is unknown, so the modifier is
        // compared against the stored value here.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The second argument is false only when the modifier is known to be unchanged and bit 0
        // is clear. In the skip case, skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute((i2 & 1) - 0, (i2 & 3) - 2 != 0)) {
            Modifier2 o = androidx.compose.foundation.layout.a.o(modifier, 0.0f, 12.0f, 1);
            RowLayoutPolicy measurePolicy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, WebViewHelper.CENTER_BIAS, composerImpl, 48);
            int currentCompositionKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 g = ModifierHelper.materialize(composerImpl, o);
            ProviderFactory2 providerFactory2 = Keys.CONSTRUCTOR;
            // While inserting, a new layout node is created; on recomposition the existing node is
            // reused.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(providerFactory2);
            } else {
                composerImpl.useNode();
            }
            // Properties are applied in a fixed order: measure policy, local map, composition key,
            // then modifier. The same sequence recurs for each node in this file.
            NodeUpdater updateMeasurePolicy = Keys.SET_MEASURE_POLICY;
            JsonErrorsKt.updateState(composerImpl, updateMeasurePolicy, measurePolicy);
            NodeUpdater updateLocalMap = Keys.SET_LOCAL_MAP;
            JsonErrorsKt.updateState(composerImpl, updateLocalMap, currentCompositionLocalMap);
            NodeUpdater updateCompositionKey = Keys.SET_COMPOSITION_KEY;
            // The composition key is written only when inserting or when the slot holds a
            // different key.
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.nextSlot(), Integer.valueOf(currentCompositionKey))) {
                Hashing.setIfChanged(currentCompositionKey, composerImpl, currentCompositionKey, updateCompositionKey);
            }
            NodeUpdater updateModifier = Keys.SET_MODIFIER;
            JsonErrorsKt.updateState(composerImpl, updateModifier, g);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ComposeHelpers6.ProvideLocalContent(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.d.k(modifierCompanion, 80.0f), ObjectCache.getOrCreate(80)), ThemeLocals.getColors(composerImpl).background, ScopeListener.DEFAULT_VALUE), composerImpl, 0);
            Spacers.spacerWithPadding(16.0f, composerImpl, 6);
            ComposeUtilsKt.LabelText(ComposeHelpers3.getStringResource(R.string.unknown_user_name, composerImpl), androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f), composerImpl, 48, 0);
            // Closes the node opened by startNode above.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted on its own, so the lambda captures the
        // modifier and the original bits i.
        BindingState endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new UnknownUserLambda(modifier, i, 0, (byte) 0);
        }
    }

    /**
     * Picks the placeholder when isUnknown is set and the full row otherwise. Each branch sits in
     * its own replaceable group, so switching between them replaces the slot contents rather than
     * mixing them.
     */
    public static final void UserRowSwitch(UserUiModel userUiModel, Action1 function1, BinaryInvoker binaryInvoker, Modifier2 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-710900380);
        // Packs one change pair per parameter, with the higher value meaning changed: 4/2 for the
        // user model, 32/16 for the click action, 256/128 for the follow action and 2048/1024 for
        // the modifier. It queries the composer for every parameter even when the caller already
        // supplied bits.
        int i2 = ((composerImpl.changed(userUiModel) ? 4 : 2) | i | (composerImpl.changedInstance(function1) ? 32 : 16) | (composerImpl.changedInstance(binaryInvoker) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024)) - 0;
        // 1171 masks bit 0 plus the four unchanged bits, and 1170 is those unchanged bits alone.
        // For example, if only the click action changed, 32 replaces 16, so the masked value is
        // 1154 rather than 1170 and the body runs.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 1171) - 1170 != 0)) {
            if (userUiModel.isUnknown) {
                composerImpl.startReplaceableGroup(50775065);
                // Shifting right by 9 moves the modifier pair into bits 1–2, so 2048 becomes 4 and
                // 1024 becomes 2, the layout the placeholder reads.
                UnknownUserPlaceholder(modifier, composerImpl, ((i2 >> 9) & 14) + 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(50854301);
                // Mask 8190 keeps bits 1 to 12 and clears bit 0 before the bits are passed on.
                UserRowLayout(userUiModel, function1, binaryInvoker, modifier, composerImpl, i2 & 8190);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the original arguments and bits i so the call can be restarted on its own.
            endRestartGroup.listener = new ComposableLambdaDispatcher(userUiModel, function1, binaryInvoker, modifier, i, 24);
        }
    }

    public static final void UserRowLayout(UserUiModel userUiModel, Action1 function1, BinaryInvoker binaryInvoker, Modifier2 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2016287675);
        // The user model's bits are filled in only when the caller left them at 0, and bit 8
        // selects changedInstance over changed for that comparison.
        int i3 = (i & 6) == 0 ? i | (((i & 8) == 0 ? composerImpl.changed(userUiModel) : composerImpl.changedInstance(userUiModel)) ? 4 : 2) : i;
        // The same rule of keeping bits the caller already supplied applies to the click action,
        // follow action and modifier pairs.
        if ((i & 48) == 0) {
            i3 |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.changedInstance(binaryInvoker) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // Uses the same 1171/1170 test as UserRowSwitch to decide between running and skipping.
        if (composerImpl.shouldExecute((i3 & 1) - 0, (i3 & 1171) - 1170 != 0)) {
            // The click handler is rebuilt when the click action changed (its pair equals 32) or
            // the user model changed (its pair equals 4, or bit 8 is set and the instance
            // differs).
            int nextSlot = ((i3 & 112) == 32 ? 1 : 0) | (((i3 & 14) == 4 || ((i3 & 8) != 0 && composerImpl.changedInstance(userUiModel))) ? 1 : 0);
            Object nextSlot2 = composerImpl.nextSlot();
            // SharedHolder.shared in the slot means nothing was remembered yet, so a handler is
            // also created on first composition. updateValue stores it for reuse on later passes.
            if (nextSlot != 0 || nextSlot2 == SharedHolder.shared) {
                nextSlot2 = new UserClickLambda(function1, userUiModel, 0);
                composerImpl.updateValue(nextSlot2);
            }
            // The remembered handler is passed in as the Action0 argument; it is a UserClickLambda
            // built from the current click action and user.
            Modifier2 o = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.e(modifier, false, null, null, (Action0) nextSlot2, 7), 0.0f, 12.0f, 1);
            RowLayoutPolicy measurePolicy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, WebViewHelper.START_BIAS, composerImpl, 0);
            int currentCompositionKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 g = ModifierHelper.materialize(composerImpl, o);
            ProviderFactory2 providerFactory2 = Keys.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(providerFactory2);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater updateMeasurePolicy = Keys.SET_MEASURE_POLICY;
            JsonErrorsKt.updateState(composerImpl, updateMeasurePolicy, measurePolicy);
            NodeUpdater updateLocalMap = Keys.SET_LOCAL_MAP;
            JsonErrorsKt.updateState(composerImpl, updateLocalMap, currentCompositionLocalMap);
            NodeUpdater updateCompositionKey = Keys.SET_COMPOSITION_KEY;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.nextSlot(), Integer.valueOf(currentCompositionKey))) {
                Hashing.setIfChanged(currentCompositionKey, composerImpl, currentCompositionKey, updateCompositionKey);
            }
            NodeUpdater updateModifier = Keys.SET_MODIFIER;
            JsonErrorsKt.updateState(composerImpl, updateModifier, g);
            String str = userUiModel.profileImageUrl;
            String str2 = userUiModel.subtitle;
            String str3 = userUiModel.label;
            // The profile image URL and nickname go to the avatar at size 80.
            Profile.drawProfileAvatar(str, userUiModel.nickname, null, 80.0f, composerImpl, 3072, 4);
            Spacers.spacerWithPadding(16.0f, composerImpl, 6);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 c = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f);
            // Middle node: a column using the space-between arranger, which stacks the name line,
            // subtitle, description and follow control.
            ColumnLayoutPolicy columnMeasurePolicy = RememberCache.rememberArgs(ArrangementUtils.spaceBetweenArranger, WebViewHelper.START_HALF_BIAS, composerImpl, 0);
            int currentCompositionKey2 = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
            Modifier2 g2 = ModifierHelper.materialize(composerImpl, c);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(providerFactory2);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, updateMeasurePolicy, columnMeasurePolicy);
            JsonErrorsKt.updateState(composerImpl, updateLocalMap, currentCompositionLocalMap2);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.nextSlot(), Integer.valueOf(currentCompositionKey2))) {
                Hashing.setIfChanged(currentCompositionKey2, composerImpl, currentCompositionKey2, updateCompositionKey);
            }
            JsonErrorsKt.updateState(composerImpl, updateModifier, g2);
            // Inner row for the nickname line. Its modifier is built from ModifierCompanion rather
            // than from the caller's modifier.
            RowLayoutPolicy measurePolicy2 = RememberCache2.rememberValue(ArrangementUtils.centerArranger, WebViewHelper.CENTER_BIAS, composerImpl, 48);
            int currentCompositionKey3 = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 currentCompositionLocalMap3 = composerImpl.currentCompositionLocalMap();
            Modifier2 g3 = ModifierHelper.materialize(composerImpl, androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.f(modifierCompanion, 16.0f, 0.0f, 2), 1.0f));
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(providerFactory2);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, updateMeasurePolicy, measurePolicy2);
            JsonErrorsKt.updateState(composerImpl, updateLocalMap, currentCompositionLocalMap3);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.nextSlot(), Integer.valueOf(currentCompositionKey3))) {
                Hashing.setIfChanged(currentCompositionKey3, composerImpl, currentCompositionKey3, updateCompositionKey);
            }
            JsonErrorsKt.updateState(composerImpl, updateModifier, g3);
            // Weight 1 with fill off gives the nickname the leftover width without forcing it to
            // fill that space, so the badge and tag come right after the text.
            ComposeUtilsKt.LabelText(userUiModel.nickname, new LayoutWeightElement(1.0f, false), composerImpl, 0, 0);
            BadgeUiModel badgeUiModel = userUiModel.badge;
            // Both branches open a group with its own key, which keeps the slot layout stable when
            // a badge appears or disappears.
            if (badgeUiModel == null) {
                composerImpl.startReplaceableGroup(-1554385131);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1554385130);
                Spacers.spacerWithPadding(2.0f, composerImpl, 6);
                RemoteImages.Image(48, composerImpl, androidx.compose.foundation.layout.d.k(modifierCompanion, 16.0f), badgeUiModel.imageUrl);
                composerImpl.endGroup(false);
            }
            // A tag shows only for a label that is non-null and not blank; a label of spaces alone
            // yields no tag.
            boolean z = !(str3 == null || StringUtils2.isBlank(str3));
            if (z) {
                composerImpl.startReplaceableGroup(-1554071596);
                Spacers.spacerWithPadding(2.0f, composerImpl, 6);
                TagLabels.TagLabel(0, composerImpl, null, str3);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1553941861);
                composerImpl.endGroup(false);
            }
            // Closes the inner row, so the subtitle and the later items belong to the column.
            composerImpl.endGroup(true);
            if (!StringUtils2.isBlank(str2)) {
                composerImpl.startReplaceableGroup(1836243402);
                WindowScrimHelper.LabelText(0, composerImpl, null, str2);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1836317399);
                composerImpl.endGroup(false);
            }
            String str5 = userUiModel.description;
            if (!StringUtils2.isBlank(str5)) {
                composerImpl.startReplaceableGroup(1836376640);
                Spacers.spacerWithMargin(4.0f, composerImpl, 6);
                DescriptionTexts.Description(str5, androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f), 2, composerImpl, 3504, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1836644759);
                composerImpl.endGroup(false);
            }
            // When hideFollowButton is set the follow control is left out, and an empty group
            // keeps the group positions aligned.
            if (!userUiModel.hideFollowButton) {
                composerImpl.startReplaceableGroup(1836694235);
                Spacers.spacerWithMargin(10.0f, composerImpl, 6);
                int i4 = i3 & 896;
                // The follow handler is rebuilt when the follow action's pair equals 256
                // (changed), when the user model changed, or when no handler was remembered yet.
                boolean z2 = (i4 == 256) | ((i3 & 14) == 4 || ((i3 & 8) != 0 && composerImpl.changedInstance(userUiModel)));
                Object nextSlot3 = composerImpl.nextSlot();
                if (z2 || nextSlot3 == SharedHolder.shared) {
                    nextSlot3 = new UserActionLambda(binaryInvoker, userUiModel, 0);
                    composerImpl.updateValue(nextSlot3);
                }
                // Only the user model's bits (mask 14) are forwarded, since the user model is the
                // one parameter passed through.
                HomeFeedComponents2.renderFollowState(userUiModel, (Action1) nextSlot3, null, composerImpl, i3 & 14);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1836967159);
                composerImpl.endGroup(false);
            }
            // These two calls close the column and then the outer row, in reverse order of
            // opening.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the original arguments and bits i for a later restart of this row alone.
            endRestartGroup.listener = new UserRowLambda(userUiModel, function1, binaryInvoker, modifier, i, 0);
        }
    }


    /**
     * Reads a CompositionLocal value for a modifier node from the local map held by its layout
     * coordinator. The node must be attached; otherwise checkState reports the message.
     */
    public static final Object readLocal(ResizeListener resizeListener, androidx.compose.runtime.e eVar) {
        if (!((ModifierNode) resizeListener).node.isAttached) {
            Checks3.checkState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        ScopeHolder3 scopeHolder3 = (ScopeHolder3) LayoutUtils.getNodeCoordinator(resizeListener).compositionLocalMap;
        // getClass() throws NullPointerException here if the map is null, before the read happens.
        scopeHolder3.getClass();
        return CompositionLocalReader.read(scopeHolder3, eVar);
    }

    /**
     * Unpacks both offsets and subtracts component by component: (5, 7) minus (2, 3) gives (3, 4),
     * which is packed back into one long.
     */
    public static final long minus(long j, long j10) {
        return OffsetPacking.pack(getX(j) - getX(j10), getY(j) - getY(j10));
    }

    /**
     * Component-wise sum, so (1, 2) plus (3, 4) gives (4, 6).
     */
    public static final long plus(long j, long j10) {
        return OffsetPacking.pack(getX(j10) + getX(j), getY(j10) + getY(j));
    }

    public static final long times(long j, float f) {
        return OffsetPacking.pack(getX(j) * f, getY(j) * f);
    }

    /**
     * Uses float division, so a zero divisor yields infinities or NaN rather than an exception.
     */
    public static final long div(long j, float f) {
        return OffsetPacking.pack(getX(j) / f, getY(j) / f);
    }

    /**
     * Example: (1, 2) dot (3, 4) is 1*3 + 2*4 = 11.
     */
    public static final float dot(long x, long x1) {
        return (getX(x) * getX(x1)) + (getY(x) * getY(x1));
    }

    /**
     * Scales a vector to length 1: (3, 4) has length 5 and becomes (0.6, 0.8).
     */
    public static final long normalize(long j) {
        float x = getX(j);
        float y = getY(j);
        float sqrt = (float) Math.sqrt((x * x) + (y * y));
        // A zero length, and a NaN length, both fail this test and reach the 0-length error.
        if (sqrt > 0.0f) {
            return div(j, sqrt);
        }
        StateErrors.fail("Can't get the direction of a 0-length vector");
        return 0;
    }

    // The high 32 bits of a packed offset hold x, the low 32 bits hold y.
    public static final float getX(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    /**
     * Masks off the high word, so only the lower 32 bits are reinterpreted as a float.
     */
    public static final float getY(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    /**
     * Finds the horizontal position of character offset i and the bottom of its line, clamps both
     * to the layout size, and returns them packed like the offsets above. The booleans z and z2
     * choose which character's text direction is checked.
     */
    public static final long getOffsetForPosition(Value2 value2, int i, boolean z, boolean z2) {
        TextParagraphs multiParagraph = value2.multiParagraph;
        long j = value2.size;
        int lineIndex = multiParagraph.getLineForOffset(i);
        // An offset whose line lies past the last line returns a fixed constant instead of a
        // position.
        if (lineIndex >= multiParagraph.lineCount) {
            return 9205357640488583168L;
        }
        // When exactly one of z and z2 is true, offset i itself is checked; otherwise the
        // character before it is checked, clamped at 0, so i = 0 checks 0. If that run matches the
        // paragraph direction the primary horizontal is used, and otherwise the secondary.
        boolean sameDirection = value2.getBidiRunDirection((z && !z2) || (!z && z2) ? i : Math.max(i - 1, 0)) == value2.getParagraphDirection(i);
        multiParagraph.requireValidOffset(i);
        int length = ((StyledText) multiParagraph.intrinsics.source).text.length();
        ArrayList arrayList = multiParagraph.paragraphs;
        // An offset equal to the text length is past the last character, so it maps directly to
        // the last paragraph instead of being searched for.
        ParagraphEntry entry = (ParagraphEntry) arrayList.get(i == length ? CollectionUtils.lastIndex(arrayList) : ParagraphLookup.findParagraphIndex(i, arrayList));
        TextParagraph paragraph = entry.paragraph;
        int localOffset = entry.toLocalOffset(i);
        LineLayout layout = paragraph.layout;
        // size packs integer width and height, not floats: the high word bounds x and the low word
        // bounds y.
        float x = MathUtil.clamp(sameDirection ? layout.getPrimaryHorizontal(localOffset, false) : layout.getSecondaryHorizontal(localOffset, false), 0.0f, (int) (j >> 32));
        float y = MathUtil.clamp(multiParagraph.getLineBottom(lineIndex), 0.0f, (int) (j & 4294967295L));
        // Packs x into the high and y into the low 32 bits.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    /**
     * Maps 0, 1 and 2 to their granularity names; any other value is reported through ErrorLogger
     * and yields null.
     */
    public static String getGranularityName(int granularityInt) {
        if (granularityInt != 0) {
            if (granularityInt == 1) {
                return "GRANULARITY_COARSE";
            }
            if (granularityInt == 2) {
                return "GRANULARITY_FINE";
            }
        } else {
            return "GRANULARITY_PERMISSION_LEVEL";
        }
        ErrorLogger.unexpectedValue();
        return null;
    }
}
