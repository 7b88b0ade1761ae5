/*
 * Shows a Google Mobile Ads banner inside Compose, sized to the width of the enclosing box. The
 * factory runs when the view is created. It builds the AdView, picks an anchored adaptive size for
 * the current orientation, limits the height, sets the unit id and starts loading the ad.
 */
package io.taltarel.common.widgets

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

@Composable
fun BoxWithConstraintsScope.BannerViewContent(
    modifier: Modifier,
    adId: Int
) {
    AndroidView(
        factory = { context ->
            val adView = AdView(context)
            val width = maxWidth.value.toInt()
            val adaptiveSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width)
            // The banner height is capped at 70dp
            adView.setAdSize(AdSize(adaptiveSize.width, minOf(adaptiveSize.height, 70)))
            adView.adUnitId = context.getString(adId)
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            adView
        },
        modifier = modifier
            .fillMaxWidth()
    )
}
