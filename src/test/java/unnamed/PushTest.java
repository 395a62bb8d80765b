/*
 * These Robolectric tests check how pushed messages become notifications, what tapping them opens,
 * and how log-in and log-out switch delivery on and off. Each test logs in a fresh account with
 * the LoginTest helpers and opens HomeActivity from the launcher. It then sends string maps
 * through the in-process Cloud push service, whose return value the tests compare with 1 for
 * delivered and 0 for not. Results are read from the shadow NotificationManager and from the
 * intents saved in each notification's content PendingIntent. settle() drains the SDK's background
 * executor before running main-thread posts, and the @After hook logs out and settles so the next
 * test starts unregistered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.base.database.StorageHelper;
import com.tuya.smart.android.common.task.Coordinator;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.sdk.TuyaUser;
import com.tuyasmart.stencil.R;
import com.umeng.message.PushAgent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cloud.Cloud;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /** Waits for the SDK's background tasks, then runs what they posted to the main thread. */
    static void settle() throws InterruptedException {
        // The marker task is submitted after any SDK work already queued on Coordinator, so its
        // latch opens once that work has had its turn.
        CountDownLatch done = new CountDownLatch(1);
        Coordinator.execute(new Coordinator.TaggedRunnable("test") {
            @Override
            public void run() {
                done.countDown();
            }
        });
        // The five-second limit turns a stuck background task into a failed assertion instead of a
        // hung test run.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Idling comes after the await because callbacks posted by the background work are not on
        // the main looper until that work runs.
        LoginTest.idle();
    }

    /** Logs in an account of the country, then opens the app from its launcher: the home screen. */
    private static String logInAndOpenTheApp(String countryCode) throws Exception {
        // A new address on each call keeps registerAccount from meeting an account that an earlier
        // test already made.
        String email = LoginTest.newEmail();
        LoginTest.registerAccount(countryCode, email, "secret1");
        // The callback bodies stay empty; the outcome is read afterwards through idle() and
        // getUser() instead of inside the callback.
        TuyaUser.getUserInstance().loginWithPassword(countryCode, email, "secret1", new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        // Running the login callbacks first means LauncherActivity finds a logged-in user and
        // forwards to HomeActivity, which LoginTest.next then checks.
        LoginTest.idle();
        LoginTest.next(Robolectric.buildActivity(LauncherActivity.class).setup().get(), HomeActivity.class);
        // Waiting here lets the background work that the home screen starts finish before the test
        // sends anything to the returned uid.
        settle();
        // The cloud push service addresses devices by this uid, so each test passes it to send and
        // sendToAlias.
        return TuyaUser.getUserInstance().getUser().getUid();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static List<Notification> shown() {
        return shadowOf(notifications()).getAllNotifications();
    }

    private static Notification last() {
        List<Notification> all = shown();
        // With no notification shown, the size is 0 and get(-1) throws, so a test that expected a
        // notification fails here.
        return all.get(all.size() - 1);
    }

    private static Intent tap(Notification notification) {
        // This reads the intent stored in the PendingIntent, which is what a tap would start,
        // without starting any activity.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /**
     * Arguments alternate key and value, so message("content", "Muted") gives {content=Muted}. A
     * repeated key keeps its last value, and an odd count throws on the final unpaired key.
     */
    private static Map<String, String> message(String... keysAndValues) {
        Map<String, String> message = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            message.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return message;
    }

    /**
     * Logging out after each test unregisters the push token and empties the shade, so delivery
     * counts in the next test depend only on that test's sends.
     */
    @After
    public void logOut() throws InterruptedException {
        PushManager.getInstance().logout();
        settle();
    }

    @Test
    public void aGooglePushShowsAndItsTapOpensThePageItNamesUntilLogOut() throws Exception {
        String uid = logInAndOpenTheApp("1");
        // The message names a page, "home", and carries extras as JSON text, which the tapped page
        // reads.
        assertEquals(1, Cloud.get().push.send(uid, message("title", "Front door", "content", "The door opened",
                "url", "home", "extras", "{\"tab\":1}", "msgId", "m1")));
        LoginTest.idle();

        Notification notification = last();
        assertEquals("Front door", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("The door opened", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Building HomeActivity from the tap intent shows where the notification leads; with
        // extras tab 1 the home screen opens on its scenes tab.
        Activity page = Robolectric.buildActivity(HomeActivity.class, tap(notification)).setup().get();
        assertTrue(page.findViewById(R.id.tab_scenes).isSelected());
        // The user's push switch off: the cloud sends nothing to the phone; on again, it does.
        String sid = TuyaUser.getUserInstance().getUser().getSid();
        // The switch is set through the user's own session id, the same path the app's settings
        // would use.
        Cloud.get().call("user.push.set", Map.of("open", false), sid);
        assertEquals(0, Cloud.get().push.send(uid, message("content", "Muted")));
        Cloud.get().call("user.push.set", Map.of("open", true), sid);
        assertEquals(1, Cloud.get().push.send(uid, message("content", "Heard")));
        LoginTest.idle();
        // Two notifications remain: "Front door" and "Heard"; "Muted" never reached the phone.
        assertEquals(2, shown().size());

        PushManager.getInstance().logout();
        settle();
        // Log-out removes the notifications already shown as well as stopping new deliveries to
        // this uid.
        assertTrue(shown().isEmpty());
        assertEquals(0, Cloud.get().push.send(uid, message("content", "After log out")));
    }

    @Test
    public void inChinaUmengBindsTheUsersAliasAtLogInAndUnbindsItAtLogOut() throws Exception {
        // Country code 86 takes the alias path, where PushAgent addresses the phone by the uid
        // under the alias type "uid".
        String uid = logInAndOpenTheApp("86");
        assertTrue(PushAgent.sendToAlias(uid, "uid", JSON.toJSONString(message("content", "Hello"))));
        LoginTest.idle();
        Notification notification = last();
        assertEquals("Hello", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A message without a url opens HomeActivity when tapped.
        assertEquals(HomeActivity.class.getName(), tap(notification).getComponent().getClassName());
        // The token path still delivers while the alias is bound, so both routes are live
        // together.
        assertEquals(1, Cloud.get().push.send(uid, message("content", "By token")));

        PushManager.getInstance().logout();
        settle();
        // After log-out the alias is unbound, so sendToAlias reports no delivery.
        assertFalse(PushAgent.sendToAlias(uid, "uid", JSON.toJSONString(message("content", "After log out"))));
        assertEquals(0, Cloud.get().push.send(uid, message("content", "After log out")));
        assertNull(PushManager.getInstance().g());
    }

    @Test
    public void linksOpenTheLinkAndUnknownPagesOrALoggedOutUserTheAppsStart() throws Exception {
        String uid = logInAndOpenTheApp("1");
        // A url that is a web link makes the tap an ACTION_VIEW intent carrying that link as its
        // data.
        Cloud.get().push.send(uid, message("content", "An offer", "url", "https://example.com/offer"));
        LoginTest.idle();
        Intent link = tap(last());
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/offer", link.getDataString());

        // A url that names no known page falls back to HomeActivity.
        Cloud.get().push.send(uid, message("content", "Somewhere", "url", "no_such_page"));
        LoginTest.idle();
        assertEquals(HomeActivity.class.getName(), tap(last()).getComponent().getClassName());

        // With the stored user removed, the dispatcher sees no one logged in; the bean is
        // dispatched directly rather than through the cloud, and its tap leads to
        // LauncherActivity.
        StorageHelper.removeValue("TY_USER");
        PushMessageBean bean = new PushMessageBean();
        bean.b("While logged out");
        new NotifyDispatcher(RuntimeEnvironment.getApplication()).dispatch(bean);
        assertEquals(LauncherActivity.class.getName(), tap(last()).getComponent().getClassName());
    }

    @Test
    public void alarmsRingAsAlarmsRepeatsReplaceAndEmptyOrBrokenMessagesShowNothing() throws Exception {
        String uid = logInAndOpenTheApp("1");
        // The same map is sent twice with one msgId, so the second alarm has to replace the first
        // rather than add a notification.
        Map<String, String> alarm = message("title", "Smoke", "type", "alarm", "msgId", "a1");
        Cloud.get().push.send(uid, alarm);
        Cloud.get().push.send(uid, alarm);
        // A message with a url but no title or content shows nothing.
        Cloud.get().push.send(uid, message("url", "home"));
        // Extras that are not valid JSON make the message show nothing rather than fail the
        // dispatch.
        Cloud.get().push.send(uid, message("content", "Broken", "extras", "{not json"));
        LoginTest.idle();
        // A push handed over with null extras must also show nothing.
        GcmPushManager.getInstance().handlePush(new ExtrasHolder("cloud", null));

        // Of the five pushes only the single alarm notification remains.
        assertEquals(1, shown().size());
        assertEquals("push_alarm", last().getChannelId());
        // The alarm channel plays its sound with alarm usage, so it rings as an alarm rather than
        // as a plain notification.
        assertEquals(AudioAttributes.USAGE_ALARM, notifications().getNotificationChannel("push_alarm").getAudioAttributes().getUsage());
    }
}
