/*
 * Builds the activity component from the singleton and activity-retained components passed in at
 * construction; each build() gives a new component that shares those two parents.
 */
package io.taltarel.app;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class DaggerSportsApplication_HiltComponents_SingletonC$ActivityCBuilder implements ActivityComponentBuilder
{
    public final DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final DaggerSportsApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public DaggerSportsApplication_HiltComponents_SingletonC$ActivityCBuilder(final DaggerSportsApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final DaggerSportsApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Returns the same builder for chaining; the activity argument plays no part in what build()
     * produces.
     */
    @Override
    public ActivityComponentBuilder activity(final Activity activity) {
        return this;
    }

    @Override
    public ActivityComponent build() {
        // The parents are passed by reference, so every component built here shares them.
        return new DaggerSportsApplication_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
}
