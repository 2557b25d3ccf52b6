// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2.source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A list of media sources played one after the other; players using it see its changes. */
public class ConcatenatingMediaSource implements MediaSource {

    private final List<MediaSource> sources = new ArrayList<>();
    private final CopyOnWriteArrayList<MediaSourceCaller> callers = new CopyOnWriteArrayList<>();

    public ConcatenatingMediaSource(MediaSource... sources) {
        this.sources.addAll(Arrays.asList(sources));
    }

    public void addMediaSource(MediaSource mediaSource) {
        synchronized (this) {
            sources.add(mediaSource);
        }
        changed();
    }

    public void addMediaSource(int index, MediaSource mediaSource) {
        synchronized (this) {
            sources.add(index, mediaSource);
        }
        changed();
    }

    public void removeMediaSource(int index) {
        synchronized (this) {
            sources.remove(index);
        }
        changed();
    }

    public void moveMediaSource(int currentIndex, int newIndex) {
        synchronized (this) {
            if (currentIndex == newIndex) {
                return;
            }
            sources.add(newIndex, sources.remove(currentIndex));
        }
        changed();
    }

    public synchronized int getSize() {
        return sources.size();
    }

    public synchronized MediaSource getMediaSource(int index) {
        return sources.get(index);
    }

    @Override
    public void prepareSource(MediaSourceCaller caller) {
        callers.addIfAbsent(caller);
    }

    @Override
    public void releaseSource(MediaSourceCaller caller) {
        callers.remove(caller);
    }

    private void changed() {
        for (MediaSourceCaller caller : callers) {
            caller.onSourceInfoRefreshed(this);
        }
    }
}
