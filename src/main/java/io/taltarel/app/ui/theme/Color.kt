/*
 * Fixed ARGB colour constants; SportsTheme builds its light and dark Material schemes from several
 * of them.
 */
package io.taltarel.app.ui.theme

import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)
val Purple40 = Color(0xFF6650A4)
val PurpleGrey40 = Color(0xFF625B71)
val Pink40 = Color(0xFF7D5260)
val orange0 = Color(0xFFFF7729)
val orange1 = Color(0xFFFF6929)
val orange2 = Color(0xFFFF4D29)
/**
 * primaryBlue is the light scheme's primary colour, and darkModeBlue takes its place in the dark
 * scheme.
 */
val primaryBlue = Color(0xFF1D428A)
val darkModeBlue = Color(0xFF617BAD)
val red = Color(0xFFFF4444)
val softWhite = Color(0xFFF8F8F8)
val gray = Color(0xFF484848)
