/*
 * Drives the discover screens end to end under Robolectric, checking each user action both in the
 * views and in the server's replies fetched through AppTest.call. Tests sign in by password or by
 * SMS code, then startMain walks the splash into MainActivity. Helpers find a feed's list, locate
 * a row by post text through the BaseRecyclerViewAdapter data and scroll it into view, and look up
 * dialogs by fragment tag. Asynchronous results are polled with waitUntil. Because the server
 * keeps its data for the whole process, tests take back their likes, follows and wishes, and new
 * students use fresh phone numbers.
 */
package com.valbevo.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valbevo.lib.conversation.ui.activity.MyConversationActivity;
import com.valbevo.lib.discover.ExamTranscriptActivity;
import com.valbevo.lib.discover.FindListActivity;
import com.valbevo.lib.discover.KnowHimActivity;
import com.valbevo.lib.discover.PersonalHomeActivity;
import com.valbevo.lib.discover.SeniorDynamicListActivity;
import com.valbevo.lib.discover.StudentCardActivity;
import com.valbevo.lib.discover.TabDiscoverFragment;
import com.valbevo.lib.discover.viewmodel.PersonalHomeViewModel;
import com.valbevo.lib.entity.DynamicRes;
import com.valbevo.lib.entity.LoginRes;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.main.ui.MainActivity;
import com.valbevo.lib.main.ui.MessageListActivity;
import com.valbevo.lib.main.ui.SplashActivity;
import com.valbevo.lib.main.ui.TabStudentFragment;
import com.valbevo.lib.me.ui.ReportActivity;
import com.welroro.library.base.BaseRecyclerViewAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

/** Discover: the feeds with their row actions, a senior's circle and own posts, profiles and unlocking. */
public class DiscoverTest extends AppTest {

    /** A new student, signed in with a code as the app does. */
    static LoginRes newStudent(String phone) {
        // Must come first: the server records a code for the phone, and sentCode reads that code
        // back for the login request.
        call("sendSmsCode", "mobile=" + phone, "");
        LoginRes res = GsonUtils.fromJson(call("loginWithCode", "phone=" + phone + "&smsCode=" + server.sentCode(phone), ""), Reply.class).data;
        // Stores the reply as the app stores a sign-in, so screens started afterwards see this
        // user.
        UserHelper.saveLoginRes(res);
        return res;
    }

    static JsonObject data(String reply) {
        return GsonUtils.fromJson(reply, JsonObject.class);
    }

    /** The post with this text as the server now shows it to the token's user (null if gone). */
    static JsonObject serverPost(String content, String token) {
        // Pages from 0 until the server returns an empty data array, so a deleted post, or one
        // hidden from this user, yields null.
        for (int page = 0; ; page++) {
            JsonObject reply = data(call("seniorFind", "type=0&page=" + page, token));
            if (reply.getAsJsonArray("data").size() == 0) return null;
            for (JsonElement e : reply.getAsJsonArray("data")) {
                if (e.getAsJsonObject().get("content").getAsString().equals(content)) return e.getAsJsonObject();
            }
        }
    }

    static JsonObject person(int id, String token) {
        return data(call("personInfo", "customerId=" + id, token)).getAsJsonObject("data");
    }

    /**
     * The app's start for a signed-in user who agreed before (the application then sets up the SDKs):
     * the splash connects the IM and opens the main screen, kept here to pause and resume it.
     */
    static ActivityController<MainActivity> startMain() {
        // Both stored flags are set before initSDK and the splash, so the start takes the
        // already-agreed path; clearPreferences wipes them before each test.
        SPUtils.getInstance().put("agree", true);
        SPUtils.getInstance().put("key_guide", true);
        CyzyApplication.getApplication().initSDK();
        SplashActivity splash = launch(SplashActivity.class);
        // Runs two seconds of the splash's delayed main-thread work, then polls until it finishes,
        // since what it waits on can answer on other threads.
        pass(Duration.ofSeconds(2));
        waitUntil(splash::isFinishing);
        // Built from the intent the splash started, so MainActivity gets the same extras as in the
        // app; the controller is returned so tests can pause, resume or recreate it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        idle();
        return main;
    }

    static Fragment discoverTab(MainActivity main) {
        click(main.findViewById(R.id.but_main_dis));
        return SchoolFinderTest.shown(main);
    }

