/*
 * Per-view-model component created with a SavedStateHandle. It builds six uncached switching
 * providers, lists them by view model class for Hilt's factory, and reports no assisted view
 * models. The static repository() assembles a Repository from the singleton mediator and remote
 * config plus two helpers made from the application context. Each switching-provider call uses it,
 * so every view model gets its own repository over shared singletons.
 */
package io.taltarel.app;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import io.taltarel.app.data.HostProvider;
import io.taltarel.app.data.LocaleProvider;
import io.taltarel.app.data.Repository;
import io.taltarel.app.presentation.LeaguesViewModel;
import io.taltarel.app.presentation.MatchViewModel;
import io.taltarel.app.presentation.MatchesViewModel;
import io.taltarel.app.presentation.NewsViewModel;
import io.taltarel.app.presentation.NotificationsViewModel;
import io.taltarel.app.presentation.StandingsViewModel;
import io.taltarel.common.data.Mediator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent
{
    public final DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * Read by the match, matches and standings view models; all three created from this component
     * see the same handle.
     */
    public final SavedStateHandle savedStateHandle;
    public final DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider leaguesViewModelProvider;
    public final DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider matchViewModelProvider;
    public final DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider matchesViewModelProvider;
    public final DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider newsViewModelProvider;
    public final DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider notificationsViewModelProvider;
    public final DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider standingsViewModelProvider;
    
    public DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl(final DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final DaggerSportsApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, final SavedStateHandle savedStateHandle) {
        this.singletonCImpl = singletonCImpl;
        this.savedStateHandle = savedStateHandle;
        // Not wrapped in DoubleCheck, so each get() yields a new view model.
        this.leaguesViewModelProvider = new DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 0);
        this.matchViewModelProvider = new DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 1);
        this.matchesViewModelProvider = new DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 2);
        this.newsViewModelProvider = new DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 3);
        this.notificationsViewModelProvider = new DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 4);
        this.standingsViewModelProvider = new DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 5);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Map<Class<?>, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // The map is raw because the switching providers implement raw Provider, so the compiler
        // cannot check that each one builds the class it is filed under.
        Map map = new HashMap<>();
        // The six keys must match ActivityCImpl.getViewModelKeys, and each call returns a new map.
        map.put(LeaguesViewModel.class, leaguesViewModelProvider);
        map.put(MatchViewModel.class, matchViewModelProvider);
        map.put(MatchesViewModel.class, matchesViewModelProvider);
        map.put(NewsViewModel.class, newsViewModelProvider);
        map.put(NotificationsViewModel.class, notificationsViewModelProvider);
        map.put(StandingsViewModel.class, standingsViewModelProvider);
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Empty because no view model here takes assisted-injection arguments.
        return Collections.emptyMap();
    }
    
    // Builds a new repository from the singleton mediator, remote config and application context
    public static Repository repository(final DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl impl) {
        // Singleton objects come through the parent, so the mediator and remote config are shared
        // across all repositories.
        final DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = impl.singletonCImpl;
        // On the first call anywhere, this also builds the database, HTTP client and Gson; later
        // calls get the cached mediator.
        final Mediator mediator = (Mediator)singletonCImpl.mediatorProvider.get();
        // The first remote-config get() on this singleton component can block for up to one second
        // while waiting for a fetch.
        final FirebaseRemoteConfig config = (FirebaseRemoteConfig)singletonCImpl.remoteConfigProvider.get();
        final LocaleProvider applicationContextModule = singletonCImpl.applicationContextModule;
        final Context context = applicationContextModule.context;
        // A null context throws NullPointerException here, before any helper is built.
        Objects.requireNonNull(context);
        // A new HostProvider is built on each call from the shared remote config.
        final HostProvider hostProvider = new HostProvider(config, context);
        final Context localeContext = applicationContextModule.context;
        Objects.requireNonNull(localeContext);
        // A new LocaleProvider is built on each call from the same context; it is a separate
        // object from applicationContextModule, which has the same type.
        final LocaleProvider localeProvider = new LocaleProvider(localeContext);
        return new Repository(mediator, hostProvider, localeProvider);
    }
}
