/*
 * Stores every argument of one rkm.a call and, when invoked with a composer, repeats that call
 * with the same arguments. The changedArg given to invoke is only null-checked, and the stored
 * masks go through i2n.j instead. The unit value aih.a is always returned.
 */
package unnamed;

public final class SliderLambda implements da7 {
   public final Object value;
   public final String label;
   public final g2c modifier;
   public final d5d leadingIcon;
   public final d5d trailingIcon;
   public final d5d supportingIcon;
   public final s97 onValueChange;
   public final s97 onValueChangeFinished;
   public final xk positionMapper;
   public final nh4 interactionSource;
   public final float fraction;
   public final p61 colorAlpha;
   public final int steps;
   /**
    * The change masks are split over two ints, since 13 value arguments at three bits each need
    * more bits than one int has; defaults is passed on as it is.
    */
   public final int changed;
   public final int changedOther;
   public final int defaults;

   public SliderLambda(Object value, String label, g2c modifier, d5d leadingIcon, d5d trailingIcon, d5d supportingIcon, s97 onValueChange, s97 onValueChangeFinished, xk positionMapper, nh4 interactionSource, float fraction, p61 colorAlpha, int steps, int changed, int changedOther, int defaults) {
      this.value = value;
      this.label = label;
      this.modifier = modifier;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.supportingIcon = supportingIcon;
      this.onValueChange = onValueChange;
      this.onValueChangeFinished = onValueChangeFinished;
      this.positionMapper = positionMapper;
      this.interactionSource = interactionSource;
      this.fraction = fraction;
      this.colorAlpha = colorAlpha;
      this.steps = steps;
      this.changed = changed;
      this.changedOther = changedOther;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      j84 composerArg = (j84) composer;
      ((Integer) changedArg).getClass();
      // The lowest bit is set for the repeat call; in HomeTooltipKt's composables a body is
      // skipped only when that bit is clear.
      int updatedChanged = i2n.j(this.changed | 1);
      int updatedOther = i2n.j(this.changedOther);
      rkm.a(this.value, this.label, this.modifier, this.leadingIcon, this.trailingIcon, this.supportingIcon, this.onValueChange, this.onValueChangeFinished, this.positionMapper, this.interactionSource, this.fraction, this.colorAlpha, this.steps, composerArg, updatedChanged, updatedOther, this.defaults);
      return aih.a;
   }
}
