/*
 * Tag preference screen with two lists: the user's chosen tags on top, and below them a catalog of
 * tag groups whose labels can be selected. Each list is loaded through the view model and refilled
 * by its observer. Saving posts the chosen ids and then reloads the user's tags, while deleting a
 * chosen tag posts the delete and then reloads the catalog. The text of tvEdit serves as the
 * edit-mode flag: "编辑" means browsing, and "完成" means editing, which shows delete buttons and lets
 * a catalog click add a tag at once.
 */
package com.valbevo.lib.me.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.lib.R;
import com.valbevo.lib.databinding.ActivitySettingLabelBinding;
import com.valbevo.lib.entity.TagsRes;
import com.valbevo.lib.main.adapter.MyBaseAdapter;
import com.valbevo.lib.me.adapter.SettingLabelAdapter;
import com.valbevo.lib.me.viewmodel.SettingLabelViewModel;
import com.donkingliang.labels.LabelsView;
import com.welroro.library.base.BaseActivity;
import com.library.flowlayout.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 偏好设置(标签页)
 */
public class SettingLabelActivity extends BaseActivity<SettingLabelViewModel, ActivitySettingLabelBinding> {

    MyBaseAdapter<TagsRes> myBaseAdapter;
    /**
     * Working copy of the user's chosen tags; edit-mode toggles and local deletes act on it, and
     * the top adapter is refilled from it.
     */
    private List<TagsRes.TagEntity> list = new ArrayList<>();
    private SettingLabelAdapter adapter;
    private List<TagsRes.TagEntity> tagEntityList;
    /**
     * Catalog groups from the last getTags result; null until it first arrives, and read by save()
     * to collect selected ids.
     */
    private List<TagsRes> mData;

