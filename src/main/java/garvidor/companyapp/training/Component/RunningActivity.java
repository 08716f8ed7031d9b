package garvidor.companyapp.training.Component;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * A screen that others reach through its getInstance(): the running instance of each such class,
 * or null when none runs.
 */
public abstract class RunningActivity extends AppCompatActivity {
    private static final Map<Class<?>, RunningActivity> running = new HashMap<>();

    protected static <T extends RunningActivity> T running(Class<T> type) {
        return type.cast(running.get(type));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        running.put(getClass(), this);
    }

    @Override
    public void onDestroy() {
        running.remove(getClass(), this);
        super.onDestroy();
    }
}
