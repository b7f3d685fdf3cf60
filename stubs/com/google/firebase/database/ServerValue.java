// Stand-in for the Firebase Realtime Database SDK (not served here): a value that the server
// works out when it applies the write.
package com.google.firebase.database;

/**
 * Has no TIMESTAMP and no increment for doubles, unlike the SDK.
 */
public class ServerValue {
    final long delta;

    private ServerValue(long delta) {
        this.delta = delta;
    }

    /** Adds delta to the stored number; an absent or non-numeric one counts as 0. */
    public static Object increment(long delta) {
        return new ServerValue(delta);
    }
}
