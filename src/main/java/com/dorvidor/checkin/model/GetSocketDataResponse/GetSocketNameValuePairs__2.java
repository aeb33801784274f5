package com.dorvidor.checkin.model.GetSocketDataResponse;

public class GetSocketNameValuePairs__2 {

}
