/*
 * Checked exception that keeps the InputFormat it could not handle; its message is the given text,
 * a space, then the format.
 */
package unnamed;

public final class UnhandledInputFormatException extends Exception {
    public final InputFormat format;

    public UnhandledInputFormatException(String message, InputFormat format) {
        super(message + " " + format);
        this.format = format;
    }

    public UnhandledInputFormatException(InputFormat format) {
        // The one-argument form uses a fixed message prefix.
        this("Unhandled input format:", format);
    }
}
