/*
 * Holds the navigation arguments the screens share, each a name with a default: an empty string
 * for league fields, 0 for match id and false for the deep-link flag.
 */
package io.taltarel.app;

import io.taltarel.common.navigation.Argument;

public abstract class MainActivityKt {

    public static final Argument leagueNameArg = new Argument("leagueNameArg", "");
    public static final Argument leagueCodeArg = new Argument("leagueCodeArg", "");
    public static final Argument leagueLogoArg = new Argument("leagueLogoArg", "");
    public static final Argument matchIdArg = new Argument("matchIdArg", 0);
    public static final Argument isDeepLinkArg = new Argument("isDeepLinkArg", Boolean.FALSE);
}
