/*
 * Builds the app's Material 3 color scheme from Android color resources and wraps content in a
 * theme that matches it. DaumTheme first settles on light or dark. It passes that choice to
 * daumColorScheme, whose result becomes the MaterialTheme color scheme. The same choice picks the
 * matching Daum color scheme for LocalDaumColorScheme. The overscroll glow and the RippleTheme are
 * both derived from the background color of that Material scheme. The file-wide Suppress silences
 * DEPRECATION_ERROR diagnostics for every declaration here.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.daum.android.daum.core.ui.compose.theme

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import net.daum.android.daum.core.ui.R
import net.daum.android.daum.core.ui.compose.isDarkTheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.LocalDaumColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.darkDaumColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.lightDaumColorScheme

/**
 * Must be composable because colorResource resolves each id against the current composition's
 * resources. Any Material 3 role not passed here keeps the default of darkColorScheme or
 * lightColorScheme.
 */
@Composable
private fun daumColorScheme(darkTheme: Boolean) = if (darkTheme) {
    // Every role reads the resource with the _dark suffix. surfaceVariant takes the
    // surface_container_highest resource, not a surface_variant one.
    darkColorScheme(
        primary = colorResource(R.color.daum_primary_dark),
        onPrimary = colorResource(R.color.daum_on_primary_dark),
        primaryContainer = colorResource(R.color.daum_primary_container_dark),
        onPrimaryContainer = colorResource(R.color.daum_on_primary_container_dark),
        inversePrimary = colorResource(R.color.daum_primary_inverse_dark),
        secondary = colorResource(R.color.daum_secondary_dark),
        onSecondary = colorResource(R.color.daum_on_secondary_dark),
        secondaryContainer = colorResource(R.color.daum_secondary_container_dark),
        onSecondaryContainer = colorResource(R.color.daum_on_secondary_container_dark),
        tertiary = colorResource(R.color.daum_tertiary_dark),
        onTertiary = colorResource(R.color.daum_on_tertiary_dark),
        tertiaryContainer = colorResource(R.color.daum_tertiary_container_dark),
        onTertiaryContainer = colorResource(R.color.daum_on_tertiary_container_dark),
        background = colorResource(R.color.daum_background_dark),
        onBackground = colorResource(R.color.daum_on_background_dark),
        surface = colorResource(R.color.daum_surface_dark),
        onSurface = colorResource(R.color.daum_on_surface_dark),
        surfaceVariant = colorResource(R.color.daum_surface_container_highest_dark),
        onSurfaceVariant = colorResource(R.color.daum_on_surface_variant_dark),
        inverseSurface = colorResource(R.color.daum_surface_inverse_dark),
        inverseOnSurface = colorResource(R.color.daum_on_surface_inverse_dark),
        error = colorResource(R.color.daum_error_dark),
        onError = colorResource(R.color.daum_on_error_dark),
        errorContainer = colorResource(R.color.daum_error_container_dark),
        onErrorContainer = colorResource(R.color.daum_on_error_container_dark),
        outline = colorResource(R.color.daum_outline_dark),
        outlineVariant = colorResource(R.color.daum_outline_variant_dark),
    )
} else {
    // This mirrors the dark branch role for role with _light resources, so a role added to one
    // branch should be added to the other.
    lightColorScheme(
        primary = colorResource(R.color.daum_primary_light),
        onPrimary = colorResource(R.color.daum_on_primary_light),
        primaryContainer = colorResource(R.color.daum_primary_container_light),
        onPrimaryContainer = colorResource(R.color.daum_on_primary_container_light),
        inversePrimary = colorResource(R.color.daum_primary_inverse_light),
        secondary = colorResource(R.color.daum_secondary_light),
        onSecondary = colorResource(R.color.daum_on_secondary_light),
        secondaryContainer = colorResource(R.color.daum_secondary_container_light),
        onSecondaryContainer = colorResource(R.color.daum_on_secondary_container_light),
        tertiary = colorResource(R.color.daum_tertiary_light),
        onTertiary = colorResource(R.color.daum_on_tertiary_light),
        tertiaryContainer = colorResource(R.color.daum_tertiary_container_light),
        onTertiaryContainer = colorResource(R.color.daum_on_tertiary_container_light),
        background = colorResource(R.color.daum_background_light),
        onBackground = colorResource(R.color.daum_on_background_light),
        surface = colorResource(R.color.daum_surface_light),
        onSurface = colorResource(R.color.daum_on_surface_light),
        surfaceVariant = colorResource(R.color.daum_surface_container_highest_light),
        onSurfaceVariant = colorResource(R.color.daum_on_surface_variant_light),
        inverseSurface = colorResource(R.color.daum_surface_inverse_light),
        inverseOnSurface = colorResource(R.color.daum_on_surface_inverse_light),
        error = colorResource(R.color.daum_error_light),
        onError = colorResource(R.color.daum_on_error_light),
        errorContainer = colorResource(R.color.daum_error_container_light),
        onErrorContainer = colorResource(R.color.daum_on_error_container_light),
        outline = colorResource(R.color.daum_outline_light),
        outlineVariant = colorResource(R.color.daum_outline_variant_light),
    )
}

/**
 * The opt-in covers LocalOverscrollConfiguration and OverscrollConfiguration, which are marked
 * experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DaumTheme(
    darkTheme: Boolean? = null,
    content: @Composable () -> Unit,
) {
    // A null argument follows isDarkTheme(), and an explicit true or false overrides it. This one
    // flag drives both the Material scheme and the Daum scheme, so they cannot disagree.
    val darkThemeSelected = darkTheme ?: isDarkTheme()

    MaterialTheme(colorScheme = daumColorScheme(darkThemeSelected)) {
        // This is read inside the MaterialTheme block, so it is the scheme just provided rather
        // than any outer theme's.
        val backgroundColorScheme = MaterialTheme.colorScheme

        // Content composes under all three providers, so code inside it sees the Daum scheme, the
        // glow color and the ripple setup.
        CompositionLocalProvider(
            LocalDaumColorScheme provides if (darkThemeSelected) darkDaumColorScheme else lightDaumColorScheme,
            LocalOverscrollConfiguration provides OverscrollConfiguration(
                glowColor = backgroundColorScheme.background,
            ),
            LocalRippleTheme provides RippleTheme(backgroundColorScheme.background),
            content = content,
        )
    }
}
