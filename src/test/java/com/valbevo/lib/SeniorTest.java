/*
 * Exercises senior certification from start to end: the student's form and its picture steps, the
 * server's review, and how the me tab and the result screen follow the status, then a senior's own
 * home page, and the unlock limits and flight mode kept on the account. Shared steps come from
 * MeTest, PublishTest and SchoolFinderTest: opening the me tab, picking from lists and feeding the
 * picture picker. Every outcome is checked twice, once on screen and once in what the server
 * holds, read through call, Seniors and MeTest.account. Screens that step on to the next one are
 * closed back down the same chain with returnResult, so each earlier screen sees its result.
 */
package com.valbevo.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;
import com.valbevo.lib.db.AppDatabase;
import com.valbevo.lib.discover.MyPersonalHomeActivity;
import com.valbevo.lib.discover.PersonalHomeActivity;
import com.valbevo.lib.entity.LoginRes;
import com.valbevo.lib.entity.SchoolRes;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.main.ui.MainActivity;
import com.valbevo.lib.me.ui.Authenticate2Activity;
import com.valbevo.lib.me.ui.Authenticate3Activity;
import com.valbevo.lib.me.ui.Authenticate4Activity;
import com.valbevo.lib.me.ui.AuthenticateActivity;
import com.valbevo.lib.me.ui.AuthenticateResultActivity;
import com.valbevo.lib.me.ui.SearchSchoolActivity;
import com.valbevo.lib.me.viewmodel.TabMeViewModel;
import com.valbevo.lib.wish.StudentBlogListActivity;
import com.welroro.library.utils.pay.PayUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import standin.Seniors;

/** Senior certification and its review, a senior's own home page, unlock limits and flight mode. */
public class SeniorTest extends AppTest {

    /**
     * Form body for the certification call, to submit without the screens; schoolId 21 and
     * fromWhere 42 are read back from the account once approved.
     */
    static final String APPLICATION = "name=张晓&idNo=420106200201011234&schoolId=21&firstMajorId=1&secondMajorId=101"
            + "&examProvinceId=42&examCityId=4201&enrollTime=2022&fromWhere=42&idImg1=/a.jpg&idImg2=/b.jpg"
            + "&studentIdImg1=/c.jpg&studentIdImg2=/d.jpg&schoolReportImg=/e.jpg";

    /** The student's me tab once its profile and certification status have come in. */
    static ActivityController<MainActivity> myTab(String authState) {
        // The view model is taken from the shown fragment, so ViewModelProvider returns the same
        // instance the tab observes.
        ActivityController<MainActivity> main = MeTest.myTab();
        TabMeViewModel model = new ViewModelProvider(SchoolFinderTest.shown(main.get())).get(TabMeViewModel.class);
        // Both are waited on because the status and the label arrive separately; the label can
        // also be set from the profile.
        waitUntil(() -> model.getCertificationStatusData().getValue() != null
                && MeTest.own(MeTest.tab(main), R.id.tvAuthState).equals(authState));
        return main;
    }

    static View dialogView(androidx.fragment.app.FragmentManager fm, String tag) {
        // Throws if no fragment has that tag or it is not a DialogFragment, which fails the test
        // when the dialog did not open.
        return ((DialogFragment) fm.findFragmentByTag(tag)).requireView();
    }

    /** Taps the view, which opens the picker, and hands it a picture. */
    static void pick(View view) throws Exception {
        // The picker is readied before the tap so the launch the tap makes finds it set up.
        PublishTest.pickerReady();
        click(view);
        MeTest.pickPicture();
    }

