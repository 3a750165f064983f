package net.daum.mf.common.net.impl;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.apache.http.NameValuePair;

/**
 * 웹 클라이언트
 * <p>
 * REST 방식으로 WEB API를 질의 및 응답을 받는 웹 클라이언트
 * 기본적으로 UTF-8 인코딩으로 응답 데이터를 반환한다.
 */
public abstract class AbstractWebClient {
  
  /**
   * Records whether a stored header item is added alongside existing values or replaces them.
   */
  public static enum HeaderItemMethod {
    ADD,
    SET,
    ;
  }
  
  public static class HeaderItem {
    private HeaderItemMethod method;
    private String name;
    private String value;

    public HeaderItem(HeaderItemMethod m, String n, String v) {
      method = m;
      name = n;
      value = v;
    }
    
    public HeaderItemMethod getMethod() {
      return method;
    }
    
    public String getName() {
      return name;
    }
    
    public String getValue() {
      return value;
    }
    
  };
  
  public static class HeaderItemAdding extends HeaderItem {
    public HeaderItemAdding(String n, String v) {
      super(HeaderItemMethod.ADD, n, v);
    }
  }

  public static class HeaderItemSetting extends HeaderItem {
    public HeaderItemSetting(String n, String v) {
      super(HeaderItemMethod.SET, n, v);
    }
  };

  /**
   * This pool is shared by every client. A SynchronousQueue holds no tasks, so each task without
   * an idle thread starts a new one, up to Integer.MAX_VALUE threads. Threads above the two core
   * threads end after 60 seconds idle.
   */
  public static final ExecutorService executor = new ThreadPoolExecutor(
      2, Integer.MAX_VALUE /* corePoolSize, maxPoolSize */,
      60L, TimeUnit.SECONDS /* keepAliveTime, unit */,
      new SynchronousQueue<Runnable>());
  public static final String REQUEST_ENCODING = "utf-8";
  /**
   * Timeouts are in milliseconds: 30,000 to connect and 60,000 for socket reads.
   */
  public static final int DEFAULT_CONNECTION_TIMEOUT = 30 * 1000;

  public static final int DEFAULT_SOCKET_TIMEOUT = 60 * 1000;

  public static final String HEADER_NAME_COOKIE = "Cookie";
  public static final String HEADER_NAME_USER_AGENT = "User-Agent";
  private static final int GINGERBREAD = 9; // equals to android.os.Build.VERSION_CODES.GINGERBREAD
  
  /**
   * User-Agent 헤더 값
   */
  public String userAgent;
  
  /**
   * SOCKET TIME OUT 값.
   */
  private int _socketTimeout = DEFAULT_SOCKET_TIMEOUT;
  /**
   * CONNECTION TIME OUT 값.
   */
  private int _connectionTimeout = DEFAULT_CONNECTION_TIMEOUT;
  /**
   * KEEP ALIVE 설정 여부.
   */
  public boolean _keepAlive = true;

  /**
   * 웹 클라이언트의 구현체를 정의한다
   * @return   구현된 웹 클라이언트 객체를 리턴한다
   */
  public static AbstractWebClient newInstance() {
    // Every client, including those made by WebClient, comes from here.
    return new ApacheWebClient();
  }
  
  /**
   * 공용 스레드 풀에서 작업을 실행한다.
   * @param runnable
   */
  public void execute(Runnable runnable) {
    executor.execute(runnable);
  }
  
  /**
   * Only 2xx counts as success, so 204 passes while 304 and 404 do not.
   */
  public static boolean isSuccessStatusCode(int statusCode) {
    return statusCode >= 200 && statusCode < 300;
  }
  
  public String getUserAgent() {
    return userAgent;
  }
  
  public void setUserAgent(String userAgent) {
    this.userAgent = userAgent;
  }
  
  public void setSocketTimeout(int timeout) {
    _socketTimeout = timeout;
  }
  
  public void setConnectionTimeout(int timeout) {
    _connectionTimeout = timeout;
  }
  
  public int getConnectionTimeout() {
    return _connectionTimeout;
  }
  
  public int getSocketTimeout() {
    return _socketTimeout;
  }
  
  public void setKeepAlive(boolean keepAlive) {
    _keepAlive = keepAlive;
  }
  
  /**
   * 설정된 헤더의 정보를 얻는다
   * @param name   헤더의 이름
   * @return   헤더의 정보
   */
  public abstract Header[] getHeaders(String name);
  
  /**
   * 헤더에 데이터를 추가한다
   * @param name   헤더를 지정한다
   * @param value   헤더 값을 지정한다
   */
  public abstract void addHeader(String name, String value);
  
  /**
   * 헤더에 데이터를 설정한다
   * @param name   헤더를 지정한다
   * @param value   헤더 값을 지정한다
   */
  public abstract void setHeader(String name, String value);
  
  /**
   * 요청을 취소한다
   */
  public abstract void cancel();
  
  /**
   * 응답 상태 코드를 얻는다
   * @return   응답 상태 코드
   */
  public abstract int getStatusCode();
  
  /**
   * 응답 데이터의 길이를 얻는다
   * @return   요청한 데이터의 길이
   */
  public abstract long getContentLength();
  
  /**
   * 응답 데이터를 입력 스트림으로 얻는다
   * @return   요청한 데이터의 입력 스트림
   */
  public abstract InputStream openContentStream();
  
  /**
   * 응답 데이터를 문자열로 얻는다
   * @return   요청한 데이터로 변환된 문자열
   */
  public abstract String getContentString(String encoding);
  
  /**
   * GET 형식으로 요청한다
   * @param url  요청할 URL 지점
   * @param cookie  유저의 쿠키정보
   * @return   성공하면 true, 아니면 false 를 반환한다
   */
  public abstract boolean requestGetWithCookie(String url, String cookie);
  
  /**
   * POST 형식으로 요청한다
   * @param url   요청할 URL 지점
   * @param params   POST 형식으로 전송할 파라미터
   * @param cookie  유저의 쿠키정보
   * @return   성공하면 true, 아니면 false 를 반환한다
   */
  public abstract boolean requestPost(String url, ArrayList<NameValuePair> params, String cookie);
  
  /**
   * HEAD 형식으로 요청한다
   * @param url  요청할 URL 지점
   * @return   성공하면 true, 아니면 false 를 반환한다
   */
  public abstract boolean requestHead(String url);
}
