package com.peldaza.music.api.model

import com.google.gson.annotations.SerializedName

data class PlayListSong(
    @SerializedName("id")
    var my_id:Int=0,
    @SerializedName("song_id")
    var song_id: Int = 0,
    @SerializedName("album_id")
    var my_album_id:Int=0,
)
