package com.peldaza.music.api.response

import com.peldaza.music.api.model.Language
import com.google.gson.annotations.SerializedName

class LanguageResponse {
    @SerializedName("status")
    var result = 0

    @SerializedName("message")
    var message = ""

    @SerializedName("data")
    var data = Language()
}
