/*
 * Receives WeChat payment responses and turns them into PayUtil notifications. Both onCreate and
 * onNewIntent pass the incoming intent to an API handle, which calls onResp with the result. Only
 * pay-type responses are handled: code 0 reports success, -1 reports failure with errStr, and -2
 * reports a cancel.
 */
package com.welroro.library.utils.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private String TAG = "WXEntryActivity";
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds its own handle, so it does not depend on the api field that PayUtil.regToWx sets.
        api = WXAPIFactory.createWXAPI(this, PayUtil.WX_APP_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // A code matching none of the cases notifies no listener, but the activity still
            // finishes; responses of other types leave it open.
            switch (resp.errCode) {
                case 0:
                    //支付成功
                    Log.d(TAG, "onResp: resp.errCode = 0   支付成功");
                    PayUtil.instance().paySuccess();
                    break;
                case -1:
                    //支付错误
                    Log.d(TAG, "onResp: resp.errCode = -1  支付错误:" + resp.errStr);
                    PayUtil.instance().payFail(String.valueOf(resp.errCode), resp.errStr);
                    break;
                case -2:
                    //用户取消
                    Log.d(TAG, "onResp: resp.errCode = -2  用户取消");
                    PayUtil.instance().payCancel();
                    break;
            }
            finish();
        }
    }
}
