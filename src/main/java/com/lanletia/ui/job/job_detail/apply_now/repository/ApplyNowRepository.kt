/*
 * Every public call goes through one request helper. It checks connectivity, executes the Retrofit
 * call on the calling thread and maps the HTTP code to an ApplyNowState tagged with the
 * RepositoryFunction that made it. File uploads are wrapped as multipart parts before the call.
 * Two mappers turn a 200 body's success flag into Success, or into Error with the server's message
 * or a localized fallback.
 */
package com.lanletia.ui.job.job_detail.apply_now.repository

import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.models.SuccessResponse
import com.lanletia.models.TokenStatus
import com.lanletia.repositories.factory.DefaultRepositoryFactory
import com.lanletia.ui.applynow.ApplyJobResponse
import java.io.File
import java.net.HttpURLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * The apply-now calls of the admin API: apply (with or without a resume), the profile completion
 * check, the user's resume and photo, and resume downloads. Each blocks, so callers run it on an IO
 * thread; a 401 refreshes the admin token and asks again.
 */
class ApplyNowRepository {
    private val context = AppController.getInstance()
    private val repositoryFactory = DefaultRepositoryFactory(context, PreferenceHelper.getInstance(context))
    private val adminRepository = repositoryFactory.createAdminRepository()
    /**
     * A getter, so the API is read from the factory on every access, including the replayed call
     * after a token refresh.
     */
    private val api get() = repositoryFactory.getAdminRetrofitRequest().api

    suspend fun applyForJob(language: String, fields: HashMap<String, String>): ApplyNowState =
        request(RepositoryFunction.APPLY_JOB, { api.applyJobNoResume(language, fields) }) { applyResult(it) }

    suspend fun applyForJobWithResume(language: String, fields: Map<String, RequestBody>, resume: File, mimeType: String): ApplyNowState {
        // Sent as the form part "attachment" under the file's own name. A MIME type string that
        // does not parse gives a null media type rather than an exception.
        val part = MultipartBody.Part.createFormData("attachment", resume.name, resume.asRequestBody(mimeType.toMediaTypeOrNull()))
        return request(RepositoryFunction.APPLY_JOB, { api.applyJobWithResume(language, fields, part) }) { applyResult(it) }
    }

    suspend fun checkProfileCompletion(userId: String): ApplyNowState =
        request(RepositoryFunction.PROFILE_COMPLETION, { api.checkProfileCompletion(userId) }) { successResult(it, RepositoryFunction.PROFILE_COMPLETION) }

    /** Replaces the user's resume with the file. */
    suspend fun uploadResume(userId: String, resume: File, mimeType: String): ApplyNowState {
        // The part is named "resume" here, unlike "attachment" when applying.
        val part = MultipartBody.Part.createFormData("resume", resume.name, resume.asRequestBody(mimeType.toMediaTypeOrNull()))
        return request(RepositoryFunction.UPDATE_RESUME, { api.uploadResume(userId, part) }) { successResult(it, RepositoryFunction.UPDATE_RESUME) }
    }

    suspend fun deleteResume(userId: String): ApplyNowState =
        request(RepositoryFunction.UPDATE_RESUME, { api.deleteResume(userId) }) { successResult(it, RepositoryFunction.UPDATE_RESUME) }

    suspend fun submitAvatarImage(userId: String, imageUrl: String): ApplyNowState =
        request(RepositoryFunction.UPLOAD_IMAGE, { api.submitAvatarImage(userId, hashMapOf("profile_image_url" to imageUrl)) }) {
            successResult(it, RepositoryFunction.UPLOAD_IMAGE)
        }

    /**
     * The file name is the text after the last '/': ".../files/cv.pdf" gives "cv.pdf", and a URL
     * without '/' is used whole. The byte stream is handed over open, so the receiver reads and
     * closes it.
     */
    suspend fun downloadFile(url: String): ApplyNowState =
        request(RepositoryFunction.FILE_DOWNLOAD, { api.downloadFile(url) }) { body ->
            ApplyNowState.Success(RepositoryFunction.FILE_DOWNLOAD, body?.byteStream(), url.substringAfterLast('/'))
        }

    /**
     * On failure the message is the first data entry's msg. With no body, empty data or no msg,
     * the localized apply error is used.
     */
    private fun applyResult(body: ApplyJobResponse?): ApplyNowState =
        if (body?.success == true) ApplyNowState.Success(RepositoryFunction.APPLY_JOB)
        else ApplyNowState.Error(body?.data?.firstOrNull()?.msg ?: context.getString(R.string.apply_now_error_msg), RepositoryFunction.APPLY_JOB)

    /**
     * A null body counts as failure and gets the generic message.
     */
    private fun successResult(body: SuccessResponse?, function: RepositoryFunction): ApplyNowState =
        if (body?.isSuccess == true) ApplyNowState.Success(function)
        else ApplyNowState.Error(body?.message ?: context.getString(R.string.something_went_wrong), function)

    /**
     * Takes a function that makes a Call, not a Call, because a Retrofit Call can run only once
     * and the 401 path needs a fresh one for its replay.
     */
    private suspend fun <T> request(function: RepositoryFunction, call: () -> Call<T>, onOk: (T?) -> ApplyNowState): ApplyNowState {
        // When offline, returns an Error without attempting the request.
        if (!BasicUtils.isNetworkAvailable(context)) {
            return ApplyNowState.Error(context.getString(R.string.no_internet_connection), function)
        }
        return try {
            val response: Response<T> = call().execute()
            when (response.code()) {
                HttpURLConnection.HTTP_OK -> onOk(response.body())
                // Only one replay: a second non-200, including another 401, becomes the generic
                // error without refreshing again. A failed token fetch passes its own message
                // through.
                HttpURLConnection.HTTP_UNAUTHORIZED -> when (val token = adminRepository.getToken(null, true)) {
                    is TokenStatus.Success -> call().execute().let { retry ->
                        if (retry.code() == HttpURLConnection.HTTP_OK) onOk(retry.body())
                        else ApplyNowState.Error(context.getString(R.string.something_went_wrong), function)
                    }
                    is TokenStatus.Error -> ApplyNowState.Error(token.message, function)
                }
                else -> ApplyNowState.Error(context.getString(R.string.something_went_wrong), function)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller instead of being turned into
            // an Error by the catch-all below.
            throw e
        } catch (e: Exception) {
            // Exceptions from execute or body conversion become an Error carrying the exception's
            // message, or the generic one if it has none.
            ApplyNowState.Error(e.message ?: context.getString(R.string.something_went_wrong), function)
        }
    }
}
