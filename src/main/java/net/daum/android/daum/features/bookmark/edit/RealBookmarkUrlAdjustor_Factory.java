package net.daum.android.daum.features.bookmark.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * RealBookmarkUrlAdjustor 클래스에 대한 Dagger 팩토리입니다.
 *
 * Hilt Metadata:
 * - QualifierMetadata: Qualifier 추적을 위해 필요
 * - ScopeMetadata: 스코프(수명 주기) 추적을 위해 필요
 * - DaggerGenerated: 코드가 생성되었음을 명시
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RealBookmarkUrlAdjustor_Factory implements Factory<RealBookmarkUrlAdjustor> {
  /**
   * RealBookmarkUrlAdjustor 인스턴스를 반환합니다.
   *
   * @return 호출할 때마다 새 RealBookmarkUrlAdjustor 인스턴스.
   */
  @Override
  public RealBookmarkUrlAdjustor get() {
    return new RealBookmarkUrlAdjustor();
  }

  /**
   * The static block runs once on class initialization. get() still builds a new adjustor on every
   * call, regardless of this holder.
   */
  public static final class InstanceHolder {
    static {
      new RealBookmarkUrlAdjustor_Factory();
    }
  }
}
