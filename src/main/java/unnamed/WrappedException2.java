/*
 * Exception that passes its message, cause and int argument straight to BaseCoreException.
 */
package unnamed;

public final class WrappedException2 extends BaseCoreException {
    public WrappedException2(String str, Exception exc, int i) {
        super(str, exc, i);
    }
}
