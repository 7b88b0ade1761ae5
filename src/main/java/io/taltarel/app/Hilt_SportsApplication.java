/*
 * Base application that owns the application component manager and makes sure the generated
 * component is built in onCreate, once, before super.onCreate runs.
 */
package io.taltarel.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

import io.taltarel.app.data.LocaleProvider;

public abstract class Hilt_SportsApplication extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager;
    public boolean injected;

    public Hilt_SportsApplication() {
        this.injected = false;
        // The singleton component is built on first use, from this application as its context.
        this.componentManager = new ApplicationComponentManager(() -> DaggerSportsApplication_HiltComponents_SingletonC.builder()
                .applicationContextModule(new LocaleProvider(this))
                .build());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps the component lookup to a single run if onCreate is called again.
        if (!this.injected) {
            this.injected = true;
            // the application has no members to inject; the component only has to exist
            SportsApplication_GeneratedInjector injector = (SportsApplication_GeneratedInjector) generatedComponent();
            Objects.requireNonNull(injector);
        }
        // Called after the component exists, so code run from the superclass can already reach it.
        super.onCreate();
    }
}
