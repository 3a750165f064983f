/*
 * Value key describing one typeface lookup by family, weight, style, synthesis and a
 * resource-loader cache key. equals and hashCode use all five, so two requests differing only in
 * cache key are distinct. toString prints the style and synthesis codes as names.
 */
package unnamed;

public final class TypefaceRequest {
    public final GenericFontFamilies fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(GenericFontFamilies genericFontFamilies, FontWeight fontWeight, int i, int i2, Object obj) {
        this.fontFamily = genericFontFamilies;
        this.fontWeight = fontWeight;
        this.fontStyle = i;
        this.fontSynthesis = i2;
        this.resourceLoaderCacheKey = obj;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) other;
        return UiComposablesKt.areEqual(this.fontFamily, typefaceRequest.fontFamily) && UiComposablesKt.areEqual(this.fontWeight, typefaceRequest.fontWeight) && this.fontStyle == typefaceRequest.fontStyle && this.fontSynthesis == typefaceRequest.fontSynthesis && UiComposablesKt.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey);
    }

    @Override
    public final int hashCode() {
        GenericFontFamilies genericFontFamilies = this.fontFamily;
        // A null family hashes to 0, but fontWeight is dereferenced and must not be null. With a
        // null family and weight 400, this start value is (0 * 31 + 400) * 31 = 12400.
        int hashCode = ((genericFontFamilies == null ? 0 : genericFontFamilies.hashCode()) * 31 + this.fontWeight.weight) * 31;
        // Style and then synthesis are folded in through combineHash with multiplier 31 before the
        // cache key's hash is added.
        int styleHash = StringBuilderUtils.combineHash(this.fontStyle, hashCode, 31);
        int synthesisHash = StringBuilderUtils.combineHash(this.fontSynthesis, styleHash, 31);
        Object cacheKey = this.resourceLoaderCacheKey;
        return synthesisHash + (cacheKey != null ? cacheKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        int i = this.fontStyle;
        // Style 0 prints Normal, 1 prints Italic, and any other code prints Invalid.
        sb.append((Object) (i == 0 ? "Normal" : i == 1 ? "Italic" : "Invalid"));
        sb.append(", fontSynthesis=");
        int i2 = this.fontSynthesis;
        // Codes 0, 1, 2 and 65535 print None, Weight, Style and All. For example, style 1 with
        // synthesis 65535 prints fontStyle=Italic, fontSynthesis=All.
        sb.append((Object) (i2 == 0 ? "None" : i2 == 1 ? "Weight" : i2 == 2 ? "Style" : i2 == 65535 ? "All" : "Invalid"));
        sb.append(", resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(')');
        return sb.toString();
    }
}
