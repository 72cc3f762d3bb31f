/*
 * Native view for the drag list: it inflates a layout with a DragListView, attaches a
 * MainItemAdapter and applies the items, editing, movable and animation settings the proxy passes
 * in. The adapter's items list holds the rows; setDragItems rebuilds it from script dictionaries
 * and getDragItems converts it back. setEditing and setCanMove set flags on the adapter and
 * repaint the rows, and setCanMove also switches dragging on the list itself.
 */
package ti.draglist;

import lib.draglist.adapter.MainItemAdapter;
import lib.draglist.util.DragListHelper;
import lib.draglist.util.ResourceUtils;
import lib.draglist.model.ListItem;

import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;
import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.view.TiUIView;

public class DragList extends TiUIView {

    public DragListView dragListView;
    public MainItemAdapter adapter;
    public FrameLayout rootView;

    /**
     * Repaints only when there are rows, then enables or disables dragging on the whole list.
     */
    public void setCanMove(boolean canMove) {
        adapter.movable = canMove;
        if (adapter.items.size() > 0) {
            adapter.notifyDataSetChanged();
        }
        dragListView.setDragEnabled(canMove);
    }

    /**
     * Anything other than an object array is ignored and leaves the current rows unchanged.
     * Entries that are not HashMaps are skipped with a warning, so for [dict, 5, dict] only two
     * rows are built and the second dict becomes row 1.
     */
    public void setDragItems(Object items) {
        if (items instanceof Object[]) {
            Object[] itemArray = (Object[]) items;
            adapter.items.clear();
            for (int i = 0; i < itemArray.length; i++) {
                if (itemArray[i] instanceof HashMap) {
                    adapter.items.add(new ListItem(itemArray[i]));
                } else {
                    Log.w("", "List item is not a valid dictionary object at index " + i);
                }
            }
            adapter.setItemList(adapter.items);
        }
    }

    public void setEditing(boolean editing) {
        adapter.editing = editing;
        if (adapter.items.size() > 0) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter must exist before setDragItems, setEditing and setCanMove run, since they all
     * write to it. The native view is set only after every setting has been applied.
     */
    public DragList(TiViewProxy proxy, Object items, boolean editing, boolean movable, boolean animation) {
        super(proxy);
        adapter = new MainItemAdapter(proxy);
        rootView = (FrameLayout) LayoutInflater.from(proxy.getActivity())
            .inflate(ResourceUtils.getId("layout.layout_drag_list"), null, false);
        dragListView = (DragListView) rootView.findViewById(ResourceUtils.getId("id.drag_list_view"));
        dragListView.setLayoutManager(DragListHelper.createLayoutManager(proxy.getActivity()));
        // drag listener
        dragListView.setDragListListener(DragListHelper.createDragListener(proxy));
        dragListView.setAdapter(adapter, false);
        dragListView.setCanDragHorizontally(false);
        dragListView.getRecyclerView().addItemDecoration(DragListHelper.createItemDecoration(adapter));
        enableAnimation(animation);
        setDragItems(items);
        setEditing(editing);
        setCanMove(movable);
        dragListView.invalidate();
        setNativeView(rootView);
    }

    /**
     * A null animator turns off the RecyclerView's insert, remove and move animations.
     */
    public void enableAnimation(boolean enable) {
        dragListView.getRecyclerView().setItemAnimator(enable ? new DefaultItemAnimator() : null);
    }

    public Object[] getDragItems() {
        return DragListHelper.convertItems(adapter.items.toArray(), true);
    }

    @Override
    public void processProperties(KrollDict properties) {
        super.processProperties(properties);
        if (properties.containsKey("items")) {
            setDragItems(properties.get("items"));
        }
    }

    @Override
    public void propertyChanged(String key, Object oldValue, Object newValue, KrollProxy proxy) {

    }

    @Override
    public void release() {

        // The adapter reference is cleared only when its item list was non-null.
        if (adapter != null) {
            ArrayList items = adapter.items;
            if (items != null) {
                items.clear();
                adapter.items = null;
                adapter = null;
            }
        }
        if (dragListView != null) {
            dragListView = null;
        }

        if (rootView != null) {
            rootView = null;
        }

        super.release();
    }

}
