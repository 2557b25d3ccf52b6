/*
 * Playlist update request pairing album_id with album_name; token from SharePreference.
 */
package com.peldaza.music.api.request

import com.peldaza.music.api.SharePreference

class PlayListUpdateRequest(

    var album_id: Int = 0,

    var album_name: String = "",

    var token: String = SharePreference.token,
)
