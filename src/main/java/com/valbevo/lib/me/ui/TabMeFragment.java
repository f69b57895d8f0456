/*
 * Shows the user's profile tab. On each resume it switches the header between a logged-in layout
 * and a guest layout, then asks the view model for profile data, certification status and a
 * product list. It fills the views from the LiveData observers registered in addObserve. Clicks
 * either open screens directly or, for certification and recharge, go through one shared result
 * launcher whose result code decides what to reload. Several actions first check
 * UserHelper.isLogin and send guests to OneClickLoginActivity instead, and some also wait until
 * the matching view-model value has loaded.
 */
package com.valbevo.lib.me.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.valbevo.lib.R;
import com.valbevo.lib.databinding.FragTabMeBinding;
import com.valbevo.lib.entity.MyInfoRes;
import com.valbevo.lib.entity.OrderRes;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.login.ui.OneClickLoginActivity;
import com.valbevo.lib.me.adapter.TabMeCourseAdapter;
import com.valbevo.lib.me.viewmodel.TabMeViewModel;
import com.welroro.library.base.BaseFragment;
import com.welroro.library.utils.GlideUtil;
import com.welroro.library.utils.pay.PayUtil;

import io.rong.imlib.RongIMClient;

public class TabMeFragment extends BaseFragment<TabMeViewModel, FragTabMeBinding> {

    private TabMeCourseAdapter adapter;
    /**
     * Read only by the order observer: 1 takes the WeChat branch using res.getWxSign(), and any
     * other value takes the Alipay branch.
     */
    private int payType = 1;//1-微信 2-支付宝
    /**
     * Shared by the certification and recharge flows, so every screen they open reports back
     * through the single callback registered in init.
     */
    private ActivityResultLauncher activityResultLauncher;

