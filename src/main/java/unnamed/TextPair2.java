/*
 * An immutable pairing of a text string with a Payload, both set in the constructor.
 */
package unnamed;

public final class TextPair2 {
    public final Payload payload;
    public final String text;

    public TextPair2(String text, Payload payload) {
        this.text = text;
        this.payload = payload;
    }
}
