/*
 * Holds two LiveData values that screens can observe, each filled by an HTTP request sent through
 * HttpRequestManager. isAppEnable posts the response code from the regions-limit endpoint, and
 * addWhitelist posts whether the whitelist request succeeded. Observers see the starting value (-1
 * or false) until the matching callback runs.
 */
package com.bribeza.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bribeza.base.viewmodel.shrill.RegionsLimitBean
import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.bribeza.networklibrary.http.librequest.HttpRequestManager
import com.bribeza.networklibrary.http.librequest.callback.ResponseCallback
import com.bribeza.networklibrary.http.librequest.callback.ResponseResult
import com.taptap.proxy.common.flavomycin.ApiUrls

class RegionsLimitViewModel: ViewModel() {

    /**
     * -1 means no regions-limit response has arrived yet.
     */
    val regionsLimitLivedata = MutableLiveData<Int>().apply { value = -1 }
    val whiteListLivedata = MutableLiveData<Boolean>().apply { value = false }

    fun isAppEnable() {
        HttpRequestManager.getInstance()
            .sendRequest(ApiUrls.regionsLimitUrl, BaseRequest(), RegionsLimitBean::class.java,
                object : ResponseCallback<RegionsLimitBean> {

                    override fun onResponse(task:  ResponseResult<RegionsLimitBean>) {
                        // Only the result code is kept; the parsed RegionsLimitBean fields are not
                        // read.
                        this@RegionsLimitViewModel.regionsLimitLivedata.value = task.code
                    }

                })
    }

    fun addWhitelist() {
        HttpRequestManager.getInstance()
            .sendRequest(ApiUrls.whitelistUrl, BaseRequest(), Boolean::class.java,
                object : ResponseCallback<Boolean> {
                    override fun onResponse(task:  ResponseResult<Boolean>) {
                        whiteListLivedata.value = task.isSuccess
                    }
                })
    }

}
