package com.sollevik.edit.ui.mime.text;

import com.sollevik.edit.entitys.BaiDuKeyEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface TextAudioView extends BaseView {

    void queryBaiduKeySuccess(List<BaiDuKeyEntity> data);

    void getTokenSuccess(String token);

    void getTextSuccess(List<String> content);

    /**
     * @param url the downloaded audio file, or "" when the service gave no audio
     */
    void downloadAudioSuccess(String url, boolean isSave);
}
