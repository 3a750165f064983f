/*
 * Four status constants, in the order Unknown, Fixed, NotApplicable, NotFixed.
 */
package unnamed;

public enum FixStatus {
  Unknown,
  Fixed,
  NotApplicable,
  
  NotFixed;
  
  FixStatus(
  ) {}
}
