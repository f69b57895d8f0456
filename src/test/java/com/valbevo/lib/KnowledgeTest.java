/*
 * Drives the knowledge-course screens in Robolectric against the test server reached through
 * inherited helpers such as signIn, call, launch, next, waitUntil and server. Each test acts as a
 * user would, using clicks, typing, picker results and dialog buttons. It then checks both the
 * views and the server's own JSON replies. The static helpers find lists, fragment pages and
 * dialog windows by id, class or tag. course() is the shared route from a senior's profile to a
 * course's detail screen, and several tests start from it. Seed accounts and courses are chosen by
 * phone number and id, so each test depends on that seed data.
 */
package com.valbevo.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.valbevo.lib.discover.PersonalHomeActivity;
import com.valbevo.lib.discover.adapter.DisImgAdapter;
import com.valbevo.lib.dkplayer.StandardVideoController;
import com.valbevo.lib.entity.LoginRes;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.me.adapter.SectionAdapter;
import com.valbevo.lib.me.ui.AddVideoActivity;
import com.valbevo.lib.me.ui.AddVideoResultActivity;
import com.valbevo.lib.me.ui.BriefIntroductionFragment;
import com.valbevo.lib.me.ui.KnowledgeColumnActivity;
import com.valbevo.lib.me.ui.KnowledgeColumnFragment;
import com.valbevo.lib.me.ui.KnowledgeColumnFragment2;
import com.valbevo.lib.me.ui.KnowledgeSectionsFragment;
import com.valbevo.lib.me.ui.ReportActivity;
import com.valbevo.lib.me.ui.VideoCommentFragment;
import com.valbevo.lib.me.ui.VideoInfoActivity;
import com.valbevo.lib.me.ui.VideoPlayActivity;
import com.valbevo.lib.me.ui.VideoTypeActivity;
import com.valbevo.lib.me.viewmodel.ReportViewModel;
import com.valbevo.lib.me.viewmodel.VideoInfoViewModel;
import com.welroro.library.base.BaseRecyclerViewAdapter;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.Knowledge;
import xyz.doikki.videoplayer.player.VideoView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Knowledge courses: the column and its categories, publishing, the detail, playing and reporting. */
public class KnowledgeTest extends AppTest {

    /**
     * Several screens reuse the same list id, so this returns whichever view with that id the
     * search of the given tree reaches first.
     */
    static RecyclerView list(View root) {
        return root.findViewById(R.id.recyclerView);
    }

