package app.core;

import android.content.Context;

/** Keeps what a screen part needs: its scope, context, view-model store and configuration. */
public final class Presenter {
    public final ComponentScope scope;
    public final Context context;
    public final ViewModelStore store;
    public final ConfigProvider config;

    public Presenter(ComponentScope scope, Context context, ViewModelStore store, ConfigProvider config) {
        this.scope = scope;
        this.context = context;
        this.store = store;
        this.config = config;
    }
}
