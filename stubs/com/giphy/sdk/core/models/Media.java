// Stand-in for the GIF service SDK, which no registry serves: a plain dialog that lets the module run, with no service behind it.
package com.giphy.sdk.core.models;

public class Media
{
	private final String title;
	private final String contentUrl;
	private final Images images;

	public Media(String title, String contentUrl, Images images)
	{
		this.title = title;
		this.contentUrl = contentUrl;
		this.images = images;
	}

	public String getTitle()
	{
		return title;
	}

	public String getContentUrl()
	{
		return contentUrl;
	}

	public Images getImages()
	{
		return images;
	}
}
