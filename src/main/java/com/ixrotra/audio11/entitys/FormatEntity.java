/*
 * Room maps each private field to a column of the entity's table and reads and writes rows through
 * the getters and setters, so every stored field needs both.
 */
package com.ixrotra.audio11.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved audio file of the audio tools tab: its name, size in bytes, path and time.
 */
@Entity
public class FormatEntity {
    /**
     * Room fills this in on insert when the id is left at 0, so a new entity should not set it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private long size;
    private String path;
    private long createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
