/*
 * Shows another user's profile page and lets the viewer follow, wish-list, shield, report, chat
 * with or pay to unlock that user. initData asks PersonalHomeViewModel for the profile, the
 * knowledge categories and, when logged in, the viewer's own info. The LiveData observers
 * registered in addObserve draw those results through bindView and bindViewPager. Click handlers
 * call view-model actions, and the observers for their results either update buttons or rerun
 * initData to reload the page. Unlocking goes from the unlock dialog to failure, meal and pay
 * dialogs that call back into toPay, choose and chooseItem, ending in an order that the order
 * observer pays with WeChat or Alipay.
 */
package com.valbevo.lib.discover;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.R;
import com.valbevo.lib.ViewPagerAdapter;
import com.valbevo.lib.databinding.ActivityPersonalHomeBinding;
import com.valbevo.lib.databinding.ItemPopPersonMoreBinding;
import com.valbevo.lib.discover.viewmodel.PersonalHomeViewModel;
import com.valbevo.lib.entity.CustomerRes;
import com.valbevo.lib.entity.KnowLedgeTypeRes;
import com.valbevo.lib.entity.OrderRes;
import com.valbevo.lib.entity.WishIndexRes;
import com.valbevo.lib.helper.CommonDialogFragment;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.me.adapter.TabMeFileAdapter;
import com.valbevo.lib.me.ui.KnowledgeColumnFragment;
import com.valbevo.lib.me.ui.MyFanListActivity;
import com.valbevo.lib.me.ui.MyFollowListActivity;
import com.valbevo.lib.me.ui.ReportActivity;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.BaseDialogFragment;
import com.welroro.library.utils.GlideUtil;
import com.welroro.library.utils.pay.IPayListener;
import com.welroro.library.utils.pay.PayUtil;

import io.rong.imkit.RongIM;

import java.util.List;

/**
 * Implementing the three dialog interfaces makes this activity the callback target for the
 * unlock-failure, pay and meal-choice dialogs. It hands itself to each of those dialogs through
 * setCloseDialog or setChooseSetMeal when it creates them.
 */
public class PersonalHomeActivity extends BaseActivity<PersonalHomeViewModel, ActivityPersonalHomeBinding> implements UnLockFailDialogFragment.CloseDialog, PayDialogFragment.ChooseSetMeal, ChooseSetMealDialogFragment.ChooseSetMeal {

    /**
     * Id of the viewed user. It is sent with the profile, category, follow, wish and shield
     * requests, and it is put into the extras of the screens this page opens.
     */
    private int customerId;
    /**
     * Number shown in tvFanCount. bindView resets it from the server, and the follow button
     * handlers move it by one.
     */
    private int fansCount;
    /**
     * Holds the file-list adapter, which bindView replaces on every profile load.
     */
    private TabMeFileAdapter adapter;
    /**
     * Last profile received, or null until the first load. showPop reads it to choose the shield
     * label.
     */
    private CustomerRes customerRes;
    //支付方式   1：微信   2：支付宝
    private int payType = 1;
    /**
     * Kept so onDestroy can remove the same listener instance that addObserve registered with
     * PayUtil.
     */
    private IPayListener payListener;


