// Stand-in for the Google Places SDK entry point, written for this project (own code from the callers, not the maker's).
package com.google.android.libraries.places.api;

import android.content.Context;

/** The app starts Places with its API key; Places is a Google service, so nothing is reached and nothing is kept. */
public final class Places {
    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }
}
