/*
 * Two Robolectric tests of the first start. The first finds the agreement dialog and opens each
 * policy link as a web page that the server also answers. It then agrees, pages through the guide
 * to one-click sign-in, and shows that a second launch skips both the agreement and the guide. The
 * second test stores both flags beforehand, reaches code sign-in, and checks that the phone number
 * and the agreement box are validated before the number is passed on.
 */
package com.valbevo.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.valbevo.lib.discover.ServiceAgreementDialogFragment;
import com.valbevo.lib.login.ui.CommonWebViewActivity;
import com.valbevo.lib.login.ui.LoginWithCodeActivity;
import com.valbevo.lib.login.ui.OneClickLoginActivity;
import com.valbevo.lib.login.ui.PhoneCodeActivity;
import com.valbevo.lib.main.ui.GuideActivity;
import com.valbevo.lib.main.ui.SplashActivity;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** The first start: agreement, policy pages, guide, and the way to code sign-in. */
public class StartTest extends AppTest {

    @Test
    public void firstStartAsksForAgreementThenShowsTheGuideOnce() throws Exception {
        SplashActivity splash = launch(SplashActivity.class);
        // The dialog fragment is looked up by a tag equal to its class's simple name. If no such
        // fragment is shown, the cast or getView fails.
        DialogFragment agreement = (DialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag(ServiceAgreementDialogFragment.class.getSimpleName());
        View dialog = agreement.getView();
        TextView content = dialog.findViewById(R.id.tk_service_content2);

        // Each policy link opens its page, served by the server.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(content);
            // Each link click is expected to start CommonWebViewActivity from the splash screen.
            CommonWebViewActivity page = next(splash, CommonWebViewActivity.class);
            String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
            String title = i == 0 ? "用户协议" : "隐私政策";
            assertTrue(url.startsWith(server.url()));
            assertTrue(text(page.getWindow().getDecorView()).contains(title));
            // The loaded URL carries the title as raw characters. It is percent-encoded before
            // java.net.URL opens it, and the served body must contain the title as well.
            try (InputStream in = new URL(url.replace(title, URLEncoder.encode(title, StandardCharsets.UTF_8))).openStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(title));
            }
        }

        click(dialog.findViewById(R.id.tk_service_agree));
        // Agreeing stores true under "agree" in SPUtils's default preferences. The second test
        // sets this flag directly.
        assertTrue(SPUtils.getInstance().getBoolean("agree"));
        // Two seconds of scheduled time let the splash screen move on after agreement.
        pass(Duration.ofSeconds(2));
        GuideActivity guide = next(splash, GuideActivity.class);

        ViewPager2 pager = guide.findViewById(R.id.viewPager);
        int last = pager.getAdapter().getItemCount() - 1;
        // This jumps to the last page without animation. idle() then lets the inner RecyclerView
        // lay that page out, so findViewHolderForAdapterPosition(last) finds a holder.
        pager.setCurrentItem(last, false);
        idle();
        // ViewPager2's first child is its internal RecyclerView.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        click(pages.findViewHolderForAdapterPosition(last).itemView);
        next(guide, OneClickLoginActivity.class);

        // The next start skips the agreement and the guide.
        SplashActivity again = launch(SplashActivity.class);
        // The stored flags persist within the test, so this launch goes straight to one-click
        // sign-in.
        pass(Duration.ofSeconds(2));
        next(again, OneClickLoginActivity.class);
    }

    @Test
    public void signedOutFallsBackToCodeSignInWhichChecksPhoneAndAgreement() {
        // Seeding both flags skips the agreement dialog and the guide.
        SPUtils.getInstance().put("agree", true);
        SPUtils.getInstance().put("key_guide", true);
        SplashActivity splash = launch(SplashActivity.class);
        pass(Duration.ofSeconds(2));
        OneClickLoginActivity oneClick = next(splash, OneClickLoginActivity.class);
        // The one-click screen is expected to hand over to code sign-in without any click here.
        LoginWithCodeActivity login = next(oneClick, LoginWithCodeActivity.class);
        TextView phone = login.findViewById(R.id.etPhone);
        View getCode = login.findViewById(R.id.btnGetCode);
        // A seven-digit number is refused with a toast before any code is requested.
        type(phone, "1380000");
        click(getCode);
        assertEquals("手机号不正确", toast());

        type(phone, "13812345678");
        click(getCode);
        // A valid eleven-digit number is still refused while the agreement box is unchecked.
        assertEquals("请先勾选协议", toast());

        ((android.widget.CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(getCode);
        // Once the box is checked, the number reaches PhoneCodeActivity as the "param0" extra.
        assertEquals("13812345678", next(login, PhoneCodeActivity.class).getIntent().getStringExtra("param0"));
    }
}
