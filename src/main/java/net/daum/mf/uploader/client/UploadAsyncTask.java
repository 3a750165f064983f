/*
 * Runs one file upload off the main thread for an UploadClient and reports the outcome through the
 * client's delegate. doInBackground builds a content body from the UploadItem, then upload
 * performs two HTTP posts in order: prepareUpload sends a multipart form describing the file and
 * keeps the info and append URLs from the XML reply, and continueUpload sends the file to the
 * append URL and keeps the result URL. Content bodies call progressUpdate, which publishes a
 * percentage to onProgressUpdate on the main thread; onPostExecute then maps the stored result
 * fields to a success callback or one error code.
 */
package net.daum.mf.uploader.client;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.net.OkHttpHelper;
import com.google.common.base.Preconditions;
import net.daum.android.framework.net.NetworkManager;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.xml.XmlDataMapper;
import net.daum.mf.uploader.UploadClient;
import net.daum.mf.uploader.UploadClientDelegate;
import net.daum.mf.uploader.UploadCodes;
import net.daum.mf.uploader.UploadData;
import net.daum.mf.uploader.UploadItem;
import net.daum.mf.uploader.exception.UploadException;
import net.daum.mf.uploader.http.ContentBodyHttpEntity;
import net.daum.mf.common.net.DaumAppHttpClient;
import net.daum.mf.uploader.http.HttpMultipartMode;
import net.daum.mf.uploader.http.MultipartEntity;
import net.daum.mf.uploader.http.content.AbstractContentBody;
import net.daum.mf.uploader.http.content.FileBody;
import net.daum.mf.uploader.http.content.InputStreamBody;
import net.daum.mf.uploader.http.content.StringBody;
import net.daum.mf.uploader.xml.UploadHost;
import net.daum.mf.uploader.xml.UploadResult;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpParams;

/**
 * 파일업로드 AsyncTask.
 * 
 */
public class UploadAsyncTask extends AsyncTask<UploadClient, Integer, Boolean> implements UploadClient.ProgressDelegate {
    /**
     * Digest name handed to makeChecksum for image uploads only; videos send the literal checksum
     * "none".
     */
    private static final String CHECKSUM_ALGORITHM = "SHA1";
    private static final String HOST_REAL = "http://upload-files.example";
    private static final String HOST_RESOLVE_URL = HOST_REAL + "/hostname.xml";
    /**
     * Path appended to a resolved bare host name to form the prepare URL.
     */
    private static final String PREPARE_UPLOAD_URL = "/prepare_upload";

    /**
     * Held weakly so a running task does not keep the client alive; every use re-reads it and
     * stops when it has been cleared.
     */
    private WeakReference<UploadClient> uploadClientRef;    // WeakReference to UploadClient

    /**
     * Set only by continueUpload from the append reply; onPostExecute needs its raw XML string
     * before reporting success.
     */
    private UploadResult uploadResult;
    
    /**
     * Created lazily on the main thread in onProgressUpdate; doInBackground reads it to decide
     * whether a timeout came after all bytes were sent.
     */
    private UploadClientDelegate.UploadProgress progress;

    /**
     * Never assigned in this class, so continueUpload sends from offset 0.
     */
    private int uploadSize;
    
    /**
     * Filled by prepareUpload from the prepare reply; continueUpload posts to uploadAppendUrl, so
     * the two calls must run in that order.
     */
    private String uploadInfoUrl;
    private String uploadAppendUrl;
    /**
     * Non-null only after a successful append reply; onPostExecute uses null to tell a missing
     * result URL apart from full success.
     */
    private String resultUrl;

