package net.daum.mf.uploader.xml;

import net.daum.android.framework.xml.XmlMappingNode;

/**
 * The answer of the upload host lookup: the host that takes this upload (&lt;result&gt;&lt;host&gt;).
 */
public class UploadHost {

    private String host;

    public static XmlMappingNode getRootNode() {
        XmlMappingNode root = new XmlMappingNode("root", "result", UploadHost.class);
        root.setElementProperty("host", "host");
        return root;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
