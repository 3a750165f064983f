/*
 * Builds a tree of plain objects from XML pull-parser events, guided by XmlMappingNode entries
 * matched by tag name. A start tag of a mapped custom node instantiates its class and hands it to
 * DataMapperUtils to attach to the current parent; element- and attribute-mapped tags and
 * attributes are written onto that parent as properties. A stack of enclosing objects and the
 * mapping nodes' runtime parent links are pushed on start tags and popped on matching end tags, so
 * the two must stay in step. parseWithUrl fetches a document with WebClient and runs the same
 * parse.
 */
package net.daum.mf.common.data.xml;

import android.util.Xml;

import java.io.InputStream;
import java.util.ArrayList;

import net.daum.android.framework.io.CloseableUtils;
import net.daum.mf.common.lang.CompactStringUtils;
import net.daum.mf.common.lang.reflect.BeanUtils;
import net.daum.mf.common.net.WebClient;

import org.xmlpull.v1.XmlPullParser;

/**
 * Mapping Node와 XML 데이터를 이용하여 사용자 데이터 객체를 생성하는 Parser 클래스
 *
 */
public class XmlDataMapperParser {

    /**
     * End tags are handled only in STATE_STARTED, which begins with the first mapped object;
     * STATE_DONE also stops the loop.
     */
    private static final int STATE_READY    = 0;
    private static final int STATE_STARTED  = 1;
    private static final int STATE_DONE     = 2;
    private XmlMappingNode rootNode;
    /**
     * Holds text since the most recent START_TAG, since every start tag resets it.
     */
    private StringBuilder currentStringValue = new StringBuilder();

    public XmlDataMapperParser(XmlMappingNode root) {
        this.rootNode = root;
    }

    private String getCurrentStringValue() {
        String value = this.currentStringValue.toString();
        return value;
    }

    private boolean populateAttributeProperty(final Object obj, final XmlMappingNode prevNode
            , final String attrName, final String attrValue) {
        // Stores the value only if prevNode has an attribute-typed child with this data name;
        // otherwise it returns false and leaves obj alone.
        String elemName = prevNode.getAttributePropertyName(attrName);
        if (CompactStringUtils.isBlank(elemName)) {
            return false;
        }
        DataMapperUtils.setProperty(obj, elemName, attrValue);
        return true;
    }

    private boolean populateElementProperty(final Object obj, final XmlMappingNode prevNode
            , final String elemName, final String elemValue) {
        String elemPropName = prevNode.getElementPropertyName(elemName);
        if (CompactStringUtils.isBlank(elemPropName)) {
            return false;
        }
        DataMapperUtils.setProperty(obj, elemPropName, elemValue);
        return true;
    }

