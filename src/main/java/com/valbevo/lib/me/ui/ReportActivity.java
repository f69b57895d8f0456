/*
 * Builds a report about one user: it loads that user's nickname and the report types, collects up
 * to five pictures or videos, a type and text, uploads the media, then saves the report with the
 * uploaded keys. The chosen TypeRes is stored as tvType's tag, and save() reads it back from
 * there. save checks its inputs, shows the loading dialog, uploads through AliOssUtil, joins the
 * returned keys with commas and calls saveReport. The save observer then closes the dialog and the
 * page.
 */
package com.valbevo.lib.me.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.ActivityReportBinding;
import com.valbevo.lib.discover.adapter.DisImgAdapter;
import com.valbevo.lib.entity.CustomerRes;
import com.valbevo.lib.entity.TypeRes;
import com.valbevo.lib.me.viewmodel.ReportViewModel;
import com.valbevo.lib.oss.AliOssUtil;
import com.valbevo.lib.oss.VPBean;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.utils.pictureselector.PictureSelectorUtil;
import com.welroro.library.widget.TextWatcherDefault;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 举报页面
 */
public class ReportActivity extends BaseActivity<ReportViewModel, ActivityReportBinding> {
    private DisImgAdapter adapter;

    private int id;

    @Override
    public void init(Bundle savedInstanceState) {
        // -100 marks "no int extra", and in that case the id is read from a string extra instead.
        // parseInt throws on non-numeric text. If neither extra is present, id stays -100.
        id = getIntent().getIntExtra("param0", -100);
        if (id == -100) {
            String param0 = getIntent().getStringExtra("param0");
            if (param0 != null) {
                id = Integer.parseInt(param0);
            }
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.recyclerView.setAdapter(adapter = new DisImgAdapter(this, null));
        adapter.setListener(new DisImgAdapter.ItemListener() {
            @Override
            public void onItemClick(LocalMedia res, int position) {

            }

            @Override
            public void onItemDelListener(LocalMedia item, int position) {
                adapter.remove(position);
            }

            @Override
            public void onAddListener() {
                // At most 5 items, with the current data passed in as already selected. The result
                // replaces the adapter's contents.
                PictureSelectorUtil.selectPicMultiple(ReportActivity.this, 5, adapter.getData(), new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        adapter.setData(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        mBinding.etContent.addTextChangedListener(new TextWatcherDefault() {
            @Override
            public void afterTextChanged(Editable s) {

                // For 37 characters the counter reads "37/200"; this listener does not enforce the
                // limit.
                mBinding.tvCount.setText(s.length() + "/200");
            }
        });

        mBinding.tvType.setOnClickListener(v -> {
            showPick();
        });

        mBinding.btnSave.setOnClickListener(v -> {
            save();
        });
    }

    @Override
    public void initData() {
        mViewModel.personInfo(id);
        mViewModel.typeList();
    }

    @Override
    public void addObserve() {
        mViewModel.getPersonInfoData().observe(this, res -> {
            bindView(res);
        });
        mViewModel.getTypeListData().observe(this, list -> {
        });

        mViewModel.getSaveReportData().observe(this, res -> {
            mViewModel.getDefUI().getDismissDialog().call();
            ToastUtils.showShort("已成功举报");
            finish();
        });
    }

    private void bindView(CustomerRes bean) {
        mBinding.tvName.setText(bean.getNickName());
    }

    private void showPick() {
        // The type list is read from the LiveData on demand; its observer does nothing with it.
        List<TypeRes> list2 = mViewModel.getTypeListData().getValue();
        // Until the type list has arrived there is nothing to pick from.
        if (list2 == null) {
            return;
        }

        List<String> list = new ArrayList<>();
        for (TypeRes res : list2) {
            list.add(res.getTypeName());
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // options1 indexes list2 directly because list was built from list2 in the same order.
            String item = list2.get(options1).getTypeName();
            mBinding.tvType.setText(item);
            // The whole TypeRes goes into the tag; save() uses a null tag to mean no type was
            // chosen, and casts it back.
            mBinding.tvType.setTag(list2.get(options1));
        }).setTitleText("类型").build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    private void save() {
        if (mBinding.tvType.getTag() == null) {
            ToastUtils.showShort("请选择举报类型");
            return;
        }

        if (adapter.getData().isEmpty()) {
            ToastUtils.showShort("请选择图片");
            return;
        }

        if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
            ToastUtils.showShort("请填写举报内容");
            return;
        }

        // The loading dialog stays up through upload and save and is dismissed in the save-report
        // observer, or when an upload fails.
        mViewModel.getDefUI().getShowDialog().call();

        List<VPBean> vpList = new ArrayList<>();
        for (LocalMedia res : adapter.getData()) {
            // Videos are flagged 1 and images 0, each with its file's real path.
            vpList.add(new VPBean(PictureMimeType.isHasVideo(res.getMimeType()) ? 1 : 0, res.getRealPath()));
        }

        StringBuilder images = new StringBuilder();
        // The callback gets a map from uploaded key to file and a list of failures; an empty
        // failure list means every file uploaded.
        AliOssUtil.getInstance().uploadData(vpList, (successList, stringList) -> {
            LogUtils.i(TAG, "文件上传成功：" + successList.size());
            // A picture that failed to upload stops the report, and the dialog closes for a retry.
            if (!stringList.isEmpty()) {
                ToastUtils.showShort("图片上传失败了");
                mViewModel.getDefUI().getDismissDialog().call();
                return;
            }
            for (Map.Entry<String, VPBean> entry : successList.entrySet()) {
                String key = entry.getKey();
                VPBean bean = entry.getValue();
                // With keys a and b the builder holds "a,b,", and removing the last comma gives
                // "a,b".
                images.append(key).append(",");
            }
            images.deleteCharAt(images.lastIndexOf(","));

            TypeRes typeRes = (TypeRes) mBinding.tvType.getTag();
            // Sends the text, the reported user's id, the chosen type's id and the joined image
            // keys.
            mViewModel.saveReport(mBinding.etContent.getText().toString(), id, typeRes.getId(), images.toString());
        });
    }

}
