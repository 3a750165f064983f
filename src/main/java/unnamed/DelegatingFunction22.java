/*
 * Captures the arguments of one of two composable content calls and replays them when it is
 * invoked with a composer. The constructor used sets kind, and invoke uses kind to cast the shared
 * Object fields back to that constructor's types before forwarding them along with the stored flag
 * words.
 */
package unnamed;

public final class DelegatingFunction22 implements BinaryInvoker {
   public final int kind;
   public final Object owner;
   public final Modifier2 descriptor;
   public final Object value;
   public final boolean flag;
   public final Object extra;
   public final int flags;
   public final int mask;
   public final int changed;

   /**
    * Kind 0: owner is the text string, value is a string and extra is an Alignment2, all for
    * TextRowContent.
    */
   public DelegatingFunction22(String owner, Modifier2 descriptor, String value, boolean flag, Alignment2 extra, int flags, int mask, int changed) {
      this.kind = 0;
      this.owner = owner;
      this.descriptor = descriptor;
      this.value = value;
      this.flag = flag;
      this.extra = extra;
      this.flags = flags;
      this.mask = mask;
      this.changed = changed;
   }

   /**
    * Kind 1: owner is an ItemList2, value is any object and extra is a ComposableLambda2, all for
    * ItemListContent; flags comes second in this signature.
    */
   public DelegatingFunction22(ItemList2 owner, int flags, Modifier2 descriptor, Object value, boolean flag, ComposableLambda2 extra, int mask, int changed) {
      this.kind = 1;
      this.owner = owner;
      this.flags = flags;
      this.descriptor = descriptor;
      this.value = value;
      this.flag = flag;
      this.extra = extra;
      this.mask = mask;
      this.changed = changed;
   }

   /**
    * The second argument is unused; each branch sets the lowest bit of the stored mask before
    * ChangedFlags.update (mask 4 becomes 5, for example) and returns the Kotlin unit value.
    */
   @Override
   public final Object invoke(Object composer, Object changedArg) {
      KotlinUnit unit = KotlinUnit.INSTANCE;
      int mask = this.mask;
      Object extra = this.extra;
      Object owner = this.owner;
      // Only the two constructors set kind, to 0 or 1, so the default branch serves kind 1.
      switch (this.kind) {
         case 0: {
            String text = (String)owner;
            String value = (String)this.value;
            Alignment2 alignment = (Alignment2)extra;
            ComposerState state = (ComposerState)composer;
            int updated = ChangedFlags.update(mask | 1);
            TextRowContent.content(text, this.descriptor, value, this.flag, alignment, this.flags, state, updated, this.changed);
            return unit;
         }
         default: {
            ItemList2 items = (ItemList2)owner;
            ComposableLambda2 lambda = (ComposableLambda2)extra;
            ComposerState state = (ComposerState)composer;
            int updated = ChangedFlags.update(mask | 1);
            ItemListContent.content(items, this.flags, this.descriptor, this.value, this.flag, lambda, state, updated, this.changed);
            return unit;
         }
      }
   }
}
