/*
 * Declares the terms screen as one shared Screen with a null argument list and 6 passed on.
 */
package io.taltarel.app;

import io.taltarel.common.navigation.Screen;

import java.util.List;

public final class TermsDestination extends Screen {

    public static final TermsDestination INSTANCE = new TermsDestination(null, 6);

    public TermsDestination(List list, int i) {
        super(list, i);
    }
}
