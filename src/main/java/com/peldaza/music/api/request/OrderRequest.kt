/*
 * Order request carrying a name, with token from SharePreference by default.
 */
package com.peldaza.music.api.request

import com.peldaza.music.api.SharePreference

class OrderRequest(

    var name: String = "",

    var token: String = SharePreference.token,
)
