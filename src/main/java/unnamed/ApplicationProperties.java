/*
 * Immutable value holding an app's name, version, package name and installer package name, any of
 * which may be null. equals and hashCode walk the same four fields in the same order, and toString
 * prints them in a labelled, parenthesised form.
 */
package unnamed;

public final class ApplicationProperties {
    public final String appName;
    public final String appVersion;
    public final String appPackageName;
    public final String appInstallerPackageName;

    public ApplicationProperties(String appName, String appVersion, String appPackageName, String appInstallerPackageName) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.appPackageName = appPackageName;
        this.appInstallerPackageName = appInstallerPackageName;
    }

    @Override
    public boolean equals(Object other) {
        // A same-reference argument is equal at once; otherwise a non-ApplicationProperties
        // argument, including null, is unequal, and the four fields are compared in turn, with the
        // first mismatch returning false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicationProperties)) {
            return false;
        }
        ApplicationProperties properties = (ApplicationProperties) other;
        if (!UiComposablesKt.areEqual(this.appName, properties.appName)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.appVersion, properties.appVersion)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.appPackageName, properties.appPackageName)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.appInstallerPackageName, properties.appInstallerPackageName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four hashes as ((name * 31 + version) * 31 + package) * 31 + installer,
        // with null counting as 0; for example all-null fields give 0, and an installer of "a"
        // with the other three null gives 97.
        String nameString = this.appName;
        int nameHash = 0;
        int result;
        if (nameString == null) {
            result = nameHash;
        } else {
            result = nameString.hashCode();
        }
        result = result * 31;
        String versionString = this.appVersion;
        if (versionString == null) {
            result = (result) + 0;
        } else {
            result = (result) + versionString.hashCode();
        }
        result = result * 31;
        String packageNameString = this.appPackageName;
        if (packageNameString == null) {
            result = (result) + 0;
        } else {
            result = (result) + packageNameString.hashCode();
        }
        result = result * 31;
        String installerString = this.appInstallerPackageName;
        if (installerString == null) {
            result = (result) + 0;
        } else {
            result = (result) + installerString.hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ApplicationPropertiesImpl(name=");
        builder.append(this.appName);
        builder.append(", version=");
        builder.append(this.appVersion);
        builder.append(", packageName=");
        builder.append(this.appPackageName);
        builder.append(", installerPackageName=");
        // The helper is given the last field and the closing parenthesis to finish the text.
        return TextBuilders.appendAndClose(builder, this.appInstallerPackageName, ')');
    }
}
