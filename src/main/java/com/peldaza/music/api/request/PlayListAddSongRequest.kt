/*
 * Playlist add-song request; album_id and song_id are 0 unless set.
 */
package com.peldaza.music.api.request

import com.peldaza.music.api.SharePreference

class PlayListAddSongRequest(

    var album_id: Int = 0,

    var song_id: Int = 0,

    var token: String = SharePreference.token,
)
