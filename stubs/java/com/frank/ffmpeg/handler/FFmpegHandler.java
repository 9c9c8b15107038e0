/*
 * Stand-in for the FFmpeg wrapper library com.frank.ffmpeg (not served by any registry): instead
 * of the bundled native FFmpeg it runs the command (an argument array starting with "ffmpeg") with
 * the machine's /usr/bin/ffmpeg, reports progress from ffmpeg's "time=" against the input's
 * "Duration:", and ends with ffmpeg's exit code.
 */
package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegHandler {

    private static final String FFMPEG = "/usr/bin/ffmpeg";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /** The library posts its messages to the handler; this stand-in calls the listener directly. */
    public FFmpegHandler(Handler handler) {
    }

    /** Runs the command on the calling thread and returns when ffmpeg has exited. */
    public void executeSync(String[] commands, OnHandleListener listener) {
        List<String> cmd = new ArrayList<>();
        cmd.add(FFMPEG);
        cmd.add("-nostdin");
        cmd.addAll(Arrays.asList(commands).subList(1, commands.length));
        if (listener != null) listener.onBegin();
        int code;
        String last = "";
        long durationMs = 0;
        try {
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            Reader reader = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8);
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = reader.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                if (line.length() == 0) continue;
                last = line.toString();
                line.setLength(0);
                if (listener == null) continue;
                listener.onMsg(last);
                Matcher d = DURATION.matcher(last);
                if (durationMs == 0 && d.find()) durationMs = millis(d);
                Matcher t = TIME.matcher(last);
                if (durationMs > 0 && t.find()) {
                    listener.onProgress((int) Math.min(100, millis(t) * 100 / durationMs), (int) durationMs);
                }
            }
            if (line.length() > 0) last = line.toString();
            code = process.waitFor();
        } catch (Exception e) {
            code = -1;
            last = String.valueOf(e.getMessage());
        }
        if (listener != null) {
            if (code == 0) listener.onProgress(100, (int) durationMs);
            listener.onEnd(code, last);
        }
    }

    private static long millis(Matcher m) {
        return (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
                + Double.parseDouble(m.group(3))) * 1000);
    }
}
