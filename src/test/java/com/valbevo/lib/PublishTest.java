/*
 * Publishes and edits posts through the add tab and the edit screen, then checks both the server's
 * copy and the feed. The gallery picker and location are handled in-process. Before each test, the
 * picker's repeat-opening guard is cleared, a location is supplied through a system property, and
 * the network provider and location permissions are switched on. pick opens the add cell and feeds
 * files straight to the picker's static result listener, while picked first writes those files to
 * the cache directory. Posts are read back through DiscoverTest.serverPost, and stored files are
 * fetched with get or written in advance with upload.
 */
package com.valbevo.lib;

import static com.valbevo.lib.DiscoverTest.data;
import static com.valbevo.lib.DiscoverTest.list;
import static com.valbevo.lib.DiscoverTest.loaded;
import static com.valbevo.lib.DiscoverTest.popup;
import static com.valbevo.lib.DiscoverTest.row;
import static com.valbevo.lib.DiscoverTest.rows;
import static com.valbevo.lib.DiscoverTest.serverPost;
import static com.valbevo.lib.DiscoverTest.startMain;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.valbevo.lib.discover.EditDynamicActivity;
import com.valbevo.lib.discover.SelectAddressActivity;
import com.valbevo.lib.discover.SeniorDynamicListActivity;
import com.valbevo.lib.discover.TabAddFragment;
import com.valbevo.lib.discover.TabDiscoverFragment;
import com.valbevo.lib.entity.DynamicRes;
import com.valbevo.lib.entity.LoginRes;
import com.valbevo.lib.main.ui.MainActivity;
import com.welroro.library.base.BaseRecyclerViewAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/** Publishing posts with photos, a video and a place, and editing one. */
public class PublishTest extends AppTest {

    /** A picture as the phone's gallery holds it: a small PNG. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGM4YaMBRAwQCgAjXgSxbgN+HAAAAABJRU5ErkJggg==");

    /**
     * The address the place list, the add tab and the stored post are all expected to show.
     */
    static final String PLACE = "北京市海淀区北京大学东门";

