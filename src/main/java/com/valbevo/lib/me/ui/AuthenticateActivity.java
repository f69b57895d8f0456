/*
 * First screen of the authentication form: the user types a name and ID number, picks a school
 * from a search screen, and chooses an exam province and city, a first and second major, an
 * enrolment year and an origin province. Each choice is kept as the tag of the view that shows it,
 * so validButton only tests for non-empty text and non-null tags. nextStep packs these into a
 * CertificationParam and starts Authenticate2Activity through the same launcher used for the
 * school search. As a result, one callback handles both the picked school and the code 100 that
 * closes the flow. Picker options come from tables in AppDatabase.
 */
package com.valbevo.lib.me.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.ActivityAuthenticateBinding;
import com.valbevo.lib.db.AppDatabase;
import com.valbevo.lib.entity.CertificationParam;
import com.valbevo.lib.entity.CityRes;
import com.valbevo.lib.entity.FirstMajorRes;
import com.valbevo.lib.entity.ProvinceRes;
import com.valbevo.lib.entity.SchoolRes;
import com.valbevo.lib.entity.SecondMajorRes;
import com.valbevo.lib.me.viewmodel.AuthenticateViewModel;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.widget.TextWatcherDefault;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AuthenticateActivity extends BaseActivity<AuthenticateViewModel, ActivityAuthenticateBinding> {
    private ActivityResultLauncher<Intent> schoolNameLauncher;
    /**
     * Province id set by the from-where picker; it stays an empty string if that picker is never
     * used, and that value goes into fromWhere.
     */
    private String provinceId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RESULT_OK comes from SearchSchoolActivity, with the chosen SchoolRes under "param0". 100
        // comes from the later steps after submission and is passed up so the whole flow closes.
        schoolNameLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                // The chosen school is kept on the tag, and nextStep reads its id from there.
                SchoolRes schoolRes = (SchoolRes) result.getData().getSerializableExtra("param0");
                mBinding.tvSchoolName.setText(schoolRes.name);
                mBinding.tvSchoolName.setTag(schoolRes);
            } else if (result.getResultCode() == 100) {
                setResult(100);
                finish();
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.etName.addTextChangedListener(new TextWatcherDefault() {
            @Override
            public void afterTextChanged(Editable editable) {
                validButton();
            }
        });
        mBinding.etIdCard.addTextChangedListener(new TextWatcherDefault() {
            @Override
            public void afterTextChanged(Editable editable) {
                validButton();
            }
        });
        mBinding.tvSchoolName.setOnClickListener(view -> {
            schoolNameLauncher.launch(new Intent(AuthenticateActivity.this, SearchSchoolActivity.class));
        });
        mBinding.tvProvince.setOnClickListener(view -> {
            // Clearing the city tag forces a new city pick, because the old one may belong to
            // another province; it stays cleared even if no province is then chosen.
            mBinding.tvCity.setTag(null);
            showProvincePicker();
        });
        mBinding.tvCity.setOnClickListener(view -> {
            // City options depend on the province, so the tap does nothing until a province has
            // been chosen.
            if (mBinding.tvProvince.getTag() == null) {
                return;
            }
            showCityPicker(((ProvinceRes) mBinding.tvProvince.getTag()).getProvinceId());
        });
        mBinding.tvMajorFirst.setOnClickListener(view -> showMajorFirstPicker());
        mBinding.tvMajorSecond.setOnClickListener(view -> {
            // Second majors are looked up by the first major's id, so the tap does nothing until a
            // first major is chosen.
            if (mBinding.tvMajorFirst.getTag() == null) {
                return;
            }
            showMajorSecondPicker(((FirstMajorRes) mBinding.tvMajorFirst.getTag()).id);
        });
        mBinding.tvDate.setOnClickListener(view -> showDatePicker());
        mBinding.btnUpload.setOnClickListener(view -> nextStep());
        mBinding.tvFromWhere.setOnClickListener(view -> showProvincePicker2());
        // The hint dialog is shown each time the screen's views are set up.
        new AuthenticateHintDialogFrag().show(getSupportFragmentManager(), "auth_hint");
    }

    /**
     * tvFromWhere is not part of this check, so the origin province is optional.
     */
    private boolean validButton() {
        return !TextUtils.isEmpty(mBinding.etName.getText().toString())
                && !TextUtils.isEmpty(mBinding.etIdCard.getText().toString())
                && mBinding.tvSchoolName.getTag() != null
                && mBinding.tvMajorFirst.getTag() != null
                && mBinding.tvMajorSecond.getTag() != null
                && mBinding.tvProvince.getTag() != null
                && mBinding.tvCity.getTag() != null
                && mBinding.tvDate.getTag() != null;
    }

    private void showProvincePicker() {
        KeyboardUtils.hideSoftInput(this);
        // The picker shows names only; the selected index maps back into data, so data and list
        // must keep the same order.
        List<ProvinceRes> data = AppDatabase.getInstance().provinceDao().getAll();
        List<String> list = new ArrayList<>();
        for (ProvinceRes e : data) {
            list.add(e.getName());
        }

        OptionsPickerView build = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            ProvinceRes provinceRes = data.get(options1);
            mBinding.tvProvince.setText(provinceRes.getName());
            mBinding.tvProvince.setTag(provinceRes);
            validButton();
        }).build();
        build.setPicker(list);
        build.show();
    }

    private void showProvincePicker2() {
        KeyboardUtils.hideSoftInput(this);
        List<ProvinceRes> data = AppDatabase.getInstance().provinceDao().getAll();
        List<String> list = new ArrayList<>();
        for (ProvinceRes e : data) {
            list.add(e.getName());
        }

        OptionsPickerView build = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            ProvinceRes provinceRes = data.get(options1);
            mBinding.tvFromWhere.setText(provinceRes.getName());
            // Unlike the other pickers, this one also copies the id into the provinceId field,
            // which nextStep sends as fromWhere.
            provinceId = provinceRes.getProvinceId();
            mBinding.tvFromWhere.setTag(provinceRes);
            validButton();
        }).build();
        build.setPicker(list);
        build.show();
    }

    private void showCityPicker(String provinceId) {
        KeyboardUtils.hideSoftInput(this);
        // Cities are queried by the province id passed in, which is the one tagged when the city
        // field was tapped.
        List<CityRes> data = AppDatabase.getInstance().cityDao().queryByProvinceId(provinceId);
        List<String> list = new ArrayList<>();
        for (CityRes e : data) {
            list.add(e.getName());
        }

        OptionsPickerView build = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            CityRes cityRes = data.get(options1);
            mBinding.tvCity.setText(cityRes.getName());
            mBinding.tvCity.setTag(cityRes);
            validButton();
        }).build();
        build.setPicker(list);
        build.show();
    }

    private void showMajorFirstPicker() {
        KeyboardUtils.hideSoftInput(this);
        List<FirstMajorRes> data = AppDatabase.getInstance().firstMajorDao().getAll();
        List<String> list = new ArrayList<>();
        for (FirstMajorRes e : data) {
            list.add(e.name);
        }

        OptionsPickerView build = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            FirstMajorRes firstMajorRes = data.get(options1);
            mBinding.tvMajorFirst.setText(firstMajorRes.name);
            mBinding.tvMajorFirst.setTag(firstMajorRes);
            // Resetting the second-major tag makes validButton fail until a second major from the
            // new group is picked, even though the old name stays on screen.
            mBinding.tvMajorSecond.setTag(null);
            validButton();
        }).build();
        build.setPicker(list);
        build.show();
    }

    private void showMajorSecondPicker(int id) {
        KeyboardUtils.hideSoftInput(this);
        List<SecondMajorRes> data = AppDatabase.getInstance().secondMajorDao().queryById(id);
        List<String> list = new ArrayList<>();
        for (SecondMajorRes e : data) {
            list.add(e.name);
        }

        OptionsPickerView build = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            SecondMajorRes secondMajorRes = data.get(options1);
            mBinding.tvMajorSecond.setText(secondMajorRes.name);
            mBinding.tvMajorSecond.setTag(secondMajorRes);
            validButton();
        }).build();
        build.setPicker(list);
        build.show();
    }

    private void showDatePicker() {
        KeyboardUtils.hideSoftInput(this);
        // Calendar months are zero-based, so month 0 is January: the range runs from 1 January
        // 2018 to 1 January 2200, and setType enables only the year column.
        Calendar sd = Calendar.getInstance();
        sd.set(2018, 0, 1);
        Calendar ed = Calendar.getInstance();
        ed.set(2200, 0, 1);
        TimePickerView build = new TimePickerBuilder(this, (date, v) -> {
            // Only the year is shown; for example, a date in 2020 becomes "2020". The full Date
            // goes on the tag, while nextStep sends the displayed year text as enrollTime.
            String str = TimeUtils.date2String(date, "yyyy");
            mBinding.tvDate.setText(str);
            mBinding.tvDate.setTag(date);
            validButton();
        })
                .setRangDate(sd, ed)
                .setType(new boolean[]{true, false, false, false, false, false})
                .build();
        build.show();
    }

    private void nextStep() {
        if (!validButton()) {
            ToastUtils.showShort("请完善信息");
            return;
        }
        CertificationParam param = new CertificationParam();
        param.name = mBinding.etName.getText().toString();
        param.idNo = mBinding.etIdCard.getText().toString();
        // Every tag read here was checked non-null by validButton above, and each was set by its
        // own picker with the type it is cast to here.
        param.schoolId = ((SchoolRes) mBinding.tvSchoolName.getTag()).id;
        param.firstMajorId = ((FirstMajorRes) mBinding.tvMajorFirst.getTag()).id;
        param.secondMajorId = ((SecondMajorRes) mBinding.tvMajorSecond.getTag()).id;
        param.examProvinceId = ((ProvinceRes) mBinding.tvProvince.getTag()).getProvinceId();
        param.examCityId = ((CityRes) mBinding.tvCity.getTag()).getCityId();
        param.enrollTime = mBinding.tvDate.getText().toString();
        param.fromWhere = provinceId;
        Intent intent = new Intent(this, Authenticate2Activity.class);
        intent.putExtra("params", param);
        // Launching through schoolNameLauncher means a 100 result from the later steps arrives in
        // the callback registered in onCreate.
        schoolNameLauncher.launch(intent);
    }

    /**
     * This screen submits nothing to the view model, so it has no data to observe.
     */
    @Override
    public void addObserve() {

    }
}
