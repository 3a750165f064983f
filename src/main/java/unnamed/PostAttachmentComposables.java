/*
 * Renders a post quoted inside another post as Jetpack Compose UI, calling the composer directly
 * with restart groups, change-flag bitmasks and hand-emitted layout nodes. QuoteCard is the entry
 * point. It picks plain text, an unavailable notice, ImageCard for quotes that carry an attachment
 * or message, or ImagePreview, which passes a content lambda to ContainerCard. QuotePreview is a
 * separate compact form that shows the author, an attachment-type label and a summary of the
 * quoted content. Every composable opens a restart group on entry and closes it on each exit path,
 * attaching a restart listener built from its arguments, so start and end calls must stay
 * balanced. The static fields hold the shape, spacings and overlay gradient the composables share.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import net.daum.android.daum.R;

/**
 * Abstract and made only of static members, so it cannot be instantiated directly and acts as a
 * holder for the composables and shared constants.
 */
public abstract class PostAttachmentComposables {
    /**
     * Holds a rounded shape of radius 12, not a padding amount. ContainerCard and ImageCard use it
     * both to clip and as the border outline, so the corners of the clip and the border match.
     */
    public static final RoundedShape defaultPadding = ShapeFactory.rounded(12.0F);
    /**
     * Value 16; QuotePreview passes it alongside 12.0F when it builds the modifier for its
     * bordered column.
     */
    public static final float mediumSpacing;
    /**
     * Value 12; ImageCard uses it to pad the author name and the badge drawn over the image.
     */
    public static final float smallSpacing;
    /**
     * Gradient laid over quoted images in ImageCard; it is built once in the static initializer
     * and then shared.
     */
    public static final GradientBrush overlayGradient;

    static {
        mediumSpacing = 16.0F;
        smallSpacing = 12.0F;
        // Two colour stops: black at 30% alpha at fraction 0, fading to fully transparent at
        // fraction 0.4. Only the first 40% of the gradient darkens the image; the rest is clear.
        Pair[] colorStops = new Pair[2];
        Float startFraction = 0.0F;
        long dimmed = TimeValue.withAlpha(TimeValue.black, 0.3F);
        TimeValue dimmedColor = new TimeValue(dimmed);
        colorStops[0] = new Pair(startFraction, dimmedColor);
        Float endFraction = 0.4F;
        long transparent = TimeValue.transparent;
        TimeValue transparentColor = new TimeValue(transparent);
        colorStops[1] = new Pair(endFraction, transparentColor);
        overlayGradient = WebViewHelper.verticalGradient(colorStops);
    }

