/*
 * Language change request; token is read from SharePreference when built.
 */
package com.peldaza.music.api.request

import com.peldaza.music.api.SharePreference

class ChangeLanguageRequest(

    var language: String = "",

    var token: String = SharePreference.token,
)
