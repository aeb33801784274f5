/*
 * Empty Gson target for the "query" object, so any keys that object holds are skipped when it is
 * read.
 */
package com.dorvidor.checkin.model.GetRegistreadUserListResponse.SetRegistreadUserResponse;

@SuppressWarnings("unused")
public class SetRegistreadUserQuery {


}
