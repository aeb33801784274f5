package com.dorvidor.checkin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.dorvidor.checkin.activity.ActivityChooseScanOption;
import com.dorvidor.checkin.activity.ActivityLogin;
import com.dorvidor.checkin.activity.ActivityScanQR;
import com.dorvidor.checkin.uttils.Constant;
import com.dorvidor.checkin.uttils.Uttils;
import com.google.zxing.client.android.Intents;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/* The steps a user takes, run as the app joins its screens, with the stand-in answering on other threads. */
public class AppFlow {

    /* runs the main looper until the condition holds */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Fails after 15 s.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Runs the main-thread work that background threads have posted. The condition is
            // checked after this, so one that already holds returns without sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Gives the network threads time to post their answers.
            Thread.sleep(20);
        }
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume and makes it visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /* the launcher screen with the credentials typed and the login button pressed */
    public static ActivityLogin login(String userName, String password) {
        ActivityLogin login = start(ActivityLogin.class, null);
        // Drops anything the screen started on launch, so nextScreen sees only what the login
        // button starts.
        shadowOf(login).clearNextStartedActivities();
        ((EditText) login.findViewById(R.id.edt_UserName)).setText(userName);
        ((EditText) login.findViewById(R.id.edt_Password)).setText(password);
        login.findViewById(R.id.btn_Login).performClick();
        return login;
    }

    /* the screen that the activity starts next, waiting for it */
    public static Intent nextScreen(Activity activity) throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        // A one-element array, since the lambda cannot assign a local; getNextStartedActivity
        // consumes the intent it returns.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadow.getNextStartedActivity()) != null);
        return next[0];
    }

    /* logs in, picks the QR code scan type and opens the scan screen once its tickets are loaded */
    public static ActivityScanQR openScanScreen(String userName, String password) throws InterruptedException {
        Intent choose = nextScreen(login(userName, password));
        assertEquals(ActivityChooseScanOption.class.getName(), choose.getComponent().getClassName());
        ActivityChooseScanOption chooser = start(ActivityChooseScanOption.class, choose);
        // The scan-type choice is the dialog the chooser shows on start.
        ShadowDialog.getLatestDialog().findViewById(R.id.id_RadioQrCode).performClick();
        ActivityScanQR scan = start(ActivityScanQR.class, nextScreen(chooser));
        // The ticket list has loaded once the shared progress dialog is gone.
        waitFor(() -> !Uttils.dialogShowProgress.isShowing());
        return scan;
    }

    /* presses the scan button, the scanner reads the text, and returns the dialog shown for it */
    public static Dialog scan(ActivityScanQR activity, String text) throws InterruptedException {
        activity.findViewById(R.id.btn_QRScan).performClick();
        return scanned(activity, text);
    }

    /* the scanner (started by the last button) reads the text: returns the dialog shown for it */
    public static Dialog scanned(ActivityScanQR activity, String text) throws InterruptedException {
        ShadowActivity.IntentForResult scanner = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.dorvidor.checkin.activity.ActivityCustomScan", scanner.intent.getComponent().getClassName());
        return dialogAfter(() -> shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, text)));
    }

    /* the next dialog that shows once the action's calls to the stand-in have been answered */
    public static Dialog dialogAfter(Runnable action) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        action.run();
        // The dialog returned must be new, must not be the progress dialog, and must be showing
        // after the progress has closed. An action that shows no new dialog times out.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() != Uttils.dialogShowProgress
                && ShadowDialog.getLatestDialog().isShowing() && !Uttils.dialogShowProgress.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /* the scan screen's menu, one item tapped */
    public static void clickMenu(ActivityScanQR scan, int itemId) {
        scan.findViewById(R.id.iv_Menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    /* from now on the back end answers every REST call with an error status; its requests go to the log */
    public static HttpServer failingBackEnd(List<String> log) throws IOException {
        // Port 0 lets the system pick a free port.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            log.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            // -1 sends the 500 with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        // Only the REST base moves; Constant.SOCKET_URL still points at StubServer, so the socket
        // stays connected. The caller stops the returned server.
        Constant.str_URL = "http://127.0.0.1:" + failing.getAddress().getPort();
        return failing;
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
