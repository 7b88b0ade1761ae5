/*
 * Combines a level-gated logger that writes through android.util.Log with unrelated static helpers
 * for launching ad click intents, reading module versions, choosing between module versions and
 * building typefaces. The single int field does two jobs: it is the logging threshold, and in
 * zza() and selectModule it picks which variant runs. get() lazily builds one shared instance at
 * level 3. For launches, control goes from the overlay entry point zza(Context,
 * AdOverlayInfoParcel, boolean) to zzb, which turns launch data into an Intent, and then to the
 * five-argument zza, which starts it and reports the outcome to the listener and callback.
 */
package androidx.work;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;

import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzaa;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.overlay.zzy;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.dynamite.DynamiteModule$VersionPolicy$IVersions;
import com.google.android.gms.internal.ads.zzaav;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzdgn;
import com.google.android.gms.internal.measurement.zznx;
import com.google.android.gms.internal.measurement.zznz;
import com.google.android.gms.internal.measurement.zzoe;
import com.google.android.gms.internal.measurement.zzog;
import com.google.android.gms.internal.measurement.zzoj;
import com.google.android.gms.internal.measurement.zzok;
import com.google.android.gms.internal.measurement.zzol;
import com.google.android.gms.internal.measurement.zzom;
import com.google.android.gms.internal.measurement.zzop;
import com.google.android.gms.internal.measurement.zzor;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzpe;
import com.google.android.gms.internal.measurement.zzpi;
import com.google.android.gms.internal.measurement.zzpk;
import com.google.android.gms.internal.measurement.zzqs;
import com.google.android.gms.internal.measurement.zzqu;
import com.google.android.gms.measurement.internal.zzfo;

import kotlin.TuplesKt;

import okio.Okio;

public class Logger$LogcatLogger implements DynamiteModule$VersionPolicy$IVersions, zzfo {
    /**
     * Shared instance handed out by get(); created on first use and guarded by the class lock
     * there.
     */
    public static Logger$LogcatLogger sLogger;
    /**
     * Lower values let more messages through: debug needs at most 3, info 4, warning 5 and error
     * 6. The same number also selects the branch in zza() and selectModule.
     */
    public final int mLoggingLevel;

    public Logger$LogcatLogger(final int mLoggingLevel) {
        this.mLoggingLevel = mLoggingLevel;
    }

    // The second argument only selects this overload.
    public Logger$LogcatLogger(final int mLoggingLevel, final int extra) {
        this.mLoggingLevel = mLoggingLevel;
    }

    /**
     * Returns false without launching when launchData is null, has no URL, or has a component name
     * without a slash. Otherwise it returns whatever the five-argument zza reports.
     */
    public static final boolean zzb(Context context, final com.google.android.gms.ads.internal.overlay.zzc launchData, final zzaa overlayListener, final zzy launchCallback) {
        if (launchData == null) {
            zzm.zzj("No intent data for launcher overlay.");
            return false;
        }
        zzbdz.zza(context);
        final boolean useDataUri = launchData.zzj;
        final Intent presetIntent = launchData.zzh;
        // A ready-made intent in the launch data wins over every field below; URL, type, package,
        // component and flag fields are then ignored.
        if (presetIntent != null) {
            return zza(context, presetIntent, overlayListener, launchCallback, useDataUri);
        }
        final Intent intent = new Intent();
        final String url = launchData.zzb;
        if (TextUtils.isEmpty((CharSequence)url)) {
            com.google.android.gms.ads.internal.util.client.zzm.zzj("Open GMSG did not contain a URL.");
            return false;
        }
        final String mimeType = launchData.zzc;
        // setData alone is used when no MIME type is given, so the intent then carries only the
        // Uri.
        if (!TextUtils.isEmpty((CharSequence)mimeType)) {
            intent.setDataAndType(Uri.parse(url), mimeType);
        }
        else {
            intent.setData(Uri.parse(url));
        }
        intent.setAction("android.intent.action.VIEW");
        final String packageName = launchData.zzd;
        if (!TextUtils.isEmpty((CharSequence)packageName)) {
            intent.setPackage(packageName);
        }
        final String componentName = launchData.zze;
        if (!TextUtils.isEmpty((CharSequence)componentName)) {
            // Limit 2 splits only at the first slash: "com.example/.Main" gives package
            // "com.example" and class ".Main", while "a/b/c" gives "a" and "b/c". "com.example"
            // alone yields one part and aborts the launch.
            final String[] split = componentName.split("/", 2);
            if (split.length < 2) {
                zzm.zzj("Could not parse component name from open GMSG: " + componentName);
                return false;
            }
            intent.setClassName(split[0], split[1]);
        }
        final String flags = launchData.zzf;
        if (!TextUtils.isEmpty((CharSequence)flags)) {
            int int1;
            try {
                // Flags are read as a decimal int. On a parse failure the value falls back to 0,
                // and adding 0 leaves the intent's flags unchanged.
                int1 = Integer.parseInt(flags);
            }
            catch (NumberFormatException ex) {
                zzm.zzj("Could not parse intent flags.");
                int1 = 0;
            }
            intent.addFlags(int1);
        }
        // The flag read with zzex is checked first. The zzew branch runs only when zzex reads
        // false, so at most one of the two adjustments is applied.
        if ((Boolean) zzba.zza.zzd.zza(zzbdz.zzex)) {
            intent.addFlags(268435456);
            intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
        }
        else if ((Boolean) zzba.zza.zzd.zza(zzbdz.zzew)) {
            zzu.zza.zzd.zzo(context, intent);
        }
        return zza(context, intent, overlayListener, launchCallback, useDataUri);
    }

