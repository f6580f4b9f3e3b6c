/*
 * Lists the documents of the Shift given to newInstance and handles the adapter's callbacks,
 * having registered itself as the DocumentsAdapter listener. The Shift travels in the arguments
 * Bundle as a Serializable, so it is read back again whenever the view is recreated. Viewing ends
 * in an ACTION_VIEW intent, while downloading is handed to the system DownloadManager and outlives
 * this fragment.
 */
package com.lanletia.ui.shift.shift_detail.view_pagers

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanletia.databinding.FragmentDocumentsBinding
import com.lanletia.ui.fragments.rapid_deployment.model.Documents
import com.lanletia.ui.fragments.rapid_deployment.model.Shift
import com.lanletia.ui.shift.shift_detail.DocumentsAdapter

/**
 * The shift's documents: a tap or "view" opens one in an app that shows its type, "download"
 * saves it to Downloads.
 */
class DocumentsFragment : Fragment(), DocumentsAdapter.OnDocumentActionListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDocumentsBinding.inflate(inflater, container, false)
        // On API 33 and later the typed getSerializable is used, and before that the deprecated
        // untyped call with a safe cast. If there are no arguments or the stored value is of
        // another type, shift is null and the list is empty.
        val shift = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_SHIFT, Shift::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ARG_SHIFT) as? Shift
            }
        }
        binding.rvDocuments.layoutManager = LinearLayoutManager(requireContext())
        // A Shift without documents gives the adapter an empty list rather than null.
        binding.rvDocuments.adapter = DocumentsAdapter(requireContext(), shift?.documents ?: emptyList(), this)
        return binding.root
    }

    override fun onOpenDocument(document: Documents) {
        try {
            // The URL and the document's fileType as MIME type choose the handling app. If no
            // installed app matches, startActivity throws ActivityNotFoundException, which becomes
            // a toast instead of a crash.
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(document.url), document.fileType))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "No app can open this document", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * fileName is not needed to view, so both the tap and the view action share onOpenDocument.
     */
    override fun onDocumentViewSelected(document: Documents, fileName: String) {
        onOpenDocument(document)
    }

    override fun onDocumentDownloadSelected(document: Documents, fileName: String) {
        // The file is saved under fileName in the public Downloads folder, titled with the
        // document title or with fileName when the title is null. The system notifies while the
        // download runs and when it completes; enqueue returns at once.
        val request = DownloadManager.Request(Uri.parse(document.url))
            .setTitle(document.title ?: fileName)
            .setMimeType(document.fileType)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        (requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    companion object {
        private const val ARG_SHIFT = "ARG_SHIFT"

        /**
         * Only this factory puts ARG_SHIFT into the arguments that onCreateView reads.
         */
        fun newInstance(shift: Shift): Fragment = DocumentsFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_SHIFT, shift) }
        }
    }
}
