package io.taltarel.app.presentation.views

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import io.taltarel.app.presentation.`ComposableSingletons$ReadingScreenKt`

class MenuBarNavButton(
    private val onClick: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to redraw when the inputs are unchanged
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The icon comes from a shared singleton lambda, so only onClick varies between calls.
        IconButton(onClick, null, false, null, null, `ComposableSingletons$ReadingScreenKt`.lambda_1, composer, 196608, 30)
    }
}
