// Stand-in for com.xw.repo.BubbleConfigBuilder (xw-repo BubbleSeekBar, not served by any registry):
// collects the seek bar's range, progress, sections and colours, and applies them on build().
package com.xw.repo;

public class BubbleConfigBuilder {

    float min;
    float max = 100;
    float progress;
    int sectionCount = 10;
    int trackColor;
    int secondTrackColor;
    private final BubbleSeekBar mBubbleSeekBar;

    BubbleConfigBuilder(BubbleSeekBar bubbleSeekBar) {
        mBubbleSeekBar = bubbleSeekBar;
    }

    public void build() {
        mBubbleSeekBar.config(this);
    }

    public BubbleConfigBuilder min(float min) {
        this.min = min;
        this.progress = min;
        return this;
    }

    public BubbleConfigBuilder max(float max) {
        this.max = max;
        return this;
    }

    public BubbleConfigBuilder progress(float progress) {
        this.progress = progress;
        return this;
    }

    public BubbleConfigBuilder sectionCount(int count) {
        this.sectionCount = count;
        return this;
    }

    public BubbleConfigBuilder trackColor(int color) {
        this.trackColor = color;
        return this;
    }

    public BubbleConfigBuilder secondTrackColor(int color) {
        this.secondTrackColor = color;
        return this;
    }
}
