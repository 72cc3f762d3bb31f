/*
 * Proxy that keeps the list's settings until the native DragList exists and forwards them to it
 * after that. Each setter stores its value and, once view is non-null, also applies it to the
 * DragList. Items set before the view is created wait in pendingItems, are passed to the DragList
 * constructor in createView and are then dropped. getItems reads either those pending items or the
 * live adapter rows.
 */
package ti.draglist;

import lib.draglist.util.DragListHelper;

import android.app.Activity;

import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.view.TiUIView;

public class DragListProxy extends TiViewProxy {

    // region variable
    public Object pendingItems = null;
    public boolean editing = false;
    public boolean movable = false;
    public boolean animationEnabled = true;
    // endregion

    // region getter
    public Object[] getItems() {
        // Before the view exists, items come from pendingItems, converted with the false flag, or
        // an empty array if none were set; afterwards they are read from the adapter.
        if (view == null) {
            return (pendingItems == null) ? (new Object[0]) : (DragListHelper.convertItems((Object[]) pendingItems, false));
        } else {
            return (((DragList) getOrCreateView()).getDragItems());
        }
    }

    public boolean getAnimation() {
        return this.animationEnabled;
    }

    public boolean getEditing() {
        return this.editing;
    }

    // endregion

    // region setter
    public void setAnimation(boolean value) {
        animationEnabled = value;
        if (view != null) {
            ((DragList) getOrCreateView()).enableAnimation(animationEnabled);
        }
    }

    public void setCanMove(boolean value) {
        movable = value;
        if (view != null) {
            ((DragList) getOrCreateView()).setCanMove(movable);
        }
    }

    public void setEditing(boolean value) {
        editing = value;
        if (view != null) {
            ((DragList) getOrCreateView()).setEditing(editing);
        }
    }

    /**
     * Once the view exists, items go straight to it, and any pending copy is dropped so it cannot
     * be applied again.
     */
    public void setItems(Object items) {
        if (view != null) {
            ((DragList) getOrCreateView()).setDragItems(items);
            pendingItems = null;
        } else {
            pendingItems = items;
        }
    }
    // endregion

    @Override
    public TiUIView createView(Activity activity) {
        // The view fills its parent in both directions, and pendingItems is cleared because the
        // DragList now holds those rows.
        TiUIView view = new DragList(this, pendingItems, editing, movable, animationEnabled);
        view.getLayoutParams().autoFillsHeight = true;
        view.getLayoutParams().autoFillsWidth = true;
        pendingItems = null;
        return view;
    }

    @Override
    public String getApiName() {
        return "ti.draglist";
    }
}
