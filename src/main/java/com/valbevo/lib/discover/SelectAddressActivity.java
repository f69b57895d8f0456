/*
 * Lets the user pick a place and returns it to the calling screen. On start it requires device
 * location to be on and both location permissions to be granted, then starts a Baidu location
 * request whose nearby POI list fills the first adapter. A keyword search runs a Baidu POI city
 * search and swaps the list over to the second adapter, while an empty keyword swaps back by
 * locating again. Tapping a row in either list finishes with RESULT_OK and a map of lon, lat and
 * address under the extra param0.
 */
package com.valbevo.lib.discover;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.blankj.subutil.util.LocationUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.ActivitySelectAddressBinding;
import com.valbevo.lib.discover.adapter.SelectAddressAdapter;
import com.valbevo.lib.discover.adapter.SelectAddressAdapter2;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.NoViewModel;

import java.util.HashMap;

public class SelectAddressActivity extends BaseActivity<NoViewModel, ActivitySelectAddressBinding> {

    /**
     * Coarse and fine location are requested and checked together as one set.
     */
    private String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    private LocationClient mLocationClient = null;
    /**
     * Last fix received; it stays null until the listener first fires, which the first adapter's
     * tap handler allows for.
     */
    private BDLocation mLocation;
    private MyLocationListener myListener = new MyLocationListener();
    /**
     * City of the last fix, passed to the keyword search; it stays empty until a location arrives.
     */
    private String city = "";//城市
    private SelectAddressAdapter adapter;
    /**
     * Holds keyword search results; the list shows one adapter at a time, swapped by whichever
     * callback arrived last.
     */
    private SelectAddressAdapter2 adapter2;
    private PoiSearch mPoiSearch;

    /**
     * Starts locating only once both permissions are held. If the request ends with any permission
     * denied, a dialog offers the settings page, and both of its buttons close this screen.
     */
    private void checkPermission() {
        //false时申请权限
        if (!PermissionUtils.isGranted(permissions)) {
            //申请权限
            PermissionUtils.permission(permissions).callback((isAllGranted, granted, deniedForever, denied) -> {
                if (!isAllGranted) {
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("亲，缺少必要的权限哟，请前往开启")
                            .setPositiveButton("设置", (dialog, which) -> {
                                // Opens the system app details page; the screen still finishes, so
                                // the user reopens the picker after granting.
                                PermissionUtils.launchAppDetailsSettings();
                                finish();
                            })
                            .setNegativeButton("取消", (dialog, which) -> {
                                finish();
                            })
                            .show();
                } else {
                    location();
                }
            }).request();
        } else {
            location();
        }

    }

    /**
     * Receives results from mPoiSearch; only the plain result callback changes the screen, the
     * detail and indoor callbacks only log.
     */
    private OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // A result with no POI list leaves the current adapter and rows untouched.
            if (poiResult.getAllPoi() == null) {
                return;
            }
            // The adapter is swapped before data is set so search hits replace the nearby list on
            // screen.
            mBinding.recyclerView.setAdapter(adapter2);
            adapter2.setData(poiResult.getAllPoi());

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            Log.i(TAG, "");
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            Log.i(TAG, "");
        }
    };


    @Override
    public void init(Bundle savedInstanceState) {
        // Created before the location-enabled check so that onDestroy, which still runs after the
        // early finish, has a search instance to destroy.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(listener);
        // With device location off the screen closes at once without asking for permissions.
        if (!LocationUtils.isLocationEnabled()) {
            ToastUtils.showShort("请开启定位");
            finish();
            return;
        }
        checkPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPoiSearch.destroy();
        // Unregisters the listener and stops the client so no further fix reaches this destroyed
        // activity.
        stopLocation();
    }

    @Override
    public void initView(final Bundle savedInstanceState) {
        // The nearby list is shown by default; its rows arrive later from the location listener.
        mBinding.recyclerView.setAdapter(adapter = new SelectAddressAdapter(this, null));
        adapter.setItemListener((poi, position) -> {
            HashMap map = new HashMap<>();
            // Without a fix the ternary promotes 0 to double, so lon and lat are sent as "0.0".
            map.put("lon", String.valueOf(mLocation != null ? mLocation.getLongitude() : 0));
            map.put("lat", String.valueOf(mLocation != null ? mLocation.getLatitude() : 0));
            map.put("address", poi.getName());
            Intent intent = new Intent();
            intent.putExtra("param0", map);
            setResult(RESULT_OK, intent);
            finish();
        });
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard search action triggers a search; returning true consumes it, and
            // other actions fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });
        adapter2 = new SelectAddressAdapter2(this, null);
        adapter2.setItemListener((poi, position) -> {
            HashMap map = new HashMap<>();
            // Coordinates here come from the chosen POI itself, unlike the nearby list, which uses
            // the device fix.
            map.put("lon", String.valueOf(poi.getLocation().longitude));
            map.put("lat", String.valueOf(poi.getLocation().latitude));
            map.put("address", poi.getName());
            Intent intent = new Intent();
            intent.putExtra("param0", map);
            setResult(RESULT_OK, intent);
            finish();
        });

    }

    /**
     * Called by the Baidu client with each fix; it stores the fix and city and refills the nearby
     * list.
     */
    private class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            mLocation = location;
            location.getLatitude();//纬度
            location.getLongitude();//经度
            location.getRadius();
            location.getCoorType();
            location.getLocType();
            city = location.getCity();

            // The nearby adapter is shown again even when the fix carries no POI list, in which
            // case it keeps its previous rows.
            mBinding.recyclerView.setAdapter(adapter);
            if (location.getPoiList() == null) {
                return;
            }
            adapter.setData(location.getPoiList());
        }
    }

    private void location() {
        // Each call stops the previous client and starts a new one; an empty search also lands
        // here to reload nearby places.
        stopLocation();
        mLocationClient = new LocationClient(this);
//需将配置好的LocationClientOption对象，通过setLocOption方法传递给LocationClient对象使用
        mLocationClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        // The address option supplies the city read in the listener, and the POI list option
        // supplies the nearby places shown in the first adapter.
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        mLocationClient.setLocOption(option);
//调用LocationClient的start()方法，便可发起定位请求
        mLocationClient.start();

    }

    /**
     * Does nothing when no client exists; clearing the field lets location() and onDestroy call it
     * repeatedly.
     */
    private void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
            mLocationClient = null;
        }
    }

    /**
     * Searches by keyword in the last known city; cityLimit(false) lets results come from outside
     * that city, and only page 0 is requested.
     */
    private void performSearch() {
        String keyword = mBinding.etSearch.getText().toString();

        if (TextUtils.isEmpty(keyword)) {
            location();
            return;
        }
        mPoiSearch.searchInCity((new PoiCitySearchOption())
                .cityLimit(false)
                .city(city)
                .keyword(keyword)
                .pageNum(0));
    }
}
