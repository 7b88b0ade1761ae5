package io.taltarel.app.presentation

import androidx.compose.runtime.Composer
import io.taltarel.app.data.models.DateMatches
import io.taltarel.app.data.models.MatchIn

class MatchesScreenDateMatchesItem(
    private val match: Int,
    private val onMatchClick: (MatchIn, Boolean) -> Unit,
    private val twoPane: Boolean,
    private val groupKey: Int
) : (Int, DateMatches, Composer, Int) -> Unit {

    /**
     * The item index is ignored; only the date group is rendered.
     */
    operator override fun invoke(index: Int, matches: DateMatches, composer: Composer, flags: Int) = content(matches, composer, flags)

    private fun content(matches: DateMatches, composer: Composer, flags: Int) {
        composer.apply {
            var changedFlags = flags
            // An undecided matches slot is resolved here: 32 marks changed, 16 unchanged.
            if ((changedFlags and 0x70) == 0) changedFlags = changedFlags or (if (changed(matches)) 32 else 16)
            // Skips only when the flags report matches unchanged and the composer allows skipping.
            if ((changedFlags and 0x2d1) == 144 && skipping) {
                skipToGroupEnd()
                return
            }
            // Recreate the click handler only when the callback or pane mode changes
            startReplaceGroup(groupKey)
            val correctEvents = changed(onMatchClick) or changed(twoPane)
            var rememberedValue = rememberedValue()
            // Composer.Empty means first composition, so a handler must be created then too.
            if (correctEvents || rememberedValue === Composer.Empty) {
                rememberedValue = MatchesScreenMatchClick(onMatchClick, twoPane)
                updateRememberedValue(rememberedValue)
            }
            endReplaceGroup()
            // Forwards only the matches slot of the flags so the card can skip on its own.
            DateMatchesCard(false, matches, match, rememberedValue as (MatchIn) -> Unit, this, DateMatches.`$stable` shl 3 or (changedFlags and 0x70), 1)
        }
    }
}
