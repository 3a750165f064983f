/*
 * Two-argument callback that re-runs ContentHost.render with the values captured at construction,
 * taking its first argument as the j84 to render into and passing the changed bits with bit 0
 * forced on through i2n.j.
 */
package unnamed;

public final class ContentRenderer2 implements da7 {
   public final int $$changed;
   public final int $$default;
   public final boolean $left;
   public final Modifier2 $onVolumeUp;

   public ContentRenderer2(Modifier2 volume, boolean left, int changed, int $$default) {
      this.$onVolumeUp = volume;
      this.$left = left;
      this.$$changed = changed;
      this.$$default = $$default;
   }

   @Override
   public final Object invoke(Object composer, Object ignored) {
      j84 composerArg = (j84) composer;
      ((Integer) ignored).getClass();
      ContentHost.render(this.$onVolumeUp, this.$left, composerArg, i2n.j(this.$$changed | 1), this.$$default);
      return aih.a;
   }
}
