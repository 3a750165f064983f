/*
 * Compose UI for one profile card. renderItem lays out a column: a row holding the profile image
 * from renderProfileImage, and a weighted column with the name, profile id and main topic. An
 * expandable introduction with a show-more link follows the row. A blocked user gets a muted plain
 * name and no topic or introduction. Each function records which arguments changed in a dirty bit
 * set, may skip its body when nothing changed, and registers a restart lambda that recomposes it
 * with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import net.daum.android.daum.R;

public abstract class ProfileCardComposables {
    public static final void renderItem(UserUiModel item, Modifier2 modifier, Function1 onClickItem, Function1 onClickFollow, Composer global, int layoutId) {
        String profileId = item.profileId;
        boolean isBlocker = item.isBlocker;
        ComposerImpl composer = (ComposerImpl) global;
        composer.startRestartGroup(-654143588);
        int dirty;
        // dirty keeps one slot per parameter: item in bits 1 to 3, modifier under 48, onClickItem
        // under 384, onClickFollow under 3072. When the caller leaves a slot empty, the composer
        // compares the argument with its last value and writes 4, 32, 256 or 2048 for changed, or
        // 2, 16, 128 or 1024 for unchanged; bit 8 selects instance comparison for item.
        if ((layoutId & 6) == 0) {
            dirty = (((layoutId & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | layoutId;
        } else {
            dirty = layoutId;
        }
        if ((layoutId & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((layoutId & 384) == 0) {
            dirty |= composer.changedInstance(onClickItem) ? 256 : 128;
        }
        if ((layoutId & 3072) == 0) {
            dirty |= composer.changedInstance(onClickFollow) ? 2048 : 1024;
        }
        // 1171 masks bit 0 plus each parameter's unchanged bit. The result equals 1170
        // (2+16+128+1024) only when all four parameters are unchanged and bit 0 is clear, and only
        // then may the body be skipped via skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            String mainTopicText = item.mainTopic;
            // The main topic is shown only when it is not blank and the user is not blocked
            if (mainTopicText == null || (!StringUtils2.isBlank(mainTopicText) && !isBlocker ? 1 : 0) == 0) {
                mainTopicText = null;
            }
            HorizontalAlignment start = Alignments.START;
            VerticalArrangement top = Arrangements.TOP;
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(top, start, composer, 0);
            int columnHash = CompositeKeys.currentHash(composer);
            ScopeHolder3 columnLocals = composer.currentCompositionLocalMap();
            Modifier2 columnModifier = ModifierHelper.materialize(composer, modifier);
            NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
            // Each layout node repeats this sequence: start a reusable node, create it while
            // inserting or else reuse the existing one, then set measure policy, locals, key hash
            // and modifier. The end(true) calls further down close these nodes in reverse order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodeCompanion.SET_RESOLVED_LOCALS;
            Updaters.set(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = UiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insertion or when the remembered hash differs, so an
            // unchanged node gets no update.
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), columnHash)) {
                MiscUtils.updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
            Updaters.set(composer, setModifier, columnModifier);
            Spacers.heightSpacer(16.0f, composer, 6);
            VerticalAlignment aCenterVertically = Alignments.CENTER_VERTICALLY;
            // The row uses the plain modifier, centres children vertically, and holds the image, a
            // 10 gap and the name column.
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.START, aCenterVertically, composer, 48);
            int rowHash = CompositeKeys.currentHash(composer);
            ScopeHolder3 rowLocals = composer.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 rowModifier = ModifierHelper.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, rowPolicy);
            Updaters.set(composer, setLocals, rowLocals);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), rowHash)) {
                MiscUtils.updateCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, rowModifier);
            // dirty & 7168 forwards onClickFollow's slot unchanged, and renderProfileImage reads
            // its fourth parameter from that same slot. The imageUrl and originalUrl slots are
            // left empty, so the image compares them itself.
            renderProfileImage(item.imageUrl, item.originalUrl, null, onClickFollow, composer, dirty & 7168);
            Spacers.widthSpacer(10.0f, composer, 6);
            // Weight 1 with fill true makes the name column take the rest of the row's width after
            // the image and gap.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy nameColumnPolicy = Columns.columnMeasurePolicy(top, start, composer, 0);
            int nameColumnHash = CompositeKeys.currentHash(composer);
            ScopeHolder3 nameColumnLocals = composer.currentCompositionLocalMap();
            Modifier2 nameContainerModifier = ModifierHelper.materialize(composer, element);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, nameColumnPolicy);
            Updaters.set(composer, setLocals, nameColumnLocals);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), nameColumnHash)) {
                MiscUtils.updateCompositeKeyHash(nameColumnHash, composer, nameColumnHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, nameContainerModifier);
            // A blocked user's nickname uses the title font in the muted colour with no badge.
            // Otherwise renderLabel shows the nickname at full width with the badge icon URL, or
            // null when there is no badge.
            if (isBlocker) {
                composer.startReplaceGroup(1098623193);
                String nickName = item.nickName;
                TextStyle textStyle = Fonts.TITLE;
                long blockBlack = ThemeAccess.colors(composer, -1242048178, composer, -1888035117).mutedText;
                composer.end(false);
                int n = Color2.DEFAULT;
                TextStyle nickNameStyle = TextStyle.copy(textStyle, blockBlack, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composer.end(false);
                Text.render(nickName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, nickNameStyle, composer, 0, 0, 65534);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1098818121);
                String nickName = item.nickName;
                Badge badge = item.badge;
                String badgeUrl = badge != null ? badge.iconUrl : null;
                renderLabel(384, composer, androidx.compose.foundation.layout.d.c(companion, 1.0F), nickName, badgeUrl);
                composer.end(false);
            }
            // The float state starts as NaN. It is created only when the slot holds the EMPTY
            // marker, which happens on the first composition, and is kept afterwards.
            Object object = composer.rememberedValue();
            EmptyMarker empty = SharedHolder.EMPTY;
            if (object == empty) {
                object = androidx.compose.runtime.d.e(Float.NaN);
                composer.updateRememberedValue(object);
            }
            MutableFloatState nameWidth = (MutableFloatState) object;
            Modifier2 contentModifier = androidx.compose.foundation.layout.d.d(companion, 0.0F);
            // True when onClickItem's slot holds 256. The positioning callback built from
            // onClickItem and nameWidth is rebuilt then or on the first pass; otherwise the
            // remembered one is reused.
            int itemChanged = (dirty & 896) == 256 ? 1 : 0;
            Object onPositioned = composer.rememberedValue();
            if (itemChanged != 0 || onPositioned == empty) {
                onPositioned = new DispatchingLambda3(6, onClickItem, nameWidth);
                composer.updateRememberedValue(onPositioned);
            }
            SpacerBox.spacer(composer, androidx.compose.ui.layout.a.d(contentModifier, (Function1) onPositioned));
            // Both branches of each optional section open a replace group with a distinct key, so
            // switching between showing and hiding replaces that content as one unit.
            if (!StringUtils2.isBlank(profileId)) {
                composer.startReplaceGroup(1099612124);
                Spacers.heightSpacer(2.0f, composer, 6);
                ProfileIdTexts.render(0, composer, null, profileId);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1099729366);
                composer.end(false);
            }
            if (mainTopicText != null) {
                composer.startReplaceGroup(1099773882);
                Spacers.heightSpacer(6.0f, composer, 6);
                MainTopicTexts.render(0, composer, null, mainTopicText);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1099893046);
                composer.end(false);
            }
            // These two ends close the name column and the row; the end at the bottom of this
            // branch closes the outer column.
            composer.end(true);
            composer.end(true);
            // A non-blank introduction is shown only for users who are not blocked, in body colour
            // at full width, with the show_more string in the link colour as the expand label.
            if (!StringUtils2.isBlank(item.introduce) && !isBlocker) {
                composer.startReplaceGroup(-152680212);
                Spacers.heightSpacer(10.0f, composer, 6);
                String introduce = item.introduce;
                TextStyle bio = Fonts.BODY;
                long bodyColor = ThemeAccess.colors(composer, -1242048178, composer, -81700789).bodyText;
                composer.end(false);
                int n2 = Color2.DEFAULT;
                TextStyle introduceStyle = TextStyle.copy(bio, bodyColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composer.end(false);
                String showMore = ComposeHelpers3.stringResource(R.string.show_more, composer);
                composer.startReplaceGroup(-1242048178);
                AppColors colorTheme = ThemeLocals.colorScheme(composer);
                composer.startReplaceGroup(-226481858);
                long linkColor = colorTheme.linkText;
                composer.end(false);
                int n3 = Color2.DEFAULT;
                TextStyle showMoreStyle = TextStyle.copy(bio, linkColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composer.end(false);
                FeedUiUtils.expandableText(introduce, androidx.compose.foundation.layout.d.c(companion, 1.0F), introduceStyle, showMore, showMoreStyle, composer, 432);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-152265060);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes this item with the same arguments
            endRestartGroup.listener = new RestartLambda(layoutId, 19, onClickFollow, modifier, item, onClickItem);
        }
    }

    /**
     * Shows a 48-size rounded image with a 1-wide border in the theme line colour. A
     * ToggleStateBlock over a remembered flag is passed as renderImage's state callback. Once the
     * flag is true and originalUrl is non-empty, the image becomes clickable through a handler
     * built from onClickImage, the local DialogState and originalUrl.
     */
    public static final void renderProfileImage(String imageUrl, String originalUrl, Modifier2 modifier, Function1 onClickImage, Composer global, int layoutId) {
        ComposerImpl composer = (ComposerImpl) global;
        composer.startRestartGroup(-667778824);
        int dirty;
        if ((layoutId & 6) == 0) {
            dirty = (composer.changed(imageUrl) ? 4 : 2) | layoutId;
        } else {
            dirty = layoutId;
        }
        // The modifier argument is always treated as unchanged
        int dirty2 = ((layoutId & 48) == 0 ? dirty | (composer.changed(originalUrl) ? 32 : 16) : dirty) | 384;
        if ((layoutId & 3072) == 0) {
            dirty2 |= composer.changedInstance(onClickImage) ? 2048 : 1024;
        }
        Modifier2 scopeModifier;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 1171) != 1170)) {
            Object value = composer.rememberedValue();
            EmptyMarker empty = SharedHolder.EMPTY;
            if (value == empty) {
                // The flag starts false, so the image is not clickable until the state callback
                // changes it.
                value = androidx.compose.runtime.d.i(Boolean.FALSE);
                composer.updateRememberedValue(value);
            }
            StateHolder pressedState = (StateHolder) value;
            DialogState dialogState = (DialogState) composer.consume(DialogStates.LOCAL);
            PainterResource painter = PainterResources.painterResource(R.drawable.profile_img_1, 0, composer);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 boxModifier = Clips.clip(androidx.compose.foundation.layout.d.k(companion, 48.0F), Shapes.rounded(48));
            Modifier2 clickModifier;
            if ((Boolean) pressedState.getValue() && originalUrl.length() > 0) {
                composer.startReplaceGroup(490206371);
                // The handler is rebuilt when originalUrl's slot is 32, when onClickImage's slot
                // is 2048, or when the DialogState instance changed. The non-short-circuit | makes
                // changedInstance run on every pass.
                boolean changed = (dirty2 & 112) == 32 | ((dirty2 & 7168) == 2048 | composer.changedInstance(dialogState));
                Object handler = composer.rememberedValue();
                if (changed || handler == empty) {
                    handler = new ProfileImageClickHandler(onClickImage, dialogState, originalUrl, 2);
                    composer.updateRememberedValue(handler);
                }
                clickModifier = androidx.compose.foundation.a.e(companion, false, null, null, (Function0) handler, 7);
                scopeModifier = companion;
                composer.end(false);
            } else {
                // Without a click handler, the clickable part is the plain companion modifier,
                // which adds nothing to boxModifier.
                scopeModifier = companion;
                composer.startReplaceGroup(490774074);
                composer.end(false);
                clickModifier = scopeModifier;
            }
            Modifier2 imageModifier = Borders.border(boxModifier.then(clickModifier), 1.0F, ThemeLocals.baseColors(composer).lineColor, Shapes.rounded(48));
            // The state callback is remembered once from the first composition and always targets
            // the same flag.
            Object onState = composer.rememberedValue();
            if (onState == empty) {
                onState = new ToggleStateBlock(pressedState, 4);
                composer.updateRememberedValue(onState);
            }
            // dirty2 & 14 passes imageUrl's change slot through to renderImage.
            EffectHelper.renderImage(imageUrl, null, imageModifier, null, painter, null, (Function1) onState, null, null, ContentScales.DEFAULT, 0.0F, null, 0, composer, dirty2 & 14 | 12582960, 6, 31592);
        } else {
            composer.skipToGroupEnd();
            // A skipped pass hands the caller's modifier to the restart lambda, while an executed
            // pass hands it the companion modifier.
            scopeModifier = modifier;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new RestartLambda(imageUrl, originalUrl, scopeModifier, onClickImage, layoutId, 20);
        }
    }

    public static final void renderLabel(int layoutId, Composer global, Modifier2 modifier, String text, String imageUrl) {
        ComposerImpl composer = (ComposerImpl) global;
        composer.startRestartGroup(-82698908);
        // The changed calls run for text and imageUrl regardless of the caller's slots. For
        // example, with the caller's 384 and both values unchanged, dirty is 2|384|16 = 402.
        int dirty = (composer.changed(text) ? 4 : 2) | layoutId | (composer.changed(imageUrl) ? 32 : 16);
        // 147 masks bit 0 and the three unchanged bits (2, 16, 128). Continuing the example, 402 &
        // 147 = 146, so the label may skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The label content runs with Fonts.TITLE provided as the local text style, so text
            // inside RenderLabelBlock defaults to the title font.
            CompositionProvider.provide(Text.LOCAL_STYLE.provides(Fonts.TITLE), ComposableLambdas.composableLambda(1249604132, new RenderLabelBlock(imageUrl, modifier, text), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes the label with the same layoutId, modifier, text and imageUrl.
            endRestartGroup.listener = new RenderLabelBlock(layoutId, 2, modifier, text, imageUrl);
        }
    }
}
