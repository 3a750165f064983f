/*
 * An immutable slot model filled from a presence bitmask and six field values. equals, hashCode
 * and toString cover the same six fields. Companion is a SerializerAccess instance.
 */
package unnamed;

@SerializableModel
public final class OperateSlot {
    public final Badge badge;
    public final String a11y;
    public static final SerializerAccess Companion = new SerializerAccess();

    public OperateSlot(int i, Badge badge, HomeThemeHtmlApiModel title, String a11y, String url, Tiara tiara, String imageUrl) {
        // Bits 2, 4 and 8 (title, a11y, url) are required. With i = 6 the masked value is 6, not
        // 14, so construction fails. If the reporting helper returns, throw null still stops
        // construction.
        if ((i & 14) != 14) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 14, OperateSlotSerializer3.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 carries badge, bit 16 tiara and bit 32 imageUrl. A clear bit stores null whatever
        // value was passed, so i = 14 leaves all three null.
        if ((i & 1) == 0) {
            this.badge = null;
        } else {
            this.badge = badge;
        }
        this.title = title;
        this.a11y = a11y;
        this.url = url;
        if ((i & 16) == 0) {
            this.tiara = null;
        } else {
            this.tiara = tiara;
        }
        if ((i & 32) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
    }

    public final HomeThemeHtmlApiModel title;
    public final String url;
    public final String imageUrl;
    public final Tiara tiara;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperateSlot)) {
            return false;
        }
        OperateSlot operateSlot = (OperateSlot) obj;
        if (!UiComposablesKt.areEqual(this.badge, operateSlot.badge)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.title, operateSlot.title)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.a11y, operateSlot.a11y)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.url, operateSlot.url)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.tiara, operateSlot.tiara)) {
            return false;
        }
        return UiComposablesKt.areEqual(this.imageUrl, operateSlot.imageUrl);
    }

    @Override
    public final int hashCode() {
        Badge badge = this.badge;
        // Multiplies by 31 over the fields in declaration order, and a null badge, tiara or
        // imageUrl counts as 0. This keeps hashes equal for objects that equals treats as equal.
        int result = (badge == null ? 0 : badge.hashCode()) * 31;
        int mixed = HashUtils.mixHash(HashUtils.mixHash((this.title.hashCode() + result) * 31, 31, this.a11y), 31, this.url);
        Tiara tiara = this.tiara;
        int result2 = (mixed + (tiara == null ? 0 : tiara.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        return result2 + (imageUrl != null ? imageUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OperateSlot(badge=");
        builder.append(this.badge);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", a11y=");
        // StringUtil.appendFields adds a11y, the ", url=" label, url and the ", tiara=" label, in
        // that order, before tiara itself is appended.
        StringUtil.appendFields(builder, this.a11y, ", url=", this.url, ", tiara=");
        return builder.append(this.tiara).append(", imageUrl=").append(this.imageUrl).append(")").toString();
    }
}
