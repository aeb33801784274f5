/*
 * Static helpers shared by the check-in app's screens. They cover toasts, a single progress
 * dialog, storing the login response as JSON in default shared preferences, a network check,
 * status messages, typefaces, version comparison, image loading with EXIF rotation, date and time
 * formatting, and a bottom dialog for choosing the scan mode. Two static fields hold state shared
 * across calls: dialogShowProgress, which showDialoug replaces and hideDialoug dismisses, and
 * sessionManager, which several methods overwrite with a fresh SessionManager before reading or
 * writing event settings. setFullImageFromFilePath chains getImageAngle and rotateImage. The scan
 * dialog writes the chosen type through the session before starting the matching scanner screen
 * and finishing the caller.
 */
package com.dorvidor.checkin.uttils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvidor.checkin.R;
import com.dorvidor.checkin.activity.ActivityDetector;
import com.dorvidor.checkin.activity.ActivityScanQR;
import com.dorvidor.checkin.model.GetLoginResponse.GetLoginData;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Every member is static, so the two static fields below are shared by all callers in the process
 * rather than per instance.
 */
public class Uttils {

    /**
     * The one progress dialog created by showDialoug. It is null before the first call and keeps
     * its reference after dismissal, which is why hideDialoug checks both null and isShowing.
     */
    public static Dialog dialogShowProgress;
    /**
     * Reassigned on every call to setMenuIconVisibility, getCheckInCheckoutMessage and
     * showScanTypeOptionDialoug. The scan dialog's listeners read this field when tapped, so they
     * use whichever instance was assigned last.
     */
    public static SessionManager sessionManager;