    static int image(View view) {
        // Compares the resource the drawable came from, through Robolectric's shadow, rather than
        // bitmaps; the view must be an ImageView with a drawable.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aStudentCertifiesWithFivePhotosAndTheTabShowsTheReview() throws Exception {
        LoginRes me = MeTest.newStudent();
        ActivityController<MainActivity> main = myTab("去认证");
        // The form's pickers read provinces, cities and majors from the local database, so
        // province 42's city and first major 1's second majors must be stored before the form
        // opens.
        waitUntil(() -> AppDatabase.getInstance().cityDao().queryByProvinceId("42").size() == 1
                && AppDatabase.getInstance().secondMajorDao().queryById(1).size() == 2);
        click(MeTest.tab(main).findViewById(R.id.llVerification));
        AuthenticateActivity form = next(main.get(), AuthenticateActivity.class);
        // A hint dialog opens with the form and is closed first.
        click(dialogView(form.getSupportFragmentManager(), "auth_hint").findViewById(R.id.btnComplete));

        // A missing field is refused.
        click(form.findViewById(R.id.btnUpload));
        // Read without a wait: the empty form is refused before any request.
        assertEquals("请完善信息", toast());
        type(form.findViewById(R.id.etName), "张晓");
        type(form.findViewById(R.id.etIdCard), "420106200201011234");
        click(form.findViewById(R.id.tvSchoolName));
        SearchSchoolActivity search = next(form, SearchSchoolActivity.class);
        TextView keyword = search.findViewById(R.id.etSearch);
        type(keyword, "华中");
        // Search runs on the keyboard's search action, not a button.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> text(MeTest.list(search)).contains("华中科技大学"));
        MeTest.clickRow(MeTest.list(search), "华中科技大学");
        // The chosen school comes back to the form as the search screen's result.
        returnResult(search, form);
        click(form.findViewById(R.id.tvMajorFirst));
        MeTest.pickItem("工学");
        click(form.findViewById(R.id.tvMajorSecond));
        MeTest.pickItem("电子信息工程");
        click(form.findViewById(R.id.tvProvince));
        MeTest.pickItem("湖北省");
        click(form.findViewById(R.id.tvCity));
        MeTest.pickItem("武汉市");
        click(form.findViewById(R.id.tvDate));
        MeTest.pickItem("2022");
        click(form.findViewById(R.id.tvFromWhere));
        MeTest.pickItem("广东省");
        // A new first major asks for its second major again.
        click(form.findViewById(R.id.tvMajorFirst));
        MeTest.pickItem("医学");
        click(form.findViewById(R.id.btnUpload));
        // With the second major cleared by the new first major, the upload starts no next step.
        assertNull(shadowOf(form).getNextStartedActivity());
        click(form.findViewById(R.id.tvMajorFirst));
        MeTest.pickItem("工学");
        click(form.findViewById(R.id.tvMajorSecond));
        MeTest.pickItem("电子信息工程");
        click(form.findViewById(R.id.btnUpload));

        // Two sides of the ID card, two of the student card, the transcript.
        Authenticate2Activity idCard = next(form, Authenticate2Activity.class);
        pick(idCard.findViewById(R.id.ivIdCard01));
        pick(idCard.findViewById(R.id.ivIdCard02));
        click(idCard.findViewById(R.id.btnNextStep));
        Authenticate3Activity studentCard = next(idCard, Authenticate3Activity.class);
        pick(studentCard.findViewById(R.id.ivStudentCard1));
        pick(studentCard.findViewById(R.id.ivStudentCard2));
        click(studentCard.findViewById(R.id.btnNextStep));
        Authenticate4Activity transcript = next(studentCard, Authenticate4Activity.class);
        pick(transcript.findViewById(R.id.ivTranscript));
        click(transcript.findViewById(R.id.btnComplete));
        // The last step closes once all five pictures and the application are sent.
        waitUntil(transcript::isFinishing);
        assertEquals("提交成功，请等待审核", toast());
        AuthenticateResultActivity result = next(transcript, AuthenticateResultActivity.class);
        assertTrue(text(result.getWindow().getDecorView()).contains("学长认证提交成功！"));

        // Seniors.application returns what the server holds for this phone as JSON; choices arrive
        // as ids, such as second major 102 and fromWhere 44 for the province picked last.
        JsonObject held = GsonUtils.fromJson(Seniors.application(UserHelper.getMobile()), JsonObject.class);
        assertEquals(1, held.get("status").getAsInt());
        assertEquals("张晓", held.get("name").getAsString());
        assertEquals(21, held.get("schoolId").getAsInt());
        assertEquals(102, held.get("secondMajorId").getAsInt());
        assertEquals("4201", held.get("examCityId").getAsString());
        assertEquals("2022", held.get("enrollTime").getAsString());
        assertEquals("44", held.get("fromWhere").getAsString());
        for (String photo : new String[]{"idImg1", "idImg2", "studentIdImg1", "studentIdImg2", "schoolReportImg"}) {
            // Each photo field holds a URL whose bytes must equal the picture pick fed in, so
            // every upload was stored.
            assertArrayEquals("a picture".getBytes(), new URL(held.get(photo).getAsString()).openStream().readAllBytes());
        }

        // Each step closes and the me tab asks the server again.
        returnResult(transcript, studentCard);
        returnResult(studentCard, idCard);
        returnResult(idCard, form);
        returnResult(form, main.get());
        // The label moves to in review only after the tab asks the server again on return.
        waitUntil(() -> MeTest.own(MeTest.tab(main), R.id.tvAuthState).equals("审核中"));
        // Status 1 is the in-review state on the server.
        assertTrue(call("getCertificationStatus", "", me.getToken()).contains("\"status\":1"));
    }

