/*
 * Walks one member from the welcome screen through login to the dashboard and prints three of its
 * lines, with no asserts, so it fails only if a step throws or a screen does not start.
 */
package com.misaren.leadbd;

import static com.misaren.leadbd.TestData.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): Robolectric plays the device. It seeds the database as an admin
 * would, starts the launcher, taps Next, logs in and prints what the dashboard shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() {
        // The run's own clock is used, unlike the fixed clocks of the other tests, so the
        // dashboard reflects the day it runs.
        admin(System.currentTimeMillis());
        member();
        Activity welcome = open(WelcomeActivity.class);
        click(welcome, R.id.nextBtn);
        Activity login = next();
        type(login, R.id.useridEditText, MEMBER);
        type(login, R.id.passwordEditText, PASSWORD);
        click(login, R.id.loginButton);
        Activity home = next();
        for (int id : new int[]{R.id.uid, R.id.name, R.id.myBalance}) {
            System.out.println(text(home, id));
        }
    }
}