    /**
     * Centred on screen instead of the default position near the bottom.
     */
    public static void showToast(Context context, String strToast) {
        Toast toast = Toast.makeText(context, strToast, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    // Show only access type Admin access
    public static void setMenuIconVisibility(Context activity, ImageView ivMenu) {

        // A new SessionManager is built from the given context on every call. The icon is VISIBLE
        // only when the stored access type equals Constant.str_AccessTypeAdmin and GONE for any
        // other value. The stored value must be non-null because equals is called on it.
        sessionManager = new SessionManager(activity);
        if (sessionManager != null) {
            sessionManager.getKEY_EventAccessType();
            if (sessionManager.getKEY_EventAccessType().equals(Constant.str_AccessTypeAdmin)) {
                ivMenu.setVisibility(View.VISIBLE);
            } else {
                ivMenu.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Serialises the whole login payload with Gson and stores it under the key "login". commit
     * writes synchronously, so get_Login_Response_From_Shared_Prefs called right afterwards sees
     * the new value.
     */
    public static void save_Login_Response_Shared_Prefs(Context context, GetLoginData loginResponse) {
        SharedPreferences.Editor editor;
        SharedPreferences sharedpreferences = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        editor = sharedpreferences.edit();
        editor.putString("login",
                new Gson().toJson(loginResponse));
        editor.commit();
    }

    /**
     * Pairs with save_Login_Response_Shared_Prefs: both use the application's default preferences
     * and the "login" key, so a rename must change both methods together.
     */
    public static GetLoginData get_Login_Response_From_Shared_Prefs(Context activity) {
        SharedPreferences sharedpreferences = PreferenceManager
                .getDefaultSharedPreferences(activity.getApplicationContext());
        return new Gson().fromJson(
                sharedpreferences.getString("login", ""),
                GetLoginData.class);
    }


    /**
     * Dismisses any earlier progress dialog first, then builds a title-less, centred dialog with a
     * transparent background that an outside tap won't close. Any exception while building or
     * showing it is swallowed, so a failure just leaves no dialog on screen.
     */
    public static void showDialoug(Context activity) {
        try {

            Log.e("Show", "Download");
            // Without this, a second call would overwrite dialogShowProgress and lose the
            // reference to a dialog still showing, which hideDialoug could then never dismiss.
            hideDialoug();

            dialogShowProgress = new Dialog(activity);
            dialogShowProgress.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogShowProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogShowProgress.getWindow().setGravity(Gravity.CENTER);
            // Only outside taps are blocked; setCancelable stays at its default, so the back key
            // can still cancel the dialog.
            dialogShowProgress.setCanceledOnTouchOutside(false);
            dialogShowProgress.setContentView(R.layout.dialoug_show_process);
            dialogShowProgress.show();
        } catch (Exception t) {

        }
    }


    /**
     * Does nothing when no dialog was ever created or the current one is already closed, so
     * callers may call it unconditionally.
     */
    public static void hideDialoug() {
        if (dialogShowProgress != null && dialogShowProgress.isShowing()) {
            dialogShowProgress.dismiss();
        }
    }

    /**
     * The result rests only on whether getActiveNetworkInfo returns an object. Any active network
     * counts, whatever its connection state.
     */
    public static boolean isInternetConnect(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null;
    }

    /**
     * Maps a status code to a message. 1 gives "Welcome IN" when the stored entry mode is 1 and
     * "Thank You for Visit!" for any other mode. 2, 3 and 4 give the already-checked-in,
     * already-checked-out and denied texts. Any other code returns an empty string. Example:
     * status 1 with entry mode 2 returns the thank-you text.
     */
    public static String getCheckInCheckoutMessage(Context activity, int status) {
        String msgStatus = "";
        sessionManager = new SessionManager(activity);
        int entryMode = sessionManager.getKEY_EntryMode();

        if (status == 1) {
            msgStatus = entryMode == 1 ? "Welcome IN" : "Thank You for Visit!";
        } else if (status == 2) {
            msgStatus = "Already checked-in!";
        } else if (status == 3) {
            msgStatus = "Already checked-out!";
        } else if (status == 4) {
            msgStatus = "Access denied!";
        }
        return msgStatus;

    }

    /**
     * Each overload loads a new Typeface from the font path, relative to the assets folder, on
     * every call. createFromAsset throws if the asset does not exist.
     */
    public static void setupFont(Context context, EditText edittext, String font) {
        edittext.setTypeface(Typeface.createFromAsset(context.getAssets(), font));


    }

    /**
     * Same behaviour as the EditText overload, applied to a TextView.
     */
    public static void setupFont(Context context, TextView textview, String font) {
        textview.setTypeface(Typeface.createFromAsset(context.getAssets(), font));
    }

    public static void setupFont(Context context, Button button, String font) {
        button.setTypeface(Typeface.createFromAsset(context.getAssets(), font));
    }


    /**
     * @param str1 a string of ordinal numbers separated by decimal points
     * @param str2 a string of ordinal numbers separated by decimal points
     * @return The result is a int. The result will be < 0 if str1 is less than
     * str2, > 0 if str1 > str2, and = 0 if str1 = str2. The method
     * returns 0 if it fails to compare the numbers.
     */
    public static int compareVersionNames(String str1, String str2) {
        int result = 0;
        try {
            // split takes a regular expression, so the dot is escaped. "1.10.2" becomes ["1",
            // "10", "2"].
            String[] vals1 = str1.split("\\.");
            String[] vals2 = str2.split("\\.");
            int minLength = Math.min(vals1.length, vals2.length);
            // compare ordinal numbers up to the length of the shortest version string
            for (int i = 0; i < minLength; i++) {
                // Comparing parts as integers makes "1.10" greater than "1.9": at index 1, 10 > 9
                // sets the result to 1, where a plain string comparison would give the opposite.
                int val1 = Integer.valueOf(vals1[i]);
                int val2 = Integer.valueOf(vals2[i]);
                if (val1 < val2) {
                    result = -1;
                    break;
                }
                if (val1 > val2) {
                    result = 1;
                    break;
                }
            }
            // all shared ordinals equal: the longer version string is greater
            if (result == 0 && vals1.length != vals2.length) {
                // Example: "2.1" against "2.1.0" gives -1 because the second has more parts, even
                // though its extra part is zero.
                result = (vals1.length > vals2.length) ? 1 : -1;
            }
        } catch (Exception e) {
            // A null argument or a non-numeric part such as "1.2-beta" throws inside the try and
            // yields 0, the same result as equal versions.
            result = 0;
        }
        return result;
    }


    /**
     * Decodes the file twice: first only its size, then a downsampled bitmap no smaller than the
     * view. Before layout the view reports 0 by 0, so the scale factor falls back to 1 and the
     * image decodes at full size.
     */
    public static Bitmap setFullImageFromFilePath(ImageView imageView, String imagePath) {
        // Get the dimensions of the View
        int targetW = imageView.getWidth();
        int targetH = imageView.getHeight();

        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // In this mode decodeFile returns no bitmap and only fills outWidth and outHeight, so no
        // pixels are loaded on this first pass.
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, bmOptions);
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        // Determine how much to scale down the image
        int scaleFactor = targetW > 0 && targetH > 0 ? Math.min(photoW / targetW, photoH / targetH) : 1;
        // Decode the image file into a Bitmap sized to fill the View
        bmOptions.inJustDecodeBounds = false;
        // Example: a 4000x3000 photo in a 1000x500 view gives min(4, 6) = 4, about 1000x750 after
        // decoding. A view larger than the photo gives 0 through integer division, which the
        // decoder treats like 1. The decoder may also round the factor down to a power of two.
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inPurgeable = true;


        // Rotation is applied to the already reduced bitmap, which keeps the copy made by
        // rotateImage small. If decoding fails, the null bitmap is set on the view and returned
        // unchanged.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, bmOptions);
        int angle = getImageAngle(imagePath);
        if (bitmap != null && angle != 0) {
            bitmap = rotateImage(bitmap, angle);
        }
        imageView.setImageBitmap(bitmap);
        return bitmap;
    }

    /**
     * Turns the three EXIF rotate values into 90, 180 or 270 degrees. Every other orientation,
     * including mirrored ones and a missing tag, gives 0, and an unreadable file is logged and
     * also gives 0.
     */
    public static int getImageAngle(String imagePath) {
        ExifInterface exif;
        int rotate = 0;
        try {
            exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    Log.i("TEST", "orientation : 90");
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    Log.i("TEST", "orientation : 180");
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    Log.i("TEST", "orientation : 270");
                    break;
                default:
                    rotate = 0;
                    Log.i("TEST", "orientation : 0");
            }

        } catch (IOException e) {
            Log.e("TEST", e.getMessage() + "");
        }
        return rotate;
    }

    /**
     * Builds a new bitmap rotated by angle degrees, with filtering for smoother edges, and leaves
     * the source untouched. For 90 or 270 the output's width and height are swapped.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /*Switch to the development URLs when env is 0*/
    public static void changeBaseURL(int env) {

        // Both fields are static in Constant, so this must run before any request or socket
        // connection reads them. When env is 0, the API and socket addresses switch to their
        // development values; any other env keeps the current ones.
        if (env == 0) {
            Constant.str_URL = Constant.str_URL_DEV;
            Constant.SOCKET_URL = "https://dev.checkinapp.example";
        } else {
            Constant.str_URL = Constant.str_URL;
            Constant.SOCKET_URL = Constant.SOCKET_URL;
        }
    }

    /**
     * The value is treated as milliseconds since the epoch and formatted in the device's default
     * time zone and locale. Example: 90000 with "HH:mm" on a device set to UTC gives "00:01".
     */
    public static String convertLongToDate(long utcTimr, String strFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(strFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(utcTimr);
        String date = sdf.format(calendar.getTime());
        return date;
    }

    public static String getCurrentTime() {
        // 24-hour wall-clock time in the device's default zone, for example "14:05:09".
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        String time = format.format(calendar.getTime());
        return time;
    }

    public static String getCurrentDate() {
        // Returns a full date-time with milliseconds, not just a date, in a fixed named zone
        // rather than the device default. The output carries no zone offset, so whoever parses it
        // must assume that zone.
        SimpleDateFormat form = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        Calendar calendar = Calendar.getInstance();
        form.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        String time = form.format(calendar.getTime());
        return time;
    }

    public static Date convertStringToDate(String strDate) throws ParseException {
        // The returned Date comes only from the first parse, which reads the text in the device's
        // default zone with an English locale. A failure there is printed and rethrown to the
        // caller. The later block only logs and never changes the returned value.
        Date date = null;
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH);
        SimpleDateFormat formatDate = new SimpleDateFormat(Constant.str_DateFormat);
        try {
            date = formatter.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            throw e;
        }

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss'UTC'");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date utcDate = df.parse(strDate);
            SimpleDateFormat outFormat = new SimpleDateFormat(Constant.str_DateFormat);
            outFormat.setTimeZone(TimeZone.getDefault());
            String dateStr = outFormat.format(utcDate);
            Log.e("Date", dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Reads the input as UTC, converts it to the device's default zone and keeps only the time of
     * day. Example: an input time of 10:30:00.000 on a device at UTC+2 gives "12:30:00". A parse
     * failure is logged and the method returns an empty string instead of throwing.
     */
    public static String convertStringToTime(String strDate) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        String dateStr = "";
        try {
            Date gmt = formatter.parse(strDate);
            SimpleDateFormat dateFormatterLocal = new SimpleDateFormat("HH:mm:ss");
            dateFormatterLocal.setTimeZone(TimeZone.getDefault());
            dateStr = dateFormatterLocal.format(gmt);
            Log.e("Date", dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("Date", e.getMessage());
        }
        return dateStr;
    }

    /**
     * Shows a full-width dialog at the bottom of the screen with three scan options whose initial
     * state comes from the stored scan type. Choosing an option stores it, opens the matching
     * scanner screen and finishes the calling activity. Any exception is logged under "Access",
     * and no dialog appears.
     */
    public static void showScanTypeOptionDialoug(Activity activity) {
        try {
            sessionManager = new SessionManager(activity);
            final Dialog dialougShowScanOption;
            dialougShowScanOption = new Dialog(activity);
            dialougShowScanOption.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialougShowScanOption.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            dialougShowScanOption.getWindow().setGravity(Gravity.BOTTOM);
            dialougShowScanOption.setCanceledOnTouchOutside(false);
            dialougShowScanOption.setContentView(R.layout.activity_choose_scan_option);

            final RadioButton rb_FaceDetection = dialougShowScanOption.findViewById(R.id.id_RadioFaceDetection);
            final RadioButton rb_QRCode = dialougShowScanOption.findViewById(R.id.id_RadioQrCode);
            final RadioButton rb_BarCode = dialougShowScanOption.findViewById(R.id.id_RadioBarCode);
            LinearLayout lv_Close = dialougShowScanOption.findViewById(R.id.ll_Close);


            final ImageView iv_FaceDetection = dialougShowScanOption.findViewById(R.id.iv_FaceDetection);
            final ImageView iv_QRCode = dialougShowScanOption.findViewById(R.id.iv_QRCode);
            final ImageView iv_Barcode = dialougShowScanOption.findViewById(R.id.iv_Barcode);

            lv_Close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialougShowScanOption != null && dialougShowScanOption.isShowing()) {
                        dialougShowScanOption.dismiss();
                    }
                }
            });


            // Tint colors: [disabled] state first, then [enabled] state
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_enabled},
                            new int[]{android.R.attr.state_enabled}
                    },
                    new int[]{

                            Color.TRANSPARENT, //disabled
                            Color.BLUE //enabled

                    }
            );
            // One tint list is shared by all three buttons: a disabled option's circle is drawn
            // transparent and an enabled one blue.
            rb_FaceDetection.setButtonTintList(colorStateList);// set the color tint list
            rb_QRCode.setButtonTintList(colorStateList);// set the color tint list
            rb_BarCode.setButtonTintList(colorStateList);// set the color tint list


