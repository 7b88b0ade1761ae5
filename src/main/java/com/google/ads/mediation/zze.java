/*
 * Adapts AdListener events in one of two modes chosen by the constructor. In mode 0 it forwards
 * native-ad events to a MediationNativeListener, expected to be a zzfhe. After a main-thread check
 * it calls the matching method on that listener's zzbqu and logs any RemoteException. In mode 1 it
 * only reports load failures, together with the stored string, to a zzdyc, and its other event
 * methods do nothing. onAdLoaded is empty in both modes.
 */
package com.google.ads.mediation;

import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.internal.ads.zzbhz;
import com.google.android.gms.internal.ads.zzbqu;
import com.google.android.gms.internal.ads.zzdyc;
import com.google.android.gms.internal.ads.zzfhe;

import kotlin.TuplesKt;

public final class zze extends AdListener {
    /**
     * 0 selects the native-listener mode and 1 the failure-reporter mode; each event method
     * switches on it.
     */
    public final int $r8$classId;
    /**
     * Holds the adapter in mode 0 or the string in mode 1, while zzb holds the listener or the
     * reporter.
     */
    public final Object zza;
    public final Object zzb;

    public zze(AbstractAdViewAdapter abstractAdViewAdapter, MediationNativeListener mediationNativeListener) {
        this.$r8$classId = 0;
        this.zza = abstractAdViewAdapter;
        this.zzb = mediationNativeListener;
    }

    public zze(zzdyc reporter, String str) {
        this.$r8$classId = 1;
        this.zza = str;
        this.zzb = reporter;
    }

    /**
     * Must run on the main UI thread, which is checked before any listener state is read.
     */
    @Override
    public final void onAdClicked() {
        switch (this.$r8$classId) {
            case 0:
                MediationNativeListener mediationNativeListener = (MediationNativeListener)this.zzb;
                zzfhe listenerImpl = (zzfhe)mediationNativeListener;
                listenerImpl.getClass();
                TuplesKt.checkMainThread("#008 Must be called on the main UI thread.");
                zza unifiedNativeAdData = (zza)listenerImpl.zzc;
                // A click is forwarded outright when the listener's zzd is set; otherwise it needs
                // zza data with zzq true. Example: with zzd null and data whose zzq is false, a
                // message is logged and the method returns without a remote call.
                if ((zzbhz)listenerImpl.zzd == null) {
                    // Missing data in that case is logged as a failed remote call and the click is
                    // dropped.
                    if (unifiedNativeAdData == null) {
                        zzm.zzl("#007 Could not call remote method.", null);
                        return;
                    } else if (!unifiedNativeAdData.zzq) {
                        zzm.zze("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        return;
                    }
                }

                zzm.zze("Adapter called onAdClicked.");

                try {
                    ((zzbqu)listenerImpl.zzb).zze$1();
                } catch (RemoteException remoteException) {
                    // The RemoteException is logged and not rethrown.
                    zzm.zzl("#007 Could not call remote method.", remoteException);
                }
                break;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.$r8$classId) {
            case 0:
                MediationNativeListener mediationNativeListener = (MediationNativeListener)this.zzb;
                zzfhe listenerImpl = (zzfhe)mediationNativeListener;
                listenerImpl.getClass();
                // Closing is not gated the way clicks and impressions are, so it is forwarded
                // whenever the thread check passes.
                TuplesKt.checkMainThread("#008 Must be called on the main UI thread.");
                zzm.zze("Adapter called onAdClosed.");

                try {
                    ((zzbqu)listenerImpl.zzb).zzf();
                } catch (RemoteException remoteException) {
                    zzm.zzl("#007 Could not call remote method.", remoteException);
                }
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.$r8$classId) {
            case 0:
                // Mode 0 hands the error straight to the listener, without a thread check.
                zzfhe listenerImpl = (zzfhe)(MediationNativeListener)this.zzb;
                listenerImpl.onAdFailedToLoad$2(loadAdError);
                break;
            default:
                // Mode 1 converts the error with zzdyc.zzl and reports it together with the string
                // stored in zza.
                zzdyc reporter = (zzdyc)this.zzb;
                reporter.zzm(zzdyc.zzl(loadAdError), (String)this.zza);
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.$r8$classId) {
            case 0:
                MediationNativeListener mediationNativeListener = (MediationNativeListener)this.zzb;
                zzfhe listenerImpl = (zzfhe)mediationNativeListener;
                listenerImpl.getClass();
                TuplesKt.checkMainThread("#008 Must be called on the main UI thread.");
                zza unifiedNativeAdData = (zza)listenerImpl.zzc;
                // Uses the same gate as onAdClicked but keyed on zzp: without a zzd, the
                // impression is forwarded only if the data's zzp is true.
                if ((zzbhz)listenerImpl.zzd == null) {
                    if (unifiedNativeAdData == null) {
                        zzm.zzl("#007 Could not call remote method.", null);
                        return;
                    } else if (!unifiedNativeAdData.zzp) {
                        zzm.zze("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                        return;
                    }
                }

                zzm.zze("Adapter called onAdImpression.");

                try {
                    ((zzbqu)listenerImpl.zzb).zzm$1();
                } catch (RemoteException remoteException) {
                    zzm.zzl("#007 Could not call remote method.", remoteException);
                }
                break;
        }
    }

    /**
     * A successful load needs no action in either mode.
     */
    @Override
    public final void onAdLoaded() {
    }

    /**
     * Like onAdClosed, the event is forwarded without gating once the thread check passes.
     */
    @Override
    public final void onAdOpened() {
        switch (this.$r8$classId) {
            case 0:
                MediationNativeListener mediationNativeListener = (MediationNativeListener)this.zzb;
                zzfhe listenerImpl = (zzfhe)mediationNativeListener;
                listenerImpl.getClass();
                TuplesKt.checkMainThread("#008 Must be called on the main UI thread.");
                zzm.zze("Adapter called onAdOpened.");

                try {
                    ((zzbqu)listenerImpl.zzb).zzp$1();
                } catch (RemoteException remoteException) {
                    zzm.zzl("#007 Could not call remote method.", remoteException);
                }
                break;
        }
    }
}
