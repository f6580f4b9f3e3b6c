/*
 * Shows a paginated job list that the user can search by keyword and narrow to chosen fields, and
 * it reports the server's total job count to the hosting activity. onCreateView binds the views,
 * seeds the search body with all five fields enabled, then fetches app settings; either settings
 * result builds the adapter and loads page 1 through initJobsList. Requests go through
 * callJobListPresenter, or callRecruitMilitaryJobPresenter on the alternate branch, and each
 * successful page is appended to jobList, the list the adapter was given. The scroll listener
 * appends a null placeholder row and asks for the next page, while searchJobPage, totalJobs and
 * isRequestingJobs keep page loads in order and stop them from overlapping. The checkboxes write
 * static flags in BasicUtils, and these flags are copied into the request before every call.
 */
package com.lanletia.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanletia.AppController;
import com.lanletia.MainActivity;
import com.lanletia.R;
import com.lanletia.adapters.JobListAdapter;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.Commons;
import com.lanletia.helpers.JobOpenListener;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.models.AppSettingsResponse;
import com.lanletia.models.Job;
import com.lanletia.models.JobAdvanceSearch;
import com.lanletia.models.JobCountUnread;
import com.lanletia.models.JobSearchBody;
import com.lanletia.models.JobSearchIn;
import com.lanletia.models.User;
import com.lanletia.presenter.AppSettingsPresenter;
import com.lanletia.presenter.JobPresenter;
import com.lanletia.ui.fragments.advance_search.AdvancedSearchFragment;
import com.lanletia.ui.fragments.alerts_matches.presenter.JobAlertResponse;
import com.lanletia.ui.fragments.alerts_matches.presenter.JobListPaginationPresenter;
import com.lanletia.ui.fragments.alerts_matches.JobAlertFragment;
import com.lanletia.ui.job.job_detail.ui.view.JobDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MainJobListSearchOnly extends Fragment
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Passed to startActivityForResult when a job is opened, and checked in onActivityResult so
     * that only results from the job detail screen update the list.
     */
    public static int MAIN_JOB_LIST_REQUEST_CODE = 1111;
    private final String TAG = "MAIN_JOB_LIST";
    /**
     * Localized field labels, each ending in a comma, so they can be joined into str and removed
     * again one by one.
     */
    String STRING_ID, TITLE, CITY, STATE, DESC;
    /**
     * Comma-separated labels of the checked search fields, shown in tvSelectedOpt without the
     * final comma.
     */
    StringBuilder str;
    /**
     * Set true before each page request and cleared when a page arrives, fails or the device is
     * offline; while true, the scroll listener starts no new load.
     */
    private boolean isRequestingJobs = false;
    /**
     * Stops a second tap from opening another detail screen until onActivityResult clears the
     * flag.
     */
    private boolean isJobOpen = false;
    private TextView tvNotFound;
    private RecyclerView recyclerView, rvHelperJobs;
    private RelativeLayout pbLoading, rlOfflineView;
    private JobListAdapter jobListAdapter;
    private JobPresenter recruitMilitaryJobPresenter;
    private JobListPaginationPresenter jobsPresenter;
    private EditText etSearch, etLocation;
    private JobSearchBody jobsBody;
    private JobSearchIn jobSearchIn;
    private User user;
    /**
     * isChange is true while the checkbox panel is hidden. isFromScroll makes callJobListPresenter
     * keep the current rows instead of clearing them. isFromSearch switches the count text between
     * the jobs_found and number_jobs strings.
     */
    private boolean isChange = true, isFromScroll = false, isFromSearch = false;
    private JobAdvanceSearch advanceSearch;
    private TextView tvChangeBtn, tvCancelSearch, tvJobUpdate, tvSelectedOpt, tvSearch;
    private LinearLayout llSearchOption, llCheckbox, llSearchLocation, llHelper;
    private CheckBox cbId, cbTitle, cbCity, cbDesc, cbState;
    private OnGetJobListCountListener listCountListener;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout rlHelperLoading;

    /**
     * This same list object is handed to the adapter, so rows are changed here and then announced
     * with notify calls. A null entry is the load-more placeholder row.
     */
    private ArrayList<Job> jobList = new ArrayList<>();
    private View v;
    /**
     * searchJobPage is the next page to request. It starts at 1 and goes up by one after each page
     * that returns rows. totalJobs is the server total; the scroll listener stops loading once
     * jobList.size() reaches it.
     */
    int searchJobPage = 1, totalJobs;
    double searchTotalPage = 0;
    /**
     * Initial date field setting from preferences. The app-settings callback replaces it before
     * the adapter is built.
     */
    private String dateConfig = PreferenceHelper.getInstance(MainActivity.getInstance()).getString("job_list_date_config");
    private String sortBy = "";
    /**
     * Number of checked search fields. It starts at 5 to match the five flags enabled in
     * initSearchKey, and when it is 1 the last checked box cannot be unchecked.
     */
    private int checkBoxCounter = 5;
    /**
     * Read from the arguments once a page loads successfully. In onJobOpen it turns on the
     * already-applied check and the help navigation.
     */
    private boolean isHelp = false;

    public MainJobListSearchOnly() {
    }

    /**
     * Needs the views bound by initView, because it writes tvSelectedOpt and may touch the
     * checkboxes. It also replaces jobsBody and jobSearchIn, so it runs before any request is
     * built.
     */
    private void initSearchKey() {
        jobsBody = new JobSearchBody();
        jobSearchIn = new JobSearchIn();
        STRING_ID = getString(R.string.id) + ",";
        TITLE = getString(R.string.title) + ",";
        CITY = getString(R.string.city) + ",";
        STATE = getString(R.string.state_province) + ",";
        DESC = getString(R.string.description) + ",";
        // With labels "A" and "B", for example, the parts are "A," and "B,", so str becomes "A,B,"
        // and the label shows "A,B".
        str = new StringBuilder(STRING_ID + TITLE + CITY + STATE + DESC);
        if ("acg".equals("ctassist")) {
            jobSearchIn.setTitle(true);
            cbId.setChecked(false);
            cbCity.setChecked(false);
            cbDesc.setChecked(false);
            cbState.setChecked(false);
        } else {
            // All five fields start enabled, which matches checkBoxCounter = 5 and the full label
            // in str.
            jobSearchIn.setReference(true);
            jobSearchIn.setTitle(true);
            jobSearchIn.setCity(true);
            jobSearchIn.setState(true);
            jobSearchIn.setDescription(true);
        }
        // callJobListPresenter overwrites these flags from BasicUtils before each request, so this
        // only sets the starting state.
        jobsBody.setJobSearchIn(jobSearchIn);
        tvSelectedOpt.setText(removeLastComma(str.toString()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Keeps the root view in v, which later calls use for the context, findViewById and the
        // window token.
        v = inflater.inflate(R.layout.fragment_job_list_search_only, container, false);
        BasicUtils.setActionBar(((AppCompatActivity) getActivity()).getSupportActionBar(), new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
        MainActivity.getInstance().setToolbar(true, false, "");
        // The user's userID is sent with every job-list request.
        user = AppController.getInstance().getDBAccess().getUser();
        // Order matters: initView binds the views that initSearchKey uses, and the adapter and
        // first load wait for the settings callback.
        firstInstallViews();
        initView();
        initSearchKey();
        // Both settings outcomes build the adapter and load the list, and differ only in the
        // dateConfig value, so the list stays empty until this callback returns.
        new AppSettingsPresenter(v.getContext(), new AppSettingsPresenter.OnGetAppSettingsListener() {
            @Override
            public void onSuccessGetAppSettings(AppSettingsResponse res) {
                // the fragment may be detached by the time the callback arrives
                if (!isAdded()) return;

                // The server's date setting is passed to the adapter built on the next line.
                dateConfig = res.getDateConfig();
                initAdapter();
                initJobsList();
                // On the alternate branch, shows the keyword-and-location form with its own hints
                // and a prompt instead of a count.
                if ("acgjobs".equals("recruitmilitary")) {
                    tvSearch.setVisibility(View.VISIBLE);
                    llSearchLocation.setVisibility(View.VISIBLE);
                    etSearch.setHint(getString(R.string.rm_search_keyword));
                    etLocation.setHint(getString(R.string.rm_location_keyword));
                    tvJobUpdate.setText("Please enter a keyword");
                }
            }

            @Override
            public void onFailedGetAppSettings(String errorMsg) {
                // the fragment may be detached by the time the callback arrives
                if (!isAdded()) return;

                // Falls back to "created_date" when the settings request fails.
                dateConfig = "created_date";
                initAdapter();
                initJobsList();
                if ("acgjobs".equals("recruitmilitary")) {
                    tvSearch.setVisibility(View.VISIBLE);
                    llSearchLocation.setVisibility(View.VISIBLE);
                    etSearch.setHint(getString(R.string.rm_search_keyword));
                    etLocation.setHint(getString(R.string.rm_location_keyword));
                    tvJobUpdate.setText("Please enter a keyword");
                }
            }

            // An account-deleted result is ignored here.
            @Override
            public void onAccountDeleted(String message) {

            }
        });
        return v;
    }

    private void firstInstallViews() {
        // Shows the onboarding overlay until the first-launch preference flag is set, and hides it
        // otherwise.
        if (!PreferenceHelper.getInstance(MainActivity.getInstance()).getBoolean("com.lanletia.first_launch.joblist") &&
                !"acgjobs".equals("recruitmilitary")) {
            MainActivity.getInstance().frameOnBoard.setVisibility(View.VISIBLE);
        } else {
            MainActivity.getInstance().frameOnBoard.setVisibility(View.GONE);
        }

    }

    private void initView() {
        if ("acgjobs".equals("recruitmilitary")) {
            // The options menu, which holds the filter action, is turned off only on the alternate
            // branch.
            setHasOptionsMenu(false);
        } else {
            setHasOptionsMenu(true);
        }
        rvHelperJobs = v.findViewById(R.id.rv_helper_job);
        llHelper = v.findViewById(R.id.ll_helper);
        rlHelperLoading = v.findViewById(R.id.helper_job_loading);
        pbLoading = v.findViewById(R.id.view_loading_indicator);
        tvNotFound = v.findViewById(R.id.tv_no_item_found);
        etSearch = v.findViewById(R.id.et_search);
        recyclerView = v.findViewById(R.id.recyclerView);
        tvJobUpdate = v.findViewById(R.id.tv_job_update);
        rlOfflineView = v.findViewById(R.id.view_offline_indicator);
        llSearchOption = v.findViewById(R.id.ll_search_option);
        llCheckbox = v.findViewById(R.id.ll_checkbox);
        tvChangeBtn = v.findViewById(R.id.tv_change_btn);
        tvCancelSearch = v.findViewById(R.id.tv_cancel);
        llSearchLocation = v.findViewById(R.id.ll_search_location);
        cbId = v.findViewById(R.id.cb_id);
        cbTitle = v.findViewById(R.id.cb_title);
        cbCity = v.findViewById(R.id.cb_city);
        cbDesc = v.findViewById(R.id.cb_desc);
        cbState = v.findViewById(R.id.cb_state);
        tvSelectedOpt = v.findViewById(R.id.tv_selected_opt);
        swipeRefreshLayout = v.findViewById(R.id.swipe_refresh);
        // Pull-to-refresh clears the rows itself before loading page 1, because
        // callJobListPresenter keeps them when isFromScroll is still true from an earlier scroll.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            searchJobPage = 1;
            jobList.clear();
            if (jobListAdapter != null) jobListAdapter.notifyDataSetChanged();
            callJobListPresenter();
        });
        // The activity keeps this lambda, so it can run after the fragment is detached; the
        // isAdded check skips the reload in that case.
        MainActivity.getInstance().onRefreshJobListListener = () -> {
            if (isAdded()) {
                pbLoading.setVisibility(View.VISIBLE);
                searchJobPage = 1;
                jobList.clear();
                callJobListPresenter();
            }
        };
        etLocation = v.findViewById(R.id.et_location);
        tvSearch = v.findViewById(R.id.tv_search);
        //checkbox
        cbId.setOnCheckedChangeListener(this);
        cbTitle.setOnCheckedChangeListener(this);
        cbCity.setOnCheckedChangeListener(this);
        cbDesc.setOnCheckedChangeListener(this);
        cbState.setOnCheckedChangeListener(this);

        llSearchOption.setOnClickListener(this);
        tvChangeBtn.setOnClickListener(this);
        tvCancelSearch.setOnClickListener(this);

        // Both recycler views get the same scroll listener, and initAdapter later gives them the
        // same adapter.
        rvHelperJobs.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHelperJobs.setHasFixedSize(true);
        recyclerView.setHasFixedSize(true);
        rvHelperJobs.addOnScrollListener(rvScrollListener);
        recyclerView.addOnScrollListener(rvScrollListener);

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search starts only with a non-empty keyword; otherwise a toast asks for one.
                if (!etSearch.getText().toString().isEmpty()) {
                    pbLoading.setVisibility(View.VISIBLE);
                    tvJobUpdate.setText(getString(R.string.searching));
                    isFromSearch = true;
                    initSearching();
                    hideKeypad();
                } else {
                    Toast.makeText(MainActivity.getInstance(), "Please enter a keyword.", Toast.LENGTH_LONG).show();
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard Done action runs the same search as the button. On the alternate
                // branch it returns false, so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeypad();
                    if ("acgjobs".equals("recruitmilitary")) {
                        return false;
                    }
                    isFromSearch = true;
                    initSearching();
                    return true;
                }
                return false;
            }
        });
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // initSearching and cancel make the field unfocusable, so a touch has to make it
                // focusable again. Returning false lets the EditText still handle the touch.
                etSearch.setFocusableInTouchMode(true);
                etSearch.setFocusable(true);
                if (!"acgjobs".equals("recruitmilitary")) {
                    // Shows the cancel link and the field options while the user types.
                    tvCancelSearch.setVisibility(View.VISIBLE);
                    llSearchOption.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        etLocation.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etLocation.setFocusableInTouchMode(true);
                etLocation.setFocusable(true);
                return false;
            }
        });
    }

    private void initJobsList() {
        // Arguments from the advanced search take priority: the sort is copied into the body and
        // the keyword is cleared before loading.
        if (getArguments() != null && getArguments().containsKey("advance_search")) {
            advanceSearch = (JobAdvanceSearch) getArguments().getSerializable("advance_search");
            jobsBody.setSort(advanceSearch.getSortBy());
            etSearch.setText("");
            callJobListPresenter();
        } else {
            Log.d("req_jobs", "keyword = " + MainActivity.getInstance().searchKeyWord);
            // Otherwise the keyword kept in MainActivity is restored, so the last search runs
            // again when this fragment is shown again.
            etSearch.setText(MainActivity.getInstance().searchKeyWord);
            if ("acgjobs".equals("recruitmilitary")) {
                if (!MainActivity.getInstance().searchLocation.isEmpty())
                    etLocation.setText(MainActivity.getInstance().searchLocation);

                // On the alternate branch nothing is requested until a keyword exists, and the
                // loading views are hidden instead.
                if (!MainActivity.getInstance().searchKeyWord.isEmpty()) {
                    callRecruitMilitaryJobPresenter();
                } else {
                    pbLoading.setVisibility(View.GONE);
                    rlHelperLoading.setVisibility(View.GONE);
                }

            } else {
                callJobListPresenter();
            }
        }

    }

    private void initSearching() {
        // A new search always starts over from page 1 with an empty list. jobListAdapter must
        // already exist, so this runs only after the settings callback.
        searchJobPage = 1;
        jobList.clear();
        jobListAdapter.notifyDataSetChanged();
        isFromScroll = false;
        //disable edit text
        etSearch.setFocusableInTouchMode(false);
        // Makes the search fields unfocusable until the user touches them again, and collapses the
        // search options.
        etSearch.setFocusable(false);
        etLocation.setFocusableInTouchMode(false);
        etLocation.setFocusable(false);
        tvCancelSearch.setVisibility(View.GONE);
        llSearchOption.setVisibility(View.GONE);
        llCheckbox.setVisibility(View.GONE);
        isChange = true;
        tvChangeBtn.setText(getString(R.string.change));
        // Clearing advanceSearch means the filter menu opens the advanced search without the
        // earlier criteria.
        advanceSearch = null;
        if ("acgjobs".equals("recruitmilitary")) {
            callRecruitMilitaryJobPresenter();
        } else {
            callJobListPresenter();
        }
    }

    /*****************
     * INIT ADAPTER
     ************************/
    private void initAdapter() {
        // The adapter gets jobList itself, so every later change to that list appears after a
        // notify call.
        jobListAdapter = new JobListAdapter(MainActivity.getInstance(), dateConfig, jobList, new JobOpenListener() {
            @Override
            public void onJobOpen(Job job) {
                // Ignores taps while a detail screen is already open.
                if (isJobOpen) return;
                Bundle bundle = new Bundle();
                if (isHelp) {
                    // isHelp is only set when the arguments contain "is_help", so getArguments()
                    // is not null here.
                    String helpType = getArguments().getString("help_type");
                    // In apply-help mode, a job already applied to shows a dialog instead of
                    // opening. The message includes the application date when one is present.
                    if (helpType.equals("apply_job") &&
                            (((job.getJobApplied() != null && job.getJobApplied().equals("true")) || job.isApplied()))) {
                        String strAlreadyApplied = getString(R.string.already_applied);
                        if (job.getDateApplied() != null && !job.getDateApplied().isEmpty()) {
                            strAlreadyApplied = String.format(getString(R.string.dialog_job_already_applied), job.getDateApplied());
                        }
                        Commons.displayMaterialAlertDialog(v.getContext(), "", strAlreadyApplied, true, () -> {
                        });
                        return;
                    }
                    bundle.putBoolean("is_help", true);
                    bundle.putString("help_type", helpType);
                }
                // Set just before the activity starts, and cleared in onActivityResult.
                isJobOpen = true;
                //edit text job keyword
                String searchTerm = etSearch.getText().toString();
                // The search term is passed only when it is not empty.
                if (searchTerm.length() > 0) {
                    bundle.putString("SearchTerm", searchTerm);
                }
                bundle.putSerializable("Job", job);
                bundle.putString("JOBID", job.getId());
                Intent intent = new Intent(v.getContext(),
                        JobDetailActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, MAIN_JOB_LIST_REQUEST_CODE);
                if (isHelp) {
                    // In help mode, after one second this switches to JobAlertFragment, then on
                    // the next message-loop turn switches back to this fragment class with no
                    // arguments, and hides the helper toolbar.
                    new Handler().postDelayed(() -> {
                        MainActivity._fragmentManager.switchTo(JobAlertFragment.class, null);
                        new Handler().post(() -> {
                            MainActivity._fragmentManager.switchTo(MainJobListSearchOnly.class, null);
                        });
                        MainActivity.getInstance().showHideHelperToolbar(View.GONE);
                    }, 1000);
                }
            }

            @Override
            public void onOpenVideo(Job job) {
                Commons.showVideoPlayer(v.getContext(), job.getVideoUrl(), job.getVideoTitle(), job.isVideoUrl());
            }

            @Override
            public void noSearchResult() {

            }

            @Override
            public void searchResultCount(int count) {

            }

        });
        // The main list and the helper list show the same adapter and so the same rows.
        recyclerView.setAdapter(jobListAdapter);
        rvHelperJobs.setAdapter(jobListAdapter);
    }

    /*****************
     * ON ACTIVITY RESULT
     ************************/
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        // Cleared for any result, so jobs can be opened again even when the detail screen was
        // cancelled.
        isJobOpen = false;
        if (requestCode == MAIN_JOB_LIST_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                String status = data.getStringExtra("is_apply_success");
                String dateApplied = data.getStringExtra("apply_date");
                String jobId = data.getStringExtra("job_id");
                // After a successful application, every row with the returned job id is marked
                // applied with its date, and the list is pushed to the adapter again.
                if (status != null && status.equals("true")) {
                    //update job list
                    for (int i = 0; i < jobList.size(); i++) {
                        if (jobList.get(i).getId().equals(jobId)) {
                            jobList.get(i).setDateApplied(dateApplied);
                            jobList.get(i).setJobApplied("true");
                            updateJobAdapter();
                            //refresh job list
                            if (etSearch.getText().length() > 0) {
                                etSearch.setText(etSearch.getText().toString());
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * UPDATE JOB ADAPTER LIST
     */
    private void updateJobAdapter() {
        //check for job adapter
        if (jobListAdapter != null) {
            jobListAdapter.setJobList(jobList);
        }
    }

    /**
     * HIDE KEY PAD
     */
    private void hideKeypad() {
        // Uses the fragment root's window token. It does nothing when the view was never inflated.
        if (v != null) {
            InputMethodManager inputManager =
                    (InputMethodManager) v.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(v.getWindowToken(),
                    0);
        }
    }

    /**
     * ON CREATE OPTION MENU
     */
    public void onCreateOptionsMenu(final Menu menu,
                                    MenuInflater inflater) {
        // Skips inflating when the menu already has visible items, so the filter entry is not
        // added twice.
        if (menu.hasVisibleItems()) return;
        inflater.inflate(R.menu.main, menu);
    }

    /**
     * ON OPTION SELECTED MENU
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter action opens the advanced search and passes the current criteria, if any, to
        // fill it in. It always returns false.
        if (item.getItemId() == R.id.action_filter) {
            Bundle bundle = new Bundle();
            if (advanceSearch != null) {
                bundle.putSerializable("advance_search", advanceSearch);
            }
            MainActivity._fragmentManager.switchTo(AdvancedSearchFragment.class, bundle);
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change_btn:
                // isChange true means the panel is hidden: a click shows it and labels the button
                // "Hide", and the next click reverses that.
                if (isChange) {
                    isChange = false;
                    tvChangeBtn.setText("Hide");
                    llCheckbox.setVisibility(View.VISIBLE);
                } else {
                    isChange = true;
                    tvChangeBtn.setText(getString(R.string.change));
                    llCheckbox.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_cancel:
                //search empty
                isFromSearch = false;
                etSearch.setText("");
                //disable edit text
                etSearch.setFocusableInTouchMode(false);
                etSearch.setFocusable(false);
                tvCancelSearch.setVisibility(View.GONE);
                llSearchOption.setVisibility(View.GONE);
                llCheckbox.setVisibility(View.GONE);
                isChange = true;
                tvChangeBtn.setText(getString(R.string.change));
                initSearching();
                break;
            default:
                break;
        }
    }

    /********************
     * JOB LIST LISTENER
     *******************************/
    private void callRecruitMilitaryJobPresenter() {
        // When offline, the loaders and helper UI are hidden and the offline view is shown; no
        // request is made.
        if (!BasicUtils.isNetworkAvailable(v.getContext())) {
            pbLoading.setVisibility(View.GONE);
            rlHelperLoading.setVisibility(View.GONE);
            rlOfflineView.setVisibility(View.VISIBLE);
            if (llHelper != null) {
                llHelper.setVisibility(View.GONE);
            }
            MainActivity.getInstance().showHideHelperToolbar(View.GONE);
        } else {
            hideKeypad();
            if ("acgjobs".equals("recruitmilitary")) {
                //recruit military search
                String location = etLocation.getText().toString();
                String keyword = etSearch.getText().toString();
                // The keyword and location are saved in MainActivity, where initJobsList and the
                // scroll listener read them back.
                MainActivity.getInstance().searchKeyWord = keyword;
                MainActivity.getInstance().searchLocation = location;
            } else {
                MainActivity.getInstance().searchKeyWord = etSearch.getText().toString();
            }
            tvNotFound.setVisibility(View.GONE); // HIDE NO ITEM
            jobList.clear();
            isRequestingJobs = true;
            // The stored time in milliseconds is given to the presenter. The presenter is kept in
            // a field so the scroll listener can ask for later pages with the same listener.
            long dateTimeMs = PreferenceHelper.getInstance(MainActivity.getInstance()).getLong("com.lanletia.fragments.DATE_IN_MS");
            recruitMilitaryJobPresenter = new JobPresenter(v.getContext(), dateTimeMs);
            recruitMilitaryJobPresenter.setOnSearchJobListener(new JobPresenter.OnSearchJobListener() {
                @Override
                public void onSearchJobResults(List<Job> jobList, double totalPage, int totalJobs) {
                    // the views may be gone by the time the callback arrives
                    if (pbLoading == null) return;

                    MainJobListSearchOnly.this.totalJobs = totalJobs;
                    // The host activity, cast in onAttach, receives the server total for every
                    // page.
                    listCountListener.onGetJobListCount(MainJobListSearchOnly.this.totalJobs);
                    pbLoading.setVisibility(View.GONE); // HIDE PROGRESS BAR
                    rlHelperLoading.setVisibility(View.GONE);
                    // An empty first page shows the not-found text with a zero count.
                    // isRequestingJobs stays true then, so scrolling starts no new load.
                    if (jobList.size() == 0 && searchJobPage == 1) {
                        tvNotFound.setVisibility(View.VISIBLE); // SHOW NO ITEM
                        tvJobUpdate.setText(String.format(getString(R.string.jobs_found), "0"));
                    } else {
                        isRequestingJobs = false;
                        // On later pages, the null placeholder added by the scroll listener is the
                        // last row, so it is removed before the new rows are appended.
                        if (searchJobPage > 1 || jobList.size() == 0) {
                            MainJobListSearchOnly.this.jobList.remove(MainJobListSearchOnly.this.jobList.size() - 1);
                            jobListAdapter.notifyItemRemoved(MainJobListSearchOnly.this.jobList.size());
                        }
                        searchJobPage += 1;
                        MainJobListSearchOnly.this.jobList.addAll(jobList);
                        jobListAdapter.notifyDataSetChanged();
                        if (isFromSearch) {
                            tvJobUpdate.setText(String.format(getString(R.string.jobs_found), String.valueOf(MainJobListSearchOnly.this.totalJobs)));
                        } else {
                            tvJobUpdate.setText(String.format(getString(R.string.number_jobs), String.valueOf(MainJobListSearchOnly.this.totalJobs)));

                        }
                        if (getArguments() != null && getArguments().containsKey("is_help")) {
                            isHelp = getArguments().getBoolean("is_help");
                            MainActivity.getInstance().showHideHelperToolbar(View.VISIBLE);
                            if (llHelper != null) {
                                llHelper.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                @Override
                public void onFailedSearchJob(String msg) {
                    // the views may be gone by the time the callback arrives
                    if (pbLoading == null) return;

                    pbLoading.setVisibility(View.GONE); // HIDE PROGRESS BAR
                    rlHelperLoading.setVisibility(View.GONE);
                    isRequestingJobs = false;
                    // On failure the count text shows zero and loading can start again.
                    tvJobUpdate.setText(String.format(getString(R.string.jobs_found), "0"));
                }
            });
            recruitMilitaryJobPresenter.searchJobs(MainActivity.getInstance().searchKeyWord,
                    MainActivity.getInstance().searchLocation, searchJobPage);
        }
    }

    private void callJobListPresenter() {
        // When offline, the refresh spinner stops and the request guard is cleared. A pending null
        // placeholder is removed, since remove(null) drops the first null and returns true only if
        // it found one.
        if (!BasicUtils.isNetworkAvailable(v.getContext())) {
            pbLoading.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            isRequestingJobs = false;
            if (jobList.remove(null)) jobListAdapter.notifyDataSetChanged();
            rlOfflineView.setVisibility(View.VISIBLE);
            if (llHelper != null) {
                llHelper.setVisibility(View.GONE);
            }
            MainActivity.getInstance().showHideHelperToolbar(View.GONE);
        } else {
            PreferenceHelper.getInstance(v.getContext());
            hideKeypad();
            MainActivity.getInstance().searchKeyWord = etSearch.getText().toString();
            // A fresh load clears the rows. A scroll load keeps them, because the placeholder and
            // the earlier pages must stay.
            if (!isFromScroll) {
                tvNotFound.setVisibility(View.GONE); // HIDE NO ITEM
                jobList.clear();
                tvJobUpdate.setText(getString(R.string.searching));
            }
            isRequestingJobs = true;
            Log.d(TAG, String.valueOf(searchJobPage));
            // Each request asks for 20 jobs of page searchJobPage, with the current keyword, the
            // user's id and an empty location state.
            jobsBody.setCompanyId("acg");
            jobsBody.setKeywords(MainActivity.getInstance().searchKeyWord);
            jobsBody.setPage(searchJobPage);
            jobsBody.setPerPage(20);
            jobsBody.setUserId(user.userID);
            jobsBody.setLocationState("");
            // The field flags come from static BasicUtils fields that the checkboxes set. Being
            // static, they are shared by every instance of this fragment.
            jobSearchIn.setReference(BasicUtils.isID);
            jobSearchIn.setTitle(BasicUtils.isTitle);
            jobSearchIn.setCity(BasicUtils.isCity);
            jobSearchIn.setState(BasicUtils.isState);
            jobSearchIn.setDescription(BasicUtils.isDesc);
            jobsPresenter = new JobListPaginationPresenter(v.getContext());
            jobsPresenter.setOnGetJobAlertListener(new JobListPaginationPresenter.OnGetJobAlertsListener() {
                @Override
                public void onSuccessGetJobs(List<Job> jobs, JobAlertResponse jobResponse, JobCountUnread jobCount) {
                    // the fragment may be detached by the time the callback arrives
                    if (!isAdded()) return;

                    int totalJobCount = jobResponse.getTotalJobs();
                    swipeRefreshLayout.setRefreshing(false);
                    listCountListener.onGetJobListCount(totalJobCount);
                    totalJobs = totalJobCount;
                    pbLoading.setVisibility(View.GONE); // HIDE PROGRESS BAR
                    rlHelperLoading.setVisibility(View.GONE);
                    // An empty first page hides the list and shows the not-found text.
                    if (jobs.size() == 0 && searchJobPage == 1) {
                        tvNotFound.setVisibility(View.VISIBLE); // SHOW NO ITEM
                        recyclerView.setVisibility(View.GONE);
                        tvJobUpdate.setText(String.format(getString(R.string.jobs_found), "0"));
                    } else {
                        tvNotFound.setVisibility(View.GONE); // HIDE NO ITEM
                        recyclerView.setVisibility(View.VISIBLE);
                        isRequestingJobs = false;
                        // Worked example: 20 rows plus the null placeholder make 21. Index 20 is
                        // removed and reported, then the next 20 jobs are appended to make 40, and
                        // searchJobPage goes from 2 to 3.
                        if (searchJobPage > 1 || jobs.size() == 0) {
                            MainJobListSearchOnly.this.jobList.remove(MainJobListSearchOnly.this.jobList.size() - 1);
                            jobListAdapter.notifyItemRemoved(MainJobListSearchOnly.this.jobList.size());
                        }
                        searchJobPage += 1;
                        MainJobListSearchOnly.this.jobList.addAll(jobs);
                        jobListAdapter.notifyDataSetChanged();
                        if (isFromSearch) {
                            tvJobUpdate.setText(String.format(getString(R.string.jobs_found), String.valueOf(totalJobs)));
                        } else {
                            tvJobUpdate.setText(String.format(getString(R.string.number_jobs), String.valueOf(totalJobs)));
                        }
                        // Help mode starts only after the first page that has rows: isHelp is set
                        // and the helper views are shown.
                        if (getArguments() != null && getArguments().containsKey("is_help")) {
                            isHelp = getArguments().getBoolean("is_help");
                            if (llHelper != null) {
                                llHelper.setVisibility(View.VISIBLE);
                            }
                            MainActivity.getInstance().showHideHelperToolbar(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailedGetJobAlerts(String errorMsg) {
                    // the fragment may be detached by the time the callback arrives
                    if (!isAdded()) return;

                    // On failure the loaders and helper UI are hidden, the placeholder is removed
                    // and the error text is shown in a toast.
                    pbLoading.setVisibility(View.GONE); // HIDE PROGRESS BAR
                    swipeRefreshLayout.setRefreshing(false);
                    rlHelperLoading.setVisibility(View.GONE);
                    if (llHelper != null) {
                        llHelper.setVisibility(View.GONE);
                    }
                    MainActivity.getInstance().showHideHelperToolbar(View.GONE);
                    tvJobUpdate.setText(String.format(getString(R.string.jobs_found), "0"));
                    isRequestingJobs = false;
                    if (jobList.remove(null)) jobListAdapter.notifyDataSetChanged();
                    Toast.makeText(v.getContext(), errorMsg, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onSuccessGetJobAlerts(JobAlertResponse response) {

                }
            });
            jobsPresenter.callJobList(null, jobsBody, false);
        }

    }

    /**
     * RECYCLERVIEW SCROLL LISTENER FOR LOAD MORE
     */
    private RecyclerView.OnScrollListener rvScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            // Loads more only when no request is pending, the last row is fully visible and fewer
            // rows than totalJobs are loaded. For example, with 45 total and 40 rows, seeing index
            // 39 adds the placeholder at index 40 and requests page 3.
            if (!isRequestingJobs && linearLayoutManager != null && (linearLayoutManager.findLastCompletelyVisibleItemPosition() == jobList.size() - 1
                    && totalJobs != jobList.size())) {
                // isFromScroll keeps callJobListPresenter from clearing the rows. isRequestingJobs
                // blocks repeat triggers while the placeholder is showing.
                isFromScroll = true;
                isRequestingJobs = true;
                jobList.add(null);
                jobListAdapter.notifyItemInserted(jobList.size() - 1);
                if ("acgjobs".equals("recruitmilitary")) {
                    // The alternate branch reuses the presenter and listener from the last
                    // callRecruitMilitaryJobPresenter call, with the saved keyword and location.
                    recruitMilitaryJobPresenter.searchJobs(MainActivity.getInstance().searchKeyWord, MainActivity.getInstance().searchLocation, searchJobPage);
                } else {
                    callJobListPresenter();
                }
            }
        }

    };

    /************************
     * switch checkbox
     *************************************/
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case sets its static flag, then updates the counter and the label. Checked labels
        // are appended at the end, so the label order follows the order in which boxes were
        // checked.
        switch (buttonView.getId()) {
            case R.id.cb_id:
                BasicUtils.isID = isChecked;
                if (isChecked) {
                    checkBoxCounter++;
                    str.append(STRING_ID);
                } else {
                    // When the count is 1, unchecking is undone: the flag goes back to true and
                    // the box is checked again with its listener detached, so this method does not
                    // run again, and str stays as it was.
                    if (checkBoxCounter != 1) {
                        checkBoxCounter = checkBoxCounter - 1;
                        // Removes the label at its first occurrence together with its trailing
                        // comma. For example, "A,B," minus "A," gives "B,".
                        int idx = str.indexOf(STRING_ID);
                        if (idx != -1) {
                            str.delete(idx, idx + STRING_ID.length());
                        }
                    } else {
                        BasicUtils.isID = true;
                        cbId.setOnCheckedChangeListener(null);
                        cbId.setChecked(true);
                        cbId.setOnCheckedChangeListener(this);
                    }
                }
                break;
            case R.id.cb_title:
                BasicUtils.isTitle = isChecked;
                if (isChecked) {
                    checkBoxCounter++;
                    str.append(TITLE);
                } else {
                    if (checkBoxCounter != 1) {
                        checkBoxCounter = checkBoxCounter - 1;
                        int idx = str.indexOf(TITLE);
                        if (idx != -1) {
                            str.delete(idx, idx + TITLE.length());
                        }
                    } else {
                        BasicUtils.isTitle = true;
                        cbTitle.setOnCheckedChangeListener(null);
                        cbTitle.setChecked(true);
                        cbTitle.setOnCheckedChangeListener(this);
                    }
                }
                break;
            case R.id.cb_city:
                BasicUtils.isCity = isChecked;
                if (isChecked) {
                    checkBoxCounter++;
                    str.append(CITY);
                } else {
                    if (checkBoxCounter != 1) {
                        checkBoxCounter = checkBoxCounter - 1;
                        int idx = str.indexOf(CITY);
                        if (idx != -1) {
                            str.delete(idx, idx + CITY.length());
                        }
                    } else {
                        BasicUtils.isCity = true;
                        cbCity.setOnCheckedChangeListener(null);
                        cbCity.setChecked(true);
                        cbCity.setOnCheckedChangeListener(this);
                    }
                }
                break;
            case R.id.cb_desc:
                BasicUtils.isDesc = isChecked;
                if (isChecked) {
                    checkBoxCounter++;
                    str.append(DESC);
                } else {
                    if (checkBoxCounter != 1) {
                        checkBoxCounter = checkBoxCounter - 1;
                        int idx = str.indexOf(DESC);
                        if (idx != -1) {
                            str.delete(idx, idx + DESC.length());
                        }
                    } else {
                        BasicUtils.isDesc = true;
                        cbDesc.setOnCheckedChangeListener(null);
                        cbDesc.setChecked(true);
                        cbDesc.setOnCheckedChangeListener(this);
                    }
                }
                break;
            case R.id.cb_state:
                BasicUtils.isState = isChecked;
                if (isChecked) {
                    checkBoxCounter++;
                    str.append(STATE);
                } else {
                    if (checkBoxCounter != 1) {
                        checkBoxCounter = checkBoxCounter - 1;
                        int idx = str.indexOf(STATE);
                        if (idx != -1) {
                            str.delete(idx, idx + STATE.length());
                        }
                    } else {
                        BasicUtils.isState = true;
                        cbState.setOnCheckedChangeListener(null);
                        cbState.setChecked(true);
                        cbState.setOnCheckedChangeListener(this);
                    }
                }
                break;
            default:

                break;

        }

        // The label is refreshed after each change, using the text without its final comma.
        tvSelectedOpt.setText(removeLastComma(str.toString()));
    }

    public String removeLastComma(String str) {
        // Drops the final character, which is the trailing comma in str; for example, "A,B,"
        // becomes "A,B".
        return str.substring(0, str.length() - 1);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context has to implement OnGetJobListCountListener; if it does not,
            // attaching fails with a ClassCastException whose message names the context. Callbacks
            // later use listCountListener without a null check.
            listCountListener = (OnGetJobListCountListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement CallBackListener");
        }
    }

    /**
     * INTERFACE FOR JOB LIST COUNT
     */
    public interface OnGetJobListCountListener {
        /**
         * Called with the server's total job count each time a page loads.
         */
        void onGetJobListCount(int value);
    }
}
