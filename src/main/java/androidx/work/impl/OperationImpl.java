/*
 * A holder whose meaning is chosen by an integer kind, fixed in each constructor, with two untyped
 * fields whose contents depend on that kind. Depending on the kind, it tracks an operation's state
 * through live data and a future, or holds a cross-process file lock on a channel. Other kinds
 * look up string resources by name, run ordered rule maps against a request, chain a messaging
 * task, or retry a failed trigger registration with growing delays. Methods cast the two fields to
 * the types their kind's constructor stored, so calling a method on an instance of another kind
 * fails with ClassCastException.
 */
package androidx.work.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.WindowInsetsAnimation;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.core.graphics.Insets;
import androidx.emoji2.text.MetadataRepo;
import androidx.fragment.app.FragmentManagerImpl;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Operation;
import androidx.work.Operation$State$FAILURE;
import androidx.work.Operation$State$SUCCESS;
import androidx.work.impl.utils.futures.SettableFuture;

import coil.request.RequestService;
import coil.size.Dimension;

import com.google.ads.mediation.zzd;
import com.google.android.gms.ads.internal.client.zzcw;
import com.google.android.gms.ads.internal.util.client.zze;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.zzbn;
import com.google.android.gms.ads.internal.util.zzf;
import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.google.android.gms.ads.zza;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.cloudmessaging.zzx;
import com.google.android.gms.cloudmessaging.zzy;
import com.google.android.gms.common.api.internal.zaae;
import com.google.android.gms.internal.ads.zzaqu;
import com.google.android.gms.internal.ads.zzaqz;
import com.google.android.gms.internal.measurement.zzad;
import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzaq;
import com.google.android.gms.internal.measurement.zzar;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzn;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzfz;
import com.google.android.gms.measurement.internal.zzge;
import com.google.android.gms.measurement.internal.zzgf;
import com.google.android.gms.measurement.internal.zzhm;
import com.google.android.gms.measurement.internal.zzjc;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzna;
import com.google.android.gms.measurement.internal.zzni;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inject.Provider;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import io.taltarel.mlb.R;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.TuplesKt;

/**
 * Each interface method assumes the fields were filled by the matching constructor; construct and
 * toString are the only methods that switch on the kind themselves.
 */
public final class OperationImpl implements Operation, zzaqu, zze, CustomEventNativeListener, Continuation, OnCompleteListener, zzgf, ObjectConstructor {

    /**
     * Set once in every constructor and never changed; construct picks its branch from this value,
     * and so does toString.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Holds a future, lock, list, map, callback or owner, depending on the kind.
     */
    public Object mOperationFuture;
    /**
     * Holds live data, a channel, resources, a map, a description string or arrays, depending on
     * the kind.
     */
    public Object mOperationState;

    /**
     * The first argument goes into the future field here, while the next constructor stores its
     * first argument into the state field; callers must match the order.
     */
    public OperationImpl(final Object o, final Object o2, final int kind) {
        this.$r8$classId = kind;
        this.mOperationFuture = o;
        this.mOperationState = o2;
    }

    public OperationImpl(final Object state, final int kind, final Object future) {
        this.$r8$classId = kind;
        this.mOperationState = state;
        this.mOperationFuture = future;
    }

    /**
     * Builds parallel arrays of ints and floats with the first list's size; the second list must
     * be at least as long, and a null element fails on unboxing.
     */
    public OperationImpl(final ArrayList list, final ArrayList list2) {
        this.$r8$classId = 3;
        final int size = list.size();
        this.mOperationState = new int[size];
        this.mOperationFuture = new float[size];
        for (int i = 0; i < size; ++i) {
            ((int[]) this.mOperationState)[i] = (int) list.get(i);
            ((float[]) this.mOperationFuture)[i] = (float) list2.get(i);
        }
    }

    /**
     * Two values with fractions 0 and 1, so the first sits at the start and the second at the end.
     */
    public OperationImpl(final int first, final int second) {
        this.$r8$classId = 3;
        this.mOperationState = new int[]{first, second};
        this.mOperationFuture = new float[]{0.0F, 1.0F};
    }

    /**
     * Three values spread evenly: positions 0, 0.5 and 1.
     */
    public OperationImpl(final int first, final int second, final int third) {
        this.$r8$classId = 3;
        this.mOperationState = new int[]{first, second, third};
        this.mOperationFuture = new float[]{0.0F, 0.5F, 1.0F};
    }

