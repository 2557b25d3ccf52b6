/*
 * Payment request; purchase_token and order_id start empty, os_type defaults to "android", token
 * to SharePreference.
 */
package com.peldaza.music.api.request

import com.peldaza.music.api.SharePreference

class PayRequest(

    var purchase_token: String = "",

    var order_id: String = "",

    var os_type: String = "android",

    var token: String = SharePreference.token,
)
