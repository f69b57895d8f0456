/*
 * Drives the main screen, the school finder and a school's page through Robolectric, asserting on
 * views, popups and the local database. Small static helpers do the lookups that the tests share:
 * finding the visible tab, reading and counting the recycler list, reaching the showing popup and
 * tapping a row by its text. SeniorTest reuses the visible-tab lookup. Each test signs in first,
 * then waits with waitUntil before each assertion, because server and database results arrive
 * after the tap that asks for them. The finder test narrows one list step by step, so each
 * expected count depends on the filters applied before it.
 */
package com.valbevo.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valbevo.lib.db.AppDatabase;
import com.valbevo.lib.discover.TabAddFragment;
import com.valbevo.lib.entity.SchoolRes;
import com.valbevo.lib.main.ui.MainActivity;
import com.valbevo.lib.main.ui.TabStudentFragment;
import com.valbevo.lib.main.ui.TabWishActivity;
import com.valbevo.lib.main.ui.TabWishFragment;
import com.valbevo.lib.me.ui.TabMeFragment;
import com.valbevo.lib.wish.SchoolIntroActivity;
import com.valbevo.lib.wish.StudentBlogListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/** The main screen's tabs and base data, the school finder, and a school's page. */
public class SchoolFinderTest extends AppTest {

    /**
     * Takes the first fragment in the manager's list that is not hidden, which these tests treat
     * as the current tab; returns null when no fragment is added or all are hidden.
     */
    static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }

    static int rows(View root) {
        // Counts adapter items rather than child views, so rows scrolled off screen still count;
        // throws if the view has no recyclerView or the adapter is not set yet.
        return ((RecyclerView) root.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    static String list(View root) {
        return text(root.findViewById(R.id.recyclerView));
    }

    /** The popup on show, or null. */
    static View popup() {
        // Robolectric's shadow keeps the latest popup window even after it is dismissed, so
        // isShowing is checked before its content is returned.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup.getContentView() : null;
    }

    static void clickRow(RecyclerView list, String text) {
        // Only scans attached child views, so the wanted row must be laid out on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(text)) {
                View row = list.getChildAt(i);
                // Rows in the filter popups carry school_type_text, and the tap goes to that
                // label; rows without it are tapped whole.
                View target = row.findViewById(R.id.school_type_text);
                click(target != null ? target : row);
                return;
            }
        }
        // Fails at once, instead of letting a later wait time out with no hint.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void mainScreenSwitchesTabsAndStoresTheBaseData() {
        signIn("13800000002");
        MainActivity main = launch(MainActivity.class);
        AppDatabase db = AppDatabase.getInstance();
        // Base data is fetched after launch; waiting on first major 4's two second majors and the
        // ten areas means the size checks below read a filled database.
        waitUntil(() -> db.secondMajorDao().queryById(4).size() == 2 && db.areaDao().getAll().size() == 10);
        assertEquals(4, db.provinceDao().getAll().size());
        assertEquals(2, db.cityDao().queryByProvinceId("44").size());
        assertEquals(4, db.firstMajorDao().getAll().size());

        // The wish tab is the starting tab; each bottom button then changes which fragment is left
        // unhidden.
        assertTrue(shown(main) instanceof TabWishFragment);
        click(main.findViewById(R.id.but_main_dis));
        assertTrue(shown(main) instanceof TabStudentFragment);
        click(main.findViewById(R.id.but_main_add));
        assertTrue(shown(main) instanceof TabAddFragment);
        click(main.findViewById(R.id.but_main_my));
        assertTrue(shown(main) instanceof TabMeFragment);
        // The me button also marks itself as selected.
        assertTrue(main.findViewById(R.id.but_main_my).isSelected());
        click(main.findViewById(R.id.but_main_wish));
        assertTrue(shown(main) instanceof TabWishFragment);
    }

    @Test
    public void theWishScreenTurnedHoldsOneListThatGoesBack() {
        signIn("13800000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabWishActivity.class).putExtra("cityName", "上海市");
        ActivityController<TabWishActivity> screen = Robolectric.buildActivity(TabWishActivity.class, intent).setup();
        // Recreating the activity checks that restored state does not stack a second
        // TabWishFragment on the restored one.
        screen.recreate();
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TabWishFragment).count());
        // Looked up by container id after recreation, so the view read belongs to the fragment now
        // attached.
        View wish = screen.get().getSupportFragmentManager().findFragmentById(R.id.tab_wish_frame).requireView();
        assertEquals("上海市", ((TextView) wish.findViewById(R.id.tvArea)).getText().toString());
        // Ten rows is one page from the server.
        waitUntil(() -> rows(wish) == 10);
        click(wish.findViewById(R.id.but_finish));
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void schoolFinderPagesFiltersAndSearches() {
        signIn("13800000002");
        MainActivity main = launch(MainActivity.class);
        View wish = shown(main).getView();
        // The area table must be loaded too, or the area popup has no provinces to list.
        waitUntil(() -> rows(wish) == 10 && AppDatabase.getInstance().areaDao().getAll().size() == 10);

        SmartRefreshLayout refresh = wish.findViewById(R.id.smartRefreshLayout);
        // Pulling up appends page two (10 to 20 rows), pulling down reloads the first page (back
        // to 10), and the second pull up shows paging restarts from page two.
        pull(refresh, true);
        waitUntil(() -> rows(wish) == 20);
        pull(refresh, false);
        waitUntil(() -> rows(wish) == 10);
        pull(refresh, true);
        waitUntil(() -> rows(wish) == 20);

        // By area: 上海市 of 上海市, from the first page again.
        click(wish.findViewById(R.id.tvArea));
        View area = popup();
        // Province and city are separate lists in one popup; the city list fills for the province
        // tapped.
        clickRow(area.findViewById(R.id.rvProvince), "上海市");
        clickRow(area.findViewById(R.id.rvCity), "上海市");
        click(area.findViewById(R.id.btnOK));
        waitUntil(() -> rows(wish) == 5 && list(wish).contains("复旦大学"));
        assertEquals("上海市", ((TextView) wish.findViewById(R.id.tvArea)).getText().toString());

        // And by major: 医学.
        click(wish.findViewById(R.id.tvPro));
        View majors = popup();
        clickRow(majors.findViewById(R.id.pop_school_type_rv), "医学");
        click(majors.findViewById(R.id.tvConfirm));
        // Filters add up: medicine within the chosen area leaves two rows.
        waitUntil(() -> rows(wish) == 2 && list(wish).contains("上海交通大学"));

        // And by type from the server: 理工类.
        click(wish.findViewById(R.id.tvType));
        // The type list is fetched from the server, so the test waits until its row is in the
        // popup before reading it.
        waitUntil(() -> popup() != null && text(popup()).contains("理工类"));
        View types = popup();
        clickRow(types.findViewById(R.id.pop_school_type_rv), "理工类");
        click(types.findViewById(R.id.tvConfirm));
        // With area, major and type all applied, one school is left.
        waitUntil(() -> rows(wish) == 1 && list(wish).contains("上海交通大学"));

        // A search reaches the list; no match shows the empty view.
        type(wish.findViewById(R.id.edSearch), "武汉");
        click(wish.findViewById(R.id.but_search));
        waitUntil(() -> list(wish).contains("武汉理工大学") && list(wish).contains("武汉大学"));
        // Search results come whole: pulling up loads nothing more.
        assertFalse(refresh.autoLoadMore());
        type(wish.findViewById(R.id.edSearch), "不存在的学校");
        click(wish.findViewById(R.id.but_search));
        // tv_empty may not exist until the empty view is inflated, hence the null check before
        // isShown.
        waitUntil(() -> wish.findViewById(R.id.tv_empty) != null && wish.findViewById(R.id.tv_empty).isShown());

        type(wish.findViewById(R.id.edSearch), "复旦");
        click(wish.findViewById(R.id.but_search));
        waitUntil(() -> list(wish).contains("复旦大学"));
        // The first row opens that school's page, which gets the row's SchoolRes as the
        // serializable extra bean.
        click(((RecyclerView) wish.findViewById(R.id.recyclerView)).getChildAt(0));
        StudentBlogListActivity school = next(main, StudentBlogListActivity.class);
        assertEquals("复旦大学", ((SchoolRes) school.getIntent().getSerializableExtra("bean")).name);
    }

    @Test
    public void aSchoolsPageShowsItsSeniorsByMajorAndItsIntro() {
        // A new student follows senior 3 first, so the fan count read next already includes that
        // follow.
        call("follow", "seniorCustomerId=3", MeTest.newStudent().getToken());
        // That signIn also makes the screens below run as this user.
        int fans = DiscoverTest.person(3, signIn("13800000002").getToken()).get("fansCount").getAsInt();
        MainActivity main = launch(MainActivity.class);
        waitUntil(() -> AppDatabase.getInstance().firstMajorDao().getAll().size() == 4);
        // Built by hand with both 985 and 211 set and no third label, which the header check
        // reads.
        SchoolRes pku = new SchoolRes();
        pku.id = 1;
        pku.name = "北京大学";
        pku.is985 = 1;
        pku.is211 = 1;
        pku.intro = "北京大学是一所位于北京市的高校。";
        StudentBlogListActivity.startActivity(main, pku);
        StudentBlogListActivity school = next(main, StudentBlogListActivity.class);
        XRecyclerView seniors = school.findViewById(R.id.xrv);
        // The header, then the school's three seniors.
        waitUntil(() -> seniors.getAdapter().getItemCount() == 4 && text(seniors).contains("林一鸣"));
        String header = text(seniors);
        assertTrue(header.contains("985") && header.contains("211") && !header.contains("双一流"));

        click(seniors.findViewById(R.id.but_major));
        View majors = popup();
        clickRow(majors.findViewById(R.id.pop_school_type_rv), "医学");
        click(majors.findViewById(R.id.tvConfirm));
        // The major filter leaves the header and one senior.
        waitUntil(() -> seniors.getAdapter().getItemCount() == 2 && text(seniors).contains("陈晓雯"));
        assertTrue(text(seniors).contains(fans + "粉丝"));

        // tvShowMore sits in the list header and opens the intro screen with the intro set on pku.
        click(seniors.findViewById(R.id.tvShowMore));
        SchoolIntroActivity intro = next(school, SchoolIntroActivity.class);
        assertTrue(text(intro.getWindow().getDecorView()).contains(pku.intro));
    }
}
