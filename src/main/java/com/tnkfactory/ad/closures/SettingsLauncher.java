package com.tnkfactory.ad.closures;

import android.content.Context;
import android.content.Intent;

import unnamed.Function0;
import unnamed.KotlinUnit;
import unnamed.Lambda;

public final class SettingsLauncher extends Lambda implements Function0 {
   public final Context context;

   public SettingsLauncher(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public final Object invoke() {
      // Opens the device's main settings screen; the intent carries no extras or flags.
      Intent intent = new Intent("android.settings.SETTINGS");
      this.context.startActivity(intent);
      return KotlinUnit.INSTANCE;
   }
}
