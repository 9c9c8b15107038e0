/*
 * Room stores one lesson per row, while the list of items is squeezed into one column by
 * ItemConverter in both directions. Being Serializable, a lesson can be handed whole between
 * screens, provided its items can be serialized too.
 */
package com.ixrotra.audio11.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.ixrotra.audio11.utils.ItemConverter;

import java.io.Serializable;
import java.util.List;

/**
 * One piano lesson: title, cover image and its text and image items, stored through ItemConverter.
 */
@Entity
public class PianoStudyEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String img;
    /**
     * Room cannot store a List column on its own, so this field-level annotation tells it to use
     * ItemConverter.
     */
    @TypeConverters(ItemConverter.class)
    private List<PianoStudyItem> content;
    /**
     * Defaults to false for a newly built lesson until setFavorite is called.
     */
    private boolean favorite;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<PianoStudyItem> getContent() {
        return content;
    }

    public void setContent(List<PianoStudyItem> content) {
        this.content = content;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
