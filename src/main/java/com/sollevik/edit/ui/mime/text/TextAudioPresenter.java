package com.sollevik.edit.ui.mime.text;

import android.content.Context;

import com.viterbi.common.base.ActivityViewModel;

public interface TextAudioPresenter extends ActivityViewModel {

    /**
     * Lists the speech service keys of the given type from the app's key service.
     */
    void queryBaiduKey(String type);

    /**
     * Gets an access token of the speech service for a key and its secret.
     */
    void getToken(String key, String secret);

    /**
     * Synthesizes text with the voice anchorKey at speed (0 to 15) and downloads the audio to a file.
     */
    void downloadAudio(Context context, String token, String text, int speed, String anchorKey, boolean isSave);
}
