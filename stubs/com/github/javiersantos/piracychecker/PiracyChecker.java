// Stand-in for the piracy checker library, which no registry serves. It is a licence check and always refuses:
// nothing here can make it allow.
package com.github.javiersantos.piracychecker;

import android.content.Context;

import com.github.javiersantos.piracychecker.callbacks.AllowCallback;
import com.github.javiersantos.piracychecker.callbacks.DoNotAllowCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

public class PiracyChecker
{
	private DoNotAllowCallback doNotAllowCallback;

	public PiracyChecker(Context context)
	{
	}

	public PiracyChecker enableUnauthorizedAppsCheck()
	{
		return this;
	}

	/** Never called back: the stand-in does not allow. */
	public PiracyChecker allowCallback(AllowCallback callback)
	{
		return this;
	}

	public PiracyChecker doNotAllowCallback(DoNotAllowCallback callback)
	{
		doNotAllowCallback = callback;
		return this;
	}

	public void start()
	{
		if (doNotAllowCallback != null) {
			doNotAllowCallback.doNotAllow(PiracyCheckerError.NOT_LICENSED, null);
		}
	}
}