    @Override
    public void addObserve() {
        // The entries copied into the field are the same objects, so setting showDel through
        // this.list also marks the entries handed to adapter.setData below.
        mViewModel.getUserTagsData().observe(this, list -> {
            // 已选标签
            this.list.clear();
            this.list.addAll(list);
            // Clearing before setData drops the old rows so the refill shows only the new list.
            adapter.clear();

            // 是否显示删除按钮
            if (mBinding.tvEdit.getText().toString().equals("编辑")) {
                // Browsing mode hides every delete button and the else branch shows them, so a
                // reload during editing keeps the current mode.
                for (int i = 0; i < this.list.size(); i++) {
                    TagsRes.TagEntity entity = this.list.get(i);
                    entity.setShowDel(false);
                }
            } else {
                for (int i = 0; i < this.list.size(); i++) {
                    TagsRes.TagEntity entity = this.list.get(i);
                    entity.setShowDel(true);
                }
            }
            adapter.setData(list);
        });
        mViewModel.getTagsData().observe(this, list -> bindViewData(list));

        // 保存标签
        mViewModel.getSaveTagData().observe(this, s -> {
            // A successful save refreshes the chosen tags from the server.
            mViewModel.userTags();
        });

        // 删除标签
        mViewModel.getDelTagData().observe(this, s -> {
            mViewModel.getTags();
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.recyclerView.setLayoutManager(new FlowLayoutManager() {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        // Starts with no data; the user-tags observer fills it.
        adapter = new SettingLabelAdapter(this, null);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setListener(new SettingLabelAdapter.Listener() {
            @Override
            public void onItemDelListener(int position, TagsRes.TagEntity entity) {
                // 点击删除标签
                list.remove(position);
                // The row leaves the local list first; when the delete result arrives, the
                // observer reloads the catalog with getTags.
                mViewModel.delTag(entity.getId());
            }

            @Override
            public void onItemClick(TagsRes.TagEntity item, int position) {

            }
        });

        myBaseAdapter = new MyBaseAdapter<TagsRes>(R.layout.item_choose_label) {
            @Override
            protected void convert(BaseViewHolder holder, TagsRes item) {
                TextView tvTitle = holder.getView(R.id.tvTitle);
                LabelsView lvTags = holder.getView(R.id.lvTags);
                tvTitle.setText(item.getName());
                lvTags.setLabels(item.getTtagsSecondList(), (label, position, data) -> data.getName());
                // Selection state is kept on the tag entity itself, which is what save() later
                // scans.
                lvTags.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
                    TagsRes.TagEntity model = (TagsRes.TagEntity) data;
                    model.setSelected(isSelect);
                });

                lvTags.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                    @Override
                    public void onLabelClick(TextView label, Object data, int position) {
                        // 未进入编辑状态时不处理点击
                        if (mBinding.tvEdit.getText().toString().equals("编辑")) {
                            return;
                        }
                        // In edit mode the clicked tag leaves its catalog group, the group is
                        // redrawn, and the tag is saved at once together with the chosen tags
                        // marked selected.
                        TagsRes.TagEntity entity = (TagsRes.TagEntity) data;
                        item.getTtagsSecondList().remove(entity);
                        // 刷新布局
                        myBaseAdapter.notifyDataSetChanged();

                        // 保存当前标签
                        save(entity);
                    }
                });

                TextView tvExpand = holder.getView(R.id.tvExpand);
                // The toggle is hidden again each time a row is bound.
                tvExpand.setVisibility(View.GONE);

                tvExpand.setOnClickListener(view -> {
                    // fold:点击收起, expand:点击展开
                    if ("fold".equals(view.getTag().toString())) {
                        lvTags.setVisibility(View.GONE);
                        tvExpand.setTag("expand");
                        tvExpand.setText("展开");
                    } else {
                        lvTags.setVisibility(View.VISIBLE);
                        tvExpand.setTag("fold");
                        tvExpand.setText("收起");
                    }
                });
            }
        };

        mBinding.recyclerView02.setAdapter(myBaseAdapter);

        // Saves every catalog tag currently marked selected; the save observer then reloads the
        // user's tags.
        mBinding.btnOK.setOnClickListener(v -> save());

        mBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 编辑已选标签
                if (mBinding.tvEdit.getText().toString().equals("编辑")) {
                    // Entering edit mode: the label becomes "完成", which every other mode check
                    // reads, and each chosen tag shows its delete button.
                    mBinding.tvEdit.setText("完成");
                    for (int i = 0; i < list.size(); i++) {
                        TagsRes.TagEntity entity = list.get(i);
                        entity.setShowDel(true);
                    }
                } else {
                    mBinding.tvEdit.setText("编辑");
                    for (int i = 0; i < list.size(); i++) {
                        TagsRes.TagEntity entity = list.get(i);
                        entity.setShowDel(false);
                    }
                }
                // Clear then refill so the adapter redraws every row with the new showDel flags.
                adapter.clear();
                adapter.setData(list);
            }
        });
    }


    /**
     * 绑定标签
     */
    private void bindViewData(List<TagsRes> data) {
        // Kept so save() can later scan each group's selected tags.
        mData = data;

        myBaseAdapter.clearAll();
        myBaseAdapter.addDataAll(mData);
    }

    /**
     * 有效性校验
     */
    private void validButton() {
        boolean next = false;
        int count = 0;
        for (TagsRes datum : mData) {
            List<TagsRes.TagEntity> list = datum.getTtagsSecondList();
            for (TagsRes.TagEntity entity : list) {
                if (entity.isSelected()) {
                    next = true;
                    count++;
                    break;
                }
            }
        }
        if (next) {
            mBinding.btnOK.setEnabled(true);
        } else {
            mBinding.btnOK.setEnabled(false);
        }
        mBinding.btnOK.setText(String.format("已选好（%d）", count));
    }

    /**
     * 保存标签
     */
    private void save() {
        List<Integer> tagIds = new ArrayList<>();
        // If this runs before the catalog loads, mData is still null and there is nothing to
        // save yet.
        if (mData == null) {
            return;
        }
        for (TagsRes datum : mData) {
            List<TagsRes.TagEntity> list = datum.getTtagsSecondList();
            for (TagsRes.TagEntity entity : list) {
                if (entity.isSelected()) {
                    tagIds.add(entity.getId());
                }
            }
        }
        mViewModel.saveTag(tagIds);
    }

    /**
     * 保存标签
     */
    private void save(TagsRes.TagEntity entity) {
        // Ids come from the top adapter's entries marked selected, not from the catalog, and the
        // clicked catalog tag's id is appended last.
        List<Integer> tagIds = new ArrayList<>();

        // This local mData is the top adapter's list and hides the catalog field of the same name.
        List<TagsRes.TagEntity> mData = adapter.getData();
        for (TagsRes.TagEntity datum : mData) {
            if (datum.isSelected()) {
                tagIds.add(datum.getId());
            }
        }
        tagIds.add(entity.getId());
        mViewModel.saveTag(tagIds);
    }

    @Override
    public void initData() {
        // Both loads start together; each result reaches its own observer, so neither depends on
        // the order they arrive in.
        mViewModel.userTags();
        mViewModel.getTags();
    }
}