    @Override
    public void init(Bundle savedInstanceState) {
        // Result codes are checked in turn: Activity.RESULT_OK reloads the profile, 100
        // re-requests only the certification status, and 1000 triggers the same account switch as
        // btnSwitch. Any other code, including RESULT_CANCELED from a back press, does nothing.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                mViewModel.myInfo();
            } else if (result.getResultCode() == 100) {
                mViewModel.getCertificationStatus();
            } else if(result.getResultCode()==1000){
                mViewModel.changeAccount();
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.ivRight.setOnClickListener(view -> startActivity(new Intent(getContext(), EditProfileActivity.class)));
        mBinding.tvHistory.setOnClickListener(view -> gotoExpensesRecord(0));
        mBinding.llVerification.setOnClickListener(view -> {
            if (!UserHelper.isLogin()) {
                Intent intent = new Intent(getContext(), OneClickLoginActivity.class);
                startActivity(intent);
                return;
            }
            // The status comes from an asynchronous request started in onResume, so a tap before
            // it answers is ignored.
            if (mViewModel.getCertificationStatusData().getValue() == null) {
                return;
            }
            // Status 0 opens the form and 2 the success page (pageType 1), both for result so a
            // returned code can refresh this tab; 3 opens the failure page (pageType 2) with the
            // rejection reason via plain startActivity. Status 1 has no branch, so the tap does
            // nothing.
            if (mViewModel.getCertificationStatusData().getValue().getStatus() == 0) {
                activityResultLauncher.launch(new Intent(getContext(), AuthenticateActivity.class));
            } else if (mViewModel.getCertificationStatusData().getValue().getStatus() == 2) {
                Intent intent = new Intent(getContext(), AuthenticateResultActivity.class);
                intent.putExtra("pageType", 1);
                activityResultLauncher.launch(intent);
            } else if (mViewModel.getCertificationStatusData().getValue().getStatus() == 3) {
                Intent intent = new Intent(getContext(), AuthenticateResultActivity.class);
                intent.putExtra("pageType", 2);
                intent.putExtra("failReason", mViewModel.getCertificationStatusData().getValue().getDownReason());
                startActivity(intent);
            }
        });
        mBinding.llSetting.setOnClickListener(view -> startActivity(new Intent(getContext(), SettingActivity.class)));
        mBinding.clLabel.setOnClickListener(view -> startActivity(new Intent(getContext(), SettingLabelActivity.class)));
        mBinding.tip01.setOnClickListener(view -> startActivity(new Intent(getContext(), MyWishListActivity.class)));
        mBinding.tvFollowCount.setOnClickListener(view -> startActivity(new Intent(getContext(), MyFollowListActivity.class)));
        mBinding.tip02.setOnClickListener(view -> startActivity(new Intent(getContext(), MyFollowListActivity.class)));
        // Pull-to-refresh only reloads the product list; the profile is requested in onResume
        // instead.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> lazyLoadData());
        mBinding.btnSwitch.setOnClickListener(view -> {
            mViewModel.changeAccount();
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts with no data and is filled by the product list observer; each tapped
        // item's position becomes the recharge page's param0.
        mBinding.recyclerView.setAdapter(adapter = new TabMeCourseAdapter(getContext(), null));
        adapter.setItemListener((res, pos) -> gotoRecharge(pos));

        mBinding.tvRecharge.setOnClickListener(view -> gotoRecharge(0));//充值
        mBinding.llRecommend.setOnClickListener(view -> gotoShareAPP());//推荐得奖励
        mBinding.tvLockCount.setOnClickListener(view -> gotoExpensesRecord(1));
        mBinding.tip022.setOnClickListener(view -> gotoExpensesRecord(1));
        mBinding.ivUnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), OneClickLoginActivity.class);
                startActivity(intent);

            }
        });

    }

    /**
     * Type 0 comes from tvHistory and 1 from tvLockCount and tip022; it is forwarded unchanged as
     * the param0 extra.
     */
    private void gotoExpensesRecord(int type) {
        Intent intent = new Intent(getContext(), ExpensesRecordListActivity.class);
        intent.putExtra("param0", type);//0-有效期 1-有限次数
        startActivity(intent);
    }

    private void gotoShareAPP() {
        startActivity(new Intent(getContext(), SharePosterActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The requests start before the views are switched, but their results arrive later through
        // the observers, which overwrite tvName, tvCount and the other fields; the fixed count
        // text set below shows only until myInfo answers.
        if (UserHelper.isLogin()) {
            mViewModel.myInfo();
            mViewModel.getCertificationStatus();
            //请求了同步的数据，刷新页面
            mBinding.tvName.setVisibility(View.VISIBLE);
            mBinding.ivVip.setVisibility(View.VISIBLE);
            mBinding.ivSex.setVisibility(View.VISIBLE);
            mBinding.tvFanCount.setVisibility(View.VISIBLE);
            mBinding.tip01.setVisibility(View.VISIBLE);
            mBinding.tvFollowCount.setVisibility(View.VISIBLE);
            mBinding.tip02.setVisibility(View.VISIBLE);
            mBinding.tvLockCount.setVisibility(View.VISIBLE);
            mBinding.tip022.setVisibility(View.VISIBLE);
            mBinding.ivUnLogin.setVisibility(View.GONE);
            mBinding.tvCount.setText("(剩余3次)");
        } else {
            mBinding.tvName.setVisibility(View.GONE);
            mBinding.ivVip.setVisibility(View.GONE);
            mBinding.ivSex.setVisibility(View.GONE);
            mBinding.tvFanCount.setVisibility(View.GONE);
            mBinding.tip01.setVisibility(View.GONE);
            mBinding.tvFollowCount.setVisibility(View.GONE);
            mBinding.tip02.setVisibility(View.GONE);
            mBinding.tvLockCount.setVisibility(View.GONE);
            mBinding.ivUnLogin.setVisibility(View.VISIBLE);
            mBinding.tip022.setVisibility(View.GONE);
            mBinding.tvCount.setText("(剩余0次)");
        }
    }

    @Override
    public void lazyLoadData() {
        // finishRefresh runs right away and again in the product list observer, so the spinner
        // stops even before the request answers.
        mViewModel.productList();
        mBinding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public void addObserve() {
        // Profile results also end a pull-to-refresh, because both requests share this one refresh
        // indicator.
        mViewModel.getMyInfoData().observe(this, res -> {
            bindViewData(res);
            mBinding.smartRefreshLayout.finishRefresh();
        });

        mViewModel.getProductListData().observe(this, list -> {
            mBinding.smartRefreshLayout.finishRefresh();
            adapter.setData(list);
        });
        // The old account's IM session is logged out before the new login result is stored and the
        // alias is set to its customer id; the app is then relaunched so every screen starts again
        // with the new account.
        mViewModel.getChangeAccountData().observe(this, res -> {
            RongIMClient.getInstance().logout();
            UserHelper.saveLoginRes(res);
            UserHelper.setAlias(getContext(), res.getCustomerId());
            AppUtils.relaunchApp(false);
        });
        //支付监听
        mViewModel.getOrderData().observe(this, res -> {
            // The WeChat timestamp is passed to startWechatPay as text by concatenating it with an
            // empty string.
            if (payType == 1) {
                OrderRes.WxSign wxSign = res.getWxSign();
                PayUtil.instance().startWechatPay(wxSign.getMch_id(), wxSign.getPrepay_id(), wxSign.getNonce_str(), wxSign.getTimestamp() + "", wxSign.getSign());
            } else {
                PayUtil.instance().startAliPay(getActivity(), res.getAliSign());

            }
        });
        mViewModel.getCertificationStatusData().observe(this, res -> {
            // A status outside 0 to 3 leaves tvAuthState unchanged.
            int validStatus = res.getStatus();//0-未认证 1-审核中 2-成功 3-失败
            if (validStatus == 0) {//未认证
                mBinding.tvAuthState.setText("去认证");
            } else if (validStatus == 1) {//上传成功，正在审核
                mBinding.tvAuthState.setText("审核中");
            } else if (validStatus == 2) {//审核成功
                mBinding.tvAuthState.setText("审核成功");
            } else if (validStatus == 3) {//审核失败，继续认证
                mBinding.tvAuthState.setText("审核失败");
            }
        });
    }


    /**
     * Called for each profile result. The certification label is also set here from
     * getCertificationState, so whichever of this and the certification-status observer runs last
     * decides the text.
     */
    private void bindViewData(MyInfoRes bean) {
        GlideUtil.loadImageWithNormal(bean.getHeadPic(), mBinding.ivHead);
        // The same head picture fills both ivHead and imageView.
        GlideUtil.loadImageWithNormal(bean.getHeadPic(), mBinding.imageView);
        mBinding.tvName.setText(bean.getNickName());
        mBinding.tvFanCount.setText(String.valueOf(bean.getWishCount()));
        mBinding.tvFollowCount.setText(String.valueOf(bean.getFollowCount()));
        mBinding.tvLockCount.setText(String.valueOf(bean.getUick()));
        mBinding.ivVip.setVisibility(bean.getIsVip() == 1 ? View.VISIBLE : View.GONE);
        // Any sex value other than 1, including 0, gets the female icon.
        mBinding.ivSex.setImageResource(bean.getSex() == 1 ? R.mipmap.ic_male_main : R.mipmap.ic_female_main);
        mBinding.expandTextView.setContent(bean.getIntroduce());
        // The verification row shows only for role 0, so other roles cannot reach the
        // certification flow from this tab.
        mBinding.llVerification.setVisibility(bean.getRole() == 0 ? View.VISIBLE : View.GONE);
        // For example, getStudentUnlockSize 5 puts 5 in place of %d, replacing the fixed count
        // text set in onResume.
        mBinding.tvCount.setText(String.format("您的次数解锁使用剩余%d次，快去充值吧～～", bean.getStudentUnlockSize()));
        //tvAuthState 0-未认证 1-审核中 2-成功 3-失败


        int validStatus = bean.getCertificationState();
        if (validStatus == 0) {//未认证
            mBinding.tvAuthState.setText("去认证");
        } else if (validStatus == 1) {//上传成功，正在审核
            mBinding.tvAuthState.setText("审核中");
        } else if (validStatus == 2) {//审核成功
            mBinding.tvAuthState.setText("审核成功");
        } else if (validStatus == 3) {//审核失败，继续认证
            mBinding.tvAuthState.setText("审核失败");
        }
    }


    /**
     * pos is 0 from tvRecharge or the tapped product's adapter position. The profile must already
     * be loaded because its id is sent as param1, and the page is launched for result so a
     * RESULT_OK return reloads the profile.
     */
    private void gotoRecharge(int pos) {
        if (!UserHelper.isLogin()) {
            startActivity(new Intent(getActivity(), OneClickLoginActivity.class));
            return;
        }
        if (mViewModel.getMyInfoData().getValue() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), RechargeDescActivity.class);
        intent.putExtra("param0", pos);
        intent.putExtra("param1", mViewModel.getMyInfoData().getValue().getId());
        activityResultLauncher.launch(intent);
    }
}
