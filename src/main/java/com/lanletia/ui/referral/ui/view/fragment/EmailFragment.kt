/*
 * Lets the user refer a friend by email. It validates the name, email and optional phone fields,
 * builds a ReferAFriend request from the passed profile or the signed-in user, and sends it
 * through ReferAFriendViewModel, reacting to its Loading, Success and Error states. Fields are not
 * set directly from the contact picker: picked values are written to the activity-scoped
 * ReferAFriendSharedViewModel, and observers copy them into the EditTexts. When a contact has
 * several emails or phones, the lists and flags are stored and the choice dialog waits for
 * onResume. On an email success it either opens an SMS app with the message from the response or
 * shows a confirmation that finishes the activity, then clears the form and logs analytics.
 */
package com.lanletia.ui.referral.ui.view.fragment

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Telephony
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.PermissionChecker
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.databinding.FragmentEmailBinding
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.Commons
import com.lanletia.helpers.Injection
import com.lanletia.helpers.LiveDataUtil
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.helpers.TextUtils
import com.lanletia.models.MobileContacts
import com.lanletia.models.ReferAFriend
import com.lanletia.models.User
import com.lanletia.models.UserProfile
import com.lanletia.presenter.ReferAFriendAnalyticsPresenter
import com.lanletia.presenter.ReferAFriendData
import com.lanletia.ui.fragments.rapid_deployment.profile.dao.ProfileViewModel
import com.lanletia.ui.profile.ProfileBaseActivity
import com.lanletia.ui.referral.data.repository.ReferAFriendState
import com.lanletia.ui.referral.data.repository.RepositoryFunction
import com.lanletia.ui.referral.ui.view.dialog.DialogContacts
import com.lanletia.ui.referral.view_models.ReferAFriendSharedViewModel
import com.lanletia.ui.referral.view_models.ReferAFriendViewModel
import java.io.Serializable

class EmailFragment : Fragment() {

    /**
     * Non-null view of the binding. It is valid only between onCreateView and onDestroyView;
     * reading it outside that window throws NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentEmailBinding? = null
    /**
     * Shadows Fragment's own context. It is assigned in initializeFragment, so any use before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Keeps the last picked contact so the deferred selection callbacks in showContactDialog can
     * reuse its first and last name.
     */
    private lateinit var mobileContacts: MobileContacts
    private var jobId: String? = null
    private var userProfile: UserProfile? = null
    private lateinit var user: User
    private lateinit var pref: PreferenceHelper
    /**
     * Assigned only when the picked contact has more than one number, and read only while
     * hasMultiplePhones is true; the same pairing holds for emailAddresses and hasMultipleEmails.
     */
    private lateinit var phoneNumbers: List<String>
    private lateinit var emailAddresses: List<String>
    /**
     * Both flags are raised by processMultipleEmails/processMultiplePhones and lowered by
     * showContactDialog once the matching dialog is shown.
     */
    private var hasMultiplePhones: Boolean = false
    private var hasMultipleEmails: Boolean = false
    /**
     * Raised while the picker result is handled and consumed in onResume, which postpones any
     * selection dialog until the fragment resumes.
     */
    private var showContactSelectionDialog: Boolean = false
    private lateinit var profileViewModel: ProfileViewModel

    companion object {
        private const val ARG_JOB_ID = "arg_job_id"
        private const val ARG_USER_PROFILE = "arg_user_profile"
        private const val TAG = "EmailFragment"


        /**
         * Null arguments are left out of the bundle, so initializeFragment reads them back as
         * null. A null jobId marks a general referral, which changes the success message, the
         * analytics label, the request id and the job ID sent.
         */
        fun newInstance(jobId: String?, userProfile: UserProfile?): EmailFragment {
            return EmailFragment().apply {
                arguments = Bundle().apply {
                    jobId?.let { putString(ARG_JOB_ID, it) }
                    userProfile?.let { putSerializable(ARG_USER_PROFILE, it) }
                }
            }
        }
    }

