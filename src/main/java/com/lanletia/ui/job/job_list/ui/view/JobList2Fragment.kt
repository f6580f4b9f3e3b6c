/*
 * Shows a paged list of jobs with keyword search, search history, custom filters, a location and
 * radius filter and a sort order, and opens a job's detail screen. Startup is a chain: initView
 * wires the views, initObservers requests custom filters and app settings, app-settings success
 * stores dateConfig and loads the profile, and profile success caches the location preference and
 * calls populateRecyclerView. populateRecyclerView builds the JobSearchRequest in body, the
 * adapter and the first PagingData collection. Search, sort, filter chips and filter results then
 * change body in place and call viewModel.getJobs again. The isSelected flag decides which of the
 * three search-bar layouts and the filter panel are on screen.
 */
package com.lanletia.ui.job.job_list.ui.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.databinding.FragmentJoblist2Binding
import com.lanletia.firebase.DashboardNotificationController
import com.lanletia.helpers.AndroidUtils
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.Commons
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.models.JobFilterPreference
import com.lanletia.models.User
import com.lanletia.ui.fragments.job.custom_filter.CustomFilter
import com.lanletia.ui.fragments.rapid_deployment.model.Profile
import com.lanletia.ui.job.Injection
import com.lanletia.ui.shift.shift_detail.repository.ProfileState
import com.lanletia.ui.job.job_detail.ui.view.JobDetailActivity
import com.lanletia.ui.job.job_list.data.models.JobSearchRequest
import com.lanletia.ui.job.job_list.data.models.MobileAppSettings
import com.lanletia.ui.job.job_list.data.repository.JobState
import com.lanletia.ui.job.job_list.data.repository.RepositoryFunction
import com.lanletia.ui.job.job_list.dialogs.EnterLocationDialog
import com.lanletia.ui.job.job_list.dialogs.EnterRadiusDialog
import com.lanletia.ui.job.job_list.listener.EnterLocationDialogListener
import com.lanletia.ui.job.job_list.listener.EnterRadiusDialogListener
import com.lanletia.ui.job.job_list.ui.adapter.AutoCompleteAdapter
import com.lanletia.ui.job.job_list.ui.adapter.JobDisplayConfig
import com.lanletia.ui.job.job_list.ui.adapter.JobFilterOptionsAdapter
import com.lanletia.ui.job.job_list.ui.adapter.JobList2Adapter
import com.lanletia.ui.job.job_list.ui.adapter.LoadingStateAdapter
import com.lanletia.ui.job.job_list.ui.dialogs.SortByDialogFragment
import com.lanletia.ui.job.job_list.view_models.JobViewModel
import com.lanletia.ui.views.MainActivityV4
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class JobList2Fragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws a NullPointerException if
     * it is read outside that window.
     */
    private var _binding: FragmentJoblist2Binding? = null
    private val binding get() = _binding!!

    private val viewModel: JobViewModel by viewModels { Injection.provideViewModelFactory() }

    /**
     * This property shadows the Fragment's own context getter inside the class; it is set from the
     * root view in onViewCreated, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var navController: NavController
    private lateinit var pref: PreferenceHelper

    /**
     * Starts as the value saved in preferences and is replaced by the app-settings value once it
     * arrives; it goes into JobDisplayConfig and to the detail screen.
     */
    private var dateConfig: String? = null
    private lateinit var user: User
    /**
     * Built only by populateRecyclerView when it is not force-refreshing; search, sort and filter
     * handlers mutate it and re-query, and most of them check isInitialized first.
     */
    private lateinit var body: JobSearchRequest
    /**
     * Maps a filter field name to its chosen values; the filter result launcher adds, replaces or
     * removes entries, and the clear-chip handler empties it.
     */
    private val selectedFilters = mutableMapOf<String, List<String>>()

    lateinit var jobListAdapter: JobList2Adapter

    /**
     * Mirrors viewModel.hasKeywords so the hasFilter observer can decide whether to show the
     * quick-results label.
     */
    private var hasKeywords: Boolean = false
    private var hasEtSearchActiveFocus: Boolean = false
    /**
     * True while the filter panel (rvFilters and the sort row) is open; each bar-switching handler
     * reads or toggles it.
     */
    private var isSelected = false

    private lateinit var searchHistoryAdapter: AutoCompleteAdapter

    /**
     * Holds the collection started by the latest keyword search, so the next search can cancel it
     * first.
     */
    private var searchJob: Job? = null
    private var matchingStringsJob: Job? = null
    private var jobFilterPreference: JobFilterPreference? = null

    /**
     * Decides whether loading shows the central progress bar (first load) or the swipe spinner
     * (later loads), and lets the notification deep link fire only once.
     */
    private var isFirstLoad = true
    /**
     * Assigned when app settings load successfully and passed to the detail screen.
     */
    private lateinit var mobileAppSettings: MobileAppSettings

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentJoblist2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context = binding.root.context
        navController = Navigation.findNavController(view)

        pref = PreferenceHelper.getInstance(context)
        pref.apply {
            dateConfig = getString("job_list_date_config")
        }
        // The signed-in user read from local storage; its email and id go into the search request.
        user = AppController.getInstance().dbAccess.user

        // Plays the bounce animation only when the arguments say the screen was opened from the
        // dashboard or from a notification.
        arguments?.let {
            if (it.getBoolean(ARG_IS_FROM_DASHBOARD) || it.getBoolean(ARG_IS_FROM_NOTIFICATION)) {
                Commons.doBounceAnimation(view)
            }
        }

        // initView must run first so every listener exists before initObservers starts the
        // requests whose results drive the list.
        initView()
        initObservers()
    }

    fun initView() {
        // A missing preference gives an empty list, and blank pieces are dropped, so "nurse,,chef"
        // becomes [nurse, chef].
        val data = pref.getString("search_history")?.split(",")?.filter { it.isNotEmpty() }?.take(5)?.toMutableList() ?: mutableListOf() // retrieve up to 5 saved search histories and convert it to mutableList
        searchHistoryAdapter = AutoCompleteAdapter(
            context,
            data
        )
        // Both active search fields share one adapter, so a keyword saved from either field is
        // suggested in both.
        binding.etSearchActive.setAdapter(searchHistoryAdapter)
        binding.rlEtSearchActive.setAdapter(searchHistoryAdapter)

        binding.ivBack.apply {
            setOnClickListener {
                navController.popBackStack()
            }
        }
        // The bar has three layouts: inactive (etSearchInactive and ivFilterInactive), "fl"
        // (etSearchActive, panel closed) and "rl" (rlEtSearchActive, panel open). Focusing the
        // inactive field swaps it for fl or rl according to isSelected and opens the keyboard on
        // the field shown.
        binding.etSearchInactive.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etSearchInactive.visibility = View.GONE
                binding.ivFilterInactive.visibility = View.GONE

                binding.ivFilterActive.isSelected = isSelected

                if (!isSelected) {
                    binding.flSearchAndFiltering.visibility = View.VISIBLE
                    BasicUtils.showKeyboard(binding.etSearchActive, context)
                } else {
                    setMarginForView(binding.rlEtSearchActive, 28, "start")
                    binding.rlSearchAndFiltering.visibility = View.VISIBLE
                    binding.rlIvFilterActive.isSelected = isSelected
                    BasicUtils.showKeyboard(binding.rlEtSearchActive, context)
                }
            }
        }
        binding.etSearchActive.apply {
            // Records the focus for the ivFilterActive handler and shows the history dropdown on
            // both gaining and losing focus.
            setOnFocusChangeListener { _, hasFocus ->
                hasEtSearchActiveFocus = hasFocus
                binding.etSearchActive.showDropDown() // show search history
            }
        }

        // Toggles the filter panel from the inactive bar: the back button hides and the sort row
        // shows while it is open.
        binding.ivFilterInactive.setOnClickListener {
            Log.d(TAG, "ivFilterInactive -> isSelected: $isSelected")

            isSelected = !isSelected
            binding.ivFilterInactive.isSelected = isSelected
            binding.ivBack.visibility = if (isSelected) View.GONE else View.VISIBLE
            binding.llSortBy.visibility = if (isSelected) View.VISIBLE else View.GONE

            // Targets whichever field is on screen; with fl visible the start margin goes to
            // etSearchActive, otherwise to etSearchInactive.
            val getET = if (binding.flSearchAndFiltering.visibility == View.VISIBLE) {
                binding.etSearchActive
            } else {
                binding.etSearchInactive
                
            }
            setMarginForView(getET, if (isSelected) 28 else 0, "start")
            // The list's top margin is 18dp with the panel closed and 0dp with it open.
            setMarginForView(binding.swipeRefresh, if (isSelected) 0 else 18, "top")
            binding.rvFilters.visibility = if (isSelected) View.VISIBLE else View.GONE
        }
        // Tapping the active field hides the keyboard and collapses the bar back to the inactive
        // layout, carrying over the filter icon's selected state.
        binding.etSearchActive.setOnClickListener {
            Log.d(TAG, "etSearchActive -> isSelected: $isSelected")

            BasicUtils.hideKeyboard(context, binding.etSearchActive)
            binding.flSearchAndFiltering.visibility = View.GONE
            binding.ivFilterInactive.isSelected = isSelected
            binding.etSearchInactive.visibility = View.VISIBLE
            binding.ivFilterInactive.visibility = View.VISIBLE
        }
        // Chooses between two paths. Example: field focused and panel closed switches to the rl
        // layout with the panel open. Any other case, such as isSelected already true, flips
        // isSelected (true to false) and keeps the fl layout, giving a 0dp start margin and a
        // hidden panel.
        binding.ivFilterActive.setOnClickListener {
            Log.d(TAG, "ivFilterActive -> isSelected: $isSelected")

            if (hasEtSearchActiveFocus && !isSelected) {
                binding.flSearchAndFiltering.visibility = View.GONE
                binding.rlSearchAndFiltering.visibility = View.VISIBLE
                isSelected = true
                binding.rlIvFilterActive.isSelected = isSelected
                binding.ivBack.visibility = if (isSelected) View.GONE else View.VISIBLE
                binding.llSortBy.visibility = if (isSelected) View.VISIBLE else View.GONE
                setMarginForView(binding.rlEtSearchActive, 28, "start")
                setMarginForView(binding.swipeRefresh, if (isSelected) 0 else 18, "top")
                binding.rvFilters.visibility = if (isSelected) View.VISIBLE else View.GONE
            } else {
                isSelected = !isSelected
                binding.flSearchAndFiltering.visibility = View.VISIBLE
                binding.rlSearchAndFiltering.visibility = View.GONE
                binding.ivFilterActive.isSelected = isSelected
                binding.ivBack.visibility = if (isSelected) View.GONE else View.VISIBLE
                binding.llSortBy.visibility = if (isSelected) View.VISIBLE else View.GONE
                val getET = if (binding.flSearchAndFiltering.visibility == View.VISIBLE) {
                    binding.etSearchActive
                } else {
                    binding.etSearchInactive
                }
                setMarginForView(getET, if (isSelected) 28 else 0, "start")
                setMarginForView(binding.swipeRefresh, if (isSelected) 0 else 18, "top")
                binding.rvFilters.visibility = if (isSelected) View.VISIBLE else View.GONE
            }

        }
        // Collapses the rl layout to the inactive bar without changing isSelected, so the panel
        // stays open and the inactive field gets the 28dp start margin that goes with it.
        binding.rlEtSearchActive.setOnClickListener {
            Log.d(TAG, "rlEtSearchActive -> isSelected: $isSelected")

            BasicUtils.hideKeyboard(context, binding.rlEtSearchActive)
            binding.rlSearchAndFiltering.visibility = View.GONE
            binding.ivBack.visibility = if (isSelected) View.GONE else View.VISIBLE
            binding.ivFilterInactive.isSelected = isSelected
            setMarginForView(binding.etSearchInactive, 28, "start")
            binding.etSearchInactive.visibility = View.VISIBLE
            binding.ivFilterInactive.visibility = View.VISIBLE
        }
        // The rl filter icon always closes the panel and returns to the fl layout, restoring the
        // 18dp list margin and the back button.
        binding.rlIvFilterActive.setOnClickListener {
            Log.d(TAG, "rlIvFilterActive -> isSelected: $isSelected")

            isSelected = false
            binding.flSearchAndFiltering.visibility = View.VISIBLE
            binding.rlSearchAndFiltering.visibility = View.GONE
            binding.ivFilterActive.isSelected = isSelected

            setMarginForView(binding.swipeRefresh, 18, "top")
            setMarginForView(binding.etSearchActive, 0, "start")

            binding.ivBack.visibility = View.VISIBLE
            binding.llSortBy.visibility = View.GONE
            binding.rvFilters.visibility = View.GONE
        }

        // The chosen label is shown as typed and sent lowercased, so "Newest" becomes sortingOrder
        // "newest". Nothing happens before populateRecyclerView has built body.
        binding.llSortBy.setOnClickListener {
            val dialog = SortByDialogFragment { selectedItem ->
                Log.d(TAG, "Selected item: $selectedItem")
                if (!::body.isInitialized) return@SortByDialogFragment

                binding.tvSortBy.text = selectedItem
                body.sortingOrder = selectedItem.lowercase()
                // Each call starts a new paging flow; submitData replaces what the adapter shows.
                viewModel.getJobs(body)
                    .onEach { jobListAdapter.submitData(it) }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }
            dialog.show(childFragmentManager, "SortByChoicesDialog")
        }

        // On the keyboard's search action, the keyword is saved to history, the previous search
        // collection is cancelled and a new search runs. Returning true consumes the action, and
        // other actions return false so the default handling continues.
        binding.etSearchActive.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchKeyword = binding.etSearchActive.text.toString()
                searchHistoryAdapter.addSuggestion(searchKeyword) // Save the searched keyword
                searchJob?.cancel()
                performSearch(searchKeyword)
                true
            } else {
                false
            }
        }
        // Same search handling as etSearchActive, for the field of the rl layout.
        binding.rlEtSearchActive.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchKeyword = binding.rlEtSearchActive.text.toString()
                searchHistoryAdapter.addSuggestion(searchKeyword) // Save the searched keyword
                searchJob?.cancel()
                performSearch(searchKeyword)
                true
            } else {
                false
            }
        }
        // Each keystroke is pushed to viewModel.keywords; the keywords observer copies it into the
        // other fields.
        binding.etSearchActive.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.keywords.value = s.toString()
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.rlEtSearchActive.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.keywords.value = s.toString()
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Clearing the custom-filter chip drops every custom filter and re-queries; the location
        // filter is not affected.
        binding.cpSelectedFilter.setOnCloseIconClickListener {
            selectedFilters.clear()
            body.filterCriteria = selectedFilters
            viewModel.getJobs(body)
                .onEach { jobListAdapter.submitData(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // Blanks the address, coordinates and radius and sends the update. On success,
        // handleUpdateJobFilterPreferenceSuccess hides the chip because the address is empty, then
        // reloads. Nothing happens when no preference is cached.
        binding.cpLocationFilter.setOnCloseIconClickListener {
            jobFilterPreference?.apply {
                address = ""
                latitude = ""
                longitude = ""
                radius = 0
                radiusFormat = ""
                viewModel.updateJobFilterPreference(this)
            }
        }
        // The rl field shows the history dropdown on any focus change.
        binding.rlEtSearchActive.setOnFocusChangeListener { _, _ ->
            binding.rlEtSearchActive.showDropDown() // show search history
        }

        // Only the layout manager is set here; the adapter is attached later by
        // populateRecyclerView.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        setupDashboardNotificationController()
        setupOpenNotificationListener()
    }

    /**
     * Does nothing until body exists. It keeps the filters and sort already in body and replaces
     * only the keywords.
     */
    private fun performSearch(query: String) {
        if (!::body.isInitialized) return
        body.searchKeywords = query
        searchJob = viewModel.getJobs(body)
            .onEach { paging ->
                jobListAdapter.submitData(paging)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initObservers() {
        // Both requests report back through jobState, and handleJobSuccess tells them apart by
        // repositoryFunction.
        viewModel.getJobCustomFilters()
        viewModel.getAppSettings()

        viewModel.jobState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is JobState.Loading -> if (!binding.progressBar.isVisible) showProgress()
                is JobState.Error -> {
                    if (binding.progressBar.isVisible) hideProgress()
                    Toast.makeText(context, state.message, Toast.LENGTH_LONG).show()
                }
                is JobState.Success -> handleJobSuccess(state)
            }
        }
        // The inequality checks matter: setText fires the TextWatchers, which set keywords again,
        // so without them the fields would keep resetting each other. The inactive field is always
        // overwritten because it has no watcher.
        viewModel.keywords.observe(viewLifecycleOwner) { keyword ->
            binding.etSearchInactive.setText(keyword)
            if (binding.etSearchActive.text.toString() != keyword) {
                binding.etSearchActive.setText(keyword)
            }
            if (binding.rlEtSearchActive.text.toString() != keyword) {
                binding.rlEtSearchActive.setText(keyword)
            }
        }
        viewModel.hasKeywords.observe(viewLifecycleOwner) { isAvailable ->
            hasKeywords = isAvailable
            // The list keeps its 18dp top margin only when there are no keywords and the panel is
            // closed; otherwise the margin is 0.
            setMarginForView(
                binding.swipeRefresh,
                if (!hasKeywords && !isSelected) 18 else 0,
                "top"
            )
            binding.tvQuickResults.visibility = if (isAvailable) View.VISIBLE else View.GONE
        }
        viewModel.hasFilter.observe(viewLifecycleOwner) { isAvailable ->
            binding.tvQuickResults.visibility = if (!isAvailable && hasKeywords) View.VISIBLE else View.GONE
            if (isAvailable) {
                val firstValue = viewModel.getFirstValue(selectedFilters)
                val size = viewModel.getTotalSize(selectedFilters)
                // If getTotalSize reports more than one, the chip shows a count such as "3 other
                // filters applied"; otherwise it shows the first value.
                binding.cpSelectedFilter.text = if (size > 1) "$size other filters applied" else firstValue
                binding.cpSelectedFilter.visibility = View.VISIBLE
            } else {
                binding.cpSelectedFilter.text = null
                binding.cpSelectedFilter.visibility = View.GONE
            }
            // Adds a 7dp gap above the custom-filter chip only while the location chip is visible.
            setMarginForView(binding.cpSelectedFilter, if (binding.cpLocationFilter.isVisible) 7 else 0, "top")
        }
        // Profile success is the step that fills the list; an error hides the progress bar and
        // shows a toast.
        viewModel.profileState.observe(viewLifecycleOwner) { state ->
            when(state) {
                is ProfileState.Loading -> showProgress()
                is ProfileState.Success -> handleProfileSuccess(state.data)
                is ProfileState.Error -> showError(state.message)
            }
        }
    }

    private fun handleJobSuccess(state: JobState.Success) {
        // The progress bar is hidden before dispatching, whichever request finished.
        if (binding.progressBar.isVisible) hideProgress()
        when (state.repositoryFunction) {
            RepositoryFunction.GET_CUSTOM_FILTERS -> state.customFilters?.let { handleCustomFilterSuccess(it) }
            // handleAppSettingsSuccess, and so the profile load and the list, runs only when the
            // settings carry a dateConfig; the settings object itself is stored either way.
            RepositoryFunction.GET_APP_SETTINGS -> state.mobileAppSettings?.let {
                it.dateConfig?.let { it1 -> handleAppSettingsSuccess(it1) }
                mobileAppSettings = it
            }
            // A null isSuccess counts as failure.
            RepositoryFunction.UPDATE_JOB_FILTER_PREFERENCE -> handleUpdateJobFilterPreferenceSuccess(state.isSuccess == true)
        }
    }

    private fun handleCustomFilterSuccess(customFilters: List<CustomFilter>) {
        Log.d(TAG, "Custom filters: ${customFilters.size}")
        // A synthetic "Job_Location" entry with no choices is inserted at index 0, so the location
        // option always comes first in the filter row.
        val newFilters = customFilters.toMutableList().apply {
            add(0, CustomFilter().apply {
                fieldName = "Job_Location"
                fieldLabel = "Location"
                choices = emptyList()
            })
        }
        val adapter = JobFilterOptionsAdapter(newFilters) { selectedFilter ->
            if (selectedFilter.fieldName == "Job_Location") {
                showEnterLocationDialog()
            } else {
                val intent = Intent(context, JobFilterActivity::class.java).apply {
                    putExtra("custom_filter", selectedFilter)
                    // Adds the values already chosen for that field, only when findValues returns
                    // some.
                    viewModel.findValues(selectedFilters, selectedFilter.fieldName)?.let {
                        putExtra("previous_selected_filters", it.toTypedArray())
                    }
                }
                jobListFilterSelectionLauncher.launch(intent)
            }
        }
        binding.rvFilters.adapter = adapter
        binding.rvFilters.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Overrides the dateConfig read from preferences, then requests the profile, which leads to
     * populateRecyclerView.
     */
    private fun handleAppSettingsSuccess(dateConfig: String) {
        this.dateConfig = dateConfig
        Log.d(TAG, "dateConfig: $dateConfig")
        viewModel.loadUserProfile()
    }

    /**
     * Runs after the location preference is saved. The chip is shown only with a non-empty address
     * and a radius above 0; with a cleared preference it is hidden.
     */
    private fun handleUpdateJobFilterPreferenceSuccess(isSuccess: Boolean) {
        if (isSuccess) {
            jobFilterPreference?.let {
                if (it.address?.isNotEmpty() == true && it.radius > 0) {
                    val locationWithinText = resources.getString(R.string.location_within_distance)
                    binding.cpLocationFilter.text = String.format(locationWithinText, it.address, it.radius, it.radiusFormat)
                    binding.cpLocationFilter.visibility = View.VISIBLE
                } else {
                    binding.cpLocationFilter.text = null
                    binding.cpLocationFilter.visibility = View.GONE
                }

                // then recall getJobs to refresh the jobListAdapter
                populateRecyclerView(true)
            }
        }
    }

    /**
     * Shows the location chip only for a saved address with a positive radius and never hides it
     * here. The list loads whether or not the profile has a preference.
     */
    private fun handleProfileSuccess(item: Profile) {
        item.jobFilterPreference?.let {
            if (it.address?.isNotEmpty() == true && it.radius > 0) {
                // set the job filter radius area UI
                val locationWithinText = resources.getString(R.string.location_within_distance)
                binding.cpLocationFilter.text = String.format(locationWithinText, it.address, it.radius, it.radiusFormat)
                binding.cpLocationFilter.visibility = View.VISIBLE
            }
            // then cache the preference after load the profile
            jobFilterPreference = it
        }
        populateRecyclerView()
    }

    /**
     * Offline, only the no-internet view is shown and body is not built, so the later handlers
     * that check body do nothing. With forceRefresh false, body is rebuilt from scratch, which
     * discards any keywords, filters and sort order.
     */
    private fun populateRecyclerView(forceRefresh: Boolean = false) {
        if (!BasicUtils.isNetworkAvailable(context)) {
            binding.swipeRefresh.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.viewOfflineIndicator.rlNoInternet.visibility = View.VISIBLE
        } else {
            if (!forceRefresh) {
                body = JobSearchRequest(
                    companyId = "acg",
                    isRemote = false,
                    userEmail = user.email ?: "",
                    userId = user.userID
                )
            }
            val config = JobDisplayConfig(
                dateConfig,
                pref.getBoolean("is_show_job_description")
            )

            // A new adapter is created on every call and attached below with a loading footer.
            jobListAdapter = JobList2Adapter(
                config,
                viewModel.matchingStrings
            ) { selectedJob ->
                dateConfig?.let { selectedJob.dateConfig = it }
                val intent = Intent(context, JobDetailActivity::class.java)
                val bundle = Bundle().apply {
                    putSerializable("Job", selectedJob)
                    putString("DateConfig", dateConfig)
                    putSerializable("MobileAppSettings", mobileAppSettings)
                    if (body.searchKeywords.isNotEmpty()) putString("FilteredKeyword", body.searchKeywords)
                }
                intent.putExtras(bundle)
                jobDetailLauncher.launch(intent)
            }
            val footerAdapter = LoadingStateAdapter {
                jobListAdapter.retry()
            }
            binding.recyclerView.adapter = jobListAdapter.withLoadStateFooter(footerAdapter)
            // Pull-to-refresh reloads the paging source with the same request.
            binding.swipeRefresh.setOnRefreshListener {
                jobListAdapter.refresh()
            }
            viewModel.getJobs(body, forceRefresh)
                .onEach { pagingData ->
                    jobListAdapter.submitData(pagingData)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            jobListAdapter.addLoadStateListener { loadState ->
                if (isFirstLoad) {
                    // The first load uses the central progress bar and keeps the swipe spinner
                    // off; later loads use only the swipe spinner.
                    binding.progressBar.isVisible = loadState.refresh is LoadState.Loading
                    binding.swipeRefresh.isRefreshing = false
                } else {
                    binding.swipeRefresh.isRefreshing = loadState.refresh is LoadState.Loading
                }

                if (loadState.refresh is LoadState.Error) {
                    // handle errors
                    val errorState = loadState.refresh as LoadState.Error
                    // A failed refresh shows a dialog with the error's message, or a generic
                    // message when it has none.
                    AndroidUtils.showMaterialAlertDialog(
                        context = context,
                        dialogTitle = getString(R.string.error),
                        dialogMessage = errorState.error.message ?: context.getString(R.string.something_went_wrong),
                        onPositiveButtonClick = {}
                    )
                } else if (loadState.refresh is LoadState.NotLoading) {
                    // Fires the deep link at most once, after the first successful load.
                    handleFirstLoad(arguments)

                    val searchJobCountText = getString(R.string.search_open_jobs_count)
                    // Each hint formats the count stored under "total_job_count" in preferences.
                    binding.etSearchInactive.hint = String.format(searchJobCountText, pref.getInt("total_job_count"))
                    binding.etSearchActive.hint = String.format(searchJobCountText, pref.getInt("total_job_count"))
                    binding.rlEtSearchActive.hint = String.format(searchJobCountText, pref.getInt("total_job_count"))

                    // The empty-results label shows when the loaded list has no items.
                    binding.tvNoResults.visibility = if (jobListAdapter.itemCount < 1) View.VISIBLE else View.GONE
                    // All selected filter values are flattened into the matching strings the
                    // adapter uses, so {A:[x, y], B:[z]} becomes [x, y, z]; with no filters the
                    // list is cleared.
                    if (viewModel.getTotalSize(body.filterCriteria) > 0) {
                        viewModel.updateMatchingStrings(body.filterCriteria.values.flatten())
                    } else {
                        viewModel.updateMatchingStrings(emptyList())
                    }
                }
            }

            // Cancelling the earlier collector keeps a single redraw loop per rebuild.
            // repeatOnLifecycle stops collecting below STARTED and starts again on return.
            matchingStringsJob?.cancel()
            matchingStringsJob = viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // redraw the list when the highlighted matching strings change
                    viewModel.matchingStrings.collect {
                        jobListAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun setupDashboardNotificationController() {
        val clearNotification = DashboardNotificationController()
        clearNotification.initClearNotification("show_joblist", null)
    }

    private fun setupOpenNotificationListener() {
        // The callback lives on the activity instance, so isAdded keeps it from navigating once
        // this fragment is no longer attached.
        MainActivityV4.instance.openNotificationListener = {
            if (isAdded) navController.navigate(R.id.action_job_list2_fragment_to_notifications_fragment)
        }
    }

    /**
     * Converts dp to pixels and truncates, so 18dp at density 2.0 gives 36px. Views without margin
     * params are left unchanged, and a margin type other than bottom, top, end or start throws
     * IllegalArgumentException.
     */
    private fun setMarginForView(view: View, margin: Int, marginType: String) {
        // Convert the provided dp value to pixels
        val marginInPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            margin.toFloat(),
            context.resources.displayMetrics
        ).toInt()

        // Get the layout params for the view
        val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return

        // Adjust the specific margin (bottom, top, end, start)
        when (marginType.lowercase()) {
            "bottom" -> {
                layoutParams.bottomMargin = marginInPx
                // Assigning the params back to the view makes the change take effect through a new
                // layout pass.
                view.layoutParams = layoutParams
            }
            "top" -> {
                layoutParams.topMargin = marginInPx
                view.layoutParams = layoutParams
            }
            "end" -> {
                layoutParams.marginEnd = marginInPx
                view.layoutParams = layoutParams
            }
            "start" -> {
                layoutParams.marginStart = marginInPx
                view.layoutParams = layoutParams
            }
            else -> throw IllegalArgumentException("Invalid margin type: $marginType")
        }
    }

    private fun showEnterLocationDialog() {
        val dialog = EnterLocationDialog(object : EnterLocationDialogListener {
            override fun onConfirm(jobFilterPreference: JobFilterPreference) {
                // The preference returned by the dialog replaces the cached one before the radius
                // step, so the radius is written into this new object.
                this@JobList2Fragment.jobFilterPreference = jobFilterPreference
                showEnterRadiusDialog() // if confirm enter location, show enter radius dialog
            }
        })
        dialog.show(childFragmentManager, "enter_location")
    }

    private fun showEnterRadiusDialog() {
        val dialog = EnterRadiusDialog(object : EnterRadiusDialogListener {
            override fun onSelectRadius(radius: Int, radiusFormat: String) {
                // Without a cached preference, the chosen radius is dropped.
                jobFilterPreference?.let {
                    it.radius = radius
                    it.radiusFormat = radiusFormat
                    viewModel.updateJobFilterPreference(it)
                }
            }
        })
        dialog.show(childFragmentManager, "select_radius")
    }

    private fun handleFirstLoad(arguments: Bundle?) {
        // Clearing the flag before launching means later NotLoading events neither relaunch the
        // detail screen nor go back to the progress-bar mode.
        if (!isFirstLoad) return

        isFirstLoad = false // Update the flag first
        if (arguments?.getBoolean(ARG_IS_FROM_NOTIFICATION) == true) launchJobDetailActivity()
    }

    /**
     * Registered as a property initializer, as the Activity Result API requires registration
     * before the fragment is created. The list refreshes only when the detail screen returns
     * RESULT_OK with the string extra "true".
     */
    private val jobDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val isApplySuccess = activityResult.data?.getStringExtra("is_apply_success")
            if (isApplySuccess == "true") jobListAdapter.refresh() // Refresh the list after applying for a job
        }
    }
    private fun launchJobDetailActivity() {
        // Without a job id in the arguments, nothing is launched; this path sends the id under
        // "JOBID" instead of a serialized job.
        val jobId = arguments?.getString(ARG_JOB_ID) ?: return
        val intent = Intent(context, JobDetailActivity::class.java).apply {
            putExtra(EXTRA_MOBILE_APP_SETTINGS, mobileAppSettings)
            putExtra(EXTRA_DATE_CONFIG, dateConfig)
            putExtra(EXTRA_JOB_ID, jobId)
        }
        jobDetailLauncher.launch(intent)
    }

    private fun showError(message: String?) {
        // Uses requireContext, which throws if the fragment is detached when the error arrives.
        hideProgress()
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    // Handle job list filter results
    private val jobListFilterSelectionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The result bundle carries the field name under "first" and its values under
            // "second"; without the bundle, nothing changes.
            val bundle = result.data?.getBundleExtra("selected_filters")
            val filters = bundle?.let {
                Pair(
                    it.getString("first"),
                    it.getStringArray("second")
                )
            } ?: return@registerForActivityResult
            val (fieldName, values) = filters

            Log.d(TAG, "Selected filters: $selectedFilters")
            // Both parts must be present; a missing name or values array throws here.
            val key = fieldName!!
            val result = values!!
            // An empty array removes an existing field, but a field not yet in the map is stored
            // even when its list is empty.
            if (selectedFilters.containsKey(key)) {
                if (result.isEmpty()) { // if empty array then, remove the field from the keys
                    selectedFilters.remove(key)
                } else {
                    selectedFilters[key] = result.toList() // spread all the values and turn it into the list, then replace without being appended
                }
            } else {
                selectedFilters[key] = result.toList()
            }
            // The map is updated even when body is not built, and the jobs are re-queried only
            // once body exists.
            if (!::body.isInitialized) return@registerForActivityResult
            body.filterCriteria = selectedFilters
            viewModel.getJobs(body).onEach { jobListAdapter.submitData(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saved while the view still exists, as a comma-joined string such as "nurse,chef", which
        // initView splits again on the next visit.
        pref.save("search_history", searchHistoryAdapter.suggestions.joinToString(","))

        _binding = null
    }

    /**
     * The ARG keys are read from this fragment's arguments; the EXTRA keys name the extras sent to
     * JobDetailActivity on the notification path.
     */
    companion object {
        private const val TAG = "JobList2Fragment"
        private const val ARG_IS_FROM_DASHBOARD = "is_from_dashboard"
        private const val ARG_IS_FROM_NOTIFICATION = "is_from_notification"
        private const val ARG_JOB_ID = "job_id"
        private const val EXTRA_JOB_ID = "JOBID"
        private const val EXTRA_MOBILE_APP_SETTINGS = "MobileAppSettings"

        private const val EXTRA_DATE_CONFIG = "DateConfig"
    }
}