    @Override
    protected Boolean doInBackground(UploadClient... params) {
        boolean isOK = false;

        UploadClient uploadClient = params[0];
        uploadClientRef = new WeakReference<UploadClient>(uploadClient);
        UploadClient client = uploadClientRef.get();
        // Without a delegate nobody can hear the result, so the task ends with false and no
        // request is made.
        if (client == null || client.getDelegate() == null) {
            return isOK;
        }

        UploadData uploadData = client.getUploadData();
        // A null body means the item has no usable path, so nothing is sent and the task ends with
        // false.
        AbstractContentBody contentBody = getContentBody(uploadData, uploadData.getUploadItem());
        if (contentBody == null) {
            return isOK;
        }

        try {
            isOK = upload(contentBody);
        } catch (SocketTimeoutException e) {
            // progress 100% 상태에서 발생한 SocketTimeoutException 은 성공으로 처리한다.
            if (progress != null && progress.getCurrentFileProgress() == 100) {
                // All bytes were written before the read timed out, so the upload counts as done;
                // resultUrl stays null, so onPostExecute reports
                // UPLOAD_SUCCESS_BUT_CHECK_UPLOAD_SERVER rather than success.
                isOK = true;
            }
        } catch (IOException e) {
            LogUtils.error(null, e);
        } catch (UploadException e) {
            LogUtils.error(null, e);
        } catch (IllegalArgumentException e) {
            LogUtils.error(null, e);
        }
        return isOK;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);

        boolean isOK = false;
        if (result != null && result.booleanValue()) isOK = true;

        if (uploadClientRef == null) return;

        UploadClient uploadClient = uploadClientRef.get();
        if (uploadClient == null) return;
        
        // Cleared before the delegate check so the client can start a new upload even when no
        // delegate remains.
        uploadClient.setRunning(false);

        if (uploadClient.getDelegate() == null) return;

        boolean removeRefAndTask = true;    // 네트워크 오류가 아니면 reference 를 정리합니다.
        // Success needs a true result, a result URL and the raw reply XML together; a true result
        // with a URL but no XML falls through to the network check below.
        if (isOK == true && resultUrl != null && uploadResult != null && uploadResult.getXmlString() != null) {
            // 성공시에만 결과 URL 을 전달한다.
            uploadClient.getDelegate().onSuccessUpload(resultUrl);
            uploadClient.getDelegate().onSuccessUpload(resultUrl, uploadResult.getXmlString());
        } else if (isOK == true && resultUrl == null) {
            uploadClient.onErrorOccured(UploadCodes.UPLOAD_SUCCESS_BUT_CHECK_UPLOAD_SERVER);
        } else if (NetworkManager.isNetworkConnected() == false) {
            uploadClient.onErrorOccured(UploadCodes.UPLOAD_NETWORK_ERROR);
            removeRefAndTask = false;
        } else {
            uploadClient.onErrorOccured(UploadCodes.UPLOAD_FAIL);
        }

        if (removeRefAndTask == true) {
            // 중복 업로드 방지를 위한 Manager 삭제.
            UploadDataManager.getInstance().removeUploadDataRef(uploadClient.getUploadData());
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        
        // Created on first use so doInBackground can later read the last percentage.
        if (progress == null) {
            progress = new UploadClientDelegate.UploadProgress();
        }
        
        int currentProgress = values[0].intValue();
        
        // Equal consecutive percentages are dropped, so the delegate hears each change once and
        // onSuccessSendData is not repeated while progress stays at 100.
        if (progress.getCurrentFileProgress() == currentProgress) {
            return;
        }
        
        progress.setCurrentFileProgress(currentProgress);
        
        if (uploadClientRef == null) return;
        
        UploadClient uploadClient = uploadClientRef.get();
        if (uploadClient == null || uploadClient.getDelegate() == null) return;
        
        UploadClientDelegate delegater = uploadClient.getDelegate();
        delegater.onProgressChanged(progress);
        if (currentProgress == 100) {
            delegater.onSuccessSendData();
        }
    }

    /** 
     * ProgressDelegate implementation.
     */
    @Override
    public void progressUpdate(long writeCount, long totalSize) {
        // A total of 0 publishes nothing, which also keeps the division below from failing.
        if(totalSize != 0){
            // 큰 값은 KB 단위로 줄여서 퍼센트를 계산한다.
            if (totalSize > 1024) {
                // Shifting by 10 divides by 1024; any total above 1024 stays at least 1 after the
                // shift, so the divisor is never zero. Example: 5,000,000 of 10,000,000 bytes
                // becomes 4882 of 9765, and 488200 / 9765 truncates to 49 percent.
                writeCount = writeCount >> 10;
                totalSize = totalSize >> 10;
            }
            publishProgress((int) ((writeCount * 100) / totalSize));
        }
    }
    
