/*
 * Zero-argument function that opens the system settings screen from the context it holds.
 */
package com.tnkfactory.ad.closures;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SettingsLauncher extends Lambda implements Function0 {
   public final Context context;

   public SettingsLauncher(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public final Object invoke() {
      // android.settings.SETTINGS is the platform's action string for the main settings screen.
      Intent intent = new Intent("android.settings.SETTINGS");
      this.context.startActivity(intent);
      return Unit.INSTANCE;
   }
}
