package webinar.single;

import garvidor.companyapp.training.Component.RunningActivity;

/**
 * A webinar's screen, opened with its product_uuid. Only what the rest of the app calls on it is here.
 */
public class WebinarSingleActivity extends RunningActivity {

    public static WebinarSingleActivity getInstance() {
        return running(WebinarSingleActivity.class);
    }
}
