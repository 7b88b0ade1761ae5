/*
 * Collects the saved-state handle for one view model, then builds its component from the singleton
 * and activity-retained parents plus that handle. savedStateHandle() must be called before
 * build(), which otherwise throws; viewModelLifecycle() returns the builder unchanged.
 */
package io.taltarel.app;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds one view model's component from the SavedStateHandle that Hilt's factory hands in.
 */
public final class DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCBuilder implements ViewModelComponentBuilder
{
    public final DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final DaggerSportsApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Not final because savedStateHandle() fills it after construction; a later call replaces an
     * earlier handle, and passing null leaves build() failing.
     */
    public SavedStateHandle savedStateHandle;

    public DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCBuilder(final DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final DaggerSportsApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(final SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(final ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // The check runs here rather than in the setter, so a missing handle shows up only when
        // the component is built.
        if (savedStateHandle == null) {
            throw new IllegalStateException("savedStateHandle must be set");
        }
        return new DaggerSportsApplication_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
}
