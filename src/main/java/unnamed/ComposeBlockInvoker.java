/*
 * Adapts a composable block to a four-argument callback that takes a scope, an argument, a
 * composer and change flags, with kind picking one of four call shapes. Every branch casts its
 * inputs and null-checks the scope through getClass. It then works out from the change flags
 * whether the block must run, passes that with bit 0 to P on the composer, and either invokes the
 * block or skips to the end of the group. Only kind 0 forwards its argument, an item index, to the
 * block; the others call it with just the composer and a fixed flag value.
 */
package unnamed;

public final class ComposeBlockInvoker implements QuadFunction {
   public final int kind;
   public final ComposableLambda block;

   public ComposeBlockInvoker(ComposableLambda block, int kind) {
      this.kind = kind;
      this.block = block;
   }

   @Override
   public final Object invoke(Object receiver, Object argument, Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean enabled = true;
      boolean disabled = false;
      ComposableLambda block = this.block;
      switch(kind) {
         case 0: {
            ItemScope scope = (ItemScope)receiver;
            Integer index = (Integer)argument;
            int indexValue = index;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            // Bits 16 and 32 hold the index's change state; when both are clear the composer is
            // asked, giving 32 if the index changed and 16 if not.
            if ((changed & 48) == 0) {
               changed |= ((ComposerImpl)composer).changed(indexValue) ? 32 : 16;
            }

            // 145 masks bits 0, 4 and 7; only the pattern 144, meaning bits 4 and 7 set and bit 0
            // clear, makes shouldRun false.
            boolean shouldRun = (changed & 145) == 144 ? false : enabled;
            int forceFlag = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.P(forceFlag, shouldRun)) {
               // Shifting moves the index flags down to the first parameter's position: changed 32
               // gives 4, changed 16 gives 2.
               block.invoke(index, composerImpl, Integer.valueOf(changed >> 3 & 14));
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            ContentScope scope = (ContentScope)receiver;
            SlotArgument slot = (SlotArgument)argument;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            slot.getClass();
            // Here only bits 0 and 7 count: shouldRun is false just when bit 7 is set and bit 0 is
            // clear, for example changed 128.
            boolean shouldRun = (changed & 129) != 128 ? true : disabled;
            int forceFlag = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.P(forceFlag, shouldRun)) {
               block.invoke(composerImpl, Integer.valueOf(6));
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            ContentScope scope = (ContentScope)receiver;
            SecondarySlotArgument slot = (SecondarySlotArgument)argument;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            slot.getClass();
            boolean shouldRun = (changed & 129) != 128 ? true : disabled;
            int forceFlag = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.P(forceFlag, shouldRun)) {
               block.invoke(composerImpl, Integer.valueOf(6));
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            ItemScope scope = (ItemScope)receiver;
            ((Integer)argument).getClass();
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            boolean shouldRun = (changed & 129) != 128;
            int forceFlag = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.P(forceFlag, shouldRun)) {
               block.invoke(composerImpl, Integer.valueOf(0));
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