    /**
     * 업로드를 준비한 뒤 파일 데이터를 전송한다.
     * @param contentBody 업로드할 데이터
     * @return 업로드 성공 여부
     * @throws UploadException
     * @throws IOException
     */
    private boolean upload(AbstractContentBody contentBody) throws UploadException, IOException {
        // Reads the client again because the weak reference may have been cleared since
        // doInBackground checked it.
        UploadClient uploadClient = uploadClientRef.get();
        if (uploadClient == null) return false;
        UploadData uploadData = uploadClient.getUploadData();

        List<Header> headerList = uploadData.getHeaders();
        String serviceName = uploadData.getServiceName();
        String prepareUploadUrl = getPrepareUploadUrl(uploadData);
        // A null URL means the host lookup failed or got a non-success status, so nothing is sent.
        if (prepareUploadUrl == null) return false;
        
        boolean isOK = prepareUpload(contentBody, prepareUploadUrl, serviceName, headerList);
        if (isOK) {
            isOK = continueUpload(contentBody, headerList);
        }
        return isOK;
    }

    /**
     * Command : FileUpload.(image or file)
     * 
     */
    private UploadResult httpCommunication(HttpPost httpRequest) throws IOException, UploadException {
        DefaultHttpClient httpClient = new DaumAppHttpClient();
        HttpParams httpParameters = httpClient.getParams();
        // Read timeout 10 s, connect timeout 3 s, 8 KB socket buffer; Nagle's algorithm is off and
        // pooled connections are checked for staleness before reuse.
        httpParameters.setIntParameter(CoreConnectionPNames.SO_TIMEOUT, 10 * 1000)
                      .setIntParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 3 * 1000)
                      .setIntParameter(CoreConnectionPNames.SOCKET_BUFFER_SIZE, 8192)
                      .setBooleanParameter(CoreConnectionPNames.TCP_NODELAY, true)
                      .setBooleanParameter(CoreConnectionPNames.STALE_CONNECTION_CHECK, true);
        
        HttpResponse httpResponse = httpClient.execute(httpRequest);
        
        int status = httpResponse.getStatusLine().getStatusCode();
        // Any HTTP status other than 200 drains the body so the connection can be released, then
        // returns null, which both callers treat as failure.
        if (status != 200) {
            httpResponse.getEntity().consumeContent();
            return null;
        }
        
