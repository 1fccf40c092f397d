package com.obvonia.commonsdk.uikit.decoration;

/**
 * Abstraction over a column layout so decorations can ask where a child sits without depending on
 * a concrete layout manager.
 */
public interface SpanLookup {

		/**

		 * @return the number of span columns

		 */

		int getSpanCount();



		/**

		 * Returns the span column that the given position is laid out into.

		 *

		 * @param position position of child in adapter

		 * @return the column that the laid out child begins in

		 */

		int getSpanIndex(int position);



		/**

		 * Returns the number of span columns laid out by the given position.

		 *

		 * @param position position of child in adapter

		 * @return the number of columns a child at the given position spans

		 */

		int getSpanSize(int position);

	}
