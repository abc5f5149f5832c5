package com.bribeza.base.auth.bean

/**
 * The signed-in account, stored as JSON.
 */
class User {
    var uid: String = ""
    var loginWith: String = ""
    var profile: String? = null
    var token: String? = null
}
