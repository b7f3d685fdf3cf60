// Stand-in for the Firebase Realtime Database SDK (not served here). The in-process server has no
// access rules and no connection to lose, so it never cancels a listener and never makes one.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
