/*
 * Shows the details of one shift, passed in the fragment arguments, in one of three modes chosen
 * by shift type: offered (accept or decline), current (notes, address, timesheet, work hours,
 * directions) or available (interest, with or without conditions). Every shift action goes to
 * ShiftDetailViewModel.handleShiftAction, and its state LiveData drives a progress dialog, then a
 * toast and listener refresh, and finally closes the host activity with a result.
 * ShiftSchedulingViewModel loads a time card, and its arrival opens TimekeepingActivity with the
 * user profile. onViewCreated must run initializeFragment first, because every later step reads
 * the shift, context, preferences and view model it sets.
 */
package com.lanletia.ui.shift.shift_detail.view_pagers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanletia.R
import com.lanletia.databinding.FragmentShiftDetailsBinding
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.Commons
import com.lanletia.helpers.Injection
import com.lanletia.helpers.LiveDataUtil
import com.lanletia.helpers.MapUtils
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.models.InterestRequest
import com.lanletia.ui.fragments.dashboard_v4.shift_widget.EditWorkHoursBottomSheet
import com.lanletia.ui.fragments.rapid_deployment.ShiftHostActivity
import com.lanletia.ui.fragments.rapid_deployment.model.Shift
import com.lanletia.ui.shift.shift_base.ShiftsBaseFragment
import com.lanletia.ui.shift.shift_detail.repository.ShiftDetailState
import com.lanletia.ui.shift.shift_detail.view_models.ShiftDetailViewModel
import com.lanletia.ui.shift.shift_history.dialogs.InterestWithConditionsDialog
import com.lanletia.ui.shift.view_models.ShiftSchedulingViewModel
import com.lanletia.ui.timekeeping_v2.TimekeepingActivity
import com.lanletia.ui.views.MainActivityV4
import java.util.Locale

/**
 * Built through newInstance, which stores every input in the arguments bundle so the fragment can
 * be recreated with the same shift.
 */
class DetailsFragment : Fragment() {

    private var _binding: FragmentShiftDetailsBinding? = null
    /**
     * checkNotNull throws IllegalStateException when the view is accessed before onCreateView or
     * after onDestroyView has cleared _binding.
     */
    private val binding get() = checkNotNull(_binding)
    private lateinit var preferenceHelper: PreferenceHelper
    private lateinit var appContext: Context
    private lateinit var shiftSchedulingViewModel: ShiftSchedulingViewModel
    /**
     * Scoped to this fragment by viewModels, so it survives configuration changes; the factory
     * comes from Injection.
     */
    private val shiftDetailViewModel: ShiftDetailViewModel by viewModels {
        Injection.provideShiftDetailViewModelFactory()
    }


