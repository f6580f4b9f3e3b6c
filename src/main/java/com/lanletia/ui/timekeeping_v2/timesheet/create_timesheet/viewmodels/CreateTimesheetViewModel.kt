/*
 * Holds the choices made on the create-timesheet screen (company, location, date range) and turns
 * them into the request for CreateTimesheetRepository. The screen calls the setters as the user
 * picks, then validateCreateTimesheet to submit. Validation errors and request results share the
 * one createTimesheetState LiveData, so an observer handles both the same way.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.create_timesheet.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanletia.AppController
import com.lanletia.helpers.DateUtils
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.ui.timekeeping_v2.timesheet.create_timesheet.data.CreateTimesheetRepository
import com.lanletia.ui.timekeeping_v2.timesheet.create_timesheet.data.CreateTimesheetRepository.CreateTimesheetState
import com.lanletia.ui.timekeeping_v2.timesheet.models.CompanyLocation
import com.lanletia.ui.timekeeping_v2.timesheet.models.TimeSheetCompany
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateTimesheetViewModel(private val repository: CreateTimesheetRepository) : ViewModel() {

    /**
     * The preferences supply the timesheet user id used in the request, not anything the screen
     * sets.
     */
    private val preferences = PreferenceHelper.getInstance(AppController.getInstance())

    /**
     * All four selections are null until their setter runs, and validateCreateTimesheet checks
     * them in declaration order.
     */
    private var selectedCompany: TimeSheetCompany? = null
    private var selectedLocation: CompanyLocation? = null
    private var startDate: Long? = null
    private var endDate: Long? = null

    private val _createTimesheetState = MutableLiveData<CreateTimesheetState>()
    val createTimesheetState: LiveData<CreateTimesheetState> get() = _createTimesheetState

    /**
     * A new company drops the location chosen for the previous one.
     */
    fun setSelectedCompany(selectedCompany: TimeSheetCompany) {
        // Companies are compared by id. Picking the same company again keeps its location, while
        // picking a different one clears it.
        if (selectedCompany.id != this.selectedCompany?.id) selectedLocation = null
        this.selectedCompany = selectedCompany
    }

    fun setSelectedLocation(selectedLocation: CompanyLocation) {
        this.selectedLocation = selectedLocation
    }

    /**
     * The picker's dates are UTC midnights.
     */
    fun setSelectedDates(startDate: Long, endDate: Long) {
        this.startDate = startDate
        this.endDate = endDate
    }

    /**
     * Returns the empty string until both dates are set. Formatting in UTC keeps a UTC midnight on
     * its own calendar day in any device time zone.
     */
    fun getSelectedDates(): String {
        val start = startDate ?: return ""
        val end = endDate ?: return ""
        return "${DateUtils.formatMillisToDateMMMDDYYYY(start, "UTC")} - ${DateUtils.formatMillisToDateMMMDDYYYY(end, "UTC")}"
    }

    /**
     * A company, its location when it has any, and the dates are required; the first one missing
     * posts Error and nothing is sent.
     */
    fun validateCreateTimesheet() {
        // Each `?: return setError(...)` works because setError returns Unit like this method. The
        // first check that fails posts its message and ends the method.
        val company = selectedCompany
            ?: return setError("Please select a company")
        // A company with an empty locations list needs no location.
        if (company.locations.isNotEmpty() && selectedLocation == null) return setError("Please select a location")
        val start = startDate ?: return setError("Please select the dates")
        val end = endDate ?: return setError("Please select the dates")
        // If the preference holds no timesheet_user_id, validation stops here even with every
        // field chosen.
        val userId = preferences.getString("timesheet_user_id")
            ?: return setError("Timesheet User Id not found")

        // The dates go out as millisecond numbers in string form, e.g. 86400000 becomes
        // "86400000". Without a chosen location, which happens only for a company with no
        // locations, location_id repeats the company id.
        val params = hashMapOf<String, Any>(
            "user_id" to userId,
            "company_id" to company.id,
            "location_id" to (selectedLocation?.id ?: company.id),
            "start_date" to start.toString(),
            "end_date" to end.toString()
        )
        // Loading is set only after validation passes, so one call never emits Loading followed by
        // a validation error.
        _createTimesheetState.value = CreateTimesheetState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            // The result is posted from the IO thread; params is fully built before launch and not
            // touched afterwards.
            _createTimesheetState.postValue(repository.createTimesheet(params))
        }
    }

    /**
     * Uses setValue, so validateCreateTimesheet must run on the main thread.
     */
    private fun setError(message: String) {
        _createTimesheetState.value = CreateTimesheetState.Error(message)
    }
}
