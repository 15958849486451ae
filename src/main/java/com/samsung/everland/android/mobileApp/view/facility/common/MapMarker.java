/*
 * Builds map marker views, each inflated fresh from the facility_map_marker layout with only one
 * of its containers made visible. Callers chain setters on a MapMarkerBuilder and call build(),
 * which picks one variant by a fixed priority. The order is stop text, then the open-only label,
 * then wait time, then show time, then a static image if one was set, otherwise the simple image.
 * The express flag switches between the Ep-prefixed and plain views, and the pressed flag picks
 * the selected or normal background.
 */
package com.samsung.everland.android.mobileApp.view.facility.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.samsung.everland.android.mobileApp.R;

public class MapMarker {
	/**
	 * Options set on a builder persist across build() calls, so a reused builder keeps its earlier
	 * settings.
	 */
	public static MapMarkerBuilder builder(Context context) {
		return new MapMarkerBuilder(context);
	}

	public static class MapMarkerBuilder {
		private Context context;

		/**
		 * A non-null stopDesc overrides every other option in build().
		 */
		private String stopDesc;
		private String showTime;
		private String waitTime;

		/**
		 * Checked right after stopDesc; when true, the time texts and images are ignored.
		 */
		private boolean isShowOpenOnly;
		private boolean isExpress;
		private boolean isPressed;

		/**
		 * -1 marks that no static image is set, and build() then falls back to buildSimple.
		 */
		private int staticResId = -1;
		/**
		 * Image for buildSimple; stays 0 unless setBgResId is called.
		 */
		private int simpleBgResId;

		public MapMarkerBuilder(Context context) {
			this.context = context;
		}

		/**
		 * Shows the wait container with the time, unit, show-time and description views INVISIBLE,
		 * which keeps their layout space, and only the open label visible.
		 */
		private View buildOpenOnly() {
			View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.facility_map_marker, null);

			// A color resource id, not a color; the resource helpers resolve it through
			// ContextCompat.getColor.
			int textColor = isPressed ? R.color.color_ffffff : R.color.color_ffffff;
			if (isExpress) {
				View container = view.findViewById(R.id.facMarkerEpWaitCont);
				container.setVisibility(View.VISIBLE);

				view.findViewById(R.id.facMarkerEpWaitTime).setVisibility(View.INVISIBLE);
				view.findViewById(R.id.facMarkerEpUnit).setVisibility(View.INVISIBLE);
				view.findViewById(R.id.facMarkerEpShowTime).setVisibility(View.INVISIBLE);
				view.findViewById(R.id.facMarkerEpDesc).setVisibility(View.INVISIBLE);
				view.findViewById(R.id.facMarkerEpOpen).setVisibility(View.VISIBLE);

				if (isPressed) {
					setEpResources(container, R.drawable.ic_map_time_bg_selected, textColor);
				} else {
					setEpResources(container, R.drawable.ic_map_time_bg_normal, textColor);
				}

			} else {
				View container = view.findViewById(R.id.facMarkerWaitCont);
				container.setVisibility(View.VISIBLE);

				view.findViewById(R.id.facMarkerWaitTime).setVisibility(View.INVISIBLE);
				view.findViewById(R.id.facMarkerUnit).setVisibility(View.INVISIBLE);
				view.findViewById(R.id.facMarkerShowTime).setVisibility(View.INVISIBLE);
				view.findViewById(R.id.facMarkerDesc).setVisibility(View.INVISIBLE);
				view.findViewById(R.id.facMarkerOpen).setVisibility(View.VISIBLE);

				if (isPressed) {
					setNormalResources(container, R.drawable.ic_map_time_bg_selected, textColor);
				} else {
					setNormalResources(container, R.drawable.ic_map_time_bg_normal, textColor);
				}
			}

			return view;
		}

		/**
		 * Shows only the simple container, with simpleBgResId as its image.
		 */
		private View buildSimple() {
			View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.facility_map_marker, null);

			View container = view.findViewById(R.id.facMarkerSimpleCont);
			container.setVisibility(View.VISIBLE);

