// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * A cache tied to one folder, which it creates. Only one SimpleCache may use a folder at a time (a
 * second one throws IllegalStateException), so an app keeps one instance.
 */
public final class SimpleCache implements Cache {

    private static final Set<String> foldersInUse = new HashSet<>();

    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        String key;
        try {
            key = cacheDir.getCanonicalPath();
        } catch (IOException e) {
            key = cacheDir.getAbsolutePath();
        }
        synchronized (foldersInUse) {
            if (!foldersInUse.add(key)) {
                throw new IllegalStateException("Another SimpleCache instance uses the folder: " + cacheDir);
            }
        }
        cacheDir.mkdirs();
    }
}
