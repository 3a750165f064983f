/*
 * A node in the mapping tree that ties XML names to object properties: custom nodes carry a class
 * to instantiate, while attribute and element nodes name a scalar property. Children sit in an
 * ordered list used by the serializer and in a map keyed by data name used for parse-time lookups.
 * A node can own attribute-selected variants that keep their own class and are picked when a given
 * XML attribute has a given value; children and properties added to the node are also added to
 * each variant. The parent field is set by addSubNode but rewritten and cleared by the parser
 * during a parse.
 */
package net.daum.mf.common.data.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.daum.mf.common.data.mapping.MappingNode;

import org.xmlpull.v1.XmlPullParser;

public class XmlMappingNode extends MappingNode {

    public static final int   NODE_TYPE_CUSTOM      = 1;
    public static final int   NODE_TYPE_ATTRIBUTE   = 2;
    public static final int   NODE_TYPE_ELEMENT     = 3;
    /**
     * The class-taking constructor always sets NODE_TYPE_CUSTOM; the other sets it explicitly.
     */
    public int           type;
    public List<XmlMappingNode>              subNodes;
    /**
     * A later child with the same data name replaces the earlier one here, while both stay in
     * subNodes.
     */
    public Map<String, XmlMappingNode>       subNodeMap;
    public List<XmlAttributeNode>            attributeNodes;
    /**
     * Property that receives the non-blank text of this element when the parser closes it.
     */
    public String            textContentName;
    public XmlMappingNode        parent;

    public XmlMappingNode(String name, String dataName, Class<?> cls) {
        super(name, dataName, cls);
        this.type = NODE_TYPE_CUSTOM;
    }

    public XmlMappingNode(String name, String dataName, int type) {
        super(name, dataName, null);
        this.type = type;
    }

    private void initSubNodeMapIfNeeded() {
        if (this.subNodes == null) {
            this.subNodes = new ArrayList<XmlMappingNode>();
        }

        if (this.subNodeMap == null) {
            this.subNodeMap = new HashMap<String, XmlMappingNode>();
        }
    }

    public void addSubNode(final XmlMappingNode subNode) {
        initSubNodeMapIfNeeded();

        // Each existing variant receives the same child object, so children are shared with
        // variants, not copied.
        subNode.setParent(this);
        this.subNodes.add(subNode);
        this.subNodeMap.get(subNode.getDataName());
        this.subNodeMap.put(subNode.getDataName(), subNode);

        if (this.attributeNodes != null) {
            for (XmlAttributeNode attrNode : this.attributeNodes) {
                XmlMappingNode matchNode = attrNode.getAttrNode();
                matchNode.getSubNodes().add(subNode);
                matchNode.getSubNodeMap().put(subNode.getDataName(), subNode);
            }
        }
    }

    public String getAttributePropertyName(String attributeName) {
        XmlMappingNode node = getSubNodeWithDataName(attributeName);
        if (node != null && node.isAttributeProperty()) {
            return node.getName();
        }
        return null;
    }

    public String getElementPropertyName(String elementName) {
        XmlMappingNode node = getSubNodeWithDataName(elementName);
        if (node != null && node.isElementProperty()) {
            return node.getName();
        }
        return null;
    }

    /**
     * Returns the first variant whose expected value equals this tag's attribute, else this node.
     * For example, a variant registered from a node with data name "type" and name "photo" is
     * picked for <item type="photo">, and a missing attribute never matches.
     */
    public XmlMappingNode getNodeWithAttributes(XmlPullParser parser) {
        XmlMappingNode matchNode = null;
        if (this.attributeNodes != null) {
            for (XmlAttributeNode attrNode : this.attributeNodes) {
                String name = attrNode.getAttrName();
                String value = attrNode.getAttrValue();
                matchNode = attrNode.getAttrNode();
                String val = parser.getAttributeValue(null, name);
                if (value.equals(val) == true) {
                    return matchNode;
                }
            }
        }
        return this;
    }

    public XmlMappingNode getParent() {
        return parent;
    }

