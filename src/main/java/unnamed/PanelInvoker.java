/*
 * Composable callback that draws HomeFeedAttachments from the label, items, size, modifier and
 * callback captured at construction. It is invoked with a composer and an Integer. The variant
 * field picks a switch branch, but every branch makes the identical call, so all variants draw the
 * same attachments and return Unit.
 */
package unnamed;

public final class PanelInvoker implements BinaryInvoker {
   /**
    * Read only by invoke's switch; any value outside 0 to 3 takes the default branch.
    */
   public final int variant;

   public final String label;
   public final ItemList2 items;
   public final float size;
   public final Modifier2 modifier;
   public final UnaryInvoker callback;
   /**
    * Both flag fields are fixed at construction, so every invocation passes the same flags.
    */
   public final int changedFlags;
   public final int defaultFlags;

   public PanelInvoker(String label, ItemList2 items, float size, Modifier2 modifier, UnaryInvoker callback, int changedFlags, int defaultFlags, int variant) {
      this.variant = variant;
      this.label = label;
      this.items = items;
      this.size = size;
      this.modifier = modifier;
      this.callback = callback;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      switch (this.variant) {
         case 0:
         case 3:
            UiComposer composer = (UiComposer)arg1;
            ((Integer)arg2).intValue();
            // Bit 1 is forced on before ChangedFlagsUtil.updateChangedFlags, so changedFlags 6
            // becomes 7 first; defaultFlags pass through unchanged.
            int flags = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
            MediaAttachmentKt.HomeFeedAttachments(this.label,this.items,this.size,this.modifier,this.callback,composer,flags,this.defaultFlags);
            return KotlinUnit.INSTANCE;
         case 1:
            UiComposer composer1 = (UiComposer)arg1;
            ((Integer)arg2).intValue();
            int flags1 = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
            MediaAttachmentKt.HomeFeedAttachments(this.label,this.items,this.size,this.modifier,this.callback,composer1,flags1,this.defaultFlags);
            return KotlinUnit.INSTANCE;
         case 2:
            UiComposer composer2 = (UiComposer)arg1;
            ((Integer)arg2).intValue();
            int flags2 = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
            MediaAttachmentKt.HomeFeedAttachments(this.label,this.items,this.size,this.modifier,this.callback,composer2,flags2,this.defaultFlags);
            return KotlinUnit.INSTANCE;
         default:
            UiComposer composer3 = (UiComposer)arg1;
            ((Integer)arg2).intValue();
            int flags3 = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
            MediaAttachmentKt.HomeFeedAttachments(this.label,this.items,this.size,this.modifier,this.callback,composer3,flags3,this.defaultFlags);
            return KotlinUnit.INSTANCE;
      }
   }
}
