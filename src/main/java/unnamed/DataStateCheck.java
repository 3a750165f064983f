/*
 * Zero-argument callback that answers one yes/no question about a holder's two snapshot states, a
 * LoadResult and a pending Throwable, with switchIndex choosing the question.
 */
package unnamed;

public final class DataStateCheck extends Lambda implements Function0 {

   public final int switchIndex;
   public final StateHolder7 holder;

   public DataStateCheck(StateHolder7 holder, int switchIndex) {
      super(0);
      this.switchIndex = switchIndex;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      StateHolder7 holder = this.holder;
      // Index 0 asks whether either value is set, 1 whether an error is pending, and 2 whether
      // neither is set, which makes it the negation of 0. Any other index asks whether a result is
      // loaded.
      switch (this.switchIndex) {
         case 0:
            return (LoadResult) ((SnapshotMutableState) holder.uiState).getValue() != null
               || (Throwable) ((SnapshotMutableState) holder.pendingState).getValue() != null;
         case 1:
            return (Throwable) ((SnapshotMutableState) holder.pendingState).getValue() != null;
         case 2:
            return (LoadResult) ((SnapshotMutableState) holder.uiState).getValue() == null
               && (Throwable) ((SnapshotMutableState) holder.pendingState).getValue() == null;
         default:
            return (LoadResult) ((SnapshotMutableState) holder.uiState).getValue() != null;
      }
   }
}
