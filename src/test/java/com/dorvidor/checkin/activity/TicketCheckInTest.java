/*
 * Tests ticket check-in and check-out on the scan screen against StubServer, together with the
 * event logo and the sounds that are played. Before each test, Robolectric's media player hooks
 * record every data source and every player created, so assertPlayed can check which asset sounded
 * last. Tests press the scan button, hand the scanner a ticket code and read the dialog that
 * follows. Some tests first change a device's entry mode through the dashboard route or restart
 * StubServer on other data.
 */
package com.dorvidor.checkin.activity;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.dorvidor.checkin.R;
import com.dorvidor.checkin.StubServer;
import com.dorvidor.checkin.uttils.SessionManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.dorvidor.checkin.AppFlow.clickMenu;
import static com.dorvidor.checkin.AppFlow.dialogAfter;
import static com.dorvidor.checkin.AppFlow.nextScreen;
import static com.dorvidor.checkin.AppFlow.openScanScreen;
import static com.dorvidor.checkin.AppFlow.scan;
import static com.dorvidor.checkin.AppFlow.scanned;
import static com.dorvidor.checkin.AppFlow.text;
import static com.dorvidor.checkin.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/* Ticket check-in and check-out on the scan screen, with the event logo, against the stand-in */
@RunWith(RobolectricTestRunner.class)
public class TicketCheckInTest {

    /**
     * Both routes are written as StubServer logs a request, "METHOD path", so they can be matched
     * against server.log.
     */
    static final String GUEST_URL = "POST /api/eventservices/attendee/guest/checkInCheckOut";
    static final String ADMIN_URL = "POST /api/eventservices/attendee/guest/admin/checkInCheckOut";

    StubServer server;
    /**
     * Each data source handed to a media player, in order; assertPlayed reads the last one.
     */
    List<DataSource> sounds = new ArrayList<>();
    /**
     * Each player's shadow, collected so their final state can be checked.
     */
    List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        /* a sound is told apart by where its asset starts in the resources apk */
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            sounds.add(dataSource);
            // Each sound reports a 500 ms duration and no preparation delay.
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void scanChecksInAndWelcomesUnderTheEventLogo() throws Exception {
        ActivityScanQR scan = openScanScreen("gate-user", "user123");
        ImageView logo = scan.findViewById(R.id.iv_TopLogo);
        // The logo loads on another thread, so the test waits for a drawable.
        waitFor(() -> logo.getDrawable() != null);
        // The stored logo is the server URL joined to the media path.
        assertEquals(server.url + "/media/cover.png", new SessionManager(scan).getKEY_EventLogo());

        Dialog welcome = scan(scan, "GEN1001");

        assertEquals("Welcome IN", text(welcome, R.id.txt_Position));
        assertEquals("Asha Rao", text(welcome, R.id.txt_Name));
        assertEquals("General Pass", text(welcome, R.id.txt_UserType));
        assertPlayed("success_sound.mp3");
        assertTrue(server.log.contains(GUEST_URL));
    }

    @Test
    public void deniedAndInvalidScansAndTheirDialogsStartTheNextScan() throws Exception {
        // dev-main is set to entry mode 1 before gate-admin logs in, so the login picks it up.
        server.call("PUT", "/dashboard/device/dev-main", "{\"entryMode\":1}");
        ActivityScanQR scan = openScanScreen("gate-admin", "admin123");

        // The first three scans are a refused ticket, one outside its time window and an unknown
        // number, each followed by the failure sound.
        assertEquals("Access Denied!", text(scan(scan, "XYZ1001"), R.id.txt_Position));
        assertEquals("Your Are not Accessible For This Time!", text(scan(scan, "VIP2001"), R.id.txt_Position));
        assertEquals("Registration number not found", text(scan(scan, "GEN9999"), R.id.txt_Position));
        assertPlayed("failed_sound.mp3");

        assertEquals("Welcome IN", text(scan(scan, "GEN1002"), R.id.txt_Position));
        // Scanning the ticket that was just admitted is expected to give "Already CheckedIn" with
        // the holder's name.
        Dialog again = scan(scan, "GEN1002");
        assertEquals("Already CheckedIn", text(again, R.id.txt_Position));
        assertEquals("Ben Carter", text(again, R.id.txt_Name));
        assertPlayed("failed_sound.mp3");
        assertTrue(server.log.contains(ADMIN_URL));
        // This device uses only the admin route.
        assertFalse(server.log.contains(GUEST_URL));

        // Try Again closes the dialog and starts the scanner itself, so scanned is used without
        // pressing the scan button.
        again.findViewById(R.id.btn_TryAgain).performClick();
        assertFalse(again.isShowing());
        assertEquals("Welcome IN", text(scanned(scan, "GEN1003"), R.id.txt_Position));

        /* each sound's player is released once it has played */
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, players.size());
        assertTrue(players.stream().allMatch(player -> player.getState() == ShadowMediaPlayer.State.END));
    }

    @Test
    public void entryModesAskOrCheckOut() throws Exception {
        // Only dev-hallb is changed to mode 2. dev-main keeps the entry mode it had at login,
        // under which the scan asks for a choice.
        server.call("PUT", "/dashboard/device/dev-hallb", "{\"entryMode\":2}");
        ActivityScanQR main = openScanScreen("gate-admin", "admin123");
        Dialog ask = scan(main, "GEN1004");
        // Choosing check-in sends the request, and its answer is the welcome dialog.
        Dialog welcome = dialogAfter(() -> ask.findViewById(R.id.rb_CheckIn).performClick());
        assertEquals("Welcome IN", text(welcome, R.id.txt_Position));
        // Logging out and waiting for the login screen lets the next login start from a cleared
        // session.
        clickMenu(main, R.id.logout);
        nextScreen(main);

        ActivityScanQR hallB = openScanScreen("gate-user", "user123");
        assertEquals("Successfully Checked Out", text(scan(hallB, "GEN1004"), R.id.txt_Position));
        // Under mode 2 the same ticket checks out once, and the second scan reports it as already
        // out.
        assertEquals("Already Checked Out", text(scan(hallB, "GEN1004"), R.id.txt_Position));
        assertTrue(server.log.contains(GUEST_URL));
    }

    @Test
    public void areaWithoutTicketsHidesTheScanButton() throws Exception {
        // The default server is replaced by one fed a copy of stubs/data.json whose ticket list is
        // empty. The new StubServer points Constant's URLs at itself.
        server.stop();
        JsonObject data = JsonParser.parseReader(new FileReader("stubs/data.json")).getAsJsonObject();
        data.add("tickets", new JsonArray());
        File noTickets = File.createTempFile("no-tickets", ".json");
        Files.writeString(noTickets.toPath(), data.toString());
        server = new StubServer(noTickets.getPath());

        ActivityScanQR scan = openScanScreen("gate-user", "user123");

        // With no tickets loaded, the screen shows a toast and hides the scan button.
        assertEquals("There no any ticket configured against your area/device!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, scan.findViewById(R.id.btn_QRScan).getVisibility());
        noTickets.delete();
    }

    /**
     * An asset is known by its start offset in the resources apk, which is the same text that the
     * transform installed in startServer produces, so the last played source must equal it.
     */
    void assertPlayed(String asset) throws Exception {
        long start = RuntimeEnvironment.getApplication().getAssets().openFd(asset).getStartOffset();
        assertEquals(DataSource.toDataSource("asset at " + start), sounds.get(sounds.size() - 1));
    }
}
