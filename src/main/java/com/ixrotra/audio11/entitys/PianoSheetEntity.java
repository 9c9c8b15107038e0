package com.ixrotra.audio11.entitys;

import java.io.Serializable;

/**
 * Holds the Content item of a piano sheet, which PianoContentConverter stores as JSON.
 */
public class PianoSheetEntity {

    public static class Content implements Serializable {
        private String type;
        private String ct;

        public String getCt() {
            return ct;
        }

        public String getType() {
            return type;
        }

        public void setCt(String ct) {
            this.ct = ct;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
