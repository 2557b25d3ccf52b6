/*
 * Room entity for the my_album table, also read by Gson, holding only an id and a name.
 */
package com.peldaza.music.api.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The id is never generated, so callers must supply album_id.
 */
@Entity(tableName = "my_album")
        data class PlayList(
                @SerializedName("album_id")
                @PrimaryKey(autoGenerate = false)
                @ColumnInfo(name = "album_id")
                var id: Int=0,
                @SerializedName("album_name")
                @ColumnInfo(name = "album_name")
                var name: String=""
        )
