package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import garvidor.companyapp.training.Component.RunningActivity;

/**
 * A course's screen, opened with its product_uuid. Only what the rest of the app calls on it is here.
 */
public class Act_Course_Single_New extends RunningActivity {

    public static Act_Course_Single_New getInstance() {
        return running(Act_Course_Single_New.class);
    }
}
