/*
 * Contract for any object that reports an integer size.
 */
package unnamed;

public interface Sized2 {
   int getSize();
}
