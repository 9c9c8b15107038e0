/*
 * Backs the settings tab. The page has a switch bound to the personalized-content preference held
 * by UserManager. Taps on its rows go through the binding's click handler to the agreement page,
 * the privacy page, the about screen and the feedback screen. initView sets the switch state
 * before bindEvent wires the clicks. onResume reports the page as PageType.MINE each time the page
 * comes to the front.
 */
package com.ixrotra.audio11.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.basecore.PageType;
import com.viterbi.basecore.UserManager;
import com.viterbi.common.base.ActivityViewModel;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.PrivacySettingDialog;
import com.ixrotra.audio11.common.App;
import com.ixrotra.audio11.databinding.FraMainMyBinding;
import com.yinyuetime.gyzys.R;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, ActivityViewModel> {
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {

        // The switch gets its stored value before the listener is attached, so this first
        // setChecked does not write the preference back.
        boolean isPersonalized = UserManager.getInstance().isPersonalizedEnabled(getActivity());
        binding.stGxh.setChecked(isPersonalized);

        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle saves the new value at once, with no confirm step.
                UserManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
            }
        });

        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void bindEvent() {
        // The layout binding forwards its declared clicks to onClickCallback, which dispatches on
        // the view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_tiaokuan:
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The page kind is passed as the enum constant's name string. The terms variant
                // carries only the terms URL, while the privacy branch below also sends the
                // channel.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PrivacyOrAgreementType.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "音悦时光");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_yinsi:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PrivacyOrAgreementType.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "音悦时光");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
                break;
            case R.id.ll_yinsi_setting:
                PrivacySettingDialog privacySettingDialog = new PrivacySettingDialog(getActivity());
                privacySettingDialog.showDialog();
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only on the first show, so switching back to this tab
        // reports the page again.
        UserManager.getInstance().onPageResume(getActivity(), PageType.MINE);
    }
}
