/*
 * Asks a subclass for the next page once the last child reported by the LinearLayoutManager
 * reaches the last adapter item. isLoading must return true while a page is being fetched, or
 * every further scroll event repeats the request.
 */
package com.samsung.everland.android.mobileApp.view.history.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

	private LinearLayoutManager layoutManager;

	public PaginationScrollListener(LinearLayoutManager layoutManager) {
		this.layoutManager = layoutManager;
	}

	@Override
	public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);

		int visibleItemCount = layoutManager.getChildCount();
		int totalItemCount = layoutManager.getItemCount();
		int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

		// With first visible 40, 10 children and 50 items, 50 >= 50 triggers a load. A first
		// position of -1 (empty list) is excluded.
		if (!isLoading() && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)
				&& firstVisibleItemPosition >= 0) {
			loadMoreItems();
		}
	}

	protected abstract void loadMoreItems();

	public abstract boolean isLoading();
}
