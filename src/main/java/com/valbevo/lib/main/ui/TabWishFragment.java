/*
 * Shows a paged list of schools that the user narrows by city, first-level major, school type and
 * a search keyword. Each filter popup is built once and cached, and confirming it stores a
 * comma-joined id string in a field, resets page to 0 and calls query(). The view model delivers
 * results through LiveData, and the school-list observer uses the shared page field to decide
 * whether to replace the list or append to it. A separate keyword search path replaces the list in
 * one piece and turns load-more off until a page-0 school list arrives again.
 */
package com.valbevo.lib.main.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.lib.R;
import com.valbevo.lib.databinding.FragmentTabWishBinding;
import com.valbevo.lib.databinding.PopAreaBinding;
import com.valbevo.lib.databinding.PopSchoolTypeLayoutBinding;
import com.valbevo.lib.db.AppDatabase;
import com.valbevo.lib.entity.CityRes;
import com.valbevo.lib.entity.FirstMajorRes;
import com.valbevo.lib.entity.ProvinceRes;
import com.valbevo.lib.entity.SchoolRes;
import com.valbevo.lib.main.adapter.CityAdapter;
import com.valbevo.lib.main.adapter.MyBaseAdapter;
import com.valbevo.lib.main.adapter.ProvinceAdapter;
import com.valbevo.lib.main.adapter.TabSchoolAdapter;
import com.valbevo.lib.main.bean.SchoolTypeBean;
import com.valbevo.lib.main.viewmodel.TabWishViewModel;
import com.valbevo.lib.wish.StudentBlogListActivity;
import com.welroro.library.base.BaseFragment;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Expects the host to supply a TabWishFragmentListener. Without one, the back button does nothing.
 */
public class TabWishFragment extends BaseFragment<TabWishViewModel, FragmentTabWishBinding> {

    public interface TabWishFragmentListener {
        void finish();
    }

    /**
     * Comma-joined ids of the confirmed cities. Empty means no city is chosen, and query() then
     * sends latitude and longitude instead.
     */
    private String cityId = "";
    private String cityName;
    private PopupWindow popupWindow;
    private PopupWindow popupWindow02;
    private PopupWindow popupWindow03;
    private TabSchoolAdapter adapter;

    /**
     * Zero-based page index, shared by query() and the school-list observer. Every filter confirm
     * and every pull-to-refresh resets it to 0, and only load-more raises it.
     */
    private int page = 0;

    private String searchContent = "";

    /**
     * Both hold comma-joined id lists built by confirm2 and confirm3, or an empty string when
     * nothing is selected.
     */
    private String firstMajorId = "", typeId = "";

    /**
     * Keep the default "0" only on the no-argument and four-argument constructors. The
     * seven-argument constructor replaces null with an empty string instead.
     */
    private String latitude = "0";
    private String longitude = "0";

    private TabWishFragmentListener listener;

    public TabWishFragment() {
    }

    /**
     * Replaces null ids with empty strings, so query() and TextUtils.isEmpty see "no filter"
     * rather than a null. cityName stays null, so initView shows the default area label.
     */
    public TabWishFragment(String cityId, String typeId, String firstMajorId, TabWishFragmentListener listener) {
        if (null == cityId) {
            cityId = "";
        }
        if (null == firstMajorId) {
            firstMajorId = "";
        }
        if (null == typeId) {
            typeId = "";
        }
        this.cityId = cityId;
        this.firstMajorId = firstMajorId;
        this.typeId = typeId;
        this.listener = listener;
    }

