/*
 * Shows the senior user's own profile page: avatar, name, fans, follows, intro, files, wallet
 * amounts, tags and a pager of knowledge columns. lazyLoadData asks the view model for the profile
 * and the knowledge types, and the observers set up in addObserve pass each reply to bindViewData
 * or bindViewPager. A pull to refresh or a change on the global userInfoData repeats that load.
 * The fragment keeps two values from the last profile: the wallet amount passed to the wallet
 * screen, and the isChat flag that the flight-mode switch flips.
 */
package com.valbevo.lib.me.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.GlobalLiveData;
import com.valbevo.lib.R;
import com.valbevo.lib.ViewPagerAdapter;
import com.valbevo.lib.databinding.FragTabMeSeniorBinding;
import com.valbevo.lib.discover.SeniorDynamicListActivity;
import com.valbevo.lib.entity.KnowLedgeTypeRes;
import com.valbevo.lib.entity.MyInfoSeniorRes;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.main.adapter.TagsAdapter;
import com.valbevo.lib.me.adapter.TabMeFileAdapter;
import com.valbevo.lib.me.viewmodel.TabMeSeniorViewModel;
import com.valbevo.lib.oss.AliOssUtil;
import com.valbevo.lib.oss.VPBean;
import com.welroro.library.base.BaseFragment;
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

public class TabMeSeniorFragment extends BaseFragment<TabMeSeniorViewModel, FragTabMeSeniorBinding> {
    /**
     * Picks the variant: 0 shows the account switch button, and any other value hides it.
     */
    private int type = 0;
    private TabMeFileAdapter adapter;
    private String money;
    /**
     * Last known flight-mode state, where 1 means on. It is set from the profile and flipped on
     * each switch reply.
     */
    private int isChat;

    /**
     * The system uses this constructor when it recreates the fragment. type is not stored in the
     * arguments, so a recreated fragment always has type 0.
     */
    public TabMeSeniorFragment() {
        type = 0;
    }

    public TabMeSeniorFragment(int type) {
        this.type = type;
    }


    /**
     * Nothing is written to outState, and the superclass method is not called.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this fragment from the shared userInfoData, so later user changes no longer
        // trigger lazyLoadData for it.
        GlobalLiveData.getInstance().userInfoData.removeObservers(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.btnSwitch.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        // Pull to refresh reloads both requests. The spinner is stopped by the knowledge-type
        // observer, not here.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            lazyLoadData();
        });
        mBinding.ivRight.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), MyVolunteerListActivity.class));
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Starts empty, and bindViewData fills it with the profile's files.
        mBinding.recyclerView.setAdapter(adapter = new TabMeFileAdapter(getContext(), null));

        mBinding.btnSwitch.setOnClickListener(v -> {
            mViewModel.changeAccount();
        });
        mBinding.tvFanCount.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), MyFanListActivity.class));
        });
        mBinding.tip01.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), MyFanListActivity.class));
        });
        // A view keeps only one click listener, so this replaces the one set just above. A tap on
        // the label is forwarded to the fan count view.
        mBinding.tip01.setOnClickListener(view -> {
            mBinding.tvFanCount.callOnClick();
        });
        // Replaces the earlier ivRight listener, so the icon opens the profile editor.
        mBinding.ivRight.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), EditProfileActivity.class));
        });
        mBinding.tvLock.setOnClickListener(view -> {
            new SetLockDialogFrag().show(getChildFragmentManager(), "lock");
        });
        mBinding.tvWallet.setOnClickListener(view -> {
            gotoMyWallet();
        });
        mBinding.flWallet.setOnClickListener(view -> {
            gotoMyWallet();
        });
        mBinding.ivKnowLedge.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), KnowledgeColumnActivity.class));
        });
        // Only sends the request. The image and isChat change when the switch reply reaches its
        // observer in addObserve.
        mBinding.scSwitchCompat2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                设置飞行模式
                mViewModel.switchFlightModeInfo();

            }
        });
        mBinding.rvTags.setLayoutManager(new FlowLayoutManager() {
            @Override
            public boolean canScrollVertically() {
                //不可滚动
                return false;
            }
        });

    }

    /**
     * money stays null until the first profile has been bound.
     */
    private void gotoMyWallet() {
        Intent intent = new Intent(getContext(), MyWalletActivity.class);
        intent.putExtra("money", money);
        startActivity(intent);
    }

