// Stand-in for the com.viterbi.basecore ads/VIP library (not served by any registry): ads show nothing and
// report finished at once; the splash is over as soon as it is asked for; the personalization
// setting is kept in SharedPreferences; checkVip calls back only when paid, and the user is unpaid
// unless a test's own call to setVip(true) says otherwise.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.viterbi.common.utils.ToastUtils2;

public class UserManager {
    private static final String PREFS = "vtb_user";
    private static final String KEY_PERSONALIZED = "personalized";
    private static UserManager instance;
    private boolean vip;

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public interface InitCallback {
        void onInitFinished();
    }

    public interface ActionCallback {
        void onActionFinished();
    }

    public void initWithChannel(Activity activity, String channel, InitCallback callback) {
        callback.onInitFinished();
    }

    public void showSplashAd(Activity activity, ViewGroup container, ActionCallback callback) {
        // no ad to draw into the container: the splash is over at once
        callback.onActionFinished();
    }

    public boolean isSplashShowing() {
        return false;
    }

    public void initMain(Activity activity) {
    }

    public void register(Activity activity) {
    }

    public void onPageResume(Activity activity, PageType pageType) {
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void loadBanner(Activity activity, ViewGroup container) {
    }

    public void showInterstitial(Activity activity) {
    }

    public void showContainerAd(Activity activity, ViewGroup container) {
    }

    public void showInHomeContainer(Activity activity, ViewGroup container) {
    }

    public void showInStudyContainer(Activity activity, ViewGroup container) {
    }

    public boolean isPersonalizedEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }

    /** Test-only switch: there is no billing here. */
    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void checkVip(Activity activity, ActionCallback callback) {
        if (vip) {
            callback.onActionFinished();
        } else {
            ToastUtils2.show("该功能需开通会员");
        }
    }
}
