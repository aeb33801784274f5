/*
 * Drives login, the scan-type choice and logout through the real screens, with a new StubServer
 * per test. Assertions read the session through SessionManager and Uttils on the application
 * context, and they read the started intents, toasts and the server's request log. The last test
 * swaps in failingBackEnd after the scan screen has loaded, so only the logout meets the 500
 * answers.
 */
package com.dorvidor.checkin.activity;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.dorvidor.checkin.R;
import com.dorvidor.checkin.StubServer;
import com.dorvidor.checkin.model.GetLoginResponse.GetLoginData;
import com.dorvidor.checkin.uttils.SessionManager;
import com.dorvidor.checkin.uttils.Uttils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.dorvidor.checkin.AppFlow.clickMenu;
import static com.dorvidor.checkin.AppFlow.failingBackEnd;
import static com.dorvidor.checkin.AppFlow.login;
import static com.dorvidor.checkin.AppFlow.nextScreen;
import static com.dorvidor.checkin.AppFlow.openScanScreen;
import static com.dorvidor.checkin.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/* Device login, scan-type choice, logout from the scan screen's menu, against the stand-in */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    StubServer server;
    SessionManager sessionManager;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        // Built on the application context, so it reads the same stored values that the activities
        // write.
        sessionManager = new SessionManager(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loginStoresTheDeviceAndOpensTheScanTypeChoice() throws Exception {
        // gate-admin is expected to be stored as device dev-main in area-main, with entry mode 3
        // and "Admin Access".
        Intent next = nextScreen(login("gate-admin", "admin123"));

        assertEquals(ActivityChooseScanOption.class.getName(), next.getComponent().getClassName());
        GetLoginData stored = Uttils.get_Login_Response_From_Shared_Prefs(RuntimeEnvironment.getApplication());
        assertEquals("dev-main", stored.getId());
        assertEquals("area-main", stored.getCheckInArea().getId());
        assertEquals(3, sessionManager.getKEY_EntryMode());
        assertEquals("Admin Access", sessionManager.getKEY_EventAccessType());
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongCredentials() throws Exception {
        // Empty fields are refused on the device with a toast and no request.
        ActivityLogin emptyPassword = login("gate-admin", "");
        assertEquals("Please enter user name and password!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(emptyPassword).getNextStartedActivity());

        // Wrong credentials reach the back end, and the refusal comes back as a toast while the
        // login screen stays open.
        ActivityLogin wrong = login("gate-admin", "wrong");
        waitFor(() -> "Invalid user name or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(wrong).getNextStartedActivity());
        assertFalse(wrong.isFinishing());

        // With no active network the app is expected to refuse the login before calling out.
        shadowOf(wrong.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        login("gate-admin", "admin123");
        assertEquals(wrong.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        // Of the three attempts, only the wrong-password one may reach the login route.
        assertEquals(1, server.log.stream().filter(line -> line.contains("/attendiumDevice/login")).count());
        // No attempt succeeded, so no login response may be stored.
        assertNull(Uttils.get_Login_Response_From_Shared_Prefs(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void scanTypeChoiceOpensTheScanScreenAndFaceDetectionFromItsMenu() throws Exception {
        ActivityScanQR scan = openScanScreen("gate-user", "user123");
        // openScanScreen picked the QR code option, which is stored as "2". Switching to face
        // detection below stores "1".
        assertEquals("2", sessionManager.getKEY_EventScanType());

        clickMenu(scan, R.id.checkintype);
        ShadowDialog.getLatestDialog().findViewById(R.id.id_RadioFaceDetection).performClick();

        assertEquals(ActivityDetector.class.getName(), nextScreen(scan).getComponent().getClassName());
        assertEquals("1", sessionManager.getKEY_EventScanType());
        // The scan screen finishes itself when it opens the face detector.
        assertTrue(scan.isFinishing());
    }

    @Test
    public void logoutFromTheMenuLogsTheDeviceOutAndShowsTheLoginScreen() throws Exception {
        ActivityScanQR scan = openScanScreen("gate-user", "user123");
        // The socket must be connected first so that the assertion below shows the logout
        // disconnecting it.
        waitFor(() -> scan.mSocket.connected());

        clickMenu(scan, R.id.logout);

        assertEquals(ActivityLogin.class.getName(), nextScreen(scan).getComponent().getClassName());
        assertTrue(server.log.contains("PUT /api/hospitalityservices/api/attendiumDevice/logout/dev-hallb"));
        assertFalse(scan.mSocket.connected());
        // Logout resets the entry mode to 0 and the access type to "".
        assertEquals(0, sessionManager.getKEY_EntryMode());
        assertEquals("", sessionManager.getKEY_EventAccessType());
    }

    @Test
    public void logoutRefusedByTheBackEndKeepsTheScanScreen() throws Exception {
        ActivityScanQR scan = openScanScreen("gate-user", "user123");
        List<String> requests = new CopyOnWriteArrayList<>();
        // From here on Constant.str_URL points at a server that answers 500 to everything. The
        // scan screen is already loaded from StubServer.
        HttpServer failing = failingBackEnd(requests);
        // Clearing the log leaves only lines from the logout for the wait below to match.
        ShadowLog.clear();

        clickMenu(scan, R.id.logout);
        /* the answer is being handled once it has logged its first line */
        waitFor(() -> ShadowLog.getLogsForTag("Response").stream().anyMatch(log -> log.msg.equals("Success")));
        // Stops at once, with no delay for open exchanges.
        failing.stop(0);

        assertEquals(List.of("PUT /api/hospitalityservices/api/attendiumDevice/logout/dev-hallb"), requests);
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertFalse(scan.isFinishing());
        // The access type is unchanged, so the session was kept.
        assertEquals("User Access", sessionManager.getKEY_EventAccessType());
    }
}
