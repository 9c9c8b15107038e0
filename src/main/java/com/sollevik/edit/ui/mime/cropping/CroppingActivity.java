/*
 * Cut screen: the user picks a part of the audio and sets its fades, volume, speed and output
 * format. The part is chosen with two markers on a waveform, two fields in seconds, or step
 * buttons. Times live in milliseconds in startTime and endTime, and every way of changing them
 * goes through setStartTime and setEndTime. Those clamp each time against the other, then refresh
 * the text fields and markers. The waveform is decoded in the background when the screen opens,
 * and the markers are placed again once it arrives. Saving builds one FFmpeg filter chain that
 * saveWithFFmpeg runs.
 */
package com.sollevik.edit.ui.mime.cropping;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;

import com.blankj.utilcode.util.FileIOUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityCroppingBinding;
import com.sollevik.edit.ui.mime.base.FFmpegSaveActivity;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.view.wave.MarkerCropView;
import com.viterbi.common.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Locale;

/**
 * Cuts a part out of the audio given as "path" (length in milliseconds as "duration"): the part
 * runs from the start to the end field, gets fades, volume and speed, and is written in the
 * checked format. The new file is returned as "path" with RESULT_OK.
 */
public class CroppingActivity extends FFmpegSaveActivity<VbaActivityCroppingBinding> {
    /** Step of the time add/reduce buttons, and the shortest part that can be kept. */
    private static final long STEP = 100;
    /** The waveform is drawn from mono samples at this rate. */
    private static final int WAVE_RATE = 8000;

