/*
 * Stores the arguments of a b7k.a call and replays it when invoked with a composer, forwarding
 * state, scope, enabled and content unchanged.
 */
package unnamed;

public final class ComposeRenderLambdaWithFlag extends uta implements da7 {
   public final g2c state;
   public final xk scope;
   public final boolean enabled;
   public final o64 content;
   public final int changedFlags;
   public final int defaultFlags;

   public ComposeRenderLambdaWithFlag(g2c state, xk scope, boolean enabled, o64 content, int changedFlags, int defaultFlags) {
      super(2);
      this.state = state;
      this.scope = scope;
      this.enabled = enabled;
      this.content = content;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      j84 composer = (j84)p1;
      ((Number)p2).intValue();
      // Only changedFlags gets its low bit set and goes through i2n.j, so changedFlags 4 becomes 5
      // first; defaultFlags is passed as stored.
      int updatedChanged = i2n.j(this.changedFlags | 1);
      int defaultFlags = this.defaultFlags;
      b7k.a(this.state, this.scope, this.enabled, this.content, composer, updatedChanged, defaultFlags);
      return aih.a;
   }
}