    /**
     * Chooses how to show quotePost and builds one click handler from onQuoteClick, text and
     * quotePost. changed carries the caller's per-parameter change flags. In defaults, bits 8,
     * 0x10 and 0x20 mean enabled, onQuoteClick and onAttachmentClick were left at their defaults.
     * A null quotePost emits nothing.
     */
    public static final void QuoteCard(String text, QuotePost quotePost, Modifier modifier, boolean enabled, Function1 onQuoteClick, Function1 onAttachmentClick, Composer composer, int changed, int defaults) {
        // Dereferences text so that a null text throws NullPointerException at entry.
        text.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2082179670);
        // Packed per-parameter change flags, as Compose passes them.
        int dirty;
        // Each parameter owns a 3-bit slot starting at bit 1. In each slot the lower flag (2, 16,
        // 128, ...) means unchanged and the next one (4, 32, 256, ...) means changed. A slot the
        // caller already filled is kept; only empty slots are compared here. Example: a new text
        // sets 4 and the same text sets 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When the caller sets bit 0x40, quotePost is compared by identity with
            // changedInstance rather than by equality with changed.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(quotePost) : composerImpl.changedInstance(quotePost)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            // A defaulted parameter gets both flag bits, which include the unchanged bit, so on
            // its own it never forces the body to run.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        int quoteClickDefault = defaults & 0x10;
        // The local is assigned on every branch because the default value is substituted only
        // later, inside the executing path.
        Function1 quoteClick;
        if (quoteClickDefault != 0) {
            dirty |= 0x6000;
            quoteClick = onQuoteClick;
        } else if ((changed & 0x6000) == 0) {
            quoteClick = onQuoteClick;
            dirty |= composerImpl.changedInstance(onQuoteClick) ? 16384 : 8192;
        } else {
            quoteClick = onQuoteClick;
        }
        int attachmentClickDefault = defaults & 0x20;
        Function1 attachmentClick;
        if (attachmentClickDefault != 0) {
            dirty |= 0x30000;
            attachmentClick = onAttachmentClick;
        } else if ((0x30000 & changed) == 0) {
            attachmentClick = onAttachmentClick;
            dirty |= composerImpl.changedInstance(onAttachmentClick) ? 131072 : 65536;
        } else {
            attachmentClick = onAttachmentClick;
        }
        // The body runs unless bit 0 is clear and all six slots show their unchanged bit. 0x12493
        // masks bit 0 plus the unchanged bit of each slot, and 74898 is that mask without bit 0.
        // Example: a changed text puts 4 in slot 0, so its bit 2 is clear, the comparison fails
        // and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            EmptyMarker empty = ComposerConstants.empty;
            // Default click handlers are created once and kept in the composer's remembered slot.
            // Recomposition then reuses the same instance instead of allocating a new lambda that
            // later change checks would see as different.
            if (quoteClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new StyleTransformer(2);
                    composerImpl.updateRememberedValue(remembered);
                }
                quoteClick = (Function1) remembered;
            }
            if (attachmentClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new StyleTransformer(3);
                    composerImpl.updateRememberedValue(remembered);
                }
                attachmentClick = (Function1) remembered;
            }
            // A null quotePost closes the group without emitting anything. The listener gets tag 0
            // here and tag 1 at the normal exit.
            if (quotePost == null) {
                ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.listener = new AttachmentScopeUpdate(text, quotePost, modifier, enabled, quoteClick, attachmentClick, changed, defaults, 0);
                    return;
                }
                return;
            }
            String message = quotePost.message;
            // These are quotePost's slot bits. They are used below to decide whether to invalidate
            // the cache and are passed unshifted to ImageCard, where quotePost sits in the same
            // slot.
            int quoteDirty = dirty & 0x70;
            // The cached onClick is rebuilt when onQuoteClick's slot reads changed (16384), text's
            // reads changed (4), quotePost's reads changed (32), or the identity-comparison bit is
            // set and quotePost is a different instance. Otherwise the remembered WorkerTask is
            // reused.
            boolean invalid = (dirty & 0xe000) == 16384 | (dirty & 0xe) == 4
                    | (quoteDirty == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(quotePost));
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new WorkerTask(quoteClick, 0, text, quotePost);
                composerImpl.updateRememberedValue(remembered);
            }
            // This single Function0 becomes the click handler of whichever card is chosen below.
            Function0 onClick = (Function0) remembered;
            PostUiModel post = quotePost.post;
            // A null message counts as empty only for the first check; the ImageCard test further
            // down still looks at the raw message.
            String displayMessage = message;
            if (displayMessage == null) {
                displayMessage = "";
            }
            // Branches are checked in this order: a non-empty message, then a missing post, then
            // an unavailable post, then any attachment or non-null message, else ImagePreview.
            // Each branch opens a group with its own key.
            if (displayMessage.length() > 0) {
                composerImpl.startReplaceableGroup(480120724);
                // dirty >> 3 & 0x70 moves modifier's flags from slot 2 (0x380) down to slot 1 of
                // the flags passed to render.
                TextBlockStyles.render(dirty >> 3 & 0x70, composerImpl, modifier, displayMessage);
                composerImpl.endReplaceableGroup(false);
            } else if (post == null) {
                composerImpl.startReplaceableGroup(480124988);
                TextBlockStyles.render(dirty >> 3 & 0x70, composerImpl, modifier, StringResources.stringResource(R.string.post_attachment_quote_unavailable, composerImpl));
                composerImpl.endReplaceableGroup(false);
            } else if (post.isUnavailable()) {
                composerImpl.startReplaceableGroup(480130706);
                String notice = post.notice;
                // A null or empty notice falls back to the post's content.
                if (notice == null || notice.length() == 0) {
                    notice = post.content;
                }
                TextBlockStyles.render(dirty >> 3 & 0x70, composerImpl, modifier, notice);
                composerImpl.endReplaceableGroup(false);
            } else if (quotePost.attachment != null || message != null) {
                composerImpl.startReplaceableGroup(1999318330);
                int postStable = PostUiModel.stable;
                int quoteStable = QuotePost.stable;
                // Shifting left by 3 moves each slot up one position. Modifier flags at 0x380
                // become 0x1c00 and enabled flags at 0x1c00 become 0xe000, which are ImageCard's
                // slots 3 and 4. Example: a changed modifier is 256 here and becomes 2048,
                // ImageCard's changed value for modifier. post and onClick get no bits, so
                // ImageCard compares them itself.
                int shifted = dirty << 3;
                ImageCard(post, quotePost, onClick, modifier, enabled, composerImpl, shifted & 0x1c00 | quoteDirty | shifted & 0xe000);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1999525441);
                int postStable = PostUiModel.stable;
                // dirty & 0x1f80 keeps modifier and enabled in slots 2 and 3, which ImagePreview
                // uses too. dirty >> 3 & 0xe000 moves onAttachmentClick from slot 5 (0x70000) to
                // ImagePreview's slot 4.
                ImagePreview(post, onClick, modifier, enabled, attachmentClick, composerImpl, dirty & 0x1f80 | dirty >> 3 & 0xe000);
                composerImpl.endReplaceableGroup(false);
            }
        } else {
            // Nothing changed, so the composer keeps this group's previous output.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The listener receives the caller's changed and defaults masks unaltered.
            scopeUpdate.listener = new AttachmentScopeUpdate(text, quotePost, modifier, enabled, quoteClick, attachmentClick, changed, defaults, 1);
        }
    }

    /**
     * Compact summary of a quote. It shows the message text, an unavailable notice, or a bordered
     * column with an author row and a summary line. Bit 2 of defaults means modifier was omitted;
     * it is then replaced by the Modifier companion. The early returns tag their listeners 0 to 3,
     * and the normal end uses 4.
     */
    public static final void QuotePreview(QuotePost quotePost, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2068083249);
        int dirty;
        // Bit 8 in changed switches quotePost's comparison from equality to identity.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(quotePost) : composerImpl.changedInstance(quotePost)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        ScopeUpdate scopeUpdate;
        // Skips only when bit 0 is clear and both slots show unchanged. 0x13 masks bits 0, 1 and
        // 4, and 18 is bits 1 and 4.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            if (quotePost == null) {
                scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.listener = new QuoteScopeUpdate(quotePost, currentModifier, changed, defaults, 0);
                    return;
                }
                return;
            }
            PostUiModel post = quotePost.post;
            String message = quotePost.message;
            // Starts empty so that an attachment type with no matching case still fills the
            // suffix, just with an empty label.
            String typeLabel = "";
            if (message == null) {
                message = "";
            }
            if (message.length() > 0) {
                composerImpl.startReplaceableGroup(1038105929);
                // modifier is already in slot 1 here, so dirty & 0x70 is passed without shifting.
                TextBlockStyles.render(dirty & 0x70, composerImpl, currentModifier, message);
                composerImpl.endReplaceableGroup(false);
                scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.listener = new QuoteScopeUpdate(quotePost, currentModifier, changed, defaults, 1);
                    return;
                }
                return;
            }
            composerImpl.startReplaceableGroup(1038238547);
            composerImpl.endReplaceableGroup(false);
            if (post == null) {
                composerImpl.startReplaceableGroup(1038267873);
                TextBlockStyles.render(dirty & 0x70, composerImpl, currentModifier, StringResources.stringResource(R.string.post_attachment_quote_unavailable, composerImpl));
                composerImpl.endReplaceableGroup(false);
                scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.listener = new QuoteScopeUpdate(quotePost, currentModifier, changed, defaults, 2);
                    return;
                }
                return;
            }
            // The full layout reads author.isUnknown and author.name without a null check, so an
            // available post must carry an author.
            Author author = post.author;
            String content = post.content;
            composerImpl.startReplaceableGroup(1038438931);
            composerImpl.endReplaceableGroup(false);
            if (post.isUnavailable()) {
                composerImpl.startReplaceableGroup(1038474891);
                String notice = post.notice;
                if (notice == null || notice.length() == 0) {
                    notice = content;
                }
                TextBlockStyles.render(dirty & 0x70, composerImpl, currentModifier, notice);
                composerImpl.endReplaceableGroup(false);
                scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.listener = new QuoteScopeUpdate(quotePost, currentModifier, changed, defaults, 3);
                    return;
                }
                return;
            }
            composerImpl.startReplaceableGroup(1038636339);
            composerImpl.endReplaceableGroup(false);
            // From here two nested layout nodes are emitted by hand: a bordered column, and inside
            // it a row for the author and type label. Each node follows the same order: start,
            // create or reuse, then set the measure policy, composition locals, key hash and
            // modifier.
            Modifier fullWidth = androidx.compose.foundation.layout.d.c(currentModifier, 1.0F);
            CardShape shape = ComponentDimens.shape;
            // The clip and the border share ComponentDimens.shape, so the outline follows the
            // clipped corners. The border is 1 unit wide in the theme's base border colour.
            Modifier container = androidx.compose.foundation.layout.a.n(BackgroundHelper.border(ClipHelper.clip(fullWidth, shape), 1.0F, ThemeColors.borderColors(composerImpl).base, shape), mediumSpacing, 12.0F);
            ComposeNodeKey arrangementAlignment = ComposeNodeKey.arrangementAlignment;
            // Column children are spaced 6 units apart and aligned to the start.
            MeasurePolicy columnPolicy = MeasureState.columnPolicy(new SpacedArrangement(6.0F, true, arrangementAlignment), WebViewHelper.startAlignment, composerImpl, 6);
            int keyHash = CompositeKeyHash.current(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierChain.materialize(composerImpl, container);
            ComposeNode.Companion.getClass();
            NodeConstructor constructor = ComposeNodeParams.constructor;
            composerImpl.startNode();
            // inserting is true on first composition, and then the node is created. Otherwise the
            // existing node is reused and the setters below apply to it.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeKey setMeasurePolicy = ComposeNodeParams.setMeasurePolicy;
            ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeNodeKey setLocalMap = ComposeNodeParams.setLocalMap;
            ComposeUpdater.set(composerImpl, setLocalMap, localMap);
            ComposeNodeKey setKeyHash = ComposeNodeParams.setCompositeKeyHash;
            // The composite key hash is written only when inserting or when it differs from the
            // remembered value.
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                BooleanStringHelper.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeNodeKey setModifier = ComposeNodeParams.setModifier;
            ComposeUpdater.set(composerImpl, setModifier, materialized);
            VerticalAlignment centerVertically = WebViewHelper.centerVertically;
            // Row children are placed from the start and centred vertically.
            RowMeasurePolicy rowPolicy = ZeroStyleHelper.rowPolicy(ArrangementUtils.start, centerVertically, composerImpl, 48);
            int rowKeyHash = CompositeKeyHash.current(composerImpl);
            CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
            // The row uses the plain companion modifier; all decoration and padding sit on the
            // column.
            Modifier rowMaterialized = ModifierChain.materialize(composerImpl, companion);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeUpdater.set(composerImpl, setLocalMap, rowLocalMap);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                BooleanStringHelper.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composerImpl, setModifier, rowMaterialized);
            String authorName;
            // Unknown authors show a localized placeholder name instead of author.name.
            if (author.isUnknown) {
                authorName = AnalyticsTracker.groupedString(composerImpl, -172320025, R.string.unknown_user_name, composerImpl, false);
            } else {
                composerImpl.startReplaceableGroup(-172233411);
                composerImpl.endReplaceableGroup(false);
                authorName = author.name;
            }
            TextStyle nameStyle = Fonts.nameStyle;
            // Reads the primary colour from the current theme. The endReplaceableGroup calls that
            // follow close groups this lookup leaves open, so they must stay paired with it. The
            // same pattern recurs for the other colour reads.
            long nameColor = StringUtil.current(composerImpl, -1242048178, composerImpl, 1455519478).primary;
            composerImpl.endReplaceableGroup(false);
            int nameColorStable = TimeValue.stable;
            TextStyle authorStyle = TextStyle.copy(nameStyle, nameColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.endReplaceableGroup(false);
            // The name gets a non-filling layout weight of 1, so it takes the leftover width while
            // the suffix after the 4-unit spacer keeps its own size.
            Text.render(authorName, new LayoutWeightElement(1.0F, false), 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, authorStyle, composerImpl, 0, 3120, 55292);
            Spacers.space(4.0F, composerImpl, 6);
            int quoteStable = QuotePost.stable;
            AttachmentType attachmentType = post.attachmentType;
            // Maps the enum ordinal through WhenMappings, and a null type maps to -1, which falls
            // to default. Cases 1 and 2 share the media label. Example: whichever constant maps to
            // 3 gets the poll label.
            switch (attachmentType == null ? -1 : WhenMappings.$SwitchMap$unnamed$AttachmentType[attachmentType.ordinal()]) {
                case 1:
                case 2:
                    typeLabel = AnalyticsTracker.groupedString(composerImpl, -89088994, R.string.post_attachment_type_media, composerImpl, false);
                    break;
                case 3:
                    typeLabel = AnalyticsTracker.groupedString(composerImpl, -88981889, R.string.post_attachment_type_poll, composerImpl, false);
                    break;
                case 4:
                    typeLabel = AnalyticsTracker.groupedString(composerImpl, -88875745, R.string.post_attachment_type_link, composerImpl, false);
                    break;
                case 5:
                    typeLabel = AnalyticsTracker.groupedString(composerImpl, -88764641, R.string.post_attachment_type_news, composerImpl, false);
                    break;
                case 6:
                    typeLabel = AnalyticsTracker.groupedString(composerImpl, -88657474, R.string.post_attachment_type_quote, composerImpl, false);
                    break;
                default:
                    composerImpl.startReplaceableGroup(-88566737);
                    composerImpl.endReplaceableGroup(false);
                    break;
            }
            // The suffix format string receives the type label as its single argument.
            String summarySuffix = StringResources.stringResource(R.string.post_attachment_quote_summary_suffix, new Object[]{typeLabel}, composerImpl);
            TextStyle metaStyle = Fonts.metaStyle;
            long metaColor = StringUtil.current(composerImpl, -1242048178, composerImpl, 1887600122).secondary;
            composerImpl.endReplaceableGroup(false);
            int metaColorStable = TimeValue.stable;
            TextStyle suffixStyle = TextStyle.copy(metaStyle, metaColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.endReplaceableGroup(false);
            Text.render(summarySuffix, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, suffixStyle, composerImpl, 0, 3072, 57342);
            // Closes the row node before the summary, so the summary text becomes a sibling of the
            // row inside the column rather than a row child.
            composerImpl.endReplaceableGroup(true);
            // The summary is produced from content by StateHolderFactory.summarize and cached. It
            // is recomputed only on first composition or when content changes.
            boolean contentChanged = composerImpl.changed(content);
            Object remembered = composerImpl.rememberedValue();
            if (contentChanged || remembered == ComposerConstants.empty) {
                remembered = StateHolderFactory.summarize(content);
                composerImpl.updateRememberedValue(remembered);
            }
            String summary = (String) remembered;
            composerImpl.startReplaceableGroup(475759565);
            // An empty summary is replaced by a placeholder string, and the branch below gives it
            // the hint colour. A non-empty summary uses the strong colour.
            String displaySummary = summary.length() == 0 ? StringResources.stringResource(R.string.post_attachment_quote_summary_empty, composerImpl) : summary;
            composerImpl.endReplaceableGroup(false);
            TextStyle summaryStyle;
            if (summary.length() == 0) {
                composerImpl.startReplaceableGroup(1863760972);
                TextStyle bodyStyle = Fonts.bodyStyle;
                long hintColor = StringUtil.current(composerImpl, -1242048178, composerImpl, -1955829865).hint;
                composerImpl.endReplaceableGroup(false);
                int hintColorStable = TimeValue.stable;
                summaryStyle = TextStyle.copy(bodyStyle, hintColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composerImpl.endReplaceableGroup(false);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1863847276);
                TextStyle bodyStyle = Fonts.bodyStyle;
                long strongColor = StringUtil.current(composerImpl, -1242048178, composerImpl, 2022215214).strong;
                composerImpl.endReplaceableGroup(false);
                int strongColorStable = TimeValue.stable;
                summaryStyle = TextStyle.copy(bodyStyle, strongColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composerImpl.endReplaceableGroup(false);
                composerImpl.endReplaceableGroup(false);
            }
            Text.render(displaySummary, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, summaryStyle, composerImpl, 0, 3120, 55294);
            // Closes the column node.
            composerImpl.endReplaceableGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // Tag 4 marks the normal end, which is reached whether the body ran or was skipped.
        scopeUpdate.listener = new QuoteScopeUpdate(quotePost, currentModifier, changed, defaults, 4);
    }

    /**
     * Draws a full-width card whose modifier chain combines a clip to defaultPadding, the theme's
     * base background colour, a 1-unit border in the base border colour and the same shape, and
     * the enabled flag with onClick. content is invoked inside a top-arranged, start-aligned
     * column node, so whatever it emits becomes the column's children.
     */
    public static final void ContainerCard(Function0 onClick, Modifier modifier, boolean enabled, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2016256739);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // 0x493 masks bit 0 and the unchanged bit of all four slots, and 1170 is the same pattern
        // without bit 0.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier fullWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
            RoundedShape shape = defaultPadding;
            Modifier clickable = androidx.compose.foundation.a.e(BackgroundHelper.border(androidx.compose.foundation.a.b(ClipHelper.clip(fullWidth, shape),
                    ThemeColors.backgroundColors(composerImpl).base, ScopeListener.rectangle), 1.0F, ThemeColors.borderColors(composerImpl).base, shape), enabled, null, null, onClick, 6);
            int contentDirty = dirty & 0x1c00;
            MeasurePolicy columnPolicy = MeasureState.columnPolicy(ArrangementUtils.top, WebViewHelper.startAlignment, composerImpl, 0);
            int keyHash = CompositeKeyHash.current(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierChain.materialize(composerImpl, clickable);
            ComposeNode.Companion.getClass();
            NodeConstructor constructor = ComposeNodeParams.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeNodeParams.setMeasurePolicy, columnPolicy);
            ComposeUpdater.set(composerImpl, ComposeNodeParams.setLocalMap, localMap);
            ComposeNodeKey setKeyHash = ComposeNodeParams.setCompositeKeyHash;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                BooleanStringHelper.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composerImpl, ComposeNodeParams.setModifier, materialized);
            // Shifts content's flags down by 6, from 0x1c00 to 0x70, and ORs 6 into slot 0 for the
            // fixed scope argument. Example: an unchanged content is 1024; shifting gives 16, and
            // with 6 the value passed is 22.
            Integer contentChanged = contentDirty >> 6 & 0x70 | 6;
            content.invoke(DefaultLayoutScope.INSTANCE, composerImpl, contentChanged);
            // Closes the column node opened above.
            composerImpl.endReplaceableGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.listener = new ContainerScopeUpdate(onClick, modifier, enabled, content, changed);
        }
    }

    /**
     * Shows the quote's image attachment as a bordered, clickable tile. The overlay gradient, the
     * post author's name and the image badge are drawn over the image. Only an ImageAttachment is
     * rendered; any other attachment, or none, closes the group with nothing emitted and listener
     * tag 0.
     */
    public static final void ImageCard(PostUiModel post, QuotePost quotePost, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-846861740);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(post) : composerImpl.changedInstance(post)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(quotePost) : composerImpl.changedInstance(quotePost)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(enabled) ? 16384 : 8192;
        }
        ScopeUpdate scopeUpdate;
        // 0x2493 masks bit 0 and the unchanged bit of all five slots, and 9362 is the same pattern
        // without bit 0.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Attachment attachment = quotePost.attachment;
            ImageAttachment image;
            if (attachment instanceof ImageAttachment) {
                image = (ImageAttachment) attachment;
            } else {
                image = null;
            }
            if (image == null) {
                scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.listener = new ImageScopeUpdate(post, quotePost, onClick, modifier, enabled, changed, 0);
                    return;
                }
                return;
            }
            // The outer box uses the caller's modifier and aligns to top start. An inner box holds
            // the image and the overlays.
            Modifier fullWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
            Alignment2D topStart = WebViewHelper.topStart;
            BoxMeasurePolicy boxPolicy = BoxLayout.boxPolicy(topStart, false);
            int keyHash = CompositeKeyHash.current(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierChain.materialize(composerImpl, fullWidth);
            ComposeNode.Companion.getClass();
            NodeConstructor constructor = ComposeNodeParams.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeKey setMeasurePolicy = ComposeNodeParams.setMeasurePolicy;
            ComposeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeNodeKey setLocalMap = ComposeNodeParams.setLocalMap;
            ComposeUpdater.set(composerImpl, setLocalMap, localMap);
            ComposeNodeKey setKeyHash = ComposeNodeParams.setCompositeKeyHash;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                BooleanStringHelper.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeNodeKey setModifier = ComposeNodeParams.setModifier;
            ComposeUpdater.set(composerImpl, setModifier, materialized);
            float maxHeight = ComponentDimens.imageMaxSize;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The image bounds are built from ComponentDimens.imageMaxSize and
            // ComponentDimens.imageSize on a fresh companion modifier, so the caller's modifier
            // affects only the outer box.
            Modifier imageBounds = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.r(companion,
                    0.0F, maxHeight, 1), 1.0F), ComponentDimens.imageSize);
            RoundedShape shape = defaultPadding;
            // The clip and the border share defaultPadding so the corners line up. The inner box
            // is the click target and follows enabled.
            Modifier clickable = androidx.compose.foundation.a.e(BackgroundHelper.border(ClipHelper.clip(imageBounds, shape), 1.0F, ThemeColors.borderColors(composerImpl).base, shape), enabled, null, null, onClick,
                    6);
            BoxMeasurePolicy innerPolicy = BoxLayout.boxPolicy(topStart, false);
            int innerKeyHash = CompositeKeyHash.current(composerImpl);
            CompositionLocalMap innerLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier innerMaterialized = ModifierChain.materialize(composerImpl, clickable);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, innerPolicy);
            ComposeUpdater.set(composerImpl, setLocalMap, innerLocalMap);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), innerKeyHash)) {
                BooleanStringHelper.updateKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composerImpl, setModifier, innerMaterialized);
            // Loads image.imageUrl and uses the localized image string as its content description.
            ImageLoader.load(image.imageUrl, StringResources.stringResource(R.string.image, composerImpl), androidx.compose.foundation.layout.d.c, ContentScale.defaultAlignment, null, ContentScale.defaultScale, null,
                    null, null, SurfaceDefaults.placeholder, 0.0F, 0, composerImpl, 200064, 6, 15312);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The gradient box is emitted after the image in the same box, so it is drawn over the
            // image. The name and badge that follow are drawn above both.
            BoxLayout.box(androidx.compose.foundation.a.a(boxScope.b(), overlayGradient), composerImpl, 0);
            // Unlike QuotePreview, this shows the author's name as it is, with no unknown-user
            // substitution.
            String authorName = post.author.name;
            TextStyle bodyStyle = Fonts.bodyStyle;
            // Text over the image uses the theme's onImage colour.
            long onImageColor = StringUtil.current(composerImpl, -1242048178, composerImpl, 1793040817).onImage;
            composerImpl.endReplaceableGroup(false);
            int colorStable = TimeValue.stable;
            TextStyle nameStyle = TextStyle.copy(bodyStyle, onImageColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.endReplaceableGroup(false);
            Modifier nameBounds = androidx.compose.foundation.layout.d.c(boxScope.a(companion, topStart), 1.0F);
            // The name sits at top start and the badge at badgeAlignment, both padded by
            // smallSpacing (12).
            float padding = smallSpacing;
            Text.render(authorName, androidx.compose.foundation.layout.a.m(nameBounds, padding), 0L, 0L, null, 0L, null, null, 0L, 2, false, 1,
                    0, null, nameStyle, composerImpl, 0, 3120, 55292);
            ImageBadge.show(image.badge, 0, composerImpl, androidx.compose.foundation.layout.a.m(boxScope.a(companion, WebViewHelper.badgeAlignment), padding));
            // Two closes: the inner clickable box first, then the outer box.
            composerImpl.endReplaceableGroup(true);
            composerImpl.endReplaceableGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.listener = new ImageScopeUpdate(post, quotePost, onClick, modifier, enabled, changed, 1);
    }

    /**
     * Wraps post, onAttachmentClick and onClick into a content lambda and hands it to
     * ContainerCard together with onClick, modifier and enabled.
     */
    public static final void ImagePreview(PostUiModel post, Function0 onClick, Modifier modifier, boolean enabled, Function1 onAttachmentClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1076745612);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(post) : composerImpl.changedInstance(post)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onAttachmentClick) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The content lambda is obtained through ComposableLambdas.rememberLambda under a
            // fixed key.
            ComposableLambda content = ComposableLambdas.rememberLambda(690773385, new ComposableSwitchLambda(post, 12, onAttachmentClick, onClick), composerImpl);
            int shifted = dirty >> 3;
            // Shifting right by 3 maps onClick (0x70) to ContainerCard's slot 0 (0xe), modifier
            // (0x380) to slot 1 (0x70) and enabled (0x1c00) to slot 2 (0x380). 0xc00 fills
            // content's slot 3 with both bits, including the unchanged one, so content alone never
            // forces ContainerCard to run.
            ContainerCard(onClick, modifier, enabled, content, composerImpl, shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.listener = new PreviewScopeUpdate(post, onClick, modifier, enabled, onAttachmentClick, changed);
        }
    }
}
