// Stand-in for the GIF service SDK, which no registry serves: a plain dialog that lets the module run, with no service behind it.
package com.giphy.sdk.ui;

public enum GPHContentType
{
	gif
}
