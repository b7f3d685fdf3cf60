// Stand-in for the Firebase Realtime Database SDK (not served here): a path of the in-process
// server, written at once; the returned Task has succeeded by then.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(List<String> path) {
        super(path, null, null, null);
    }

    public DatabaseReference child(String pathString) {
        if (pathString.isEmpty()) {
            throw new IllegalArgumentException("A child key can't be empty");
        }
        return new DatabaseReference(DatabaseServer.path(path, pathString));
    }

    public Task<Void> setValue(Object value) {
        DatabaseServer.set(path, value);
        return new Task<>(true, null);
    }

    public Task<Void> updateChildren(Map<String, Object> values) {
        DatabaseServer.update(path, values);
        return new Task<>(true, null);
    }
}
