/*
 * Holds four integer settings with plain getters and setters. Every field starts at 0 until it is
 * set, which for the fades means off.
 */
package com.sollevik.edit.entitys;

import java.io.Serializable;

/**
 * Volume popup settings: volume and tone progress, fade in and fade out (0 off, 1 to 6).
 */
public class AudioEditVolumeEntity implements Serializable {
    /**
     * The raw progress value as the caller's seek bar reports it; no range is enforced here.
     */
    private int volumeProgress;
    private int toneProgress;
    private int fadeIn;
    private int fadeOut;

    public int getVolumeProgress() {
        return volumeProgress;
    }

    public void setVolumeProgress(int volumeProgress) {
        this.volumeProgress = volumeProgress;
    }

    public int getToneProgress() {
        return toneProgress;
    }

    public void setToneProgress(int toneProgress) {
        this.toneProgress = toneProgress;
    }

    public int getFadeIn() {
        return fadeIn;
    }

    public void setFadeIn(int fadeIn) {
        this.fadeIn = fadeIn;
    }

    public int getFadeOut() {
        return fadeOut;
    }

    public void setFadeOut(int fadeOut) {
        this.fadeOut = fadeOut;
    }
}
