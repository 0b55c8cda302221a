/*
 * Holds a pair of strings fixed at construction and read back through getters, with no setters.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.model;

public class KeyValue {

    private String key;
    private String value;

    public KeyValue(final String key, final String value) {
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
