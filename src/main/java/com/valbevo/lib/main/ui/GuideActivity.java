/*
 * Shows a swipeable intro of three full-screen pages, each a centred text label under a
 * placeholder image. The pages are built directly in a RecyclerView adapter set on the view pager.
 * Only the last page reacts to a tap, which stores a guide flag and opens one-click login.
 */
package com.valbevo.lib.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.valbevo.lib.R;
import com.valbevo.lib.databinding.ActivityGuideBinding;
import com.valbevo.lib.login.ui.OneClickLoginActivity;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.NoViewModel;

/**
 * 引导页：左右滑动几页，点最后一页进入登录，之后不再显示
 */
public class GuideActivity extends BaseActivity<NoViewModel, ActivityGuideBinding> {

    private final String[] pages = {"找大学", "问学长", "立即体验"};

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.viewPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each page is created in code, so no item layout is needed and one view type
                // serves every page.
                TextView page = new TextView(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                page.setGravity(Gravity.CENTER);
                page.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_placeholder, 0, 0);
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView page = (TextView) holder.itemView;
                page.setText(pages[position]);
                // Views are recycled, so pages other than the last clear any click listener left
                // over from binding the last page. With three pages, only position 2 opens login.
                if (position == pages.length - 1) {
                    page.setOnClickListener(v -> toLogin());
                } else {
                    page.setOnClickListener(null);
                }
            }

            @Override
            public int getItemCount() {
                return pages.length;
            }
        });
    }

    private void toLogin() {
        // Saves key_guide as true before leaving. finish then removes this screen, so Back from
        // login does not return to it.
        SPUtils.getInstance().put("key_guide", true);
        startActivity(new Intent(this, OneClickLoginActivity.class));
        finish();
    }
}
