/*
 * A serializable pair of optional attributes and required contents, compared by value; its
 * constructor checks a presence mask against UiSerializer's descriptor.
 */
package unnamed;

@Serializable
public final class Ui {
	public static final UiCompanion Companion = new UiCompanion();
	public final UiAttributes attributes;
	public final Contents4 contents;

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Ui)) {
			return false;
		}
		Ui ui = (Ui) obj;
		if (!UiComposablesKt.areEqual((Object) this.attributes, (Object) ui.attributes)) {
			return false;
		}
		return UiComposablesKt.areEqual((Object) this.contents, (Object) ui.contents);
	}

	@Override
	public final int hashCode() {
		UiAttributes uiAttributes = this.attributes;
		// A null attributes field hashes as 0, and the contents side hashes its data field.
		return this.contents.data.hashCode() + ((uiAttributes == null ? 0 : uiAttributes.hashCode()) * 31);
	}

	@Override
	public final String toString() {
		return "Ui(attributes=" + this.attributes + ", contents=" + this.contents + ")";
	}

	public Ui(int i, UiAttributes uiAttributes, Contents4 contents4) {
		// Mask bit 2 marks contents and must be set, so i = 1 throws. Without bit 1, attributes
		// stays null, so i = 2 gives null attributes and i = 3 keeps both.
		if (2 != (i & 2)) {
			ComposeUiUtils.throwMissingFieldException(i, 2, UiSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		if ((i & 1) == 0) {
			this.attributes = null;
		} else {
			this.attributes = uiAttributes;
		}
		this.contents = contents4;
	}
}
