/*
 * Song model read from the API's JSON through Gson and stored by Room in song_detail, with
 * ColumnInfo giving several properties song_* column names.
 */
package com.peldaza.music.api.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Rows are keyed by the song_id taken from the JSON and never generated; properties without
 * ColumnInfo, such as album_id, is_like and time_stamp, keep their own names as columns.
 */
@Entity(tableName = "song_detail")
data class Song(
    @SerializedName("song_id")
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "song_id")
    var id: Int = 0,
    @SerializedName("album_id")
    var album_id: Int = 0,
    @SerializedName("song_link")
    @ColumnInfo(name = "song_link")
    var url: String = "",
    @SerializedName("song_name")
    @ColumnInfo(name = "song_name")
    var name: String = "",
    @SerializedName("song_description")
    @ColumnInfo(name = "song_description")
    var descript: String = "",
    @SerializedName("song_play_month")
    var song_play_month: Int = 0,
    @SerializedName("song_img")
    @ColumnInfo(name = "song_img")
    var image: String = "",
    @SerializedName("song_time")
    var song_time: String = "",
    @SerializedName("song_like")
    var song_like: Int = 0,
    @SerializedName("is_like")
    var is_like: Int = 0,
    @SerializedName("time_stamp")
    var time_stamp: Long = 0
)
