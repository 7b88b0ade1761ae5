/*
 * Turns an integer id into one of several WorkManager constraint checks. The constructor picks a
 * tracker from the shared MetadataRepo instance for that id, hasConstraint reports whether a
 * WorkSpec asks for the matching requirement, and isConstrained reports whether a tracked value
 * should hold the work back. Ids map as 0 battery not low, 1 charging, 2 and 3 network, and 4
 * storage not low. The id is fixed at construction and every method branches on it, so for ids 0
 * to 4 the tracker and both checks refer to the same constraint.
 */
package androidx.work.impl.constraints.controllers;

import android.content.Context;
import android.os.Build;

import androidx.emoji2.text.MetadataRepo;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class BatteryNotLowController extends ConstraintController {
    // Selects which constraint this merged controller checks.
    public final int $r8$classId;

    /**
     * The tracker is chosen by a static helper before super() runs, because the id field can only
     * be assigned after the superclass constructor returns.
     */
    public BatteryNotLowController(Context context, TaskExecutor taskExecutor, int i) {
        super(createTracker(context, taskExecutor, i));
        this.$r8$classId = i;
    }

    private static ConstraintTracker createTracker(Context context, TaskExecutor taskExecutor, int i) {
        if (i == 1) {
            return (BatteryChargingTracker) MetadataRepo.getInstance(context, taskExecutor).mMetadataList;
        }
        if (i == 2) {
            return (NetworkStateTracker) MetadataRepo.getInstance(context, taskExecutor).mRootNode;
        }
        if (i == 3) {
            return (NetworkStateTracker) MetadataRepo.getInstance(context, taskExecutor).mRootNode;
        }
        // Any id other than 1 to 4, including 0, falls through to the battery-not-low tracker.
        if (i != 4) {
            return (BatteryNotLowTracker) MetadataRepo.getInstance(context, taskExecutor).mEmojiCharArray;
        }
        return (StorageNotLowTracker) MetadataRepo.getInstance(context, taskExecutor).mTypeface;
    }

    @Override // androidx.work.impl.constraints.controllers.ConstraintController
    public final boolean hasConstraint(WorkSpec workSpec) {
        switch (this.$r8$classId) {
            case 0:
                return workSpec.constraints.mRequiresBatteryNotLow;
            case 1:
                return workSpec.constraints.mRequiresCharging;
            case 2:
                // Id 2 matches network type 2 only, while id 3 matches type 3 and, from SDK 30 on,
                // type 6 as well.
                return workSpec.constraints.mRequiredNetworkType == 2;
            case 3:
                int i = workSpec.constraints.mRequiredNetworkType;
                // Example: a WorkSpec with network type 6 gives false on SDK 29 but true on SDK
                // 30.
                if (Build.VERSION.SDK_INT < 30) {
                    return i == 3;
                }
                if (i != 3) {
                    return i == 6;
                }
                return true;
            default:
                return workSpec.constraints.mRequiresStorageNotLow;
        }
    }

    @Override // androidx.work.impl.constraints.controllers.ConstraintController
    public final boolean isConstrained(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return isConstrained((Boolean) obj);
            case 1:
                return isConstrained((Boolean) obj);
            case 2:
                NetworkState networkState = (NetworkState) obj;
                // The inner switch tests the same id as the outer one, so this path always takes
                // its case 2.
                switch (this.$r8$classId) {
                    case 2:
                        // The work is blocked unless the network is both connected and validated,
                        // so a connected but unvalidated network returns true.
                        return (networkState.mIsConnected && networkState.mIsValidated) ? false : true;
                    default:
                        return (networkState.mIsConnected && !networkState.mIsMetered) ? false : true;
                }
            case 3:
                NetworkState networkState2 = (NetworkState) obj;
                // Here the id is 3, so the inner default applies and the network must be connected
                // and unmetered.
                switch (this.$r8$classId) {
                    case 2:
                        return (networkState2.mIsConnected && networkState2.mIsValidated) ? false : true;
                    default:
                        return (networkState2.mIsConnected && !networkState2.mIsMetered) ? false : true;
                }
            default:
                return isConstrained((Boolean) obj);
        }
    }

    /**
     * Every branch negates the value, so a true reading (battery not low, charging, or storage not
     * low) means not constrained. A null Boolean throws on unboxing.
     */
    public final boolean isConstrained(Boolean bool) {
        switch (this.$r8$classId) {
            case 0:
                return !bool.booleanValue();
            case 1:
                return !bool.booleanValue();
            default:
                return !bool.booleanValue();
        }
    }
}
