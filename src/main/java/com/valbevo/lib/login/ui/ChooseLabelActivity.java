/*
 * Lets the user pick interest tags, grouped under titled headings, and saves the chosen tag ids.
 * The tag groups are requested through the view model in initData, and the observer then hands the
 * list to the adapter. Each label tap stores its selection on the tag entity itself. validButton
 * and save both read that state back by walking mData. Once the save result arrives, the screen
 * opens MainActivity and closes itself with RESULT_OK.
 */
package com.valbevo.lib.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.lib.R;
import com.valbevo.lib.RongIm.RongImUtils;
import com.valbevo.lib.databinding.ActivityChooseLabelBinding;
import com.valbevo.lib.entity.TagsRes;
import com.valbevo.lib.login.viewmodel.ChooseLabelViewModel;
import com.valbevo.lib.main.adapter.MyBaseAdapter;
import com.valbevo.lib.main.ui.MainActivity;
import com.donkingliang.labels.LabelsView;
import com.welroro.library.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ChooseLabelActivity extends BaseActivity<ChooseLabelViewModel, ActivityChooseLabelBinding> {

    /**
     * Renders one row per tag group, with a title, a LabelsView of the group's second-level tags
     * and a fold/expand toggle.
     */
    MyBaseAdapter<TagsRes> myBaseAdapter;

    /**
     * Holds the last bound list, so validButton and save can read the selection flags that the
     * label listener writes onto the entities.
     */
    private List<TagsRes> mData;


    @Override
    public void addObserve() {
        mViewModel.getTagsData().observe(this, res->{
            bindViewData(res);
        });

        // Only runs after saveTag has produced a result, so the button leads here only when at
        // least one tag was selected.
        mViewModel.getSaveTagData().observe(this, res->{
            startActivity(new Intent(this, MainActivity.class));
            RongImUtils.rong(this);
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        myBaseAdapter = new MyBaseAdapter<TagsRes>(R.layout.item_choose_label1) {
            @Override
            protected void convert(BaseViewHolder viewHolder, TagsRes data) {
                TextView tvTitle = viewHolder.getView(R.id.tvTitle);
                LabelsView lvTags = viewHolder.getView(R.id.lvTags);

                tvTitle.setText(data.getName());

                lvTags.setLabels(data.getTtagsSecondList(),
                        new LabelsView.LabelTextProvider<TagsRes.TagEntity>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, TagsRes.TagEntity data) {
                                return data.getName();
                            }
                        });

                // The listener copies each selection change into the TagEntity, so selection
                // survives row recycling and the save walk sees it.
                lvTags.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                    @Override
                    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                        TagsRes.TagEntity tagEntity = (TagsRes.TagEntity) data;
                        tagEntity.setSelected(isSelect);
                        validButton();
                    }
                });

                TextView tvExpand = viewHolder.getView(R.id.tvExpand);

                // The view's tag records the current state: "fold" means the labels are visible,
                // so a click hides them and switches the tag to "expand"; any other tag shows them
                // again.
                tvExpand.setOnClickListener(v -> {
                    if ("fold".equals(v.getTag().toString())) {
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

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(myBaseAdapter);


        mBinding.btnOK.setOnClickListener(v->{
            save();
        });


    }

    /**
     * addDataAll appends to what the adapter already holds, while mData is replaced by the new
     * list.
     */
    private void bindViewData(List<TagsRes> data) {
        mData = data;
        myBaseAdapter.addDataAll(data);
    }

    private void validButton(){

        // Counts groups that have at least one selected tag, not tags, because the break leaves
        // only the inner loop. For example, group A with 3 selected tags and group B with none
        // gives a count of 1, and the button is enabled.
        int labAllCnt = 0;
        boolean isHaslab = false;
        for(TagsRes tagsRes:mData){
            for(TagsRes.TagEntity tagEntity:tagsRes.getTtagsSecondList()){
                if(tagEntity.isSelected()){
                    labAllCnt++;
                    isHaslab = true;
                    break;
                }
            }
        }


        if(isHaslab){
            mBinding.btnOK.setEnabled(true);
        }else{
            mBinding.btnOK.setEnabled(false);
        }

        mBinding.btnOK.setText(String.format("已选好（%d）", labAllCnt));

    }

    private void save(){
        // Unlike validButton, this collects every selected tag id across all groups, with no
        // break.
        List<Integer> ids = new ArrayList<>();
        for(TagsRes tagsRes:mData){
            for(TagsRes.TagEntity tagEntity:tagsRes.getTtagsSecondList()) {
                if (tagEntity.isSelected()) {
                    ids.add(tagEntity.getId());
                }
            }
        }
        mViewModel.saveTag(ids);
    }


    @Override
    public void initData() {
        // Starts the tag request; the result reaches bindViewData through the observer registered
        // in addObserve.
        mViewModel.getTags();
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }
}
