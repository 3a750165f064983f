/*
 * Groups unrelated static helpers. Two Compose functions build UI: an image with an optional play
 * badge, and a pager wrapper that fills in defaults before calling PagerLayouts.pager.
 * deliverResult and deliverResultDirect turn a Play services Status into a task result or failure.
 * parseKeyset reads a keyset message into one entry per key. createBitReader normalizes a byte
 * buffer into a BitBuffer, and readBitsWithTable decodes prefix-coded values from it using tables
 * such as the ORDER_* arrays.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.common.api.Status;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.daum.android.daum.R;

public abstract class MediaUtils3 {
    public static final int[] CHANNEL_COUNTS;
    public static final int[] FRAME_LENGTHS;
    /**
     * Each ORDER_* table has four entries, which matches the indexes 0 to 3 that readBitsWithTable
     * can use for its prefix.
     */
    public static final int[] ORDER_A = new int[]{5, 8, 10, 12};
    public static final int[] ORDER_B = new int[]{6, 9, 12, 15};
    public static final int[] ORDER_C = new int[]{2, 4, 6, 8};
    public static final int[] ORDER_D = new int[]{9, 11, 13, 16};
    public static final int[] ORDER_E = new int[]{5, 8, 10, 12};
    public static final int[] SAMPLE_RATES_A;
    public static final int[] SAMPLE_RATES_B;
    public static final int ZERO_VALUE = 0;

    static {
        // CHANNEL_COUNTS and SAMPLE_RATES_A each have 16 entries, so any 4-bit value is a valid
        // index into them.
        int[] numArray = new int[]{1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
        CHANNEL_COUNTS = numArray;
        numArray = new int[]{-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1};
        SAMPLE_RATES_A = numArray;
        // FRAME_LENGTHS holds 29 ascending values.
        numArray = new int[]{64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};
        FRAME_LENGTHS = numArray;
        // SAMPLE_RATES_B also has 16 entries, so a 4-bit index stays in range.
        numArray = new int[]{8000, 16000, 32000, 64000, 128000, 22050, 44100, 88200, 176400, 352800, 12000, 24000, 48000, 96000, 192000, 384000};
        SAMPLE_RATES_B = numArray;
    }

    // Image with an optional play icon or play-time badge in the corner.
    public static final void PlayButtonContent(String url, int width, int height, PlayBadge playButtonState, int decoText, UiModifier modifier, ComposeContext composer, int changed) {
        // overlayAlignment places both badge kinds inside the box that is built below.
        LayoutAlignment overlayAlignment = Alignments.overlayAlignment;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        // Every start call must be closed by a matching end in reverse order. The restart group
        // opened here is closed by endRestartGroup at the bottom, and each nested replace group
        // and node is closed before it.
        composerImpl.startRestartGroup(379249725);
        int dirty;
        // dirty holds one change slot per parameter: url uses mask 0xe, width 0x70, height 0x380,
        // playButtonState 0x1c00, decoText 0xe000 and modifier 0x70000. When the caller's changed
        // bits leave a slot empty, the value is compared here, and the slot gets 4 if it differs
        // or 2 if it is the same, shifted into place.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInt(width) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInt(height) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // If changed has bit 0x1000 set, playButtonState is compared with changedInstance
            // instead of changed. Either way the slot gets 2048 when the value differs and 1024
            // when it does not.
            dirty |= ((changed & 0x1000) == 0 ? composerImpl.changed(playButtonState) : composerImpl.changedInstance(playButtonState)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInt(decoText) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        // The 0x12493 mask keeps bit 0 and the "same" bit of each of the six slots. The result
        // equals 0x12492 only when every slot reports "same" and bit 0 is clear, so that is the
        // only case in which the body can be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // For example, "a/b.gif" gets Crop, while "a/b.jpg" or a null url gets SMART_CROP.
            CropMode cropMode = url != null && StringMatchOps.endsWith(url, ".gif", false) ? CropMode.Crop : CropMode.SMART_CROP;
            // urlDirty is 4 exactly when url was found to differ from the previous composition.
            // Both remembered flags and the fallback callback below are reset on that value.
            int urlDirty = dirty & 0xe;
            ImageRequestSpec spec = ImageSpecs.remember(url, width, height, cropMode, composerImpl, 16);
            Object rememberedOriginal = composerImpl.rememberedValue();
            EmptyValue empty = ComposerCompanion.empty;
            // A new url resets loadOriginal to false, so every url starts with the sized request
            // spec and not the raw url.
            if (urlDirty == 4 || rememberedOriginal == empty) {
                rememberedOriginal = androidx.compose.runtime.d.i(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedOriginal);
            }
            ValueState loadOriginal = (MutableValueState) rememberedOriginal;
            Object rememberedLoaded = composerImpl.rememberedValue();
            // loaded is also reset for each new url. It only chooses the scale mode further down.
            if (urlDirty == 4 || rememberedLoaded == empty) {
                rememberedLoaded = androidx.compose.runtime.d.i(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedLoaded);
            }
            ValueState loaded = (MutableValueState) rememberedLoaded;
            // The raw url is requested only after loadOriginal has been set to true for a
            // non-blank url. Until then the remembered spec is applied.
            boolean useOriginalUrl = url != null && !StringOps.isBlank(url) && (Boolean) loadOriginal.getValue();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            LayoutAlignment boxAlignment = Alignments.boxAlignment;
            LayoutMeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(boxAlignment, false);
            int keyHash = ComposeKeys.currentCompositeKeyHash(composerImpl);
            CompositionLocalValues localMap = composerImpl.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
            UiNodeFactory.Companion.getClass();
            NodeFactory nodeConstructor = UiNodeSetters.constructor;
            // A box layout node is created on first insertion and reused on later compositions.
            // Its measure policy, composition locals, key hash and modifier are then pushed
            // through the node setters.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
            NodeSetter setLocalMap = UiNodeSetters.setCompositionLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The key hash is written only while inserting or when it differs from the remembered
            // value, which avoids an unneeded node update.
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            FillElement fill = androidx.compose.foundation.layout.d.c;
            ShapeValue shape = ShapeDefaults.defaultShape;
            // The image fills the box. It is clipped to the default shape and given a 1.0 border
            // in the theme's outline color, using the same shape.
            UiModifier imageModifier = BorderModifiers.border(ClipModifiers.clip(fill, shape), 1.0F, AppTheme.colors(composerImpl).outline, shape);
            ImageRequestBuilder builder = new ImageRequestBuilder(context);
            if (useOriginalUrl) {
                builder.data = url;
            } else {
                RequestSpecApplier.applySpec(builder, spec);
            }
            // The decoText placeholder is applied whichever data source was chosen above.
            AsyncImages.applyPlaceholder(builder, context, decoText);
            ImageRequest request = builder.build();
            LayoutAlignment imageAlignment = Alignments.imageAlignment;
            // A loaded value of true selects the primary scale mode and false selects the
            // secondary one. Because a new url resets loaded, each new image starts with the
            // secondary mode.
            ScaleMode scale = ((Boolean) loaded.getValue()).booleanValue() ? ScaleModes.primary : ScaleModes.secondary;
            // markLoaded captures useOriginalUrl and the loaded state object. It is rebuilt
            // whenever either changes, so it never holds a stale useOriginalUrl.
            boolean loadedChanged = composerImpl.changedBoolean(useOriginalUrl) | composerImpl.changed(loaded);
            Object loadedCallback = composerImpl.rememberedValue();
            if (loadedChanged || loadedCallback == empty) {
                loadedCallback = new FlagStateLambda(useOriginalUrl, loaded, 2);
                composerImpl.updateRememberedValue(loadedCallback);
            }
            Callback1 markLoaded = (Callback1) loadedCallback;
            // The second callback captures url and the loadOriginal state. It is rebuilt when url
            // changes (urlDirty == 4) or when the loadOriginal state object changes.
            boolean fallbackChanged = composerImpl.changed(loadOriginal) | urlDirty == 4;
            Object fallbackCallback = composerImpl.rememberedValue();
            if (fallbackChanged || fallbackCallback == empty) {
                fallbackCallback = new IndexedStateLambda(5, url, loadOriginal);
                composerImpl.updateRememberedValue(fallbackCallback);
            }
            // The image is emitted before any badge. Box draws its children in order, so the badge
            // is drawn over the image.
            AsyncImages.asyncImage(request, null, imageModifier, null, null, null, markLoaded, (Callback1) fallbackCallback, imageAlignment, scale, 0.0F, null, 0, composerImpl, 805306416, 0, 14456);
            // A null state still opens and closes an empty replace group in the else branch, so
            // the group structure stays the same across compositions.
            if (playButtonState != null) {
                composerImpl.startReplaceGroup(-1391506169);
                // Only PlayIconBadge and PlayTimeBadge are handled here. Any other non-null
                // subtype reaches invalidBranch, and its result is thrown.
                boolean isIcon = playButtonState instanceof PlayIconBadge;
                androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                EmptyModifier base = EmptyModifier.INSTANCE;
                if (isIcon) {
                    composerImpl.startReplaceGroup(-1391469341);
                    // The icon's accessibility text is the generic play-button description.
                    String description = StringResources.get(R.string.home_feed_play_button_content_desc, composerImpl);
                    UiModifier aligned = boxScope.a(base, overlayAlignment);
                    AppTheme.dimens.getClass();
                    PlayIcons.playIcon(description, androidx.compose.foundation.layout.a.q(aligned, 0.0F, 0.0F, 8.0F, 8.0F, 3), null, composerImpl, 0);
                    composerImpl.end(false);
                } else {
                    if (!(playButtonState instanceof PlayTimeBadge)) {
                        throw ComposeHelpers.invalidBranch(composerImpl, -1291813285, false);
                    }
                    composerImpl.startReplaceGroup(-1390947301);
                    UiModifier aligned = boxScope.a(base, overlayAlignment);
                    AppTheme.dimens.getClass();
                    UiModifier padded = androidx.compose.foundation.layout.a.q(aligned, 0.0F, 0.0F, 8.0F, 8.0F, 3);
                    // The duration badge gets its own nested box node, built the same way as the
                    // outer box. That node is closed by end(true) after the text.
                    LayoutMeasurePolicy badgePolicy = BoxMeasurePolicies.boxMeasurePolicy(boxAlignment, false);
                    int badgeKeyHash = ComposeKeys.currentCompositeKeyHash(composerImpl);
                    CompositionLocalValues badgeLocalMap = composerImpl.currentCompositionLocalMap();
                    UiModifier badgeMaterialized = ModifierMaterializer.materialize(composerImpl, padded);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, setMeasurePolicy, badgePolicy);
                    NodeUpdater.set(composerImpl, setLocalMap, badgeLocalMap);
                    if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), badgeKeyHash)) {
                        ComposeHelpers.applyCompositeKeyHash(badgeKeyHash, composerImpl, badgeKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composerImpl, setModifier, badgeMaterialized);
                    String duration = ((PlayTimeBadge) playButtonState).duration;
                    composerImpl.startReplaceGroup(-1668095624);
                    // Examples: "03:25" gives minutes "03" and seconds "25" and uses the
                    // minutes-and-seconds description. "0:45" or "00:45" uses the seconds-only
                    // description with "45". "125" splits into one part and falls back to the
                    // generic play-button description.
                    List parts = StringOps.split(duration, new String[]{":"}, 0);
                    String description;
                    if (parts.size() < 2) {
                        description = ComposeStrings.groupedString(composerImpl, -1464983400, R.string.home_feed_play_button_content_desc, composerImpl, false);
                    } else {
                        composerImpl.startReplaceGroup(-1464904598);
                        composerImpl.end(false);
                        String minutes = (String) parts.get(0);
                        String seconds = (String) parts.get(1);
                        // Only the exact strings "00" and "0" count as zero minutes.
                        if (!Equality.areEqual(minutes, "00") && !Equality.areEqual(minutes, "0")) {
                            composerImpl.startReplaceGroup(-1464779110);
                            description = StringResources.format(R.string.home_feed_play_time_content_desc_min_sec, new Object[]{minutes, seconds}, composerImpl);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-1464632139);
                            description = StringResources.format(R.string.home_feed_play_time_content_desc_sec, new Object[]{seconds}, composerImpl);
                            composerImpl.end(false);
                        }
                    }
                    composerImpl.end(false);
                    AppTheme.shapes.getClass();
                    // The clip is applied before the badgeBackground color, so the background is
                    // drawn inside the rounded(100) shape.
                    UiModifier badgeModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(ClipModifiers.clip(base,
                            RoundedShapes.rounded(100.0F)), AppTheme.colors(composerImpl).badgeBackground, ShapePresets.rectangle), 6.0F, 3.0F);
                    // The semantics block is remembered per description. The spoken text therefore
                    // follows the parsed description, while the visible text stays the raw
                    // duration.
                    boolean descriptionChanged = composerImpl.changed(description);
                    Object semanticsBlock = composerImpl.rememberedValue();
                    if (descriptionChanged || semanticsBlock == empty) {
                        semanticsBlock = new StringIndexedLambda(description, 7);
                        composerImpl.updateRememberedValue(semanticsBlock);
                    }
                    UiModifier semanticModifier = SemanticsModifiers.semantics(badgeModifier, false, (Callback1) semanticsBlock);
                    AppTheme.typography.getClass();
                    TextStyleValue style = TypographyStyles.label;
                    ThemeColors colors = AppTheme.colors(composerImpl);
                    composerImpl.startReplaceGroup(2057934666);
                    // The text color comes from the theme's badgeText and is copied into the label
                    // style below.
                    long textColor = colors.badgeText;
                    composerImpl.end(false);
                    int overflow = OverflowModes.defaultValue;
                    // The visible text is the duration string exactly as given. The description
                    // built above is used only for semantics.
                    TextComposables.text(duration, semanticModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            TextStyleValue.copy(style, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl, 0, 3072, 57340);
                    // end(true) closes the badge node opened by startReusableNode, and the
                    // following end(false) closes its replace group.
                    composerImpl.end(true);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1389874081);
                composerImpl.end(false);
            }
            // end(true) closes the outer box node.
            composerImpl.end(true);
        } else {
            // No slot changed, so the output of the previous composition is kept.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this function can be restarted on its own. The restarter keeps
        // every argument so it can call the function again with the same values.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PlayButtonContentRestarter(url, width, height, playButtonState, decoText, modifier, changed);
        }
    }

    /**
     * Resolves optional arguments using the defaults bits: 0x2 modifier, 0x4 padding, 0x8
     * pageSize, 0x10 beyondPageCount, 0x20 pageSpacing, 0x40 verticalAlignment, 0x100
     * userScrollEnabled, 0x400 key. It builds a remembered fling behavior and nested-scroll
     * handler from state, then forwards everything to PagerLayouts.pager.
     */
    public static final void Pager(PagerStateHolder state, UiModifier modifier, ContentPadding contentPadding, PageSizing pageSize, int beyondPageCount, float pageSpacing,
            VerticalPlacement verticalAlignment, PagerFlingBehavior flingBehavior, boolean userScrollEnabled, Callback1 key,
            NestedScrollHandler nestedScroll, SnapAnchor snapPosition, OverscrollHandler overscroll, PageContent pageContent, ComposeContext composer, int changed, int changed1, int defaults) {
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startRestartGroup(-1372972868);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        UiModifier modifierValue;
        // A defaulted argument's slot is filled without comparing the value, because the value is
        // replaced in the defaults block below.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int paddingDefault = defaults & 4;
        ContentPadding paddingValue;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            paddingValue = contentPadding;
        } else if ((changed & 0x180) == 0) {
            paddingValue = contentPadding;
            dirty |= composerImpl.changed(contentPadding) ? 256 : 128;
        } else {
            paddingValue = contentPadding;
        }
        int sizeDefault = defaults & 8;
        PageSizing sizeValue;
        if (sizeDefault != 0) {
            dirty |= 0xc00;
            sizeValue = pageSize;
        } else if ((changed & 0xc00) == 0) {
            sizeValue = pageSize;
            dirty |= composerImpl.changed(pageSize) ? 2048 : 1024;
        } else {
            sizeValue = pageSize;
        }
        int countDefault = defaults & 0x10;
        if (countDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInt(beyondPageCount) ? 16384 : 8192;
        }
        int spacingDefault = defaults & 0x20;
        if (spacingDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedFloat(pageSpacing) ? 131072 : 65536;
        }
        int alignmentDefault = defaults & 0x40;
        VerticalPlacement alignmentValue;
        if (alignmentDefault != 0) {
            dirty |= 0x180000;
            alignmentValue = verticalAlignment;
        } else {
            alignmentValue = verticalAlignment;
            if ((changed & 0x180000) == 0) {
                dirty |= composerImpl.changed(verticalAlignment) ? 1048576 : 524288;
            }
        }
        // The flingBehavior slot is set to 0x400000 without comparing the passed value.
        if ((changed & 0xc00000) == 0) {
            dirty |= 0x400000;
        }
        int scrollDefault = defaults & 0x100;
        if (scrollDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedBoolean(userScrollEnabled) ? 67108864 : 33554432;
        }
        int dirtyAll = dirty | 0x30000000;
        int keyDefault = defaults & 0x400;
        int dirty1;
        // When key is defaulted, dirty1 is set to a fixed value and key is not compared.
        if (keyDefault != 0) {
            dirty1 = 24582;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(key) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int dirty1All = dirty1 | 0x590;
        int noChange = 0;
        Callback1 keyValue;
        SnapAnchor snapValue;
        OverscrollHandler overscrollValue;
        NestedScrollHandler nestedValue;
        PagerFlingBehavior flingValue;
        // The body is skipped only when dirtyAll masked with 0x12492493 equals 306783378 and
        // dirty1All masked with 0x2493 equals 9362, meaning no slot in either word reports a
        // change.
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x2493) != 9362)) {
            composerImpl.startDefaults();
            int finalDirty;
            int finalDirty1;
            // When changed bit 0 is set and the defaults are still valid, the defaults block is
            // skipped. The passed values are kept because the restarter passes back the values
            // already resolved on an earlier pass.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                flingValue = flingBehavior;
                keyValue = key;
                snapValue = snapPosition;
                // Clearing the 0x1c00000 bits removes the flingBehavior slot before the bits are
                // forwarded.
                finalDirty = dirtyAll & 0xfe3fffff;
                nestedValue = nestedScroll;
                finalDirty1 = dirty1All & ~0x1c70;
                overscrollValue = overscroll;
            } else {
                // The defaults are an empty modifier, zero padding on all four sides, the default
                // page sizing, a beyondPageCount of 0, zero spacing and the default vertical
                // alignment.
                modifierValue = modifierDefault != 0 ? EmptyModifier.INSTANCE : modifierValue;
                paddingValue = paddingDefault != 0 ? new FixedPadding(0.0F, 0.0F, 0.0F, 0.0F) : paddingValue;
                if (sizeDefault != 0) {
                    sizeValue = PageSizings.defaultSizing;
                }
                if (countDefault != 0) {
                    beyondPageCount = 0;
                }
                pageSpacing = spacingDefault != 0 ? 0.0F : pageSpacing;
                if (alignmentDefault != 0) {
                    alignmentValue = Alignments.verticalAlignment;
                }
                // flingDirty keeps only state's slot from dirtyAll.
                int flingDirty = dirtyAll & 0xe | 0x30000;
                PagerSnapConfig snapConfig = new PagerSnapConfig();
                DecaySpec decay = DecaySpecs.rememberDecay(composerImpl);
                Map thresholds = VisibilityThresholds.thresholds;
                SpringSpec spring = AnimationSpecs.spring(0.0F, 400.0F, 1.0F, 1);
                DensityValue density = (DensityValue) composerImpl.consume(UiLocals.localDensity);
                LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composerImpl.consume(UiLocals.localLayoutDirection);
                // For state's slot, a value of 4 forces a rebuild, 0 (or any value with bit 3 set)
                // compares state again, and 2 or 6 treat state as unchanged. For example, slot 2
                // gives 2 ^ 6 = 4, which is not greater than 4, and 2 & 6 is not 4, so state is
                // not checked. decay, spring, snapConfig, density and layoutDirection are compared
                // every time.
                boolean flingChanged = ((flingDirty & 0xe ^ 6) > 4 && composerImpl.changed(state) || (flingDirty & 6) == 4) | composerImpl.changed(decay)
                        | composerImpl.changed(spring) | composerImpl.changed(snapConfig) | composerImpl.changed(density) | composerImpl.changed(layoutDirection);
                Object rememberedFling = composerImpl.rememberedValue();
                EmptyValue empty = ComposerCompanion.empty;
                // On this path the fling behavior is always this remembered object. It combines a
                // SnapProvider bound to state and a snap lambda over state and layoutDirection
                // with the decay and spring specs.
                if (flingChanged || rememberedFling == empty) {
                    StateDirectionLambda snapLambda = new StateDirectionLambda(6, state, layoutDirection);
                    SnapProvider provider = new SnapProvider();
                    provider.pagerState = state;
                    provider.snapCalculator = snapLambda;
                    PagerFlingBehavior created = new PagerFlingBehavior(provider, decay, spring);
                    composerImpl.updateRememberedValue(created);
                    rememberedFling = created;
                }
                flingValue = (PagerFlingBehavior) rememberedFling;
                finalDirty = dirtyAll & 0xfe3fffff;
                // userScrollEnabled defaults to true and key defaults to null.
                if (scrollDefault != 0) {
                    userScrollEnabled = true;
                }
                if (keyDefault != 0) {
                    keyValue = null;
                } else {
                    keyValue = key;
                }
                // This uses the same state-slot test as the fling behavior, because the
                // nested-scroll handler depends only on state.
                int nestedDirty = dirtyAll & 0xe | 0x1b0;
                int nestedChanged = (nestedDirty & 0xe ^ 6) > 4 && composerImpl.changed(state) || (nestedDirty & 6) == 4 ? 1 : noChange;
                Object rememberedNested = composerImpl.rememberedValue();
                if (nestedChanged != 0 || rememberedNested == empty) {
                    rememberedNested = new PagerNestedScroll(state);
                    composerImpl.updateRememberedValue(rememberedNested);
                }
                PagerNestedScroll pagerNested = (PagerNestedScroll) rememberedNested;
                // On this path the snap anchor and the overscroll are always the defaults.
                snapValue = SnapAnchor.defaultAnchor;
                overscrollValue = OverscrollEffects.remember(composerImpl);
                nestedValue = pagerNested;
                finalDirty1 = dirty1All & ~0x1c70;
            }
            composerImpl.endDefaults();
            // The shifts move each slot to the position of its argument in PagerLayouts.pager.
            // Constant bits such as 0x6000, 0xc00 and 0x1b0000 are set for arguments whose slots
            // are not copied from dirty.
            int shiftedRight = finalDirty >> 6;
            int shiftedLeft = finalDirty << 12;
            PagerLayouts.pager(modifierValue, state, paddingValue, flingValue, userScrollEnabled, overscrollValue, beyondPageCount, pageSpacing, sizeValue, nestedValue, keyValue, alignmentValue, snapValue, pageContent, composerImpl,
                    finalDirty >> 3 & 0xe | 0x6000 | finalDirty << 3 & 0x70 | finalDirty & 0x380 | finalDirty >> 18 & 0x1c00 | shiftedRight & 0x380000
                    | shiftedLeft & 0xe000000 | shiftedLeft & 0x70000000,
                    finalDirty1 << 6 & 0x380 | (finalDirty >> 9 & 0xe | 0xc00) | shiftedRight & 0xe000 | 0x1b0000);
        } else {
            // The body was skipped, so the passed values go to the restarter unchanged.
            composerImpl.skipToGroupEnd();
            flingValue = flingBehavior;
            keyValue = key;
            snapValue = snapPosition;
            nestedValue = nestedScroll;
            overscrollValue = overscroll;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter receives the resolved values rather than the raw arguments, together
            // with the original changed, changed1 and defaults.
            scope.updateBlock = new PagerRestarter(state, modifierValue, paddingValue, sizeValue, beyondPageCount, pageSpacing, alignmentValue, flingValue, userScrollEnabled, keyValue, nestedValue, snapValue, overscrollValue, pageContent, changed, changed1, defaults);
        }
    }

    public static void deliverResult(Status status, Object result, TaskCallback taskCallback) {
        // A Z of zero or less counts as success and sets the result. Any other Z fails the task,
        // with a ResolvableStatusException when b0 is set and a StatusException when it is not.
        if (status.Z <= 0) {
            taskCallback.setResult(result);
            return;
        }
        taskCallback.setException(status.b0 != null ? new ResolvableStatusException(status) : new StatusException(status));
    }

    public static void deliverResultDirect(Status status, Object result, TaskCallback taskCallback) {
        // This differs from deliverResult only in its calls: trySetResult on taskCallback.task and
        // trySetException on the callback.
        if (status.Z <= 0) {
            taskCallback.task.trySetResult(result);
            return;
        }
        taskCallback.trySetException(status.b0 != null ? new ResolvableStatusException(status) : new StatusException(status));
    }

    public static ParsedKeyset parseKeyset(BinaryKeysetSource source) throws IOException {
        // The cast fails if source.inputStream is not a ByteArrayInputStream.
        ByteArrayInputStream stream = (ByteArrayInputStream) source.inputStream;
        KeysetMessage keyset;
        try {
            ProtoExtensions defaultExtensions = ProtoExtensions.defaultInstance;
            ProtoSchemaCache schemaCache = ProtoSchemaCache.INSTANCE;
            keyset = KeysetMessage.parseFrom(stream, ProtoExtensions.emptyInstance);
        } finally {
            stream.close();
        }
        // A keyset with no keys goes to KeysetErrors.raise. If that call returns, null is
        // returned.
        if (keyset.getKeyCount() > 0) {
            int keyCount = keyset.getKeyCount();
            ArrayList list = new ArrayList<>(keyCount);
            for (KeysetKey key : (Iterable<KeysetKey>) keyset.getKeyList()) {
                key.getClass();
                try {
                    int keyId = key.getKeyId();
                    // RAW keys carry no id requirement. Every other prefix type requires the key's
                    // own id.
                    Integer idRequirement = key.getOutputPrefixType() == PrefixType.RAW ? null : Integer.valueOf(keyId);
                    SerializedProtoKey serialization = SerializedProtoKey.create(key.getKeyData().getTypeUrl(), key.getKeyData().getValue(),
                            key.getKeyData().getKeyMaterialType(), key.getOutputPrefixType(), idRequirement);
                    KeyParserRegistry registry = KeyParserRegistry.globalInstance;
                    ParserRegistrySnapshot snapshot = (ParserRegistrySnapshot) registry.registryRef.get();
                    snapshot.getClass();
                    Class<SerializedProtoKey> serializationClass = SerializedProtoKey.class;
                    KeyTypeId typeId = (KeyTypeId) serialization.objectIdentifier;
                    ParserLookupKey lookupKey = new ParserLookupKey(serializationClass, typeId);
                    // When no parser is registered for this serialization class and type id, the
                    // key is kept as an UnparsedProtoKey instead of failing.
                    KeyObject parsedKey = !snapshot.keyParsers.containsKey(lookupKey) ? new UnparsedProtoKey(serialization) : registry.parseKey(serialization);
                    // Only enabled, disabled and destroyed keys are accepted.
                    int status = key.getStatusValue() - 2;
                    if (status != 1 && status != 2 && status != 3) {
                        throw new GeneralSecurityException("Unknown key status");
                    }
                    list.add(new KeyEntry(parsedKey));
                } catch (GeneralSecurityException e) {
                    // A key that fails parsing or the status check becomes a null entry, so
                    // entries keep the same indexes as keyset's key list.
                    list.add(null);
                }
            }
            // The unmodifiable view stops callers from changing the entries.
            List entries = Collections.unmodifiableList(list);
            return new ParsedKeyset(keyset, entries);
        }
        KeysetErrors.raise("empty keyset");
        return null;
    }

    public static BitBuffer createBitReader(byte[] data) {
        // Buffers starting with 127, 100, 64 or 113 are wrapped as they are. Any other first byte
        // works on a copy, so the caller's array is never modified.
        byte first = data[0];
        if (first != 127 && first != 100 && first != 64 && first != 113) {
            byte[] copy = Arrays.copyOf(data, data.length);
            byte marker = copy[0];
            // Byte-swapped variants: restore the byte order of each pair.
            if (marker == -2 || marker == -1 || marker == 37 || marker == -14 || marker == -24) {
                // With an odd length, the last byte has no partner and stays in place.
                for (int i = 0; i < copy.length - 1; i += 2) {
                    byte temp = copy[i];
                    int next = i + 1;
                    copy[i] = copy[next];
                    copy[next] = temp;
                }
            }
            int length = copy.length;
            BitBuffer bits = new BitBuffer(copy, (byte) 0, length, 5);
            // 14-bit words stored in 16-bit containers are repacked into a continuous bit stream.
            if (copy[0] == 31) {
                BitBuffer bits2 = new BitBuffer(copy, (byte) 0, length, 5);
                // Each pass reads a 16-bit unit from bits2, drops its top 2 bits and writes the
                // remaining 14 at the position of bits. Fewer than 16 leftover bits end the loop.
                while (bits2.bitsLeft() >= 16) {
                    bits2.skipBits(2);
                    int word = bits2.readBits(14);
                    // Example at bitOffset 2: firstBits is 6 and lowShift is 0. The mask keeps the
                    // top 2 bits of the current byte, and the top 6 bits of the word fill the
                    // rest. remaining is 8, so the next byte takes the low 8 bits whole.
                    int firstBits = Math.min(8 - bits.bitOffset, 14);
                    int bitOffset = bits.bitOffset;
                    int lowShift = 8 - bitOffset - firstBits;
                    byte[] buffer = bits.data;
                    int byteOffset = bits.byteOffset;
                    // Example at bitOffset 0: firstBits is 8, so the whole byte is cleared and
                    // takes the top 8 bits. remaining is 6, so the next byte gets the low 6 bits
                    // in its top positions, and its bottom 2 bits are kept.
                    byte head = buffer[byteOffset] = (byte) ((65280 >> bitOffset | (1 << lowShift) - 1) & buffer[byteOffset]);
                    int remaining = 14 - firstBits;
                    int masked = word & 0x3fff;
                    buffer[byteOffset] = (byte) (head | masked >>> remaining << lowShift);
                    int index = byteOffset + 1;
                    byte[] target;
                    while (true) {
                        target = bits.data;
                        if (remaining <= 8) {
                            break;
                        }
                        remaining -= 8;
                        target[index] = (byte) (masked >>> remaining);
                        index++;
                    }
                    int tailShift = 8 - remaining;
                    target[index] = (byte) ((masked & (1 << remaining) - 1) << tailShift | (target[index] &= (1 << tailShift) - 1));
                    bits.skipBits(14);
                    bits.assertValidOffset();
                }
            }
            // The reader is rewound to the start of copy before it is returned, so reads begin at
            // the repacked data.
            bits.data = copy;
            bits.byteOffset = 0;
            bits.bitOffset = 0;
            bits.byteLimit = copy.length;
            return bits;
        }
        return new BitBuffer(data, (byte) 0, data.length, 5);
    }

    public static int readBitsWithTable(BitBuffer bs, int[] bitTable) {
        int prefix = 0;
        // The prefix counts leading 1 bits up to 3. A 0 bit ends the count and is consumed, but
        // after three 1 bits no terminating bit is read.
        for (int i = 0; i < 3 && bs.readBit(); i++) {
            prefix++;
        }

        int value = 0;
        // Each prefix step skips the whole range of the step before it. With ORDER_C {2,4,6,8},
        // the offsets are 0, 4, 20 and 84.
        for (int i = 0; i < prefix; i++) {
            value += (1 << bitTable[i]);
        }

        // With ORDER_C: "0" reads 2 bits (0 to 3), "10" reads 4 bits plus 4 (4 to 19), "110" reads
        // 6 bits plus 20 (20 to 83), and "111" reads 8 bits plus 84 (84 to 339).
        return bs.readBits(bitTable[prefix]) + value;
    }
}
