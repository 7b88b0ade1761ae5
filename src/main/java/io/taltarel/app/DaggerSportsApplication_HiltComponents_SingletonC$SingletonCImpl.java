/*
 * Application-wide component. Its constructor wraps six switching providers in DoubleCheck, so
 * each object is built once on first use and then shared. It also hands out builders for retained
 * and service components that point back to it. The switching providers read sibling fields such
 * as dbProvider only inside get(), so every field is set before any object is built.
 */
package io.taltarel.app;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import io.taltarel.app.data.LocaleProvider;

import javax.inject.Provider;

public final class DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl implements SportsApplication_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent
{
    public final DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * Its context field feeds the database, the preferences and each repository.
     */
    public final LocaleProvider applicationContextModule;
    public final Provider dbProvider;
    public final Provider httpClientProvider;
    public final Provider gsonProvider;
    public final Provider mediatorProvider;
    public final Provider appPreferencesProvider;
    public final Provider remoteConfigProvider;
    
    public DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl(final LocaleProvider applicationContextModule) {
        this.singletonCImpl = this;
        this.applicationContextModule = applicationContextModule;
        // Id 1 is the Room database named main-db; ids 2 and 3 are the HTTP client with a 15 s
        // call timeout and the Gson instance.
        this.dbProvider = DoubleCheck.provider(new DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 1));
        this.httpClientProvider = DoubleCheck.provider(new DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 2));
        this.gsonProvider = DoubleCheck.provider(new DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 3));
        // Id 0, the mediator, pulls the database, client and Gson from the three providers above
        // on its first get().
        this.mediatorProvider = DoubleCheck.provider(new DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 0));
        this.appPreferencesProvider = DoubleCheck.provider(new DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 4));
        // Id 5 is remote config. Its first get() can block the calling thread for up to one second
        // while a fetch runs, and caching means that wait happens once per component.
        this.remoteConfigProvider = DoubleCheck.provider(new DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 5));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new DaggerSportsApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new DaggerSportsApplication_HiltComponents_SingletonC$ServiceCBuilder(this);
    }
}
