/*
 * Playlist detail request; album_id is 0 unless given, token from SharePreference.
 */
package com.peldaza.music.api.request

import com.peldaza.music.api.SharePreference

class PlayListDetailRequest(

    var album_id: Int = 0,

    var token: String = SharePreference.token,
)
