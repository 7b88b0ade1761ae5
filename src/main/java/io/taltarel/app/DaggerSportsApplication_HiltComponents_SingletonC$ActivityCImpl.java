/*
 * Activity-level component that keeps references to the singleton and retained components and
 * supplies what Hilt's view-model factory needs. getHiltInternalFactoryFactory combines the key
 * set from getViewModelKeys with a builder from getViewModelComponentBuilder. That builder passes
 * both parent components on to each view model component it creates, so view models reach the same
 * singleton objects as the rest of the app.
 */
package io.taltarel.app;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import io.taltarel.app.presentation.LeaguesViewModel;
import io.taltarel.app.presentation.MatchViewModel;
import io.taltarel.app.presentation.MatchesViewModel;
import io.taltarel.app.presentation.NewsViewModel;
import io.taltarel.app.presentation.NotificationsViewModel;
import io.taltarel.app.presentation.StandingsViewModel;

import java.util.HashMap;
import java.util.Map;

public final class DaggerSportsApplication_HiltComponents_SingletonC$ActivityCImpl implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector
{
    /**
     * Parent components are held by reference, so every component built from this one shares their
     * cached providers.
     */
    public final DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final DaggerSportsApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    
    public DaggerSportsApplication_HiltComponents_SingletonC$ActivityCImpl(final DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final DaggerSportsApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new key map and a new builder; nothing is cached here.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    // The view models that Hilt's factory builds; any other goes to the default factory.
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // Each call builds a new map, so a caller that changes it affects no other call. These six
        // classes must match the keys of getHiltViewModelMap in the view model component.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(LeaguesViewModel.class, true);
        keys.put(MatchViewModel.class, true);
        keys.put(MatchesViewModel.class, true);
        keys.put(NewsViewModel.class, true);
        keys.put(NotificationsViewModel.class, true);
        keys.put(StandingsViewModel.class, true);
        return keys;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }
}
