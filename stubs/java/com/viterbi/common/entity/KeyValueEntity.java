// Stand-in for the com.viterbi.common base library (not served by any registry): a key and its label.
package com.viterbi.common.entity;

public class KeyValueEntity {

    private String key;
    private String value;

    public KeyValueEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
