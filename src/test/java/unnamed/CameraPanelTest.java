/*
 * Tests the camera panel that opens from a camera's row on the home list: live view and its
 * switches, snapshots and recordings, talk, playback of recorded clips, and the settings screen.
 * setUp creates a camera named Porch on a freshly logged-in account, and tearDown switches it off.
 * A test changes the camera through Cloud first, then calls open before it reads panel. Results
 * come from the camera_status text, the video and model fields of CameraPanelActivity, and the
 * camera parameters Cloud reports.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ppstrong.ppsplayer.CameraPlayer;
import com.tuyasmart.stencil.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.List;

import cloud.Cloud;

@RunWith(RobolectricTestRunner.class)
public class CameraPanelTest {
    /**
     * Id from Cloud addCamera, used for every Cloud call on this camera.
     */
    private String camera;
    /**
     * Assigned only by open, so it is null until open runs.
     */
    private CameraPanelActivity panel;

    @Before
    public void setUp() throws Exception {
        camera = Cloud.get().cameras.addCamera(HomeTest.logIn(), "Porch");
    }

    @After
    public void tearDown() {
        Cloud.get().cameras.switchOff(camera);
    }

    /** The camera's panel, opened from its row on the home list. */
    private void open() {
        // A new HomeActivity is built each time, after the test's Cloud changes, so the row and
        // panel start from that state.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginTest.idle();
        // Tapping the row itself, not its switch, must open CameraPanelActivity, which
        // LoginTest.next expects.
        HomeTest.row(home, "Porch").performClick();
        panel = LoginTest.next(home, CameraPanelActivity.class);
        LoginTest.idle();
    }

    private String status() {
        return ((TextView) panel.findViewById(R.id.camera_status)).getText().toString();
    }

    /**
     * Clicks the given list item of the newest AlertDialog. Playback calls it twice, each time on
     * whichever dialog is newest.
     */
    private static void pickLatest(int item) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        LoginTest.idle();
    }

    @Test
    public void theLiveViewStreamsAndSwitchesQualityPictureAndSound() {
        open();
        // Starts at HD 640x360. The quality button turns this to SD at the same size, and the
        // resolution button gives 1280-wide frames.
        assertEquals("HD 640x360", status());
        int frames = panel.video.getFrameCount();
        // Three seconds of looper time must add at least three frames to the count taken before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(panel.video.getFrameCount() >= frames + 3);
        LoginTest.click(panel, R.id.camera_quality);
        assertEquals("SD 640x360", status());
        LoginTest.click(panel, R.id.camera_resolution);
        assertEquals(1280, panel.video.getFrame().getWidth());
        LoginTest.click(panel, R.id.camera_flip);
        LoginTest.click(panel, R.id.camera_mirror);
        assertTrue(panel.video.isFlipped() && panel.video.isMirrored());
        LoginTest.click(panel, R.id.camera_mute);
        assertTrue(panel.model.t());
        LoginTest.click(panel, R.id.camera_stop);
        assertEquals("Stopped", status());
        assertFalse(panel.model.s());
        LoginTest.click(panel, R.id.camera_quality);
        assertTrue(panel.model.s());
    }

    @Test
    public void aCameraSwitchedOffReportsItsError() {
        // Switched off before open, so the panel opens on a camera that does not answer. Snapshot
        // and quality then each report their own error, and settings.quality stays 0.
        Cloud.get().cameras.switchOff(camera);
        open();
        assertEquals("The camera does not answer", status());
        LoginTest.click(panel, R.id.camera_snapshot);
        assertEquals("No video is playing", status());
        LoginTest.click(panel, R.id.camera_quality);
        assertEquals("The camera is not connected", status());
        assertEquals(0, panel.model.settings.quality);
        // CameraPlayerManager refuses a new CameraPlayer for this unreachable camera.
        assertFalse(CameraPlayerManager.getInstance().registerPlayer(camera, new CameraPlayer()));
    }

    @Test
    public void aCameraResetIsNotRegisteredAnyMore() {
        // reset before open gives the not-registered status rather than the not-answering one.
        Cloud.get().cameras.reset(camera);
        open();
        assertEquals("The camera has not registered yet", status());
    }

    @Test
    public void aSnapshotAndARecordingAreFilesListedByDate() {
        open();
        LoginTest.click(panel, R.id.camera_snapshot);
        // The status reads Saved: followed by the path, and substring drops that prefix, so Saved:
        // p gives p.
        String picture = status().substring("Saved: ".length());
        LoginTest.click(panel, R.id.camera_snapshot);
        String second = status().substring("Saved: ".length());
        assertNotNull(BitmapFactory.decodeFile(picture));
        LoginTest.click(panel, R.id.camera_record);
        // Three seconds pass between the two record taps, and the saved recording file must not be
        // empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        LoginTest.click(panel, R.id.camera_record);
        assertTrue(new File(status().substring("Saved: ".length())).length() > 0);
        // The lookup key is the name of the folder holding the first snapshot. The expected list
        // holds both snapshots in the order taken.
        List<String> today = panel.model.a().get(new File(picture).getParentFile().getName());
        assertEquals(List.of(picture, second), today);
    }

    @Test
    public void talkReportsTheMicrophoneUntilStopped() {
        // Set before open, and the value shows up in the talk status as volume 40.
        CameraPlayer.microphone = 40;
        open();
        LoginTest.click(panel, R.id.camera_talk);
        assertEquals("Talking, volume 40", status());
        LoginTest.click(panel, R.id.camera_talk);
        assertFalse(panel.model.u());
        assertEquals("Talk stopped", status());
    }

    @Test
    public void playbackPlaysAClipOfADayTheCardRecorded() {
        // The clip starts one hour earlier (3,600,000 ms) and is recorded on the camera with 60 as
        // its length argument.
        long start = System.currentTimeMillis() - 3_600_000;
        Cloud.get().cameras.recordClip(camera, start, 60);
        open();
        LoginTest.click(panel, R.id.camera_playback);
        pickLatest(0);
        pickLatest(0);
        // The expected status joins the clip start formatted as yyyy-MM-dd and as the default time
        // format, with a space between them.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(start) + " " + DateFormat.getTimeInstance().format(start), status());
        LoginTest.click(panel, R.id.camera_seek);
        assertEquals("seek", status());
        // clipStart holds the playing clip's start in milliseconds. Stop sets it back to 0, and a
        // seek after that reports that no clip is playing.
        assertEquals(start, panel.model.clipStart);
        LoginTest.click(panel, R.id.camera_stop);
        assertEquals(0, panel.model.clipStart);
        assertTrue(panel.model.s());
        LoginTest.click(panel, R.id.camera_seek);
        assertEquals("No clip is playing", status());
    }

    @Test
    public void aCardThatDoesNotRecordHasNoClips() {
        // sd_record is set to false before the clip is recorded, so the playback tap reports no
        // recordings instead of opening a list.
        Cloud.get().cameras.setParams(camera, java.util.Map.of("sd_record", false));
        Cloud.get().cameras.recordClip(camera, System.currentTimeMillis(), 60);
        open();
        LoginTest.click(panel, R.id.camera_playback);
        assertEquals("The camera has no recordings.", status());
    }

    /**
     * Runs open first, so panel is set, then opens the settings screen from the panel's settings
     * button.
     */
    private CameraSettingActivity settings() {
        open();
        LoginTest.click(panel, R.id.camera_settings);
        CameraSettingActivity settings = LoginTest.next(panel, CameraSettingActivity.class);
        LoginTest.idle();
        return settings;
    }

    /**
     * Rows are matched by prefix because a row's text can follow its title with the current value,
     * as in Night vision: Auto. The first match is clicked, and no match fails the test.
     */
    private static void tap(CameraSettingActivity settings, String title) {
        ListView list = settings.findViewById(R.id.camera_setting_list);
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().startsWith(title)) {
                shadowOf(list).performItemClick(i);
                LoginTest.idle();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Presses the positive button of the newest AlertDialog, used after a tap opens a confirmation
     * or input dialog.
     */
    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginTest.idle();
    }

    @Test
    public void settingsRenameAndSwitchTheCamerasOptions() {
        CameraSettingActivity settings = settings();
        // No toast may appear while the settings screen opens.
        assertNull(ShadowToast.getTextOfLatestToast());
        tap(settings, "Name");
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("Garden");
        // The Name dialog's view is an EditText. The name Garden is confirmed here, and the row is
        // later found as Name: Garden.
        confirm();
        tap(settings, "Picture upside down: off");
        // A saved option change shows the toast Saved.
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        tap(settings, "Night vision: Auto");
        tap(settings, "Motion alerts: off");
        tap(settings, "Name: Garden");
        // After the taps, the camera's params must hold flip true, night 1 and alert on.
        assertEquals(true, Cloud.get().cameras.params(camera).get("flip"));
        assertEquals(1, Cloud.get().cameras.params(camera).get("night"));
        assertEquals("on", Cloud.get().cameras.params(camera).get("alert"));
    }

    @Test
    public void settingsUpdateTheFirmwareAndRemoveTheCamera() {
        CameraSettingActivity settings = settings();
        tap(settings, "Firmware");
        // The firmware sheet is a plain Dialog whose choices sit in android.R.id.list. Item 0 is
        // tapped, then confirmed with the positive button.
        ListView sheet = ShadowDialog.getLatestDialog().findViewById(android.R.id.list);
        shadowOf(sheet).performItemClick(0);
        LoginTest.idle();
        confirm();
        assertEquals("1.2.0", Cloud.get().cameras.params(camera).get("firmware"));
        assertEquals("The camera runs the newest firmware, 1.2.0.", ShadowToast.getTextOfLatestToast());
        tap(settings, "Remove the camera");
        confirm();
        // After removal, Cloud has no dps for the camera, and the settings screen finishes.
        assertNull(Cloud.get().devices.dpsOrNull(camera));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void settingsOfACameraOffReportTheErrorAfterTheRetries() {
        CameraSettingActivity settings = settings();
        // Switched off after the settings screen is open, so the tap reports the connection error
        // and the light param keeps its true value.
        Cloud.get().cameras.switchOff(camera);
        tap(settings, "Status light: on");
        assertEquals("The camera is not connected", ShadowToast.getTextOfLatestToast());
        assertEquals(true, Cloud.get().cameras.params(camera).get("light"));
    }
}
