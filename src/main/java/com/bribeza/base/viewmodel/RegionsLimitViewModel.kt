package com.bribeza.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bribeza.base.viewmodel.shrill.RegionsLimitBean
import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.bribeza.networklibrary.http.librequest.oreology.economization_2
import com.bribeza.networklibrary.http.librequest.oreology.shrill
import com.bribeza.networklibrary.http.librequest.oversteering_2
import com.bribeza.networklibrary.http.librequest.regatta.republicrat

class RegionsLimitViewModel: ViewModel() {

    /**
     * Starts at -1, so observers see -1 before any response has been stored.
     */
    val regionsLimitLivedata = MutableLiveData<Int>().apply { value = -1 }
    /**
     * Starts false and changes only when addWhitelist stores a result.
     */
    val whiteListLivedata = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Returns nothing; the result arrives later in regionsLimitLivedata.
     */
    fun isAppEnable() {
        oversteering_2.economization()
            .republicrat(republicrat.bandbox(), BaseRequest(), RegionsLimitBean::class.java,
                object : shrill<RegionsLimitBean> {

                    override fun shrill(task:  economization_2<RegionsLimitBean>) {
                        val regionsLimit = task.shrill()
                        // Assigns through value, which LiveData allows only on the main thread, so
                        // this callback must run there.
                        this@RegionsLimitViewModel.regionsLimitLivedata.value = regionsLimit
                    }

                })
    }

    fun addWhitelist() {
        oversteering_2.economization()
            .republicrat(republicrat.economization(), BaseRequest(), Boolean::class.java,
                object : shrill<Boolean> {
                    override fun shrill(task:  economization_2<Boolean>) {
                        whiteListLivedata.value = task.flavomycin()
                    }
                })
    }

}
