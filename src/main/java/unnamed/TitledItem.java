/*
 * A ClickLogType that also supplies a title string.
 */
package unnamed;

public interface TitledItem extends ClickLogType {
   String getTitle();
}
