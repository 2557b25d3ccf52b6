/*
 * Wraps a single song with error_code, is_paid, status (stored as result) and message. Its data
 * defaults to Song() when the key is absent.
 */
package com.peldaza.music.api.response

import com.peldaza.music.api.model.Song
import com.google.gson.annotations.SerializedName

class SongResponse {
    @SerializedName("error_code")
    var error_code = 0

    @SerializedName("is_paid")
    var is_paid = 0

    @SerializedName("status")
    var result = 0

    @SerializedName("message")
    var message = ""

    @SerializedName("data")
    var data = Song()
}