    /**
     * Set in initializeFragment; an empty Shift() is used when the argument is missing or has the
     * wrong type.
     */
    private lateinit var shift: Shift
    /**
     * Status codes for handleShiftDecision; only DECLINE on a job offer changes the request,
     * adding a decline reason.
     */
    private val ACCEPT = 1
    private val DECLINE = 0
    private var shiftPosition: Int = -1
    /**
     * Selects the UI mode: SHIFT_TYPE_OFFERED (3), SHIFT_TYPE_CURRENT (2), any other value shows
     * the available mode.
     */
    private var shiftType: Int = 0
    /**
     * Day the caller's list was filtered by, empty when none was given; determineSelectedDays adds
     * it to the dates sent.
     */
    private var filteredDay = ""
    /**
     * Device position used as the route origin for directions.
     */
    private var deviceLatLng: LatLng? = null
    private var hideInterestButton = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        _binding = FragmentShiftDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeFragment()
        setupShiftUI()
        setupObservers()
        setupLocation()
    }

    private fun initializeFragment() {
        // The inflated view's context is kept for dialogs, toasts and colours built later,
        // including from callbacks.
        appContext = binding.root.context
        preferenceHelper = PreferenceHelper.getInstance(appContext)
        // ViewModelProvider(this) gives a fragment-scoped instance, separate from any instance the
        // host activity holds.
        shiftSchedulingViewModel = ViewModelProvider(this)[ShiftSchedulingViewModel::class.java]

        shift = arguments?.let {
            // API 33 and above use the typed getSerializable; older versions cast with as?, which
            // yields null for a wrong type and so falls back to Shift().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_SHIFT, Shift::class.java)
            } else {
                it.getSerializable(ARG_SHIFT) as? Shift
            }
        } ?: Shift()

        hideInterestButton = arguments?.getBoolean(ARG_HIDE_INTEREST_BUTTON) ?: false
        // Bundle.getInt returns 0 for a missing key, so the -1 and 0 fallbacks apply only when
        // there are no arguments at all.
        shiftPosition = arguments?.getInt(ARG_SHIFT_POSITION) ?: -1
        shiftType = arguments?.getInt(ARG_SHIFT_TYPE) ?: 0
        // Missing coordinates become 0.0, so deviceLatLng is always set here, at worst to (0.0,
        // 0.0).
        deviceLatLng = LatLng(arguments?.getDouble(ARG_LATITUDE) ?: 0.0, arguments?.getDouble(
            ARG_LONGITUDE) ?: 0.0)
        filteredDay = arguments?.getString(ARG_FILTERED_DAY) ?: ""
    }

    private fun setupShiftUI() {
        binding.shift = shift

        // Setting shift notes label
        var shiftLabel = preferenceHelper.getString(DASHBOARD_SHIFTS_LABEL)
        // A label stored in preferences wins; the string resource is used when it is null or
        // empty.
        if (shiftLabel.isNullOrEmpty()) {
            shiftLabel = getString(R.string.shift)
        }
        // Guards substring(0, 1), which would throw on an empty label. A stored language other
        // than "en" lowercases the first letter; "en" or no stored language capitalises it.
        // Example: "Shift" with language "de" becomes "shift", with no language stays "Shift".
        if (shiftLabel.isNotEmpty()) {
            if (preferenceHelper.contains(LANGUAGE_KEY) && preferenceHelper.getString(LANGUAGE_KEY) != "en") {
                shiftLabel =
                    shiftLabel.substring(0, 1).lowercase(Locale.ROOT) + shiftLabel.substring(1)
            } else {
                shiftLabel =
                    shiftLabel.substring(0, 1).uppercase(Locale.ROOT) + shiftLabel.substring(1)
            }
        }
        binding.tvShiftNotesLabel.text = getString(R.string.shift_notes, shiftLabel)

        // Configure UI based on shift type
        when (shiftType) {
            // Each setup method only toggles visibility and click listeners; setupLocation still
            // runs afterwards in every mode, even where the map view is hidden.
            SHIFT_TYPE_OFFERED -> setupOfferShiftUI()
            SHIFT_TYPE_CURRENT -> setupCurrentShiftUI()
            else -> setupAvailableShiftUI()
        }

    }

    /**
     * Offered mode hides notes, address and map and shows only the accept and decline row; both
     * buttons send the decision as a job offer.
     */
    private fun setupOfferShiftUI() {
        binding.run {
            hideViews(
                btnImInterested, tvShiftNotesLabel, tvShiftNotes, tvAddress,
                tvTimesheetLocation, tvLocation, mapOfficeLoc, llButtons
            )
            showViews(llShiftOfferButtons)

            btnAccept.setOnClickListener { handleShiftDecision(ACCEPT, true) }
            btnDecline.setOnClickListener { handleShiftDecision(DECLINE, true) }
        }
    }

    /**
     * Notes appear only for a non-empty shift note, and both address views only for a non-empty
     * location address.
     */
    private fun setupCurrentShiftUI() {
        val visibility =
            if (!shift.shiftNote.isNullOrEmpty()) View.VISIBLE else View.GONE

        binding.run {
            hideViews(btnImInterested, llShiftOfferButtons)
            tvShiftNotesLabel.visibility = visibility
            tvShiftNotes.visibility = visibility
            tvTimesheetLocation.visibility = if (this@DetailsFragment.shift.locationAddress.isNotEmpty()) View.VISIBLE else View.GONE
            tvAddress.visibility = if (this@DetailsFragment.shift.locationAddress.isNotEmpty()) View.VISIBLE else View.GONE
        }

        // Each of these four reads the shift only, so their order matters only for
        // setupDirectionButton, which may hide the location text and map after the first has
        // styled it.
        setupTimeSheetLocationUI()
        setupTimeSheetButton()
        setupEditWorkHoursButton()
        setupDirectionButton()
    }

    /**
     * Available mode hides every current-shift and offer view and shows the interest buttons.
     */
    private fun setupAvailableShiftUI() {
        binding.run {
            hideViews(
                llShiftOfferButtons, tvShiftNotesLabel, tvShiftNotes, tvAddress,
                tvTimesheetLocation, tvLocation, mapOfficeLoc, llButtons
            )
            btnImInterested.visibility = when (hideInterestButton) {
                 true -> View.GONE
                false -> View.VISIBLE
            }
            // The same button cancels existing interest, so its text follows hastInterest.
            btnImInterested.text = getString(if (this@DetailsFragment.shift.hastInterest()) R.string.cancel_interest
            else R.string.i_m_interested)
            btnImInterested.setOnClickListener { showInterestDialog() }
        }

        val isRateNegotiationAllowed = shift.isRateNegotiationAllowed
        val isTimeNegotiationAllowed = shift.isTimeNegotiationAllowed

        // Shown only when rate or time negotiation is allowed and no interest exists yet. Example:
        // rate allowed, time not, no interest gives VISIBLE; any existing interest gives GONE.
        binding.btnInterestedWithConditions.visibility = when {
            (isRateNegotiationAllowed || isTimeNegotiationAllowed) && !shift.hastInterest() -> View.VISIBLE
            else -> View.GONE
        }

        binding.btnInterestedWithConditions.setOnClickListener {
            handleInterestWithConditions()
        }
    }

    /**
     * Visible only with time tracking enabled. With a timesheet id the time card is fetched and
     * the observer opens timekeeping; without one timekeeping opens with the profile alone.
     */
    private fun setupTimeSheetButton() {
        binding.btnTimeSheet.run {
            visibility = if (shift.isTimeTrackingEnabled) View.VISIBLE else View.GONE
            setOnClickListener {
                val timesheetId = shift.timesheetId
                if (!timesheetId.isNullOrEmpty()) openTimeKeeping(timesheetId) else openTimeSheet()
            }
        }
    }

    private fun setupEditWorkHoursButton() {
        // Today's time card of a current shift is edited in the sheet, which shares this
        // activity's shift-widget and shift-timesheet view models; without a card it stays hidden.
        binding.btnEditWorkHours.run {
            visibility = if (shift.todayTimeCard != null) View.VISIBLE else View.GONE
            // Shown through childFragmentManager, so the sheet is tied to this fragment's
            // lifecycle.
            setOnClickListener { EditWorkHoursBottomSheet.newInstance(shift).show(childFragmentManager, "EditWorkHoursBottomSheet") }
        }
    }

    /**
     * The button is wired only when both coordinate strings are non-empty; otherwise the location
     * text, map and button are hidden.
     */
    private fun setupDirectionButton() {
        val latitude = shift.latitude
        val longitude = shift.longitude
        if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()) {
            val shiftLatLng = LatLng(latitude.toDouble(), longitude.toDouble())
            binding.btnDirection.setOnClickListener {
                // With a location provider on, directions run from the device position to the
                // shift; with it off, the system location settings open, and that result is only
                // logged.
                deviceLatLng?.let {
                    if (MapUtils.isLocationProviderAvailable(appContext)) {
                        BasicUtils.getDirectionIntent(appContext, it, shiftLatLng)
                    } else {
                        gpsActivityResult.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                } ?: run {
                    Commons.displayMaterialAlertDialog(appContext, "", getString(
                        R.string.gps_unavailable_message), true) {}
                }
            }
        } else {
            hideViews(binding.tvLocation, binding.mapOfficeLoc, binding.btnDirection)
        }


    }

    /**
     * The address is drawn as a link: blue, underlined with `or` so existing paint flags stay set.
     * A click behaves like the direction button, and no click listener is set without both
     * coordinates.
     */
    private fun setupTimeSheetLocationUI() {
        binding.tvTimesheetLocation.text = shift.locationAddress
        binding.tvTimesheetLocation.setTextColor(ContextCompat.getColor(appContext, R.color.blue))
        binding.tvTimesheetLocation.paintFlags =
            binding.tvTimesheetLocation.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        val latitude = shift.latitude
        val longitude = shift.longitude
        if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()) {
            val shiftLatLng = LatLng(latitude.toDouble(), longitude.toDouble())

            binding.tvTimesheetLocation.setOnClickListener {
                deviceLatLng?.let {
                    if (MapUtils.isLocationProviderAvailable(appContext)) {
                        BasicUtils.getDirectionIntent(appContext, it, shiftLatLng)
                    } else {
                        gpsActivityResult.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                } ?: run {
                    Commons.displayMaterialAlertDialog(appContext, "", getString(
                        R.string.gps_unavailable_message), true) {}
                }
            }
        }
    }

    private fun setupObservers() {
        // Setup LiveData observers
        shiftSchedulingViewModel.timeCardLiveData.observe(viewLifecycleOwner) { timeSheetData ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                Commons.hideProgressDialog()
                LiveDataUtil.observeOnce(ShiftHostActivity.instance.profileViewModel.userProfile) { userProfile ->
                    userProfile?.let {
                        startActivity(
                            Intent(context,
                                TimekeepingActivity::class.java).apply {
                                putExtras(Bundle().apply {
                                    putSerializable(TIME_CARD, timeSheetData)
                                    putSerializable(USER_PROFILE, userProfile)
                                })
                            }
                        )
                    }
                }
            }
        }

        // Also ends the progress dialog that openTimeKeeping started, then shows the server
        // message.
        shiftSchedulingViewModel.errorMessageLiveData.observe(viewLifecycleOwner) { errorMessage ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                Commons.hideProgressDialog()
                Commons.displayMaterialAlertDialog(appContext, getString(R.string.error), errorMessage, true) {}
            }
        }


        // Observe shift state changes
        shiftDetailViewModel.shiftDetailState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ShiftDetailState.Loading -> {
                    // Loading shows the progress dialog; the Success and Error handlers each hide
                    // it.
                    Commons.showProgressDialog(appContext, getString(R.string.please_wait))
                }
                is ShiftDetailState.Success -> {
                    handleShiftActionSuccess(state)
                }
                is ShiftDetailState.Error -> {
                    handleErrorState(state)
                }
            }
        }
    }

    /**
     * Reason: a declined job offer sends a fixed decline text, an interest action on a shift
     * already showing interest sends "cancel_interest", and anything else sends null. Example:
     * available shift without interest and ACCEPT gives null, meaning new interest.
     */
    private fun handleShiftDecision(status: Int, isJobOffer: Boolean) {
        val decline = if (isJobOffer && status == DECLINE) "reason here!" else null
        val interested = if (!isJobOffer && shift.hastInterest()) "cancel_interest" else null
        val reason = decline ?: interested

        val (byDates, dates) = determineSelectedDays(isJobOffer,
            reason
        )

        shiftDetailViewModel.handleShiftAction(
            isJobOffer = isJobOffer,
            interestRequest = null,
            status = reason,
            shift = shift,
            byDates = byDates,
            dates = dates
        )
    }

    private fun determineSelectedDays(
        isJobOffer: Boolean,
        reason: String?,
    ): Pair<String?, List<String>?> {
        // Both stay null unless set below, and the view model gets them as they are.
        var byDates: String? = null
        var dates: List<String>? = null

        // "byDates" is sent only for interest actions on shifts published as daily, never for job
        // offers.
        if (!isJobOffer && shift.isPublishAsDaily) {
            byDates = "byDates"
        }

        // A reason (decline or cancel) is sent with filteredDay alone; new interest in a daily shift
        // with filteredDay and the days already chosen. Example: daily, filteredDay "Mon", interest
        // dates ["Tue"] gives ["Mon", "Tue"] to show interest and ["Mon"] to cancel it.
        val mergedDays = mutableListOf<String>().apply {
            reason?.let { add(filteredDay) }
            if (shift.isPublishAsDaily && reason == null) {
                add(filteredDay)
                shift.interestData?.dates?.let { addAll(it) }
            }
        }
        // An empty list is replaced by null, e.g. new interest in a non-daily shift sends no
        // dates.
        if (mergedDays.isNotEmpty()) {
            dates = mergedDays
        }

        return Pair(byDates, dates)
    }

    /**
     * Hides the dialog and toasts the server message. A status other than -1 also notifies the
     * main activity's job-offer listener and refreshes available shifts, each only if that
     * listener exists.
     */
    private fun handleShiftActionSuccess(state: ShiftDetailState.Success) {
        Commons.hideProgressDialog()
        Toast.makeText(appContext, state.message, Toast.LENGTH_LONG).show()
        if (state.status != -1) {
            MainActivityV4.instance.acceptOnDemandJobOfferListener?.onAcceptJobOffer(state.status)
            ShiftsBaseFragment.instance?.availableShiftNotificationListener?.onRefreshData()
        }
        // Return the shift position and new interest state to the host activity
        activity?.let {
            // The shift is not changed in this class, so negating its interest flag reports the
            // state after the action, e.g. true after expressing new interest.
            it.setResult(Activity.RESULT_OK, it.intent
                .putExtra("position", shiftPosition)
                .putExtra("is_interest", !shift.hastInterest()))
            it.finish()
        }
    }

    /**
     * The dialog's dismiss callback runs the follow-up: "all_slots_filled" returns the position
     * and closes the activity; any other code leaves the screen open.
     */
    private fun handleErrorState(state: ShiftDetailState.Error) {
        Commons.hideProgressDialog()
        Commons.displayMaterialAlertDialog(appContext, "", state.message, true) {
            when {
                state.errorCode == "all_slots_filled" -> {
                    activity?.let {
                        it.setResult(Activity.RESULT_OK,
                            getActivity()?.intent?.putExtra("position", shiftPosition))
                    }
                    activity?.finish()
                }
                else -> {}
            }
        }
    }

    /**
     * Lowercases the label's first letter so it reads mid-sentence, regardless of stored language.
     * Example: "Shift" becomes "shift"; "shift" is kept.
     */
    private fun showInterestDialog() {
        var shiftLabel = preferenceHelper.getString(DASHBOARD_SHIFTS_LABEL)
        when {
            shiftLabel.isNullOrEmpty() -> {
                shiftLabel = getString(R.string.shift)
            }

            shiftLabel.first().isLowerCase() -> {}
            else -> {
                shiftLabel = shiftLabel.substring(0, 1).lowercase() + shiftLabel.substring(
                    1)
            }
        }

        // Show confirmation dialog before expressing or cancelling interest
        val message = when {
            // The text asks to cancel when interest exists and to express it otherwise.
            shift.hastInterest() -> getString(R.string.cancel_express_interest_in_this_shift,
                shiftLabel)
            else -> getString(R.string.express_interest_in_this_shift, shiftLabel)
        }

        MaterialAlertDialogBuilder(appContext).apply {
            setTitle(shift.title)
            setMessage(String.format(message))
            // For a non-offer ACCEPT has no effect on the request; hastInterest alone decides
            // between expressing and cancelling.
            setPositiveButton(getString(R.string.yes)) { _, _ ->
                // Confirm and proceed with the action
                handleShiftDecision(ACCEPT, false)
            }
            setNegativeButton(getString(R.string.no), null)
            show()
        }
    }

    private fun handleInterestWithConditions() {

        // With interest already shown the button falls back to the cancel dialog; otherwise the
        // conditions dialog returns an InterestRequest through its callback.
        if (shift.hastInterest()) {
            showInterestDialog()
        } else {
            // Create and show the InterestWithConditionsDialog
            val dialog = InterestWithConditionsDialog()
            dialog.setData(shift) { interestRequest ->
                handleShiftActionWithConditions(interestRequest)
            }
            dialog.show(childFragmentManager, "InterestWithConditionsDialog")
        }

    }

    private fun handleShiftActionWithConditions(interestRequest: InterestRequest) {

        // The reason only shapes the dates; status is sent as null, with the conditions in
        // interestRequest.
        val reason = if (shift.hastInterest()) "cancel_interest" else null

        // Determine the selected days to send with the request
        val (byDates, dates) = determineSelectedDays(false, reason)

        shiftDetailViewModel.handleShiftAction(
            isJobOffer = false,
            interestRequest = interestRequest,
            status = null,
            shift = shift,
            byDates = byDates,
            dates = dates
        )
    }

    /**
     * Runs on every permission grant as well, so the map is cleared each time before a new marker
     * is drawn. Without fine location permission the request is launched, and a grant re-runs this
     * method.
     */
    private fun setupLocation() {
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map_office_loc) as SupportMapFragment
        mapFragment.getMapAsync { googleMap ->
            googleMap.clear()
            // Check for location permissions
            if (PermissionChecker.checkSelfPermission(appContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                googleMap.isMyLocationEnabled = true // Show current location on map
            } else {
                requestLocationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }

            val latitude = shift.latitude
            val longitude = shift.longitude

            if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()) {
                // Unparseable coordinates are only logged, leaving the map without a marker.
                val lat = latitude.toDoubleOrNull()
                val lng = longitude.toDoubleOrNull()

                if (lat != null && lng != null) {
                    drawMarker(LatLng(lat, lng), googleMap)
                } else {
                    Log.w(TAG, "Invalid latitude or longitude value: lat = ${shift.latitude}, lng = ${shift.longitude}")
                }
            } else {
                Log.w(TAG, "Latitude or longitude is empty for the shift.")
            }
        }
    }

    /**
     * The camera moves to zoom 15 on the marker, posted to the main looper 100 ms after the marker
     * is added.
     */
    private fun drawMarker(coordinates: LatLng, googleMap: GoogleMap) {
        googleMap.addMarker(MarkerOptions().position(coordinates))
        Handler(Looper.getMainLooper()).postDelayed({
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    coordinates, 15f
                )
            )
        }, 100)
    }

    /**
     * Registered in a property initializer, as the Activity Result API requires registration
     * before the fragment is created.
     */
    private val gpsActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Log.d(TAG, "GPS Settings Result = " + result.resultCode)
        }

    /**
     * A grant repeats the whole map setup; a denial only shows a toast.
     */
    private val requestLocationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                setupLocation()
            } else {
                Toast.makeText(appContext, "Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }

    private fun openTimeKeeping(timesheetId: String) {
        // The time card or error observer hides this dialog when the request finishes.
        Commons.showProgressDialog(appContext, getString(R.string.please_wait))
        shiftSchedulingViewModel.callGetTimeCard(timesheetId)

    }

    private fun openTimeSheet() {
        // Skipped unless the fragment is at least STARTED; the profile is read once and nothing
        // opens when it is null.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            LiveDataUtil.observeOnce(ShiftHostActivity.instance.profileViewModel.userProfile) { userProfile ->
                userProfile?.let {
                    startActivity(
                        Intent(context, TimekeepingActivity::class.java).apply {
                            putExtras(Bundle().apply {
                                putSerializable(USER_PROFILE, userProfile)
                            })
                        }
                    )
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the view; binding access after this throws.
        _binding = null
    }

    private fun hideViews(vararg views: View) {
        for (view in views) {
            view.visibility = View.GONE
        }
    }

    private fun showViews(vararg views: View) {
        for (view in views) {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Argument keys are private, so newInstance is the only way to fill the bundle this fragment
     * reads.
     */
    companion object {
        private const val TAG = "DetailsFragment"

        private const val ARG_SHIFT = "ARG_SHIFT"
        private const val ARG_HIDE_INTEREST_BUTTON = "ARG_HIDE_INTEREST_BUTTON"
        private const val ARG_SHIFT_POSITION = "ARG_SHIFT_POSITION"
        private const val ARG_SHIFT_TYPE = "ARG_SHIFT_TYPE"
        private const val ARG_LATITUDE = "ARG_LATITUDE"
        private const val ARG_LONGITUDE = "ARG_LONGITUDE"
        private const val ARG_FILTERED_DAY = "ARG_FILTERED_DAY"

        private const val DASHBOARD_SHIFTS_LABEL = "dashboard_shifts_label"
        private const val LANGUAGE_KEY = "language_key"
        private const val TIME_CARD = "time_card"
        private const val USER_PROFILE = "user_profile"
        /**
         * Shift type codes; any other value selects the available mode.
         */
        private const val SHIFT_TYPE_CURRENT = 2
        private const val SHIFT_TYPE_OFFERED = 3

        fun newInstance(
            shift: Shift,
            hideInterestButton: Boolean,
            shiftPosition: Int,
            shiftType: Int,
            latitude: Double,
            longitude: Double,
            filteredDay: String?,
        ): DetailsFragment {
            val fragment = DetailsFragment()
            val args = Bundle()

            args.apply {
                putSerializable(ARG_SHIFT, shift)
                putBoolean(ARG_HIDE_INTEREST_BUTTON, hideInterestButton)
                putInt(ARG_SHIFT_POSITION, shiftPosition)
                putInt(ARG_SHIFT_TYPE, shiftType)
                putDouble(ARG_LATITUDE, latitude)
                putDouble(ARG_LONGITUDE, longitude)
                // A null filteredDay leaves the key out, and initializeFragment reads it back as
                // "".
                if (filteredDay != null) putString(ARG_FILTERED_DAY, filteredDay)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
