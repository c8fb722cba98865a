package net.duohuo.magappx;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Rows of the app's RecyclerView lists.
 */
public class DataPageRecycleAdapter {

	/**
	 * A row: its views are bound (ButterKnife) when it is made, bindValue shows one value.
	 */
	public static abstract class MagViewHolder<T> extends RecyclerView.ViewHolder {

		public MagViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		public abstract void bindValue(T value, int position);
	}
}
