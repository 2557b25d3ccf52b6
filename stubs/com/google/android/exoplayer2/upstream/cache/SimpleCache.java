// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * A cache tied to one folder, which it creates. Only one SimpleCache may use a folder at a time (a
 * second one throws IllegalStateException until the first is released), so an app keeps one instance.
 */
public final class SimpleCache implements Cache {

    private static final Set<String> foldersInUse = new HashSet<>();

    private final File cacheDir;
    private final String key;
    private final CacheEvictor evictor;
    private boolean released;

    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        String k;
        try {
            k = cacheDir.getCanonicalPath();
        } catch (IOException e) {
            k = cacheDir.getAbsolutePath();
        }
        synchronized (foldersInUse) {
            if (!foldersInUse.add(k)) {
                throw new IllegalStateException("Another SimpleCache instance uses the folder: " + cacheDir);
            }
        }
        cacheDir.mkdirs();
        this.cacheDir = cacheDir;
        this.key = k;
        this.evictor = evictor;
    }

    /** True while a SimpleCache uses the folder. */
    public static boolean isCacheFolderLocked(File cacheDir) {
        String k;
        try {
            k = cacheDir.getCanonicalPath();
        } catch (IOException e) {
            k = cacheDir.getAbsolutePath();
        }
        synchronized (foldersInUse) {
            return foldersInUse.contains(k);
        }
    }

    @Override
    public File getCacheDir() {
        return cacheDir;
    }

    public CacheEvictor getEvictor() {
        return evictor;
    }

    @Override
    public synchronized long getCacheSpace() {
        return sizeOf(cacheDir);
    }

    private static long sizeOf(File f) {
        if (f.isFile()) {
            return f.length();
        }
        long total = 0;
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                total += sizeOf(c);
            }
        }
        return total;
    }

    @Override
    public synchronized void release() {
        if (released) {
            return;
        }
        released = true;
        synchronized (foldersInUse) {
            foldersInUse.remove(key);
        }
    }
}
