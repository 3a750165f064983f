package net.daum.android.daum.features.bookmark.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * BookmarkEditViewModel 키 모듈의 Dagger 팩토리입니다.
 *
 * - {@link Factory}: Dagger 공통 팩토리 인터페이스
 * - {@link DaggerGenerated}: Dagger에서 자동 생성된 코드 표시
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookmarkEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    /**
     * 키 값으로 항상 true를 반환합니다.
     *
     * @return Boolean.TRUE
     */
    @Override
    public Boolean get() {
        return Boolean.TRUE;
    }

    /**
     * 클래스 초기화 시 팩토리 인스턴스를 하나 생성합니다.
     */
    public static final class InstanceHolder {
        static {
            // Runs once, when the JVM first initializes InstanceHolder.
            new BookmarkEditViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
