/*
 * Checks application-wide behaviour rather than one screen: the crash handler that keeps a trace
 * in shared preferences and uploads it under Exception_And_Problems on the next onCreate, the rule
 * that destroyed screens leave no database listeners behind, and the time client's success and
 * error callbacks against a local HTTP server.
 */
package com.misaren.leadbd;

import static com.misaren.leadbd.TestData.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.DatabaseServer;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * A crash's trace is kept, handed on to the handler that was there before, and uploaded
     * on the next start; a clean start uploads nothing and leaves the earlier reports.
     */
    @Test
    public void crashTraceUploadedOnNextStart() throws Exception {
        admin(1781524800000L);
        all().child("Exception_And_Problems/1700000000000").setValue("earlier trace");
        // A one-slot array lets the lambda record what reaches the handler installed before
        // onCreate, showing that exceptions are passed on to it.
        Throwable[] handed = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> handed[0] = ex);
        // Calling onCreate directly runs start-up once with no stored crash, so the earlier report
        // must survive untouched.
        RuntimeEnvironment.getApplication().onCreate();
        idle();
        assertEquals("earlier trace", value(all().child("Exception_And_Problems/1700000000000")));

        IllegalStateException boom = new IllegalStateException("boom");
        // Invokes the current default handler on the test thread, which has a looper, so the toast
        // path runs too.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), boom);
        assertSame(boom, handed[0]);
        // The key saved at crash time under exceptionChild names the child that the next start
        // uploads the trace to.
        String key = RuntimeEnvironment.getApplication()
                .getSharedPreferences("AppUser Exception", Context.MODE_PRIVATE).getString("exceptionChild", null);
        RuntimeEnvironment.getApplication().onCreate();
        idle();
        String trace = (String) value(all().child("Exception_And_Problems").child(key));
        assertTrue(trace, trace.startsWith("java.lang.IllegalStateException: boom"));
        assertTrue(trace, trace.contains("crashTraceUploadedOnNextStart"));

        // A thread without a looper can't show the toast; its trace is kept all the same.
        Thread worker = new Thread(() -> Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException("worker")));
        worker.start();
        worker.join();
        assertEquals("worker", handed[0].getMessage());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("AppUser Exception", Context.MODE_PRIVATE)
                .getString("exception", "").startsWith("java.lang.IllegalStateException: worker"));
    }

    /** Home keeps one set of listeners however often the record changes; every screen drops its own when destroyed. */
    @Test
    public void screensStopListeningWhenDestroyed() {
        admin(1781524800000L);
        DatabaseReference me = member();
        signIn(MEMBER);
        // Listener count before any screen opens, the baseline every destroyed screen must return
        // to.
        int before = DatabaseServer.listening();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        int listening = DatabaseServer.listening();
        // Two changes to the member's record; the count must stay the same, so Home must not add
        // listeners on each change.
        me.child("city").setValue("Dhaka");
        idle();
        me.child("city").setValue("Sylhet");
        idle();
        assertEquals(listening, DatabaseServer.listening());
        home.pause().stop().destroy();
        assertEquals(before, DatabaseServer.listening());

        Class<?>[] screens = {Marchent_AreaActivity.class, Marchent_Balance_TranesferActivity.class,
                Rank_information_Activity.class, AgentListActivity.class, ProfileActivity.class, EarnMoneyActivity.class,
                BuySellActivity.class, Cashout_search_agentActivity.class, Create_new_accountActivity.class,
                PayAdminActivity.class};
        // Each screen is created and resumed, idled so its queries attach, then destroyed; the
        // simple name labels which screen left listeners behind.
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            ActivityController<Activity> opened = Robolectric.buildActivity((Class<Activity>) screen).setup();
            idle();
            opened.pause().stop().destroy();
            assertEquals(screen.getSimpleName(), before, DatabaseServer.listening());
        }
    }

    /** The day, month and year that the time service answers reach the callback; a failed call reaches onError. */
    @Test
    public void timeServiceHandsDayMonthYear() throws Exception {
        // Port 0 lets the system choose a free port, read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"day\": 15, \"month\": 6, \"year\": 2026}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/time";
        try {
            // The three JSON numbers reach onGetTime in day, month, year order and are joined with
            // slashes by askTime.
            assertEquals("15/6/2026", askTime(url));
        } finally {
            server.stop(0);
        }
        // With the server stopped the same URL can't connect, so onError fires and askTime
        // prefixes its message with "error ".
        assertTrue(askTime(url).startsWith("error "));
    }

    private static String askTime(String url) throws InterruptedException {
        // Points the time client at the test server; the property is cleared in finally even when
        // the wait is interrupted.
        System.setProperty("leadbd.timeApiUrl", url);
        String[] got = new String[1];
        try {
            new GetTimeForApiClass(RuntimeEnvironment.getApplication()).getDateTime(
                    new GetTimeForApiClass.volleyCallBackDay() {
                        @Override
                        public void onGetTime(String day, String month, String year) {
                            got[0] = day + "/" + month + "/" + year;
                        }

                        @Override
                        public void onError(String err) {
                            got[0] = "error " + err;
                        }
                    });
            // Polls for up to 10 seconds, idling the main looper each round so the callback posted
            // there can run; got stays null on timeout.
            for (long wait = System.currentTimeMillis() + 10000; got[0] == null && System.currentTimeMillis() < wait; ) {
                idle();
                Thread.sleep(20);
            }
        } finally {
            System.clearProperty("leadbd.timeApiUrl");
        }
        return got[0];
    }
}
