/*
 * Fetches the current day, month and year from a time web service and hands them to a caller's
 * callback. The constructor creates a Volley request queue. getDateTime sends a GET to the
 * configured URL, reads three string fields from the JSON reply and calls onGetTime, or calls
 * onError on a network failure. The URL can be overridden through a system property, with a
 * built-in default.
 */
package com.misaren.leadbd;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

public class GetTimeForApiClass {

    private final String url = System.getProperty("leadbd.timeApiUrl", "https://www.timeapi.io/api/Time/current/zone?timeZone=Asia/Dhaka");
    private final Context activity;
    private RequestQueue requestQueue;

    public GetTimeForApiClass(Context activity) {
        this.activity = activity;

        try {
            // Any exception while creating the queue is swallowed.
            requestQueue = Volley.newRequestQueue(activity);
        } catch (Exception e) {
        }
    }

    //Api call
    public void getDateTime(final volleyCallBackDay volleyCallBackDay) {
        JSONObject jsonObject = new JSONObject();
        // A GET request is sent with an empty JSONObject as its body argument.
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.GET, url, jsonObject, response -> {

            try {
                // If the reply lacks "day", "month" or "year", getString throws. The exception is
                // swallowed, so neither onGetTime nor onError is called.
                volleyCallBackDay.onGetTime(
                        response.getString("day"),
                        response.getString("month"),
                        response.getString("year")
                );

            } catch (Exception e) {
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                // Concatenating with "" passes the VolleyError's toString text to the callback.
                volleyCallBackDay.onError("" + volleyError);
            }
        });
        requestQueue.add(objectRequest);

    }

    public interface volleyCallBack {

        void onGetTime(String day, String m, String year, String hour, String minute, String second, String dateTime, String dateTime1);

        void onError(String err);
    }

    /**
     * This is the callback type getDateTime expects. It receives the three values exactly as the
     * service returned them, as strings.
     */
    public interface volleyCallBackDay {

        void onGetTime(String day, String month, String year);

        void onError(String err);
    }

}