    @Test
    public void aRefusalShowsItsReasonAndAnApprovalSwitchesToTheSeniorIdentity() {
        LoginRes me = MeTest.newStudent();
        String phone = UserHelper.getMobile();
        // The first submission is taken; a second while in review is refused with the in-review
        // message.
        call("certification", APPLICATION, me.getToken());
        assertTrue(call("certification", APPLICATION, me.getToken()).contains("认证资料审核中"));
        // A review with a reason refuses the application; further down, a null reason approves it.
        Seniors.review(phone, "学生证照片不清晰");
        ActivityController<MainActivity> main = myTab("审核失败");
        click(MeTest.tab(main).findViewById(R.id.llVerification));
        AuthenticateResultActivity refused = next(main.get(), AuthenticateResultActivity.class);
        String shown = text(refused.getWindow().getDecorView());
        assertTrue(shown.contains("认证学长失败！") && shown.contains("学生证照片不清晰"));
        click(refused.findViewById(R.id.rtv_home));
        // The home button on a refusal reopens the form and closes the result screen.
        next(refused, AuthenticateActivity.class);
        assertTrue(refused.isFinishing());

        call("certification", APPLICATION, me.getToken());
        Seniors.review(phone, null);
        // The activity stays open, so pausing and resuming it is what makes the tab fetch again.
        main.pause().resume();
        // The label also follows the profile; the tap follows the certification status.
        TabMeViewModel model = new ViewModelProvider(SchoolFinderTest.shown(main.get())).get(TabMeViewModel.class);
        // Status 2 is approved.
        waitUntil(() -> model.getCertificationStatusData().getValue().getStatus() == 2
                && MeTest.own(MeTest.tab(main), R.id.tvAuthState).equals("审核成功"));
        click(MeTest.tab(main).findViewById(R.id.llVerification));
        AuthenticateResultActivity approved = next(main.get(), AuthenticateResultActivity.class);
        assertTrue(text(approved.getWindow().getDecorView()).contains("学长认证成功！"));
        click(approved.findViewById(R.id.rtv_home));
        // Returning from the approved screen switches the saved login to role 1.
        returnResult(approved, main.get());
        waitUntil(() -> "1".equals(UserHelper.getLoginRes().getRole()));
        // The account now carries the application's name, school and home province as a name.
        JsonObject account = MeTest.account(phone);
        assertEquals("张晓", account.get("name").getAsString());
        assertEquals(21, account.get("schoolId").getAsInt());
        assertEquals("湖北省", account.get("fromWhere").getAsString());
    }

    @Test
    public void aSeniorsOwnHomePageShowsTheProfileAndKnowledgeAndAddsAPhoto() throws Exception {
        LoginRes me = signIn("13800000041");
        call("addKnowledgeType", "name=实习经验", me.getToken());
        // The new type's id is taken as the first entry of the type list, so the course below
        // files under it.
        int type = GsonUtils.fromJson(call("knowledgeType", "", me.getToken()), JsonObject.class)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        String course = "{\"typeId\":" + type + ",\"name\":\"简历怎么写\",\"sections\":[{\"name\":\"第一节\",\"timeLength\":60000,\"videoPath\":\"/demo-bucket/cv.mp4\"}]}";
        // The course goes as URL-encoded JSON in the json field, with one section.
        call("publishTKnowledge", "json=" + URLEncoder.encode(course, StandardCharsets.UTF_8.name()), me.getToken());

        // The school page lists the senior; tapping oneself opens one's own home page.
        SchoolRes school = new SchoolRes();
        school.id = 23;
        school.name = "武汉理工大学";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentBlogListActivity.class).putExtra("bean", school);
        // Built directly with the bean extra, as the school finder passes it.
        StudentBlogListActivity seniors = Robolectric.buildActivity(StudentBlogListActivity.class, intent).setup().get();
        RecyclerView rows = seniors.findViewById(R.id.xrv);
        waitUntil(() -> text(rows).contains("孟可凡"));
        MeTest.clickRow(rows, "孟可凡");
        // Tapping one's own row opens MyPersonalHomeActivity rather than the public home page.
        MyPersonalHomeActivity home = next(seniors, MyPersonalHomeActivity.class);
        View page = home.getWindow().getDecorView();
        waitUntil(() -> MeTest.str(page, R.id.tvName).equals("孟学长") && text(page).contains("简历怎么写"));
        assertTrue(text(page).contains("武汉理工大学") && text(page).contains("来自河南") && text(page).contains("实习经验"));

