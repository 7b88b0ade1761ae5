/*
 * Service-level component whose only state is the singleton component it was built with; it
 * implements FbMessaging_GeneratedInjector.
 */
package io.taltarel.app;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import io.taltarel.app.domain.FbMessaging_GeneratedInjector;

public final class DaggerSportsApplication_HiltComponents_SingletonC$ServiceCImpl implements ServiceComponent, GeneratedComponent, FbMessaging_GeneratedInjector
{
    /**
     * Held by reference, so this component sees the same cached singletons as every other
     * component.
     */
    public final DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    
    public DaggerSportsApplication_HiltComponents_SingletonC$ServiceCImpl(final DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }
}
