/*
 * Searches schools by keyword and returns the one the user picks to the calling screen. The
 * keyboard's search action runs performSearch, which ignores empty input; results reach the
 * adapter together with the field's current text; picking an item puts it in the param0 extra with
 * RESULT_OK and finishes.
 */
package com.valbevo.lib.me.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.valbevo.lib.databinding.ActivitySearchSchoolBinding;
import com.valbevo.lib.discover.adapter.SearchSchoolAdapter;
import com.valbevo.lib.discover.viewmodel.SearchSchoolViewModel;
import com.welroro.library.base.BaseActivity;

public class SearchSchoolActivity extends BaseActivity<SearchSchoolViewModel, ActivitySearchSchoolBinding> {
    private SearchSchoolAdapter mAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        //搜索
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                // Returning true consumes the search action; any other action returns false and is
                // left to the default handling.
                return true;
            }
            return false;
        });
        mBinding.recyclerView.setAdapter(mAdapter =  new SearchSchoolAdapter(this, null));
        mAdapter.setItemListener((res, position) -> {
            Intent intent = new Intent();
            // The picked item goes back whole as the param0 extra.
            intent.putExtra("param0", res);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void performSearch() {
        String key = mBinding.etSearch.getText().toString();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        mViewModel.searchSchool(key);
    }

    @Override
    public void addObserve() {
        mViewModel.getSearchSchoolData().observe(this, list -> {
            // The text is read again here, so if the field was edited after the search it may not
            // match the query that produced these results.
            mAdapter.setData(list, mBinding.etSearch.getText().toString());
        });
    }
}
