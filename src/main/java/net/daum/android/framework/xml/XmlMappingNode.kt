/*
 * Maps a class onto XML as a tree of nodes. A custom node is tied to a class, while attribute and
 * element nodes tie a member name to an XML attribute or element name. Children are kept in an
 * insertion-ordered list for iteration and in a map keyed by data name for lookup, and addSubNode
 * keeps both, plus the parent link, in step. The name lookups also check the child's type, so a
 * data name answers only for the kind it was added as.
 */
package net.daum.android.framework.xml

import net.daum.mf.common.data.mapping.MappingNode

class XmlMappingNode : MappingNode {

    companion object {
        const val NODE_TYPE_CUSTOM = 1
        const val NODE_TYPE_ATTRIBUTE = 2
        const val NODE_TYPE_ELEMENT = 3
    }

    var type: Int

    var parent: XmlMappingNode? = null
    var textContentName: String? = null
    private val subNodes: MutableList<XmlMappingNode> = ArrayList()
    private val subNodeMap: MutableMap<String, XmlMappingNode> = LinkedHashMap()

    val isAttributeProperty: Boolean
        get() = type == NODE_TYPE_ATTRIBUTE

    val isElementProperty: Boolean
        get() = type == NODE_TYPE_ELEMENT

    constructor(name: String?, dataName: String?, cls: Class<*>?) : super(name, dataName, cls) {
        // A class-bound node is always custom; only the second constructor, which passes no class,
        // makes attribute or element nodes.
        type = NODE_TYPE_CUSTOM
    }

    constructor(name: String?, dataName: String?, type: Int) : super(name, dataName, null) {
        this.type = type
    }

    fun addSubNode(node: XmlMappingNode) {
        node.parent = this
        subNodes.add(node)
        // A second child with the same data name replaces the map entry but stays in the list, so
        // iteration sees both while lookups find only the newer one.
        subNodeMap[node.dataName] = node
    }

    fun hasSubNode(): Boolean = subNodes.isNotEmpty()

    fun getSubNodeIterator(): Iterator<XmlMappingNode> = subNodes.iterator()

    fun setAttributeProperty(memberName: String?, attrName: String?) {
        addSubNode(XmlMappingNode(memberName, attrName, NODE_TYPE_ATTRIBUTE))
    }

    fun setElementProperty(memberName: String?, elementName: String?) {
        addSubNode(XmlMappingNode(memberName, elementName, NODE_TYPE_ELEMENT))
    }

    fun getAttributePropertyName(attributeName: String?): String? {
        val childNode = this.getSubNodeWithDataName(attributeName)
        return if (childNode != null && childNode.isAttributeProperty) {
            childNode.name
        } else {
            null
        }
    }

    fun getElementPropertyName(elementName: String?): String? {
        val childNode = getSubNodeWithDataName(elementName)
        return if (childNode != null && childNode.isElementProperty) {
            childNode.name
        } else {
            null
        }
    }

    fun getSubNodeWithDataName(dataName: String?): XmlMappingNode? {
        return subNodeMap[dataName]
    }

    /**
     * Each line starts with the given indent, so nested nodes can be printed at deeper levels; a
     * null indent is appended as the text null.
     */
    fun toString(indent: String?): String {
        val retBuilder = StringBuilder()
        retBuilder.append(indent)
                .append("Class Member:")
                .append(name).append("\n")
                .append(indent)
                .append("Class:")
                .append(cls).append("\n")
                .append(indent)
                .append("Tag/Prop Name:")
                .append(dataName).append("\n")
                .append(indent)
                .append("Type:")
                .append(type).append("\n")
                .append(indent)
                .append("TextContentName:")
                .append(textContentName).append("\n")

        return retBuilder.toString()
    }

}
