/*
 * Message tab fragment with no view model and no behaviour beyond its base class and binding.
 */
package com.valbevo.lib.main.ui;

import com.valbevo.lib.databinding.FragmentTabMsgBinding;
import com.welroro.library.base.BaseFragment;
import com.welroro.library.base.NoViewModel;

/**
 * 消息
 */
public class TabMsgFragment extends BaseFragment<NoViewModel, FragmentTabMsgBinding> {


    public TabMsgFragment() {
        // Required empty public constructor
    }
}
