/*
 * Collects a course's column, name, introduction, viewing time, rating and one or more sections,
 * each with a name and a chosen video, then publishes it. Next checks the form, builds a
 * PublishTKnowledgeParam with the sections' local video paths, uploads those videos through
 * AliOssUtil and swaps each path for the returned key before calling publishTKnowledge. The column
 * list is fetched on demand and shown in a picker whose choice is stored in the column view's tag.
 * The publish result then opens the result screen and closes this one.
 */
package com.valbevo.lib.me.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.ActivityAddVideoBinding;
import com.valbevo.lib.entity.KnowLedgeTypeRes;
import com.valbevo.lib.entity.PublishTKnowledgeParam;
import com.valbevo.lib.entity.SectionBean;
import com.valbevo.lib.me.adapter.SectionAdapter;
import com.valbevo.lib.me.viewmodel.AddVideoModel;
import com.valbevo.lib.oss.AliOssUtil;
import com.valbevo.lib.oss.VPBean;
import com.welroro.library.base.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AddVideoActivity extends BaseActivity<AddVideoModel, ActivityAddVideoBinding> {

    private SectionAdapter mAdapter;
    /**
     * Zero means no rating yet, which next rejects.
     */
    private float mRating=0;
    /**
     * Shared with SectionAdapter; every add or delete changes this list and then hands it back
     * through setData.
     */
    private List<SectionBean> mList=new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {

        mAdapter=new SectionAdapter(this,mList);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new SectionAdapter.Listener() {
            @Override
            public void onItemAdd(SectionBean item, int position) {
                add();
            }

            @Override
            public void onItemDel(SectionBean item, int position) {
                // Removal is by element, not by the reported position.
                mList.remove(item);
                mAdapter.setData(mList);
            }

            @Override
            public void onItemClick(SectionBean item, int position) {

            }
        });


        mBinding.btnNext.setOnClickListener(v -> {
            next();
        });

        mBinding.tvColumn.setOnClickListener(v -> {
            mViewModel.knowledgeType();
        });

        mBinding.ratingbar.setOnRatingChangedListener(rating -> {
            mRating=rating;
        });

        // The form starts with one empty section.
        add();
    }

    @Override
    public void addObserve() {

        mViewModel.getKnowledgeTypeData().observe(this, list -> {
            showTypePicker(list);
        });

        mViewModel.getPublishData().observe(this,v->{
            mViewModel.getDefUI().getDismissDialog().call();
            startActivity(new Intent(AddVideoActivity.this, AddVideoResultActivity.class));
            // Finishing after launching the result screen means back from there does not return to
            // this form.
            finish();
        });
    }

    private void add(){
        SectionBean bean=new SectionBean();
        mList.add(bean);
        mAdapter.setData(mList);
    }

    private void showTypePicker(List<KnowLedgeTypeRes> list){

        List<String> typeList=new ArrayList<>();
        for (KnowLedgeTypeRes res:list) {
            typeList.add(res.name);
        }

        // options1 indexes list directly because typeList was built in the same order.
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            KnowLedgeTypeRes res=list.get(options1);
            // The chosen type object is kept in the view's tag, which next uses both as the
            // column-selected check and as the source of the type id.
            mBinding.tvColumn.setTag(res);
            mBinding.tvColumn.setText(res.name);
        }).build();
        pvCustomOptions.setPicker(typeList, null, null);
        //弹出选择器
        pvCustomOptions.show();
    }

    private void next(){

        if(mBinding.tvColumn.getTag()==null){
            ToastUtils.showShort("请选择专栏");
            return;
        }

        String title=mBinding.etName.getText().toString();
        if(TextUtils.isEmpty(title)){
            ToastUtils.showShort("请选择课程名称");
            return;
        }

        String introduction=mBinding.etIntroduction.getText().toString();
        if(TextUtils.isEmpty(introduction)){
            return;
        }

        String times=mBinding.etTimes.getText().toString();
        if(TextUtils.isEmpty(times)){
            return;
        }

        if(mRating==0){
            ToastUtils.showShort("请输入推荐值");
            return;
        }

        // Every section must have both a name and a video before anything is uploaded.
        for (SectionBean bean:mAdapter.getData()) {
            if((TextUtils.isEmpty(bean.name) || TextUtils.isEmpty(bean.videoUrl))){
                ToastUtils.showShort("请检查小节名称是否填写或视频是否添加？");
                return;
            }
        }

        // This progress dialog is dismissed in the publish observer, just before the result screen
        // opens, or when an upload fails.
        mViewModel.getDefUI().getShowDialog().call();

        KnowLedgeTypeRes typeRes=(KnowLedgeTypeRes)mBinding.tvColumn.getTag();
        PublishTKnowledgeParam param=new PublishTKnowledgeParam();
        param.setTypeId(typeRes.id);
        param.setName(title);
        param.setIntroduce(introduction);
        param.setSeeTime(Integer.parseInt(times));
        // The rating is truncated, so 3.5 is sent as 3.
        param.setRecommendVal((int)mRating);
        List<PublishTKnowledgeParam.Sections> listSections=new ArrayList<>();
        param.setSections(listSections);

        List<VPBean> list=new ArrayList<>();
        for (SectionBean bean: mAdapter.getData()) {
            // One upload entry per section, in section order, carrying the local video URL that
            // the matching section also holds until the key replaces it.
            list.add(new VPBean(2,bean.videoUrl));

            PublishTKnowledgeParam.Sections section=new PublishTKnowledgeParam.Sections();
            section.setName(bean.name);
            section.setTimeLength(bean.timeLength);
            section.setVideoPath(bean.videoUrl);
            listSections.add(section);
        }

        AliOssUtil.getInstance().uploadData(list, (keyMap, objectList) -> {
            // Every video must upload; a partial result skips the publish entirely and closes the
            // progress dialog so the user can try again.
            if(keyMap.size()!=list.size()){
                ToastUtils.showShort("视频上传失败了");
                mViewModel.getDefUI().getDismissDialog().call();
            }else{

                // 用上传后的key替换小节中的本地视频路径
                Iterator<Map.Entry<String, VPBean>> it = keyMap.entrySet().iterator();
                while(it.hasNext()){
                    Map.Entry<String, VPBean> entry=it.next();
                    String key=entry.getKey();
                    VPBean value=entry.getValue();
                    for (PublishTKnowledgeParam.Sections s:listSections) {
                        if(value.getUrl().equals(s.getVideoPath())){
                            s.setVideoPath(key);
                            break;
                        }
                    }
                }

                mViewModel.publishTKnowledge(param);
            }
        });
    }

}