    /**
     * Only the first Throwable is passed to Log. Any further ones are ignored, and an empty array
     * logs the message alone.
     */
    public void warning(String s, String s2, Throwable... array) {
        if (this.mLoggingLevel <= 5) {
            if (array.length >= 1) {
                Log.w(s, s2, (Throwable)array[0]);
            }
            else {
                Log.w(s, s2);
            }
        }
    }

    /**
     * Answers the first version query by delegating straight to DynamiteModule.getLocalVersion.
     */
    @Override
    public int zza(Context context, final String s) {
        return DynamiteModule.getLocalVersion(context, s);
    }

    // Each level reads a different measurement flag.
    @Override
    public Object zza() {
        // Levels 21 to 28 map to fixed flags, and every other level, including the logger's
        // default 3, falls to the default branch. Cases 24 and 27 share the zzpc holder but read
        // different zzpe values. Each case calls get() on a holder before reading its value.
        switch (mLoggingLevel) {
            case 21: {
                zznx.zza.get();
                return zznz.zza.zza();
            }
            case 22: {
                zzop.zza.get();
                return zzor.zzj.zza();
            }
            case 23: {
                zzoe.zza.get();
                return zzog.zzd.zza();
            }
            case 24: {
                zzpc.zza.get();
                return zzpe.zza.zza();
            }
            case 25: {
                zzoj.zza.get();
                return zzol.zza.zza();
            }
            case 26: {
                zzpi.zza.get();
                return zzpk.zza.zza();
            }
            case 27: {
                zzpc.zza.get();
                return zzpe.zzb.zza();
            }
            case 28: {
                zzqs.zza.get();
                return zzqu.zza.zza();
            }
            default: {
                zzok.zza.get();
                return zzom.zza.zza();
            }
        }
    }

    /**
     * Answers the second version query by forwarding all three arguments to DynamiteModule.zza.
     */
    @Override
    public int zzb(Context context, final String s, final boolean b) {
        return DynamiteModule.zza(context, s, b);
    }

    public int zzm(Context context) {
        // Returns the current network type reported by the telephony service. The cast assumes the
        // service lookup returns a TelephonyManager.
        return ((TelephonyManager)context.getSystemService("phone")).getNetworkType();
    }

    public int zzj(AudioManager audioManager) {
        return 0;
    }
    public void zzk(Activity activity) {}

