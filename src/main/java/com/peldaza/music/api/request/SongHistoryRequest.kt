/*
 * Holds a song id and the session token, which defaults to SharePreference.token as read when each
 * instance is built.
 */
package com.peldaza.music.api.request

import com.peldaza.music.api.SharePreference

class SongHistoryRequest (
    var song_id: Int = 0,
    var token: String = SharePreference.token
)
