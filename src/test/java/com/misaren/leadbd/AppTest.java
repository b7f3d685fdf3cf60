package com.misaren.leadbd;

import static com.misaren.leadbd.TestData.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Job 20: a crash's trace is kept and uploaded on the next start; a clean start uploads nothing. */
    @Test
    public void crashTraceUploadedOnNextStart() {
        admin(1781524800000L);
        RuntimeEnvironment.getApplication().onCreate();
        idle();
        assertNull(value(all().child("Exception_And_Problems")));

        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                new IllegalStateException("boom"));
        String key = RuntimeEnvironment.getApplication()
                .getSharedPreferences("AppUser Exception", Context.MODE_PRIVATE).getString("exceptionChild", null);
        RuntimeEnvironment.getApplication().onCreate();
        idle();
        String trace = (String) value(all().child("Exception_And_Problems").child(key));
        assertTrue(trace, trace.startsWith("java.lang.IllegalStateException: boom"));
        assertTrue(trace, trace.contains("crashTraceUploadedOnNextStart"));
    }

    /** Job 21: the day, month and year that the time service answers reach the callback. */
    @Test
    public void timeServiceHandsDayMonthYear() throws Exception {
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
        System.setProperty("leadbd.timeApiUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/time");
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
                        }
                    });
            for (long wait = System.currentTimeMillis() + 10000; got[0] == null && System.currentTimeMillis() < wait; ) {
                idle();
                Thread.sleep(20);
            }
        } finally {
            System.clearProperty("leadbd.timeApiUrl");
            server.stop(0);
        }
        assertEquals("15/6/2026", got[0]);
    }
}
