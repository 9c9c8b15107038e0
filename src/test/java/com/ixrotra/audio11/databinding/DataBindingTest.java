package com.ixrotra.audio11.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sollevik.edit.databinding.VbaActivityCroppingBinding;
import com.sollevik.edit.databinding.VbaActivityCroppingBindingImpl;
import com.yinyuetime.gyzys.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void setContentViewBindsTheLayoutsViews() {
        ActivityMainBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        assertTrue(binding instanceof ActivityMainBindingImpl);
        assertSame(binding.rbMy, activity.findViewById(R.id.rb_my));
        assertEquals("我的", binding.rbMy.getText().toString());
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));

        // The edit module's layout is found through the app mapper's dependencies.
        VbaActivityCroppingBinding cropping = VbaActivityCroppingBinding.inflate(LayoutInflater.from(activity));
        assertTrue(cropping instanceof VbaActivityCroppingBindingImpl);
        assertSame(cropping.waveform, cropping.getRoot().findViewById(com.sollevik.edit.R.id.waveform));
        assertEquals("保存", cropping.tvSave.getText().toString());
    }

    @Test
    public void includedTitleBarShowsTitle() {
        ActivityMusicSearchBinding binding =
                DataBindingUtil.setContentView(activity, R.layout.activity_music_search);
        binding.include.setTitleStr("搜索");
        TextView title = binding.getRoot().findViewById(R.id.tv_title_str);
        assertSame(binding.include.tvTitleStr, title);
        assertEquals("搜索", title.getText().toString());
    }

    @Test
    public void clickOnTaggedViewsReachesTheListener() {
        FraMain02Binding tools = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fra_main_02, null, false);
        ActivityMusicSearchBinding search =
                DataBindingUtil.setContentView(activity, R.layout.activity_music_search);
        List<Integer> clicked = new ArrayList<>();
        tools.setOnClickListener(v -> clicked.add(v.getId()));
        search.setOnClickListener(v -> clicked.add(v.getId()));

        tools.tvWzzy.performClick();
        search.ivSearch.performClick();
        search.include.ivTitleBack.performClick();
        assertEquals(List.of(R.id.tv_wzzy, R.id.iv_search, R.id.iv_title_back), clicked);
    }

    @Test(expected = IllegalArgumentException.class)
    public void bindRejectsAViewOfNoBindingLayout() {
        DataBindingUtil.bind(new View(activity));
    }
}
