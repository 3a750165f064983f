/*
 * Captures the arguments of one DrawValueIndicator call and replays them when invoked with a
 * composer, so the indicator can be recomposed with the same inputs. invoke copies every field to
 * a local, passes all of them through unchanged except the changed flags, and returns Unit.
 */
package unnamed;

public final class DrawCall implements BinaryInvoker {
   public final Function0 valueProvider;
   public final Modifier2 modifier;
   public final float startValue;
   public final float endValue;
   public final long primaryColor;
   public final long secondaryColor;
   public final int mode;
   public final int changed;
   public final int defaults;

   public DrawCall(Function0 valueProvider, Modifier2 modifier, float startValue, float endValue, long primaryColor, long secondaryColor, int mode, int changed, int defaults) {
      this.valueProvider = valueProvider;
      this.modifier = modifier;
      this.startValue = startValue;
      this.endValue = endValue;
      this.primaryColor = primaryColor;
      this.secondaryColor = secondaryColor;
      this.mode = mode;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      Function0 valueProvider = this.valueProvider;
      Modifier2 modifier = this.modifier;
      float startValue = this.startValue;
      float endValue = this.endValue;
      long primaryColor = this.primaryColor;
      long secondaryColor = this.secondaryColor;
      int mode = this.mode;
      int changed = this.changed;
      int defaults = this.defaults;
      // ORs bit 0 into changed before updateChangedFlags, as Compose restart lambdas do; for
      // example changed 6 becomes 7. The defaults mask is passed through as is.
      TrendComposables.DrawValueIndicator(valueProvider, modifier, startValue, endValue, primaryColor, secondaryColor, mode, (Composer) composer, ChangedFlagsUtil.updateChangedFlags(changed | 1), defaults);
      return KotlinUnit.INSTANCE;
   }
}