    /**
     * Fragment-scoped and built by the injected factory. Its referAFriendState drives the progress
     * dialog and the result handling in setupObservers.
     */
    private val referAFriendViewModel by viewModels<ReferAFriendViewModel> {
        Injection.provideReferAFriendViewModelFactory()
    }

    /**
     * Activity-scoped, so the name, email and phone values and the clear flag outlive this
     * fragment's view and are shared with other fragments of the same activity.
     */
    private val referAFriendSharedViewModel: ReferAFriendSharedViewModel by activityViewModels()

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. A denial only shows a toast and leaves the screen open.
     */
    private val requestContactPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) openContactPicker()
        else showToast("Please grant contacts permission to proceed")
    }

    /**
     * Cancelled picks are ignored. Only RESULT_OK forwards the picked row's URI, which may still
     * be null.
     */
    private val contactPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            handleContactResult(result.data?.data)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Created here and released in onDestroyView; every view access in this class goes through
        // it.
        _binding = FragmentEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize necessary components
        initializeFragment()

        // Set up views (buttons, forms, etc.)
        setupViews()

        // Observe ViewModels and LiveData
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Reset before the dialog is shown, so a later resume without a new pick does not show it
        // again.
        if (showContactSelectionDialog) {
            showContactSelectionDialog = false
            showContactDialog()
        }
    }

    // Method to show the appropriate DialogContacts based on the state
    private fun showContactDialog() {
        // Both branches can run in one pass. A contact with several emails and several phones gets
        // two dialogs under separate tags, the email one first.
        if (hasMultipleEmails) {
            // Only the names and the email are passed. The null phone is skipped in
            // updateViewModelData, so the phone field keeps its current value.
            showSelectionDialog(emailAddresses, "email") { selectedEmail ->
                // Handle the selected email
                setContactFields(
                    mobileContacts.firstName,
                    mobileContacts.lastName,
                    selectedEmail
                )
            }
            // Cleared right after showing, so the stored list feeds exactly one dialog.
            hasMultipleEmails = false
        }

        if (hasMultiplePhones) {
            showSelectionDialog(phoneNumbers, "phone") { selectedPhone ->
                // Handle the selected phone number
                setContactFields(
                    mobileContacts.firstName,
                    mobileContacts.lastName,
                    phone = selectedPhone
                )
            }
            hasMultiplePhones = false
        }
    }

    // Helper method to show the selection dialog
    private fun showSelectionDialog(items: List<String>, tag: String, onSelect: (String) -> Unit) {
        val dialog = DialogContacts().apply {
            configureDialogForSelection(items, onSelect)
        }
        // The tag differs per kind, so the email and phone dialogs can both be present in
        // childFragmentManager at once.
        dialog.show(childFragmentManager, "dialog_contacts_$tag")
    }

    // Configure the DialogContacts with items and callbacks
    private fun DialogContacts.configureDialogForSelection(
        items: List<String>,
        onSelect: (String) -> Unit
    ) {
        // Dismisses first, so onSelect always runs after the dialog has closed.
        configureDialog(items) { selectedItem ->
            dismiss()
            onSelect(selectedItem)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained; no code may touch
        // binding after this.
        _binding = null
    }

    private fun initializeFragment() {
        // Initialize context from binding
        context = binding.root.context

        // Access user data from AppController
        user = AppController.getInstance().dbAccess.user

        // Initialize preferences and view model
        pref = PreferenceHelper.getInstance(context)
        // Scoped to this fragment; checkUserProfile reads its userProfile.
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)

        // Retrieve arguments from the bundle and set them
        arguments?.apply {
            jobId = getString(ARG_JOB_ID)
            // API 33 and above use the typed overload. Older versions use the untyped call with a
            // safe cast, which gives null if the stored object is not a UserProfile.
            userProfile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(ARG_USER_PROFILE, UserProfile::class.java)
            } else {
                getSerializable(ARG_USER_PROFILE) as? UserProfile
            }
        }
    }


    inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION") getSerializable(key) as? T
    }

    private fun setupViews() {
        // Send Button Listener
        binding.btnSend.setOnClickListener {
            val email = binding.etFriendEmail.text.toString()
            val phone = binding.etFriendPhone.text.toString()

            // Whenever validation fails, checkUserProfile also runs after the field error or
            // message. Passing validation sends the request, and its result returns through
            // referAFriendState.
            if (isProfileValid(email, phone)) {
                sendReferAFriend()
            } else {
                checkUserProfile()
            }
        }

        // Select Contacts Button Listener
        binding.btnSelectContacts.setOnClickListener {
            // If the permission is already granted, the picker opens at once. Otherwise
            // requestContactPermission opens it after the user grants access.
            if (PermissionChecker.checkSelfPermission(
                    context,
                    Manifest.permission.READ_CONTACTS
                ) == PermissionChecker.PERMISSION_GRANTED
            ) openContactPicker()
            else requestContactPermission.launch(Manifest.permission.READ_CONTACTS)
        }
    }


    private fun setupObservers() {
        // Loading shows a progress dialog that Success and Error both hide. Success acts only on
        // REFER_A_FRIEND_BY_EMAIL; phone and share-message results are ignored on this screen.
        referAFriendViewModel.referAFriendState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ReferAFriendState.Loading -> {
                    Commons.showProgressDialog(context, getString(R.string.please_wait))
                }

                is ReferAFriendState.Success -> {
                    Commons.hideProgressDialog()
                    when (state.repositoryFunction) {
                        RepositoryFunction.REFER_A_FRIEND_BY_EMAIL -> {
                            handleSuccessResponse(state.referAFriendData)
                        }
                        RepositoryFunction.REFER_A_FRIEND_BY_PHONE -> {}
                        RepositoryFunction.GET_SHARE_MESSAGE -> {}
                    }
                }

                is ReferAFriendState.Error -> {
                    Commons.hideProgressDialog()
                    // Passing true finishes the hosting activity after the toast, so any error
                    // from the request closes the referral screen.
                    showToast(state.message, true)
                }
            }
        }

        // handleContactResult sets this flag to true before pushing new contact values, so the
        // form is emptied before the picked values arrive.
        referAFriendSharedViewModel.isClearOnDataUpdate.observe(viewLifecycleOwner) {
            if (it) clearInputFields()
        }

        // Observe individual LiveData fields and update corresponding EditTexts
        referAFriendSharedViewModel.firstName.observe(viewLifecycleOwner) {
            // Each shared setter writes straight into the matching field. Because LiveData
            // redelivers its latest value to a new observer, a recreated view is refilled with the
            // last values.
            binding.etFriendFirstName.setText(it)
        }

        referAFriendSharedViewModel.lastName.observe(viewLifecycleOwner) {
            binding.etFriendLastName.setText(it)
        }

        referAFriendSharedViewModel.emailAddress.observe(viewLifecycleOwner) {
            binding.etFriendEmail.setText(it)
        }

        referAFriendSharedViewModel.phoneNumber.observe(viewLifecycleOwner) {
            binding.etFriendPhone.setText(it)
        }
    }

    private fun handleSuccessResponse(data: ReferAFriendData?) {
        // Construct the confirmation message
        val res = if (jobId != null) R.string.you_just_referred_for_this_position
        else R.string.you_just_refer

        // The string takes the friend's first and last name as two format arguments. Both are read
        // from the fields before clearInputFields empties them below.
        val msg = String.format(getString(res),
            binding.etFriendFirstName.text.toString(),
            binding.etFriendLastName.text.toString()
        )

        // Check if message should be sent via SMS
        val phone = data?.phone
        val message = data?.message

        // The SMS path needs both a phone and a message in the response, and isInvalidFlavor
        // returning false. Otherwise a confirmation shows whose OK finishes the activity. In both
        // cases clearing and analytics run at once, without waiting for the user.
        if (phone.isNullOrEmpty() || message.isNullOrEmpty() || isInvalidFlavor()) {
            showAlertDialog(msg, true)
        } else {
            launchSmsIntent(phone, message)

        }

        // Clear input fields and log analytics
        clearInputFields()
        logReferAFriendAnalytics()
    }

    private fun launchSmsIntent(phone: String, message: String) {
        val sendIntent = Intent(Intent.ACTION_VIEW).apply {
            // The smsto URI carries the encoded number. The address and sms_body extras repeat the
            // number and add the text for SMS apps that read them.
            data = "smsto:${Uri.encode(phone)}".toUri()
            putExtra("address", phone)
            putExtra("sms_body", message)
        }
        // With no default SMS package the intent resolves implicitly. If no activity can handle
        // it, the ActivityNotFoundException is logged and nothing else happens.
        val defaultApp = Telephony.Sms.getDefaultSmsPackage(context)

        // Target the default SMS app if one exists
        if (defaultApp != null) sendIntent.setPackage(defaultApp)
        try {
            startActivity(sendIntent)
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "No app available to send SMS", e)
        }
    }


    /**
     * finishActivity defaults to false, so only callers that pass true close the screen when OK is
     * tapped.
     */
    private fun showAlertDialog(msg: String, finishActivity: Boolean = false) {
        MaterialAlertDialogBuilder(context)
            .setMessage(msg)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (finishActivity) {
                    activity?.finish()
                }
            }
            .show()
    }


    private fun checkUserProfile() {
        // With a non-null profile, the reminder dialog shows only the first time: the preference
        // flag is saved before the dialog appears. A null profile leads to the prompt to complete
        // the profile.
        LiveDataUtil.observeOnce(profileViewModel.userProfile) { userProfile ->
            if (userProfile != null) {
                if (!pref.getBoolean("is_phone_number_msg_shown")) {
                    pref.save("is_phone_number_msg_shown", true)
                    showAlertDialog(getString(R.string.refer_us_request_phone_email_msg))
                }
            } else {
                promptProfileCompletion()
            }
        }
    }

    private fun promptProfileCompletion() {
        MaterialAlertDialogBuilder(context)
            .setTitle(getString(R.string.dialog_refer_a_friend))
            .setMessage(getString(R.string.dialog_apply_job_message_no_details))
            .setPositiveButton(android.R.string.ok) { _, _ -> navigateToProfile() }
            .show()
    }

    private fun navigateToProfile() {
        val intent = Intent(context, ProfileBaseActivity::class.java).apply {
            putExtra("is_profile_page", true)
        }
        startActivity(intent)
    }


    private fun openContactPicker() {
        Log.d(TAG, "Opening contact picker")
        // Picking from the phone content URI returns the URI of a single phone data row.
        // handleContactResult resolves that row to the contact's lookup key.
        contactPickerLauncher.launch(
            Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        )
    }


    private fun handleContactResult(uri: Uri?) {
        // The clear flag is set first so the form empties before new values land. The
        // pending-dialog flag is reset so no dialog is left over from an earlier pick.
        referAFriendSharedViewModel.setClearOnDataUpdate(true)
        showContactSelectionDialog = false
        // If the URI is null or the lookup key cannot be read, only the clear takes effect.
        // Otherwise emails are processed before phones.
        uri?.let { fetchContactDetails(it) }?.also { contact ->
            mobileContacts = contact
            processMultipleEmails(contact)
            processMultiplePhones(contact)
        }
    }


    private fun processMultipleEmails(contact: MobileContacts) {
        // A null list leaves the email untouched. Zero or one entry writes contact.email directly,
        // and a null email is then skipped. More than one entry, for example two addresses, stores
        // the list and shows the dialog on resume. In that case the names come only from the phone
        // branch or the dialog choice.
        contact.multipleEmails?.let { emails ->
            if (emails.size > 1) {
                emailAddresses = emails
                hasMultipleEmails = true
                showContactSelectionDialog = true
            } else {
                setContactFields(
                    firstName = contact.firstName,
                    lastName = contact.lastName,
                    email = contact.email
                )
            }
        }
    }


    private fun processMultiplePhones(contact: MobileContacts) {
        contact.multiplePhones?.let { phones ->
            if (phones.size > 1) {
                phoneNumbers = phones
                hasMultiplePhones = true
                showContactSelectionDialog = true
            } else {
                setContactFields(
                    firstName = contact.firstName,
                    lastName = contact.lastName,
                    phone = contact.mobileNumber
                )
            }
        }
    }


    /**
     * email and phone default to null, which updateViewModelData treats as "leave unchanged".
     */
    private fun setContactFields(
        firstName: String?,
        lastName: String?,
        email: String? = null,
        phone: String? = null
    ) {
        updateViewModelData(firstName, lastName, email, phone)
    }


    private fun updateViewModelData(
        firstName: String?,
        lastName: String?,
        email: String?,
        phone: String?
    ) {
        // Pairs each value with its setter and calls only those whose value is non-null. An empty
        // string is still written, but a null never overwrites a current value.
        listOf(
            firstName to referAFriendSharedViewModel::setFirstName,
            lastName to referAFriendSharedViewModel::setLastName,
            email to referAFriendSharedViewModel::setEmailAddress,
            phone to referAFriendSharedViewModel::setPhoneNumber
        ).forEach { (data, setter) ->
            data?.let { setter(it) }
        }
    }

    private fun fetchContactDetails(contactUri: Uri): MobileContacts? {
        // Two steps: first the picked row's LOOKUP_KEY, then that contact's phone and email rows.
        // The result is null only when the key cannot be read.
        val lookUpKey = queryContactLookupKey(contactUri) ?: return null
        return retrieveContactDetails(lookUpKey)
    }

    private fun queryContactLookupKey(contactUri: Uri): String? {
        // Reads only the first row. It returns null if the query yields no cursor, the cursor is
        // empty or the column is missing. use closes the cursor on every path, including the early
        // return.
        context.contentResolver.query(
            contactUri, arrayOf(ContactsContract.Data.LOOKUP_KEY),
            null, null, null
        )?.use { cur ->
            if (cur.moveToFirst()) {
                val idx = cur.getColumnIndex(ContactsContract.Data.LOOKUP_KEY)
                if (idx != -1) return cur.getString(idx)
            }
        }
        return null
    }

    private fun retrieveContactDetails(lookupKey: String): MobileContacts {
        // Any field the queries cannot fill keeps the default from MobileContacts.
        val ret = MobileContacts()

        // Only the first phone row for the key is read. Its number becomes mobileNumber, and its
        // CONTACT_ID drives both the full phone list and the name lookup.
        queryContactInfo(
            lookupKey,
            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
        ) { cur ->
            cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER).let { if (it != -1) ret.mobileNumber = cur.getString(it) }
            cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID).takeIf { it != -1 }?.let { idx ->
                val cntId = cur.getLong(idx)
                ret.multiplePhones = getContactPhoneNumbers(cntId)
                // Names are set only when a structured-name row exists. Because this lookup sits
                // inside the phone callback, a contact with no phone row gets no names from here.
                queryFirstAndLastName(cntId)?.let { (fn, ln) ->
                    ret.firstName = fn
                    ret.lastName = ln
                }
            }
        }

        // Mirrors the phone pass for email rows but never sets names.
        queryContactInfo(
            lookupKey,
            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
        ) { cur ->
            cur.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS).let { if (it != -1) ret.email = cur.getString(it) }
            cur.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID).takeIf { it != -1 }?.let { idx ->
                ret.multipleEmails = getContactEmails(cur.getLong(idx))
            }
        }

        return ret
    }

    private fun queryContactInfo(
        lookupKey: String,
        mimeType: String,
        handleCursor: (Cursor) -> Unit
    ) {
        // A null projection asks the provider for every column of the matching data rows.
        val projection = null
        // moveToNext on a fresh cursor lands on the first row, so handleCursor sees at most one
        // row. It is not called at all when nothing matches.
        context.contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            projection,
            "${ContactsContract.Data.LOOKUP_KEY} = ? AND ${ContactsContract.Data.MIMETYPE} = ?",
            arrayOf(lookupKey, mimeType),
            null
        )?.use { c -> if (c.moveToNext()) handleCursor(c) }
    }


    private fun getContactPhoneNumbers(contactId: Long): List<String> {
        val contactUri = ContentUris.withAppendedId(
            ContactsContract.Contacts.CONTENT_URI, contactId
        )
        // Appends the data directory to the contact's URI, so the query covers only this contact's
        // rows; the selection then keeps the phone MIME type.
        val dataUri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Data.CONTENT_DIRECTORY)

        // A null cursor gives an empty list. Rows are added in cursor order with duplicates kept,
        // and rows lacking the NUMBER column are skipped.
        return context.contentResolver.query(
            dataUri, null,
            "${ContactsContract.CommonDataKinds.Phone.MIMETYPE} = ?",
            arrayOf(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE), null
        )?.use { cur ->
            mutableListOf<String>().apply {
                while (cur.moveToNext()) {
                    cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER).takeIf { it != -1 }?.let { idx ->
                        add(cur.getString(idx))
                    }
                }
            }
        } ?: emptyList()
    }


    private fun getContactEmails(contactId: Long): List<String> {
        val contactUri = ContentUris.withAppendedId(
            ContactsContract.Contacts.CONTENT_URI, contactId
        )
        val dataUri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Data.CONTENT_DIRECTORY)

        return context.contentResolver.query(
            dataUri, null,
            "${ContactsContract.CommonDataKinds.Email.MIMETYPE} = ?",
            arrayOf(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE), null
        )?.use { cur ->
            mutableListOf<String>().apply {
                while (cur.moveToNext()) {
                    cur.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS).takeIf { it != -1 }?.let { idx ->
                        add(cur.getString(idx))
                    }
                }
            }
        } ?: emptyList()
    }


    /**
     * Same per-contact data directory as above, filtered to structured-name rows. A missing column
     * yields "" for that part.
     */
    private fun queryFirstAndLastName(contactId: Long): Pair<String, String>? {
        val contactUri = ContentUris.withAppendedId(
            ContactsContract.Contacts.CONTENT_URI, contactId
        )
        val dataUri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Data.CONTENT_DIRECTORY)

        return context.contentResolver.query(
            dataUri, null,
            "${ContactsContract.CommonDataKinds.StructuredName.MIMETYPE} = ?",
            arrayOf(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE), null
        )?.use { cur ->
            if (cur.moveToNext()) {
                val fnIdx = cur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)
                val lnIdx = cur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME)
                val fn = if (fnIdx != -1) cur.getString(fnIdx) else ""
                val ln = if (lnIdx != -1) cur.getString(lnIdx) else ""
                // This return leaves the whole function from inside use, and use still closes the
                // cursor.
                return Pair(fn, ln)
            }
            // Reached when the contact has no structured-name row. A query with no cursor also
            // yields null through the safe call.
            null
        }
    }


    /**
     * Checks run in order and stop at the first failure. Name, phone and email format errors mark
     * the field and focus it, and a missing email shows a dialog. An empty jobId or no network
     * shows a toast and finishes the activity.
     */
    private fun isProfileValid(email: String?, phone: String): Boolean {
        if (TextUtils.isEmpty(binding.etFriendFirstName.text)) {
            binding.etFriendFirstName.error = getString(R.string.cannot_be_blank)
            binding.etFriendFirstName.requestFocus()
            return false
        }

        if (TextUtils.isEmpty(binding.etFriendLastName.text)) {
            binding.etFriendLastName.error = getString(R.string.cannot_be_blank)
            binding.etFriendLastName.requestFocus()
            return false
        }

        // The phone is optional; only a non-empty value is checked.
        if (phone.isNotEmpty() && !isValidPhone(phone)) {
            binding.etFriendPhone.error = "Invalid Phone Number."
            binding.etFriendPhone.requestFocus()
            return false
        }

        if (email.isNullOrEmpty()) {
            showAlertDialog(getString(R.string.email_required))
            return false
        }

        // The email is checked after trimming, matching the trimmed value that sendReferAFriend
        // sends.
        if (!TextUtils.isValidEmail(email.trim())) {
            binding.etFriendEmail.error = "Invalid Email."
            binding.etFriendEmail.requestFocus()
            return false
        }

        // A null jobId (general referral) passes; only a present but empty jobId fails.
        if (jobId != null && jobId!!.isEmpty()) {
            showToast("Job ID is empty.", true)
            return false
        }

        if (!BasicUtils.isNetworkAvailable(context)) {
            showToast(getString(R.string.no_internet_connection), true)
            return false
        }

        return true
    }

    // Validate that the phone number has 10 to 12 digits
    private fun isValidPhone(phone: String?): Boolean {
        // Non-digits are stripped before counting. For example, "+1 (555) 123-4567" leaves 11
        // digits and passes, while "555-1234" leaves 7 and fails; null counts as 0.
        val len = phone?.replace("\\D".toRegex(), "")?.length ?: 0
        return len in 10..12
    }


    /**
     * Sends id 1 for a job referral and 0 otherwise, always with isByPhone false, so results are
     * handled by the email branch in setupObservers.
     */
    private fun sendReferAFriend() {
        // Use safe calls to reduce redundancy
        val referalUserId = userProfile?.userId ?: user.userID
        val referalUserFirstName = userProfile?.firstName ?: user.firstName
        val referalLastName = userProfile?.lastName ?: user.lastName
        val referralEmail = userProfile?.email ?: user.email

        // Set up ReferAFriend object
        val referAFriend = ReferAFriend().apply {
            setFirstName(binding.etFriendFirstName.text.toString())
            setLastName(binding.etFriendLastName.text.toString())
            setReferalFirstName(referalUserFirstName)
            setReferalLastName(referalLastName)
            // Only the email is trimmed; the names and phone are sent as typed.
            setEmail(binding.etFriendEmail.text.toString().trim())
            // A general referral sends an empty string as the job ID.
            setJobId(jobId ?: "")
            setCompanyId("acg")
            setPhone(binding.etFriendPhone.text.toString())
            setUserId(referalUserId)
            setUserEmail(referralEmail)
        }

        // Call view model
        referAFriendViewModel.referAFriend(
            id = if (jobId != null) 1 else 0,
            referAFriend = referAFriend,
            isByPhone = false
        )
    }


    /**
     * When isFinish is true, the hosting activity is finished right after the toast is shown.
     */
    private fun showToast(msg: String, isFinish: Boolean = false) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        if (isFinish) {
            activity?.finish()
        }
    }


    /**
     * Clears the Editable contents in place; the shared view model still holds the last values.
     */
    private fun clearInputFields() {
        binding.etFriendFirstName.text.clear()
        binding.etFriendLastName.text.clear()
        binding.etFriendPhone.text.clear()
        binding.etFriendEmail.text.clear()
    }



    private fun logReferAFriendAnalytics() {
        // The label depends only on whether a job ID was passed. Both success and failure are only
        // logged.
        val label = if (jobId != null) "Refer-a-Friend" else "Refer us"
        val analyticsPresenter = ReferAFriendAnalyticsPresenter()

        // Handle the callback with the listener
        analyticsPresenter.callAnalytics(
            context,
            label,
            object : ReferAFriendAnalyticsPresenter.OnReferAFriendAnalyticListener {
                override fun onSuccessReferAFriendAnalytic() {
                    Log.d(TAG, "Analytics logged: $label")
                }

                override fun onFailedReferAFriendAnalytic(errorMsg: String?) {
                    Log.d(TAG, "Analytics failed for $label: $errorMsg")
                }
            }
        )
    }

    /**
     * Returns false, so the SMS branch in handleSuccessResponse depends only on the phone and
     * message in the response.
     */
    private fun isInvalidFlavor(): Boolean {
        return false
    }

}
