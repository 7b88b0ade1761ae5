/*
 * Declares the league screen as one shared Screen instance whose arguments are the league name,
 * league code and league logo, in that order.
 */
package io.taltarel.app;

import io.taltarel.common.navigation.Argument;
import io.taltarel.common.navigation.Screen;

import java.util.List;

import okio.Okio;

public final class LeagueDestination extends Screen {

    public static final LeagueDestination INSTANCE = new LeagueDestination(Okio.listOf(new Argument[]{
            MainActivityKt.leagueNameArg,
            MainActivityKt.leagueCodeArg,
            MainActivityKt.leagueLogoArg
    }), 2);

    public LeagueDestination(List list, int i) {
        super(list, i);
    }
}
