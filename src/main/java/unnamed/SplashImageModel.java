/*
 * Value object for a splash image: a source type plus two image URLs, dark and light, either of
 * which may be null. Equality, hashing and the string form all cover these three fields.
 */
package unnamed;

public final class SplashImageModel {
    public final SplashSourceType type;
    public final String darkImageUrl;
    public final String lightImageUrl;

    public SplashImageModel(SplashSourceType type, String darkImageUrl, String lightImageUrl) {
        this.type = type;
        this.darkImageUrl = darkImageUrl;
        this.lightImageUrl = lightImageUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SplashImageModel) {
                SplashImageModel splashImageModel = (SplashImageModel) other;
                // type is compared by reference, so two models can match only when they hold the
                // same type instance.
                if (this.type == splashImageModel.type) {
                    return UiComposablesKt.areEqual(this.darkImageUrl, splashImageModel.darkImageUrl)
                            && UiComposablesKt.areEqual(this.lightImageUrl, splashImageModel.lightImageUrl);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type must be non-null, since its hashCode is called directly, while a null URL counts as
        // 0. For example, with both URLs null the result is type.hashCode() * 961.
        int hash = this.type.hashCode();
        String darkImageUrl = this.darkImageUrl;
        int code = 0;
        int i = (hash * 31) + (darkImageUrl == null ? 0 : darkImageUrl.hashCode());
        String lightImageUrl = this.lightImageUrl;
        if (lightImageUrl != null) {
            code = lightImageUrl.hashCode();
        }
        int result = (i * 31) + code;
        return result;
    }

    @Override
    public final String toString() {
        // The printed prefix reads OperationalSplashImageModel rather than the class name.
        StringBuilder stringBuilder = new StringBuilder("OperationalSplashImageModel(type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", darkImageUrl=");
        stringBuilder.append(this.darkImageUrl);
        stringBuilder.append(", lightImageUrl=");
        return StringBuilders.appendClosing(stringBuilder, this.lightImageUrl, ")");
    }
}
