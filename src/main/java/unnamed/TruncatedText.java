/*
 * Value pairing a non-null text with a content length; equality and hash both use both fields.
 */
package unnamed;

public final class TruncatedText {
	public final String text;
	public final int contentLength;

	public TruncatedText(String str, int i) {
		// A null text fails here with NullPointerException.
		str.getClass();
		this.text = str;
		this.contentLength = i;
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof TruncatedText)) {
			return false;
		}
		TruncatedText truncatedText = (TruncatedText) object;
		String str = this.text;
		String str2 = truncatedText.text;
		return Equality.equal(str, str2) && this.contentLength == truncatedText.contentLength;
	}

	public final int hashCode() {
		// Example: text "a" (hash 97) with contentLength 5 gives 97 * 31 + 5 = 3012.
		return Integer.hashCode(this.contentLength) + (this.text.hashCode() * 31);
	}

	public final String toString() {
		return "TruncatedTextResult(text=" + this.text + ", contentLength=" + this.contentLength + ")";
	}
}
