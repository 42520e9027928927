/*
 * Base activity whose onCreate and onDestroy only pass through to Activity, giving subclasses one
 * shared place to override.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

/** Base screen. */
public abstract class BaseActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
