/*
 * Shows the details of one shift. Setup takes one of two paths: it reuses the profile and device
 * location held by ShiftHostActivity.instance, or it waits for the view model to load the profile
 * and reads the location from the intent. Both paths end in initializeShiftData, which reads the
 * shift and its display options from the intent extras, binds the header and builds a tab pager.
 * The lateinit fields profile and deviceLatLng must be set before initializeShiftData runs,
 * because the visibility and tab steps read them. The call card dials the shift's contact number,
 * first asking for CALL_PHONE permission if it has not been granted.
 */
package com.lanletia.ui.shift.shift_detail

import android.Manifest
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.PermissionChecker
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanletia.R
import com.lanletia.databinding.ActivityShiftDetailBinding
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.Commons
import com.lanletia.helpers.Injection
import com.lanletia.ui.fragments.rapid_deployment.ShiftHostActivity
import com.lanletia.ui.fragments.rapid_deployment.model.Profile
import com.lanletia.ui.fragments.rapid_deployment.model.Shift
import com.lanletia.ui.shift.shift_detail.repository.ProfileState
import com.lanletia.ui.shift.shift_detail.view_models.ProfileViewModel

class ShiftDetailActivity : AppCompatActivity() {

    /**
     * The view model is created lazily through the Injection factory. Its profileLiveData drives
     * the load path when no host instance exists.
     */
    private val profileViewModel: ProfileViewModel by viewModels {
        Injection.provideProfileViewModelFactory()
    }

    private lateinit var binding: ActivityShiftDetailBinding
    /**
     * These three lateinit fields are set during setup. Reading one before that throws
     * UninitializedPropertyAccessException, so any new code that uses them must run after
     * initializeShiftData.
     */
    private lateinit var profile: Profile
    private lateinit var shift: Shift
    private lateinit var deviceLatLng: LatLng
    /**
     * If the extra is missing, shiftType stays 0, which matches none of the constants below, so
     * every type check falls through to its default branch.
     */
    private var shiftType = 0
    private var shiftPosition = -1
    private var isHideInterestButton = false
    private var filteredDay: String? = null

    companion object {
        const val AVAILABLE_SHIFT = 1
        const val CURRENT_SHIFT = 2
        const val OFFER_SHIFT = 3
        const val SHIFT_TYPE_KEY = "shift_type_key"
        const val SHIFT_POSITION_KEY = "shift_position"
        const val IS_HIDE_INTEREST_BUTTON = "is_hide_interest_button"
        const val FILTERED_DAY = "filtered_day"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
    }

