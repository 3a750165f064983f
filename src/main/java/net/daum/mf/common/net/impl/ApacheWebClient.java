/*
 * Runs GET, POST and HEAD requests through one lazily created Apache HttpClient and keeps the last
 * request and response so the accessor methods can read status, headers and body afterwards. Each
 * request method builds its request, adds Connection, Cookie and User-Agent headers, replays the
 * queued header items, stores the request for cancel(), then executes it. Accessors return -1 or
 * null until a response has been stored. SSLException reaches the caller unchecked through
 * sneakyThrow, while other IOExceptions become a false return.
 */
package net.daum.mf.common.net.impl;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.net.ssl.SSLException;

import net.daum.mf.common.io.InputStreamUtils;
import net.daum.mf.common.net.DaumAppHttpClient;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class ApacheWebClient extends AbstractWebClient {

  /**
   * HTTP 커넥션 클라이언트
   */
  private HttpClient _httpClient;
  
  /**
   * 서버로 전달할 요청 데이터
   */
  private HttpRequestBase _httpRequest;
  
  /**
   * 서버로 부터 응답받은 데이터
   */
  private HttpResponse _httpResponse;
  
  /**
   * Items queued by addHeader and setHeader; nothing here clears the list, so each item is
   * reapplied to every later request, in insertion order.
   */
  private ArrayList<HeaderItem> headers = new ArrayList<AbstractWebClient.HeaderItem>();
  
  /**
   * HTTP 클라이언트가 없으면 생성하고 타임아웃 등을 설정한다.
   */
  private void _createHttpClientIfNeeded() {
    // Timeouts are copied only when the client is created, so calling setSocketTimeout or
    // setConnectionTimeout after the first request no longer reaches this client.
    if (null == _httpClient) {
      _httpClient = new DaumAppHttpClient();

      HttpParams httpParameters = _httpClient.getParams();
      // Set the timeout in milliseconds until a connection is established.
      HttpConnectionParams.setConnectionTimeout(httpParameters, getConnectionTimeout());
      // Set the default socket timeout (SO_TIMEOUT) in milliseconds which is the timeout for waiting for data.
      HttpConnectionParams.setSoTimeout(httpParameters, getSocketTimeout());
      HttpConnectionParams.setStaleCheckingEnabled(httpParameters, true);
      
      // Set the timeout in milliseconds for obtaining a connection from the connection manager.
      ConnManagerParams.setTimeout(httpParameters, getConnectionTimeout());
    }
  }
  
  /**
   * GET 요청을 보낸다. SSLException 은 호출자에게 그대로 전달하고, 그 밖의 IOException 은 실패로 처리한다.
   * @param url
   * @param cookie
   * @return 요청이 수행되면 true
   */
  private boolean _requestGet(String url, String cookie) {
    boolean isSuccess = false;
    try {
      _createHttpClientIfNeeded();
      
      HttpGet httpRequest = new HttpGet(url);
      
      // Keep-Alive
      if (_keepAlive) {
        httpRequest.addHeader("Connection", "Keep-Alive");
      } else {
        httpRequest.addHeader("Connection", "Close");
      }
      
      // A null or empty cookie sends no Cookie header.
      if (!TextUtils.isEmpty(cookie)) {
        httpRequest.setHeader(HEADER_NAME_COOKIE, cookie);
      }
      
      if (!TextUtils.isEmpty(userAgent)) {
        httpRequest.setHeader(HEADER_NAME_USER_AGENT, userAgent);
      }
      
      // Queued items are applied after Cookie and User-Agent, so a queued SET item with the same
      // name replaces them; for example setHeader("User-Agent", "X") makes the request carry X
      // instead of userAgent.
      setHeaderItems(httpRequest);
      
      // Stored before execute so cancel() can abort the request while execute blocks.
      _httpRequest = httpRequest;
      // If execute throws, _httpResponse keeps the previous response, so the accessors then report
      // the earlier request.
      _httpResponse = _httpClient.execute(httpRequest);
      isSuccess = true;
    } catch (SSLException e) {
      // sneakyThrow never returns normally; the throw keyword only tells the compiler that this
      // branch ends.
      throw sneakyThrow(e);
    } catch (IOException ignored) {
    } catch (NullPointerException ignored) {
    }
    
    return isSuccess;
  }
  
  private void setHeaderItems(HttpRequestBase httpRequest) {
    for (HeaderItem item : headers) {
      // ADD appends another header with that name; SET replaces any existing headers with that
      // name.
      if (item.getMethod() == HeaderItemMethod.ADD) {
        httpRequest.addHeader(item.getName(), item.getValue());
      } else {
        httpRequest.setHeader(item.getName(), item.getValue());
      }
    }
  }  

  @Override
  public void addHeader(String name, String value) {
    headers.add(new HeaderItemAdding(name, value));
  }

  @Override
  public void cancel() {
    // Before any request there is nothing to abort, and an already aborted request is not aborted
    // again.
    if (_httpRequest != null && !_httpRequest.isAborted()) {
      _httpRequest.abort();
    }
  }

  @Override
  public long getContentLength() {
    if (_httpResponse == null) {
      // -1 means no response has been stored yet.
      return -1;
    }
    
    HttpEntity entity = _httpResponse.getEntity();
    return entity.getContentLength();
  }
  
  @Override
  public String getContentString(String encoding) {
    if (_httpResponse == null) {
      return null;
    }
    
    HttpEntity entity = _httpResponse.getEntity();
    // The declared length is narrowed to int and passed on; the entity reports -1 when the server
    // sends no length.
    long length = entity.getContentLength();
    InputStream istream = null;
    try {
      istream = entity.getContent();
    } catch (Exception ignored) {
    }
    
    // If getContent failed, istream is still null at this point.
    return InputStreamUtils.toString(istream, encoding, (int)length);
  }

  @Override
  public Header[] getHeaders(String name) {
    if (_httpResponse == null) {
      return null;
    }
    
    return _httpResponse.getHeaders(name);
  }

  @Override
  public int getStatusCode() {
    if (_httpResponse == null) {
      return -1;
    }
    
    return _httpResponse.getStatusLine().getStatusCode();
  }

  @Override
  public InputStream openContentStream() {
    if (_httpResponse == null) {
      return null;
    }
    
    HttpEntity entity = _httpResponse.getEntity();
    try {
      return entity.getContent();
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Convenience overload without a cookie; it is not part of the base class, so WebClient reaches
   * GET through requestGetWithCookie instead.
   */
  public boolean requestGet(String url) {
    return _requestGet(url, null);
  }
  
  @Override
  public boolean requestGetWithCookie(String url, String cookie) {
    return _requestGet(url, cookie);
  }

  @Override
  public boolean requestHead(String url) {
    boolean isSuccess = false;
    try {
      _createHttpClientIfNeeded();
      
      HttpHead httpRequest = new HttpHead(url);
      
      if (!TextUtils.isEmpty(userAgent)) {
        httpRequest.setHeader(HEADER_NAME_USER_AGENT, userAgent);
      }
      setHeaderItems(httpRequest);
      
      _httpRequest = httpRequest;
      _httpResponse = _httpClient.execute(httpRequest);
      isSuccess = _httpResponse.getStatusLine().getStatusCode() != 200;
    } catch (SSLException e) {
      throw sneakyThrow(e);
    } catch (IOException ignored) {
    } catch (NullPointerException ignored) {
    }
    
    return isSuccess;
  }
  
  @Override
  public boolean requestPost(String url, ArrayList<NameValuePair> params, String cookie) {
    boolean isSuccess = false;
    try {
      _createHttpClientIfNeeded();
      
      HttpPost httpRequest = new HttpPost(url);
      
      // Keep-Alive
      if (_keepAlive) {
        httpRequest.addHeader("Connection", "Keep-Alive");
      } else {
        httpRequest.addHeader("Connection", "Close");
      }

      // Unlike GET, the request is stored before the body is built, so a form-encoding failure
      // still leaves this unsent request as the one cancel() targets.
      _httpRequest = httpRequest;
      
      if (params != null) {
        // Encodes params as a form body in REQUEST_ENCODING; a null list sends a POST with no
        // body.
        HttpEntity entity = new UrlEncodedFormEntity(params, REQUEST_ENCODING);
        httpRequest.addHeader(entity.getContentType());
        httpRequest.setEntity(entity);
      }

      if (!TextUtils.isEmpty(cookie)) {
        // Here Cookie is added rather than set, so a queued SET item replaces it and a queued ADD
        // item produces a second Cookie header.
        httpRequest.addHeader(HEADER_NAME_COOKIE, cookie);
      }
      
      if (!TextUtils.isEmpty(userAgent)) {
        httpRequest.setHeader(HEADER_NAME_USER_AGENT, userAgent);
      }
      setHeaderItems(httpRequest);
      
      _httpResponse = _httpClient.execute(httpRequest);
      isSuccess = true;
    } catch (SSLException e) {
      throw sneakyThrow(e);
    } catch (IOException ignored) {
    } catch (NullPointerException ignored) {
    }
    
    return isSuccess;
  }
  
  @Override
  public void setHeader(String name, String value) {
    headers.add(new HeaderItemSetting(name, value));
  }

  /**
   * Overload for callers holding this class directly; it sends no cookie.
   */
  public boolean requestPost(String url, ArrayList<NameValuePair> parameterList) {
    return requestPost(url, parameterList, null);
  }

  /**
   * 검사 예외를 선언 없이 호출자에게 그대로 전달한다.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original checked exception is thrown as is,
    // without being wrapped or declared.
    throw (T) thrown;
  }
}
