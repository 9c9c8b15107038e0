/*
 * Holds a guitar sheet as a title, a title URL and an ordered list of Content items, each pairing
 * a type string with a ct string.
 */
package com.ixrotra.audio11.entitys;

import androidx.room.TypeConverters;

import com.ixrotra.audio11.utils.GuitarContentConverter;

import java.io.Serializable;
import java.util.List;

public class GuitarSheetEntity {
    private String title; //标题
    private String titleUrl;
    /**
     * The annotation names GuitarContentConverter as the Room converter for this list field.
     */
    @TypeConverters(GuitarContentConverter.class)
    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    /**
     * Serializable, so a single Content item can be put into an Intent or Bundle extra.
     */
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
