/*
 * One method that turns an InputValue into a Node2.
 */
package unnamed;

public interface Transformer5 {
    Node2 transform(InputValue inputValue);
}