    public Iterator<XmlMappingNode> getSubNodeIterator() {
        return this.subNodes.iterator();
    }

    public Map<String, XmlMappingNode> getSubNodeMap() {
        return this.subNodeMap;
    }

    public XmlMappingNode getSubNodeWithDataName(String dataName) {
        return (this.subNodeMap == null ? null : this.subNodeMap.get(dataName));
    }

    public List<XmlMappingNode> getSubNodes() {
        return this.subNodes;
    }

    public String getTextContentName() {
        return textContentName;
    }

    public boolean hasSubNode() {
        return (this.subNodes != null && this.subNodes.size() > 0);
    }

    public boolean isAttributeProperty() {
        return this.type == NODE_TYPE_ATTRIBUTE;
    }

    public boolean isElementProperty() {
        return this.type == NODE_TYPE_ELEMENT;
    }

    public boolean isRoot() {
        return "NAME$ROOT".equals(this.name);
    }

    public void setAttributeNode(XmlMappingNode node) {
        if (this.attributeNodes == null) {
            this.attributeNodes = new ArrayList<XmlAttributeNode>();
        }

        // The given node's data name becomes the attribute to test and its name the value to
        // expect, empty when null. The node then takes this node's names, text content name and
        // parent, keeping its own class, and gets this node's current children; subNodes must
        // already exist here.
        XmlAttributeNode attrNode = new XmlAttributeNode();
        String value = node.getDataName();
        attrNode.setAttrName((value == null ? "" : value));
        value = node.getName();
        attrNode.setAttrValue((value == null ? "" : value));
        node.setParent(this.getParent());
        node.setName(this.name);
        node.setDataName(this.dataName);
        node.setTextContentName(this.textContentName);

        for (XmlMappingNode subNode : this.subNodes) {
            switch (subNode.type) {
            case NODE_TYPE_CUSTOM:
                node.addSubNode(subNode);
                break;
            case NODE_TYPE_ATTRIBUTE:
                node.setAttributeProperty(subNode.getName(), subNode.getDataName());
                break;
            case NODE_TYPE_ELEMENT:
                node.setElementProperty(subNode.getName(), subNode.getDataName());
                break;
            }// switch
        }// for
        attrNode.setAttrNode(node);

        this.attributeNodes.add(attrNode);
    }

    public void setAttributeProperty(String name, String dataName) {
        // Adds the property node here and to every variant, so variants keep the same property
        // mappings.
        XmlMappingNode newNode = new XmlMappingNode(name, dataName, NODE_TYPE_ATTRIBUTE);
        this.addSubNode(newNode);
        if (this.attributeNodes != null) {
            for (XmlAttributeNode attrNode : this.attributeNodes) {
                XmlMappingNode subNode = attrNode.getAttrNode();
                subNode.addSubNode(newNode);
            }
        }
    }

    public void setElementProperty(String name, String dataName) {
        XmlMappingNode newNode = new XmlMappingNode(name, dataName, NODE_TYPE_ELEMENT);
        this.addSubNode(newNode);
        if (this.attributeNodes != null) {
            for (XmlAttributeNode attrNode : this.attributeNodes) {
                XmlMappingNode subNode = attrNode.getAttrNode();
                subNode.addSubNode(newNode);
            }
        }
    }

    public void setParent(XmlMappingNode parent) {
        this.parent = parent;
    }

    public void setTextContentName(String textContentName) {
        this.textContentName = textContentName;
    }

    /**
     * Debug text for this node alone, in five indented lines.
     */
    public String toString(String indent) {
        StringBuilder sb = new StringBuilder();
        sb.append(indent).append("Class Member:").append(getName()).append("\n");
        sb.append(indent).append("Class:").append(getCls()).append("\n");
        sb.append(indent).append("Tag/Prop Name:").append(getDataName()).append("\n");
        sb.append(indent).append("Type:").append(type).append("\n");
        sb.append(indent).append("TextContentName:").append(textContentName).append("\n");
        return sb.toString();
    }
}
