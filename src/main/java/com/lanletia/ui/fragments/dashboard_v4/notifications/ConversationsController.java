/*
 * Builds the notification inbox by merging Firestore conversation changes with local notification
 * counters kept in preferences. init handles one DocumentChange at a time, updates the caller's
 * list in place and hands it back through the listener. initLocalNotificationCounter reads the
 * per-type counters into localInbox and removeList, and initSorting later merges these into a list
 * and orders it; it must run after initLocalNotificationCounter, or those fields are still null.
 * initCreatingLocalNotification writes the counters and a JSON record per type, which the next
 * counter pass reads. setToDelete adds a user to a conversation's deletedBy array.
 */
package com.lanletia.ui.fragments.dashboard_v4.notifications;

import android.content.Context;
import android.util.Log;

import com.google.common.collect.ComparisonChain;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.lanletia.R;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.models.Inbox;
import com.lanletia.models.LocalNotification;
import com.lanletia.models.User;
import com.lanletia.ui.views.MainActivityV4;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings({"SingleStatementInBlock", "unchecked"})
public class ConversationsController {

    private static final String TAG = "ConversationsController";

    private Context context;
    private PreferenceHelper preferenceHelper;
    // Set only by initLocalNotificationCounter. The duplicate check and both counter passes read
    // it; it is separate from the list passed to init.
    private List<Inbox> inboxList;

    // Local entries built from nonzero counters and sorted newest first; initSorting appends them
    // to the list it is given.
    public List<Inbox> localInbox;
    // Existing local-notification entries whose counter has dropped to zero; initSorting removes
    // them.
    public ArrayList<Inbox> removeList;
    private Gson gson;

    // Type codes that select the preference keys in showNotificationMessageFor and
    // initCreatingLocalNotification.
    public static final int ON_BOARDING_NOTIFICATION = 0;
    public static final int MESSAGE_NOTIFICATION = 1;
    public static final int ON_DEMAND_NOTIFICATION = 2;
    public static final int TIME_KEEPING_NOTIFICATION = 3;
    public static final int JOB_LIST_NOTIFICATION = 4;
    public static final int SHIFT_FILLED = 5;
    public static final int ASSIGNED_SHIFT = 6;
    public static final int JOB_OFFER = 7;

    public interface ConversationsControllerListener {
        void onGetData(List<Inbox> list);
    }

    public ConversationsController(Context context) {
        this.context = context;
        preferenceHelper = PreferenceHelper.getInstance(context);
        gson = new Gson();
    }

