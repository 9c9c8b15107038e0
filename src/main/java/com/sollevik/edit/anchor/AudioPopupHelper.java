/*
 * Builds and shows the app's audio editing dialogs as PopupWindows over the activity given to the
 * constructor: a two-tab audio list picker, recorder settings, an anchor picker, volume and fade
 * settings, an adjustment slider, a three-way audio choice and a recording warning. Each show
 * method follows the same order. It inflates a layout into the inherited mView, wraps it in a
 * focusable, full-width, content-high PopupWindow stored in the inherited mPopupWindow, calls
 * initPopupWindow, shows it at the center or bottom, and then wires up the views. The dialogs that
 * return a value do so only through the caller's listener, from Save or an item click, and Cancel
 * closes without reporting.
 */
package com.sollevik.edit.anchor;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.edit.R;
import com.sollevik.edit.audio.AudioOptions;
import com.sollevik.edit.entitys.AnchorEntity;
import com.sollevik.edit.entitys.AudioEditVolumeEntity;
import com.sollevik.edit.ui.adapter.AnchorAdapter;
import com.sollevik.edit.ui.adapter.AudioSeAdapter;
import com.sollevik.edit.ui.adapter.RecorderParameterAdapter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseClickListener;
import com.viterbi.common.entity.KeyValueEntity;
import com.viterbi.common.popup.base.BasePopup;
import com.viterbi.common.utils.LogUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the mView and mPopupWindow fields from BasePopup, so each show call replaces the previous
 * popup's references. The anonymous listeners read mPopupWindow at click time, so they dismiss
 * whichever popup was shown most recently.
 */
public class AudioPopupHelper extends BasePopup {
    /**
     * Row picked in the first list while its tab is active, or -1 for none. It is reset on each
     * showAudioSelectPopup call.
     */
    private int selectedIndexFirst = -1;
    /**
     * Row picked in the second list while its tab is active, or -1 for none. It follows the same
     * reset and clearing rules as selectedIndexFirst.
     */
    private int selectedIndexSecond = -1;

    /**
     * Stores the activity that each show method uses to inflate layouts, create views and read
     * strings.
     */
    public AudioPopupHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * 设置音频
     * @param v
     * @param first
     * @param second
     * @param listener
     */
    public void showAudioSelectPopup(View v, List<String> first, List<String> second , BaseClickListener listener){
        // Inflated without a parent, so the PopupWindow below is the only container for this view.
        mView = LayoutInflater.from(mActivity).inflate(R.layout.vba_pop_selected_audio, null, false);
        // Width matches the parent and height wraps the content. The final true makes the window
        // focusable so it takes touches and key events.
        mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // initPopupWindow must see the new mPopupWindow, so it runs after the constructor above
        // and before showAtLocation.
        initPopupWindow();
        mPopupWindow.showAtLocation(new View(mActivity), Gravity.CENTER, 0, 0);
        RadioButton firstRadio = mView.findViewById(R.id.rb_01);
        RadioButton secondRadio = mView.findViewById(R.id.rb_02);
        RecyclerView recyclerView = mView.findViewById(R.id.recycler);
        TextView tvSave = mView.findViewById(R.id.tv_save);
        TextView tvCancel = mView.findViewById(R.id.tv_cancle);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemDecorationPading(10));
        // The adapter starts on the first list; the radio listeners swap its data between first
        // and second.
        final AudioSeAdapter adapter = new AudioSeAdapter(mActivity, first, R.layout.vba_item_audio_se);
        recyclerView.setAdapter(adapter);
        // Reset so that a selection from an earlier opening of this dialog does not carry over.
        selectedIndexFirst = -1;
        selectedIndexSecond = -1;

