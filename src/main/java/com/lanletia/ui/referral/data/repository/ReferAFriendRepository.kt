/*
 * Sends a referral to the admin API through either an SMS or an email endpoint and turns the
 * outcome into a ReferAFriendState. Each public method records which operation is running, then
 * hands a request lambda to performNetworkOperation, which checks connectivity and turns
 * exceptions into error states. A 200 response has its body parsed, a 401 refreshes the admin
 * token and re-runs the same request once, and any other code yields a generic error. The
 * operation tag and the retry flag are instance fields that every call on one repository shares.
 */
package com.lanletia.ui.referral.data.repository

import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.helpers.RetrofitRequest
import com.lanletia.models.ReferAFriend
import com.lanletia.models.TokenStatus
import com.lanletia.presenter.ReferAFriendResponse
import com.lanletia.repositories.base.BaseLanleTiaAdminRepository
import com.lanletia.repositories.factory.DefaultRepositoryFactory

import java.net.HttpURLConnection
import kotlin.coroutines.cancellation.CancellationException

/**
 * Repository for the Refer A Friend feature.
 * Uses the LanleTiaAdmin API and refreshes the admin token when a request is rejected as unauthorized.
 */
class ReferAFriendRepository {

    private val context = AppController.getInstance()
    private val repositoryFactory: DefaultRepositoryFactory
    private val adminRepository: BaseLanleTiaAdminRepository
    private val _adminRetrofitRequest: RetrofitRequest
    /**
     * Assigned by each public method before its request runs, because parseReferAFriendResponse
     * reads it to tag both success and error results; being lateinit, reading it before any public
     * call would throw.
     */
    private lateinit var repositoryFunction: RepositoryFunction
    /**
     * Guards against an endless refresh loop, since a retried request that gets 401 again would
     * otherwise call retryWithAdminTokenRefresh recursively.
     */
    private var retriedAfterTokenRefresh = false

    init {
        repositoryFactory = DefaultRepositoryFactory(context, PreferenceHelper.getInstance(context))
        adminRepository = repositoryFactory.createAdminRepository()
        _adminRetrofitRequest = repositoryFactory.getAdminRetrofitRequest()
    }

    suspend fun referAFriendByPhone(isJob: Int, referralData: ReferAFriend): ReferAFriendState {
        repositoryFunction = RepositoryFunction.REFER_A_FRIEND_BY_PHONE
        return performNetworkOperation {
            submitPhoneReferral(isJob, referralData)
        }
    }

    suspend fun referAFriendByEmail(isJob: Int, referralData: ReferAFriend): ReferAFriendState {
        repositoryFunction = RepositoryFunction.REFER_A_FRIEND_BY_EMAIL
        return performNetworkOperation {
            submitEmailReferral(isJob, referralData)
        }
    }

    suspend fun getShareMessage(isJob: Int, referralData: ReferAFriend): ReferAFriendState {
        // Uses the same request as referAFriendByPhone, so this tag is the only way a caller can
        // tell a share-message result from a phone referral.
        repositoryFunction = RepositoryFunction.GET_SHARE_MESSAGE
        return performNetworkOperation {
            // The share message comes from the same SMS referral endpoint.
            submitPhoneReferral(isJob, referralData)
        }
    }

    private suspend fun performNetworkOperation(operation: suspend () -> ReferAFriendState): ReferAFriendState {
        return if (!isNetworkAvailable()) {
            ReferAFriendState.Error(context.getString(R.string.no_internet_connection))
        } else {
            try {
                operation()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The exception's own message is preferred, and the generic string is used only
                // when that message is null.
                ReferAFriendState.Error(e.message ?: context.getString(R.string.something_went_wrong))
            }
        }
    }

    private fun isNetworkAvailable(): Boolean = BasicUtils.isNetworkAvailable(context)

    private suspend fun submitPhoneReferral(isJob: Int, referralData: ReferAFriend): ReferAFriendState {
        // The Retrofit call is executed synchronously.
        val response = _adminRetrofitRequest.getApi().referAFriendSms(
            referralData.firstName,
            referralData.lastName,
            referralData.referalFirstName,
            referralData.referalLastName,
            referralData.email,
            referralData.phone,
            referralData.jobId,
            referralData.companyId,
            referralData.userId,
            referralData.userEmail,
            isJob
        ).execute()
        // The retry lambda calls this same method again, so a refreshed token gets a complete new
        // request and a new response-code check.
        return handleApiResponse(
            responseCode = response.code(),
            successHandler = { parseReferAFriendResponse(response.body()) },
            retryHandler = { retryWithAdminTokenRefresh { submitPhoneReferral(isJob, referralData) } }
        )
    }

    private suspend fun submitEmailReferral(isJob: Int, referralData: ReferAFriend): ReferAFriendState {
        // The Retrofit call is executed synchronously, same as submitPhoneReferral.
        val response = _adminRetrofitRequest.getApi().referAFriendEmail(
            referralData.firstName,
            referralData.lastName,
            referralData.referalFirstName,
            referralData.referalLastName,
            referralData.email,
            referralData.phone,
            referralData.jobId,
            referralData.companyId,
            referralData.userId,
            referralData.userEmail,
            isJob
        ).execute()
        return handleApiResponse(
            responseCode = response.code(),
            successHandler = { parseReferAFriendResponse(response.body()) },
            retryHandler = { retryWithAdminTokenRefresh { submitEmailReferral(isJob, referralData) } }
        )
    }

    private suspend fun handleApiResponse(
        responseCode: Int,
        successHandler: () -> ReferAFriendState,
        retryHandler: suspend () -> ReferAFriendState
    ): ReferAFriendState {
        // Only exactly 200 counts as success: a 201 or 204 falls to the else branch and becomes a
        // generic error, just like a 500.
        return when (responseCode) {
            HttpURLConnection.HTTP_OK -> successHandler()
            HttpURLConnection.HTTP_UNAUTHORIZED -> retryHandler()
            else -> ReferAFriendState.Error(context.getString(R.string.something_went_wrong))
        }
    }

    private suspend fun retryWithAdminTokenRefresh(
        retryOperation: suspend () -> ReferAFriendState
    ): ReferAFriendState {
        // Trace: the first 401 finds the flag false, sets it, refreshes the token and retries; if
        // that retry also gets 401, this check sees true and returns an error instead of
        // refreshing again.
        if (retriedAfterTokenRefresh) {
            return ReferAFriendState.Error(context.getString(R.string.something_went_wrong))
        }
        retriedAfterTokenRefresh = true
        try {
            // Force a fresh admin token before retrying the request.
            return when (val tokenStatus = adminRepository.getToken(null, true)) {
                is TokenStatus.Success -> retryOperation()
                is TokenStatus.Error -> ReferAFriendState.Error(tokenStatus.message)
            }
        } finally {
            // Reset in finally so that the next public call can retry again, even if the retry
            // threw or the token refresh failed.
            retriedAfterTokenRefresh = false
        }
    }

    private fun parseReferAFriendResponse(response: ReferAFriendResponse?): ReferAFriendState {
        // A 200 response still counts as an error unless the body reports success.
        return if (response?.success == true) {
            ReferAFriendState.Success(referAFriendData = response.data, repositoryFunction = repositoryFunction)
        } else {
            // Uses the server-supplied message from the response data when one exists, otherwise
            // the generic string.
            ReferAFriendState.Error(
                response?.data?.message ?: context.getString(R.string.something_went_wrong),
                repositoryFunction
            )
        }
    }
}
