/*
 * Compose UI for a post card that shows submission status. PostSubmitStatus picks a header state
 * from the post and its status and draws a surface-coloured column. For a FailedStatus it puts a
 * PostFailureTooltip at the top, then a box that holds the header, either the deletable-post
 * message or the body, attachments, hidden notice and footer, and, when not highlighted, an
 * overlay box with its own click action. Both functions follow the Compose restart-group protocol:
 * they turn the caller's changed bits and their own comparisons into dirty flags, skip the body
 * when nothing changed, and register a restarter that calls them again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import net.daum.android.daum.R;

public abstract class PostStatusKt {
    /**
     * 49 dp. It is the leading spacer that indents the body row, and it is added to 13 to give the
     * attachments a start padding of 62.
     */
    public static final float TOOLTIP_SPACING = 42.0F + 7.0F;

    /**
     * Draws a row inside a padded failure-coloured shape: an info icon, a weighted panel built
     * from the status and the retry callback, and a close icon that calls onCloseClick.
     */
    public static final void PostFailureTooltip(FailedStatus postStatus, Callback0 onRetryClick, Callback0 onCloseClick, Modifier2 modifier, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1777983940);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        // Each parameter has a three-bit slot starting at bit 1. A slot of 0 means the caller did
        // not know, so the composer compares the value itself and writes 2 for unchanged or 4 for
        // changed. The slot's top bit (8 for the first parameter) selects identity comparison
        // through changedInstance.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(postStatus) : composerImpl.changedInstance(postStatus)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onRetryClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onCloseClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // Bit 0 forces a run. The mask keeps bit 0 and the unchanged bit of all four slots, so
        // dirty = 2|16|128|1024 = 1170 means nothing changed and the body is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier2 rowModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.a.b(modifier, SchemeColors.FAILURE_BACKGROUND, ShapeConstants.DEFAULT_SHAPE),
                    16.0F, 12.0F);
            Bias1D verticalAlignment = MeasurePolicies.SCREEN_CENTER_POSITION;
            // Row measure policy: centre arrangement with the vertical alignment also passed to
            // the panel below.
            TextStyleHolder rowPolicy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, verticalAlignment, composerImpl, 48);
            int keyHash = CompositionKeys.currentKeyHash(composerImpl);
            LocalValueMap localMap = composerImpl.currentLocalMap();
            Modifier2 materialized = ModifierChain.materialize(composerImpl, rowModifier);
            ComposeIntrinsics.SHARED_INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNodeParams.NODE_FACTORY;
            // Node emission sequence: start a reusable node, create it when inserting or reuse the
            // existing one, then set the measure policy, locals, key hash and modifier on it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeNodeParams.SET_MEASURE_POLICY, rowPolicy);
            ComposeUpdater.set(composerImpl, ComposeNodeParams.SET_LOCAL_MAP, localMap);
            ComposeSetter setKeyHash = ComposeNodeParams.SET_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids redundant updates on recomposition.
            if (composerImpl.inserting || !EqualityChecks.equalsInt(composerImpl.rememberedValue(), keyHash)) {
                BooleanStringHelper.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composerImpl, ComposeNodeParams.SET_MODIFIER, materialized);
            ResourcePainter infoIcon = PainterResources.loadVectorResource(R.drawable.icon_info_3, 0, composerImpl);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            IconViews.Icon(infoIcon, null, androidx.compose.foundation.layout.d.k(companion, 16.0F), ThemeColors.getTypography(composerImpl).secondaryIcon, composerImpl, 432, 0);
            Spacers.spacerWithPadding(8.0F, composerImpl, 6);
            // The weight of 1 with fill set makes the panel take the width left between the two
            // icons; its children are spaced by 4 and built by a remembered lambda holding the
            // status and the retry callback.
            ViewHelpers.renderPanel(new LayoutWeightElement(1.0F, true), new SpacedAlignedArrangement(4.0F, true, ComposeSetter.DEFAULT_ALIGNMENT), null, verticalAlignment, 0, 0,
                    HomeScreenComposables.rememberUpdatedEffect(-1760839341, new ComposableScreenLambda(postStatus, onRetryClick, 23), composerImpl), composerImpl, 1575984);
            // The close icon is 15 dp, uses the localized "close" string as its description, and
            // is made clickable with onCloseClick as the action.
            IconViews.Icon(PainterResources.loadVectorResource(R.drawable.ic_community_tooltip_close_24, 0, composerImpl), StringResources.getStringResource(R.string.close, composerImpl),
                    androidx.compose.foundation.a.e(androidx.compose.foundation.layout.d.k(companion, 15.0F), false, null,
                    null, onCloseClick, 7), ThemeColors.getTypography(composerImpl).primaryIcon, composerImpl, 0, 0);
            // Closes the row node opened above.
            composerImpl.end(true);
        } else {
            // Nothing changed, so the composer keeps the previous output of this group.
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        // A null scope means there is nothing to restart; otherwise the listener calls this
        // function again with the same arguments and changed bits.
        if (scope != null) {
            scope.listener = new ComposableLambda4(postStatus, onRetryClick, onCloseClick, modifier, changed, 3);
        }
    }

    /**
     * Renders one post card. The header state comes from isDeletable and the status type, the
     * background tint from HighlightStatus, and the body layout from isDeletable. The callbacks
     * are passed on to the header, body, attachments and footer.
     */
    public static final void PostSubmitStatus(PostUiModel post, PostStatus status, Modifier2 modifier, float horizontalPadding, Callback1 onUserClick, Callback1 onContentClick,
            Callback1 onAttachmentClick, Callback1 onFooterAction, Callback1 onPostClick, Callback0 onRetryClick, Callback0 onCloseClick, UiComposer composer, int changed, int defaults) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1260947217);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(post) : composerImpl.changedInstance(post)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(status) : composerImpl.changedInstance(status)) ? 32 : 16;
        }
        // Bit 4 of defaults means modifier was left at its default. Its slot is then marked static
        // (0x180) so it is never compared, and the body uses the empty modifier companion instead.
        // The restarter still gets the raw argument and the defaults bits, so the default is
        // applied again on restart.
        int modifierDefault = defaults & 4;
        Modifier2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 0xc00 marks the horizontalPadding slot static, so it never counts toward the skip test.
        int dirtyAll = dirty | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composerImpl.changedInstance(onUserClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composerImpl.changedInstance(onContentClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composerImpl.changedInstance(onAttachmentClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= composerImpl.changedInstance(onFooterAction) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyAll |= composerImpl.changedInstance(onPostClick) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= composerImpl.changedInstance(onRetryClick) ? 536870912 : 268435456;
        }
        // onCloseClick is the eleventh parameter and does not fit in the first word, so its status
        // lives in a separate word (slot 0, bits 1-3). It is always checked with changedInstance.
        int dirtyExtra;
        if (composerImpl.changedInstance(onCloseClick)) {
            dirtyExtra = 4;
        } else {
            dirtyExtra = 2;
        }
        // The body runs unless bit 0 is clear, all ten slots of the first word carry only the
        // unchanged bit (0x12492492), and onCloseClick reports 2.
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 3) != 2)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            // Read here so the size callback below can be rebuilt when the density changes.
            ScreenDensity density = (ScreenDensity) composerImpl.consume(Locals.LOCAL_DENSITY);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // EMPTY means nothing is stored in this slot yet. On first composition a state holding
            // Dimension(0) is created and kept, and later compositions get the same object back.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.d.i(new Dimension(0.0F));
                composerImpl.updateRememberedValue(remembered);
            }
            MutableValue measuredSize = (MutableValue) remembered;
            // Precedence: a deletable post always uses the relative-time deleted state. Otherwise
            // PendingProgress gives an accent label with its progress, FailedStatus gives an
            // error-coloured label without progress, and any other status gives the success label.
            boolean deletable = post.isDeletable();
            PostState postState;
            if (deletable) {
                // Each branch has its own replace-group key, so switching branches replaces the
                // group's slots instead of reusing mismatched ones.
                composerImpl.startReplaceGroup(589522622);
                String timeAgo = DateTimeFormats.formatRelativeTime(post.createdAt, composerImpl);
                postState = new DeletedPostState(timeAgo);
                composerImpl.end(false);
            } else if (status instanceof PendingProgress) {
                composerImpl.startReplaceGroup(589526668);
                String label = StringResources.getStringResource(R.string.post_submitting_pending, composerImpl);
                long labelColor = ThemeColors.getDimens(composerImpl).accentText;
                Integer progress = ((PendingProgress) status).progress;
                postState = new SubmitPostState(label, labelColor, progress);
                composerImpl.end(false);
            } else if (status instanceof FailedStatus) {
                composerImpl.startReplaceGroup(589535035);
                String label = StringResources.getStringResource(R.string.post_submitting_failed, composerImpl);
                long labelColor = ThemeColors.getDimens(composerImpl).errorText;
                postState = new SubmitPostState(label, labelColor, null);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(589540571);
                String label = StringResources.getStringResource(R.string.post_submitting_success, composerImpl);
                long labelColor = ThemeColors.getDimens(composerImpl).accentText;
                postState = new SubmitPostState(label, labelColor, null);
                composerImpl.end(false);
            }
            boolean highlighted = status instanceof HighlightStatus;
            long background = ThemeColors.getColors(composerImpl).surface;
            ShapeSpec shape = ShapeConstants.DEFAULT_SHAPE;
            // The highlight background is layered over the surface background with the same shape
            // only for HighlightStatus; otherwise the empty companion is appended.
            Modifier2 containerModifier = androidx.compose.foundation.a.b(actualModifier, background, shape)
                    .then(highlighted ? androidx.compose.foundation.a.b(companion, SchemeColors.HIGHLIGHT_BACKGROUND, shape) : companion);
            HorizontalBias horizontalStart = MeasurePolicies.HORIZONTAL_START;
            ColumnArrangement columnArrangement = ArrangementUtils.spaceBetweenArranger;
            ColumnPolicy columnPolicy = RememberCache.rememberArgs(columnArrangement, horizontalStart, composerImpl, 0);
            int columnKeyHash = CompositionKeys.currentKeyHash(composerImpl);
            LocalValueMap columnLocalMap = composerImpl.currentLocalMap();
            Modifier2 columnMaterialized = ModifierChain.materialize(composerImpl, containerModifier);
            ComposeIntrinsics.SHARED_INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNodeParams.NODE_FACTORY;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeNodeParams.SET_MEASURE_POLICY;
            ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeSetter setLocalMap = ComposeNodeParams.SET_LOCAL_MAP;
            ComposeUpdater.set(composerImpl, setLocalMap, columnLocalMap);
            ComposeSetter setKeyHash = ComposeNodeParams.SET_KEY_HASH;
            if (composerImpl.inserting || !EqualityChecks.equalsInt(composerImpl.rememberedValue(), columnKeyHash)) {
                BooleanStringHelper.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            ComposeSetter setModifier = ComposeNodeParams.SET_MODIFIER;
            ComposeUpdater.set(composerImpl, setModifier, columnMaterialized);
            // The tooltip appears only for a failed submission. The empty group in the else branch
            // keeps the group structure the same across compositions.
            if (status instanceof FailedStatus) {
                composerImpl.startReplaceGroup(1255603148);
                // Remaps bits into the tooltip's slots. status moves from bits 4-6 to slot 0 (>>3
                // & 0xe), onRetryClick from bits 28-30 to slot 1 (>>24 & 0x70), and onCloseClick
                // from its own word into slot 2 (<<6 & 0x380); 0xc00 marks the fill-width modifier
                // static.
                PostFailureTooltip((FailedStatus) status, onRetryClick, onCloseClick, androidx.compose.foundation.layout.d.c(companion, 1.0F), composerImpl,
                        dirtyAll >> 3 & 0xe | 0xc00 | dirtyAll >> 24 & 0x70 | dirtyExtra << 6 & 0x380);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1255863579);
                composerImpl.end(false);
            }
            // A top-start box that holds the content column and, when not highlighted, the
            // overlay.
            BoxPolicy boxPolicy = BoxLayout.lookupToken(MeasurePolicies.TOP_START, false);
            int boxKeyHash = CompositionKeys.currentKeyHash(composerImpl);
            LocalValueMap boxLocalMap = composerImpl.currentLocalMap();
            Modifier2 boxMaterialized = ModifierChain.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composerImpl, setLocalMap, boxLocalMap);
            if (composerImpl.inserting || !EqualityChecks.equalsInt(composerImpl.rememberedValue(), boxKeyHash)) {
                BooleanStringHelper.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composerImpl, setModifier, boxMaterialized);
            Modifier2 clickModifier;
            // A click handler is attached only to highlighted, non-deletable posts; every other
            // case uses the plain companion modifier.
            if (highlighted && !deletable) {
                composerImpl.startReplaceGroup(1340853058);
                // The remembered action is rebuilt when onPostClick's slot reads changed (bit 26,
                // 67108864), or when post reads changed (slot value 4), or when post is marked
                // unstable (bit 8) and its instance differs.
                int clickInvalid = ((dirtyAll & 0xe000000) == 67108864 ? 1 : 0)
                        | ((dirtyAll & 0xe) != 4 && ((dirtyAll & 8) == 0 || !composerImpl.changedInstance(post)) ? 0 : 1);
                Object clickAction = composerImpl.rememberedValue();
                if (clickInvalid != 0 || clickAction == empty) {
                    clickAction = new ArgCallback(onPostClick, post, 9);
                    composerImpl.updateRememberedValue(clickAction);
                }
                clickModifier = androidx.compose.foundation.a.e(companion, false, null, null, (Callback0) clickAction, 7);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1340798405);
                composerImpl.end(false);
                clickModifier = companion;
            }
            ColumnPolicy contentPolicy = RememberCache.rememberArgs(columnArrangement, horizontalStart, composerImpl, 0);
            int contentKeyHash = CompositionKeys.currentKeyHash(composerImpl);
            LocalValueMap contentLocalMap = composerImpl.currentLocalMap();
            Modifier2 contentMaterialized = ModifierChain.materialize(composerImpl, clickModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, contentPolicy);
            ComposeUpdater.set(composerImpl, setLocalMap, contentLocalMap);
            if (composerImpl.inserting || !EqualityChecks.equalsInt(composerImpl.rememberedValue(), contentKeyHash)) {
                BooleanStringHelper.applyKeyHash(contentKeyHash, composerImpl, contentKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composerImpl, setModifier, contentMaterialized);
            String postId = post.id;
            UserUiModel author = post.author;
            boolean edited = post.isEdited;
            // Header padding: 13 at the start and end, 12 at the top.
            Modifier2 headerModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c(companion, 1.0F), 13.0F,
                    12.0F, 13.0F, 0.0F, 8);
            UserUiModel emptyUser = UserUiModel.EMPTY;
            // onUserClick is FeedItem's eleventh argument, so its slot moves from bits 13-15 of
            // dirtyAll into slot 0 of FeedItem's second changed word (>>12 & 0xe).
            ListFactory.FeedItem(postId, author, postState, headerModifier, false, false, true, edited, deletable, null, onUserClick, composerImpl, 1572864, dirtyAll >> 12 & 0xe, 560);
            Spacers.spacerWithMargin(6.0F, composerImpl, 6);
            // A row with 13 dp of horizontal padding that holds the indent spacer and the body
            // column.
            Modifier2 rowModifier = androidx.compose.foundation.layout.a.o(companion, 13.0F, 0.0F, 2);
            TextStyleHolder rowPolicy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, MeasurePolicies.VERTICAL_TOP, composerImpl, 0);
            int rowKeyHash = CompositionKeys.currentKeyHash(composerImpl);
            LocalValueMap rowLocalMap = composerImpl.currentLocalMap();
            Modifier2 rowMaterialized = ModifierChain.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeUpdater.set(composerImpl, setLocalMap, rowLocalMap);
            if (composerImpl.inserting || !EqualityChecks.equalsInt(composerImpl.rememberedValue(), rowKeyHash)) {
                BooleanStringHelper.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composerImpl, setModifier, rowMaterialized);
            float spacing = PostStatusKt.TOOLTIP_SPACING;
            Spacers.spacerWithPadding(spacing, composerImpl, 6);
            Modifier2 fillWidth = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            // The size callback writes into measuredSize using the current density. It is kept
            // across compositions and rebuilt only when the density changes.
            boolean densityChanged = composerImpl.changed(density);
            Object sizeCallback = composerImpl.rememberedValue();
            if (densityChanged || sizeCallback == empty) {
                sizeCallback = new StateCallback(density, measuredSize, 9);
                composerImpl.updateRememberedValue(sizeCallback);
            }
            Modifier2 measuredModifier = androidx.compose.ui.layout.a.d(fillWidth, (Callback1) sizeCallback);
            ColumnPolicy bodyPolicy = RememberCache.rememberArgs(columnArrangement, horizontalStart, composerImpl, 0);
            int bodyKeyHash = CompositionKeys.currentKeyHash(composerImpl);
            LocalValueMap bodyLocalMap = composerImpl.currentLocalMap();
            Modifier2 bodyMaterialized = ModifierChain.materialize(composerImpl, measuredModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, bodyPolicy);
            ComposeUpdater.set(composerImpl, setLocalMap, bodyLocalMap);
            if (composerImpl.inserting || !EqualityChecks.equalsInt(composerImpl.rememberedValue(), bodyKeyHash)) {
                BooleanStringHelper.applyKeyHash(bodyKeyHash, composerImpl, bodyKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composerImpl, setModifier, bodyMaterialized);
            // A deletable post shows just a message and a spacer; every other post gets the full
            // body, attachments, hidden notice and footer.
            if (deletable) {
                composerImpl.startReplaceGroup(1425655149);
                String adminMessage = post.adminMessage;
                // Falls back to the post content when there is no admin message.
                String message = (adminMessage == null || adminMessage.length() == 0) ? post.content : adminMessage;
                TextStyleSpec bodyStyle = TextStyles.BODY;
                // This lookup opens two groups, which the two end(false) calls that follow close
                // again.
                long textColor = ThemeLookups.colorsInGroups(composerImpl, -1242048178, composerImpl, -2107526011, composerImpl).secondaryText;
                composerImpl.end(false);
                int colorStability = ColorValues.STABILITY;
                TextStyleSpec messageStyle = TextStyleSpec.copyWith(bodyStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composerImpl.end(false);
                TextViews.Text(message, androidx.compose.foundation.layout.d.c(companion, 1.0F), 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, messageStyle, composerImpl, 48, 0, 65532);
                Spacers.spacerWithMargin(8.0F, composerImpl, 6);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1426145600);
                ComposeSetter alignment = ComposeSetter.DEFAULT_ALIGNMENT;
                // A section column whose children are spaced 16 apart; it is closed by the
                // end(true) after the hidden notice.
                ColumnPolicy sectionPolicy = RememberCache.rememberArgs(new SpacedAlignedArrangement(16.0F, true, alignment), horizontalStart, composerImpl, 6);
                int sectionKeyHash = CompositionKeys.currentKeyHash(composerImpl);
                LocalValueMap sectionLocalMap = composerImpl.currentLocalMap();
                Modifier2 sectionMaterialized = ModifierChain.materialize(composerImpl, companion);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, setMeasurePolicy, sectionPolicy);
                ComposeUpdater.set(composerImpl, setLocalMap, sectionLocalMap);
                if (composerImpl.inserting || !EqualityChecks.equalsInt(composerImpl.rememberedValue(), sectionKeyHash)) {
                    BooleanStringHelper.applyKeyHash(sectionKeyHash, composerImpl, sectionKeyHash, setKeyHash);
                }
                ComposeUpdater.set(composerImpl, setModifier, sectionMaterialized);
                String bodyPostId = post.id;
                TitleUiModel title = post.title;
                // Marks the modifier slot static (0xc00) and moves onContentClick from bits 16-18
                // to PostBody's seventh slot at bits 19-21 (<<3 & 0x380000).
                PostBodyViews.PostBody(bodyPostId, title != null ? title.text : null, post.content, androidx.compose.foundation.layout.d.c(companion, 1.0F), 0.0F,
                        false, onContentClick, composerImpl, dirtyAll << 3 & 0x380000 | 0xc00, 48);
                String attachmentPostId = post.id;
                AttachmentsUiModel attachments = post.attachments;
                MediaUiModel media = post.media;
                // 13 + 49 = 62, which lines the attachments up with the indented body.
                float startPadding = 13.0F + spacing;
                Modifier2 attachmentsModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
                // Like the click action above, with one more trigger: onAttachmentClick's slot
                // reading changed (bit 20, 1048576).
                int attachmentInvalid = ((dirtyAll & 0xe000000) == 67108864 ? 1 : 0)
                        | ((dirtyAll & 0xe) != 4 && ((dirtyAll & 8) == 0 || !composerImpl.changedInstance(post)) ? 0 : 1)
                        | ((dirtyAll & 0x380000) == 1048576 ? 1 : 0);
                Object attachmentAction = composerImpl.rememberedValue();
                if (attachmentInvalid != 0 || attachmentAction == empty) {
                    attachmentAction = new ItemAction(onPostClick, 13, post, onAttachmentClick);
                    composerImpl.updateRememberedValue(attachmentAction);
                }
                Callback1 onAttachment = (Callback1) attachmentAction;
                int mediaStability = MediaUiModel.STABILITY;
                // 0x30c00 marks the modifier and the constant true argument static. onUserClick
                // moves from bits 13-15 to the eighth slot at bits 22-24 (<<9 & 0x1c00000).
                AttachmentViews.Attachments(attachmentPostId, attachments, media, attachmentsModifier, startPadding, true, onAttachment, onUserClick, composerImpl, 0x30c00 | dirtyAll << 9 & 0x1c00000, 0);
                // The notice appears when the post is hidden or hidden by the user, and receives
                // both flags.
                if (!post.isHidden && !post.isUserHidden) {
                    composerImpl.startReplaceGroup(-696863637);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-697136561);
                    HiddenNoticeViews.HiddenNotice(post.isHidden, post.isUserHidden, null, composerImpl, 0, 4);
                    composerImpl.end(false);
                }
                composerImpl.end(true);
                Spacers.spacerWithMargin(8.0F, composerImpl, 6);
                UserUiModel footerAuthor = post.author;
                String footerPostId = post.id;
                String groupId = post.groupId;
                FooterState footerState = post.footerState;
                boolean liked = post.isLiked;
                boolean bookmarked = post.isBookmarked;
                boolean shared = post.isShared;
                // onFooterAction is the seventeenth argument, so it moves from bits 22-24 into
                // slot 6 of the second word (>>3 & 0x380000); 0x180 marks the modifier, slot 2 of
                // that word, static.
                PostFooterViews.PostFooter(footerAuthor, footerPostId, groupId, post.likeCount, footerState, liked, bookmarked, shared, post.isHidden, post.isUserHidden, post.viewCount, post.shareCount,
                        androidx.compose.foundation.layout.d.c(companion, 1.0F), 0L, 0L, 0L, onFooterAction, composerImpl, 0,
                        dirtyAll >> 3 & 0x380000 | 0x180, 57344);
                Spacers.spacerWithMargin(8.0F, composerImpl, 6);
                composerImpl.end(false);
            }
            // Closes the body column, the row and the content column, so the overlay that follows
            // is placed inside the box.
            ComposerEnds.endNodes(composerImpl, true, true, true);
            if (!highlighted) {
                composerImpl.startReplaceGroup(1345744827);
                // Overlay box covering the post with its own click handler.
                Modifier2 overlayModifier = androidx.compose.foundation.layout.b.a.b();
                Object rememberedSource = composerImpl.rememberedValue();
                // Uses the stored interaction source if this slot has one; if it is EMPTY, one is
                // obtained from rememberInteraction.
                InteractionTracker interactionSource = (InteractionTracker) (rememberedSource == empty ? SharedHelpers.rememberInteraction(composerImpl) : rememberedSource);
                Object overlayClick = composerImpl.rememberedValue();
                if (overlayClick == empty) {
                    overlayClick = new EmptyClickAction(3);
                    composerImpl.updateRememberedValue(overlayClick);
                }
                BoxLayout.emptyBox(androidx.compose.foundation.a.d(overlayModifier, interactionSource, null, false, null, (Callback0) overlayClick, 28), composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1346108085);
                composerImpl.end(false);
            }
            // These two ends close the box and the outer column.
            composerImpl.end(true);
            composerImpl.end(true);
            // After a run body, the restarter receives 13 as horizontalPadding; after a skip, it
            // receives the incoming value.
            horizontalPadding = 13.0F;
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        // The restarter calls the function again with the original changed and defaults words, so
        // a default modifier is resolved again.
        if (scope != null) {
            scope.listener = new SubmitStatusRestarter(post, status, actualModifier, horizontalPadding, onUserClick, onContentClick, onAttachmentClick, onFooterAction, onPostClick,
                    onRetryClick, onCloseClick, changed, defaults);
        }
    }
}
