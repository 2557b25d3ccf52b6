/*
 * Has the same single-token shape; each new instance reads SharePreference.token when it is
 * constructed.
 */
package com.peldaza.music.api.request

import com.peldaza.music.api.SharePreference

class TokenRequest (
    var token: String = SharePreference.token
)
