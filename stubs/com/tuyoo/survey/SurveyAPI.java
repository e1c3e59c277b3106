/*
 * Stand-in for the survey service, which is not rebuilt here: its start is logged under the tag
 * "SurveyAPI".
 */
package com.tuyoo.survey;

import android.app.Application;
import android.util.Log;

public class SurveyAPI {
    private static final SurveyAPI instance = new SurveyAPI();

    public static SurveyAPI getInstance() {
        return instance;
    }

    public void onApplicationCreate(Application application) {
        Log.i("SurveyAPI", "onApplicationCreate " + application);
    }
}
