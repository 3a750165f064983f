/*
 * A name and version pair that can write itself to a metadata target; its factory rejects empty
 * input.
 */
package unnamed;

import android.text.TextUtils;

public final class PackageVersion implements PackageEntry {
    public final String name;
    public final String version;

    public PackageVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }

    /**
     * Logs and returns null when either value is null or empty, checking the name first.
     */
    public static PackageVersion of(String name, String version) {
        if (TextUtils.isEmpty(name)) {
            Logger3.error("Name is null or empty");
            return null;
        }

        if (TextUtils.isEmpty(version)) {
            Logger3.error("Version is null or empty");
            return null;
        }

        return new PackageVersion(name, version);
    }

    /**
     * target must be a MetadataWriter, or the cast throws.
     */
    @Override
    public void applyTo(Object target) {
        ((MetadataWriter) target).putPackageVersion(name, version);
    }
}
