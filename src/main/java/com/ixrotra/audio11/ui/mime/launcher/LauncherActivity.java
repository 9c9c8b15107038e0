/*
 * Startup screen that gates the app on consent, then hands off to the main screen. onCreate binds
 * the layout, creates a LauncherPresenter with this activity, and checks the stored grant flag. If
 * the flag is absent, a consent dialog is shown: refusing exits the app, and agreeing records the
 * consent and the flag. Both paths end in presenter.onPermissionsGranted(). toMain initialises the
 * user manager with the channel, shows the splash ad in the container, then opens MainActivity and
 * finishes this activity so Back does not return here.
 */
package com.ixrotra.audio11.ui.mime.launcher;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.viterbi.basecore.UserManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.PermissionUtils;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.ixrotra.audio11.common.App;
import com.ixrotra.audio11.databinding.ActivityLauncherBinding;
import com.ixrotra.audio11.ui.mime.main.MainActivity;
import com.yinyuetime.gyzys.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherView> implements LauncherNavigator {

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View v) {

    }


    @Override
    public void bindEvent() {
        // The masker view swallows every touch while the splash is showing, so taps cannot reach
        // the views beneath it; returning false otherwise lets touches pass through.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (UserManager.getInstance().isSplashShowing()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        permissionsCheck(); // 权限
    }

    /**
     * 权限检测
     */
    private void permissionsCheck() {

        // 判断权限
        boolean hasPermissions = PermissionUtils.isGranted(this);
        // Without the flag the grant path is reached only from onAgree, after the user accepts the
        // dialog.
        if (!hasPermissions) {
            // 显示权限申请弹窗
            showPermissionsDialog();
        } else {
            presenter.onPermissionsGranted();
        }
    }

    /**
     * 显示权限申请弹窗
     */
    private void showPermissionsDialog() {
        Dialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.PermissionsListener() {
            @Override
            public void onRefuse() {
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onPrivacyClick() {
                // 打开隐私协议
                Intent openPrivacy = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // Both document screens receive the enum constant's name as type, which is how the
                // receiving activity tells privacy from agreement.
                openPrivacy.putExtra("type", UserPrivacyOrAgreementActivity.PrivacyOrAgreementType.privacy.name());
                openPrivacy.putExtra("replayCompanyName", "示例工作室");
                openPrivacy.putExtra("replayAppName", "音悦时光");
                // Only the privacy page is given the channel value; the agreement page gets the
                // terms URL instead.
                openPrivacy.putExtra("channelType", App.channel);
                openPrivacy.putExtra("app_privacy", App.privacyUrl);
                startActivity(openPrivacy);
            }

            @Override
            public void onAgreementClick() {
                // 打开用户协议
                Intent openPrivacy = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                openPrivacy.putExtra("type", UserPrivacyOrAgreementActivity.PrivacyOrAgreementType.agreement.name());
                openPrivacy.putExtra("replayCompanyName", "示例工作室");
                openPrivacy.putExtra("replayAppName", "音悦时光");
                openPrivacy.putExtra("app_terms", App.termsUrl);
                startActivity(openPrivacy);
            }

            @Override
            public void onAgree() {
                // 同意拿到权限
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.onPermissionsGranted();
                PermissionUtils.setGranted(LauncherActivity.this, true);
            }
        });

        // Showing a dialog on a finishing activity can fail with a bad window token, so the dialog
        // is skipped in that case.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }
    }

    /**
     * 进入主页
     */
    @Override
    public void toMain() {

        // start runs only from the completion callback, so the splash ad is never requested before
        // the user manager is initialised.
        UserManager.getInstance().initWithChannel(this, App.channel, new UserManager.InitCallback() {
            @Override
            public void onInitFinished() {
                start();

            }
        });
    }

    private void start() {
        UserManager.getInstance().showSplashAd(this, binding.container, new UserManager.ActionCallback() {
            @Override
            public void onActionFinished() {

                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack once MainActivity is started.
                finish();
            }
        });
    }
}
