/*
 * Receives the result of the install-referrer fetch started by AdTracker and writes it into the
 * shared InstallState. trackEvent later reads it from there into a record's page block.
 */
package com.kakao.ad.adid;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Stores the fetched install referrer and marks it as checked.
final class ReferrerSaver extends Lambda implements Function1 {
   public static final ReferrerSaver INSTANCE = new ReferrerSaver();

   public ReferrerSaver() {
      super(1);
   }

   public Object invoke(Object referrer) {
      this.invoke((String)referrer);
      return Unit.INSTANCE;
   }

   public final void invoke(String referrer) {
      AdTracker.InstallState installState = AdTracker.Companion;
      installState.setInstallReferrer(referrer);
      // The checked flag is set for any value that arrives, including a blank one, so AdTracker
      // never starts another fetch afterwards.
      installState.setReferrerChecked(true);
   }
}
