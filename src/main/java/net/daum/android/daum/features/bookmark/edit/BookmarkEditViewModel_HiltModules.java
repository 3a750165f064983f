package net.daum.android.daum.features.bookmark.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * BookmarkEditViewModel을 위한 Hilt 모듈 모음입니다.
 *
 * 구성:
 * - KeyModule: ViewModel 키 모듈
 * - BindsModule: ViewModel 바인딩 모듈
 */
@OriginatingElement(
    topLevelClass = BookmarkEditViewModel.class
)
public final class BookmarkEditViewModel_HiltModules {
    /**
     * Empty key module with no provider methods.
     */
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }

    /**
     * Abstract module that declares no bindings.
     */
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }
}
