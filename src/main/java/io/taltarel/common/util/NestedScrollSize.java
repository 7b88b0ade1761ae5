package io.taltarel.common.util;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.TuplesKt;

import okio.Okio;
import okio.Utf8;

public final class NestedScrollSize implements NestedScrollConnection {
    public final float maxHeight;
    public final float minHeight;
    public final State enabled;
    public final MutableFloatState height;
    public final MutableFloatState percentage;

    /**
     * Height starts at maxHeight, so percentage starts at 1; keep the two initial values in step.
     */
    public NestedScrollSize(MutableState mutableState) {
        ParcelableSnapshotMutableFloatState mutableFloatStateOf = Utf8.mutableFloatStateOf(125.0f);
        ParcelableSnapshotMutableFloatState mutableFloatStateOf2 = Utf8.mutableFloatStateOf(1.0f);
        TuplesKt.checkNotNullParameter("enabled", mutableState);
        this.minHeight = 50.0f;
        this.maxHeight = 125.0f;
        this.enabled = mutableState;
        this.height = mutableFloatStateOf;
        this.percentage = mutableFloatStateOf2;
    }

    @Override // androidx.compose.ui.input.nestedscroll.NestedScrollConnection
    public final long onPreScroll_OzD1aCk(int source, long available) {
        // Only half of the vertical scroll is applied. For example, height 125 and dy -40 give
        // delta -20 and a new height of 105.
        float delta = Offset.getY_impl(available) * 0.5F;
        // While disabled, the header may only shrink, never grow
        float applied = !((Boolean) this.enabled.getValue()).booleanValue() ? Okio.coerceAtMost(delta, 0.0F) : delta;
        float floatValue = ((SnapshotMutableFloatStateImpl) this.height).getFloatValue() + applied;
        float f = this.minHeight;
        float f2 = this.maxHeight;
        ((SnapshotMutableFloatStateImpl) this.height).setFloatValue(Okio.coerceIn(floatValue, f, f2));
        ((SnapshotMutableFloatStateImpl) this.percentage).setFloatValue((((SnapshotMutableFloatStateImpl) this.height).getFloatValue() - f) / (f2 - f));
        // Reports nothing consumed, so the child still receives the full scroll.
        return 0L;
    }
}
