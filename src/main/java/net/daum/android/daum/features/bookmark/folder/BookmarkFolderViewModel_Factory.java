package net.daum.android.daum.features.bookmark.folder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * 북마크 폴더용 ViewModel의 Dagger 팩토리입니다.
 *
 * {@link Factory}
 * - Dagger가 인스턴스 생성 시 사용하는 표준 인터페이스
 *
 * {@link DaggerGenerated}
 * - build-time에 annotation processor로 생성됨(코드 직접 수정 금지)
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkFolderViewModel_Factory implements Factory<BookmarkFolderViewModel> {
  /**
   * 인스턴스를 반환하지 않고 항상 NullPointerException을 발생시킵니다.
   */
  @Override
  public BookmarkFolderViewModel get() {
    throw null;
  }
}
