/*
 * Composes and publishes a post made of text, picked images or one video, and an optional
 * location. The picked media lives in the adapter, and the chosen location is kept as a map in the
 * location label's tag. valid() runs after each change to enable the publish button. Publishing
 * calls publishDynamic1 when nothing is attached; otherwise it first uploads every file through
 * AliOssUtil and then sends the joined URLs to publishDynamic2. When the view model reports a
 * publish, the form is cleared and the PublishListener set through setPublishListener is called.
 */
package com.valbevo.lib.discover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.FragTabAddBinding;
import com.valbevo.lib.discover.adapter.DisImgAdapter;
import com.valbevo.lib.discover.viewmodel.TabAddViewModel;
import com.valbevo.lib.oss.AliOssUtil;
import com.valbevo.lib.oss.VPBean;
import com.welroro.library.base.BaseBottomDialogFragment;
import com.welroro.library.base.BaseFragment;
import com.welroro.library.utils.pictureselector.PictureSelectorUtil;
import com.welroro.library.widget.TextWatcherDefault;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabAddFragment extends BaseFragment<TabAddViewModel, FragTabAddBinding> {

    private DisImgAdapter adapter;
    private PublishListener publishListener;
    /**
     * Registered in init and launched when the location label is clicked in initView.
     */
    private ActivityResultLauncher activityResultLauncher;

    @Override
    public void init(Bundle savedInstanceState) {
        // Only RESULT_OK changes anything, so a cancelled picker keeps the previous location. The
        // picker returns a map under "param0" with the string keys lon, lat and address.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                HashMap<String, Object> map = (HashMap<String, Object>) data.getSerializableExtra("param0");
                String lon = (String) map.get("lon");
                String lat = (String) map.get("lat");
                String title = (String) map.get("address");
                mBinding.tvGps.setText(title);
                // publish() reads lon, lat and address back from this tag, so the tag, not the
                // label text, is the location that gets sent.
                mBinding.tvGps.setTag(map);
                valid();
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Attached media is shown as a horizontal strip.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new DisImgAdapter(getContext(), null);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setListener(new DisImgAdapter.ItemListener() {
            @Override
            public void onItemDelListener(LocalMedia localMedia, int position) {
                // Removing the last item can disable the button again when the text is also empty.
                adapter.remove(position);
                valid();
            }

            @Override
            public void onAddListener() {
                // The left choice picks images (add(0)) and the right choice picks a video
                // (add(1)).
                FileTypeSelectBotDialogFrag fileTypeSelectBotDialogFrag = new FileTypeSelectBotDialogFrag();
                fileTypeSelectBotDialogFrag.setListener(new BaseBottomDialogFragment.OnDialogListener() {
                    @Override
                    public void onRightClickListener() {
                        add(1);
                    }

                    @Override
                    public void onLeftClickListener() {
                        add(0);
                    }
                });
                fileTypeSelectBotDialogFrag.show(getChildFragmentManager(), "fileType");
            }

            @Override
            public void onItemClick(LocalMedia localMedia, int position) {


            }
        });
        mBinding.tvGps.setOnClickListener(v -> {
            activityResultLauncher.launch(new Intent(getContext(), SelectAddressActivity.class));
        });
        mBinding.etContent.addTextChangedListener(new TextWatcherDefault() {
            @Override
            public void afterTextChanged(Editable s) {
                valid();
            }
        });
        // valid() ignores the location, so this watcher only repeats the same check.
        mBinding.tvGps.addTextChangedListener(new TextWatcherDefault() {
            @Override
            public void afterTextChanged(Editable s) {
                valid();
            }
        });
        mBinding.btnPublish.setOnClickListener(v -> {
            publish();
        });
        // A second watcher on the same field keeps the character counter current; for example, 15
        // typed characters show 15/200.
        mBinding.etContent.addTextChangedListener(new TextWatcherDefault() {
            @Override
            public void afterTextChanged(Editable s) {
                mBinding.tvCount.setText(s.length()+"/200");
            }
        });
    }

    /**
     * Type 0 opens the picture picker with up to 9 images and any other value opens the video
     * picker with 1 video. The current list is passed in as the preselection, and the result
     * replaces the whole list through setData instead of appending. Cancelling leaves the list as
     * it was.
     */
    private void add(int type) {
        OnResultCallbackListener callback = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                adapter.setData(result);
                valid();
            }

            @Override
            public void onCancel() {
            }
        };
        if (type == 0) {
            PictureSelectorUtil.selectPicMultiple(getActivity(), 9, adapter.getData(), callback);
        } else {
            PictureSelectorUtil.selectVideoMultiple(getActivity(), 1, adapter.getData(),callback);
        }
    }

    /**
     * Media alone is enough to publish, so content may be an empty string here.
     */
    private void publish() {
        String content = mBinding.etContent.getText().toString();
        if (adapter.getData().size() == 0) {
            // No media attached: publish the text directly
            String lon = "";
            String lat = "";
            String name = "";
            if (mBinding.tvGps.getTag() != null) {
                HashMap<String, Object> map = (HashMap<String, Object>) mBinding.tvGps.getTag();
                lon = (String) map.get("lon");
                lat = (String) map.get("lat");
                name = (String) map.get("address");
            }
            // Builds "lon,lat"; for example, lon 116.4 and lat 39.9 give "116.4,39.9". An empty
            // lon sends an empty location even when lat is set.
            String location = TextUtils.isEmpty(lon) ? "" : lon + "," + lat;
            // Passes 2 where the media path passes the file type 0 or 1.
            mViewModel.publishDynamic1(content, location, name, 2);
        } else {
            List<VPBean> list = new ArrayList<>();
            for (LocalMedia media : adapter.getData()) {
                // Each item becomes a VPBean with type 1 for a video mime type or 0 otherwise,
                // plus its real file path.
                boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
                int fileType = isVideo ? 1 : 0;
                list.add(new VPBean(fileType, media.getRealPath()));
            }
            // The loading dialog is closed either on a failed upload below or by the publish
            // observer in addObserve.
            mViewModel.getDefUI().getShowDialog().call();

            StringBuilder builder = new StringBuilder();
            // The callback receives data, a map from uploaded URL to its VPBean, and vps, the
            // files that did not upload.
            AliOssUtil.getInstance().uploadData(list, (data, vps) -> {
                LogUtils.i(TAG, "文件上传成功：" + data.size());
                // A file that failed to upload stops the post, and the dialog closes for a retry.
                if (!vps.isEmpty()) {
                    ToastUtils.showShort("文件上传失败了");
                    mViewModel.getDefUI().getDismissDialog().call();
                    return;
                }
                // fileType ends as the type of the last entry iterated, and that single value is
                // sent for the whole post.
                int fileType = 0;
                for (Map.Entry<String, VPBean> entry : data.entrySet()) {
                    String url = entry.getKey();
                    VPBean vpBean = entry.getValue();
                    builder.append(url).append(",");
                    fileType = vpBean.getType();
                }
                // Drops the trailing separator; for example, URLs a and b build "a,b," and become
                // "a,b".
                builder.deleteCharAt(builder.lastIndexOf(","));

                String lon = "";
                String lat = "";
                String name = "";
                // The tag is read again at callback time, so a location picked while the upload
                // runs is the one sent.
                if (mBinding.tvGps.getTag() != null) {
                    HashMap<String, Object> map = (HashMap<String, Object>) mBinding.tvGps.getTag();
                    lon = (String) map.get("lon");
                    lat = (String) map.get("lat");
                    name = (String) map.get("address");
                }
                String location = TextUtils.isEmpty(lon) ? "" : lon + "," + lat;

                mViewModel.publishDynamic2(content, location, name, builder.toString(), fileType);

            });
        }
    }


    @Override
    public void addObserve() {
        // Clearing the text fires the counter watcher, which resets the counter to 0/200.
        mViewModel.getPublishDynamicData().observe(this, res -> {
            mViewModel.getDefUI().getDismissDialog().call();
            ToastUtils.showShort("发布成功");
            mBinding.etContent.setText("");
            adapter.setData(new ArrayList<>());
            mBinding.tvGps.setText("你在哪里？");
            // Clearing the tag makes the next publish send an empty location and name.
            mBinding.tvGps.setTag(null);
            publishListener.publishSuccess();
            KeyboardUtils.hideSoftInput(getActivity());
        });
    }

    /**
     * Disables the button only when the text is empty and no media is attached; for example, empty
     * text with one image still enables it.
     */
    private void valid() {
        if (TextUtils.isEmpty(mBinding.etContent.getText().toString())
                && adapter.getData().size() < 1) {
            mBinding.btnPublish.setEnabled(false);
        } else {
            mBinding.btnPublish.setEnabled(true);
        }
    }

    public void setPublishListener(PublishListener publishListener) {
        this.publishListener = publishListener;
    }

    public interface PublishListener {
        void publishSuccess();
    }

    /**
     * The empty body adds nothing to outState for this fragment.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
