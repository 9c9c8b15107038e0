/*
 * View contract implemented by LauncherActivity, exposing toMain to move on to the main page.
 */
package com.ixrotra.audio11.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherNavigator extends BaseView {
    /**
     * 跳转到主页
     */
    void toMain();
}
