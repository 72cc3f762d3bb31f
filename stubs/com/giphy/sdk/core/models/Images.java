// Stand-in for the GIF service SDK, which no registry serves: a plain dialog that lets the module run, with no service behind it.
package com.giphy.sdk.core.models;

public class Images
{
	private final Image downsized;

	/** downsized: null when the GIF has no downsized rendition. */
	public Images(Image downsized)
	{
		this.downsized = downsized;
	}

	public Image getDownsized()
	{
		return downsized;
	}
}
