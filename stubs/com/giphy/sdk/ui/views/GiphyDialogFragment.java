// Stand-in for the GIF service SDK, which no registry serves: a plain dialog that lets the module run, with no service behind it.
package com.giphy.sdk.ui.views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.GPHContentType;

/** Shows an empty picker: with no service there are no GIFs to list. */
public class GiphyDialogFragment extends DialogFragment
{
	public interface GifSelectionListener
	{
		void onGifSelected(Media media, String searchTerm, GPHContentType selectedContentType);

		void onDismissed(GPHContentType selectedContentType);

		void didSearchTerm(String term);
	}

	private GifSelectionListener listener;

	public static GiphyDialogFragment newInstance()
	{
		return new GiphyDialogFragment();
	}

	public void setGifSelectionListener(GifSelectionListener listener)
	{
		this.listener = listener;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		return new AlertDialog.Builder(requireContext()).setTitle("GIF").setMessage("No GIF service in this build").create();
	}

	/** What a tap on a listed GIF does. */
	public void select(Media media, String searchTerm)
	{
		listener.onGifSelected(media, searchTerm, GPHContentType.gif);
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		super.onDismiss(dialog);
		if (listener != null) {
			listener.onDismissed(GPHContentType.gif);
		}
	}
}
