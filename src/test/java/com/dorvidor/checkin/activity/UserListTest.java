/*
 * Tests the registered users list, its paging, type tabs and search, then user detail and the
 * profile photo upload, against StubServer. Setup logs in as gate-admin, opens the list from the
 * scan screen's menu and waits for the first page of 10 rows. Rows are tapped with real down and
 * up touches, and waitForRows polls until the adapter count matches and layout has settled.
 * takePhoto plays the camera's part by writing a JPEG to the requested Uri and returning a result
 * code.
 */
package com.dorvidor.checkin.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.checkin.R;
import com.dorvidor.checkin.StubServer;
import com.dorvidor.checkin.uttils.Uttils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.dorvidor.checkin.AppFlow.clickMenu;
import static com.dorvidor.checkin.AppFlow.failingBackEnd;
import static com.dorvidor.checkin.AppFlow.nextScreen;
import static com.dorvidor.checkin.AppFlow.openScanScreen;
import static com.dorvidor.checkin.AppFlow.start;
import static com.dorvidor.checkin.AppFlow.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/* Registered users list, user detail and profile photo, against the stand-in */
@RunWith(RobolectricTestRunner.class)
public class UserListTest {

    StubServer server;
    ActivityGetUserList list;
    RecyclerView users;

    @Before
    public void openUserList() throws Exception {
        server = new StubServer();
        ActivityScanQR scan = openScanScreen("gate-admin", "admin123");
        clickMenu(scan, R.id.userlist);
        list = start(ActivityGetUserList.class, nextScreen(scan));
        users = list.findViewById(R.id.lv_RegistreadUserList);
        // Ten rows is the first page. Scrolling loads the rest.
        waitForRows(10);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listPagesTabsAndSearch() throws Exception {
        assertEquals("Asha Rao", rowText(0, R.id.txt_Name));
        assertEquals("asha.rao@example.org", rowText(0, R.id.txt_EmailAddress));
        assertEquals("+1 555 0101", rowText(0, R.id.txt_MobileNumber));

        // Scrolling past the end is expected to load the next page, for 14 rows in all.
        users.scrollBy(0, 10000);
        waitForRows(14);

        RecyclerView tabs = list.findViewById(R.id.rv_UserType);
        // Tab 2 is expected to filter the list to 2 users, and tab 3 to 3.
        tap(tabs, tabs.findViewHolderForAdapterPosition(2).itemView);
        waitForRows(2);
        assertEquals("Liam Walsh", rowText(0, R.id.txt_Name));

        tap(tabs, tabs.findViewHolderForAdapterPosition(3).itemView);
        waitForRows(3);
        assertEquals("Ines Silva", rowText(0, R.id.txt_Name));
        // The selected tab uses bg_selected_usertype and the others keep bg_access_dialoug.
        assertEquals(R.drawable.bg_selected_usertype, shadowOf(tabs.findViewHolderForAdapterPosition(3).itemView.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_access_dialoug, shadowOf(tabs.findViewHolderForAdapterPosition(0).itemView.getBackground()).getCreatedFromResId());

        EditText search = list.findViewById(R.id.edt_Search);
        // The search runs on the IME done action, and the uppercase query still finds one user.
        search.setText("BERG");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitForRows(1);
        assertEquals("Jonas Berg", rowText(0, R.id.txt_Name));

        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP one pixel inside the right edge hits the field's end. The empty text
        // and the 3 rows shown afterwards, the same count tab 3 gave alone, show that the search
        // was cleared and tab 3 stayed selected.
        search.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, search.getRight() - 1, 10, 0));
        waitForRows(3);
        assertEquals("", search.getText().toString());
    }

    @Test
    public void searchWithNoMatchShowsTheNoDataView() throws Exception {
        EditText search = list.findViewById(R.id.edt_Search);
        search.setText("nobody");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);

