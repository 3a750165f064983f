/*
 * Holds a source together with a SettingsHolder buffer built fresh for each instance.
 */
package unnamed;

public final class ViewStateHolder {
   public final bze source;
   public final SettingsHolder buffer;

   public ViewStateHolder(bze source) {
      this.source = source;
      this.buffer = new SettingsHolder(new ie(13), new UpdateStatementHelper(10));
   }
}
