/*
 * Shows a user's pay history as a paged list, plus a summary card for one pay record that can open
 * a detail screen. After the view is created, the fragment resolves the navigation controller and
 * preferences, then observes the user profile. The profile supplies the employee id and the
 * profile image, and only then is the paging adapter built and fed from the view model's flow. A
 * load-state listener switches between the progress bar and the swipe indicator, and shows the
 * empty state or a toast on errors. When a refresh finishes, it fills the summary card from a JSON
 * record kept in preferences.
 */
package com.lanletia.ui.pay_history.list.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.databinding.FragmentPayHistoryListBinding
import com.lanletia.helpers.CircleTransform
import com.lanletia.helpers.Injection
import com.lanletia.helpers.LiveDataUtil
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.helpers.TextUtils
import com.lanletia.models.UserProfile
import com.lanletia.ui.fragments.rapid_deployment.profile.dao.ProfileViewModel
import com.lanletia.ui.job.job_list.ui.adapter.LoadingStateAdapter
import com.lanletia.ui.pay_history.list.data.models.PayHistoryData
import com.lanletia.ui.pay_history.list.data.models.PayHistoryDetail
import com.lanletia.ui.pay_history.list.ui.adapter.PayHistoryListAdapter
import com.lanletia.ui.pay_history.list.view_models.PayHistoryListViewModel
import java.lang.reflect.Type
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PayHistoryListFragment : Fragment() {
    private var _binding: FragmentPayHistoryListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    /**
     * The view model is scoped to this fragment and built by the factory from Injection.
     */
    private val viewModel: PayHistoryListViewModel by viewModels {
        Injection.providePayHistoryListViewModelFactory()
    }

    private val profileViewModel: ProfileViewModel by viewModels()

    private lateinit var navController: NavController
    private lateinit var pref: PreferenceHelper

    /**
     * Stays true until the refresh state first reaches NotLoading, and chooses whether refresh
     * loading shows the progress bar or the swipe indicator.
     */
    private var isFirstLoad = true

    /**
     * Holds the image URL last given to populateProfileImage, and is passed to the detail screen.
     * It stays null until the profile has been handled.
     */
    private var imageUrl: String? = null

    private val gson = Gson()
    /**
     * Set only from the preference record. Until then the details button does nothing.
     */
    private var payHistoryDetail: PayHistoryDetail? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPayHistoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initDependencies must run first, because the listeners set up next use navController and
        // pref. requireView succeeds here because the view already exists.
        initDependencies()
        setupToolbar()
        setupButtonClickListener()
        setupObservers()
    }

    private fun initDependencies() {
        //init nav controller
        navController = Navigation.findNavController(requireView())

        //init preference helper
        pref = PreferenceHelper.getInstance(context)
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            navController.popBackStack()
        }
    }

    private fun setupButtonClickListener() {
        binding.btnViewDetails.setOnClickListener {
            payHistoryDetail?.let { navigateToPayHistoryDetail(it) }
        }
    }

    private fun setupObservers() {
        observeUserProfile()
        observeErrorMessage()
    }

    private fun observeUserProfile() {
        // setupList is called from this callback, so the list is not built until a profile value
        // arrives.
        LiveDataUtil.observeOnce(profileViewModel.userProfile) { userProfile ->
            handleUserProfile(userProfile)
        }
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            Toast.makeText(
                context,
                message,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun handleUserProfile(userProfile: UserProfile?) {
        // A non-null profile gives both the id and the image URL. Otherwise both come from the
        // locally stored user.
        val employeeId: String = if (userProfile != null) {
            populateProfileImage(userProfile.profileImageUrl)
            userProfile.userId
        } else {
            val user = AppController.getInstance().dbAccess.user
            populateProfileImage(user?.profileImg)
            user.userID
        }

        setupList(employeeId)
    }

    private fun populateProfileImage(imageUrl: String?) {
        this.imageUrl = imageUrl

        val picassoInstance = Picasso.get()

        // A null or empty URL loads the placeholder drawable instead. Both branches crop the image
        // to a circle.
        if (!imageUrl.isNullOrEmpty()) {
            picassoInstance.load(imageUrl).placeholder(R.drawable.temp_profil_pic)
                .transform(CircleTransform())
                .into(binding.ivProfile)
        } else {
            picassoInstance.load(R.drawable.temp_profil_pic)
                .transform(CircleTransform())
                .into(binding.ivProfile)
        }
    }

    //SETTING UP PAY HISTORY LIST

    private fun setupList(employeeId: String) {
        // A new adapter is made each time this runs, and the recycler view and swipe listener are
        // rewired to it.
        val payHistoryListAdapter = createPayHistoryAdapter()

        setupRecyclerView(payHistoryListAdapter)
        setupSwipeRefresh(payHistoryListAdapter)
        observePayHistories(employeeId, payHistoryListAdapter)
        handleLoadStates(payHistoryListAdapter)
    }

    private fun createPayHistoryAdapter(): PayHistoryListAdapter {
        return PayHistoryListAdapter(
            onItemClick = { data ->
                navigateToPayHistoryDetail(data.details)
            }
        )
    }

    private fun setupRecyclerView(payHistoryListAdapter: PayHistoryListAdapter) {
        // The footer's retry calls adapter.retry, which repeats the failed load.
        val loadingStateAdapter = LoadingStateAdapter { payHistoryListAdapter.retry() }
        binding.rvPayHistoryList.adapter = payHistoryListAdapter.withLoadStateFooter(
            footer = loadingStateAdapter
        )
    }

    private fun setupSwipeRefresh(payHistoryListAdapter: PayHistoryListAdapter) {
        binding.swipeRefresh.setOnRefreshListener {
            // refresh reloads from the first page. The spinner state is then driven by the
            // load-state listener, not here.
            payHistoryListAdapter.refresh()
        }
    }

    private fun observePayHistories(
        employeeId: String,
        payHistoryListAdapter: PayHistoryListAdapter
    ) {
        // Collection is tied to the view lifecycle scope, so it stops when the view is destroyed.
        // submitData suspends while this page stream is active.
        viewModel.getPayHistories(employeeId)
            .onEach { pagingData -> payHistoryListAdapter.submitData(pagingData) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleLoadStates(payHistoryListAdapter: PayHistoryListAdapter) {
        payHistoryListAdapter.addLoadStateListener { loadState ->
            updateLoadingIndicators(loadState)

            // Only the refresh state is checked here. Errors on appended pages are left to the
            // footer adapter.
            when (val refresh = loadState.refresh) {
                is LoadState.Error -> {
                    // The message must match this exact text to show the empty state. Any other
                    // error message is shown as a toast.
                    if (refresh.error.message == "Employee ID not found.") {
                        binding.llPayHistory.visibility = View.GONE
                        binding.swipeRefresh.visibility = View.GONE
                        binding.tvNoPayHistory.visibility = View.VISIBLE
                    } else {
                        showError(refresh.error)
                    }
                }
                is LoadState.NotLoading -> handleFirstLoad()
                else -> {}
            }
        }
    }

    private fun updateLoadingIndicators(loadState: CombinedLoadStates) {
        // On the first load, Loading shows the progress bar and keeps the swipe indicator off.
        // After that, Loading sets isRefreshing to true and NotLoading sets it back to false.
        if (isFirstLoad) {
            binding.pbPayHistoryList.visibility =
                if (loadState.refresh is LoadState.Loading) View.VISIBLE else View.GONE
            binding.swipeRefresh.isRefreshing = false
        } else {
            binding.swipeRefresh.isRefreshing = loadState.refresh is LoadState.Loading
        }
    }

    private fun showError(error: Throwable) {
        Toast.makeText(
            context,
            error.message,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun handleFirstLoad() {
        // From now on, refresh loading is shown only by the swipe indicator.
        isFirstLoad = false
        loadFirstItemFromPrefs()
    }

    private fun loadFirstItemFromPrefs() {
        val firstPayHistoryJson = getFirstPayHistoryJson()
        // If the key is missing, the list is hidden and the empty text is shown, the same as the
        // employee-id error case.
        if (firstPayHistoryJson == null) {
            binding.llPayHistory.visibility = View.GONE
            binding.swipeRefresh.visibility = View.GONE
            binding.tvNoPayHistory.visibility = View.VISIBLE
            return
        }

        // Unparsable JSON yields null, and the card keeps whatever it showed before.
        val payHistoryData = deserializePayHistory(firstPayHistoryJson) ?: return

        updatePayHistoryDetail(payHistoryData.details)
    }

    private fun getFirstPayHistoryJson(): String? = pref.getString("first_pay_history")

    private fun deserializePayHistory(json: String): PayHistoryData? {
        return try {
            // A TypeToken supplies the full reflective type for Gson to build.
            val type: Type = object : TypeToken<PayHistoryData>() {}.type
            gson.fromJson(json, type)
        } catch (e: Exception) { null }
    }

    private fun updatePayHistoryDetail(details: PayHistoryDetail) {
        payHistoryDetail = details
        populatePayHistoryDetails(details)
    }

    private fun populatePayHistoryDetails(details: PayHistoryDetail){
        binding.tvCheckNumber.text = formatString(R.string.check_number_placeholder, details.checkNumber)
        // The date is parsed with the first pattern and shown with the second. Parsing depends on
        // the stored format matching that pattern.
        binding.tvCheckDate.text = TextUtils.convertDate(
            details.checkDate,
            "yyyy-MM-dd'T'HH:mm:ss",
            "MM/d/yyyy"
        )
        binding.tvTakeHomeValue.text = formatCurrency(details.takeHome)
        binding.tvGrossValue.text = formatCurrency(details.grossPay)
        binding.tvTaxesValue.text = formatCurrency(details.totalEmployeeTaxAmountWithheld)
        // Hours are shown as stored, without currency formatting.
        binding.tvHoursValue.text = details.totalHours
        binding.tvAdjValue.text = formatCurrency(details.totalAdjustmentAmountWithheld)
    }

    /**
     * Uses getString with format arguments, which needs the fragment to be attached.
     */
    private fun formatString(resourceId: Int, value: Any): String = getString(resourceId, value)

    private fun formatCurrency(amount: Double): String =
        formatString(R.string.dollar_sign_placeholder, amount)

    private fun navigateToPayHistoryDetail(details: PayHistoryDetail) {
        // The bundle carries the image URL and the chosen record. putSerializable requires
        // PayHistoryDetail to be Serializable.
        val bundle = Bundle().apply {
            putString("profile_image_url", imageUrl)
            putSerializable("pay_history_detail", details)
        }
        navController.navigate(R.id.action_pay_history_list_to_pay_history_detail, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained while the fragment
        // instance lives on.
        _binding = null
    }
}
