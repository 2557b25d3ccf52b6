/*
 * Wraps a list of PlayList objects with error_code, is_paid, status and message. The list starts
 * empty, so an absent data key yields an empty list.
 */
package com.peldaza.music.api.response

import com.peldaza.music.api.model.PlayList
import com.google.gson.annotations.SerializedName

class PlayListListResponse {
    @SerializedName("error_code")
    var error_code = 0

    @SerializedName("is_paid")
    var is_paid = 0

    /**
     * The status value is read into result.
     */
    @SerializedName("status")
    var result = 0

    @SerializedName("message")
    var message = ""

    @SerializedName("data")
    var data: List<PlayList> = ArrayList()
}
