/*
 * Shows one chat inbox entry on a detail screen and marks it as seen by the current user. onCreate
 * reads a serialized Inbox from the launching intent and records the user in that document's
 * seenBy array in Firestore. It then gives the Inbox to the data binding for display without
 * waiting for the write.
 */
package com.lanletia.ui.chat.message;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.databinding.ActivityChatMessageDetailBinding;
import com.lanletia.helpers.CrashlyticsIntentDiagnostics;
import com.lanletia.models.Inbox;
import com.lanletia.models.User;
import com.lanletia.ui.chat.ChatActivity;

public class MessageDetailActivity extends AppCompatActivity {

    private ActivityChatMessageDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_message_detail);
        CrashlyticsIntentDiagnostics.INSTANCE.record(this, "onCreate", getIntent(), savedInstanceState);

        binding.topAppBar.setNavigationOnClickListener(v -> finish());

        // The launching intent must carry an Inbox under the key "inbox"; if it has no extras,
        // this line throws.
        Inbox inbox = (Inbox) getIntent().getExtras().getSerializable("inbox");
        setSeenByValue(inbox);
        binding.setInbox(inbox);
    }

    private void setSeenByValue(Inbox inbox) {
        User user = AppController.getInstance().getDBAccess().getUser();
        // Email is preferred; an account whose email is null or "" is recorded by its user ID
        // instead.
        String seenByValue = user.getEmail() != null && !user.getEmail().isEmpty() ?
                user.getEmail() : user.getUserID();

        // arrayUnion adds the value only if it is not already in seenBy, so reopening the same
        // message leaves one entry per user.
        FirebaseFirestore
                .getInstance()
                .collection(ChatActivity.COLLECTION_PATH)
                .document(inbox.getDocumentId())
                .update("seenBy", FieldValue.arrayUnion(seenByValue))
                .addOnSuccessListener(aVoid -> {});
    }
}
