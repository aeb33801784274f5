/*
 * Turns a failed Retrofit response into an APIError whose success flag is always false. Its
 * messages come from the "errors" array in the JSON error body. Any failure along the way falls
 * back to a single "Unable to parse error" message.
 */
package com.dorvidor.checkin.uttils;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

public class ErrorUtils {

    public static APIError parseError(Response<?> response) {
        ArrayList messages = new ArrayList();
        try {
            // string() consumes the body, so it can be read only once; a null errorBody() throws
            // NullPointerException, which the catch below turns into the fallback message.
            String string = response.errorBody().string();
            if (string != null) {
                JSONObject object = new JSONObject(string);
                // Throws when the body has no boolean "success" field
                object.getBoolean("success");

                // A missing or non-array "errors" key throws before the loop, so messages stays
                // empty until the catch adds the fallback; an empty array yields an empty message
                // list.
                JSONArray errors = object.getJSONArray("errors");
                for (int i = 0; i < errors.length(); i++) {
                    messages.add(errors.get(i));
                    Log.e("Errors", errors.get(i).toString());
                }

            } else {
                messages.add("Unable to parse error");
            }
        } catch (Exception e) {
            e.printStackTrace();
            messages.add("Unable to parse error");
        }
        return new APIError.Builder().success(false).messages(messages).build();
    }


}
