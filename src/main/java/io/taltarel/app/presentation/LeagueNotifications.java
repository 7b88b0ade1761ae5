/*
 * Groups a league's notification settings for display: the league, a flow of boolean status
 * values, a loader of per-team TeamNotifications, the expanded flag and its toggle callback.
 * Unlike LeagueBox, the constructor checks none of its arguments for null. Equality compares all
 * five fields in declaration order.
 */
package io.taltarel.app.presentation;

import androidx.compose.runtime.MutableState;

import io.taltarel.app.data.models.LeagueIn;
import io.taltarel.common.util.ListLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public final class LeagueNotifications {
    public final LeagueIn league;
    public final Flow<Boolean> status;
    public final ListLoader<TeamNotifications> teamsLoader;
    public final MutableState<Boolean> expanded;
    public final Function1<Boolean, Unit> onToggleExpanded;

    public LeagueNotifications(LeagueIn league, Flow<Boolean> status, ListLoader<TeamNotifications> teamsLoader, MutableState<Boolean> expanded, Function1<Boolean, Unit> onToggleExpanded) {
        this.league = league;
        this.status = status;
        this.teamsLoader = teamsLoader;
        this.expanded = expanded;
        this.onToggleExpanded = onToggleExpanded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeagueNotifications)) {
            return false;
        }
        LeagueNotifications leagueNotifications = (LeagueNotifications) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value. So the flow, loader, state and callback are compared by whatever equals their own
        // types implement.
        if (!Intrinsics.areEqual(this.league, leagueNotifications.league)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, leagueNotifications.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamsLoader, leagueNotifications.teamsLoader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expanded, leagueNotifications.expanded)) {
            return false;
        }
        return Intrinsics.areEqual(this.onToggleExpanded, leagueNotifications.onToggleExpanded);
    }

    @Override
    public final int hashCode() {
        // Folds the five field hashes with multiplier 31 in field order. If every field hashes to
        // 1, the result is (((1*31+1)*31+1)*31+1)*31+1 = 954305.
        return this.onToggleExpanded.hashCode() + ((this.expanded.hashCode() + ((this.teamsLoader.hashCode() + ((this.status.hashCode() + (this.league.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LeagueNotifications(league=" + this.league + ", status=" + this.status + ", teamsLoader=" + this.teamsLoader + ", expanded=" + this.expanded + ", onToggleExpanded=" + this.onToggleExpanded + ")";
    }
}
