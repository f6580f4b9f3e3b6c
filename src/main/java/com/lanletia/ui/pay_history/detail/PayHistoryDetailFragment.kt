/*
 * Shows one pay check and the user's round profile picture, with the back button popping the
 * navigation stack. The picture comes from the profile_image_url argument, or from a bundled
 * drawable when that is missing. The figures come from the serialized PayHistoryDetail argument.
 * The binding exists only between onCreateView and onDestroyView, and every view access happens
 * inside that window.
 */
package com.lanletia.ui.pay_history.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.squareup.picasso.Picasso
import com.lanletia.R
import com.lanletia.databinding.FragmentPayHistoryDetailBinding
import com.lanletia.helpers.CircleTransform
import com.lanletia.helpers.TextUtils
import com.lanletia.ui.pay_history.list.data.models.PayHistoryDetail

/**
 * Shows one pay check: the pay_history_detail argument, with the profile_image_url picture.
 */
class PayHistoryDetailFragment : Fragment() {
    private var _binding: FragmentPayHistoryDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPayHistoryDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { Navigation.findNavController(view).popBackStack() }

        val imageUrl = arguments?.getString("profile_image_url")
        // A missing or empty URL loads the bundled placeholder picture.
        val picture = if (imageUrl.isNullOrEmpty()) Picasso.get().load(R.drawable.temp_profil_pic) else Picasso.get().load(imageUrl)
        // CircleTransform crops the picture before it goes into the image view.
        picture.transform(CircleTransform()).into(binding.ivProfile)

        @Suppress("DEPRECATION")
        val detail = arguments?.getSerializable("pay_history_detail") as PayHistoryDetail? ?: return
        binding.tvCheckNumber.text = getString(R.string.check_number_placeholder, detail.checkNumber)
        // Turns the server's date-time string into month/day/year, with the day not zero-padded.
        binding.tvCheckDate.text = TextUtils.convertDate(detail.checkDate, "yyyy-MM-dd'T'HH:mm:ss", "MM/d/yyyy")
        // Amounts are Doubles passed to the dollar placeholder string, so that string decides the
        // decimals shown.
        binding.tvTakeHomeValue.text = getString(R.string.dollar_sign_placeholder, detail.takeHome)
        binding.tvGrossValue.text = getString(R.string.dollar_sign_placeholder, detail.grossPay)
        binding.tvTaxesValue.text = getString(R.string.dollar_sign_placeholder, detail.totalEmployeeTaxAmountWithheld)
        // Hours are a nullable string set as they are, so null leaves the field blank.
        binding.tvHoursValue.text = detail.totalHours
        binding.tvAdjValue.text = getString(R.string.dollar_sign_placeholder, detail.totalAdjustmentAmountWithheld)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy can be freed.
        _binding = null
    }
}
