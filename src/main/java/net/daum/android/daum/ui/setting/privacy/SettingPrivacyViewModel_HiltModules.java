package net.daum.android.daum.ui.setting.privacy;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * OriginatingElement ties these modules to SettingPrivacyViewModel; both install into the
 * SingletonComponent and are empty.
 */
@OriginatingElement(
		topLevelClass = SettingPrivacyViewModel.class
)
public final class SettingPrivacyViewModel_HiltModules {
	@dagger.Module
	@InstallIn({dagger.hilt.components.SingletonComponent.class})
	public abstract static class BindsModule {
	}

	@dagger.Module
	@InstallIn({dagger.hilt.components.SingletonComponent.class})
	public static final class KeyModule {
	}
}