    /**
     * Does the same null handling as the shorter constructor and also takes a city name and
     * coordinates. A null cityName becomes the default area label here, while null coordinates
     * become empty strings.
     */
    public TabWishFragment(String cityId, String cityName, String latitude, String longitude, String typeId, String firstMajorId, TabWishFragmentListener listener) {
        if (null == cityId) {
            cityId = "";
        }
        if (null == cityName) {
            cityName = "地区";
        }
        if (null == latitude) {
            latitude = "";
        }
        if (null == longitude) {
            longitude = "";
        }
        if (null == firstMajorId) {
            firstMajorId = "";
        }
        if (null == typeId) {
            typeId = "";
        }
        this.cityId = cityId;
        this.cityName = cityName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.firstMajorId = firstMajorId;
        this.typeId = typeId;
        this.listener = listener;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //返回
        mBinding.butFinish.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (null != listener) {
                    listener.finish();
                }
            }
        });
        //地区
        mBinding.tvArea.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                validSelected(0);
            }
        });
        //专业
        mBinding.tvPro.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                validSelected(1);
            }
        });
        //类型
        mBinding.tvType.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                validSelected(2);
            }
        });
        //搜索
        mBinding.butSearch.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                search();
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });
        //刷新
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raises the page before query() so that the observer, which reads page when data
                // arrives, appends this batch instead of replacing the list.
                page++;
                query();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                query();
            }
        });
        // Starts with no data. The first batch arrives through the school-list observer after
        // lazyLoadData().
        adapter = new TabSchoolAdapter(getContext(), null);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setItemListener(new BaseRecyclerViewAdapter.BaseItemTouchListener<SchoolRes>() {
            @Override
            public void onItemClick(SchoolRes item, int pos) {
                // Looks the school up by position through the adapter rather than using the item
                // argument.
                StudentBlogListActivity.startActivity(getContext(), adapter.getItem(pos));
            }
        });

        mBinding.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed, so other editor actions keep their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { // SEARCH 键
                    search();
                    KeyboardUtils.hideSoftInput(getActivity());
                    return true;  // 消费事件
                }
                return false;  // 不消费事件
            }
        });

        // cityName is set only by the seven-argument constructor, so the other constructors fall
        // back to the generic area label.
        if (null == cityName) {
            mBinding.tvArea.setText("地区");
        } else {
            mBinding.tvArea.setText(cityName);
        }
    }

    /**
     * Marks exactly one of the three filter tabs as selected. Index 0 opens the area popup and 1
     * opens the major popup, and any other value opens neither directly: it asks the view model
     * for school types, and the popup opens later when that data reaches toTypeData().
     */
    private void validSelected(int position) {
        if (position == 0) {
            mBinding.tvArea.setSelected(true);
            mBinding.tvPro.setSelected(false);
            mBinding.tvType.setSelected(false);
            showAreaPop(mBinding.tvArea);
        } else if (position == 1) {
            mBinding.tvArea.setSelected(false);
            mBinding.tvPro.setSelected(true);
            mBinding.tvType.setSelected(false);
            showMajorPop(mBinding.tvPro);
        } else {
            mBinding.tvArea.setSelected(false);
            mBinding.tvPro.setSelected(false);
            mBinding.tvType.setSelected(true);
            // The type popup is not shown here. It opens once the observer receives the type data.
            mViewModel.getSchoolType();
        }
    }

    @Override
    public void lazyLoadData() {
        query();
    }

    @Override
    public void addObserve() {
        // Page 0 replaces the list and re-enables load-more, which a previous keyword search may
        // have turned off. Any higher page appends and ends the load-more animation. This relies
        // on page still holding the value that query() was called with.
        mViewModel.getSchoolListData().observe(this, new Observer<List<SchoolRes>>() {
            @Override
            public void onChanged(List<SchoolRes> schoolResList) {
                if (page == 0) {
                    adapter.setData(schoolResList);
                    mBinding.smartRefreshLayout.finishRefresh();
                    mBinding.smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    adapter.addData(schoolResList);
                    mBinding.smartRefreshLayout.finishLoadMore();
                }
            }
        });

        mViewModel.getSearchData().observe(this, new Observer<List<SchoolRes>>() {
            @Override
            public void onChanged(List<SchoolRes> schoolResList) {
                // Search results replace the list and reset paging. They come in one piece, so
                // load-more stays off until a school list page 0 replaces them.
                page = 0;
                adapter.setData(schoolResList);
                mBinding.smartRefreshLayout.setEnableLoadMore(false);
            }
        });

        mViewModel.getSchoolTypeData().observe(this, new Observer<List<SchoolTypeBean>>() {
            @Override
            public void onChanged(List<SchoolTypeBean> data) {
                toTypeData(data);
            }
        });
    }


    /**
     * Builds the province/city popup on the first call only. Later calls reuse it, so its
     * selections stay put between openings.
     */
    private void showAreaPop(View anchorview) {
        if (popupWindow == null) {
            // Provinces come from the local database. The list must hold at least one row, because
            // the first province's cities are loaded up front.
            List<ProvinceRes> proData = AppDatabase.getInstance().provinceDao().getAll();
            ProvinceAdapter adapter = new ProvinceAdapter(getContext(), proData);
            PopAreaBinding binding = PopAreaBinding.inflate(LayoutInflater.from(getContext()));
            binding.rvProvince.setAdapter(adapter);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(400));
            popupWindow.setFocusable(true);
            adapter.setItemListener(new BaseRecyclerViewAdapter.BaseItemTouchListener<ProvinceRes>() {
                @Override
                public void onItemClick(ProvinceRes item, int pos) {
                    showCity(item.getProvinceId(), binding.rvCity);
                }
            });
            // Fills the city column for the first province so the popup opens with cities showing.
            showCity(proData.get(0).getProvinceId(), binding.rvCity);
            binding.btnReset.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    reset(binding.rvProvince, binding.rvCity);
                }
            });
            binding.btnOK.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    confirm(binding.rvProvince, binding.rvCity);
                }
            });
        }
        if (!popupWindow.isShowing()) {
            // Shows the popup below the anchor with a 60-pixel vertical offset, and only if it is
            // not already open, so repeated taps don't stack it.
            popupWindow.showAsDropDown(anchorview, 0, 60);
        }
    }

    /**
     * Builds a new CityAdapter for each province change. Any city selection made under the
     * previous province is dropped along with the old adapter.
     */
    private void showCity(String provinceId, RecyclerView rvCity) {
        List<CityRes> cityList = AppDatabase.getInstance().cityDao().queryByProvinceId(provinceId);
        // "全部" 占位项，id 为 -1000
        CityRes cityRes = new CityRes();
        cityRes.setName("全部");
        cityRes.setCityId("-1000");
        // Inserting at index 0 keeps the placeholder first. confirm() skips it by its "-1000" id,
        // so it never reaches cityId.
        cityList.add(0, cityRes);
        CityAdapter cityAdapter = new CityAdapter(getContext(), cityList);
        rvCity.setAdapter(cityAdapter);
        cityAdapter.setItemListener(new BaseRecyclerViewAdapter.BaseItemTouchListener<CityRes>() {
            @Override
            public void onItemClick(CityRes item, int pos) {

            }
        });

        cityAdapter.setClickItem(new CityAdapter.ClickItem() {
            @Override
            public void clickTrue(CityRes cityRes) {

            }
        });
    }

    /**
     * Moves the selection back to the first province, reloads its cities and clears cityId. It
     * neither changes the area label nor queries. Those happen only on confirm().
     */
    private void reset(RecyclerView rvProvince, RecyclerView rvCity) {
        ProvinceAdapter provinceAdapter = (ProvinceAdapter) rvProvince.getAdapter();
        provinceAdapter.setSelectPos(0);
        showCity(provinceAdapter.getSelectProvinceId(), rvCity);
        cityId = "";
    }

    /**
     * Collects the ids of the selected cities, except the placeholder, into cityId, labels the
     * area tab with the first selected city, then closes the popup and reloads from page 0. For
     * example, if the user selects the placeholder, city 101 and city 205 in that order, the list
     * is [101, 205], the builder holds "101,205," and then "101,205", and the label shows city
     * 101's name.
     */
    private void confirm(RecyclerView rvProvince, RecyclerView rvCity) {
        ((ProvinceAdapter) rvProvince.getAdapter()).getSelected();
        CityAdapter cityAdapter = (CityAdapter) rvCity.getAdapter();

        CityRes cityRes = null;
        List<String> list = new ArrayList<>();
        for (CityRes cityRes1 : cityAdapter.getData()) {
            if (cityRes1.isSelected) {
                if (!cityRes1.getCityId().equals("-1000")) {
                    list.add(cityRes1.getCityId());
                    if (null == cityRes) {
                        cityRes = cityRes1;
                    }
                }
            }
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (String cityId : list) {
            stringBuilder.append(cityId).append(",");
        }

        // Removes only the trailing comma, and only when at least one id was appended. With
        // nothing selected, cityId becomes "" and query() falls back to coordinates.
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
        }

        cityId = stringBuilder.toString().trim();

        // No real city selected, which includes selecting only the placeholder, restores the
        // generic label.
        if (null == cityRes) {
            mBinding.tvArea.setText("地区");
        } else {
            mBinding.tvArea.setText(cityRes.getName());
        }
        popupWindow.dismiss();
        page = 0;
        query();
    }


    /**
     * Builds the major popup once: a three-column grid of majors loaded from the local database,
     * where each tap toggles the item's boo flag. Because the popup and its items are cached, the
     * flags keep the selection between openings until reset2 clears them.
     */
    private void showMajorPop(View anchorview) {
        if (popupWindow02 == null) {
            List<FirstMajorRes> firstMajorResList = AppDatabase.getInstance().firstMajorDao().getAll();

            PopSchoolTypeLayoutBinding popBinding = PopSchoolTypeLayoutBinding.inflate(LayoutInflater.from(getContext()));
            // The shared popup layout has a title and another view that this popup hides, and it
            // shows the reset/confirm row in their place.
            popBinding.llTitle.setVisibility(View.GONE);
            popBinding.popSchoolTypeTrue.setVisibility(View.GONE);
            popBinding.llRsetConfirm.setVisibility(View.VISIBLE);

            ColorDrawable cd = new ColorDrawable(Color.WHITE);
            popBinding.popLayout.setBackground(cd);

            popBinding.popSchoolTypeRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            //专业列表
            MyBaseAdapter myBaseAdapter = new MyBaseAdapter<FirstMajorRes>(R.layout.item_school_type_pop_layout, R.id.school_type_text) {
                @Override
                protected void convert(BaseViewHolder helper, FirstMajorRes item) {
                    TextView tv = helper.getView(R.id.school_type_text);
                    tv.setText(item.name);
                    if (item.boo) {
                        tv.setBackgroundResource(R.drawable.bg_btn_selector_true);
                        tv.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        tv.setBackgroundResource(R.drawable.bg_btn_selector_false);
                        tv.setTextColor(Color.parseColor("#61BEB9"));
                    }
                }
            };
            // Toggling changes only the item's flag and redraws that one cell. firstMajorId
            // changes only when the user confirms.
            myBaseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.school_type_text) {
                        FirstMajorRes bean = (FirstMajorRes) myBaseAdapter.getItem(position);
                        bean.boo = !bean.boo;
                        myBaseAdapter.notifyItemChanged(position);
                    }
                }
            });
            popBinding.popSchoolTypeRv.setAdapter(myBaseAdapter);
            myBaseAdapter.addDataAll(firstMajorResList);

            popBinding.tvRest.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    reset2(popBinding.popSchoolTypeRv);
                }
            });
            popBinding.tvConfirm.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    confirm2(popBinding.popSchoolTypeRv);
                }
            });

            popupWindow02 = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(450));
            popupWindow02.setFocusable(true);
            // The popup gets a solid background drawable here, unlike the area popup, which sets
            // none.
            ColorDrawable dw = new ColorDrawable(android.graphics.Color.BLACK);
            popupWindow02.setBackgroundDrawable(dw);
        }
        if (!popupWindow02.isShowing()) {
            popupWindow02.showAsDropDown(anchorview, 0, 30);
        }
    }

    /**
     * Clears every major flag, firstMajorId and the tab label. It does not query, so the list
     * keeps its current filter until confirm2 runs.
     */
    private void reset2(RecyclerView recycler) {
        MyBaseAdapter adapter = (MyBaseAdapter) recycler.getAdapter();
        for (FirstMajorRes firstMajorRes : (List<FirstMajorRes>) adapter.getData()) {
            firstMajorRes.boo = false;
        }
        firstMajorId = "";
        mBinding.tvPro.setText("专业");
        adapter.notifyDataSetChanged();
    }

    /**
     * Joins the ids of the flagged majors in adapter order, with a comma only between ids, and
     * labels the tab with the first flagged major. For example, flagged ids 3 and 7 give "3,7".
     * With none flagged, firstMajorId becomes "" and the tab reads the generic major label.
     */
    private void confirm2(RecyclerView recycler) {
        MyBaseAdapter adapter = (MyBaseAdapter) recycler.getAdapter();
        FirstMajorRes first = null;
        StringBuilder builder = new StringBuilder();
        for (FirstMajorRes firstMajorRes : (List<FirstMajorRes>) adapter.getData()) {
            if (firstMajorRes.boo) {
                if (null == first) {
                    first = firstMajorRes;
                }
                if (builder.length() == 0) {
                    builder.append(firstMajorRes.id);
                } else {
                    builder.append("," + firstMajorRes.id);
                }
            }
        }

        if (null == first) {
            mBinding.tvPro.setText("专业");
        } else {
            mBinding.tvPro.setText(first.name);
        }
        firstMajorId = builder.toString().trim();
        popupWindow02.dismiss();
        page = 0;
        query();
    }

    /**
     * Runs on every school-type emission, but builds the popup only for the first one. Later
     * emissions just show the cached popup again, so their data is not loaded into the grid.
     */
    private void toTypeData(List<SchoolTypeBean> data) {
        if (popupWindow03 == null) {
            PopSchoolTypeLayoutBinding popBinding = PopSchoolTypeLayoutBinding.inflate(LayoutInflater.from(getContext()));
            popBinding.llTitle.setVisibility(View.GONE);
            popBinding.popSchoolTypeTrue.setVisibility(View.GONE);
            popBinding.llRsetConfirm.setVisibility(View.VISIBLE);

            ColorDrawable cd = new ColorDrawable(Color.WHITE);
            popBinding.popLayout.setBackground(cd);

            popBinding.popSchoolTypeRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            //类型列表
            MyBaseAdapter myBaseAdapter = new MyBaseAdapter<SchoolTypeBean>(R.layout.item_school_type_pop_layout, R.id.school_type_text) {
                @Override
                protected void convert(BaseViewHolder helper, SchoolTypeBean item) {
                    TextView tv = helper.getView(R.id.school_type_text);
                    tv.setText(item.name);
                    if (item.boo) {
                        tv.setBackgroundResource(R.drawable.bg_btn_selector_true);
                        tv.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        tv.setBackgroundResource(R.drawable.bg_btn_selector_false);
                        tv.setTextColor(Color.parseColor("#61BEB9"));
                    }
                }
            };
            myBaseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.school_type_text) {
                        SchoolTypeBean bean = (SchoolTypeBean) myBaseAdapter.getItem(position);
                        bean.boo = !bean.boo;
                        myBaseAdapter.notifyItemChanged(position);
                    }
                }
            });
            popBinding.popSchoolTypeRv.setAdapter(myBaseAdapter);
            // The type flags live on these SchoolTypeBean objects. They survive reopening because
            // the popup is cached.
            myBaseAdapter.addDataAll(data);

            popBinding.tvRest.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    reset3(popBinding.popSchoolTypeRv);
                }
            });
            popBinding.tvConfirm.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    confirm3(popBinding.popSchoolTypeRv);
                }
            });

            popupWindow03 = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(450));
            popupWindow03.setFocusable(true);
            ColorDrawable dw = new ColorDrawable(android.graphics.Color.BLACK);
            popupWindow03.setBackgroundDrawable(dw);
        }
        if (!popupWindow03.isShowing()) {
            // Always anchors to the type tab, since this method is reached from the observer and
            // not from a click handler that has a view to pass.
            popupWindow03.showAsDropDown(mBinding.tvType, 0, 30);
        }
    }

    /**
     * Clears all type flags, typeId and the tab label without querying. The list changes only on
     * confirm3.
     */
    private void reset3(RecyclerView recycler) {
        MyBaseAdapter adapter = (MyBaseAdapter) recycler.getAdapter();
        for (SchoolTypeBean typeBean : (List<SchoolTypeBean>) adapter.getData()) {
            typeBean.boo = false;
        }
        typeId = "";
        mBinding.tvType.setText("类型");
        adapter.notifyDataSetChanged();
    }

    /**
     * Works the same way as confirm2, but for school types. It builds typeId from the flagged ids,
     * for example "2,5", labels the tab with the first flagged type, and reloads from page 0.
     */
    private void confirm3(RecyclerView recycler) {
        MyBaseAdapter adapter = (MyBaseAdapter) recycler.getAdapter();
        SchoolTypeBean first = null;
        StringBuilder builder = new StringBuilder();
        for (SchoolTypeBean typeBean : (List<SchoolTypeBean>) adapter.getData()) {
            if (typeBean.boo) {
                if (null == first) {
                    first = typeBean;
                }
                if (builder.length() == 0) {
                    builder.append(typeBean.id);
                } else {
                    builder.append("," + typeBean.id);
                }
            }
        }

        if (null == first) {
            mBinding.tvType.setText("类型");
        } else {
            mBinding.tvType.setText(first.name);
        }
        typeId = builder.toString().trim();
        popupWindow03.dismiss();
        page = 0;
        query();
    }

    /**
     * Every filter change, refresh and load-more comes through here. It re-reads the search box
     * each time, so the typed keyword always goes along with the current city, major and type
     * filters and the current page.
     */
    private void query() {
        searchContent = mBinding.edSearch.getText().toString();
        // 未选城市时按经纬度查询
        if (TextUtils.isEmpty(cityId)) {
            mViewModel.schoolList(cityId, page, latitude, longitude, searchContent, firstMajorId, "", typeId);
        } else {
            // With explicit cities chosen, the coordinates are sent as empty strings, so the query
            // is filtered by city only. The seventh argument is always an empty string on both
            // branches.
            mViewModel.schoolList(cityId, page, "", "", searchContent, firstMajorId, "", typeId);
        }
    }

    /**
     * Uses the view model's separate search call, whose results arrive through the search
     * observer. That observer resets page and turns load-more off, unlike results from query().
     */
    private void search() {
        searchContent = mBinding.edSearch.getText().toString();
        mViewModel.search(searchContent);
    }

}
