// Stand-in for the GIF service SDK, which no registry serves: a plain dialog that lets the module run, with no service behind it.
package com.giphy.sdk.ui;

import android.content.Context;

public final class Giphy
{
	private static String apiKey;

	public static void configure(Context context, String apiKey)
	{
		Giphy.apiKey = apiKey;
	}

	public static String getApiKey()
	{
		return apiKey;
	}
}
