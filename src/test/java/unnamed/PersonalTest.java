/*
 * Robolectric tests of the "me" tab and the personal screens it leads to: profile and avatar,
 * settings, language, about and updates, feedback, messages, the voice assistant guide and the log
 * viewer. Each test logs a user in and empties the FileProvider path cache before it starts.
 * Helpers open screens with setup() and an idle, make a ListView build its rows, read each row's
 * text1 and text2, tap a row by the start of its text, and press buttons on framework or support
 * AlertDialogs. Results are checked against the user and support state held by Cloud.get(), the
 * stored settings, the intents that were started and the latest toast.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.ListView;
import android.widget.TextView;

import com.tuya.smart.android.base.database.StorageHelper;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.ServerMenuBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import cloud.Cloud;

@RunWith(RobolectricTestRunner.class)
public class PersonalTest {
    /**
     * Id of the logged-in user, used to add devices and messages and to read the cloud's profile
     * data.
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so each one starts with a newly logged-in user.
        uid = HomeTest.logIn();
        // The FileProvider keeps its paths for the process; each test has other folders.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        // sCache is a static field, hence get(null); emptying it makes the provider build its
        // paths again from the current test's directories.
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // Full lifecycle through resume, then an idle so loads the screen starts have finished
        // before it is returned.
        T activity = Robolectric.buildActivity(screen).setup().get();
        LoginTest.idle();
        return activity;
    }

    private static ListView list(Activity activity, int id) {
        ListView list = activity.findViewById(id);
        // Makes Robolectric create the adapter's rows as children, so getChildAt and getChildCount
        // see them.
        shadowOf(list).populateItems();
        return list;
    }

    /** The rows' first lines, with the second line after " | " where there is one. */
    private static List<String> rows(Activity activity, int id) {
        ListView list = list(activity, id);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView second = list.getChildAt(i).findViewById(android.R.id.text2);
            String text = ((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString();
            // A missing or empty second line leaves the first line alone, so one-line rows carry
            // no " | " suffix.
            rows.add(second == null || second.getText().length() == 0 ? text : text + " | " + second.getText());
        }
        return rows;
    }

    /**
     * Taps or long-presses the first row whose first line starts with startsWith, then idles; an
     * AssertionError names the prefix when no row matches.
     */
    private static void tapRow(Activity activity, int id, String startsWith, boolean longPress) {
        ListView list = list(activity, id);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString().startsWith(startsWith)) {
                if (longPress) {
                    // The long-click listener is called directly with the row's position also
                    // given as its id.
                    list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(i), i, i);
                } else {
                    list.performItemClick(list.getChildAt(i), i, i);
                }
                LoginTest.idle();
                return;
            }
        }
        throw new AssertionError("no row " + startsWith);
    }

    private static void tap(Activity activity, String row) {
        tapRow(activity, R.id.me_list, row, false);
    }

    private static void press(Dialog dialog, int button) {
        // Screens show either framework or support AlertDialogs; any other Dialog fails the cast
        // to the support type.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(button).performClick();
        } else {
            ((android.support.v7.app.AlertDialog) dialog).getButton(button).performClick();
        }
        LoginTest.idle();
    }

    private static Object cloudUser(String key) throws Exception {
        // Reads one field of the user's profile from the cloud, with the current session id.
        return ((Map<?, ?>) Cloud.get().call("user.info", Map.of(), TuyaUser.getUserInstance().getUser().getSid())).get(key);
    }

    private String email() {
        return TuyaUser.getUserInstance().getUser().getEmail();
    }

    @Test
    public void meTabShowsTheUserAndTheCloudsMenuAndOpensItsRows() {
        HomeActivity home = open(HomeActivity.class);
        LoginTest.click(home, R.id.tab_me);
        assertEquals(email(), ((TextView) home.findViewById(R.id.me_name)).getText().toString());
        // The menu rows come from the cloud, in this order.
        assertEquals(List.of("Messages", "Feedback", "Share devices", "Add device", "Voice assistant", "Settings", "About"),
                rows(home, R.id.me_menu));

        Cloud.get().support.sendMessage(uid, "Welcome", "Hello");
        // A new message alone does not change the tab; the user info update event makes it fetch
        // again and show the unread count.
        TuyaSdk.getEventBus().post(new UserInfoUpdateEvent());
        LoginTest.idle();
        assertEquals("Messages | 1 unread", rows(home, R.id.me_menu).get(0));

        tapRow(home, R.id.me_menu, "Settings", false);
        LoginTest.next(home, SettingActivity.class);
        // The header opens the profile screen.
        home.findViewById(R.id.me_header).performClick();
        LoginTest.next(home, PersonalInfoActivity.class);
    }

    @Test
    public void aMenuTheCloudCannotServeLeavesTheCachedRows() {
        // The model is built without a second argument, which is enough for handleServerMenu and
        // getMenus.
        PersonalCenterModel model = new PersonalCenterModel(TuyaSdk.getApplication(), null);
        // Cut-off JSON is reported as MENU_INVALID and an empty string as MENU_EMPTY.
        assertEquals("MENU_INVALID", model.handleServerMenu(menu("personal", "[[{\"title\":")).getErrorCode());
        assertEquals("MENU_EMPTY", model.handleServerMenu(menu("personal", "")).getErrorCode());
        // A valid menu returns no error and becomes the model's menu list; a "click" of "0" makes
        // its row not clickable.
        assertNull(model.handleServerMenu(menu("personal", "[[{\"title\":\"Mine\",\"click\":\"0\",\"target\":\"x\"}]]")));
        assertEquals("Mine", model.getMenus().get(0).getTitle());
        assertFalse(model.getMenus().get(0).isClickable());
    }

    private static ServerMenuBean menu(String name, String json) {
        ServerMenuBean bean = new ServerMenuBean();
        bean.setName(name);
        bean.setMenus(json);
        return bean;
    }

    @Test
    public void profileRenamesAndTakesAnAvatarFromTheGallery() throws Exception {
        HomeActivity home = open(HomeActivity.class);
        LoginTest.click(home, R.id.tab_me);
        // The home screen is kept open so the test can check that the nickname change also reaches
        // its tab.
        PersonalInfoActivity info = open(PersonalInfoActivity.class);
        assertEquals(List.of("Avatar", "Nickname | " + email(), "Account | " + email(), "Log out"), rows(info, R.id.me_list));

        tap(info, "Nickname");
        Dialog rename = ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.personal_nickname_input)).setText("  Kim ");
        press(rename, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Kim", cloudUser("nickName"));
        assertEquals("Nickname | Kim", rows(info, R.id.me_list).get(1));
        assertEquals("Kim", ((TextView) home.findViewById(R.id.me_name)).getText().toString());

        tap(info, "Avatar");
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_gallery).performClick();
        // The gallery choice starts a pick for a result, and the picked Uri goes on to a crop
        // screen.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/photo/7")));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Uri.parse("content://media/photo/7"), crop.getData());
        // The crop writes into avatar_crop.jpg in the cache, handed out as a content Uri through
        // the FileProvider.
        assertEquals("content://com.tuyasmart.stencil.provider/cache/avatar_crop.jpg", crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString());
        // The crop app writes the square picture.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 image encoded as PNG stands in for the cropped picture; only its bytes are
        // checked.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] photo = png.toByteArray();
        // Written where the provider Uri points, the external cache directory, as the crop screen
        // would.
        Files.write(new File(info.getExternalCacheDir(), "avatar_crop.jpg").toPath(), photo);
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);
        LoginTest.idle();
        // The uploaded avatar in the cloud has the same bytes as the file.
        assertArrayEquals(photo, Cloud.get().profiles.avatar(uid));
        // The local user's headPic is updated to the value the cloud now holds.
        assertEquals(cloudUser("headPic"), TuyaUser.getUserInstance().getUser().getHeadPic());
    }

    @Test
    public void cameraPhotoGoesThroughTheFileProviderAndARefusedNicknameKeepsTheOld() {
        PersonalInfoActivity info = open(PersonalInfoActivity.class);
        tap(info, "Avatar");
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_camera).performClick();
        Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera writes to avatar_camera.jpg through the same provider.
        assertEquals("content://com.tuyasmart.stencil.provider/cache/avatar_camera.jpg", camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString());
        // No file is written at that path before the results come back, and the test expects a
        // toast instead of an upload.
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);
        assertEquals("The photo could not be used", ShadowToast.getTextOfLatestToast());

        tap(info, "Nickname");
        Dialog rename = ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.personal_nickname_input)).setText("A name far longer than twenty");
        press(rename, DialogInterface.BUTTON_POSITIVE);
        assertEquals("A nickname has at most 20 characters", ShadowToast.getTextOfLatestToast());
        // The refused name is not saved, and the row still shows the email.
        assertEquals("Nickname | " + email(), rows(info, R.id.me_list).get(1));
    }

    @Test
    public void logOutAfterTheConfirmEndsTheSessionAndOpensWelcomeAfresh() throws Exception {
        // Kept before logout so the cloud can be asked afterwards whether this session still
        // exists.
        String sid = TuyaUser.getUserInstance().getUser().getSid();
        PersonalInfoActivity info = open(PersonalInfoActivity.class);
        // The personal info menu is cached while logged in; logout must clear it.
        assertTrue(CacheUtil.getString("menu_personal_info") != null);
        tap(info, "Log out");
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent welcome = shadowOf(info).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        // Welcome starts with CLEAR_TASK, so no screen from the logged-in session stays behind.
        assertTrue((welcome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(TuyaUser.getUserInstance().isLogin());
        // The cloud reports the old session as no longer valid.
        assertEquals(false, Cloud.get().call("user.session.check", new java.util.HashMap<>(Map.of("sid", sid)), null));
        assertNull(CacheUtil.getString("menu_personal_info"));
    }

    @Test
    public void settingsKeepThePushSwitchInTheCloudAndAskForTheOverlay() {
        SettingActivity setting = open(SettingActivity.class);
        // Push starts on, and the overlay permission starts off in the shadow settings.
        assertEquals(List.of("Push notifications | On", "Show over other apps | Off", "Language | Follow the phone"), rows(setting, R.id.me_list));
        tap(setting, "Push");
        // One tap turns push off in the cloud, and the row follows.
        assertFalse(Cloud.get().profiles.pushOpen(uid));
        assertEquals("Push notifications | Off", rows(setting, R.id.me_list).get(0));

        tap(setting, "Show over");
        Intent page = shadowOf(setting).getNextStartedActivityForResult().intent;
        // The permission is granted before the settings page returns, so the screen finds it on
        // when the result arrives.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(setting).receiveResult(page, Activity.RESULT_OK, null);
        assertEquals("Show over other apps | On", rows(setting, R.id.me_list).get(1));

        // With the user removed, a push tap shows the session-ended toast and the row keeps its
        // last value.
        TuyaUser.getUserInstance().removeUser();
        tap(setting, "Push");
        assertEquals("Your session has ended; please log in again", ShadowToast.getTextOfLatestToast());
        assertEquals("Push notifications | Off", rows(setting, R.id.me_list).get(0));
    }

    @Test
    public void aChosenLanguageIsSavedAppliedAndTheAppStartsAgainAtHome() {
        SettingActivity setting = open(SettingActivity.class);
        tap(setting, "Language");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView choices = dialog.getListView();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < choices.getCount(); i++) {
            names.add(choices.getItemAtPosition(i).toString());
        }
        // The theme does not enable Spanish.
        assertEquals(List.of("Follow the phone", "English", "Deutsch", "Français", "中文"), names);
        // Index 2 is "Deutsch".
        choices.performItemClick(choices, 2, 2);
        // Nothing is saved until the apply delay has passed on the main looper.
        assertEquals(0, StorageHelper.getIntValue("TY_LANG", 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(SettingChoiceDialogListener.APPLY_DELAY_MS));
        // After the delay, index 2 is stored under TY_LANG, the app's locale is German, and the
        // home screen starts again with CLEAR_TASK.
        assertEquals(2, StorageHelper.getIntValue("TY_LANG", 0));
        assertEquals("de", TuyaSdk.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent home = shadowOf(setting).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // The model is built without a second argument and checked on its own.
        LanguageSettingModel model = new LanguageSettingModel(setting, null);
        assertEquals("Deutsch", model.getMenuList().get(2).getSubTitle());
        // Turning Spanish on puts "es" at index 3, ahead of "fr" and "zh", so those move up by
        // one.
        model.setSpainSupport(true);
        assertEquals(List.of("system", "en", "de", "es", "fr", "zh"), model.getLanguages());
        assertEquals("Español", model.getLanguageNames()[3]);
    }

    @Test
    public void aboutOffersANewerVersionOnceAndDownloadsItForTheInstaller() throws Exception {
        AboutActivity about = open(AboutActivity.class);
        assertEquals(List.of("Version | 1.0.0", "Check for updates", "App log"), rows(about, R.id.me_list));
        // With no release published, the check reports the installed 1.0.0 as the latest.
        tap(about, "Check");
        assertEquals("You have the latest version", ShadowToast.getTextOfLatestToast());

        byte[] apk = {'P', 'K', 3, 4};
        Cloud.get().support.publishRelease("1.0.10", "Faster start", apk);
        // 1.0.10 counts as newer than 1.0.9, so its notes "Faster start" are offered; as plain
        // strings "1.0.9" would sort after "1.0.10".
        Cloud.get().support.publishRelease("1.0.9", "Older", new byte[]{1});
        tap(about, "Check");
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Faster start", shadowOf(offer).getMessage().toString());
        // A check while the offer is still showing opens no second dialog.
        tap(about, "Check");
        assertTrue(offer == ShadowAlertDialog.getLatestAlertDialog());
        offer.cancel();
        // After the offer is cancelled, the next check offers it again.
        tap(about, "Check");
        offer = ShadowAlertDialog.getLatestAlertDialog();
        press(offer, DialogInterface.BUTTON_POSITIVE);
        // The installer intent is started from the application, not the activity, with the APK
        // MIME type.
        Intent install = shadowOf(about.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is named after the version and holds the published bytes.
        assertArrayEquals(apk, Files.readAllBytes(new File(about.getExternalCacheDir(), "update-1.0.10.apk").toPath()));
        tap(about, "App log");
        LoginTest.next(about, ShowLogActivity.class);
    }

    @Test
    public void feedbackFromTheMeTabToAReplyMarkedNewUntilSeen() {
        String plug = Cloud.get().devices.addDevice(uid, "Desk plug", "plug");
        HomeActivity home = open(HomeActivity.class);
        LoginTest.click(home, R.id.tab_me);
        tapRow(home, R.id.me_menu, "Feedback", false);
        FeedbackTalkActivity talks = LoginTest.next(home, FeedbackTalkActivity.class);
        LoginTest.click(talks, R.id.me_action);
        ChooseFeedbackTypeActivity types = LoginTest.next(talks, ChooseFeedbackTypeActivity.class);
        LoginTest.idle();
        // The app comes first, then one row for each of the user's devices.
        assertEquals(List.of("The app", "Desk plug"), rows(types, R.id.me_list));
        tap(types, "Desk plug");
        AddFeedbackActivity add = LoginTest.next(types, AddFeedbackActivity.class);
        // Choosing a type closes the type list as the form opens.
        assertTrue(types.isFinishing());
        LoginTest.click(add, R.id.feedback_submit);
        assertEquals("Write your feedback first", ShadowToast.getTextOfLatestToast());
        // 250 characters are typed but only 200 are kept, and the counter shows 200/200.
        LoginTest.type(add, R.id.feedback_content, "x".repeat(250));
        assertEquals("200/200", ((TextView) add.findViewById(R.id.feedback_count)).getText().toString());
        LoginTest.click(add, R.id.feedback_submit);
        // A filled form is sent and closes itself.
        assertTrue(add.isFinishing());

        Cloud.get().support.reply(uid, plug, 1, "Thanks, we look into it");
        talks = open(FeedbackTalkActivity.class);
        // The thread is named by its first message; "(2)" counts the message and the reply, and
        // the reply is marked new.
        assertEquals(List.of("x".repeat(200) + " (2) · New reply"), rows(talks, R.id.me_list));
        tap(talks, "x");
        FeedbackListActivity talk = LoginTest.next(talks, FeedbackListActivity.class);
        assertEquals(List.of("You: " + "x".repeat(200), "Support: Thanks, we look into it · New reply"), rows(talk, R.id.me_list));
        // Opening the same thread again with the same intent shows that the earlier view marked
        // the reply as seen.
        talk = open(FeedbackListActivity.class, talk.getIntent());
        assertEquals("Support: Thanks, we look into it", rows(talk, R.id.me_list).get(1));

        talks = open(FeedbackTalkActivity.class);
        // A long press on the thread removes it, leaving the list empty.
        tapRow(talks, R.id.me_list, "x", true);
        assertTrue(rows(talks, R.id.me_list).isEmpty());
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Same as open(Class), but with an intent so a screen can get the extras it was started
        // with.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        LoginTest.idle();
        return activity;
    }

    @Test
    public void messagesAreReadAndTheChosenOnesDeleted() {
        String first = Cloud.get().support.sendMessage(uid, "Welcome", "Hello there");
        Cloud.get().support.sendMessage(uid, "Firmware", "A new version is out");
        MessageCenterActivity messages = open(MessageCenterActivity.class);
        assertEquals(List.of("Welcome · Unread", "Firmware · Unread"), rows(messages, R.id.me_list));
        // Tapping a message shows its text in a dialog and marks it read in the cloud, so the row
        // drops "Unread".
        tap(messages, "Welcome");
        assertEquals("Hello there", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(true, Cloud.get().support.messages(uid).get(0).get("read"));
        assertEquals("Welcome", rows(messages, R.id.me_list).get(0));

        LoginTest.click(messages, R.id.me_action);
        // The delete action with nothing chosen only shows a toast.
        assertEquals("Choose the messages to delete first", ShadowToast.getTextOfLatestToast());
        // A long press marks the row with "✓" instead of deleting it.
        tapRow(messages, R.id.me_list, "Firmware", true);
        assertEquals("✓ Firmware · Unread", rows(messages, R.id.me_list).get(1));
        // Only the chosen message is deleted; the first one stays.
        LoginTest.click(messages, R.id.me_action);
        assertEquals(first, Cloud.get().support.messages(uid).get(0).get("id"));
        assertEquals(1, Cloud.get().support.messages(uid).size());
        assertEquals(List.of("Welcome"), rows(messages, R.id.me_list));
    }

    @Test
    public void voiceAssistantGuideStepsOnAndEndsOrIsSkipped() {
        EchoGuideActivity guide = open(EchoGuideActivity.class);
        assertEquals("Step 1 of 3", ((TextView) guide.findViewById(R.id.echo_step)).getText().toString());
        // Two taps move from step 1 to step 3, where the next button reads "Done".
        LoginTest.click(guide, R.id.echo_next);
        LoginTest.click(guide, R.id.echo_next);
        assertEquals("Step 3 of 3", ((TextView) guide.findViewById(R.id.echo_step)).getText().toString());
        assertEquals("Done", ((TextView) guide.findViewById(R.id.echo_next)).getText().toString());
        assertFalse(guide.isFinishing());
        // Pressing "Done" on the last step finishes the guide.
        LoginTest.click(guide, R.id.echo_next);
        assertTrue(guide.isFinishing());

        guide = open(EchoGuideActivity.class);
        // Skip finishes the guide from the first step.
        LoginTest.click(guide, R.id.echo_skip);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void theLogIsReadOffTheMainThreadAndShown() throws Exception {
        // The home screen's weather header, with no place known yet, logs that it has no weather.
        open(HomeActivity.class);
        // The log is read on another thread, so the text view starts empty.
        ShowLogActivity log = open(ShowLogActivity.class);
        TextView text = log.findViewById(R.id.me_text);
        // Polls up to 100 times, 20 ms apart, about two seconds in all, and idles each time so the
        // result posted to the main thread is shown.
        for (int i = 0; i < 100 && text.getText().length() == 0; i++) {
            Thread.sleep(20);
            LoginTest.idle();
        }
        // The log text itself is the failure message, so a miss shows what was read.
        assertTrue(text.getText().toString(), text.getText().toString().contains("W/WeatherMicrophone: no weather: "));
    }
}
