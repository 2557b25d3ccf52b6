/*
 * Holds only error_code, status (read into result) and message, with no data payload.
 */
package com.peldaza.music.api.response

import com.google.gson.annotations.SerializedName

class EmptyResponse {
    @SerializedName("error_code")
    var error_code = 0

    @SerializedName("status")
    var result = 0

    @SerializedName("message")
    var message = ""
}