    // Merges a single changed conversation document into inboxList, which the caller owns and
    // which is changed in place. The listener then receives the same list object.
    public void init(User user, List<Inbox> inboxList, List<String> userGroups, DocumentChange doc, ConversationsControllerListener controllerListener) {
        boolean oneWay = false;
        Inbox newInbox;
        String conversationId;
        Log.d(TAG, "DC TYPE: "+doc.getType());
        // Removed changes and documents without lastMessage skip all filtering, but the listener
        // is still called with the unchanged list.
        if (doc.getDocument().contains("lastMessage") &&
                (doc.getType().equals(DocumentChange.Type.ADDED)
                        || doc.getType().equals(DocumentChange.Type.MODIFIED))) {



            Inbox inbox = new Inbox();



            conversationId = doc.getDocument().getId();

            // oneWay stays false when the field is absent, and only one-way conversations can
            // reach the list.
            if(doc.getDocument().contains("isOneWay" )) {
                oneWay = Boolean.TRUE.equals(doc.getDocument().getBoolean("isOneWay"));
            }

            HashMap mapp = (HashMap) doc.getDocument().get("lastMessage");




            inbox.setInboxData(mapp, (ArrayList<String>) doc.getDocument().get("participants"));


            //filter by current date
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            // The cutoff is one day before now. isExpired is true when the message date is later
            // than that: with the cutoff at 10:00 yesterday, a message from 12:00 yesterday gives
            // true.
            c.add(Calendar.DAY_OF_YEAR, -1);
            Date currentDatePlusTwo = c.getTime();
            boolean isExpired = currentDatePlusTwo.before(new Date(inbox.getDate()));
            boolean isAnonymousGroup = userGroups.contains("anonymous");
            boolean hasValidEmail = user.getEmail() != null && !user.getEmail().isEmpty();
            // && binds tighter than ||, so this reads (isExpired && isAnonymousGroup) ||
            // hasValidEmail. A user with a non-empty email sees every message, while an
            // anonymous-group user without one sees only the last day.
            boolean showing = isExpired && isAnonymousGroup || hasValidEmail;
            Log.d(TAG, "Message: "+inbox.getMessage()+" // is not expired date: "+showing);
            if (showing && oneWay && inbox.getStatus().equals("sent")) {
                inbox.setDocumentId(conversationId);
                boolean remove = false;
                // remove becomes true when the user's email is in deletedBy, and it blocks both
                // adding and updating below.
                if(doc.getDocument().contains("deletedBy")) {
                    ArrayList<String> str = (ArrayList<String>) doc.getDocument().get("deletedBy");
                    remove = str != null && str.contains(user.getEmail());
                }
                // isCleared is true unless the user's email appears in clearBy.
                boolean isCleared = true;
                if (doc.getDocument().contains("clearBy")) {
                    ArrayList<String> clearBy = (ArrayList<String>) doc.getDocument().get("clearBy");
                    isCleared = clearBy == null || !clearBy.contains(user.getEmail());
                }
                if(doc.getDocument().contains("seenBy")) {
                    ArrayList<String> seenBy = (ArrayList<String>) doc.getDocument().get("seenBy");
                    // Unread when seenBy is null. Otherwise it is unread only when the email is
                    // missing or absent from seenBy and the user id is also absent. For seenBy =
                    // [userID] the entry is read, even though the email is not listed.
                    boolean isUnRead = seenBy == null || (user.getEmail() == null || user.getEmail().isEmpty() || !seenBy.contains(user.getEmail())) && !seenBy.contains(user.getUserID());
                    inbox.setUnread(isUnRead);
                    // A conversation in the user's clearBy list is always shown as read.
                    if(!isCleared)inbox.setUnread(false);
                }else{
                    // With no seenBy field, unread simply mirrors isCleared.
                    inbox.setUnread(isCleared);
                }
                inbox.setOneWay(true);
                // Only conversations neither in the user's clearBy list nor deleted by the user are
                // recorded, keyed by document id, with the inbox type as value.
                if(isCleared && !remove)MainActivityV4.instance.fireStoreNotifications.put(doc.getDocument().getId(), inbox.getType());
                // Linear search for an entry with the same document id. newInbox ends as the last
                // element examined, but it is only used when a match set exits.
                boolean exits = false;
                newInbox = new Inbox();
                int de = 0;
                for (int fil = 0; fil < inboxList.size(); fil++) {
                    newInbox = inboxList.get(fil);
                    if (newInbox.getDocumentId() != null && newInbox.getDocumentId().equals(conversationId)) {
                        de = fil;
                        exits = true;
                        break;
                    }
                }
                // A deleted conversation is neither added nor updated, though an entry already in
                // the list is left in place.
                if (!remove) {
                    // Only unread, message and date are copied onto the existing entry. Its other
                    // fields are kept, and it stays at index de.
                    if (exits) {
                        newInbox.setUnread(inbox.isUnread());
                        newInbox.setMessage(inbox.getMessage());
                        newInbox.setDate(inbox.getDate());
                        inboxList.set(de, newInbox);
                    } else {
                        inboxList.add(inbox);
                    }
                }

            }
        }
        controllerListener.onGetData(inboxList);
    }

    public void init2WayMessage() {

    }

    // True when inboxList already holds an entry of the same type whose messageId is
    // "local_notification". This stops repeated counter passes from adding duplicates. It reads
    // the field set by initLocalNotificationCounter.
    private boolean isLocalNotificationExists(Inbox current) {
        boolean exists = false;
        if(inboxList.size()>0) {
            for (Inbox in : inboxList) {
                if (in.getType().equals(current.getType())) {
                    if (in.getMessageId().equals("local_notification")) {
                        exists = true;
                        break;
                    }
                }
            }
        }
        return exists;
    }

    // Stores the list first, because every helper below reads the field. It then resets both work
    // lists, builds entries for the six counter keys, sorts them by date descending (rhs before
    // lhs), and finally queues stale entries for removal.
    public void initLocalNotificationCounter(List<Inbox> inboxList) {
        this.inboxList = inboxList;
        localInbox = new ArrayList<>();
        removeList = new ArrayList<>();
        showNotificationMessageFor("com.acg.acgjobs_messages_count");
        showNotificationMessageFor("com.acg.acgjobs_jobs_count");
        showNotificationMessageFor("com.acg.acgjobs_on_boarding_notification_count");
        showNotificationMessageFor("com.acg.acgjobs_time_keeping_count");
        showNotificationMessageFor("com.acg.acgjobs_on_demand_count");
        showNotificationMessageFor("com.acg.acgjobs_shift_offer_count");
        Collections.sort(localInbox, (lhs, rhs) -> ComparisonChain.start()
                .compare(rhs.getDate(), lhs.getDate())
                .result());
        clearLocalNotification();
    }

