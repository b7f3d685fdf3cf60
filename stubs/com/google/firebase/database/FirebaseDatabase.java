// Stand-in for the Firebase Realtime Database SDK (not served here): the client's entry point to
// the in-process server (DatabaseServer).
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.Collections;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final FirebaseApp app;

    private FirebaseDatabase(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseDatabase getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            // A new start of the app: the listeners of the one before ended with it, the data
            // stays on the server.
            DatabaseServer.dropListeners();
            instance = new FirebaseDatabase(app);
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        // Unlike the SDK, the path's characters go unchecked here, so . # $ [ ] pass.
        return new DatabaseReference(DatabaseServer.path(Collections.emptyList(), path));
    }
}
