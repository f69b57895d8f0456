/*
 * Full-screen PopupWindow for choosing school types from a three-column grid, with a "全部" (all)
 * cell that clears every other choice. The constructor inflates the layout and calls onCreate
 * before setContentView. onCreate wires the mask, the grid adapter, the confirm button and the
 * close button, then loads the list. The selection lives in each SchoolTypeBean's boo flag, and
 * convert redraws each cell from that flag. Confirm dismisses the popup first and then gives the
 * complete adapter list to PopListener.onTrue.
 */
package com.valbevo.lib.main.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.lib.R;
import com.valbevo.lib.main.adapter.MyBaseAdapter;
import com.valbevo.lib.main.bean.SchoolTypeBean;

import java.util.List;

/**
 * 筛选——选择学校
 * @Explain 从最底部弹出
 */
public class SchoolTypePop extends PopupWindow {
    private Context mContext;
    private SchoolTypePop.PopListener popListener;
    private View view;
    private MyBaseAdapter<SchoolTypeBean> myBaseAdapter;
    private RecyclerView rv;

    /**
     * The listener is stored before onCreate runs, because the confirm handler wired there calls
     * it.
     */
    public SchoolTypePop(Context context, List<SchoolTypeBean> list, SchoolTypePop.PopListener popSpecialListener) {
        super(context);
        mContext = context;
        this.popListener = popSpecialListener;
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_school_type_layout, null);
        onCreate(view, list);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT in both directions lets the outer pop_layout cover the screen, so a tap on
        // the mask can close the popup.
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void onCreate(View view, List<SchoolTypeBean> list) {
        view.findViewById(R.id.pop_layout).setOnClickListener(touchOutside -> { //点击蒙版外部消失
            dismiss();
        });
        // This handler does nothing, but it consumes taps on the inner panel so that they do not
        // fall through to the outer layout and dismiss the popup.
        view.findViewById(R.id.pop_layout_).setOnClickListener(touchInside -> { //用于消耗点击事件,防止事件下传
        });

        rv = view.findViewById(R.id.pop_school_type_rv);

        (myBaseAdapter = new MyBaseAdapter<SchoolTypeBean>(R.layout.item_school_type_pop_layout, R.id.school_type_text) {
            @Override
            protected void convert(BaseViewHolder holder, SchoolTypeBean bean) {
                TextView tv = holder.getView(R.id.school_type_text);
                tv.setText(bean.name);

                // Both the background and the text color are set in each branch, so recycled cells
                // never keep another item's selected look.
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
                    // Only a tap on the first cell whose name is "全部" takes this path. It selects
                    // that cell, clears all the others and calls notifyDataSetChanged, because any
                    // number of cells may have changed.
                    if (position == 0) { //选中“全部”时取消其他选项
                        if("全部".equals(myBaseAdapter.getItem(0).name)){
                            myBaseAdapter.getItem(0).boo = true;
                            for(int i=1; i<myBaseAdapter.getData().size(); i++){
                                myBaseAdapter.getItem(i).boo = false;
                            }
                            myBaseAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                    // Any other tap clears the first cell and selects the tapped one; it never
                    // deselects. For example, with [全部=true, 公办, 民办], tapping 民办 gives [false,
                    // false, true]. Tapping 公办 next gives [false, true, true], so several cells
                    // can be selected at once. If the first cell is not "全部", tapping it sets its
                    // flag false and then true again.
                    myBaseAdapter.getItem(0).boo = false;
                    myBaseAdapter.getItem(position).boo = true;
                    // Only the two cells touched in this path are redrawn.
                    myBaseAdapter.notifyItemChanged(0);
                    myBaseAdapter.notifyItemChanged(position);
                }
            }
        });
        view.findViewById(R.id.pop_school_type_true).setOnClickListener(v->{
            // The popup is dismissed before the callback. The list passed on includes unselected
            // items, so the receiver must filter by boo.
            destroy();
            popListener.onTrue(myBaseAdapter.getData());
        });
        rv.setAdapter(myBaseAdapter);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));

        /* 添加数据 */
        myBaseAdapter.addDataAll(list);

        view.findViewById(R.id.btnClose).setOnClickListener(v->{
            destroy();
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    /**
     * Calls dismiss only while the popup is showing, so a repeated close or confirm does nothing.
     */
    public void destroy() {
        if (isShowing()) {
            dismiss();
        }
    }

    public abstract static class PopListener {
        public abstract void onTrue(List<SchoolTypeBean> list);
    }
}
