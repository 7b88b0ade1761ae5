package io.taltarel.app

import io.taltarel.common.navigation.Screen

/** The home screen; it takes the league code, match id and deep-link flag arguments. */
object Home : Screen(name = "Home", arguments = listOf(leagueCodeArg, matchIdArg, isDeepLinkArg))

/** The league screen; its arguments are the league name, league code and league logo, in that order. */
object LeagueDestination : Screen(arguments = listOf(leagueNameArg, leagueCodeArg, leagueLogoArg))

/** The match screen; it takes the league code and match id arguments. */
object MatchDestination : Screen(arguments = listOf(leagueCodeArg, matchIdArg))

object NotificationsDestination : Screen()

object PrivacyDestination : Screen()

object TermsDestination : Screen()
