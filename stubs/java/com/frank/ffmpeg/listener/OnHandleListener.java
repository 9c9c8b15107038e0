/*
 * Stand-in for the FFmpeg wrapper library com.frank.ffmpeg (not served by any registry): the
 * listener FFmpegHandler reports a command's start, progress, output lines and end to.
 */
package com.frank.ffmpeg.listener;

public interface OnHandleListener {

    void onBegin();

    /** progress in percent (0..100) of the input's duration in milliseconds */
    void onProgress(int progress, int duration);

    void onMsg(String msg);

    /** resultCode is ffmpeg's exit code (0 = success) */
    void onEnd(int resultCode, String resultMsg);
}
