/*
 * Row view holder for the main drag list: it shows a numbered title and subtitle, hosts a nested
 * DragListView for the row's sub-items, and adds or removes a booking card. bindHolderData fills
 * every part from a ListItem and reads neighbouring rows through the shared MainItemAdapter to
 * choose header, footer and add-connection visibility. Clicks, deletes and sub-item drags are
 * reported as events on the adapter's proxy through DragListHelper. Sub-item changes arrive
 * through SubItemHolder calling clickSubItem and deleteSubItemFromMainAdapter, and are mirrored
 * into the ListItem's own sub-item list.
 */
package ti.draglist;

import lib.draglist.adapter.MainItemAdapter;
import lib.draglist.adapter.SubItemAdapter;
import lib.draglist.util.DragListHelper;
import lib.draglist.util.ResourceUtils;
import lib.draglist.model.ListItem;
import lib.draglist.model.SubItem;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.woxthebox.draglistview.DragItemAdapter;
import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;

import org.appcelerator.titanium.proxy.TiViewProxy;

public class ItemHolder extends DragItemAdapter.ViewHolder implements View.OnClickListener {

    public LinearLayout mainLayout;
    public TextView titleView;
    public TextView subtitleView;
    public TextView countView;
    public FrameLayout deleteView;
    public FrameLayout dragView;
    public FrameLayout addConnectionView;
    public MainItemAdapter adapter;

    public DragListView subDragListView;
    public SubItemAdapter subAdapter;

    // booking Connection
    public FrameLayout bookingCell;

    /**
     * Set to the editing flag on each bind and used to enable dragging in the nested sub-item
     * list.
     */
    public boolean dragEnabled = false;

    /**
     * Holders are recycled, so every view state set here, including the booking cell, is set for
     * both branches.
     */
    public void bindHolderData(Object itemObject, boolean editing, boolean canMove) {
        ListItem item = (ListItem) itemObject;
        // The count label is one-based, so the row at adapter position 0 shows "1".
        countView.setText((getAdapterPosition() + 1) + "");
        titleView.setText(item.title);
        if (item.subtitle == null) {
            subtitleView.setText("");
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setText(item.subtitle);
            subtitleView.setVisibility(View.VISIBLE);
        }

        //region booking row
        dragEnabled = editing;
        ArrayList<SubItem> subItems = item.subItems;
        // The sub-adapter list is cleared and refilled from the item's sub-items, so a recycled
        // holder never keeps rows from the item it showed before.
        subAdapter.items.clear();
        if (subItems.size() > 0) {
            for (SubItem subItem : subItems) {
                subAdapter.items.add(subItem);
            }
        }
        subAdapter.editing = editing;
        subAdapter.setItemList(subAdapter.items);
        subDragListView.setDragEnabled(dragEnabled);
        subDragListView.invalidate();

        // The row counts as having a booking when previousBooking is a non-empty string, and
        // booking.top marks a stacked multi-booking card.
        boolean hasPreviousBooking = !item.booking.previousBooking.equalsIgnoreCase("");
        boolean hasSubBookings = item.booking.top;
        boolean needToShowAddConnection = editing;
        // The header shows unless the row above has a booking; the footer shows only when this row
        // has none.
        setSectionVisible(isPreviousBookingEmpty(), "id.main_layout_header", "draglist_card_header_height");
        setSectionVisible(!hasPreviousBooking, "id.main_layout_footer", "draglist_card_footer_height");

        // Without a booking, the add-connection cell is hidden on the last row; with 3 rows,
        // position 2 equals lastIndex 2 and shows none.
        if (!hasPreviousBooking) {
            int lastIndex = adapter.items.size() - 1;
            if (getAdapterPosition() == lastIndex) {
                needToShowAddConnection = false;
            }
        }

        if (hasPreviousBooking) {
            setAddConnectionVisible(false);
            // The booking cell is inflated once per holder and reused on later binds; clicks on it
            // and on its card go to onClick.
            if (bookingCell == null) {
                bookingCell = (FrameLayout) LayoutInflater.from(getViewProxy().getActivity())
                    .inflate(ResourceUtils.getId("layout.booking_cell"), mainLayout, false);
                bookingCell.setOnClickListener(this);
                View view = bookingCell.findViewById(ResourceUtils.getId("id.bookingCard"));
                view.setOnClickListener(this);
                mainLayout.addView(bookingCell);
            }

            ImageView iconView = bookingCell.findViewById(ResourceUtils.getId("id.iv_booking_icon"));
            TextView titleView = bookingCell.findViewById(ResourceUtils.getId("id.tv_booking_title"));

            ResourceUtils.applyText(item.booking.bookingTitle, titleView);
            Drawable bookingIcon = ResourceUtils.loadDrawable(item.booking.bookingIcon, getViewProxy());
            if (iconView != null && bookingIcon != null) {
                iconView.setImageDrawable(bookingIcon);
            }

            View bookingCard = bookingCell.findViewById(ResourceUtils.getId("id.bookingCard"));
            if (bookingCard == null) {
                Log.w("", "bookingCard is null");
            } else {
                View multiBookingCard = bookingCell.findViewById(ResourceUtils.getId("id.multipleBookingCard"));
                ImageView secondaryIcon = bookingCell.findViewById(ResourceUtils.getId("id.iv_booking_dots"));
                // The card sits at the middle offset, or at the top offset with the multi-booking
                // card visible when booking.top is set.
                int currentTopMargin = (int) ResourceUtils.getDimen("draglist_booking_cell_card_middle");
                int multiBookingVisibility = View.INVISIBLE;
                if (hasSubBookings) {
                    currentTopMargin = (int) ResourceUtils.getDimen("draglist_booking_cell_card_top");
                    multiBookingVisibility = View.VISIBLE;
                }

                int currentBottomMargin = 0;
                // last cell
                if (getAdapterPosition() + 1 == adapter.items.size()) {
                    currentBottomMargin = (int) ResourceUtils.getDimen("draglist_booking_cell_card_middle");
                    if (hasSubBookings) {
                        currentBottomMargin = (int) ResourceUtils.getDimen("draglist_booking_cell_card_mask_top");
                    }
                }

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) secondaryIcon.getLayoutParams();
                layoutParams.bottomMargin = currentBottomMargin;
                secondaryIcon.setLayoutParams(layoutParams);

                layoutParams = (FrameLayout.LayoutParams) bookingCard.getLayoutParams();
                layoutParams.topMargin = currentTopMargin;
                bookingCard.setLayoutParams(layoutParams);

                multiBookingCard.setVisibility(multiBookingVisibility);
            }
        } else {
            // Removing the cell when the row has no booking stops a recycled holder from showing
            // another row's booking.
            if (bookingCell != null) {
                mainLayout.removeView(bookingCell);
                bookingCell = null;
            }
            setAddConnectionVisible(needToShowAddConnection);
        }
        //endregion

