/*
 * Shows the introduction text for one item whose integer id travels through fragment arguments.
 * instance stores the id under "param0", init reads it back, lazyLoadData asks the view model for
 * details, and the observer puts the introduction into the text view.
 */
package com.valbevo.lib.me.ui;

import android.os.Bundle;

import com.valbevo.lib.databinding.FragBriefIntroductionBinding;
import com.valbevo.lib.me.viewmodel.BriefIntroductionViewModel;
import com.welroro.library.base.BaseFragment;

public class BriefIntroductionFragment extends BaseFragment<BriefIntroductionViewModel, FragBriefIntroductionBinding> {

    private int id;
    public static BriefIntroductionFragment instance(int id){
        Bundle bundle = new Bundle();
        bundle.putInt("param0",id);
        BriefIntroductionFragment fragment = new BriefIntroductionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }


    @Override
    public void init(Bundle savedInstanceState) {
        // Reads the id stored by instance, falling back to 0 when the key is absent.
        id = getArguments().getInt("param0",0);

    }

    @Override
    public void lazyLoadData() {
        mViewModel.knowledgeDetail(id);
    }

    @Override
    public void addObserve() {
        mViewModel.getDetailData().observe(this,res->{
            mBinding.textView.setText(res.getIntroduce());
        });
    }
}
