@file:JvmName("MainActivityKt")

package io.taltarel.app

import io.taltarel.common.navigation.Argument

/*
 * The navigation arguments the screens share, each a name with a default: an empty string for
 * league fields, 0 for match id and false for the deep-link flag.
 */
@JvmField val leagueNameArg = Argument("leagueNameArg", "")
@JvmField val leagueCodeArg = Argument("leagueCodeArg", "")
@JvmField val leagueLogoArg = Argument("leagueLogoArg", "")
@JvmField val matchIdArg = Argument("matchIdArg", 0)
@JvmField val isDeepLinkArg = Argument("isDeepLinkArg", false)
