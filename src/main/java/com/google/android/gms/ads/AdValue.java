/*
 * Serves as a callback whose zza(Object) behaviour depends on the constructor used. Built with a
 * zzalk, a long and an int, it turns a zzakz list of text entries into Bundles and marshals them
 * through a Parcel into one byte array. It writes that array to the zzalk's buffer and output and
 * commits it as a sample with a computed time and masked flags. Built any other way, zza passes
 * the stored int to the response's zzh.
 */
package com.google.android.gms.ads;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Layout;
import android.text.Spanned;

import com.google.android.gms.internal.ads.zzakz;
import com.google.android.gms.internal.ads.zzalk;
import com.google.android.gms.internal.ads.zzec;
import com.google.android.gms.internal.ads.zzef;
import com.google.android.gms.internal.ads.zzeg;
import com.google.android.gms.internal.ads.zzeh;
import com.google.android.gms.internal.ads.zzej;
import com.google.android.gms.internal.ads.zzep;
import com.google.android.gms.internal.ads.zzey;
import com.google.android.gms.internal.ads.zzfo;
import com.google.android.gms.internal.ads.zzfxn;
import com.google.android.gms.internal.ads.zzfzn;
import com.google.android.gms.internal.ads.zzj;
import com.google.android.gms.internal.ads.zzmq;
import com.google.android.gms.internal.ads.zzms;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class AdValue implements zzep, zzey {
    public final int $r8$classId;
    public Object zzb;
    public int zza;
    public long zzc;

    /**
     * Sets no fields, so zza stays 0 and a later zza(Object) passes 0 to zzh.
     */
    public AdValue() {
        this.$r8$classId = 3;
    }

    /**
     * In mode 1, zzc is the base time that entry durations are added to, and zza is the flags
     * written with the sample.
     */
    public AdValue(zzalk extractor, long j, int i) {
        this.$r8$classId = 1;
        this.zzb = extractor;
        this.zzc = j;
        this.zza = i;
    }

    public AdValue(int i, long j, zzmq zzmqValue) {
        this.$r8$classId = 2;
        this.zzb = zzmqValue;
        this.zza = i;
        this.zzc = j;
    }

    /**
     * The response must match the mode, a zzakz for mode 1 and a zzms otherwise, or the cast
     * fails.
     */
    @Override
    public final void zza(Object response) {
        switch (this.$r8$classId) {
            case 1:
                // Serialises each entry into a bundle, marshals them into a parcel and writes it as one sample.
                zzalk extractor = (zzalk)this.zzb;

                long baseTimeUs = this.zzc;
                int flags = this.zza;
                zzakz cues = (zzakz)response;
                zzj.zzb(extractor.zzi);

                zzfzn responseList = cues.zza;
                // Sized to the entry count; one Bundle is added per entry, in list order.
                ArrayList parsedResponse = new ArrayList(responseList.size());
                zzfxn iterator = responseList.listIterator(0);
                while (iterator.hasNext()) {
                    zzec item = (zzec) iterator.next();
                    item.getClass();
                    Bundle bundle2 = new Bundle();
                    CharSequence text = item.zzc;
                    // Entries without text get no text key and no span list, but all other keys
                    // are still written.
                    if (text != null) {
                        bundle2.putCharSequence(zzec.zzr, text);
                        // Only Spanned text is scanned. Each of three span classes is recorded
                        // through zzef.zzb with type code 1, 2 or 3; the first two carry a Bundle
                        // of their fields and the third carries none.
                        if (text instanceof Spanned) {
                            Spanned spanned = (Spanned)text;
                            // Read only so that zzef is initialised.
                            String ignored = zzef.zza;
                            ArrayList arrayList = new ArrayList();
                            zzeh[] colors = (zzeh[]) spanned.getSpans(0, spanned.length(), zzeh.class);
                            for (zzeh colorSpan : colors) {
                                colorSpan.getClass();
                                Bundle bundle3 = new Bundle();
                                bundle3.putString(zzeh.zzc, colorSpan.zza);
                                bundle3.putInt(zzeh.zzd, colorSpan.zzb);
                                arrayList.add(zzef.zzb(spanned, colorSpan, 1, bundle3));
                            }

                            zzej[] relsize = (zzej[]) spanned.getSpans(0, spanned.length(), zzej.class);
                            for (zzej relsize1 : relsize) {
                                relsize1.getClass();
                                Bundle bundle3 = new Bundle();
                                bundle3.putInt(zzej.zzd, relsize1.zza);
                                bundle3.putInt(zzej.zze, relsize1.zzb);
                                bundle3.putInt(zzej.zzf, relsize1.zzc);
                                arrayList.add(zzef.zzb(spanned, relsize1, 2, bundle3));
                            }

                            for (zzeg foreground : (zzeg[]) spanned.getSpans(0, spanned.length(), zzeg.class)) {
                                arrayList.add(zzef.zzb(spanned, foreground, 3, null));
                            }

                            // The span list key is written only if at least one span was found.
                            if (!arrayList.isEmpty()) {
                                bundle2.putParcelableArrayList(zzec.zzs, arrayList);
                            }
                        }
                    }
                    Layout.Alignment alignment2 = item.zzd;
                    bundle2.putSerializable(zzec.zzt, alignment2);
                    Layout.Alignment alignment = item.zze;
                    bundle2.putSerializable(zzec.zzu, alignment);
                    float lineHeight = item.zzg;
                    bundle2.putFloat(zzec.zzx, lineHeight);
                    int textColor = item.zzh;
                    bundle2.putInt(zzec.zzy, textColor);
                    int backgroundColor = item.zzi;
                    bundle2.putInt(zzec.zzz, backgroundColor);
                    float textSize = item.zzj_2;
                    bundle2.putFloat(zzec.zzA, textSize);
                    int shadowColor = item.zzk;
                    bundle2.putInt(zzec.zzB, shadowColor);
                    int shadowRadius = item.zzn;
                    bundle2.putInt(zzec.zzC, shadowRadius);
                    float shadowColor2 = item.zzo;
                    bundle2.putFloat(zzec.zzD, shadowColor2);
                    float shadowDx = item.zzl;
                    bundle2.putFloat(zzec.zzE, shadowDx);
                    float shadowDy = item.zzm;
                    bundle2.putFloat(zzec.zzF, shadowDy);
                    // These two values are the same for every entry and are not read from the
                    // item.
                    boolean windowColor = false;
                    bundle2.putBoolean(zzec.zzH, windowColor);
                    int foregroundColor = -16777216;
                    bundle2.putInt(zzec.zzG, foregroundColor);
                    int strokeColor = item.zzp;
                    bundle2.putInt(zzec.zzI, strokeColor);

                    float strokeWidth = item.zzq;
                    bundle2.putFloat(zzec.zzJ, strokeWidth);

                    // A bitmap is stored as PNG bytes, and zzj.zzf is given the result of
                    // compress.
                    Bitmap bitmap = item.zzf;
                    if (bitmap != null) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        boolean compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
                        zzj.zzf(compressed);
                        bundle2.putByteArray(zzec.zzw, byteArrayOutputStream.toByteArray());
                    }
                    parsedResponse.add(bundle2);
                }

                Bundle bundle = new Bundle();
                // Key "c" holds the list of entry Bundles and key "d" holds cues.zzc.
                bundle.putParcelableArrayList("c", parsedResponse);
                long placeholder = cues.zzc;
                bundle.putLong("d", placeholder);
                Bundle returnBundle = bundle;

                Parcel obtain = Parcel.obtain();
                obtain.writeBundle(returnBundle);
                // marshall copies the bytes out, so recycling the Parcel afterwards leaves
                // byteArray intact.
                byte[] byteArray = obtain.marshall();
                obtain.recycle();

                // The same length fills the buffer, writes it to the output and serves as the
                // sample size, which keeps the three in step.
                int length = byteArray.length;
                zzfo buffer = extractor.zzd;
                buffer.zzI(length, byteArray);
                extractor.zza.zzq(length, buffer);

                // Clears the top bit of the flags; for example 0x80000001 becomes 1.
                flags = flags & Integer.MAX_VALUE;
                long durationUs = cues.zzb;
                long separatedTimeUs;
                long j = Long.MAX_VALUE;
                // For this sentinel duration, zzj.zzf is given whether extractor.zzi.zzq is
                // Long.MAX_VALUE, and the base time is used unchanged.
                if (durationUs == -9223372036854775807L) {
                    zzj.zzf(extractor.zzi.zzq == j);
                    separatedTimeUs = baseTimeUs;
                } else {
                    // Otherwise the duration is added to the base time when zzq is Long.MAX_VALUE,
                    // and to zzq when it is not. Example: base 1000 and duration 500 give 1500,
                    // while with zzq 2000 they give 2500.
                    if (extractor.zzi.zzq == j) {
                        separatedTimeUs = baseTimeUs + durationUs;
                    } else {
                        separatedTimeUs = extractor.zzi.zzq + durationUs;
                    }
                }
                extractor.zza.zzs(separatedTimeUs, flags, length, 0, null);
                break;

            // Modes 2 and 3 pass the stored int to the response's zzh.
            default:
                ((zzms)response).zzh(this.zza);
        }
    }
}