    /**
     * Collects the views of every fragment of the given class in the activity's fragment manager,
     * in the manager's order, and returns the one at index. It returns null when fewer exist; for
     * example, index 1 with a single matching fragment gives null. Callers therefore wait for a
     * non-null result. A fragment whose view isn't created yet adds a null entry.
     */
    static View shownPage(FragmentActivity activity, Class<? extends Fragment> type, int index) {
        List<View> pages = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) pages.add(f.getView());
        }
        return pages.size() > index ? pages.get(index) : null;
    }

    /**
     * Requires a DialogFragment with this tag whose dialog exists. If none is found, the chained
     * calls throw instead of returning null.
     */
    static View dialogView(FragmentActivity activity, String tag) {
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** Hands the picker's result to the screen, as the picker does when the user has chosen. */
    static void pick(String mimeType, long duration) throws Exception {
        // The extension follows the MIME prefix, so "video/mp4" gives .mp4 and "image/jpeg" gives
        // .jpg. The content starts with "picked " so that tests can later recognise the uploaded
        // bytes.
        File file = File.createTempFile("picked", mimeType.startsWith("video") ? ".mp4" : ".jpg");
        Files.write(file.toPath(), ("picked " + file.getName()).getBytes());
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Path and real path point to the same temp file; the report test later reads the real
        // path back from the adapter.
        media.setRealPath(file.getPath());
        media.setMimeType(mimeType);
        media.setDuration(duration);
        List<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // The listener is static and set when the screen opened the picker, so a click that opens
        // the picker must come before this call.
        PictureSelectionConfig.listener.onResult(result);
        idle();
    }

    @Test
    public void theColumnPagesCoursesAndAddsAndRenamesCategories() {
        LoginRes me = signIn("13800000001");
        KnowledgeColumnActivity column = launch(KnowledgeColumnActivity.class);
        SlidingTabLayout tabs = column.findViewById(R.id.slidingTabLayout);
        // The column starts with the two seed categories, and their titles are checked in tab
        // order.
        waitUntil(() -> tabs.getTabCount() == 2);
        assertEquals("考研经验", tabs.getTitleView(0).getText().toString());
        assertEquals("编程入门", tabs.getTitleView(1).getText().toString());
        // The first page of the first category holds 10 courses.
        waitUntil(() -> shownPage(column, KnowledgeColumnFragment2.class, 0) != null
                && list(shownPage(column, KnowledgeColumnFragment2.class, 0)).getAdapter().getItemCount() == 10);
        View page = shownPage(column, KnowledgeColumnFragment2.class, 0);
        pull(page.findViewById(R.id.smartRefreshLayout), true);
        // Pulling with true loads more, and the count growing from 10 to 11 shows that one further
        // course was appended to the page.
        waitUntil(() -> list(page).getAdapter().getItemCount() == 11);

        click(column.findViewById(R.id.ivArrowRight));
        VideoTypeActivity types = next(column, VideoTypeActivity.class);
        // The category screen lists the same two categories as rows.
        waitUntil(() -> list(types.getWindow().getDecorView()).getChildCount() == 2);
        click(types.findViewById(R.id.btnAdd));
        View add = dialogView(types, "add");
        type(add.findViewById(R.id.etName), "竞赛经验");
        click(add.findViewById(R.id.btnSave));
        // The new category is saved through the dialog tagged "add" and must appear among the row
        // texts.
        waitUntil(() -> text(list(types.getWindow().getDecorView())).contains("竞赛经验"));

        // Tapping the second row opens the edit dialog with that category's current name filled
        // in.
        click(list(types.getWindow().getDecorView()).getChildAt(1));
        View edit = dialogView(types, "edit");
        assertEquals("编程入门", ((TextView) edit.findViewById(R.id.etName)).getText().toString());
        type(edit.findViewById(R.id.etName), "Python 编程");
        click(edit.findViewById(R.id.btnSave));
        // The row shows the new name at once, without a wait, while the server copy is awaited
        // separately below.
        assertTrue(text(list(types.getWindow().getDecorView())).contains("Python 编程"));
        // Both the rename and the earlier addition must reach the server's category list.
        waitUntil(() -> call("knowledgeType", "", me.getToken()).contains("Python 编程"));
        assertTrue(call("knowledgeType", "", me.getToken()).contains("竞赛经验"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aSeniorPublishesACourseWithItsSectionVideo() throws Exception {
        LoginRes me = signIn("13800000003");
        KnowledgeColumnActivity column = launch(KnowledgeColumnActivity.class);
        click(column.findViewById(R.id.tvAdd));
        AddVideoActivity add = next(column, AddVideoActivity.class);
        click(add.findViewById(R.id.tvColumn));
        waitUntil(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        // Picks the first column in the chooser, which the next assertion names.
        shadowOf((AlertDialog) dialog()).clickOnItem(0);
        idle();
        assertEquals("医学备考", ((TextView) add.findViewById(R.id.tvColumn)).getText().toString());
        type(add.findViewById(R.id.etName), "病理学复习");
        type(add.findViewById(R.id.etIntroduction), "病理学的重点章节。");
        type(add.findViewById(R.id.etTimes), "3");
        // Taps the fourth child of the rating bar.
        click(((ViewGroup) add.findViewById(R.id.ratingbar)).getChildAt(3));
        View section = list(add.getWindow().getDecorView()).getChildAt(0);
        type(section.findViewById(R.id.sectionName), "细胞损伤");
        click(section.findViewById(R.id.sectionVideo));
        // The first section gets a video with duration 90000, which the server later reports as
        // its timeLength.
        pick("video/mp4", 90000);
        // Two sections more; deleting the second moves the third into its row, with its own name.
        RecyclerView sections = list(add.getWindow().getDecorView());
        click(section.findViewById(R.id.sectionAdd));
        click(section.findViewById(R.id.sectionAdd));
        type(sections.getChildAt(1).findViewById(R.id.sectionName), "炎症");
        type(sections.getChildAt(2).findViewById(R.id.sectionName), "肿瘤");
        PublishTest.pickerReady();
        click(sections.getChildAt(2).findViewById(R.id.sectionVideo));
        pick("video/mp4", 60000);
        // The assertion after this click shows the row at index 1 rebound to the third section's
        // name, not left with stale text.
        click(sections.getChildAt(1).findViewById(R.id.sectionAdd));
        assertEquals("肿瘤", ((TextView) sections.getChildAt(1).findViewById(R.id.sectionName)).getText().toString());

        // A video that can't be uploaded stops the publish and closes the dialog for a retry.
        File video = new File(((SectionAdapter) sections.getAdapter()).getData().get(0).videoUrl);
        File away = moveAside(video);
        click(add.findViewById(R.id.btnNext));
        // With the file gone, publishing shows the upload-failure toast, and the progress dialog
        // must be closed, not left open.
        waitUntil(() -> "视频上传失败了".equals(toast()));
        idle();
        assertFalse(dialog().isShowing());
        // Renaming the file back restores the upload, so the second attempt can finish the screen.
        assertTrue(away.renameTo(video));
        click(add.findViewById(R.id.btnNext));
        waitUntil(add::isFinishing);
        AddVideoResultActivity result = next(add, AddVideoResultActivity.class);
        click(result.findViewById(R.id.btnOK));
        assertTrue(result.isFinishing());

        // Asks the server for category 3, page 0, and expects its first entry to be the course
        // just published.
        JsonObject course = JsonParser.parseString(call("knowledgeList", "typeid=3&page=0", me.getToken()))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("病理学复习", course.get("name").getAsString());
        JsonArray sent = JsonParser.parseString(call("knowledgeDetail", "id=" + course.get("id"), me.getToken()))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("knowledgeSecions");
        // Only two sections arrive because one was removed; the second is the former third row
        // with its 60000 video.
        assertEquals(2, sent.size());
        assertEquals("肿瘤", sent.get(1).getAsJsonObject().get("name").getAsString());
        JsonObject uploaded = sent.get(0).getAsJsonObject();
        assertEquals("细胞损伤", uploaded.get("name").getAsString());
        assertEquals(90000, uploaded.get("timeLength").getAsInt());
        // Opening the stored video URL and finding the "picked " prefix proves that the picked
        // file's bytes were uploaded.
        try (InputStream in = new URL(uploaded.get("videoPath").getAsString()).openStream()) {
            assertTrue(new String(in.readAllBytes()).startsWith("picked "));
        }
        // A fresh column screen lists the new course on its first page.
        KnowledgeColumnActivity again = launch(KnowledgeColumnActivity.class);
        waitUntil(() -> shownPage(again, KnowledgeColumnFragment2.class, 0) != null
                && text(list(shownPage(again, KnowledgeColumnFragment2.class, 0))).contains("病理学复习"));
    }

    /** A senior's course as a student opens it: the senior's profile, the category's tab, the course. */
    static VideoInfoActivity course(int seniorId, int category, String name) {
        // The profile screen reads the senior id from the "param0" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomeActivity.class);
        intent.putExtra("param0", seniorId);
        PersonalHomeActivity home = Robolectric.buildActivity(PersonalHomeActivity.class, intent).setup().get();
        SlidingTabLayout tabs = home.findViewById(R.id.slidingTabLayout);
        // The tab index must exist before its title can be clicked; the click goes to the title's
        // parent, the tab container.
        waitUntil(() -> tabs.getTabCount() > category);
        click((View) tabs.getTitleView(category).getParent());
        // The page index is taken to match the tab index, so this relies on one fragment per tab,
        // created in tab order.
        waitUntil(() -> shownPage(home, KnowledgeColumnFragment.class, category) != null
                && text(list(shownPage(home, KnowledgeColumnFragment.class, category))).contains(name));
        RecyclerView courses = list(shownPage(home, KnowledgeColumnFragment.class, category));
        // Every row whose text contains the name is clicked, and next() then picks up the detail
        // screen that was launched.
        for (int i = 0; i < courses.getChildCount(); i++) {
            if (text(courses.getChildAt(i)).contains(name)) click(courses.getChildAt(i));
        }
        VideoInfoActivity info = next(home, VideoInfoActivity.class);
        // The detail screen counts as ready only once its sections list has at least one entry.
        waitUntil(() -> shownPage(info, KnowledgeSectionsFragment.class, 0) != null && ((BaseRecyclerViewAdapter<?>)
                list(shownPage(info, KnowledgeSectionsFragment.class, 0)).getAdapter()).getData().size() > 0);
        return info;
    }

    static void tab(VideoInfoActivity info, int index) {
        click((View) ((SlidingTabLayout) info.findViewById(R.id.slidingTabLayout)).getTitleView(index).getParent());
    }

    static int unlocksLeft(String phone) {
        // Reads the student's remaining unlock count from the server's account JSON.
        return GsonUtils.fromJson(server.account(phone), JsonObject.class).get("studentUnlockSize").getAsInt();
    }

    /**
     * Depth-first search of the view tree, returning true as soon as any view, the root included,
     * is of the given type.
     */
    static boolean shows(View view, Class<?> type) {
        if (type.isInstance(view)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), type)) return true;
            }
        }
        return false;
    }

    @Test
    public void aStudentReadsUnlocksAndDownloadsACourse() throws Exception {
        LoginRes me = signIn("13800000011");
        // The student unlocked this senior earlier, on the senior's page.
        call("unlockSeniorMsg", "seniorCustomerId=3", me.getToken());
        // The baseline is read after the senior unlock, so the later drop of one comes only from
        // unlocking the course.
        int unlocks = unlocksLeft("13800000011");
        VideoInfoActivity info = course(3, 0, "临床医学入门");
        String shown = text(info.getWindow().getDecorView());
        // Passing the whole screen text as the message shows it in full if any expected part is
        // missing.
        assertTrue(shown, shown.contains("临床医学入门") && shown.contains("5次解锁") && shown.contains("02:30")
                && shown.contains("视频小节") && shown.contains("内容简介") && shown.contains("1条评论"));
        assertTrue(text(shownPage(info, KnowledgeSectionsFragment.class, 0)).contains("解剖学怎么学"));
        tab(info, 1);
        waitUntil(() -> text(shownPage(info, BriefIntroductionFragment.class, 0)).contains("医学生第一年该怎么学。"));
        tab(info, 2);
        waitUntil(() -> text(shownPage(info, VideoCommentFragment.class, 0)).contains("学姐的方法很实用。"));

        click(info.findViewById(R.id.btnUnLock));
        // The unlock goes through the confirm button of the dialog tagged "CommonDialogFragment".
        click(dialogView(info, "CommonDialogFragment").findViewById(R.id.btnOK));
        waitUntil(() -> "解锁成功".equals(toast()));
        assertEquals(View.GONE, info.findViewById(R.id.btnUnLock).getVisibility());
        assertEquals(unlocks - 1, unlocksLeft("13800000011"));
        // The server now marks course 13 as unlocked for this student.
        assertTrue(call("knowledgeDetail", "id=13", me.getToken()).contains("\"isLock\":1"));

        // Granting storage permission up front lets the download run without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoInfoViewModel model = new ViewModelProvider(info).get(VideoInfoViewModel.class);
        // The download is clicked only after the view model's person info has arrived.
        waitUntil(() -> model.getPersonInfoData().getValue() != null);
        click(info.findViewById(R.id.tvDownload));
        waitUntil(() -> "下载成功".equals(toast()));
        // The saved file is named after section 14 in the public Downloads directory, and its text
        // must match the section's seed content.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "seed-section-14.mp4");
        assertEquals("stand-in video 解剖学怎么学", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void anUnlockOrDownloadWithoutUnlocksIsRefused() {
        // A number signed in through the code login, not signIn, starts with no unlocks.
        call("sendSmsCode", "mobile=13900000010", "");
        UserHelper.saveLoginRes(GsonUtils.fromJson(call("loginWithCode", "phone=13900000010&smsCode="
                + server.sentCode("13900000010"), ""), Reply.class).data);
        VideoInfoActivity info = course(5, 0, "高效笔记法");
        click(info.findViewById(R.id.tvDownload));
        // The download refusal is checked right after the click, with no wait.
        assertEquals("先去解锁才能下载", toast());
        click(info.findViewById(R.id.btnUnLock));
        click(dialogView(info, "CommonDialogFragment").findViewById(R.id.btnOK));
        waitUntil(() -> "解锁次数不足，请先购买解锁次数".equals(toast()));
        // After the refused unlock, the unlock button stays visible.
        assertEquals(View.VISIBLE, info.findViewById(R.id.btnUnLock).getVisibility());
    }

    @Test
    public void anUnlockedSectionPlaysWithControlsAndTakesComments() {
        // Every media source reports a length of 80000 to the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(80000, 0));
        LoginRes me = signIn("13800000011");
        // The student bought this course (seed) and unlocked its senior earlier.
        call("unlockSeniorMsg", "seniorCustomerId=1", me.getToken());
        VideoInfoActivity info = course(1, 1, "Python 零基础");
        click(list(shownPage(info, KnowledgeSectionsFragment.class, 0)).getChildAt(0));
        VideoPlayActivity play = next(info, VideoPlayActivity.class);
        VideoView video = play.findViewById(R.id.videoView);
        waitUntil(() -> video.isPlaying() && shows(video, StandardVideoController.class));
        // Twenty seconds of playback with no "lock" dialog shows that an unlocked section has no
        // trial cutoff.
        pass(Duration.ofSeconds(20));
        assertTrue(video.isPlaying());
        assertEquals(null, play.getSupportFragmentManager().findFragmentByTag("lock"));

        click(play.findViewById(R.id.ivComment));
        View sheet = dialogView(play, "VideoCommentBotDialogFrag");
        waitUntil(() -> text(sheet).contains("评论(1)") && text(sheet).contains("讲得很清楚，谢谢学长！"));
        click(sheet.findViewById(R.id.tvPopInput));
        DialogFragment frag = (DialogFragment) play.getSupportFragmentManager().findFragmentByTag("VideoCommentBotDialogFrag");
        // The comment input dialog is a child fragment of the comment sheet, so it is found
        // through the sheet's child fragment manager.
        View input = ((DialogFragment) frag.getChildFragmentManager().findFragmentByTag("addComment")).getDialog().getWindow().getDecorView();
        type(input.findViewById(R.id.et_content), "第二讲什么时候更新？");
        click(input.findViewById(R.id.btnConfirm));
        // The sheet's count goes from 1 to 2 once the new comment is posted.
        waitUntil(() -> text(sheet).contains("评论(2)") && text(sheet).contains("第二讲什么时候更新？"));
        // The server's second-level comment list for course 13 holds the new comment.
        assertTrue(call("secondCommentList", "secondId=13&page=0", me.getToken()).contains("第二讲什么时候更新？"));
    }

    @Test
    public void aLockedSectionStopsAfterTheTrial() {
        // A 70000 length is longer than the trial, so the stop below comes from the trial limit
        // and not from the end of the video.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(70000, 0));
        signIn("13800000011");
        VideoInfoActivity info = course(5, 0, "高效笔记法");
        click(list(shownPage(info, KnowledgeSectionsFragment.class, 0)).getChildAt(0));
        VideoPlayActivity play = next(info, VideoPlayActivity.class);
        VideoView video = play.findViewById(R.id.videoView);
        waitUntil(video::isPlaying);
        // Still playing at 14 seconds but stopped at 15 puts the trial cutoff between the two.
        pass(Duration.ofSeconds(14));
        assertTrue(video.isPlaying());
        pass(Duration.ofSeconds(1));
        assertTrue(!video.isPlaying());
        View tip = dialogView(play, "lock");
        assertTrue(text(tip).contains("试看结束"));
        // Confirming the trial-end dialog finishes the player.
        click(tip.findViewById(R.id.btnOK));
        assertTrue(play.isFinishing());
    }

    @Test
    public void aStudentReportsTheCoursesSeniorWithAPicture() throws Exception {
        signIn("13800000011");
        VideoInfoActivity info = course(3, 0, "临床医学入门");
        click(info.findViewById(R.id.tvReport));
        ReportActivity report = next(info, ReportActivity.class);
        ReportViewModel model = new ViewModelProvider(report).get(ReportViewModel.class);
        // Waits until the report types have loaded and the reported senior's name is shown.
        waitUntil(() -> model.getTypeListData().getValue() != null && text(report.findViewById(R.id.tvName)).contains("陈学姐"));
        View save = report.findViewById(R.id.btnSave);
        // Saving checks the fields in order: first the type, then the picture, then the content.
        click(save);
        assertEquals("请选择举报类型", toast());
        click(report.findViewById(R.id.tvType));
        // The second type in the list is sent as typeReportId 2.
        shadowOf((AlertDialog) dialog()).clickOnItem(1);
        idle();
        assertEquals("广告骚扰", ((TextView) report.findViewById(R.id.tvType)).getText().toString());
        click(save);
        assertEquals("请选择图片", toast());
        click(list(report.getWindow().getDecorView()).findViewById(R.id.ivAdd));
        pick("image/jpeg", 0);
        click(save);
        assertEquals("请填写举报内容", toast());
        type(report.findViewById(R.id.etContent), "私信推销付费资料。");
        // The counter shows the nine characters typed out of a 200 limit.
        assertEquals("9/200", ((TextView) report.findViewById(R.id.tvCount)).getText().toString());

        // A picture that can't be uploaded stops the report and closes the dialog for a retry.
        File picture = new File(((DisImgAdapter) list(report.getWindow().getDecorView()).getAdapter()).getData().get(0).getRealPath());
        File away = moveAside(picture);
        click(save);
        waitUntil(() -> "图片上传失败了".equals(toast()));
        idle();
        assertFalse(dialog().isShowing());
        assertTrue(away.renameTo(picture));
        click(save);
        waitUntil(report::isFinishing);
        assertEquals("已成功举报", toast());
        // The server keeps the reports it received as a JSON array, and this reads the first one.
        JsonObject held = JsonParser.parseString(Knowledge.reports()).getAsJsonArray().get(0).getAsJsonObject();
        // The reported id is 3, the senior whose course was opened.
        assertEquals(3, held.get("reportedCustomerId").getAsInt());
        assertEquals(2, held.get("typeReportId").getAsInt());
        assertEquals("私信推销付费资料。", held.get("information").getAsString());
        // The "picked " prefix at the stored picture URL proves that the chosen image's bytes were
        // uploaded.
        try (InputStream in = new URL(held.get("picture").getAsString()).openStream()) {
            assertTrue(new String(in.readAllBytes()).startsWith("picked "));
        }
    }
}
