package com.peldaza.music.api.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "album")
        data class PlayList(
                @SerializedName("album_id")
                @PrimaryKey(autoGenerate = false)
                var id: Int=0,
                @SerializedName("album_name")
                var name: String=""
        )
