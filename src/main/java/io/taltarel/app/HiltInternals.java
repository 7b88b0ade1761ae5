/*
 * Library internals that sat in the app's Hilt classes: OkHttp's call-timeout checks,
 * Gson's constructor, DataStore's singleton delegate and Remote Config's settings, defaults and
 * fetch (the singleton SwitchingProvider's cases 2 to 5), and Hilt's context-aware helper,
 * view-model factory and saved-state holder (Hilt_MainActivity). Kept out of the build with the
 * other third-party copies: those classes now reach the same results through the libraries'
 * public API.
 */
package io.taltarel.app;

import android.content.Context;
import android.util.Log;

import androidx.datastore.core.DataMigrationInitializer$Companion$getInitializer$1;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.okio.OkioStorage;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.datastore.preferences.core.PreferenceDataStore;

import coil.EventListener$Factory$$ExternalSyntheticLambda0;
import coil.size.Dimension;
import coil.size.Size$Companion;

import com.google.android.gms.internal.ads.zzwr;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.concurrent.FirebaseExecutors$DirectExecutor;
import com.google.firebase.messaging.FcmBroadcastProcessor$$ExternalSyntheticLambda0;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig$$ExternalSyntheticLambda0;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler$$ExternalSyntheticLambda0;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.sql.SqlTypesSupport;

import io.taltarel.app.domain.AppPreferences;
import io.taltarel.common.data.Database;
import io.taltarel.common.data.Mediator;
import io.taltarel.common.util.ListLoader$load$6;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Handshake$peerCertificates$2;
import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient$Builder;
import okhttp3.internal.Util;

import okio.FileSystem;
import okio.Okio;
import okio.Utf8;
import okio.internal.EocdRecord;

import org.json.JSONException;
import org.json.JSONObject;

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
import java.util.Objects;
import java.util.Set;

