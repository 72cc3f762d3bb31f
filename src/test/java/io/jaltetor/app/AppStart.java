package io.jaltetor.app;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import ti.widgetkit.TitaniumWidgetKitModule;
import ti.widgetkit.WidgetProvider2x2;
import ti.widgetkit.WidgetProvider2x2Test;

/**
 * The README's start, not a test: Robolectric creates the application the manifest names, the
 * launcher intent starts its activity, and the window is written to target/start/activity.png;
 * then the home-screen widget is placed, and drawn to widget-no-trip.png and, once a trip is
 * stored and the widgets reloaded, to widget.png.
 * Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart
{
	static final File OUT = new File("target/start");

	@Test
	public void start() throws Exception
	{
		TiApplication app = (TiApplication) RuntimeEnvironment.getApplication();
		System.out.println("Application: " + app.getClass().getName() + " (" + app.getAppInfo().getName() + " "
			+ app.getAppInfo().getVersion() + ")");
		System.out.println("Runtime: " + ((V8Runtime) KrollRuntime.getInstance()).getExternalModules().size()
			+ " modules registered, " + KrollModule.getCustomModuleInfoList().size() + " module infos");

		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<?> launcher = Class.forName(launch.getComponent().getClassName());
		Robolectric.buildActivity(launcher.asSubclass(android.app.Activity.class), launch).setup();
		System.out.println("Activity: " + TiApplication.getAppCurrentActivity().getClass().getName() + " resumed, current");

		OUT.mkdirs();
		View window = TiApplication.getAppCurrentActivity().getWindow().getDecorView();
		System.out.println("Wrote " + writePng(window, "activity.png"));

		// The home screen: Robolectric's app-widget manager places the widget, first with no trip.
		ShadowAppWidgetManager home = shadowOf(AppWidgetManager.getInstance(app));
		View widget = home.getViewFor(home.createWidget(WidgetProvider2x2.class, R.layout.appwidget2x2));
		System.out.println("Widget placed, no trip: wrote " + writePng(widget, "widget-no-trip.png"));

		// A trip stored as the app's scripts store it, created 10 days ago and starting in 65 days.
		WidgetProvider2x2Test.storeTrip(app, WidgetProvider2x2Test.trip(10, 65));
		new TitaniumWidgetKitModule().reloadAllTimelines();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Trip stored, widgets reloaded: wrote " + writePng(widget, "widget.png"));
	}

	static File writePng(View view, String name) throws IOException
	{
		if (!view.isAttachedToWindow()) {
			int size = View.MeasureSpec.makeMeasureSpec(220, View.MeasureSpec.EXACTLY);
			view.measure(size, size);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		}
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		File file = new File(OUT, name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}
}
