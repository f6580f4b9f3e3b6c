package com.lanletia.ui.chat;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanletia.R;
import com.lanletia.databinding.ActivityChatBinding;
import com.lanletia.firebase.DashboardNotificationController;

public class ChatActivity extends AppCompatActivity {

    public static ChatActivity _instance;
    public static final String COLLECTION_PATH = "acg/acg/conversations";

    private ActivityChatBinding binding;
    public int totalUnreadCounts = 0;
    public boolean isUserUnReads = false;

    public ChatActivity() { _instance = this; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);

        DashboardNotificationController dashboardNotificationController = new DashboardNotificationController();
        dashboardNotificationController.initClearNotification("message_activity", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onFinishChatActivity() {
        if(isUserUnReads) {
            Intent intent = getIntent();
            intent.putExtra("total_unread_counts", totalUnreadCounts);
            setResult(RESULT_OK, intent);
        }

        finish();
    }

}