    // Maps a preference key to its counter and type code. An unknown key leaves count 0 and
    // returns at the zero check. Any counter of 0 adds nothing.
    private void showNotificationMessageFor(String key) {
        int count = 0;
        int notificationFlag = -1;
        switch (key) {
            case "com.acg.acgjobs_shift_offer_count":
                count = preferenceHelper.getInt("com.acg.acgjobs_shift_offer_count");
                notificationFlag = JOB_OFFER;
                break;
            case "com.acg.acgjobs_jobs_count":
                count = preferenceHelper.getInt("com.acg.acgjobs_jobs_count");
                notificationFlag = JOB_LIST_NOTIFICATION;
                break;
            case "com.acg.acgjobs_time_keeping_count":
                count = preferenceHelper.getInt("com.acg.acgjobs_time_keeping_count");
                notificationFlag = TIME_KEEPING_NOTIFICATION;
                break;
            case "com.acg.acgjobs_on_boarding_notification_count":
                count = preferenceHelper.getInt("com.acg.acgjobs_on_boarding_notification_count");
                notificationFlag = ON_BOARDING_NOTIFICATION;
                break;
            case "com.acg.acgjobs_on_demand_count":
                count = preferenceHelper.getInt("com.acg.acgjobs_on_demand_count");
                notificationFlag = ON_DEMAND_NOTIFICATION;
                break;
            case "com.acg.acgjobs_messages_count":
                count = preferenceHelper.getInt("com.acg.acgjobs_messages_count");
                notificationFlag = MESSAGE_NOTIFICATION;
                break;
        }
        Log.d(TAG, "Notification type: " + notificationFlag + " // count: " + count);
        if(count == 0) return;
        String title = "";
        String message = "";
        // The date defaults to now. Onboarding, on-demand and timesheet replace it with the time
        // saved in their JSON record by initCreatingLocalNotification.
        Inbox inbox = new Inbox();
        inbox.setDocumentId("local_notification");
        inbox.setMessage_id("local_notification");
        inbox.setDate(new Date().getTime());
        inbox.setUnread(true);
        // MESSAGE_NOTIFICATION has no case here, so a nonzero message counter adds no entry.
        switch (notificationFlag) {
            case ON_BOARDING_NOTIFICATION:
                title = getString(R.string.onboarding);
                message = getString(R.string.you_have_a_new_onboarding_packet_to_complete);
                inbox.setTitle(title);
                inbox.setMessage(message);
                inbox.setType("onboarding");
                String dateTime = preferenceHelper.getString("local_notification_onboarding_count");
                if(dateTime != null && !dateTime.isEmpty()) {
                    inbox.setDate(gson.fromJson(dateTime, LocalNotification.class).getDateTime());
                }
                if(!isLocalNotificationExists(inbox)) localInbox.add(inbox);
                break;
            // If the list already holds a job_offer entry, its count is raised by one (2 becomes
            // 3) and its message replaced in place, and the method returns without adding
            // anything. Reaching the check below therefore always means jobOfferCount is 0.
            case JOB_OFFER:
                int jobOfferCount = 0;
                for(int s=0; s < inboxList.size(); s++) {
                    Inbox inb = inboxList.get(s);
                    if(inb.getType().equals("job_offer")) {
                        jobOfferCount = inb.getJobOfferCount() + 1;
                        Log.d(TAG, "Job Offer count: " + jobOfferCount);
                        String jobOfferMessage = getString(R.string.tap_here_to_accept_decline_existing_shift_offer);
                        Log.d(TAG, "job offer message: " + jobOfferMessage);
                        inb.setMessage(jobOfferMessage);
                        inb.setJobOfferCount(jobOfferCount);
                        return;
                    }
                }

                if(jobOfferCount == 0){
                    // This entry's messageId is "job_offer_notification", so the duplicate check
                    // and clearLocalNotification ignore it. Its documentId still puts it in the
                    // local group for sorting and totalUnread.
                    Inbox localNotification = new Inbox();
                    localNotification.setDocumentId("local_notification");
                    localNotification.setMessage_id("job_offer_notification");
                    localNotification.setDate(new Date().getTime());
                    localNotification.setTitle(getString(R.string.you_have_pending_shift_offer));
                    localNotification.setMessage(getString(R.string.tap_here_to_accept_decline_existing_shift_offer));
                    localNotification.setPriority(3L);
                    localNotification.setType("job_offer");
                    localNotification.setJobOfferCount(1);
                    localNotification.setUnread(true);
                    localInbox.add(localNotification);
                }

                break;
            case ON_DEMAND_NOTIFICATION:
                title = getString(R.string.ondemand_jobs);
                message = getString(R.string.new_ondemand_opportunities_are_waiting);
                inbox.setTitle(title);
                inbox.setMessage(message);
                inbox.setType("show_ondemand");
                String dateTime2 = preferenceHelper.getString("local_notification_shift_count");
                if(dateTime2 != null && !dateTime2.isEmpty()) {
                    inbox.setDate(gson.fromJson(dateTime2, LocalNotification.class).getDateTime());
                }
                if(!isLocalNotificationExists(inbox)) localInbox.add(inbox);
                break;
            case JOB_LIST_NOTIFICATION:
                title = getString(R.string.job_list);
                message = getString(R.string.new_job_opportunities_are_waiting);
                inbox.setTitle(title);
                inbox.setMessage(message);
                // Job list has no saved timestamp, so the entry keeps the current time as its
                // date.
                inbox.setType("show_joblist");
                if(!isLocalNotificationExists(inbox)) localInbox.add(inbox);
                break;
            case TIME_KEEPING_NOTIFICATION:
                title = getString(R.string.time_keeping);
                message = getString(R.string.you_have_new_timesheet);
                inbox.setTitle(title);
                inbox.setMessage(message);
                inbox.setType("timesheet");
                String dateTime3 = preferenceHelper.getString("local_notification_timesheet_count");
                if(dateTime3 != null && !dateTime3.isEmpty()) {
                    inbox.setDate(gson.fromJson(dateTime3, LocalNotification.class).getDateTime());
                }
                if(!isLocalNotificationExists(inbox)) localInbox.add(inbox);
                break;
        }
    }

