package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A course's screen, opened with its product_uuid. Only what the rest of the app calls on it is here.
 */
public class Act_Course_Single_New extends AppCompatActivity {
    private static Act_Course_Single_New instance;

    /**
     * The running instance, or null.
     */
    public static Act_Course_Single_New getInstance() {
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
