/*
 * Walks the sign-in screens against a server that records the SMS codes it sends: code sign-in for
 * new and known users, choosing tags, password sign-in and its checks, registration and a reset
 * through SetPwdActivity, and starting from the splash screen with a saved login. Fresh phone
 * numbers come from a counter seeded from the clock, so each new-user test gets its own account.
 * Before each test the agreement and guide flags are set. Helpers carry a number to the code
 * screen and type a code, and signsIn reports whether a password works by whether the login screen
 * closes.
 */
package com.valbevo.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.donkingliang.labels.LabelsView;
import com.longer.verifyedittext.PhoneCode;
import com.valbevo.lib.entity.LoginRes;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.login.ui.ChooseLabelActivity;
import com.valbevo.lib.login.ui.LoginActivity;
import com.valbevo.lib.login.ui.LoginWithCodeActivity;
import com.valbevo.lib.login.ui.OneClickLoginActivity;
import com.valbevo.lib.login.ui.PhoneCodeActivity;
import com.valbevo.lib.login.ui.SetPwdActivity;
import com.valbevo.lib.main.ui.MainActivity;
import com.valbevo.lib.main.ui.SplashActivity;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;

/** Signing in: code, tags, password, registration, a forgotten password, and starting signed in. */
public class SignInTest extends AppTest {
    /**
     * Seeded from nanoTime modulo 90,000,000 so separate runs start at different points; it rises
     * by one per number.
     */
    private static int next = (int) (System.nanoTime() % 90_000_000);

    static String newPhone() {
        // Always eleven characters for counts below 90,000,000: 139 and the counter padded to
        // eight digits, so 42 gives 13900000042.
        return String.format("139%08d", next++);
    }

    @Before
    public void agreed() {
        SPUtils.getInstance().put("agree", true);
        SPUtils.getInstance().put("key_guide", true);
    }

