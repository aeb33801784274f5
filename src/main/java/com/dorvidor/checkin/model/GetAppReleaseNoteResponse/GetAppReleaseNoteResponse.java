/*
 * Declares a type with no fields, so Gson maps no JSON keys into it.
 */
package com.dorvidor.checkin.model.GetAppReleaseNoteResponse;

public class GetAppReleaseNoteResponse {

}