    @Override
    public void lazyLoadData() {
        // The two requests are independent, and each result arrives through its own observer in
        // addObserve.
        mViewModel.myInfoSenior();
        mViewModel.knowledgeType();
    }

    @Override
    public void addObserve() {
        mViewModel.getMyInfoSeniorData().observe(this, res -> {
            bindViewData(res);
        });
        mViewModel.getChangeAccountData().observe(this, res -> {
            //登出im
            RongIMClient.getInstance().logout();
            // The new login is saved before the restart, so the relaunched app starts as the
            // switched account.
            UserHelper.saveLoginRes(res);
            UserHelper.setAlias(getContext(), res.getCustomerId());
            //重启App
            AppUtils.relaunchApp(false);
        });
        mViewModel.getKnowledgeTypeData().observe(this, res -> {
            bindViewPager(res);
            // The refresh ends here when the knowledge types arrive, whether or not the profile
            // request has returned.
            mBinding.smartRefreshLayout.finishRefresh();
        });
        mViewModel.getAddSeniorFileInfoData().observe(this, res -> {
            // After a file is registered, the profile is fetched again so the file list includes
            // it.
            mViewModel.myInfoSenior();
        });
        GlobalLiveData.getInstance().userInfoData.observe(this, res -> {
            lazyLoadData();
        });
        mViewModel.getSwitchFlightModeInfoData().observe(this, res -> {
            // The reply body is not read, and the local flag decides the direction. Example: with
            // isChat 1 it shows the off toast, sets the off image and stores 0.
            if (isChat == 1) {
                ToastUtils.showShort("关闭飞行模式");
                mBinding.scSwitchCompat2.setImageResource(R.mipmap.button_false);
                isChat = 0;
            } else {
                ToastUtils.showShort("开启飞行模式");
                mBinding.scSwitchCompat2.setImageResource(R.mipmap.button_true);
                isChat = 1;
            }
        });
    }

