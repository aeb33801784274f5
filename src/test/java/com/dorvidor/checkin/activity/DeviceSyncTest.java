/*
 * Tests how the scan screen reacts to device commands that StubServer's dashboard routes push over
 * Socket.IO. Each test starts a fresh StubServer, logs in as gate-user, opens the scan screen and
 * waits for mSocket to connect. It then fires a dashboard call through server.call and polls the
 * stored session or the next started screen. @After stops the server's process.
 */
package com.dorvidor.checkin.activity;

import com.dorvidor.checkin.R;
import com.dorvidor.checkin.StubServer;
import com.dorvidor.checkin.uttils.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.socket.client.Socket;

import static com.dorvidor.checkin.AppFlow.nextScreen;
import static com.dorvidor.checkin.AppFlow.openScanScreen;
import static com.dorvidor.checkin.AppFlow.scan;
import static com.dorvidor.checkin.AppFlow.text;
import static com.dorvidor.checkin.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/* Live device sync and remote logout over Socket.IO, sent by the stand-in's dashboard routes */
@RunWith(RobolectricTestRunner.class)
public class DeviceSyncTest {

    StubServer server;
    ActivityScanQR scan;
    SessionManager sessionManager;

    @Before
    public void openScanScreenConnected() throws Exception {
        server = new StubServer();
        scan = openScanScreen("gate-user", "user123");
        // Reads the same stored session the app writes, so the tests can watch the values the
        // socket events change.
        sessionManager = new SessionManager(scan);
        // The tests push over the socket, so they start only once it is connected.
        waitFor(() -> scan.mSocket.connected());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void deviceSyncChangesTheNextScansEntryModeAndAccessType() throws Exception {
        assertEquals("Welcome IN", text(scan(scan, "GEN1006"), R.id.txt_Position));

        // The same ticket checked in first is expected to check out after the device switches to
        // entry mode 2 with accessType "Admin Access", and the request goes to the admin route.
        server.call("PUT", "/dashboard/device/dev-hallb",
                "{\"entryMode\":2,\"settings\":[{\"k\":\"accessType\",\"l\":\"Admin Access\",\"v\":1}]}");
        // The update arrives on another thread, so the session is polled until both values have
        // been stored.
        waitFor(() -> sessionManager.getKEY_EntryMode() == 2 && sessionManager.getKEY_EventAccessType().equals("Admin Access"));

        assertEquals("Successfully Checked Out", text(scan(scan, "GEN1006"), R.id.txt_Position));
        assertTrue(server.log.contains(TicketCheckInTest.ADMIN_URL));
    }

    @Test
    public void deviceLogoutLogsOutAndShowsTheLoginScreen() throws Exception {
        server.call("POST", "/dashboard/device/dev-hallb/logout", "{}");

        assertEquals(ActivityLogin.class.getName(), nextScreen(scan).getComponent().getClassName());
        // The device's logout is expected to go to the back end as well as return the app to the
        // login screen.
        assertTrue(server.log.contains("PUT /api/hospitalityservices/api/attendiumDevice/logout/dev-hallb"));
        // An empty access type shows that the session was cleared.
        assertEquals("", sessionManager.getKEY_EventAccessType());
    }

    @Test
    public void recreatedScanScreenReleasesTheOldSocket() throws Exception {
        Socket old = scan.mSocket;

        // recreate destroys this activity and builds a new one, so the old socket has to be
        // disconnected and stripped of its deviceSync listener.
        scan.recreate();

        waitFor(() -> !old.connected());
        assertFalse(old.hasListeners("deviceSync"));
    }
}
