/*
 * Entry to the app's Hilt components: builds the singleton component from the application
 * context. The Hilt Gradle plugin would have generated it; here it is written by hand beside the
 * component classes it builds.
 */
package io.taltarel.app;

import io.taltarel.app.data.LocaleProvider;

public final class DaggerSportsApplication_HiltComponents_SingletonC {
    private DaggerSportsApplication_HiltComponents_SingletonC() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private LocaleProvider applicationContextModule;

        public Builder applicationContextModule(LocaleProvider applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
            return this;
        }

        public DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl build() {
            if (applicationContextModule == null) {
                throw new IllegalStateException("applicationContextModule must be set");
            }
            return new DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl(applicationContextModule);
        }
    }
}
