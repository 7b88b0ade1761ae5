/*
 * Holds what one collapsible league row needs: the league, a loader of its matches grouped by
 * date, the expanded flag and the callback that toggles it. It is a value class whose equality,
 * hash and text form cover all four fields, taken in declaration order.
 */
package io.taltarel.app.presentation;

import androidx.compose.runtime.MutableState;

import io.taltarel.app.data.models.DateMatches;
import io.taltarel.app.data.models.LeagueIn;
import io.taltarel.common.util.ListLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LeagueBox {
    public final LeagueIn league;
    public final ListLoader<DateMatches> matchLoader;
    public final MutableState<Boolean> expanded;
    public final Function1<Boolean, Unit> onToggleExpanded;

    public LeagueBox(LeagueIn league, ListLoader<DateMatches> matchLoader, MutableState<Boolean> expanded, LeagueExpandToggle onToggleExpanded) {
        // Only the league is checked for null here; the loader, state and callback are stored as
        // given.
        Intrinsics.checkNotNullParameter(league, "league");
        this.league = league;
        this.matchLoader = matchLoader;
        this.expanded = expanded;
        this.onToggleExpanded = onToggleExpanded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeagueBox)) {
            return false;
        }
        LeagueBox leagueBox = (LeagueBox) obj;
        if (!Intrinsics.areEqual(this.league, leagueBox.league)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.matchLoader, leagueBox.matchLoader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expanded, leagueBox.expanded)) {
            return false;
        }
        return Intrinsics.areEqual(this.onToggleExpanded, leagueBox.onToggleExpanded);
    }

    @Override
    public final int hashCode() {
        // This is the usual multiply-by-31 fold in field order. With hashes 1, 2, 3 and 4 it gives
        // ((1*31+2)*31+3)*31+4 = 31810, and it wraps on int overflow.
        return this.onToggleExpanded.hashCode() + ((this.expanded.hashCode() + ((this.matchLoader.hashCode() + (this.league.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LeagueBox(league=" + this.league + ", matchLoader=" + this.matchLoader + ", expanded=" + this.expanded + ", onToggleExpanded=" + this.onToggleExpanded + ")";
    }
}
