/*
 * Exposes reloadAllTimelines to JavaScript. It looks up the ids of every placed WidgetProvider2x2
 * instance and sends that provider an explicit app-widget update broadcast carrying those ids,
 * which makes its onUpdate redraw them.
 */
package ti.widgetkit;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.titanium.TiApplication;

@Kroll.module(name = "TitaniumWidgetKit", id = BuildConfig.TI_MODULE_ID)
public class TitaniumWidgetKitModule extends KrollModule {
    @Kroll.method
    public void reloadAllTimelines() {
        // Nothing is sent when no application instance is available.
        Context appContext = TiApplication.getInstance();
        if (appContext != null) {
            // Only ids bound to this one provider class are collected; the broadcast is sent even
            // when the array is empty.
            int[] ids = AppWidgetManager.getInstance(appContext.getApplicationContext())
                    .getAppWidgetIds(new ComponentName(appContext.getApplicationContext(), WidgetProvider2x2.class));
            Intent intent = new Intent(appContext, WidgetProvider2x2.class);
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            appContext.sendBroadcast(intent);
        }
    }
}
