/*
 * Collects the string keys for the panel's content view, sizing, corner radius, colour, hiding,
 * initial state and slide and state-change callbacks as compile-time constants visible only within
 * this module.
 */
package ti.slidingpanel

internal object Properties {
	internal const val CONTENT_VIEW = "contentView"
	internal const val PEEK_HEIGHT = "peekHeight"
	internal const val BORDER_RADIUS = "borderRadius"
	internal const val BACKGROUND_COLOR = "backgroundColor"
	internal const val HIDEABLE = "hideable"
	internal const val EXPANDED_OFFSET = "expandedOffset"
	internal const val HALF_EXPANDED_RATIO = "halfExpandedRatio"
	internal const val INITIAL_STATE = "initialState"
	internal const val ON_SLIDE = "onSlide"
	internal const val ON_STATE_CHANGED = "onStateChanged"
}
