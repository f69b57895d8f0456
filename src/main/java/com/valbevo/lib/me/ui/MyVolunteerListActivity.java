package com.valbevo.lib.me.ui;

import com.valbevo.lib.databinding.ActivityMyVolunteerListBinding;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.NoViewModel;

/**
 * 个人信息-我的志愿列表页面
 *
 */
public class MyVolunteerListActivity extends BaseActivity<NoViewModel, ActivityMyVolunteerListBinding> {
}
