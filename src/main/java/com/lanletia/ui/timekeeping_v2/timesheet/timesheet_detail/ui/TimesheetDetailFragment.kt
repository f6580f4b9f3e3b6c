/*
 * Shows one timesheet's time cards and lets the user add, open, swipe-delete and submit them. The
 * timesheet arrives in the arguments and is handed to the view model. The view model's
 * sortedTimeCards list is shared by the adapter and the swipe callback, which change it in place.
 * Every add, delete and submit reports back through timeSheetDetailState, and the observer acts on
 * each Loading, Success or Error according to its RepositoryFunction. Edits made on the time card
 * screen come back as a "timecard" fragment result and are passed on to this screen's own listener
 * under TIMESHEET.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.timesheet_detail.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.picasso.Picasso
import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.databinding.FragmentTkTimesheetDetailBinding
import com.lanletia.helpers.Commons
import com.lanletia.helpers.DateUtils
import com.lanletia.helpers.Extensions.Companion.getCustomSerializable
import com.lanletia.models.TimeCard
import com.lanletia.models.TimeSheetData
import com.lanletia.ui.timekeeping_v2.Injection
import com.lanletia.ui.timekeeping_v2.timesheet.timesheet_detail.data.TimesheetDetailRepository.RepositoryFunction
import com.lanletia.ui.timekeeping_v2.timesheet.timesheet_detail.data.TimesheetDetailRepository.TimesheetDetailState
import com.lanletia.ui.timekeeping_v2.timesheet.timesheet_detail.viewmodel.TimesheetDetailViewModel

class TimesheetDetailFragment : Fragment() {
    /**
     * Set in onCreateView; every other method that touches views depends on that having run first.
     */
    private lateinit var b: FragmentTkTimesheetDetailBinding
    private lateinit var navController: NavController

    internal val viewModel: TimesheetDetailViewModel by viewModels {
        Injection.provideTimesheetDetailViewModelFactory()
    }

    /**
     * Stays null until onViewCreated reads the arguments; it is passed on in both the fragment
     * result and the bundle that openTimeCard builds.
     */
    private var timesheet: TimeSheetData? = null

    /** Puts back the row swiped away while its delete is running; cleared when the delete ends. */
    private var restoreDeletedCard: (() -> Unit)? = null

    /** The last Error state whose toast was shown, so a redelivered one is not shown again. */
    private var shownErrorState: TimesheetDetailState? = null

    companion object {
        /**
         * Used as the argument key, the fragment result key and the bundle key for the timesheet.
         */
        const val TIMESHEET = "timesheet"

        const val TAG = "TimesheetDetailFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered once in onCreate rather than per view, so an edited card sent back from the
        // time card screen under "timecard" is applied to the view model.
        setFragmentResultListener("timecard") { _, bundle ->
            viewModel.setUpdatedTimeCardToTimeSheet(
                bundle.getCustomSerializable(
                    "timecard",
                    TimeCard::class.java
                )
            )
            // Passes this fragment's timesheet object on to whatever listens for the TIMESHEET
            // result.
            setFragmentResult(TIMESHEET, bundleOf(TIMESHEET to timesheet))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        b = FragmentTkTimesheetDetailBinding.inflate(inflater, container, false)

        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = Navigation.findNavController(view)

        // If the argument is missing, this gives null and the else branch shows a toast and leaves
        // the screen.
        timesheet = arguments?.getCustomSerializable(
            TIMESHEET,
            TimeSheetData::class.java
        )
        timesheet?.let {
            Log.d(TAG, "timesheet_id: ${it.id}")
            AppController.getInstance().setCrashlyticsCustomKey("timesheet_id", it.id)
            b.timesheet = it

            // setTimeSheet must come first, because getTotalHours, sortedTimeCards and the button
            // checks all read the timesheet it stores.
            viewModel.setTimeSheet(it)
            viewModel.getTotalHours()

            initActionButtons(it)

            initData(it)

            // Runs before initObservers so that a Success for a delete finds the row already gone
            // from the shared list.
            initAdapter(viewModel.sortedTimeCards)
            initObservers()
        } ?: run {
            Toast.makeText(context, "Timesheet not found", Toast.LENGTH_LONG).show()
            navController.popBackStack()
        }
    }

    private fun initActionButtons(timesheet: TimeSheetData) {
        b.ivBack.setOnClickListener {
            navController.popBackStack()
        }

        b.btnAddTime.setOnClickListener { showDatePicker() }
        // The Add button shows only while the timesheet is neither approved nor submitted and the
        // view model allows card edits; a submitted timesheet hides it.
        b.btnAddTime.visibility = if (
            !timesheet.isApprovedOrSubmitted() && viewModel.isEnableTimeCardEdit()
        ) View.VISIBLE else View.GONE

        b.btnSubmit.setOnClickListener {
            // An invalid timesheet opens an explanation instead of the submit dialog, so
            // submitTimesheet is never called for it.
            if (viewModel.isValidTimesheet()) {
                showSubmitDialog()
            } else {
                showIncompleteTimeCardDialog()
            }
        }
        b.btnSubmit.visibility =
            if (viewModel.shouldShowSubmitButton) View.VISIBLE else View.GONE
    }

    private fun showIncompleteTimeCardDialog() {
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle("Incomplete timesheet")
            .setMessage(getString(R.string.incomplete_timesheet_message))
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }

        dialog.show()
    }

    private fun showSubmitDialog() {
        val dialog = SubmitDialog()
        dialog.onCancel = {
            dialog.dismiss()
        }
        // The typed comment goes to submitTimesheet; the outcome comes back through the state
        // observer, not from this callback.
        dialog.onSubmit = { comment ->
            viewModel.submitTimesheet(comment)
            dialog.dismiss()
        }
        dialog.show(childFragmentManager, "SubmitDialog")
    }

    private fun initObservers() {
        viewModel.totalHoursLiveData.observe(viewLifecycleOwner) {
            b.totalHours = it
        }

        viewModel.timeSheetDetailState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TimesheetDetailState.Loading -> {
                    // A delete shows no progress, because its row has already been removed from
                    // the list when the user confirmed.
                    when (state.repositoryFunction) {
                        RepositoryFunction.ADD_TIME_CARD -> {
                            Commons.showProgressDialog(context, "Adding time card...")
                        }

                        RepositoryFunction.DELETE_TIME_CARD -> {
                        }

                        RepositoryFunction.SUBMIT_TIMESHEET -> {
                            b.btnSubmit.visibility = View.GONE
                            b.progressBar.visibility = View.VISIBLE
                        }
                    }
                }

                is TimesheetDetailState.Success -> {
                    when (state.repositoryFunction) {
                        RepositoryFunction.ADD_TIME_CARD -> {
                            Commons.hideProgressDialog()
                            // The id is cleared after it is used, so a Success delivered again to
                            // a new view does not open the same new card a second time.
                            state.timeCardId?.let {
                                // setAddedTimeCard turns the new id into a TimeCard, and the
                                // editor then opens for that card straight away.
                                openTimeCard(viewModel.setAddedTimeCard(it))
                                state.timeCardId = null
                            }
                        }

                        RepositoryFunction.DELETE_TIME_CARD -> {
                            // Once the delete has worked the row stays removed, and clearing the
                            // restorer stops a later Error from putting it back.
                            restoreDeletedCard = null
                            viewModel.getTotalHours()
                        }

                        RepositoryFunction.SUBMIT_TIMESHEET -> {
                            navController.navigate(R.id.action_timesheet_detail_to_successFragment)
                        }
                    }
                    // The message is cleared once it has been shown, for the same reason as
                    // timeCardId above.
                    state.message?.let {
                        Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                        state.message = null
                    }
                }

                is TimesheetDetailState.Error -> {
                    b.progressBar.visibility = View.GONE
                    // Whichever call failed, the screen is made usable again: the add dialog
                    // closed, Submit back, and a row whose delete failed restored.
                    Commons.hideProgressDialog()
                    // Visibility is worked out again from the view model, not forced to visible,
                    // because Loading for a submit hid the button.
                    b.btnSubmit.visibility =
                        if (viewModel.shouldShowSubmitButton) View.VISIBLE else View.GONE
                    // Not null only between a confirmed swipe and the end of that delete, so any
                    // other failed call leaves the list alone.
                    restoreDeletedCard?.invoke()
                    restoreDeletedCard = null
                    // Checks identity, not equality: the same Error object delivered again is
                    // skipped, but a new failure with the same text still shows a toast.
                    if (state !== shownErrorState) {
                        shownErrorState = state
                        Toast.makeText(context, state.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    private fun initData(timeSheetData: TimeSheetData) {
        Picasso.get()
            .load(R.drawable.toolbar_logo)
            .into(b.toolbarLogo)
        // With no company logo URL, the image view is hidden instead of left empty.
        timeSheetData.timeSheetCompanyLocationV2.logo?.let {
            Picasso.get()
                .load(it)
                .into(b.ivCompanyLogo)
        } ?: run {
            b.ivCompanyLogo.visibility = View.GONE
        }

        // An empty comment hides the label entirely.
        b.tvComment.text = viewModel.comment
        b.tvComment.visibility =
            if (viewModel.comment.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun showDatePicker() {
        MaterialDatePicker.Builder.datePicker()
            .setTitleText(getString(R.string._select_date))
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .build()
            .apply {
                this.addOnPositiveButtonClickListener {
                    viewModel.addTimeCard(it)
                }
                this.show(this@TimesheetDetailFragment.childFragmentManager, "date_picker")
            }
    }

    /**
     * timeCardList is the view model's list itself; every removal and reinsertion below changes
     * it, and each one is followed by an adapter notify call.
     */
    private fun initAdapter(timeCardList: MutableList<TimeCard>) {
        val adapter = TimeCardAdapter(timeCardList) { timeCard ->
            openTimeCard(timeCard)
        }

        b.rvTimecard.layoutManager = LinearLayoutManager(context)
        b.rvTimecard.adapter = adapter

        // A drag flag of 0 with only LEFT allows swiping left and no reordering.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            0, ItemTouchHelper.LEFT
        ) {
            override fun getSwipeDirs(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // The last remaining card cannot be swiped: with one card this returns 0, and with
                // three it allows a left swipe.
                return if (timeCardList.size == 1) {
                    0
                } else {
                    super.getSwipeDirs(recyclerView, viewHolder)
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Dragging is turned off, so no move ever happens.
                return false
            }

            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                direction: Int
            ) {
                // The item is removed right away and put back if the user declines.
                val deletedItem = timeCardList[viewHolder.absoluteAdapterPosition]
                // The index is saved before removeAt so that No or a failed delete can reinsert
                // the card where it was; with four cards, swiping the third puts it back at index
                // 2.
                val deletedPosition = viewHolder.absoluteAdapterPosition
                timeCardList.removeAt(viewHolder.absoluteAdapterPosition)
                adapter.notifyItemRemoved(viewHolder.absoluteAdapterPosition)

                // The dialog cannot be dismissed, so the user has to answer and the row is never
                // left removed without a decision.
                MaterialAlertDialogBuilder(this@TimesheetDetailFragment.requireContext())
                    .setTitle("Delete a date")
                    .setMessage(
                        "Are you sure do you want to delete the date: ${
                            DateUtils.formatMillisToDateMMMMDD(deletedItem.date)
                        }?"
                    )
                    .setCancelable(false)
                    .setNegativeButton(getString(R.string.no)) { dialog, id ->
                        timeCardList.add(deletedPosition, deletedItem)
                        // Declining puts the card back locally and makes no repository call.
                        adapter.notifyItemInserted(deletedPosition)
                    }
                    .setPositiveButton(getString(R.string.yes)) { _, _ ->
                        restoreDeletedCard = {
                            timeCardList.add(deletedPosition, deletedItem)
                            adapter.notifyItemInserted(deletedPosition)
                        }
                        // The restorer is stored before deleteTimeCard is called, so an Error can
                        // put the card back and a Success can drop the restorer.
                        viewModel.deleteTimeCard(deletedItem.id)
                    }.show()
            }
        }).attachToRecyclerView(b.rvTimecard)
    }

    private fun openTimeCard(timeCard: TimeCard) {
        // The timesheet goes along with the card so the time card screen has both.
        val bundle = bundleOf("timesheet" to timesheet, "timecard" to timeCard)
        navController.navigate(R.id.action_timesheet_detail_to_timecard_detail, bundle)
    }
}
