/*
 * Composable that shows a titled section with a row of tags and the content for the selected tag,
 * plus small text and parcel helpers. RenderTextContent records which arguments changed and fills
 * in defaults. It keeps the selection, tag list and scroll state across recompositions, and runs
 * effects that keep the scroll position, the page source and the selected tag in step and request
 * missing content. It then hands everything to a titled section lambda and registers a restart
 * block. captureTextLayout snapshots a text view's settings so countLines can measure a string the
 * way that view would wrap it.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import com.naver.ads.ui.NasTextView;

import java.util.List;
import java.util.Map;

public abstract class TextRenderHelper {
    public static final TagFactory intTagFactory = new TagFactory(17);

    /**
     * Must run inside composition with the current composer passed as parentComposer. changed and
     * changed1 carry the caller's change bits for the two parameter groups, and defaults marks
     * which optional parameters to fill in.
     */
    public static final void RenderTextContent(
            String title,
            ItemList2 tags,
            Map contentMap,
            BinaryInvoker content,
            BinaryInvoker headerContent,
            BinaryInvoker footerContent,
            Function1 itemContent,
            BinaryInvoker emptyContent,
            BinaryInvoker loadingContent,
            Function1 keySelector,
            Function1 onLoadRequest,
            ItemList2 requestedKeys,
            ItemList2 loadingKeys,
            ItemList2 failedKeys,
            QuerySpec spec,
            float spacing,
            ActionParams actionParams,
            Composer parentComposer,
            int changed,
            int changed1,
            int defaults) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        // Opens the group that endRestartGroup closes at the end; the two calls must stay paired.
        composer.startRestartGroup(-790577361);

        // Change flags per parameter; a set bit in "defaults" means the caller left that parameter out.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(tags) ? 32 : 16)
                | (composer.changed(contentMap) ? 256 : 128);
        int headerDefault = defaults & 0x10;
        int dirtyHeader;
        BinaryInvoker header;
        // For each optional slot, a default sets both of its bits; otherwise the higher bit means
        // changed and the lower one unchanged. For example, a new header lambda adds 16384, while
        // the same one adds 8192.
        if (headerDefault != 0) {
            dirtyHeader = dirty | 0x6000;
            header = headerContent;
        } else {
            header = headerContent;
            dirtyHeader = dirty | (composer.changedInstance(headerContent) ? 16384 : 8192);
        }
        int footerDefault = defaults & 0x20;
        int changedBit = 131072;
        int dirtyFooter;
        BinaryInvoker footer;
        if (footerDefault != 0) {
            dirtyFooter = dirtyHeader | 0x30000;
            footer = footerContent;
        } else {
            footer = footerContent;
            dirtyFooter = dirtyHeader | (composer.changedInstance(footerContent) ? 131072 : 65536);
        }
        int itemDefault = defaults & 0x40;
        int notChangedBit = 524288;
        int dirtyItem;
        Function1 item;
        if (itemDefault != 0) {
            dirtyItem = dirtyFooter | 0x180000;
            item = itemContent;
        } else {
            item = itemContent;
            dirtyItem = dirtyFooter | (composer.changedInstance(itemContent) ? 1048576 : 524288);
        }
        int emptyDefault = defaults & 0x80;
        int dirtyMain;
        BinaryInvoker emptyState;
        if (emptyDefault != 0) {
            dirtyMain = dirtyItem | 0xc00000;
            emptyState = emptyContent;
        } else {
            emptyState = emptyContent;
            dirtyMain = dirtyItem | (composer.changedInstance(emptyContent) ? 8388608 : 4194304);
        }
        int loadingDefault = defaults & 0x100;
        BinaryInvoker loading;
        if (loadingDefault != 0) {
            dirtyMain |= 0x6000000;
            loading = loadingContent;
        } else {
            loading = loadingContent;
            // Loading, key selector, spec and spacing are compared only when the caller's bits for
            // that slot are still zero, so change information supplied by the caller takes
            // precedence.
            if ((changed & 0x6000000) == 0) {
                dirtyMain |= composer.changedInstance(loadingContent) ? 67108864 : 33554432;
            }
        }
        int keySelectorDefault = defaults & 0x200;
        if (keySelectorDefault != 0) {
            dirtyMain |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyMain |= composer.changedInstance(keySelector) ? 536870912 : 268435456;
        }
        int loadRequestDefault = defaults & 0x400;
        // Parameters from onLoadRequest onward go into a second mask built on changed1; defaulted
        // lists take the lower bit without any comparison.
        int dirtyExtra = (loadRequestDefault != 0 ? changed1 | 6 : changed1 | (composer.changedInstance(onLoadRequest) ? 4 : 2))
                | ((defaults & 0x800) == 0 && composer.changed(requestedKeys) ? 32 : 16)
                | ((defaults & 0x1000) == 0 && composer.changed(loadingKeys) ? 256 : 128)
                | ((defaults & 0x2000) == 0 && composer.changed(failedKeys) ? 2048 : 1024);
        int specDefault = defaults & 0x4000;
        if (specDefault != 0) {
            dirtyExtra |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirtyExtra |= composer.changedInstance(spec) ? 16384 : 8192;
        }
        int spacingDefault = defaults & 0x8000;
        if (spacingDefault != 0) {
            dirtyExtra |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirtyExtra |= !composer.changed(spacing) ? 65536 : changedBit;
        }
        int actionParamsDefault = defaults & 0x10000;
        int dirtyAll;
        if (actionParamsDefault != 0) {
            dirtyAll = dirtyExtra | 0x180000;
        } else {
            dirtyAll = dirtyExtra | (composer.changed(actionParams) ? 1048576 : notChangedBit);
        }

        float spacingValue;
        QuerySpec specValue;
        BinaryInvoker loadingValue;
        Function1 loadRequest;
        ItemList2 requested;
        ActionParams actionValue;
        ItemList2 failed;
        ItemList2 loadingList;
        Function1 keyOf;
        // When the masked bits show every argument unchanged and the composer allows skipping, the
        // else branch skips the body and reuses the caller's values.
        if (composer.shouldExecute(dirtyMain & 1, (dirtyMain & 0x12492493) != 306783378 || (dirtyAll & 0x92493) != 599186)) {
            composer.startDefaults();
            EmptySentinel emptyMarker = ComposerDefaults.EMPTY;
            ActionParams params;
            // Bit 1 of changed together with valid defaults means the defaults were already
            // resolved, so the caller's values are kept and only the bits of defaulted lists are
            // cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                int skipped = (defaults & 0x800) != 0 ? dirtyAll & ~0x70 : dirtyAll;
                if ((defaults & 0x1000) != 0) {
                    skipped &= ~0x380;
                }
                loadRequest = onLoadRequest;
                failed = failedKeys;
                specValue = spec;
                params = actionParams;
                requested = requestedKeys;
                loadingList = loadingKeys;
                dirtyAll = (defaults & 0x2000) != 0 ? skipped & ~0x1c00 : skipped;
                keyOf = keySelector;
            } else {
                // rememberedValue reads slots in order, so these blocks must run in the same order
                // on every composition. Each defaulted lambda is created once and then reused, so
                // it never looks changed.
                if (headerDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = new HeaderCallback(29);
                        composer.updateRememberedValue(remembered);
                    }
                    header = (BinaryInvoker) remembered;
                }
                if (footerDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = new KindedInvoker((byte) 0, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    footer = (BinaryInvoker) remembered;
                }
                if (itemDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = new RetryEvent(24);
                        composer.updateRememberedValue(remembered);
                    }
                    item = (Function1) remembered;
                }
                if (emptyDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = new KindedInvoker((byte) 0, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    emptyState = (BinaryInvoker) remembered;
                }
                if (loadingDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = new KindedInvoker((byte) 0, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    loading = (BinaryInvoker) remembered;
                }
                if (keySelectorDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = new RetryEvent(25);
                        composer.updateRememberedValue(remembered);
                    }
                    keyOf = (Function1) remembered;
                } else {
                    keyOf = keySelector;
                }
                // Without a load callback, content is never requested, because shouldLoad below
                // requires one.
                loadRequest = loadRequestDefault != 0 ? null : onLoadRequest;
                // Defaulted key lists become empty, and their dirty bits are cleared so they do
                // not count as changed.
                if ((defaults & 0x800) != 0) {
                    requested = ItemLists.empty();
                    dirtyAll &= ~0x70;
                } else {
                    requested = requestedKeys;
                }
                if ((defaults & 0x1000) != 0) {
                    loadingList = ItemLists.empty();
                    dirtyAll &= ~0x380;
                } else {
                    loadingList = loadingKeys;
                }
                if ((defaults & 0x2000) != 0) {
                    failed = ItemLists.empty();
                    dirtyAll &= ~0x1c00;
                } else {
                    failed = failedKeys;
                }
                specValue = specDefault != 0 ? QuerySpecs.DEFAULT : spec;
                // Spacing defaults to 8, and the reassigned parameter is what both the section and
                // the restart block receive.
                spacing = spacingDefault != 0 ? 8.0F : spacing;
                if (actionParamsDefault != 0) {
                    params = ActionParams.DEFAULT;
                } else {
                    params = actionParams;
                }
            }
            composer.endDefaults();

            // Empty input arrays mean these holders are created once and kept for the life of the
            // slot; selectedTag holds the selected index as an Integer.
            Object[] noInputs = new Object[0];
            Object selectedFactory = composer.rememberedValue();
            if (selectedFactory == emptyMarker) {
                selectedFactory = new StateFactory(1);
                composer.updateRememberedValue(selectedFactory);
            }
            ListStateHolder selectedTag = (ListStateHolder) RangePicker.rememberListStateHolder(noInputs, (Function0) selectedFactory, composer, 48);
            Object[] noInputs2 = new Object[0];
            Object tagListFactory = composer.rememberedValue();
            if (tagListFactory == emptyMarker) {
                tagListFactory = new StateFactory(2);
                composer.updateRememberedValue(tagListFactory);
            }
            ListStateHolder tagList = (ListStateHolder) RangePicker.rememberListStateHolder(noInputs2, (Function0) tagListFactory, composer, 48);
            ListScrollState scrollState = ListScrollStates.rememberListScrollState(0, 0, 3, composer);

            // 32 in the tags bits is the changed value set above, so the page count provider is
            // rebuilt only when tags change or on first composition.
            int tagsChanged = (dirtyMain & 0x70) == 32 ? 1 : 0;
            Object pageCount = composer.rememberedValue();
            if (tagsChanged != 0 || pageCount == emptyMarker) {
                pageCount = new TagCountProvider(tags, 1);
                composer.updateRememberedValue(pageCount);
            }
            OrientationSource orientationSource = OrientationSources.rememberOrientationSource(0, (Function0) pageCount, composer, 3);

            // 16dp converted to pixels, passed to the scroll effect.
            int scrollOffsetPx = Dimensions.roundToPx(16.0F, composer);
            Integer selectedValue = selectedTag.getValue();
            boolean scrollKeysChanged = composer.changed(tagList) | composer.changed(selectedTag) | composer.changed(scrollState)
                    | composer.changed(scrollOffsetPx);
            Object scrollEffect = composer.rememberedValue();
            if (scrollKeysChanged || scrollEffect == emptyMarker) {
                // The effect is rebuilt when its inputs change, and because it is keyed on the
                // selected value it restarts whenever the selection changes.
                scrollEffect = new ScrollSyncEffect(scrollState, scrollOffsetPx, tagList, selectedTag, null, 5);
                composer.updateRememberedValue(scrollEffect);
            }
            EffectKt.launchedEffect(composer, (BinaryInvoker) scrollEffect, selectedValue);

            int selected = selectedTag.getValue();
            int lastIndex = tags.items.size() - 1;
            // Clamps the selection to the tag range; for example, 3 tags and selection 5 give 2,
            // and an empty tag list gives 0.
            int index = MathUtil.clamp(selected, 0, lastIndex < 0 ? 0 : lastIndex);
            Integer currentIndex = orientationSource.getCurrentIndex();
            boolean pageKeysChanged = composer.changed(orientationSource) | composer.changed(selectedTag);
            Object pageEffect = composer.rememberedValue();
            if (pageKeysChanged || pageEffect == emptyMarker) {
                // Keyed on the page source's current index, so a page change restarts this effect
                // with the page source and the selected tag.
                pageEffect = new HomeSectionListFragment_SharedPreferencesWatcher(orientationSource, selectedTag, null, 19);
                composer.updateRememberedValue(pageEffect);
            }
            EffectKt.launchedEffect(composer, (BinaryInvoker) pageEffect, currentIndex);

            TagItem tagItem = (TagItem) CollectionUtils.getOrNull(index, tags);
            String key;
            if (tagItem != null) {
                key = (String) keyOf.invoke(tagItem);
            } else {
                key = null;
            }
            // A null key looks up the empty string, and a missing entry yields an empty list,
            // which then counts as nothing cached.
            List found = (List) contentMap.get(key == null ? "" : key);
            List entries = found == null ? EmptyList.INSTANCE : found;
            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            Object stateHolder = composer.rememberedValue();
            if (stateHolder == emptyMarker) {
                // Remembered state that starts at null and is handed to the section lambda as
                // pendingState.
                stateHolder = androidx.compose.runtime.d.i(null);
                composer.updateRememberedValue(stateHolder);
            }
            MutableValueState pendingState = (MutableValueState) stateHolder;

            // Request the content for the selected key when nothing is cached and no request is pending or failed.
            boolean shouldLoad;
            // Loading also needs a callback. For example, a key already in loadingKeys or
            // failedKeys gives false, so a failed key is not requested again while it stays in
            // that list.
            if (loadRequest != null && entries.isEmpty() && key != null && !StringUtil.isBlank(key)
                    && !failed.items.contains(key) && !loadingList.items.contains(key)) {
                shouldLoad = true;
            } else {
                shouldLoad = false;
            }
            Boolean shouldLoadKey = shouldLoad;
            // The requested list counts as changed when its dirty bits say so, or when they are
            // unset and a comparison finds a change. The callback's bits and a changed key also
            // rebuild the effect.
            boolean loadKeysChanged = composer.changed(shouldLoad)
                    | ((dirtyAll & 0x70 ^ 0x30) > 32 && composer.changed(requested) || (dirtyAll & 0x30) == 32)
                    | composer.changed(key) | (dirtyAll & 0xe) == 4;
            Object loadEffect = composer.rememberedValue();
            if (loadKeysChanged || loadEffect == emptyMarker) {
                loadEffect = new TagLoadEffect(shouldLoad, requested, key, loadRequest, null, 1);
                composer.updateRememberedValue(loadEffect);
            }
            // Keyed on key, shouldLoad and requested, so the request effect restarts when any of
            // them changes.
            EffectKt.launchedEffectWithKeys(key, shouldLoadKey, requested, (BinaryInvoker) loadEffect, composer);

            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == emptyMarker) {
                // A scope created once from the composer and reused on later compositions.
                scopeHolder = EffectKt.createCompositionScope(composer);
                composer.updateRememberedValue(scopeHolder);
            }
            CompositionScope coroutineScope = (CompositionScope) scopeHolder;
            // The section lambda captures all state and resolved values; the final mask passes the
            // title's change bits plus fixed flags.
            ComponentFactory2.renderTitledSection(title, null, androidx.compose.foundation.layout.a.a(0.0F, 2),
                    HomeScreenComposables.composableLambda(477931398,
                            new AgoraSearchContentsComposable(tags, spacingValue = spacing, scrollState, specValue, index,
                                    selectedTag, loadingValue = loading, coroutineScope, orientationSource, loadingList, key,
                                    loadRequest, requested, shouldLoad, entries, density, emptyState, pendingState,
                                    actionValue = params, content, header, footer, item), composer),
                    composer, dirtyMain & 0xe | 0xd80, 2);
        } else {
            // When the body is skipped, the caller's values are kept so the restart block below
            // repeats the same call.
            composer.skipToGroupEnd();
            failed = failedKeys;
            spacingValue = spacing;
            actionValue = actionParams;
            loadingValue = loading;
            keyOf = keySelector;
            loadRequest = onLoadRequest;
            requested = requestedKeys;
            loadingList = loadingKeys;
            specValue = spec;
        }
        // A non-null scope means this group can restart; its block is set to a RenderTextUpdate
        // holding the resolved arguments and the original flags.
        UpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new RenderTextUpdate(title, tags, contentMap, content, header, footer, item, emptyState,
                    loadingValue, keyOf, loadRequest, requested, loadingList, failed, specValue, spacingValue, actionValue,
                    changed, changed1, defaults);
        }
    }

    /**
     * A non-zero int flag means a value follows and is built by creator; zero gives null, so the
     * writer must write that flag first.
     */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /**
     * Lays out str with every captured setting at the stored width and returns the line count.
     * Text direction is set only when one was captured; otherwise the builder's own default
     * applies.
     */
    public static final int countLines(TextLayoutParams textLayoutParams, String str) {
        StaticLayout.Builder lineSpacing = StaticLayout.Builder.obtain(str, 0, str.length(), textLayoutParams.paint, textLayoutParams.width).setAlignment(textLayoutParams.alignment).setLineSpacing(textLayoutParams.lineSpacingExtra, textLayoutParams.lineSpacingMultiplier);
        lineSpacing.setIncludePad(textLayoutParams.includePadding).setBreakStrategy(textLayoutParams.breakStrategy).setHyphenationFrequency(textLayoutParams.hyphenationFrequency).setJustificationMode(textLayoutParams.justificationMode).setUseLineSpacingFromFallbacks(textLayoutParams.useFallbackLineSpacing);
        TextDirectionHeuristic textDirectionHeuristic = textLayoutParams.textDirection;
        if (textDirectionHeuristic != null) {
            lineSpacing.setTextDirection(textDirectionHeuristic);
        }
        StaticLayout build = lineSpacing.build();
        return build.getLineCount();
    }

    /**
     * Reads the settings that govern wrapping. If the view has no layout yet, a new TextPaint and
     * normal alignment are used instead.
     */
    public static final TextLayoutParams captureTextLayout(NasTextView nasTextView) {
        int breakStrategy = nasTextView.getBreakStrategy();
        int hyphenationFrequency = nasTextView.getHyphenationFrequency();
        int justificationMode = nasTextView.getJustificationMode();
        boolean isFallbackLineSpacing = nasTextView.isFallbackLineSpacing();
        TextDirectionHeuristic textDirectionHeuristic = nasTextView.getTextDirectionHeuristic();
        Layout layout = nasTextView.getLayout();
        TextPaint paint = layout != null ? layout.getPaint() : null;
        if (paint == null) {
            paint = new TextPaint();
        }
        Layout layout2 = nasTextView.getLayout();
        Layout.Alignment alignment = layout2 != null ? layout2.getAlignment() : null;
        if (alignment == null) {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        }
        // The width is the view width minus left and right compound padding; for example, 300 - 20
        // - 10 = 270.
        return new TextLayoutParams(paint, alignment, (nasTextView.getWidth() - nasTextView.getCompoundPaddingLeft()) - nasTextView.getCompoundPaddingRight(), nasTextView.getLineSpacingExtra(), nasTextView.getLineSpacingMultiplier(), nasTextView.getIncludeFontPadding(), breakStrategy, hyphenationFrequency, justificationMode, isFallbackLineSpacing, textDirectionHeuristic);
    }

    /**
     * Maps 0..5 to 1..6; for example, 2 gives 3, and any other input, such as 9 or -1, gives 1.
     */
    public static int indexToValue(int i) {
        for (int i2 : new int[]{1, 2, 3, 4, 5, 6}) {
            if (i2 == 0) {
                throw null;
            }
            if (i2 - 1 == i) {
                return i2;
            }
        }
        return 1;
    }
}