final class HiltInternals {
    // From DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider.get()
    Object singletonProvider(int id) {
        switch (id) {
            case 2: {
                final OkHttpClient$Builder builder = new OkHttpClient$Builder();
                // 15 seconds gives durationMillis 15000. With a MILLISECONDS unit, toMillis
                // returns the same 15000, which passes all three checks below.
                final Duration duration = Duration.ofSeconds(15L);
                final long durationMillis = duration.toMillis();
                final TimeUnit unit = TimeUnit.MILLISECONDS;
                final byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                // Same range checks OkHttp applies to a call timeout
                if (durationMillis < 0L) {
                    final String message = "timeout".concat(" < 0").toString();
                    throw new IllegalStateException(message);
                }
                final long timeoutMillis = unit.toMillis(durationMillis);
                if (timeoutMillis > 2147483647L) {
                    final String message = "timeout".concat(" too large.").toString();
                    throw new IllegalArgumentException(message);
                }
                // Rejects a positive duration that rounds down to 0 ms, because OkHttp treats a
                // call timeout of 0 as no timeout rather than a very short one.
                if (timeoutMillis == 0L && durationMillis > 0L) {
                    final String message = "timeout".concat(" too small.").toString();
                    throw new IllegalArgumentException(message);
                }
                // The int cast cannot truncate, because values above 2147483647 were rejected
                // above.
                builder.callTimeout = (int)timeoutMillis;
                return new OkHttpClient(builder);
            }
            case 3: {
                final Excluder excluder = Excluder.DEFAULT;
                // IDENTITY keeps Java field names as JSON keys. Changing the policy changes the
                // key every model maps to.
                final FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
                final HashMap instanceCreators = new HashMap<>();
                final ArrayList factories = new ArrayList<>();
                final ArrayList hierarchyFactories = new ArrayList<>();
                // Numbers read into Object become Double. Numbers read into Number stay lazily
                // parsed until a concrete type is requested.
                final ToNumberPolicy objectToNumberStrategy = ToNumberPolicy.DOUBLE;
                final ToNumberPolicy numberToNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
                final LinkedList reflectionFilters = new LinkedList<>();
                final int factoriesSize = factories.size();
                // Both lists are empty here, so capacity is 0 + 0 + 3 = 3 and allFactories stays
                // empty.
                final int capacity = hierarchyFactories.size() + factoriesSize + 3;
                final ArrayList allFactories = new ArrayList<>(capacity);
                allFactories.addAll(factories);
                // Reversed so that factories added later are consulted before earlier ones.
                // Hierarchy factories are appended after the plain ones.
                Collections.reverse(allFactories);
                final ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reversedHierarchyFactories);
                allFactories.addAll(reversedHierarchyFactories);
                final boolean supportsSqlTypes = SqlTypesSupport.SUPPORTS_SQL_TYPES;
                final HashMap instanceCreatorsCopy = new HashMap<>(instanceCreators);
                new ArrayList<>(factories);
                new ArrayList<>(hierarchyFactories);
                final ArrayList reflectionFiltersCopy = new ArrayList<>(reflectionFilters);
                return new Gson(excluder, namingPolicy, instanceCreatorsCopy, true, true, 1, allFactories, objectToNumberStrategy, numberToNumberStrategy, reflectionFiltersCopy);
            }
            case 4: {
                final Context context = this.singletonCImpl.applicationContextModule.context;
                Dimension.checkNotNullFromProvides(context);
                // Both contexts come from the same module field. The store is built from its
                // application context, while AppPreferences receives the context itself.
                final Context storeContext = this.singletonCImpl.applicationContextModule.context;
                Dimension.checkNotNullFromProvides(storeContext);
                // Lazily creates the shared preferences data store once, under the delegate's lock
                final PreferenceDataStoreSingletonDelegate delegate = SportsApplicationKt.dataStore$delegate;
                PreferenceDataStore store = delegate.INSTANCE;
                // Once INSTANCE is set, this check skips the lock entirely.
                if (store == null) {
                    synchronized (delegate.lock) {
                        // Checked again under the lock, so two threads that both passed the first
                        // check create only one store.
                        if (delegate.INSTANCE == null) {
                            final Context applicationContext = storeContext.getApplicationContext();
                            final Function1 produceMigrations = delegate.produceMigrations;
                            // Migrations are produced once, when the store is created, from the
                            // application context.
                            final List migrations = (List)produceMigrations.invoke(applicationContext);
                            final CoroutineScope scope = delegate.scope;
                            final ListLoader$load$6 produceFile = new ListLoader$load$6(applicationContext, 15, delegate);
                            final OkioStorage storage = new OkioStorage(FileSystem.SYSTEM, new Handshake$peerCertificates$2(produceFile, 5));
                            final Size$Companion companion = new Size$Companion();
                            final List initializers = Okio.listOf(new DataMigrationInitializer$Companion$getInitializer$1(migrations, null));
                            final DataStoreImpl impl = new DataStoreImpl(storage, initializers, companion, scope);
                            final PreferenceDataStore innerStore = new PreferenceDataStore(impl);
                            delegate.INSTANCE = new PreferenceDataStore(innerStore);
                        }
                        // Read under the lock so that a thread which lost the race returns the
                        // instance the winner created.
                        store = delegate.INSTANCE;
                    }
                }
                return new AppPreferences(context, store);
            }
            case 5: {
                final FirebaseExecutors$DirectExecutor directExecutor = FirebaseExecutors$DirectExecutor.INSTANCE;
                // Uses the default FirebaseApp. FirebaseApp.getInstance() throws if Firebase has
                // not been initialized.
                final FirebaseRemoteConfig config = ((RemoteConfigComponent)FirebaseApp.getInstance().get(RemoteConfigComponent.class)).getDefault();
                final int[] backoffDurations = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
                final EocdRecord record = new EocdRecord(0);
                record.entryCount = 60L;
                record.centralDirectoryOffset = 1200L;
                final FcmBroadcastProcessor$$ExternalSyntheticLambda0 lambda = new FcmBroadcastProcessor$$ExternalSyntheticLambda0(config, 1, record);
                final Executor configExecutor = config.executor;
                Utf8.call(lambda, configExecutor);
                // Defaults from XML; a map that cannot be converted is only logged
                final HashMap defaultsFromXml = Dimension.getDefaultsFromXml(config.context);
                // On a JSONException the labeled break skips writing defaults, and the fetch below
                // still runs.
                setDefaults: {
                    ConfigContainer container;
                    try {
                        final zzwr containerBuilder = ConfigContainer.newBuilder();
                        containerBuilder.zza = new JSONObject(defaultsFromXml);
                        container = containerBuilder.build();
                    }
                    catch (final JSONException e) {
                        Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                        Utf8.forResult(null);
                        break setDefaults;
                    }
                    config.defaultConfigsCache.put(container).onSuccessTask(directExecutor, new EventListener$Factory$$ExternalSyntheticLambda0(4));
                }
                final CountDownLatch latch = new CountDownLatch(1);
                final ConfigFetchHandler fetchHandler = config.fetchHandler;
                final ConfigMetadataClient frcMetadata = fetchHandler.frcMetadata;
                final long defaultMinimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
                // Uses the minimum fetch interval stored in metadata, falling back to the library
                // default when none has been saved.
                final long minimumFetchInterval = frcMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", defaultMinimumFetchInterval);
                final Map customHttpHeaders = fetchHandler.customHttpHeaders;
                // Copied so the fetch-type header is added without changing the handler's own
                // header map.
                final HashMap headers = new HashMap<>(customHttpHeaders);
                headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                final Task task = fetchHandler.fetchedConfigsCache.get();
                final ConfigFetchHandler$$ExternalSyntheticLambda0 fetchContinuation = new ConfigFetchHandler$$ExternalSyntheticLambda0(fetchHandler, minimumFetchInterval, headers);
                // After the cached configs load, the fetch runs on the handler executor, followed
                // by two success steps. The latch listener is added with addOnCompleteListener, so
                // it runs whether the chain succeeds or fails.
                task.continueWithTask(fetchHandler.executor, fetchContinuation).onSuccessTask(directExecutor, new EventListener$Factory$$ExternalSyntheticLambda0(5)).onSuccessTask(configExecutor, new FirebaseRemoteConfig$$ExternalSyntheticLambda0(config)).addOnCompleteListener(new DI$$ExternalSyntheticLambda0(0, latch));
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
        }
        return null;
    }

    // From Hilt_MainActivity
    void contextAwareHelper(InjectionListener listener) {
        zzbmv contextAwareHelper = this.contextAwareHelper;
        Context context = (Context) contextAwareHelper.zza_2;
        if (context != null) {
            listener.onContextAvailable(context);
        }
        ((Set) contextAwareHelper.zzb).add(listener);
    }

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


    void onCreate() {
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

    }
}
