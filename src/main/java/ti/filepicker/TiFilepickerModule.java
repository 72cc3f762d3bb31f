/*
 * Exposes a Kroll module method that opens the system content chooser for PDF documents and passes
 * the chosen document URIs to a JavaScript callback. pick builds a GET_CONTENT intent, reserves
 * request codes from the current activity, and launches the intent together with an anonymous
 * result handler. When the chooser returns, the handler ignores every request code except the one
 * it launched with. It then reports a cancel, a list of URI strings, or an error map built by
 * createErrorResponse. Every callback call goes through callAsync, and each result map carries a
 * success flag.
 */
package ti.filepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.util.TiActivityResultHandler;
import org.appcelerator.titanium.util.TiActivitySupport;
import org.appcelerator.titanium.util.TiConvert;
import org.appcelerator.titanium.util.TiIntentWrapper;

@Kroll.module(name = "TiFilepicker", id = "ti.filepicker")
public class TiFilepickerModule extends KrollModule {

  /**
   * Shared by all instances; it is set from the application on the first construction and left
   * unchanged afterwards.
   */
  private static ContentResolver contentResolver;
  public static final String TAG = "TiFilepickerModule";

  /**
   * Constructs an instance of TiFilepickerModule.
   */
  public TiFilepickerModule() {
    // create the contentResolver
    if (TiFilepickerModule.contentResolver == null) {
      TiFilepickerModule.contentResolver = TiApplication.getInstance().getContentResolver();
    }
  }

  /**
   * Requires a non-null opts map, since containsKey is called on it directly; without a callback
   * key, callback stays null, so results are only logged or dropped.
   */
  @Kroll.method
  public void pick(final KrollDict opts) {
    KrollFunction fCallback = null;
    if (opts.containsKey("callback")) {
      fCallback = (KrollFunction) opts.get("callback");
    }
    final KrollFunction callback = fCallback;
    // The current activity must implement TiActivitySupport, or the cast throws
    // ClassCastException.
    final TiActivitySupport activity =
        (TiActivitySupport) TiApplication.getInstance().getCurrentActivity();
    TiIntentWrapper intent = new TiIntentWrapper(new Intent());

    intent.getIntent().setAction(Intent.ACTION_GET_CONTENT);
    intent.getIntent().setType("application/pdf");

    intent.getIntent().addCategory(Intent.CATEGORY_DEFAULT);
    intent.setWindowId(TiIntentWrapper.createActivityName("GALLERY"));
    // Two codes are reserved on every call; the second is used when allowMultiple is true, and
    // onResult compares against it to choose between the list path and the single-item path.
    int resultCode = activity.getUniqueResultCode();
    final int multipleResultCode = activity.getUniqueResultCode();

    boolean allowMultiple = false;
    if (opts.containsKey("allowMultiple")) {
      allowMultiple = TiConvert.toBoolean(opts.get("allowMultiple"));
      intent.getIntent().putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
    }

    if (allowMultiple) {
      resultCode = multipleResultCode;
    }

    // Copied into a final local so the anonymous handler can capture the code actually used for
    // the launch.
    final int expectedCode = resultCode;

    TiActivityResultHandler resultHandler = new TiActivityResultHandler() {

      @Override
      public void onError(Activity activity, int requestCode, Exception e) {
        // Results for other launches through the same activity are ignored.
        if (requestCode != expectedCode) {
          return;
        }

        String message = "Gallery problem: " + e.getMessage();

        Log.e(TAG, message, e);

        if (callback != null) {
          callback.callAsync(getKrollObject(), createErrorResponse(1, message));
        }
      }

      @Override
      public void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != expectedCode) {
          return;
        }

        String mediaUrl = null;

        // Backing out of the chooser is reported as success with cancel true and an empty files
        // array, not as an error.
        if (resultCode == Activity.RESULT_CANCELED || data == null) {

          if (callback != null) {
            KrollDict event = new KrollDict();
            event.put("success", true);
            event.put("cancel", true);
            event.put("files", new ArrayList<String>().toArray(new String[0]));

            callback.callAsync(getKrollObject(), event);
          }

          return;
        }

        Uri mediaUri = data.getData();

        if (mediaUri != null) {
          mediaUrl = mediaUri.toString();
        }

        // Handle selection of multiple files
        if (requestCode == multipleResultCode) {
          ArrayList<String> files = new ArrayList<String>();
          // With several picks the URIs arrive in ClipData; a single pick may come only through
          // getData, which the else branch handles.
          ClipData clipData = data.getClipData();

          if (clipData != null) {
            final int N = clipData.getItemCount();
            for (int i = 0; i < N; i++) {
              ClipData.Item item = clipData.getItemAt(i);
              // Items without a URI are skipped, so three clip items with one null URI yield a
              // two-element files array.
              if (item != null && item.getUri() != null) {
                files.add(item.getUri().toString());
              }
            }
          } else if (mediaUrl != null) {
            files.add(mediaUrl);
          }

          ArrayList<String> finalFiles = new ArrayList<>(files);

          // An empty list is reported the same way as a cancel.
          if (finalFiles.isEmpty()) {
            if (files.isEmpty()) {
              if (callback != null) {
                KrollDict event = new KrollDict();
                event.put("success", true);
                event.put("cancel", true);
                event.put("files", new ArrayList<String>().toArray(new String[0]));

                callback.callAsync(getKrollObject(), event);
              }
              return;
            }

            Log.e(TAG, "Invalid file types were selected");

            if (callback != null) {
              KrollDict event = new KrollDict();
              event.put("success", false);
              callback.callAsync(getKrollObject(), event);
            }

            return;
          }

          if (callback != null) {
            KrollDict response = new KrollDict();
            response.put("success", true);
            response.put("files", finalFiles.toArray(new String[0]));
            callback.callAsync(getKrollObject(), response);
          }

          return;
        }

        // Handle selection of single media item

        try {
          // Reached when getData was null in single mode, which the caller sees as error code 1.
          if (mediaUrl == null) {
            String message = "File path is invalid";
            Log.e(TAG, message);

            if (callback != null) {
              callback.callAsync(getKrollObject(), createErrorResponse(1, message));
            }

            return;
          }

          if (callback != null) {
            ArrayList<String> files = new ArrayList<String>();

            files.add(mediaUrl);
            KrollDict response = new KrollDict();
            response.put("success", true);
            response.put("files", files.toArray(new String[0]));

            callback.callAsync(getKrollObject(), response);
          }

        } catch (OutOfMemoryError e) {
          // An OutOfMemoryError in the single-item path becomes an error response with code 1
          // instead of propagating.
          String message = "Not enough memory to get image: " + e.getMessage();

          Log.e(TAG, message);

          if (callback != null) {
            callback.callAsync(getKrollObject(), createErrorResponse(1, message));
          }
        }
      }
    };

    activity.launchActivityForResult(intent.getIntent(), resultCode, resultHandler);
  }

  /**
   * The failure a callback gets: success false, with the error code and message.
   */
  private static KrollDict createErrorResponse(int code, String message) {
    KrollDict response = new KrollDict();
    response.put("success", false);
    response.put("code", code);
    response.put("error", message);
    return response;
  }
}
