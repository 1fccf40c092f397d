/*
 * Builds SpanLookup instances for decorations. createDefault describes one column, where every
 * position starts in column 0 and spans one column. fromGridLayoutManager answers each query live
 * from the manager's span count and SpanSizeLookup.
 */
package com.obvonia.commonsdk.uikit.decoration;

import android.support.v7.widget.GridLayoutManager;

class SpanLookupFactory {



	static SpanLookup createDefault() {

		return new SpanLookup() {



			@Override

			public int getSpanCount() {

				return 1;

			}



			@Override

			public int getSpanIndex(int position) {

				return 0;

			}



			@Override

			public int getSpanSize(int position) {

				return 1;

			}

		};

	}



	static SpanLookup fromGridLayoutManager(final GridLayoutManager gridLayoutManager) {

		return new SpanLookup() {



			@Override

			public int getSpanCount() {

				return gridLayoutManager.getSpanCount();

			}



			@Override

			public int getSpanIndex(int position) {

				// Passes the manager's current span count, so the column is worked out against the
				// count in effect at the time of the call.
				return gridLayoutManager.getSpanSizeLookup().getSpanIndex(position, getSpanCount());

			}



			@Override

			public int getSpanSize(int position) {

				return gridLayoutManager.getSpanSizeLookup().getSpanSize(position);

			}

		};

	}



}