			ImageView imageView = ((ImageView) view.findViewById(R.id.facMarkerSimple));
			imageView.setImageResource(simpleBgResId);

			return view;
		}

		/**
		 * Shows only the static container, with staticResId as its image.
		 */
		private View buildStatic() {
			View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.facility_map_marker, null);

			View container = view.findViewById(R.id.facMarkerStaticCont);
			container.setVisibility(View.VISIBLE);

			ImageView imageView = ((ImageView) view.findViewById(R.id.facMarkerStatic));
			imageView.setImageResource(staticResId);

			return view;
		}

		/**
		 * Shows only the stop container, with stopDesc as its text.
		 */
		private View buildStop() {
			View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.facility_map_marker, null);

			View container = view.findViewById(R.id.facMarkerStopCont);
			container.setVisibility(View.VISIBLE);

			TextView textView = ((TextView) view.findViewById(R.id.facMarkerStop));
			textView.setText(stopDesc);

			return view;
		}

		/**
		 * Fills one time field and its label. With isShowInsteadWaitTime, the text goes to the
		 * show-time view under the start label, and the wait time and unit are hidden. Otherwise
		 * it goes to the wait-time view, with its unit, under the wait label. The express branch
		 * does the same on the Ep ids.
		 */
		private View buildWaitOrShow(String text, boolean isShowInsteadWaitTime) {
			View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.facility_map_marker, null);

			int textColor = isPressed ? R.color.color_ffffff : R.color.color_ffffff;
			if (isExpress) {
				View container = view.findViewById(R.id.facMarkerEpWaitCont);
				container.setVisibility(View.VISIBLE);

				if (isShowInsteadWaitTime) {
					view.findViewById(R.id.facMarkerEpWaitTime).setVisibility(View.INVISIBLE);
					view.findViewById(R.id.facMarkerEpUnit).setVisibility(View.INVISIBLE);
					view.findViewById(R.id.facMarkerEpShowTime).setVisibility(View.VISIBLE);

					((TextView) view.findViewById(R.id.facMarkerEpDesc)).setText(R.string.fac_map_start);

					TextView textView = view.findViewById(R.id.facMarkerEpShowTime);
					textView.setText(text);
				} else {
					view.findViewById(R.id.facMarkerEpWaitTime).setVisibility(View.VISIBLE);
					view.findViewById(R.id.facMarkerEpUnit).setVisibility(View.VISIBLE);
					view.findViewById(R.id.facMarkerEpShowTime).setVisibility(View.INVISIBLE);

					((TextView) view.findViewById(R.id.facMarkerEpDesc)).setText(R.string.fac_map_wait);

					TextView textView = view.findViewById(R.id.facMarkerEpWaitTime);
					textView.setText(text);
				}

				// Colors are applied after the texts are set, and the background follows
				// isPressed.
				if (isPressed) {
					setEpResources(container, R.drawable.ic_map_time_bg_selected, textColor);
				} else {
					setEpResources(container, R.drawable.ic_map_time_bg_normal, textColor);
				}

			} else {
				View container = view.findViewById(R.id.facMarkerWaitCont);
				container.setVisibility(View.VISIBLE);

				if (isShowInsteadWaitTime) {
					view.findViewById(R.id.facMarkerWaitTime).setVisibility(View.INVISIBLE);
					view.findViewById(R.id.facMarkerUnit).setVisibility(View.INVISIBLE);
					view.findViewById(R.id.facMarkerShowTime).setVisibility(View.VISIBLE);

					((TextView) view.findViewById(R.id.facMarkerDesc)).setText(R.string.fac_map_start);

					TextView textView = view.findViewById(R.id.facMarkerShowTime);
					textView.setText(text);
				} else {
					view.findViewById(R.id.facMarkerWaitTime).setVisibility(View.VISIBLE);
					view.findViewById(R.id.facMarkerUnit).setVisibility(View.VISIBLE);
					view.findViewById(R.id.facMarkerShowTime).setVisibility(View.INVISIBLE);

					((TextView) view.findViewById(R.id.facMarkerDesc)).setText(R.string.fac_map_wait);

					TextView textView = view.findViewById(R.id.facMarkerWaitTime);
					textView.setText(text);
				}

				if (isPressed) {
					setNormalResources(container, R.drawable.ic_map_time_bg_selected, textColor);
				} else {
					setNormalResources(container, R.drawable.ic_map_time_bg_normal, textColor);
				}
			}

			return view;
		}

		/**
		 * Looks up the four text views inside the given container, so it must be the express
		 * container. Sets that container's background and applies textColor to every text.
		 */
		private void setEpResources(View container, int bgResId, int textColor) {
			container.setBackgroundResource(bgResId);

			((TextView) container.findViewById(R.id.facMarkerEpWaitTime)).setTextColor(ContextCompat.getColor(context, textColor));
			((TextView) container.findViewById(R.id.facMarkerEpUnit)).setTextColor(ContextCompat.getColor(context, textColor));
			((TextView) container.findViewById(R.id.facMarkerEpShowTime)).setTextColor(ContextCompat.getColor(context, textColor));
			((TextView) container.findViewById(R.id.facMarkerEpDesc)).setTextColor(ContextCompat.getColor(context, textColor));
		}

		/**
		 * Same as setEpResources, for the views of the plain wait container.
		 */
		private void setNormalResources(View container, int bgResId, int textColor) {
			container.setBackgroundResource(bgResId);

			((TextView) container.findViewById(R.id.facMarkerWaitTime)).setTextColor(ContextCompat.getColor(context, textColor));
			((TextView) container.findViewById(R.id.facMarkerUnit)).setTextColor(ContextCompat.getColor(context, textColor));
			((TextView) container.findViewById(R.id.facMarkerShowTime)).setTextColor(ContextCompat.getColor(context, textColor));
			((TextView) container.findViewById(R.id.facMarkerDesc)).setTextColor(ContextCompat.getColor(context, textColor));
		}

		/**
		 * Only null counts as absent, so an empty string for stopDesc, waitTime or showTime still
		 * selects that variant. Example: waitTime null and showTime "10:30" give
		 * buildWaitOrShow("10:30", true). With both set, waitTime wins and the flag stays false.
		 */
		public View build() {
			if (stopDesc != null) {
				return buildStop();
			}

			if (isShowOpenOnly) {
				return buildOpenOnly();
			}

			boolean isShowInsteadWaitTime = false;
			String text = waitTime;
			if (text == null) {
				text = showTime;
				if (text == null) {
					// With no text at all, a set static image wins over the simple one.
					if (staticResId != -1) {
						return buildStatic();
					} else {
						return buildSimple();
					}
				} else {
					isShowInsteadWaitTime = true;
				}
			}

			return buildWaitOrShow(text, isShowInsteadWaitTime);
		}

		/**
		 * Only buildSimple reads this value.
		 */
		public MapMarkerBuilder setBgResId(int bgResId) {
			this.simpleBgResId = bgResId;
			return this;
		}

		/**
		 * Selects the Ep views in the open-only and time variants; the stop, static and simple
		 * variants ignore it.
		 */
		public MapMarkerBuilder setExpress(boolean isExpress) {
			this.isExpress = isExpress;
			return this;
		}

		/**
		 * Selects the selected background in the open-only and time variants.
		 */
		public MapMarkerBuilder setPressed(boolean isPressed) {
			this.isPressed = isPressed;
			return this;
		}

		public MapMarkerBuilder setShowOpenOnly(boolean isShowOpenOnly) {
			this.isShowOpenOnly = isShowOpenOnly;
			return this;
		}

		public MapMarkerBuilder setShowTime(String showTime) {
			this.showTime = showTime;
			return this;
		}

		/**
		 * Used only when no stop, open-only, wait or show text applies.
		 */
		public MapMarkerBuilder setStaticResId(int resId) {
			this.staticResId = resId;
			return this;
		}

		public MapMarkerBuilder setStopDesc(String stopDesc) {
			this.stopDesc = stopDesc;
			return this;
		}

		public MapMarkerBuilder setWaitTime(String waitTime) {
			this.waitTime = waitTime;
			return this;
		}
	}
}
