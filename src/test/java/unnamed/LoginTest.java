/*
 * Robolectric tests of the sign-up, log-in, code-confirmation and password-reset screens, driven
 * by typed text and clicks against the Cloud test backend, whose users store exposes the codes
 * each account received. Its static helpers are used by other tests too: idle runs due main-looper
 * work, next checks which screen was started and builds it from that intent, and registerAccount
 * creates an account through the backend calls alone. Each flow goes screen by screen through
 * next, and results are checked through toast texts, button state and the TuyaUser session.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.tuya.smart.android.base.database.StorageHelper;
import com.tuya.smart.sdk.TuyaUser;
import com.tuyasmart.stencil.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import cloud.Cloud;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Incremented by each newEmail call, so addresses made in one JVM never repeat; the nanoTime
     * part varies them further.
     */
    private static int serial;

    /**
     * Runs only the main-looper tasks due now without moving the clock, so delayed work such as
     * the resend countdown needs idleFor instead.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app started, opened as the user would see it. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each started screen
        // can be fetched only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the captured intent passes its extras to the new screen; setup takes it
        // through create, start and resume.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Sets the text only; nothing is idled until the following click.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static String newEmail() {
        return "user" + (++serial) + "-" + System.nanoTime() + "@example.com";
    }

    /** An account made as a person would make it elsewhere: code sent, received, used. */
    static void registerAccount(String countryCode, String account, String password) throws Exception {
        // The same map is sent with "user.code.send" and type 1, then gains the password and the
        // code the backend recorded, and a copy of it goes to "user.register".
        Map<String, Object> params = new HashMap<>();
        params.put("countryCode", countryCode);
        params.put("account", account);
        params.put("type", 1);
        Cloud.get().call("user.code.send", params, null);
        params.put("password", password);
        params.put("code", Cloud.get().users.receivedCode(account));
        Cloud.get().call("user.register", new HashMap<>(params), null);
    }

    @Test
    public void registerWithEmailFromTheWelcomeScreenThenNextStartGoesHome() throws Exception {
        // The first start after the session ended: its check in the background leads to log in.
        StorageHelper.setStringValue("TY_USER", "{\"uid\":\"u0\",\"sid\":\"ended\"}");
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        PushTest.settle();
        WelcomeActivity welcome = next(launcher, WelcomeActivity.class);
        click(welcome, R.id.register);
        AccountInputActivity input = next(welcome, AccountInputActivity.class);
        String email = newEmail();
        type(input, R.id.account, email);
        type(input, R.id.password, "secret1");
        click(input, R.id.next);
        AccountConfirmActivity confirm = next(input, AccountConfirmActivity.class);
        // An email registration sends its code only when asked.
        assertNull(Cloud.get().users.receivedCode(email));
        click(confirm, R.id.resend);
        // The toast names the exact account the code went to.
        assertEquals("A code was sent to " + email, ShadowToast.getTextOfLatestToast());
        type(confirm, R.id.code, Cloud.get().users.receivedCode(email));
        click(confirm, R.id.submit);
        next(confirm, HomeActivity.class);
        assertEquals(email, TuyaUser.getUserInstance().getUser().getUsername());

        // A second start after registering skips welcome and goes straight home, since a session
        // now exists.
        Activity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        next(again, HomeActivity.class);
    }

    @Test
    public void resendCountsDownAndComesBack() {
        String email = newEmail();
        // Mode 0 with a password is the registration path, whose code is sent only on resend; the
        // country code and platform extras are passed as well.
        Intent intent = new Intent().putExtra("account", email).putExtra("password", "secret1")
                .putExtra("countryCode", "1").putExtra("mode", 0).putExtra("platform", 0);
        AccountConfirmActivity confirm = Robolectric.buildActivity(AccountConfirmActivity.class, intent).setup().get();
        click(confirm, R.id.resend);
        Button resend = confirm.findViewById(R.id.resend);
        assertFalse(resend.isEnabled());
        // The countdown starts at 60 s: after 20 s it shows 40, and 41 more seconds (61 in all)
        // pass its end, which enables the button and restores its label.
        assertEquals("Resend in 60 s", resend.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("Resend in 40 s", resend.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        assertTrue(resend.isEnabled());
        assertEquals("Resend code", resend.getText().toString());
    }

    @Test
    public void wrongCodeShowsTheCloudsErrorAndBackWhileWaitingAsks() {
        String email = newEmail();
        Intent intent = new Intent().putExtra("account", email).putExtra("password", "secret1")
                .putExtra("countryCode", "1").putExtra("mode", 0).putExtra("platform", 0);
        AccountConfirmActivity confirm = Robolectric.buildActivity(AccountConfirmActivity.class, intent).setup().get();
        click(confirm, R.id.resend);
        // Picks a code that cannot match the received one: "111111" when the received code is
        // "000000", otherwise "000000".
        type(confirm, R.id.code, "000000".equals(Cloud.get().users.receivedCode(email)) ? "111111" : "000000");
        click(confirm, R.id.submit);
        assertEquals("The verification code is wrong or has expired", ShadowToast.getTextOfLatestToast());
        assertFalse(TuyaUser.getUserInstance().isLogin());

        // Back while a code is pending shows a dialog instead of finishing; only its negative
        // button finishes the screen.
        confirm.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(confirm.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void registeringAnAccountThatExistsSendsNoCode() throws Exception {
        String email = newEmail();
        registerAccount("1", email, "secret1");
        Intent intent = new Intent().putExtra("account", email).putExtra("password", "secret1")
                .putExtra("countryCode", "1").putExtra("mode", 0).putExtra("platform", 0);
        AccountConfirmActivity confirm = Robolectric.buildActivity(AccountConfirmActivity.class, intent).setup().get();
        // An existing account gets the error toast and no countdown, so the resend button stays
        // enabled.
        click(confirm, R.id.resend);
        assertEquals("This account is already registered", ShadowToast.getTextOfLatestToast());
        assertTrue(((Button) confirm.findViewById(R.id.resend)).isEnabled());
    }

    @Test
    public void logInByCodeSendsTheCodeAtOnce() throws Exception {
        String email = newEmail();
        registerAccount("1", email, "secret1");
        // Mode 1 without a password is log-in by code, which sends the code as the screen opens;
        // idle lets that call finish before the code is read.
        Intent intent = new Intent().putExtra("account", email).putExtra("countryCode", "1").putExtra("mode", 1).putExtra("platform", 0);
        AccountConfirmActivity confirm = Robolectric.buildActivity(AccountConfirmActivity.class, intent).setup().get();
        idle();
        type(confirm, R.id.code, Cloud.get().users.receivedCode(email));
        click(confirm, R.id.submit);
        next(confirm, HomeActivity.class);
        assertTrue(TuyaUser.getUserInstance().isLogin());
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() throws Exception {
        String email = newEmail();
        registerAccount("1", email, "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.forgot);
        AccountInputActivity input = next(login, AccountInputActivity.class);
        // The reset flow reuses the account input screen with the password hint changed.
        assertEquals("New password", ((EditText) input.findViewById(R.id.password)).getHint().toString());
        type(input, R.id.account, email);
        type(input, R.id.password, "better2");
        click(input, R.id.next);
        AccountConfirmActivity confirm = next(input, AccountConfirmActivity.class);
        click(confirm, R.id.resend);
        type(confirm, R.id.code, Cloud.get().users.receivedCode(email));
        click(confirm, R.id.submit);
        assertEquals("Your password was reset; log in with it", ShadowToast.getTextOfLatestToast());
        // After the reset, the confirm screen opens log-in and finishes; the old password is then
        // refused and the new one leads home.
        LoginActivity again = next(confirm, LoginActivity.class);
        assertTrue(confirm.isFinishing());

        type(again, R.id.account, email);
        type(again, R.id.password, "secret1");
        click(again, R.id.login);
        assertEquals("The password is wrong", ShadowToast.getTextOfLatestToast());
        type(again, R.id.password, "better2");
        click(again, R.id.login);
        next(again, HomeActivity.class);
    }

    @Test
    public void logInWithPasswordAndItsErrors() throws Exception {
        String email = newEmail();
        registerAccount("1", email, "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.account, newEmail());
        type(login, R.id.password, "secret1");
        click(login, R.id.login);
        assertEquals("This account is not registered", ShadowToast.getTextOfLatestToast());
        // With the account emptied, the input check shows its toast; typing the registered email
        // with the earlier password then succeeds.
        type(login, R.id.account, "");
        click(login, R.id.login);
        assertEquals("Enter your account and password", ShadowToast.getTextOfLatestToast());
        type(login, R.id.account, email);
        click(login, R.id.login);
        next(login, HomeActivity.class);
        assertEquals(email, TuyaUser.getUserInstance().getUser().getUsername());
    }

    @Test
    public void phoneLogInWithSmsCodeAfterPickingTheCountry() throws Exception {
        // For example, a nanoTime ending in 123456789 gives 123456789 % 800000000 = 123456789,
        // plus 100000000 = 223456789.
        String phone = String.valueOf(100000000 + (System.nanoTime() % 800000000));
        registerAccount("44", phone, "secret1");
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        click(screen, R.id.country);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        CountryPickActivity picker = Robolectric.buildActivity(CountryPickActivity.class, pick).setup().get();
        android.widget.ListView countries = (android.widget.ListView) shadowOf(picker).getContentView();
        // Position 2 in the picker's list is expected to be the United Kingdom; its result intent
        // is handed back to the phone screen through receiveResult.
        shadowOf(countries).performItemClick(2);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("United Kingdom +44", ((Button) screen.findViewById(R.id.country)).getText().toString());

        type(screen, R.id.phone, phone);
        click(screen, R.id.get_code);
        assertEquals("A code was sent to " + phone, ShadowToast.getTextOfLatestToast());
        // Sending a code disables the get-code button; "12" is then refused as a wrong code before
        // the real one logs in.
        assertFalse(screen.findViewById(R.id.get_code).isEnabled());
        type(screen, R.id.code, "12");
        click(screen, R.id.login);
        assertEquals("The verification code is wrong or has expired", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.code, Cloud.get().users.receivedCode(phone));
        click(screen, R.id.login);
        next(screen, HomeActivity.class);
        assertEquals(phone, TuyaUser.getUserInstance().getUser().getMobile());
    }

    @Test
    public void phoneWithoutAccountGetsNoCode() {
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // "5550001" has no account, so no code is recorded; "12ab" fails the number check with a
        // different toast.
        type(screen, R.id.phone, "5550001");
        click(screen, R.id.get_code);
        assertEquals("This phone number has no account yet", ShadowToast.getTextOfLatestToast());
        assertNull(Cloud.get().users.receivedCode("5550001"));
        type(screen, R.id.phone, "12ab");
        click(screen, R.id.get_code);
        assertEquals("Enter a valid phone number", ShadowToast.getTextOfLatestToast());
    }
}
