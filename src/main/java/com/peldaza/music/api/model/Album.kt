/*
 * Defines the album row that Gson fills from JSON and Room stores in the album table.
 */
package com.peldaza.music.api.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Ids are not generated, so every album needs its source id; two albums inserted with the default
 * id 0 would replace one another.
 */
@Entity(tableName = "album")
        data class Album(
                @SerializedName("album_id")
                @PrimaryKey(autoGenerate = false)
                @ColumnInfo(name = "album_id")
                var id: Int = 0,
                @SerializedName("album_name")
                @ColumnInfo(name = "album_name")
                var name: String = "",
                @SerializedName("language_code")
                var language_code: String = "",
                @SerializedName("album_img")
                @ColumnInfo(name = "album_img")
                var image: String = ""
        )
