/*
 * Lists saved audio records and starts the audio-editing tools from one screen. A click maps a
 * view id to a function key, stores it in funType, checks storage permissions and opens an audio
 * picker. The picked AudioInfo is routed by funType to an editing activity, and that activity's
 * returned "path" is added to the database. The record list is read on a background thread and
 * shown at start, on resume and after a rename or delete. Each row's more button opens a rename,
 * share or delete menu. funType is set before the picker opens and read when its result comes
 * back, so the picker has to be started through startActivityWithPermissions.
 */
package com.ixrotra.audio11.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.ui.mime.banzou.TransformationActivity;
import com.sollevik.edit.ui.mime.banzou.VariableSpeedActivity;
import com.sollevik.edit.ui.mime.blend.BlendActivity;
import com.sollevik.edit.ui.mime.cropping.CroppingActivity;
import com.sollevik.edit.ui.mime.text.TextToAudioActivity;
import com.viterbi.basecore.UserManager;
import com.viterbi.common.bean.AudioInfo;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.ActivityViewModel;
import com.viterbi.common.utils.LogUtils;
import com.viterbi.common.utils.ShareUtils;
import com.viterbi.common.utils.PermissionHelper;
import com.viterbi.common.utils.ToastUtils2;
import com.viterbi.common.widget.dialog.MessageDialog;
import com.viterbi.common.widget.dialog.DialogListener;
import com.ixrotra.audio11.adapter.FormatAdapter;
import com.ixrotra.audio11.dao.DatabaseManager;
import com.ixrotra.audio11.databinding.FraMain02Binding;
import com.ixrotra.audio11.databinding.ItemRenameBinding;
import com.ixrotra.audio11.entitys.FormatEntity;
import com.ixrotra.audio11.utils.VTBStringUtils;
import com.yinyuetime.gyzys.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment only reads and edits the database's format records and never keeps its own copy
 * beyond the list field, which showList refills.
 */