        HttpEntity httpEntity = httpResponse.getEntity();
        UploadResult uploadResult = null; 
        if (httpEntity != null) {
            String responseResult = convertStreamToString(httpEntity.getContent());
            
            try {
                XmlDataMapper xmlDataMapper = new XmlDataMapper();
                xmlDataMapper.setMappingNode(UploadResult.getRootNode());
                // The reply body is parsed as XML against UploadResult's root node; the raw text
                // is kept on the result for the success callback.
                uploadResult = (UploadResult)xmlDataMapper.parseString(responseResult);
                if (uploadResult != null) {
                    LogUtils.error(uploadResult.toString());
                    uploadResult.setXmlString(responseResult);
                }
            } catch (Exception e) {
                // A parse failure is reported and logged, and null is returned just as for a bad
                // status.
                DaumApplication.sendExceptionWithDescription(null, "[UploadResult] " + e.getMessage());
                LogUtils.error(null, e);
            }
        }
        return uploadResult;
    }
    
    /**
     * 업로드 준비 요청을 보내고 응답에서 info, append URL 을 추출한다.
     */
    private boolean prepareUpload(AbstractContentBody contentBody, String prepareUploadUrl, String serviceName, List<Header> headerList) 
            throws UploadException, IOException {
        // Upload.
        HttpPost httpRequest = new HttpPost(prepareUploadUrl);

        for (int i=0; i<headerList.size(); i++) {
            httpRequest.setHeader(headerList.get(i));
        }

        StringBody type = null;
        // Videos are sent as type "attach" with checksum "none"; every other kind is sent as
        // "image" with a SHA1 checksum of the content.
        if (UploadItem.UPLOAD_TYPE_VIDEO_FILE == contentBody.getUploadType()) {
            type = new StringBody("attach");
        } else {
            type = new StringBody("image");
        }
        StringBody service = new StringBody(serviceName);
        StringBody src = new StringBody("append");
        StringBody check_sum = null;
        if (UploadItem.UPLOAD_TYPE_VIDEO_FILE == contentBody.getUploadType()) {
            check_sum = new StringBody("none");
        } else {
            String checksum = contentBody.makeChecksum(CHECKSUM_ALGORITHM);
            check_sum = new StringBody(checksum);
        }
        
        StringBody isAutoOrient = new StringBody("1");
        
        // The fixed fields give the service, the "append" mode, auto orientation on, the file
        // name, its byte length and the checksum.
        MultipartEntity reqEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
        reqEntity.addPart("type", type);             // image or attach
        reqEntity.addPart("service", service);       // service name
        reqEntity.addPart("src", src);               // append
        reqEntity.addPart("auto_orient", isAutoOrient);
        reqEntity.addPart("filename", new StringBody(contentBody.getFilename()));     // 파일명
        reqEntity.addPart("filesize", new StringBody(String.valueOf(contentBody.getContentLength())));  // 파일크기
        reqEntity.addPart("checksum", check_sum);
        
        UploadClient uploadClient = uploadClientRef.get();
        if (uploadClient == null) return false;
        UploadData uploadData = uploadClient.getUploadData();
        
        // Caller parameters follow the fixed fields; a key already in the form, such as "service",
        // ends the prepare step with false before any request is sent.
        if (!uploadData.getRequestParamList().isEmpty()) {
            for (Map.Entry<String, String> param : uploadData.getRequestParamList().entrySet()) {
                if (reqEntity.nameSet.contains(param.getKey())) {
                    return false;
                }
                reqEntity.addPart(param.getKey(), new StringBody(param.getValue()));
            }
        }
        
        httpRequest.setEntity(reqEntity);

        UploadResult uploadResult = httpCommunication(httpRequest);
        if (uploadResult == null) {
            return false;
        } else {
            // The XML header's own response code must be "200"; an HTTP 200 carrying any other
            // code in the body still fails.
            if ("200".equals(uploadResult.getHeader().getResponseCode())) {
                if (uploadResult.getItem().getUrlInfo() == null) {
                    return false;
                }
                
                // These two URLs link the steps: continueUpload posts to the append URL, and the
                // info URL is handed to the delegate.
                uploadInfoUrl = uploadResult.getItem().getPropertyFromUrl("info");
                uploadAppendUrl = uploadResult.getItem().getPropertyFromUrl("append");
                
                if (uploadClient.getDelegate() != null) {
                    // This code runs on the background thread, so the callback is posted to the
                    // main looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            uploadClient.getDelegate().onResultKeyReceived(uploadInfoUrl);
                        }
                    });
                }
                return true;
            }
        }
        return false;
    }
    
    /**
     * 파일 데이터를 전송하고 응답에서 결과 URL 을 추출한다.
     */
    private boolean continueUpload(AbstractContentBody contentBody, List<Header> headerList) 
            throws UploadException, IOException {
        // Upload.
        HttpPost httpRequest = new HttpPost(uploadAppendUrl);

        for (int i=0; i<headerList.size(); i++) {
            httpRequest.setHeader(headerList.get(i));
        }

        contentBody.setOffset(uploadSize);
        
        HttpEntity entity = new ContentBodyHttpEntity(contentBody);
        httpRequest.setEntity(entity);

        UploadResult uploadResult = httpCommunication(httpRequest);
        if (uploadResult == null) {
            return false;
        } else {
            // Stored before the code check so onPostExecute can read the reply XML; success there
            // still needs resultUrl.
            this.uploadResult = uploadResult;
            
            if ("200".equals(uploadResult.getHeader().getResponseCode()) && uploadResult != null && uploadResult.getItem() != null) {
                if (uploadResult.getItem().getUrlInfo() == null) {
                    return false;
                }
                
                // The result URL is the "attach" property of the reply's URL info; if it is null,
                // onPostExecute reports UPLOAD_SUCCESS_BUT_CHECK_UPLOAD_SERVER.
                resultUrl = uploadResult.getItem().getPropertyFromUrl("attach");
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns the caller's fixed upload URL, or else asks the host-resolve service for a host on
     * every call; any failure yields null.
     */
    private static String getPrepareUploadUrl(UploadData uploadData) {
        String url = uploadData.getUploadUrl();
        if (url != null) return url;
        
        Response response = null;
        try {
            /**
             * Upload URL 는 매 업로드 마다 가져온다.
             */
            OkHttpClient okHttpClient = OkHttpHelper.newOkHttpClient();
            Request request = new Request.Builder().url(HOST_RESOLVE_URL).get().build();
            response = okHttpClient.newCall(request).execute();
            if (response.isSuccessful()) {
                XmlDataMapper xmlDataMapper = new XmlDataMapper();
                xmlDataMapper.setMappingNode(UploadHost.getRootNode());
                UploadHost uploadHost = (UploadHost) xmlDataMapper.parseString(response.body().string());
                String host = uploadHost.getHost();
                
                // An empty host throws here and lands in the catch below, so the method returns
                // null.
                Preconditions.checkArgument(!TextUtils.isEmpty(host), "[UploadURL] host is empty.");
                // A bare host gets the scheme in front and the prepare path after it; a value
                // already starting with the scheme is used unchanged, without the path.
                if (!host.startsWith("http://")) {
                    url = "http://" + host + PREPARE_UPLOAD_URL;
                } else {
                    url = host;
                }
                return url;
            }
        } catch (Exception e) {
            DaumApplication.sendExceptionWithDescription(null, "[UploadHost] " + e.getMessage());
            LogUtils.error(null, e);
        } finally {
           // Closed in finally so the connection is released on success, failure and exception
           // alike.
           if (response != null) response.close();
        }
        return null;
    }

    /**
     * Decodes the stream as UTF-8 in 1024-char chunks and closes it even if reading throws; a null
     * stream gives an empty string.
     */
    private static String convertStreamToString(InputStream is) throws IOException {
        if (is != null) {
            Writer writer = new StringWriter();

            char[] buffer = new char[1024];
            try {
                Reader reader = new BufferedReader(
                        new InputStreamReader(is, "UTF-8"));
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } finally {
                is.close();
            }
            return writer.toString();
        } else {        
            return "";
        }
    }
    
    private AbstractContentBody getContentBody(UploadData uploadData, UploadItem uploadItem) {
        // Both getters return null when no path is set or the kind is neither image nor video, so
        // there is nothing to send.
        if (uploadItem.getImagePath() == null && uploadItem.getVideoPath() == null) {
            return null;
        }
        
        
        AbstractContentBody contentBody = null;
        switch (uploadItem.getType()) {
        case UploadItem.UPLOAD_TYPE_VIDEO_FILE:
            Uri filePath = Uri.parse(uploadItem.getVideoPath());
            // A file URI is read from disk as a File; any other scheme is handed to
            // InputStreamBody as the Uri itself.
            if ("file".equals(filePath.getScheme())) {
                File file = new File(filePath.getPath());
                contentBody = new FileBody(file, this, uploadClientRef);
            } else {
                contentBody = new InputStreamBody(filePath, this, uploadClientRef);
            }
            // The kind is stamped on the body so prepareUpload can pick the type and checksum
            // fields.
            contentBody.setUploadType(UploadItem.UPLOAD_TYPE_VIDEO_FILE);
            break;
        case UploadItem.UPLOAD_TYPE_IMAGE_FILE:
            Uri imagePath = Uri.parse(uploadItem.getImagePath());
            if ("file".equals(imagePath.getScheme())) {
                File file = new File(imagePath.getPath());
                contentBody = new FileBody(file, this, uploadClientRef);
            } else {
                contentBody = new InputStreamBody(imagePath, this, uploadClientRef);
            }
            contentBody.setUploadType(UploadItem.UPLOAD_TYPE_IMAGE_FILE);
            break;
        }
        
        return contentBody;
    }
}
