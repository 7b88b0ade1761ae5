/*
 * Pairs a team with its league and a flow of boolean status values, the item type loaded by
 * LeagueNotifications.teamsLoader. Equality and hashing cover all three fields, and no argument is
 * null-checked.
 */
package io.taltarel.app.presentation;

import io.taltarel.app.data.models.LeagueIn;
import io.taltarel.app.data.models.TeamIn;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class TeamNotifications {
    public final LeagueIn league;
    public final TeamIn team;
    public final Flow<Boolean> status;

    public TeamNotifications(LeagueIn league, TeamIn team, Flow<Boolean> status) {
        this.league = league;
        this.team = team;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamNotifications)) {
            return false;
        }
        TeamNotifications teamNotifications = (TeamNotifications) obj;
        if (!Intrinsics.areEqual(this.league, teamNotifications.league)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.team, teamNotifications.team)) {
            return false;
        }
        // Two items match only if their status flows are equal too, so the same league and team
        // with different flow objects compare unequal unless the flow type defines value equality.
        return Intrinsics.areEqual(this.status, teamNotifications.status);
    }

    @Override
    public final int hashCode() {
        // The hash is (league*31 + team)*31 + status; league, team and status hashes of 1, 2 and 3
        // give 33*31+3 = 1026.
        return this.status.hashCode() + ((this.team.hashCode() + (this.league.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "TeamNotifications(league=" + this.league + ", team=" + this.team + ", status=" + this.status + ")";
    }
}