    // Queues every entry whose messageId is "local_notification" and whose counter is now zero.
    // Types not listed in the switch keep count 0, so any such entry of those types is queued as
    // well.
    private void clearLocalNotification() {
        Log.d(TAG, "init clearLocalNotification");
        if(inboxList.size() > 0) {
            for(int i=0; i<inboxList.size(); i++) {
                Inbox in = inboxList.get(i);
                boolean isLocalNotification = in.getMessageId().equals("local_notification");
                int count = 0;
                switch (in.getType()) {
                    case "onboarding":
                        count = preferenceHelper.getInt("com.acg.acgjobs_on_boarding_notification_count");
                        break;
                    case "show_messages":
                        count = preferenceHelper.getInt("com.acg.acgjobs_messages_count");
                        break;
                    case "show_ondemand":
                        count = preferenceHelper.getInt("com.acg.acgjobs_on_demand_count");
                        break;
                    case "show_joblist":
                        count = preferenceHelper.getInt("com.acg.acgjobs_jobs_count");
                        break;
                    case "timesheet":
                        count = preferenceHelper.getInt("com.acg.acgjobs_time_keeping_count");
                        break;
                }
                if(count == 0 && isLocalNotification) {
                    Log.d(TAG, "removing: " + in.getType());
                    removeList.add(in);
                }
            }
        }
    }

    private String getString(int id) {
        return context.getString(id);
    }

    // Appends localInbox, then drops the queued entries. The loop only logs null entries and
    // entries without a document id.
    public List<Inbox> initSorting(List<Inbox> inboxList) {
        Log.d("local_inbox", "local inbox size: " + localInbox.size());
        Log.d("local_inbox", "remove size: " + removeList.size());
        inboxList.addAll(localInbox);
        inboxList.removeAll(removeList);
        for (int i = 0; i < inboxList.size(); i ++) {
            Inbox in = inboxList.get(i);
            if(in == null) {
                Log.d("init_sorting", "null inbox position: " + i);
            } else if(in.getDocumentId() == null) {
                Log.d("init_sorting", "message: " + in.getMessage() + " // position: " + i);
            }
        }
        // Local notifications sort first: when lhs is local and rhs is not,
        // compareFalseFirst(false, true) is negative. Unread entries come next, then newer dates
        // before older. A read local entry therefore still precedes an unread conversation.
        Collections.sort(inboxList, (lhs, rhs) -> ComparisonChain.start()
                .compareFalseFirst(rhs.getDocumentId().equals("local_notification"), lhs.getDocumentId().equals("local_notification"))
                .compareTrueFirst(lhs.isUnread(), rhs.isUnread())
                .compare(rhs.getDate(), lhs.getDate())
                .result());

        return inboxList;
    }

