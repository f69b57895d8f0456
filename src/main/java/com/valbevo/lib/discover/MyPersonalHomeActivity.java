/*
 * Shows the signed-in user's personal home page: profile header, counts, balances, uploaded files,
 * tags and a tabbed pager of knowledge columns. initView wires the click handlers and asks the
 * view model for the profile and the knowledge types. addObserve routes each LiveData result into
 * bindViewData, bindViewPager or a follow-up reload. Pull-to-refresh, the app-wide user-info
 * LiveData and each added file all lead back to reloading the profile. The fields money and isChat
 * cache values from the latest profile so the wallet screen and the flight-mode toggle can use
 * them later.
 */
package com.valbevo.lib.discover;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.GlobalLiveData;
import com.valbevo.lib.R;
import com.valbevo.lib.ViewPagerAdapter;
import com.valbevo.lib.databinding.ActivityMyPersonalHomeBinding;
import com.valbevo.lib.entity.KnowLedgeTypeRes;
import com.valbevo.lib.entity.MyInfoSeniorRes;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.main.adapter.TagsAdapter;
import com.valbevo.lib.me.adapter.TabMeFileAdapter;
import com.valbevo.lib.me.ui.EditProfileActivity;
import com.valbevo.lib.me.ui.KnowledgeColumnActivity;
import com.valbevo.lib.me.ui.KnowledgeColumnFragment;
import com.valbevo.lib.me.ui.MyFanListActivity;
import com.valbevo.lib.me.ui.MyFollowListActivity;
import com.valbevo.lib.me.ui.MyVolunteerListActivity;
import com.valbevo.lib.me.ui.MyWalletActivity;
import com.valbevo.lib.me.ui.SetLockDialogFrag;
import com.valbevo.lib.me.viewmodel.TabMeSeniorViewModel;
import com.valbevo.lib.oss.AliOssUtil;
import com.valbevo.lib.oss.VPBean;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.utils.GlideUtil;
import com.welroro.library.utils.pictureselector.PictureSelectorUtil;
import com.library.flowlayout.FlowLayoutManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyPersonalHomeActivity extends BaseActivity<TabMeSeniorViewModel, ActivityMyPersonalHomeBinding> {

    /**
     * Fixed at 1 here, so initView leaves the account-switch button INVISIBLE, which keeps its
     * layout space.
     */
    private int type = 1;

    private TabMeFileAdapter adapter;
    /**
     * Mirrors the profile's isChat flag, where 1 means flight mode is on. bindViewData sets it,
     * and each successful switch request flips it.
     */
    private int isChat;
    TagsAdapter tagsAdapter;
    /**
     * Withdrawable amount from the last profile load, passed to the wallet screen as the "money"
     * extra. It is null until the first load completes.
     */
    private String money;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops this screen's observers on the app-wide user-info LiveData, so later updates no
        // longer trigger lazyLoadData here.
        GlobalLiveData.getInstance().userInfoData.removeObservers(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.btnSwitch.setVisibility(type == 0 ? View.VISIBLE : View.INVISIBLE);

        // Pull-to-refresh reruns both requests. The spinner stops when the knowledge-type result
        // arrives in addObserve, not when the profile arrives.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            lazyLoadData();
        });

        mBinding.ivRight.setOnClickListener(view -> {
            startActivity(new Intent(this, MyVolunteerListActivity.class));
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                false));
        mBinding.recyclerView.setAdapter(adapter = new TabMeFileAdapter(this, null));
        mBinding.btnSwitch.setOnClickListener(view -> mViewModel.changeAccount());
        mBinding.tvFanCount.setOnClickListener(view -> { // 粉丝数
            startActivity(new Intent(this, MyFanListActivity.class));
        });
        mBinding.tip01.setOnClickListener(view -> {
            // Delegates to the fan count's handler, so the label and the number open the same
            // list.
            mBinding.tvFanCount.callOnClick();
        });
        mBinding.ivRight.setOnClickListener(view -> {
            startActivity(new Intent(this, EditProfileActivity.class));
        });
        mBinding.tvLock.setOnClickListener( view -> {
            SetLockDialogFrag setLockDialogFrag = new SetLockDialogFrag();
            setLockDialogFrag.show(getSupportFragmentManager(),"lock");
        });

        mBinding.tvWallet.setOnClickListener(view -> { // 钱包
           gotoMyWallet();
        });
        mBinding.flWallet.setOnClickListener(view -> {
            gotoMyWallet();
        });
        mBinding.ivKnowLedge.setOnClickListener(view -> {
            startActivity(new Intent(this, KnowledgeColumnActivity.class));
        });
        mBinding.clFile.setOnClickListener(view -> add(0));
        mBinding.scSwitchCompat2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only sends the request. The icon and isChat change in the matching observer once
                // a result comes back.
                mViewModel.switchFlightModeInfo();
            }
        });
        mBinding.nestedSV.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The compact top bar appears once scrolled past 80 pixels: scrollY 81 shows it,
                // while 80 hides it.
                if(scrollY > 80){
                    mBinding.navBackView.setVisibility(View.VISIBLE);
                } else {
                    mBinding.navBackView.setVisibility(View.GONE);
                }
            }
        });

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Vertical scrolling is turned off for the tag list so it lays out in full inside the
        // surrounding scroll view.
        mBinding.rvTags.setLayoutManager(new FlowLayoutManager(){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mViewModel.myInfoSenior();
        mViewModel.knowledgeType();
    }

    private void gotoMyWallet() {
        Intent intent =new Intent(this,MyWalletActivity.class);
        intent.putExtra("money",money);
        startActivity(intent);
    }

    public void lazyLoadData() {
        mViewModel.myInfoSenior();
        mViewModel.knowledgeType();
    }

    @Override
    public void addObserve() {
        mViewModel.getMyInfoSeniorData().observe(this, res -> {
            bindViewData(res);
        });
        mViewModel.getChangeAccountData().observe(this, res -> {
            // The chat session is closed and the new login and push alias are saved before the
            // relaunch, so the restarted app comes up under the switched account.
            RongIMClient.getInstance().logout(); //退出融云
            UserHelper.saveLoginRes(res);
            UserHelper.setAlias(this,res.getCustomerId()); //设置推送别名
            AppUtils.relaunchApp(false);
        });
        mViewModel.getKnowledgeTypeData().observe(this,res -> {
            bindViewPager(res);
            mBinding.smartRefreshLayout.finishRefresh();
        });
        mViewModel.getAddSeniorFileInfoData().observe(this, result -> {
            // A file record was added on the server, so the profile is reloaded, and bindViewData
            // then refreshes the file strip.
            mViewModel.myInfoSenior();
        });
        GlobalLiveData.getInstance().userInfoData.observe(this,userInfo -> {
            lazyLoadData();
        });
        mViewModel.getSwitchFlightModeInfoData().observe(this, result -> {
            // Flips based on the cached flag rather than the response. With isChat 1, the toast
            // reports flight mode off, the icon becomes button_false and isChat becomes 0.
            if (isChat==1){
                ToastUtils.showShort("关闭飞行模式");
                mBinding.scSwitchCompat2.setImageResource(R.mipmap.button_false);
                isChat=0;
            }else {
                ToastUtils.showShort("开启飞行模式");
                mBinding.scSwitchCompat2.setImageResource(R.mipmap.button_true);
                isChat=1;
            }
        });
    }

    private void bindViewData(MyInfoSeniorRes bean) {
        GlideUtil.loadImageWithNormal(bean.getHeadPic(), mBinding.imageView);
        GlideUtil.loadImageWithNormal(bean.getHeadPic(), mBinding.ivHead);
        mBinding.tvName.setText(bean.getNickName());
        mBinding.tvFanCount.setText(String.valueOf(bean.getFansCount()));

        //自我介绍
        mBinding.expandTextView.setContent(bean.getIntroduce());

        adapter.setData(bean.getFiles());
        mBinding.tvWithdrawAmount.setText(bean.getAccountAmount());//可提现
        mBinding.tvTotalAmount.setText(bean.getTotalAmount());//总资产
        mBinding.tvFollowCount.setText(bean.getFollowCount());//我的关注

        money = bean.getAccountAmount();

        // These listeners are attached on every bind, so the follow count and its label respond
        // only after the first profile arrives. Each bind replaces the previous listener.
        mBinding.tvFollowCount.setOnClickListener(view -> {
            toFollow();
        });
        mBinding.tip02.setOnClickListener(view -> {
            toFollow();
        });
        isChat=bean.getIsChat();
        if (bean.getIsChat()==1){
            mBinding.scSwitchCompat2.setImageResource(R.mipmap.button_true);
        }else {
            mBinding.scSwitchCompat2.setImageResource(R.mipmap.button_false);
        }

        //标签处理
        if(bean.getTags() != null){
            bean.getTags().clear();
        }
        // After the clear above, the list is rebuilt from profile fields in this order: province,
        // school, major, enroll time, sex, origin, grade. Empty strings are skipped.
        if(bean.getTags() == null || bean.getTags().size() == 0){
            List<String> tags = new ArrayList<>();
            if(!StringUtils.isEmpty(bean.getProvinceName())){
                tags.add(bean.getProvinceName());
            }
            if(!StringUtils.isEmpty(bean.getSchoolName())){
                tags.add(bean.getSchoolName());
            }
            if(!StringUtils.isEmpty(bean.getMajorName())){
                tags.add(bean.getMajorName());
            }
            if(!StringUtils.isEmpty(bean.getEnrollTime())){
                tags.add(bean.getEnrollTime());
            }
            // Sex 1 gives 男, and any other value gives 女.
            if(bean.getSex() == 1){
                tags.add("男");
            } else {
                tags.add("女");
            }
            if(!StringUtils.isEmpty(bean.getFromWhere())){
                // The 来自 prefix is added only when missing: 北京 becomes 来自北京, while 来自北京 is kept as
                // is.
                if(!bean.getFromWhere().contains("来自")){
                    tags.add("来自"+bean.getFromWhere());
                } else {
                    tags.add(bean.getFromWhere());
                }
            }
            if(!StringUtils.isEmpty(bean.getGrade())){
                tags.add(bean.getGrade());
            }
            bean.setTags(tags);
        }
        if(bean.getTags().size() == 0){
            mBinding.rvTags.setVisibility(View.GONE);
        } else {
            // The tag adapter is created on the first bind and refilled in place on later loads.
            if(tagsAdapter == null){
                tagsAdapter = new TagsAdapter(this,bean.getTags());
                mBinding.rvTags.setAdapter(tagsAdapter);
            } else {
                tagsAdapter.clear();
                tagsAdapter.addData(bean.getTags());
            }
        }



    }

    private void toFollow() {
        startActivity(new Intent(this, MyFollowListActivity.class));
    }

    private void bindViewPager(List<KnowLedgeTypeRes> list) {
        // A new pager adapter is built on each load, with one KnowledgeColumnFragment per type and
        // the type name as the tab title. The tab strip is then rebound to the new pager.
        ViewPagerAdapter pagerAdapter=new ViewPagerAdapter(getSupportFragmentManager());
        for (KnowLedgeTypeRes item : list) {
            pagerAdapter.addFragment(KnowledgeColumnFragment.instance(item.id,-100),item.name);
        }
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager);
    }

    /**
     * type 0 opens the photo picker and any other value opens the video picker. Both are limited
     * to one item.
     */
    private void add(int type) {
        OnResultCallbackListener<LocalMedia> callbackListener = new
                OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                List<VPBean> vpBeanList = new ArrayList<>();
                // Only the first selected item is used. Its VPBean carries type 1 for a video or 0
                // for an image, together with the local path, to the uploader.
                LocalMedia localMedia = result.get(0);
                boolean isVideo = PictureMimeType.isHasVideo(localMedia.getMimeType());
                VPBean vpBean = new VPBean(isVideo ? 1 : 0,localMedia.getRealPath());
                vpBeanList.add(vpBean);

                AliOssUtil.getInstance().uploadData(vpBeanList, (vpBeanMap, list) -> {
                    //文件上传成功，回调
                    LogUtils.i(TAG,"文件上传成功："+vpBeanMap.size());
                    // Each uploaded entry's key and media type are registered with the server.
                    // Every success then reloads the profile through the add-file observer.
                    for (Map.Entry entry : vpBeanMap.entrySet()) {
                        String key = (String) entry.getKey();
                        VPBean val = (VPBean)entry.getValue();
                        // 文件信息添加
                        mViewModel.addSeniorFileInfo(key,val.getType());
                    }
                });

            }
            @Override
            public void onCancel() {
            }
        };

        if(type == 0){ //照片
            PictureSelectorUtil.selectPicMultiple(this,1,null,callbackListener);
        } else {
            PictureSelectorUtil.selectVideoMultiple(this,1,null,callbackListener);
        }
    }

}
