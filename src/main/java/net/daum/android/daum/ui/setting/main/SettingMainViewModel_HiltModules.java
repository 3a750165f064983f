package net.daum.android.daum.ui.setting.main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * OriginatingElement ties these modules to SettingMainViewModel; both install into
 * SingletonComponent and are empty.
 */
@OriginatingElement(
		topLevelClass = SettingMainViewModel.class
)
public final class SettingMainViewModel_HiltModules {
	@dagger.Module
	@InstallIn({dagger.hilt.components.SingletonComponent.class})
	public abstract static class BindsModule {
	}

	@dagger.Module
	@InstallIn({dagger.hilt.components.SingletonComponent.class})
	public static final class KeyModule {
	}
}
