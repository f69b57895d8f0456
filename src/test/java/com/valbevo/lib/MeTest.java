/*
 * Drives the app's "me" area end to end under Robolectric against a test server. Each test signs a
 * user in, opens the main screen's my tab or a settings screen, clicks and types as a user would,
 * and waits for the background work to finish. It then checks both what the screen shows and what
 * the server's account record holds. The static helpers find views on the tab itself rather than
 * inside its lists, pick dialog items and list rows by text, and feed a picture to the picker's
 * result listener. The nested provider answers the media store's authority so that saving the QR
 * code has somewhere to write.
 */
package com.valbevo.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.donkingliang.labels.LabelsView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.valbevo.lib.db.AppDatabase;
import com.valbevo.lib.entity.LoginRes;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.login.ui.LoginWithCodeActivity;
import com.valbevo.lib.login.ui.OneClickLoginActivity;
import com.valbevo.lib.login.ui.PhoneCodeActivity;
import com.valbevo.lib.main.ui.MainActivity;
import com.valbevo.lib.main.ui.SplashActivity;
import com.valbevo.lib.me.ui.BlackListActivity;
import com.valbevo.lib.me.ui.CustomerServiceActivity;
import com.valbevo.lib.me.ui.EditProfileActivity;
import com.valbevo.lib.me.ui.ExpensesRecordListActivity;
import com.valbevo.lib.me.ui.FeedbackActivity;
import com.valbevo.lib.me.ui.MyFanListActivity;
import com.valbevo.lib.me.ui.MyFollowListActivity;
import com.valbevo.lib.me.ui.MyWishListActivity;
import com.valbevo.lib.me.ui.SearchSchoolActivity;
import com.valbevo.lib.me.ui.SelectMajorActivity;
import com.valbevo.lib.me.ui.SettingActivity;
import com.valbevo.lib.me.ui.SettingLabelActivity;
import com.valbevo.lib.me.ui.TabMeFragment;
import com.valbevo.lib.me.ui.TabMeSeniorFragment;
import com.valbevo.lib.me.ui.UpdateIntroduceActivity;
import com.valbevo.lib.me.ui.UpdateNameActivity;
import com.valbevo.lib.me.ui.UpdatePwdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.Profile;

/** Me: the me tabs, switching identity, the profile, settings, and one's lists. */
public class MeTest extends AppTest {

    /** A new student signed in with a code, as the app keeps a sign-in (with the phone). */
    static LoginRes newStudent() {
        // SignInTest supplies a fresh phone, so accounts don't collide between tests. DiscoverTest
        // then creates the student signed in under that phone.
        String phone = SignInTest.newPhone();
        LoginRes res = DiscoverTest.newStudent(phone);
        // Later code reads this value back with UserHelper.getMobile, both to query the server's
        // account and to build the expected default name.
        UserHelper.saveMobile(phone);
        return res;
    }

    static JsonObject account(String phone) {
        // Reads the server's record, not the app's cache, so assertions on fields such as role or
        // headPic prove the change reached the server.
        return GsonUtils.fromJson(server.account(phone), JsonObject.class);
    }

