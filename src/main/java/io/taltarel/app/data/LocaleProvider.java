/*
 * Does two jobs: get reports the device's first configured locale, and create acts as a
 * SupportSQLiteOpenHelper.Factory that opens framework SQLite helpers in the no-backup directory,
 * using this provider's Context.
 */
package io.taltarel.app.data;

import android.content.Context;
import android.os.LocaleList;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public final class LocaleProvider implements SupportSQLiteOpenHelper.Factory {

    public final Context context;

    public LocaleProvider(Context context) {
        this.context = context;
    }

    @NonNull
    public String get() {
        LocaleList locales = context.getResources().getConfiguration().getLocales();
        // Locale.toString joins language and country with an underscore, such as "fr_FR"; an empty
        // locale list falls back to "en_US".
        return locales.isEmpty() ? "en_US" : locales.get(0).toString();
    }

    @NonNull @Override
    public SupportSQLiteOpenHelper create(@NonNull SupportSQLiteOpenHelper.Configuration configuration) {
        String name = configuration.name;
        // The no-backup location needs a file name, so null or empty names are rejected before any
        // helper is built.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException(
                "Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // Rebuild the configuration so the database lives in the no backup directory
        SupportSQLiteOpenHelper.Configuration noBackupConfiguration =
            new SupportSQLiteOpenHelper.Configuration(context, name, configuration.callback, true, false);
        // Only the name and callback carry over from the incoming configuration; its context is
        // replaced by the provider's, and its allowDataLossOnRecovery is not passed on.
        return new FrameworkSQLiteOpenHelper(
            noBackupConfiguration.context,
            noBackupConfiguration.name,
            noBackupConfiguration.callback,
            noBackupConfiguration.useNoBackupDirectory,
            noBackupConfiguration.allowDataLossOnRecovery
        );
    }

}
