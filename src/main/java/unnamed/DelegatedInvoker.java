/*
 * Two-argument callback that, given a composer and changed flags, re-runs one home feed composable
 * with the captured arguments, chosen by kind. Kinds 0 and 1 both render BreakingNewsSection from
 * a NewsSectionData; every other kind renders PairRow from a PairRowData.
 */
package unnamed;

public final class DelegatedInvoker implements BinaryInvoker {
   /**
    * Selects the branch in invoke; 0 and 1 behave identically.
    */
   public final int kind;
   public final Object value;
   public final float scale;
   public final FeedItemHandler content;
   /**
    * Changed-flag bits captured from the original call, passed on with bit 1 forced on.
    */
   public final int flags;

   public DelegatedInvoker(Object value, float scale, FeedItemHandler content, int flags, int kind) {
      this.kind = kind;
      this.value = value;
      this.scale = scale;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      KotlinUnit unit = KotlinUnit.INSTANCE;
      int flags = this.flags;
      FeedItemHandler content = this.content;
      float scale = this.scale;
      Object value = this.value;
      switch (this.kind) {
         case 0: {
            NewsSectionData section = (NewsSectionData)value;
            ComposeContext context = (ComposeContext)composer;
            ((Integer)changed).getClass();
            // The incoming changed value is only unboxed, which throws if it is null; the
            // composable receives the stored flags with bit 1 set, so stored 4 goes to
            // updateChangedFlags as 5.
            HomeFeedComposables.BreakingNewsSection(section, scale, content, context, ChangedFlags.updateChangedFlags(flags | 1));
            return unit;
         }
         case 1: {
            NewsSectionData section = (NewsSectionData)value;
            ComposeContext context = (ComposeContext)composer;
            ((Integer)changed).getClass();
            HomeFeedComposables.BreakingNewsSection(section, scale, content, context, ChangedFlags.updateChangedFlags(flags | 1));
            return unit;
         }
         default: {
            // Any kind other than 0 or 1 lands here, so value must then be a PairRowData or the
            // cast throws ClassCastException.
            PairRowData row = (PairRowData)value;
            ComposeContext context = (ComposeContext)composer;
            ((Integer)changed).getClass();
            HomeFeedComposables.PairRow(row, scale, content, context, ChangedFlags.updateChangedFlags(flags | 1));
            return unit;
         }
      }
   }
}
