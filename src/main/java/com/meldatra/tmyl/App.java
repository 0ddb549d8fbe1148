/*
 * Application start-up: initializes the context provider first, then the IM layer, then starts a
 * config refresh; ApiClient reads the provider's context when resolving its base URL.
 */
package com.meldatra.tmyl;

import android.app.Application;

import com.meldatra.tmyl.comm.AppConfigManager;
import com.meldatra.tmyl.comm.AppContextProvider;
import com.meldatra.tmyl.comm.ImManager;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextProvider.init(this);
        ImManager.init();
        AppConfigManager.getInstance().refresh();
    }
}
