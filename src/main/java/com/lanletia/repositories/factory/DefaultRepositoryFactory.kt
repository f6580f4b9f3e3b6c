package com.lanletia.repositories.factory

import android.content.Context
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.helpers.RetrofitRequest
import com.lanletia.repositories.admin.LanleTiaAdminRepositoryImpl
import com.lanletia.repositories.base.BaseLanleTiaAdminRepository
import com.lanletia.repositories.base.BaseLanleTiaOnDemandApiV2Repository

/**
 * Gives a repository its admin and on-demand API access. The two RetrofitRequest instances are
 * separate, so pointing the on-demand one at its API leaves the admin one alone.
 */
class DefaultRepositoryFactory(
    private val context: Context,
    private val preferences: PreferenceHelper
) {
    private val adminRequest = RetrofitRequest.getInstance(context)
    private val onDemandRequest = RetrofitRequest.getInstance(context)

    // Its constructor points onDemandRequest at the on-demand API, with the saved token if any.
    private val onDemandRepository = object : BaseLanleTiaOnDemandApiV2Repository(context, onDemandRequest, preferences) {}

    fun createAdminRepository(): BaseLanleTiaAdminRepository =
        LanleTiaAdminRepositoryImpl(context, adminRequest, preferences)

    fun createOnDemandRepository(): BaseLanleTiaOnDemandApiV2Repository = onDemandRepository

    fun getAdminRetrofitRequest(): RetrofitRequest = adminRequest

    fun getOnDemandRetrofitRequest(): RetrofitRequest = onDemandRequest
}
