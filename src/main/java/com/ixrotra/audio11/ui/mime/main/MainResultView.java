/*
 * Receives the final JSON string together with the key that started the query.
 */
package com.ixrotra.audio11.ui.mime.main;

import com.viterbi.common.base.BaseView;

public interface MainResultView extends BaseView {

    void queryJsonSuccess(String key, String jsonStr);
}
