/*
 * Login request: email and google_token start empty; language code and Firebase token come from
 * SharePreference, app_id from APP_ID.
 */
package com.peldaza.music.api.request

import com.peldaza.music.api.APP_ID
import com.peldaza.music.api.SharePreference

class LoginRequest(

    var email: String = "",

    var google_token: String = "",

    var language_code: String = SharePreference.language_code,

    var firebase_token: String = SharePreference.firebase_token,

    var app_id: Int = APP_ID,
)
