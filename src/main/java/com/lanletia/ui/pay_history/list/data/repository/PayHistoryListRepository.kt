package com.lanletia.ui.pay_history.list.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.lanletia.AppController
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.repositories.factory.DefaultRepositoryFactory
import com.lanletia.ui.pay_history.list.data.models.PayHistoryData
import com.lanletia.ui.pay_history.list.data.models.PayHistoryRequest
import kotlinx.coroutines.flow.Flow

class PayHistoryListRepository {

    companion object {
        private const val PAGE_SIZE = 10
    }

    private val context: AppController = AppController.getInstance()
    private val repositoryFactory = DefaultRepositoryFactory(context, PreferenceHelper.getInstance(context))

    /**
     * The user's pay checks, newest first, a page at a time. Loading the first page also saves its
     * first check as the summary the list screen shows.
     */
    fun getPayHistories(request: PayHistoryRequest): Flow<PagingData<PayHistoryData>> {
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = {
                PayHistoryPagingSource(
                    repositoryFactory.getOnDemandRetrofitRequest(),
                    repositoryFactory.createOnDemandRepository(),
                    request
                )
            }
        ).flow
    }
}
