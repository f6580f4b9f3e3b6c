/*
 * Sends the timesheet creation request built by CreateTimesheetViewModel to the admin API and
 * reduces the outcome to a CreateTimesheetState. Like CompanySelectionRepository, it gets its
 * network objects from a DefaultRepositoryFactory over the app-wide AppController and
 * PreferenceHelper. It also checks connectivity before any call. Unlike that class, a failed
 * response reports the server's own message when the body has one.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.create_timesheet.data

import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.models.TokenStatus
import com.lanletia.repositories.factory.DefaultRepositoryFactory
import java.net.HttpURLConnection
import kotlin.coroutines.cancellation.CancellationException

class CreateTimesheetRepository {

    private val preferenceHelper = PreferenceHelper.getInstance(AppController.getInstance())
    private val context: AppController = AppController.getInstance()

    private val repositoryFactory = DefaultRepositoryFactory(context, preferenceHelper)
    private val adminRepository = repositoryFactory.createAdminRepository()
    private val adminRetrofitRequest = repositoryFactory.getAdminRetrofitRequest()

    /**
     * createTimesheet never returns Loading; the ViewModel sets it. Error.message is a var, so
     * whoever holds the state can change its text.
     */
    sealed class CreateTimesheetState {
        data object Loading : CreateTimesheetState()
        data class Success(val message: String?) : CreateTimesheetState()
        data class Error(var message: String) : CreateTimesheetState()
    }

    /**
     * Creates a timesheet with one time card per day from startDate to endDate (UTC midnights).
     * Blocking: call it off the main thread. A 401 refreshes the admin token and asks once more.
     */
    suspend fun createTimesheet(params: HashMap<String, Any>): CreateTimesheetState {
        // No request is made offline, and params is left untouched.
        if (!BasicUtils.isNetworkAvailable(context)) {
            return CreateTimesheetState.Error(context.getString(R.string.no_internet_connection))
        }
        return try {
            // params is sent exactly as the caller built it, and execute blocks this thread until
            // the response arrives.
            var response = adminRetrofitRequest.getApi().createTimeSheet(params).execute()
            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // There is only one refresh and one retry. If the retried call fails again,
                // including another 401, that response is reported like any other failure.
                when (val tokenStatus = adminRepository.getToken(null, true)) {
                    is TokenStatus.Success -> response = adminRetrofitRequest.getApi().createTimeSheet(params).execute()
                    is TokenStatus.Error -> return CreateTimesheetState.Error(tokenStatus.message)
                }
            }
            val body = response.body()
            // HTTP 200 and the body's isSuccess must both hold. A 200 whose body has isSuccess
            // false returns Error carrying that body's message.
            if (response.code() == HttpURLConnection.HTTP_OK && body?.isSuccess == true) {
                CreateTimesheetState.Success(body.message)
            } else {
                // For a non-2xx code Retrofit gives a null body, so the generic text is used then,
                // as it is for a body without a message.
                CreateTimesheetState.Error(body?.message ?: context.getString(R.string.something_went_wrong))
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation reaches the coroutine rather than becoming an Error
            // state.
            throw e
        } catch (e: Exception) {
            // Exceptions from execute, such as IO failures, end here with their own message when
            // they have one.
            CreateTimesheetState.Error(e.message ?: context.getString(R.string.something_went_wrong))
        }
    }
}
