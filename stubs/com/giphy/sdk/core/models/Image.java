// Stand-in for the GIF service SDK, which no registry serves: a plain dialog that lets the module run, with no service behind it.
package com.giphy.sdk.core.models;

public class Image
{
	private final String gifUrl;

	public Image(String gifUrl)
	{
		this.gifUrl = gifUrl;
	}

	public String getGifUrl()
	{
		return gifUrl;
	}
}
