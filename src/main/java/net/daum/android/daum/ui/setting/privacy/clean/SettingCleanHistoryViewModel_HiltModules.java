package net.daum.android.daum.ui.setting.privacy.clean;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * OriginatingElement ties these modules to SettingCleanHistoryViewModel; both install into the
 * SingletonComponent and are empty.
 */
@OriginatingElement(
		topLevelClass = SettingCleanHistoryViewModel.class
)
public final class SettingCleanHistoryViewModel_HiltModules {
	@dagger.Module
	@InstallIn({dagger.hilt.components.SingletonComponent.class})
	public abstract static class BindsModule {
	}

	@dagger.Module
	@InstallIn({dagger.hilt.components.SingletonComponent.class})
	public static final class KeyModule {
	}
}
