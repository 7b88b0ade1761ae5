/*
 * Retained component between the singleton component and the activity components. It owns one
 * lazily created retained lifecycle and builds activity components that share that lifecycle and
 * the singleton component.
 */
package io.taltarel.app;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerSportsApplication_HiltComponents_SingletonC$ActivityRetainedCImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent
{
    public final DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final DaggerSportsApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    public final Provider provideActivityRetainedLifecycleProvider;
    
    public DaggerSportsApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(final DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        // Self-reference, so builders receive this same instance.
        this.activityRetainedCImpl = this;
        this.singletonCImpl = singletonCImpl;
        // DoubleCheck builds the lifecycle on the first get() under double-checked locking and
        // returns that same object on every later call.
        this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new DaggerSportsApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder, and the activity components made from it all point back
        // to this retained component.
        return new DaggerSportsApplication_HiltComponents_SingletonC$ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because the provider only yields RetainedLifecycleImpl, which implements
        // ActivityRetainedLifecycle.
        return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }
}
