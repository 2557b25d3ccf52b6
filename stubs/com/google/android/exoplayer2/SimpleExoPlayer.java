// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A player without decoding or sound. It keeps the list of windows it was prepared with (a
 * {@link ConcatenatingMediaSource} gives one window per child, and its later changes show here), the
 * current window and a position that runs on {@link SystemClock#uptimeMillis()} while it plays.
 *
 * <p>Every window lasts {@link #NOMINAL_WINDOW_DURATION_MS}. When the position reaches it, playback moves
 * to the next window as the repeat mode says (listeners get {@code onPositionDiscontinuity(
 * DISCONTINUITY_REASON_PERIOD_TRANSITION)}), or, with no next window, the state becomes
 * {@link #STATE_ENDED}. {@code prepare} and every seek go through {@link #STATE_BUFFERING} to
 * {@link #STATE_READY} on the next turn of the main looper. Listeners are always called on the main
 * looper, by messages posted there in the order the changes happened.
 */
public class SimpleExoPlayer implements Player {

    /** How long every window plays. */
    public static final long NOMINAL_WINDOW_DURATION_MS = 180_000L;

    private static final AtomicInteger nextAudioSessionId = new AtomicInteger(1);

    private interface ListenerCall {
        void callOn(EventListener listener);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Tags every message this player posts, so that release can drop them. */
    private final Object token = new Object();
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final int audioSessionId = nextAudioSessionId.getAndIncrement();
    private final MediaSource.MediaSourceCaller sourceCaller = source -> onSourceChanged();
    private final Runnable windowEnd = this::onWindowEnd;

    private MediaSource source;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private volatile boolean released;
    /** Bumped by every prepare and seek; a pending move to READY only applies if it is still current. */
    private int generation;

    /** The window being played; null before prepare or when the index points nowhere. */
    private MediaSource currentItem;
    /** Index of the current window, or the seek target while there is no list yet. */
    private int windowIndex;
    /** Position at {@link #anchorUptimeMs}. */
    private long positionMs;
    private long anchorUptimeMs = SystemClock.uptimeMillis();

    protected SimpleExoPlayer(Context context, TrackSelector trackSelector) {
    }

    // ---- listeners ----

    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    // ---- preparing ----

    public synchronized void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (released) {
            return;
        }
        fold();
        if (source != mediaSource) {
            if (source != null) {
                source.releaseSource(sourceCaller);
            }
            source = mediaSource;
            source.prepareSource(sourceCaller);
        }
        if (resetPosition) {
            currentItem = null;
            windowIndex = 0;
            positionMs = 0;
        }
        startBuffering();
    }

    /** The source given to the last {@code prepare}, or null. */
    public synchronized MediaSource getMediaSource() {
        return source;
    }

    // ---- play / pause ----

    public synchronized boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public synchronized void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) {
            return;
        }
        fold();
        this.playWhenReady = playWhenReady;
        reschedule();
        final int state = playbackState;
        dispatch(l -> l.onPlayerStateChanged(playWhenReady, state));
    }

    public synchronized int getRepeatMode() {
        return repeatMode;
    }

    public synchronized void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    // ---- seeking and windows ----

    public synchronized void seekTo(long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    public synchronized void seekTo(int windowIndex, long positionMs) {
        if (released) {
            return;
        }
        List<MediaSource> windows = windows();
        if (windowIndex < 0 || (!windows.isEmpty() && windowIndex >= windows.size())) {
            throw new IllegalSeekPositionException(windowIndex, positionMs);
        }
        fold();
        this.windowIndex = windowIndex;
        this.currentItem = windows.isEmpty() ? null : windows.get(windowIndex);
        this.positionMs = Math.max(0, Math.min(positionMs, NOMINAL_WINDOW_DURATION_MS));
        dispatch(l -> l.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK));
        if (source != null && playbackState != STATE_IDLE) {
            startBuffering();
        } else {
            reschedule();
        }
    }

    public synchronized int getCurrentWindowIndex() {
        return windowIndex;
    }

    public synchronized int getNextWindowIndex() {
        return neighbour(+1);
    }

    public synchronized int getPreviousWindowIndex() {
        return neighbour(-1);
    }

    public synchronized long getCurrentPosition() {
        return positionAt(SystemClock.uptimeMillis());
    }

    // ---- audio ----

    public synchronized float getVolume() {
        return volume;
    }

    public synchronized void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public int getAudioSessionId() {
        return audioSessionId;
    }

    public synchronized void release() {
        if (released) {
            return;
        }
        fold();
        released = true;
        handler.removeCallbacksAndMessages(token);
        if (source != null) {
            source.releaseSource(sourceCaller);
        }
        source = null;
        currentItem = null;
        playbackState = STATE_IDLE;
        listeners.clear();
    }

    // ---- inside ----

    /** The windows of the prepared source: one per leaf source, in order. */
    private List<MediaSource> windows() {
        List<MediaSource> out = new ArrayList<>();
        if (source != null) {
            addWindows(source, out);
        }
        return out;
    }

    private static void addWindows(MediaSource s, List<MediaSource> out) {
        if (s instanceof ConcatenatingMediaSource) {
            ConcatenatingMediaSource list = (ConcatenatingMediaSource) s;
            for (int i = 0; i < list.getSize(); i++) {
                addWindows(list.getMediaSource(i), out);
            }
        } else {
            out.add(s);
        }
    }

    private static int indexOf(List<MediaSource> windows, MediaSource item) {
        for (int i = 0; i < windows.size(); i++) {
            if (windows.get(i) == item) {
                return i;
            }
        }
        return C.INDEX_UNSET;
    }

    private int neighbour(int step) {
        int count = windows().size();
        if (count == 0) {
            return C.INDEX_UNSET;
        }
        if (repeatMode == REPEAT_MODE_ONE) {
            return windowIndex;
        }
        int i = windowIndex + step;
        if (i >= 0 && i < count) {
            return i;
        }
        if (repeatMode == REPEAT_MODE_ALL) {
            return (i + count) % count;
        }
        return C.INDEX_UNSET;
    }

    /** Points {@link #currentItem} at a window of the list as it is now; false if there is none. */
    private boolean resolveCurrent() {
        List<MediaSource> windows = windows();
        if (currentItem != null) {
            int i = indexOf(windows, currentItem);
            if (i != C.INDEX_UNSET) {
                windowIndex = i;
                return true;
            }
            // The window being played was removed: go on with the one that took its place.
            currentItem = null;
            positionMs = 0;
            if (windowIndex >= windows.size() && repeatMode == REPEAT_MODE_ALL) {
                windowIndex = 0;
            }
        }
        if (windowIndex >= 0 && windowIndex < windows.size()) {
            currentItem = windows.get(windowIndex);
            return true;
        }
        return false;
    }

    private boolean clockRunning() {
        return playWhenReady && playbackState == STATE_READY && currentItem != null;
    }

    private long positionAt(long uptimeMs) {
        if (!clockRunning()) {
            return positionMs;
        }
        return Math.min(NOMINAL_WINDOW_DURATION_MS, positionMs + Math.max(0, uptimeMs - anchorUptimeMs));
    }

    /** Takes the time played so far into {@link #positionMs} and restarts the clock from now. */
    private void fold() {
        long now = SystemClock.uptimeMillis();
        positionMs = positionAt(now);
        anchorUptimeMs = now;
    }

    /** Plans the end of the current window if the clock runs. */
    private void reschedule() {
        handler.removeCallbacks(windowEnd, token);
        if (clockRunning()) {
            handler.postAtTime(windowEnd, token, anchorUptimeMs + (NOMINAL_WINDOW_DURATION_MS - positionMs));
        }
    }

    private void setState(int state) {
        if (state == playbackState) {
            return;
        }
        fold();
        playbackState = state;
        reschedule();
        final boolean pwr = playWhenReady;
        dispatch(l -> l.onPlayerStateChanged(pwr, state));
    }

    /** BUFFERING now, then READY (or ENDED when there is nothing to play) on the next looper turn. */
    private void startBuffering() {
        final int gen = ++generation;
        setState(STATE_BUFFERING);
        handler.postAtTime(() -> finishBuffering(gen), token, SystemClock.uptimeMillis());
    }

    private synchronized void finishBuffering(int gen) {
        if (released || gen != generation || playbackState != STATE_BUFFERING) {
            return;
        }
        setState(resolveCurrent() ? STATE_READY : STATE_ENDED);
    }

    private synchronized void onWindowEnd() {
        if (released || !clockRunning()) {
            return;
        }
        long endAt = anchorUptimeMs + (NOMINAL_WINDOW_DURATION_MS - positionMs);
        if (SystemClock.uptimeMillis() < endAt) {
            reschedule();
            return;
        }
        int next = neighbour(+1);
        if (next == C.INDEX_UNSET) {
            positionMs = NOMINAL_WINDOW_DURATION_MS;
            anchorUptimeMs = endAt;
            setState(STATE_ENDED);
            return;
        }
        windowIndex = next;
        currentItem = windows().get(next);
        positionMs = 0;
        anchorUptimeMs = endAt;
        dispatch(l -> l.onPositionDiscontinuity(DISCONTINUITY_REASON_PERIOD_TRANSITION));
        reschedule();
    }

    /** The prepared list changed (a window added, moved or removed). */
    private synchronized void onSourceChanged() {
        if (released || source == null || playbackState == STATE_IDLE) {
            return;
        }
        fold();
        MediaSource before = currentItem;
        if (!resolveCurrent()) {
            // Nothing left at the current index.
            if (playbackState != STATE_BUFFERING) {
                setState(STATE_ENDED);
            }
        } else if (before == null) {
            // The list was empty (or too short) and now has the window: play it.
            if (playbackState == STATE_ENDED) {
                setState(STATE_READY);
            }
        } else if (currentItem != before) {
            // The window being played was removed; the next one took its place.
            dispatch(l -> l.onPositionDiscontinuity(DISCONTINUITY_REASON_PERIOD_TRANSITION));
            if (playbackState == STATE_ENDED) {
                setState(STATE_READY);
            }
        }
        reschedule();
    }

    private void dispatch(ListenerCall call) {
        handler.postAtTime(() -> {
            if (released) {
                return;
            }
            for (EventListener l : listeners) {
                call.callOn(l);
            }
        }, token, SystemClock.uptimeMillis());
    }
}
