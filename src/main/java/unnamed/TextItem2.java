/*
 * Immutable HomeFeedItemModel for one text item: uiType, code, id, tiara model, three HtmlText
 * parts, a LogoImage, a url and a content description, several of them nullable. equals, hashCode
 * and toString cover all ten fields, and equals and hashCode walk them in the same order.
 */
package unnamed;

public final class TextItem2 implements HomeFeedItemModel {
    public final String uiType;
    public final HtmlText secondaryHtml;
    public final String url;
    public final HtmlText primaryHtml;
    public final HomeFeedTiaraModel tiara;
    public final String code;
    public final String contentDescription;
    public final HtmlText extraHtml;
    public final LogoImage image;
    public final long id;

    public TextItem2(String uiType,
                     String code,
                     long id,
                     HomeFeedTiaraModel tiara,
                     HtmlText extraHtml,
                     HtmlText primaryHtml,
                     HtmlText secondaryHtml,
                     LogoImage image,
                     String url,
                     String contentDescription) {
        // Only uiType is checked here, but equals calls equals directly on code, tiara,
        // primaryHtml and url, so those must be non-null as well.
        uiType.getClass(); // NPE boilerplate
        this.uiType = uiType;
        this.code = code;

        this.id = id;
        this.tiara = tiara;
        this.extraHtml = extraHtml;
        this.primaryHtml = primaryHtml;
        this.secondaryHtml = secondaryHtml;
        this.image = image;
        this.url = url;
        this.contentDescription = contentDescription;
    }

    @Override
    public final HomeFeedTiaraModel getTiara() {
        return this.tiara;
    }

    @Override
    public final String getUiType() {
        return this.uiType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextItem2 textItem) {
            // id is compared by value; uiType, extraHtml, secondaryHtml, image and
            // contentDescription go through areEqual.
            if (UiComposablesKt.areEqual(this.uiType, textItem.uiType) && this.code.equals(textItem.code) && this.id == textItem.id && this.tiara.equals(textItem.tiara) && UiComposablesKt.areEqual(this.extraHtml, textItem.extraHtml) && this.primaryHtml.equals(textItem.primaryHtml) && UiComposablesKt.areEqual(this.secondaryHtml, textItem.secondaryHtml) && UiComposablesKt.areEqual(this.image, textItem.image) && this.url.equals(textItem.url) && UiComposablesKt.areEqual(this.contentDescription, textItem.contentDescription)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        String uiType = this.uiType;
        // The uiType hash times 31 seeds the chain, and then code, id and tiara are folded in by
        // helpers with multiplier 31.
        int innerHash = HashUtils.mixString(uiType.hashCode() * 31, 31, this.code);

        innerHash = Hashing.mixLong(innerHash, 31, this.id);
        innerHash = MiscUtils.combineHash(this.tiara, innerHash, 31);
        // extraHtml, secondaryHtml and image each add 0 when null before the multiply by 31; a
        // running value of 3 with a null extraHtml gives (0 + 3) * 31 = 93.
        int part = this.extraHtml == null ? 0 : this.extraHtml.hashCode();
        part = (part + innerHash) * 31;
        // primaryHtml is hashed directly, consistent with its direct equals call.
        part = (this.primaryHtml.hashCode() + part) * 31;
        innerHash = this.secondaryHtml == null ? 0 : this.secondaryHtml.hashCode();
        part = (part + innerHash) * 31;
        innerHash = this.image == null ? 0 : this.image.hashCode();
        part = (part + innerHash) * 31;
        innerHash = HashUtils.mixString(part, 31, this.url);
        String string = this.contentDescription;
        part = string == null ? 0 : string.hashCode();

        // contentDescription is added last with no further multiply, and a null one adds 0.
        return innerHash + part;
    }

    @Override
    public final String toString() {
        // The text starts with Text( rather than the class name, and the fields follow in
        // constructor parameter order.
        StringBuilder stringBuilder = StringConcat.startBuilder("Text(uiType=", this.uiType, ", code=", this.code, ", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", tiara=");
        stringBuilder.append(this.tiara);
        stringBuilder.append(", extraHtml=");
        stringBuilder.append(this.extraHtml);
        stringBuilder.append(", primaryHtml=");
        stringBuilder.append(this.primaryHtml);
        stringBuilder.append(", secondaryHtml=");
        stringBuilder.append(this.secondaryHtml);
        stringBuilder.append(", image=");
        stringBuilder.append(this.image);
        StringBuilderUtils.appendFields(stringBuilder, ", url=", this.url, ", contentDescription=", this.contentDescription);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
