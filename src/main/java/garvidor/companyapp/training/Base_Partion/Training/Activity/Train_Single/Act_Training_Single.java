package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import garvidor.companyapp.training.Component.RunningActivity;

/**
 * A training's screen, opened with its product_uuid. Only what the rest of the app calls on it is here.
 */
public class Act_Training_Single extends RunningActivity {

    public static Act_Training_Single getInstance() {
        return running(Act_Training_Single.class);
    }
}
