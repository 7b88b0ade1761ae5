/*
 * Builds service components from the singleton component alone; service() returns the same
 * builder, and build() creates a new component over the shared singleton on each call.
 */
package io.taltarel.app;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public final class DaggerSportsApplication_HiltComponents_SingletonC$ServiceCBuilder implements ServiceComponentBuilder
{
    public final DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerSportsApplication_HiltComponents_SingletonC$ServiceCBuilder(final DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceComponentBuilder service(final Service service) {
        return this;
    }

    @Override
    public ServiceComponent build() {
        // Only the singleton component is passed here, unlike the activity builder, which also
        // passes the retained one.
        return new DaggerSportsApplication_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl);
    }
}
