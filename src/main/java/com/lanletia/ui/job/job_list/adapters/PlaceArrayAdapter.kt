/*
 * Supplies place autocomplete suggestions to a filterable list view such as an autocomplete text
 * field. The filter's performFiltering asks the Places client for predictions that match the typed
 * text and waits for them to arrive. It turns each prediction into a PlaceDataModel that holds its
 * full text and place id. publishResults then swaps that list into resultList, which getCount,
 * getItem and getView all read. Rows are inflated from item_text_view and recycled through a
 * ViewHolder stored in the view tag.
 */
package com.lanletia.ui.job.job_list.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.lanletia.R
import com.lanletia.models.PlaceDataModel

import java.util.ArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class PlaceArrayAdapter(
    private val context: Context,
    private val placesClient: PlacesClient
) : ArrayAdapter<PlaceDataModel>(context, R.layout.item_text_view), Filterable {

    /**
     * Holds the current suggestions, and only publishResults replaces it, always as a whole list
     * rather than by editing it in place.
     */
    private var resultList: ArrayList<PlaceDataModel> = ArrayList()
    private var mContext: Context = context

    override fun getCount(): Int {
        return if (resultList.isEmpty()) 0 else resultList.size
    }

    override fun getItem(position: Int): PlaceDataModel? {
        // Returns null instead of throwing while there are no suggestions, but a non-empty list
        // with an out-of-range position still throws.
        return if (resultList.isEmpty()) null else resultList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: ViewHolder
        val view: View
        // A fresh row stores its holder in the tag, so a recycled convertView can be rebound
        // without another findViewById.
        if (convertView == null) {
            viewHolder = ViewHolder()
            view = LayoutInflater.from(context).inflate(R.layout.item_text_view, parent, false)
            viewHolder.description = view.findViewById<TextView>(R.id.textview_location)!!
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }
        bindView(viewHolder, resultList, position)
        return view
    }

    class ViewHolder {
        var description: TextView? = null
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            protected override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                (results?.values as? ArrayList<PlaceDataModel>)?.let { resultList = it }
                // An empty result invalidates the data set instead of just signalling a change.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }

            /**
             * Filter runs this on a worker thread, which is why the blocking wait inside
             * getAutocomplete does not stall the UI.
             */
            protected override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                if (constraint != null) {
                    val newList = ArrayList<PlaceDataModel>()
                    newList.addAll(getAutocomplete(placesClient, constraint.toString())
                        .map { PlaceDataModel(it.getFullText(null).toString(), it.placeId) })
                    filterResults.values = newList
                    filterResults.count = newList.size
                }
                return filterResults
            }
        }
    }

    fun getAutocomplete(mPlacesClient: PlacesClient, constraint: CharSequence): List<AutocompletePrediction> {
        var autoCompletePredictions: List<AutocompletePrediction> = emptyList()
        // A new session token is created for every request instead of being reused across calls.
        val task = mPlacesClient.findAutocompletePredictions(
            FindAutocompletePredictionsRequest.builder()
                .setSessionToken(AutocompleteSessionToken.newInstance())
                .setQuery(constraint.toString())
                .build()
        )

        // Blocks for up to 120 seconds. Failures are only printed, and the isSuccessful check
        // below turns any of them into an empty list.
        try {
            Tasks.await(task, 120, TimeUnit.SECONDS)
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: TimeoutException) {
            e.printStackTrace()
        }

        if (task.isSuccessful) {
            val predictionsResponse = task.result
            if (predictionsResponse != null) {
                autoCompletePredictions = predictionsResponse.autocompletePredictions
            }
        }

        return autoCompletePredictions
    }

    companion object {
        private const val TAG = "PlaceArrayAdapter"
    }

    private fun bindView(viewHolder: ViewHolder, place: ArrayList<PlaceDataModel>, position: Int) {
        // Skips binding while no suggestions are loaded.
        if (place.isEmpty()) return
        viewHolder.description?.text = place[position].location
    }
}
