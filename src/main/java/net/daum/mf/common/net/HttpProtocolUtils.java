package net.daum.mf.common.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

import net.daum.mf.misc.AppVersion;

/**
 * HTTP 프로토콜과 관련된 유틸리티
 */
public final class HttpProtocolUtils {

  /**
   * Built on the first call and reused afterward, so appName, locale and version all come from
   * that first call.
   */
  private static String userAgent;

  /**
   * User-Agent 생성 (최초 생성한 값을 재사용한다)
   
   * @param context   앱 버전을 얻기 위한 컨텍스트
   * @param appName   User-Agent 에 들어갈 앱 이름
   * @return
   */
  public static String getUserAgent(Context context, String appName) {
    // An empty cached value is rebuilt, so a null or empty result is never cached.
    if (TextUtils.isEmpty(userAgent)) {
      userAgent = String.format("DaumMobileApp (Linux; U; Android %s; %s-%s) %s/%s",
              Build.VERSION.RELEASE,
              Locale.getDefault().getLanguage(),
              Locale.getDefault().getCountry(),
              appName,
              AppVersion.getVersion(context)
      );
    }
    return userAgent;
  }

  private HttpProtocolUtils() {
  }
}
