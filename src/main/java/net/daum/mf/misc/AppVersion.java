package net.daum.mf.misc;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 설치된 애플리케이션의 버전코드와 버전명을 얻을 때 사용하는 클래스
 * 
 */
public final class AppVersion {
  /**
   * 설치된 애플리케이션의 버전명을 파악한다
   * 
   * @return 버전명
   * @deprecated {@link #getVersionName(Context)}를 사용한다
   */
  @Deprecated
  public static String getVersion(Context context) {
    return getVersionName(context);
  }

  /**
   * 설치된 애플리케이션의 버전코드를 파악한다
   * 
   * @param context
   * @return 버전코드
   */
  public static int getVersionCode(Context context) {
    // If the application context is not an Application, this cast throws ClassCastException before
    // the try block can catch anything.
    Context app = (Application) context.getApplicationContext();
    PackageManager pm = app.getPackageManager();
    // -1 is returned when the package lookup throws.
    int version = -1;
    try {
      PackageInfo pi = pm.getPackageInfo(app.getPackageName(), 0);
      version = pi.versionCode;
    } catch (Exception e) {
      // ignore
    }
    return version;
  }

  /**
   * 설치된 애플리케이션의 버전명을 파악한다
   * 
   * @param context
   * @return 버전명
   */
  public static String getVersionName(Context context) {
    Context app = (Application) context.getApplicationContext();
    PackageManager pm = app.getPackageManager();
    // null is returned when the lookup throws, and also when the package declares no versionName.
    String versionName = null;
    try {
      PackageInfo pi = pm.getPackageInfo(app.getPackageName(), 0);
      versionName = pi.versionName;
    } catch (Exception e) {
      // ignore
    }
    return versionName;
  }

  private AppVersion() {}
}
