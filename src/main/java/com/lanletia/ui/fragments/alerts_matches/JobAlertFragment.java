/*
 * Shows the user's saved job-alert keywords as a wrapping list, grouped under header rows, with
 * each keyword flagged by whether it currently has job matches. On creation it shows the keywords
 * stored in the local database, then replaces them with the profile's keywords from the server. It
 * then checks each keyword for matches one request at a time, and ends with one combined search
 * across all keywords that refreshes the list. Adding a keyword sends the whole keyword list as a
 * profile update and then checks only the new keyword. Edit mode swaps in an EditAlertAdapter, and
 * pressing Done sends the marked keywords for deletion. The fields keywords, mapKeywords,
 * consolidatedList and the reused JobSearchBody are shared by all these callbacks, and the input
 * field and edit menu item are disabled while any request is running.
 */
package com.lanletia.ui.fragments.alerts_matches;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lanletia.AppController;
import com.lanletia.MainActivity;
import com.lanletia.R;
import com.lanletia.adapters.EditAlertAdapter;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.Commons;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.helpers.TextUtils;
import com.lanletia.models.Contact;
import com.lanletia.models.HeaderItem;
import com.lanletia.models.Item;
import com.lanletia.models.Job;
import com.lanletia.models.JobCountUnread;
import com.lanletia.models.JobSearchBody;
import com.lanletia.models.ListItem;
import com.lanletia.models.Match;
import com.lanletia.models.MemberItem;
import com.lanletia.models.User;
import com.lanletia.presenter.JobPresenter;
import com.lanletia.presenter.ProfileInfoPresenter;
import com.lanletia.ui.fragments.alerts_matches.presenter.JobAlertResponse;
import com.lanletia.ui.fragments.alerts_matches.presenter.JobListPaginationPresenter;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JobAlertFragment extends Fragment {
    private static final String TAG = "JobAlertFragment";
    private View rootView;

    private RecyclerView rvAlertList;
    private EditText etAddAlert;
    private EditText etHelperAddAlert;
    private RelativeLayout rlHelper;
    private AVLoadingIndicatorView loadingIndicator;
    private RelativeLayout loadingView;
    private LinearLayout noAlertView;

    /**
     * Working keyword list. The same list object is handed to both adapters and is changed in
     * place (clear, add, removeAll) rather than replaced, so the adapters keep seeing the current
     * content.
     */
    private ArrayList<String> keywords;
    private User user;

    private FlexboxLayoutManager layoutManager;
    private JobAlertAdapter alertAdapter;
    private EditAlertAdapter editAdapter;

    private MenuItem menuDelete;
    private boolean isEditMode = false;
    private boolean hasRemovedKeyword = false;

    private List<Match> matches = new ArrayList<>();
    private int matchCount = 0;

    /**
     * Keyword to has-match flag. setGroupedKeywords reads it to set each row's match marker; the
     * match checks write it and deletions remove from it.
     */
    private HashMap<String, Boolean> mapKeywords;
    /**
     * Flattened rows of header and keyword items shown by JobAlertAdapter. setGroupedKeywords
     * clears and refills it in place.
     */
    private List<ListItem> consolidatedList;

    private JobListPaginationPresenter presenter;
    /**
     * One search request object reused for every job query. Each per-keyword check overwrites its
     * keywords, and callJobAlertPresenter then sets them back to the full joined list.
     */
    private JobSearchBody body;
    private ProfileInfoPresenter profileInfoPresenter;
    private JobPresenter recruitMilitaryJobPresenter;

    private boolean isHelper = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        rootView = inflater.inflate(R.layout.fragment_job_alert, container, false);
        // The locally stored user supplies the user id for searches and the name, email, phone and
        // resume fields for profile updates.
        user = AppController.getInstance().getDBAccess().getUser();

        BasicUtils.setActionBar(((AppCompatActivity)getActivity()).getSupportActionBar(), new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
        MainActivity.getInstance().getSupportActionBar().show();
        // Calls the activity through its static getInstance rather than getActivity, so that
        // instance must already exist when the fragment is created.
        MainActivity.getInstance().setToolbar(false,true, getResources().getString(R.string.screen_jobalert));


        // initView runs getUserInfo, so the network load begins here, before the options menu
        // exists. menuDelete can therefore still be null, which is why every use of it is
        // null-checked.
        initView();
        if(getArguments() != null && getArguments().containsKey("is_help")){
            isHelper = getArguments().getBoolean("is_help");
        }
        return rootView;
    }
    private void initHelperView() {
    }

    /** How many alert keywords the list holds. */
    public int getKeywordCount() {
        // keywords is only assigned in initView, so calling this before onCreateView reaches a
        // null list.
        return keywords.size();
    }

    private void initView() {
        presenter = new JobListPaginationPresenter(rootView.getContext());
        profileInfoPresenter = new ProfileInfoPresenter(rootView.getContext());
        // The stored timestamp is only passed into the JobPresenter constructor here.
        long dateInMs = PreferenceHelper.getInstance(MainActivity.getInstance())
                .getLong("com.lanletia.fragments.DATE_IN_MS");
        recruitMilitaryJobPresenter = new JobPresenter(rootView.getContext(), dateInMs);

        //create job search body object and pass string as parameters
        body = new JobSearchBody();
        body.setCompanyId("acg");
        // pageNo is declared further down but is a field initialised when the fragment is
        // constructed, so it is already 1 when it is read here.
        body.setPerPage(20);
        body.setPage(pageNo);
        body.setUserId(user.userID);
        body.setLocationState("");

        BasicUtils.analyticLog("alerts");

        rvAlertList = (RecyclerView) rootView.findViewById(R.id.rv_alert_list);
        etAddAlert = (EditText) rootView.findViewById(R.id.et_add_alert);


        loadingIndicator = (AVLoadingIndicatorView) rootView.findViewById(R.id.indicator_loading);
        loadingView = (RelativeLayout) rootView.findViewById(R.id.view_loading);
        noAlertView = (LinearLayout) rootView.findViewById(R.id.view_no_alert);

        consolidatedList = new ArrayList<>();
        // The locally cached alerts fill the list at once. getUserInfo later clears this same list
        // and refills it from the server profile.
        keywords = AppController.getInstance().getDBAccess().getAlerts();
        mapKeywords = new HashMap<>();

        // Every keyword starts flagged as having no match until a per-keyword check overwrites its
        // entry.
        for (String key: keywords) {
            mapKeywords.put(key, false);
        }

        // group and consolidate keywords
        setGroupedKeywords();

        // Picks which view is visible from the local keywords only. Later callbacks switch it
        // again once server data arrives.
        if (keywords.size() == 0) {
            rvAlertList.setVisibility(View.GONE);
            noAlertView.setVisibility(View.VISIBLE);
        } else {
            rvAlertList.setVisibility(View.VISIBLE);
            noAlertView.setVisibility(View.GONE);
        }

        alertAdapter = new JobAlertAdapter(consolidatedList, keywords, null);

        layoutManager = new FlexboxLayoutManager(rootView.getContext());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        rvAlertList.setLayoutManager(layoutManager);
        rvAlertList.setAdapter(alertAdapter);

        //Invoke getUserInfo() to check for keywords matches
        getUserInfo();

        etAddAlert.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // An empty entry is consumed (returns true) so the keyboard action does nothing.
                // Other editor actions return false and get default handling.
                if (etAddAlert.getText().toString().length() == 0) return true;
                BasicUtils.hideKeyboard(MainActivity.getInstance(), etAddAlert);
                // The raw text is sent as is, with no trimming; a duplicate of an existing keyword
                // is not added twice (see updateUserInfo).
                updateUserInfo(etAddAlert.getText().toString());

                return true;
            }
            return false;
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (!menu.hasVisibleItems()) {
            inflater.inflate(R.menu.menu_alert, menu);
        }

        super.onCreateOptionsMenu(menu, inflater);

        // Kept so the network callbacks can disable the item while a request runs and enable it
        // again when it ends.
        menuDelete = menu.findItem(R.id.action_edit);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        // In edit mode: if keywords were marked, they are sent for deletion; otherwise the view
        // just returns to the normal list. Out of edit mode it opens the list for marking.
        if (item.getItemId() == R.id.action_edit && isEditMode) {
            // hasRemovedKeyword is kept up to date by the callback given to EditAlertAdapter, so
            // this branch is only taken when that adapter's getKeywords list is not empty.
            if (hasRemovedKeyword) {
                deleteAlert(item, editAdapter.getKeywords());
            } else {
                initAddingAlertList(item);
            }
            // The title and flag are reset at once, before deleteAlert's request finishes;
            // isEditMode itself is cleared later, in initAddingAlertList.
            item.setTitle(getString(R.string.edit));
            hasRemovedKeyword = false;
        } else if (item.getItemId() == R.id.action_edit) {
            isEditMode = true;
            // The callback sets hasRemovedKeyword to true whenever the adapter's getKeywords list
            // is not empty and to false when it is empty. onOptionsItemSelected reads the flag to
            // choose between deleting and simply leaving edit mode.
            editAdapter = new EditAlertAdapter(keywords, () -> hasRemovedKeyword = !editAdapter.getKeywords().isEmpty());
            rvAlertList.setAdapter(editAdapter);
            item.setTitle(getString(R.string.done));
        }

        return false;
    }

    /**
     * Deletes the given keywords from the server profile and, on success, from the local list, the
     * match map and the local database, then returns to the grouped list. On failure the grouped
     * list is still restored and an error dialog is shown.
     */
    private void deleteAlert(final MenuItem item, final List<String> keywordString) {
        etAddAlert.setEnabled(false);
        loadingView.setVisibility(View.VISIBLE);
        loadingIndicator.smoothToShow();
        // Building the request body already removes keywordString from this.keywords, before the
        // request is sent, because getUpdateRequestBody has to compute the remaining keywords.
        profileInfoPresenter.callUpdateProfilePresenter(getUpdateRequestBody(keywordString, true),
                new ProfileInfoPresenter.UpdateProfileInfoListener() {
                    @Override
                    public void onSuccessUpdateProfile() {
                        // Has no effect if getUpdateRequestBody already removed these entries, and
                        // it keeps the list correct if it did not.
                        keywords.removeAll(keywordString);

                        for (String key: keywordString) {
                            Log.d(TAG, "Removed key: " + key);
                            mapKeywords.remove(key);
                            AppController.getInstance().getDBAccess().removeKeyWord(key);
                        }

                        // group and consolidate keywords
                        setGroupedKeywords();

                        loadingView.setVisibility(View.GONE);
                        loadingIndicator.smoothToHide();

                        initAddingAlertList(item);

                        //Updates the matches count in the Navigation Drawer
                        MainActivity.getInstance().initDrawerAlertAndMatchesCount();
                    }

                    @Override
                    public void onFailedUpdateProfile(String msg) {
                        loadingView.setVisibility(View.GONE);
                        loadingIndicator.smoothToHide();
                        initAddingAlertList(item);

                        //Updates the matches count in the Navigation Drawer
                        MainActivity.getInstance().initDrawerAlertAndMatchesCount();
                        showMsgDialog(msg);
                    }
                });
    }

    /**
     * Leaves edit mode by building a new JobAlertAdapter over consolidatedList and keywords and
     * setting it on the RecyclerView. The FlexboxLayoutManager is set again, and the empty view or
     * the list is shown depending on whether any keyword remains.
     */
    private void initAddingAlertList(MenuItem item) {
        isEditMode = false;
        etAddAlert.setEnabled(true);

        alertAdapter = new JobAlertAdapter(consolidatedList, keywords, null);
        rvAlertList.setAdapter(alertAdapter);
        rvAlertList.setLayoutManager(layoutManager);

        if (keywords.size() == 0) {
            noAlertView.setVisibility(View.VISIBLE);
            rvAlertList.setVisibility(View.GONE);
        } else {
            //set the keywords in the alertAdapter
            alertAdapter.setKeywords(keywords);
            noAlertView.setVisibility(View.GONE);
            rvAlertList.setVisibility(View.VISIBLE);
        }

        //Updates the matches count in the Navigation Drawer
        MainActivity.getInstance().initDrawerAlertAndMatchesCount();

        // Enables the edit item again. Every exit from edit mode goes through here.
        item.setEnabled(true);
    }

    /**
     * Rebuilds consolidatedList from mapKeywords. TextUtils groups the map into a Character-keyed
     * map, and each Character gets one HeaderItem followed by one Item per keyword in that group,
     * carrying its match flag. Rows come out in the iteration order of the returned maps. The
     * return value is the field itself, and callers ignore it.
     */
    private List<ListItem> setGroupedKeywords () {
        // group and consolidate keywords
        Map<Character, HashMap<String, Boolean>> groupedKeywords =
                TextUtils.groupedListByLetterAndBoolean(mapKeywords);

        // Cleared in place, not replaced, because the adapters hold this exact list reference.
        consolidatedList.clear();


        for (Character character : groupedKeywords.keySet()) {
            HeaderItem headerItem = new HeaderItem();
            headerItem.setHeader(character);
            consolidatedList.add(headerItem);

            HashMap<String, Boolean> value = groupedKeywords.get(character);

            for (String keyword : value.keySet()) {
                Item item = new Item();
                item.setItemLabel(keyword);
                item.setHasMatch(value.get(keyword));
                consolidatedList.add(item);
            }
        }


        return consolidatedList;
    }

    /**
     * Loads the profile from the server and makes its keywords the working list. A non-empty list
     * starts the sequential match check, which ends in callJobAlertPresenter and is what finally
     * re-enables the controls. An empty list or a failure re-enables them at once and shows the
     * no-alerts view.
     */
    private void getUserInfo() {
        if (menuDelete != null) {
            menuDelete.setEnabled(false);
        }
        etAddAlert.setEnabled(false);

        loadingView.setVisibility(View.VISIBLE);
        loadingIndicator.smoothToShow();

        profileInfoPresenter.getUserInfo(new ProfileInfoPresenter.OnGetProfileListener() {
            @Override
            public void onSuccessGetProfile(MemberItem memberItem) {
                // The server copy fully replaces the local one. A profile with null keywords
                // leaves the list empty.
                keywords.clear();

                if (memberItem.getKeywords() != null ){
                    keywords.addAll(memberItem.getKeywords());
                }

                if (menuDelete != null) {
                    menuDelete.setEnabled(false);
                }
                Log.d(TAG, "Keywords count: " + keywords.size());


                if (keywords.size() > 0) {
                    // A null single keyword selects the all-keywords path in checkKeyWordHasMatch.
                    checkKeyWordHasMatch(null, keywords);
                } else {
                    if (menuDelete != null) {
                        menuDelete.setEnabled(true);
                    }
                    etAddAlert.setEnabled(true);

                    loadingView.setVisibility(View.GONE);
                    loadingIndicator.smoothToHide();
                    noAlertView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailedGetProfile(String msg) {
                if (menuDelete != null) {
                    menuDelete.setEnabled(true);
                }
                etAddAlert.setEnabled(true);

                loadingView.setVisibility(View.GONE);
                loadingIndicator.smoothToHide();
                noAlertView.setVisibility(View.VISIBLE);
                showMsgDialog(msg);
            }
        });
    }

    /**
     * Adds one keyword to the working list, saves the whole list to the profile, and on success
     * checks only that keyword for matches. The keyword is added to the list before the server
     * replies, and the failure path leaves it there.
     */
    private void updateUserInfo(final String keywordString) {
        if (menuDelete != null) {
            menuDelete.setEnabled(false);
        }
        etAddAlert.setEnabled(false);

        loadingView.setVisibility(View.VISIBLE);
        loadingIndicator.smoothToShow();

        // Prevents duplicates: re-entering an existing keyword still resends the unchanged list
        // and re-checks that keyword.
        if (!keywords.contains(keywordString))
            keywords.add(keywordString);
        profileInfoPresenter.callUpdateProfilePresenter(getUpdateRequestBody(keywords, false),
                new ProfileInfoPresenter.UpdateProfileInfoListener() {
                    @Override
                    public void onSuccessUpdateProfile() {
                        if (menuDelete != null) {
                            menuDelete.setEnabled(false);
                        }
                        // The non-null keyword selects the single-keyword path, which also stores
                        // the alert in the local database.
                        checkKeyWordHasMatch(keywordString, null);
                    }

                    @Override
                    public void onFailedUpdateProfile(String msg) {
                        if (menuDelete != null) {
                            menuDelete.setEnabled(true);
                        }
                        etAddAlert.setEnabled(true);

                        loadingView.setVisibility(View.GONE);
                        loadingIndicator.smoothToHide();
                        showMsgDialog(msg);
                    }
                });
    }

    /**
     * Builds the full profile-update map, because the update sends every profile field alongside
     * the keywords. Keywords are sent as one comma-joined string. The keywords parameter hides the
     * field of the same name, so the field is always reached through this.
     */
    private HashMap<String, Object> getUpdateRequestBody(List<String> keywords, boolean isDelete) {
        StringBuilder key = new StringBuilder();
        String keywordString = "";

        // In delete mode the parameter is the set to remove. The string sent is what remains in
        // this.keywords, and it stays empty when nothing remains.
        if (isDelete) {
            this.keywords.removeAll(keywords);

            if (this.keywords.size() > 0) {
                for (String keyword : this.keywords) {
                    key.append(keyword).append(",");
                }

                keywordString  = key.toString();
                // Removes the trailing comma left by the loop: for example, [java, nurse] builds
                // "java,nurse," and becomes "java,nurse".
                keywordString = keywordString.substring(0, keywordString.length() - 1);
            }
        } else {
            // In add mode the parameter is the complete list to save, joined the same way as in
            // delete mode.
            if (keywords.size() > 0) {
                for (String keyword : keywords) {
                    key.append(keyword).append(",");
                }
            }

            keywordString  = key.toString();
            keywordString = keywordString.substring(0, keywordString.length() - 1);
        }

        Log.d(TAG, "getUpdateRequestBody KEY WORDS =  " + keywordString);

        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(MainActivity.getInstance());

        String closestOffice = "";
        // The office id is empty when no office preference is stored. It is used both for
        // location_id and to look up the contact whose coordinates are sent.
        if(preferenceHelper.contains("selected_nearest_office")){
            closestOffice = preferenceHelper.getString("selected_nearest_office");
        }
        String token = PreferenceHelper.getInstance(MainActivity.getInstance())
                .getString("com.lanletia.helpers.FIREBASE_TOKEN.acg");

        Contact contactModel = AppController.getInstance().getDBAccess()
                .getSelectedContact(closestOffice);
        // A missing coordinate is sent as an empty string rather than null.
        String myLongitude = (contactModel.getGeoLong() != null ? contactModel.getGeoLong() : "");
        String myLatitude = ( contactModel.getGeoLat() != null ? contactModel.getGeoLat() : "");

        HashMap<String, Object> body = new HashMap<>();
        body.put("first_name", user.firstName);
        body.put("last_name", user.lastName);
        body.put("email", user.email);
        body.put("phone", user.phone);
        body.put("password", "");
        body.put("profile_img", "");
        body.put("resume", user.resume);
        body.put("company_id", "acg");
        body.put("location_id", closestOffice);
        body.put("platform", "android");
        body.put("firebase_token", token);
        body.put("keywords", keywordString);
        body.put("user_id", user.userID);
        body.put("latitude", myLatitude);
        body.put("longitude", myLongitude);

        JSONObject metaObject = AppController.getInstance().profileMetaObject;
        // users_meta is only added when the shared JSON object exists and has at least one entry.
        // It is sent as the object's JSON text.
        if (metaObject != null && metaObject.length() > 0) {
            body.put("users_meta", metaObject.toString());
        }

        return body;
    }
    /**
     * Runs the final combined search for all keywords, then re-enables the controls, clears the
     * input field, rebuilds the grouped rows from mapKeywords and refreshes the drawer counts. It
     * is the last step of every match check, so it is where loading ends on success.
     */
    private void callJobAlertPresenter(){
        // With no keywords there is nothing to search, so the controls are restored and the
        // no-alerts view is shown.
        if (keywords.size() == 0) {
            if(menuDelete != null) {
                menuDelete.setEnabled(true);
            }

            etAddAlert.setEnabled(true);

            loadingView.setVisibility(View.GONE);
            loadingIndicator.smoothToHide();
            noAlertView.setVisibility(View.VISIBLE);

            return;
        }

        StringBuilder builder = new StringBuilder();
        int i = 0;

        for (String key : keywords) {
            // Adds a comma after every keyword except the last: [java, nurse, welder] gives
            // "java,nurse,welder".
            if (i == (keywords.size() - 1)) {
                builder.append(key);
            } else {
                builder.append(key).append(",");
            }

            i++;
        }
        // Overwrites the single keyword that a preceding per-keyword check left in the shared
        // body.
        body.setKeywords(builder.toString());

        if ("acgjobs".equals("recruitmilitary")) {

            long dateInMs = PreferenceHelper.getInstance(MainActivity.getInstance())
                    .getLong("com.lanletia.fragments.DATE_IN_MS");
            recruitMilitaryJobPresenter = new JobPresenter(rootView.getContext(),
                    dateInMs);

            recruitMilitaryJobPresenter.setOnSearchJobListener(new JobPresenter.OnSearchJobListener() {
                @Override
                public void onSearchJobResults(List<Job> listOfAlerts, double totalPage, int totalJobs) {
                    loadingView.setVisibility(View.GONE);
                    loadingIndicator.smoothToHide();
                    etAddAlert.setText("");
                    etAddAlert.setEnabled(true);
                    if (menuDelete != null) {
                        menuDelete.setEnabled(true);
                    }

                    if (listOfAlerts.size() > 0 || keywords.size() > 0) {
                        setGroupedKeywords();

                        alertAdapter.setKeywords(keywords);
                        //Updates the matches count in the Navigation Drawer
                        MainActivity.getInstance().initDrawerAlertAndMatchesCount();

                        noAlertView.setVisibility(View.GONE);
                        rvAlertList.setVisibility(View.VISIBLE);
                    } else {
                        rvAlertList.setVisibility(View.GONE);
                        noAlertView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailedSearchJob(String msg) {
                    if (menuDelete != null) {
                        menuDelete.setEnabled(true);
                    }
                    etAddAlert.setEnabled(true);

                    loadingView.setVisibility(View.GONE);
                    loadingIndicator.smoothToHide();
                    Toast.makeText(rootView.getContext(), "Calling job alert presenter" + msg, Toast.LENGTH_LONG).show();
                }
            });
            recruitMilitaryJobPresenter.searchJobs(body.getKeywords(), "", pageNo);
        } else {
            // The combined result only decides whether the list or the empty view is shown. Row
            // match markers come from mapKeywords, which the per-keyword checks filled.
            presenter.setOnGetJobAlertListener(new JobListPaginationPresenter.OnGetJobAlertsListener() {
                @Override
                public void onSuccessGetJobAlerts(JobAlertResponse jobAlertResponse) {
                    loadingView.setVisibility(View.GONE);
                    loadingIndicator.smoothToHide();
                    // The input is cleared only after the whole chain succeeds. On failure the
                    // typed text stays in the field.
                    etAddAlert.setText("");
                    etAddAlert.setEnabled(true);
                    if (menuDelete != null) {
                        menuDelete.setEnabled(true);
                    }

                    if (jobAlertResponse.getJobs().size() > 0 || keywords.size() > 0) {
                        setGroupedKeywords();

                        alertAdapter.setKeywords(keywords);
                        //Updates the matches count in the Navigation Drawer
                        MainActivity.getInstance().initDrawerAlertAndMatchesCount();

                        noAlertView.setVisibility(View.GONE);
                        rvAlertList.setVisibility(View.VISIBLE);
                    } else {
                        rvAlertList.setVisibility(View.GONE);
                        noAlertView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onSuccessGetJobs(List<Job> listOfAlerts, JobAlertResponse metadata, JobCountUnread matchesJob) {}

                @Override
                public void onFailedGetJobAlerts(String errorMsg) {
                    if (menuDelete != null) {
                        menuDelete.setEnabled(true);
                    }
                    etAddAlert.setEnabled(true);

                    loadingView.setVisibility(View.GONE);
                    loadingIndicator.smoothToHide();
                    Toast.makeText(rootView.getContext(), "Calling job alert presenter" + errorMsg, Toast.LENGTH_LONG).show();
                }
            });
            presenter.callJobList(null, body, true);
        }

    }

    /**
     * Starts at 1 and is never changed here, so every request asks for the first page of 20
     * results.
     */
    int pageNo = 1;
    /**
     * Cursor into the keyword list during the sequential check. It is reset to 0 at the start of
     * each run and advanced by each response handler.
     */
    int keywordSize = 0;
    /**
     * Either checks one keyword (keyword non-null) or checks every keyword in the list (keyword
     * null) for matches, recording each result in mapKeywords. Both paths end in
     * callJobAlertPresenter, which rebuilds the rows.
     */
    private void checkKeyWordHasMatch(final String keyword, final List<String> keywords) {
        if (keyword != null) {
            Log.d(TAG, "checkKeyWordHasMatch: " + keyword);
            body.setKeywords(keyword);
            // The alert is written to the local database before the match check, so it is kept
            // even if the check fails.
            AppController.getInstance().getDBAccess().storeAlerts(keyword);
            presenter.setOnGetHasKeyMatchListener(new JobListPaginationPresenter.OnGetJobAlertsListener() {
                @Override
                public void onSuccessGetJobAlerts(JobAlertResponse jobAlertResponse) {
                    boolean hasMatches = jobAlertResponse.getJobs().size() > 0;

                    // A failed request records false instead of leaving the keyword out of the
                    // map, so the keyword still shows, as unmatched.
                    mapKeywords.put(keyword, hasMatches);

                    callJobAlertPresenter();
                }

                @Override
                public void onSuccessGetJobs(List<Job> listOfAlerts, JobAlertResponse metadata, JobCountUnread matchesJob) {}

                @Override
                public void onFailedGetJobAlerts(String errorMsg) {
                    mapKeywords.put(keyword, false);

                    callJobAlertPresenter();
                }
            });

            presenter.callJobList(null, body, true);
        } else {
            // Loop through the KEY LIST fetched to get list of key then process
            int i = 0;
            keywordSize = 0;
            for (String key : keywords) {
                if ("acgjobs".equals("recruitmilitary")) {
                    recruitMilitaryJobPresenter.setOnSearchJobListener(new JobPresenter.OnSearchJobListener() {
                        @Override
                        public void onSearchJobResults(List<Job> listOfAlerts, double totalPage, int totalJobs) {
                            boolean hasMatches = totalJobs > 0;
                            String keyVal = keywords.get(keywordSize);

                            mapKeywords.put(keyVal, hasMatches);

                            if (keywordSize == (keywords.size() - 1)) {
                                callJobAlertPresenter();
                            } else {
                                String keyValNext = keywords.get(keywordSize + 1);
                                recruitMilitaryJobPresenter.searchJobs(keyValNext, "", pageNo);
                            }
                            keywordSize++;
                        }

                        @Override
                        public void onFailedSearchJob(String msg) {
                            Toast.makeText(MainActivity.getInstance(), "checkKeyWordHasMatch = " + msg, Toast.LENGTH_LONG).show();
                            String keyVal = keywords.get(keywordSize);

                            mapKeywords.put(keyVal, false);

                            if (keywordSize == (keywords.size() - 1)) {
                                callJobAlertPresenter();
                            } else {
                                String keyValNext = keywords.get(keywordSize + 1);
                                recruitMilitaryJobPresenter.searchJobs(keyValNext, "", pageNo);
                            }
                            keywordSize++;
                        }
                    });
                    if (i == 0) {
                        recruitMilitaryJobPresenter.searchJobs(key, "", pageNo);
                    }
                } else {
                    // Each pass replaces the presenter's listener with an equivalent one, so the
                    // last one set handles every response. The requests are chained rather than
                    // sent in parallel: each response records the result for
                    // keywords[keywordSize], then either requests the next keyword or, at the last
                    // index, runs the combined search. For [a, b, c]: a's reply records a and
                    // requests b; b's reply records b and requests c; c's reply sees keywordSize 2
                    // equal to size-1 and calls callJobAlertPresenter.
                    presenter.setOnGetHasKeyMatchListener(new JobListPaginationPresenter.OnGetJobAlertsListener() {
                        @Override
                        public void onSuccessGetJobAlerts(JobAlertResponse jobAlertResponse) {
                            boolean hasMatches = jobAlertResponse.getJobs().size() > 0;
                            String keyVal = keywords.get(keywordSize);

                            Log.d(TAG, "KEY: " + keyVal);
                            Log.d(TAG, "hasMatch: " + hasMatches);

                            mapKeywords.put(keyVal, hasMatches);

                            if (keywordSize == (keywords.size() - 1)) {
                                callJobAlertPresenter();
                            } else {
                                String keyValNext = keywords.get(keywordSize + 1);
                                body.setKeywords(keyValNext);
                                presenter.callJobList(null, body, true);
                            }
                            // The cursor moves forward after the next request is sent. The next
                            // reply therefore reads the following keyword, but only if it arrives
                            // after this handler returns.
                            keywordSize++;
                        }

                        @Override
                        public void onSuccessGetJobs(List<Job> listOfAlerts, JobAlertResponse metadata, JobCountUnread matchesJob) {}

                        @Override
                        public void onFailedGetJobAlerts(String errorMsg) {
                            // A failure marks the keyword unmatched and the chain carries on, so
                            // one bad request does not stop the remaining checks.
                            Toast.makeText(MainActivity.getInstance(), "checkKeyWordHasMatch = " + errorMsg, Toast.LENGTH_LONG).show();
                            String keyVal = keywords.get(keywordSize);
                            mapKeywords.put(keyVal, false);

                            if (keywordSize == (keywords.size() - 1)) {
                                callJobAlertPresenter();
                            } else {
                                String keyValNext = keywords.get(keywordSize + 1);
                                body.setKeywords(keyValNext);
                                presenter.callJobList(null, body, true);
                            }
                            keywordSize++;
                        }
                    });
                    // Only the first keyword is requested from the loop. Every later keyword is
                    // requested from inside the response handler.
                    if (i == 0) {
                        body.setKeywords(key);
                        presenter.callJobList(null, body, true);
                    }
                }
                i++;
            }
        }
    }

    /**
     * Shows the message in a material alert dialog titled with the error string. The dismiss
     * callback is empty, so closing it triggers nothing else.
     */
    private void showMsgDialog(String msg) {
        Commons.displayMaterialAlertDialog(rootView.getContext(), getString(R.string.error), msg,
                true, () -> {
                });
    }


}
