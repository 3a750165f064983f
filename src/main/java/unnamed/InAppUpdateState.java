/*
 * Value pair of update availability and install status. Equality covers both fields, the hash is
 * availability * 31 + installState, and toString uses the model's name as its label.
 */
package unnamed;

public final class InAppUpdateState {
   public final UpdateStatus availability;
   public final InstallStatus installState;

   public InAppUpdateState(UpdateStatus availability, InstallStatus installState) {
      this.availability = availability;
      this.installState = installState;
   }

   @Override
   public final String toString() {
      return "InAppUpdateStateModel(availability=" + this.availability + ", installState=" + this.installState + ")";
   }

   @Override
   public final int hashCode() {
      // Both fields must be non-null here, or hashCode throws.
      int availabilityHash = this.availability.hashCode();
      return availabilityHash * 31 + this.installState.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InAppUpdateState)) {
         return false;
      } else {
         InAppUpdateState that = (InAppUpdateState)other;
         if (!Equality.areEqual(this.availability, that.availability)) {
            return false;
         } else {
            return Equality.areEqual(this.installState, that.installState);
         }
      }
   }
}
