/*
 * Marks a time as falling before or after noon on twelve-hour clocks.
 */
package unnamed;

public enum Meridiem {
   AM,
   PM
}
