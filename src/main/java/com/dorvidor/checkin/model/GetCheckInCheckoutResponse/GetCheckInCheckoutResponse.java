/*
 * A type with no fields; converting a JSON reply into it discards every key.
 */
package com.dorvidor.checkin.model.GetCheckInCheckoutResponse;

public class GetCheckInCheckoutResponse {

}
