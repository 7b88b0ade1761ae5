/*
 * Returns a new RetainedLifecycleImpl on every get(); the retained component wraps it in
 * DoubleCheck so that it keeps a single instance.
 */
package io.taltarel.app;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class DaggerSportsApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider implements Provider
{
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
