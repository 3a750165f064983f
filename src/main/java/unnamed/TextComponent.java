/*
 * A serializable payload tagged "TEXT" that holds an id, text, text color and background color.
 * One constructor takes a presence mask and requires all four fields. The other assigns the values
 * directly. equals compares all four strings, and hashCode combines them in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@SerialName("TEXT")
@Serializable(with = TextComponentSerializer.class)
public final class TextComponent implements RawPayload {
    public static final TextComponentCompanion Companion = new TextComponentCompanion();
    public final String textId;
    public final String backgroundColor;
    public final String text;
    public final String textColor;

    public TextComponent(String id, int i, String text, String textColor, String bgColor) {
        // Fields present are marked in the low four bits of i, and all four must be set. For
        // example, i = 7 has bit 3 clear, so the mask is reported against 15 with the serializer's
        // descriptor.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, TextComponentSerializer.INSTANCE.getDescriptor());
            // If the helper ever returns, throw null raises NullPointerException, so no partly
            // filled object is ever built.
            throw null;
        }
        this.textId = id;
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = bgColor;
    }

    /**
     * No null checks are made here, but hashCode calls hashCode on all four fields.
     */
    public TextComponent(String textId, String text, String textColor, String backgroundColor) {
        this.textId = textId;
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public String getId() {
        return this.textId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextComponent)) return false;
        TextComponent other2 = (TextComponent) other;
        if (!Intrinsics.areEqual(this.textId, other2.textId)) return false;
        if (!Intrinsics.areEqual(this.text, other2.text)) return false;
        if (!Intrinsics.areEqual(this.textColor, other2.textColor)) return false;
        return Intrinsics.areEqual(this.backgroundColor, other2.backgroundColor);
    }

    public int hashCode() {
        // The hash is ((textId * 31 + text) * 31 + textColor) * 31 + backgroundColor, which
        // matches the fields that equals compares.
        return this.backgroundColor.hashCode() + ((this.textId.hashCode() * 31 + this.text.hashCode()) * 31 + this.textColor.hashCode()) * 31;
    }

    public String toString() {
        // The printed form is labelled "Text", not the class name.
        return "Text(id=" + this.textId + ", text=" + this.text + ", textColor=" + this.textColor + ", backgroundColor=" + this.backgroundColor + ")";
    }
}
