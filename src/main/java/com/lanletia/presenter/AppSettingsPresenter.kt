package com.lanletia.presenter

import android.content.Context
import com.lanletia.AppController
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.helpers.RetrofitRequest
import com.lanletia.models.TokenStatus
import com.lanletia.repositories.admin.LanleTiaAdminRepositoryImpl
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The admin token call for the Java presenters: LanleTiaAdminRepositoryImpl.getToken with a
 * listener, called on the main thread.
 */
class AppSettingsPresenter {

    fun getToken(userId: String?, isRefreshToken: Boolean, listener: GetTokenListener) {
        val context: Context = AppController.getInstance()
        val repository = LanleTiaAdminRepositoryImpl(context, RetrofitRequest.getInstance(context), PreferenceHelper.getInstance(context))
        MainScope().launch {
            when (val status = repository.getToken(userId, isRefreshToken)) {
                TokenStatus.Success -> listener.onSuccessGetToken()
                is TokenStatus.Error -> listener.onFailedGetToken(status.message)
            }
        }
    }

    interface GetTokenListener {
        fun onSuccessGetToken()

        fun onFailedGetToken(message: String)
    }
}
