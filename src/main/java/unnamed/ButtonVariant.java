/*
 * Three button styles, Primary, Secondary and Ghost, in ordinal order.
 */
package unnamed;

public enum ButtonVariant {
    Primary,
    Secondary,
    Ghost;

    ButtonVariant() {
    }
}