            // The stored string is compared with the face and QR constants converted to text, so
            // any other non-empty value selects barcode, not only the barcode constant. Null or
            // empty leaves all three unchecked with inactive icons.
            if (sessionManager.getKEY_EventScanType() != null && !sessionManager.getKEY_EventScanType().equals("")) {
                if (sessionManager.getKEY_EventScanType().equals(Constant.int_ScanTypeFaceDetection + "")) {
                    rb_FaceDetection.setChecked(true);
                    rb_QRCode.setChecked(false);
                    rb_BarCode.setChecked(false);
                    iv_FaceDetection.setImageDrawable(activity.getResources().getDrawable(R.mipmap.face_reco_active));
                    iv_QRCode.setImageDrawable(activity.getResources().getDrawable(R.mipmap.qr_inactive));
                    iv_Barcode.setImageDrawable(activity.getResources().getDrawable(R.mipmap.barcode_inactive));
                } else if (sessionManager.getKEY_EventScanType().equals(Constant.int_ScanTypeQRDetection + "")) {
                    rb_FaceDetection.setChecked(false);
                    rb_QRCode.setChecked(true);
                    rb_BarCode.setChecked(false);
                    iv_FaceDetection.setImageDrawable(activity.getResources().getDrawable(R.mipmap.face_reco_inactive));
                    iv_QRCode.setImageDrawable(activity.getResources().getDrawable(R.mipmap.qr_active));
                    iv_Barcode.setImageDrawable(activity.getResources().getDrawable(R.mipmap.barcode_inactive));
                } else {
                    rb_FaceDetection.setChecked(false);
                    rb_QRCode.setChecked(false);
                    rb_BarCode.setChecked(true);
                    iv_FaceDetection.setImageDrawable(activity.getResources().getDrawable(R.mipmap.face_reco_inactive));
                    iv_QRCode.setImageDrawable(activity.getResources().getDrawable(R.mipmap.qr_inactive));
                    iv_Barcode.setImageDrawable(activity.getResources().getDrawable(R.mipmap.barcode_active));
                }
            } else {
                iv_FaceDetection.setImageDrawable(activity.getResources().getDrawable(R.mipmap.face_reco_inactive));
                iv_QRCode.setImageDrawable(activity.getResources().getDrawable(R.mipmap.qr_inactive));
                iv_Barcode.setImageDrawable(activity.getResources().getDrawable(R.mipmap.barcode_inactive));
                rb_FaceDetection.setChecked(false);
                rb_QRCode.setChecked(false);
                rb_BarCode.setChecked(false);
            }

