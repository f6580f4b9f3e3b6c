/*
 * Runs the job application flow inside a bottom sheet. It shows the user's contact details and
 * three requirement rows (profile picture, completed profile and resume), then applies for the job
 * through ApplyNowViewModel. The job and settings come from the fragment arguments. The profile
 * comes from ProfileViewModel, with the locally stored User as a fallback, and
 * updateImageViewState turns both into the check flags that handleApplyNowClick enforces. Camera,
 * gallery and document results feed the view model, whose ApplyNowState results are routed by
 * RepositoryFunction. Resume and avatar changes made in the sheet are kept in the activity-scoped
 * ApplyNowSharedViewModel, so a reopened sheet prefers them over the loaded profile.
 */
package com.lanletia.ui.job.job_detail.apply_now.ui.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.squareup.picasso.Picasso
import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.databinding.FragmentApplyNowBottomSheetBinding
import com.lanletia.helpers.AndroidUtils
import com.lanletia.helpers.CircleTransform
import com.lanletia.helpers.Commons
import com.lanletia.helpers.FirebaseImageUploadUtil
import com.lanletia.helpers.LiveDataUtil
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.models.Job
import com.lanletia.models.User
import com.lanletia.models.UserProfile
import com.lanletia.ui.fragments.rapid_deployment.model.Profile
import com.lanletia.ui.fragments.rapid_deployment.profile.dao.ProfileViewModel
import com.lanletia.ui.job.Injection
import com.lanletia.ui.job.job_detail.apply_now.repository.ApplyNowState
import com.lanletia.ui.shift.shift_detail.repository.ProfileState
import com.lanletia.ui.job.job_detail.apply_now.repository.RepositoryFunction
import com.lanletia.ui.job.job_detail.apply_now.ui.dialogs.UploadImageSelectionBottomSheet
import com.lanletia.ui.job.job_detail.apply_now.view_models.ApplyNowSharedViewModel
import com.lanletia.ui.job.job_detail.apply_now.view_models.ApplyNowViewModel
import com.lanletia.ui.job.job_detail.view_models.JobDetailSharedViewModel
import com.lanletia.ui.job.job_list.data.models.MobileAppSettings
import com.lanletia.ui.profile.ProfileBaseActivity
import com.lanletia.ui.views.MainActivityV4
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.launch

/**
 * A bottom-sheet fragment that is created through newInstance so that both required arguments are
 * present in its Bundle.
 */
class ApplyNowBottomSheet : BottomSheetDialogFragment() {
    /**
     * Backing field for the view binding. It is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentApplyNowBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks that can arrive late
     * must not reach it in those windows.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment and built by the injected factory, so its state ends when the sheet
     * is destroyed.
     */
    private val viewModel: ApplyNowViewModel by viewModels { Injection.provideApplyNowViewModelFactory() }
    private val profileViewModel: ProfileViewModel by viewModels()
    /**
     * Activity-scoped, so the job detail screen sees setIsApplied after this sheet is dismissed.
     */
    private val jobDetailSharedViewModel: JobDetailSharedViewModel by activityViewModels()
    /**
     * Activity-scoped, so the resume and avatar state recorded here outlives the sheet and is read
     * back when the sheet is opened again in the same activity.
     */
    private val applyNowSharedViewModel: ApplyNowSharedViewModel by activityViewModels()

    private lateinit var pref: PreferenceHelper
    /**
     * Read from preferences in initDependencies and passed to every checkProfileCompletion call.
     */
    private lateinit var userId: String

