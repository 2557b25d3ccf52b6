/*
 * Room and Gson model for one album_song row, pairing a song id with an album id.
 */
package com.peldaza.music.api.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A my_id of 0 lets Room generate album_song_id on insert.
 */
@Entity(tableName = "album_song")
data class PlayListSong(
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "album_song_id")
    var my_id:Int=0,
    @SerializedName("song_id")
    var song_id: Int = 0,
    @SerializedName("album_id")
    @ColumnInfo(name = "album_id")
    var my_album_id:Int=0,
)
