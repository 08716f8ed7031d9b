package garvidor.companyapp.training;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;

/**
 * Starts the app as Android would, with Robolectric as the host; not a test (the pom leaves it out of
 * the test run). start.sh runs it with -Dapi.base.url naming the stand-in server. It stores the session
 * the full app's login screen would store (the first user of stubs/server/seed.txt), starts the
 * launcher activity, follows each activity started, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    private final AtomicInteger pendingTasks = new AtomicInteger();

    @Test
    public void start() throws Exception {
        if (System.getProperty("api.base.url") == null) {
            throw new IllegalStateException("no -Dapi.base.url: start the app with ./start.sh");
        }
        String[] user = Files.readAllLines(Paths.get("stubs/server/seed.txt")).stream()
                .filter(line -> line.startsWith("user|")).findFirst().get().split("\\|"); // user|api_token|uuid|...
        RuntimeEnvironment.getApplication().getSharedPreferences(ClsSharedPreference.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(ClsSharedPreference.KEY_API_TOKEN, user[1]).putString(ClsSharedPreference.KEY_UUID, user[2]).commit();
        // counts the Rx tasks (requests and their results) not yet run, to wait for them
        RxJavaPlugins.setScheduleHandler(task -> {
            pendingTasks.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    pendingTasks.decrementAndGet();
                }
            };
        });
        Deque<Intent> next = new ArrayDeque<>();
        next.add(new Intent(RuntimeEnvironment.getApplication(), Splash.class));
        for (int screens = 0; !next.isEmpty() && screens < 10; screens++) { // at most 10 (a logout restarts Splash)
            Intent intent = next.poll();
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            System.out.println(type.getSimpleName());
            printTexts(activity.getWindow().getDecorView());
            if (ShadowToast.shownToastCount() > 0) {
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
                ShadowToast.reset();
            }
            List<Intent> started = new ArrayList<>();
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                started.add(0, i); // newest come first
            }
            for (Intent i : started) {
                if (i.getComponent() != null) {
                    next.add(i);
                } else {
                    System.out.println("  asks the system: " + i.getAction() + (i.getData() == null ? "" : " " + i.getData()));
                }
            }
        }
    }

    /**
     * Idles the main looper, with short sleeps while Rx tasks are pending (at most 10 s).
     */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 500 && pendingTasks.get() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
        if (!text.isEmpty()) {
            System.out.println("  " + text.replaceAll("\\s+", " "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
