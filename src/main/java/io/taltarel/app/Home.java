/*
 * Declares the home screen as one shared Screen instance that takes the league code, match id and
 * deep-link flag arguments.
 */
package io.taltarel.app;

import io.taltarel.common.navigation.Argument;
import io.taltarel.common.navigation.Screen;

import java.util.List;

import okio.Okio;

public final class Home extends Screen {

    public static final Home INSTANCE = new Home(Okio.listOf(new Argument[]{
            MainActivityKt.leagueCodeArg,
            MainActivityKt.matchIdArg,
            MainActivityKt.isDeepLinkArg
    }), 2);

    public Home(List list, int i) {
        super(list, i);
    }
}
