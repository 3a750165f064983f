/*
 * Callback contract with three two-int methods and one that takes a position, a count and a
 * payload.
 */
package unnamed;

public interface m7b {
   void d(int first, int second);

   void i(int first, int second);

   void l(int position, int count, Object payload);

   void o(int first, int second);
}
