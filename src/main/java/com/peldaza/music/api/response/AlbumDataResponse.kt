/*
 * Holds three lists under the JSON keys album, new and top. Each starts as an empty list, so when
 * Gson builds the object through this no-argument constructor, a missing key leaves an empty list
 * rather than null.
 */
package com.peldaza.music.api.response

import com.peldaza.music.api.model.Album
import com.peldaza.music.api.model.Song
import com.google.gson.annotations.SerializedName

class AlbumDataResponse {
    @SerializedName("album")
    var album: List<Album> = ArrayList()

    @SerializedName("new")
    var new: List<Song> = ArrayList()

    @SerializedName("top")
    var top: List<Song> = ArrayList()
}