        // Fires only when the checked state changes. When this tab becomes checked, the adapter
        // gets the stored first-tab index before its items are replaced, so the highlight matches.
        // Example: pick row 2 on the second tab and then return here; selectedIndexFirst is -1 and
        // no row is highlighted.
        firstRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    LogUtils.d("------------------", "刷新数据");
                    adapter.setSe(selectedIndexFirst);
                    adapter.addAllAndClear(first);

                }
            }
        });
        // Mirror of the first tab: restores selectedIndexSecond as the highlight and shows the
        // second list.
        secondRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    adapter.setSe(selectedIndexSecond);
                    adapter.addAllAndClear(second);
                }
            }
        });

        // Only one selection is kept across both tabs. Choosing a row records its position in the
        // active tab's field and sets the other field to -1. Example: row 3 on tab one gives
        // first=3, second=-1; a later pick of row 1 on tab two gives first=-1, second=1.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                if (firstRadio.isChecked()){
                    selectedIndexFirst = position;
                    selectedIndexSecond = -1;
                    adapter.setSe(selectedIndexFirst);
                }else if (secondRadio.isChecked()){
                    selectedIndexSecond = position;
                    selectedIndexFirst = -1;
                    adapter.setSe(selectedIndexSecond);
                }
                // Redraws every row, so the old highlight is cleared and the new one is drawn.
                adapter.notifyDataSetChanged();
            }
        });

        // Reports the active tab's index with a tag: "1" for the first list and "2" for the
        // second. The index is -1 if nothing was picked in that tab since it was last cleared.
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    if (firstRadio.isChecked()){
                        listener.baseOnClick(view,selectedIndexFirst,"1");
                    }else if (secondRadio.isChecked()){
                        listener.baseOnClick(view,selectedIndexSecond,"2");
                    }
                    // Closes after reporting. If neither tab is checked, nothing is reported but
                    // the popup still closes.
                    mPopupWindow.dismiss();
                }
            }
        });

        // Closes without calling the listener, leaving the picked indices unused.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Callback for the recorder settings dialog. It receives the chosen encoder key, the
     * sample-rate key, the channel choice and the continuous-recording flag.
     */
    public interface ParamConfirmListener {
        void onConfirm(String encoder, String sampleRate, boolean stereo, boolean continuous);
    }


    /**
     * 录音参数设置弹框
     * @param encoder
     * @param sampleRate
     * @param stereo
     * @param continuous
     */
    public void showRecorderParamPopup(String encoder, String sampleRate, boolean stereo, boolean continuous, final ParamConfirmListener listener){
        mView = LayoutInflater.from(mActivity).inflate(R.layout.vba_pop_recorder_set_parameter, null, false);
        mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initPopupWindow();
        // Shown at the bottom of the screen, unlike the centered audio picker.
        mPopupWindow.showAtLocation(new View(mActivity), Gravity.BOTTOM, 0, 0);

        //音频编码选择
        RecyclerView recyclerView1 = mView.findViewById(R.id.recycler_01);
        // GridLayoutManager extends LinearLayoutManager, so a two-column grid fits this variable
        // type; setOrientation keeps the grid vertical.
        LinearLayoutManager layoutManager1 = new GridLayoutManager(mActivity, 2);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        recyclerView1.setLayoutManager(layoutManager1);
        recyclerView1.addItemDecoration(new ItemDecorationPading(10));
        // Options come from AudioOptions.getBitrates as KeyValueEntity items. setKey seeds the
        // current choice from the encoder argument.
        final RecorderParameterAdapter encoderAdapter = new RecorderParameterAdapter(mActivity, AudioOptions.getBitrates(mActivity), R.layout.vba_item_recorder_parameter);
        encoderAdapter.setKey(encoder);
        recyclerView1.setAdapter(encoderAdapter);
        // Single choice: a click replaces the adapter's key and redraws all rows, and Save reads
        // the key back with getKey.
        encoderAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<KeyValueEntity>() {
            @Override
            public void onItemClick(View view, int position, KeyValueEntity item) {
                encoderAdapter.setKey(item.getKey());
                encoderAdapter.notifyDataSetChanged();
            }
        });
        //录音频率
        RecyclerView recyclerView2 = mView.findViewById(R.id.recycler_02);
        LinearLayoutManager layoutManager2 = new GridLayoutManager(mActivity, 2);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        recyclerView2.setLayoutManager(layoutManager2);
        recyclerView2.addItemDecoration(new ItemDecorationPading(10));
        // Same pattern as the encoder list, with sample-rate options and the sampleRate argument
        // as the starting key.
        final RecorderParameterAdapter sampleRateAdapter = new RecorderParameterAdapter(mActivity, AudioOptions.getSampleRates(), R.layout.vba_item_recorder_parameter);
        sampleRateAdapter.setKey(sampleRate);
        recyclerView2.setAdapter(sampleRateAdapter);
        sampleRateAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<KeyValueEntity>() {
            @Override
            public void onItemClick(View view, int position, KeyValueEntity item) {
                sampleRateAdapter.setKey(item.getKey());
                sampleRateAdapter.notifyDataSetChanged();
            }
        });

        //保存或取消
        TextView tvSave = mView.findViewById(R.id.tv_save);
        TextView tvCancel = mView.findViewById(R.id.tv_cancle);

        //声道
        final RadioButton rb01 = mView.findViewById(R.id.rb_01);
        final RadioButton rb02 = mView.findViewById(R.id.rb_02);
        // stereo true checks rb_02 and false checks rb_01. Save reports rb02.isChecked() as
        // stereo, so the value round-trips through the dialog.
        if (stereo){
            rb02.setChecked(true);
            rb01.setChecked(false);
        }else {
            rb01.setChecked(true);
            rb02.setChecked(false);
        }

        //连续录音开关
        final Switch continueRecord = mView.findViewById(R.id.switch01);
        // Preset from continuous and read back on Save, so it returns unchanged unless the user
        // toggles it.
        continueRecord.setChecked(continuous);


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    // Values are read from the views at click time, not from the method arguments,
                    // so Save reports the user's edits.
                    listener.onConfirm(encoderAdapter.getKey(),sampleRateAdapter.getKey(), rb02.isChecked(), continueRecord.isChecked());
                    mPopupWindow.dismiss();
                }
            }
        });

    }


    /**
     * 锚点
     * @param v
     * @param key
     * @param listener
     */
    public void showAnchorPopup(View v, String key , BasePopup.OnResultListener listener){
        mView = LayoutInflater.from(mActivity).inflate(R.layout.vba_pop_audio_anchor, null, false);
        mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initPopupWindow();
        mPopupWindow.showAtLocation(new View(mActivity), Gravity.BOTTOM, 0, 0);
        RecyclerView recyclerView = mView.findViewById(R.id.recycler);
        // Built fresh on each call. The adapter and the click handler share this list, so adapter
        // positions index straight into it.
        List<AnchorEntity> anchorList = new ArrayList<>();

        // Each entry pairs a key string with a localized label. The first four also carry an icon,
        // and the rest use the two-argument constructor. Keys reach the listener unchanged inside
        // the returned entity.
        anchorList.add(new AnchorEntity("0",mActivity.getString(R.string.vba_menu_37), R.mipmap.vba_icon_effect_funny));
        anchorList.add(new AnchorEntity("1",mActivity.getString(R.string.vba_menu_38), R.mipmap.vba_icon_effect_funny));
        anchorList.add(new AnchorEntity("3",mActivity.getString(R.string.vba_menu_39), R.mipmap.vba_icon_effect_funny));
        anchorList.add(new AnchorEntity("4",mActivity.getString(R.string.vba_menu_40), R.mipmap.vba_icon_effect_funny));
        anchorList.add(new AnchorEntity("5003",mActivity.getString(R.string.vba_menu_41)));
        anchorList.add(new AnchorEntity("106",mActivity.getString(R.string.vba_menu_42)));
        anchorList.add(new AnchorEntity("110",mActivity.getString(R.string.vba_menu_43)));
        anchorList.add(new AnchorEntity("5118",mActivity.getString(R.string.vba_menu_44)));
        anchorList.add(new AnchorEntity("5",mActivity.getString(R.string.vba_menu_45)));
        anchorList.add(new AnchorEntity("103",mActivity.getString(R.string.vba_menu_46)));
        anchorList.add(new AnchorEntity("111",mActivity.getString(R.string.vba_menu_47)));

        // A single horizontal row, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity,RecyclerView.HORIZONTAL, false);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemDecorationPading(12));
        AnchorAdapter adapter = new AnchorAdapter(mActivity, anchorList, R.layout.vba_item_anchor);
        // The caller's key is handed to the adapter as the current choice.
        adapter.setKey(key);
        recyclerView.setAdapter(adapter);

        // A click returns the tapped AnchorEntity and closes the popup at once. This dialog has no
        // Save step, and it closes even when the listener is null.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                if (listener != null){
                    listener.onResult(anchorList.get(position));
                }
                mPopupWindow.dismiss();
            }
        });





    }


    /**
     * 音量处理弹框
     * @param v
     * @param listener
     */
    public void showAudioVolumePopup(View v, AudioEditVolumeEntity volumeEntity, BaseClickListener listener){
        // Save writes into the caller's entity, or into a new one when none is given.
        final AudioEditVolumeEntity audioEditVolumeEntity = volumeEntity != null ? volumeEntity : new AudioEditVolumeEntity();
        // Save writes into audioEditVolumeEntity, so a caller-supplied entity is changed in place
        // rather than copied.
        mView = LayoutInflater.from(mActivity).inflate(R.layout.vba_pop_audio_edit_volume, null, false);
        mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initPopupWindow();
        mPopupWindow.showAtLocation(new View(mActivity), Gravity.BOTTOM, 0, 0);
        // seekBar_01 holds the volume, shown with a percent sign, and seekBar_02 holds the tone,
        // shown as a bare number.
        SeekBar seekBar01 = mView.findViewById(R.id.seekBar_01);
        final TextView tvProgress = mView.findViewById(R.id.tv_progress);
        SeekBar seekBar02 = mView.findViewById(R.id.seekBar_02);
        final TextView tvProgress2 = mView.findViewById(R.id.tv_progress_02);


        //淡出设置
        final Switch switch01 = mView.findViewById(R.id.switch01);
        final RadioButton rbEnd1 = mView.findViewById(R.id.rb_end_01);
        final RadioButton rbEnd2 = mView.findViewById(R.id.rb_end_02);
        final RadioButton rbEnd3 = mView.findViewById(R.id.rb_end_03);
        final RadioButton rbEnd4 = mView.findViewById(R.id.rb_end_04);
        final RadioButton rbEnd5 = mView.findViewById(R.id.rb_end_05);
        final RadioButton rbEnd6 = mView.findViewById(R.id.rb_end_06);

        //淡入设置
        final Switch switch02 = mView.findViewById(R.id.switch02);
        final RadioButton rbStart1 = mView.findViewById(R.id.rb_start_01);
        final RadioButton rbStart2 = mView.findViewById(R.id.rb_start_02);
        final RadioButton rbStart3 = mView.findViewById(R.id.rb_start_03);
        final RadioButton rbStart4 = mView.findViewById(R.id.rb_start_04);
        final RadioButton rbStart5 = mView.findViewById(R.id.rb_start_05);
        final RadioButton rbStart6 = mView.findViewById(R.id.rb_start_06);


        //取消与保存
        final RadioButton rb01 = mView.findViewById(R.id.rb_01);
        TextView tvSave = mView.findViewById(R.id.tv_save);
        TextView tvCancel = mView.findViewById(R.id.tv_cancle);

        // Views are prefilled only from a caller-supplied entity; with null, the layout's defaults
        // stay in place.
        if (volumeEntity != null){
            // Example: volume 75 sets the bar to 75 and the label to "75%", and tone 30 shows
            // "30".
            seekBar01.setProgress(audioEditVolumeEntity.getVolumeProgress());
            tvProgress.setText(audioEditVolumeEntity.getVolumeProgress()+"%");
            seekBar02.setProgress(audioEditVolumeEntity.getToneProgress());
            tvProgress2.setText(""+audioEditVolumeEntity.getToneProgress());
            // All six radios are cleared first so that only the stored option stays checked. A
            // value above 6 turns the switch on with no radio checked.
            if (audioEditVolumeEntity.getFadeOut() > 0){
                switch01.setChecked(true);
                rbEnd1.setChecked(false);
                rbEnd2.setChecked(false);
                rbEnd3.setChecked(false);
                rbEnd4.setChecked(false);
                rbEnd5.setChecked(false);
                rbEnd6.setChecked(false);
                switch (audioEditVolumeEntity.getFadeOut()){
                    case 0:
                        break;
                    case 1:
                        rbEnd1.setChecked(true);
                        break;
                    case 2:
                        rbEnd2.setChecked(true);
                        break;
                    case 3:
                        rbEnd3.setChecked(true);
                        break;
                    case 4:
                        rbEnd4.setChecked(true);
                        break;
                    case 5:
                        rbEnd5.setChecked(true);
                        break;
                    case 6:
                        rbEnd6.setChecked(true);
                        break;
                }
            }else {
                switch01.setChecked(false);
            }

            // Restores fade-in the same way as fade-out, using the rb_start radios.
            if (audioEditVolumeEntity.getFadeIn() > 0){
                switch02.setChecked(true);
                rbStart1.setChecked(false);
                rbStart2.setChecked(false);
                rbStart3.setChecked(false);
                rbStart4.setChecked(false);
                rbStart5.setChecked(false);
                rbStart6.setChecked(false);

                switch (audioEditVolumeEntity.getFadeIn()){
                    case 0:
                        break;
                    case 1:
                        rbStart1.setChecked(true);
                        break;
                    case 2:
                        rbStart2.setChecked(true);
                        break;
                    case 3:
                        rbStart3.setChecked(true);
                        break;
                    case 4:
                        rbStart4.setChecked(true);
                        break;
                    case 5:
                        rbStart5.setChecked(true);
                        break;
                    case 6:
                        rbStart6.setChecked(true);
                        break;
                }
            }else {
                switch02.setChecked(false);
            }
        }

        // Keeps the label in step with the bar, both while dragging and after the setProgress
        // calls above.
        seekBar01.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvProgress.setText(progress+"%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekBar02.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvProgress2.setText(""+progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Writes the current bar positions and fade choices into the entity before reporting it.
        // The radios are tested in order, so the first checked one wins.
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    audioEditVolumeEntity.setVolumeProgress(seekBar01.getProgress());
                    audioEditVolumeEntity.setToneProgress(seekBar02.getProgress());
                    // With the switch off, 0 is stored. With the switch on and no option checked,
                    // the entity keeps its previous fade-out value.
                    if (switch01.isChecked()){
                        if (rbEnd1.isChecked()){
                            audioEditVolumeEntity.setFadeOut(1);
                        }else if (rbEnd2.isChecked()){
                            audioEditVolumeEntity.setFadeOut(2);
                        }else if (rbEnd3.isChecked()){
                            audioEditVolumeEntity.setFadeOut(3);
                        }else if (rbEnd4.isChecked()){
                            audioEditVolumeEntity.setFadeOut(4);
                        }else if (rbEnd5.isChecked()){
                            audioEditVolumeEntity.setFadeOut(5);
                        }else if (rbEnd6.isChecked()){
                            audioEditVolumeEntity.setFadeOut(6);
                        }
                    }else {
                        audioEditVolumeEntity.setFadeOut(0);
                    }

                    // Same rule for fade-in: switch off stores 0, and an unchecked group leaves
                    // the old value.
                    if (switch02.isChecked()){
                        if (rbStart1.isChecked()){
                            audioEditVolumeEntity.setFadeIn(1);
                        }else if (rbStart2.isChecked()){
                            audioEditVolumeEntity.setFadeIn(2);
                        }else if (rbStart3.isChecked()){
                            audioEditVolumeEntity.setFadeIn(3);
                        }else if (rbStart4.isChecked()){
                            audioEditVolumeEntity.setFadeIn(4);
                        }else if (rbStart5.isChecked()){
                            audioEditVolumeEntity.setFadeIn(5);
                        }else if (rbStart6.isChecked()){
                            audioEditVolumeEntity.setFadeIn(6);
                        }
                    }else {
                        audioEditVolumeEntity.setFadeIn(0);
                    }

                    // The entity is passed as the click payload with position 0. If rb_01 is not
                    // checked, the values are still written into the entity and the popup closes
                    // without a callback.
                    if (rb01.isChecked()){
                        listener.baseOnClick(v,0, audioEditVolumeEntity);
                    }
                    mPopupWindow.dismiss();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

    }


    /**
     * 调整弹框
     * @param v
     * @param listener
     */
    public void showAdjustmentPopup(View v, BasePopup.OnResultListener listener){
        mView = LayoutInflater.from(mActivity).inflate(R.layout.vba_pop_adjustment, null, false);
        mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initPopupWindow();
        mPopupWindow.showAtLocation(new View(mActivity), Gravity.BOTTOM, 0, 0);
        TextView tvSave = mView.findViewById(R.id.tv_save);
        TextView tvCancel = mView.findViewById(R.id.tv_cancle);
        final TextView tvProgress = mView.findViewById(R.id.tv_progress);
        final SeekBar seekBar = mView.findViewById(R.id.seekBar);
        // The label shows the raw progress followed by a percent sign.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvProgress.setText(progress+"%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    // Converts progress to a fraction of 100: 50 becomes 0.5f and 0 becomes 0f. A
                    // progress above 100 would give a value over 1.
                    listener.onResult(seekBar.getProgress() == 0?0f: seekBar.getProgress() / 100f);
                    mPopupWindow.dismiss();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }


    /**
     * Three-way choice dialog that reports "1", "2" or "3" for whichever of rb_01 to rb_03 is
     * checked. Nothing is reported when none is checked.
     */
    public void showSetAudioPopup(View v, BasePopup.OnResultListener listener){
        mView = LayoutInflater.from(mActivity).inflate(R.layout.vba_pop_set_audio, null, false);
        mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initPopupWindow();
        mPopupWindow.showAtLocation(new View(mActivity), Gravity.BOTTOM, 0, 0);
        final RadioButton rb01 = mView.findViewById(R.id.rb_01);
        final RadioButton rb02 = mView.findViewById(R.id.rb_02);
        final RadioButton rb03 = mView.findViewById(R.id.rb_03);

        TextView tvSave = mView.findViewById(R.id.tv_save);
        TextView tvCancel = mView.findViewById(R.id.tv_cancle);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Tested in order, so the first checked radio decides the result.
                    if (rb01.isChecked()){
                        listener.onResult("1");
                    }else if (rb02.isChecked()){
                        listener.onResult("2");
                    }else if (rb03.isChecked()){
                        listener.onResult("3");
                    }
                    mPopupWindow.dismiss();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

    }

    /**
     * 录音提示弹框
     */
    public void showRecorderWarnPopup(){
        // Centered informational popup with no result callback and no close control wired here.
        mView = LayoutInflater.from(mActivity).inflate(R.layout.vba_pop_recorder_warn, null, false);
        mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initPopupWindow();
        mPopupWindow.showAtLocation(new View(mActivity), Gravity.CENTER, 0, 0);
        ConstraintLayout conLayout = mView.findViewById(R.id.con_layout);
        // Setting a click listener makes the layout clickable, so taps on it are consumed by this
        // empty handler and go no further.
        conLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //消费点击事件
            }
        });

    }







}
