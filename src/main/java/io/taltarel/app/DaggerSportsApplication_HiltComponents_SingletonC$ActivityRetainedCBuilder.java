/*
 * Creates activity-retained components over the singleton component given to the constructor.
 * build() may run with or without a prior savedStateHandleHolder() call, because neither the
 * result nor any check depends on it.
 */
package io.taltarel.app;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component; the holder is taken as Hilt requires and not kept.
 */
public final class DaggerSportsApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder
{
    public final DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerSportsApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(final DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(final SavedStateHandleHolder savedStateHandleHolder) {
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Each call returns a new retained component that wraps the same singleton reference held
        // in the final field.
        return new DaggerSportsApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl);
    }
}
