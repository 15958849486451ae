/*
 * Lists facilities for the search screen in one of three modes fixed at construction. Recent
 * searches show a delete button, name results color the matched part of the name, and keyword
 * results show the plain name. Both result modes show a category label. setData replaces the list
 * and the search word, and each bound holder keeps its FacItem so that taps report that item and
 * the adapter's mode to the listener.
 */
package com.samsung.everland.android.mobileApp.view.facility.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacItem;
import com.samsung.everland.android.mobileApp.view.facility.FacViewModel;

import java.util.ArrayList;
import java.util.List;

public class FacSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Display modes passed to the constructor. Every row in one adapter uses the same mode.
     */
    public static final int TYPE_RECENT = 1;
    public static final int TYPE_RESULT_NAME = 2;
    public static final int TYPE_RESULT_KEYWORD = 3;

    private Context context;
    private int type; //1-recent, 2-result, 3-keyword result
    private OnClickListener listener;
    private String searchWord;

    /**
     * The adapter's own list, so later changes to the caller's list do not reach it.
     */
    private List<FacItem> data = new ArrayList<>();

    public FacSearchAdapter(Context context, int type, OnClickListener listener) {
        this.context = context;
        this.type = type;
        this.listener = listener;
    }

    /**
     * Copies the items and replaces the highlight word but does not notify. The caller has to
     * refresh the adapter afterwards.
     */
    public void setData(List<FacItem> items, String searchWord) {
        data.clear();
        data.addAll(items);
        this.searchWord = searchWord;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FacItem target = data.get(position);

        SearchHolder searchHolder = (SearchHolder) holder;
        // Saved on the holder so that a click reports the item bound most recently to it.
        searchHolder.target = target;
        // The mode comes from the constructor field rather than from the view type argument.
        if (type == TYPE_RECENT) {
            searchHolder.category.setVisibility(View.GONE);
            searchHolder.delete.setVisibility(View.VISIBLE);
            searchHolder.name.setText(target.getFacilNm());
        } else if (type == TYPE_RESULT_NAME) {
            if (target != null) {
                if(!TextUtils.isEmpty(target.getFacilNm()))
                {
                    String source = target.getFacilNm();
                    Spannable spans = new SpannableString(source);
                    // Upper-casing both strings makes the match case-insensitive, and only the
                    // first match is colored. For example, the name "T Express" with the search
                    // "exp" gives start 2 and end 5.
                    int start = source.toUpperCase().indexOf(searchWord.toUpperCase());
                    int end = start + searchWord.length();
                    // Exclusive bounds keep the color from spreading to text inserted at either
                    // edge of the match.
                    spans.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_621a8f_op80)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    searchHolder.name.setText(spans);
                }
            }
            searchHolder.category.setVisibility(View.VISIBLE);
            searchHolder.delete.setVisibility(View.GONE);
            // The category label is derived from the item's facility kind code.
            searchHolder.category.setText(FacViewModel.getCategoryString(context, target.getSearchFacilKindCd()));
        } else if (type == TYPE_RESULT_KEYWORD) {

            searchHolder.category.setVisibility(View.VISIBLE);
            searchHolder.delete.setVisibility(View.GONE);
            // 키워드를 구분하는 디자인 필요?
            searchHolder.name.setText(target.getFacilNm());
            searchHolder.category.setText(FacViewModel.getCategoryString(context, target.getSearchFacilKindCd()));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves all three modes; binding only toggles which parts are visible.
        View view = LayoutInflater.from(context).inflate(R.layout.facility_search_item, parent, false);
        return new SearchHolder(view);
    }

    /**
     * Holds the row's views and the item bound to it. One click handler serves both the row and
     * its delete button.
     */
    public class SearchHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView name;
        private TextView category;
        private View delete;
        private View wholeItem;
        private FacItem target;

        public SearchHolder(@NonNull View itemView) {
            super(itemView);

            wholeItem = itemView;

            name = itemView.findViewById(R.id.facSearchName);
            category = itemView.findViewById(R.id.facSearchCategory);
            delete = itemView.findViewById(R.id.facSearchDelete);

            wholeItem.setOnClickListener(this);
            delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The two targets are told apart by view id. The row's root view is expected to carry
            // the id facSearchItemCont.
            if (view.getId() == R.id.facSearchItemCont) {
                listener.onResultClick(target, type);
            } else if (view.getId() == R.id.facSearchDelete) {
                listener.onDeleteClick(target);
            }
        }
    }

    /**
     * onResultClick also gets the adapter's mode so the caller can tell recent entries from
     * results.
     */
    public interface OnClickListener {
        public void onResultClick(FacItem target, int type);
        public void onDeleteClick(FacItem target);
    }
}
