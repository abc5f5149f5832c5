/*
 * Keeps the signed-in user for the app and tells registered listeners when it changes. The
 * companion holds one settable manager and one cached user shared by every instance; `init` fills
 * that cache from preferences under "sp_key_auth_user". `visitorLogin` asks the server for a
 * visitor account only when no user with a non-blank uid exists. A successful answer becomes a
 * `User` that `updateUser` stores, caches and announces on the main thread.
 */
package com.bribeza.base.auth

import com.bribeza.base.auth.bean.User
import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.bribeza.networklibrary.http.librequest.HttpRequestManager
import com.bribeza.networklibrary.http.librequest.callback.ResponseCallback
import com.bribeza.networklibrary.http.librequest.callback.ResponseResult
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import storage.prefs.core.util.PreferenceUtil

open class BaseAuthManager {

    companion object {

        /**
         * Reading this through `getManager` before `setManager` has run throws, because a
         * `lateinit` property has no value until it is assigned.
         */
        private lateinit var authManager: BaseAuthManager
        fun setManager(auth: BaseAuthManager) {
            authManager = auth
        }

        fun getManager(): BaseAuthManager {
            return authManager
        }

        private var currentUser: User? = null

        /**
         * The cached user wins only when its uid is non-blank; otherwise every call reads
         * preferences again, so it may still return null.
         */
        fun getUser(): User? {
            if (currentUser != null && !currentUser?.uid!!.isBlank()) {
                return currentUser
            }
            return PreferenceUtil.getObject("sp_key_auth_user", null, User::class.java)
        }
    }

    private val authStateListeners: MutableList<LoginListener> = CopyOnWriteArrayList()

    private val pendingList: List<Int> = CopyOnWriteArrayList()

    /** A visitor login is on its way: another call waits for its answer, so one start makes one account. */
    @Volatile
    private var loginPending = false

    init {
        try {
            // Writes the shared companion field, so each new instance reloads the stored user over
            // the current cache.
            currentUser = PreferenceUtil.getObject("sp_key_auth_user", null, User::class.java)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    open fun visitorLogin() {

        if ((getUser() == null || getUser()!!.uid.isBlank()) && !loginPending) {
            loginPending = true
            HttpRequestManager.getInstance()
                .sendRequest(com.bribeza.networklibrary.http.librequest.regatta.NetworkUrls.VISITOR_LOGIN, BaseRequest(), AuthResponse::class.java,
                    object : ResponseCallback<AuthResponse> {
                        override fun onResponse(task: ResponseResult<AuthResponse>) {
                            // Cleared before the success check, so a failed request lets the next
                            // call try again.
                            loginPending = false
                            if (task.isSuccess) {
                                val rsp = task.data
                                val user = User()
                                user.loginWith = "visitor"
                                user.profile = rsp.profile
                                user.uid = rsp.uid
                                user.token = rsp.token
                                updateUser(user)
                            }
                        }
                    }
                )
        }
    }

    protected fun notifyAuthStateChanged() {
        // Listeners always run on the main thread, whichever thread called `updateUser`.
        GlobalScope.launch(Dispatchers.Main) {
            authStateListeners.forEach { it.onLogin() }
        }
    }

    fun addAuthStateListener(authStateListener: LoginListener) {
        authStateListeners.add(authStateListener)
        // A user who is already signed in gets `onLogin` at once on the caller's thread, and may
        // get it again on a later change.
        if (getUser() != null && !getUser()!!.uid.isBlank()) {
            authStateListener.onLogin()
        }
    }

    /**
     * Null removes the stored user and clears the cache, but listeners still get `onLogin`, so
     * they should read `getUser` again rather than assume someone signed in.
     */
    open fun updateUser(user: User?) {
        if (user == null) {
            PreferenceUtil.remove("sp_key_auth_user")
        } else {
            PreferenceUtil.put("sp_key_auth_user", user)
        }
        currentUser = user
        notifyAuthStateChanged()
    }

    open fun unsupported(
        type: Int
    ) {
        throw NullPointerException()
    }
}
