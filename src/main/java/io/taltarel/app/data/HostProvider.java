/*
 * Builds request addresses by joining a host with a path. The host comes from the remote config
 * key "host" when that value is non-blank, otherwise from the defaults map loaded once in the
 * constructor.
 */
package io.taltarel.app.data;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;

import io.taltarel.mlb.R;

import java.util.Map;

import kotlin.text.StringsKt;

public final class HostProvider {

    public final FirebaseRemoteConfig remoteConfig;

    public final Map<String, String> defaults;

    public HostProvider(FirebaseRemoteConfig remoteConfig, Context context) {
        this.remoteConfig = remoteConfig;
        this.defaults = DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults);
    }

    @NonNull
    public final String get(String path) {
        // If neither source has a host, this stays empty and the result is just "/" plus the path;
        // host "h" with path "v1/x" gives "h/v1/x".
        String hostString = "";
        String value = remoteConfig.getString("host");
        if (!StringsKt.isBlank(value)) {
            hostString = value;
        } else {
            // Fall back to the bundled remote config defaults
            String host = defaults.get("host");
            if (host != null) {
                hostString = host;
            }
        }
        return new StringBuilder()
                .append(hostString).append('/')
                .append(path)
                .toString();
    }

}
