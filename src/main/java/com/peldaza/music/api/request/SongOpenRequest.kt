/*
 * Holds the session token and APP_ID, each filled from its default whenever the caller omits it.
 */
package com.peldaza.music.api.request

import com.peldaza.music.api.APP_ID
import com.peldaza.music.api.SharePreference

class SongOpenRequest (
    var token: String = SharePreference.token,
    var app_id: Int = APP_ID
)