    private lateinit var job: Job
    private lateinit var mobileAppSettings: MobileAppSettings
    /**
     * Set by the profile observer. When it is null, setupFallbackUser fills user from the local
     * database instead.
     */
    private var userProfile: UserProfile? = null
    /**
     * Populated only by setupFallbackUser, which runs only when the observed profile is null.
     */
    private var user: User? = null
    /**
     * Holds a "file:"-prefixed path once createPhotoFile succeeds. uploadImage uploads only while
     * this is non-null.
     */
    private var cameraPhotoPath: String? = null
    /**
     * Filled by the storage upload callback and read again when the view model reports
     * UPLOAD_IMAGE success.
     */
    private var avatarImageDownloadPath: String? = null
    /**
     * Set when the complete-profile row opens the personal-info page. It is sent as an intent
     * extra and makes onResume re-check completion once on return.
     */
    private var showPersonalInfo = false
    /**
     * Mirrors the resume row's checked icon. It is written only by updateImageViewState and read
     * by handleApplyNowClick.
     */
    private var isResumeChecked = false
    /**
     * Mirrors the profile-picture row's checked icon. Only updateImageViewState writes it.
     */
    private var isAddProfilePictureChecked = false
    /**
     * Starts false and becomes true only after a PROFILE_COMPLETION success, so applying is
     * blocked until that result arrives.
     */
    private var isCompleteProfileChecked = false
    /**
     * Raw path of the camera image, later replaced by optimizeImage's result. Reading it before
     * any assignment throws UninitializedPropertyAccessException.
     */
    internal lateinit var imageFilePath: String
    /**
     * Captured once in initDependencies. It is used for dialogs, the permission check, the
     * FileProvider and progress display.
     */
    private lateinit var hostContext: Context

