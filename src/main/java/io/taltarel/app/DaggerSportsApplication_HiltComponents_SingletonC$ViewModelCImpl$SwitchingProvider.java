/*
 * Creates view models by id, 0 through 5, for the view model component. Nothing is cached: every
 * get() builds a new view model with its own new repository from ViewModelCImpl.repository. Where
 * a constructor takes them, it adds the singleton preferences or the component's saved state
 * handle.
 */
package io.taltarel.app;

import io.taltarel.app.domain.AppPreferences;
import io.taltarel.app.presentation.LeaguesViewModel;
import io.taltarel.app.presentation.MatchViewModel;
import io.taltarel.app.presentation.MatchesViewModel;
import io.taltarel.app.presentation.NewsViewModel;
import io.taltarel.app.presentation.NotificationsViewModel;
import io.taltarel.app.presentation.StandingsViewModel;

import javax.inject.Provider;

public final class DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider implements Provider
{
    public final DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl;
    public final int id;
    
    public DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(final DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl, final int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
    }
    
    @Override
    public final Object get() {
        // Ids follow the order in which the view model component's constructor assigns them, so
        // changing one side alone files a provider under the wrong class.
        switch (this.id) {
            case 0:
                // AppPreferences comes from the cached singleton provider, so this view model and
                // the notifications view model share one instance.
                return new LeaguesViewModel(DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl.repository(this.viewModelCImpl), (AppPreferences)this.singletonCImpl.appPreferencesProvider.get());
            case 1:
                // The handle is the one this view model component was created with, one per
                // component.
                return new MatchViewModel(DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl.repository(this.viewModelCImpl), this.viewModelCImpl.savedStateHandle);
            case 2:
                return new MatchesViewModel(DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl.repository(this.viewModelCImpl), this.viewModelCImpl.savedStateHandle);
            case 3:
                return new NewsViewModel(DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl.repository(this.viewModelCImpl));
            case 4:
                return new NotificationsViewModel(DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl.repository(this.viewModelCImpl), (AppPreferences)this.singletonCImpl.appPreferencesProvider.get());
            case 5:
                return new StandingsViewModel(DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl.repository(this.viewModelCImpl), this.viewModelCImpl.savedStateHandle);
            default:
                // Only ids 0 to 5 are ever assigned, so this throws only if a new id is added
                // without a matching case.
                throw new AssertionError(this.id);
        }
    }
}
