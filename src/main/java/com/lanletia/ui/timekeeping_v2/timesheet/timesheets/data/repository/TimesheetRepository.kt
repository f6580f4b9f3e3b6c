/*
 * Builds the paged timesheet stream for a user and status, but only after the admin token has been
 * checked and refreshed if it had expired. Collecting getTimeSheets runs that check on the IO
 * dispatcher. It then forwards every PagingData from a Pager whose sources call the admin API. A
 * token error is thrown to the collector instead.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.timesheets.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.lanletia.AppController
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.models.TimeSheetData
import com.lanletia.models.TokenStatus
import com.lanletia.repositories.factory.DefaultRepositoryFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TimesheetRepository {

    private val preferenceHelper = PreferenceHelper.getInstance(AppController.getInstance())
    private val context = AppController.getInstance()
    private val repositoryFactory = DefaultRepositoryFactory(context, preferenceHelper)
    private val adminRepository = repositoryFactory.createAdminRepository()
    private val adminRetrofitRequest = repositoryFactory.getAdminRetrofitRequest()

    fun getTimeSheets(
        userId: String,
        status: String
    ): Flow<PagingData<TimeSheetData>> = flow {
        val tokenStatus = adminRepository.checkAndRefreshTokenIfExpired()
        when (tokenStatus) {
            is TokenStatus.Success -> {
                emitAll(createTimesheetFlow(userId, status))
            }

            is TokenStatus.Error -> {
                // The exception ends the flow, so the collector must catch it to show the message.
                throw Exception(tokenStatus.message)
            }
        }
    }.flowOn(Dispatchers.IO)

    private fun createTimesheetFlow(
        userId: String,
        status: String
    ): Flow<PagingData<TimeSheetData>> {
        return Pager(
            config = PagingConfig(pageSize = 1, prefetchDistance = 1),
            pagingSourceFactory = { TimesheetPagingSource(adminRetrofitRequest, userId, status) }
        ).flow
    }
}
