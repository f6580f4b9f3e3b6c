/*
 * Shows inbox entries passed in the "inbox_list" intent extra and keeps them current from a
 * Firestore snapshot listener. onCreate builds the adapter over that list and then fetches the
 * user's profile. Only when the profile arrives does initNotificationListener build a participant
 * list from the profile groups plus the stored user's identity and register the listener on
 * conversations. Each later snapshot merges changed documents into inboxList, re-sorts it by
 * priority and then date, and notifies the adapter. onDestroy removes the registration.
 */
package com.lanletia.ui.fragments.dashboard_v4;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.databinding.ActivityDashboardNotificationsBinding;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.Commons;
import com.lanletia.helpers.CrashlyticsIntentDiagnostics;
import com.lanletia.models.Inbox;
import com.lanletia.models.MemberItem;
import com.lanletia.models.User;
import com.lanletia.presenter.ProfileInfoPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class NotificationsActivity extends AppCompatActivity {

    private static final String TAG = "NotificationsActivity";

    ActivityDashboardNotificationsBinding b;
    ListenerRegistration messageListener;
    /**
     * Stays true until the first snapshot callback runs, and that callback is dropped without
     * touching the list.
     */
    boolean isInitial = true;

    /**
     * The list given to the adapter. The snapshot listener edits it in place and then calls
     * notifyDataSetChanged.
     */
    private List<Inbox> inboxList;
    private NotificationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = DataBindingUtil.setContentView(this, R.layout.activity_dashboard_notifications);
        CrashlyticsIntentDiagnostics.INSTANCE.record(this, "onCreate", getIntent(), savedInstanceState);

        b.ivBack.setOnClickListener(v -> finish());

        b.rlToolbar.setBackgroundColor(BasicUtils.getToolbarColor());
        b.ivBack.setColorFilter(BasicUtils.getToolbarIconColor());
        BasicUtils.setSystemToolbarColor(this);

        inboxList = (List<Inbox>) getIntent().getSerializableExtra("inbox_list");

        initAdapter();

        // The profile is requested after the adapter exists because the listener it leads to edits
        // the adapter's list.
        getUserInfo();
    }

    private void initAdapter() {
        adapter = new NotificationAdapter(inboxList, false, (item, popupView, position) -> { });
        b.rvNotification.setLayoutManager(new LinearLayoutManager(NotificationsActivity.this));
        b.rvNotification.setAdapter(adapter);
    }

    private void getUserInfo() {
        ProfileInfoPresenter presenter = new ProfileInfoPresenter(b.getRoot().getContext());

        presenter.getUserInfo(new ProfileInfoPresenter.OnGetProfileListener() {
            @Override
            public void onSuccessGetProfile(MemberItem item) {
                // A screen closed before the profile came registers no listener, as onDestroy has
                // already run.
                if (isDestroyed()) return;
                // A null or empty group list is replaced with a new ArrayList, because
                // initNotificationListener adds entries to whatever list it receives.
                if (item.getGroups() != null && item.getGroups().size() > 0) {
                    initNotificationListener(item.getGroups());
                } else {
                    initNotificationListener(new ArrayList<>());
                }
            }

            @Override
            public void onFailedGetProfile(String message) {
                // A profile failure only shows a dialog, so no snapshot listener is registered for
                // this screen.
                Commons.displayMaterialAlertDialog(b.getRoot().getContext(),
                        getString(R.string.error),
                        message,
                        true,
                        () -> {
                        });
            }
        });
    }

    /**
     * Mutates mGroups in place, adding the identity entries and possibly trimming it.
     */
    private void initNotificationListener(List<String> mGroups) {
        User user = AppController.getInstance().getDBAccess().getUser();

        // A user with a non-empty email matches "all" and their email. Any other user matches only
        // "anonymous".
        if (user.getEmail() != null && !user.getEmail().isEmpty()) {
            mGroups.add("all");
            mGroups.add(user.getEmail());
        } else {
            mGroups.add("anonymous");
        }

        // keep at most 10 participants: the first 8 groups plus "all" and the user's email (or
        // "anonymous")
        if (mGroups.size() > 10) {
            List<String> tempGroup = new ArrayList<>();
            // The loop stops at index 8, so it copies indices 0 to 7, which are all profile groups
            // because the identity entries sit at the end. For example, 12 groups plus "all" and
            // an email make 14 entries, which become "all", the email and the first 8 groups (10
            // entries). An anonymous user with 10 or more groups ends with 9 entries.
            for (int x = 0; x < mGroups.size(); x++) {
                if (x != 8) {
                    tempGroup.add(mGroups.get(x));
                } else {
                    break;
                }
            }
            mGroups.clear();

            if (user.getEmail() != null && !user.getEmail().isEmpty()) {
                mGroups.add("all");
                mGroups.add(user.getEmail());
            } else {
                mGroups.add("anonymous");
            }

            mGroups.addAll(tempGroup);
        }

        // Matches every conversation whose participants array shares at least one value with
        // mGroups.
        messageListener = FirebaseFirestore.getInstance().collection("acg/acg/conversations")
                .whereArrayContainsAny("participants", mGroups)
                .addSnapshotListener((value, error) -> {
                    // the first snapshot only delivers the existing data and is skipped
                    if (isFinishing() || isInitial) {
                        isInitial = false;
                        return;
                    }

                    // An error is only logged. The list and adapter stay as they were.
                    if (error != null) {
                        Log.d(TAG, "Error getting message: " + error.getMessage());
                        return;
                    }

                    if (value != null) {
                        for (DocumentChange dc : value.getDocumentChanges()) {
                            Log.d(TAG, "DC TYPE: " + dc.getType());
                            // An ADDED change appends a new Inbox entry and a MODIFIED one replaces
                            // the entry of its document; REMOVED changes are ignored.
                            if (dc.getType() == DocumentChange.Type.ADDED || dc.getType() == DocumentChange.Type.MODIFIED) {
                                Inbox inbox = new Inbox();
                                HashMap<String, Object> lastMessage = (HashMap<String, Object>) dc.getDocument().get("lastMessage");
                                ArrayList<String> participants = (ArrayList<String>) dc.getDocument().get("participants");
                                // Documents without a lastMessage map are skipped entirely.
                                if (lastMessage == null) continue;
                                inbox.setInboxData(lastMessage, participants);
                                inbox.setDocumentId(dc.getDocument().getId());

                                // Only a lastMessage holding an isOneWay key, whatever its value,
                                // reaches the list. removeIf drops any earlier entry with the same
                                // document id first, so the list keeps one entry per document.
                                if (lastMessage.containsKey("isOneWay")) {
                                    inbox.setOneWay(true);
                                    inboxList.removeIf(old -> inbox.getDocumentId().equals(old.getDocumentId()));
                                    inboxList.add(inbox);
                                }
                            }
                        }

                        // Sorts by priority descending, then by date descending. For example,
                        // priorities 2 and 1 put the 2 first, and equal priorities with dates 500
                        // and 900 put the 900 first.
                        Collections.sort(inboxList, (o1, o2) ->
                                Long.compare(o2.getPriority(), o1.getPriority()) == 0 ? Long.compare(o2.getDate(), o1.getDate()) : Long.compare(o2.getPriority(), o1.getPriority()));

                        adapter.notifyDataSetChanged();
                    }

                    Log.d(TAG, "inbox list: " + inboxList.size());
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // messageListener is still null if the profile never arrived, so there is nothing to
        // remove.
        if (messageListener != null) messageListener.remove();
    }
}
