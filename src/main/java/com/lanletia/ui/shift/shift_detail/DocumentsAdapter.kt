/*
 * Displays a fixed list of Documents as RecyclerView cards, each with an icon chosen from its MIME
 * type, its title and its description. Tapping a card passes the document to the listener's
 * onOpenDocument. The card's menu button opens a popup whose View and Download items call the
 * matching listener method, passing the last path segment of the document URL as the file name.
 * The list is given once and never changed here, so the item count and positions stay stable.
 */
package com.lanletia.ui.shift.shift_detail

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.lanletia.R
import com.lanletia.databinding.ItemDocumentBinding
import com.lanletia.ui.fragments.rapid_deployment.model.Documents

class DocumentsAdapter(
    private val context: Context,
    private val documents: List<Documents> = emptyList(),
    private val onSelectListener: OnDocumentActionListener
) :
    RecyclerView.Adapter<DocumentsAdapter.DocumentViewHolder>() {

    // Callback interface for handling document selection
    interface OnDocumentActionListener {
        /**
         * fileName is the last path segment of document.url, and it falls back to empty when the
         * URL has no path segments.
         */
        fun onDocumentViewSelected(document: Documents, fileName: String)
        fun onDocumentDownloadSelected(document: Documents, fileName: String)
        fun onOpenDocument(document: Documents)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the list itself.
        val binding = ItemDocumentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return DocumentViewHolder(binding)
    }

    override fun getItemCount(): Int = documents.size

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        holder.bind(documents[position])
    }

    inner class DocumentViewHolder(
        private val binding: ItemDocumentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs again each time a holder is recycled for a new position. The listeners are reset on
         * every bind so that they capture the current document and not the holder's previous one.
         */
        fun bind(document: Documents) {
            // Set document icon based on type
            binding.ivFileIcon.setImageResource(getFileIconResource(document.fileType))

            // Set title and subtitle (description)
            binding.tvTitle.text = document.title
            binding.tvSubtitle.text = document.description

            // Set click listener for the entire card
            binding.documentCard.setOnClickListener {
                onSelectListener.onOpenDocument(document)
            }

            // Set click listener for the more options button
            binding.btnMenu.setOnClickListener { view ->
                showPopupMenu(view, document)
            }
        }

        private fun showPopupMenu(view: View, document: Documents) {
            PopupMenu(context, view).apply {
                // Items are matched by id in the click listener below. Any id other than
                // action_view or action_download returns false, so that click is left unhandled.
                menuInflater.inflate(R.menu.menu_shift_detail_documents, menu)

                setOnMenuItemClickListener { menuItem ->
                    val urlPath = document.url
                    // Example: a URL whose path is /files/report.pdf gives report.pdf. A URL with
                    // no path segments gives null, which becomes an empty name.
                    val lastSegment = Uri.parse(urlPath).lastPathSegment ?: ""

                    when (menuItem.itemId) {
                        R.id.action_view -> {
                            onSelectListener.onDocumentViewSelected(document, lastSegment)
                            true
                        }

                        R.id.action_download -> {
                            onSelectListener.onDocumentDownloadSelected(document, lastSegment)
                            true
                        }

                        else -> false
                    }
                }

                show()
            }
        }

        /**
         * Matching is exact and case-sensitive. For example, IMAGE/PNG or image/gif falls through
         * to the default icon. Audio and video types share the play icon.
         */
        private fun getFileIconResource(fileType: String): Int {
            return when (fileType) {
                // Image types
                "image/jpeg", "image/png", "image/jpg" -> R.drawable.ic_file_image

                // Video types
                "video/mp4", "video/x-matroska", "video/x-msvideo" -> R.drawable.ic_file_play

                // Audio types
                "audio/mpeg", "audio/wav", "audio/aac" -> R.drawable.ic_file_play

                // Document types
                "application/pdf" -> R.drawable.ic_file_pdf
                "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> R.drawable.ic_file_word

                // Spreadsheet types
                "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> R.drawable.ic_file_spreadsheet

                // Archive types
                "application/zip", "application/x-zip-compressed" -> R.drawable.ic_file_compressed

                // Default for other file types
                else -> R.drawable.ic_file_default
            }
        }
    }
}
