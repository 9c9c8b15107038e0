package com.ixrotra.audio11.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

/**
 * Once permissions are held or agreed to, the launcher moves on to the main screen.
 */
public class LauncherPresenter extends BasePresenter<LauncherNavigator> implements LauncherView {

    public LauncherPresenter(LauncherNavigator view) {
        super(view);
    }

    @Override
    public void onPermissionsGranted() {
        view.toMain();
    }
}
