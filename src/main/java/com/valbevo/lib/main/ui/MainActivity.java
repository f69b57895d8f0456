/*
 * Hosts five bottom tabs in one container. Each tab's fragment is created the first time the tab
 * is shown, and after that it is only hidden and shown. showTab tracks the visible tab in current
 * and keeps the fragments array, the tags tab0 to tab4 and the buttons' selected state in step.
 * initView drops any restored fragments, wires the buttons and opens tab 0.
 */
package com.valbevo.lib.main.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valbevo.lib.R;
import com.valbevo.lib.conversation.ui.fragment.MyConversationFragment;
import com.valbevo.lib.databinding.ActivityMainBinding;
import com.valbevo.lib.discover.TabAddFragment;
import com.valbevo.lib.discover.TabDiscoverFragment;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.main.viewmodel.MainViewModel;
import com.valbevo.lib.me.ui.TabMeFragment;
import com.valbevo.lib.me.ui.TabMeSeniorFragment;
import com.welroro.library.base.BaseActivity;

/**
 * 主页：心愿、发现、发布、消息、我的 五个标签，切换时隐藏/显示已建的页面
 */
public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> {

    /**
     * 发现标签上的红点，TabDiscoverFragment 打开消息列表时隐藏它
     */
    public static View but_main_dis_img_red;

    /**
     * Indexes match the tab buttons: 0 wish, 1 discover, 2 publish, 3 messages, 4 me. A null entry
     * means that tab has not been built yet.
     */
    private final Fragment[] fragments = new Fragment[5];
    private View[] tabs;
    /**
     * -1 means no tab is shown yet, so the first showTab has nothing to hide.
     */
    private int current = -1;

    @Override
    public void initView(Bundle savedInstanceState) {
        but_main_dis_img_red = mBinding.butMainDisImgRed;
        tabs = new View[]{mBinding.butMainWish, mBinding.butMainDis, mBinding.butMainAdd,
                mBinding.butMainMsg, mBinding.butMainMy};
        for (int i = 0; i < tabs.length; i++) {
            int index = i;
            // A tab the system restored is dropped and built again, with its listener, when shown.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                getSupportFragmentManager().beginTransaction().remove(restored).commitNow();
            }
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        showTab(0);
    }

    @Override
    protected void onDestroy() {
        // Clears the shared red-dot view only if it still belongs to this activity, so a newer
        // MainActivity that has already replaced it keeps its own.
        if (mBinding != null && but_main_dis_img_red == mBinding.butMainDisImgRed) {
            but_main_dis_img_red = null;
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        // 省市区与专业的基础数据存入本地库
        mViewModel.provinces();
        mViewModel.firstMajor();
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new TabWishFragment(null, null, null, null, null, null, this::finish);
            case 1:
                return UserHelper.isStudent() ? new TabStudentFragment() : new TabDiscoverFragment();
            case 2:
                TabAddFragment addFragment = new TabAddFragment();
                // 发布成功后回到发现页
                addFragment.setPublishListener(() -> {
                    showTab(1);
                    // Only the non-student discover page gets refreshed. For students, the switch
                    // to tab 1 happens without a refresh.
                    if (fragments[1] instanceof TabDiscoverFragment) {
                        ((TabDiscoverFragment) fragments[1]).refreshData();
                    }
                });
                return addFragment;
            case 3:
                return new MyConversationFragment();
            default:
                return UserHelper.isStudent() ? new TabMeFragment() : new TabMeSeniorFragment();
        }
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        // Example: from tab 0, tapping tab 3 hides fragments[0], finds fragments[3] empty, then
        // builds it and adds it with tag tab3. Tapping tab 0 later just shows it again. Tapping
        // the tab already shown returns early.
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            transaction.add(R.id.main_fragment, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }
}
