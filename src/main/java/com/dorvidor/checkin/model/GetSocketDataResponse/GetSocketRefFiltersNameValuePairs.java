/*
 * An empty model class that declares no fields and no methods.
 */
package com.dorvidor.checkin.model.GetSocketDataResponse;

public class GetSocketRefFiltersNameValuePairs {

}
