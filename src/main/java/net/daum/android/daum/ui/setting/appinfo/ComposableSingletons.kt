package net.daum.android.daum.ui.setting.appinfo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import net.daum.android.daum.core.ui.compose.component.preference.widget.DescriptionWidget

// Shared composable lambdas for the app info screen.
internal object SettingAppInfoScreenSingletons {
  @JvmField
  internal val lambda_1: @Composable () -> Unit = {
    SettingAppInfoScreenContent()
  }

  // Wraps the screen content in a Surface.
  @JvmField
  internal val lambda_2: @Composable () -> Unit = {
    Surface(content = lambda_1)
  }
}

// Preference widgets of the app info screen content that show a default description.
internal object SettingAppInfoScreenContentSingletons {
  /**
   * The seven lambdas below have identical bodies, but each is its own instance, so they are never
   * equal by identity.
   */
  @JvmField
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    DescriptionWidget()
  }

  @JvmField
  internal val lambda_2: @Composable RowScope.() -> Unit = {
    DescriptionWidget()
  }

  @JvmField
  internal val lambda_3: @Composable RowScope.() -> Unit = {
    DescriptionWidget()
  }

  @JvmField
  internal val lambda_4: @Composable RowScope.() -> Unit = {
    DescriptionWidget()
  }

  @JvmField
  internal val lambda_5: @Composable RowScope.() -> Unit = {
    DescriptionWidget()
  }

  @JvmField
  internal val lambda_6: @Composable RowScope.() -> Unit = {
    DescriptionWidget()
  }

  @JvmField
  internal val lambda_7: @Composable RowScope.() -> Unit = {
    DescriptionWidget()
  }
}
