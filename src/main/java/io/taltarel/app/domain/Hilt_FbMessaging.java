/*
 * Injects the fields of the messaging service FbMessaging. generatedComponent lazily creates one
 * ServiceComponentManager per service instance; onCreate injects once, reading prefs and gson from
 * the singleton component's providers, and only then runs FirebaseMessagingService.onCreate.
 */
package io.taltarel.app.domain;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import io.taltarel.app.DaggerSportsApplication_HiltComponents_SingletonC$ServiceCImpl;
import io.taltarel.app.DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl;

public abstract class Hilt_FbMessaging extends FirebaseMessagingService implements GeneratedComponentManager<Object> {

  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check under the lock keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    if (!injected) {
      injected = true;
      FbMessaging_GeneratedInjector injector = (FbMessaging_GeneratedInjector) generatedComponent();
      FbMessaging messaging = (FbMessaging) this;
      // Inject dependencies straight from the singleton component
      DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl =
          ((DaggerSportsApplication_HiltComponents_SingletonC$ServiceCImpl) injector).singletonCImpl;
      messaging.prefs = (AppPreferences) singletonCImpl.appPreferencesProvider.get();
      messaging.gson = (Gson) singletonCImpl.gsonProvider.get();
    }
    // Runs after injection, so prefs and gson are already set when the base service starts.
    super.onCreate();
  }
}
