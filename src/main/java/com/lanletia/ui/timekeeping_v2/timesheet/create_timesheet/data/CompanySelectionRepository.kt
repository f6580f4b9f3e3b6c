/*
 * Fetches the companies for a user from the admin API and turns the HTTP outcome into a
 * CompanySelectionState. Its network objects come from a DefaultRepositoryFactory built on the
 * app-wide AppController and PreferenceHelper. Because of that, an instance can only be made once
 * the application object exists. getCompanyList checks connectivity, makes a synchronous Retrofit
 * call and maps every failure, thrown or returned, to Error with a message the user can read.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.create_timesheet.data

import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.models.TokenStatus
import com.lanletia.repositories.factory.DefaultRepositoryFactory
import com.lanletia.ui.timekeeping_v2.timesheet.models.TimeSheetCompany
import java.net.HttpURLConnection
import kotlin.coroutines.cancellation.CancellationException

class CompanySelectionRepository {

    private val preferenceHelper = PreferenceHelper.getInstance(AppController.getInstance())
    private val context: AppController = AppController.getInstance()

    /**
     * Both admin objects are built once per repository: adminRepository provides token refreshes
     * and adminRetrofitRequest the API used for the company call.
     */
    private val repositoryFactory = DefaultRepositoryFactory(context, preferenceHelper)
    private val adminRepository = repositoryFactory.createAdminRepository()
    private val adminRetrofitRequest = repositoryFactory.getAdminRetrofitRequest()

    /**
     * getCompanyList never returns Loading; CompanySelectionViewModel sets it while the call runs.
     */
    sealed class CompanySelectionState {
        data object Loading : CompanySelectionState()
        data class Success(val companies: List<TimeSheetCompany>) : CompanySelectionState()
        data class Error(val message: String) : CompanySelectionState()
    }

    /**
     * The companies, with their locations, that the user can keep a timesheet for. Blocking: call
     * it off the main thread. A 401 refreshes the admin token and asks once more.
     */
    suspend fun getCompanyList(userId: String): CompanySelectionState {
        // Offline, no request is attempted and the user sees the no-internet text instead of a
        // later timeout exception.
        if (!BasicUtils.isNetworkAvailable(context)) {
            return CompanySelectionState.Error(context.getString(R.string.no_internet_connection))
        }
        return try {
            // execute runs the request on the calling thread. The variable is a var because a 401
            // replaces it with the retried response.
            var response = adminRetrofitRequest.getApi().getTimesheetCompanies(userId).execute()
            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // getToken(null, true) is asked for a fresh token; on Error its message is
                // returned and no retry is made. The retried response is judged like any other, so
                // a second 401 ends in the generic error.
                when (val tokenStatus = adminRepository.getToken(null, true)) {
                    is TokenStatus.Success ->
                        response = adminRetrofitRequest.getApi().getTimesheetCompanies(userId).execute()
                    is TokenStatus.Error -> return CompanySelectionState.Error(tokenStatus.message)
                }
            }
            val body = response.body()
            // Success needs both HTTP 200 and the body's success flag. A 200 with success false,
            // or with no body, gives the generic message.
            if (response.code() == HttpURLConnection.HTTP_OK && body?.success == true) {
                CompanySelectionState.Success(body.data)
            } else {
                CompanySelectionState.Error(context.getString(R.string.something_went_wrong))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being reported as
            // an Error state.
            throw e
        } catch (e: Exception) {
            // IO and parsing exceptions from execute land here, and their own message is shown
            // when they have one.
            CompanySelectionState.Error(e.message ?: context.getString(R.string.something_went_wrong))
        }
    }
}
