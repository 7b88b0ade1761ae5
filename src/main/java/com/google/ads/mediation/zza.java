/*
 * Holds public mutable fields with no logic of its own; other code fills and reads them.
 */
package com.google.ads.mediation;

import android.os.Bundle;

import coil.request.RequestService;

import com.google.android.gms.internal.ads.zzbhf;

import java.util.List;

public final class zza {
    public String zza$com$google$android$gms$ads$mediation$UnifiedNativeAdMapper;
    public List zzb;
    public String zzc;
    public zzbhf zzd;
    public String zze;
    public String zzf;
    public Double zzg;
    public String zzh;
    public String zzi;
    public RequestService zzj;
    public Object zzn;
    public Bundle zzo;
    public boolean zzp;
    /**
     * zze.onAdClicked reads this flag, and onAdImpression reads zzp the same way, to allow an
     * adapter-reported event when the listener has no zzd.
     */
    public boolean zzq;
}
