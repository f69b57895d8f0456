/*
 * Drives the app's messaging screens under Robolectric while calling the test server directly, so
 * one test can act as both sides of a chat. Messages are sent as another user through the im/
 * endpoints, using that user's IM token from a fresh login. The test then signs in as the student
 * or a senior, starts the main screen and walks the conversation list, chat, search, history and
 * settings screens with AppTest's click, next and waitUntil helpers. Server state is checked
 * through personInfo and im/messages or im/conversation. Texts carry a suffix from unique, so a
 * row matched by text belongs to this run.
 */
package com.valbevo.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kaelli.niceratingbar.NiceRatingBar;
import com.valbevo.lib.conversation.ui.activity.MsgCommentActivity;
import com.valbevo.lib.conversation.ui.activity.MyConversationActivity;
import com.valbevo.lib.conversation.ui.activity.MyImSettingActivity;
import com.valbevo.lib.conversation.ui.activity.MySearchActivity;
import com.valbevo.lib.conversation.ui.activity.SearchChatHistoryActivity;
import com.valbevo.lib.conversation.ui.activity.SearchDateActivity;
import com.valbevo.lib.conversation.ui.activity.SearchImageVideoActivity;
import com.valbevo.lib.discover.PersonalHomeActivity;
import com.valbevo.lib.entity.LoginRes;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.main.ui.MainActivity;
import com.valbevo.lib.me.ui.ReportActivity;
import com.valbevo.lib.me.ui.UpdateNameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Calendar;

/** Messages: the conversation list, a chat, searching chats, chat history, chat settings and rating a senior. */
public class MessagesTest extends AppTest {
    /** 孙学长 (a senior), 小孙同学 (a student, who calls him 孙老师) and 钱学姐 (a senior). */
    static final String SUN = "13800000031", STUDENT = "13800000032", QIAN = "13800000033";

    /**
     * Counter shared by every unique call in the JVM, so two calls that read the same nanoTime
     * still give different texts.
     */
    private static int unique;

    /**
     * Appends a space, the last five digits of nanoTime and the counter. For example, "高数" at a
     * nanoTime ending in 12345 with the counter at 0 gives "高数 123450", and the next call ends in
     * a different counter value.
     */
    static String unique(String text) {
        return text + " " + (System.nanoTime() % 100000) + (unique++);
    }

    /** The IM token of a user signed in on their own phone (for speaking as the other side). */
    static String imToken(String phone) {
        // Logs in with the phone and the digest of "123456" and takes the RongYun token from the
        // reply's data. Each call is a new login, so tests that need the token twice keep it in a
        // variable.
        return GsonUtils.fromJson(call("login", "phone=" + phone + "&pwd=" + md5("123456"), ""), Reply.class).data.getRongYunToken();
    }

    /**
     * The token goes first in the form and the caller's form is appended unchanged, so the caller
     * must URL-encode free text, as send does. The session-token argument of call is empty because
     * the IM token travels in the form.
     */
    static JsonObject im(String name, String imToken, String form) {
        return GsonUtils.fromJson(call("im/" + name, "imToken=" + imToken + "&" + form, ""), JsonObject.class);
    }

    /** Sends as the other side through the IM server: the reply ({code, msg, data}). */
    static JsonObject send(String fromPhone, int to, String objectName, String content) {
        // The content is encoded as UTF-8 because it is Chinese text or a URL with its own ':' and
        // '/' characters.
        return im("send", imToken(fromPhone), "targetId=" + to + "&objectName=" + objectName + "&content="
                + URLEncoder.encode(content, StandardCharsets.UTF_8));
    }