    companion object {
        private const val TAG = "ApplyNowBottomSheet"
        private const val ARG_JOB = "ARG_JOB"
        private const val ARG_MOBILE_APP_SETTINGS = "ARG_MOBILE_APP_SETTINGS"

        /**
         * Both objects go into the arguments as Serializable. loadJobDetails reads them back under
         * the same keys.
         */
        fun newInstance(job: Job, mobileAppSettings: MobileAppSettings): ApplyNowBottomSheet {
            return ApplyNowBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_JOB, job)
                    putSerializable(ARG_MOBILE_APP_SETTINGS, mobileAppSettings)
                }
            }
        }
    }

    // Activity Result Launchers
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleImagePickerResult(result)
        }

    /**
     * Like the other launchers, this is registered as a property initializer, so registration
     * happens before the fragment starts, as the Activity Result API requires. A grant opens the
     * camera; a denial shows an explanatory dialog.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) dispatchTakePictureIntent()
            else showErrorDialog("Please allow app to access camera")
        }

    /**
     * The camera writes the photo to the EXTRA_OUTPUT URI, so only the result code is checked and
     * the returned data is ignored.
     */
    private val captureImageResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) uploadImage()
        }

    /**
     * Receives the document picked for the resume; handleFilePickerResult ignores a cancelled
     * result.
     */
    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleFilePickerResult(result)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog framework attaches the returned root itself.
        _binding = FragmentApplyNowBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: pref, userId and hostContext are lateinit and are used by the views,
        // observers and job loading that follow.
        initDependencies()
        setupViews()
        setupObservers()
        // Runs after the observers are registered. LiveData observers tied to viewLifecycleOwner
        // deliver only once it is started, so job and mobileAppSettings are set before their
        // callbacks run.
        loadJobDetails()
    }

    // Initialization
    private fun initDependencies() {
        pref = PreferenceHelper.getInstance(requireContext())
        // Returns the stored user id used as the key for profile completion checks.
        userId = pref.getString("com.lanletia.helpers.USER_ID.acg")
        // Kept so that later dialogs and permission checks do not call requireContext, which would
        // throw once the fragment is detached.
        hostContext = requireContext()
    }

    // View Setup
    private fun setupViews() {
        binding.apply {
            btnClose.setOnClickListener { dismiss() }
            btnEdit.setOnClickListener { navigateToProfilePage() }
            btnApplyNow.setOnClickListener { handleApplyNowClick() }
            viewApplySuccess.applySuccessBtnClose.setOnClickListener { dismiss() }
            viewApplySuccess.applySuccessBtnBackToJobList.setOnClickListener { navigateToJobList() }
            // The same gate appears in all three requirement rows and in navigateToProfilePage:
            // when neither the profile nor the fallback user has a first name, the profile page is
            // opened instead of the row's action.
            llAddProfilePicture.setOnClickListener {
                if (userProfile?.firstName.isNullOrEmpty() && user?.firstName.isNullOrEmpty()) {
                    val intent = Intent(requireContext(), ProfileBaseActivity::class.java)
                    intent.putExtra("is_profile_page", true)
                    startActivity(intent)
                } else {
                    // The selection sheet gets the camera and gallery entry points as function
                    // references and is hosted in this fragment's child manager with no tag.
                    UploadImageSelectionBottomSheet(::checkCameraPermission, ::launchImagePicker).show(
                        childFragmentManager, null
                    )
                }
            }
            llCompleteProfile.setOnClickListener {
                if (userProfile?.firstName.isNullOrEmpty() && user?.firstName.isNullOrEmpty()) {
                    val intent = Intent(requireContext(), ProfileBaseActivity::class.java)
                    intent.putExtra("is_profile_page", true)
                    startActivity(intent)
                } else {
                    // Set before navigating so that navigateToProfileDetails opens the
                    // personal-info page and onResume re-checks completion afterwards.
                    showPersonalInfo = true
                    navigateToProfilePage()
                }
            }
            llUploadResume.setOnClickListener {
                if (userProfile?.firstName.isNullOrEmpty() && user?.firstName.isNullOrEmpty()) {
                    val intent = Intent(requireContext(), ProfileBaseActivity::class.java)
                    intent.putExtra("is_profile_page", true)
                    startActivity(intent)
                } else {
                    // A resume counts as present when this session marked it "updated" or the
                    // loaded profile has one. Then the user chooses between update (file picker)
                    // and remove (submitResume with "delete").
                    if (applyNowSharedViewModel.getResumeState().status == "updated" || !userProfile?.resume.isNullOrEmpty()) {
                        AndroidUtils.showMaterialAlertDialog(
                            hostContext,
                            null,
                            getString(R.string.edit_resume),
                            R.string.update,
                            R.string.remove,
                            { viewModel.triggerFilePicker() },
                            { viewModel.submitResume("delete") })
                    } else {
                        // With no resume yet, the picker opens directly.
                        viewModel.triggerFilePicker()
                    }
                }
            }
        }
    }

    // Observers Setup
    private fun setupObservers() {
        // Registers every observer. ApplyNowState drives most results, ProfileState drives
        // navigation to the profile, and three flows are collected for picker events.
        observeUserProfile()
        observeApplyNowState()
        observeProfileState()
        observeRequirementsVisibility()
        observeFilePickerEvent()
        observeFilePickerState()
        observeImagePickerState()
    }

    private fun loadJobDetails() {
        job =
            arguments?.let {
                // On API 33 and above the typed getSerializable overload is used. Older versions
                // use the untyped call with a safe cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(ARG_JOB, Job::class.java)
                } else {
                    it.getSerializable(ARG_JOB) as? Job
                }
            } ?: Job() // Fallback to an empty Job if null

        mobileAppSettings = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_MOBILE_APP_SETTINGS, MobileAppSettings::class.java)
            } else {
                it.getSerializable(ARG_MOBILE_APP_SETTINGS) as? MobileAppSettings
            }
        } ?: MobileAppSettings() // Fallback to an empty MobileAppSettings if null

        // A null setting is treated as not required, both here and in the checks of
        // handleApplyNowClick.
        viewModel.setRequiredResume(mobileAppSettings.requiredResume ?: false)
        viewModel.setRequiredProfilePicture(mobileAppSettings.requiredProfilePicture ?: false)
        // The header text inserts the job title into a string resource placeholder.
        binding.tvJobStatus.text = getString(R.string.applying_for_job_with_placeholder, job.jobTitle)
    }

    private fun observeUserProfile() {
        // The callback stores the profile, fills the header views and then decides whether to
        // fetch the profile's resume file.
        LiveDataUtil.observeOnce(profileViewModel.userProfile) { userProfile ->
            this.userProfile = userProfile
            setupUserProfileViews(userProfile)
            Log.d(TAG, "isResumeChanged: ${applyNowSharedViewModel.getResumeState().isChanged}")
            // Skipped when the resume was changed in this session, so a file added or removed in
            // the sheet is not replaced by the profile's stored copy.
            if (!applyNowSharedViewModel.getResumeState().isChanged) {
                userProfile?.resume?.let { downloadResumeIfNecessary(it) }
            }
        }
    }

    private fun observeApplyNowState() {
        // Success and Error are routed by their repositoryFunction. Loading only shows the
        // progress dialog, which each handler hides again.
        viewModel.applyNowState.observe(viewLifecycleOwner) { applyNowState ->
            when (applyNowState) {
                is ApplyNowState.Success -> handleApplyNowSuccess(applyNowState)
                is ApplyNowState.Error -> handleApplyNowError(applyNowState)
                is ApplyNowState.Loading -> showProgress()
            }
        }
    }

    private fun observeProfileState() {
        // Success opens the profile page with the loaded data. Error hides progress and shows a
        // toast.
        viewModel.profileState.observe(viewLifecycleOwner) { profileState ->
            when (profileState) {
                is ProfileState.Success -> navigateToProfileDetails(profileState.data)
                is ProfileState.Error -> showError(profileState.message)
                is ProfileState.Loading -> showProgress()
            }
        }
    }

    private fun observeRequirementsVisibility() {
        // Shows or hides the requirements text whenever the view model updates its visibility
        // flag.
        viewModel.requirementsVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.tvRequirements.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun observeFilePickerEvent() {
        // Uses the fragment's own lifecycle. Collection starts on STARTED, is cancelled on stop
        // and restarts when the sheet is started again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Hands this sheet to the view model's collector; this call suspends for as long
                // as the collection runs.
                viewModel.collectFilePickerEvent(this@ApplyNowBottomSheet)
            }
        }
    }

    private fun observeFilePickerState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collected under the same STARTED window as the file picker events.
                viewModel.collectFilePickerState(this@ApplyNowBottomSheet)
            }
        }
    }

    private fun observeImagePickerState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The third collector, also restarted with each start of the fragment.
                viewModel.collectImagePickerState(this@ApplyNowBottomSheet)
            }
        }
    }

    private fun setupUserProfileViews(userProfile: UserProfile?) {
        if (userProfile != null) {
            // An avatar uploaded in this session takes priority over the profile's stored image
            // URL.
            populateProfileImage(
                if (applyNowSharedViewModel.getAvatarState().isChanged) applyNowSharedViewModel.getAvatarState().imageDownloadPath else userProfile.profileImageUrl
            )
            binding.tvName.text = userProfile.fullName
            binding.tvEmail.text = userProfile.email
            binding.tvPhone.text = userProfile.phoneNumber
        } else {
            // A null profile switches to the locally stored User for the header.
            setupFallbackUser()
        }
        // Runs in both branches so the requirement icons and flags are recomputed from whichever
        // source was used.
        refreshDataView()
    }

    private fun setupFallbackUser() {
        // Read from the app-wide database access object. If it is also null, only the placeholder
        // avatar is shown.
        user = AppController.getInstance().dbAccess.user
        if (user != null) {
            populateProfileImage(user?.profileImg)
            binding.tvName.text =
                getString(R.string.full_name, user?.firstName, user?.lastName)
            binding.tvEmail.text = user?.email
            binding.tvPhone.text = user?.phone
        } else populateProfileImage(null)
    }

    private fun populateProfileImage(data: String?) {
        // A null or empty URL loads the placeholder drawable instead. Both paths apply
        // CircleTransform to the image.
        if (!data.isNullOrEmpty()) {
            Picasso.get().load(data).placeholder(R.drawable.temp_profil_pic)
                .transform(CircleTransform()).into(binding.ivProfileImg)
        } else {
            Picasso.get().load(R.drawable.temp_profil_pic).transform(CircleTransform())
                .into(binding.ivProfileImg)
        }
    }

    private fun downloadResumeIfNecessary(resume: String?) {
        // The download starts only when nothing is stored under the view model's tempResumeKey. A
        // FILE_DOWNLOAD success later saves the stream to the device.
        if (pref.getString(viewModel.tempResumeKey) == null) viewModel.downloadResume(resume)
    }

    private fun refreshDataView() {
        // Returns early only when there is no profile and the fallback user has an empty first
        // name. With both userProfile and user null, the expression is null rather than true, so
        // the refresh still runs.
        if (userProfile == null && user?.firstName?.isEmpty() == true) return
        // The answer comes back as a PROFILE_COMPLETION success or error, which sets or clears the
        // complete-profile check.
        viewModel.checkProfileCompletion(userId)
        updateImageViewState(
            binding.ivAddProfilePicture,
            userProfile?.profileImageUrl,
            user?.profileImg?.takeIf { it.isNotEmpty() } ?: applyNowSharedViewModel.getAvatarState().imageDownloadPath
        )
        Log.d(
            TAG,
            "isResumeChanged: ${applyNowSharedViewModel.getResumeState().isChanged}, resumeStatus: ${applyNowSharedViewModel.getResumeState().status}"
        )
        updateImageViewState(
            binding.ivUploadResume, if (applyNowSharedViewModel.getResumeState().isChanged) {
                // For a resume changed in this session, status "deleted" yields null. The row then
                // shows the add icon and isResumeChecked becomes false.
                applyNowSharedViewModel.getResumeState().fileName.takeIf { applyNowSharedViewModel.getResumeState().status != "deleted" }
            } else {
                // When nothing changed in the session, the profile's stored resume decides the
                // check.
                userProfile?.resume
            })
    }

    private fun updateImageViewState(
        imageView: ImageView,
        primaryCondition: String? = null,
        secondaryCondition: String? = null,
        isCompleteProfile: Boolean = false
    ) {
        // Any non-empty string or a true flag checks the row. For example, ("", null, false) gives
        // false and the ic_add_circle icon.
        val isChecked =
            !primaryCondition.isNullOrEmpty() || !secondaryCondition.isNullOrEmpty() || isCompleteProfile
        val drawable =
            if (isChecked) R.drawable.ic_check_circle else R.drawable.ic_add_circle
        imageView.setImageResource(drawable)
        // Matches by view identity against the binding's views. Each branch pushes the flag to the
        // view model and keeps a local copy for handleApplyNowClick; any other ImageView only gets
        // its drawable.
        when (imageView) {
            binding.ivAddProfilePicture -> {
                viewModel.setAddProfilePictureChecked(isChecked)
                isAddProfilePictureChecked = isChecked
            }

            binding.ivCompleteProfile -> {
                viewModel.setCompleteProfileChecked(isChecked)
                isCompleteProfileChecked = isChecked
            }

            binding.ivUploadResume -> {
                viewModel.setResumeChecked(isChecked)
                isResumeChecked = isChecked
            }
        }
    }

    // Apply Now Actions
    private fun handleApplyNowClick() {
        // Order matters: picture required, then completeness (always enforced), then the resume
        // reminder, then resume required. The reminder applies only when a resume is not required,
        // so when both displayResumeReminder and requiredResume are true and no resume is checked,
        // the required-resume error is shown.
        when {
            // This check applies only when the settings explicitly require a picture. A null
            // setting lets it pass.
            mobileAppSettings.requiredProfilePicture == true && !isAddProfilePictureChecked -> {
                // Show error if profile picture is required but not selected
                AndroidUtils.showMaterialAlertDialog(
                    hostContext,
                    getString(R.string.error_application_failed),
                    getString(R.string.error_profile_picture_required),
                    onPositiveButtonClick = {
                        // No additional action needed here, just dismiss the dialog
                    })
                return
            }

            // The flag is false until a PROFILE_COMPLETION success arrives, so a tap made before
            // that check returns gets this error.
            !isCompleteProfileChecked -> {
                // Show error if the profile is incomplete
                AndroidUtils.showMaterialAlertDialog(
                    hostContext,
                    getString(R.string.error_application_failed),
                    getString(R.string.error_incomplete_application),
                    onPositiveButtonClick = {
                        // No additional action needed here, just dismiss the dialog
                    })
                return
            }

            // For example, displayResumeReminder true with requiredResume null passes the middle
            // test. The dialog then lets the user pick a resume or apply without one.
            mobileAppSettings.displayResumeReminder == true && mobileAppSettings.requiredResume != true && !isResumeChecked -> {
                // Show confirmation dialog if resume is not provided (optional)
                AndroidUtils.showMaterialAlertDialog(
                    hostContext,
                    getString(R.string.dialog_apply_job_title),
                    getString(R.string.are_you_sure_dont_want_to_upload_resume),
                    R.string.select_resume,
                    R.string.yes_im_sure,
                    { viewModel.triggerFilePicker() },
                    { viewModel.applyForJobWithoutResume(userProfile, job, user) })
                return
            }

            // Reached only when no reminder was shown, so a missing required resume stops the
            // application here.
            mobileAppSettings.requiredResume == true && !isResumeChecked -> {
                // Show error if resume is required but not provided
                AndroidUtils.showMaterialAlertDialog(
                    hostContext,
                    getString(R.string.error_application_failed),
                    getString(R.string.error_resume_required),
                    onPositiveButtonClick = {
                        // No additional action needed here, just dismiss the dialog
                    })
                return
            }

            // A resume counts as this session shows it: the profile's, or one added or removed in
            // the sheet.
            isResumeChecked -> {
                // Apply with resume
                viewModel.applyForJobWithResume(userProfile, job, user)
                // Each return keeps the flow from falling through to the unconditional
                // apply-without-resume call below.
                return
            }
        }

        // If none of the above conditions are met, apply without resume
        viewModel.applyForJobWithoutResume(userProfile, job, user)
    }


    private fun navigateToProfilePage() {
        // Same first-name gate as the requirement rows. Otherwise the profile is loaded, and its
        // ProfileState success opens ProfileBaseActivity through navigateToProfileDetails.
        if (userProfile?.firstName.isNullOrEmpty() && user?.firstName.isNullOrEmpty()) {
            val intent = Intent(requireContext(), ProfileBaseActivity::class.java)
            intent.putExtra("is_profile_page", true)
            startActivity(intent)
        } else {
            viewModel.loadUserProfile()
        }
    }

    private fun launchImagePicker() {
        // Opens the system document picker limited to openable images. The result goes to
        // handleImagePickerResult.
        imagePickerLauncher.launch(
            Intent(
                Intent.ACTION_OPEN_DOCUMENT
            ).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "image/*"
            })
    }

    private fun handleImagePickerResult(result: ActivityResult) {
        // A cancelled pick, or a result without a URI, is ignored without any message.
        if (result.resultCode != Activity.RESULT_OK) return
        val uri = result.data?.data ?: return
        // The view model takes over the chosen image from here.
        viewModel.processImageFile(uri)
    }

    // Camera Operations
    private fun checkCameraPermission() {
        // Asks for CAMERA only when it is not yet granted. The launcher's callback then resumes
        // the camera flow.
        if (ContextCompat.checkSelfPermission(
                hostContext, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            dispatchTakePictureIntent()
        }
    }

    /**
     * Suppresses the lint warning about querying other packages through resolveActivity.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera opens only when some activity can handle ACTION_IMAGE_CAPTURE; otherwise a
        // dialog explains that the camera is unavailable.
        if (isCameraAvailable(takePictureIntent)) handleTakePicture(takePictureIntent)
        else showCameraNotAvailableDialog()
    }

    private fun isCameraAvailable(takePictureIntent: Intent): Boolean {
        // Returns true when the package manager finds an activity for the intent.
        return takePictureIntent.resolveActivity(hostContext.packageManager) != null
    }

    private fun handleTakePicture(takePictureIntent: Intent) {
        // When the file cannot be created, the error is already logged and the camera is not
        // opened.
        val photoFile = createPhotoFile() ?: return
        setupIntentWithPhotoFile(takePictureIntent, getPhotoUri(photoFile))
        launchCameraIntent(takePictureIntent)
    }

    private fun createPhotoFile(): File? {
        return try {
            // Both paths are set before the intent is built, because setupIntentWithPhotoFile
            // reads cameraPhotoPath and uploadImage reads imageFilePath.
            viewModel.createTemporaryImageFile().apply {
                cameraPhotoPath = "file:" + absolutePath
                imageFilePath = absolutePath
            }
        } catch (ex: IOException) {
            Log.e(TAG, "Error creating image file: ${ex.message}", ex)
            null
        }
    }

    private fun getPhotoUri(photoFile: File): Uri {
        // Wraps the file in a content URI under the authority named by the content_provider
        // string, so the camera app can write to it.
        return FileProvider.getUriForFile(
            hostContext, getString(R.string.content_provider), photoFile
        )
    }

    private fun setupIntentWithPhotoFile(takePictureIntent: Intent, photoUri: Uri) {
        takePictureIntent.putExtra("PhotoPath", cameraPhotoPath)
        // EXTRA_OUTPUT makes the camera store the full-size image at the URI rather than returning
        // a thumbnail.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
    }

    private fun launchCameraIntent(takePictureIntent: Intent) {
        captureImageResultLauncher.launch(takePictureIntent)
    }

    private fun showCameraNotAvailableDialog() {
        showErrorDialog("Camera is not available.")
    }

    // Image and File Uploads
    private fun uploadImage() {
        cameraPhotoPath?.let {
            // The optimized file's path replaces the original before upload, so the upload sends
            // the optimized file.
            imageFilePath = viewModel.optimizeImage(imageFilePath)
            uploadAvatarImage()
        }
    }

    /**
     * Internal, so it can be reached from outside this class within the module. It shows progress
     * first; the upload callbacks hide it again.
     */
    internal fun uploadAvatarImage() {
        showProgress()
        initiateFirebaseImageUpload()
    }

    private fun initiateFirebaseImageUpload() {
        // Uploads the file at imageFilePath and reports the outcome through the listener built
        // below.
        FirebaseImageUploadUtil.uploadImageToFirebase(
            hostContext, false, imageFilePath, createUploadListener()
        )
    }

    private fun createUploadListener() = object : FirebaseImageUploadUtil.UploadListener {
        // Receives the download path of the stored image.
        override fun onSuccessUpload(downloadPath: String) {
            handleSuccessfulUpload(downloadPath)
        }

        override fun onFailedUpload(errorMsg: String) {
            handleFailedUpload(errorMsg)
        }
    }

    private fun handleSuccessfulUpload(downloadPath: String) {
        // The callback can arrive after the sheet is removed. In that case it is ignored, so no
        // view or context is touched.
        if (isFragmentAdded()) {
            // Stored for handleSuccessUploadImage, which runs only after the view model confirms
            // UPLOAD_IMAGE.
            avatarImageDownloadPath = downloadPath
            submitAvatarImage(downloadPath)
        }
    }

    private fun handleFailedUpload(errorMsg: String) {
        if (isFragmentAdded()) {
            // On failure the progress dialog is closed before the error message is shown.
            hideProgress()
            showErrorDialog(errorMsg)
        }
    }

    private fun isFragmentAdded() = isAdded

    private fun submitAvatarImage(path: String) {
        // The view model saves the path, and its UPLOAD_IMAGE result comes back through
        // observeApplyNowState.
        viewModel.submitAvatarImage(path)
    }

    private fun navigateToProfileDetails(profile: Profile) {
        // Closes the progress dialog shown for the Loading state.
        hideProgress()
        val intent = Intent(requireContext(), ProfileBaseActivity::class.java)
        intent.putExtra("profile", profile)
        // True only when the complete-profile row started this navigation.
        intent.putExtra("is_personal_info_page", showPersonalInfo)
        startActivity(intent)
    }

    private fun navigateToJobList() {
        val intent = Intent(requireContext(), MainActivityV4::class.java)
        // Asks the main activity to open on its job page.
        intent.putExtra("is_job_page", true)
        startActivity(intent)
    }

    internal fun launchFilePicker(mimeTypes: List<String>) {
        // The wildcard type combined with EXTRA_MIME_TYPES limits the picker to the MIME types in
        // the list.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
        }
        filePickerLauncher.launch(intent)
    }

    private fun handleFilePickerResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        // A missing URI in an OK result is skipped without any message.
        result.data?.data?.also { uri ->
            logUriDetails(uri)
            // The view model takes over the chosen file; its later UPDATE_RESUME result arrives as
            // an ApplyNowState.
            viewModel.processSelectedFile(uri)
        }
    }

    private fun logUriDetails(uri: Uri) {
        // Logs only the URI, its path and its authority.
        Log.d(TAG, "URI: $uri")
        Log.d(TAG, "Uri Path: ${uri.path}")
        Log.d(TAG, "Uri auth: ${uri.authority}")
    }

    private fun handleApplyNowSuccess(state: ApplyNowState.Success) {
        // Every success closes the progress dialog first, whatever operation completed.
        hideProgress()
        when (state.repositoryFunction) {
            RepositoryFunction.APPLY_JOB -> handleSuccessApplyJob()
            RepositoryFunction.UPDATE_RESUME -> handleSuccessUpdateResume()
            RepositoryFunction.UPLOAD_IMAGE -> handleSuccessUploadImage()
            RepositoryFunction.PROFILE_COMPLETION -> {
                // Marks the profile as complete, which enables the completeness check in
                // handleApplyNowClick.
                updateImageViewState(
                    binding.ivCompleteProfile, isCompleteProfile = true
                )
            }
            RepositoryFunction.FILE_DOWNLOAD -> {
                // Either argument may be null, and handleSuccessFileDownload then saves nothing.
                handleSuccessFileDownload(state.byteStream, state.fileName)
            }
        }
    }

    private fun handleApplyNowError(state: ApplyNowState.Error) {
        when (state.repositoryFunction) {
            // Only a completion error changes the views: it unchecks the row and hides the
            // requirements text.
            RepositoryFunction.PROFILE_COMPLETION -> {
                updateImageViewState(
                    binding.ivCompleteProfile, isCompleteProfile = false
                )
                binding.tvRequirements.visibility = View.GONE
            }
            else -> Unit
        }
        // Every error, including a completion error, ends in a toast; showError also closes the
        // progress dialog.
        showError(state.message)
    }

    private fun handleSuccessApplyJob() {
        // Tells the activity-scoped job detail model that the job was applied for, then replaces
        // the form with the success view.
        jobDetailSharedViewModel.setIsApplied(isApplied = true)
        binding.viewApplyNow.visibility = View.GONE
        binding.viewApplySuccess.applySuccessTvJobTitle.text = job.jobTitle
        binding.viewApplySuccess.root.visibility = View.VISIBLE
    }

    private fun handleSuccessUpdateResume() {
        // Read from the view model after the upload finished. Only the action "delete" counts as a
        // removal.
        val resumeAction = viewModel.resumeActionFromUploadResume!!
        val isDelete = isResumeDeleted(resumeAction)
        val resumeFile = viewModel.fileNameFromUploadResume

        // Updates the icon first, then preferences, then the shared state that a reopened sheet
        // reads.
        updateImageView(resumeAction, resumeFile)
        updateResumePreferences(isDelete)
        updateSharedViewModelState(resumeFile, isDelete)
    }

    private fun isResumeDeleted(action: String): Boolean {
        return action == "delete"
    }

    private fun updateImageView(resumeAction: String, resumeFile: String?) {
        // A delete passes null, which unchecks the row; any other action checks it if the file
        // name is non-empty.
        updateImageViewState(binding.ivUploadResume, if (isResumeDeleted(resumeAction)) null else resumeFile)
    }

    private fun updateResumePreferences(isDelete: Boolean) {
        viewModel.updateResumePreferences(isDelete)
    }

    private fun updateSharedViewModelState(resumeFile: String?, isDelete: Boolean) {
        applyNowSharedViewModel.apply {
            setResumeFileName(resumeFile)
            // "deleted" and "updated" are the exact values compared in setupViews and
            // refreshDataView.
            updateResumeStatus(if (isDelete) "deleted" else "updated")
            // Marking the resume as changed makes a reopened sheet skip the profile resume
            // download and use the shared file name.
            markResumeAsChanged(true)
        }
    }

    private fun handleSuccessUploadImage() {
        // The new avatar is loaded from the stored download path.
        Picasso.get().load(avatarImageDownloadPath).into(binding.ivProfileImg)
        // Checks the picture row when the path is non-empty.
        updateImageViewState(binding.ivAddProfilePicture, avatarImageDownloadPath)

        applyNowSharedViewModel.apply {
            // Saved to the shared model so setupUserProfileViews prefers this path when the sheet
            // is built again.
            setAvatarImageDownloadPath(avatarImageDownloadPath)
            markAvatarAsChanged(true)
        }
    }

    private fun handleSuccessFileDownload(byteStream: InputStream?, fileName: String?) {
        // Saves the stream only when both the stream and the file name are present.
        if (byteStream != null && fileName != null) viewModel.saveResumeToDevice(
            byteStream, fileName
        )
    }

    internal fun showError(message: String?) {
        // Closes any progress dialog before the toast, which shows the message for a long
        // duration.
        hideProgress()
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }


    // Dialogs and Progress
    private fun showErrorDialog(msg: String) {
        // The dialog has no title, and its button just closes it.
        AndroidUtils.showMaterialAlertDialog(hostContext, dialogMessage = msg, onPositiveButtonClick = { })
    }

    private fun showProgress() {
        // Shows the shared progress dialog with the "please wait" text; hideProgress closes it.
        Commons.showProgressDialog(hostContext, getString(R.string.please_wait))
    }

    private fun hideProgress() {
        Commons.hideProgressDialog()
    }

    // Dialog Lifecycle
    override fun onResume() {
        super.onResume()
        // Resets the flag before re-checking, so completion is re-checked only on the first resume
        // after the personal-info page.
        if (showPersonalInfo) {
            showPersonalInfo = false
            viewModel.checkProfileCompletion(userId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so no views are held after the view is destroyed. Any later access to
        // binding then throws.
        _binding = null
    }

    /**
     * Returns the sheet's custom style for the dialog theme.
     */
    override fun getTheme(): Int = R.style.CustomBottomSheetDialog // Apply the custom theme here
}
