/*
 * Declares no fields or methods, so Gson maps nothing into it.
 */
package com.dorvidor.checkin.model.GetAppVersionResponse;

public class GetVersionResponseSetting {

}