    /** The phone: location on, and the app allowed to use it; the location the stand-in reports. */
    @Before
    public void phone() throws Exception {
        // Runs first so the first pick in every test is not ignored.
        pickerReady();
        // Latitude, longitude and address, comma-separated, read by the app's location lookup.
        System.setProperty("standin.location", "39.9990,116.3160," + PLACE);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With the network provider off, the app would not report a nearby place.
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The picker ignores an opening within 800 ms of its last (a static time): a user's pace. */
    static void pickerReady() throws Exception {
        // The guard's last time is a static field, so it carries over from earlier tests unless
        // reset.
        java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // A static field, so the instance argument is null; with zero, the next opening is never
        // within 800 ms of the last.
        last.setLong(null, 0);
    }

    /** What the picker hands back: files on the phone, as LocalMedia of the given type. */
    static List<LocalMedia> picked(String mimeType, String... names) throws Exception {
        List<LocalMedia> list = new ArrayList<>();
        for (String name : names) {
            // Files go in the app's cache directory; a name used again overwrites the earlier
            // file.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // Images hold the PNG bytes; any other type holds the text "video " plus the name,
            // which later tests compare byte for byte.
            Files.write(file.toPath(), mimeType.startsWith("image") ? PNG : ("video " + name).getBytes());
            LocalMedia media = new LocalMedia();
            // Both the path and the real path point to the file the upload reads.
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            media.setMimeType(mimeType);
            list.add(media);
        }
        return list;
    }

    /** Picks from the add cell: the type dialog, then the picker, which answers with the files. */
    static void pick(Fragment host, RecyclerView media, boolean video, List<LocalMedia> files) {
        // The add cell is always the last item of the media list.
        click(media.getChildAt(media.getChildCount() - 1).findViewById(R.id.ivAdd));
        // With a host fragment, the file-type dialog picks image or video first; the edit screen
        // passes null because it shows no such dialog.
        if (host != null) click(DiscoverTest.dialog(host.getChildFragmentManager(), "fileType").getView().findViewById(video ? R.id.tvVideo : R.id.tvImg));
        // Calls the picker's static listener directly with the files, as the gallery would on
        // finishing.
        PictureSelectionConfig.listener.onResult(files);
        // Lets the screen rebuild its media list before the caller counts it.
        idle();
    }

    static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // Reads the whole response body; the stream is closed by try-with-resources.
            return in.readAllBytes();
        }
    }

    static TabAddFragment addTab(MainActivity main) {
        click(main.findViewById(R.id.but_main_add));
        // Casts whatever the main screen shows after the add button is tapped.
        return (TabAddFragment) SchoolFinderTest.shown(main);
    }

    static Fragment feed(MainActivity main) {
        Fragment tab = SchoolFinderTest.shown(main);
        // After publishing, the app has switched back to the discover tab.
        assertTrue(tab instanceof TabDiscoverFragment);
        // The feed is the discover tab's first child fragment, added asynchronously.
        waitUntil(() -> tab.getChildFragmentManager().getFragments().size() > 0);
        return tab.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void publishingTextWithANearbyPlaceShowsInTheFeed() {
        LoginRes me = signIn("13800000003");
        MainActivity main = startMain().get();
        View add = addTab(main).getView();
        TextView publish = add.findViewById(R.id.btnPublish);
        // With no text and no media, publishing is disabled.
        assertFalse(publish.isEnabled());

        // The place: the nearby one from the location; a search through the map finds nothing.
        click(add.findViewById(R.id.tvGps));
        SelectAddressActivity select = next(main, SelectAddressActivity.class);
        RecyclerView places = select.findViewById(R.id.recyclerView);
        waitUntil(() -> text(places).contains(PLACE));
        TextView search = select.findViewById(R.id.etSearch);
        type(search, "图书馆");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // After the search, one row is left: the nearby place, tapped next.
        assertEquals(1, places.getAdapter().getItemCount());
        click(places.getChildAt(0));
        returnResult(select, main);
        assertEquals(PLACE, ((TextView) add.findViewById(R.id.tvGps)).getText().toString());
        // A place alone does not enable publishing.
        assertFalse(publish.isEnabled());

        String content = "北大东门的早餐铺子，推荐豆浆油条";
        type(add.findViewById(R.id.etContent), content);
        assertTrue(publish.isEnabled());
        // The counter is the text's length over 200; this 16-character text shows "16/200".
        assertEquals(content.length() + "/200", ((TextView) add.findViewById(R.id.tvCount)).getText().toString());
        click(publish);
        waitUntil(() -> "发布成功".equals(toast()));
        // After publishing, the form resets its text and place prompt.
        assertEquals("", ((TextView) add.findViewById(R.id.etContent)).getText().toString());
        assertEquals("你在哪里？", ((TextView) add.findViewById(R.id.tvGps)).getText().toString());
        JsonObject post = serverPost(content, me.getToken());
        // A text-only post is stored with state 2, while the tests below expect 0 for pictures and
        // 1 for a video.
        assertEquals(2, post.get("state").getAsInt());
        assertEquals(PLACE, post.get("locationAddress").getAsString());

        // Back on the discover tab, the post leads the feed.
        RecyclerView list = list(feed(main));
        // The feed reloads to a full page of ten rows, with the new post among them.
        waitUntil(() -> rows(list) == 10);
        assertEquals(PLACE, ((TextView) row(list, content).findViewById(R.id.tvAddress)).getText().toString());
    }

    @Test
    public void publishingPhotosUploadsThemAndTheFeedLoadsThemBack() throws Exception {
        LoginRes me = signIn("13800000003");
        MainActivity main = startMain().get();
        TabAddFragment add = addTab(main);
        RecyclerView media = add.getView().findViewById(R.id.recyclerView);
        pick(add, media, false, picked("image/png", "campus-1.png", "campus-2.png"));
        // Two pictures plus the add cell.
        assertEquals(3, media.getAdapter().getItemCount());
        // Pictures alone allow publishing; a picture can be taken out again.
        assertTrue(add.getView().findViewById(R.id.btnPublish).isEnabled());
        // The second result replaces the first selection: three pictures plus the add cell.
        pick(add, media, false, picked("image/png", "campus-1.png", "campus-2.png", "campus-3.png"));
        // Child 2 is campus-3; removing it leaves campus-1 and campus-2 and the add cell.
        click(media.getChildAt(2).findViewById(R.id.ivDel));
        assertEquals(3, media.getAdapter().getItemCount());

        String content = "新学期的校园，银杏和湖光";
        type(add.getView().findViewById(R.id.etContent), content);
        // A picture that can't be uploaded stops the post.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "campus-2.png");
        // With campus-2 moved away, its upload fails.
        File away = moveAside(picture);
        click(add.getView().findViewById(R.id.btnPublish));
        waitUntil(() -> "文件上传失败了".equals(toast()));
        // No post is created when an upload fails.
        assertNull(serverPost(content, me.getToken()));
        // The file is restored before the second attempt.
        assertTrue(away.renameTo(picture));
        click(add.getView().findViewById(R.id.btnPublish));
        waitUntil(() -> "发布成功".equals(toast()));
        JsonObject post = serverPost(content, me.getToken());
        // A post with pictures is stored with state 0.
        assertEquals(0, post.get("state").getAsInt());
        assertEquals(2, post.getAsJsonArray("imgPaths").size());
        String url = post.getAsJsonArray("imgPaths").get(0).getAsString();
        // Uploaded pictures live in the test server's bucket, and their bytes match what was
        // picked.
        assertTrue(url.startsWith(server.url() + "/demo-bucket/"));
        assertArrayEquals(PNG, get(url));

        // The feed shows the pictures, loaded from the server.
        RecyclerView list = list(feed(main));
        waitUntil(() -> rows(list) == 10);
        RecyclerView pictures = row(list, content).findViewById(R.id.recyclerView);
        assertEquals(2, pictures.getAdapter().getItemCount());
        waitUntil(() -> loaded(pictures.getChildAt(0).findViewById(R.id.imageView)));
        // The play mark stays hidden on picture cells.
        assertEquals(View.INVISIBLE, pictures.getChildAt(0).findViewById(R.id.ivPlay).getVisibility());
    }

    @Test
    public void publishingAVideoAloneShowsItWithItsPlayMark() throws Exception {
        LoginRes me = signIn("13800000005");
        MainActivity main = startMain().get();
        TabAddFragment add = addTab(main);
        pick(add, add.getView().findViewById(R.id.recyclerView), true, picked("video/mp4", "match.mp4"));
        click(add.getView().findViewById(R.id.btnPublish));
        waitUntil(() -> "发布成功".equals(toast()));

        RecyclerView list = list(feed(main));
        waitUntil(() -> rows(list) == 10);
        // Item 0 is the newest post, the one just published.
        DynamicRes post = (DynamicRes) ((BaseRecyclerViewAdapter<?>) list.getAdapter()).getItem(0);
        // A video needs no text; the content is stored empty.
        assertEquals("", post.getContent());
        assertEquals(1, post.getState());
        // The stored video file holds exactly the bytes picked wrote for it.
        assertArrayEquals("video match.mp4".getBytes(), get(post.getImgVideoPaths().get(0)));
        RecyclerView video = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView);
        // The play mark is shown on the video's cell.
        assertEquals(View.VISIBLE, video.getChildAt(0).findViewById(R.id.ivPlay).getVisibility());
    }

    /** Puts a file on the server's storage as the upload client does; its address. */
    static String upload(String key, byte[] bytes) throws Exception {
        // Writes the bytes with a PUT under the bucket path and returns the same URL that is
        // written.
        HttpURLConnection put = (HttpURLConnection) new URL(server.url() + "/demo-bucket/" + key).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(bytes);
        }
        // Anything but 200 fails the test here.
        assertEquals(200, put.getResponseCode());
        return server.url() + "/demo-bucket/" + key;
    }

    @Test
    public void editingAPostKeepsItsPicturesAndUploadsNewOnes() throws Exception {
        LoginRes me = signIn("13800000004");
        String kept = upload("edit-kept.png", PNG);
        String before = "周末去颐和园写生";
        // The post is created through the API beforehand, with the uploaded picture and a place,
        // so the edit screen has something to load.
        call("publishDynamic2", "content=" + before + "&state=0&filePaths=" + kept
                + "&location=116.27,40.00&locationAddress=颐和园", me.getToken());
        MainActivity main = startMain().get();
        // The head on the discover tab opens the user's own post list.
        click(DiscoverTest.discoverTab(main).getView().findViewById(R.id.ivHead));
        SeniorDynamicListActivity own = next(main, SeniorDynamicListActivity.class);
        RecyclerView list = own.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(list) > 0);
        click(row(list, before).findViewById(R.id.icMore));
        click(popup().findViewById(R.id.tvEdit));
        EditDynamicActivity edit = next(own, EditDynamicActivity.class);

        // The post loads: its text, picture and place.
        TextView content = edit.findViewById(R.id.etContent);
        waitUntil(() -> content.getText().toString().equals(before));
        assertEquals("颐和园", ((TextView) edit.findViewById(R.id.tvGps)).getText().toString());
        RecyclerView media = edit.findViewById(R.id.recyclerView);
        // The one kept picture plus the add cell.
        assertEquals(2, media.getAdapter().getItemCount());
        waitUntil(() -> loaded(media.getChildAt(0).findViewById(R.id.imageView)));

        // The picker hands back the kept picture with a new one.
        @SuppressWarnings("unchecked")
        List<LocalMedia> chosen = new ArrayList<>(((BaseRecyclerViewAdapter<LocalMedia>) media.getAdapter()).getData());
        chosen.addAll(picked("image/png", "summer-palace.png"));
        // No host, since the edit screen opens the picker without the type dialog.
        pick(null, media, false, chosen);
        assertEquals(3, media.getAdapter().getItemCount());
        String after = "周末去颐和园写生，画了十七孔桥";
        type(content, after);
        // A picture that can't be uploaded stops the update and closes the dialog for a retry.
        File picture = new File(chosen.get(1).getRealPath());
        File away = moveAside(picture);
        click(edit.findViewById(R.id.btnPublish));
        waitUntil(() -> "文件上传失败了".equals(toast()));
        idle();
        // A failed upload closes the progress dialog so the user can retry.
        assertFalse(dialog().isShowing());
        // The post keeps its old text on the server until the update succeeds.
        assertNotNull(serverPost(before, me.getToken()));
        assertTrue(away.renameTo(picture));
        click(edit.findViewById(R.id.btnPublish));
        waitUntil(() -> "更新成功".equals(toast()));
        returnResult(edit, own);

        JsonObject post = serverPost(after, me.getToken());
        // The kept picture keeps its original URL, and only the new one is uploaded.
        assertEquals(kept, post.getAsJsonArray("imgPaths").get(0).getAsString());
        assertArrayEquals(PNG, get(post.getAsJsonArray("imgPaths").get(1).getAsString()));
        assertEquals("颐和园", post.get("locationAddress").getAsString());
        waitUntil(() -> ((BaseRecyclerViewAdapter<?>) list.getAdapter()).getData().stream()
                .anyMatch(p -> ((DynamicRes) p).getContent().equals(after)));
        // After the update, the list row shows both pictures.
        assertEquals(2, ((RecyclerView) row(list, after).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void editingAVideoPostKeepsItsVideo() {
        LoginRes me = signIn("13800000004");
        // The post refers to this URL only; no file is uploaded to it.
        String video = server.url() + "/demo-bucket/edit-kept.mp4";
        call("publishDynamic2", "content=带学弟学妹逛校园&state=1&filePaths=" + video
                + "&location=116.31,39.99&locationAddress=北京大学", me.getToken());
        MainActivity main = startMain().get();
        click(DiscoverTest.discoverTab(main).getView().findViewById(R.id.ivHead));
        SeniorDynamicListActivity own = next(main, SeniorDynamicListActivity.class);
        RecyclerView list = own.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(list) > 0);
        click(row(list, "带学弟学妹逛校园").findViewById(R.id.icMore));
        click(popup().findViewById(R.id.tvEdit));
        EditDynamicActivity edit = next(own, EditDynamicActivity.class);
        TextView content = edit.findViewById(R.id.etContent);
        // Waits until the post's text has loaded before replacing it.
        waitUntil(() -> content.getText().length() > 0);
        type(content, "带学弟学妹逛校园，从西门到未名湖");
        click(edit.findViewById(R.id.btnPublish));
        waitUntil(() -> "更新成功".equals(toast()));
        JsonObject post = serverPost("带学弟学妹逛校园，从西门到未名湖", me.getToken());
        // Editing only the text keeps the post's state and its video path unchanged.
        assertEquals(1, post.get("state").getAsInt());
        assertEquals(video, post.getAsJsonArray("imgVideoPaths").get(0).getAsString());
    }
}
