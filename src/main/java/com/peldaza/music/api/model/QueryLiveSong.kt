/*
 * Song query parameters, where key defaults to empty.
 */
package com.peldaza.music.api.model

import com.peldaza.music.api.SharePreference

/**
 * Each omitted argument reads the current SharePreference value at every construction.
 */
data class QueryLiveSong(var play_from:Int=SharePreference.play_from,
                         var key: String = "",
                         var album_id:Int=SharePreference.play_album_id,
                         var my_album_id:Int=SharePreference.my_album_id,
)
