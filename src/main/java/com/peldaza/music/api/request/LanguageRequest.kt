/*
 * Carries one language code, defaulting to SharePreference.language_code when constructed.
 */
package com.peldaza.music.api.request

import com.peldaza.music.api.SharePreference

class LanguageRequest(
    var language_code: String = SharePreference.language_code,
)
