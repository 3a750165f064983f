package net.daum.android.daum.ui.setting.display;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingDisplayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
	/**
	 * Always returns the shared Boolean.TRUE constant, so every call yields the same unqualified,
	 * unscoped value.
	 */
	@Override
	public Boolean get() {
		return Boolean.TRUE;
	}

	public static final class InstanceHolder {
		static {
			new SettingDisplayViewModel_HiltModules_KeyModule_ProvideFactory();
		}
	}
}
