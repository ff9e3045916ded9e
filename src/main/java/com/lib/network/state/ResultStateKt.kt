/*
 * Turns failures, WaResponse results or plain values into a ResultState and assigns it to a
 * MutableLiveData; because each function sets value, each call must run on the main thread.
 */
package com.lib.network.state

import androidx.lifecycle.MutableLiveData

import com.lib.network.exception.AppException
import com.lib.network.exception.ExceptionHandle
import com.lib.network.response.WaResponse

fun <T> MutableLiveData<ResultState<T>>.paresException(e:Throwable){
    this.value = ResultState.onAppError(ExceptionHandle.handleException(e))
}

fun <T> MutableLiveData<ResultState<T>>.paresResult(result: WaResponse<out T>){
   // Data takes precedence over list, and a successful response with neither still produces an
   // error built from status and view.
   this.value =  if (result.isSuccess){
       if (result.data != null){
          ResultState.onAppSuccess(result.data)
       }else if (result.list != null){
           ResultState.onAppSuccess(result.list)
       }else{
          ResultState.onAppError(AppException(result.status,result.view))
       }
    }else{
       ResultState.onAppError(AppException(result.status,result.view))
    }
}

fun <T> MutableLiveData<ResultState<T>>.paresResult(data: T){
    this.value =  ResultState.onAppSuccess(data)
}