    /** From the phone-number screen to the code screen, with the SMS code the server sent. */
    static PhoneCodeActivity askForCode(LoginWithCodeActivity login, String phone) {
        type(login.findViewById(R.id.etPhone), phone);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login.findViewById(R.id.btnGetCode));
        PhoneCodeActivity codeScreen = next(login, PhoneCodeActivity.class);
        // The toast confirms the send, after which server.sentCode can hand back the code.
        waitUntil(() -> "短信发送成功，请注意查收".equals(toast()));
        return codeScreen;
    }

    static void enterCode(PhoneCodeActivity codeScreen, String code) {
        // The code goes into PhoneCode's inner editText, not the widget itself.
        type(((PhoneCode) codeScreen.findViewById(R.id.phoneCode)).editText, code);
        click(codeScreen.findViewById(R.id.btnLogin));
    }

    @Test
    public void codeSignInRefusesAWrongCodeThenANewUserChoosesTags() {
        String phone = newPhone();
        PhoneCodeActivity codeScreen = askForCode(launch(LoginWithCodeActivity.class), phone);
        String code = server.sentCode(phone);

        // Picks a code sure to differ from the one sent: 111111 if the sent code is 000000, else
        // 000000.
        enterCode(codeScreen, code.equals("000000") ? "111111" : "000000");
        waitUntil(() -> "验证码错误".equals(toast()));
        assertFalse(UserHelper.isLogin());

        enterCode(codeScreen, code);
        // Waits for the next screen to start before reading the saved login.
        waitUntil(() -> shadowOf(codeScreen).peekNextStartedActivity() != null);
        assertTrue(UserHelper.isLogin());
        assertEquals(phone, UserHelper.getMobile());
        ChooseLabelActivity tags = next(codeScreen, ChooseLabelActivity.class);
        waitUntil(() -> text(tags.getWindow().getDecorView()).contains("兴趣爱好"));
        // OK stays disabled until a tag is chosen.
        assertFalse(tags.findViewById(R.id.btnOK).isEnabled());
        LabelsView first = tags.findViewById(R.id.lvTags);
        // A LabelsView child may be the label itself or a group wrapping it; the tap reaches the
        // TextView either way.
        click(first.getChildAt(0) instanceof TextView ? first.getChildAt(0) : ((android.view.ViewGroup) first.getChildAt(0)).getChildAt(0));
        click(tags.findViewById(R.id.btnOK));
        waitUntil(tags::isFinishing);
        // The first tag shown has id 101 on the server.
        assertTrue(server.account(phone).contains("\"tags\":[101]"));
        next(tags, MainActivity.class);
    }

    @Test
    public void aKnownUserSignsInWithACodeAndReachesTheMainScreen() {
        PhoneCodeActivity codeScreen = askForCode(launch(LoginWithCodeActivity.class), "13800000002");
        enterCode(codeScreen, server.sentCode("13800000002"));
        // Signed in with tags chosen: the IM connects and opens its home, the main screen.
        waitUntil(() -> shadowOf(codeScreen).peekNextStartedActivity() != null);
        next(codeScreen, MainActivity.class);
    }

    @Test
    public void passwordSignInFromTheStartChecksThePhoneAndThePassword() {
        SplashActivity splash = launch(SplashActivity.class);
        pass(Duration.ofSeconds(2));
        // After two seconds the splash leads to one-click login and from there to the code screen.
        LoginWithCodeActivity codeLogin = next(next(splash, OneClickLoginActivity.class), LoginWithCodeActivity.class);
        click(codeLogin.findViewById(R.id.btnPwdLogin));
        LoginActivity login = next(codeLogin, LoginActivity.class);
        type(login.findViewById(R.id.etPhone), "1380000");
        type(login.findViewById(R.id.etPwd), "123456");
        click(login.findViewById(R.id.btnLogin));
        // A seven-digit number is refused on the device, so the toast is read without a wait.
        assertEquals("手机号不正确", toast());

        type(login.findViewById(R.id.etPhone), "13800000001");
        type(login.findViewById(R.id.etPwd), "654321");
        click(login.findViewById(R.id.btnLogin));
        // A well-formed number with a wrong password is refused by the server, hence the wait.
        waitUntil(() -> "手机号或密码错误".equals(toast()));

        type(login.findViewById(R.id.etPwd), "123456");
        click(login.findViewById(R.id.btnLogin));
        waitUntil(login::isFinishing);
        assertEquals("1", UserHelper.getLoginRes().getRole());
        next(login, MainActivity.class);
    }

    @Test
    public void registrationSetsAPasswordThatThenSignsIn() {
        String phone = newPhone();
        LoginActivity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.btnRegister));
        LoginWithCodeActivity codeLogin = next(login, LoginWithCodeActivity.class);
        PhoneCodeActivity codeScreen = askForCode(codeLogin, phone);
        enterCode(codeScreen, server.sentCode(phone));
        waitUntil(() -> shadowOf(codeScreen).peekNextStartedActivity() != null);
        ChooseLabelActivity tags = next(codeScreen, ChooseLabelActivity.class);
        waitUntil(() -> text(tags.getWindow().getDecorView()).contains("兴趣爱好"));
        LabelsView first = tags.findViewById(R.id.lvTags);
        click(first.getChildAt(0) instanceof TextView ? first.getChildAt(0) : ((android.view.ViewGroup) first.getChildAt(0)).getChildAt(0));
        click(tags.findViewById(R.id.btnOK));
        waitUntil(tags::isFinishing);
        // Results pass back down the chain so the login screen, having seen registration through,
        // opens SetPwdActivity.
        returnResult(tags, codeScreen);
        returnResult(codeScreen, codeLogin);
        returnResult(codeLogin, login);

        SetPwdActivity setPwd = next(login, SetPwdActivity.class);
        type(setPwd.findViewById(R.id.etPwd), "abc12345");
        type(setPwd.findViewById(R.id.etPwd2), "abc1234");
        click(setPwd.findViewById(R.id.btnLogin));
        // Differing entries are refused before any request.
        assertEquals("两次输入的密码不一致", toast());
        type(setPwd.findViewById(R.id.etPwd2), "abc12345");
        click(setPwd.findViewById(R.id.btnLogin));
        waitUntil(setPwd::isFinishing);

        // Clearing the saved login lets signsIn start signed out.
        UserHelper.removeData();
        assertTrue(signsIn(phone, "abc12345"));
        assertTrue(UserHelper.isLogin());
    }

    @Test
    public void aForgottenPasswordIsReplaced() {
        String phone = newPhone();
        // An account with a password, made as the app makes one.
        PhoneCodeActivity first = askForCode(launch(LoginWithCodeActivity.class), phone);
        enterCode(first, server.sentCode(phone));
        waitUntil(UserHelper::isLogin);
        // The new password is sent hashed with md5 in pwd.
        call("setNewPassword", "pwd=" + md5("old12345"), UserHelper.getLoginRes().getToken());
        UserHelper.removeData();

        LoginActivity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.btnForgetPwd));
        LoginWithCodeActivity codeLogin = next(login, LoginWithCodeActivity.class);
        PhoneCodeActivity codeScreen = askForCode(codeLogin, phone);
        enterCode(codeScreen, server.sentCode(phone));
        // For a reset the code screen closes rather than opening the tags screen.
        waitUntil(codeScreen::isFinishing);
        returnResult(codeScreen, codeLogin);
        returnResult(codeLogin, login);
        SetPwdActivity setPwd = next(login, SetPwdActivity.class);
        type(setPwd.findViewById(R.id.etPwd), "new12345");
        type(setPwd.findViewById(R.id.etPwd2), "new12345");
        click(setPwd.findViewById(R.id.btnLogin));
        waitUntil(setPwd::isFinishing);

        assertTrue(signsIn(phone, "new12345"));
        // The old password no longer works.
        assertFalse(signsIn(phone, "old12345"));
    }

    @Test
    public void startingSignedInConnectsTheImAndReachesTheMainScreen() {
        LoginRes res = signIn("13800000001");
        SplashActivity splash = launch(SplashActivity.class);
        pass(Duration.ofSeconds(2));
        waitUntil(splash::isFinishing);
        next(splash, MainActivity.class);

        // The IM checks the token with the server: a wrong one is refused and the app stays.
        res.setRongYunToken("im-expired");
        // Saving the changed login makes the next splash start with the bad IM token.
        UserHelper.saveLoginRes(res);
        SplashActivity refused = launch(SplashActivity.class);
        pass(Duration.ofSeconds(2));
        waitUntil(() -> "token验证错误".equals(toast()));
        // On refusal the splash stays open instead of moving on to the main screen.
        assertFalse(refused.isFinishing());
    }

    private static boolean signsIn(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class);
        type(login.findViewById(R.id.etPhone), phone);
        type(login.findViewById(R.id.etPwd), password);
        click(login.findViewById(R.id.btnLogin));
        // Stops on either outcome, the screen closing or the error toast, and reports which.
        waitUntil(() -> login.isFinishing() || "手机号或密码错误".equals(toast()));
        return login.isFinishing();
    }

}