        pick(home.findViewById(R.id.clFile));
        RecyclerView files = home.findViewById(R.id.recyclerView);
        // One file row appears after the upload; its stored path is then read from the server.
        waitUntil(() -> files.getAdapter().getItemCount() == 1);
        String path = GsonUtils.fromJson(call("myInfoSenior", "", me.getToken()), JsonObject.class).getAsJsonObject("data")
                .getAsJsonArray("files").get(0).getAsJsonObject().get("filePath").getAsString();
        assertArrayEquals("a picture".getBytes(), new URL(path).openStream().readAllBytes());
    }

    @Test
    public void limitsAndFlightModeAreKeptAndUnlocksPastThemAreRefused() {
        signIn("13800000042");
        ActivityController<MainActivity> main = MeTest.myTab();
        waitUntil(() -> MeTest.own(MeTest.tab(main), R.id.tvName).equals("冯学姐"));
        Fragment tab = SchoolFinderTest.shown(main.get());
        click(tab.requireView().findViewById(R.id.tvLock));
        // The lock dialog belongs to the tab fragment, so it is found in its child manager.
        View lock = dialogView(tab.getChildFragmentManager(), "lock");
        // Save waits for both limits, and only digits can be typed into them.
        assertFalse(lock.findViewById(R.id.btnSave).isEnabled());
        for (int field : new int[]{R.id.editText01, R.id.editText02}) {
            assertEquals(InputType.TYPE_CLASS_NUMBER, ((TextView) lock.findViewById(field)).getInputType());
        }
        type(lock.findViewById(R.id.editText01), "1");
        assertFalse(lock.findViewById(R.id.btnSave).isEnabled());
        type(lock.findViewById(R.id.editText02), "5");
        click(lock.findViewById(R.id.btnSave));
        // Saving closes the dialog; the limits are then read from the account.
        waitUntil(() -> tab.getChildFragmentManager().findFragmentByTag("lock") == null);
        JsonObject held = MeTest.account("13800000042");
        assertEquals(1, held.get("dayUnlockLimit").getAsInt());
        assertEquals(5, held.get("msgUnlockSize").getAsInt());

        // Flight mode on: kept by the server, shown again on the next start; no unlocks meanwhile.
        click(tab.requireView().findViewById(R.id.sc_switch_compat2));
        waitUntil(() -> "开启飞行模式".equals(toast()));
        assertEquals(1, MeTest.account("13800000042").get("isChat").getAsInt());
        LoginRes student = signIn("13800000043");
        String refused = call("unlockSeniorMsg", "seniorCustomerId=42", student.getToken());
        // Any code other than 200 or 88 counts as refused; which one is not pinned.
        assertFalse(refused.contains("\"code\":200") || refused.contains("\"code\":88"));
        signIn("13800000042");
        ActivityController<MainActivity> again = MeTest.myTab();
        // button_true shows once the start reads the stored flag back.
        waitUntil(() -> image(MeTest.tab(again).findViewById(R.id.sc_switch_compat2)) == R.mipmap.button_true);
        click(MeTest.tab(again).findViewById(R.id.sc_switch_compat2));
        waitUntil(() -> "关闭飞行模式".equals(toast()));
        assertEquals(0, MeTest.account("13800000042").get("isChat").getAsInt());

        // One unlock a day: the first student's goes through, the next is told the senior is busy.
        assertTrue(call("unlockSeniorMsg", "seniorCustomerId=42", student.getToken()).contains("\"code\":200"));
        signIn("13800000044");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomeActivity.class).putExtra("param0", 42);
        // Payment listeners are counted before the page opens, to compare after destroy.
        int listening = PayUtil.instance().payListeners.size();
        ActivityController<PersonalHomeActivity> page = Robolectric.buildActivity(PersonalHomeActivity.class, intent).setup();
        PersonalHomeActivity senior = page.get();
        // The name leaves its placeholder once the profile loads, so the unlock acts on loaded
        // data.
        waitUntil(() -> !MeTest.str(senior.getWindow().getDecorView(), R.id.tvName).equals("名字"));
        click(senior.findViewById(R.id.btnUnLock));
        click(dialogView(senior.getSupportFragmentManager(), "lock").findViewById(R.id.btnOK));
        waitUntil(() -> "该学长今日比较忙，请改日再来解锁试试".equals(toast()));
        // The lock overlay stays up because the unlock was refused.
        assertNotEquals(View.GONE, senior.findViewById(R.id.clLock).getVisibility());
        // The account's studentUnlockSize reads 1 after this refused attempt.
        assertEquals(1, MeTest.account("13800000044").get("studentUnlockSize").getAsInt());
        // The closed page no longer listens for payments.
        page.destroy();
        assertEquals(listening, PayUtil.instance().payListeners.size());
    }
}
