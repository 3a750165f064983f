/*
 * Writes an object tree to an indented XML string by following an XmlMappingNode tree, the reverse
 * of XmlDataMapperParser. process opens a tag for a node, then for each child mapping reads the
 * object's bean property of that name and writes it as an attribute, a text element or a recursive
 * element, skipping null values. serialize drives process from the root node with an Android
 * XmlSerializer writing into a StringWriter.
 */
package net.daum.mf.common.data.xml;

import android.util.Xml;

import java.io.StringWriter;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

import net.daum.mf.common.lang.reflect.BeanUtils;
import net.daum.mf.common.lang.reflect.ReflectUtils;

import org.xmlpull.v1.XmlSerializer;

public class XmlDataMapperSerializer {

    /**
     * serialize reads this on every call, so it must be set and have sub nodes before any output
     * is produced.
     */
    private XmlMappingNode rootNode;

    public XmlDataMapperSerializer() {
        setMappingNode(null);
    }

    public XmlDataMapperSerializer(XmlMappingNode rootNode) {
        setMappingNode(rootNode);
    }

    private void process(XmlSerializer xs, Object req, XmlMappingNode parseeNode) {
        // Children are written in list order, and XmlSerializer takes attributes only before any
        // content of the open tag, so attribute-typed children must precede element and custom
        // ones.
        Object value = null;
        XmlMappingNode parseeChildNode = null;
        String dataName = parseeNode.getDataName();

        try {
            xs.startTag(null, dataName);
            if (parseeNode.hasSubNode() == true) {
                for (Iterator<XmlMappingNode> i = parseeNode.getSubNodeIterator(); i.hasNext();) {
                    parseeChildNode = i.next();

                    if (parseeChildNode.isAttributeProperty()) {
                        processAttribute(xs, req, parseeChildNode);
                    } else if (parseeChildNode.isElementProperty()) {
                        processElement(xs, req, parseeChildNode);
                    } else {
                        String childDataName = parseeChildNode.getDataName();
                        value = BeanUtils.getProperty(req, parseeChildNode.getName());
                        if (value != null) {
                            // property is StringArrayValue(array)
                            if (ReflectUtils.hasSuperclass(value.getClass(), AbstractList.class)) {
                                List<?> list = (List<?>) value;
                                for (Iterator<?> iterator = list.iterator(); iterator.hasNext();) {
                                    Object child = (Object) iterator.next();
                                    process(xs, child, parseeChildNode);
                                }
                            } else {
                                xs.startTag(null, childDataName);
                                process(xs, value, parseeChildNode);
                                xs.endTag(null, childDataName);
                            }
                        }
                    }
                }
            }
            xs.endTag(null, dataName);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    private void processAttribute(XmlSerializer xs, Object req
                                  , XmlMappingNode parseeChildNode) {
        Object value = null;
        String dataName = null;

        try {
            dataName = parseeChildNode.getDataName();
            if (parseeChildNode.isAttributeProperty()) {
                value = BeanUtils.getProperty(req, parseeChildNode.getName());
                if (value != null) {
                    xs.attribute(null, dataName, value.toString());
                }
            }
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    private void processElement(XmlSerializer xs, Object req, XmlMappingNode parseeChildNode) {
        Object value = null;
        String dataName = null;

        try {
            dataName = parseeChildNode.getDataName();
            if (parseeChildNode.isElementProperty()) {
                // Produces a <dataName>text</dataName> element from toString; a null value omits
                // it.
                value = BeanUtils.getProperty(req, parseeChildNode.getName());
                if (value != null) {
                    xs.startTag(null, dataName);
                    xs.text(value.toString());
                    xs.endTag(null, dataName);
                }
            }
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public String serialize(Object req) {
        String xmlString = "";
        StringWriter sw = null;

        // Without sub nodes the result is an empty string.
        if (rootNode.hasSubNode() == true) {
            XmlSerializer xs = Xml.newSerializer();
            sw = new StringWriter();
            try {
                xs.setOutput(sw);
                // Declares a standalone document with no encoding attribute, then enables
                // indentation.
                xs.startDocument(null, Boolean.TRUE);
                xs.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);

                process(xs, req, rootNode);

                xs.endDocument();
                xs.flush();
            } catch (Exception e) {
            }
            // Errors are swallowed above, so this may hold a partial document.
            xmlString = sw.toString();
        }
        return xmlString;
    }

    public final void setMappingNode(XmlMappingNode node) {
        this.rootNode = node;
    }

    // 검사 예외를 선언 없이 그대로 전파
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
