package com.lanletia.ui.job.job_detail.apply_now.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanletia.databinding.FragmentUploadImageSelectionDialogBinding

/**
 * Bottom sheet dialog for selecting image upload source
 * Provides two options: Take Photo and Browse from Gallery
 */
class UploadImageSelectionBottomSheet(
    private val onSelectCamera: () -> Unit = {},
    private val onSelectGallery: () -> Unit = {},
) : BottomSheetDialogFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null at other
     * times.
     */
    private var _binding: FragmentUploadImageSelectionDialogBinding? = null
    /**
     * Throws NullPointerException if read outside the view's lifetime, such as from a callback
     * that runs after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates the sheet (after a rotation) without its callbacks, so it closes;
        // the row opens it again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUploadImageSelectionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTakePhotoButton()
        setupBrowseButton()
    }

    private fun setupTakePhotoButton() {
        // Take photo with camera
        binding.llTakePhoto.setOnClickListener {
            // The callback runs before dismiss, so it fires while the sheet is still attached.
            onSelectCamera()
            dismiss()
        }
    }

    private fun setupBrowseButton() {
        // Browse from gallery
        binding.llBrowse.setOnClickListener {
            // Same order as the camera option: callback first, then dismiss.
            onSelectGallery()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so clearing this drops the reference to the destroyed
        // view hierarchy.
        _binding = null
    }
}
