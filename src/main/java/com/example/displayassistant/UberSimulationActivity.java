/*
 * Shows the simulation screen by applying the app theme and then handing a simulation content
 * object to the Compose host as the activity's view.
 */
package com.example.displayassistant;

import android.os.Bundle;

import app.core.BaseActivity;
import app.core.ComposableContent;
import app.core.ComposeHost;
import app.core.ThemeSetup;
import app.core.UberSimulationContent;

public final class UberSimulationActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeSetup.apply(this);

        UberSimulationContent content = new UberSimulationContent(this, 0);
        ComposeHost.setContent(this, new ComposableContent(
                -81689451,
                true,
                content
        ));
    }
}