    public OperationImpl(final TextView state) {
        this.$r8$classId = 1;
        // Fails fast with NullPointerException on a null view, before it is stored.
        state.getClass();
        this.mOperationState = state;
    }

    public OperationImpl(final Context context) {
        this.$r8$classId = 17;
        TuplesKt.checkNotNull$1(context);
        final Resources resources = context.getResources();
        this.mOperationState = resources;
        // Stores the package that owns a known resource, so getString can resolve names within
        // that same package.
        this.mOperationFuture = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public OperationImpl(final Provider state) {
        super();
        this.$r8$classId = 24;
        // Starts empty and wrapped for synchronized access, since several threads may touch it.
        this.mOperationFuture = Collections.synchronizedMap(new HashMap());
        this.mOperationState = state;
    }

    public OperationImpl(final FragmentManagerImpl fragmentManager) {
        this.$r8$classId = 5;
        // Copy-on-write lets the list be iterated while entries are added or removed.
        this.mOperationState = new CopyOnWriteArrayList();
        this.mOperationFuture = fragmentManager;
    }

    /**
     * The description is read once here; on RemoteException it is logged and left null, so
     * toString for kind 9 can return null.
     */
    public OperationImpl(final zzcw client) {
        this.$r8$classId = 9;
        this.mOperationFuture = client;
        String description = null;
        try {
            description = client.zze();
        } catch (RemoteException ex) {
            zzm.zzh("", (Throwable) ex);
        }
        this.mOperationState = description;
    }

    public OperationImpl(final zza owner, final AlertDialog alertDialog) {
        this.$r8$classId = 16;
        this.mOperationFuture = owner;
        this.mOperationState = alertDialog;
    }

    public OperationImpl(final String s, final zzbn callback) {
        this.$r8$classId = 10;
        this.mOperationState = s;
        this.mOperationFuture = callback;
    }

    /**
     * Kind 2 gets two linked maps, which keep insertion order. Kind 18 gets two sorted maps. Kind
     * 8 gets an empty string and a list. Kinds 6 and 7 leave both fields null. Every other kind
     * becomes an operation tracker.
     */
    public OperationImpl(final int kind) {
        this.$r8$classId = kind;
        if (kind != 2) {
            if (kind != 18) {
                if (kind != 6) {
                    if (kind != 7) {
                        if (kind != 8) {
                            this.mOperationState = new MutableLiveData();
                            this.mOperationFuture = new SettableFuture();
                            // Posts IN_PROGRESS first; the future stays pending until a success or
                            // failure state is set.
                            this.setState(Operation.IN_PROGRESS);
                            return;
                        }
                        this.mOperationState = "";
                        this.mOperationFuture = new ArrayList();
                        return;
                    }
                    return;
                }
                return;
            }
            this.mOperationState = new TreeMap();
            this.mOperationFuture = new TreeMap();
            return;
        }
        this.mOperationState = new LinkedHashMap();
        this.mOperationFuture = new LinkedHashMap();
    }

    /**
     * Converts the platform lower and upper bounds to compat insets; toString for kind 4 prints
     * them.
     */
    public OperationImpl(final WindowInsetsAnimation.Bounds bounds) {
        this.$r8$classId = 4;
        this.mOperationState = Insets.toCompatInsets(bounds.getLowerBound());
        this.mOperationFuture = Insets.toCompatInsets(bounds.getUpperBound());
    }

    // Takes an exclusive cross-process file lock; returns null if it cannot be acquired.
    public static OperationImpl acquire(final Context context) {
        // The lock file lives in the app's files directory, so every process of the app contends
        // on the same file. channel.lock() blocks until the exclusive lock is granted.
        FileChannel channel = null;
        FileLock lock = null;
        try {
            final File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            // The channel goes into the state field and the lock into the future field; the caller
            // must call releaseAndClose when done.
            return new OperationImpl(channel, 23, lock);
        }
        catch (IOException | Error | OverlappingFileLockException ex) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", (Throwable) ex);
            if (lock != null) {
                try {
                    lock.release();
                }
                catch (IOException ex4) {}
            }
            if (channel != null) {
                try {
                    channel.close();
                }
                catch (IOException ex5) {}
            }
            return null;
        }
    }

