package io.taltarel.app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

private val LightColors = lightColorScheme(primary = primaryBlue, secondary = orange1, tertiary = Pink40, error = red)

private val DarkColors = darkColorScheme(primary = darkModeBlue, secondary = orange0, tertiary = Pink80, error = red)

/**
 * The app's theme: the dark scheme when darkTheme is set. dynamicColor is accepted for the
 * system's wallpaper colours and not used: the league colours stay.
 */
@Composable
fun SportsTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit,
) {
    MaterialTheme(colorScheme = if (darkTheme) DarkColors else LightColors, content = content)
}
