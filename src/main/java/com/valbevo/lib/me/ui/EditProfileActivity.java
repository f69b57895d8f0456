/*
 * Lets the signed-in user view and edit their profile, with one of two layouts chosen by
 * UserHelper.isStudent(): student rows (high school, ideal university, major and career) or senior
 * rows (school, major, enrollment year, province, grade, blacklist, settings, logout). initData
 * asks the view model for the matching profile, and addObserve routes each LiveData into its bind
 * method, which fills the views. Each editable row opens a sub-activity through a launcher
 * registered in init, opens a picker dialog, or edits inline. Each result is shown in the view at
 * once and also passed to the matching update method on the view model. onDestroy posts true to a
 * global user-info LiveData.
 */
package com.valbevo.lib.me.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.GlobalLiveData;
import com.valbevo.lib.R;
import com.valbevo.lib.databinding.ActivityEditProfileBinding;
import com.valbevo.lib.db.AppDatabase;
import com.valbevo.lib.entity.MyInfoRes;
import com.valbevo.lib.entity.MyInfoSeniorRes;
import com.valbevo.lib.entity.ProvinceRes;
import com.valbevo.lib.entity.SchoolRes;
import com.valbevo.lib.entity.SecondMajorRes;
import com.valbevo.lib.helper.CommonDialogFragment;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.me.viewmodel.EditProfileViewModel;
import com.valbevo.lib.oss.AliOssUtil;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.BaseDialogFragment;
import com.welroro.library.utils.GlideUtil;
import com.welroro.library.utils.pictureselector.PictureSelectorUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class EditProfileActivity extends BaseActivity<EditProfileViewModel, ActivityEditProfileBinding> {

    /**
     * Raw-typed launchers assigned in init and launched from the click handlers set up in
     * initView; registerForActivityResult must run before the activity is started, so the
     * registrations cannot move into those handlers.
     */
    private ActivityResultLauncher nameLauncher;
    private ActivityResultLauncher schoolNameLauncher;
    private ActivityResultLauncher majorLauncher;
    private ActivityResultLauncher introduceLauncher;
    private String tap1="";

    @Override
    public void init(Bundle savedInstanceState) {
        // Role switch: the two sex labels get different texts and opposite sets of rows are shown.
        // The student branch never sets clGrade or clFromWhere visible, so for seniors their
        // visibility comes from the layout. The logout click is wired only for seniors; for
        // students that row is hidden.
        if(UserHelper.isStudent()){
            mBinding.tvMale01.setText("男生");
            mBinding.tvMale02.setText("女生");
            mBinding.clSchool.setVisibility(View.GONE);
            mBinding.clMajor.setVisibility(View.GONE);
            mBinding.clYear.setVisibility(View.GONE);
            mBinding.clProvince.setVisibility(View.GONE);
            mBinding.clGrade.setVisibility(View.GONE);
            mBinding.clFromWhere.setVisibility(View.GONE);

            mBinding.clBackList.setVisibility(View.GONE);
            mBinding.clSetting.setVisibility(View.GONE);
            mBinding.clLogOut.setVisibility(View.GONE);

            mBinding.clHighSchool.setVisibility(View.VISIBLE);
            mBinding.clHobby.setVisibility(View.GONE);
            mBinding.clIdealUniversity.setVisibility(View.VISIBLE);
            mBinding.clIdealCareer.setVisibility(View.VISIBLE);
            mBinding.clIdealMajor.setVisibility(View.VISIBLE);
        }else {
            mBinding.tvMale01.setText("学长");
            mBinding.tvMale02.setText("学姐");
            mBinding.clSchool.setVisibility(View.VISIBLE);
            mBinding.clMajor.setVisibility(View.VISIBLE);
            mBinding.clYear.setVisibility(View.VISIBLE);
            mBinding.clProvince.setVisibility(View.VISIBLE);

            mBinding.clHighSchool.setVisibility(View.GONE);
            mBinding.clHobby.setVisibility(View.GONE);
            mBinding.clIdealUniversity.setVisibility(View.GONE);
            mBinding.clIdealCareer.setVisibility(View.GONE);
            mBinding.clIdealMajor.setVisibility(View.GONE);

            mBinding.clLogOut.setOnClickListener( v->{
                logout();
            });
        }

        // Serves two callers: the name row, which expects RESULT_OK and updates the nickname, and
        // the high-school row (updateIntroAndOther type 1), which expects code 100. Both branches
        // read getData() without a null check, so the child must return an intent holding "param0"
        // for these codes.
        nameLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if(result.getResultCode()==Activity.RESULT_OK){
                        String ret = result.getData().getStringExtra("param0");
                        mBinding.tvName.setText(ret);
                        mViewModel.updateNickName(ret);
                    }else if(result.getResultCode()==100){
                        String ret = result.getData().getStringExtra("param0");
                        mBinding.tvHighSchool.setText(ret);
                        mViewModel.updateHighSchool(ret);
                    }
                });

        // The child returns a serialized SchoolRes. The whole object is kept as the view's tag
        // next to its displayed name, and only its id goes to the view model.
        schoolNameLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if(result.getResultCode()==Activity.RESULT_OK){
                        SchoolRes ret = (SchoolRes) result.getData().getSerializableExtra("param0");
                        mBinding.tvSchoolName.setText(ret.name);
                        mBinding.tvSchoolName.setTag(ret);
                        mViewModel.updateSchoolId(ret.id);
                    }
                });

        // Same pattern as the school launcher, but for a SecondMajorRes returned from the major
        // selector.
        majorLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if(result.getResultCode()==Activity.RESULT_OK){
                        SecondMajorRes ret = (SecondMajorRes) result.getData().getSerializableExtra("param0");
                        mBinding.tvMajor.setText(ret.name);
                        mBinding.tvMajor.setTag(ret);
                        mViewModel.updateMajorId(ret.id);
                    }
                });

        // Maps result codes back to the row that launched the editor: RESULT_OK is the
        // introduction, 200 hobby, 300 ideal university, 400 ideal major, 500 ideal career. So
        // type n from updateIntroAndOther (n from 2 to 5) lines up with code n×100. Code 100 (high
        // school) is also handled here, although that row launches through nameLauncher.
        introduceLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if(result.getResultCode()==Activity.RESULT_OK){
                        String ret = result.getData().getStringExtra("param0");
                        mBinding.tvIntroduce.setText(ret);
                        mViewModel.updateintroduce(ret);
                    }else  if(result.getResultCode()==100){
                        String ret = result.getData().getStringExtra("param0");
                        mBinding.tvHighSchool.setText(ret);
                        mViewModel.updateHighSchool(ret);
                    }else  if(result.getResultCode()==200){
                        String ret = result.getData().getStringExtra("param0");
                        mBinding.tvHobby.setText(ret);
                        mViewModel.updateHobby(ret);

                    }else  if(result.getResultCode()==300){
                        String ret = result.getData().getStringExtra("param0");
                        mBinding.tvIdealUniversity.setText(ret);
                        mViewModel.updateIdealSchool(ret);

                    }else if(result.getResultCode()==400){
                        String ret = result.getData().getStringExtra("param0");
                        mBinding.tvIdealMajor.setText(ret);
                        mViewModel.updateIdealMajor(ret);

                    }else if(result.getResultCode()==500){
                        String ret = result.getData().getStringExtra("param0");
                        mBinding.tvIdealCareer.setText(ret);
                        mViewModel.updateIdealCareer(ret);

                    }
                });
    }

    @Override
    public void initData() {
        // Fetches the profile that matches the role chosen in init. Only one of the two LiveData
        // observed in addObserve is fed, so only one bind method runs.
        if(UserHelper.isStudent()){
            mViewModel.myInfo();
        }else {
            mViewModel.info();
        }
    }

    @Override
    public void addObserve() {
        // getInfoData carries the senior profile and getMyInfoData the student one. Each bind
        // overwrites the sex selection and the shared name, introduction and account views.
        mViewModel.getInfoData().observe(this, this::bindViewData);
        mViewModel.getMyInfoData().observe(this, this::bindViewStudentData);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Shows the cropped local file at once from the first item of the result, then uploads.
        // updateHeaderPic is called once for each entry in the success map, with that entry's key.
        // The fail map is ignored, so a failed upload leaves the preview shown but nothing is
        // saved.
        mBinding.ivHead.setOnClickListener(v -> PictureSelectorUtil.selectPicSingleWithCrop(EditProfileActivity.this, new OnResultCallbackListener<LocalMedia>() {

            @Override
            public void onResult(List<LocalMedia> result) {
                GlideUtil.loadImageWithNormal(result.get(0).getCutPath(), mBinding.ivHead);
                AliOssUtil.getInstance().uploadData2(result, (success, fail) -> {
                    for (Map.Entry<String, LocalMedia> entry : success.entrySet()) {
                        String key = entry.getKey();
                        LocalMedia value = entry.getValue();
                        mViewModel.updateHeaderPic(key);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        }));
        // Selecting one option clears the other and swaps both icons. The white icon marks the
        // selected side. This option sends sex 1 and the other sends 2, as the bind methods read them.
        mBinding.tvMale01.setOnClickListener(v -> {
                    v.setSelected(true);
                    Drawable drawable1 = ContextCompat.getDrawable(EditProfileActivity.this, R.mipmap.ic_male_white);
                    mBinding.tvMale01.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                    mBinding.tvMale02.setSelected(false);
                    Drawable drawable2 = ContextCompat.getDrawable(EditProfileActivity.this, R.mipmap.ic_female_main);
                    mBinding.tvMale02.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                    mViewModel.updateSex(1);
                }
        );

        // Mirror of the first option: selects this side, gives it the white female icon, restores
        // the plain male icon and sends sex 2.
        mBinding.tvMale02.setOnClickListener(v -> {
                    v.setSelected(true);
                    mBinding.tvMale01.setSelected(false);
                    Drawable drawable1 = ContextCompat.getDrawable(EditProfileActivity.this, R.mipmap.ic_male_main);
                    mBinding.tvMale01.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                    Drawable drawable2 = ContextCompat.getDrawable(EditProfileActivity.this, R.mipmap.ic_female_white);
                    mBinding.tvMale02.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                    mViewModel.updateSex(2);

                }
        );

        // Passes the current nickname as "param0" so the editor opens pre-filled; the reply comes
        // back through nameLauncher as RESULT_OK.
        mBinding.clName.setOnClickListener(v -> {
            Intent intent=new Intent(this, UpdateNameActivity.class);
            intent.putExtra("param0", mBinding.tvName.getText().toString());
            nameLauncher.launch(intent);
        });

        // The int argument picks the field: 0 introduction, 1 high school, 2 hobby, 3 ideal
        // university, 4 ideal major, 5 ideal career.
        mBinding.clIntroduce.setOnClickListener(v -> updateIntroAndOther(0));

        mBinding.clHighSchool.setOnClickListener(v -> updateIntroAndOther(1));

        mBinding.clHobby.setOnClickListener(v -> updateIntroAndOther(2));

        mBinding.clIdealUniversity.setOnClickListener(v -> updateIntroAndOther(3));

        mBinding.clIdealMajor.setOnClickListener(v -> updateIntroAndOther(4));

        mBinding.clIdealCareer.setOnClickListener(v -> updateIntroAndOther(5));

        // Grade is edited inline. On IME_ACTION_DONE, non-empty text is saved and a success toast
        // shows before any server reply. Empty text only shows an error toast. The keyboard is
        // hidden either way. Returning true consumes the action; any other action returns false so
        // default handling still runs.
        mBinding.tvGrade.setOnEditorActionListener((v,actionId,event)->{
            if(actionId== EditorInfo.IME_ACTION_DONE){
                String mGrade = mBinding.tvGrade.getText().toString();
                if (!TextUtils.isEmpty(mGrade)) {
                    mViewModel.updateGrade(mGrade);
                    ToastUtils.showShort("修改成功");
                } else {
                    ToastUtils.showShort("年级不能为空!");
                }
                KeyboardUtils.hideSoftInput(this);
                return true;
            }
            return false;
        });

        mBinding.clBackList.setOnClickListener(v -> start(BlackListActivity.class));
        mBinding.clSetting.setOnClickListener(v -> start(SeniorSettingActivity.class));
        // The school and major pickers get no current value; their answers come back to
        // schoolNameLauncher and majorLauncher.
        mBinding.clSchool.setOnClickListener(v -> schoolNameLauncher.launch(new Intent(this, SearchSchoolActivity.class)));
        mBinding.clMajor.setOnClickListener(v -> majorLauncher.launch(new Intent(this, SelectMajorActivity.class)));
        mBinding.clYear.setOnClickListener(v -> showPickTime());
        mBinding.clProvince.setOnClickListener(v -> showProvincePick());
        mBinding.clFromWhere.setOnClickListener(v -> showFromWherePick());
    }

    /**
     * Builds an intent for UpdateIntroduceActivity with "param1" = type and "param0" = the row's
     * current text, then launches it through introduceLauncher. For example, type 3 sends the
     * ideal-university text, and a reply with code 300 goes to updateIdealSchool. Type 1 is the
     * exception: it targets UpdateNameActivity and goes through nameLauncher.
     */
    private void updateIntroAndOther(int type){
        Intent intent=new Intent(this, UpdateIntroduceActivity.class);
        if(type==1){//高中
            intent=new Intent(this, UpdateNameActivity.class);
        }
        // Written before the branches. For type 1 the same key is written again with 2, replacing
        // the type value in the name editor's intent.
        intent.putExtra("param1",type);
        if(type==0) {
            intent.putExtra("param0", mBinding.tvIntroduce.getText().toString());
        }else if(type==1){
            intent.putExtra("param1",2);
            intent.putExtra("param0", mBinding.tvHighSchool.getText().toString());
            // Returns early so this intent is not also launched through introduceLauncher.
            nameLauncher.launch(intent);
            return;
        }else if(type==2){
            intent.putExtra("param0", mBinding.tvHobby.getText().toString());
        }else if(type==3){
            intent.putExtra("param0", mBinding.tvIdealUniversity.getText().toString());
        }else if(type==4){
            intent.putExtra("param0", mBinding.tvIdealMajor.getText().toString());
        }else if(type==5){
            intent.putExtra("param0", mBinding.tvIdealCareer.getText().toString());
        }
        introduceLauncher.launch(intent);
    }

    /**
     * Opens a screen without extras and without waiting for a result.
     */
    private void start(Class mClass){
        startActivity(new Intent(this,mClass));
    }

    /**
     * Fills the senior views. Sex 1 selects the first option with the white male icon; any other
     * value, including 0, selects the second with the white female icon. School name null is
     * turned into an empty string; the other fields are passed through unchanged.
     */
    private void bindViewData(MyInfoSeniorRes responseBean) {
        GlideUtil.loadImageWithNormal(responseBean.getHeadPic(), mBinding.ivHead);
        if (responseBean.getSex() == 1) {
            mBinding.tvMale01.setSelected(true);
            Drawable drawable1 = ContextCompat.getDrawable(this, R.mipmap.ic_male_white);
            mBinding.tvMale01.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
            mBinding.tvMale02.setSelected(false);
            Drawable drawable2 = ContextCompat.getDrawable(this, R.mipmap.ic_female_main);
            mBinding.tvMale02.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
        } else {
            mBinding.tvMale01.setSelected(false);
            Drawable drawable1 = ContextCompat.getDrawable(this, R.mipmap.ic_male_main);
            mBinding.tvMale01.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
            mBinding.tvMale02.setSelected(true);
            Drawable drawable2 = ContextCompat.getDrawable(this, R.mipmap.ic_female_white);
            mBinding.tvMale02.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
        }
        mBinding.tvName.setText(responseBean.getNickName());
        mBinding.tvSchoolName.setText(responseBean.getSchoolName() == null ? "" : responseBean.getSchoolName());
        mBinding.tvMajor.setText(responseBean.getMajorName());
        mBinding.tvYear.setText(responseBean.getEnrollTime());
        mBinding.tvProvince.setText(responseBean.getProvinceName());
        mBinding.tvIntroduce.setText(responseBean.getIntroduce());
        mBinding.tvFromWhere.setText(responseBean.getFromWhere());
        mBinding.tvGrade.setText(responseBean.getGrade());
        mBinding.tvAccount.setText(responseBean.getTranscendenceNumber());
    }

    /**
     * Student counterpart of bindViewData. It uses the same sex rule (1 means first option,
     * anything else the second) but fills the student rows instead of school, major, year,
     * province, from-where and grade.
     */
    private void bindViewStudentData(MyInfoRes responseBean) {
        GlideUtil.loadImageWithNormal(responseBean.getHeadPic(), mBinding.ivHead);
        if (responseBean.getSex() == 1) {
            mBinding.tvMale01.setSelected(true);
            Drawable drawable1 = ContextCompat.getDrawable(this, R.mipmap.ic_male_white);
            mBinding.tvMale01.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
            mBinding.tvMale02.setSelected(false);
            Drawable drawable2 = ContextCompat.getDrawable(this, R.mipmap.ic_female_main);
            mBinding.tvMale02.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
        } else {
            mBinding.tvMale01.setSelected(false);
            Drawable drawable1 = ContextCompat.getDrawable(this, R.mipmap.ic_male_main);
            mBinding.tvMale01.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
            mBinding.tvMale02.setSelected(true);
            Drawable drawable2 = ContextCompat.getDrawable(this, R.mipmap.ic_female_white);
            mBinding.tvMale02.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
        }
        mBinding.tvAccount.setText(responseBean.getTranscendenceNumber());
        mBinding.tvName.setText(responseBean.getNickName());
        mBinding.tvIntroduce.setText(responseBean.getIntroduce());
        mBinding.tvHighSchool.setText(responseBean.getHighSchool());
        mBinding.tvHobby.setText(responseBean.getHobby());
        mBinding.tvIdealUniversity.setText(responseBean.getIdealSchool());
        mBinding.tvIdealMajor.setText(responseBean.getIdealMajor());
        mBinding.tvIdealCareer.setText(responseBean.getIdealCareer());
    }

    /**
     * Year-only picker. The flag array enables only the first (year) column, and the range runs
     * from 1 Jan 2000 to now. The chosen date is formatted as "yyyy", so picking 2019 stores the
     * string "2019" in both the view and updateEnrollTime. The keyboard is hidden first, since the
     * grade field may still hold focus.
     */
    private void showPickTime(){
        KeyboardUtils.hideSoftInput(this);
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) ->{
                        String year= TimeUtils.date2String(date, "yyyy");
                        mBinding.tvYear.setText(year);
                        mViewModel.updateEnrollTime(year);
                    })
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, false, false, false, false, false}).build();
        pvTime.show();
    }

    private void showProvincePick(){
        // Reads every province from the local Room database on the calling thread each time the
        // dialog opens. The name list is built in the same order as provinceResList, so the
        // picker's options1 index picks the matching ProvinceRes. The name is displayed but the
        // provinceId is what gets saved.
        List<ProvinceRes> provinceResList = AppDatabase.getInstance().provinceDao().getAll();
        List<String> list=new ArrayList<>();
        for(ProvinceRes bean:provinceResList){
            list.add(bean.getName());
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String name = provinceResList.get(options1).getName();
            mBinding.tvProvince.setText(name);
            mViewModel.updateProvince(provinceResList.get(options1).getProvinceId());
        }).setTitleText("高考省份").build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    /**
     * Same province list and index mapping as showProvincePick, but the result fills the
     * from-where row and goes to updateFromWhere.
     */
    private void showFromWherePick(){
        List<ProvinceRes> provinceResList =AppDatabase.getInstance().provinceDao().getAll();
        List<String> list=new ArrayList<>();
        for(ProvinceRes bean:provinceResList){
            list.add(bean.getName());
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            String name = provinceResList.get(options1).getName();
            mBinding.tvFromWhere.setText(name);
            mViewModel.updateFromWhere(provinceResList.get(options1).getProvinceId());
        }).setTitleText("来自哪里").build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    /**
     * Asks for confirmation first. The left button does nothing in the listener. The right button
     * clears stored user data, removes the alias for the application context, then relaunches the
     * app.
     */
    private void logout() {
        CommonDialogFragment dialogFragment = CommonDialogFragment.instance("确定退出登录?");
        dialogFragment.setListener(new BaseDialogFragment.OnDialogListener() {
            @Override
            public void onLeftClickListener() {

            }

            @Override
            public void onRightClickListener() {
                UserHelper.removeData();
                UserHelper.delAlias(getApplicationContext());
                AppUtils.relaunchApp();
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "hint");
    }

    /**
     * Runs on every destroy of this screen, whether or not any field changed. postValue is used,
     * so the shared LiveData's observers get true asynchronously on the main thread.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalLiveData.getInstance().userInfoData.postValue(true);
    }
}
