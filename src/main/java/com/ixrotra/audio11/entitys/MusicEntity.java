/*
 * Room stores one row per song with a column for each field, reading and writing them through the
 * getters and setters. Because the class is Serializable and holds only an int and Strings, a
 * whole instance can be put into an Intent extra or a Bundle.
 */
package com.ixrotra.audio11.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One song of the home tab, stored in Room and passed whole to the detail page.
 */
@Entity
public class MusicEntity implements Serializable {
    /**
     * Room assigns the id on insert when it is left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String picture;
    private String keyword;
    private String labels;
    /**
     * Score and studyNumber are held as text, so any sorting or arithmetic on them has to parse
     * them first.
     */
    private String score;
    private String studyNumber;
    /**
     * Content and article are plain text columns with no converter attached.
     */
    private String content;
    private String article;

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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getStudyNumber() {
        return studyNumber;
    }

    public void setStudyNumber(String studyNumber) {
        this.studyNumber = studyNumber;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }
}
