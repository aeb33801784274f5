/*
 * Static application settings: server and socket base addresses per environment, font asset file
 * names, the JSON content type, scan-type codes, a socket path, a date pattern and two access-type
 * labels. Fields that are not final can be reassigned by any code at runtime, for example
 * switching str_URL. The static final String fields are compile-time constants that get inlined
 * into the classes that use them.
 */
package com.dorvidor.checkin.uttils;

public class Constant {

    public static String str_AppVersion = "1.0.0";

    public static String str_URL_DEV = "https://dev.checkinhost.example";
    public static String str_URL_STAGGING = "https://staging.checkinhost.example";
    public static String str_URL = "https://www.checkinhost.example";
    public static final String SOCKET_URL_DEV = "https://dev.checkinhost.example";
    public static String SOCKET_URL = "https://www.checkinhost.example";

    public static String str_FolderPath = "JoExam";
    public static String str_CollectionId = "MyCollection";
    public static String str_ProximanovaRegular = "ProximaNova_Regular.otf";
    public static String str_ProximanovaMedium = "ProximaNovaMedium.otf";
    public static String str_ProximanovaBold = "ProximaNovaBold.otf";

    public static String str_ContentType = "application/json";

    /**
     * Three distinct scan-type codes, 1 to 3; these are plain non-final int fields, so reassigning
     * one could make two codes equal.
     */
    public static int int_ScanTypeFaceDetection = 1;
    public static int int_ScanTypeQRDetection = 2;
    public static int int_ScanTypeBarcodeDetection = 3;

    public static final String SOCKET_PATH = "/hospitalityservices";

    /**
     * Pattern letters for two-digit day, two-digit month and four-digit year, separated by
     * slashes.
     */
    public static final String str_DateFormat = "dd/MM/yyyy";

    public static final String FONT_LatoBold = "Lato-Bold.ttf";


    public static final String str_AccessTypeAdmin = "Admin Access";
    public static final String str_AccessTypeUser = "User Access";
}
