/*
 * Presenter-side contract; queryData starts the two-step fetch for a key.
 */
package com.ixrotra.audio11.ui.mime.main;

import com.viterbi.common.base.ActivityViewModel;

public interface MainView extends ActivityViewModel {

    void queryData(String key);
}