    private String audioPath;
    /**
     * Length of the audio in milliseconds, the upper bound of endTime.
     */
    private long duration;
    /**
     * Milliseconds from the start of the audio, like endTime.
     */
    private long startTime;
    private long endTime;
    /**
     * Index i is a fade of i + 1 seconds.
     */
    private RadioButton[] fadeInButtons;
    private RadioButton[] fadeOutButtons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_cropping);
    }

    @Override
    public void initView() {
        audioPath = getIntent().getStringExtra("path");
        // The length arrives as a string extra and is parsed here as milliseconds.
        duration = Long.parseLong(getIntent().getStringExtra("duration"));
        binding.tvSaveName.setText(getString(R.string.vba_text_cropping));
        binding.tvName02.setText(new File(audioPath).getName());
        binding.tvCurrent.setText(VTBTimeUtils.formatClock(0));
        binding.tvDuration.setText(VTBTimeUtils.formatClock(duration));
        fadeInButtons = new RadioButton[]{binding.rbStart01, binding.rbStart02, binding.rbStart03,
                binding.rbStart04, binding.rbStart05, binding.rbStart06};
        fadeOutButtons = new RadioButton[]{binding.rbEnd01, binding.rbEnd02, binding.rbEnd03,
                binding.rbEnd04, binding.rbEnd05, binding.rbEnd06};
        // Volume in percent (0 to 200), speed as progress 0 to 15 for 0.5x to 2.0x.
        binding.seekVolume.setMax(200);
        // Volume 100 keeps the volume as it is, and speed 5 is 1.0x.
        binding.seekVolume.setProgress(100);
        binding.seekSpeed.setMax(15);
        binding.seekSpeed.setProgress(5);
        binding.rbMp3.setChecked(true);
        // endTime is set before setStartTime so the start's clamp against endTime - STEP uses the
        // real end.
        endTime = duration;
        setStartTime(0);
        setEndTime(duration);
        showSettings();
        // The waveform loads asynchronously; markers placed now are placed again when the samples
        // arrive.
        loadWave();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The volume and speed labels follow the bars as they move.
                showSettings();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        binding.seekVolume.setOnSeekBarChangeListener(seekListener);
        binding.seekSpeed.setOnSeekBarChangeListener(seekListener);
        CompoundButton.OnCheckedChangeListener checkListener = (buttonView, isChecked) -> showSettings();
        binding.switch01.setOnCheckedChangeListener(checkListener);
        binding.switch02.setOnCheckedChangeListener(checkListener);
        binding.rgStart.setOnCheckedChangeListener((group, checkedId) -> showSettings());
        binding.rgEnd.setOnCheckedChangeListener((group, checkedId) -> showSettings());
        // A typed time takes effect when its field loses focus.
        View.OnFocusChangeListener focusListener = (v, hasFocus) -> {
            // Leaving either field clamps and applies both typed times.
            if (!hasFocus) applyTimeFields();
        };
        binding.starttext.setOnFocusChangeListener(focusListener);
        binding.endtext.setOnFocusChangeListener(focusListener);
        MarkerCropView.MarkerListener markerListener = (marker, x) -> {
            // The marker reports x in the parent's coordinates, and subtracting the waveform's
            // left edge gives the waveform's own pixel, the inverse of updateMarkers. The time is
            // then clamped by setStartTime or setEndTime, which moves the marker back into range.
            long time = binding.waveform.pixelToTime(x - binding.waveform.getLeft());
            if (marker == binding.startmarker) {
                setStartTime(time);
            } else {
                setEndTime(time);
            }
        };
        binding.startmarker.setMarkerListener(markerListener);
        binding.endmarker.setMarkerListener(markerListener);
        // Marker pixels depend on the waveform's place and size, so they are recomputed whenever
        // it is laid out again.
        binding.waveform.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> updateMarkers());
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_start_reduce) {
            // The buttons step from the field's shown value, not the stored one. A start of 2437
            // ms shows "2.4", so reduce makes it 2300 and add makes it 2500.
            setStartTime(readTime(binding.starttext, startTime) - STEP);
        } else if (id == R.id.iv_start_add) {
            setStartTime(readTime(binding.starttext, startTime) + STEP);
        } else if (id == R.id.iv_end_reduce) {
            setEndTime(readTime(binding.endtext, endTime) - STEP);
        } else if (id == R.id.iv_end_add) {
            setEndTime(readTime(binding.endtext, endTime) + STEP);
        } else if (id == R.id.iv_fade_in_reduce) {
            // With the switch off, getFade gives 0, so add turns the fade on at 1 s and reduce
            // from 1 s turns it off. switch02 with fadeInButtons is the fade in; switch01 with
            // fadeOutButtons is the fade out.
            setFade(binding.switch02, fadeInButtons, getFade(binding.switch02, fadeInButtons) - 1);
        } else if (id == R.id.iv_fade_in_add) {
            setFade(binding.switch02, fadeInButtons, getFade(binding.switch02, fadeInButtons) + 1);
        } else if (id == R.id.iv_fade_out_reduce) {
            setFade(binding.switch01, fadeOutButtons, getFade(binding.switch01, fadeOutButtons) - 1);
        } else if (id == R.id.iv_fade_out_add) {
            setFade(binding.switch01, fadeOutButtons, getFade(binding.switch01, fadeOutButtons) + 1);
        } else if (id == R.id.tv_save) {
            // A typed time may not have lost focus yet, so the fields are applied before the times
            // are read.
            applyTimeFields();
            startCropping();
        }
    }

    /**
     * The start stays between 0 and one step before the end.
     */
    private void setStartTime(long time) {
        // E.g. with the end at 5000, 6000 becomes 4900 and -300 becomes 0. The outer max is
        // applied last, so the start is 0 even when the end is under one step.
        startTime = Math.max(0, Math.min(time, endTime - STEP));
        binding.starttext.setText(formatSeconds(startTime));
        updateMarkers();
    }

    /**
     * The end stays between one step after the start and the audio's length.
     */
    private void setEndTime(long time) {
        // E.g. with the start at 2000, 1500 becomes 2100, and anything past duration becomes
        // duration. The outer min is applied last, so audio shorter than one step keeps the end at
        // duration.
        endTime = Math.min(duration, Math.max(time, startTime + STEP));
        binding.endtext.setText(formatSeconds(endTime));
        updateMarkers();
    }

    private void applyTimeFields() {
        setStartTime(readTime(binding.starttext, startTime));
        setEndTime(readTime(binding.endtext, endTime));
    }

    /**
     * A field holds seconds; text that is not a number leaves the time as it was.
     */
    private long readTime(EditText field, long old) {
        try {
            // E.g. "1.25" gives 1250; empty text or letters throw, and the old time is kept.
            return Math.round(Double.parseDouble(field.getText().toString().trim()) * 1000);
        } catch (NumberFormatException e) {
            return old;
        }
    }

    private void updateMarkers() {
        // Each position is the waveform's left edge plus the time's pixel, in the same parent
        // coordinates the marker listener receives.
        binding.waveform.setSelection(startTime, endTime);
        int left = binding.waveform.getLeft();
        binding.startmarker.setPosition(left + binding.waveform.timeToPixel(startTime));
        binding.endmarker.setPosition(left + binding.waveform.timeToPixel(endTime));
    }

    /**
     * A fade lasts 1 to 6 seconds, the checked button of its group, and 0 while its switch is off.
     */
    private int getFade(Switch sw, RadioButton[] buttons) {
        // A checked button counts only while the switch is on; with no button checked the fade is
        // 0.
        if (sw.isChecked()) {
            for (int i = 0; i < buttons.length; i++) {
                if (buttons[i].isChecked()) return i + 1;
            }
        }
        return 0;
    }

    private void setFade(Switch sw, RadioButton[] buttons, int seconds) {
        // Clamped from 0 to the button count, e.g. 7 becomes 6.
        seconds = Math.max(0, Math.min(seconds, buttons.length));
        // At 0 the checked button is left as it is and only the switch goes off, so turning the
        // switch on again restores the last length.
        if (seconds > 0) buttons[seconds - 1].setChecked(true);
        sw.setChecked(seconds > 0);
        showSettings();
    }

    private void showSettings() {
        binding.tvVolumeValue.setText(binding.seekVolume.getProgress() + "%");
        // Locale.US keeps the decimal point, e.g. progress 7 shows "1.2x".
        binding.tvSpeedValue.setText(String.format(Locale.US, "%.1fx", speedOf(binding.seekSpeed)));
        binding.tvFadeIn.setText(getFade(binding.switch02, fadeInButtons) + "s");
        binding.tvFadeOut.setText(getFade(binding.switch01, fadeOutButtons) + "s");
    }

    private String getFormat() {
        int id = binding.appTabbar.getCheckedRadioButtonId();
        if (id == R.id.rb_aac) return "aac";
        if (id == R.id.rb_m4a) return "m4a";
        if (id == R.id.rb_wav) return "wav";
        if (id == R.id.rb_flac) return "flac";
        // Falls back to mp3 when mp3 or nothing is checked.
        return "mp3";
    }

    /**
     * Decodes the audio to mono 16-bit samples in the cache folder and hands them to the waveform.
     */
    private void loadWave() {
        Observable.create((ObservableOnSubscribe<short[]>) emitter -> {
                    // One fixed cache file, overwritten on each load and deleted after reading.
                    File pcm = new File(getCacheDir(), "crop_wave.pcm");
                    // Decodes to raw mono 16-bit little-endian samples at WAVE_RATE, two bytes per
                    // sample: 10 seconds make 160000 bytes and 80000 samples.
                    new FFmpegHandler(null).executeSync(VTBVbaStringUtils.getFFmpegCmd(
                            "ffmpeg -y -i %s -ac 1 -ar " + WAVE_RATE + " -f s16le %s",
                            audioPath, pcm.getAbsolutePath()), null);
                    // The byte order must match s16le, or every sample would be read with its
                    // bytes swapped.
                    ShortBuffer buffer = ByteBuffer.wrap(FileIOUtils.readFile2BytesByStream(pcm))
                            .order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
                    short[] samples = new short[buffer.remaining()];
                    buffer.get(samples);
                    pcm.delete();
                    emitter.onNext(samples);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(samples -> {
                    // setSamples gets the rate alongside the samples. A failed decode or read goes
                    // to the log handler instead, and setSamples is not called.
                    binding.waveform.setSamples(samples, WAVE_RATE);
                    updateMarkers();
                }, throwable -> LogUtils.log("wave", String.valueOf(throwable)));
    }

    private void startCropping() {
        // All settings are read once, before the run, so changes made while saving do not affect
        // it.
        final String fType = getFormat();
        final float speed = speedOf(binding.seekSpeed);
        final int volume = binding.seekVolume.getProgress();
        final int fadeIn = getFade(binding.switch02, fadeInButtons);
        final int fadeOut = getFade(binding.switch01, fadeOutButtons);
        final long start = startTime;
        final long end = endTime;
        // The part is trimmed first, so volume, speed and the fades act on it
        // alone; the fade out ends where the sped-up part ends.
        double partSeconds = (end - start) / 1000d / speed;
        // With those numbers and volume 100 the chain starts
        // "atrim=start=2.000:end=8.000,asetpts=PTS-STARTPTS,volume=1.00,atempo=1.50". asetpts
        // restarts the timestamps at 0, which is the point the fade in's st=0 refers to.
        String filter = String.format(Locale.US,
                "atrim=start=%.3f:end=%.3f,asetpts=PTS-STARTPTS,volume=%.2f,atempo=%.2f",
                start / 1000d, end / 1000d, volume / 100d, speed);
        if (fadeIn > 0) {
            filter += ",afade=t=in:st=0:d=" + fadeIn;
        }
        if (fadeOut > 0) {
            // The fade out starts fadeOut seconds before the part's end: 4.0 s with a 2 s fade
            // gives st=2.000. A part shorter than the fade starts it at 0.
            filter += String.format(Locale.US, ",afade=t=out:st=%.3f:d=%d",
                    Math.max(0, partSeconds - fadeOut), fadeOut);
        }
        // The filter holds no spaces, which matters because getFFmpegCmd splits the template at
        // whitespace. The codec options each start with a space, and the output %s comes last.
        String cmdline = "ffmpeg -y -i %s -af " + filter + codecArgs(fType) + " %s";
        saveWithFFmpeg(cmdline, "." + fType, R.string.vba_text_cropping, audioPath);
    }

    /** Encoder options of each format, as in the format conversion. */
    private static String codecArgs(String fType) {
        switch (fType) {
            case "wav":
                return " -f wav";
            case "aac":
                return " -acodec aac -strict experimental";
            case "flac":
                return " -acodec flac -compression_level 12";
            case "m4a":
                // m4a adds no options, so FFmpeg chooses the output from the ".m4a" file name.
                return "";
            default:
                return " -f mp3 -acodec libmp3lame";
        }
    }

    private static String formatSeconds(long millis) {
        // One decimal, e.g. 2437 ms gives "2.4", which readTime turns back into 2400.
        return String.format(Locale.US, "%.1f", millis / 1000d);
    }
}