            // The listeners are attached after the initial setChecked calls, so restoring the
            // stored choice does not trigger navigation; only a user's selection does.
            rb_FaceDetection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Log.e("Radio", "FaceDetection");
                    // The callback also fires on unchecking, and this check limits the action to
                    // the newly selected button. CLEAR_TOP removes any activities above an
                    // existing ActivityDetector in the task, and finish removes the caller.
                    if (rb_FaceDetection.isChecked()) {
                        rb_FaceDetection.setChecked(true);
                        rb_QRCode.setChecked(false);
                        rb_BarCode.setChecked(false);
                        sessionManager.setKEY_EventScanType(Constant.int_ScanTypeFaceDetection + "");
                        Intent iFaceDetector = new Intent(activity, ActivityDetector.class);
                        iFaceDetector.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        iFaceDetector.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(iFaceDetector);
                        activity.finish();
                    }
                }
            });

            rb_QRCode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    Log.e("Radio", "QR");
                    if (rb_QRCode.isChecked()) {
                        rb_FaceDetection.setChecked(false);
                        rb_QRCode.setChecked(true);
                        rb_BarCode.setChecked(false);
                        // QR and barcode both open ActivityScanQR and differ only in the scan type
                        // value written to the session before it starts.
                        sessionManager.setKEY_EventScanType(Constant.int_ScanTypeQRDetection + "");
                        Intent intent = new Intent(activity, ActivityScanQR.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
            });

            rb_BarCode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    Log.e("Radio", "Barcode");
                    if (rb_BarCode.isChecked()) {
                        rb_FaceDetection.setChecked(false);
                        rb_QRCode.setChecked(false);
                        rb_BarCode.setChecked(true);
                        sessionManager.setKEY_EventScanType(Constant.int_ScanTypeBarcodeDetection + "");

                        Intent intent = new Intent(activity, ActivityScanQR.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
            });

            // The width is set from the display's pixel width after setContentView, so the dialog
            // spans the screen while its height wraps the content.
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            dialougShowScanOption.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The isShowing guard prevents a second show call on the same dialog instance.
            if (!dialougShowScanOption.isShowing()) {
                dialougShowScanOption.show();
            }

        } catch (Exception t) {
            Log.e("Access", t.getMessage() + "");
        }


    }

    /**
     * Converts dp to px.
     */
    public static int dpToPx(float dp, Context contex) {
        // Delegates to the Resources overload using this context's resources.
        return dpToPx(dp, contex.getResources());
    }

    /**
     * Converts dp to px.
     */
    public static int dpToPx(float dp, Resources resources) {
        // Example: 16 dp at density 2.0 gives 32.0 px. The cast truncates rather than rounds, so
        // 10.6 px becomes 10.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        return (int) px;
    }

}
