/*
 * Holds a song id, an integer like flag that defaults to 0, and the session token taken from
 * SharePreference when the instance is built.
 */
package com.peldaza.music.api.request

import com.peldaza.music.api.SharePreference

class SongLikeRequest (
    var song_id: Int = 0,
    var is_like: Int = 0,
    var token: String = SharePreference.token
)
