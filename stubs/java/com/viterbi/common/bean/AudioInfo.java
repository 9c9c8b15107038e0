// Stand-in for the com.viterbi.common base library (not served by any registry): the audio the
// picker (AudioListActivity) hands back under "audio"; the duration is kept as a String because the
// tool screens read "duration" with getStringExtra.
package com.viterbi.common.bean;

import java.io.Serializable;

public class AudioInfo implements Serializable {
    private final String name;
    private final String path;
    private final String duration;

    public AudioInfo(String name, String path, String duration) {
        this.name = name;
        this.path = path;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getDuration() {
        return duration;
    }
}
