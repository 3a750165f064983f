/*
 * Restart callback for a composable. It stores every argument of a FeedItemContent call and
 * replays that call when invoked with a composer. Both switch branches make the identical call, so
 * classId does not change what happens.
 */
package unnamed;

public final class ComposableLambda5 implements BinaryInvoker {
   public final int classId;
   public final AlertModel stateA;
   public final Action0 stateB;
   public final Modifier2 stateC;
   public final DialogOptions stateD;
   public final ContextKey stateE;
   public final Action1 stateF;
   public final int flagsA;
   public final int flagsB;

   /**
    * changedFlags and defaultFlags are the caller's original Compose flag words. They are kept so
    * the replay passes the same defaults mask.
    */
   public ComposableLambda5(AlertModel alertModel, Action0 action, Modifier2 modifier2, DialogOptions dialogOptions, ContextKey contextKey, Action1 callback, int changedFlags, int defaultFlags, int classId) {
      this.classId = classId;
      this.stateA = alertModel;
      this.stateB = action;
      this.stateC = modifier2;
      this.stateD = dialogOptions;
      this.stateE = contextKey;
      this.stateF = callback;
      this.flagsA = changedFlags;
      this.flagsB = defaultFlags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      switch (classId) {
         case 0: {
            UiComposer uiComposer = (UiComposer)composer;
            ((Integer)changed).intValue();
            // Setting the low bit of the stored changed flags before updateChangedFlags rewrites
            // them gives the replayed call a flag word derived from the original call, not from
            // the composer's current argument.
            int updatedFlags = ChangedFlagsUtil.updateChangedFlags(this.flagsA | 1);
            HomeFeedComposablesKt.FeedItemContent(this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, uiComposer, updatedFlags, this.flagsB);
            return KotlinUnit.INSTANCE;
         }
         default: {
            UiComposer uiComposer = (UiComposer)composer;
            ((Integer)changed).intValue();
            int updatedFlags = ChangedFlagsUtil.updateChangedFlags(this.flagsA | 1);
            // Identical to case 0, so any classId value produces the same FeedItemContent replay.
            HomeFeedComposablesKt.FeedItemContent(this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, uiComposer, updatedFlags, this.flagsB);
            return KotlinUnit.INSTANCE;
         }
      }
   }
}
