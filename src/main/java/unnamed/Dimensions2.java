/*
 * Contract for anything that reports an integer width and height.
 */
package unnamed;

public interface Dimensions2 {
    int height();

    int width();
}
