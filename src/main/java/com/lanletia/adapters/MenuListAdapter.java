/*
 * Turns a list of MenuTitles parents, each holding AboutMenu children, into a two-level expandable
 * RecyclerView menu built on ExpandableRecyclerAdapter. The library asks for row views through the
 * two onCreate methods and fills them through the two onBind methods. Binding picks each icon from
 * a local drawable, a remote URL loaded by Picasso, or a default, and then shows either a counter
 * or expand arrows. A tap on a parent row reports its position to the OnSelectViewListener and
 * then toggles expansion and swaps the arrow icons. A tap on a child row reports the child's
 * position, website address and name. The inflater, context and listener are set once in the
 * constructor and shared by every holder.
 */
package com.lanletia.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.squareup.picasso.Picasso;
import com.lanletia.R;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.models.AboutMenu;
import com.lanletia.models.MenuTitles;

import java.util.List;

/**
 * The Class MenuListAdapter.
 */
public class MenuListAdapter extends ExpandableRecyclerAdapter<MenuTitles,
        AboutMenu,
        MenuListAdapter.MenuTitleViewHolder,
        MenuListAdapter.SubMenuViewHolder> {


    private static final String TAG = "MenuListAdapter";

    /**
     * Built once from the constructor context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    /**
     * Used for colors, drawables, the language string and PreferenceHelper lookups.
     */
    private Context context;
    /**
     * Receives every parent and child tap; both click paths call it directly, so it must be
     * non-null.
     */
    private OnSelectViewListener callback;

    /**
     * Instantiates a new MenuListAdapter.
     *
     * @param context    the context
     * @param menuLists  the MenuLists
     * @param onSelectViewListener the on select view listener
     */
    public MenuListAdapter(Context context, List<MenuTitles> menuLists, OnSelectViewListener onSelectViewListener) {
        // The library keeps this parent list and reads each parent's getChildList() to place child
        // rows beneath it.
        super(menuLists);
        inflater = LayoutInflater.from(context);
        callback = onSelectViewListener;
        this.context = context;

    }

    @Override
    public MenuTitleViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType) {
        // Passing the parent supplies layout params, and false leaves attaching the view to
        // RecyclerView.
        View menuTitleView = inflater.inflate(R.layout.item_menu, parentViewGroup, false);
        return new MenuTitleViewHolder(menuTitleView);
    }

    @Override
    public SubMenuViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        View subMenuView = inflater.inflate(R.layout.item_sub_menu, childViewGroup, false);
        return new SubMenuViewHolder(subMenuView);
    }

    @Override
    public void onBindParentViewHolder(final MenuTitleViewHolder parentViewHolder, int parentPosition, final MenuTitles parent) {

        // Hide the third menu entry in the resourceone build
        if (parentPosition == 2 && "acgjobs".equals("resourceone")) {
            // GONE together with a 0x0 layout size removes the row's space from the list, not just
            // its content.
            parentViewHolder.llViewHolder.setVisibility(View.GONE);
            parentViewHolder.llViewHolder.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
        else {
            // Holders are recycled, so visibility and size are reset on every bind. Without this,
            // a row shrunk by the branch above could stay hidden when reused at another position.
            parentViewHolder.llViewHolder.setVisibility(View.VISIBLE);
            parentViewHolder.llViewHolder.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }

        // The updates badge appears only on the first parent row, and only when that parent
        // reports updates. Every other bind hides it so a recycled holder does not carry it over.
        if (parentPosition == 0 && parent.isHasUpdates()) {
            parentViewHolder.tvUpdates.setVisibility(View.VISIBLE);
        }
        else {
            parentViewHolder.tvUpdates.setVisibility(View.GONE);
        }

        // Icon priority is a local drawable first, then a non-empty remote URL, then the
        // ic_about_us default.
        if (parent.getIcon() != null) {
            parentViewHolder.ivMenuIcon.setImageDrawable(parent.getIcon());
        }
        else {
            if (parent.getSubMenuIcon() != null
                    && !parent.getSubMenuIcon().isEmpty()) {
                Picasso.get().load(parent.getSubMenuIcon()).into(parentViewHolder.ivMenuIcon);
            }
            else {
                parentViewHolder.ivMenuIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_about_us));
            }
        }
        // The tint is applied whatever the icon source, so every parent icon is drawn in the
        // accent color.
        parentViewHolder.ivMenuIcon.setColorFilter(ContextCompat.getColor(context, R.color.accent));
        parentViewHolder.tvMenuTitle.setText(parent.getTitle());
        // Reattaches the click listener with this bind's position, because the holder may now show
        // a different parent.
        parentViewHolder.bindMenuTitle(parentPosition);

        // A parent with no children shows a counter or language label and hides the arrows; a
        // parent with children shows the arrows instead.
        if (parent.getChildList().isEmpty()) {
            Log.d(TAG, "Parent title: " + parent.getTitle());
            // The language row is recognised by comparing its title with the localised
            // R.string.language text, so the two must match exactly.
            if (parent.getTitle().equals(context.getString(R.string.language))) {

                parentViewHolder.tvCounter.setVisibility(View.VISIBLE);
                String code = PreferenceHelper.getInstance(context)
                        .getString("language_key");
                // Falls back to English when no code is stored or it is empty. For example "fr"
                // gives French, while an unlisted code such as "de" reaches default and gives
                // English.
                String language = "English";
                if (code != null && !code.isEmpty()) {
                    switch (code) {
                        case "es":
                            language = "Spanish";
                            break;
                        case "fr":
                            language = "French";
                            break;
                        case "en":
                        default:
                            language = "English";
                            break;
                    }
                }
                parentViewHolder.tvCounter.setText(language);
            }
            else {
                // A zero counter hides the label; a counter of 3 shows "3".
                if (parent.getCounter() == 0) {
                    parentViewHolder.tvCounter.setVisibility(View.GONE);
                }
                else {
                    parentViewHolder.tvCounter.setVisibility(View.VISIBLE);
                    parentViewHolder.tvCounter.setText(String.valueOf(parent.getCounter()));
                }
            }
            parentViewHolder.rlArrows.setVisibility(View.GONE);
        }
        else {
            parentViewHolder.tvCounter.setVisibility(View.GONE);
            parentViewHolder.rlArrows.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindChildViewHolder(SubMenuViewHolder childViewHolder, int parentPosition, int childPosition, final AboutMenu child) {
        // Final so the click lambda below can capture it.
        final String subMenuTitle = child.getMenuName();
        childViewHolder.tvSubMenu.setText(subMenuTitle);

        if (child.getIconUrl() != null && !child.getIconUrl().isEmpty()) {
            Picasso.get().load(child.getIconUrl()).into(childViewHolder.ivSubMenuIcon);
        }
        else {
            // Cancels any pending Picasso load left on this recycled ImageView, so it cannot
            // finish later and overwrite the local drawable.
            Picasso.get().cancelRequest(childViewHolder.ivSubMenuIcon);
            childViewHolder.ivSubMenuIcon.setImageDrawable(child.getIcon());
        }
        if (child.getCount() != 0) {
            childViewHolder.tvCounter.setVisibility(View.VISIBLE);
            childViewHolder.tvCounter.setText(String.valueOf(child.getCount()));
        }
        else {
            childViewHolder.tvCounter.setVisibility(View.GONE);
        }
        childViewHolder.ivSubMenuIcon.setColorFilter(context.getResources().getColor(R.color.accent));
        // childPosition is the index within its parent's children, so the first child of any
        // parent reports 0.
        childViewHolder.llSubMenu.setOnClickListener(v -> callback.onSelectAboutTitle(childPosition, child.getWebsiteAddress(),
                subMenuTitle));
    }

    /**
     * The Class MenuTitleViewHolder.
     */
    class MenuTitleViewHolder extends ParentViewHolder {

        private TextView tvMenuTitle;
        private ImageView ivMenuIcon;
        private RelativeLayout rlArrows;
        private ImageView ivArrowDown;
        private ImageView ivArrowUp;
        private LinearLayout llMenuTitle;
        private TextView tvCounter;
        private TextView tvUpdates;
        private LinearLayout llViewHolder;

        /**
         * Instantiates a new MenuTitleViewHolder.
         *
         * @param v the item view
         */
        public MenuTitleViewHolder(View v) {
            super(v);
            tvMenuTitle = (TextView) v.findViewById(R.id.tv_menu_name);
            ivMenuIcon = (ImageView) v.findViewById(R.id.iv_menu_image);
            rlArrows = (RelativeLayout) v.findViewById(R.id.rl_arrows);
            ivArrowDown = (ImageView) v.findViewById(R.id.iv_arrow_down);
            ivArrowUp = (ImageView) v.findViewById(R.id.iv_arrow_up);
            llMenuTitle = (LinearLayout) v.findViewById(R.id.ll_menu_title);
            tvCounter = (TextView) v.findViewById(R.id.tv_counter);
            tvUpdates = v.findViewById(R.id.tv_update_notif);
            llViewHolder = v.findViewById(R.id.ll_view_holder);
        }

        /**
         * Bind menu title.
         *
         * @param position the position
         */
        public void bindMenuTitle(final int position) {
            // The position is captured at bind time; a later rebind replaces this listener with
            // one holding the new position.
            llMenuTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Notify the listener
                    callback.onSelectView(position);

                    // The listener is notified before the state changes. When the row is
                    // collapsed, the up arrow is shown and the row expands; otherwise the down
                    // arrow returns and the row collapses.
                    if (!isExpanded()) {
                        ivArrowDown.setVisibility(View.GONE);
                        ivArrowUp.setVisibility(View.VISIBLE);

                        expandView();
                    }
                    else {
                        ivArrowDown.setVisibility(View.VISIBLE);
                        ivArrowUp.setVisibility(View.GONE);

                        collapseView();
                    }
                }
            });
        }
    }

    /**
     * The Class SubMenuViewHolder.
     */
    class SubMenuViewHolder extends ChildViewHolder {

        private TextView tvSubMenu;
        private ImageView ivSubMenuIcon;
        private LinearLayout llSubMenu;

        private TextView tvCounter;

        public SubMenuViewHolder(View itemView) {
            super(itemView);

            tvSubMenu = (TextView) itemView.findViewById(R.id.tv_sub_menu_name);
            ivSubMenuIcon = (ImageView) itemView.findViewById(R.id.iv_sub_menu_image);
            llSubMenu = (LinearLayout) itemView.findViewById(R.id.ll_sub_menu);
            // Uses the same id name as the parent layout's counter, but resolves it inside
            // item_sub_menu.
            tvCounter = itemView.findViewById(R.id.tv_counter);
        }
    }

    /**
     * The Interface OnSelectViewListener.
     */
    public interface OnSelectViewListener {

        /**
         * On select layout.
         *
         * @param position the position
         */
        public void onSelectView(int position);

        /**
         * On select about title.
         *
         * @param position       the position
         * @param websiteAddress the website address
         * @param subMenu        the sub menu name
         */
        public void onSelectAboutTitle(int position, String websiteAddress, String subMenu);

    }

}