    /**
     * XML pull parser를 사용해서 주어진 데이터를 기반으로 map에 정의된 속성과 그값을
     * 스태킹한다.
     *
     * @param parser XML Pull parser
     */
    public Object parseWithPullParser(XmlPullParser parser) {
        XmlMappingNode prevNode;
        XmlMappingNode paseeNode;
        int eventType;
        Object rootObj = null;
        Object parentObj = null;
        ArrayList<Object> objKeeper = null;
        int state = STATE_READY;

        try {
            eventType = parser.getEventType();
            // A nameless sentinel holding rootNode lets the first tag be found like any other
            // child, by rootNode's data name.
            paseeNode = new XmlMappingNode(null, null, null);
            paseeNode.addSubNode(rootNode);
            prevNode = paseeNode;

            while (eventType != XmlPullParser.END_DOCUMENT
                    && state != STATE_DONE) {
                switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    this.currentStringValue = new StringBuilder();
                    break;
                case XmlPullParser.START_TAG:
                    String startElemName = parser.getName();
                    this.currentStringValue = new StringBuilder();
                    // Lookup is by tag name among the current node's children, then a matching
                    // attribute-selected variant may replace it. Unmapped tags and attribute-typed
                    // nodes stop here, though the latter's text is still caught at their end tag.
                    paseeNode = prevNode.getSubNodeWithDataName(startElemName);
                    paseeNode = paseeNode == null ? null : paseeNode.getNodeWithAttributes(parser);
                    if (paseeNode == null || paseeNode.isAttributeProperty()) {
                        break;
                    }
                    if (paseeNode.isElementProperty()) {
                        String paseeOrigName = paseeNode.getName();
                        if (CompactStringUtils.isEmpty(paseeOrigName)) {
                            break;
                        }
                        // nextText leaves the parser on this element's END_TAG, so the main loop's
                        // next() skips past it and that END_TAG never reaches the switch. The
                        // value goes onto parentObj, the innermost open object.
                        String elemValue = parser.nextText();
                        int subEventType = parser.getEventType();
                        if (subEventType == XmlPullParser.TEXT) {
                            parser.next();
                            subEventType = parser.getEventType();
                        }
                        if (subEventType == XmlPullParser.END_TAG
                                && startElemName.equals(parser.getName())) {
                            populateElementProperty(parentObj, prevNode, startElemName, elemValue);
                        }
                        break;
                    }

                    //노드에 해당되는 오브젝트 생성
                    Class<?> paseeCls = paseeNode.getCls();
                    // The mapped class needs an accessible no-argument constructor; a failure
                    // aborts the whole parse.
                    Object paseeObj = paseeCls.newInstance();

                    if (rootObj == null) {
                        rootObj = paseeObj;
                        objKeeper = new ArrayList<Object>();
                        state = STATE_STARTED;
                    } else {
                        //생성한 오브젝트를 이전 파싱된 오브젝트에 포함시킨다.
                        DataMapperUtils.setProperty(parentObj, paseeNode.getName(), paseeObj);
                    }

                    // Saves the previous parent for the matching END_TAG. For <a><b/></a> the
                    // stack is empty inside a, holds a inside b, and is empty again after b
                    // closes.
                    if (parentObj != null && parentObj.equals(paseeObj) == false) {
                        objKeeper.add(parentObj);
                    }

                    //현재 노드와 오브젝트를 생성된 것으로 교체
                    paseeNode.setParent(prevNode);
                    prevNode = paseeNode;
                    parentObj = paseeObj;

                    //Attribute에 해당하는 데이터들 파싱 및 obj 에 매핑 추가
                    int attrCnt = parser.getAttributeCount();
                    if (attrCnt > 0) {
                        for (int i = 0; i < attrCnt; i++) {
                            String attrName = parser.getAttributeName(i);
                            String attrValue = parser.getAttributeValue(i);
                            populateAttributeProperty(paseeObj, prevNode, attrName, attrValue);
                        }//for i
                    }//if
                    break;
                case XmlPullParser.TEXT:
                    String textValue = parser.getText();
                    this.currentStringValue.append(textValue);
                    break;
                case XmlPullParser.END_TAG:
                    String endElemName = parser.getName();
                    if (state == STATE_STARTED) {
                        // Closing the innermost mapped object: non-blank text goes to the property
                        // named by textContentName, then the object stack and the mapping pointer
                        // are popped so later siblings attach to the right parent.
                        if (prevNode.getDataName().equals(endElemName)) {
                            String contentText = getCurrentStringValue();
                            if (CompactStringUtils.isNotBlank(contentText)) {
                                BeanUtils.setProperty(parentObj,
                                        prevNode.getTextContentName(),
                                        contentText);
                            } else {
                                attrCnt = parser.getAttributeCount();
                                if (attrCnt > 0) {
                                    for (int i = 0; i < attrCnt; i++) {
                                        String attrName = parser.getAttributeName(i);
                                        String attrValue = parser.getAttributeValue(i);
                                        populateAttributeProperty(parentObj,
                                                prevNode, attrName, attrValue);
                                    }//for i
                                }//if
                            }//else

                            int keepCnt = objKeeper.size();
                            if (keepCnt > 0) {
                                parentObj = objKeeper.get(keepCnt - 1);
                                objKeeper.remove(keepCnt - 1);
                            } else {
                                parentObj = null;
                            }

                            paseeNode = prevNode.getParent();
                            prevNode.setParent(null);
                            prevNode = paseeNode;
                        } else { //elemName != prevNodeName
                            // Other closing tags may belong to attribute-typed children, e.g.
                            // <item><id>5</id></item> with id mapped as an attribute property sets
                            // id to "5" on the item object.
                            populateAttributeProperty(parentObj,
                                    prevNode, endElemName, getCurrentStringValue());
                        }//else
                    }//if
                    break;//case
                }//switch
                eventType = parser.next();
            }//while
        } catch (Exception e) {
            throw sneakyThrow(e);
        }

        return rootObj;
    }

    public Object parseWithUrl(String url, String encoding) {
        return parseWithUrl(url, encoding, null);
    }
    
    /**
     * url에 있는 XML 문서를 기반으로 map에 정의된 속성과 그값을 스태킹한다.
     * 
     *
     * @param url XML 문서가 존재하는 URL 주소
     */
    public Object parseWithUrl(String url, String encoding, String userAgent) {
        if (encoding == null) {
            encoding = "UTF-8";
        }
        XmlPullParser parser = Xml.newPullParser();
        Object recItemInfoMap = null;
        try {
            WebClient wc = new WebClient();
            wc.setUserAgent(userAgent);
            // A GET that reports false and any stream or parse error, including those rethrown by
            // parseWithPullParser, yield null.
            if (wc.requestGet(url)) {
                InputStream in = null;
                try {
                    in = wc.openContentStream();
                    parser.setInput(in, encoding);
                    recItemInfoMap = parseWithPullParser(parser);
                } catch (Exception e) {
                } finally {
                    CloseableUtils.closeQuietly(in);
                }
            }
        } catch (Exception e) {
        }
        return recItemInfoMap;
    }

    // 검사 예외를 선언 없이 그대로 전파
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is needed,
        // while the erased cast passes the original exception through unchanged; the return type
        // lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
