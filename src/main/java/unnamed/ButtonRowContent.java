/*
 * Composable content for a BoxWithConstraints scope that lays out media attachments. It works out
 * how many items fit the available width, emits one layout node that uses a 4dp-spaced
 * arrangement, and calls AttachmentItem once for each visible entry. The last visible item is also
 * given the count of entries that did not fit. The labels, title, spacing and click handler
 * captured at construction are passed unchanged to every AttachmentItem call.
 */
package unnamed;

import java.util.List;

public final class ButtonRowContent implements fa7 {
    public final ItemList2 items;
    public final List labels;
    public final String title;
    public final float spacing;
    public final s97 onClick;

    public ButtonRowContent(ItemList2 itemList2, List list, String str, float f, s97 function1) {
        this.items = itemList2;
        this.labels = list;
        this.title = str;
        this.spacing = f;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.c BoxWithConstraints = (androidx.compose.foundation.layout.c) obj;
        j84 composer = (j84) obj2;
        int intValue = ((Number) obj3).intValue();
        BoxWithConstraints.getClass();
        // When the low bits of the changed mask are 0, the scope's change state is unknown, so the
        // composer is asked and bit 4 (changed) or bit 2 (unchanged) is recorded.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposeRecorder) composer).changed(BoxWithConstraints) ? 4 : 2;
        }
        boolean z = (intValue & 19) != 18;
        int i = intValue & 1;
        ComposeRecorder recorder = (ComposeRecorder) composer;
        // z is false only when the mask bits under 19 are exactly 18; shouldRun uses it with the
        // low bit to decide between composing the body and skipping the whole group.
        if (recorder.shouldRun(i, z)) {
            float maxWidth = BoxWithConstraints.c();
            ItemList2 itemList = this.items;
            int itemCount = itemList.entries.size();
            float minSize = MediaAttachmentKt.thumbnailSize;
            // as many columns as fit with 4dp gaps, at least one
            int columns = MathUtil.clampInt((int) ((maxWidth + 4.0f) / (minSize + 4.0f)), 1, itemCount);
            // Each item gets an equal share of the width left after the gaps. Example: width 300
            // and minSize 56 give 304 / 60 = 5 columns, then (300 - 16) / 5 = 56.8 per item,
            // clamped between thumbnailSize and thumbnailMaxSize.
            float itemSize = MathUtil.clampFloat((BoxWithConstraints.c() - (columns - 1) * 4.0f) / columns, minSize, MediaAttachmentKt.thumbnailMaxSize);
            List visible = ListUtils.take(itemList, columns);
            // Entries beyond the column count are not drawn; for example, 8 entries and 5 columns
            // leave 3 hidden.
            int size = itemList.entries.size() - visible.size();
            Modifier2 fillModifier = androidx.compose.foundation.layout.d.d(ColorValue.EMPTY, ComponentDimens.cardHeight);
            TextStyleHolder measurePolicy = RememberCache2.measurePolicy(new SpacedAlignedArrangement(4.0f, true, kw.o0), WebViewHelper.START_BIAS, recorder, 6);
            int currentCompositionKey = SearchBoxComposables.currentCompositionKey(recorder);
            ScopeHolder3 scopeMap = recorder.scopeMap();
            Modifier2 modifier = ModifierHelper.resolve(recorder, fillModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 providerFactory2 = Keys.nodeFactory;
            recorder.startNode();
            // The first composition creates a node from the factory; recomposition reuses the
            // existing node and only updates its state.
            if (recorder.inserting) {
                recorder.insertNode(providerFactory2);
            } else {
                recorder.reuseNode();
            }
            JsonErrorsKt.updateState(recorder, Keys.setMeasurePolicy, measurePolicy);
            JsonErrorsKt.updateState(recorder, Keys.setScopeMap, scopeMap);
            kw keyHashSetter = Keys.setKeyHash;
            // The key hash is written only when inserting or when the stored value differs from
            // the current key.
            if (recorder.inserting || !NullChecks.areEqual(recorder.lastValue(), Integer.valueOf(currentCompositionKey))) {
                Hashing.applyKeyHash(currentCompositionKey, recorder, currentCompositionKey, keyHashSetter);
            }
            JsonErrorsKt.updateState(recorder, Keys.setModifier, modifier);
            recorder.startGroup(2109408745);
            int i2 = 0;
            for (Object obj4 : visible) {
                int i3 = i2 + 1;
                if (i2 < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                NameProvider nameProvider = (NameProvider) obj4;
                int hiddenCount = i2 == visible.size() - 1 ? size : 0;
                Modifier2 itemModifier = androidx.compose.foundation.layout.d.p(androidx.compose.foundation.layout.d.b, itemSize);
                MediaAttachmentKt.AttachmentItem(nameProvider, this.labels, i2, this.title, this.spacing, this.onClick, itemModifier, hiddenCount, recorder, 0, 0);
                i2 = i3;
            }
            // Groups close in reverse order of opening: first the group around the loop, then the
            // node started above.
            recorder.endGroup(false);
            recorder.endGroup(true);
        } else {
            recorder.skipGroup();
        }
        return KotlinUnit.INSTANCE;
    }
}
