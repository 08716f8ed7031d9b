package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A training's screen, opened with its product_uuid. Only what the rest of the app calls on it is here.
 */
public class Act_Training_Single extends AppCompatActivity {
    private static Act_Training_Single instance;

    /**
     * The running instance, or null.
     */
    public static Act_Training_Single getInstance() {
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
