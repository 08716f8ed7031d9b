package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A training's screen with the user's progress, opened with its product_uuid. Only its start is used by this part of the app.
 */
public class Act_Training_Single_Percent extends AppCompatActivity {
}
