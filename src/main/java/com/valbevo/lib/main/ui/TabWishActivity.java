/*
 * Hosts a single wish-tab fragment configured from six string intent extras. Callers launch it
 * through the static startActivity, which writes the extras. onCreate sets the layout first and
 * then builds the fragment from those extras, so the frame exists before the fragment is placed
 * into it.
 */
package com.valbevo.lib.main.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valbevo.lib.R;
import com.valbevo.lib.databinding.ActivityTabWishBinding;
import com.valbevo.lib.main.viewmodel.TabWishViewModel;
import com.welroro.library.base.BaseActivity;

public class TabWishActivity extends BaseActivity<TabWishViewModel, ActivityTabWishBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_wish);

        initFragment();
    }

    /**
     * The keys written here must match those read in initFragment. No new-task flag is added, so
     * the context should be an Activity.
     */
    public static void startActivity(Context context, String cityId,
                                     String cityName, String lat, String lon, String type, String major) {
        Intent intent = new Intent(context, TabWishActivity.class);
        intent.putExtra("cityId", cityId);
        intent.putExtra("cityName", cityName);
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lon);
        intent.putExtra("type", type);
        intent.putExtra("major", major);
        context.startActivity(intent);
    }

    private void initFragment() {
        // A missing extra reaches the fragment as null. The callback lets the fragment close this
        // activity. replace drops the copy restored after recreation, which has neither.
        TabWishFragment tabWishFragment = new TabWishFragment(getIntent().getStringExtra("cityId"), getIntent().getStringExtra("cityName"),
                getIntent().getStringExtra("lat"), getIntent().getStringExtra("lon"), getIntent().getStringExtra("type"),
                getIntent().getStringExtra("major"), () -> finish());
        // commit is asynchronous, so the fragment attaches after onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.tab_wish_frame, tabWishFragment).commit();
    }


}