    private void bindViewData(MyInfoSeniorRes bean) {
        GlideUtil.loadImageWithNormal(bean.getHeadPic(), mBinding.imageView);
        GlideUtil.loadImageWithNormal(bean.getHeadPic(), mBinding.ivHead);
        mBinding.tvName.setText(bean.getNickName());
        mBinding.tvFanCount.setText(String.valueOf(bean.getFansCount()));
        mBinding.expandTextView.setContent(bean.getIntroduce());
        // The file row is hidden for a null or empty list, but the adapter still receives the
        // list.
        if (bean.getFiles() == null || bean.getFiles().size() == 0) {
            mBinding.clFile.setVisibility(View.GONE);
        } else {
            mBinding.clFile.setVisibility(View.VISIBLE);
        }
        adapter.setData(bean.getFiles());
        mBinding.tvWithdrawAmount.setText(bean.getAccountAmount());
        mBinding.tvTotalAmount.setText(bean.getTotalAmount());
        mBinding.tvFollowCount.setText(bean.getFollowCount());
        // Kept so gotoMyWallet can pass it on as the money extra.
        money = bean.getAccountAmount();
        // These listeners are set again on every bind. setOnClickListener replaces the previous
        // listener, so a tap still runs toFollow once.
        mBinding.tvFollowCount.setOnClickListener(view -> {
            toFollow();

        });
        mBinding.tip02.setOnClickListener(view -> {
            toFollow();

        });
        mBinding.tip02.setOnClickListener(view -> {
            toFollow();

        });
        // Takes the server value, so the next switch reply flips from the current state.
        isChat = bean.getIsChat();
        if (bean.getIsChat() == 1) {
            mBinding.scSwitchCompat2.setImageResource(R.mipmap.button_true);
        } else {
            mBinding.scSwitchCompat2.setImageResource(R.mipmap.button_false);
        }
        mBinding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), SeniorDynamicListActivity.class);
                // Uses the logged-in user's id, not a field of the bound profile.
                intent.putExtra("param0", UserHelper.getLoginRes().getCustomerId());
                startActivity(intent);
            }
        });
        if (bean.getTags() != null) {//先清除缓存,以防刷新时数据重复
            bean.getTags().clear();
        }
        // Because of the clear above, this branch runs on every bind. It rebuilds the tags from
        // the profile fields in a fixed order: province, school, major, enroll time, sex, origin,
        // grade.
        if (bean.getTags() == null || bean.getTags().size() == 0) {
            List<String> tags = new ArrayList<>();
            if (!StringUtils.isEmpty(bean.getProvinceName())) {
                tags.add(bean.getProvinceName());
            }
            if (!StringUtils.isEmpty(bean.getSchoolName())) {
                tags.add(bean.getSchoolName());
            }
            if (!StringUtils.isEmpty(bean.getMajorName())) {
                tags.add(bean.getMajorName());
            }
            if (!StringUtils.isEmpty(bean.getEnrollTime())) {
                tags.add(bean.getEnrollTime());
            }
            // Sex 1 gives the male tag, and any other value gives the female tag.
            if (bean.getSex() == 1) {
                tags.add("男");
            } else {
                tags.add("女");
            }
            if (!StringUtils.isEmpty(bean.getFromWhere())) {
                // Example: 北京 becomes 来自北京, while a value that already contains 来自 is added
                // unchanged.
                if (!bean.getFromWhere().contains("来自")) {
                    tags.add("来自" + bean.getFromWhere());
                } else {
                    tags.add(bean.getFromWhere());
                }
            }
            if (!StringUtils.isEmpty(bean.getGrade())) {
                tags.add(bean.getGrade());
            }
            bean.setTags(tags);
        }
        if (bean.getTags().size() == 0) {
            mBinding.rvTags.setVisibility(View.GONE);
        } else {
            // The adapter is created on the first bind and reused afterwards by clearing and
            // refilling it.
            if (tagsAdapter == null) {
                tagsAdapter = new TagsAdapter(getContext(), bean.getTags());
                mBinding.rvTags.setAdapter(tagsAdapter);
            } else {
                tagsAdapter.clear();
                tagsAdapter.addData(bean.getTags());
            }
        }
    }

    TagsAdapter tagsAdapter;

    private void toFollow() {
        startActivity(new Intent(getContext(), MyFollowListActivity.class));
    }

    private void bindViewPager(List<KnowLedgeTypeRes> list) {
        // Builds a new adapter on every call, with one column fragment per knowledge type titled
        // by its name. Setting it replaces the previous pages, and the tab strip is then bound to
        // the pager.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        for (KnowLedgeTypeRes res : list) {
            adapter.addFragment(KnowledgeColumnFragment.instance(res.id, -100), res.name);
        }
        mBinding.viewPager.setAdapter(adapter);
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager);
    }


    /**
     * Picks an image when type is 0 and a video otherwise, uploads it with AliOssUtil, then
     * registers each uploaded path with the server. The addSeniorFileInfo reply then reloads the
     * profile. This parameter shadows the field type.
     */
    private void add(int type) {
        OnResultCallbackListener callback = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                List<VPBean> list = new ArrayList<>();
                // Only the first picked item is used.
                LocalMedia localImage = result.get(0);
                // Video mime types give file type 1 and anything else gives 0. That value is sent
                // to the server with the uploaded path.
                int localFileType = PictureMimeType.isHasVideo(localImage.getMimeType()) ? 1 : 0;
                list.add(new VPBean(localFileType, localImage.getRealPath()));
                AliOssUtil.getInstance().uploadData(list, (_list, _errList) -> {
                    LogUtils.i(TAG, "文件上传成功：" + _list.size());
                    // Each key is an uploaded path, and each entry triggers its own server call.
                    for (Map.Entry<String, VPBean> entry : _list.entrySet()) {
                        String filePath = entry.getKey();
                        VPBean VPBean = entry.getValue();
                        //文件上传完成，回调服务器接口
                        mViewModel.addSeniorFileInfo(filePath, VPBean.getType());
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        };
        if (type == 0) {
            PictureSelectorUtil.selectPicMultiple(getActivity(), 1, null, callback);
        } else {
            PictureSelectorUtil.selectVideoMultiple(getActivity(), 1, null, callback);
        }
    }


}