public class TwoMainFragment extends BaseFragment<FraMain02Binding, ActivityViewModel> {
    /**
     * Holds the same rows the adapter shows, because the more-click listener uses the adapter
     * position to index into this list.
     */
    private List<FormatEntity> list = new ArrayList<>();
    private FormatAdapter formatAdapter;
    /**
     * The order is part of the contract: showBottomList treats index 0 as rename, 1 as share and 2
     * as delete.
     */
    private String[] moreActions = new String[]{"重命名", "分享", "删除"};
    /**
     * One of the seven keys from onClickCallback's map. It stays set after a click so the picker
     * callback can still read it when its result arrives later.
     */
    private String funType;
    private ItemRenameBinding itemRenameBinding;
    /**
     * First hop: receives the picked audio as a Serializable "audio" extra. A cancelled picker or
     * missing data is only logged, and a null AudioInfo is dropped without a log.
     */
    private ActivityResultLauncher<Intent> audioPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    AudioInfo audioInfo = (AudioInfo) result.getData().getSerializableExtra("audio");
                    if (audioInfo != null) {
                        LogUtils.logValue("Audio URL: ", audioInfo.getPath());
                        handleAudioResult(audioInfo);
                    }
                } else {
                    LogUtils.log("Failed to receive audio result.");
                }
            }
    );
    /**
     * Second hop: receives the editing activity's output. A non-empty "path" is stored as a new
     * record, and the screen shows it on the next showList, such as the one in onResume. A result
     * that is not OK is ignored without logging.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    String path = result.getData().getStringExtra("path");
                    if (!StringUtils.isEmpty(path)) {
                        File file = new File(path);
                        VTBStringUtils.addFormatToDatabase(mContext, file);
                        LogUtils.logValue("Stored path: ", path);
                    } else {
                        LogUtils.log("No path received.");
                    }
                }
            }
    );


    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    /**
     * Links the two launchers, so a picked file goes straight into the tool chosen before the
     * picker opened.
     */
    private void handleAudioResult(AudioInfo audioInfo) {
        Intent intent = getIntentForSelectedFunction(audioInfo);
        if (intent != null) {
            launcher.launch(intent);
        } else {
            LogUtils.log("No intent available for the selected function.");
        }
    }

    /**
     * True only for the four format-conversion keys. funType must be non-null here, which holds
     * whenever the call comes through startActivityWithPermissions.
     */
    private boolean isAudioType() {
        return funType.equals("mp3") || funType.equals("wav") ||
                funType.equals("aac") || funType.equals("flac");
    }

    /**
     * The map is rebuilt on each call. For example, funType "wav" gives TransformationActivity
     * with extras type="wav", path and duration, while "type_blend" gives BlendActivity with only
     * path and duration. A key that is not in the map returns null.
     */
    private Intent getIntentForSelectedFunction(AudioInfo audioInfo) {
        Map<String, Class<?>> functionIntentMap = new HashMap<>();
        functionIntentMap.put("type_cropping", CroppingActivity.class);
        functionIntentMap.put("type_blend", BlendActivity.class);
        functionIntentMap.put("type_speed", VariableSpeedActivity.class);
        functionIntentMap.put("mp3", TransformationActivity.class);
        functionIntentMap.put("wav", TransformationActivity.class);
        functionIntentMap.put("aac", TransformationActivity.class);
        functionIntentMap.put("flac", TransformationActivity.class);

        Class<?> intentClass = functionIntentMap.get(funType);

        if (intentClass != null) {
            Intent intent = new Intent(mContext, intentClass);
            // Only the conversion screen gets "type", because all four formats share
            // TransformationActivity and this extra is what tells them apart.
            if (isAudioType()) {
                intent.putExtra("type", funType);
            }
            intent.putExtra("path", audioInfo.getPath());
            intent.putExtra("duration", audioInfo.getDuration());
            return intent;
        }


        return null;
    }

    private void launchAudioListActivity() {
        Intent intent = new Intent(mContext, AudioListActivity.class);
        // Forwards the function key to the picker under "type", so the picker knows which tool it
        // is serving.
        intent.putExtra("type", funType);
        audioPickerLauncher.launch(intent);
    }

    private void startActivityWithPermissions(String funType) {
        // Assigned before the permission check so that both the direct launch and the later
        // permission callback see the same key.
        this.funType = funType;
        // Both read and write must already be granted to skip the request. If either one is
        // missing, both are requested together.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext,  Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            launchAudioListActivity();

        } else {
            // The picker opens only when the callback reports a grant. A denial is just logged and
            // leaves the screen as it was.
            PermissionHelper.requestPermissions(this, true, true,
                    "", "当前功能需要使用存储权限,点击确定获取", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext),
                    isGranted -> {
                        if (isGranted) {
                            launchAudioListActivity();
                        } else {
                            LogUtils.log( "Permissions denied.");
                        }
                    },
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Covers the three editing tools and the four format tiles. All seven go through the
        // permission check and the picker.
        Map<Integer, String> idToFuncMap = new HashMap<>();
        idToFuncMap.put(R.id.tv_ypcj, "type_cropping");
        idToFuncMap.put(R.id.tv_yphh, "type_blend");
        idToFuncMap.put(R.id.tv_ypbd, "type_speed");
        idToFuncMap.put(R.id.cl_mp3, "mp3");
        idToFuncMap.put(R.id.cl_wav, "wav");
        idToFuncMap.put(R.id.cl_aac, "aac");
        idToFuncMap.put(R.id.cl_flac, "flac");

        String funType = idToFuncMap.get(view.getId());
        if (funType != null) {
            startActivityWithPermissions(funType);
        } else if (view.getId() == R.id.tv_wzzy) {
            skipAct(TextToAudioActivity.class);
        } else {
            LogUtils.log("Unknown view clicked: ", view.getId());
        }
    }


    @Override
    public void bindEvent() {
        // Every click in the layout goes through onClickCallback, which ignores unknown ids after
        // logging them.
        binding.setOnClickListener(this::onClickCallback);
        formatAdapter.setOnMoreClickListener(new FormatAdapter.FormatMoreClickListener() {
            @Override
            public void onMoreClick(int position) {
                // The position comes from the adapter and indexes into list. This works because
                // showList fills both with the same records.
                FormatEntity formatEntity = list.get(position);
                showBottomList(formatEntity);
            }
        });

    }

    @Override
    public void initView() {
        // The adapter is built with the same list instance that showList later refills.
        formatAdapter = new FormatAdapter(mContext, list, R.layout.item_format);
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvRecord.setAdapter(formatAdapter);
        showList();
        // Loads a banner into the layout's container view, using the hosting activity.
        UserManager.getInstance().loadBanner(getActivity(), binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so records added or changed by the editing screens appear when
        // the user comes back.
        showList();
    }

    private void showBottomList(FormatEntity entity) {
        new XPopup.Builder(mContext).
                asBottomList("", moreActions, (position, text) -> {
                    // The positions follow the order of moreActions. Any other position does
                    // nothing.
                    switch (position) {
                        case 0:
                            showDialog(entity);
                            break;
                        case 1:
                            share(entity);
                            break;
                        case 2:
                            delete(entity);
                            break;
                    }
                }).show();
    }

    private void share(FormatEntity entity) {
        String text = entity.getPath();
        String fileProviderAuthority = "com.yinyuetime.gyzys.fileProvider";
        // Shares the record's file path through the given FileProvider authority instead of a raw
        // file URI.
        ShareUtils.shareFile(mContext, fileProviderAuthority, text);
    }

    private void delete(FormatEntity entity) {
        // Nothing is removed until the user confirms, and cancelling does nothing.
        MessageDialog.show(mContext,
                "", "确定删除该记录吗?", new DialogListener.Callback() {
                    @Override
                    public void onConfirm() {
                        // The database row is removed once the file is deleted or already gone.
                        // Only a file that cannot be deleted keeps the row and shows the failure
                        // toast.
                        File file = new File(entity.getPath());
                        boolean deleted = true;
                        if (file.exists()) {
                            deleted = file.delete();
                        }
                        if (deleted) {
                            DatabaseManager.getInstance(mContext).getFormatDao().delete(entity);
                            ToastUtils2.showToast("删除成功");
                            showList();
                        } else {
                            ToastUtils2.showToast("文件删除失败");
                        }
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

    public void showDialog(FormatEntity entity) {
        // A new binding is inflated for each dialog, replacing the field, so the listeners below
        // always refer to this dialog's views.
        itemRenameBinding = ItemRenameBinding.inflate(LayoutInflater.from(mContext));
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(itemRenameBinding.getRoot())
                .create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
            // A transparent window background lets the layout's own background define how the
            // dialog looks.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        itemRenameBinding.etFilename.setText(entity.getName());
        itemRenameBinding.tvRight.setOnClickListener(view -> {
            // Surrounding spaces are trimmed, so input made only of spaces counts as empty and
            // keeps the dialog open.
            String newName = itemRenameBinding.etFilename.getText().toString().trim();
            if (newName.isEmpty()) {
                ToastUtils2.showToast("请输入名称");
                return;
            }
            File oldFile = new File(entity.getPath());
            String extension = getFileExtension(oldFile);
            // The old extension is kept and only the base name changes. For example, "song.mp3"
            // renamed to "live" becomes "live.mp3" in the same folder.
            File newFile = new File(oldFile.getParent(), newName + extension);
            // A clash with an existing file keeps the dialog open so the user can enter another
            // name.
            if (newFile.exists()) {
                Toast.makeText(mContext, "文件已存在", Toast.LENGTH_SHORT).show();
            } else {
                renameFile(entity, oldFile, newFile);
                // The dialog closes after any rename attempt; renameFile reports success or
                // failure with its own toast.
                dialog.dismiss();
            }
        });
        itemRenameBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
    }

    private String getFileExtension(File file) {
        String fileName = file.getName();
        int lastDotIndex = fileName.lastIndexOf(".");
        // A dot at index 0 does not count as an extension. For example, "song.mp3" gives 4 and
        // ".mp3", ".hidden" gives 0 and "", and "noext" gives -1 and "".
        return lastDotIndex > 0 ? fileName.substring(lastDotIndex) : "";
    }

    private void renameFile(FormatEntity entity, File oldFile, File newFile) {
        // The entity and database row change only if the file rename succeeds, so the stored path
        // never points to a name that does not exist on disk.
        if (oldFile.renameTo(newFile)) {
            entity.setName(newFile.getName());
            entity.setPath(newFile.getAbsolutePath());
            updateFileInDatabase(entity);
            Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, "文件重命名失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void updateFileInDatabase(FormatEntity entity) {
        // Runs on the caller's thread, which is the dialog click on the UI thread. It then reloads
        // the list through showList.
        DatabaseManager.getInstance(mContext).getFormatDao().update(entity);
        showList();
    }


    private void showList() {
        // Reads every record on the IO scheduler and hands the list to the main thread, where the
        // views are updated.
        Observable.create(new ObservableOnSubscribe<List<FormatEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<FormatEntity>> emitter) throws Exception {
                        List<FormatEntity> allAudioInfo = DatabaseManager.getInstance(mContext).getFormatDao().getAll();
                        emitter.onNext(allAudioInfo); // 发送数据到下游
                        emitter.onComplete(); // 发送完成信号
                    }
                })
                .subscribeOn(Schedulers.io()) // 指定上游（被观察者）在IO线程执行
                .observeOn(AndroidSchedulers.mainThread()) // 指定下游（观察者）在主线程处理结果
                .subscribe(new Consumer<List<FormatEntity>>() {
                    @Override
                    public void accept(List<FormatEntity> records) throws Exception {
                        // 处理结果，这个方法在主线程中执行
                        LogUtils.log("数据量：" + records.size());
                        // A non-empty result replaces the contents of both list and the adapter.
                        // An empty result only switches to the empty-state text.
                        if (records.size() > 0) {
                            list.clear();
                            list.addAll(records);
                            formatAdapter.addAllAndClear(list);
                            binding.rvRecord.setVisibility(View.VISIBLE);
                            binding.tvNothing.setVisibility(View.GONE);
                        } else {
                            binding.rvRecord.setVisibility(View.GONE);
                            binding.tvNothing.setVisibility(View.VISIBLE);
                        }

                    }
                }, new Consumer<Throwable>() {
                    // A failed query leaves the current list and views as they were, with nothing
                    // logged.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 处理错误，这个方法在主线程中执行
                    }
                });

    }
}
