// Stand-in for the Firebase SDK (not served here): marks the app's start, so that the database
// client knows when a new start begins.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static FirebaseApp initializeApp(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new FirebaseApp(appContext);
        }
        return instance;
    }

    /** The app of the latest start, or null before initializeApp. */
    public static FirebaseApp getInstance() {
        // The Firebase SDK's getInstance throws IllegalStateException before initialization
        // instead.
        return instance;
    }
}
