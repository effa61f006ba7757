package com.model;

import java.io.Serializable;

/**
 * A genre of the remote config: its name (label) and image URL (code).
 */
public class StringPair implements Serializable {
    private String label = "";
    private String code = "";

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