        // With no match, the no-data view replaces the main list.
        waitFor(() -> list.findViewById(R.id.rl_NoDataFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.rl_Main).getVisibility());
    }

    @Test
    public void tappingAUserShowsTheirAnswers() throws Exception {
        // Row 1 opens its user's detail, which is expected to list four answers with the company
        // as the fourth.
        tap(users, users.findViewHolderForAdapterPosition(1).itemView);
        ActivityUserDetail detail = start(ActivityUserDetail.class, nextScreen(list));

        assertEquals("Ben Carter", ((TextView) detail.findViewById(R.id.txt_Name)).getText().toString());
        ListView answers = detail.findViewById(R.id.lv_UserData);
        assertEquals(4, answers.getAdapter().getCount());
        View company = answers.getAdapter().getView(3, null, answers);
        assertEquals("Company", ((TextView) company.findViewById(R.id.txt_Title)).getText().toString());
        assertEquals("Carter & Co", ((TextView) company.findViewById(R.id.txt_Value)).getText().toString());
    }

    @Test
    public void profilePhotoIsUploadedAndSetAsTheUsersLogo() throws Exception {
        tap(users, users.findViewHolderForAdapterPosition(0).itemView);
        ActivityUserDetail detail = start(ActivityUserDetail.class, nextScreen(list));
        /* the host's part: a camera app for ACTION_IMAGE_CAPTURE and its DCIM/Camera folder, in the external storage */
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Registers a camera activity so that ACTION_IMAGE_CAPTURE resolves on this device.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(detail.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // The DCIM/Camera folder must exist before the app creates its photo file there.
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").mkdirs();
        ImageView profile = detail.findViewById(R.id.iv_ProfileImage);

        takePhoto(detail, Activity.RESULT_OK);

        // The upload ends in this toast, which is shown once the new image is set.
        waitFor(() -> "Profile image updated".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(profile.getDrawable());
        // Asks the list route for the user, as the dashboard would, to read the stored logo URL.
        String stored = server.call("POST", "/api/eventservices/event/eventUser/list",
                "{\"refFilterQuery\":{\"eventId\":[\"evt-1001\"]},\"searchText\":\"asha\"}");
        // The greedy first .* makes the group take the last "logo" value in the body. If nothing
        // matches, the whole body is left and the startsWith check fails with it as the message.
        // Without DOTALL, a multi-line body would not match.
        String logo = stored.replaceAll(".*\"logo\":\"([^\"]*)\".*", "$1");
        assertTrue(logo, logo.startsWith(server.url + "/media/"));
        byte[] uploaded = new OkHttpClient().newCall(new Request.Builder().url(logo).build()).execute().body().bytes();
        File saved = new File(Environment.getExternalStorageDirectory(), "JoExam/Registration.png");
        // The bytes served at the logo URL must equal the file the app wrote at
        // JoExam/Registration.png on external storage.
        assertArrayEquals(Files.readAllBytes(saved.toPath()), uploaded);

        /* a second photo cancelled in the camera: the first stays and nothing is uploaded */
        Drawable shown = profile.getDrawable();
        takePhoto(detail, Activity.RESULT_CANCELED);
        assertSame(shown, profile.getDrawable());
        assertFalse(Uttils.dialogShowProgress.isShowing());
        // Still one upload request, so the cancelled photo sent nothing.
        assertEquals(1, server.log.stream().filter(line -> line.equals("POST /api/mediaservices/api/pu")).count());

        /* a third photo, refused by the back end: the progress goes and the screen is usable again */
        List<String> requests = new CopyOnWriteArrayList<>();
        // failingBackEnd repoints Constant.str_URL, so this third upload reaches a server that
        // answers 500.
        HttpServer failing = failingBackEnd(requests);
        takePhoto(detail, Activity.RESULT_OK);
        waitFor(() -> !Uttils.dialogShowProgress.isShowing());
        failing.stop(0);
        // Exactly one request, the upload, reached the failing server.
        assertEquals(List.of("POST /api/mediaservices/api/pu"), requests);
    }

    /* the profile tapped; the camera, unless cancelled, writes its picture, and answers with the result code */
    static void takePhoto(ActivityUserDetail detail, int resultCode) throws IOException {
        detail.findViewById(R.id.rl_Profile).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The Uri the app asked the camera to write to.
        Uri photo = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (resultCode == Activity.RESULT_OK) {
            try (OutputStream out = detail.getContentResolver().openOutputStream(photo)) {
                // Writes a black 64x48 JPEG, as a camera would, before answering.
                ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", out);
            }
        }
        // The result carries no data intent, since the photo travels through the file.
        shadowOf(detail).receiveResult(capture.intent, resultCode, null);
    }

    /**
     * Waits until the adapter is set with exactly count items, rows are attached and no layout is
     * pending. Only then does findViewHolderForAdapterPosition return laid-out rows.
     */
    void waitForRows(int count) throws InterruptedException {
        waitFor(() -> users.getAdapter() != null && users.getAdapter().getItemCount() == count
                && users.getChildCount() > 0 && !users.isLayoutRequested());
    }

    String rowText(int position, int id) {
        return ((TextView) users.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /* a finger down and up on the row */
    static void tap(RecyclerView recyclerView, View row) {
        long now = SystemClock.uptimeMillis();
        // The row's centre, in the RecyclerView's coordinates because the row is its direct child.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, well inside the long-press timeout, so a
        // GestureDetector reads it as a single tap.
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
