package net.daum.mf.gen;

/**
 * 라이브러리에서 사용하는 메타들
 */
public class MobileLibraryAndroidMeta {
  /**
   * Android 라이브러리들의 버전 문자열
   * 
   * @return 현재 빌드된 라이브러리들의 버전 문자열
   */
  public static String getVersion() {
    // A fixed literal that nothing here reads from the package or build at runtime.
    return "2.0.5";
  }
}
