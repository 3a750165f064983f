/*
 * A node of the mapping tree: name is the target property, dataName is the JSON key or path it
 * matches, and cls is the class instantiated for custom nodes. Value nodes (type 3) carry no class
 * and map a scalar key to a property. Children are kept both in insertion order and in a map keyed
 * by data name. Attribute nodes are variants of this node, chosen by an XML attribute value.
 * Children added later through addSubNode or setNodeValue are copied into every existing variant.
 */
package net.daum.mf.common.data.json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.daum.mf.common.data.mapping.MappingNode;

import org.xmlpull.v1.XmlPullParser;

/**
 * JsonMappingNode is a utility class to map between a property of POJO and value of a certain node of JSON.
 *
 */
public class JsonMappingNode extends MappingNode {

    public static final int NODE_TYPE_CUSTOM = 1;

    /**
     * 더 이상 사용하지 않습니다.
     */
    @Deprecated
    public static final int NODE_TYPE_ATTRIBUTE = 2;

    /**
     * Shares the value 3 with deprecated NODE_TYPE_ELEMENT, so isElementProperty and
     * isValueProperty always agree.
     */
    public static final int NODE_TYPE_VALUE = 3;

    /**
     * use the NODE_TYPE_VALUE instead
     */
    @Deprecated
    public static final int NODE_TYPE_ELEMENT = 3;

    /**
     * Set by addSubNode and reassigned by the parser on entering a child. The parser clears it on
     * leaving and follows it to climb back.
     */
    public JsonMappingNode parent;
    public List<JsonMappingNode> subNodes;
    /**
     * A later sub-node with the same data name replaces the earlier one here, while the list keeps
     * both.
     */
    public Map<String, JsonMappingNode> subNodeMap;
    /**
     * Each entry pairs an attribute name and expected value with the variant node used when they
     * match.
     */
    public List<JsonObjectNode> attributeNodes;
    public int type;

    public JsonMappingNode(String name, String dataName, Class<?> cls) {
        super(name, dataName, cls);

        this.type = JsonMappingNode.NODE_TYPE_CUSTOM;
    }

    /**
     * The second argument becomes the data name and the class is null, so nodes built this way
     * cannot be instantiated by the parser.
     */
    public JsonMappingNode(String name, String objectName, int type) {
        super(name, objectName, null);

        this.type = type;
    }

    private void initSubNodeMapIfNeeded() {
        // Both collections stay null until the first child is added, which is why hasSubNode and
        // getSubNodeWithDataName check for null.
        if (this.subNodes == null) {
            this.subNodes = new ArrayList<>();
        }
        if (this.subNodeMap == null) {
            this.subNodeMap = new HashMap<>();
        }
    }

    public JsonMappingNode addSubNode(JsonMappingNode node) {
        this.initSubNodeMapIfNeeded();
        // Reparents the child to this node even if it was already attached elsewhere.
        node.setParent(this);
        this.subNodes.add(node);
        subNodeMap.get(node.getDataName());
        subNodeMap.put(node.getDataName(), node);
        
        if(this.attributeNodes!=null){
            Iterator<JsonObjectNode> iter = this.attributeNodes.iterator();
            while (iter.hasNext())
            {
                JsonObjectNode objectNode = iter.next();
                JsonMappingNode n = objectNode.getObjectNode();
                // Variants get the child through their collections directly, so its parent stays
                // this node.
                n.getSubNodes().add(node);
                n.getSubNodeMap().put(node.getDataName(), node);
            }
        }
        
        return this;
    }

    /**
     * use the getValuePropertyName(String) instead
     */
    @Deprecated
    public String getElementPropertyName(String dataName) {
        JsonMappingNode n = this.getSubNodeWithDataName(dataName);
        if (n != null && n.isElementProperty()) {
            return n.getName();
        }

        return null;
    }

    /**
     * Returns the first variant whose expected value equals the element's attribute, for example a
     * variant keyed on "kind" with value "photo" for kind="photo", and returns this node when none
     * match.
     */
    public JsonMappingNode getNodeWithAttributes(XmlPullParser parser) {
        if (this.attributeNodes != null) {
            Iterator<JsonObjectNode> iter = this.attributeNodes.iterator();
            while (iter.hasNext()) {
                JsonObjectNode objectNode = iter.next();
                String objectName = objectNode.getObjectName();
                String objectValue = objectNode.getObjectValue();

                JsonMappingNode node = objectNode.getObjectNode();
                String valueFromXml = parser.getAttributeValue(null, objectName);
                // Stored values are never null, because setAttributeNode substitutes an empty
                // string, so a missing attribute (null) simply fails to match.
                if (objectValue.equals(valueFromXml)) {
                    return node;
                }
            }
        }
        return this;
    }

