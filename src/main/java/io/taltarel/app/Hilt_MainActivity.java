/*
 * Sets up dependency injection for MainActivity before its own code runs. A context-available
 * listener copies the Mediator and AppPreferences from the singleton component into the activity,
 * and only once. The activity component manager is created on first use under a lock and then
 * shared. The default view-model factory is wrapped in a Hilt factory that builds six named view
 * models and hands others to the delegate. onCreate takes the retained SavedStateHandleHolder and
 * gives it creation extras, and onDestroy clears them again.
 */
package io.taltarel.app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.emoji2.text.MetadataRepo;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.gms.internal.ads.zzbmv;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory$2;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$ActivityRetainedComponentViewModel;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import io.taltarel.app.domain.AppPreferences;
import io.taltarel.common.data.Mediator;

import java.util.Objects;
import java.util.Set;

import okio.Utf8;

public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManager {
    /**
     * Set only in onCreate when the application is a GeneratedComponentManager. Otherwise it stays
     * null, which onDestroy checks.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public final Object componentManagerLock = new Object();
    /**
     * Volatile so that a thread which sees a non-null manager outside the lock also sees it fully
     * built.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Keeps injection to one run even if the listener is called both at once and later.
     */
    public boolean injected = false;

    final class InjectionListener implements OnContextAvailableListener {
        InjectionListener() {
        }

        @Override // androidx.activity.contextaware.OnContextAvailableListener
        public void onContextAvailable(Context context) {
            if (!injected) {
                injected = true;
                // The casts assume the generated component is the concrete ActivityCImpl, whose
                // singletonCImpl holds the providers used below.
                MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) generatedComponent();
                MainActivity activity = (MainActivity) Hilt_MainActivity.this;
                DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerSportsApplication_HiltComponents_SingletonC$ActivityCImpl) injector).singletonCImpl;
                activity.mediator = (Mediator) singletonCImpl.mediatorProvider.get();
                activity.prefs = (AppPreferences) singletonCImpl.appPreferencesProvider.get();
            }
        }
    }

    public Hilt_MainActivity() {
        // registers the injection listener and runs it at once if a context is already available
        InjectionListener listener = new InjectionListener();
        // If the helper already holds a context, the listener runs now. It is still added to the
        // helper's set for later notifications, where the injected flag makes a second call do
        // nothing.
        zzbmv contextAwareHelper = this.contextAwareHelper;
        Context context = (Context) contextAwareHelper.zza_2;
        if (context != null) {
            listener.onContextAvailable(context);
        }
        ((Set) contextAwareHelper.zzb).add(listener);
    }

    public final ActivityComponentManager componentManager() {
        // The outer check skips locking once the manager exists. The inner check stops two threads
        // that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // The delegate handles any view model whose name is not in viewModelKeys.
        ViewModelProvider$Factory delegateFactory = (ViewModelProvider$Factory) defaultViewModelProviderFactory$delegate.getValue();
        DaggerSportsApplication_HiltComponents_SingletonC$ActivityCImpl activityComponent = (DaggerSportsApplication_HiltComponents_SingletonC$ActivityCImpl) Utf8.get(DefaultViewModelFactories$ActivityEntryPoint.class,
                this);
        // view models that the Hilt factory may create
        ImmutableSet viewModelKeys = ImmutableSet.of("io.taltarel.app.presentation.LeaguesViewModel",
                "io.taltarel.app.presentation.MatchViewModel", "io.taltarel.app.presentation.MatchesViewModel",
                "io.taltarel.app.presentation.NewsViewModel", "io.taltarel.app.presentation.NotificationsViewModel",
                "io.taltarel.app.presentation.StandingsViewModel", new String[0]);
        // The builder gets both the singleton and the activity-retained parts, so the view models
        // it creates can draw on either scope.
        MetadataRepo viewModelComponentBuilder = new MetadataRepo(activityComponent.singletonCImpl, activityComponent.activityRetainedCImpl);
        return new HiltViewModelFactory(viewModelKeys, Objects.requireNonNull(delegateFactory), viewModelComponentBuilder);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            ActivityRetainedComponentManager retainedComponentManager = componentManager().activityRetainedComponentManager;
            // The holder lives in a view model kept in the retained owner's store, so it outlasts
            // recreation of this activity instance.
            SavedStateHandleHolder savedStateHandleHolder = ((ActivityRetainedComponentManager$ActivityRetainedComponentViewModel) new ViewModelProvider(retainedComponentManager.viewModelStoreOwner,
                    new HiltViewModelFactory$2(retainedComponentManager, 1,
                    retainedComponentManager.context))
                    .get(ActivityRetainedComponentManager$ActivityRetainedComponentViewModel.class)).savedStateHandleHolder;
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Extras are filled only when empty. Because onDestroy nulls them, each new instance
            // supplies its own extras to the retained holder.
            if (savedStateHandleHolder.extras == null) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override // androidx.activity.ComponentActivity
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Drops this instance's creation extras, so the retained holder does not keep them
            // after the activity is gone.
            savedStateHandleHolder.extras = null;
        }
    }
}
