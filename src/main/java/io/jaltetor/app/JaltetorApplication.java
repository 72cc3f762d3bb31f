/*
 * Starts the Titanium application process. It installs the app info object, an asset decryption
 * hook and the asset cache, runs the base TiApplication setup, then builds one V8 runtime,
 * registers 43 native module bootstraps on it and hands it to KrollRuntime.init. Once the runtime
 * is live, it calls eight modules' static onAppCreate hooks by reflection and records each
 * module's metadata with KrollModule.addCustomModuleInfo. Every failure in a bootstrap lookup or a
 * hook call is logged and rethrown as a RuntimeException, so onCreate stops at the first broken
 * module. Order matters: asset setup comes before super.onCreate(), registrations come before
 * KrollRuntime.init, and hooks and metadata come after it.
 */
package io.jaltetor.app;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * Application subclass that does its work in onCreate and replaces module verification with a
 * no-op. It is final, so the module set changes only by editing the lists below.
 */
public final class JaltetorApplication extends TiApplication {

    /**
     * Log tag shared by every Log.e call in onCreate, so each registration or hook failure appears
     * under this one tag just before the exception is rethrown.
     */
    private static final String TAG = "JaltetorApplication";

    /**
     * Runs once per process when Android creates the application. The body has three phases in
     * strict order: asset setup around super.onCreate(), runtime construction and module
     * registration ending in KrollRuntime.init, and post-init hooks plus metadata. Any exception
     * thrown here leaves Application.onCreate uncaught, which ends process startup.
     */
    @Override
    public void onCreate() {

        // appInfo is an inherited field. It is assigned before super.onCreate(), so anything the
        // base class reads from it during setup already sees this JaltetorAppInfo instance.
        appInfo = new JaltetorAppInfo(this);
        // Installs the asset decryption hook on the static KrollAssetHelper before the cache is
        // initialised and before super.onCreate() runs, so it is already in place for both.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		// Initialises the cache with this Application as context, also before the super call.
		// Moving this line or the one above below super.onCreate() would let the base setup run
		// without them.
		KrollAssetCache.init(this);

        // Base setup runs only after appInfo and the asset hooks exist, and before the runtime is
        // built. KrollRuntime.init therefore receives an application whose own onCreate has
        // finished.
        super.onCreate();

        // Single runtime instance that collects every module bootstrap below. It stays local to
        // this method until KrollRuntime.init receives it.
        V8Runtime v8Runtime = new V8Runtime();
		// Each of the 43 blocks from here on has the same shape. The first argument is the module
		// id, and the bootstrap class is loaded by its fully qualified name at run time, so a
		// missing or renamed class is found only when the app starts, not at compile time.
		try {
			// The raw Class cast drops the generic type so the reflected class can be passed to
			// addExternalModule. The id must match the id argument of the module's KrollModuleInfo
			// below; here ti.colorpicker also appears as the second argument of the first
			// addCustomModuleInfo call.
			v8Runtime.addExternalModule("ti.colorpicker", (Class) Class.forName("ti.colorpicker.TiModuleBootstrap"));
		} catch(Throwable e1) {
			// The log text repeats the class name as a separate literal, so renaming a bootstrap
			// class means changing both strings in its block.
			Log.e(TAG, "Failed to add external module: " + "ti.colorpicker.TiModuleBootstrap");
			// Class.forName throws the checked ClassNotFoundException, which is not a
			// RuntimeException and so is wrapped; an unchecked exception is rethrown unchanged.
			// Either way onCreate ends here and no later module is registered.
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		// Same pattern as the block above. The blocks do not depend on each other, but the first
		// failure stops the rest, so their order decides which modules were registered before a
		// crash.
		try {
			v8Runtime.addExternalModule("ti.slidingpanel", (Class) Class.forName("ti.slidingpanel.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.slidingpanel.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.widgetkit", (Class) Class.forName("ti.widgetkit.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.widgetkit.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("fr.squirrel.pdfview", (Class) Class.forName("fr.squirrel.pdfview.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "fr.squirrel.pdfview.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.locationservices", (Class) Class.forName("ti.locationservices.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.locationservices.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.bottomsheet", (Class) Class.forName("ti.bottomsheet.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.bottomsheet.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.appsflyer", (Class) Class.forName("ti.appsflyer.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.appsflyer.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.playservices.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("org.iotashan.TiTouchImageView", (Class) Class.forName("org.iotashan.TiTouchImageView.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "org.iotashan.TiTouchImageView.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.documentpicker", (Class) Class.forName("ti.documentpicker.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.documentpicker.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.giphy", (Class) Class.forName("ti.giphy.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.giphy.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.reviewdialog", (Class) Class.forName("ti.reviewdialog.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.reviewdialog.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("facebook", (Class) Class.forName("facebook.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "facebook.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.editor", (Class) Class.forName("ti.editor.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.editor.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.qrcode", (Class) Class.forName("ti.qrcode.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.qrcode.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.googlesignin", (Class) Class.forName("ti.googlesignin.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.googlesignin.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.revenuecat", (Class) Class.forName("ti.revenuecat.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.revenuecat.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.iap", (Class) Class.forName("ti.iap.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.iap.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.identity", (Class) Class.forName("ti.identity.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.identity.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			// Not every bootstrap follows the TiModuleBootstrap naming. This block and three
			// others name their own bootstrap class, so the class name cannot be derived from the
			// module id alone.
			v8Runtime.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.map", (Class) Class.forName("ti.map.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.map.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.pusher", (Class) Class.forName("ti.pusher.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.pusher.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.webdialog", (Class) Class.forName("ti.webdialog.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.webdialog.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("com.alcoapps.actionbarextras", (Class) Class.forName("com.alcoapps.actionbarextras.ActionbarextrasBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "com.alcoapps.actionbarextras.ActionbarextrasBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.thumbnail", (Class) Class.forName("ti.thumbnail.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.thumbnail.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "av.imageview.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.tooltip", (Class) Class.forName("ti.tooltip.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.tooltip.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("firebase.analytics", (Class) Class.forName("firebase.analytics.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "firebase.analytics.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("firebase.core", (Class) Class.forName("firebase.core.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "firebase.core.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("firebase.cloudmessaging", (Class) Class.forName("firebase.cloudmessaging.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "firebase.cloudmessaging.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("firebase.config", (Class) Class.forName("firebase.config.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "firebase.config.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("firebase.inappmessaging", (Class) Class.forName("firebase.inappmessaging.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "firebase.inappmessaging.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.crashlytics", (Class) Class.forName("ti.crashlytics.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.crashlytics.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.animation", (Class) Class.forName("ti.animation.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.animation.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			// Another block with its own bootstrap class name, ImageFactoryBootstrap; the package
			// still matches the module id ti.imagefactory.
			v8Runtime.addExternalModule("ti.imagefactory", (Class) Class.forName("ti.imagefactory.ImageFactoryBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.imagefactory.ImageFactoryBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.calendar", (Class) Class.forName("ti.calendar.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.calendar.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.awss3", (Class) Class.forName("ti.awss3.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.awss3.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.imagepicker", (Class) Class.forName("ti.imagepicker.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.imagepicker.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.notificationbanner", (Class) Class.forName("ti.notificationbanner.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.notificationbanner.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.intercom", (Class) Class.forName("ti.intercom.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.intercom.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			// Here the bootstrap class is TiDeeplyBootstrap, again in the package named by the
			// module id.
			v8Runtime.addExternalModule("ti.deeply", (Class) Class.forName("ti.deeply.TiDeeplyBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.deeply.TiDeeplyBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		try {
			v8Runtime.addExternalModule("ti.polyfill", (Class) Class.forName("ti.polyfill.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.polyfill.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
		// Last registration. A new module's block belongs above KrollRuntime.init, since that is
		// where the collected runtime is handed over.
		try {
			v8Runtime.addExternalModule("ti.pageindicator", (Class) Class.forName("ti.pageindicator.TiModuleBootstrap"));
		} catch(Throwable e1) {
			Log.e(TAG, "Failed to add external module: " + "ti.pageindicator.TiModuleBootstrap");
			throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
		}
        // Hands the populated runtime and this application to KrollRuntime. The reflective hooks
        // below therefore run with the runtime already initialised.
        KrollRuntime.init(this, v8Runtime);
		// These inherited TiApplication steps run right after runtime initialisation and before
		// any module hook or metadata call, so the hooks below see the state they leave behind.
		postAppInfo();
		postOnCreate();

        KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti.colorpicker","ti.colorpicker","0d578c5b-bef8-4342-abe7-faf29f6a2a79","1.0.0","ti.colorpicker","Your Name","Specify your license","Copyright (c) 2021 by Your Company"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti.slidingpanel","ti.slidingpanel","2b4f7458-6e71-4f0e-82b8-2ad94a3eae8d","1.1.1","ti.slidingpanel","Tom Keller","Apache 2.0","Copyright (c) 2022 by Northwind Apps Ltd"));
        // Example of the name and id differing: the name is titanium-widget-kit while the id is
        // ti.widgetkit, the same string passed to addExternalModule for this module.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-widget-kit","ti.widgetkit","12981dda-fccd-4ec4-b5e3-3ae89461a10f","2.0.0","titanium-widget-kit","Paul Weber","MIT","Copyright (c) 2021-present by Paul Weber"));
		// Eight modules expose a static onAppCreate(TiApplication) hook. Each is called after
		// KrollRuntime.init and just before that module's metadata record. Lookup and call both go
		// through reflection, so a missing class or method fails only at startup.
		try {
			// invoke gets a null receiver, so the hook must be static. Calling an instance method
			// this way makes invoke throw NullPointerException, which the catch below rethrows
			// unchanged.
			Class.forName("fr.squirrel.pdfview.PdfviewModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch(Throwable e2) {
			// Logged before unwrapping, so the message names the class and hook even when the
			// cause is rethrown without that context.
			Log.e(TAG, "Error invoking: " + "fr.squirrel.pdfview.PdfviewModule" + "." + "onAppCreate" + "()");
			// invoke wraps whatever the hook throws in InvocationTargetException. Taking
			// getCause() makes the hook's own exception the one that propagates, and the null
			// check keeps the wrapper when it carries no cause.
			if((e2 instanceof InvocationTargetException) && (e2.getCause() != null)) {
				e2 = e2.getCause();
			}
			// Worked case: the hook throws IllegalStateException, invoke wraps it, the cause is
			// unwrapped, and being a RuntimeException it is rethrown as is. A checked cause such
			// as IOException, or a NoSuchMethodException from getMethod, is wrapped in a new
			// RuntimeException instead.
			throw (e2 instanceof RuntimeException) ? (RuntimeException) e2 : new RuntimeException(e2);
		}
        // Added only after the hook returns normally. If the hook fails, this record and every
        // later one are never added.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("pdfview","fr.squirrel.pdfview","1705937f-0095-415f-a473-8c8b9a95651c","1.2.0","pdfview","Your Name","Specify your license","Copyright (c) 2019 by Your Company"));
		// Hook blocks run in list order. A hook failing here leaves the earlier modules' records
		// added and the later ones missing.
		try {
			Class.forName("ti.locationservices.TiLocationservicesModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch(Throwable e2) {
			Log.e(TAG, "Error invoking: " + "ti.locationservices.TiLocationservicesModule" + "." + "onAppCreate" + "()");
			if((e2 instanceof InvocationTargetException) && (e2.getCause() != null)) {
				e2 = e2.getCause();
			}
			throw (e2 instanceof RuntimeException) ? (RuntimeException) e2 : new RuntimeException(e2);
		}
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti-locationservices","ti.locationservices","72cea878-520a-4d06-a0ae-ac8f944391f4","2.0.0","ti-locationservices","Omar Haddad","MIT","Copyright (c) 2020 by Omar Haddad"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti-bottomsheet","ti.bottomsheet","ec3218bf-3552-4c5d-b847-1d549815be94","1.2.0","ti-bottomsheet","Alex Brenner","MIT","Copyright (c) 2020 by Alex Brenner"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-apps-flyer","ti.appsflyer","ac995713-e6a6-4463-91cc-5c6b4ffdcb02","2.0.0","titanium-apps-flyer","Alex Brenner","MIT","Copyright (c) 2022-present by Alex Brenner"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("playservices","ti.playservices","32184149-411f-436b-92a8-c6ddb98a5fb6","17.5.0","Titanium Google Play Services module.","","Apache Public License v2","Copyright (c) 2017-2020 by Axway Appcelerator"));
		try {
			Class.forName("org.iotashan.TiTouchImageView.TiTouchImageViewModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch(Throwable e2) {
			Log.e(TAG, "Error invoking: " + "org.iotashan.TiTouchImageView.TiTouchImageViewModule" + "." + "onAppCreate" + "()");
			if((e2 instanceof InvocationTargetException) && (e2.getCause() != null)) {
				e2 = e2.getCause();
			}
			throw (e2 instanceof RuntimeException) ? (RuntimeException) e2 : new RuntimeException(e2);
		}
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titouchimageview","org.iotashan.TiTouchImageView","773f5121-35cb-47cc-9081-6d0f84bf1606","4.0.0","TiTouchImageView","Lee Parker","MIT","Copyright (c) 2014 by Lee Parker"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti-documentpicker","ti.documentpicker","50d983b2-da78-4a88-9466-346ce98518cc","2.1.0","Lets you pick images, videos, pdfs and other docs on Android.","Ravi Mehta","Specify your license","@ Ravi Mehta"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-giphy","ti.giphy","e85a05bb-b3dd-47f8-90da-74c63d9ab478","1.0.0","titanium-giphy","Your Name","Specify your license","Copyright (c) 2023 by Your Company"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-review-dialog","ti.reviewdialog","e2e648b3-d410-45a9-a95e-100965904f91","2.3.0","titanium-review-dialog","Alex Brenner","Apache 2","Copyright (c) 2020 by Alex Brenner"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook","facebook","e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9","12.1.0","facebook","Dan Foster and Karim N. B. (Appcelerator)","Apache License Version 2.0","Copyright (c) 2014 by Dan Foster, Copyright (c) 2009-present by Axway Inc."));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-rich-text-editor","ti.editor","74fe92e1-baef-4d7a-95af-a862ce36a730","3.2.3","titanium-rich-text-editor","Alex Brenner","MIT","Copyright (c) 2019-present Alex Brenner"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-qrcode","ti.qrcode","bb7cc9ed-8591-467b-8608-be59b82bf201","3.0.0","titanium-qrcode","Alex Brenner","MIT","Copyright (c) 2020 by Alex Brenner"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("googlesignin","ti.googlesignin","d548b85b-bfcb-43c5-a13d-a63d148ba8a0","7.2.0","ti.googlesignin","Alex Brenner","Apache 2","Copyright (c) 2021-present by Alex Brenner"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-revenue-cat","ti.revenuecat","2ba9e0cc-aa61-41c9-9e09-060cf153a24b","3.0.0","titanium-revenue-cat","Alex Brenner","UNLICENSED","Copyright (c) 2022-present by Alex Brenner"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-in-app-purchase","ti.iap","c56ee43a-5a50-4a05-ad18-3f0e575557eb","3.0.2","titanium-in-app-purchase","Ravi Mehta","UNLICENSED","Copyright (c) 2020-present by Alex Brenner"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-identity","ti.identity","c3d987a8-8bd4-42cd-a3e4-2a75952d1ea0","3.1.0","titanium-identity","Alex Brenner","Specify your license","Copyright (c) 2017 by Your Company"));
		// Hook classes are the module classes, not the bootstrap classes registered earlier: here
		// SecurelyModule is called, while SecurelyBootstrap was the class registered on the
		// runtime.
		try {
			Class.forName("bencoding.securely.SecurelyModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch(Throwable e2) {
			Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
			if((e2 instanceof InvocationTargetException) && (e2.getCause() != null)) {
				e2 = e2.getCause();
			}
			throw (e2 instanceof RuntimeException) ? (RuntimeException) e2 : new RuntimeException(e2);
		}
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely","bencoding.securely","e351d9c1-4169-49e3-bf51-0fb0daa9e77e","3.1.2","Security Plugin for Titanium Development","Sam Porter (samdev)","See included license agreement","Copyright (c) 2014 by Sam Porter"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("map","ti.map","f0d8fd44-86d2-4730-b67d-bd454577aeee","5.1.0","External version of Map module using native Google Maps library","Appcelerator","Apache Public License v2","Copyright (c) 2013-present by Axway, Inc."));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-pusher","ti.pusher","e5011752-5cb4-47e7-b3b8-9a03bbca3e09","2.1.0","titanium-pusher","Your Name","Specify your license","Copyright (c) 2019 by Your Company"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-web-dialog","ti.webdialog","1f19cce1-0ad7-4e25-ab3b-0666f54a0a49","2.2.0","titanium-web-dialog","Ravi Mehta","Apache 2.0","Copyright (c) 2017 by Axway Appcelerator & Ravi Mehta"));
		try {
			Class.forName("com.alcoapps.actionbarextras.ActionbarextrasModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch(Throwable e2) {
			Log.e(TAG, "Error invoking: " + "com.alcoapps.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
			if((e2 instanceof InvocationTargetException) && (e2.getCause() != null)) {
				e2 = e2.getCause();
			}
			throw (e2 instanceof RuntimeException) ? (RuntimeException) e2 : new RuntimeException(e2);
		}
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras","com.alcoapps.actionbarextras","84008311-4ed7-45ba-b2ea-a4cb5b5bb692","2.0.1","Allows to set extra properties on the ActionBar","Luis Romero","MIT License - http://author.example","2013"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-thumbnail-generator","ti.thumbnail","3c640587-7179-4368-abad-a27caf1b913e","1.0.0","titanium-thumbnail-generator","Alex Brenner","MIT","Copyright (c) 2023 by Alex Brenner"));
		try {
			Class.forName("av.imageview.ImageViewModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch(Throwable e2) {
			Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
			if((e2 instanceof InvocationTargetException) && (e2.getCause() != null)) {
				e2 = e2.getCause();
			}
			throw (e2 instanceof RuntimeException) ? (RuntimeException) e2 : new RuntimeException(e2);
		}
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview","av.imageview","ec658f35-69c8-45fa-8f7c-6354b4f761b4","5.0.4","av.imageview","Marco Rossi","MIT","Copyright (c) 2016-present by Marco Rossi"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-tooltip","ti.tooltip","8f724211-0b31-42ed-bf35-690517eed7f3","3.1.0","titanium-tooltip","Alex Brenner","MIT","Copyright (c) 2019-present by Alex Brenner"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-analytics","firebase.analytics","a1f48874-bd3a-4378-b623-79012aad1d20","5.2.0","titanium-firebase-analytics","Alex Brenner","Apache 2","Copyright (c) 2017-present by Alex Brenner"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core","firebase.core","ab3474fc-9923-4cda-a651-0dfc2ba3ad4c","6.1.2","titanium-firebase-core","Alex Brenner","Apache 2","Copyright (c) 2017-present by Alex Brenner"));
		try {
			Class.forName("firebase.cloudmessaging.CloudMessagingModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch(Throwable e2) {
			Log.e(TAG, "Error invoking: " + "firebase.cloudmessaging.CloudMessagingModule" + "." + "onAppCreate" + "()");
			if((e2 instanceof InvocationTargetException) && (e2.getCause() != null)) {
				e2 = e2.getCause();
			}
			throw (e2 instanceof RuntimeException) ? (RuntimeException) e2 : new RuntimeException(e2);
		}
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-cloud-messaging","firebase.cloudmessaging","61e63a26-50eb-4ec9-9199-aff987a96a67","3.3.1","titanium-firebase-cloud-messaging","Paul Weber","Apache 2","Copyright (c) 2018-present by Paul Weber"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-config","firebase.config","e6044380-e91d-46d5-90db-2921498f18ed","4.2.0","titanium-firebase-config","Alex Brenner","Apache 2","Copyright (c) 2019-present by Alex Brenner"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-in-app-messaging","firebase.inappmessaging","1a783c68-e7bc-4be2-8639-d5d014d7a79f","1.1.1","titanium-firebase-in-app-messaging","Alex Brenner","Specify your license","Copyright (c) 2020 by Your Company"));
		// Last hook call. The records after it have no hook and are added unconditionally once
		// this call succeeds.
		try {
			Class.forName("ti.crashlytics.TitaniumCrashlyticsModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch(Throwable e2) {
			Log.e(TAG, "Error invoking: " + "ti.crashlytics.TitaniumCrashlyticsModule" + "." + "onAppCreate" + "()");
			if((e2 instanceof InvocationTargetException) && (e2.getCause() != null)) {
				e2 = e2.getCause();
			}
			throw (e2 instanceof RuntimeException) ? (RuntimeException) e2 : new RuntimeException(e2);
		}
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-crashlytics","ti.crashlytics","108ab55a-0cbb-4c63-ade2-536dabdfa250","2.5.3","titanium-crashlytics","Alex Brenner","MIT","Copyright (c) 2018-present by Alex Brenner"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti.animation","ti.animation","0af214dd-5fa0-4cc7-b8c3-268fb78a03d5","4.0.0","ti.animation","Paul Weber","Apache 2.0","Copyright (c) 2016-present by Paul Weber"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagefactory","ti.imagefactory","7e931244-295e-45d1-8cb5-98d66b6ba18f","4.1.1","Image Factory","Greg Miller","Apache License, Version 2.0","Copyright (c) 2013-2017 by Appcelerator,  Inc."));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-calendar","ti.calendar","4758db01-c6f3-41c7-9a76-29a27ce96e88","1.0.2","titanium-calendar","Alex Brenner","MIT","Copyright (c) 2020-present by Alex Brenner"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-aws-s3","ti.awss3","444cc937-b9fc-4719-ab89-0bdac3494e58","2.0.0","titanium-aws-s3","Your Name","Specify your license","Copyright (c) 2019 by Your Company"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-imagepicker","ti.imagepicker","19870e10-81f7-463e-8606-aab4d3f0e2e2","3.0.3","titanium-imagepicker","Your Name","Specify your license","Copyright (c) 2019 by Your Company"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-notification-banner","ti.notificationbanner","add9865d-fbad-468b-b044-ba9888544dcc","4.0.1","titanium-notification-banner","Alex Brenner","MIT","Copyright (c) 2018-present by Northwind Apps Ltd"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-intercom","ti.intercom","a0354e09-4d47-4de7-8321-90d162393b55","5.0.2","titanium-intercom","Alex Brenner","MIT","Copyright (c) 2020-present by Alex Brenner"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Ti.Deeply","ti.deeply","7b8608cb-4877-4490-9c93-b6273a76059d","1.1.0","Ti.Deeply","Nina Berg","MIT","Copyright (c) 2018 by Nina Berg"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-polyfill","ti.polyfill","3d92280f-8dd4-4135-8cec-a47bed37c5f9","1.3.1","titanium-polyfill","Alex Brenner","MIT","Copyright (c) 2020 by Alex Brenner"));
        // Final record. A module added to the registration list gets its metadata only if a record
        // with the matching id is added here as well.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti.pageindicator","ti.pageindicator","13b70bdf-beef-4d7b-b676-3222878f86ac","1.0.0","ti.pageindicator","Ravi Mehta","Apache License, Version 2.0","Copyright (c) 2020 by Ravi Mehta"));
	}

	/**
	 * Overrides the base check of custom modules with an empty body. Calls from the root activity
	 * do nothing and rootActivity is ignored; the module set is whatever onCreate registered
	 * above.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
		
	}
}
