/*
 * Adapts a lazy-list item source for a composable list: item count and content types come from the
 * builder, while keys and indices are looked up in the key map first. Item renders one entry
 * inside its own composer group. Equality and hashing depend only on the item source, so two
 * providers over the same source compare equal even when their other fields differ.
 */
package unnamed;

public final class LazyListItemProvider implements LazyItemsSource {
    public final Modifier3 config;
    public final LazyItemsBuilder itemsSource;
    public final LazyAnimateItemModifier listState;
    public final ItemList keyIndexMap;

    public LazyListItemProvider(Modifier3 modifier3, LazyItemsBuilder lazyItemsBuilder, LazyAnimateItemModifier lazyAnimateItemModifier, ItemList itemList) {
        this.config = modifier3;
        this.itemsSource = lazyItemsBuilder;
        this.listState = lazyAnimateItemModifier;
        this.keyIndexMap = itemList;
    }

    @Override
    public final Object getKey(int i) {
        // A key from the index map wins; the builder's key is used only when the map returns null
        // for this index.
        Object s = this.keyIndexMap.getKey(i);
        return s != null ? s : this.itemsSource.getKey(i);
    }

    @Override
    public final int getItemCount() {
        // The count is the size of the builder's interval collection, so it changes whenever the
        // builder's intervals do.
        return this.itemsSource.getIntervals().size;
    }

    @Override
    public final Object getContentType(int i) {
        return this.itemsSource.getContentType(i);
    }

    @Override
    public final void Item(int i, Object obj, ComposerImpl composerImpl) {
        // startGroup must be matched by the endGroup below on every path, or the composer's group
        // nesting is left unbalanced.
        composerImpl.startGroup(-462424778);
        Navigator.show(obj, i, this.config.itemState, ComposableLambdas.rememberUpdatedEffect(-824725566, new IndexedContentLambda(this, i, 2), composerImpl), composerImpl, 3072);
        composerImpl.endGroup(false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyListItemProvider)) {
            return false;
        }
        // Only itemsSource is compared, which keeps equals consistent with hashCode, as that too
        // hashes only itemsSource.
        return UiComposablesKt.areEqual(this.itemsSource, ((LazyListItemProvider) obj).itemsSource);
    }

    @Override
    public final int getIndexOf(Object obj) {
        return this.keyIndexMap.getIndex(obj);
    }

    public final int hashCode() {
        return this.itemsSource.hashCode();
    }
}
