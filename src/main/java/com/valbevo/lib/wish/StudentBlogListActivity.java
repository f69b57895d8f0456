/*
 * Shows one school's list of senior students' entries beneath a header that describes the school,
 * and lets the user filter that list by first-level major. The SchoolRes arrives as the "bean"
 * extra, is read in init, and initView then builds the list and its header from it. initData asks
 * the view model for a page using the school id, the adapter's page and the comma-joined major ids
 * in firstMajorId, and addObserve hands each result to the adapter. Pull-to-refresh and confirming
 * the filter both call setR on the adapter before reloading, while load-more reloads with the
 * adapter's current page and filter.
 */
package com.valbevo.lib.wish;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.lib.R;
import com.valbevo.lib.databinding.ActivityStudentBlogListBinding;
import com.valbevo.lib.databinding.PopSchoolTypeLayoutBinding;
import com.valbevo.lib.db.AppDatabase;
import com.valbevo.lib.discover.MyPersonalHomeActivity;
import com.valbevo.lib.discover.PersonalHomeActivity;
import com.valbevo.lib.entity.FirstMajorRes;
import com.valbevo.lib.entity.SchoolRes;
import com.valbevo.lib.main.adapter.MyBaseAdapter;
import com.valbevo.lib.main.adapter.SchoolXrvAdapter;
import com.valbevo.lib.wish.viewmodel.StudentBlogViewModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.utils.GlideUtil;

import java.util.List;

/**
 * 学校的学长博客列表
 */
