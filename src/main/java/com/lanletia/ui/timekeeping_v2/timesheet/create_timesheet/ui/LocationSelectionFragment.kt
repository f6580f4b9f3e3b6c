/*
 * Lets the user pick a company, or one of its locations when a company arrives in the arguments,
 * and returns the choice to the previous screen as a fragment result. onViewCreated reads the
 * optional company argument before initObservers, which uses it to choose the mode. In company
 * mode the view model loads the user's companies, and its state LiveData drives the shimmer
 * placeholder, an error toast, or the list. Both modes publish under the COMPANY_LOCATION request
 * key, so the receiver can tell them apart by whether SELECTED_LOCATION is present.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.create_timesheet.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanletia.databinding.FragmentTkLocationSelectionBinding
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.Extensions.Companion.getCustomSerializable
import com.lanletia.ui.timekeeping_v2.Injection
import com.lanletia.ui.timekeeping_v2.TimekeepingActivity
import com.lanletia.ui.timekeeping_v2.timesheet.create_timesheet.data.CompanySelectionRepository
import com.lanletia.ui.timekeeping_v2.timesheet.create_timesheet.viewmodels.CompanySelectionViewModel
import com.lanletia.ui.timekeeping_v2.timesheet.models.TimeSheetCompany

class LocationSelectionFragment : Fragment() {
    private lateinit var b: FragmentTkLocationSelectionBinding
    private lateinit var navController: NavController
    /**
     * Null means company-picking mode; otherwise the list shows this company's locations.
     */
    private var selectedCompany: TimeSheetCompany? = null
    private val viewModel: CompanySelectionViewModel by viewModels {
        Injection.provideCompanySelectViewModelFactory()
    }

    companion object {
        private const val TAG = "LocationSelectionFragme"
        /**
         * Serves as the argument key, the fragment result request key and the bundle key for the
         * company.
         */
        const val COMPANY_LOCATION = "company_location"
        const val SELECTED_LOCATION = "selected_location"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in a lateinit field because the click handlers and the observer read it after this
        // method returns.
        b = FragmentTkLocationSelectionBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved from the view here, so the back button and item clicks can pop the back stack.
        navController = Navigation.findNavController(view)

        arguments?.let {
            selectedCompany = it.getCustomSerializable(COMPANY_LOCATION, TimeSheetCompany::class.java)
        }

        initThemeColor()
        b.ivBack.setOnClickListener {
            navController.popBackStack()
        }
        initObservers()
    }

    private fun initObservers() {
        // Without a preselected company, the company list is loaded; otherwise its locations are shown
        if (selectedCompany == null){
            val userId = TimekeepingActivity.instance.userProfile.userId
            viewModel.getCompanyList(userId)
        } else {
            hideShimmer()
            initAdapter(null)
        }
        // Tied to viewLifecycleOwner, so updates stop reaching the binding once the view is
        // destroyed.
        viewModel.companySelectionState.observe(viewLifecycleOwner) { state ->
            when(state) {
                is CompanySelectionRepository.CompanySelectionState.Success -> {
                    hideShimmer()
                    initAdapter(state.companies)
                }
                is CompanySelectionRepository.CompanySelectionState.Error -> {
                    hideShimmer()
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
                }
                 CompanySelectionRepository.CompanySelectionState.Loading -> showShimmer()
            }
        }
    }

    private fun initThemeColor() {
        b.llToolbar.setBackgroundColor(BasicUtils.getToolbarColor())
    }

    private fun initAdapter(companies: List<TimeSheetCompany>?) {
        // When getCompanies yields null, the list falls back to the preselected company's
        // locations; location mode passes null here.
        val data = viewModel.getCompanies(companies) ?: viewModel.getLocations(selectedCompany?.locations)
        // The lambda receives the clicked row position and uses it directly as an index into
        // companies or locations. Each row must therefore match the list entry at the same
        // position.
        val locationAdapter = LocationAdapter(data) {
            if (companies != null){
                Log.d(TAG, "Company name: ${companies[it].name}")
                val bundle = Bundle()
                bundle.putSerializable(COMPANY_LOCATION, companies[it])
                setFragmentResult(COMPANY_LOCATION, bundle)
            } else {
                Log.d(TAG, "Location name: ${selectedCompany?.locations?.get(it)?.name}")
                // The result carries the whole company along with the chosen location, so the
                // receiver gets both in one bundle.
                selectedCompany?.let { company ->
                    val bundle = Bundle()
                    bundle.putSerializable(COMPANY_LOCATION, company)
                    bundle.putSerializable(SELECTED_LOCATION, company.locations[it])
                    setFragmentResult(COMPANY_LOCATION, bundle)
                }
            }
            // Pops only after the result is set, so the previous fragment can read it when it
            // resumes.
            navController.popBackStack()
        }

        // Rebuilt on each call, so a later Success state replaces both the manager and the
        // adapter.
        val layoutManager = LinearLayoutManager(context)
        b.rvLocation.layoutManager = layoutManager
        b.rvLocation.adapter = locationAdapter
    }

    private fun showShimmer() {
        // The root starts animating and becomes visible while the state is Loading.
        b.shimmerLayout.root.apply {
            startShimmer()
            visibility = View.VISIBLE
        }
    }

    private fun hideShimmer() {
        // Uses GONE rather than INVISIBLE, so the placeholder gives its space back to the list.
        b.shimmerLayout.root.apply {
            stopShimmer()
            visibility = View.GONE
        }
    }

}
