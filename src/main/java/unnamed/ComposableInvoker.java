/*
 * Two-argument callback that replays one of two composable calls with arguments captured at
 * construction, so the call can run again later with a new Composer. The constructor used fixes
 * kind, and the shared fields hold different types per kind, cast back in invoke. The first
 * argument must be the Composer; the second is ignored.
 */
package unnamed;

import java.util.Map;

public final class ComposableInvoker implements BinaryInvoker {
    public final int kind;
    public final Modifier2 modifier;
    public final Object source;
    public final String label;
    /**
     * Kind 0 stores a PositionMapper here and kind 1 a TextStyle; source, extra and options are
     * likewise shared between the kinds with different types.
     */
    public final Object styleOrValue;
    public final Object extra;
    public final float fontSize;
    public final Object options;
    public final int changedFlags;

    @Override
    public Object invoke(Object p1, Object p2) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (this.kind) {
            case 0: {
                AudioRegionList audioRegions = (AudioRegionList) this.source;
                PositionMapper regionTree = (PositionMapper) this.styleOrValue;
                Transcription transcription = (Transcription) this.extra;
                FocusInfo focusState = (FocusInfo) this.options;
                int flags = this.changedFlags;
                // Bit 0 of the captured changed flags is set before updateChangedFlags, in both
                // kinds.
                AudioRegionComposables.AudioRegions(this.modifier, audioRegions, this.label, regionTree, transcription, this.fontSize, focusState, (Composer) p1, ChangedFlagsUtil.updateChangedFlags(flags | 1));
                return unit;
            }
            default: {
                ItemList2 itemList = (ItemList2) this.source;
                TextStyle style = (TextStyle) this.styleOrValue;
                Map uiMode = (Map) this.extra;
                ComponentRenderer renderComponent = (ComponentRenderer) this.options;
                int flags = this.changedFlags;
                // The argument order differs from kind 0: the modifier comes after the renderer,
                // and fontSize carries the value passed in as itemSpacing.
                ComposeComponentsKt.TextParagraphs(itemList, this.label, style, uiMode, renderComponent, this.modifier, this.fontSize, (Composer) p1, ChangedFlagsUtil.updateChangedFlags(flags | 1));
                return unit;
            }
        }
    }

    public ComposableInvoker(Modifier2 modifier, AudioRegionList audioRegions, String contentDescription, PositionMapper regionTree, Transcription transcription, float fontSize2, FocusInfo focusState, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.source = audioRegions;
        this.label = contentDescription;
        this.styleOrValue = regionTree;
        this.extra = transcription;
        this.fontSize = fontSize2;
        this.options = focusState;
        this.changedFlags = flags;
    }

    /**
     * Parameters hold other things than their names say: style is the label text, uiMode the
     * TextStyle, blocks the Map and sectionIndices the renderer.
     */
    public ComposableInvoker(ItemList2 annotatedString, String style, TextStyle uiMode, Map blocks, ComponentRenderer sectionIndices, Modifier2 modifier2, float itemSpacing, int invoke) {
        this.kind = 1;
        this.source = annotatedString;
        this.label = style;
        this.styleOrValue = uiMode;
        this.extra = blocks;
        this.options = sectionIndices;
        this.modifier = modifier2;
        this.fontSize = itemSpacing;
        this.changedFlags = invoke;
    }
}
