/*
 * Holds a parsed file-upload response and describes, through getRootNode, how its XML maps onto
 * these nested classes. The mapping tree pairs the root element "result" with UploadResult,
 * "header" with Header and its response_code element, and "item" with Item. Item's "fileinfo" and
 * "urls" children each hold repeated "property" elements, read into UploadResponseProperty objects
 * from their name attribute and text content. Item then looks values up by name in either list.
 * The raw XML text can be kept alongside in xmlString.
 */
package net.daum.mf.uploader.xml;

import java.util.ArrayList;

import net.daum.android.framework.xml.XmlMappingNode;

/**
 * 파일 업로드 결과 데이터 객체
 *
 */
public class UploadResult {

    /**
     * Success code kept as a string, so compare it with equals rather than as a number.
     */
    public static final String RESPONSE_CODE_OK = "200";

    private Header header;
    private Item item;
    private String xmlString;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    /**
     * Builds a new tree on each call. The first argument of each sub node matches a field in its
     * parent class: header, item, fileInfo, urlInfo and the two property lists. Keep these strings
     * in step when renaming those fields.
     */
    public static XmlMappingNode getRootNode() {
        XmlMappingNode root = new XmlMappingNode("root", "result", UploadResult.class);
        //header
        XmlMappingNode headerNode = new XmlMappingNode("header", "header", UploadResult.Header.class);
        headerNode.setElementProperty("responseCode", "response_code");
        root.addSubNode(headerNode);
        // item
        XmlMappingNode itemNode = new XmlMappingNode("item", "item", UploadResult.Item.class);
        // item.fileInfo
        XmlMappingNode fileInfoNode = new XmlMappingNode("fileInfo", "fileinfo", UploadResult.FileInfo.class);
        // Both property lists share one shape: the name attribute goes to name and the element
        // text to value. For example, <property name="x">y</property> gives name x and value y.
        XmlMappingNode fileInfoPropertyNode = new XmlMappingNode("fileInfoProperties", "property", UploadResponseProperty.class);
        fileInfoPropertyNode.setAttributeProperty("name", "name");
        fileInfoPropertyNode.setTextContentName("value");
        fileInfoNode.addSubNode(fileInfoPropertyNode);
        itemNode.addSubNode(fileInfoNode);
        // item.urlInfo
        XmlMappingNode urlInfoNode = new XmlMappingNode("urlInfo", "urls", UploadResult.UrlInfo.class);
        XmlMappingNode urlsPropertyNode = new XmlMappingNode("urlsProperties", "property", UploadResponseProperty.class);
        urlsPropertyNode.setAttributeProperty("name", "name");
        urlsPropertyNode.setTextContentName("value");
        urlInfoNode.addSubNode(urlsPropertyNode);
        itemNode.addSubNode(urlInfoNode);
        root.addSubNode(itemNode);
        return root;
    }

    public String getXmlString() {
        return xmlString;
    }

    public void setXmlString(String xmlString) {
        this.xmlString = xmlString;
    }

    /**
     * The raw xmlString is left out of this text form.
     */
    @Override
    public String toString() {
        return "UploadResult{" +
                "header=" + header +
                ", item=" + item +
                '}';
    }

    /**
     * Response header carrying the text of the response_code element.
     */
    public static class Header {
        String responseCode;

        public String getResponseCode() {
            return responseCode;
        }

        public void setResponseCode(String responseCode) {
            this.responseCode = responseCode;
        }

        @Override
        public String toString() {
            return "Header{" +
                    "responseCode=" + responseCode +
                    '}';
        }
    }

    /**
     * Body of the response, split into file info and url property lists.
     */
    public static class Item {
        private FileInfo fileInfo;
        private UrlInfo urlInfo;

        public FileInfo getFileInfo() {
            return fileInfo;
        }

        public void setFileInfo(FileInfo fileInfo) {
            this.fileInfo = fileInfo;
        }

        public UrlInfo getUrlInfo() {
            return urlInfo;
        }

        public void setUrlInfo(UrlInfo urlInfo) {
            this.urlInfo = urlInfo;
        }

        /**
         * Returns the value of the first url property whose name equals key, so with duplicate
         * names the earlier one wins. A null key, a missing urlInfo or list, or no match all give
         * null.
         */
        public String getPropertyFromUrl(String key) {
            if (key != null && urlInfo != null && urlInfo.getUrlsProperties() != null) {
                for (UploadResponseProperty property : urlInfo.getUrlsProperties()) {
                    if (key.equals(property.getName())) {
                        return property.getValue();
                    }
                }
            }
            return null;
        }

        /**
         * Same first-match lookup as getPropertyFromUrl, over the file info properties instead.
         */
        public String getPropertyFromFileInfo(String key) {
            if (key != null && fileInfo != null && fileInfo.getFileInfoProperties() != null) {
                for (UploadResponseProperty property : fileInfo.getFileInfoProperties()) {
                    if (key.equals(property.getName())) {
                        return property.getValue();
                    }
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return "Item{" +
                    "fileInfo=" + fileInfo +
                    ", urlInfo=" + urlInfo +
                    '}';
        }
    }

    public static class UrlInfo {
        private ArrayList<UploadResponseProperty> urlsProperties;

        public ArrayList<UploadResponseProperty> getUrlsProperties() {
            return urlsProperties;
        }

        public void setUrlsProperties(ArrayList<UploadResponseProperty> urlsProperties) {
            this.urlsProperties = urlsProperties;
        }

        @Override
        public String toString() {
            return "UrlInfo{" +
                    "urlsProperties=" + urlsProperties +
                    '}';
        }
    }

    public static class FileInfo {
        private ArrayList<UploadResponseProperty> fileInfoProperties;

        public ArrayList<UploadResponseProperty> getFileInfoProperties() {
            return fileInfoProperties;
        }

        public void setFileInfoProperties(ArrayList<UploadResponseProperty> fileInfoProperties) {
            this.fileInfoProperties = fileInfoProperties;
        }
    }
}
