/*
 * Requirement setters recompute whether the requirements note shows. Picked files are copied into
 * the cache directory and passed to the sheet through two state flows it collects. A resume is
 * uploaded straight away, while a photo is shrunk and handed back for the sheet to upload. Every
 * repository call goes through launchState, which publishes Loading and then the call's tagged
 * result on applyNowState. The resume copy kept on the device is tracked by three preference keys:
 * path, name and type. Applying with a resume reads them back.
 */
package com.lanletia.ui.job.job_detail.apply_now.view_models

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.models.Job
import com.lanletia.models.User
import com.lanletia.models.UserProfile
import com.lanletia.ui.job.job_detail.apply_now.repository.ApplyNowRepository
import com.lanletia.ui.job.job_detail.apply_now.repository.ApplyNowState
import com.lanletia.ui.job.job_detail.apply_now.ui.view.ApplyNowBottomSheet
import com.lanletia.ui.shift.shift_detail.repository.ProfileRepository
import com.lanletia.ui.shift.shift_detail.repository.ProfileState
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The apply-now sheet's work: the requirement checks, the resume (picked, uploaded, removed,
 * downloaded and kept on the device), the profile photo, and the application itself.
 */
class ApplyNowViewModel(
    private val repository: ApplyNowRepository,
    private val profileRepository: ProfileRepository,
    application: AppController
) : AndroidViewModel(application) {

    private val pref = PreferenceHelper.getInstance(application)
    /**
     * Read from preferences on every access, so a newly stored user ID is used at once; empty when
     * none is stored.
     */
    private val userId get() = pref.getString("com.lanletia.helpers.USER_ID.acg") ?: ""

    private val _applyNowState = MutableLiveData<ApplyNowState>()
    val applyNowState: LiveData<ApplyNowState> = _applyNowState
    private val _profileState = MutableLiveData<ProfileState>()
    val profileState: LiveData<ProfileState> = _profileState
    /**
     * Starts false even though the initial flags would compute true, until the first setter call
     * runs updateRequirements.
     */
    private val _requirementsVisible = MutableLiveData(false)
    val requirementsVisible: LiveData<Boolean> = _requirementsVisible

    private var requiredResume = false
    private var requiredProfilePicture = false
    private var addProfilePictureChecked = false
    private var completeProfileChecked = false
    private var resumeChecked = false

    /**
     * The buffer of one lets tryEmit succeed while the collector is busy. With no collector at all
     * the event is lost, as nothing is replayed.
     */
    private val filePickerEvent = MutableSharedFlow<List<String>>(extraBufferCapacity = 1)
    /**
     * A StateFlow hands its current value to each new collector, which is why consumed files are
     * reset to an empty state.
     */
    private val filePickerState = MutableStateFlow(FilePickerState())
    private val imagePickerState = MutableStateFlow(ImagePickerState())

    /** Preference key of the path of the resume kept on the device. */
    val tempResumeKey = "temp_resume_path"
    /**
     * 'update' after an upload, or whatever action submitResume received, for the sheet to read
     * when the result arrives.
     */
    var resumeActionFromUploadResume: String? = null
        private set
    var fileNameFromUploadResume: String? = null
        private set

    fun setRequiredResume(required: Boolean) { requiredResume = required; updateRequirements() }
    fun setRequiredProfilePicture(required: Boolean) { requiredProfilePicture = required; updateRequirements() }
    fun setAddProfilePictureChecked(checked: Boolean) { addProfilePictureChecked = checked; updateRequirements() }
    fun setCompleteProfileChecked(checked: Boolean) { completeProfileChecked = checked; updateRequirements() }
    fun setResumeChecked(checked: Boolean) { resumeChecked = checked; updateRequirements() }

    /** The requirements note shows while a requirement is unmet. */
    private fun updateRequirements() {
        // Example: profile complete and photo required but not added gives true. Profile complete
        // with neither photo nor resume required gives false. An incomplete profile shows the note
        // whatever the other flags are.
        _requirementsVisible.value = (requiredProfilePicture && !addProfilePictureChecked) ||
            !completeProfileChecked || (requiredResume && !resumeChecked)
    }

    fun triggerFilePicker() {
        // The result of tryEmit is ignored, so a request made while the buffer is full is dropped.
        filePickerEvent.tryEmit(RESUME_MIME_TYPES)
    }

    suspend fun collectFilePickerEvent(sheet: ApplyNowBottomSheet) {
        // Never returns by itself; it stops only when the collecting coroutine is cancelled.
        filePickerEvent.collect { sheet.launchFilePicker(it) }
    }

    /** A picked resume is uploaded at once; a file that can't be read is reported. */
    suspend fun collectFilePickerState(sheet: ApplyNowBottomSheet) {
        filePickerState.collect { state ->
            state.errorMessage?.let { sheet.showError(it) }
            if (state.cacheFile != null) {
                // Cleared before uploading, so a collector that starts again later does not upload
                // the same file a second time.
                filePickerState.value = FilePickerState()
                uploadResume(state)
            }
        }
    }

    suspend fun collectImagePickerState(sheet: ApplyNowBottomSheet) {
        imagePickerState.collect { state ->
            state.errorMessage?.let { sheet.showError(it) }
            state.cacheFile?.let {
                imagePickerState.value = ImagePickerState()
                // The sheet gets the shrunk copy's path, not the raw cache copy.
                sheet.imageFilePath = optimizeImage(it.absolutePath)
                sheet.uploadAvatarImage()
            }
        }
    }

    fun processSelectedFile(uri: Uri) {
        viewModelScope.launch {
            filePickerState.value = withContext(Dispatchers.IO) {
                try {
                    val resolver = getApplication<AppController>().contentResolver
                    // Falls back to the URI's last path segment, then to "resume", when the
                    // provider gives no display name.
                    var name = uri.lastPathSegment ?: "resume"
                    resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                        if (it.moveToFirst()) name = it.getString(0)
                    }
                    // File(name).name keeps only the last path component. A display name "a/b.pdf"
                    // is written as b.pdf in the cache, replacing any earlier file of that name.
                    val file = File(cacheDir(), File(name).name)
                    // The !! turns a missing stream into an exception, which the catch below
                    // reports through errorMessage.
                    resolver.openInputStream(uri)!!.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
                    // The size is the copied byte count as a string; the MIME type falls back to
                    // application/octet-stream.
                    FilePickerState(name, file.length().toString(), resolver.getType(uri) ?: "application/octet-stream", file)
                } catch (e: Exception) {
                    FilePickerState(errorMessage = e.message)
                }
            }
        }
    }

    fun processImageFile(uri: Uri) {
        viewModelScope.launch {
            imagePickerState.value = withContext(Dispatchers.IO) {
                try {
                    val file = createTemporaryImageFile()
                    getApplication<AppController>().contentResolver.openInputStream(uri)!!
                        .use { input -> FileOutputStream(file).use { input.copyTo(it) } }
                    ImagePickerState(file)
                } catch (e: Exception) {
                    ImagePickerState(errorMessage = e.message)
                }
            }
        }
    }

    /**
     * createTempFile inserts a unique part in the name, so each call creates a new empty file.
     */
    fun createTemporaryImageFile(): File = File.createTempFile("IMG_", ".jpg", cacheDir())

    /** Scales the photo to at most 1024 px a side and stores it as JPEG; returns the new path. */
    fun optimizeImage(path: String): String {
        // A file that cannot be decoded is returned as it was, unscaled.
        val bitmap = BitmapFactory.decodeFile(path) ?: return path
        // Example: 4000x3000 gives scale 0.256, so 1024x768. An 800x600 photo keeps scale 1 and is
        // only recompressed.
        val scale = minOf(1f, 1024f / maxOf(bitmap.width, bitmap.height))
        // maxOf(1, …) stops a very thin image from rounding to a zero width or height, which
        // createScaledBitmap rejects.
        val scaled = Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
        val out = createTemporaryImageFile()
        // Always written as JPEG at quality 85 to a new temp file, so any transparency is lost.
        FileOutputStream(out).use { scaled.compress(Bitmap.CompressFormat.JPEG, 85, it) }
        return out.absolutePath
    }

    fun submitAvatarImage(imageUrl: String) = launchState { repository.submitAvatarImage(userId, imageUrl) }

    /**
     * Uses the ID the caller passes, unlike the other calls, which use the stored one.
     */
    fun checkProfileCompletion(userId: String) = launchState { repository.checkProfileCompletion(userId) }

    /** "delete" removes the user's resume; any other action uploads the last picked file. */
    fun submitResume(action: String) {
        resumeActionFromUploadResume = action
        // For any other action nothing is sent here. Uploads start in uploadResume when a picked
        // file reaches collectFilePickerState.
        if (action == "delete") {
            fileNameFromUploadResume = null
            launchState { repository.deleteResume(userId) }
        }
    }

    private fun uploadResume(state: FilePickerState) {
        resumeActionFromUploadResume = "update"
        fileNameFromUploadResume = state.displayName
        // Remembered so updateResumePreferences can store this file once the upload's result is
        // known.
        pendingResume = state
        // The !! holds because collectFilePickerState calls this only when cacheFile is set.
        launchState { repository.uploadResume(userId, state.cacheFile!!, state.fileType) }
    }

    /**
     * Not cleared after a delete; on that path the isDelete argument decides.
     */
    private var pendingResume: FilePickerState? = null

    /** Keeps the uploaded resume as the device's copy, or forgets it when it was removed. */
    fun updateResumePreferences(isDelete: Boolean) {
        val resume = pendingResume
        // On delete, or when nothing was uploaded, only the path key is cleared. The name and type
        // keys keep their old values, and applyForJobWithResume then reports the resume as
        // missing.
        if (isDelete || resume == null) {
            pref.save(tempResumeKey, null as String?)
        } else {
            pref.save(tempResumeKey, resume.cacheFile!!.absolutePath)
            pref.save("resume_name", resume.displayName)
            pref.save("resume_file_type", resume.fileType)
        }
    }

    fun downloadResume(url: String?) {
        // For a null or empty URL nothing is requested and no state is published.
        if (!url.isNullOrEmpty()) launchState { repository.downloadFile(url) }
    }

    fun saveResumeToDevice(byteStream: InputStream, fileName: String) {
        // Runs on IO because the download stream is read here, after the request's Success state
        // has already been delivered.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Replaces any cached file with the same name.
                val file = File(cacheDir(), fileName)
                byteStream.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
                pref.save(tempResumeKey, file.absolutePath)
                pref.save("resume_name", fileName)
                pref.save("resume_file_type", mimeType(fileName))
            } catch (e: IOException) {
                // Uses postValue because this runs off the main thread. The Error has no function
                // tag, unlike repository results.
                _applyNowState.postValue(ApplyNowState.Error(e.localizedMessage ?: e.toString()))
            }
        }
    }

    fun applyForJobWithoutResume(userProfile: UserProfile?, job: Job, user: User?) = launchState {
        repository.applyForJob(language(), applicationFields(userProfile, job, user))
    }

    /** Sends the device's copy of the resume with the application. */
    fun applyForJobWithResume(userProfile: UserProfile?, job: Job, user: User?) {
        val path = pref.getString(tempResumeKey)
        // A stored path whose file has since left the cache counts as missing, same as no path.
        if (path == null || !File(path).exists()) {
            _applyNowState.value = ApplyNowState.Error(getApplication<AppController>().getString(R.string.error_resume_required))
            return
        }
        // file_name prefers the stored display name over the cached file's name. Every field is
        // then sent as a text/plain part.
        val fields: Map<String, RequestBody> = applicationFields(userProfile, job, user)
            .apply { put("file_name", pref.getString("resume_name") ?: File(path).name) }
            .mapValues { it.value.toRequestBody("text/plain".toMediaTypeOrNull()) }
        // Uses the stored type first, else one derived from the extension; for example "cv.docx"
        // gives the Word document type.
        launchState { repository.applyForJobWithResume(language(), fields, File(path), pref.getString("resume_file_type") ?: mimeType(path)) }
    }

    fun loadUserProfile() {
        _profileState.value = ProfileState.Loading
        viewModelScope.launch {
            // Same pattern as launchState, but publishes on profileState.
            _profileState.value = withContext(Dispatchers.IO) { profileRepository.fetchProfile() }
        }
    }

    /**
     * Each field takes the stored profile's value, then the User's, then a default. The default is
     * the stored user ID for user_id and an empty string elsewhere. phone and cellphone get the
     * same number, and division is added only when the job has a non-empty one.
     */
    private fun applicationFields(userProfile: UserProfile?, job: Job, user: User?): HashMap<String, String> = hashMapOf(
        "user_id" to (userProfile?.userId ?: user?.userID ?: userId),
        "firstName" to (userProfile?.firstName ?: user?.firstName ?: ""),
        "lastName" to (userProfile?.lastName ?: user?.lastName ?: ""),
        "company_id" to "acg",
        "from_email" to (userProfile?.email ?: user?.email ?: ""),
        "to_email" to (job.recruiterEmail ?: job.email ?: ""),
        "to_name" to (job.fullName ?: ""),
        "phone" to (userProfile?.phoneNumber ?: user?.phone ?: ""),
        "cellphone" to (userProfile?.phoneNumber ?: user?.phone ?: ""),
        "job_id" to job.id,
        "source" to "mobile"
    ).apply { if (!job.division.isNullOrEmpty()) put("division", job.division) }

    /**
     * English when no language is stored.
     */
    private fun language() = pref.getString("language_key") ?: "en"

    private fun launchState(call: suspend () -> ApplyNowState) {
        // Set with value, so callers must be on the main thread; the IO result replaces it when it
        // returns.
        _applyNowState.value = ApplyNowState.Loading
        viewModelScope.launch {
            _applyNowState.value = withContext(Dispatchers.IO) { call() }
        }
    }

    private fun cacheDir(): File = getApplication<AppController>().cacheDir

    /**
     * Only the text after the last dot counts, case-insensitively. A name without a dot is
     * compared whole and so gets application/octet-stream.
     */
    private fun mimeType(fileName: String) = when (fileName.substringAfterLast('.').lowercase()) {
        "pdf" -> "application/pdf"
        "doc" -> "application/msword"
        "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        else -> "application/octet-stream"
    }

    companion object {
        /**
         * The file picker offers PDF and Word documents only.
         */
        private val RESUME_MIME_TYPES = listOf(
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        )
    }
}
