package com.live.rain.rain_net

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.live.rain.rain_manager.Rain_Config
import com.live.rain.rain_manager.Rain_UserManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object Rain_RetrofitManager {
    private val clientRain: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                // The user's token rides on every request once signed in.
                val token = Rain_UserManager.tokenRain()
                val request = chain.request()
                chain.proceed(if (token.isNullOrEmpty()) request else request.newBuilder().header("token", token).build())
            }
            .build()
    }

    private val retrofitRain: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(Rain_Config.apiUrlRain)
            .client(clientRain)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> getServiceRain(service: Class<T>): T = retrofitRain.create(service)

    /** The push channel shares the API client. */
    fun clientRain(): OkHttpClient = clientRain
}

/**
 * The data of a successful answer; a missing answer or a code other than 0 throws Rain_ApiException.
 */
fun <T> Rain_CommonResponse<T>?.dataRain(): T? {
    if (this == null) throw Rain_ApiException(Rain_Error.NETWORK.key)
    if (code != 0) throw Rain_ApiException(code.toString(), msg)
    return data
}

/**
 * Runs one API call in the view model's scope, once a user is signed in (unless signIn is false),
 * and hands its data to success, or its failure to error (a request that got no answer fails with
 * Rain_Error.NETWORK).
 */
fun <T> ViewModel.requestRain(
    call: suspend () -> Rain_CommonResponse<T>?,
    error: ((Rain_ApiException) -> Unit)? = null,
    signIn: Boolean = true,
    success: (T?) -> Unit,
) {
    viewModelScope.launch {
        if (signIn) Rain_UserManager.signedInRain.first { it }
        val result = try {
            Result.success(call().dataRain())
        } catch (e: Rain_ApiException) {
            Result.failure(e)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(Rain_ApiException(Rain_Error.NETWORK.key, e.message))
        }
        result.fold(success) { error?.invoke(it as Rain_ApiException) }
    }
}
