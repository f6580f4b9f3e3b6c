/*
 * Shows a referral screen whose header image, title and description come from stored preference
 * strings, then sets up one of two flows chosen by a stored boolean flag. In the share flow,
 * tapping the button reads the user profile, builds a ReferAFriend from profile fields with
 * fallbacks to the locally stored user, and asks ReferAFriendViewModel for a share message; a
 * successful GET_SHARE_MESSAGE state opens the system share chooser. In the tabbed flow, the
 * profile is passed to a pager with text-message and email tabs. Both flows send the user toward
 * the profile screen through a dialog when no profile exists, and both read the job id taken from
 * the launching intent.
 */
package com.lanletia.ui.referral.ui.view.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.picasso.Picasso
import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.databinding.ActivityReferFriendBinding
import com.lanletia.helpers.Commons
import com.lanletia.helpers.Injection
import com.lanletia.helpers.LiveDataUtil
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.models.ReferAFriend
import com.lanletia.models.UserProfile
import com.lanletia.ui.fragments.rapid_deployment.profile.dao.ProfileViewModel
import com.lanletia.ui.profile.ProfileBaseActivity
import com.lanletia.ui.referral.data.repository.ReferAFriendState
import com.lanletia.ui.referral.data.repository.RepositoryFunction
import com.lanletia.ui.referral.ui.adapter.ContactMethodPagerAdapter
import com.lanletia.ui.referral.view_models.ReferAFriendViewModel

class ReferAFriendActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReferFriendBinding
    private lateinit var pref: PreferenceHelper
    private lateinit var profileViewModel: ProfileViewModel
    /**
     * Set from the "job_id" intent extra in initDependencies and null when that extra is absent;
     * the share flow turns null into a false flag and an empty string in the referral.
     */
    private var jobId: String? = null

    /**
     * Created by viewModels on first access, so the Injection factory runs only when a flow method
     * first touches this property.
     */
    private val referAFriendViewModel: ReferAFriendViewModel by viewModels {
        Injection.provideReferAFriendViewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferFriendBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActivity()
    }

    /**
     * initDependencies has to run first because every later step reads pref, profileViewModel or
     * jobId, and the lateinit fields would throw if read before they are set.
     */
    private fun setupActivity() {
        initDependencies()
        setupStatusBarColor()
        setupHeaderImage()
        setupTitle()
        setupReferDescription()
        setupListeners()
        setupView()
    }

    private fun initDependencies() {
        pref = PreferenceHelper.getInstance(this)
        profileViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        jobId = intent.getStringExtra("job_id")
    }

    private fun setupStatusBarColor() {
        window?.statusBarColor = ContextCompat.getColor(this, R.color.page_bg_refer_a_friend_color)
    }

    private fun setupHeaderImage() {
        val headerImage =
            pref.getString("referral_header_image")
        // When the preference holds no value, nothing is loaded and the image view keeps what the
        // layout gives it; title and description below follow the same rule.
        headerImage?.let {
            Picasso.get().load(it).into(binding.ivReferAFriend)
        }
    }

    private fun setupTitle() {
        val title = pref.getString("referral_title")
        title?.let {
            binding.tvTitle.text = it
        }
    }

    private fun setupReferDescription() {
        val description =
            pref.getString("referral_description")
        description?.let {
            binding.tvReferAFriendDescription.text = it
        }
    }

    private fun setupListeners() {
        binding.ivClose.setOnClickListener { finish() }
    }

    private fun setupView() {
        // Only one of the two flows is set up, so only its views are made visible and only its
        // listeners and observers exist.
        if (pref.getBoolean("enable_simple_referals")) {
            setupNewUI()
        } else {
            setupOldUI()
        }
    }

    // New UI Setup for Simple Referrals
    private fun setupNewUI() {
        showNewUI()
        setupListenersNewUI()
        setupQrCode()
        initObserversNewUI()
    }

    private fun showNewUI() {
        binding.btnShare.visibility = View.VISIBLE
        binding.ivQrCode.visibility = View.VISIBLE
        binding.tvQrCodeScanPrompt.visibility = View.VISIBLE
    }

    private fun setupQrCode() {
        val qrCodeLabel = pref.getString("qr_code_label")
        qrCodeLabel?.let { binding.tvQrCodeScanPrompt.text = it }
        val qrCodeImageUrl = pref.getString("qr_logo")
        qrCodeImageUrl?.let {
            Picasso.get().load(it)
                .fit()
                .centerCrop()
                .into(binding.ivQrCode)
        }
    }

    /**
     * Loading shows the progress dialog and both Success and Error hide it, so each request has to
     * end in one of those states for the dialog to close.
     */
    private fun initObserversNewUI() {
        referAFriendViewModel.referAFriendState.observe(this) { state ->
            when (state) {
                is ReferAFriendState.Loading -> {
                    Commons.showProgressDialog(this, getString(R.string.please_wait))
                }
                is ReferAFriendState.Success -> {
                    Commons.hideProgressDialog()
                    when (state.repositoryFunction) {
                        RepositoryFunction.REFER_A_FRIEND_BY_EMAIL,
                        RepositoryFunction.REFER_A_FRIEND_BY_PHONE -> {
                            // No action needed
                        }
                        RepositoryFunction.GET_SHARE_MESSAGE -> {
                            // A null payload or a null message becomes an empty string, so the
                            // chooser still opens, just with empty text.
                            val message = state.referAFriendData?.message.orEmpty()
                            openShareOptions(message)
                        }
                    }
                }
                is ReferAFriendState.Error -> {
                    Commons.hideProgressDialog()
                    Toast.makeText(this, state.message, Toast.LENGTH_LONG).show()
                }
            }
        }

        // Keeps the share button disabled while a profile read is pending, so repeated taps cannot
        // start overlapping reads.
        referAFriendViewModel.isFetchingUserProfile.observe(this) { isFetching ->
            binding.btnShare.isEnabled = !isFetching
        }
    }

    private fun setupListenersNewUI() {
        binding.btnShare.setOnClickListener {
            onShareButtonClicked()
        }
    }

    private fun onShareButtonClicked() {
        // Start fetching the user profile
        referAFriendViewModel.isFetchingUserProfile.value = true

        // The locally stored user supplies the values used when a profile field is null.
        val user = AppController.getInstance().dbAccess.user

        LiveDataUtil.observeOnce(profileViewModel.userProfile) { userProfile ->
            // Stop fetching the user profile
            referAFriendViewModel.isFetchingUserProfile.value = false

            // A null profile means the user has none yet, so no referral is built and the dialog
            // offers the profile screen instead.
            if (userProfile == null) {
                // Show dialog prompting user to fill out the profile
                showProfileDialog()
            } else {
                // Populate referAFriend object with user profile data or fallback to user data
                val userId = userProfile.userId ?: user.userID
                val referralFirstName = userProfile.firstName ?: user.firstName
                val referralLastName = userProfile.lastName ?: user.lastName
                val referralEmail = userProfile.email ?: user.email

                val referAFriend = createReferral(
                    userId = userId,
                    referalFirstName = referralFirstName,
                    referalLastName = referralLastName,
                    email = referralEmail
                )

                // Request the share message
                val isValidJobId = jobId != null
                // The flag only tells the view model whether a job id came with the intent; the id
                // itself travels inside referAFriend.
                referAFriendViewModel.getShareMessage(isValidJobId, referAFriend)
            }
        }
    }

    private fun createReferral(
        userId: String,
        referalFirstName: String,
        referalLastName: String,
        email: String
    ): ReferAFriend {
        // The referral's own first name is the app name, the user's names go into the referal
        // fields and the user's email into userEmail, while lastName, email and phone stay empty
        // and companyId is fixed.
        return ReferAFriend().apply {
            firstName = getString(R.string.app_name)
            lastName = ""
            this.referalFirstName = referalFirstName
            this.referalLastName = referalLastName
            this.email = ""
            // A missing job id is stored as an empty string, not null.
            this.jobId = this@ReferAFriendActivity.jobId ?: ""
            companyId = "acg"
            phone = ""
            this.userId = userId
            userEmail = email
        }
    }

    // Old UI Setup
    private fun setupOldUI() {
        showOldUI()
        setupTabLayoutColors()
        initObserversOldUI()
    }

    private fun showOldUI() {
        binding.tabLayout.visibility = View.VISIBLE
        binding.viewPager.visibility = View.VISIBLE
    }

    private fun setupTabLayoutColors() {
        val primaryColor = ContextCompat.getColor(this, R.color.colorPrimary)
        // Only the alpha channel is scaled: an opaque primary colour has alpha 255, and 255 × 0.45
        // = 114.75, which truncates to 114.
        val unselectedColor = primaryColor.withAlpha(0.45f)
        binding.tabLayout.setTabTextColors(unselectedColor, primaryColor)
    }

    private fun Int.withAlpha(alphaFactor: Float): Int {
        val color = this
        // toInt truncates toward zero, so the scaled alpha is rounded down, never up.
        val alpha = (Color.alpha(color) * alphaFactor).toInt()
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }

    private fun initObserversOldUI() {
        // The pager is built only once the profile value arrives, and a null profile is passed
        // straight to the adapter.
        LiveDataUtil.observeOnce(profileViewModel.userProfile) { userProfile ->
            setupViewPager(userProfile)
            handleProfileAvailability(userProfile)
        }
    }

    private fun setupViewPager(userProfile: UserProfile?) {
        val adapter = ContactMethodPagerAdapter(this, jobId, userProfile)
        binding.viewPager.adapter = adapter

        val tabTitles = arrayOf(R.string.text_message, R.string.email)
        // Titles come by position, 0 for text message and 1 for email; any further page the
        // adapter reports falls back to default_tab.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(tabTitles.getOrNull(position) ?: R.string.default_tab)
        }.attach()
    }

    private fun handleProfileAvailability(userProfile: UserProfile?) {
        if (userProfile != null) {
            // The flag is saved before the dialog appears, so the message shows at most once for
            // these stored preferences, even if the dialog is dismissed.
            if (!pref.getBoolean("is_phone_number_msg_shown")) {
                pref.save("is_phone_number_msg_shown", true)
                showAlertDialog(getString(R.string.refer_us_request_phone_email_msg))
            }
        } else {
            showProfileDialog()
        }
    }

    /**
     * OK closes the dialog and, when finishActivity is true, also finishes this screen.
     */
    private fun showAlertDialog(message: String, finishActivity: Boolean = false) {
        MaterialAlertDialogBuilder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (finishActivity) finish()
            }
            .show()
    }

    /**
     * Tapping OK opens the profile screen while this activity stays on the back stack, so the user
     * returns here afterwards.
     */
    private fun showProfileDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.dialog_refer_a_friend))
            .setMessage(getString(R.string.dialog_apply_job_message_no_details))
            .setPositiveButton(android.R.string.ok) { _, _ -> openProfilePage() }
            .show()
    }

    private fun openProfilePage() {
        val intent = Intent(this, ProfileBaseActivity::class.java)
        intent.putExtra("is_profile_page", true)
        startActivity(intent)
    }

    private fun openShareOptions(shareText: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        // The chooser lists the matching apps each time rather than using a remembered default,
        // with "Share via" as its title.
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }
}
