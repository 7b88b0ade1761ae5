/*
 * Screen state for one league. It reads the league's name and logo once, when the view model is
 * built, through the argument accessors on MainActivityKt, so later changes to the handle do not
 * reach these final fields.
 */
package io.taltarel.app.presentation;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import io.taltarel.app.MainActivityKt;

import kotlin.jvm.internal.Intrinsics;

public final class LeagueViewModel extends ViewModel {
    public final String logo;
    public final String name;

    public LeagueViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "stateHandle");
        this.name = (String) MainActivityKt.leagueNameArg.get(savedStateHandle);
        this.logo = (String) MainActivityKt.leagueLogoArg.get(savedStateHandle);
    }
}
