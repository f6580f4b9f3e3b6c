/*
 * Shows a fixed list of contact strings in a RecyclerView, one row per string, and reports taps
 * back to the caller. Each row's view holder sets its text and a click listener that forwards that
 * contact to the supplied listener.
 */
package com.lanletia.ui.referral.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanletia.databinding.ItemEmailContactsBinding

class ContactsAdapter(
    private val contacts: List<String> = emptyList(),
    private val onSelectListener: OnSelectContactListener
) : RecyclerView.Adapter<ContactsAdapter.ContactViewHolder>() {

    interface OnSelectContactListener {
        fun onSelectContact(contact: String)
    }

    inner class ContactViewHolder(private val binding: ItemEmailContactsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(contact: String) {
            binding.tvContactName.text = contact
            // The listener is replaced on every bind, so a recycled row reports the contact it
            // currently shows rather than an earlier one.
            binding.tvContactName.setOnClickListener {
                onSelectListener.onSelectContact(contact)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemEmailContactsBinding.inflate(inflater, parent, false)
        return ContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.bind(contacts[position])
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

}
