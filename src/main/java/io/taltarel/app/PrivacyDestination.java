/*
 * Declares the privacy screen as one shared Screen with a null argument list and 6 passed on.
 */
package io.taltarel.app;

import io.taltarel.common.navigation.Screen;

import java.util.List;

public final class PrivacyDestination extends Screen {

    public static final PrivacyDestination INSTANCE = new PrivacyDestination(null, 6);

    public PrivacyDestination(List list, int i) {
        super(list, i);
    }
}