    @Override
    public final Object construct() {
        // Kind 25 allocates the stored class without running any constructor; every other kind
        // throws JsonIOException with the stored message.
        switch (this.$r8$classId) {
            default: {
                throw new JsonIOException((String) this.mOperationState);
            }
            case 25: {
                final Class clazz = (Class) this.mOperationState;
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(clazz);
                }
                catch (final Exception ex) {
                    throw new RuntimeException("Unable to create instance of " + clazz + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", ex);
                }
            }
        }
    }

    /**
     * Runs each rule of the first map in ascending key order against a wrapper of the request. A
     * rule whose result is not numeric, or whose numeric code comes out as 2, has its changes to
     * the request's callbacks undone. The second map's rules then run with their results computed
     * but not used for any restore.
     */
    public final void zza(final MetadataRepo ruleEvaluator, final RequestService requestService) {
        final zzn wrapper = new zzn(requestService);
        for (final Integer next : (Set<Integer>) ((TreeMap) this.mOperationState).keySet()) {
            // The clone is taken before each rule runs, so a restore reverts only that rule's
            // changes and keeps those of earlier rules.
            final zzad savedCallbacks = (zzad) ((zzad) requestService.systemCallbacks).clone();
            final zzaq result = ((zzar) ((TreeMap) this.mOperationState).get(next)).zza(ruleEvaluator, Collections.singletonList(wrapper));
            int outcome;
            if (result instanceof zzai) {
                outcome = zzg.zzb(result.zze().doubleValue());
            }
            else {
                outcome = -1;
            }
            // Any other code keeps whatever the rule changed.
            if (outcome != 2 && outcome != -1) {
                continue;
            }
            // Restore the callbacks captured before this rule ran
            requestService.systemCallbacks = savedCallbacks;
        }

        for (final Integer next2 : (Set<Integer>) ((TreeMap) this.mOperationFuture).keySet()) {
            final zzaq result2 = ((zzar) ((TreeMap) this.mOperationFuture).get(next2)).zza(ruleEvaluator, Collections.singletonList(wrapper));
            if (result2 instanceof zzai) {
                zzg.zzb(result2.zze().doubleValue());
            }
        }
    }

    /**
     * getIdentifier returns 0 for an unknown name, so a missing string yields null instead of
     * throwing.
     */
    public final String getString(final String s) {
        final String packageName = (String) this.mOperationFuture;
        final int identifier = ((Resources) this.mOperationState).getIdentifier(s, "string", packageName);
        String value = null;
        if (identifier != 0) {
            value = ((Resources) this.mOperationState).getString(identifier);
        }
        return value;
    }

    @Override
    public final void onComplete(final Task task) {
        ((Map) ((zzd) mOperationFuture).zzb).remove((TaskCompletionSource) this.mOperationState);
    }

    /**
     * Clears the in-progress flag. When the gate check fails, it logs the error and gives up.
     * Otherwise the item is queued again and a retry is scheduled after zzi seconds. The delay
     * doubles each time: 1, 2, 4 … 64. When zzi reaches 128, the next failure resets it to 1 and
     * only logs, with no retry scheduled.
     */
    public final void onFailure(final Throwable t) {
        ((zzjc) this.mOperationFuture).zzt();
        final zzjc impl = (zzjc) this.mOperationFuture;
        impl.zzh = false;
        if (!impl.zze().zzf(null, zzbf.zzcj)) {
            ((zzjc) this.mOperationFuture).zzap();
            ((zzjc) this.mOperationFuture).zzj().zzd.zza("registerTriggerAsync failed with throwable", t);
            return;
        }
        ((zzjc) this.mOperationFuture).zzaj().add((zzna) this.mOperationState);
        final zzjc impl2 = (zzjc) this.mOperationFuture;
        if (impl2.zzi > 64) {
            impl2.zzi = 1;
            ((zzjc) this.mOperationFuture).zzj().zzg.zza(zzfz.zza(((zzjc) this.mOperationFuture).zzg().zzad()), zzfz.zza(t.toString()), "registerTriggerAsync failed. May try later. App ID, throwable");
            return;
        }
        final zzfz logger = ((zzjc) this.mOperationFuture).zzj();
        final zzge appId = zzfz.zza(((zzjc) this.mOperationFuture).zzg().zzad());
        final zzge delay = zzfz.zza(String.valueOf(((zzjc) this.mOperationFuture).zzi));
        final zzge throwable = zzfz.zza(t.toString());
        logger.zzg.zza("registerTriggerAsync failed. App ID, delay in seconds, throwable", (Object) appId, (Object) delay, (Object) throwable);
        final zzjc impl3 = (zzjc) this.mOperationFuture;
        final int delaySeconds = impl3.zzi;
        // The scheduler is created lazily and reused for later retries.
        if (impl3.zzj == null) {
            impl3.zzj = new zzjq(impl3, (zzhm) impl3.type, 0);
        }
        // Converts seconds to milliseconds, for example 8 becomes 8000.
        impl3.zzj.zza(delaySeconds * 1000);
        // Exponential back-off for the next retry
        ((zzjc) this.mOperationFuture).zzi <<= 1;
    }

