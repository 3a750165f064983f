/*
 * Pairs a classifier reference and an extras map with a type value. LazyFactory.lazy builds that
 * value from LazyTypeInitializer in PUBLICATION mode, and getType reads it through getValue.
 * getStyle always returns LIMIT.
 */
package unnamed;

import java.util.Map;

public final class LazyTypeDescriptor implements TypedContent {
    public final ModuleContext attributes;
    public final KClassifierRef classId;
    public final Map attributesMap;
    public final KSerializerLazy typeLazy;

    public LazyTypeDescriptor(ModuleContext attributes, KClassifierRef classId, Map attributesMap) {
        // getClass rejects a null attributes or classId with NullPointerException; attributesMap
        // is stored without a check.
        attributes.getClass();
        classId.getClass();
        this.attributes = attributes;
        this.classId = classId;
        this.attributesMap = attributesMap;
        LazyTypeInitializer initializer = new LazyTypeInitializer(this, 4);
        this.typeLazy = LazyFactory.lazy(ThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final LimitConstants getStyle() {
        return LimitConstants.LIMIT;
    }

    @Override
    public final Map getExtras() {
        return this.attributesMap;
    }

    @Override
    public final KClassifierRef getAction() {
        return this.classId;
    }

    @Override
    public final MediaItem2 getType() {
        Object value = this.typeLazy.getValue();
        // Null check, then cast; a value that is not a MediaItem2 throws ClassCastException.
        value.getClass();
        return (MediaItem2) value;
    }
}
