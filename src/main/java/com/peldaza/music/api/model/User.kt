/*
 * User model filled by Gson and stored by Room in the user table.
 */
package com.peldaza.music.api.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The JSON user_id is the primary key and is not generated.
 */
@Entity(tableName = "user")
class User(
    @SerializedName("user_id")
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "user_id")
    var id: Int = 0,
    @SerializedName("is_paid")
    var is_paid: Int = 0,
    @SerializedName("user_email")
    @ColumnInfo(name = "user_email")
    var email: String = ""
)
