/*
 * Immutable record that pairs a view class and a data class with a ViewFactory; all three final
 * fields are set once, with no null checks.
 */
package unnamed;

public final class ClassFactoryEntry {
   public final Class viewClass;
   public final Class dataClass;
   public final ViewFactory factory;

   public ClassFactoryEntry(Class viewClass, Class dataClass, ViewFactory factory) {
      this.viewClass = viewClass;
      this.dataClass = dataClass;
      this.factory = factory;
   }
}
