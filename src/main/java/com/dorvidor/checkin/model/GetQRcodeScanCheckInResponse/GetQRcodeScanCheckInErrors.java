/*
 * Declares no fields or methods, so deserializing into it captures nothing from JSON.
 */
package com.dorvidor.checkin.model.GetQRcodeScanCheckInResponse;

public class GetQRcodeScanCheckInErrors {

}
