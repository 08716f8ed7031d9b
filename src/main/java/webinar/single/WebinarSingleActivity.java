package webinar.single;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A webinar's screen, opened with its product_uuid. Only what the rest of the app calls on it is here.
 */
public class WebinarSingleActivity extends AppCompatActivity {
    private static WebinarSingleActivity instance;

    /**
     * The running instance, or null.
     */
    public static WebinarSingleActivity getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
