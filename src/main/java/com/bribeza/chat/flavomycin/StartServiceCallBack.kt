package com.bribeza.chat.flavomycin

/** Asks the host to start the VPN, which chatting needs. */
interface StartServiceCallBack {
    fun startService()
}
