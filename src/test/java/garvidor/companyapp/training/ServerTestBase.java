package garvidor.companyapp.training;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;

import garvidor.companyapp.training.Component.ClsSharedPreference;

/**
 * Points the app at a test server on 127.0.0.1 (the api.base.url setting, read when the
 * application starts) and stores a session, as the full app's login would. The server answers each
 * path with what the test set by answer(), and 404 for any other path.
 */
public abstract class ServerTestBase {
    protected static MockWebServer server;
    private static final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    private static volatile CountDownLatch held = new CountDownLatch(0);

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                held.await(10, TimeUnit.SECONDS);
                return answers.getOrDefault(request.getPath(), new MockResponse().setResponseCode(404));
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("api.base.url", server.url("/").toString());
    }

    /**
     * From now on the server answers requests to path (e.g. "/gift/list") with this code and body.
     */
    protected static void answer(String path, int code, String body) {
        answers.put(path, new MockResponse().setResponseCode(code).setBody(body));
    }

    /**
     * Requests get no answer from now until release(), so a test can see what a screen shows while
     * they run.
     */
    protected static void hold() {
        held = new CountDownLatch(1);
    }

    protected static void release() {
        held.countDown();
    }

    @Before
    public void storeSession() {
        answers.clear();
        release();
        // Each test starts in the app's users' zone (a test may move the device west of GMT).
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        context().getSharedPreferences(ClsSharedPreference.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(ClsSharedPreference.KEY_API_TOKEN, "token-1")
                .putString(ClsSharedPreference.KEY_UUID, "user-1").commit();
    }

    @After
    public void drainRequests() throws Exception {
        // runs what is still posted (ButterKnife re-enables clicks there; the next test's loopers start empty)
        idle();
        while (server.takeRequest(1, TimeUnit.MILLISECONDS) != null) {
            // requests of this test that it did not read
        }
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs what is posted to the main looper.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds (results of requests arrive on it).
     */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }
}