        setEditing(editing);
        setCanMove(canMove);

    }

    /**
     * Positions 0 and no-position (-1) fall back to true; for position 2 the answer comes from the
     * item at 1.
     */
    public final boolean isPreviousBookingEmpty() {
        // show the header unless the previous item has a booking
        int index = getAdapterPosition();
        if (index < adapter.items.size() && index >= 1) {
            // check the previous one
            ListItem previousItem = (ListItem) adapter.items.get(index - 1);
            return previousItem.booking.previousBooking.equalsIgnoreCase("");
        }
        // fallback
        return true;
    }

    /**
     * A delete notifies the whole list so every row's count label renumbers, and sends -1 where
     * sub-item deletes send this row's position. The add-connection cell and the booking card both
     * fire add connection for this row.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ResourceUtils.getId("id.view_delete")) {
            int position = getAdapterPosition();
            adapter.removeItem(position);
            adapter.notifyDataSetChanged();
            DragListHelper.fireItemDeleted(adapter.proxy, position, -1);
        } else if (id == ResourceUtils.getId("id.add_connection") || id == ResourceUtils.getId("id.bookingCard")) {
            DragListHelper.fireAddConnection(getViewProxy(), getAdapterPosition());
        }
    }

    /**
     * The view_drag id is passed to the base holder as the drag handle. The nested list gets its
     * layout manager, fixed scrolling and listener before the SubItemAdapter, which takes this
     * holder, is attached.
     */
    public ItemHolder(View itemView, boolean isItemViewSwipeEnabled, MainItemAdapter adapter) {
        super(itemView, ResourceUtils.getId("id.view_drag"), isItemViewSwipeEnabled);
        this.adapter = adapter;
        mainLayout = itemView.findViewById(ResourceUtils.getId("id.main_layout"));
        titleView = itemView.findViewById(ResourceUtils.getId("id.tv_title"));
        subtitleView = itemView.findViewById(ResourceUtils.getId("id.tv_subtitle"));
        countView = itemView.findViewById(ResourceUtils.getId("id.tv_list_count"));
        deleteView = itemView.findViewById(ResourceUtils.getId("id.view_delete"));
        dragView = itemView.findViewById(ResourceUtils.getId("id.view_drag"));
        addConnectionView = itemView.findViewById(ResourceUtils.getId("id.add_connection"));
        subDragListView = itemView.findViewById(ResourceUtils.getId("id.subDragListView"));

        subDragListView.setDragEnabled(dragEnabled);
        subDragListView.setCanDragHorizontally(false);
        subDragListView.setScrollingEnabled(false);
        subDragListView.setLayoutManager(DragListHelper.createNestedLayoutManager(getViewProxy().getActivity(), true));
        initSubItemDrag();
        subAdapter = new SubItemAdapter(this);
        subDragListView.setAdapter(subAdapter, false);
        subDragListView.invalidate();

        deleteView.setOnClickListener(this);
        addConnectionView.setOnClickListener(this);
    }

    /**
     * Returns null when the holder has no position, or its position is past the end of the list.
     */
    public final ListItem getListItem() {
        int index = getAdapterPosition();
        if (index >= 0 && index < adapter.items.size()) {
            return (ListItem) adapter.items.get(index);
        }

        return null;
    }

    /**
     * Height is set to 0 along with INVISIBLE, because INVISIBLE alone would still leave the
     * cell's space in the row.
     */
    public final void setAddConnectionVisible(boolean visible) {
        ViewGroup.LayoutParams params = addConnectionView.getLayoutParams();
        int targetHeight = 0, targetVisibility = View.INVISIBLE;
        if (visible) {
            targetHeight = (int) ResourceUtils.getDimen("draglist_add_connection_cell_height");
            targetVisibility = View.VISIBLE;
        }

        params.height = targetHeight;
        addConnectionView.setLayoutParams(params);
        addConnectionView.setVisibility(targetVisibility);
    }

    /**
     * Looks the section up by resource name and collapses it to zero height when hidden, or sizes
     * it to the named dimension when shown.
     */
    public final void setSectionVisible(boolean visible, String viewId, String heightDimen) {
        FrameLayout targetView = itemView.findViewById(ResourceUtils.getId(viewId));
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        int targetHeight = 0, targetVisibility = View.INVISIBLE;
        if (visible) {
            targetHeight = (int) ResourceUtils.getDimen(heightDimen);
            targetVisibility = View.VISIBLE;
        }

        params.height = targetHeight;
        targetView.setLayoutParams(params);
        targetView.setVisibility(targetVisibility);
    }

    /**
     * A drag start reports the sub-item position and this row's position. A drop is reported only
     * when the sub-item ends at a new position, so dropping it in place fires nothing.
     */
    public final void initSubItemDrag() {
        subDragListView.setDragListListener(new DragListView.DragListListener() {
            @Override
            public void onItemDragStarted(int position) {
                DragListHelper.fireSubItemDragStart(getViewProxy(), position, getAdapterPosition());
            }

            @Override
            public void onItemDragging(int itemPosition, float x, float y) {

            }

            @Override
            public void onItemDragEnded(int fromPosition, int toPosition) {
                if (fromPosition != toPosition) {
                    moveSubItem(fromPosition, toPosition);
                }
            }
        });
    }

    // region sub item utility
    public void clickSubItem(int position) {
        DragListHelper.fireItemClick(getViewProxy(), position, getAdapterPosition());
    }

    /**
     * Called after the SubItemAdapter has removed its row, so the ListItem's own sub-item list is
     * updated too before the delete event fires with this row as parent.
     */
    public void deleteSubItemFromMainAdapter(int position) {
        ListItem listItem = getListItem();
        if (listItem != null && position <= listItem.subItems.size()) {
            listItem.subItems.remove(position);
            DragListHelper.fireItemDeleted(getViewProxy(), position, getAdapterPosition());
        }
    }

    public TiViewProxy getViewProxy() {
        return adapter.proxy;
    }

    /**
     * Removes then reinserts, so moving 0 to 2 in [A, B, C] gives [B, C, A].
     */
    public void moveSubItem(int fromPosition, int toPosition) {
        ListItem listItem = getListItem();
        if (listItem != null) {
            ArrayList<SubItem> subItems = listItem.subItems;
            SubItem item = subItems.remove(fromPosition);
            subItems.add(toPosition, item);
            DragListHelper.fireSubItemMove(getViewProxy(), fromPosition, toPosition, getAdapterPosition());
        }
    }
    // endregion

    @Override
    public void onItemClicked(View view) {
        // Sends -1 as the parent position, marking a click on a main row rather than a sub-item.
        DragListHelper.fireItemClick(getViewProxy(), getAdapterPosition(), -1);
    }

    /**
     * The drag handle is shown only when moving is allowed, and is GONE otherwise so it takes no
     * space.
     */
    public void setCanMove(boolean movable) {
        DragListHelper.setDragVisible(dragView, movable);
        dragView.setVisibility(movable ? View.VISIBLE : View.GONE);
    }

    /**
     * The delete button follows the editing flag and is GONE when hidden.
     */
    public void setEditing(boolean editing) {
        DragListHelper.setEditingVisible(deleteView, editing);
        deleteView.setVisibility(editing ? View.VISIBLE : View.GONE);
    }
}
