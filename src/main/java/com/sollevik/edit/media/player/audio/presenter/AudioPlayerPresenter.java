/*
 * Drives a MediaPlayer from the player layout's views. setSource replaces any earlier player and
 * starts asynchronous preparation. The prepared flag is set only by the prepared callback and
 * cleared by release, and it gates start, seeking and position reads. While playing, a runnable on
 * the main-thread handler rereads the position every 500 ms. setPlaying removes that runnable
 * whenever playback stops, so pause, completion and release all end the updates.
 */
package com.sollevik.edit.media.player.audio.presenter;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding;
import com.sollevik.edit.utils.VTBTimeUtils;


/**
 * Plays one audio file through the player layout: the button plays and pauses, the seek bar and
 * the position text follow playback and the bar seeks when dragged.
 */
public class AudioPlayerPresenter {

    private final VbaLayoutAudioPlayerBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private boolean prepared;

    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared) {
                showPosition(mediaPlayer.getCurrentPosition());
                if (mediaPlayer.isPlaying()) {
                    // Reposts only while playing, so a pause or completion ends the loop even
                    // without removeCallbacks.
                    handler.postDelayed(this, 500);
                }
            }
        }
    };

    public AudioPlayerPresenter(Activity activity, VbaLayoutAudioPlayerBinding binding) {
        this.binding = binding;
        binding.ivPlay.setOnClickListener(v -> {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                pause();
            } else {
                start();
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is false for showPosition's own setProgress calls, so programmatic
                // updates never seek back into the player.
                if (fromUser && mediaPlayer != null && prepared) {
                    mediaPlayer.seekTo(progress);
                    showPosition(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * duration is the length in milliseconds as the audio list gives it; the player's own length
     * replaces it once the file is prepared.
     */
    public void setSource(String path, String duration) {
        release();
        try {
            // Long.parseLong throws NumberFormatException for null as well as for non-numeric
            // text, so both fall back to 0 until the prepared callback sets the real length. For
            // example, "185000" sets the bar's max to 185000.
            showDuration(Long.parseLong(duration));
        } catch (NumberFormatException e) {
            showDuration(0);
        }
        showPosition(0);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            showDuration(mp.getDuration());
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            setPlaying(false);
            showPosition(0);
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // On failure, prepared stays false, so the play button and the seek bar do nothing for
            // this source.
            e.printStackTrace();
        }
    }

    private void start() {
        // A click before preparation finishes is ignored, and the button keeps showing play.
        if (mediaPlayer == null || !prepared) return;
        mediaPlayer.start();
        setPlaying(true);
        handler.post(progressUpdater);
    }

    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        setPlaying(false);
    }

    public void release() {
        // The updater is removed first so it cannot read a player that is about to be released.
        handler.removeCallbacks(progressUpdater);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        setPlaying(false);
    }

    /**
     * The button shows pause while playing and play otherwise; its selected state says which.
     */
    private void setPlaying(boolean playing) {
        binding.ivPlay.setSelected(playing);
        binding.ivPlay.setImageResource(playing ? android.R.drawable.ic_media_pause
                : android.R.drawable.ic_media_play);
        if (!playing) handler.removeCallbacks(progressUpdater);
    }

    private void showDuration(long ms) {
        // Milliseconds are cast to int, so the bar uses the same units as getCurrentPosition and
        // seekTo.
        binding.seekBar.setMax((int) ms);
        binding.tvDuration.setText(VTBTimeUtils.formatClock(ms));
    }

    private void showPosition(long ms) {
        binding.seekBar.setProgress((int) ms);
        binding.tvCurrent.setText(VTBTimeUtils.formatClock(ms));
    }
}
