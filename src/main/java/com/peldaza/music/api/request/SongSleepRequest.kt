/*
 * Wraps only the session token, which defaults to SharePreference.token as read at construction.
 */
package com.peldaza.music.api.request

import com.peldaza.music.api.SharePreference

class SongSleepRequest (
    var token: String = SharePreference.token
)
