// Stand-in for the Firebase sign-in service (not served here): the app only holds an instance.
package com.google.firebase.auth;

/**
 * Unlike the real class, this one offers no sign-in methods.
 */
public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return instance;
    }
}
