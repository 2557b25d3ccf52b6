package com.peldaza.music.api.model

import com.google.gson.annotations.SerializedName

class User(
    @SerializedName("user_id")
    var id: Int = 0,
    @SerializedName("is_paid")
    var is_paid: Int = 0,
    @SerializedName("user_email")
    var email: String = ""
)