    @Override
    public void init(Bundle savedInstanceState) {
        // When the launching intent has no "param0" extra, the id becomes -10, and that value then
        // goes into every request and extra.
        customerId = getIntent().getIntExtra("param0", -10);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBarTitle("学长");
        // navBackView appears once the content has scrolled more than 80 pixels and hides at 80 or
        // less. For example, scrollY 81 shows it and scrollY 80 hides it.
        mBinding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > 80) {
                mBinding.navBackView.setVisibility(View.VISIBLE);
            } else {
                mBinding.navBackView.setVisibility(View.GONE);
            }
        });
        mBinding.toolBarMore.setOnClickListener(this::showPop);
        mBinding.btnUnLock.setOnClickListener(view -> {
            showUnLockDialog();
        });
        mBinding.btnSendMsg.setOnClickListener(view -> {
            // The chat needs the nickname from the loaded profile, so taps before the profile
            // arrives are ignored.
            if (mViewModel.getPersonInfoData().getValue() == null) {
                return;
            }
            // The numeric id is turned into a string because the chat target id is a string.
            RongIM.getInstance().startPrivateChat(this, customerId + "", mViewModel.getPersonInfoData().getValue().getNickName());
        });
        mBinding.btnLearn.setOnClickListener(view -> {
            Intent intent = new Intent(this, KnowHimActivity.class);
            intent.putExtra("param0", customerId);
            startActivity(intent);
        });
        mBinding.btnFollow.setOnClickListener(view -> {
            // The button's tag, not its text, decides between follow and unfollow. bindView and
            // the follow and unfollow observers set the tag to "follow" or "unfollow" to match the
            // current state.
            if ("follow".equalsIgnoreCase(mBinding.btnFollow.getTag().toString())) {
                mViewModel.follow(customerId);
                // The fans count changes locally before the server answers. The button only flips
                // once followData emits, and the next bindView overwrites the count with the server
                // value.
                fansCount++;
                mBinding.tvFanCount.setText(fansCount + "");
            } else {
                // Unfollowing needs confirmation first. onLeftClickListener sends unFollow and
                // lowers the count by one, while onRightClickListener does nothing.
                CommonDialogFragment dialog = CommonDialogFragment.instance("确定不再关注Ta ？", "确定", "取消");
                dialog.setListener(new BaseDialogFragment.OnDialogListener() {
                    @Override
                    public void onLeftClickListener() {
                        mViewModel.unFollow(customerId);
                        fansCount--;
                        mBinding.tvFanCount.setText(fansCount + "");
                    }

                    @Override
                    public void onRightClickListener() {
                    }
                });
                dialog.show(getSupportFragmentManager(), "hint");
            }
        });
        mBinding.tvLove.setOnClickListener(view -> {
            // When isWish is 0, the wish lists are fetched first. They come back through
            // getWithIndexData to showPick, where picking one calls addWish. Any other value
            // removes the wish with delWish.
            if (mViewModel.getPersonInfoData().getValue().isWish == 0) {
                mViewModel.wishIndexList();
            } else {
                mViewModel.delWish(customerId);
            }
        });

        //只有学生才有 收藏 等功能
        if (UserHelper.isStudent()) {
            mBinding.tvLove.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvLove.setVisibility(View.GONE);

            // Non-students also lose both lock views here. bindView changes those views only for
            // students, so for anyone else they stay hidden.
            mBinding.clLock.setVisibility(View.GONE);
            mBinding.llLock.setVisibility(View.GONE);
        }
        // This screen gets the id under "seniorId", while KnowHimActivity and ReportActivity get
        // it under "param0".
        mBinding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalHomeActivity.this, FindListActivity.class);
                intent.putExtra("seniorId", customerId);
                startActivity(intent);
            }
        });
        mBinding.tvFollowCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关注
                Intent intent = new Intent(PersonalHomeActivity.this, MyFollowListActivity.class);
                intent.putExtra("seniorId", customerId);
                startActivity(intent);
            }
        });
        // tip02 is a second tap target that opens the same follow list as tvFollowCount, with the
        // same extra.
        mBinding.tip02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关注
                Intent intent = new Intent(PersonalHomeActivity.this, MyFollowListActivity.class);
                intent.putExtra("seniorId", customerId);
                startActivity(intent);
            }
        });
        mBinding.tvFanCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //粉丝
                Intent intent = new Intent(PersonalHomeActivity.this, MyFanListActivity.class);
                intent.putExtra("seniorId", customerId);
                startActivity(intent);
            }
        });
        // tip01 is a second tap target that opens the same fans list as tvFanCount.
        mBinding.tip01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //粉丝
                Intent intent = new Intent(PersonalHomeActivity.this, MyFanListActivity.class);
                intent.putExtra("seniorId", customerId);
                startActivity(intent);
            }
        });
    }

    //更多
    private void showPop(View view) {
        // A new popup is built on each tap, so isShowing is false at this point and the popup is
        // always shown. It sits 80 pixels to the left of the anchor.
        ItemPopPersonMoreBinding binding = ItemPopPersonMoreBinding.inflate(getLayoutInflater());
        PopupWindow popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(view, -80, 0);
        }
        // With no profile loaded yet, or with isShield not 1, the label offers shielding. Both
        // labels call the same shieldUser, and the shieldCustomer observer then reloads the page
        // so the next popup reflects the server's state.
        if (customerRes != null && customerRes.isShield() == 1) {
            binding.tvDel.setText("取消屏蔽");
        } else {
            binding.tvDel.setText("屏蔽");
        }
        binding.tvDel.setOnClickListener(view1 -> {
            mViewModel.shieldUser(customerId);
            popupWindow.dismiss();
        });

        binding.tvEdit.setOnClickListener(view1 -> {
            popupWindow.dismiss();
            Intent intent = new Intent(this, ReportActivity.class);
            intent.putExtra("param0", customerId);
            startActivity(intent);
        });
    }

    //选择想要 收藏 的 愿望条目
    private void showPick(List<WishIndexRes> res) {
        // The chosen WishIndexRes id is sent to addWish together with customerId. The addWishData
        // observer then marks tvLove as selected and reloads the page.
        CollectWishDialog dialog = new CollectWishDialog(res);
        dialog.setListener(new BaseDialogFragment.OnDialogListener() {
            @Override
            public void onConfirmClickListener(Object data) {
                WishIndexRes bean = (WishIndexRes) data;
                mViewModel.addWish(customerId, bean.getId());
            }
        });
        dialog.show(getSupportFragmentManager(), "collectWish");
    }

    @Override
    public void initData() {
        // myInfo is requested only for logged-in viewers. chooseItem's WeChat branch reads its
        // result to get the buyer id.
        if (UserHelper.isLogin()) {
            mViewModel.myInfo();
        }
        // personInfo feeds bindView, and knowledgeType feeds bindViewPager. initData runs again
        // after shield, addWish and delWish results, so each of those reloads the profile and
        // rebuilds the tabs.
        mViewModel.personInfo(customerId);
        mViewModel.knowledgeType(customerId);
    }

    @Override
    public void addObserve() {
        // Report results are observed but ignored.
        mViewModel.getReportCustomer().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });
        mViewModel.getShieldCustomer().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                initData();
            }
        });

        mViewModel.getPersonInfoData().observe(this, res -> {
            bindView(res);
        });
        mViewModel.getKnowledgeTypeData().observe(this, res -> {
            bindViewPager(res);
        });
        // The payload is not read. Any emission switches the button to the followed state and
        // shows the toast.
        mViewModel.getFollowData().observe(this, res -> {
            mBinding.btnFollow.setText("已关注");
            mBinding.btnFollow.setTag("unfollow");
            mBinding.btnFollow.setSelected(true);
            ToastUtils.showShort("真棒,你又关注了一名学长！");
        });
        mViewModel.getUnFollowData().observe(this, res -> {
            mBinding.btnFollow.setText("关注");
            mBinding.btnFollow.setTag("follow");
            mBinding.btnFollow.setSelected(false);
        });
        // Each wish-list result opens a new pick dialog.
        mViewModel.getWithIndexData().observe(this, this::showPick);
        mViewModel.getAddWishData().observe(this, res -> {
            mBinding.tvLove.setSelected(true);
            ToastUtils.showShort("真棒,你又收藏了一名学长！");
            initData();
        });
        mViewModel.getDelWishData().observe(this, res -> {
            mBinding.tvLove.setSelected(false);
            initData();
        });

        //支付相关
        mViewModel.getOrderData().observe(this, order -> {
            // payType is read when the order arrives. chooseItem's pay buttons set it just before
            // calling buyUnLock: pressing the left button stores 2, so the Alipay branch is taken
            // with the order's AliSign.
            if (payType == 1) {
                OrderRes.WxSign wxSign = order.getWxSign();
                // The WeChat call takes the timestamp as a string, so the numeric value is
                // concatenated into one.
                PayUtil.instance().startWechatPay(wxSign.getMch_id(), wxSign.getPrepay_id(), wxSign.getNonce_str(), wxSign.getTimestamp() + "", wxSign.getSign());
            } else {
                PayUtil.instance().startAliPay(this, order.getAliSign());
            }
        });
        PayUtil.instance().addPayListener(payListener = new IPayListener() {
            @Override
            public void onPaySuccess() {
                ToastUtils.showShort("支付成功!");
                // After a successful payment the page reports RESULT_OK to its caller and closes
                // instead of refreshing its lock state.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onPayFail(String errCode, String errMsg) {
                ToastUtils.showShort(errMsg);
            }

            @Override
            public void onPayCancel() {
            }
        });
    }

    /**
     * Called on every personInfo emission, it redraws the whole header from the new bean.
     */
    private void bindView(CustomerRes bean) {
        customerRes = bean;
        // Resets the local fans count from the server, so earlier optimistic increments or
        // decrements are replaced on each profile load.
        fansCount = bean.fansCount;
        GlideUtil.loadImageWithNormal(bean.getHeadPic(), mBinding.ivHead);
        mBinding.tvName.setText(bean.getNickName());
        mBinding.tvFanCount.setText(bean.fansCount + "");
        mBinding.tvFollowCount.setText(bean.followCount + "");
        // isFollow 0 means not followed. Any other value shows the followed text and the
        // "unfollow" tag, but the button is selected only when the value is exactly 1. For
        // example, isFollow 2 shows the followed text without the selected state.
        mBinding.btnFollow.setText(bean.isFollow == 0 ? "关注" : "已关注");
        mBinding.btnFollow.setTag(bean.isFollow == 0 ? "follow" : "unfollow");
        mBinding.btnFollow.setSelected(bean.isFollow == 1);

        // Only isWish 1 counts as wished. Any other value shows the unwished text and no
        // selection.
        mBinding.tvLove.setText(bean.isWish == 1 ? "已收藏" : "收藏志愿");
        mBinding.tvLove.setSelected(bean.isWish == 1);
        mBinding.expandTextView.setContent(bean.getIntroduce());
        // Each info row is a string-resource label followed by the value, or by the unknown text
        // when TextUtils.isEmpty finds the value null or empty. tvProvince shows fromWhere, and
        // tvCity shows provinceName.
        String tvName01 = getResources().getString(R.string.tv_province_name);
        if (!TextUtils.isEmpty(bean.getFromWhere())) {
            mBinding.tvProvince.setText(tvName01 + bean.fromWhere);

        } else {
            mBinding.tvProvince.setText(tvName01 + "未知");
        }
        String tvName02 = getResources().getString(R.string.tv_school_name);
        if (!TextUtils.isEmpty(bean.schoolName)) {
            mBinding.tvSchool.setText(tvName02 + bean.schoolName);
        } else {
            mBinding.tvSchool.setText(tvName02 + "未知");
        }
        String tvName03 = getResources().getString(R.string.tv_major_name);
        if (!TextUtils.isEmpty(bean.majorName)) {
            mBinding.tvMajor.setText(tvName03 + bean.majorName);

        } else {
            mBinding.tvMajor.setText(tvName03 + "未知");
        }
        String tvName04 = getResources().getString(R.string.tv_city_name);
        if (!TextUtils.isEmpty(bean.provinceName)) {
            mBinding.tvCity.setText(tvName04 + bean.provinceName);

        } else {
            mBinding.tvCity.setText(tvName04 + "未知");
        }
        String encroll = getResources().getString(R.string.tv_encroll_name);
        if (!TextUtils.isEmpty(bean.getEnrollTime())) {
            mBinding.tvTime.setText(encroll + bean.getEnrollTime());

        } else {
            mBinding.tvTime.setText(encroll + "未知");
        }
        String grade = getResources().getString(R.string.tv_grade_name);
        if (!TextUtils.isEmpty(bean.getGrade())) {
            mBinding.tvGrade.setText(grade + bean.grade);

        } else {
            mBinding.tvGrade.setText(grade + "未知");
        }

        // Only sex 1 gets the male icon. Every other value, 0 included, gets the female icon.
        if (bean.getSex() == 1) {
            mBinding.ivSex.setImageResource(R.mipmap.ic_male_main);
        } else {
            mBinding.ivSex.setImageResource(R.mipmap.ic_female_main);
        }
        GlideUtil.loadImageWithRoundedCorners(bean.getHeadPic(), mBinding.imageView);

        // A new layout manager and adapter are set on each load, so every reload rebuilds the file
        // list.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.recyclerView.setAdapter(adapter = new TabMeFileAdapter(this, bean.getFiles()));

        // For students, isLock 0 shows the locked panel clLock. Any other value shows the unlocked
        // llLock.
        if (UserHelper.isStudent()) {
            //学生身份没有解锁过
            if (bean.isLock == 0) {
                mBinding.clLock.setVisibility(View.VISIBLE);
                mBinding.llLock.setVisibility(View.GONE);
            } else {
                mBinding.clLock.setVisibility(View.GONE);
                mBinding.llLock.setVisibility(View.VISIBLE);
            }
        }

    }

    private void showUnLockDialog() {
        // The dialog returns an Integer status. 0 means unlocked, 88 opens the paid-unlock flow,
        // and any other value shows a try-again-later toast.
        UnLockDialogFragment unLockDialogFragment = UnLockDialogFragment.instance(customerId);
        unLockDialogFragment.setListener(new BaseDialogFragment.OnDialogListener() {
            @Override
            public void onConfirmClickListener(Object data) {
                //当前状态
                int status = (Integer) data;
                if (status == 0) {
                    UnLockSuccessDialogFragment.instance(customerId).show(getSupportFragmentManager(), "locksuccess");
                    // A successful unlock swaps the lock views right away instead of waiting for a
                    // profile reload.
                    mBinding.clLock.setVisibility(View.GONE);
                    mBinding.llLock.setVisibility(View.VISIBLE);
                } else if (status == 88) {
                    UnLockFailDialogFragment showSelectPayDialogFragment = UnLockFailDialogFragment.instance(customerId);
                    showSelectPayDialogFragment.setCloseDialog(PersonalHomeActivity.this);
                    showSelectPayDialogFragment.show(getSupportFragmentManager(), "charge");
                } else {
                    ToastUtils.showLong("该学长今日比较忙，请改日再来解锁试试");
                }
            }
        });
        unLockDialogFragment.show(getSupportFragmentManager(), "lock");
    }

    private void bindViewPager(List<KnowLedgeTypeRes> res) {
        // A new adapter is built on each category result, with one KnowledgeColumnFragment per
        // category that carries the category id and customerId and is titled with the category
        // name. An empty list leaves the pager with no tabs.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        for (KnowLedgeTypeRes bean : res) {
            viewPagerAdapter.addFragment(KnowledgeColumnFragment.instance(bean.id, customerId), bean.name);
        }
        mBinding.viewPager.setAdapter(viewPagerAdapter);
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager);
    }


    @Override
    public void toPay() {
        // The pay dialog opens with an empty name. Unlike chooseItem, no OnDialogListener is
        // attached here, so this instance's buttons never reach buyUnLock through this class.
        PayDialogFragment payDialogFragment = new PayDialogFragment();
        payDialogFragment.setChooseSetMeal(this);
        Bundle bundle = new Bundle();
        bundle.putString("name", "");
        payDialogFragment.setArguments(bundle);
        payDialogFragment.show(getSupportFragmentManager(), "payDialogFragment");
    }

    @Override
    public void choose() {
        // Opens the meal chooser with this activity as its callback. chooseItem then receives the
        // selected meal's name and id.
        ChooseSetMealDialogFragment chooseSetMealDialogFragment = new ChooseSetMealDialogFragment();
        chooseSetMealDialogFragment.setChooseSetMeal(this);
        chooseSetMealDialogFragment.show(getSupportFragmentManager(), "chooseSetMealDialogFragment");
    }

    @Override
    public void chooseItem(String name, int id) {
        // The selected meal name goes into the dialog arguments. The right button pays by WeChat
        // and sends the viewer's own id from myInfo, while the left button pays by Alipay and
        // sends 0. Each button sets payType before buyUnLock so the order observer picks the
        // matching payment branch.
        PayDialogFragment payDialogFragment = new PayDialogFragment();
        payDialogFragment.setChooseSetMeal(this);
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        payDialogFragment.setArguments(bundle);
        payDialogFragment.setListener(new BaseDialogFragment.OnDialogListener() {
            @Override
            public void onRightClickListener() {
                payType = 1;
                mViewModel.buyUnLock(1, id, mViewModel.getMyInfoData().getValue().getId());
            }

            @Override
            public void onLeftClickListener() {
                payType = 2;
                mViewModel.buyUnLock(2, id, 0);
            }
        });
        payDialogFragment.show(getSupportFragmentManager(), "payDialogFragment");
    }

    @Override
    protected void onDestroy() {
        // The payment helper is app-wide, so this page's listener goes with the page.
        PayUtil.instance().removePayListener(payListener);
        super.onDestroy();
    }
}
