package com.github.shadowsocks.bg

/**
 * The VPN service's states.
 */
object BaseService {
    enum class State {
        Idle,
        Connecting,
        Connected,
        Stopping,
        Stopped,
    }
}
