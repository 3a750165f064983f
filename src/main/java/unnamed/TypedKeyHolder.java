/*
 * Bundles four values for a typed key lookup; getKey and getType expose the first two mappers,
 * while the fallback mapper and item content are reachable only through public fields.
 */
package unnamed;

public final class TypedKeyHolder implements TypedKeyLookup {
    public final ItemMapper key;
    public final ItemMapper type;
    public final ItemMapper fallback;
    public final ItemContent provider;

    public TypedKeyHolder(ItemMapper keyMapper, ItemMapper typeMapper, ItemMapper fallbackMapper, ItemContent itemContent) {
        this.key = keyMapper;
        this.type = typeMapper;
        this.fallback = fallbackMapper;
        this.provider = itemContent;
    }

    @Override
    public final ItemMapper getKey() {
        return this.key;
    }

    @Override
    public final ItemMapper getType() {
        return this.type;
    }
}
