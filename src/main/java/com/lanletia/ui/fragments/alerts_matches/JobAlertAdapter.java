/*
 * items is a flat list of HeaderItem and Item entries, and getItemViewType tells them apart by
 * their type code. onCreateViewHolder inflates a header layout or a keyword layout, and
 * onBindViewHolder fills its root TextView from the entry. setKeywords swaps the keyword list and
 * rebinds every row.
 */
package com.lanletia.ui.fragments.alerts_matches;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletia.R;
import com.lanletia.models.HeaderItem;
import com.lanletia.models.Item;
import com.lanletia.models.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The alert keywords grouped under their first letter; a keyword whose search found jobs is shown
 * in the primary colour. A tap on a keyword goes to the click listener, when there is one.
 */
public class JobAlertAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ListItem> items;
    private ArrayList<String> keywords;
    private final View.OnClickListener onKeywordClick;

    public JobAlertAdapter(List<ListItem> items, ArrayList<String> keywords, View.OnClickListener onKeywordClick) {
        this.items = items;
        this.keywords = keywords;
        this.onKeywordClick = onKeywordClick;
    }

    public void setKeywords(ArrayList<String> keywords) {
        this.keywords = keywords;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // getType must return ListItem.TYPE_HEADER for exactly the HeaderItem entries, because
        // onBindViewHolder chooses its branch by class, not by this code.
        return items.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any code other than TYPE_HEADER gets the keyword layout.
        int layout = viewType == ListItem.TYPE_HEADER ? R.layout.item_alert_header : R.layout.item_alert_keyword;
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract; binding reaches the
        // view through itemView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both layouts must have a TextView as their root view, or this cast throws.
        TextView text = (TextView) holder.itemView;
        ListItem listItem = items.get(position);
        if (listItem instanceof HeaderItem) {
            text.setText(String.valueOf(((HeaderItem) listItem).getHeader()));
        } else {
            Item item = (Item) listItem;
            text.setText(item.getItemLabel());
            // A null hasMatch counts as no match.
            text.setSelected(Boolean.TRUE.equals(item.getHasMatch()));
            // The colour follows the selected state: colorPrimary for a match and primary_text
            // otherwise. Both the state and the colour are set on every bind, so a recycled row
            // never keeps an earlier keyword's colour.
            text.setTextColor(text.getResources().getColor(text.isSelected() ? R.color.colorPrimary : R.color.primary_text));
            // Every keyword row shares this one listener, which receives the tapped TextView, so
            // the listener can read the keyword from its text.
            text.setOnClickListener(onKeywordClick);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
