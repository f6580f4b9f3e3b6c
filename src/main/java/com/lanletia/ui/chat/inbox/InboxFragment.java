package com.lanletia.ui.chat.inbox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.databinding.ChatInboxFragmentBinding;
import com.lanletia.helpers.Commons;
import com.lanletia.models.Inbox;
import com.lanletia.models.MemberItem;
import com.lanletia.models.User;
import com.lanletia.presenter.ProfileInfoPresenter;
import com.lanletia.ui.chat.ChatActivity;
import com.lanletia.ui.chat.message.MessageDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class InboxFragment extends Fragment {

    private static final String TAG = "InboxFragment";

    private Context context;
    private ChatInboxFragmentBinding binding;
    private InboxAdapter adapter;
    private List<Inbox> inboxList;
    private NavController navController;
    private User user;
    private int totalUnread = 0;
    /** The newest conversation opens by itself once, not again when the user comes back. */
    private boolean hasOpenedNewest = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_inbox_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = binding.getRoot().getContext();
        user = AppController.getInstance().getDBAccess().getUser();
        navController = Navigation.findNavController(view);
        binding.topAppBar.setNavigationOnClickListener(v -> ChatActivity._instance.onFinishChatActivity());

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ChatActivity._instance.onFinishChatActivity();
            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(
                getViewLifecycleOwner(), callback);

        initAdapter();
        getUserInfo();
    }

    private void initAdapter() {

        final String fullName = user.getFirstName() + " " + user.getLastName();

        inboxList = new ArrayList<>();
        adapter = new InboxAdapter(fullName, inboxList, new InboxAdapter.InboxAdapterListener() {
            @Override
            public void onSelectMessage(Inbox inbox, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("inbox", inbox);
                if(!inbox.isOneWay()) {

                    if(inbox.isNew()) {
                        totalUnread = totalUnread - 1;
                        ChatActivity._instance.totalUnreadCounts = totalUnread;
                        ChatActivity._instance.isUserUnReads = true;

                        setToUnread(inbox.getDocumentId());
                    }

                    navController.navigate(R.id.action_nav_inbox_to_nav_message, bundle);
                    return;
                }

                if(inbox.isUnread()) {
                    totalUnread = totalUnread - 1;
                    ChatActivity._instance.totalUnreadCounts = totalUnread;
                    ChatActivity._instance.isUserUnReads = true;

                    inboxList.get(position).setUnread(false);
                    adapter.notifyDataSetChanged();
                }

                final Intent intent = new Intent(context, MessageDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onDeleteMessage(int position) {
                String docId = inboxList.get(position).getDocumentId();
                Log.d(TAG, "Conversation Id: " + docId);
                setToDelete(docId);
                inboxList.remove(position);
                adapter.notifyItemRemoved(position);
            }
        });
        binding.rvInbox.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.rvInbox.setAdapter(adapter);
    }

    private void setToDelete(String documentId) {
        FirebaseFirestore
                .getInstance()
                .collection(ChatActivity.COLLECTION_PATH)
                .document(documentId)
                .update("deletedBy", FieldValue.arrayUnion(user.getEmail()));

        FirebaseFirestore
                .getInstance()
                .collection(ChatActivity.COLLECTION_PATH)
                .document(documentId)
                .update("seenBy", FieldValue.arrayUnion(user.getEmail()))
                .addOnSuccessListener(aVoid -> {});
    }

    private void setToUnread(String documentId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("isNew", false);

        FirebaseFirestore
                .getInstance()
                .collection(ChatActivity.COLLECTION_PATH)
                .document(documentId)
                .update(map);
    }

    ListenerRegistration messageListener;
    private void getMessages(List<String> groups) {
        Log.d(TAG, "getMessages: " + user.getEmail());
        if(user.getEmail() != null && !user.getEmail().isEmpty()) {
            groups.add("all");
            groups.add(user.getEmail());
        } else {
            groups.clear();
            groups.add("anonymous");
        }

        if(groups.size() > 10) {
            List<String> newList = new ArrayList<>();
            for(int i = 0; i < groups.size(); i++) {
                if(i == 8)
                    break;

                newList.add(groups.get(i));
            }

            groups.clear();
            groups.add("all");
            groups.add(user.getEmail());
            groups.addAll(newList);
        }

        messageListener = FirebaseFirestore
                .getInstance()
                .collection(ChatActivity.COLLECTION_PATH)
                .whereArrayContainsAny("participants", groups)
                .addSnapshotListener((value, error) -> {
                    if(!isAdded()) return;

                    if(error != null) {
                        Log.d(TAG, "Error getting message: " + error.getMessage());
                        return;
                    }

                    if(value != null) {
                        for (DocumentChange documentChange : value.getDocumentChanges()) {
                            Log.d(TAG, "DC TYPE: " + documentChange.getType());
                            if(documentChange.getDocument().contains("lastMessage") &&
                                    (documentChange.getType() == DocumentChange.Type.ADDED ||
                                    documentChange.getType() == DocumentChange.Type.MODIFIED)) {

                                Inbox newInbox = new Inbox();

                                String documentId = documentChange.getDocument().getId();
                                boolean isOneWay = documentChange.getDocument().contains("isOneWay") ?
                                        documentChange.getDocument().getBoolean("isOneWay") : false;

                                HashMap<String, Object> lastMessage =
                                        (HashMap<String, Object>) documentChange.getDocument().get("lastMessage");
                                ArrayList<String> participants =
                                        (ArrayList<String>) documentChange.getDocument().get("participants");
                                newInbox.setInboxData(lastMessage, participants);
                                newInbox.setDocumentId(documentId);
                                newInbox.setOneWay(isOneWay);

                                List<String> deletedBy = (List<String>) documentChange.getDocument().get("deletedBy");
                                boolean isDeleted = deletedBy != null && deletedBy.contains(user.getEmail());

                                // One on one message, or a one-way message (unread until the user is in seenBy);
                                // a conversation the user deleted stays hidden
                                if((isOneWay || participants.size() > 1) && !isDeleted) {
                                    String conversationId = isOneWay ? documentId : participants.get(0) + "_" + participants.get(1);
                                    List<String> seenBy = (List<String>) documentChange.getDocument().get("seenBy");

                                    if(newInbox.getStatus().equals("scheduled") && documentChange.getDocument().contains("lastSentMessage")) {
                                        HashMap<String, Object> lastSentMessage =
                                                (HashMap<String, Object>) documentChange.getDocument().get("lastSentMessage");
                                        newInbox.setInboxData(lastSentMessage, participants);
                                    }

                                    newInbox.setConversationId(conversationId);
                                    newInbox.setUnread(isOneWay && (seenBy == null || !seenBy.contains(user.getEmail())));
                                    Log.d(TAG, "conversationId: " + conversationId);
                                    boolean isNew = false;

                                    if(documentChange.getDocument().contains("isNew") && newInbox.getStatus().equals("sent")) {
                                        isNew = documentChange.getDocument().getBoolean("isNew");
                                    }


                                    Inbox currentInbox = new Inbox();
                                    int position = 0;
                                    boolean hasChatData = false;
                                    for (int i = 0; i < inboxList.size(); i++) {
                                        Inbox inbox = inboxList.get(i);
                                        if (inbox.getConversationId() != null && inbox.getConversationId().equals(conversationId)) {
                                            hasChatData = true;
                                            position = i;
                                            currentInbox = inbox;
                                            break;
                                        }
                                    }

                                    Log.d(TAG, "isNew Msg: " + isNew + " // message: " + newInbox.getMessage());
                                    if(hasChatData) {
                                        currentInbox.setNew(isNew);
                                        currentInbox.setUnread(newInbox.isUnread());
                                        currentInbox.setMessage(newInbox.getMessage());
                                        currentInbox.setDate(newInbox.getDate());
                                        inboxList.set(position, currentInbox);
                                    } else {
                                        newInbox.setNew(isNew);
                                        inboxList.add(newInbox);
                                    }
                                }
                            }
                        }

                        totalUnread = 0;
                        for (Inbox inbox : inboxList) {
                            if (inbox.isNew() || inbox.isUnread()) totalUnread++;
                        }
                        Collections.sort(inboxList, (o1, o2) -> Long.compare(o2.getDate(), o1.getDate()));
                        adapter.notifyDataSetChanged();
                    }

                    binding.progressBar.setVisibility(View.GONE);
                    Log.d(TAG, "inbox list: " + inboxList.size());
                    if(inboxList.size() > 0) {
                        if(!hasOpenedNewest) {
                            hasOpenedNewest = true;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("inbox", inboxList.get(0));
                            navController.navigate(R.id.action_nav_inbox_to_nav_message, bundle);
                        }

                        binding.rvInbox.setVisibility(View.VISIBLE);
                        binding.llNoMessage.setVisibility(View.GONE);
                    } else {
                        binding.rvInbox.setVisibility(View.GONE);
                        binding.llNoMessage.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void getUserInfo() {
        ProfileInfoPresenter profileInfoPresenter =
                new ProfileInfoPresenter(binding.getRoot().getContext());
        profileInfoPresenter.getUserInfo(new ProfileInfoPresenter.OnGetProfileListener() {
            @Override
            public void onSuccessGetProfile(MemberItem memberItem) {
                getMessages(memberItem.getGroups());
            }
            @Override
            public void onFailedGetProfile(String errorMessage) {
                if(isAdded()) {
                    Commons.displayMaterialAlertDialog(
                            binding.getRoot().getContext(),
                            getString(R.string.error),
                            errorMessage,
                            true,
                            () -> {
                                binding.rvInbox.setVisibility(View.GONE);
                                binding.llNoMessage.setVisibility(View.VISIBLE);
                                binding.progressBar.setVisibility(View.GONE);
                            });
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if(messageListener != null)
            messageListener.remove();

    }
}
