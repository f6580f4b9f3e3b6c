/*
 * Lets the user refer a friend by filling in name, phone and email fields, typed by hand or picked
 * from the device contacts. The referral is sent through ReferAFriendViewModel, and a successful
 * phone referral opens an SMS app with the message the server returned. A picked contact flows
 * from the contacts provider queries into the ReferAFriendSharedViewModel setters, and that
 * model's LiveData observers write the values back into the text fields. When a contact has
 * several emails or phones, flags set while handling the picker result put off a choice dialog
 * until onResume; every send is validated first, and any failure either marks a field, shows a
 * dialog, or shows a toast that may finish the hosting activity.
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
import com.lanletia.databinding.FragmentTextMessageBinding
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

class TextMessageFragment : Fragment() {
    companion object {
        private const val ARG_JOB_ID = "arg_job_id"
        private const val ARG_USER_PROFILE = "arg_user_profile"
        private const val TAG = "TextMessageFragment"

        /**
         * Null arguments are left out of the bundle, so initializeFragment reads them back as
         * null. A null jobId later selects the general confirmation text, the "Refer us" analytics
         * screen and request type 0.
         */
        fun newInstance(
            jobId: String?,
            userProfile: UserProfile?
        ) = TextMessageFragment().apply {
            arguments = Bundle().apply {
                jobId?.let { putString(ARG_JOB_ID, it) }
                userProfile?.let { putSerializable(ARG_USER_PROFILE, it) }
            }
        }
    }

    private var _binding: FragmentTextMessageBinding? = null
    /**
     * Non-null accessor over _binding. Reading it before onCreateView or after onDestroyView
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment and built by the injected factory, so the referral request state
     * lives as long as the fragment does.
     */
    private val referAFriendViewModel: ReferAFriendViewModel by viewModels {
        Injection.provideReferAFriendViewModelFactory()
    }
    /**
     * Activity-scoped, so its LiveData values outlive this fragment's view. When the view is
     * recreated, the field observers receive the last values again and write them back into the
     * text fields.
     */
    private val referAFriendSharedViewModel: ReferAFriendSharedViewModel by activityViewModels()

    /**
     * Assigned from the binding root in initializeFragment, so any use before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var user: User
    private lateinit var pref: PreferenceHelper
    private lateinit var profileViewModel: ProfileViewModel
    private var jobId: String? = null
    private var userProfile: UserProfile? = null
    /**
     * Computed once in initializeFragment; it sets the email hint and decides whether
     * isProfileValid checks the email at all.
     */
    private var isEmailRequired = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTextMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    // State of the picked contact
    private lateinit var mobileContacts: MobileContacts
    /**
     * Assigned only together with setting hasMultipleEmails to true, which is the only case in
     * which showContactDialog reads it; phoneNumbers follows the same pairing with
     * hasMultiplePhones.
     */
    private lateinit var emailAddresses: List<String>
    private lateinit var phoneNumbers: List<String>
    private var hasMultipleEmails = false
    private var hasMultiplePhones = false
    /**
     * Set while the picker result is handled and consumed in onResume, so the choice dialog opens
     * only once the fragment has resumed after returning from the picker.
     */
    private var showContactSelectionDialog = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeFragment()
        setupViews()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Check on resume of fragment instead of immediately
        if (showContactSelectionDialog) {
            // Cleared before showing, so a later resume does not open the same dialogs again.
            showContactSelectionDialog = false
            showContactDialog()
        }
    }

    /**
     * Both blocks can run for one contact, which stacks two dialogs. Each selection writes the
     * names plus only the chosen value, leaving the other field as it was already set. Both flags
     * are reset right away rather than on selection, so dismissing a dialog without choosing never
     * brings it back.
     */
    private fun showContactDialog() {
        if (hasMultipleEmails) {
            showSelectionDialog(emailAddresses, "email") { selectedEmail ->
                setContactFields(mobileContacts.firstName, mobileContacts.lastName, selectedEmail)
            }
            hasMultipleEmails = false
        }

        if (hasMultiplePhones) {
            showSelectionDialog(phoneNumbers, "phone") { selectedPhone ->
                setContactFields(
                    mobileContacts.firstName,
                    mobileContacts.lastName,
                    phone = selectedPhone
                )
            }
            hasMultiplePhones = false
        }
    }

    /**
     * The tag includes the type, so the email and phone dialogs get distinct tags in
     * childFragmentManager.
     */
    private fun showSelectionDialog(options: List<String>, type: String, onSelect: (String) -> Unit) {
        DialogContacts().apply {
            configureDialogForSelection(this, options, onSelect)
        }.show(childFragmentManager, "dialog_contacts_$type")
    }

    private fun configureDialogForSelection(
        dialog: DialogContacts,
        options: List<String>,
        onSelect: (String) -> Unit
    ) {
        // The dialog is dismissed before the callback runs, so the chosen value reaches the shared
        // view model while the dialog is already closing.
        dialog.configureDialog(options) { selected ->
            dialog.dismiss()
            onSelect(selected)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to stop holding the
        // destroyed view tree.
        _binding = null
    }

    private fun initializeFragment() {
        // Context is taken from the inflated view, so this must run after onCreateView.
        context = binding.root.context
        user = AppController.getInstance().dbAccess.user
        pref = PreferenceHelper.getInstance(context)
        // Scoped to this fragment, separate from the activity-scoped shared model.
        profileViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]

        jobId = arguments?.getString(ARG_JOB_ID)
        // On API 33 and later the typed getSerializable overload is used. Older versions use the
        // deprecated untyped call with a safe cast, which yields null instead of throwing when the
        // stored value is of another type.
        userProfile = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(ARG_USER_PROFILE, UserProfile::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(ARG_USER_PROFILE) as? UserProfile
            }
        }

        // The subject is the fixed string "acgjobs", which matches none of the listed branches.
        // This evaluates to false, so email stays optional.
        isEmailRequired = when ("acgjobs") {
            "medpro",
            "vanderjobs",
            "medpro_dev",
            "mbgjobs" -> true

            else -> false
        }
    }

    /**
     * Reified T supplies the class for the typed API 33 overload and the target of the safe cast
     * on older versions.
     */
    inline fun <reified T : Serializable> Bundle.serializable(key: String): T? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializable(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSerializable(key) as? T
        }
    }

    private fun setupViews() {
        // Set hints and labels from resources
        if (isEmailRequired) {
            binding.etFriendEmail.hint = getString(R.string.friend_email_required)
        } else {
            binding.etFriendEmail.hint = getString(R.string.friend_email)
        }
        // The field text is read on each click. A valid form sends the referral; otherwise
        // checkUserProfile runs after isProfileValid has already shown its own error.
        binding.btnSend.setOnClickListener {
            val phone = binding.etFriendPhone.text.toString()
            val email = binding.etFriendEmail.text.toString()

            val isProfileValid = isProfileValid(email, phone)

            if (isProfileValid) {
                sendReferAFriend()
            } else {
                checkUserProfile()
            }
        }
        binding.btnSelectContacts.setOnClickListener {
            // With the permission already granted, the picker opens directly. Otherwise the
            // permission launcher opens it after a grant.
            val isPermitted = PermissionChecker.checkSelfPermission(
                context, Manifest.permission.READ_CONTACTS
            ) == PermissionChecker.PERMISSION_GRANTED
            if (isPermitted) {
                openContactPicker()
            } else {
                requestContactPermission.launch(Manifest.permission.READ_CONTACTS)
            }
        }
    }

    private fun setupObservers() {
        // Loading shows progress. Success hides it, and only phone referrals go further, since
        // email and share-message results do nothing here. Error hides progress, shows the message
        // and finishes the activity.
        referAFriendViewModel.referAFriendState.observe(viewLifecycleOwner) { detailsState ->
            when (detailsState) {
                is ReferAFriendState.Loading -> {
                    Commons.showProgressDialog(context, getString(R.string.please_wait))
                }

                is ReferAFriendState.Success -> {
                    Commons.hideProgressDialog()
                    when (detailsState.repositoryFunction) {
                        RepositoryFunction.REFER_A_FRIEND_BY_EMAIL -> { }

                        RepositoryFunction.REFER_A_FRIEND_BY_PHONE -> {
                            handleSuccessResponse(detailsState.referAFriendData)
                        }

                        RepositoryFunction.GET_SHARE_MESSAGE -> { }
                    }
                }

                is ReferAFriendState.Error -> {
                    Commons.hideProgressDialog()
                    showToast(detailsState.message, true)
                }
            }
        }
        // A true value empties all four fields. handleContactResult sets it before writing the
        // picked contact's values through the setters observed below.
        referAFriendSharedViewModel.isClearOnDataUpdate.observe(viewLifecycleOwner) { isFetched ->
            if (isFetched) {
                clearInputFields()
            }
        }
        referAFriendSharedViewModel.firstName.observe(viewLifecycleOwner) {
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

    /**
     * The confirmation text is formatted with the friend's first and last names read from the
     * fields. This must happen before clearInputFields empties them further down.
     */
    private fun handleSuccessResponse(data: ReferAFriendData?) {
        val message: String = getString(
            if (jobId != null) R.string.you_just_referred_for_this_position
            else R.string.you_just_refer
        ).format(
            binding.etFriendFirstName.text.toString(),
            binding.etFriendLastName.text.toString()
        )
        val phone = data?.phone
        val sharingMessage = data?.message
        // isInvalidFlavor returns false, so the server's phone and message alone decide whether
        // the SMS app opens. If either is null or empty, the alert is shown instead, and pressing
        // OK finishes the activity.
        if (!phone.isNullOrEmpty() &&
            !sharingMessage.isNullOrEmpty() &&
            !isInvalidFlavor()
        ) {
            sendMessageWithPackage(phone, sharingMessage)
        } else {
            showAlertDialog(message, true)
        }

        // Runs in both branches, so the form is emptied and analytics are logged whether or not
        // SMS was opened.
        clearInputFields()
        logReferAFriendAnalytics()
    }

    private fun sendMessageWithPackage(phone: String, message: String) {
        val smsIntent = Intent(Intent.ACTION_VIEW).apply {
            // Uri.encode escapes characters such as '+' and spaces so the number survives inside
            // the smsto: URI.
            data = "smsto:${Uri.encode(phone)}".toUri()
            // Extras for SMS apps that read the recipient and body from the intent rather than
            // from the URI.
            putExtra("address", phone) // Sets the phone number
            putExtra("sms_body", message) // Sets the SMS message body
        }

        // Open in the default SMS app when one is set
        val packageName = Telephony.Sms.getDefaultSmsPackage(context)
        if (packageName != null) {
            smsIntent.setPackage(packageName)
        }

        try {
            startActivity(smsIntent)
        } catch (e: ActivityNotFoundException) {
            // With no app to handle the intent, the failure is only logged and the user sees
            // nothing further.
            Log.w(TAG, "No app available to send SMS", e)
        }
    }

    private fun isInvalidFlavor(): Boolean {
        return false
    }

    private fun showAlertDialog(msg: String, isFinish: Boolean = false) {
        // With isFinish true, pressing OK closes the hosting activity. Dismissing the dialog
        // another way, such as with back, leaves the activity open.
        MaterialAlertDialogBuilder(context)
            .setMessage(msg)
            .setPositiveButton(android.R.string.ok) { _, _ -> if (isFinish) activity?.finish() }
            .show()
    }

    private fun checkUserProfile() {
        // With a stored profile, the preference key limits the phone/email request message to the
        // first failed send; later failures show only isProfileValid's own feedback. Without a
        // profile, the user is sent to complete it.
        LiveDataUtil.observeOnce(profileViewModel.userProfile) { userProfile ->
            if (userProfile != null) {
                if (!pref.getBoolean("is_phone_number_msg_shown")) {
                    pref.save("is_phone_number_msg_shown", true)
                    val msg = getString(R.string.refer_us_request_phone_email_msg)
                    showAlertDialog(msg)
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
        Intent(context, ProfileBaseActivity::class.java).apply {
            putExtra("is_profile_page", true)
            // The extra tells ProfileBaseActivity to open on its profile page.
            startActivity(this)
        }
    }

    /**
     * Registered as a property initializer, because registerForActivityResult must run before the
     * fragment is started. A cancelled or failed pick is ignored, so the fields keep their text.
     */
    private val contactPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                handleContactResult(result.data?.data)
            }
        }

    /**
     * A denied permission shows a toast but leaves the screen open.
     */
    private val requestContactPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            openContactPicker()
        } else {
            showToast("Please grant contacts permission to proceed")
        }
    }

    private fun openContactPicker() {
        Log.d(TAG, "Opening contact picker")
        // Picking from the phone data table returns a data-row URI; queryContactLookupKey reads
        // the contact's LOOKUP_KEY from that row.
        val intent = Intent(
            Intent.ACTION_PICK,
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        )
        contactPickerLauncher.launch(intent)
    }

    private fun handleContactResult(uri: Uri?) {
        // The clear flag is set before the URI is checked, so an OK result with no data still
        // empties the fields. Any dialog still pending from an earlier pick is cancelled.
        referAFriendSharedViewModel.setClearOnDataUpdate(true)
        showContactSelectionDialog = false
        uri ?: return
        // Null when the lookup key cannot be read; the fields then stay cleared.
        fetchContactDetails(uri)?.let { contact ->
            mobileContacts = contact
            // Emails are handled before phones, and either one may set showContactSelectionDialog.
            processMultipleEmails(contact)
            processMultiplePhones(contact)
        }
    }

    private fun processMultipleEmails(contact: MobileContacts) {
        // A null list skips this contact's email and names entirely. A list of one entry, or an
        // empty one, writes the names and contact.email directly; two or more defer the choice to
        // onResume.
        contact.multipleEmails?.let { emails ->
            if (emails.size > 1) {
                emailAddresses = emails
                hasMultipleEmails = true
                showContactSelectionDialog = true
            } else {
                setContactFields(contact.firstName, contact.lastName, email = contact.email)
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
                setContactFields(contact.firstName, contact.lastName, phone = contact.mobileNumber)
            }
        }
    }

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
        // Each value is paired with its setter, and null values are skipped. A null never
        // overwrites a field, while an empty string does.
        listOf(
            firstName to referAFriendSharedViewModel::setFirstName,
            lastName to referAFriendSharedViewModel::setLastName,
            email to referAFriendSharedViewModel::setEmailAddress,
            phone to referAFriendSharedViewModel::setPhoneNumber
        ).forEach { (value, setter) ->
            value?.let { setter(it) }
        }
    }

    private fun fetchContactDetails(contactUri: Uri): MobileContacts? {
        // Two steps: the picked row's lookup key first, then all details queried by that key.
        val lookupKey = queryContactLookupKey(contactUri) ?: return null
        return retrieveContactDetails(lookupKey)
    }

    private fun queryContactLookupKey(contactUri: Uri): String? {
        val projection = arrayOf(ContactsContract.Contacts.LOOKUP_KEY)
        // use closes the cursor. A missing row or missing column gives null.
        return context.contentResolver.query(contactUri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY).takeIf { it != -1 }?.let {
                    cursor.getString(it)
                }
            } else null
        }
    }

    /**
     * A phone query and then an email query by lookup key, each handing only its first matching
     * row to the callback. Names and the full phone list come from the phone pass, so a contact
     * without a phone row gets no names.
     */
    private fun retrieveContactDetails(lookupKey: String): MobileContacts {
        val contact = MobileContacts()

        queryContactInfo(lookupKey, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE) { cursor ->
            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER).takeIf { it != -1 }?.let {
                contact.mobileNumber = cursor.getString(it)
            }
            // The row's CONTACT_ID drives the per-contact queries for every phone number and for
            // the structured name.
            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID).takeIf { it != -1 }?.let { idIndex ->
                val contactId = cursor.getLong(idIndex)
                contact.multiplePhones = getContactPhoneNumbers(contactId)
                queryFirstAndLastName(contactId)?.let { (first, last) ->
                    contact.firstName = first
                    contact.lastName = last
                }
            }
        }

        queryContactInfo(lookupKey, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE) { cursor ->
            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS).takeIf { it != -1 }?.let {
                contact.email = cursor.getString(it)
            }
            // Contactables.CONTACT_ID names the same contact_id column as the data rows, so it
            // resolves on this cursor.
            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.CONTACT_ID).takeIf { it != -1 }?.let {
                contact.multipleEmails = getContactEmails(cursor.getLong(it))
            }
        }

        return contact
    }

    private fun queryContactInfo(
        lookupKey: String,
        dataType: String,
        handleCursor: (Cursor) -> Unit,
    ) {
        // "lookup" and "mimetype" are the raw column names behind Data.LOOKUP_KEY and
        // Data.MIMETYPE. A null projection returns all columns.
        val selection = "lookup = ? AND mimetype = ?"
        val selectionArgs = arrayOf(lookupKey, dataType)
        context.contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            null,
            selection,
            selectionArgs,
            null
        )?.use { cursor ->
            if (cursor.moveToNext()) {
                // Only the first row is passed on, and an empty result never calls the handler.
                handleCursor(cursor)
            }
        }
    }

    private fun getContactPhoneNumbers(contactId: Long): List<String> {
        // The data directory under the contact's URI holds all of its data rows, filtered here to
        // phone rows. Numbers are collected in cursor order with duplicates kept, and a null
        // cursor gives an empty list.
        val uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId)
            .let { Uri.withAppendedPath(it, ContactsContract.Contacts.Data.CONTENT_DIRECTORY) }

        val selection = "${ContactsContract.Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)

        return context.contentResolver.query(uri, null, selection, selectionArgs, null)?.use { cursor ->
            mutableListOf<String>().apply {
                while (cursor.moveToNext()) {
                    val columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    if (columnIndex != -1) {
                        val phoneNumber = cursor.getString(columnIndex)
                        add(phoneNumber)
                    }
                }
            }
        } ?: emptyList()
    }

    private fun getContactEmails(contactId: Long): List<String> {
        // Same query shape as getContactPhoneNumbers, filtered to email rows and reading ADDRESS.
        val uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId)
            .let { Uri.withAppendedPath(it, ContactsContract.Contacts.Data.CONTENT_DIRECTORY) }

        val selection = "${ContactsContract.Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)

        return context.contentResolver.query(uri, null, selection, selectionArgs, null)?.use { cursor ->
            mutableListOf<String>().apply {
                while (cursor.moveToNext()) {
                    val columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS)
                    if (columnIndex != -1) {
                        val email = cursor.getString(columnIndex)
                        add(email)
                    }
                }
            }
        } ?: emptyList()
    }

    private fun queryFirstAndLastName(contactId: Long): Pair<String?, String?>? {
        val nameUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId)
            .let { Uri.withAppendedPath(it, ContactsContract.Contacts.Data.CONTENT_DIRECTORY) }

        val nameSelection = "${ContactsContract.Data.MIMETYPE} = ?"
        val nameSelectionArgs = arrayOf(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)

        // Uses the first structured-name row only. A missing column becomes an empty string, while
        // a present column with no value may come back null and is then skipped by
        // updateViewModelData. No name row at all returns null, leaving the names unchanged.
        return context.contentResolver.query(nameUri, null, nameSelection, nameSelectionArgs, null)?.use { cursor ->
            if (cursor.moveToNext()) {
                val firstNameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)
                val lastNameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME)

                val firstName = if (firstNameIndex != -1) cursor.getString(firstNameIndex) else ""
                val lastName = if (lastNameIndex != -1) cursor.getString(lastNameIndex) else ""
                Pair(firstName, lastName)
            } else null
        }
    }

    private fun isProfileValid(email: String?, phone: String): Boolean {
        // Checks run in order and stop at the first failure, so each click shows one message. An
        // empty jobId, or no network, shows a toast that finishes the activity, while a null jobId
        // passes.
        return when {
            TextUtils.isEmpty(binding.etFriendFirstName.text) -> {
                binding.etFriendFirstName.error = getString(R.string.cannot_be_blank)
                binding.etFriendFirstName.requestFocus()
                false
            }

            TextUtils.isEmpty(binding.etFriendLastName.text) -> {
                binding.etFriendLastName.error = getString(R.string.cannot_be_blank)
                binding.etFriendLastName.requestFocus()
                false
            }

            TextUtils.isEmpty(binding.etFriendPhone.text) -> {
                showAlertDialog(getString(R.string.phone_required))
                false
            }

            !isValidPhone(phone) -> {
                binding.etFriendPhone.error = "Invalid Phone Number."
                binding.etFriendPhone.requestFocus()
                false
            }

            isEmailRequired && (email.isNullOrEmpty()) -> {
                showAlertDialog(getString(R.string.email_required))
                false
            }

            isEmailRequired && !TextUtils.isValidEmail(email?.trim()) -> {
                binding.etFriendEmail.error = "Invalid Email."
                binding.etFriendEmail.requestFocus()
                false
            }
            jobId?.isEmpty() == true -> {
                showToast("Job ID is empty.", true)
                false
            }

            !BasicUtils.isNetworkAvailable(context) -> {
                showToast(getString(R.string.no_internet_connection), true)
                false
            }

            else -> true
        }
    }

    private fun isValidPhone(phone: String): Boolean {
        // Non-digits are stripped first. "(555) 123-4567" gives 10 digits and passes, "+44 20 7946
        // 0958" gives 12 and passes, and 9 or 13 digits fail.
        val cleanPhone = phone.replace("\\D".toRegex(), "")
        return cleanPhone.length in 10..12
    }

    private fun sendReferAFriend() {
        // Each referrer field prefers the profile passed in the arguments and falls back
        // separately to the stored user when that field is null.
        val userId = userProfile?.userId ?: user.userID
        val firstName = userProfile?.firstName ?: user.firstName
        val lastName = userProfile?.lastName ?: user.lastName
        val email = userProfile?.email ?: user.email
        val referAFriend = ReferAFriend().apply {
            this.firstName = binding.etFriendFirstName.text.toString()
            this.lastName = binding.etFriendLastName.text.toString()
            this.referalFirstName = firstName
            this.referalLastName = lastName
            this.email = binding.etFriendEmail.text.toString()
            // A null jobId is sent as an empty string.
            this.jobId = this@TextMessageFragment.jobId.orEmpty()
            this.companyId = "acg"
            this.phone = binding.etFriendPhone.text.toString()
            this.userId = userId
            this.userEmail = email
        }

        // The request type is 1 when a jobId was given and 0 otherwise.
        val isJobApplication = this.jobId != null
        referAFriendViewModel.referAFriend(
            if (isJobApplication) 1 else 0,
            referAFriend,
            true
        )
    }

    private fun showToast(msg: String, isFinish: Boolean = false) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        // With isFinish true, the activity is finished right after the toast is shown.
        if (isFinish) activity?.finish()
    }

    private fun clearInputFields() {
        binding.apply {
            // Clearing each Editable empties the field in place.
            etFriendFirstName.text.clear()
            etFriendLastName.text.clear()
            etFriendPhone.text.clear()
            etFriendEmail.text.clear()
        }
    }

    private fun logReferAFriendAnalytics() {
        // The screen name depends on whether a jobId is present. The analytics outcome is only
        // logged and does not affect the UI.
        val screen: String = if (this.jobId != null) "Refer-a-Friend" else "Refer us"
        val mListener = object : ReferAFriendAnalyticsPresenter.OnReferAFriendAnalyticListener {
            override fun onSuccessReferAFriendAnalytic() {
                Log.d(TAG, "$screen analytics sent")
            }

            override fun onFailedReferAFriendAnalytic(errorMsg: String?) {
                Log.d(TAG, "$screen analytics failed: $errorMsg")
            }
        }
        ReferAFriendAnalyticsPresenter()
            .callAnalytics(context, screen, mListener)
    }
}
