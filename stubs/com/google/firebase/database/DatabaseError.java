// Stand-in for the Firebase Realtime Database SDK (not served here): why the in-process server
// cancelled a read (its rules deny it).
package com.google.firebase.database;

/**
 * Carries only a message, with no error code.
 */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
