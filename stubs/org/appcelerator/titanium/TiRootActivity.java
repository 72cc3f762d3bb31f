// Stand-in for the app framework's JavaScript runtime, which no registry serves: only what this project calls.
package org.appcelerator.titanium;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;

import org.appcelerator.titanium.util.TiActivityResultHandler;
import org.appcelerator.titanium.util.TiActivitySupport;

/** The launcher activity the runtime starts the app's scripts in. */
public class TiRootActivity extends AppCompatActivity implements TiActivitySupport
{
	private final SparseArray<TiActivityResultHandler> resultHandlers = new SparseArray<>();
	private int lastResultCode;

	/**
	 * Unlike Titanium's root activity, which loads the app's scripts, this onCreate starts no
	 * script and only has the application check its custom modules.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TiApplication.getInstance().verifyCustomModules(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		TiApplication.getInstance().setCurrentActivity(this);
	}

	@Override
	public int getUniqueResultCode()
	{
		return ++lastResultCode;
	}

	@Override
	public void launchActivityForResult(Intent intent, int code, TiActivityResultHandler handler)
	{
		resultHandlers.put(code, handler);
		try {
			startActivityForResult(intent, code);
		} catch (ActivityNotFoundException e) {
			resultHandlers.remove(code);
			handler.onError(this, code, e);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		TiActivityResultHandler handler = resultHandlers.get(requestCode);
		if (handler != null) {
			resultHandlers.remove(requestCode);
			handler.onResult(this, requestCode, resultCode, data);
		}
	}
}
