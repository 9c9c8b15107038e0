/*
 * Contract for the launcher presenter; the activity calls onPermissionsGranted once consent or an
 * earlier grant is confirmed.
 */
package com.ixrotra.audio11.ui.mime.launcher;

import com.viterbi.common.base.ActivityViewModel;

public interface LauncherView extends ActivityViewModel {
    /**
     * 获取到权限success
     */
    void onPermissionsGranted();
}
