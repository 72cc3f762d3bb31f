// Stand-in for the app framework's JavaScript runtime, which no registry serves: only what this project calls.
package org.appcelerator.titanium.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Lays children out left to right, top to bottom, or all from the top left corner. */
public class TiCompositeLayout extends ViewGroup
{
	public enum LayoutArrangement { DEFAULT, VERTICAL, HORIZONTAL }

	public static class LayoutParams extends ViewGroup.LayoutParams
	{
		public boolean autoFillsWidth;
		public boolean autoFillsHeight;

		public LayoutParams()
		{
			super(WRAP_CONTENT, WRAP_CONTENT);
		}
	}

	private final LayoutArrangement arrangement;

	public TiCompositeLayout(Context context, LayoutArrangement arrangement)
	{
		super(context);
		this.arrangement = arrangement;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int width = 0;
		int height = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			ViewGroup.LayoutParams params = child.getLayoutParams();
			LayoutParams fills = params instanceof LayoutParams ? (LayoutParams) params : new LayoutParams();
			child.measure(childSpec(widthMeasureSpec, params.width, fills.autoFillsWidth),
				childSpec(heightMeasureSpec, params.height, fills.autoFillsHeight));
			boolean across = arrangement == LayoutArrangement.HORIZONTAL;
			boolean down = arrangement == LayoutArrangement.VERTICAL;
			width = across ? width + child.getMeasuredWidth() : Math.max(width, child.getMeasuredWidth());
			height = down ? height + child.getMeasuredHeight() : Math.max(height, child.getMeasuredHeight());
		}
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	private static int childSpec(int parentSpec, int size, boolean fills)
	{
		return fills ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(parentSpec), MeasureSpec.EXACTLY)
					 : getChildMeasureSpec(parentSpec, 0, size);
	}

	/**
	 * Every child is placed from the top left, and a horizontal row never wraps. Titanium instead
	 * centres a composite-layout child that has no position, and its horizontal layout wraps by
	 * default.
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		int x = 0;
		int y = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
			if (arrangement == LayoutArrangement.HORIZONTAL) {
				x += child.getMeasuredWidth();
			} else if (arrangement == LayoutArrangement.VERTICAL) {
				y += child.getMeasuredHeight();
			}
		}
	}
}
