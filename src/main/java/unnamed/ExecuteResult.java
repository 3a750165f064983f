/*
 * Immutable value that bundles an Event2 image, a sampled flag, an ImageDataSource and a disk
 * cache key, which may be null. equals, hashCode and toString all work field by field.
 */
package unnamed;

public final class ExecuteResult {
    public final Event2 image;
    public final boolean isSampled;
    public final ImageDataSource dataSource;
    public final String diskCacheKey;

    public ExecuteResult(Event2 image, boolean isSampled, ImageDataSource dataSource, String diskCacheKey) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
        this.diskCacheKey = diskCacheKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof ExecuteResult)) return false;

        ExecuteResult executeResult = (ExecuteResult) other;
        // areEqual is used for the image and the key, so a null key on both sides counts as equal.
        if (!UiComposablesKt.areEqual(image, executeResult.image)) return false;
        if (isSampled != executeResult.isSampled) return false;
        // The data source is compared by reference, not through equals.
        if (dataSource != executeResult.dataSource) return false;
        if (!UiComposablesKt.areEqual(diskCacheKey, executeResult.diskCacheKey)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // image and dataSource are dereferenced without null checks, so hashCode needs both to be
        // non-null. A null diskCacheKey adds 0 to the sum.
        int result = HashUtils.combineWithBoolean(image.hashCode() * 31, 31, isSampled);
        int combined = (dataSource.hashCode() + result) * 31;
        return combined + (diskCacheKey == null ? 0 : diskCacheKey.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder exceptionClassName = new StringBuilder("ExecuteResult(image=");
        exceptionClassName.append(image);
        exceptionClassName.append(", isSampled=");
        exceptionClassName.append(isSampled);
        exceptionClassName.append(", dataSource=");
        exceptionClassName.append(dataSource);
        exceptionClassName.append(", diskCacheKey=");
        return MiscUtils.appendWithChar(exceptionClassName, diskCacheKey, ')');
    }
}
