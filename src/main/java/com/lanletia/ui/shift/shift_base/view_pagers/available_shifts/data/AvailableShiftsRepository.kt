/*
 * Sends a job-filter preference update to the on-demand API and turns the result into an
 * AvailableShiftsState. The public entry stores the operation kind in a shared field, then runs
 * the request through a wrapper that returns an Error when offline and turns thrown exceptions,
 * except cancellation, into Error. A 200 response maps the body to Success or Error. A 401
 * refreshes the auth token and re-sends the request, and any other code becomes Error. The stored
 * operation kind is copied into Success, so it must be set before the request runs.
 */
package com.lanletia.ui.shift.shift_base.view_pagers.available_shifts.data

import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.models.SuccessResponse
import com.lanletia.models.TokenStatus
import com.lanletia.repositories.base.BaseLanleTiaOnDemandApiV2Repository
import com.lanletia.repositories.factory.DefaultRepositoryFactory
import java.io.Serializable
import java.util.HashMap
import kotlin.coroutines.cancellation.CancellationException

class AvailableShiftsRepository {
  
  companion object {
    private const val TAG = "AvailableShiftRepository"
  }


  private val context = AppController.getInstance()

  private val repositoryFactory = DefaultRepositoryFactory(
      context = context,
      preferences = PreferenceHelper.getInstance(context)
  )
  private val onDemandRepository: BaseLanleTiaOnDemandApiV2Repository = repositoryFactory.createOnDemandRepository()
  private val onDemandRetrofitRequest = repositoryFactory.getOnDemandRetrofitRequest()


  /**
   * Each public entry sets this before its request, and toAvailableShiftsSuccessState reads it;
   * reading it before any entry has run throws UninitializedPropertyAccessException.
   */
  private lateinit var repositoryFunction: RepositoryFunction


  suspend fun updateRemoteJobFilterPreference(
      joFilterPreference: HashMap<String, Serializable>,
  ): AvailableShiftsState {
    repositoryFunction = RepositoryFunction.UPDATE_JOB_FILTERS
    return performNetworkOperation {
      executeUpdateJobFilterPreferenceRequest(joFilterPreference)
    }
  }

  private suspend fun performNetworkOperation(
      operation: suspend () -> AvailableShiftsState
  ): AvailableShiftsState {
    // Checked before the operation, so an offline call never reaches the API and gets a localized
    // Error instead of an exception.
    if (!isNetworkAvailable()) {
      return AvailableShiftsState.Error(context.getString(R.string.no_internet_connection))
    }

    return try {
      operation()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      AvailableShiftsState.Error(e.message ?: context.getString(R.string.something_went_wrong))
    }
  }

  private fun isNetworkAvailable(): Boolean {
    return BasicUtils.isNetworkAvailable(context)
  }

  internal suspend fun executeUpdateJobFilterPreferenceRequest(
      joFilterPreference: HashMap<String, Serializable>,
  ): AvailableShiftsState {
    // Retrofit's execute() runs the call synchronously on the current thread; network and parsing
    // failures throw and are caught by performNetworkOperation.
    val response = onDemandRetrofitRequest.getApi()
        .updateJobFilterPreference(joFilterPreference).execute()
    return handleApiResponse(
        responseCode = response.code(),
        successHandler = {
          toAvailableShiftsSuccessState(
              response.body()
          )
        },
        retryHandler = {
          retryWithOnDemandTokenRefresh {
            // Re-sends the request once after a refresh; another 401 ends as an Error.
            val retryResponse = onDemandRetrofitRequest.getApi()
                .updateJobFilterPreference(joFilterPreference).execute()
            handleApiResponse(
                responseCode = retryResponse.code(),
                successHandler = { toAvailableShiftsSuccessState(retryResponse.body()) },
                retryHandler = { AvailableShiftsState.Error(context.getString(R.string.something_went_wrong)) },
            )
          }
        },
    )
  }


  private suspend fun handleApiResponse(
      responseCode: Int,
      successHandler: () -> AvailableShiftsState,
      retryHandler: suspend () -> AvailableShiftsState,
  ): AvailableShiftsState {
    // For example, 200 with a body whose isSuccess is true gives Success, 401 runs retryHandler,
    // and 404 or 500 gives the generic Error.
    return when (responseCode) {
      200 -> successHandler()
      401 -> retryHandler()

      else -> AvailableShiftsState.Error(
          context.getString(R.string.something_went_wrong)
      )
    }
  }

  private suspend fun retryWithOnDemandTokenRefresh(
      retryOperation: suspend () -> AvailableShiftsState
  ): AvailableShiftsState {
    // A failed refresh passes its own message into the Error and does not retry the request.
    return when (val tokenOnDemandResult = onDemandRepository.refreshAuthToken()) {
      is TokenStatus.Success -> retryOperation()
      is TokenStatus.Error -> AvailableShiftsState.Error(tokenOnDemandResult.message)
    }
  }

  /**
   * A body that does not report success (or none) is an Error, so the filter is not shown as saved.
   */
  private fun toAvailableShiftsSuccessState(successResponse: SuccessResponse?): AvailableShiftsState {
    // Null body, null isSuccess and false are all treated alike here; a body with isSuccess false
    // and message "x" gives Error("x").
    if (successResponse?.isSuccess != true) {
      return AvailableShiftsState.Error(successResponse?.message ?: context.getString(R.string.something_went_wrong))
    }
    // isSuccess is known to be true at this point, so isUpdateSuccessful is always true on this
    // path.
    return AvailableShiftsState.Success(
        isUpdateSuccessful = successResponse?.isSuccess,
        repositoryFunction = repositoryFunction,
    )
  }
}
