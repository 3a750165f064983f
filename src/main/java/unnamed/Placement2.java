/*
 * Three placement choices, Start, End and Auto, with ordinals 0 to 2.
 */
package unnamed;

public enum Placement2 {
   Start,
   End,
   Auto;

   private Placement2() {
   }
}