    /**
     * Registered as a field initializer so that it exists before the activity starts, as the
     * Activity Result API requires. The callback reads shift, which is set before the call card
     * can be tapped.
     */
    private val requestCallPermission: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            BasicUtils.callOfficeIntent(this, shift.contactNumber)
        } else {
            Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShiftDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViewModelAndViews()
    }

    private fun setupViewModelAndViews() {
        // Loading shows a progress dialog. Success hides it only after the views are filled. Error
        // hides it, shows the message and closes the screen.
        profileViewModel.profileLiveData.observe(this) { profileState ->
            when (profileState) {
                is ProfileState.Success -> handleProfileLoadSuccess(profileState.data)
                is ProfileState.Error -> showErrorAndFinish(profileState.message)
                is ProfileState.Loading -> Commons.showProgressDialog(this, getString(R.string.please_wait))
            }
        }

        // When the host instance exists, no network load happens. A null device location from the
        // host becomes (0.0, 0.0).
        if (ShiftHostActivity.instance == null) {
            profileViewModel.loadUserProfile()
        } else {
            profile = ShiftHostActivity.instance.profile
            deviceLatLng = ShiftHostActivity.instance.deviceLatLng ?: LatLng(0.0, 0.0)
            initializeShiftData()
        }
        // Runs at once on both paths, without waiting for the profile, because it only styles the
        // back button and the colours.
        setupViews()
    }

    private fun handleProfileLoadSuccess(loadedProfile: Profile) {
        this.profile = loadedProfile
        // On the load path, each coordinate comes from the intent extras and defaults to 0.0 if
        // missing.
        deviceLatLng = LatLng(
            intent.getDoubleExtra(LATITUDE, 0.0),
            intent.getDoubleExtra(LONGITUDE, 0.0)
        )
        initializeShiftData()
        Commons.hideProgressDialog()
    }

    private fun showErrorAndFinish(message: String) {
        Commons.hideProgressDialog()
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        finish()
    }

    private fun setupViews() {
        binding.ivBack.setOnClickListener { finish() }
        initThemeColor()
    }

    private fun initThemeColor() {
        BasicUtils.setSystemToolbarColor(this)
        binding.apply {
            tvTitle.setTextColor(BasicUtils.getToolbarIconColor())
            tvOfficeLocation.setTextColor(BasicUtils.getToolbarIconColor())
            tvCityState.setTextColor(BasicUtils.getToolbarIconColor())
            ivBack.setColorFilter(BasicUtils.getToolbarIconColor())
            ivPhone.setColorFilter(BasicUtils.getToolbarColor())
            tvDate.setTextColor(BasicUtils.getToolbarColor())
            tvTime.setTextColor(BasicUtils.getToolbarColor())
            tvJobType.setTextColor(BasicUtils.getToolbarColor())
            cardShiftDateTime.setCardBackgroundColor(BasicUtils.getToolbarIconColor())
            cardToolbar.setCardBackgroundColor(BasicUtils.getToolbarColor())
            cardCall.setCardBackgroundColor(BasicUtils.getToolbarIconColor())
        }
    }

    /**
     * Reads every display option from the intent, then fills the header and builds the tabs, in
     * that order. A missing extras bundle, or a "shift" extra of the wrong type, leaves a default
     * Shift().
     */
    private fun initializeShiftData() {
        val extras = intent.extras
        val shiftExtra: Shift? = if (extras != null) {
            // API 33 and later use the typed getSerializable. Older versions use the untyped call
            // with a safe cast, so a mismatched type yields null instead of throwing.
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable("shift", Shift::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getSerializable("shift") as? Shift
            }
        } else {
            null
        }
        shift = shiftExtra ?: Shift()
        shiftType = intent.getIntExtra(SHIFT_TYPE_KEY, 0)
        shiftPosition = intent.getIntExtra(SHIFT_POSITION_KEY, -1)
        isHideInterestButton = intent.getBooleanExtra(IS_HIDE_INTEREST_BUTTON, false)
        // A missing or empty extra falls back to the shift's own date. For example, "" becomes
        // shift.shiftDate.
        filteredDay = intent.getStringExtra(FILTERED_DAY)?.takeIf { it.isNotEmpty() } ?: shift.shiftDate
        setupShiftDetails()
        configureTabLayout()
    }

    private fun setupShiftDetails() {
        binding.shift = shift
        setupVisibility()
        setupLocationDistance()
        configureCallCard()
    }

    private fun setupVisibility() {
        binding.apply {
            // The office location and city are shown only for verified accounts.
            tvOfficeLocation.visibility = if (profile.isAccountVerified) View.VISIBLE else View.GONE
            tvCityState.visibility = if (profile.isAccountVerified) View.VISIBLE else View.GONE
            tvShiftRate.visibility = if (shift.formattedRate.isNotEmpty()) View.VISIBLE else View.GONE
            tvBonus.visibility = if (shift.bonus().isNotEmpty()) View.VISIBLE else View.GONE
            // Current and offer shifts show their interest dates. Daily shifts show the date for
            // filteredDay, and only this branch updates the interest flag. All other shifts show
            // their plain date.
            tvDate.text = when {
                shiftType == CURRENT_SHIFT || shiftType == OFFER_SHIFT -> shift.listOfInterestDates
                shift.isPublishAsDaily -> {
                    setupInterestStatus()
                    shift.dailyDate(filteredDay)
                }
                else -> shift.date()
            }
        }
    }

    private fun setupInterestStatus() {
        val interestData = shift.interestData
        // The flag is 1 only when interest data has dates that contain filteredDay. Otherwise it
        // is 0, including when filteredDay is null.
        shift.setHasInterest(if (interestData?.dates?.contains(filteredDay) == true) 1 else 0)
    }

    private fun setupLocationDistance() {
        // The distance card appears only for current shifts whose latitude and longitude are both
        // non-empty.
        if (shiftType == CURRENT_SHIFT && !shift.latitude.isNullOrEmpty() && !shift.longitude.isNullOrEmpty()) {
            val distance = calculateDistanceToShift()
            binding.tvDistance.text = Commons.distanceDisplay(distance)
            binding.cardDistance.visibility = View.VISIBLE
        } else {
            binding.cardDistance.visibility = View.GONE
        }
    }

    private fun calculateDistanceToShift(): Float {
        val deviceLocation = Location("device").apply {
            latitude = deviceLatLng.latitude
            longitude = deviceLatLng.longitude
        }
        val shiftLocation = Location("shift").apply {
            latitude = shift.latitude.toDouble()
            longitude = shift.longitude.toDouble()
        }
        return deviceLocation.distanceTo(shiftLocation)
    }

    private fun configureCallCard() {
        // The card is shown only for current shifts that have a contact number. The click listener
        // is attached even when the card is hidden.
        val showCallCard = shiftType == CURRENT_SHIFT && !shift.contactNumber.isNullOrEmpty()
        binding.cardCall.apply {
            visibility = if (showCallCard) View.VISIBLE else View.GONE
            setOnClickListener { initiateCall() }
        }
    }

    private fun configureTabLayout() {
        // False when documents is null or empty. In that case the tab strip is hidden and the
        // adapter gets the same flag.
        val hasDocuments = shift.documents?.isNotEmpty() == true

        val adapter = ShiftDetailPagerAdapter(
            this, hasDocuments, shift, isHideInterestButton,
            shiftPosition, shiftType, deviceLatLng.latitude, deviceLatLng.longitude,
            filteredDay
        )
        binding.viewPager.adapter = adapter

        val tabTitles = arrayOf(R.string.details, R.string.documents)
        // The mediator builds one tab for each adapter page, and each tab's custom view is created
        // from its position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.customView = createCustomTabView(tabTitles, position, hasDocuments)
        }.attach()

        binding.tabLayout.apply {
            visibility = if (hasDocuments) View.VISIBLE else View.GONE
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    private fun createCustomTabView(tabTitles: Array<Int>, position: Int, hasDocuments: Boolean): View {
        val inflater = LayoutInflater.from(this)
        // The view is inflated with no parent. The tab takes ownership of it when it is set as
        // customView.
        val customView = inflater.inflate(R.layout.shift_detail_custom_tab, null)
        customView.findViewById<TextView>(R.id.tab_text).text =
            getString(tabTitles.getOrElse(position) { R.string.default_tab })

        // Only the second tab gets a badge, and only when documents exist. For example, 3
        // documents show "3".
        if (hasDocuments && position == 1) {
            customView.findViewById<TextView>(R.id.tab_badge).apply {
                text = shift.documents.size.toString()
                visibility = View.VISIBLE
            }
        }
        return customView
    }

    private fun initiateCall() {
        // If permission is already granted, the call starts at once. Otherwise the launcher asks
        // for it, and its callback either places the call or shows "Permission Denied".
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
            == PermissionChecker.PERMISSION_GRANTED
        ) {
            BasicUtils.callOfficeIntent(this, shift.contactNumber)
        } else {
            requestCallPermission.launch(Manifest.permission.CALL_PHONE)
        }
    }
}
