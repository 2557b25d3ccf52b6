/*
 * Pairs the stored firebase_token with the session token, and reads both from SharePreference when
 * the instance is built.
 */
package com.peldaza.music.api.request

import com.peldaza.music.api.SharePreference

class UpdateFirebaseRequest (
    var firebase_token: String = SharePreference.firebase_token,
    var token: String = SharePreference.token
)
