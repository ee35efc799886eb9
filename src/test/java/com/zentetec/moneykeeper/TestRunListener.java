package com.zentetec.moneykeeper;

import com.zentetec.stubserver.StubServer;
import java.io.IOException;
import java.nio.file.Path;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Set up once for the whole test run: the stand-in server on a free port, with the setting that
 * points the app at it (the app reads it while MyApplication starts, before any test body); and a
 * default uncaught-exception handler, because Crashlytics' handler ends the process when no default
 * handler was set before it, which would end the whole run.
 */
public class TestRunListener extends RunListener {
    /** The run's server, for tests that read what a person would read off it, such as captchas. */
    public static StubServer server;

    @Override
    public void testRunStarted(Description description) throws IOException {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        if (System.getProperty("MONEYKEEPER_SERVER") == null) {
            server = StubServer.start(0, Path.of("stubs/server/data"));
            System.setProperty("MONEYKEEPER_SERVER", server.url());
        }
    }
}
