package net.daum.mf.common.net;

import java.io.InputStream;
import java.util.ArrayList;

import net.daum.mf.common.net.impl.AbstractWebClient;

import org.apache.http.Header;
import org.apache.http.NameValuePair;

/**
 * 웹 클라이언트
 * <p>
 * REST 방식으로 WEB API를 질의 및 응답을 받는 웹 클라이언트
 * 기본적으로 UTF-8 인코딩으로 응답 데이터를 반환한다.
 */
public class WebClient {
  
  /**
   * This field is shared and mutable. Changing it alters what getContentString() decodes with for
   * every WebClient.
   */
  public static String DEFAULT_CONTENTS_ENCODING = AbstractWebClient.REQUEST_ENCODING;
  
  public AbstractWebClient webClient;
  
  /**
   * Each WebClient owns one client from AbstractWebClient.newInstance() and forwards every call to
   * it.
   */
  public WebClient() {
    webClient = AbstractWebClient.newInstance();
  }
  
  public void setUserAgent(String userAgent) {
    webClient.setUserAgent(userAgent);
  }
  
  public void setSocketTimeout(int timeout) {
    webClient.setSocketTimeout(timeout);
  }
  
  public void setConnectionTimeout(int timeout) {
    webClient.setConnectionTimeout(timeout);
  }

  public int getConnectionTimeout() {
    return webClient.getConnectionTimeout();
  }
  
  public int getSocketTimeout() {
    return webClient.getSocketTimeout();
  }
  
  /**
   * 설정된 헤더의 정보를 얻는다
   * @param name   헤더의 이름
   * @return   헤더의 정보
   */
  public Header[] getHeaders(String name) {
    return webClient.getHeaders(name);
  }
  
  /**
   * 헤더에 데이터를 추가한다
   * @param name   헤더를 지정한다
   * @param value   헤더 값을 지정한다
   */
  public void addHeader(String name, String value) {
    webClient.addHeader(name, value);
  }
  
  /**
   * 헤더에 데이터를 설정한다
   * @param name   헤더를 지정한다
   * @param value   헤더 값을 지정한다
   */
  public void setHeader(String name, String value) {
    webClient.setHeader(name, value);
  }
  
  /**
   * 요청을 취소한다
   */
  public void cancel() {
    webClient.cancel();
  }
  
  /**
   * 응답 상태 코드를 얻는다
   * @return   응답 상태 코드
   */
  public int getStatusCode() {
    return webClient.getStatusCode();
  }
  
  /**
   * 응답 데이터의 길이를 얻는다
   * @return   요청한 데이터의 길이
   */
  public long getContentLength() {
    return webClient.getContentLength();
  }
  
  /**
   * 응답 데이터를 입력 스트림으로 얻는다
   * @return   요청한 데이터의 입력 스트림
   */
  public InputStream openContentStream() {
    return webClient.openContentStream();
  }
  
  /**
   * 응답 데이터를 문자열로 얻는다.
   * {@link #DEFAULT_CONTENTS_ENCODING} 인코딩으로 변환한 결과를 얻는다.
   * @return   요청한 데이터로 변환된 문자열
   */
  public String getContentString() {
    return webClient.getContentString(DEFAULT_CONTENTS_ENCODING);
  }
  
  /**
   * 응답 데이터를 문자열로 얻는다
   * @return   요청한 데이터로 변환된 문자열
   */
  public String getContentString(String encoding) {
    return webClient.getContentString(encoding);
  }
  
  /**
   * GET 형식으로 요청한다
   * @param url  요청할 URL 지점
   * @return   성공하면 true, 아니면 false 를 반환한다
   */
  public boolean requestGet(String url) {
    // A plain GET is a cookie request with a null cookie.
    return webClient.requestGetWithCookie(url, null);
  }
  
  /**
   * GET 형식으로 요청한다
   * @param url  요청할 URL 지점
   * @param cookie 유저의 쿠키정보
   * @return   성공하면 true, 아니면 false 를 반환한다
   */
  public boolean requestGetWithCookie(String url, String cookie) {
    return webClient.requestGetWithCookie(url, cookie);
  }
  
  /**
   * POST 형식으로 요청한다
   * @param url   요청할 URL 지점
   * @param parameterList   POST 형식으로 전송할 파라미터
   * @return   성공하면 true, 아니면 false 를 반환한다
   */
  public boolean requestPost(String url, ArrayList<org.apache.http.NameValuePair> parameterList) {
    // Sends no cookie.
    return webClient.requestPost(url, parameterList, null);
  }
  
  /**
   * POST 형식으로 요청한다
   * @param url   요청할 URL 지점
   * @param params   POST 형식으로 전송할 파라미터
   * @param cookie  유저의 쿠키정보
   * @return   성공하면 true, 아니면 false 를 반환한다
   */
  public boolean requestPost(String url, ArrayList<NameValuePair> params, String cookie) {
    return webClient.requestPost(url, params, cookie);
  }
  
  /**
   * HEAD 형식으로 요청한다
   * @param url  요청할 URL 지점
   * @return   성공하면 true, 아니면 false 를 반환한다
   */
  public boolean requestHead(String url) {
    return webClient.requestHead(url);
  }
  
  /**
   * 사용자가 커넥션을 계속 유지할지 정한다
   * @param keepAlive
   */
  public void setKeepAlive(boolean keepAlive) {
    webClient.setKeepAlive(keepAlive);
  }
  
}
