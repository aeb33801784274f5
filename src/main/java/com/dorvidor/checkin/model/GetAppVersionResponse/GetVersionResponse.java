/*
 * Has no fields, so a JSON body converted into it keeps no values.
 */
package com.dorvidor.checkin.model.GetAppVersionResponse;

public class GetVersionResponse {

}
