/*
 * Holds one shared MultiPurposeHandler, built with 10 and created once when the interface is
 * initialized.
 */
package unnamed;

public interface LimitConstants
{
    MultiPurposeHandler LIMIT = new MultiPurposeHandler(10);
}
