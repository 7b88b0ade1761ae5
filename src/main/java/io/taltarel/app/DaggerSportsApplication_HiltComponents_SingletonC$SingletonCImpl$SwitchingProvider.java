package io.taltarel.app;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.GsonBuilder;

import io.taltarel.app.domain.AppPreferences;
import io.taltarel.common.data.Database;
import io.taltarel.common.data.Mediator;
import io.taltarel.mlb.R;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds one singleton-scoped object for each id, 0 through 5. It caches nothing itself; the
 * DoubleCheck wrappers in SingletonCImpl make each result a single instance.
 */
public final class DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider implements Provider
{
    public final DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final int id;
    
    public DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(final DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
    }
    
    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // Gets the database, HTTP client and Gson through their cached providers, so
                // building the Mediator may first build any of those three.
                return new Mediator((Database)this.singletonCImpl.dbProvider.get(), (OkHttpClient)this.singletonCImpl.httpClientProvider.get(), (Gson)this.singletonCImpl.gsonProvider.get());
            case 1: {
                final Context context = this.singletonCImpl.applicationContextModule.context;
                Objects.requireNonNull(context);
                // "main-db" is the database name passed to the builder. Changing it points the
                // builder at a different database.
                return Room.databaseBuilder(context, Database.class, "main-db").build();
            }
            case 2: {
                // OkHttp rejects a negative, too large or sub-millisecond call timeout; 15 s is
                // none of these.
                return new OkHttpClient.Builder().callTimeout(Duration.ofSeconds(15L)).build();
            }
            case 3: {
                // Default settings: IDENTITY naming keeps Java field names as JSON keys, numbers
                // read into Object become Double.
                return new GsonBuilder().create();
            }
            case 4: {
                final Context context = this.singletonCImpl.applicationContextModule.context;
                Objects.requireNonNull(context);
                // The store comes from the "settings" DataStore delegate, which creates it once per
                // process from the application context.
                return new AppPreferences(context, SportsApplicationKt.getDataStore(context));
            }
            case 5: {
                // Uses the default FirebaseApp. FirebaseRemoteConfig.getInstance() throws if
                // Firebase has not been initialized.
                final FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
                // A 60 s fetch timeout and a 20 min minimum interval between fetches
                config.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                        .setFetchTimeoutInSeconds(60L)
                        .setMinimumFetchIntervalInSeconds(1200L)
                        .build());
                // Defaults from XML; a map that cannot be converted is only logged by Firebase
                config.setDefaultsAsync(R.xml.remote_config_defaults);
                final CountDownLatch latch = new CountDownLatch(1);
                // The latch listener runs whether the fetch succeeds or fails.
                config.fetchAndActivate().addOnCompleteListener(task -> latch.countDown());
                // Blocks for at most one second waiting for the fetch to complete
                try {
                    // Returns after one second even if the fetch is still running, and the false
                    // result of await is ignored. Because the provider is wrapped in DoubleCheck,
                    // this wait happens only on the first get(), on whichever thread asks first.
                    latch.await(1000L, TimeUnit.MILLISECONDS);
                }
                catch (final InterruptedException e) {
                    // The interrupt is logged and not rethrown, so the thread's interrupt status
                    // stays cleared.
                    Log.e("DI", "remoteConfig await error: " + e, e);
                }
                return config;
            }
            default:
                // SingletonCImpl creates only ids 0 through 5, so any other id means the wiring is
                // wrong, and it fails immediately.
                throw new AssertionError(this.id);
        }
    }
}
