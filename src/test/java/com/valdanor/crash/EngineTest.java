package com.valdanor.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import server.BackendServer;
import unnamed.CrashReporter;
import unnamed.FileStore;

/** The crash reporter and the further ad network's engine, against the loopback stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EngineTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        System.setProperty("app.base.url", "http://127.0.0.1:" + BackendServer.start(0) + "/");
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private File[] crash() throws Exception {
        CrashReporter.getInstance().init(app);
        Thread t = new Thread(() -> { throw new IllegalStateException("boom"); }, "worker");
        t.start();
        t.join();
        return FileStore.getCrashDir(app).listFiles();
    }

    private boolean uploaded(File f) throws Exception {
        for (int i = 0; i < 500 && f.exists(); i++) Thread.sleep(10);
        return !f.exists();
    }

    @Test
    public void uncaughtExceptionLeavesOneReportWithThreadAndStack() throws Exception {
        File[] files = crash();
        assertEquals(1, files.length);
        JSONObject c = CrashProcessor.readCrashFile(files[0]).getJSONObject("content");
        JSONObject thread = c.getJSONArray("threadBases").getJSONObject(0);
        assertTrue(thread.getString("threadName").startsWith("worker:"));
        assertTrue(thread.getJSONArray("stacks").getJSONObject(0).getString("frame").contains("EngineTest"));
        assertEquals("java.lang.IllegalStateException", c.getJSONObject("crashInfoBase").getString("exceptionName"));
    }

    @Test
    public void laterStartUploadsTheReport() throws Exception {
        File f = crash()[0];
        CrashReporter.getInstance().init(app);
        assertTrue(uploaded(f));
        assertTrue(BackendServer.requests().get(0).startsWith("crash/upload {type=JAVA_CRASH"));
    }

    @Test
    public void failedUploadKeepsTheReportForTheNextStart() throws Exception {
        File f = crash()[0];
        BackendServer.failNext("crash/upload");
        CrashReporter.getInstance().init(app);
        assertTrue(!uploaded(f));
        CrashReporter.getInstance().init(app);
        assertTrue(uploaded(f));
    }
}
