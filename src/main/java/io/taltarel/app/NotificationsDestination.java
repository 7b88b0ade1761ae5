/*
 * Declares the notifications screen as one shared Screen instance; it passes a null argument list
 * and 6 to the base.
 */
package io.taltarel.app;

import io.taltarel.common.navigation.Screen;

import java.util.List;

public final class NotificationsDestination extends Screen {

    public static final NotificationsDestination INSTANCE = new NotificationsDestination(null, 6);

    public NotificationsDestination(List list, int i) {
        super(list, i);
    }
}
