/*
 * Shows a web page such as an agreement or policy. The caller passes a CommonWebRes, and the
 * screen takes its toolbar title and the URL to load from it.
 */
package com.valbevo.lib.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.valbevo.lib.databinding.ActivityCommonWebViewBinding;
import com.valbevo.lib.entity.CommonWebRes;
import com.valbevo.lib.login.viewmodel.CommonWebViewModel;
import com.welroro.library.base.BaseActivity;

/**
 * 网页页面：协议、政策等，标题与地址来自 CommonWebRes
 */
public class CommonWebViewActivity extends BaseActivity<CommonWebViewModel, ActivityCommonWebViewBinding> {

    /**
     * Packs the CommonWebRes under the extra key param0, which initView reads back, so the key
     * must stay the same in both places.
     */
    public static void startActivity(Context context, CommonWebRes res) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("param0", res);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        CommonWebRes res = (CommonWebRes) getIntent().getSerializableExtra("param0");
        setToolBarTitle(res.getTitle());
        // 页面内的链接留在本页打开
        mBinding.webView.setWebViewClient(new WebViewClient());
        mBinding.webView.loadUrl(res.getUrl());
    }
}
