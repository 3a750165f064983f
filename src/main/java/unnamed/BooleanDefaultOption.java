/*
 * Pairs a setting key with a boolean default, which getDefault hands back autoboxed as a Boolean.
 */
package unnamed;

public final class BooleanDefaultOption implements DefaultSetting {

   public final String key;
   public final boolean defaultValue;

   public BooleanDefaultOption(String key, boolean defaultValue) {
      this.key = key;
      this.defaultValue = defaultValue;
   }

   @Override public final Object getDefault() {
      return defaultValue;
   }
}
