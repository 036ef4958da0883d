// Stand-in for the Google Places SDK entry point, written for this project (own code from the callers, not the maker's).
package com.google.android.libraries.places.api;

import android.content.Context;

/** Records the application context and API key the app starts Places with; no Places service is reached. */
public final class Places {
    private static Context applicationContext;
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        Places.applicationContext = context.getApplicationContext();
        Places.apiKey = apiKey;
    }
}
