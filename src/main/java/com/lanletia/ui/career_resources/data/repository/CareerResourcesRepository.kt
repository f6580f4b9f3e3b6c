/*
 * getCareerResources builds a Pager whose paging source asks fetchPage for one page at a time.
 * fetchPage runs the blocking Retrofit call on the IO dispatcher and returns the list on a 200. On
 * a 401 it gets a new admin token through the admin repository and asks once more, and every other
 * outcome throws. The paging source turns a missing network or any exception into
 * LoadResult.Error. The factory, the admin repository and the admin RetrofitRequest are built once
 * per repository and shared by every page load.
 */
package com.lanletia.ui.career_resources.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.models.TokenStatus
import com.lanletia.repositories.factory.DefaultRepositoryFactory
import com.lanletia.ui.career_resources.data.models.CareerResources
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The company's career resources, page by page (1-based) from the admin API. A 401 refreshes the
 * admin token and asks again.
 */
class CareerResourcesRepository {

    companion object {
        /**
         * Used both as the Pager's page size and as the per-page count of the request; the
         * end-of-list test in load depends on the two matching.
         */
        private const val PAGE_SIZE = 10
    }

    private val context = AppController.getInstance()
    private val repositoryFactory = DefaultRepositoryFactory(context, PreferenceHelper.getInstance(context))
    private val adminRepository = repositoryFactory.createAdminRepository()
    private val adminRetrofitRequest = repositoryFactory.getAdminRetrofitRequest()

    fun getCareerResources(): Flow<PagingData<CareerResources>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { CareerResourcesPagingSource() }.flow

    private suspend fun fetchPage(page: Int): List<CareerResources> {
        val response = withContext(Dispatchers.IO) {
            adminRetrofitRequest.api.getCareerResources("acg", page, PAGE_SIZE).execute()
        }
        return when (response.code()) {
            // A 200 with no body counts as an empty page, which ends paging.
            HttpURLConnection.HTTP_OK -> response.body() ?: emptyList()
            // After the refresh only a 200 is accepted; a second 401 or any other code becomes the
            // generic error, with no further retry.
            HttpURLConnection.HTTP_UNAUTHORIZED -> when (val token = adminRepository.getToken(null, true)) {
                is TokenStatus.Success -> withContext(Dispatchers.IO) {
                    adminRetrofitRequest.api.getCareerResources("acg", page, PAGE_SIZE).execute()
                }.let { retry ->
                    if (retry.code() == HttpURLConnection.HTTP_OK) retry.body() ?: emptyList()
                    else throw Exception(context.getString(R.string.something_went_wrong))
                }
                is TokenStatus.Error -> throw Exception(token.message)
            }
            else -> throw Exception(context.getString(R.string.something_went_wrong))
        }
    }

    private inner class CareerResourcesPagingSource : PagingSource<Int, CareerResources>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CareerResources> {
            // Paging passes a null key on the first load, so the first page requested is 1.
            val page = params.key ?: 1
            if (!BasicUtils.isNetworkAvailable(context)) {
                return LoadResult.Error(Exception(context.getString(R.string.no_internet_connection)))
            }
            return try {
                val resources = fetchPage(page)
                LoadResult.Page(
                    data = resources,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (resources.size < PAGE_SIZE) null else page + 1
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        /**
         * Null makes a refresh start again from page 1, not near the current scroll position.
         */
        override fun getRefreshKey(state: PagingState<Int, CareerResources>): Int? = null
    }
}
