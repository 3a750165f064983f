package net.daum.mf.common.data.mapping;

/**
 * A node of a data mapping: the property name it fills, the name it has in the data (element,
 * attribute or key), and the class it makes, if any.
 */
public class MappingNode {

    public static final String NAME_ROOT = "NAME$ROOT";
    public static final String NAME_ARRAY = "NAME$ARRAY";

    protected String name;
    protected String dataName;
    protected Class<?> cls;

    public MappingNode(String name, String dataName, Class<?> cls) {
        this.name = name;
        this.dataName = dataName;
        this.cls = cls;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public Class<?> getCls() {
        return cls;
    }

    public void setCls(Class<?> cls) {
        this.cls = cls;
    }
}
