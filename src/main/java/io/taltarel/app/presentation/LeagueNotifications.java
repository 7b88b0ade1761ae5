package io.taltarel.app.presentation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import io.taltarel.app.data.models.LeagueIn;
import io.taltarel.common.util.DataStoreExtensionsKt$getValue$$inlined$map$1;
import io.taltarel.common.util.ListLoader;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds one league with a flow of its notification status, a loader for its teams, its expanded
 * flag and the toggle callback.
 */
public final class LeagueNotifications {
    public final LeagueIn league;
    public final Flow status;
    public final ListLoader teamsLoader;
    public final MutableState expanded;
    public final Function1 onToggleExpanded;

    /**
     * No argument is null-checked here, but hashCode dereferences all five fields, so each must be
     * non-null.
     */
    public LeagueNotifications(LeagueIn leagueIn, DataStoreExtensionsKt$getValue$$inlined$map$1 mappedStatusFlow, ListLoader teamLoader, ParcelableSnapshotMutableState parcelableSnapshotMutableState, LeaguesViewModel$leaguesLoader$1$1$1 leagueExpandToggle) {
        this.league = leagueIn;
        this.status = mappedStatusFlow;
        this.teamsLoader = teamLoader;
        this.expanded = parcelableSnapshotMutableState;
        this.onToggleExpanded = leagueExpandToggle;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeagueNotifications)) {
            return false;
        }
        LeagueNotifications leagueNotifications = (LeagueNotifications) obj;
        if (!TuplesKt.areEqual(this.league, leagueNotifications.league)) {
            return false;
        }
        // Compares the flow objects themselves, not the values they emit.
        if (!TuplesKt.areEqual(this.status, leagueNotifications.status)) {
            return false;
        }
        if (!TuplesKt.areEqual(this.teamsLoader, leagueNotifications.teamsLoader)) {
            return false;
        }
        if (!TuplesKt.areEqual(this.expanded, leagueNotifications.expanded)) {
            return false;
        }
        return TuplesKt.areEqual(this.onToggleExpanded, leagueNotifications.onToggleExpanded);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fields are combined in declaration order: (((league*31 + status)*31 + teamsLoader)*31 +
        // expanded)*31 + onToggleExpanded.
        return this.onToggleExpanded.hashCode() + ((this.expanded.hashCode() + ((this.teamsLoader.hashCode() + ((this.status.hashCode() + (this.league.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LeagueNotifications(league=" + this.league + ", status=" + this.status + ", teamsLoader=" + this.teamsLoader + ", expanded=" + this.expanded + ", onToggleExpanded=" + this.onToggleExpanded + ")";
    }
}