public class StudentBlogListActivity
    extends BaseActivity<StudentBlogViewModel, ActivityStudentBlogListBinding> {
    /**
     * Shared by the list, the refresh handlers, initData and confirm2; it is created in
     * initRvAdapter, so initData, which reads its page, depends on initView having run first.
     */
    private SchoolXrvAdapter schoolXrvAdapter;

    /**
     * The whole SchoolRes is sent as a serializable extra under "bean", and init reads it back
     * under the same key.
     */
    public static void startActivity(Context context, SchoolRes schoolId) {
        Intent starter = new Intent(context, StudentBlogListActivity.class);
        starter.putExtra("bean", schoolId);
        context.startActivity(starter);
    }
    /**
     * Null until init runs; if the extra was missing, initView replaces it with an empty
     * SchoolRes, so the header and the requests can read its fields without null checks.
     */
    private SchoolRes schoolBean;
    @Override
    public void init(Bundle savedInstanceState) {
        schoolBean = (SchoolRes) getIntent().getSerializableExtra("bean");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.butFinish.setOnClickListener(view -> finish());
        if (schoolBean==null){
            schoolBean=new SchoolRes();
        }
        mBinding.schoolTitle.setText(schoolBean.name);
        initRvAdapter();
        initXrvHandler();
    }
    private void initRvAdapter() {
        schoolXrvAdapter = new SchoolXrvAdapter(this);
        mBinding.xrv.setAdapter(schoolXrvAdapter);
        // One span with vertical orientation gives a single column of entries.
        mBinding.xrv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mBinding.xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // setR runs before initData, so the page the request reads is the one the adapter
                // holds after setR.
                schoolXrvAdapter.setR();
                initData();
                mBinding.xrv.refreshComplete();
            }
            @Override
            public void onLoadMore() {
                // Keeps the current major filter and asks for whatever page the adapter reports.
                initData();
                mBinding.xrv.loadMoreComplete();
            }
        });
        schoolXrvAdapter.setClickItem(res -> {
            // A value of 0 opens the other user's home page with their id as "param0"; any other
            // value opens the user's own home page with no extra.
            if (res.getIsMyself()==0){//不是自己
                Intent intent=new Intent(this, PersonalHomeActivity.class);
                intent.putExtra("param0",res.getId());
                startActivity(intent);
            }else {
                startActivity(new Intent(this,MyPersonalHomeActivity.class));
            }
        });
    }
    private void initXrvHandler() {
       // The header is inflated with no parent and added to the list, then filled with the
       // school's name, rounded cover image, address and intro.
       View view = LayoutInflater.from(this).inflate(R.layout.hand_school_layout,null,false);
       mBinding.xrv.addHeaderView(view);
        TextView school_name = view.findViewById(R.id.school_name);
        school_name.setText(schoolBean.name);
        ImageView school_img = view.findViewById(R.id.school_img);
        GlideUtil.loadImageWithRoundedCorners(schoolBean.coverImage,school_img);
        TextView school_bq_city = view.findViewById(R.id.school_bq_city);
        school_bq_city.setText(schoolBean.address);
        TextView school_synopsis = view.findViewById(R.id.school_synopsis);
        school_synopsis.setText(schoolBean.intro);
        LinearLayout school_bq_list = view.findViewById(R.id.school_bq_list);
        // Each flag equal to 1 adds one tag chip from the same layout, in the order 985, 211, 双一流;
        // any other value adds nothing, so a school with only is211 == 1 shows a single "211"
        // chip.
        if (schoolBean.is985 == 1) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.item_wish_two_but_layout, null, false);
            TextView item_wish_but_text = view1.findViewById(R.id.item_wish_but_text);
            item_wish_but_text.setText("985");
            school_bq_list.addView(view1);
        }
        if (schoolBean.is211 == 1) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.item_wish_two_but_layout, null, false);
            TextView item_wish_but_text = view1.findViewById(R.id.item_wish_but_text);
            item_wish_but_text.setText("211");
            school_bq_list.addView(view1);
        }
        if (schoolBean.isDualClass == 1) {//双一流
            View view1 = LayoutInflater.from(this).inflate(R.layout.item_wish_two_but_layout, null, false);
            TextView item_wish_but_text = view1.findViewById(R.id.item_wish_but_text);
            item_wish_but_text.setText("双一流");
            school_bq_list.addView(view1);
        }
        // The major button opens the filter popup anchored below itself; "show more" opens
        // SchoolIntroActivity with the full intro as "param0".
        view.findViewById(R.id.but_major).setOnClickListener(view1 -> showMajorPop(view.findViewById(R.id.but_major)));
        view.findViewById(R.id.tvShowMore).setOnClickListener(view1 ->{
            Intent intent=new Intent(this,SchoolIntroActivity.class);
            intent.putExtra("param0",schoolBean.intro);
            startActivity(intent);
        });
    }
    @Override
    public void initData() {
        // Ids are turned into strings, so a school id of 12 and a page of 1 are sent as "12" and
        // "1"; firstMajorId is sent as it stands, which is "" until a filter has been confirmed.
        mViewModel.seniorList(""+schoolBean.id,""+schoolXrvAdapter.getPage(),firstMajorId);
    }

    @Override
    public void addObserve() {
        // Each value the view model emits is passed to the adapter's addList.
        mViewModel.getData().observe(this, myInfoSeniorRes -> {
            schoolXrvAdapter.addList(myInfoSeniorRes);
        });
    }




    /**
     * Comma-joined ids of the selected majors; confirm2 sets it and reset2 clears it.
     */
    String firstMajorId="";
    /**
     * Built once on first use and kept, so the selections stored in each FirstMajorRes.boo are
     * still there when the popup is opened again.
     */
    private PopupWindow popupWindow02;
    private void showMajorPop(View view) {
        // On the first call the majors are read from the local database through the DAO's getAll
        // on the calling thread, and the popup view is built around them.
        if (popupWindow02 == null) {
        List<FirstMajorRes> firstMajorResList = AppDatabase.getInstance().firstMajorDao().getAll();
        PopSchoolTypeLayoutBinding binding=PopSchoolTypeLayoutBinding.inflate(LayoutInflater.from(this));
        // Hides the title and the other section of the shared popup layout and shows the
        // reset/confirm row.
        binding.llTitle.setVisibility(View.GONE);
        binding.popSchoolTypeTrue.setVisibility(View.GONE);
        binding.llRsetConfirm.setVisibility(View.VISIBLE);
        ColorDrawable colorDrawable02=new ColorDrawable(Color.WHITE);
        binding.popLayout.setBackground(colorDrawable02);
        // Majors are laid out in a three-column grid.
        binding.popSchoolTypeRv.setLayoutManager(new GridLayoutManager(this, 3));
        MyBaseAdapter<FirstMajorRes> myBaseAdapter = new MyBaseAdapter<FirstMajorRes>(R.layout.item_school_type_pop_layout, R.id.school_type_text) {
            @Override
            protected void convert(BaseViewHolder helper, FirstMajorRes item) {
                TextView school_type_text = helper.getView(R.id.school_type_text);
                school_type_text.setText(item.name);
                // boo marks a selected major, which is drawn with the filled background and white
                // text; unselected majors use the outline background and teal text.
                if (item.boo){
                    school_type_text.setBackgroundResource(R.drawable.bg_btn_selector_true);
                    school_type_text.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    school_type_text.setBackgroundResource(R.drawable.bg_btn_selector_false);
                    school_type_text.setTextColor(Color.parseColor("#61BEB9"));
                }

            }
        };
        myBaseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only flips the item's boo and redraws that one cell; nothing is requested
                // until confirm.
                if (view.getId() == R.id.school_type_text) {
                    FirstMajorRes object02 = myBaseAdapter.getItem(position);
                    object02.boo = !object02.boo;
                    myBaseAdapter.notifyItemChanged(position);
                }
            }
        });
        binding.popSchoolTypeRv.setAdapter(myBaseAdapter);
        myBaseAdapter.addDataAll(firstMajorResList);
        binding.tvRest.setOnClickListener(view01->reset2(binding.popSchoolTypeRv));
        binding.tvConfirm.setOnClickListener(view01->confirm2(binding.popSchoolTypeRv));
        // Fills the screen width, is 450dp tall after conversion to pixels, and is made focusable
        // by the last argument.
        popupWindow02 = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(450), true);
        ColorDrawable colorDrawable01=new ColorDrawable(Color.BLACK);
        popupWindow02.setBackgroundDrawable(colorDrawable01);
    }
    // Opens only when it is not already open, dropping 30 pixels below the anchor.
    if (!popupWindow02.isShowing()) {
        popupWindow02.showAsDropDown(view, 0, 30);
    }
    }
    /**
     * Clears every selection and firstMajorId and redraws the grid, but neither reloads nor
     * dismisses, so the list keeps its data until confirm is tapped.
     */
    private void reset2(RecyclerView recyclerView) {
        MyBaseAdapter<FirstMajorRes> adapter = (MyBaseAdapter<FirstMajorRes>) recyclerView.getAdapter();
        for (FirstMajorRes item : adapter.getData()) {
            item.boo = false;
        }
        firstMajorId="";
        adapter.notifyDataSetChanged();
    }

    /**
     * Joins the ids of the selected majors in grid order, so selecting ids 3 and 7 gives "3,7" and
     * selecting none gives "". It then closes the popup, calls setR and reloads.
     */
    private void confirm2(RecyclerView recyclerView) {
        MyBaseAdapter<FirstMajorRes> adapter = (MyBaseAdapter<FirstMajorRes>) recyclerView.getAdapter();
        StringBuilder sb=new StringBuilder();
        FirstMajorRes sb01=null;
        for (FirstMajorRes item : adapter.getData()) {
            if (item.boo){
                if (sb01==null ){
                    sb01=item;
                }
                if (sb.length()==0){
                    sb.append(item.id);
                }else sb.append(","+item.id);
            }
        }
        firstMajorId=sb.toString().trim();
        popupWindow02.dismiss();
        schoolXrvAdapter.setR();
        initData();
    }
}
