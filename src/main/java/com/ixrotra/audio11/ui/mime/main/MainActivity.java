/*
 * Main screen hosting four tab fragments in a ViewPager2 that is driven only by a bottom row of
 * radio buttons. initView builds the fragment list and the button list in the same order, so list
 * index, pager position and the switch's case values must stay aligned. Checking a button moves
 * the pager, and a page change checks the matching button with its listener detached, so the two
 * never re-trigger each other. Swipe paging is off, and the offscreen limit keeps every page alive
 * once created.
 */
package com.ixrotra.audio11.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.viterbi.basecore.UserManager;
import com.viterbi.common.base.ActivityViewModel;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.ixrotra.audio11.databinding.ActivityMainBinding;
import com.ixrotra.audio11.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.audio11.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.audio11.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.audio11.ui.mime.main.fra.TwoMainFragment;
import com.yinyuetime.gyzys.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, ActivityViewModel> {

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;
    /**
     * The button at index i belongs to the page at position i; onPageSelected looks buttons up by
     * that position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);


        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // A limit of 3 with four pages retains every page: from position 0, pages 1, 2 and 3 are
        // all in range, so switching tabs never recreates a fragment.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        // Turning off user input stops swiping, leaving the radio buttons and code as the only
        // ways to change page.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                // 同步底部按钮状态，不触发切页监听
                RadioButton radioButton = radiobuttons.get(position);
                // Detaching first stops setChecked from firing onCheckedChanged, which would call
                // setCurrentItem again for the page already shown.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        UserManager.getInstance().initMain(this);
    }

    /**
     * Shared by all four buttons; as an instance field it is initialised at construction, so it
     * already exists when initView registers it.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The button being unchecked also reports a change, with false, so only the newly
            // checked button moves the pager; for example, tapping rbThree sets item 2.
            if (isChecked) {

                switch (buttonView.getId()) {

                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }

            }
        }
    };

    @Override
    public void networkstateChange(boolean isAvailable) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {

    }
}
