package net.daum.android.daum.scheme;

/**
 * Intent나 Deep link Uri로 전달되는 URI Scheme를 처리합니다.
 *
 */
public interface ISchemeHander {
}
