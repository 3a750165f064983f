package unnamed;

import android.os.Build;

/** Used to determine the SDK version of the current device. */
public abstract class SdkVersionCheck {
  /**
   * Whether the SDK version of the current device is greater than or equal to 34 (Android 14).
   */
  public static final boolean IS_SDK_34_OR_LATER = Build.VERSION.SDK_INT >= 34;

}
