/*
 * View holder for one sub-item row inside a main row's nested list. bindHolderData fills the
 * title, subtitle, edit controls and icon, loading remote images through Glide. Deletes and clicks
 * go through the SubItemAdapter to its parent ItemHolder, which updates the ListItem and fires the
 * events with the main row's position.
 */
package ti.draglist;

import lib.draglist.adapter.SubItemAdapter;
import lib.draglist.util.DragListHelper;
import lib.draglist.util.ResourceUtils;
import lib.draglist.model.SubItem;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.woxthebox.draglistview.DragItemAdapter;

import org.appcelerator.titanium.proxy.TiViewProxy;

public class SubItemHolder extends DragItemAdapter.ViewHolder implements View.OnClickListener {

    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;
    public FrameLayout deleteView;
    public FrameLayout dragView;
    public SubItemAdapter parentAdapter;

    /**
     * Glide loads imageUrl when it is set, adding the placeholder and error drawables only when
     * they resolve. Without a URL, only the placeholder is applied, or no image when it does not
     * resolve.
     */
    public void bindHolderData(TiViewProxy proxy, SubItem subItem, boolean editing) {
        // A null title shows as an empty label, and a null or empty subtitle hides its view
        // entirely.
        titleView.setText(subItem.title != null ? subItem.title : "");
        if (subItem.subtitle != null && !subItem.subtitle.equalsIgnoreCase("")) {
            subtitleView.setText(subItem.subtitle);
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            subtitleView.setVisibility(View.GONE);
        }

        setEditing(editing);

        String imageUrl = subItem.imageUrl;
        Drawable placeHolder = ResourceUtils.loadDrawable(subItem.placeholderIcon, proxy);

        if (imageUrl == null) {
            // Drops a load still pending for the row this holder showed before.
            Glide.with(proxy.getActivity()).clear(iconView);
            iconView.setImageDrawable(placeHolder);
        } else {
            RequestManager manager = Glide.with(proxy.getActivity());
            RequestBuilder<Drawable> drawableRequestBuilder;
            Drawable errorIcon = ResourceUtils.loadDrawable(subItem.errorIcon, proxy);

            if (placeHolder != null && errorIcon != null) {
                drawableRequestBuilder = manager.load(imageUrl)
                    .placeholder(placeHolder).error(errorIcon);
            } else if (placeHolder != null) {
                drawableRequestBuilder = manager.load(imageUrl).placeholder(placeHolder);
            } else if (errorIcon != null) {
                drawableRequestBuilder = manager.load(imageUrl).error(errorIcon);
            } else {
                drawableRequestBuilder = manager.load(imageUrl);
            }

            // Loading into iconView through Glide replaces any earlier request still pending for
            // that view.
            drawableRequestBuilder.into(iconView);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ResourceUtils.getId("id.view_delete")) {
            int position = getAdapterPosition();
            parentAdapter.removeItem(position);
            parentAdapter.parentHolder.deleteSubItemFromMainAdapter(position);
        }
    }

    /**
     * The view_drag id is passed to the base holder as the drag handle; only the delete button
     * gets its own click listener.
     */
    public SubItemHolder(View itemView, boolean isItemViewSwipeEnabled, SubItemAdapter adapter) {
        super(itemView, ResourceUtils.getId("id.view_drag"), isItemViewSwipeEnabled);
        parentAdapter = adapter;
        titleView = itemView.findViewById(ResourceUtils.getId("id.tv_subItemTitle"));
        subtitleView = itemView.findViewById(ResourceUtils.getId("id.tv_subItemSubTitle"));
        deleteView = itemView.findViewById(ResourceUtils.getId("id.view_delete"));
        dragView = itemView.findViewById(ResourceUtils.getId("id.view_drag"));
        iconView = itemView.findViewById(ResourceUtils.getId("id.iv_sub_item"));

        deleteView.setOnClickListener(this);
    }

    @Override
    public void onItemClicked(View view) {
        parentAdapter.parentHolder.clickSubItem(getAdapterPosition());
    }

    /**
     * Editing controls both the delete button and the drag handle here, unlike main rows, whose
     * handle follows the movable flag.
     */
    public void setEditing(boolean editing) {
        DragListHelper.setEditingVisible(deleteView, editing);
        DragListHelper.setDragVisible(dragView, editing);
        deleteView.setVisibility(editing ? View.VISIBLE : View.GONE);
        dragView.setVisibility(editing ? View.VISIBLE : View.GONE);
    }
}
