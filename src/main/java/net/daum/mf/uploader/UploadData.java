/*
 * Carries one upload request: service name, an optional fixed upload URL, extra headers, extra
 * form parameters and the UploadItem to send. UploadAsyncTask copies the headers onto both of its
 * requests and the parameters into the prepare request, and UploadDataManager uses equals to spot
 * a repeat upload of the same item.
 */
package net.daum.mf.uploader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

/**
 * 업로드를 위한 정보를 가진다.<br/>
 */
public class UploadData {
    
    private String serviceName;

    /**
     * Left null, the prepare URL is looked up from a host-resolve service on every upload; when
     * set, it is used as given.
     */
    private String uploadUrl;
    
    private List<Header> headerList = new ArrayList<Header>();
    
    private HashMap<String, String> requestParamList = new HashMap<String, String>();

    private UploadItem uploadItem;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
    
    public String getUploadUrl() {
        return uploadUrl;
    }
    
    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }
    
    /**
     * Appends rather than replaces, so one name can appear twice; HttpPost.setHeader later lets
     * the second overwrite the first.
     */
    public void setHeader(String name, String value) {
        headerList.add(new BasicHeader(name, value));
    }
    
    /**
     * A repeated name replaces its value; a name matching one of the fixed form fields makes the
     * prepare step fail.
     */
    public void setRequestParameter(String name, String value) {
        requestParamList.put(name, value);
    }
    
    public HashMap<String, String> getRequestParamList() {
        return requestParamList;
    }
    
    public List<Header> getHeaders() {
        return headerList;
    }
    
    public UploadItem getUploadItem() {
        return uploadItem;
    }
    
    public void setUploadItem(UploadItem uploadItem) {
        this.uploadItem = uploadItem;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((serviceName == null) ? 0 : serviceName.hashCode());
        result = prime * result + ((uploadItem == null) ? 0 : uploadItem.hashCode());
        result = prime * result + ((uploadUrl == null) ? 0 : uploadUrl.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        UploadData other = (UploadData) obj;
        if (serviceName == null) {
            if (other.serviceName != null)
                return false;
        } else if (!serviceName.equals(other.serviceName))
            return false;
        if (uploadItem == null) {
            if (other.uploadItem != null)
                return false;
        } else if (!uploadItem.equals(other.uploadItem))
            return false;
        return true;
    }
    
}
