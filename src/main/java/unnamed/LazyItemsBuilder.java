/*
 * Collects item entries into an ItemList. The constructor runs the given block against this
 * builder, so every entry is added during construction. b() later returns that list. Single items
 * are wrapped into a key provider, a content-type provider and a composable lambda before being
 * stored.
 */
package unnamed;

public final class LazyItemsBuilder extends androidx.compose.foundation.lazy.layout.b {
    /**
     * The initializer runs before the constructor body, so the list already exists when the block
     * adds items.
     */
    public final ItemList items = new ItemList((byte) 0, 12);

    /**
     * Bit 1 of i marks the key as defaulted; when it is set, str is replaced by null no matter
     * what was passed.
     */
    public static void addItem$default(LazyItemsBuilder bulder, String str, TernaryInvoker item, int i) {
        str = (i & 1) != 0 ? null : str;

        final ClassDescriptorBase contentType = null;
        final TernaryInvoker content = item;
        bulder.addItemInternal(str, contentType, content);
    }

    /**
     * Bit 2 of i2 marks the key function as defaulted; when it is set, the items get a null key
     * function.
     */
    public static void addItemIndexed$default(LazyItemsBuilder bulder, int i, LambdaDispatcher4 hanLambdaDispatcher4, ComposableLambda2 composableLambda2, int i2) {
        hanLambdaDispatcher4 = (i2 & 2) != 0 ? null : hanLambdaDispatcher4;

        final int count = i;
        ComposableLambda2 itemContent = composableLambda2;
        final UnaryInvoker key = hanLambdaDispatcher4;
        final UnaryInvoker contentType = TypeMapper2.MAPPER_22;
        bulder.addItems(count, key, contentType, itemContent);
    }

    public LazyItemsBuilder(UnaryInvoker function1) {
        function1.invoke(this);
    }

    @Override
    public final ItemList b() {
        return this.items;
    }

    public final void addItemInternal(Object obj, ClassDescriptorBase contentType, TernaryInvoker function3) {
        KeyTypeHolder keyTypeHolder;
        ItemValueProvider function1 = null;
        // A null key leaves function1 null, so the entry carries no key provider instead of one
        // that yields null.
        if (obj != null) {
            function1 = new ItemValueProvider(obj, 1);
        }
        ItemValueProvider value = new ItemValueProvider(contentType, 2);
        ItemContentWrapper wrapper1 = new ItemContentWrapper(function3, 1);
        final ComposableLambda2 content = new ComposableLambda2(-1010194746, wrapper1, true);
        keyTypeHolder = new KeyTypeHolder(function1, value, content);
        // A single item is stored as one entry with count 1.
        this.items.add(1, keyTypeHolder);
    }

    /**
     * One holder is added with count i, so all i items share the same key, content-type and
     * content functions.
     */
    public final void addItems(int i, UnaryInvoker function1, UnaryInvoker function12, ComposableLambda2 composableLambda2) {

        KeyTypeHolder keyTypeHolder = new KeyTypeHolder(function1, function12, composableLambda2);
        this.items.add(i, keyTypeHolder);
    }
}
