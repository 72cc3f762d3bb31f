/*
 * Exposes `reloadAllTimelines` to Titanium JavaScript as the `TiWidget` module. The method makes
 * every placed 2×2 widget redraw immediately.
 */
package ti.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.titanium.TiApplication;

@Kroll.module(name="TiWidget", id="ti.widget")
public class TiWidgetModule extends KrollModule {
    public TiWidgetModule() {
        super();
    }

    @Kroll.method
    public void reloadAllTimelines() {
        Context ctx = TiApplication.getInstance();
        // Collects the ids of all widgets backed by `WidgetProvider2x2`. The array is empty when
        // none have been placed.
        int[] ids = AppWidgetManager.getInstance(ctx.getApplicationContext()).getAppWidgetIds(new ComponentName(ctx.getApplicationContext(), WidgetProvider2x2.class));
        Intent intent = new Intent(ctx, WidgetProvider2x2.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        // The explicit broadcast reaches only `WidgetProvider2x2`, whose `onUpdate` then receives
        // these ids.
        ctx.sendBroadcast(intent);
    }
}
