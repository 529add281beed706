/*
 * The view-model base of the older screens (viewModel/fragment/purchases); no file held it. Written
 * from its callers: the screen base (base.BaseBindingFragment) calls onViewStart/viewResumed and shows
 * isLoadingLD and the messages; the view models post loading, errors and events through it.
 */
package com.talrono.vpns.viewModel.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.talrono.vpns.core.entity.response.ErrorResponse
import unnamed.SingleLiveEvent

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val isLoadingLD = MutableLiveData<Boolean>()
    val showToastMessageLD = SingleLiveEvent<String>()
    val closeLD = SingleLiveEvent<Any>()

    open fun onViewStart() {
    }

    open fun viewResumed() {
    }

    fun showLoading() = isLoadingLD.postValue(true)

    fun hideLoading() = isLoadingLD.postValue(false)

    fun showErrorView(code: Int, message: String) {
        hideLoading()
        showToastMessageLD.postValue(message)
    }

    fun postExecute(event: SingleLiveEvent<Any>) = event.postValue(Unit)

    fun serverErrorHandling(error: Pair<ErrorResponse?, Throwable?>) {
        hideLoading()
        (error.first?.message ?: error.second?.message)?.let { showToastMessageLD.postValue(it) }
    }

    fun close() = closeLD.postValue(Unit)
}
