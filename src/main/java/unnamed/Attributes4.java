/*
 * Immutable serialized value with url, title, body and an optional tiara. The constructor takes a
 * presence mask, requires bits 1, 2 and 4, and sets tiara to null unless bit 8 is set. Equality,
 * hash and text cover all four fields.
 */
package unnamed;

@WithSerializer
public final class Attributes4 {
    public final String url;
    public final String title;
    public final String body;
    public final Tiara tiara;
    public static final AttributesCompanion Companion = new AttributesCompanion();

    public Attributes4(int mask1, String url, String title, String body, Tiara tiara) {
        super();
        // Mask 7 means url, title and body are all present. For example, mask 11 (8|2|1) lacks
        // body, so 11 & 7 is 3 and construction fails.
        if((mask1 & 7) == 7) {
            this.url = url;
            this.title = title;
            this.body = body;
            if((mask1 & 8) == 0) {
                this.tiara = null;
            } else {
                this.tiara = tiara;
            }
            return;
        }

        // Reports the missing required bits against the serializer descriptor. If that call ever
        // returns, `throw null` raises a NullPointerException, so no instance is built without the
        // three required fields.
        ComposeUiUtils.throwMissingFields(mask1, 7, AttributesSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Attributes4)) {
            return false;
        }
        Attributes4 attributes = (Attributes4) other;
        if(!UiComposablesKt.areEqual(this.url, attributes.url)) {
            return false;
        }
        if(!UiComposablesKt.areEqual(this.title, attributes.title)) {
            return false;
        }
        if(!UiComposablesKt.areEqual(this.body, attributes.body)) {
            return false;
        }
        if(!UiComposablesKt.areEqual(this.tiara, attributes.tiara)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // url's hash times 31 is combined with title and then body through HashUtils.mix with
        // factor 31. The tiara hash is added last, or 0 when tiara is null; url itself is
        // dereferenced without a null check.
        int combined = HashUtils.mix(HashUtils.mix(this.url.hashCode() * 0x1F, 0x1F, this.title), 0x1F, this.body);
        Tiara tiara = this.tiara;
        return combined + (tiara == null ? 0 : tiara.hashCode());
    }

    @Override
    public final String toString() {
        return StringConcat.startBuilder("Attributes(url=", this.url, ", title=", this.title, ", body=").append(this.body).append(", tiara=").append(this.tiara).append(")")
                .toString();
    }
}
