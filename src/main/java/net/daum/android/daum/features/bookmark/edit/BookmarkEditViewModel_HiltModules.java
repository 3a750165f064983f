package net.daum.android.daum.features.bookmark.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * BookmarkEditViewModel을 위한 Hilt 모듈 모음입니다.
 *
 * 구성:
 * - KeyModule: ViewModel 키 모듈
 * - BindsModule: ViewModel 바인딩 모듈
 */
@OriginatingElement
public final class BookmarkEditViewModel_HiltModules {
    /**
     * Empty key module with no provider methods.
     */
    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }

    /**
     * Abstract module that declares no bindings.
     */
    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }
}
