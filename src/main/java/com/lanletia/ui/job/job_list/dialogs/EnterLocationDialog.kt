/*
 * Lets the user search for a place through autocomplete suggestions, look up its coordinates with
 * the Places SDK, and hand the address and coordinates to the listener as a JobFilterPreference.
 * Picking a suggestion builds a new jobFilterPreference holding only the address, clears place,
 * and starts getLatLng. A successful fetch fills place only if it answers the most recent request.
 * Confirm then copies the coordinates from place into jobFilterPreference. These three fields are
 * the only state shared between the click handlers and the fetch callbacks.
 */
package com.lanletia.ui.job.job_list.dialogs

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.widget.AdapterView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanletia.R
import com.lanletia.databinding.DialogEnterLocationBinding
import com.lanletia.models.JobFilterPreference
import com.lanletia.models.PlaceDataModel
import com.lanletia.ui.job.job_list.adapters.PlaceArrayAdapter
import com.lanletia.ui.job.job_list.listener.EnterLocationDialogListener

class EnterLocationDialog(private val listener: EnterLocationDialogListener? = null) : DialogFragment() {
    /**
     * Null until a fetch succeeds, and reset on every new pick, so Confirm pressed before the
     * lookup finishes shows the toast.
     */
    private var place: Place? = null
    /**
     * Id of the latest request; replies for any other id are dropped.
     */
    private var pendingPlaceId: String? = null

    /**
     * Assigned only when a suggestion is picked. Confirm reads it only when place is non-null,
     * which needs an earlier pick, so it is always set by then.
     */
    private lateinit var jobFilterPreference: JobFilterPreference
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates the dialog (after a rotation) without its listener, so it closes;
        // the screen opens it again.
        if (savedInstanceState != null) dismiss()
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = MaterialAlertDialogBuilder(it)

            val binding = DialogEnterLocationBinding.inflate(layoutInflater)

            binding.btnSkip.setOnClickListener {
                dismiss()
            }

            binding.btnConfirm.setOnClickListener {
                val location =place?.location

                // Place fields can be absent, so location is checked separately from place.
                if (place != null &&  location !=null) {
                    // Coordinates are stored as text; for example, a latitude of 51.5 becomes
                    // "51.5".
                    jobFilterPreference.latitude = location.latitude.toString()
                    jobFilterPreference.longitude = location.longitude.toString()
                    listener?.onConfirm(jobFilterPreference)
                } else {
                    // Handle the case where place or location is null
                    Toast.makeText(requireContext(),"Location not found.",Toast.LENGTH_LONG).show()
                }
                // This runs in both branches, so a failed lookup still closes the dialog.
                dismiss()
            }

            // Places API Start
            Places.initialize(requireContext(), getString(R.string.map_places_api_keys))
            // The same client serves the suggestions adapter and getLatLng.
            val placesClient = Places.createClient(requireContext())
            val adapter = PlaceArrayAdapter(requireContext(), placesClient)

            binding.etLocation.setAdapter(adapter)

            binding.etLocation.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
                val item = parent.getItemAtPosition(position) as PlaceDataModel

                // Update the text view and set the selection
                binding.etLocation.setText(item.location)
                binding.etLocation.setSelection(binding.etLocation.length())

                jobFilterPreference = JobFilterPreference(address = item.location)
                // This stops an earlier pick's coordinates from being confirmed under the new
                // address.
                place = null

                item.placeId?.let {
                    // Fetch LatLng for the selected place
                    getLatLng(it, placesClient)
                }

            }

            // Places API End

            builder.setView(binding.root)

            return builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    // Function to fetch LatLng for a given placeId
    private fun getLatLng(placeId: String, placesClient: PlacesClient) {
        Log.d(TAG, "getLatLng placeId:$placeId ")
        val request = FetchPlaceRequest.newInstance(placeId, listOf(Place.Field.LOCATION, Place.Field.DISPLAY_NAME))
        // This is set before the request, so the callbacks can compare against it.
        pendingPlaceId = placeId
        placesClient.fetchPlace(request)
            .addOnSuccessListener { response ->
                if (placeId != pendingPlaceId) return@addOnSuccessListener
                // With the guard above, if the user picks A and then B, A's late reply has placeId
                // A, which differs from pending B, and is ignored.
                place = response.place
                Log.i(TAG, "LatLng: ${place?.location}")
            }
            .addOnFailureListener { exception ->
                if (exception is ApiException) {
                    Log.e(TAG, "Place not found: ${exception.message}")
                    // The fragment may already be detached when the callback runs.
                    context?.let { Toast.makeText(it, exception.message, Toast.LENGTH_LONG).show() }
                    val statusCode = exception.statusCode
                }
            }
    }

    companion object {
        private const val TAG = "EnterLocationDialog"
    }
}
