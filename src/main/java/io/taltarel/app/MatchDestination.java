/*
 * Declares the match screen as one shared Screen instance that takes the league code and match id
 * arguments.
 */
package io.taltarel.app;

import io.taltarel.common.navigation.Argument;
import io.taltarel.common.navigation.Screen;

import java.util.List;

import okio.Okio;

public final class MatchDestination extends Screen {

    public static final MatchDestination INSTANCE = new MatchDestination(Okio.listOf(new Argument[]{
            MainActivityKt.leagueCodeArg,
            MainActivityKt.matchIdArg
    }), 2);

    public MatchDestination(List list, int i) {
        super(list, i);
    }
}
