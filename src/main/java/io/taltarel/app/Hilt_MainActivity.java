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
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import io.taltarel.app.domain.AppPreferences;
import io.taltarel.common.data.Mediator;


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

        @Override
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
        addOnContextAvailableListener(listener);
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

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The delegate handles any view model that is not among the activity component's
        // view-model keys; the component builder gets both the singleton and the
        // activity-retained parts, so the view models it creates can draw on either scope.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            // The holder lives in a view model kept in the retained owner's store, so it outlasts
            // recreation of this activity instance.
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are filled only when empty. Because onDestroy clears them, each new instance
            // supplies its own extras to the retained holder.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Drops this instance's creation extras, so the retained holder does not keep them
            // after the activity is gone.
            savedStateHandleHolder.clear();
        }
    }
}
