package com.peldaza.music.music

import com.peldaza.music.api.model.Song

class Events {
    class SongPlayed(val song: Song)

    class SongChanged(val song: Song)

    class SongStateChanged(val songState: Int)

    class ServiceChanged(val isRunning: Boolean)

    class ProgressUpdated(val progress: Int)

    class DurationUpdated(val duration: Int)

    class ChangeScreen(val screen: Int)
}
