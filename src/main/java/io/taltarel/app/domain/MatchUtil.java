/*
 * Holds shared helpers for match lists. A static initializer builds testDateMatches, a one-section
 * sample. appendMatches walks fetched matches in order and starts a new DateMatches section
 * whenever the live flag or the day offset from today changes. It returns those sections placed
 * after the sections already held. mapStatusToText turns status labels into localized strings
 * through the given Context.
 */
package io.taltarel.app.domain;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.taltarel.app.data.models.DateMatches;
import io.taltarel.app.data.models.GenericStatIn;
import io.taltarel.app.data.models.LeagueIn;
import io.taltarel.app.data.models.LineupPlayerIn;
import io.taltarel.app.data.models.LineupTeamIn;
import io.taltarel.app.data.models.LineupsIn;
import io.taltarel.app.data.models.MatchEventIn;
import io.taltarel.app.data.models.MatchEventsIn;
import io.taltarel.app.data.models.MatchIn;
import io.taltarel.app.data.models.MatchInfoIn;
import io.taltarel.app.data.models.StatisticsIn;
import io.taltarel.app.data.models.StatsGroup;
import io.taltarel.common.util.UiString;
import io.taltarel.mlb.R;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MatchUtil {

    /**
     * Set once in the static block: a single live section for today, labelled with the raw text
     * "Now", holding one match between Team A and Team B.
     */
    public static final DateMatches testDateMatches;

    static {
        // now() is in seconds, since appendMatches passes it to localDateFromSeconds, so the
        // offsets below are seconds: 600 is ten minutes and 24 * 60 * 60 = 86400 is one day.
        long now = io.taltarel.common.util.UtilKt.now();
        MatchIn matchStarted = new MatchIn(
            0, "", "", "Not started", "notstarted", now, 0,
            "Team A", "", 0, 0,
            "Team B", "", 0, 0, 0, 0, 0
        );
        MatchIn matchRecent = new MatchIn(
            1, "", "", "Not started", "notstarted", io.taltarel.common.util.UtilKt.now() - 600, 0,
            "Team C", "", 0, 0,
            "Team D", "", 0, 0, 0, 0, 0
        );
        MatchIn matchUpcoming = new MatchIn(
            2, "", "", "Not started", "notstarted", io.taltarel.common.util.UtilKt.now() + 600, 0,
            "Team A", "", 0, 0,
            "Team D", "", 0, 0, 0, 0, 0
        );
        MatchIn matchTomorrow = new MatchIn(
            3, "", "", "Not started", "notstarted", io.taltarel.common.util.UtilKt.now() + 24 * 60 * 60, 0,
            "Team B", "", 0, 0,
            "Team C", "", 0, 0, 0, 0, 0
        );
        List<MatchIn> matches = Arrays.asList(
            matchStarted, matchRecent, matchUpcoming, matchTomorrow
        );
        // The section's match list is a growable ArrayList, unlike the fixed-size Arrays.asList
        // views above, matching the kind of list appendMatches builds for its sections.
        testDateMatches = new DateMatches(
            true, 0, new UiString.Raw("Now"), new ArrayList<>(Arrays.asList(
            new MatchIn(
                0, "", "", "", "",
                0, 0, "Team A", "", 0, 0,
                "Team B", "", 0, 0, 0, 0,
                0
            )
        )));
        List<String> broadcasters = Arrays.asList("TV", "Netflix");
        List<GenericStatIn> stats = Arrays.asList(
            new GenericStatIn("Stat 1", "H", "A"),
            new GenericStatIn("Stat 2", "5", "2"),
            new GenericStatIn("Stat 3", "0.5", "0.1")
        );
        List<GenericStatIn> groupStats = Arrays.asList(
            new GenericStatIn("Stat 1", "H", "A"),
            new GenericStatIn("Stat 2", "5", "2"),
            new GenericStatIn("Stat 3", "0.5", "0.1")
        );
        List<StatsGroup> statsGroups = Arrays.asList(
            new StatsGroup("Group", groupStats)
        );
        StatisticsIn statistics = new StatisticsIn(
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            stats, statsGroups
        );
        Integer quarter = 1;
        new MatchInfoIn(
            0, "1st quarter", "inprogress", "Team A", 0,
            "", 0, "", "Team B", 0, "",
            0, "", 938475983, 0, 0,
            quarter, "Stadium", "City", broadcasters,
            statistics, "Cup", 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0,
            null, null
        );
        List<MatchEventIn> mEvents = Arrays.asList(
            new MatchEventIn("", 15, 0, "goal", "threePoints", true, "Player 1", "Player 2", 15, 5),
            new MatchEventIn("", 10, 0, "period", "", true, "Player 1", "Player 2", 15, 5),
            new MatchEventIn("", 15, 0, "goal", "twoPoints", false, "Player 1", "Player 2", 15, 5)
        );
        MatchEventsIn matchEvents = new MatchEventsIn(mEvents);
        List<LineupPlayerIn> f1p = Arrays.asList(
            new LineupPlayerIn(0, "", "Player A", "", "")
        );
        List<LineupPlayerIn> f1pr = Arrays.asList(
            new LineupPlayerIn(0, "", "Player C", "", "")
        );
        LineupTeamIn f1 = new LineupTeamIn("", "", "", "", "", "", "", f1p, f1pr);
        List<LineupPlayerIn> s1p = Arrays.asList(
            new LineupPlayerIn(0, "", "Player B", "", "")
        );
        List<LineupPlayerIn> s1pr = Arrays.asList(
            new LineupPlayerIn(0, "", "Player D", "", "")
        );
        LineupTeamIn s1 = new LineupTeamIn("", "", "", "", "", "", "", s1p, s1pr);
        LineupsIn lineups = new LineupsIn(f1, s1);
        new LeagueIn("", "NBA", "");
    }

    /**
     * A fetched match that continues the last existing section is added to that section's list in
     * place, so the caller's data changes and that list must accept add. An empty fetched list
     * returns the existing sections in a new list.
     */
    public static final List<DateMatches> appendMatches(
        @NonNull List<DateMatches> matches,
        List<MatchIn> fetched
    ) {
        // Grouping is seeded with the last existing section, so the first fetched match joins it
        // when its live flag and day offset agree.
        DateMatches lastDate = matches.isEmpty() ? null :
            matches.get(matches.size() - 1);
        List<DateMatches> fetch = new ArrayList<>();
        for (MatchIn item : fetched) {
            boolean isInProgress = "inprogress".equals(item.getStatusShort());
            long timestamp = item.getTimeStamp();
            // today is recomputed for every match, so a run that crosses midnight can give
            // different offsets for matches on the same date.
            LocalDate today = io.taltarel.common.util.UtilKt.localDateFromSeconds(io.taltarel.common.util.UtilKt.now());
            LocalDate date = io.taltarel.common.util.UtilKt.localDateFromSeconds(timestamp);
            // Offset counts calendar days from today: a match yesterday gives -1, today 0 and
            // tomorrow 1; the long result is cast to int.
            int diff = (int) ChronoUnit.DAYS.between(today, date);
            DateMatches last = lastDate;
            // Only the most recent section is compared, so grouping follows runs. Fetched [live
            // today, today, today, tomorrow] with no existing sections gives (true,0,1 match),
            // (false,0,2 matches), (false,1,1 match). Another today match after the tomorrow one
            // would open a fourth section rather than rejoin the second.
            if (
                last == null ||
                    last.getLive() != isInProgress ||
                    last.getDaysDelta() != diff
            ) {
                // Non-live sections are labelled with the match date; live sections replace that
                // with the localized now string.
                UiString dateText = io.taltarel.common.util.UtilKt.timestampDate(item.getTimeStamp());
                if (isInProgress) {
                   dateText =  new UiString.Res(R.string.now);
                }
                fetch.add(new DateMatches(
                    isInProgress,
                    diff,
                    dateText,
                    new ArrayList<>(Arrays.asList(
                        item
                    ))
                ));
                // Later matches now compare against this new section.
                lastDate = fetch.get(fetch.size() - 1);
            } else {
                List<MatchIn> list = last.getMatches();
                // A section with no list drops the match.
                if (list != null) {
                    list.add(item);
                }
            }
        }
        // The existing sections come first in their original order, then the fetched ones, so a
        // later page continues the list that its first match may have joined; the result is a new
        // list.
        return CollectionsKt.plus(matches, (Iterable<? extends DateMatches>) fetch);
    }

    /**
     * Matching is exact and case-sensitive. "AET" and "Ended" share the ended text, and any other
     * label returns null. A null status throws NullPointerException, because a switch on a String
     * dereferences it.
     */
    @Nullable
    public static final String mapStatusToText(Context context, String status) {
        switch (status) {
            case "Not started":
                return context.getString(R.string.not_started);
            case "Pause":
                return context.getString(R.string.pause);
            case "Postponed":
                return context.getString(R.string.match_postponed);
            case "Canceled":
                return context.getString(R.string.match_canceled);
            case "Awaiting extra time":
                return context.getString(R.string.awaiting_extra_time);
            case "AET":
            case "Ended":
                return context.getString(R.string.ended);
            case "2nd Inning":
                return context.getString(R.string.second_inning);
            case "3rd Inning":
                return context.getString(R.string.third_inning);
            case "4th Inning":
                return context.getString(R.string.fourth_inning);
            case "5th Inning":
                return context.getString(R.string.fifth_inning);
            case "6th Inning":
                return context.getString(R.string.sixth_inning);
            case "7th Inning":
                return context.getString(R.string.seventh_inning);
            case "8th Inning":
                return context.getString(R.string.eight_inning);
            case "9th Inning":
                return context.getString(R.string.ninth_inning);
            case "1st Inning":
                return context.getString(R.string.first_inning);
            case "Overtime":
                return context.getString(R.string.overtime);
            case "1st quarter":
                return context.getString(R.string.first_quarter);
            case "2nd quarter":
                return context.getString(R.string.second_quarter);
            case "3rd quarter":
                return context.getString(R.string.third_quarter);
            case "4th quarter":
                return context.getString(R.string.fourth_quarter);
        }
        return null;
    }

}
