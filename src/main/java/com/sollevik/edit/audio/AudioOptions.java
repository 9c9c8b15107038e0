/*
 * Builds the option lists for the audio sample rate, bitrate and format pickers, each item pairing
 * a stored value string with a display label. Sample rates are built once and kept in a static
 * list that every caller shares. Bitrates and formats are rebuilt on each call because their
 * labels come from the given Context's string resources.
 */
package com.sollevik.edit.audio;

import android.content.Context;

import com.sollevik.edit.R;
import com.viterbi.common.model.OptionItem;

import java.util.ArrayList;
import java.util.List;

public class AudioOptions {

    /**
     * Stays null until the first getSampleRates call fills it; after that, every caller receives
     * this same list instance.
     */
    private static List<OptionItem> sampleRateCache;


    public static List<OptionItem> getSampleRates() {
        if (sampleRateCache == null) {
            sampleRateCache = new ArrayList<>();
            sampleRateCache.add(new OptionItem(
                    String.valueOf(8000), "8000Hz"));
            sampleRateCache.add(new OptionItem(
                    String.valueOf(16000), "16000Hz"));
            sampleRateCache.add(new OptionItem(
                    String.valueOf(22050), "22050Hz"));
            sampleRateCache.add(new OptionItem(
                    String.valueOf(32000), "32000Hz"));
            sampleRateCache.add(new OptionItem(
                    String.valueOf(44100), "44100Hz"));
            sampleRateCache.add(new OptionItem(
                    String.valueOf(48000), "48000Hz"));
        }
        return sampleRateCache;
    }

    public static List<OptionItem> getBitrates(Context context) {
        List<OptionItem> list = new ArrayList<>();
        // Values are in bits per second, so 48000 is labelled 48Kbps; each label starts with a
        // localized resource string.
        list.add(new OptionItem(String.valueOf(48000), context.getString(R.string.vba_hint_03) + "-48Kbps"));
        list.add(new OptionItem(String.valueOf(96000), context.getString(R.string.vba_hint_04) + "-96Kbps"));
        list.add(new OptionItem(String.valueOf(128000), context.getString(R.string.vba_hint_05) + "-128Kbps"));
        list.add(new OptionItem(String.valueOf(192000), context.getString(R.string.vba_hint_06) + "-192Kbps"));
        list.add(new OptionItem(String.valueOf(256000), context.getString(R.string.vba_hint_07) + "-256Kbps"));
        list.add(new OptionItem(String.valueOf(320000), context.getString(R.string.vba_hint_08) + "-320Kbps"));
        return list;
    }

    public static List<OptionItem> getFormats(Context context) {
        List<OptionItem> list = new ArrayList<>();
        // The value is a lowercase format key; only the WAV and MP3 labels carry a localized note.
        list.add(new OptionItem("wav", "WAV(" + context.getString(R.string.vba_hint_01) + ")"));
        list.add(new OptionItem("mp3", "MP3(" + context.getString(R.string.vba_hint_02) + ")"));
        list.add(new OptionItem("aac", "AAC"));
        list.add(new OptionItem("flac", "FLAC"));
        list.add(new OptionItem("m4a", "M4A"));
        return list;
    }

}
