package com.bribeza.base.auth

/**
 * The login answer's data.
 */
class AuthResponse {
    var uid: String = ""
    var token: String? = null
    var profile: String? = null
}