    public JsonMappingNode getParent() {
        return this.parent;
    }

    public Iterator<JsonMappingNode> getSubNodeIterator() {
        return subNodes.iterator();
    }

    public Map<String, JsonMappingNode> getSubNodeMap() {
        return this.subNodeMap;
    }

    /**
     * Null both when no child was ever added and when no child has this data name.
     */
    public JsonMappingNode getSubNodeWithDataName(String dataName) {
        if (this.subNodeMap == null) {
            return null;
        }
        return subNodeMap.get(dataName);
    }

    public List<JsonMappingNode> getSubNodes() {
        return this.subNodes;
    }

    public String getValuePropertyName(String dataName) {
        JsonMappingNode n = this.getSubNodeWithDataName(dataName);
        if (n != null && n.isValueProperty()) {
            return n.getName();
        }

        return null;
    }

    public boolean hasSubNode() {
        if (this.subNodes == null || this.subNodes.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * use the isValueProperty() instead
     */
    @Deprecated
    public boolean isElementProperty() {
        return this.type == NODE_TYPE_ELEMENT;
    }

    public boolean isRoot() {
        // Compares the property name, not the data name, with the marker the parser uses.
        if ("NAME$ROOT".equals(this.name)) {
            return true;
        }
        return false;
    }

    public boolean isValueProperty() {
        return this.type == NODE_TYPE_VALUE;
    }

    public JsonMappingNode setAttributeNode(JsonMappingNode attribute) {
        if (this.attributeNodes == null) {
            this.attributeNodes = new ArrayList<>();
        }
        JsonObjectNode attrNode = new JsonObjectNode();
        
        // The given node's own data name and name are reused as the attribute name and the
        // expected value.
        String dataName = attribute.getDataName();
        attrNode.setObjectName(dataName==null?"":dataName);
        
        String name = attribute.getName();
        attrNode.setObjectValue(name==null?"":name);

        // The variant then takes this node's parent, name and data name so it can stand in for
        // this node.
        attribute.setParent(this.getParent());
        attribute.setName(this.name);
        attribute.setDataName(this.dataName);
        
        // Iterates subNodes directly, so at least one child must have been added first. Value
        // children are rebuilt on the variant, and custom children are shared and reparented to
        // it. Deprecated attribute-type children (2) are not copied.
        Iterator<JsonMappingNode> iter = this.subNodes.iterator();
        while(iter.hasNext()){
            JsonMappingNode node = iter.next();
            switch (node.type) {
                case NODE_TYPE_VALUE:
                    attribute.setNodeValue(node.getName(), node.getDataName());
                    break;

                case NODE_TYPE_CUSTOM:
                    attribute.addSubNode(node);
                    break;

                default:
                    break;
            }
        }
        
        attrNode.setObjectNode(attribute);
        this.attributeNodes.add(attrNode);
        return this;
    }

    public JsonMappingNode setNodeValue(String objName, String objDataName) {
        // The property name comes first and the JSON key second.
        JsonMappingNode node = new JsonMappingNode(objName, objDataName, NODE_TYPE_VALUE);
        this.addSubNode(node);
        
        if(attributeNodes!=null){
            Iterator<JsonObjectNode> innerIter = this.attributeNodes.iterator();
            while (innerIter.hasNext())
            {
                JsonObjectNode objectNode = innerIter.next();
                objectNode.getObjectNode().addSubNode(node);
            }
        }
        
        return this;
    }

    public void setParent(JsonMappingNode parent) {
        this.parent = parent;
    }

    /**
     * Prints four labelled lines, each prefixed by indent, for nesting in tree dumps.
     */
    public String toString(String indent) {
        return new StringBuilder().append(indent).append("Class Member:")
                .append(this.getName()).append("\n")
                .append(indent).append("Class:").append(this.getCls()).append("\n")
                .append(indent).append("Key Name:").append(this.getDataName()).append("\n")
                .append(indent).append("Type:")
                .append(type).append("\n")
                .toString();
    }
}
