/*
 * Captures every argument of a composable call so it can be replayed later. invoke takes the
 * composer as its first argument, ignores the second beyond casting it to Number, and calls
 * androidx.compose.animation.a.c with the stored values.
 */
package unnamed;

public final class ComposeRenderLambda extends uta implements da7 {
   public final vah modifier;
   public final s97 content;
   public final g2c state;
   public final p96 transition;
   public final of6 exitTransition;
   public final da7 listener;
   public final o64 overlay;
   public final int changed;

   public ComposeRenderLambda(vah modifier, s97 content, g2c state, p96 transition, of6 exitTransition, da7 listener, o64 overlay, int changed) {
      super(2);
      this.modifier = modifier;
      this.content = content;
      this.state = state;
      this.transition = transition;
      this.exitTransition = exitTransition;
      this.listener = listener;
      this.overlay = overlay;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      j84 composer = (j84)p1;
      ((Number)p2).intValue();
      // Sets the lowest bit of the stored changed flags before passing them through i2n.j; for
      // changed 6 the input becomes 7.
      int updatedChanged = i2n.j(this.changed | 1);
      androidx.compose.animation.a.c(this.modifier, this.content, this.state, this.transition, this.exitTransition, this.listener, this.overlay, composer, updatedChanged);
      return aih.a;
   }
}
