package com.sollevik.edit.entitys;

/**
 * A voice of the speech service: key is the service's voice code, value its label, icon a mipmap
 * (0 for none).
 */
public class AnchorEntity {

    private String key;
    private String value;
    private int icon;

    public AnchorEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public AnchorEntity(String key, String value, int icon) {
        this(key, value);
        this.icon = icon;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public int getIcon() {
        return icon;
    }
}