    // Root and system processes are not given a cookie manager.
    public static CookieManager zza_2() {
        final zzt util = zzu.zza.zzd;
        CookieManager instance = null;
        if (!(android.os.Process.myUid() == 0 || android.os.Process.myUid() == 1000)) {
            try {
                instance = CookieManager.getInstance();
            }
            catch (Throwable t) {
                // On failure the error is logged and reported, and the method returns null, so
                // callers must handle a missing cookie manager.
                zzm.zzh("Failed to obtain CookieManager.", t);
                zzu.zza.zzh.zzv("ApiLevelUtil.getCookieManager", t);
            }
        }
        return instance;
    }

    public static final void zza(Context context, final AdOverlayInfoParcel adOverlayInfoParcel, final boolean callOnOverlayOpened) {
        // Overlay type 4 with no zzc is handled here as a direct click launch. Every other parcel
        // is forwarded to the ad activity as a parcelable extra.
        if (adOverlayInfoParcel.zzk == 4 && adOverlayInfoParcel.zzc == null) {
            final zza adClickListener = adOverlayInfoParcel.zzb;
            if (adClickListener != null) {
                adClickListener.onAdClicked();
            }
            final zzdgn clickHandler = adOverlayInfoParcel.zzu;
            if (clickHandler != null) {
                clickHandler.zzdG();
            }
            final Activity activity = adOverlayInfoParcel.zzd.zzi();
            final com.google.android.gms.ads.internal.overlay.zzc launchData = adOverlayInfoParcel.zza;
            // The Activity is used as the launch context only when the launch data sets zzj and an
            // Activity is available. Otherwise the caller's context stays in use.
            if (launchData != null && launchData.zzj && activity != null) {
                context = (Context)activity;
            }
            final Logger$LogcatLogger logger = zzu.zza.zzb;
            zzy launchCallback;
            // With no launch data the callback is null, and zzb then logs and returns false.
            if (launchData != null) {
                launchCallback = launchData.zzi;
            }
            else {
                launchCallback = null;
            }
            zzb(context, launchData, adOverlayInfoParcel.zzi, launchCallback);
        }
        else {
            final Intent intent = new Intent();
            // setClassName(context, ...) targets the activity inside the caller's own package.
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.zzm.isClientJar);
            intent.putExtra("shouldCallOnOverlayOpened", callOnOverlayOpened);
            // The parcel is wrapped in a one-entry Bundle, and that Bundle is stored under the
            // same key as an extra.
            final Bundle bundle = new Bundle(1);
            bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
            // An extra flag is added only when the context is not an Activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            zzu.zza.zzd.zzT(context, intent);
        }
    }

    /**
     * Passes only when the level is 3 or lower. Only the first Throwable, if any, is logged.
     */
    public void debug(String tag, String msg, Throwable... tr) {
        if (this.mLoggingLevel <= 3) {
            if (tr.length >= 1) {
                Log.d(tag, msg, (Throwable)tr[0]);
            } else {
                Log.d(tag, msg);
            }
        }
    }

    /**
     * Error is the least filtered of the four methods: any level up to 6 lets it through.
     */
    public void error(String tag, String msg, Throwable... tr) {
        if (this.mLoggingLevel <= 6) {
            if (tr.length >= 1) {
                Log.e(tag, msg, (Throwable)tr[0]);
            } else {
                Log.e(tag, msg);
            }
        }
    }

    /**
     * Passes for levels up to 4. With the default level 3 from get(), info, warning and error all
     * pass.
     */
    public void info(String tag, String msg, Throwable... tr) {
        if (this.mLoggingLevel <= 4) {
            if (tr.length >= 1) {
                Log.i(tag, msg, (Throwable)tr[0]);
            } else {
                Log.i(tag, msg);
            }
        }
    }

    /**
     * Has two launch modes. With useDataUri, only the intent's Uri is handed to zzt.zzm, and the
     * method returns true only when that call yields 5. Otherwise the whole intent is started and
     * true means it started. In both modes ActivityNotFoundException is caught; other exceptions
     * propagate to the caller.
     */
    public static final boolean zza(final Context context, final Intent intent, final zzaa overlayListener, final zzy launchCallback, final boolean useDataUri) {
        if (useDataUri) {
            final Uri data = intent.getData();
            int resultCode;
            try {
                zzu.zza.zzd.getClass();
                resultCode = zzt.zzm(context, data);
                // The listener is notified only when the launch call did not throw.
                if (overlayListener != null) {
                    overlayListener.zzg$1();
                }
            }
            catch (ActivityNotFoundException ex) {
                zzm.zzj(ex.getMessage());
                // A missing activity is reported to the callback as code 6, which makes the method
                // return false.
                resultCode = 6;
            }
            if (launchCallback != null) {
                launchCallback.zzb(resultCode);
            }
            return resultCode == 5;
        }
        try {
            // The intent is logged as a URI string before launch so the exact target can be seen
            // in the log.
            zze.zza("Launching an intent: " + intent.toURI());
            final zzt util = zzu.zza.zzd;
            zzt.zzT(context, intent);
            if (overlayListener != null) {
                overlayListener.zzg$1();
            }
            if (launchCallback != null) {
                // In this mode the callback gets a boolean success flag instead of a numeric code.
                launchCallback.zza(true);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            zzm.zzj(e.getMessage());
            if (launchCallback != null) {
                launchCallback.zza(false);
            }
            return false;
        }
    }

    // The level picks how the local and remote module versions are weighed.
    public zzaav selectModule(final Context context, final String s, final DynamiteModule$VersionPolicy$IVersions versions) {
        // Each branch fills a fresh zzaav: zza holds the first version, zzb the second, and zzc
        // the choice (1 for the second, -1 for the first, 0 for neither). In the default branch,
        // the second version is queried with false when the first is nonzero and with true
        // otherwise; ties go to the second. For example, 3 and 3 give 1.
        switch (mLoggingLevel) {
            default: {
                final zzaav selection = new zzaav();
                if ((selection.zza = versions.zza(context, s)) != 0) {
                    selection.zzb = versions.zzb(context, s, false);
                }
                else {
                    selection.zzb = versions.zzb(context, s, true);
                }
                final int localVersion = selection.zza;
                if (localVersion == 0 && selection.zzb == 0) {
                    selection.zzc = 0;
                    return selection;
                }
                if (selection.zzb >= localVersion) {
                    selection.zzc = 1;
                    return selection;
                }
                selection.zzc = -1;
                return selection;
            }
            // Like the default branch, but the second version is always queried with true.
            case 15: {
                final zzaav selection = new zzaav();
                selection.zza = versions.zza(context, s);
                selection.zzb = versions.zzb(context, s, true);
                final int localVersion = selection.zza;
                if (localVersion == 0 && selection.zzb == 0) {
                    selection.zzc = 0;
                    return selection;
                }
                int choice;
                if (selection.zzb >= localVersion) {
                    choice = 1;
                }
                else {
                    choice = -1;
                }
                selection.zzc = choice;
                return selection;
            }
            // Same queries as the default branch, but ties go to the first version: 3 and 3 give
            // -1 here.
            case 14: {
                final zzaav selection = new zzaav();
                if ((selection.zza = versions.zza(context, s)) != 0) {
                    selection.zzb = versions.zzb(context, s, false);
                }
                else {
                    selection.zzb = versions.zzb(context, s, true);
                }
                final int localVersion = selection.zza;
                if (localVersion == 0 && selection.zzb == 0) {
                    selection.zzc = 0;
                    return selection;
                }
                if (localVersion >= selection.zzb) {
                    selection.zzc = -1;
                    return selection;
                }
                selection.zzc = 1;
                return selection;
            }
            // Always queries the second version with true, and ties go to the first version.
            case 13: {
                final zzaav selection = new zzaav();
                selection.zza = versions.zza(context, s);
                selection.zzb = versions.zzb(context, s, true);
                final int localVersion = selection.zza;
                if (localVersion == 0 && selection.zzb == 0) {
                    selection.zzc = 0;
                    return selection;
                }
                int choice;
                if (localVersion >= selection.zzb) {
                    choice = -1;
                }
                else {
                    choice = 1;
                }
                selection.zzc = choice;
                return selection;
            }
            // Only the second version is read, with false. zzc is 1 when it is nonzero and 0
            // otherwise, and zza is never set.
            case 12: {
                final zzaav selection = new zzaav();
                selection.zzb = versions.zzb(context, s, false);
                int choice;
                if (selection.zzb != 0) {
                    choice = 1;
                }
                else {
                    choice = 0;
                }
                selection.zzc = choice;
                return selection;
            }
            // Prefers the first version. When it is nonzero, zzc is -1 and the second version is
            // never queried. When both are 0, zzc is not set by this method.
            case 11: {
                final zzaav selection = new zzaav();
                selection.zza = versions.zza(context, s);
                if (selection.zza != 0) {
                    selection.zzc = -1;
                    return selection;
                }
                selection.zzb = versions.zzb(context, s, true);
                if (selection.zzb != 0) {
                    selection.zzc = 1;
                    return selection;
                }
                return selection;
            }
            // The mirror of case 11: a nonzero second version, queried with true, wins before the
            // first is read. When both are 0, zzc is not set here.
            case 10: {
                final zzaav selection = new zzaav();
                selection.zzb = versions.zzb(context, s, true);
                if (selection.zzb != 0) {
                    selection.zzc = 1;
                    return selection;
                }
                selection.zza = versions.zza(context, s);
                if (selection.zza != 0) {
                    selection.zzc = -1;
                    return selection;
                }
                return selection;
            }
        }
    }
    
    /**
     * Builds "WM-" plus at most the first 20 characters, hence the capacity of 23. For example,
     * "WorkManagerInitializer" (22 characters) becomes "WM-WorkManagerInitializ". A null argument
     * throws at length().
     */
    public static String tagWithPrefix(String s) {
        final int length = s.length();
        final StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (length >= 20) {
            s = s.substring(0, 20);
        }
        sb.append(s);
        return sb.toString();
    }

    public static Logger$LogcatLogger get() {
        // Locking on the class makes concurrent first calls share one instance instead of each
        // creating its own.
        synchronized (Logger$LogcatLogger.class) {
            if (sLogger == null) {
                sLogger = new Logger$LogcatLogger(3);
            }
            return sLogger;
        }
    }

    /**
     * Returns Typeface.DEFAULT only for style 0, Normal weight and a null or empty family.
     * Otherwise a base face comes from the family name, or DEFAULT when the family is null, and
     * the three-argument Typeface.create from API level 28 applies the numeric weight with italic
     * set when the style equals 1. For example, a null family, weight 700 and style 1 give
     * create(DEFAULT, 700, true).
     */
    public static Typeface createAndroidTypefaceApi28_RetOiIg(String s, FontWeight weight, final int n) {
        if (!FontStyle.equals_impl0(n, 0) || !TuplesKt.areEqual(weight, FontWeight.Normal) || (s != null && s.length() != 0)) {
            Typeface baseTypeface;
            if (s == null) {
                // An empty but non-null family reaches Typeface.create("", 0) below, not this
                // branch.
                baseTypeface = Typeface.DEFAULT;
            }
            else {
                baseTypeface = Typeface.create(s, 0);
            }
            return Typeface.create(baseTypeface, weight.weight, FontStyle.equals_impl0(n, 1));
        }
        return Typeface.DEFAULT;
    }

    /**
     * Uses the same shortcut to Typeface.DEFAULT as the API 28 variant. Otherwise weight and style
     * are folded into one Android style int by Okio.getAndroidTypefaceStyle_FO1MlWM, so only the
     * styles that int can express are available, not arbitrary weights.
     */
    public static Typeface createAndroidTypefaceUsingTypefaceStyle_RetOiIg(String family, FontWeight weight, final int n) {
        if (FontStyle.equals_impl0(n, 0) && TuplesKt.areEqual(weight, FontWeight.Normal) && (family == null || family.length() == 0)) {
            return Typeface.DEFAULT;
        }
        final int androidTypefaceStyle = Okio.getAndroidTypefaceStyle_FO1MlWM(weight, n);
        // A non-empty family is created by name with the folded style. Without one, the platform
        // default face for that style is used.
        if (family != null && family.length() != 0) {
            return Typeface.create(family, androidTypefaceStyle);
        }
        else {
            return Typeface.defaultFromStyle(androidTypefaceStyle);
        }
    }
}
