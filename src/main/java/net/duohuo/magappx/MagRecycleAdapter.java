/*
 * Wraps a DataPageAdapter as a RecyclerView adapter. The wrapped adapter owns the paged data and
 * the loading, and each change it reports makes this adapter redraw all rows. Rows with a holder
 * of their own get their data through bindValue. All other rows reuse the list-style getView
 * inside a FrameLayout box.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magappx.circle.show.dataview.ShowFriendsViewHolder;
import net.duohuo.magappx.circle.show.dataview.ShowJigsawViewHolder;

/**
 * RecyclerView form of a paged list, for the staggered grids of the tab fragments. Paging, rows and
 * their DataViews are those of a DataPageAdapter of type TYPE: each row shows through the DataView
 * registered (BeanAdapter.registerType) for its "_type", else for TYPE; a "pintu" row shows through
 * ShowJigsawViewHolder and a "show_friends" row through ShowFriendsViewHolder.
 */
public class MagRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * MajiaApplication also uses this name as the registration key for the fallback row view.
	 */
	public static final String TYPE = "show_waterfall";

	/**
	 * View types returned by getItemViewType and switched on in onCreateViewHolder.
	 */
	static final int ROW = 0, PINTU = 1, FRIENDS = 2;

	DataPageAdapter pageAdapter;

	public MagRecycleAdapter(Context context, String url) {
		pageAdapter = new DataPageAdapter(context, url, TYPE);
		pageAdapter.hideProgress();
		// The paged adapter reports no positions, so any change in its data redraws every row.
		pageAdapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				notifyDataSetChanged();
			}
		});
	}

	/**
	 * Returns this so that parameter calls can be chained.
	 */
	public MagRecycleAdapter param(String key, Object value) {
		pageAdapter.param(key, value);
		return this;
	}

	public void refresh() {
		pageAdapter.refresh();
	}

	public void next() {
		pageAdapter.next();
	}

	public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
		pageAdapter.addOnLoadSuccessCallBack(callBack);
	}

	@Override
	public int getItemCount() {
		return pageAdapter.getCount();
	}

	@Override
	public int getItemViewType(int position) {
		// Only the row's type string decides the holder: "pintu" gives PINTU, "show_friends" gives
		// FRIENDS, and any other type, null included, gives ROW.
		String type = pageAdapter.getTItem(position).getType();
		return "pintu".equals(type) ? PINTU : "show_friends".equals(type) ? FRIENDS : ROW;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == PINTU) {
			return new ShowJigsawViewHolder(parent.getContext());
		}
		if (viewType == FRIENDS) {
			return new ShowFriendsViewHolder(parent.getContext());
		}
		// Generic rows sit in a full-width, wrap-height box so the view from getView can be
		// swapped in and out.
		FrameLayout box = new FrameLayout(parent.getContext());
		box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return new Holder(box);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		// Any holder that is a MagViewHolder gets the row's data object directly; every other
		// holder is the generic Holder.
		if (viewHolder instanceof DataPageRecycleAdapter.MagViewHolder) {
			((DataPageRecycleAdapter.MagViewHolder) viewHolder).bindValue(pageAdapter.getTItem(position).getData(), position);
			return;
		}
		Holder holder = (Holder) viewHolder;
		FrameLayout box = (FrameLayout) holder.itemView;
		// holder.row goes back to the paged adapter as the view to reuse; it is null on the first
		// bind.
		View row = pageAdapter.getView(position, holder.row, box);
		// The box is rebuilt only when getView returns a different view, so a reused view stays
		// attached.
		if (row != holder.row) {
			box.removeAllViews();
			box.addView(row);
			holder.row = row;
		}
	}

	static class Holder extends RecyclerView.ViewHolder {

		/**
		 * The view last placed in the box, handed back to getView for reuse.
		 */
		View row;

		Holder(View itemView) {
			super(itemView);
		}
	}
}