    /**
     * Frees the lock taken by acquire, then closes its channel; an IOException is logged and not
     * rethrown.
     */
    public final void releaseAndClose() {
        try {
            ((FileLock) this.mOperationFuture).release();
            ((FileChannel) this.mOperationState).close();
        }
        catch (IOException ex) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", (Throwable) ex);
        }
    }

    /**
     * Follows the postValue pattern. Only the value that finds the pending slot empty posts the
     * runnable, and later values set before it runs replace the pending one, so observers may see
     * only the latest. Success completes the future with the state, failure completes it with the
     * stored throwable, and IN_PROGRESS leaves it pending.
     */
    public final void setState(final Dimension value) {
        final MutableLiveData mutableLiveData = (MutableLiveData) this.mOperationState;
        final boolean b;
        synchronized (mutableLiveData.mDataLock) {
            b = mutableLiveData.mPendingData == MutableLiveData.NOT_SET;
            mutableLiveData.mPendingData = value;
        }
        if (b) {
            ArchTaskExecutor.getInstance().postToMainThread(mutableLiveData.mPostValueRunnable);
        }
        if (value instanceof Operation$State$SUCCESS) {
            ((SettableFuture) this.mOperationFuture).set((Operation$State$SUCCESS) value);
        }
        else if (value instanceof Operation$State$FAILURE) {
            final Operation$State$FAILURE failure = (Operation$State$FAILURE) value;
            ((SettableFuture) this.mOperationFuture).setException(failure.mThrowable);
        }
    }

    @Override
    public final Object then(final Task task) {
        final Rpc rpc = (Rpc) this.mOperationState;
        final Bundle data = (Bundle) this.mOperationFuture;
        // Fails fast with NullPointerException if no rpc was stored.
        rpc.getClass();
        Task result = task;
        if (task.isSuccessful()) {
            final BaseBundle response = (Bundle) task.getResult();
            if (response != null && response.containsKey("google.messenger")) {
                result = rpc.zze(data).onSuccessTask(zzy.zza, zzx.zza);
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        switch (this.$r8$classId) {
            default: {
                return super.toString();
            }
            case 4: {
                // Example output shape: Bounds{lower=… upper=…}, printing the two compat insets
                // built by the bounds constructor.
                return "Bounds{lower=" + (Insets) this.mOperationState + " upper=" + (Insets) this.mOperationFuture + "}";
            }
            case 9: {
                return (String) this.mOperationState;
            }
        }
    }

    public final void zaa() {
        ((zaae) ((zza) this.mOperationFuture).zzb).getClass();
        throw null;
    }

    @Override
    public final boolean zza(final String s) {
        final zzf handler = zzt.zza;
        final zzt utils = zzu.zza.zzd;
        zzt.zzL((Context) this.mOperationState, (String) this.mOperationFuture, s);
        return true;
    }

    @Override
    public final void zza(final zzaqz error) {
        // Logs the stored URL together with the error, then notifies the callback with null.
        final String s = error.toString();
        zzm.zzj("Failed to load URL: " + (String) this.mOperationState + "\n" + s);
        ((zzbn) this.mOperationFuture).zzc(null);
    }

    @Override
    public final void zza(final String s, final int n, final Throwable t, final byte[] array, final Map map) {
        ((zzni) this.mOperationFuture).zza(true, n, t, array);
    }
}
