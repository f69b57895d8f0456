/*
 * Edits an existing post: it loads the post's detail by the id passed under "param0", fills in the
 * text, media list and location, and lets the user change them before sending an update. publish
 * splits the media into remote URLs (paths starting with "http"), which are kept as they are, and
 * local files, which are first uploaded through AliOssUtil. The uploaded keys are then joined with
 * the kept URLs into one comma-separated string. The location comes from the address picker's
 * result, stored as a tag on tvGps, or else from the loaded detail. When the update succeeds the
 * screen sets RESULT_OK and closes.
 */
package com.valbevo.lib.discover;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.ActivityEditDynamicBinding;
import com.valbevo.lib.discover.adapter.DisImgAdapter;
import com.valbevo.lib.discover.viewmodel.EditDynamicViewModel;
import com.valbevo.lib.entity.DynamicDetailRes;
import com.valbevo.lib.oss.AliOssUtil;
import com.valbevo.lib.oss.VPBean;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.utils.pictureselector.PictureSelectorUtil;
import com.welroro.library.widget.TextWatcherDefault;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditDynamicActivity extends BaseActivity<EditDynamicViewModel, ActivityEditDynamicBinding> {
    private DisImgAdapter adapter;
    private ActivityResultLauncher activityResultLauncher;
    private DynamicDetailRes dynamicDetailRes;
    private int id;

    @Override
    public void init(Bundle savedInstanceState) {
        // The id is -1 when the extra is missing.
        id = getIntent().getIntExtra("param0", -1);
        // The address picker returns a HashMap under "param0" with lon, lat and address; the map
        // is kept as the tvGps tag so publish can build the coordinates later.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                HashMap hashMap = (HashMap) data.getSerializableExtra("param0");
                String lon = (String) hashMap.get("lon");
                String lat = (String) hashMap.get("lat");
                String address = (String) hashMap.get("address");
                mBinding.tvGps.setText(address);
                mBinding.tvGps.setTag(hashMap);
                valid();
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.butFinish.setOnClickListener(v -> finish());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.recyclerView.setAdapter(adapter = new DisImgAdapter(this, null));
        adapter.setListener(new DisImgAdapter.ItemListener() {
            @Override
            public void onItemClick(LocalMedia item, int position) {

            }

            @Override
            public void onItemDelListener(LocalMedia ben, int pos) {
                adapter.remove(pos);
            }

            @Override
            public void onAddListener() {
                // Does nothing until the detail has loaded; a post without video opens the picture
                // picker and a post with video opens the video picker.
                if (dynamicDetailRes == null) {
                    return;
                }
                if (dynamicDetailRes.getVideoPath() == null || dynamicDetailRes.getVideoPath().isEmpty()) {
                    add(0);
                } else {
                    add(1);
                }
            }
        });
        mBinding.tvGps.setOnClickListener(v -> activityResultLauncher.launch(new Intent(EditDynamicActivity.this, SelectAddressActivity.class)));
        mBinding.etContent.addTextChangedListener(new TextWatcherDefault() {
            @Override
            public void afterTextChanged(Editable s) {
                valid();
            }
        });
        // Changing the address also re-runs valid, but valid looks only at the text content.
        mBinding.tvGps.addTextChangedListener(new TextWatcherDefault() {
            @Override
            public void afterTextChanged(Editable s) {
                valid();
            }
        });
        mBinding.btnPublish.setOnClickListener(v -> publish());
        mBinding.etContent.addTextChangedListener(new TextWatcherDefault() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows a live character count, for example "37/200" after 37 characters.
                mBinding.tvCount.setText(s.length() + "/200");
            }
        });
    }

    @Override
    public void initData() {
        mViewModel.dynamicDetail(id);
    }

    @Override
    public void addObserve() {
        mViewModel.getDynamicDetailData().observe(this, res -> bindViewData(res));

        mViewModel.getUpdateDynamicData().observe(this, s -> {
            ToastUtils.showShort("更新成功");
            setResult(RESULT_OK);
            finish();
        });
    }

    /**
     * Images are listed first, then video paths split on commas with empty pieces skipped, so
     * "a.mp4,,b.mp4" gives two entries.
     */
    private void bindViewData(DynamicDetailRes bean) {
        this.dynamicDetailRes = bean;
        mBinding.etContent.setText(bean.getContent());
        List<LocalMedia> localMediaList = new ArrayList<>();
        for (String url : bean.getImgPaths()) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(url);
            localMediaList.add(localMedia);
        }
        if (bean.getVideoPath() != null && !bean.getVideoPath().isEmpty()) {
            for (String url : bean.getVideoPath().split(",")) {
                if (url.isEmpty()) {
                    continue;
                }
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(url);
                localMediaList.add(localMedia);
            }
        }
        adapter.setData(localMediaList);

        mBinding.tvGps.setText(bean.getLocationAddress());
    }

    private void valid() {
        // Publishing is allowed whenever the content is non-empty; media and location do not
        // affect it.
        if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
            mBinding.btnPublish.setEnabled(false);
            return;
        }
        mBinding.btnPublish.setEnabled(true);
    }

    /**
     * val 0 picks pictures (limit argument 5), any other value picks videos (limit argument 3);
     * the current list is passed in, and the result replaces the adapter data as a whole.
     */
    private void add(int val) {
        OnResultCallbackListener listener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                adapter.setData(result);
                valid();
            }

            @Override
            public void onCancel() {
            }
        };
        if (val == 0) {
            PictureSelectorUtil.selectPicMultiple(this, 5, adapter.getData(), listener);
        } else {
            PictureSelectorUtil.selectVideoMultiple(this, 3, adapter.getData(), listener);
        }
    }

    private void publish() {
        String content = mBinding.etContent.getText().toString();
        List<VPBean> paths = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        // Remote files are kept as URLs, local ones are uploaded first
        for (LocalMedia bean : adapter.getData()) {
            if (bean.getPath().startsWith("http")) {
                builder.append(bean.getPath()).append(",");
            } else {
                // Local files are tagged 1 when their mime type is a video, otherwise 0.
                int type = 0;
                if (PictureMimeType.isHasVideo(bean.getMimeType())) {
                    type = 1;
                }
                paths.add(new VPBean(type, bean.getRealPath()));
            }
        }
        // The loading dialog is shown before either path; in this class it is dismissed only on an
        // upload failure.
        mViewModel.getDefUI().getShowDialog().call();
        // With no local files nothing is uploaded and the update is sent straight away.
        if (paths.isEmpty()) {
            String location;
            String address;
            // The tag is set only when an address was picked in this screen; otherwise the post's
            // stored location and address are sent back unchanged.
            if (mBinding.tvGps.getTag() != null) {
                HashMap hashMap = (HashMap) mBinding.tvGps.getTag();
                String lon = (String) hashMap.get("lon");
                String lat = (String) hashMap.get("lat");
                address = (String) hashMap.get("address");
                // The location is sent as "lon,lat", for example "116.3,39.9".
                location = lon + "," + lat;
            } else {
                location = dynamicDetailRes.getLocation();
                address = dynamicDetailRes.getLocationAddress();
            }
            int type = 0;
            // The URL list, checked without its trailing comma, decides the type; "a.jpg,b.mp4,"
            // is checked as "a.jpg,b.mp4".
            if (builder.length() > 0 && PictureMimeType.isUrlHasVideo(builder.toString().substring(0, builder.toString().length() - 1))) {
                type = 1;
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            mViewModel.updateDynamic(content, location, address, builder.toString(), type, id);
            return;
        }

        AliOssUtil.getInstance().uploadData(paths, (lsSuccess, lsFail) -> {
            LogUtils.i(TAG, "文件上传成功：" + lsSuccess.size());
            // A file that failed to upload stops the update, and the dialog closes for a retry.
            if (!lsFail.isEmpty()) {
                ToastUtils.showShort("文件上传失败了");
                mViewModel.getDefUI().getDismissDialog().call();
                return;
            }
            int type = 0;
            // Uploaded keys are appended after the kept URLs, and type ends as the type of the
            // last entry iterated.
            for (Map.Entry<String, VPBean> entry : lsSuccess.entrySet()) {
                String key = entry.getKey();
                VPBean val = entry.getValue();
                builder.append(key).append(",");
                type = val.getType();
            }

            if (builder.length() > 0) {
                builder.deleteCharAt(builder.lastIndexOf(","));
            }

            String location;
            String address;
            if (mBinding.tvGps.getTag() != null) {
                HashMap hashMap = (HashMap) mBinding.tvGps.getTag();
                String lon = (String) hashMap.get("lon");
                String lat = (String) hashMap.get("lat");
                address = (String) hashMap.get("address");
                location = lon + "," + lat;
            } else {
                location = dynamicDetailRes.getLocation();
                address = dynamicDetailRes.getLocationAddress();
            }
            mViewModel.updateDynamic(content, location, address, builder.toString(), type, id);
        });
    }
}
