package net.daum.android.daum.ui.setting.display;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * OriginatingElement ties these modules to SettingDisplayViewModel; both install into the
 * SingletonComponent and are empty.
 */
@OriginatingElement(
		topLevelClass = SettingDisplayViewModel.class
)
public final class SettingDisplayViewModel_HiltModules {
	@dagger.Module
	@InstallIn({dagger.hilt.components.SingletonComponent.class})
	public abstract static class BindsModule {
	}

	@dagger.Module
	@InstallIn({dagger.hilt.components.SingletonComponent.class})
	public static final class KeyModule {
	}
}
