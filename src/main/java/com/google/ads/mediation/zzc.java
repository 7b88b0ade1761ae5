/*
 * Relays the outcome of an interstitial load to a mediation listener. A failure is forwarded as
 * is. A success is stored on the adapter, wired to a zzd callback through the ad's remote
 * interface, and only then reported as loaded.
 */
package com.google.ads.mediation;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.client.zzbb;
import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.internal.ads.zzbns;
import com.google.android.gms.internal.ads.zzfhe;

public final class zzc extends InterstitialAdLoadCallback {
    public final AbstractAdViewAdapter zza;
    public final MediationInterstitialListener zzb;

    public zzc(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.zza = abstractAdViewAdapter;
        this.zzb = mediationInterstitialListener;
    }

    /**
     * Assumes the listener is a zzfhe, so any other MediationInterstitialListener fails the cast.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        ((zzfhe)this.zzb).onAdFailedToLoad$1(loadAdError);
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        InterstitialAd interstitialAd = (InterstitialAd)loadedAd;
        AbstractAdViewAdapter abstractAdViewAdapter = this.zza;
        // The ad is stored before the listener is notified, so the adapter already holds it when
        // onAdLoaded$2 runs.
        abstractAdViewAdapter.mInterstitialAd = interstitialAd;
        zzd callback = new zzd(abstractAdViewAdapter, this.zzb);
        zzbns interstitialAdImpl = (zzbns)interstitialAd;

        try {
            zzbu remoteAd = interstitialAdImpl.zzc;
            // With no remote object the callback is not attached, but the load is still reported.
            if (remoteAd != null) {
                remoteAd.zzJ(new zzbb(callback));
            }
        } catch (RemoteException remoteException) {
            // A failed remote call is logged and swallowed, so the listener is still told the ad
            // loaded.
            zzm.zzl("#007 Could not call remote method.", remoteException);
        }

        ((zzfhe)this.zzb).onAdLoaded$2();
    }
}
