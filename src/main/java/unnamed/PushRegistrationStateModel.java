/*
 * Immutable push registration state: whether a registration is running, an optional new-token
 * recovery, and an auth recovery flag. It has value equality and a copy helper driven by a
 * bitmask.
 */
package unnamed;

public final class PushRegistrationStateModel {

   public final boolean isInProgress;

   public final PushRecovery newTokenRecovery;

   public final boolean authRecovery;

   public PushRegistrationStateModel(boolean isInProgress, PushRecovery newTokenRecovery, boolean authRecovery) {
      this.isInProgress = isInProgress;
      this.newTokenRecovery = newTokenRecovery;
      this.authRecovery = authRecovery;
   }

   /**
    * Each set bit in mask keeps the model's current value for a field instead of the argument: 1
    * for isInProgress, 2 for newTokenRecovery, 4 for authRecovery. Example: mask 5 keeps
    * isInProgress and authRecovery and takes only the new recovery.
    */
   public static PushRegistrationStateModel copy(PushRegistrationStateModel model, boolean isInProgress, PushRecovery newTokenRecovery, boolean authRecovery, int mask) {
      boolean inProgress = (mask & 1) != 0 ? model.isInProgress : isInProgress;
      PushRecovery recovery = (mask & 2) != 0 ? model.newTokenRecovery : newTokenRecovery;
      boolean auth = (mask & 4) != 0 ? model.authRecovery : authRecovery;
      // When mask is 0, no field of model is read above, so this call is what rejects a null
      // model.
      model.getClass();
      return new PushRegistrationStateModel(inProgress, recovery, auth);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PushRegistrationStateModel)) {
         return false;
      } else {
         PushRegistrationStateModel model = (PushRegistrationStateModel) other;
         if (this.isInProgress != model.isInProgress) {
            return false;
         } else if (!UiComposablesKt.areEqual(this.newTokenRecovery, model.newTokenRecovery)) {
            return false;
         } else {
            return this.authRecovery == model.authRecovery;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = Boolean.hashCode(this.isInProgress) * 31;
      PushRecovery recovery = this.newTokenRecovery;
      int recoveryHash;
      if (recovery == null) {
         recoveryHash = 0;
      } else {
         // A null recovery contributes 0; otherwise the hash of its value field is used.
         recoveryHash = recovery.value.hashCode();
      }

      return Boolean.hashCode(this.authRecovery) + (hash + recoveryHash) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("PushRegistrationStateModel(isInProgress=")).append(this.isInProgress)
            .append(", newTokenRecovery=").append(this.newTokenRecovery).append(", authRecovery=");
      builder.append(this.authRecovery);
      builder.append(")");
      return builder.toString();
   }
}
