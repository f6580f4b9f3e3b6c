/*
 * Lets the user pick one or several text options from a list passed in by the caller and sends the
 * picks back. onCreate reads the title, option names, position, slug and type from the extras.
 * initAdapter wraps each name in an unselected CustomItem, and taps change those flags in place.
 * The filter menu action calls save, which returns the selected names with position, slug and type
 * copied back unchanged, so the caller can tell which field they belong to.
 */
package com.lanletia.ui.profile.personal_info.custom_list;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletia.R;
import com.lanletia.databinding.ActivityCustomListBinding;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.CrashlyticsIntentDiagnostics;
import com.lanletia.models.CustomItem;

import java.util.ArrayList;
import java.util.List;

public class CustomListActivity extends AppCompatActivity {

    private ActivityCustomListBinding binding;

    private CustomListAdapter adapter;

    /**
     * Backing list shared with the adapter; selection lives in each CustomItem's flag, so it is
     * changed here and the affected row is then notified.
     */
    private List<CustomItem> customItems;

    private List<String> unselectedItems;

    /**
     * position and slug are only stored and copied into the result; type also chooses the
     * selection mode.
     */
    private int position;
    private String slug;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CrashlyticsIntentDiagnostics.INSTANCE.record(this, "onCreate", getIntent(), savedInstanceState);
        BasicUtils.setSystemToolbarColor(this);

        String title = "";
        if(getIntent().getExtras() != null) {
            title = getIntent().getExtras().getString("title_custom_items");
            unselectedItems = getIntent().getExtras().getStringArrayList("unselected_custom_items");
            position = getIntent().getExtras().getInt("position");
            slug = getIntent().getExtras().getString("slug");
            type = getIntent().getExtras().getString("type");
        }

        binding.topAppBar.setTitle(title);

        binding.topAppBar.setNavigationOnClickListener(view -> finish());

        binding.topAppBar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_filter) {
                save();
                return true;
            }
            return false;
        });

        initAdapter();
    }

    private void initAdapter() {
        customItems = new ArrayList<>();
        for (String item : unselectedItems) {
            customItems.add(new CustomItem(item, false));
        }
        // Inside this lambda, position is the tapped row's index, which hides the field of the
        // same name.
        adapter = new CustomListAdapter(customItems, (clickedItem, position) -> {
            // "list" allows a single selection; any other type toggles items independently
            if (type.equals("list")) {
                // Example: rows A, B, C with B selected; tapping C clears row 1 and sets row 2.
                // Tapping the row that is already selected clears it and sets it again, so in list
                // mode the selection can move but a tap cannot clear it.
                int selectedPosition = getCurrentlySelectedPosition();

                if (selectedPosition != -1) {
                    customItems.get(selectedPosition).setIsSelected(false);
                    adapter.notifyItemChanged(selectedPosition);
                }

                customItems.get(position).setIsSelected(true);
                adapter.notifyItemChanged(position);
            } else {
                boolean isCurrentlySelected = clickedItem.isIsSelected();
                customItems.get(position).setIsSelected(!isCurrentlySelected);
                adapter.notifyItemChanged(position);
            }
        });
        binding.rvCustomList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCustomList.setAdapter(adapter);
    }

    /**
     * Linear scan that returns the first selected row, or -1 when none is selected; in list mode
     * at most one row is selected, so the first is the only one.
     */
    private int getCurrentlySelectedPosition() {
        for (int i = 0; i < customItems.size(); i++) {
            if (customItems.get(i).isIsSelected()) return i;
        }
        return -1;
    }

    /**
     * Collects the selected names in list order; when nothing is selected the result still carries
     * an empty list.
     */
    private void save() {
        List<String> selectedItems = new ArrayList<>();
        for (CustomItem item : customItems) {
            if (item.isIsSelected()) {
                selectedItems.add(item.getName());
            }
        }

        Bundle bundle = new Bundle();
        // putStringArrayList takes an ArrayList, so the names are copied into one.
        bundle.putStringArrayList("selected_custom_items", new ArrayList<>(selectedItems));
        bundle.putInt("position", position);
        bundle.putString("slug", slug);
        bundle.putString("type", type);

        Intent returnIntent = new Intent();
        returnIntent.putExtras(bundle);
        setResult(RESULT_OK, returnIntent);
        finish();
    }
}
