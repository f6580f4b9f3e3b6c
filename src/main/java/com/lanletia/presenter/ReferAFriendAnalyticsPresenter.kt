/*
 * Sends the user's ID and a screen name to the referral analytics endpoint and reports the outcome
 * to the listener. Only a body whose success is true counts as success. The listener is called
 * from Retrofit's callbacks, and no thread switch is made here.
 */
package com.lanletia.presenter

import android.content.Context
import com.lanletia.AppController
import com.lanletia.helpers.RetrofitRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Records on the server that the user sent a referral from a screen ("Refer-a-Friend" for a job,
 * "Refer us" otherwise).
 */
class ReferAFriendAnalyticsPresenter {

    fun callAnalytics(context: Context, screen: String, listener: OnReferAFriendAnalyticListener) {
        val userId = AppController.getInstance().dbAccess.user.userID
        RetrofitRequest.getInstance(context).api.referAFriendAnalytics(userId, screen)
            .enqueue(object : Callback<ReferAFriendResponse> {
                override fun onResponse(call: Call<ReferAFriendResponse>, response: Response<ReferAFriendResponse>) {
                    // A missing body, a null flag and false all go to the failure branch, which
                    // passes the HTTP reason phrase. That phrase may be empty.
                    if (response.body()?.success == true) listener.onSuccessReferAFriendAnalytic()
                    else listener.onFailedReferAFriendAnalytic(response.message())
                }

                override fun onFailure(call: Call<ReferAFriendResponse>, t: Throwable) {
                    // t.message can be null, and the nullable errorMsg parameter takes that null.
                    listener.onFailedReferAFriendAnalytic(t.message)
                }
            })
    }

    interface OnReferAFriendAnalyticListener {
        fun onSuccessReferAFriendAnalytic()

        fun onFailedReferAFriendAnalytic(errorMsg: String?)
    }
}
