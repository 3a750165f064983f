package net.daum.android.daum.features.bookmark.folder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 북마크 폴더 화면(BookmarkFolderFragment)의 Hilt 의존성 주입을 위한 인터페이스입니다.
 *
 * - OriginatingElement: 원본 프래그먼트 클래스 참조
 * - GeneratedEntryPoint: Hilt 내부적으로 인식하는 Entry Point 표시
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BookmarkFolderFragment.class
)
public interface BookmarkFolderFragment_GeneratedInjector {
}
