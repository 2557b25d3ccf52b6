// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2;

/** Shared constants. */
public final class C {

    /** An index that is not set (no next or previous window). */
    public static final int INDEX_UNSET = -1;

    /** A time that is not set ("never" in a load error policy). */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
