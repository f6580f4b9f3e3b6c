package com.lanletia.ui.referral.ui.view.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanletia.R
import com.lanletia.ui.referral.ui.adapter.ContactsAdapter

/**
 * Lets the user choose one of a contact's phone numbers or email addresses.
 */
class DialogContacts : DialogFragment() {

    private var items: List<String> = emptyList()
    private var onSelect: (String) -> Unit = {}

    fun configureDialog(items: List<String>, onSelect: (String) -> Unit) {
        this.items = items
        this.onSelect = onSelect
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates the dialog (after a rotation) without its items and callback, so it
        // closes; the contact is picked again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val list = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ContactsAdapter(items, object : ContactsAdapter.OnSelectContactListener {
                override fun onSelectContact(contact: String) = onSelect(contact)
            })
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.select_contact)
            .setView(list)
            .create()
    }
}
