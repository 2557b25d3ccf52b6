package com.peldaza.music.api.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "album")
        data class Album(
                @SerializedName("album_id")
                @PrimaryKey(autoGenerate = false)
                var id: Int = 0,
                @SerializedName("album_name")
                var name: String = "",
                @SerializedName("language_code")
                var language_code: String = "",
                @SerializedName("album_img")
                var image: String = ""
        )
