/*
 * Collects a company, an optional location and a date range for a new timesheet, then asks the
 * view model to validate and save it. The company and location come back from the selection screen
 * as a fragment result under "company_location", which onCreate handles. They are stored both in
 * the view model and in this fragment's fields, so onViewCreated can repaint them when the view is
 * rebuilt on return. Save progress arrives as createTimesheetState through LiveData. It toggles
 * the buttons and progress bar, shows messages, and on success navigates to the timesheet screen.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.create_timesheet.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.datepicker.MaterialDatePicker
import com.lanletia.R
import com.lanletia.databinding.FragmentTkCreateTimesheetBinding
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.Extensions
import com.lanletia.ui.timekeeping_v2.Injection
import com.lanletia.ui.timekeeping_v2.timesheet.create_timesheet.data.CreateTimesheetRepository
import com.lanletia.ui.timekeeping_v2.timesheet.create_timesheet.viewmodels.CreateTimesheetViewModel
import com.lanletia.ui.timekeeping_v2.timesheet.models.CompanyLocation
import com.lanletia.ui.timekeeping_v2.timesheet.models.TimeSheetCompany

class CreateTimesheetFragment : Fragment() {
    companion object{
        const val TAG = "CreateTimesheetFragment"
        const val REFRESH_TIMESHEET = "refresh_timesheet"
    }
    lateinit var b: FragmentTkCreateTimesheetBinding
    lateinit var navController: NavController
    private val viewModel: CreateTimesheetViewModel by viewModels {
        Injection.provideCreateTimesheetViewModelFactory()
    }
    /**
     * These fields belong to the fragment rather than its view, so they outlive view destruction
     * while the fragment is on the back stack and are replayed in onViewCreated.
     */
    private var selectedCompany: TimeSheetCompany? = null
    private var selectedLocation: CompanyLocation? = null
    private var hasSelectedDates = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        b = FragmentTkCreateTimesheetBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate: ")
        // Fragment results are delivered only once this fragment is at least STARTED, so the
        // binding exists here. A null company still overwrites selectedCompany with null but
        // leaves the views unchanged.
        setFragmentResultListener("company_location") { _, bundle ->
            val data = Extensions.getCustomSerializable(bundle, "company_location", TimeSheetCompany::class.java)
            selectedCompany = data
            if (data != null){
                viewModel.setSelectedCompany(selectedCompany = data)
                b.tvCompanyName.text = data.name
                b.tvCompanyName.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text))
                // The location row appears only when the chosen company has at least one location;
                // an empty locations list hides it.
                if (data.locations.isNotEmpty()){
                    b.llLocation.isVisible = true
                }else{
                    b.llLocation.isVisible = false
                }
                //check for location
                if (bundle.containsKey("selected_location")) {
                    val location = Extensions.getCustomSerializable(bundle, "selected_location", CompanyLocation::class.java)
                    viewModel.setSelectedLocation(selectedLocation = location)
                    selectedLocation = location
                    b.tvLocation.text = location.name
                    b.tvLocation.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller must be resolved before the click listeners below, since they all use it.
        navController = Navigation.findNavController(view)
        initThemeColor()
        selectedCompany?.let { company ->
            b.tvCompanyName.text = company.name
            b.tvCompanyName.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text))
            b.llLocation.isVisible = company.locations.isNotEmpty()
        }
        selectedLocation?.let { location ->
            b.tvLocation.text = location.name
            b.tvLocation.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text))
        }
        // The dates live in the view model, and this flag keeps the placeholder text until a range
        // has been confirmed in the picker.
        if (hasSelectedDates) {
            b.tvDate.text = viewModel.getSelectedDates()
            b.tvDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text))
        }
        b.btnCancel.setOnClickListener {
            navController.popBackStack()
        }
        b.llCompany.setOnClickListener {
            // The company row opens the selection destination with no arguments, while the
            // location row opens the same destination with the current company under
            // "company_location".
            navController.navigate(R.id.action_create_timesheet_to_location_selection)
        }
        b.llLocation.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("company_location", selectedCompany)
            navController.navigate(R.id.action_create_timesheet_to_location_selection, bundle)
        }
        b.llDateRange.setOnClickListener {
            initDateRangePicker()
        }
        b.btnSave.setOnClickListener {
            // The outcome is not returned here; it arrives through createTimesheetState in
            // initObservers.
            viewModel.validateCreateTimesheet()
        }
        initObservers()
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, and
        // LiveData hands the latest state to the new observer after each onViewCreated.
        viewModel.createTimesheetState.observe(viewLifecycleOwner) { state ->
            when (state) {
                CreateTimesheetRepository.CreateTimesheetState.Loading -> {
                    b.llActionButtons.isVisible = false
                    b.progressBar.isVisible = true
                }
                is CreateTimesheetRepository.CreateTimesheetState.Success -> {
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
                    navController.navigate(R.id.action_create_timesheet_to_timesheet)
                }
                is CreateTimesheetRepository.CreateTimesheetState.Error -> {
                    // let the user try again after a failed save
                    b.llActionButtons.isVisible = true
                    b.progressBar.isVisible = false
                    if (state.message.isNotEmpty()) {
                        Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
                        // Blanking the message stops the same Error state from showing its toast
                        // again when LiveData redelivers it to a later observer.
                        state.message = ""
                    }
                }
            }
        }
    }

    private fun initDateRangePicker() {
        // The picker opens with both ends preselected on today, expressed in UTC milliseconds.
        val dateRangePicker =
            MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText(getString(R.string._select_dates))
                .setSelection(
                    Pair(
                        MaterialDatePicker.todayInUtcMilliseconds(),
                        MaterialDatePicker.todayInUtcMilliseconds()
                    )
                ).build()
        dateRangePicker.addOnPositiveButtonClickListener {
            // A missing selection maps both ends to 0L, and the check below then skips the update,
            // so the previous range and text stay.
            val startDate = dateRangePicker.selection?.first ?: 0L
            val endDate = dateRangePicker.selection?.second ?: 0L
            if (startDate != 0L && endDate != 0L) {
                viewModel.setSelectedDates(startDate = startDate, endDate = endDate)
                hasSelectedDates = true
                b.tvDate.text = viewModel.getSelectedDates()
                b.tvDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text))
            }
        }
        // Using childFragmentManager ties the dialog to this fragment rather than to the activity.
        dateRangePicker.show(childFragmentManager, "date_range_picker")
    }

    private fun initThemeColor() {
        b.topAppBar.setBackgroundColor(BasicUtils.getToolbarColor())
    }
}
