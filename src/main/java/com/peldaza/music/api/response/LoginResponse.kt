/*
 * Carries the login reply's status fields plus a token string and a User. The JSON keys status and
 * user are read into the fields named result and data.
 */
package com.peldaza.music.api.response

import com.peldaza.music.api.model.User
import com.google.gson.annotations.SerializedName

class LoginResponse {
    @SerializedName("error_code")
    var error_code = 0

    @SerializedName("status")
    var result = 0

    @SerializedName("message")
    var message = ""

    @SerializedName("token")
    var token = ""

    @SerializedName("user")
    var data: User = User()
}
