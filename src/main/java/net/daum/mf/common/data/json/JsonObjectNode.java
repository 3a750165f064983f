package net.daum.mf.common.data.json;

/**
 * A variant of a mapping node that is chosen when an object's key objectName has the value
 * objectValue.
 */
public class JsonObjectNode {

    private String objectName;
    private String objectValue;
    private JsonMappingNode objectNode;

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getObjectValue() {
        return objectValue;
    }

    public void setObjectValue(String objectValue) {
        this.objectValue = objectValue;
    }

    public JsonMappingNode getObjectNode() {
        return objectNode;
    }

    public void setObjectNode(JsonMappingNode objectNode) {
        this.objectNode = objectNode;
    }
}