    /** The message with this text as the server holds it for the token's user, or null. */
    static JsonObject held(String imToken, int partner, String content) {
        // Asks for at most 100 messages with the partner and returns the first whose content
        // equals the text exactly. An older message beyond those 100 gives null, so callers that
        // chain get on the result rely on the message being recent.
        for (JsonElement e : im("messages", imToken, "targetId=" + partner + "&count=100").getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("content").getAsString().equals(content)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * The profile as the token's user sees it; tests read the per-viewer flags isBlacklist,
     * isFollow and isWish and remarksName from its data.
     */
    static JsonObject person(int id, String token) {
        return GsonUtils.fromJson(call("personInfo", "customerId=" + id, token), JsonObject.class).getAsJsonObject("data");
    }

    /** The app's start signed in (agreed before): the splash connects the IM and opens the main screen. */
    static MainActivity startMain(String phone) {
        // signIn stores the login that the started app picks up.
        LoginRes me = signIn(phone);
        // For the student only, customer 31 gets the remark 孙老师, which is why the student's chat
        // and list expect that name rather than 孙学长.
        if (phone.equals(STUDENT)) call("updateRemarkname", "name=孙老师&customerId=31", me.getToken());
        // Hands over to DiscoverTest's start of the app and returns the created main activity.
        return DiscoverTest.startMain().get();
    }

    /** The messages tab's conversation list. */
    static RecyclerView conversations(MainActivity main) {
        // Switches to the messages tab first; the list is then the first child of the con_fragment
        // container inside whichever fragment the main screen shows.
        click(main.findViewById(R.id.but_main_msg));
        // Returns that first child cast to a RecyclerView.
        return (RecyclerView) ((ViewGroup) SchoolFinderTest.shown(main).getView().findViewById(R.id.con_fragment)).getChildAt(0);
    }

    /**
     * Only children currently laid out are searched, so a row scrolled off screen is not found.
     */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // Throws instead of returning null; inside waitUntil it must come after a check that the
        // text is already listed.
        throw new AssertionError("no row " + text);
    }

    /** The chat's message list. */
    static RecyclerView messages(Activity chat) {
        // The chat's message list is the first child of the first child of the container view.
        return (RecyclerView) ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.container)).getChildAt(0)).getChildAt(0);
    }

    /** The sent/read mark under the message with this text. */
    static String mark(Activity chat, String content) {
        // Looks up the row by its text, so the message must already be shown, or row throws.
        TextView mark = row(messages(chat), content).findViewById(R.id.tv_read_receipt);
        // A hidden mark reads as an empty string, so "" means the message carries no sent or read
        // state.
        return mark.getVisibility() == View.VISIBLE ? mark.getText().toString() : "";
    }

    static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int icon(TextView view) {
        // Index 2 is the right-hand drawable, in left, top, right, bottom order. Robolectric's
        // shadow reports the resource it was made from, so the switches are compared with R.mipmap
        // ids.
        return shadowOf(view.getCompoundDrawables()[2]).getCreatedFromResId();
    }

    static DialogFragment dialog(FragmentActivity activity, String tag) {
        // Dialogs are added asynchronously, so the tag is awaited before the cast.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Opens a screen with the intent the app builds for it. */
    static <T extends Activity> T open(Class<T> type, String key, Object value) {
        // Builds the same explicit intent the app would send to the screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // An Integer becomes an int extra; any other value is cast to String, so another type
        // throws ClassCastException.
        if (value instanceof Integer) intent.putExtra(key, (int) value);
        else intent.putExtra(key, (String) value);
        // setup runs the activity through create, start and resume before it is returned.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Lets work the screen posted while starting run before the caller inspects it.
        idle();
        return activity;
    }

    @Test
    public void theMessagesTabListsChatsWithTheServersNamesAndOpensChatAndSettings() {
        String text = unique("周末可以聊聊志愿");
        // Sent before the app starts, so the first load of the list already holds the message.
        send(SUN, 32, "RC:TxtMsg", text);
        MainActivity main = startMain(STUDENT);
        RecyclerView list = conversations(main);
        // The name is the remark the student gave him, from queryCustomer.
        waitUntil(() -> text(list).contains("孙老师\n" + text));

        // Tapping the row body opens the chat with the sender's id as targetId.
        click(row(list, text));
        MyConversationActivity chat = next(main, MyConversationActivity.class);
        assertEquals("31", chat.getIntent().getStringExtra("targetId"));
        // Tapping the avatar in the same row opens the settings, which show the server's name, not
        // the remark.
        click(row(list, text).findViewById(R.id.imageView));
        MyImSettingActivity settings = next(main, MyImSettingActivity.class);
        waitUntil(() -> shown(settings, R.id.text_im_setting_name).equals("孙学长"));
    }

    @Test
    public void aChatFromAProfileShowsBothSidesWithTheSentAndReadState() {
        String theirs = unique("学弟你好");
        String sunIm = imToken(SUN);
        // Unlike send, no objectName is given here, so the server's default type is used.
        im("send", sunIm, "targetId=32&content=" + URLEncoder.encode(theirs, StandardCharsets.UTF_8));
        startMain(STUDENT);
        // param0 carries the profile's customer id as an int, as the profile screen expects.
        PersonalHomeActivity home = open(PersonalHomeActivity.class, "param0", 31);
        waitUntil(() -> shown(home, R.id.tvName).equals("孙学长"));
        click(home.findViewById(R.id.btnSendMsg));
        MyConversationActivity chat = next(home, MyConversationActivity.class);
        waitUntil(() -> shown(chat, R.id.tvName).equals("孙老师") && text(messages(chat)).contains(theirs));
        // Shown to the student, it is read on the server.
        waitUntil(() -> held(sunIm, 32, theirs).get("sentStatus").getAsString().equals("READ"));

        String mine = unique("学长好，想请教选专业");
        type(chat.findViewById(R.id.edit_btn), mine);
        click(chat.findViewById(R.id.input_panel_send_btn));
        waitUntil(() -> text(messages(chat)).contains(mine));
        // Right after sending, the mark reads 送达 (delivered) because the other side has not read
        // it.
        assertEquals("送达", mark(chat, mine));
        // The input box is cleared once the message is sent.
        assertEquals("", shown(chat, R.id.edit_btn));
        JsonObject received = held(sunIm, 32, mine);
        // On his side the same message is stored as received.
        assertEquals("RECEIVE", received.get("direction").getAsString());

        // He reads it on his phone; the chat opened again shows it read.
        im("read", sunIm, "targetId=32&lastMessageId=" + received.get("messageId").getAsInt());
        click(chat.findViewById(R.id.but_finish));
        // The finish button closes the chat; reopening it from the profile reloads the read state.
        assertTrue(chat.isFinishing());
        click(home.findViewById(R.id.btnSendMsg));
        MyConversationActivity again = next(home, MyConversationActivity.class);
        // The text is checked first so that mark only runs once the row exists.
        waitUntil(() -> text(messages(again)).contains(mine) && mark(again, mine).equals("已读"));
    }

    @Test
    public void searchFindsChatsByAWordAndRefusesAnEmptyOne() {
        String word = unique("高数");
        send(SUN, 32, "RC:TxtMsg", "想问问" + word + "怎么复习");
        MainActivity main = startMain(STUDENT);
        RecyclerView list = conversations(main);
        waitUntil(() -> text(list).contains("孙老师\n想问问" + word));
        click(SchoolFinderTest.shown(main).getView().findViewById(R.id.con_search));
        MySearchActivity search = next(main, MySearchActivity.class);
        RecyclerView results = search.findViewById(R.id.rv_im_source);

        // Searching with an empty box only raises the toast "search word can't be empty".
        click(search.findViewById(R.id.but_im_source));
        assertEquals("搜索词缀不能为空", toast());

        type(search.findViewById(R.id.ed_im_source), word);
        click(search.findViewById(R.id.but_im_source));
        // Exact equality: one result row, remark then the full message, each followed by a
        // newline.
        waitUntil(() -> text(results).equals("孙老师\n想问问" + word + "怎么复习\n"));

        TextView field = search.findViewById(R.id.ed_im_source);
        type(field, unique("没有这句话"));
        // Acts as the keyboard's search key, the second way a search starts.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A word that matches nothing empties the adapter, not just the visible rows.
        waitUntil(() -> results.getAdapter().getItemCount() == 0);
        type(field, word);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Counts laid-out rows; the single match must be on screen before it can be tapped.
        waitUntil(() -> results.getChildCount() == 1);
        click(results.getChildAt(0));
        MyConversationActivity chat = next(search, MyConversationActivity.class);
        assertEquals("31", chat.getIntent().getStringExtra("targetId"));
        // The chat is opened with the remark as its title.
        assertEquals("孙老师", chat.getIntent().getStringExtra("title"));
    }

    @Test
    public void chatHistoryOpensAtAPickedDayAndListsImagesAndVideos() throws Exception {
        // Six image messages and one video from 33 to 32, all pointing at the test server's
        // storage; the paging checks below rely on these counts.
        for (int i = 1; i <= 6; i++) send(QIAN, 32, "RC:ImgMsg", server.url() + "/demo-bucket/chat/photo-" + i + ".png");
        send(QIAN, 32, "RC:SightMsg", server.url() + "/demo-bucket/chat/clip.mp4");
        startMain(STUDENT);
        // The settings screen takes the partner id as a String in param0, unlike the profile's
        // int.
        MyImSettingActivity settings = open(MyImSettingActivity.class, "param0", "33");
        waitUntil(() -> shown(settings, R.id.text_im_setting_name).equals("钱学姐"));
        click(settings.findViewById(R.id.my_im_find_chat));
        SearchChatHistoryActivity history = next(settings, SearchChatHistoryActivity.class);

        // Images, five a page.
        click(history.findViewById(R.id.tvImage));
        SearchImageVideoActivity images = next(history, SearchImageVideoActivity.class);
        RecyclerView grid = images.findViewById(R.id.recyclerView);
        // The first page holds five images of the six sent.
        waitUntil(() -> grid.getAdapter().getItemCount() == 5);
        // Pulling with true loads the next page, which adds the sixth.
        pull(images.findViewById(R.id.smartRefreshLayout), true);
        waitUntil(() -> grid.getAdapter().getItemCount() == 6);
        // The play mark is hidden on image cells.
        assertEquals(View.INVISIBLE, grid.getChildAt(0).findViewById(R.id.ivPlay).getVisibility());

        click(history.findViewById(R.id.tvVideo));
        SearchImageVideoActivity videos = next(history, SearchImageVideoActivity.class);
        RecyclerView clips = videos.findViewById(R.id.recyclerView);
        // Until the page arrives, the one row is the empty view.
        waitUntil(() -> clips.getChildCount() == 1 && clips.getChildAt(0).findViewById(R.id.ivPlay) != null);
        // The play mark is shown on video cells.
        assertEquals(View.VISIBLE, clips.getChildAt(0).findViewById(R.id.ivPlay).getVisibility());

        // A day picked on the calendar opens the chat from that day's start.
        click(history.findViewById(R.id.tvDate));
        SearchDateActivity date = next(history, SearchDateActivity.class);
        CalendarView calendar = date.findViewById(R.id.calendarView);
        // Today in the default time zone, the same day the messages were sent.
        Calendar day = Calendar.getInstance();
        dayPicked(calendar, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        MyConversationActivity chat = next(date, MyConversationActivity.class);
        // Midnight of that day. set with six fields leaves the milliseconds of getInstance in
        // place, so both sides are compared in whole seconds below.
        day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        assertEquals(day.getTimeInMillis() / 1000, chat.getIntent().getLongExtra("indexTime", 0) / 1000);
        assertEquals("33", chat.getIntent().getStringExtra("targetId"));
        // At least the seven messages sent above are loaded.
        waitUntil(() -> messages(chat).getAdapter().getItemCount() >= 7);
        // The list starts at its first item, the start of the picked day, rather than scrolling to
        // the newest.
        assertEquals(0, ((LinearLayoutManager) messages(chat).getLayoutManager()).findFirstVisibleItemPosition());
    }

    /** What a tap on a day hands the screen. */
    static void dayPicked(CalendarView view, int year, int month, int day) throws Exception {
        // CalendarView hands its work to a private delegate held in mDelegate; the listener lives
        // there, not in CalendarView.
        Field delegate = CalendarView.class.getDeclaredField("mDelegate");
        delegate.setAccessible(true);
        Object d = delegate.get(view);
        // Walks from the delegate's own class up through its superclasses, because the listener
        // field may be declared in a parent.
        for (Class<?> c = d.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == CalendarView.OnDateChangeListener.class) {
                    f.setAccessible(true);
                    ((CalendarView.OnDateChangeListener) f.get(d)).onSelectedDayChange(view, year, month, day);
                    // Lets the screen's response, such as opening the chat, run before returning.
                    idle();
                    return;
                }
            }
        }
        // Reached only if no class in the chain holds such a listener.
        throw new AssertionError("no day listener");
    }

    @Test
    public void chatSettingsPinBlacklistAfterConfirmingAndSetARemark() {
        startMain(STUDENT);
        // The login stored by signIn, used for server checks as the student.
        LoginRes me = UserHelper.getLoginRes();
        MyImSettingActivity settings = open(MyImSettingActivity.class, "param0", "33");
        waitUntil(() -> shown(settings, R.id.text_im_setting_name).equals("钱学姐"));

        TextView top = settings.findViewById(R.id.my_im_top_chat_text);
        // The switch drawable is set only once the conversation state has loaded.
        waitUntil(() -> top.getCompoundDrawables()[2] != null);
        assertEquals(R.mipmap.button_false, icon(top));
        click(top);
        waitUntil(() -> icon(top) == R.mipmap.button_true);
        // The tap is saved on the IM server, not just in the icon.
        assertTrue(pinned(me, 33));
        click(top);
        waitUntil(() -> icon(top) == R.mipmap.button_false);
        assertFalse(pinned(me, 33));

        // On the black list after confirming, her messages are refused; taken off at once.
        TextView black = settings.findViewById(R.id.my_im_blacklist_text);
        click(settings.findViewById(R.id.my_im_blacklist));
        // The blacklist asks for confirmation in a dialog tagged "hint" before doing anything.
        View confirm = dialog(settings, "hint").getView();
        assertEquals("加入黑名单后您将收不到对方的消息,看不到对方的动态。", ((TextView) confirm.findViewById(R.id.tvMsg)).getText().toString());
        click(confirm.findViewById(R.id.btnOK));
        waitUntil(() -> icon(black) == R.mipmap.button_true);
        // Once confirmed, the server records the blacklist for the student's view of customer 33.
        assertEquals(1, person(33, me.getToken()).get("isBlacklist").getAsInt());
        // Her send is refused with the server's message that she has been blacklisted.
        assertEquals("对方已将你加入黑名单", send(QIAN, 32, "RC:TxtMsg", "在吗").get("msg").getAsString());
        // Taking her off needs no confirmation.
        click(settings.findViewById(R.id.my_im_blacklist));
        waitUntil(() -> icon(black) == R.mipmap.button_false);
        assertEquals(0, person(33, me.getToken()).get("isBlacklist").getAsInt());
        // A fresh text so the accepted message cannot match the refused one; code 200 means
        // accepted.
        assertEquals(200, send(QIAN, 32, "RC:TxtMsg", unique("在吗")).get("code").getAsInt());

        click(settings.findViewById(R.id.my_im_remarks));
        UpdateNameActivity remark = next(settings, UpdateNameActivity.class);
        type(remark.findViewById(R.id.etName), "钱老师");
        click(remark.findViewById(R.id.btnSave));
        // Hands the remark screen's result back to the settings screen, which shows the new name
        // at once.
        returnResult(remark, settings);
        assertEquals("钱老师", shown(settings, R.id.my_im_remark_name));
        // The server copy is updated asynchronously, so it is polled.
        waitUntil(() -> person(33, me.getToken()).get("remarksName").getAsString().equals("钱老师"));
    }

    static boolean pinned(LoginRes me, int partner) {
        // The pinned state is the top flag of the conversation as the user's own IM token sees it.
        return im("conversation", me.getRongYunToken(), "targetId=" + partner).getAsJsonObject("data").get("top").getAsBoolean();
    }

    @Test
    public void chatSettingsFollowAndCollectTheSeniorAndOpenReportAndProfile() {
        startMain(STUDENT);
        String token = UserHelper.getLoginRes().getToken();
        MyImSettingActivity settings = open(MyImSettingActivity.class, "param0", "31");
        waitUntil(() -> shown(settings, R.id.text_im_setting_name).equals("孙学长"));
        // The remark set in startMain shows as the remark name.
        assertEquals("孙老师", shown(settings, R.id.my_im_remark_name));

        click(settings.findViewById(R.id.but_im_setting_like));
        waitUntil(() -> shown(settings, R.id.but_im_setting_like).equals("已关注"));
        // Following raises a toast, and the server's isFollow becomes 1.
        assertEquals("真棒,你又关注了一名学长！", toast());
        assertEquals(1, person(31, token).get("isFollow").getAsInt());
        // Unfollowing asks first; its left button confirms.
        click(settings.findViewById(R.id.but_im_setting_like));
        click(dialog(settings, "hint").getView().findViewById(R.id.btnCancel));
        waitUntil(() -> shown(settings, R.id.but_im_setting_like).equals("+ 关注"));
        assertEquals(0, person(31, token).get("isFollow").getAsInt());

        click(settings.findViewById(R.id.but_im_setting_collect));
        View wishes = dialog(settings, "collectWish").getView();
        // Picks the second wish in the dialog's list before confirming.
        click(((RecyclerView) wishes.findViewById(R.id.recyclerView)).getChildAt(1));
        click(wishes.findViewById(R.id.btnConfirm));
        waitUntil(() -> shown(settings, R.id.but_im_setting_collect).equals("已收藏"));
        assertEquals("真棒你又收藏了一名学长！", toast());
        // Collecting is stored as isWish on the server.
        assertEquals(1, person(31, token).get("isWish").getAsInt());
        // Uncollecting needs no confirmation, unlike unfollowing.
        click(settings.findViewById(R.id.but_im_setting_collect));
        waitUntil(() -> shown(settings, R.id.but_im_setting_collect).equals("收藏"));
        assertEquals(0, person(31, token).get("isWish").getAsInt());

        click(settings.findViewById(R.id.my_im_report));
        ReportActivity report = next(settings, ReportActivity.class);
        // The report screen shows the reported senior's name.
        waitUntil(() -> shown(report, R.id.tvName).equals("孙学长"));
        click(settings.findViewById(R.id.img_im_setting_head));
        // The head picture opens his profile with his id as an int param0.
        assertEquals(31, next(settings, PersonalHomeActivity.class).getIntent().getIntExtra("param0", 0));
    }

    @Test
    public void aChatWithAStudentOffersNoRatingFollowCollectOrProfile() {
        // Signed in as a senior, chatting with the student.
        startMain(QIAN);
        MyConversationActivity chat = open(MyConversationActivity.class, "targetId", "32");
        waitUntil(() -> shown(chat, R.id.tvName).equals("小孙同学"));
        // No rating bar is offered when the partner is a student.
        assertEquals(View.GONE, chat.findViewById(R.id.llComment).getVisibility());
        click(chat.findViewById(R.id.but_more));
        MyImSettingActivity settings = next(chat, MyImSettingActivity.class);
        waitUntil(() -> shown(settings, R.id.text_im_setting_name).equals("小孙同学"));
        assertEquals(View.GONE, settings.findViewById(R.id.but_im_setting_like).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.but_im_setting_collect).getVisibility());
        click(settings.findViewById(R.id.img_im_setting_head));
        // Tapping the head starts no activity for a student partner.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void ratingASeniorShowsOnTheScreenOnly() {
        startMain(STUDENT);
        MyConversationActivity chat = open(MyConversationActivity.class, "targetId", "31");
        waitUntil(() -> shown(chat, R.id.tvName).equals("孙老师"));
        click(chat.findViewById(R.id.llComment));
        View sheet = dialog(chat, "MsgCommentBotDialogFrag").getView();
        // Child 3 of the rating bar is its fourth star.
        click(((NiceRatingBar) sheet.findViewById(R.id.ratingbar)).getChildAt(3));
        click(sheet.findViewById(R.id.tvConfirm));
        // The toast appears only after a short delay, so 500 ms of time is passed first.
        pass(Duration.ofMillis(500));
        assertEquals("发布成功", toast());
        // The sheet is removed after publishing.
        assertNull(chat.getSupportFragmentManager().findFragmentByTag("MsgCommentBotDialogFrag"));

        // The full rating: four scores with their words; publishing sends nothing and closes.
        click(chat.findViewById(R.id.llComment));
        // The sheet's tvRest opens the full rating screen.
        click(dialog(chat, "MsgCommentBotDialogFrag").getView().findViewById(R.id.tvRest));
        MsgCommentActivity rating = next(chat, MsgCommentActivity.class);
        waitUntil(() -> shown(rating, R.id.tvName).equals("孙学长"));
        int[] bars = {R.id.ratingbar1, R.id.ratingbar2, R.id.ratingbar3, R.id.ratingbar4};
        int[] words = {R.id.tvResult1, R.id.tvResult2, R.id.tvResult3, R.id.tvResult4};
        String[] expected = {"非常差", "差", "好", "非常好"};
        // Star child indexes 0, 1, 3 and 4 produce the words in expected; for example, child 0,
        // the first star, reads 非常差 (very poor).
        int[] stars = {0, 1, 3, 4};
        for (int i = 0; i < 4; i++) {
            click(((NiceRatingBar) rating.findViewById(bars[i])).getChildAt(stars[i]));
            assertEquals(expected[i], shown(rating, words[i]));
        }
        click(rating.findViewById(R.id.tvPublish));
        // Publishing does not close the screen at once.
        assertFalse(rating.isFinishing());
        pass(Duration.ofMillis(500));
        assertEquals("发布成功", toast());
        // After the delay, the toast shows and the screen finishes.
        assertTrue(rating.isFinishing());
    }
}
