/*
 * Serializable holder of two nullable strings. The masked constructor keeps each string only when
 * its presence bit is set. write emits each string at its element index only when it is non-null
 * or the writer asks for defaults.
 */
package unnamed;

@WithSerializer
public class TextPair {
    public static final TextPairCompanion Companion = new TextPairCompanion();
    public String first;
    public String second;

    public TextPair(
            int seen,
            String first,
            String second
    ) {
        // Bit 1 guards first and bit 2 guards second; seen = 2 keeps second and sets first to null
        // even when a value was passed.
        if ((seen & 1) == 0) {
            this.first = null;
        } else {
            this.first = first;
        }

        if ((seen & 2) == 0) {
            this.second = null;
        } else {
            this.second = second;
        }
    }

    public TextPair(){}

    public static final void write(
            TextPair value, ElementWriter output, jhf serialDesc
    ) {
        if (output.shouldWriteDefault(serialDesc) || value.first != null) {
            output.writeNullableSerializable(serialDesc, 0, keg.a, value.first);
        }

        if (output.shouldWriteDefault(serialDesc) || value.second != null) {
            output.writeNullableSerializable(serialDesc, 1, keg.a, value.second);
        }

    }
}
