/*
 * Enum with two constants, CENTER and BOTTOM.
 */
package unnamed;

public enum SheetAnchor {

   CENTER,
   BOTTOM;
}