    static String str(View root, int id) {
        // A missing id gives a NullPointerException and a non-text view a ClassCastException,
        // either of which fails the test.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A view of the tab's own (its lists' rows reuse some ids). */
    static View ownView(View tab, int id) {
        // Only the tab root's direct children are searched. A row inside a nested list that reuses
        // an id such as tvName therefore cannot match. The cast assumes the tab's root view is a
        // ViewGroup.
        ViewGroup root = (ViewGroup) tab;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == id) return root.getChildAt(i);
        }
        // Failing with the id here is clearer than a NullPointerException at the caller.
        throw new AssertionError("no view " + id);
    }

    static String own(View tab, int id) {
        return ((TextView) ownView(tab, id)).getText().toString();
    }

    static RecyclerView list(FragmentActivity activity) {
        // Only the screen's main list is returned. Screens with a second list look up
        // recyclerView02 themselves.
        return activity.findViewById(R.id.recyclerView);
    }

    /** The main screen on its my tab; its controller pauses and resumes it. */
    static ActivityController<MainActivity> myTab() {
        // setup() takes the activity through create, start and resume. The idle call lets work
        // queued during start run before the tab button is clicked.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        click(main.get().findViewById(R.id.but_main_my));
        // The controller is returned rather than the activity, so tests can call pause().resume()
        // to make the tab reload its data.
        return main;
    }

    static View tab(ActivityController<MainActivity> main) {
        // This is re-evaluated on each call, so after a resume it returns the view of whatever
        // fragment the main screen shows at that moment.
        return SchoolFinderTest.shown(main.get()).getView();
    }

    /** The confirmation dialog on show: its right button. */
    static void confirm(FragmentActivity activity) {
        // requireView throws if the "hint" dialog has no view yet, so call this only after the
        // click that shows the dialog.
        click(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("hint")).requireView().findViewById(R.id.btnOK));
    }

    /** Picks the item with this text in the picker dialog on show. */
    static void pickItem(String item) {
        // The text must equal String.valueOf of an adapter item exactly. Picking "2023" matches
        // only an item whose string is "2023", not one that merely contains it.
        AlertDialog dialog = (AlertDialog) dialog();
        for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(dialog.getListView().getAdapter().getItem(i)))) {
                shadowOf(dialog).clickOnItem(i);
                // Idling after the click lets the screen's item handler run before the caller
                // checks its effect.
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    static void clickRow(RecyclerView list, String text) {
        // Only laid-out children are searched, so a row scrolled out of view is not found. The
        // match uses contains and the first child wins. Asking for "医学" would also hit a row
        // reading "口腔医学" if that row came first.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(text)) {
                click(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Hands the picker's (cropped) picture to the screen, as the picker does. */
    static void pickPicture() throws Exception {
        // Known bytes are written so the edit test can compare the uploaded object with "a
        // picture".
        File file = File.createTempFile("head", ".jpg");
        Files.write(file.toPath(), "a picture".getBytes());
        LocalMedia media = new LocalMedia();
        // The same path is given as path, real path and cut path, so whichever one the screen
        // reads leads to this file.
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setCutPath(file.getPath());
        media.setMimeType("image/jpeg");
        List<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Calls the listener the picker holds statically. It must have been set by a preceding
        // click that opens the picker, as the profile test does with the head image.
        PictureSelectionConfig.listener.onResult(result);
        idle();
    }

    @Test
    public void theStudentTabShowsTheProfileCountsAndPackages() {
        LoginRes me = newStudent();
        // One follow and one wish are set up through the server before the tab opens, so the tab's
        // first load already includes them.
        call("follow", "seniorCustomerId=1", me.getToken());
        call("addWish", "seniorId=3&wishIndexId=1", me.getToken());
        View tab = tab(myTab());
        // The wait covers both the follow count and the package list, so the assertions below
        // don't read a tab still loading.
        waitUntil(() -> own(tab, R.id.tvFollowCount).equals("1") && ((RecyclerView) tab.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        assertEquals("1", own(tab, R.id.tvFanCount));
        // The default name is "用户" plus the phone from index 7. For an 11-digit number such as
        // 13800000001, that suffix is 0001.
        assertEquals("用户" + UserHelper.getMobile().substring(7), own(tab, R.id.tvName));
        assertEquals("您的次数解锁使用剩余0次，快去充值吧～～", own(tab, R.id.tvCount));
        assertEquals("去认证", own(tab, R.id.tvAuthState));
        assertTrue(text(tab).contains("单次解锁") && text(tab).contains("购买1次的机会") && text(tab).contains("¥9.9"));
    }

    @Test
    public void theSeniorTabShowsTheProfileTagsAndKnowledge() {
        // Signs in as a seeded senior, whose tab is the senior variant.
        signIn("13800000001");
        View tab = tab(myTab());
        // Waits for both the name and the knowledge section, since the profile and its sections
        // may fill in separately.
        waitUntil(() -> own(tab, R.id.tvName).equals("林学长") && text(tab).contains("考研经验"));
        String shown = text(tab);
        assertTrue(shown.contains("北京大学") && shown.contains("工学") && shown.contains("来自湖北"));
    }

    @Test
    public void switchingIdentityRestartsIntoTheOtherRoleAndBack() {
        signIn("13800000021");
        ActivityController<MainActivity> main = myTab();
        // A role of "1" at sign-in puts the senior fragment on the my tab.
        assertTrue(SchoolFinderTest.shown(main.get()) instanceof TabMeSeniorFragment);
        waitUntil(() -> own(tab(main), R.id.tvName).equals("郑学长"));
        // Switching issues a new sign-in, so a changed token marks the switch as done.
        String oldToken = UserHelper.getLoginRes().getToken();
        click(tab(main).findViewById(R.id.btnSwitch));
        waitUntil(() -> !oldToken.equals(UserHelper.getLoginRes().getToken()));
        // The role is a string in LoginRes but an int in the server record checked below.
        assertEquals("0", UserHelper.getLoginRes().getRole());
        // The app restarts through the splash screen after a switch. The old main screen is not
        // reused.
        next(main.get(), SplashActivity.class);
        assertEquals(0, account("13800000021").get("role").getAsInt());

        // A fresh main screen stands for the restart, and it now shows the student fragment.
        ActivityController<MainActivity> student = myTab();
        assertTrue(SchoolFinderTest.shown(student.get()) instanceof TabMeFragment);
        click(tab(student).findViewById(R.id.btnSwitch));
        waitUntil(() -> "1".equals(UserHelper.getLoginRes().getRole()));
        next(student.get(), SplashActivity.class);
        assertEquals(1, account("13800000021").get("role").getAsInt());
    }

    @Test
    public void anUncertifiedStudentCannotSwitch() {
        newStudent();
        View tab = tab(myTab());
        click(tab.findViewById(R.id.btnSwitch));
        // The toast is waited for because the refusal comes back asynchronously. The role must
        // stay "0" afterwards.
        waitUntil(() -> "请先完成学长认证".equals(toast()));
        assertEquals("0", UserHelper.getLoginRes().getRole());
    }

    @Test
    public void aStudentEditsTheProfileAndTheTabShowsIt() throws Exception {
        newStudent();
        String phone = UserHelper.getMobile();
        ActivityController<MainActivity> main = myTab();
        // ivRight opens the edit screen, which then loads the profile. The wait below confirms the
        // default name has arrived.
        click(tab(main).findViewById(R.id.ivRight));
        EditProfileActivity edit = next(main.get(), EditProfileActivity.class);
        waitUntil(() -> str(edit.getWindow().getDecorView(), R.id.tvName).startsWith("用户"));

        // Opening the picker first is what sets the listener pickPicture calls.
        click(edit.findViewById(R.id.ivHead));
        pickPicture();
        // The upload is asynchronous, so the test polls the server until headPic is set.
        waitUntil(() -> !account(phone).get("headPic").isJsonNull());
        String url = account(phone).get("headPic").getAsString();
        // Checks that the URL sits under the server's bucket. Fetching it must return exactly the
        // bytes written to the temp file.
        assertTrue(url.startsWith(server.url() + "/demo-bucket/"));
        assertEquals("a picture", new String(new java.net.URL(url).openStream().readAllBytes()));

        // The second sex option is stored as 2, as the check on sex below shows.
        click(edit.findViewById(R.id.tvMale02));
        click(edit.findViewById(R.id.clName));
        // Name and high school both open UpdateNameActivity, and introduce and ideal school both
        // open UpdateIntroduceActivity. The edit screen tells the fields apart by which row
        // started the child.
        UpdateNameActivity name = next(edit, UpdateNameActivity.class);
        type(name.findViewById(R.id.etName), "新的名字");
        click(name.findViewById(R.id.btnSave));
        // returnResult carries the child's result back, so the edit screen receives the typed
        // text.
        returnResult(name, edit);
        click(edit.findViewById(R.id.clIntroduce));
        UpdateIntroduceActivity intro = next(edit, UpdateIntroduceActivity.class);
        type(intro.findViewById(R.id.etContent), "想学计算机");
        click(intro.findViewById(R.id.btnSave));
        returnResult(intro, edit);
        click(edit.findViewById(R.id.clHighSchool));
        UpdateNameActivity highSchool = next(edit, UpdateNameActivity.class);
        type(highSchool.findViewById(R.id.etName), "武汉二中");
        click(highSchool.findViewById(R.id.btnSave));
        returnResult(highSchool, edit);
        click(edit.findViewById(R.id.clIdealUniversity));
        UpdateIntroduceActivity ideal = next(edit, UpdateIntroduceActivity.class);
        type(ideal.findViewById(R.id.etContent), "武汉大学");
        click(ideal.findViewById(R.id.btnSave));
        returnResult(ideal, edit);

        // The ideal school is the last field saved, so once it appears the earlier ones have too.
        // toString lets contains work whatever JSON type the value has.
        waitUntil(() -> account(phone).get("idealSchool").toString().contains("武汉大学"));
        JsonObject held = account(phone);
        assertEquals(2, held.get("sex").getAsInt());
        assertEquals("新的名字", held.get("nickName").getAsString());
        assertEquals("想学计算机", held.get("introduce").getAsString());
        assertEquals("武汉二中", held.get("highSchool").getAsString());

        // Pausing and resuming the main screen makes the tab reload, so it shows the new name.
        main.pause().resume();
        waitUntil(() -> own(tab(main), R.id.tvName).equals("新的名字"));
        assertTrue(text(tab(main)).contains("想学计算机"));
        // Opened again, the screen shows what was saved, the sex picked included.
        EditProfileActivity again = launch(EditProfileActivity.class);
        waitUntil(() -> str(again.getWindow().getDecorView(), R.id.tvHighSchool).equals("武汉二中"));
        // The sex options are mutually exclusive: after reopening, only the second may be
        // selected.
        assertTrue(again.findViewById(R.id.tvMale02).isSelected() && !again.findViewById(R.id.tvMale01).isSelected());
    }

    @Test
    public void aSeniorPicksSchoolMajorYearAndPlacesAndTheTabReloads() {
        signIn("13800000021");
        ActivityController<MainActivity> main = myTab();
        // Also waits until the local database holds two second-level majors under id 2, before the
        // major pick later in the test.
        waitUntil(() -> own(tab(main), R.id.tvName).equals("郑学长") && AppDatabase.getInstance().secondMajorDao().queryById(2).size() == 2);
        click(tab(main).findViewById(R.id.ivRight));
        // The edit screen is built from the intent the main screen started. A controller is kept
        // so it can be destroyed below, returning to the tab.
        ActivityController<EditProfileActivity> controller = Robolectric.buildActivity(EditProfileActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        EditProfileActivity edit = controller.get();
        waitUntil(() -> str(edit.getWindow().getDecorView(), R.id.tvSchoolName).equals("武汉大学"));

        click(edit.findViewById(R.id.clSchool));
        SearchSchoolActivity search = next(edit, SearchSchoolActivity.class);
        TextView keyword = search.findViewById(R.id.etSearch);
        type(keyword, "复旦");
        // The search runs on the keyboard's search action. Typing alone does not start it.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> text(list(search)).contains("复旦大学"));
        clickRow(list(search), "复旦大学");
        returnResult(search, edit);

        click(edit.findViewById(R.id.clMajor));
        SelectMajorActivity major = next(edit, SelectMajorActivity.class);
        clickRow(list(major), "医学");
        // The first list picks the field, and the second list then shows that field's majors.
        clickRow(major.findViewById(R.id.recyclerView02), "口腔医学");
        click(major.findViewById(R.id.btnOK));
        returnResult(major, edit);

        click(edit.findViewById(R.id.clYear));
        pickItem("2023");
        click(edit.findViewById(R.id.clProvince));
        pickItem("广东省");
        click(edit.findViewById(R.id.clFromWhere));
        pickItem("上海市");
        TextView grade = edit.findViewById(R.id.tvGrade);
        // The grade is saved on the keyboard's done action. The success toast is checked at once,
        // without waiting.
        type(grade, "3");
        grade.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("修改成功", toast());

        // The grade is the last value saved, so waiting for it covers the earlier ones.
        waitUntil(() -> account("13800000021").get("grade").getAsString().equals("3"));
        JsonObject held = account("13800000021");
        assertEquals(7, held.get("schoolId").getAsInt());
        assertEquals(2, held.get("firstMajorId").getAsInt());
        assertEquals("2023", held.get("enrollTime").getAsString());
        assertEquals("44", held.get("examProvinceId").getAsString());
        assertEquals("上海市", held.get("fromWhere").getAsString());
        assertEquals("复旦大学", str(edit.getWindow().getDecorView(), R.id.tvSchoolName));
        assertEquals("口腔医学", str(edit.getWindow().getDecorView(), R.id.tvMajor));

        // Fully closing the edit screen brings the tab back. The tab is then expected to reload
        // with the new school, origin, province, year and major.
        controller.pause().stop().destroy();
        waitUntil(() -> text(tab(main)).contains("复旦大学") && text(tab(main)).contains("来自上海市"));
        assertTrue(text(tab(main)).contains("广东省") && text(tab(main)).contains("2023") && text(tab(main)).contains("口腔医学"));
    }

    @Test
    public void loggingOutAfterTheConfirmationLeavesTheTabOfferingSignIn() {
        newStudent();
        ActivityController<MainActivity> main = myTab();
        click(tab(main).findViewById(R.id.llSetting));
        SettingActivity settings = next(main.get(), SettingActivity.class);
        click(settings.findViewById(R.id.clLogOut));
        // The logout dialog is shown under the tag "hint", the same tag confirm looks up.
        assertTrue(text(((DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("hint")).requireView()).contains("确定退出登录?"));
        confirm(settings);
        // Sign-out takes effect synchronously on confirm, and the app then restarts through
        // splash.
        assertFalse(UserHelper.isLogin());
        next(settings, SplashActivity.class);

        // The resume makes the tab redraw in its signed-out state.
        main.pause().resume();
        View tab = tab(main);
        assertTrue(tab.findViewById(R.id.ivUnLogin).isShown());
        // ownView is used because rows in the tab's lists may reuse tvName.
        assertFalse(ownView(tab, R.id.tvName).isShown());
        click(tab.findViewById(R.id.ivUnLogin));
        next(main.get(), OneClickLoginActivity.class);
    }

    @Test
    public void aCancelledAccountNoLongerSignsIn() {
        newStudent();
        String phone = UserHelper.getMobile();
        SettingActivity settings = launch(SettingActivity.class);
        click(settings.findViewById(R.id.clCancellation));
        confirm(settings);
        waitUntil(() -> !UserHelper.isLogin());
        next(settings, SplashActivity.class);
        // The server marks the account cancelled rather than removing it, so the record can still
        // be read.
        assertTrue(account(phone).get("cancelled").getAsBoolean());

        // Signing in again by SMS code reaches the server, which refuses the account. The app
        // shows the refusal and stays signed out.
        PhoneCodeActivity codeScreen = SignInTest.askForCode(launch(LoginWithCodeActivity.class), phone);
        SignInTest.enterCode(codeScreen, server.sentCode(phone));
        waitUntil(() -> "账号已注销".equals(toast()));
        assertFalse(UserHelper.isLogin());
    }

    @Test
    public void theBlackListPagesInAndTakesOneOff() {
        LoginRes me = newStudent();
        // Two users are blocked through the server first, so the list opens with both.
        call("shieldUser", "shieldCustomerId=3", me.getToken());
        call("shieldUser", "shieldCustomerId=4", me.getToken());
        SettingActivity settings = launch(SettingActivity.class);
        click(settings.findViewById(R.id.clBlackList));
        BlackListActivity black = next(settings, BlackListActivity.class);
        waitUntil(() -> list(black).getChildCount() == 2);
        assertTrue(text(list(black)).contains("陈学姐") && text(list(black)).contains("周学长"));
        // A pull to refresh reloads the first page. The count staying at two shows the rows were
        // replaced, not appended.
        pull(black.findViewById(R.id.smartRefreshLayout), true);
        waitUntil(() -> list(black).getAdapter().getItemCount() == 2);

        // Removes the first row. The other blocked user must stay.
        click(list(black).getChildAt(0).findViewById(R.id.btnRemove));
        waitUntil(() -> !text(list(black)).contains("陈学姐") && text(list(black)).contains("周学长"));
        // The server no longer reports the removed user as blocked.
        assertFalse(call("personInfo", "customerId=3", me.getToken()).contains("\"isShield\":1"));
    }

    @Test
    public void aPasswordChangedWithTheSmsCodeSignsIn() {
        newStudent();
        String phone = UserHelper.getMobile();
        UpdatePwdActivity update = launch(UpdatePwdActivity.class);
        // The phone is shown masked. 13800000001 would read 138****0001.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), str(update.getWindow().getDecorView(), R.id.tvPhone));
        click(update.findViewById(R.id.btnGetCode));
        waitUntil(() -> server.sentCode(phone) != null && "短信发送成功，请注意查收".equals(toast()));
        type(update.findViewById(R.id.etCode), server.sentCode(phone));
        type(update.findViewById(R.id.etPwd), "pass1234");
        // Mismatched passwords are caught on the screen, so the toast is checked at once.
        type(update.findViewById(R.id.etPwd2), "pass12345");
        click(update.findViewById(R.id.btnSave));
        assertEquals("亲，两次输入的密码不一致哟！", toast());
        type(update.findViewById(R.id.etPwd2), "pass1234");
        click(update.findViewById(R.id.btnSave));
        // The screen closes once the server accepts the change.
        waitUntil(update::isFinishing);
        assertEquals("密码修改成功", toast());
        // Signing in through the server with the MD5 of the new password proves it was stored.
        assertTrue(call("login", "phone=" + phone + "&pwd=" + md5("pass1234"), "").contains("\"code\":200"));
    }

    @Test
    public void feedbackIsSentAndAnIllFormedPhoneRefused() {
        newStudent();
        SettingActivity settings = launch(SettingActivity.class);
        click(settings.findViewById(R.id.clFeedback));
        FeedbackActivity feedback = next(settings, FeedbackActivity.class);
        type(feedback.findViewById(R.id.etContent), "希望增加更多学校");
        // The counter shows the content's length over the limit. "希望增加更多学校" is 8 characters.
        assertEquals("8/200", str(feedback.getWindow().getDecorView(), R.id.texEditStatus));
        // A seven-digit phone is refused on the screen, before anything is sent.
        type(feedback.findViewById(R.id.etPhone), "1380000");
        click(feedback.findViewById(R.id.btnSave));
        assertEquals("请输入正确的手机号", toast());
        // Confirms the refused attempt left no trace on the server.
        assertFalse(Profile.feedback().contains("希望增加更多学校"));
        type(feedback.findViewById(R.id.etPhone), "13912345678");
        click(feedback.findViewById(R.id.btnSave));
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功", toast());
        // The recorded feedback holds both the content and the contact phone.
        assertTrue(Profile.feedback().contains("\"content\":\"希望增加更多学校\",\"mobile\":\"13912345678\""));
    }

    @Test
    public void customerServiceShowsTheContactsAndSavesTheQrCode() {
        newStudent();
        SettingActivity settings = launch(SettingActivity.class);
        click(settings.findViewById(R.id.clService));
        CustomerServiceActivity service = next(settings, CustomerServiceActivity.class);
        // The contacts come from the server, so the test waits for the first one to fill in.
        waitUntil(() -> str(service.getWindow().getDecorView(), R.id.tvQQ).equals("800012345"));
        assertEquals("400-800-1234", str(service.getWindow().getDecorView(), R.id.tvMobile));
        assertEquals("service@app.example", str(service.getWindow().getDecorView(), R.id.tvEmail));

        // Registers the provider under the media store's authority, so the app's album insert
        // resolves to it.
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        // Whatever the app writes to the provider's single entry is captured in this buffer.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(Album.ENTRY, album);
        click(service.findViewById(R.id.clQRCode));
        // The QR dialog is shown under the tag "ConnectDialogFrag". Its image loads
        // asynchronously, hence the wait.
        View qr = ((DialogFragment) service.getSupportFragmentManager().findFragmentByTag("ConnectDialogFrag")).requireView();
        waitUntil(() -> ((ImageView) qr.findViewById(R.id.ivQRCode)).getDrawable() != null);
        // Clicking the code asks for the storage permission before anything is saved.
        click(qr.findViewById(R.id.ivQRCode));
        // Asked for the storage permission, the user grants it.
        ShadowActivity.PermissionsRequest asked = shadowOf(service).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The result callback is called directly with a granted result, and idle then lets the
        // save run.
        service.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals("保存到相册成功", toast());
        // A JPEG in the album.
        byte[] saved = album.toByteArray();
        assertTrue(saved.length > 2 && saved[0] == (byte) 0xFF && saved[1] == (byte) 0xD8);

        // Turned while the code shows, the screen shows it again.
        ActivityController<CustomerServiceActivity> turned = Robolectric.buildActivity(CustomerServiceActivity.class, service.getIntent()).setup();
        waitUntil(() -> str(turned.get().getWindow().getDecorView(), R.id.tvQQ).equals("800012345"));
        click(turned.get().findViewById(R.id.clQRCode));
        // After recreate the dialog fragment is restored under the same tag, and its image must
        // load again.
        turned.recreate();
        View again = ((DialogFragment) turned.get().getSupportFragmentManager().findFragmentByTag("ConnectDialogFrag")).requireView();
        waitUntil(() -> ((ImageView) again.findViewById(R.id.ivQRCode)).getDrawable() != null);
    }

    /** The phone's media store, as far as saving to the album uses it: one entry, whose bytes the test keeps. */
    public static class Album extends ContentProvider {
        /**
         * Every insert returns this one URI. The test registers its output stream here, so all
         * bytes the app saves land in its buffer.
         */
        static final Uri ENTRY = Uri.parse("content://media/external/images/media/1");

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded, so the resolver will route calls to
            // it.
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The values are ignored. Each insert yields the same entry, whatever was asked.
            return ENTRY;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Reports one row changed, whatever the selection.
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // As MediaStore does, the entry names its file.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            // A single row is returned whatever the query's arguments.
            cursor.addRow(new Object[]{"/storage/emulated/0/Pictures/1.jpg"});
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Nothing is ever deleted, so zero rows are reported.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Test
    public void interestTagsAreAddedAndDeleted() {
        LoginRes me = newStudent();
        // One tag is saved through the server first, so the screen opens with it chosen.
        call("saveTag", "ids=101", me.getToken());
        SettingLabelActivity labels = launch(SettingLabelActivity.class);
        RecyclerView mine = list(labels);
        RecyclerView catalog = labels.findViewById(R.id.recyclerView02);
        waitUntil(() -> text(mine).contains("计算机") && catalog.getChildCount() == 2);
        // A chosen tag is left out of the catalog, so it never appears in both lists.
        assertTrue(text(mine).contains("计算机") && !text(catalog).contains("计算机"));

        // Tags can only be added or removed in edit mode.
        click(labels.findViewById(R.id.tvEdit));
        // The catalog's second row holds its own LabelsView. Clicking its second label adds that
        // tag.
        LabelsView hobbies = catalog.getChildAt(1).findViewById(R.id.lvTags);
        click(hobbies.getChildAt(1));
        waitUntil(() -> mine.getChildCount() == 2 && text(mine).contains("音乐"));
        // The server's list grows in the order tags were added, from [101] to [101,202].
        assertTrue(server.account(UserHelper.getMobile()).contains("\"tags\":[101,202]"));

        // Deleting the first chosen tag leaves only 202 on the server. The tag then returns to the
        // catalog.
        click(mine.getChildAt(0).findViewById(R.id.ivDel));
        waitUntil(() -> server.account(UserHelper.getMobile()).contains("\"tags\":[202]"));
        waitUntil(() -> text(catalog).contains("计算机"));
        assertEquals(1, mine.getChildCount());
    }

    @Test
    public void wishesAndFollowsPageInAndAreRemoved() {
        LoginRes me = newStudent();
        // Two wishes and two follows are set up so each list has two rows to remove from.
        call("addWish", "seniorId=3&wishIndexId=1", me.getToken());
        call("addWish", "seniorId=5&wishIndexId=2", me.getToken());
        call("follow", "seniorCustomerId=1", me.getToken());
        call("follow", "seniorCustomerId=4", me.getToken());
        View tab = tab(myTab());

        click(tab.findViewById(R.id.tip01));
        // The tab's context is the main activity that started the list screen, hence the cast for
        // next.
        MyWishListActivity wishes = next((FragmentActivity) tab.getContext(), MyWishListActivity.class);
        waitUntil(() -> list(wishes).getChildCount() == 2);
        assertTrue(text(list(wishes)).contains("第一志愿") && text(list(wishes)).contains("陈学姐") && text(list(wishes)).contains("吴学长"));
        // Edit mode relabels its button and shows each row's delete control.
        click(wishes.findViewById(R.id.tvEdit));
        assertEquals("完成", str(wishes.getWindow().getDecorView(), R.id.tvEdit));
        click(list(wishes).getChildAt(0).findViewById(R.id.ivDel));
        waitUntil(() -> list(wishes).getChildCount() == 1 && !text(list(wishes)).contains("陈学姐"));
        // The server's wish list confirms the removal went through, not just the screen.
        assertFalse(call("myWishList", "", me.getToken()).contains("陈学姐"));

        click(tab.findViewById(R.id.tip02));
        MyFollowListActivity follows = next((FragmentActivity) tab.getContext(), MyFollowListActivity.class);
        waitUntil(() -> list(follows).getChildCount() == 2);
        // The title carries the follow count.
        assertTrue(text(follows.getWindow().getDecorView()).contains("关注(2)"));
        click(list(follows).getChildAt(0).findViewById(R.id.delete));
        waitUntil(() -> !text(list(follows)).contains("林学长"));
        assertTrue(text(list(follows)).contains("周学长"));
        // The server reports the removed follow as no longer followed.
        assertTrue(call("personInfo", "customerId=1", me.getToken()).contains("\"isFollow\":0"));
    }

    @Test
    public void aSeniorsOwnFansAndFollowsPageIn() {
        // The arguments run first: signing in as 13800000022 yields the token for its follow of
        // user 21. The sign-in on the next line then leaves 13800000021 as the current user.
        call("follow", "seniorCustomerId=21", signIn("13800000022").getToken());
        call("follow", "seniorCustomerId=3", signIn("13800000021").getToken());
        View tab = tab(myTab());
        // The fan count loads asynchronously. Waiting for it to leave "0" shows the follower has
        // arrived.
        waitUntil(() -> !own(tab, R.id.tvFanCount).equals("0"));
        click(tab.findViewById(R.id.tvFanCount));
        MyFanListActivity fans = next((FragmentActivity) tab.getContext(), MyFanListActivity.class);
        waitUntil(() -> text(list(fans)).contains("小赵同学"));
        // The fans screen title repeats the count the tab shows.
        assertTrue(text(fans.getWindow().getDecorView()).contains("粉丝(" + own(tab, R.id.tvFanCount) + ")"));
        click(tab.findViewById(R.id.tip02));
        MyFollowListActivity follows = next((FragmentActivity) tab.getContext(), MyFollowListActivity.class);
        waitUntil(() -> text(list(follows)).contains("陈学姐"));
    }

    @Test
    public void purchaseAndUnlockRecordsPageIn() {
        // The unlock is made, and its token taken, by the account that then stays signed in, so
        // that account's tab counts one unlock.
        call("unlockSeniorMsg", "seniorCustomerId=21", signIn("13800000022").getToken());
        View tab = tab(myTab());
        waitUntil(() -> own(tab, R.id.tvLockCount).equals("1"));
        click(tab.findViewById(R.id.tvHistory));
        // Both record lists use the same activity. Which entry was clicked decides whether it
        // shows purchases or unlocks, as the titles show.
        ExpensesRecordListActivity bought = next((FragmentActivity) tab.getContext(), ExpensesRecordListActivity.class);
        assertTrue(text(bought.getWindow().getDecorView()).contains("购买记录"));
        waitUntil(() -> text(list(bought)).contains("季度套餐"));
        assertTrue(text(list(bought)).contains("季度套餐") && text(list(bought)).contains("2026-11-15 10:30"));

        click(tab.findViewById(R.id.tvLockCount));
        ExpensesRecordListActivity unlocked = next((FragmentActivity) tab.getContext(), ExpensesRecordListActivity.class);
        assertTrue(text(unlocked.getWindow().getDecorView()).contains("解锁记录"));
        waitUntil(() -> list(unlocked).getChildCount() == 1 && text(list(unlocked)).contains("郑学长"));
        click(list(unlocked).getChildAt(0));
        // Clicking an unlock row opens the unlocked senior by id in "param0". The default of 0
        // keeps a missing extra from matching 21.
        assertEquals(21, shadowOf(unlocked).getNextStartedActivity().getIntExtra("param0", 0));
    }
}
