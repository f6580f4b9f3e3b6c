package com.lanletia.ui.chat.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.lanletia.databinding.ChatMessagingFragmentBinding;
import com.lanletia.models.Inbox;

/**
 * The conversation screen (nav_message) in its plainest form: the conversation's last message,
 * passed by the inbox as "inbox", with a back arrow to the inbox.
 */
public class MessagingFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChatMessagingFragmentBinding binding = ChatMessagingFragmentBinding.inflate(inflater, container, false);
        binding.setInbox((Inbox) requireArguments().getSerializable("inbox"));
        binding.topAppBar.setNavigationOnClickListener(v -> Navigation.findNavController(v).navigateUp());
        return binding.getRoot();
    }
}
