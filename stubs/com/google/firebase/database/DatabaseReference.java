// Stand-in for the Firebase Realtime Database SDK (not served here): a path of the in-process
// server, written at once; the returned Task has succeeded or failed by then. An update writes
// all of its paths or, when the rules deny one, none.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(List<String> path) {
        super(path, null, null, null);
    }

    public DatabaseReference child(String pathString) {
        // As the SDK: an empty string names this same path; these characters no path.
        if (pathString.matches(".*[.#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid Firebase Database path: " + pathString);
        }
        return new DatabaseReference(DatabaseServer.path(path, pathString));
    }

    public Task<Void> setValue(Object value) {
        return done(DatabaseServer.set(path, value));
    }

    public Task<Void> updateChildren(Map<String, Object> values) {
        // Keys whose paths overlap are written one after another here; the SDK refuses an update
        // in which one path is an ancestor of another.
        return done(DatabaseServer.update(path, values));
    }

    private static Task<Void> done(boolean written) {
        return written ? new Task<>(true, null) : new Task<>(new Exception("Firebase Database error: Permission denied"));
    }
}
