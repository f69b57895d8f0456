/*
 * Bottom sheet that shows school types in a three-column grid and lets the user switch each one on
 * or off. The caller's list is held until initView, which builds the adapter, fills it and wires
 * the close and confirm buttons. Each item's selected state lives in its bean's boo flag. The
 * click handler flips that flag, and convert reads it to pick the colours.
 */
package com.valbevo.lib.main.pop;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.lib.R;
import com.valbevo.lib.databinding.PopSchoolTypeLayoutBinding;
import com.valbevo.lib.main.adapter.MyBaseAdapter;
import com.valbevo.lib.main.bean.SchoolTypeBean;
import com.welroro.library.base.BaseBottomDialogFragment;
import com.welroro.library.base.NoViewModel;

import java.util.List;

/**
 * 筛选——选择学校
 * @Explain 从底部弹出
 */
public class SchoolTypeBotDialogFrag extends BaseBottomDialogFragment<NoViewModel, PopSchoolTypeLayoutBinding> {

    private List<SchoolTypeBean> list;//数据源
    private MyBaseAdapter<SchoolTypeBean> myBaseAdapter;

    public SchoolTypeBotDialogFrag(List<SchoolTypeBean> list) {
        this.list = list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.popSchoolTypeRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        (myBaseAdapter = new MyBaseAdapter<SchoolTypeBean>(R.layout.item_school_type_pop_layout, R.id.school_type_text) {
            @Override
            protected void convert(BaseViewHolder holder, SchoolTypeBean bean) {
                TextView tv = holder.getView(R.id.school_type_text);
                tv.setText(bean.name);
                // Selected items get the true background with white text, and unselected ones get
                // the false background with #61BEB9 text.
                if (bean.boo) {
                    tv.setBackgroundResource(R.drawable.bg_btn_selector_true);
                    tv.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    tv.setBackgroundResource(R.drawable.bg_btn_selector_false);
                    tv.setTextColor(Color.parseColor("#61BEB9"));
                }
            }
        }).setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.school_type_text) {
                    // Flips the flag on the item itself and redraws only that cell, so convert
                    // shows the new colours. Tapping the same item twice returns it to where it
                    // started.
                    myBaseAdapter.getItem(position).boo = !(myBaseAdapter.getItem(position).boo);
                    myBaseAdapter.notifyItemChanged(position);
                }
            }
        });
        mBinding.popSchoolTypeRv.setAdapter(myBaseAdapter);
        myBaseAdapter.addDataAll(list);
        mBinding.btnClose.setOnClickListener((view -> {
            dismissAllowingStateLoss();
        }));
        mBinding.popSchoolTypeTrue.setOnClickListener(view -> {
            // Confirm reports an empty string through mDialogListener. The choice itself stays in
            // the items' boo flags.
            mDialogListener.onConfirmClickListener("");
            dismissAllowingStateLoss();
        });
    }

    @Override
    protected boolean isCanCanceledOnTouchOutside() {
        return true;
    }
}