    static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recyclerView);
    }

    @SuppressWarnings("unchecked")
    static int rows(RecyclerView list) {
        // Counts the adapter's data rather than laid-out children, so rows scrolled out of view
        // count too, and the empty placeholder row counts as 0.
        return ((BaseRecyclerViewAdapter<DynamicRes>) list.getAdapter()).getData().size();
    }

    /** The row showing the post with this text, brought into view. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, String content) {
        // Looks the post up in the adapter data rather than in the views, so the post only has to
        // be loaded, not visible.
        BaseRecyclerViewAdapter<DynamicRes> adapter = (BaseRecyclerViewAdapter<DynamicRes>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getItem(i).getContent().equals(content)) {
                // Scrolling and idling first makes RecyclerView lay the row out;
                // findViewHolderForAdapterPosition returns null for a position that is not laid
                // out. A row view can be rebound to another post later, so callers look it up
                // again for each step.
                list.scrollToPosition(i);
                idle();
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no post " + content);
    }

    static String rowText(RecyclerView list, String content, int id) {
        return ((TextView) row(list, content).findViewById(id)).getText().toString();
    }

    static DialogFragment dialog(FragmentManager fm, String tag) {
        // Callers pass the manager the dialog was shown on, which for feed dialogs is the feed
        // fragment's child manager; a missing tag fails the test with the tag named.
        DialogFragment dialog = (DialogFragment) fm.findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, dialog);
        return dialog;
    }

    static View popup() {
        // The latest popup opened anywhere in the application, so it is read right after the click
        // that opened it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    static int image(View view) {
        // Robolectric records the resource a drawable was created from, which lets tests compare
        // an icon with R.mipmap and R.drawable ids.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /**
     * Texts of seeded posts, used to find their rows; the tests expect both to have the same
     * author, customer 5.
     */
    static final String FUDAN = "复旦的秋天，银杏叶黄了";
    static final String CHOICE = "高考志愿填报，城市和学校哪个更重要";

    @Test
    public void aRecreatedMainScreenShowsOneTab() {
        signIn("13800000001");
        ActivityController<MainActivity> main = startMain();
        // Counts the container's visible children after recreation, so a tab restored from saved
        // state next to a newly added one would count 2.
        main.recreate();
        idle();
        ViewGroup frame = main.get().findViewById(R.id.main_fragment);
        long shown = IntStream.range(0, frame.getChildCount()).filter(i -> frame.getChildAt(i).getVisibility() == View.VISIBLE).count();
        assertEquals(1, shown);
        // The new wish tab's schools arrive before the test ends.
        RecyclerView schools = list(main.get().getSupportFragmentManager().findFragmentByTag("tab0"));
        waitUntil(() -> rows(schools) > 0);
    }

    @Test
    public void seniorFeedPagesInAndLikesAndFollows() {
        LoginRes me = signIn("13800000001");
        MainActivity main = startMain().get();
        Fragment tab = discoverTab(main);
        assertTrue(tab instanceof TabDiscoverFragment);
        Fragment feed = tab.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = list(feed);
        // row() only finds posts already in the adapter, so the next page is loaded before looking
        // for CHOICE and FUDAN.
        waitUntil(() -> rows(list) == 10);
        pull(feed.getView().findViewById(R.id.smartRefreshLayout), true);
        waitUntil(() -> rows(list) > 10);

        // Like, and take it back.
        click(row(list, CHOICE).findViewById(R.id.iv_like));
        // The counts 1 and then 0 expect CHOICE to have no likes before the test; the server check
        // reads the post as this user sees it.
        waitUntil(() -> rowText(list, CHOICE, R.id.tv_like2).equals("1"));
        assertEquals(1, serverPost(CHOICE, me.getToken()).get("isLike").getAsInt());
        // The like icon must switch as well as the count.
        assertEquals(R.mipmap.i_like_yes, image(row(list, CHOICE).findViewById(R.id.iv_like)));
        click(row(list, CHOICE).findViewById(R.id.iv_like));
        waitUntil(() -> rowText(list, CHOICE, R.id.tv_like2).equals("0"));
        assertEquals(0, serverPost(CHOICE, me.getToken()).get("isLike").getAsInt());

        // Follow the author: each of the author's rows shows it; unfollow after the confirmation.
        click(row(list, CHOICE).findViewById(R.id.btnFollow));
        // Following from CHOICE's row has to update FUDAN's row too, which holds only if the list
        // marks every post by that author.
        waitUntil(() -> rowText(list, FUDAN, R.id.btnFollow).equals("已关注"));
        assertEquals(1, person(5, me.getToken()).get("isFollow").getAsInt());
        click(row(list, FUDAN).findViewById(R.id.btnFollow));
        // Unfollowing asks first through the dialog tagged hint; its btnCancel button is the one
        // that goes on to unfollow.
        DialogFragment confirm = dialog(feed.getChildFragmentManager(), "hint");
        assertTrue(text(confirm.getView()).contains("确定不再关注Ta ？"));
        click(confirm.getView().findViewById(R.id.btnCancel));
        waitUntil(() -> rowText(list, CHOICE, R.id.btnFollow).equals("+关注"));
        assertEquals(0, person(5, me.getToken()).get("isFollow").getAsInt());
    }

    static final String LIBRARY = "开学第一周，图书馆占座攻略分享给大家";

    @Test
    public void seniorCommentsRepliesAndDeletesOwnCommentsAndPosts() {
        LoginRes me = signIn("13800000001");
        String mine = "宿舍整理好了，欢迎学弟学妹来参观";
        // Published through the server before the app starts, so the first feed load already holds
        // it as this user's own post.
        call("publishDynamic2", "content=" + mine + "&state=2", me.getToken());
        MainActivity main = startMain().get();
        Fragment feed = discoverTab(main).getChildFragmentManager().getFragments().get(0);
        RecyclerView list = list(feed);
        waitUntil(() -> rows(list) == 10);
        pull(feed.getView().findViewById(R.id.smartRefreshLayout), true);
        waitUntil(() -> rows(list) > 10);

        // A comment on the post.
        click(row(list, CHOICE).findViewById(R.id.iv_comment));
        DialogFragment add = dialog(feed.getChildFragmentManager(), "addComment");
        assertEquals("说点什么吧~", ((TextView) add.getView().findViewById(R.id.et_content)).getHint().toString());
        type(add.getView().findViewById(R.id.et_content), "城市更重要");
        click(add.getView().findViewById(R.id.btnConfirm));
        // The new comment appears under the row with the commenter's display name, and the toast
        // reads OK.
        waitUntil(() -> text(row(list, CHOICE)).contains("林学长: 城市更重要"));
        assertEquals("OK", toast());
        // This row's tv_like is expected to read 1 once the comment is added.
        assertEquals("1", rowText(list, CHOICE, R.id.tv_like));

        // A reply to another's comment (the list reloaded its first page).
        waitUntil(() -> rows(list) == 10);
        pull(feed.getView().findViewById(R.id.smartRefreshLayout), true);
        waitUntil(() -> rows(list) > 10);
        // The first comment under LIBRARY is another user's; tapping it opens the add dialog in
        // reply mode, as the hint shows.
        RecyclerView comments = row(list, LIBRARY).findViewById(R.id.rv_ping);
        click(comments.getChildAt(0));
        add = dialog(feed.getChildFragmentManager(), "addComment");
        assertEquals("回复:陈学姐", ((TextView) add.getView().findViewById(R.id.et_content)).getHint().toString());
        type(add.getView().findViewById(R.id.et_content), "谢谢支持");
        click(add.getView().findViewById(R.id.btnConfirm));
        // Waits for the server to count two comments before reloading, because the list shows the
        // reply only after fetching again.
        waitUntil(() -> serverPost(LIBRARY, me.getToken()).getAsJsonArray("commentList").size() == 2);
        waitUntil(() -> rows(list) == 10);
        pull(feed.getView().findViewById(R.id.smartRefreshLayout), true);
        waitUntil(() -> rows(list) > 10);
        assertTrue(text(row(list, LIBRARY)).contains("林学长 回复 陈学姐 谢谢支持"));

        // Tapping one's own comment deletes it.
        click(((RecyclerView) row(list, CHOICE).findViewById(R.id.rv_ping)).getChildAt(0));
        click(dialog(feed.getChildFragmentManager(), "delCommentDialogFragment").getView().findViewById(R.id.delTis));
        waitUntil(() -> !text(row(list, CHOICE)).contains("城市更重要"));
        // The server then lists no comments on CHOICE, which holds only if it had none before this
        // test.
        assertEquals(0, serverPost(CHOICE, me.getToken()).getAsJsonArray("commentList").size());

        // Only one's own posts have the menu; deleting removes the row and the post.
        assertEquals(View.GONE, row(list, CHOICE).findViewById(R.id.icMore).getVisibility());
        // The menu on the post published at the start holds tvDel, which deletes it.
        click(row(list, mine).findViewById(R.id.icMore));
        click(popup().findViewById(R.id.tvDel));
        waitUntil(() -> serverPost(mine, me.getToken()) == null);
        // text(list) covers only laid-out rows, so this checks what is on screen once the server
        // no longer has the post.
        assertFalse(text(list).contains(mine));
    }

    @Test
    public void commentsOnOnesPostsShowTheDotAndTheMessageList() {
        LoginRes other = signIn("13800000003");
        // Another account comments on post 5, which the test expects to belong to the account
        // signed in next, so that account has an unread comment.
        call("addComment", "dynamicId=5&content=学长讲得很清楚", other.getToken());
        signIn("13800000001");
        ActivityController<MainActivity> controller = startMain();
        View tab = discoverTab(controller.get()).getView();
        waitUntil(() -> tab.findViewById(R.id.ivRedTip).getVisibility() == View.VISIBLE);

        click(tab.findViewById(R.id.ivTip));
        // Tapping the tip hides the main screen's red dot on the discover button at once;
        // but_main_dis_img_red is a static view field on MainActivity.
        assertEquals(View.GONE, MainActivity.but_main_dis_img_red.getVisibility());
        MessageListActivity messages = next(controller.get(), MessageListActivity.class);
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        waitUntil(() -> text(list).contains("学长讲得很清楚"));
        assertTrue(text(list).contains("陈学姐"));
        // Each message shows the commenter and the text of the post that was commented on.
        assertTrue(text(list).contains("大一选课建议：先打好数学基础"));

        // Back on the tab, the messages are read.
        click(messages.findViewById(R.id.btnBack));
        // The tab's dot is expected to clear once the main screen resumes after the messages were
        // opened.
        controller.pause().resume();
        waitUntil(() -> tab.findViewById(R.id.ivRedTip).getVisibility() == View.GONE);
    }

    static Fragment page(Fragment tab, int index) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            // Pages are told apart by their param0 argument, not by their place in the manager's
            // list; a child fragment without arguments would throw here.
            if (f.getArguments().getInt("param0") == index) return f;
        }
        throw new AssertionError("no page " + index);
    }

    @Test
    public void studentFeedsLikeFollowAndCollectSeniors() {
        // A fresh account, so the discover tab is the student one with its pager, and its likes,
        // follows and wishes start empty.
        LoginRes me = newStudent("13970000001");
        MainActivity main = startMain().get();
        Fragment tab = discoverTab(main);
        assertTrue(tab instanceof TabStudentFragment);
        ViewPager pager = tab.getView().findViewById(R.id.viewPager);
        // The pager opens on page 1, which is the list checked first.
        assertEquals(1, pager.getCurrentItem());
        Fragment recommend = page(tab, 1);
        RecyclerView list = list(recommend);
        waitUntil(() -> rows(list) == 10);
        pull(recommend.getView().findViewById(R.id.smartRefreshLayout), true);
        waitUntil(() -> rows(list) > 10);

        // The like check is relative to the count shown before the click, since other accounts may
        // have liked FUDAN already.
        int likes = Integer.parseInt(rowText(list, FUDAN, R.id.tv_like2));
        click(row(list, FUDAN).findViewById(R.id.iv_like));
        waitUntil(() -> rowText(list, FUDAN, R.id.tv_like2).equals(String.valueOf(likes + 1)));
        assertEquals(1, serverPost(FUDAN, me.getToken()).get("isLike").getAsInt());

        // Following shows the senior's posts on the follow page, where one can unfollow.
        click(row(list, FUDAN).findViewById(R.id.btnFollow));
        // Following from FUDAN updates CHOICE's row, relying on both having author 5.
        waitUntil(() -> rowText(list, CHOICE, R.id.btnFollow).equals("已关注"));
        pager.setCurrentItem(0);
        idle();
        Fragment follow = page(tab, 0);
        RecyclerView followed = list(follow);
        // At least three posts of the followed author are expected, and every row of page 0 must
        // carry that author's name.
        waitUntil(() -> rows(followed) >= 3);
        for (int i = 0; i < rows(followed); i++) {
            assertEquals("吴学长", ((DynamicRes) ((BaseRecyclerViewAdapter<?>) followed.getAdapter()).getItem(i)).getName());
        }
        click(row(followed, FUDAN).findViewById(R.id.btnFollow));
        // The same hint dialog confirms the unfollow, this time on page 0's own child manager.
        click(dialog(follow.getChildFragmentManager(), "hint").getView().findViewById(R.id.btnCancel));
        waitUntil(() -> rowText(followed, FUDAN, R.id.btnFollow).equals("+关注"));
        assertEquals(0, person(5, me.getToken()).get("isFollow").getAsInt());

        // Collecting a senior into a wish, and taking it back.
        pager.setCurrentItem(1);
        idle();
        // Back on page 1 the list holds ten rows again, and row() needs CHOICE among them.
        waitUntil(() -> rows(list) == 10);
        click(row(list, CHOICE).findViewById(R.id.iv_collect));
        // Polled because the wish dialog appears only after the click's work finishes.
        waitUntil(() -> recommend.getChildFragmentManager().findFragmentByTag("findCollectionDialogFragment") != null);
        View wishes = dialog(recommend.getChildFragmentManager(), "findCollectionDialogFragment").getView();
        RecyclerView indexes = wishes.findViewById(R.id.find_collect_rv);
        assertTrue(text(indexes).contains("第二志愿"));
        // Picks the second wish and confirms with find_collect_sure; the row's icon then switches
        // and the server marks the senior as a wish.
        click(indexes.getChildAt(1));
        click(wishes.findViewById(R.id.find_collect_sure));
        waitUntil(() -> image(row(list, CHOICE).findViewById(R.id.iv_collect)) == R.mipmap.i_like2_yes);
        assertEquals("恭喜你又收藏了一名学长", toast());
        assertEquals(1, person(5, me.getToken()).get("isWish").getAsInt());
        // Clicking the collect icon again removes the wish, and the icon goes back to i_like2_no.
        click(row(list, CHOICE).findViewById(R.id.iv_collect));
        waitUntil(() -> image(row(list, CHOICE).findViewById(R.id.iv_collect)) == R.mipmap.i_like2_no);
        assertEquals(0, person(5, me.getToken()).get("isWish").getAsInt());
    }

    /** A user's profile, opened as the feeds open it. */
    static PersonalHomeActivity profile(int id) {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), PersonalHomeActivity.class);
        // param0 carries the customer id, as in the intents the feeds start.
        PersonalHomeActivity home = Robolectric.buildActivity(PersonalHomeActivity.class, intent.putExtra("param0", id)).setup().get();
        // tvName shows its default text until the profile reply is bound, so waiting for a change
        // means the data arrived.
        waitUntil(() -> !((TextView) home.findViewById(R.id.tvName)).getText().toString().equals("名字"));
        return home;
    }

    @Test
    public void aSeniorsCircleAndOnesOwnPostsListOnlyTheirPosts() {
        LoginRes me = newStudent("13970000002");
        PersonalHomeActivity home = profile(3);
        click(home.findViewById(R.id.ivHead));
        FindListActivity circle = next(home, FindListActivity.class);
        assertEquals("学长圈", ((TextView) circle.findViewById(R.id.toolBarTitle)).getText().toString());
        RecyclerView list = circle.findViewById(R.id.recyclerView);
        // Each post in the circle must belong to customer 3, the profile it was opened from.
        waitUntil(() -> rows(list) >= 3);
        for (int i = 0; i < rows(list); i++) {
            assertEquals(3, ((DynamicRes) ((BaseRecyclerViewAdapter<?>) list.getAdapter()).getItem(i)).getCustomerId());
        }
        // Following from inside the circle; the server then reports customer 3 as followed by this
        // account.
        click(row(list, "医学生的一天：早八到晚十，充实又快乐").findViewById(R.id.btnFollow));
        waitUntil(() -> rowText(list, "医学生的一天：早八到晚十，充实又快乐", R.id.btnFollow).equals("已关注"));
        assertEquals(1, person(3, me.getToken()).get("isFollow").getAsInt());

        // A senior's own posts, from the avatar on the discover tab.
        LoginRes senior = signIn("13800000004");
        MainActivity main = startMain().get();
        click(discoverTab(main).getView().findViewById(R.id.ivHead));
        SeniorDynamicListActivity own = next(main, SeniorDynamicListActivity.class);
        RecyclerView posts = own.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(posts) >= 3);
        for (int i = 0; i < rows(posts); i++) {
            // Each post in one's own list is marked with getIsMyself equal to 1.
            assertEquals(1, ((DynamicRes) ((BaseRecyclerViewAdapter<?>) posts.getAdapter()).getItem(i)).getIsMyself());
        }
        String lecture = "经济学院的讲座真的很精彩，推荐大家多去听";
        // Read before the click, so the like check is relative to what was shown.
        int likes = Integer.parseInt(rowText(posts, lecture, R.id.tv_like2));
        click(row(posts, lecture).findViewById(R.id.iv_like));
        waitUntil(() -> rowText(posts, lecture, R.id.tv_like2).equals(String.valueOf(likes + 1)));
        assertEquals(1, serverPost(lecture, senior.getToken()).get("isLike").getAsInt());
    }

    static java.util.Set<Integer> authors(RecyclerView list) {
        java.util.Set<Integer> ids = new java.util.HashSet<>();
        // Walks the adapter data, so authors of rows that are not laid out count too.
        for (Object post : ((BaseRecyclerViewAdapter<?>) list.getAdapter()).getData()) {
            ids.add(((DynamicRes) post).getCustomerId());
        }
        return ids;
    }

    @Test
    public void aProfileFollowsCollectsShieldsReportsAndChats() {
        LoginRes me = newStudent("13970000003");
        ActivityController<MainActivity> controller = startMain();
        Fragment recommend = page(discoverTab(controller.get()), 1);
        RecyclerView list = list(recommend);
        waitUntil(() -> rows(list) == 10);
        click(row(list, "临床实习轮转的第一站：内科").findViewById(R.id.ivHead));
        PersonalHomeActivity home = next(controller.get(), PersonalHomeActivity.class);
        waitUntil(() -> text(home.findViewById(R.id.tvName)).contains("陈学姐"));
        // The text of the whole window, so each profile field is checked as the user sees it.
        String shown = text(home.getWindow().getDecorView());
        for (String line : new String[]{"学校：北京大学", "专业：医学", "来自：广东", "地区：北京市", "入学时间：2020", "年级：4"}) {
            assertTrue(line, shown.contains(line));
        }

        // Read from the server before following, so the shown and stored fan counts can both be
        // checked as one more.
        int fans = person(3, me.getToken()).get("fansCount").getAsInt();
        click(home.findViewById(R.id.btnFollow));
        waitUntil(() -> ((TextView) home.findViewById(R.id.btnFollow)).getText().toString().equals("已关注"));
        assertEquals("真棒,你又关注了一名学长！", toast());
        assertEquals(String.valueOf(fans + 1), ((TextView) home.findViewById(R.id.tvFanCount)).getText().toString());
        assertEquals(fans + 1, person(3, me.getToken()).get("fansCount").getAsInt());

        click(home.findViewById(R.id.tvLove));
        waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("collectWish") != null);
        View wishes = dialog(home.getSupportFragmentManager(), "collectWish").getView();
        // Picks the first wish in the collectWish dialog and confirms; the button then reads 已收藏
        // and the server marks the senior as a wish.
        click(((RecyclerView) wishes.findViewById(R.id.recyclerView)).getChildAt(0));
        click(wishes.findViewById(R.id.btnConfirm));
        waitUntil(() -> ((TextView) home.findViewById(R.id.tvLove)).getText().toString().equals("已收藏"));
        assertEquals(1, person(3, me.getToken()).get("isWish").getAsInt());

        // Shielding hides the senior's posts from the feeds; the menu then lifts it.
        click(home.findViewById(R.id.toolBarMore));
        assertEquals("屏蔽", ((TextView) popup().findViewById(R.id.tvDel)).getText().toString());
        click(popup().findViewById(R.id.tvDel));
        waitUntil(() -> person(3, me.getToken()).get("isShield").getAsInt() == 1);
        // Pausing and resuming the main screen is expected to reload the feed without the shielded
        // author's posts.
        controller.pause().resume();
        waitUntil(() -> !authors(list).contains(3));
        PersonalHomeViewModel model = new ViewModelProvider(home).get(PersonalHomeViewModel.class);
        // Waits until the profile's own data reports the shield, so the menu opened next offers to
        // lift it.
        waitUntil(() -> model.getPersonInfoData().getValue().isShield() == 1);
        click(home.findViewById(R.id.toolBarMore));
        assertEquals("取消屏蔽", ((TextView) popup().findViewById(R.id.tvDel)).getText().toString());
        click(popup().findViewById(R.id.tvDel));
        waitUntil(() -> person(3, me.getToken()).get("isShield").getAsInt() == 0);

        click(home.findViewById(R.id.toolBarMore));
        click(popup().findViewById(R.id.tvEdit));
        // The report screen receives the customer id as the int param0, and the chat receives it
        // as the string targetId.
        assertEquals(3, next(home, ReportActivity.class).getIntent().getIntExtra("param0", 0));
        click(home.findViewById(R.id.btnSendMsg));
        assertEquals("3", next(home, MyConversationActivity.class).getIntent().getStringExtra("targetId"));

        // The senior's knowledge columns.
        waitUntil(() -> text(home.findViewById(R.id.slidingTabLayout)).contains("医学备考"));
    }

    static int unlocksLeft(String token) {
        // Unlocks left come from studentUnlockSize in this account's own info.
        return data(call("myInfo", "", token)).getAsJsonObject("data").get("studentUnlockSize").getAsInt();
    }

    static void unlock(PersonalHomeActivity home) {
        // Tapping unlock asks first in the dialog tagged lock; btnOK confirms.
        click(home.findViewById(R.id.btnUnLock));
        click(dialog(home.getSupportFragmentManager(), "lock").getView().findViewById(R.id.btnOK));
    }

    @Test
    public void unlockingASeniorSpendsAnUnlock() {
        LoginRes me = signIn("13800000002");
        // This account has unlocks to spend, so confirming leads to the locksuccess dialog and the
        // count drops by one.
        int unlocks = unlocksLeft(me.getToken());
        startMain();
        PersonalHomeActivity home = profile(4);
        assertEquals(View.VISIBLE, home.findViewById(R.id.clLock).getVisibility());
        unlock(home);
        waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("locksuccess") != null);
        assertEquals(View.GONE, home.findViewById(R.id.clLock).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.llLock).getVisibility());
        assertEquals(1, person(4, me.getToken()).get("isLock").getAsInt());
        assertEquals(unlocks - 1, unlocksLeft(me.getToken()));
    }

    /** The user's orders the server holds: payType:productId:paid. */
    static List<String> orders(LoginRes me) {
        List<String> orders = new ArrayList<>();
        for (JsonElement e : GsonUtils.fromJson(standin.Social.orders(), JsonArray.class)) {
            JsonObject order = e.getAsJsonObject();
            // Compared as strings, since the order's customerId is read with getAsString against
            // the id kept in LoginRes.
            if (order.get("customerId").getAsString().equals(me.getCustomerId())) {
                orders.add(order.get("payType").getAsInt() + ":" + order.get("productId").getAsInt() + ":" + order.get("paid").getAsBoolean());
            }
        }
        return orders;
    }

    @Test
    public void withoutUnlocksAPackageIsOrderedButLeftUnpaid() {
        // A fresh account has no unlocks, so confirming an unlock leads to the charge dialog and
        // then to payment.
        LoginRes me = newStudent("13970000004");
        startMain();
        PersonalHomeActivity home = profile(5);
        FragmentManager fm = home.getSupportFragmentManager();
        // Orders once per pay way, so two unpaid orders are left, one for each pay type.
        for (int way : new int[]{R.id.llWeChat, R.id.llAli}) {
            unlock(home);
            waitUntil(() -> fm.findFragmentByTag("charge") != null);
            click(dialog(fm, "charge").getView().findViewById(R.id.btnOK));
            View pay = dialog(fm, "payDialogFragment").getView();
            click(pay.findViewById(R.id.btnOk));
            // Confirming before a package is chosen only shows this toast.
            assertEquals("请选择套餐", toast());
            click(pay.findViewById(R.id.set_meal_choose));
            waitUntil(() -> fm.findFragmentByTag("chooseSetMealDialogFragment") != null
                    && text(dialog(fm, "chooseSetMealDialogFragment").getView()).contains("季度套餐"));
            RecyclerView meals = dialog(fm, "chooseSetMealDialogFragment").getView().findViewById(R.id.choose_setMeal_rv);
            // Takes the second package in the list; the payment dialog then shows its name.
            click(meals.getChildAt(1));
            View chosen = dialog(fm, "payDialogFragment").getView();
            assertEquals("季度套餐", ((TextView) chosen.findViewById(R.id.set_meal_choose)).getText().toString());
            click(chosen.findViewById(way));
            click(chosen.findViewById(R.id.btnOk));
            // The pay type as the order records it, 1 for WeChat and 2 otherwise; the chosen
            // package is expected to be ordered as product 2.
            int payType = way == R.id.llWeChat ? 1 : 2;
            waitUntil(() -> orders(me).contains(payType + ":2:false"));
        }
        // No WeChat app answers; Alipay answers that the payment failed.
        waitUntil(() -> "系统繁忙，请稍后再试".equals(toast()));
        // The profile stays open after the payment fails, the orders stay unpaid, and the senior
        // stays locked.
        assertFalse(home.isFinishing());
        assertEquals(Arrays.asList("1:2:false", "2:2:false"), orders(me));
        assertEquals(0, person(5, me.getToken()).get("isLock").getAsInt());
    }

    /** Whether the view shows a picture Glide loaded (neither the placeholder nor the error picture). */
    static boolean loaded(View view) {
        android.graphics.drawable.Drawable picture = ((ImageView) view).getDrawable();
        // The instanceof check comes first, so a view whose drawable is not a bitmap, or is
        // missing, returns false instead of failing in image().
        return picture instanceof android.graphics.drawable.BitmapDrawable && image(view) != R.drawable.ic_default_placeholder
                && image(view) != R.drawable.photo_nomal && image(view) != R.drawable.ic_placeholder;
    }

    @Test
    public void knowingASeniorShowsTheStudentCardAndTranscript() {
        newStudent("13970000005");
        startMain();
        PersonalHomeActivity home = profile(1);
        click(home.findViewById(R.id.btnLearn));
        KnowHimActivity know = next(home, KnowHimActivity.class);
        assertTrue(text(know.getWindow().getDecorView()).contains("了解TA"));

        click(know.findViewById(R.id.studentCard));
        StudentCardActivity card = next(know, StudentCardActivity.class);
        // Both card pictures have to be real Glide loads, not placeholders.
        waitUntil(() -> loaded(card.findViewById(R.id.ivStudentCard1)) && loaded(card.findViewById(R.id.ivStudentCard2)));

        click(know.findViewById(R.id.achievement));
        // The transcript is opened from the same KnowHimActivity; next() reads the latest start it
        // requested.
        ExamTranscriptActivity transcript = next(know, ExamTranscriptActivity.class);
        waitUntil(() -> text(transcript.findViewById(R.id.tvNickeName)).contains("林一鸣"));
        // Without a description the transcript shows this default text.
        assertEquals("学长什么也没说~", ((TextView) transcript.findViewById(R.id.tvDesc)).getText().toString());
        waitUntil(() -> loaded(transcript.findViewById(R.id.ivReport1)));

        // A senior without card pictures: the card shows the missing picture.
        PersonalHomeActivity other = profile(21);
        click(other.findViewById(R.id.btnLearn));
        KnowHimActivity knowOther = next(other, KnowHimActivity.class);
        click(knowOther.findViewById(R.id.studentCard));
        ImageView missing = next(knowOther, StudentCardActivity.class).findViewById(R.id.ivStudentCard1);
        // Waits for a drawable first, since image() needs one; photo_nomal is what the card shows
        // when no picture exists.
        waitUntil(() -> missing.getDrawable() != null && image(missing) == R.drawable.photo_nomal);
    }

    @Test
    public void aCommentNeedsTextAndOnesOwnCommentsAreNoNews() {
        LoginRes me = signIn("13800000004");
        // The unread count is read before, so commenting on one's own post can be checked to leave
        // it unchanged.
        int news = data(call("unRead", "", me.getToken())).getAsJsonObject("data").get("isReadNum").getAsInt();
        MainActivity main = startMain().get();
        Fragment feed = discoverTab(main).getChildFragmentManager().getFragments().get(0);
        RecyclerView list = list(feed);
        waitUntil(() -> rows(list) == 10);
        String own = "金融和经济学怎么选？欢迎来问";

        click(row(list, own).findViewById(R.id.iv_comment));
        // Confirming with no text is refused with a toast, and the server gets no comment.
        click(dialog(feed.getChildFragmentManager(), "addComment").getView().findViewById(R.id.btnConfirm));
        waitUntil(() -> "请输入评论内容".equals(toast()));
        assertEquals(0, serverPost(own, me.getToken()).getAsJsonArray("commentList").size());

        click(row(list, own).findViewById(R.id.iv_comment));
        View add = dialog(feed.getChildFragmentManager(), "addComment").getView();
        type(add.findViewById(R.id.et_content), "欢迎提问");
        click(add.findViewById(R.id.btnConfirm));
        // A second try with text adds the comment under one's own post, with the author's display
        // name.
        waitUntil(() -> text(row(list, own)).contains("周学长: 欢迎提问"));
        assertEquals(news, data(call("unRead", "", me.getToken())).getAsJsonObject("data").get("isReadNum").getAsInt());
    }
}
