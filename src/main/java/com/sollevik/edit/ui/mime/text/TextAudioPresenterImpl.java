/*
 * Presenter for text-to-speech, with one TextAudioView callback for each call. queryBaiduKey
 * fetches the key list, and getToken exchanges a key and secret for an access token. downloadAudio
 * posts the text with that token and saves the returned audio in the cache folder. downloadAudio
 * needs the token from getToken, so the calls follow that order.
 */
package com.sollevik.edit.ui.mime.text;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sollevik.edit.entitys.BaiDuKeyEntity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.net.BaseObserver;
import com.viterbi.common.net.NetClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Talks to Baidu's speech synthesis: the keys come from the app's key service, the token from
 * Baidu's OAuth endpoint, the audio (WAV) from its text2audio endpoint.
 */
public class TextAudioPresenterImpl extends BasePresenter<TextAudioView> implements TextAudioPresenter {

    /**
     * %s is the key type passed to queryBaiduKey.
     */
    private static final String URL_BAIDU_KEY = "http://api.resource.example/data/getBaiduKey?type=%s";
    /**
     * The key and the secret fill the two %s in that order.
     */
    private static final String URL_TOKEN = "https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id=%s&client_secret=%s";
    private static final String URL_TEXT_TO_AUDIO = "https://tsn.baidu.com/text2audio";
    /**
     * Audio format asked for: 6 is WAV.
     */
    private static final String AUE_WAV = "6";

    public TextAudioPresenterImpl(TextAudioView view) {
        super(view);
    }

    @Override
    public void queryBaiduKey(String type) {
        // The response arrives as a generic object; it is turned into a JSON tree, and the list
        // under "data" is read as key entities.
        request(model.queryData(String.format(URL_BAIDU_KEY, type)), new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                JsonObject result = gson.toJsonTree(data).getAsJsonObject();
                List<BaiDuKeyEntity> keys = gson.fromJson(result.get("data"), new TypeToken<List<BaiDuKeyEntity>>() {
                }.getType());
                view.queryBaiduKeySuccess(keys);
            }
        });
    }

    @Override
    public void getToken(String key, String secret) {
        request(model.queryData(String.format(URL_TOKEN, key, secret)), new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Only the "access_token" field is passed on.
                view.getTokenSuccess(gson.toJsonTree(data).getAsJsonObject().get("access_token").getAsString());
            }
        });
    }

    @Override
    public void downloadAudio(Context context, String token, String text, int speed, String anchorKey, boolean isSave) {
        // The loading dialog is shown before the request is built.
        view.showLoadingDialog();
        // The form is built and sent inside the Observable, so the call happens when request
        // subscribes to it, not here.
        request(Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // tex is URL-encoded once more than the form encoding, as the service asks
            FormBody body = new FormBody.Builder()
                    .add("tex", URLEncoder.encode(text, "UTF-8"))
                    .add("tok", token)
                    .add("cuid", context.getPackageName())
                    .add("ctp", "1")
                    .add("lan", "zh")
                    .add("spd", String.valueOf(speed))
                    .add("per", anchorKey)
                    .add("aue", AUE_WAV)
                    .build();
            Request request = new Request.Builder().url(URL_TEXT_TO_AUDIO).post(body).build();
            // execute is synchronous, and try-with-resources closes the response in both branches.
            try (Response response = NetClient.get().newCall(request).execute()) {
                // Audio comes as audio/*; a refusal comes as JSON with err_no and err_msg
                if (!response.header("Content-Type", "").startsWith("audio")) {
                    // A refusal becomes an empty path, which the view receives through
                    // downloadAudioSuccess.
                    emitter.onNext("");
                } else {
                    // The time in milliseconds gives each download its own cache file.
                    File file = new File(context.getCacheDir(), "text_audio_" + System.currentTimeMillis() + ".wav");
                    try (OutputStream out = new FileOutputStream(file)) {
                        // The whole body is read into memory and written in one go.
                        out.write(response.body().bytes());
                    }
                    emitter.onNext(file.getPath());
                }
            }
            // An exception from the call or the write ends the Observable with an error instead,
            // so onSuccess is not reached.
            emitter.onComplete();
        }), new BaseObserver<String>() {
            @Override
            public void onSuccess(String path) {
                // isSave is passed through unchanged for the view.
                view.downloadAudioSuccess(path, isSave);
            }
        });
    }
}
