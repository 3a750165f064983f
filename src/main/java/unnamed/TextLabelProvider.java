/*
 * Exposes a text label through getLabel and inherits LimitConstants.
 */
package unnamed;

public interface TextLabelProvider extends LimitConstants {
    String getLabel();
}
