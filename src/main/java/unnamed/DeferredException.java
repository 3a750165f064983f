/*
 * Keeps a message and throws MissingValueException with it whenever throwError is called; every
 * kind branch throws the same exception.
 */
package unnamed;

public final class DeferredException implements ValueProvider5 {

    public final int kind;
    public final String message;

    public DeferredException(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public Object throwError() {
        String message = this.message;
        switch (kind) {
            case 0:
                throw new MissingValueException(message);
            case 1:
                throw new MissingValueException(message);
            default: {
                throw new MissingValueException(message);
            }
        }
    }
}
