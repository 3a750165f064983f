package net.daum.android.daum.ui.setting.lab;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * OriginatingElement ties these modules to SettingLabViewModel; both install into
 * SingletonComponent and are empty.
 */
@OriginatingElement(
		topLevelClass = SettingLabViewModel.class
)
public final class SettingLabViewModel_HiltModules {
	@dagger.Module
	@InstallIn({dagger.hilt.components.SingletonComponent.class})
	public abstract static class BindsModule {
	}

	@dagger.Module
	@InstallIn({dagger.hilt.components.SingletonComponent.class})
	public static final class KeyModule {
	}
}
