/*
 * Writes an object graph to indented XML text by walking an XmlMappingNode tree alongside it. Each
 * node names a tag, and its sub nodes say whether a property becomes an attribute, a text element
 * or a nested element. Property values are read through BeanUtils by each sub node's name, and
 * null values produce no output. The mapping node must be set before serialize is called.
 */
package net.daum.android.framework.xml;

import android.util.Xml;

import java.io.IOException;
import java.io.StringWriter;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

import net.daum.mf.common.lang.reflect.BeanUtils;
import net.daum.mf.common.lang.reflect.ReflectUtils;

import org.xmlpull.v1.XmlSerializer;

public class XmlDataMapperSerializer {

	private XmlMappingNode rootNode;

	public XmlDataMapperSerializer() {
		setMappingNode(null);
	}

	public XmlDataMapperSerializer(XmlMappingNode node) {
		setMappingNode(node);
	}

	public final void setMappingNode(XmlMappingNode node) {
		rootNode = node;
	}

	/**
	 * Returns an empty string when the root has no sub nodes. Any exception while writing ends the
	 * walk, and the text produced so far is returned.
	 */
	public String serialize(Object data) {
		if (rootNode.hasSubNode() == false) {
			return "";
		}

		XmlSerializer serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();

		try {
			serializer.setOutput(writer);
			// Declares the document standalone and asks for indented output through the XmlPull
			// indent feature.
			serializer.startDocument(null, Boolean.valueOf(true));
			serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
			process(serializer, data, rootNode);
			serializer.endDocument();
			serializer.flush();
		} catch (Exception e) {
		}
		return writer.toString();
	}

	@SuppressWarnings("rawtypes")
	private void process(XmlSerializer serializer, Object data, XmlMappingNode node) throws Exception {
		String nodeName = node.getDataName();
		serializer.startTag(null, nodeName);

		// Sub nodes are handled in iterator order. XmlSerializer accepts attributes only before
		// any content of the open tag, so attribute sub nodes must come before element and nested
		// ones.
		if (node.hasSubNode()) {
			Iterator<XmlMappingNode> it = node.getSubNodeIterator();
			while (it.hasNext()) {
				XmlMappingNode subNode = (XmlMappingNode)it.next();
				if (subNode.isAttributeProperty()) {
					processAttribute(serializer, data, subNode);
				} else if (subNode.isElementProperty()) {
					processElement(serializer, data, subNode);
				} else {
					String subNodeName = subNode.getDataName();
					Object subData = BeanUtils.getProperty(data, subNode.getName());
					if (subData != null) {
						// A list gives one element per item, because process writes the sub node's
						// tag itself. A single object is wrapped once more, so it comes out as
						// <name><name>...</name></name>.
						if (ReflectUtils.hasSuperclass(subData.getClass(), AbstractList.class)) {
							List subDataList = (List)subData;
							for (Object item : subDataList) {
								process(serializer, item, subNode);
							}
						} else {
							serializer.startTag(null, subNodeName);
							process(serializer, subData, subNode);
							serializer.endTag(null, subNodeName);
						}
					}
				}
			}
		}
		serializer.endTag(null, nodeName);
	}

	/**
	 * Writes the property's toString as the text of a child element, skipping null values.
	 */
	private void processElement(XmlSerializer serializer, Object data, XmlMappingNode node) throws IOException {
		String nodeName = node.getDataName();
		if (node.isElementProperty()) {
			Object subData = BeanUtils.getProperty(data, node.getName());
			if (subData != null) {
				serializer.startTag(null, nodeName);
				serializer.text(subData.toString());
				serializer.endTag(null, nodeName);
			}
		}
	}

	/**
	 * Adds the property's toString as an attribute of the currently open tag, skipping null
	 * values.
	 */
	private void processAttribute(XmlSerializer serializer, Object data, XmlMappingNode node) throws IOException {
		String nodeName = node.getDataName();
		if (node.isAttributeProperty()) {
			Object subData = BeanUtils.getProperty(data, node.getName());
			if (subData != null) {
				serializer.attribute(null, nodeName, subData.toString());
			}
		}
	}
}