    // Every entry whose document id is "local_notification" is counted, read or not, along with
    // all unread entries.
    public int totalUnread(List<Inbox> inboxList) {
        int count = 0;
        for (Inbox in : inboxList) {
            if (in.isUnread() || in.getDocumentId().equals("local_notification")) {
                count++;
            }
        }
        return count;
    }

    // Records a new item count for one type. It keeps a JSON record (count and time) under one key
    // and a 0/1 counter under another. An unknown type leaves both names null, and nothing is
    // saved.
    public void initCreatingLocalNotification(int type, int noOfItems) {
        Gson gson = new Gson();
        String notificationTypeName = null;
        String notificationPref = null;
        switch(type) {
            case ON_BOARDING_NOTIFICATION:
                notificationTypeName = "local_notification_onboarding_count";
                notificationPref = "com.acg.acgjobs_on_boarding_notification_count";
                break;
            case ON_DEMAND_NOTIFICATION:
                notificationTypeName = "local_notification_shift_count";
                notificationPref = "com.acg.acgjobs_on_demand_count";
                break;
            case TIME_KEEPING_NOTIFICATION:
                notificationTypeName = "local_notification_timesheet_count";
                notificationPref = "com.acg.acgjobs_time_keeping_count";
                break;
            case MESSAGE_NOTIFICATION:
                notificationTypeName = "local_notification_messaging_count";
                notificationPref = "com.acg.acgjobs_messages_count";
                break;
            case JOB_LIST_NOTIFICATION:
                notificationTypeName = "local_notification_joblist_count";
                notificationPref = "com.acg.acgjobs_jobs_count";
                break;
            case JOB_OFFER:
                notificationTypeName = "local_notification_job_offer_count";
                notificationPref = "com.acg.acgjobs_shift_offer_count";
                break;
        }

        if(notificationTypeName != null) {
            if (preferenceHelper.contains(notificationTypeName)) {
                int prefCounter = gson.fromJson(preferenceHelper.getString(notificationTypeName), LocalNotification.class).getCount();
                Log.d("local_notification", notificationTypeName + ": " + noOfItems + " // pref counter: " + prefCounter);
                // Zero clears the counter and leaves the record unchanged.
                if (noOfItems == 0) {
                    preferenceHelper.save(notificationPref, 0);
                } else if (noOfItems == -1 || noOfItems > prefCounter) {
                    if(noOfItems == -1) noOfItems = 0;
                    String p = gson.toJson(new LocalNotification(noOfItems, new Date().getTime()));
                    Log.d("local_notification", notificationTypeName + ": " + p + " // notificationFlag: " + notificationPref);
                    preferenceHelper.save(notificationTypeName, p);
                    preferenceHelper.save(notificationPref, 1);
                } else if (noOfItems < prefCounter) {
                    String p = gson.toJson(new LocalNotification(noOfItems, new Date().getTime()));
                    Log.d("local_notification", notificationTypeName + ": " + p + " // notificationFlag: " + notificationPref);
                    preferenceHelper.save(notificationTypeName, p);
                }
            } else {
                // With no record yet, only -1 raises the counter. Any other value just seeds the
                // record, so the first real count does not show a notification.
                if(noOfItems == -1) {
                    preferenceHelper.save(notificationPref, 1);
                    noOfItems = 0;
                }
                String p = gson.toJson(new LocalNotification(noOfItems, new Date().getTime()));
                Log.d("local_notification", notificationTypeName + ": " + p + " // notificationFlag: " + notificationPref);
                preferenceHelper.save(notificationTypeName, p);
            }
        }
    }

    // arrayUnion adds the value only if it is not already present. The update's result is not
    // observed. init compares deletedBy against the user's email, so a conversation is hidden only
    // when the value written matches that email.
    public void setToDelete(String docId, String user) {
        FirebaseFirestore.getInstance()
                .collection("acg/acg/conversations")
                .document(docId)
                .update("deletedBy", FieldValue.arrayUnion(user));
    }
}
