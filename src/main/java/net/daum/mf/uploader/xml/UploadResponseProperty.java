package net.daum.mf.uploader.xml;

/**
 * A property element of an upload response: its name attribute and its text.
 */
public class UploadResponseProperty {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "UploadResponseProperty{name=" + name + ", value=" + value + "}";
    }
}
