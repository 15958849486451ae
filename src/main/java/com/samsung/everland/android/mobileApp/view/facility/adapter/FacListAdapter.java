/*
 * Shows the facility list for one category at a time, with a fixed header row at position 0
 * followed by one row per FacItem. setData stores a list under a category code and makes that code
 * current, and every count and bind reads the list for that current code. Rows bound with the code
 * "CT00407" use a title-and-description card; every other row is filled by fillBody, which picks a
 * per-category filler. The fillers first reset every line and icon through the show and clear
 * helpers, then turn back on only what the item's data supports. Taps report the row's stored
 * identity to the OnListClickListener after logging an analytics click.
 */
package com.samsung.everland.android.mobileApp.view.facility.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacItem;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.ImageUtils;
import com.samsung.everland.android.mobileApp.util.LocaleUtils;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.facility.FacListViewModel;
import com.samsung.everland.android.mobileApp.view.facility.FacViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FacListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "FacListAdapter";

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; only the
     * header uses HEAD, so exactly one header holder exists per list.
     */
    private static final int HEAD = 1;
    private static final int BODY = 2;

    private Context context;
    /**
     * Current category code, null until setData is first called; it selects the list in data and
     * also decides header divider visibility, row layout, filler choice and click tracking labels.
     */
    private String facilKindCd;
    /**
     * Needed by every body filler except fillBodyEtc, so setViewModel has to be called before
     * those rows are bound.
     */
    private FacListViewModel viewModel;

    private final OnListClickListener listener;
    /**
     * Holds one list per category code; setData replaces the list for its code and leaves the
     * lists of other codes in place.
     */
    private final Map<String, List<FacItem>> data;

    public FacListAdapter(Context context, OnListClickListener listener) {
        this.data = new HashMap<>();

        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        if (viewType == HEAD) {
            View view = inflater.inflate(R.layout.facility_list_item_order, parent, false);
            return new HeadHolder(context, view);

        } else {
            View view = inflater.inflate(R.layout.facility_list_item, parent, false);
            return new BodyHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header, so a list of n items occupies positions 0 to n.
        return position == 0 ? HEAD : BODY;
    }

    @Override
    public int getItemCount() {
        int count = 0;

        if (data.containsKey(facilKindCd)) {
            if (data.get(facilKindCd) == null) {
                return 0;
            }
            count = data.get(facilKindCd).size() + 1;  // 정렬 버튼 사용
        }

        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Body positions are shifted by one against list indexes; the fill methods subtract one to
        // get the item.
        if (position == 0) {
            if (!(holder instanceof HeadHolder)) {
                return;
            }
            // The header divider is hidden only for the code "CT00401" and shown for every other
            // code.
            boolean hide = "CT00401".equals(facilKindCd);
            ((HeadHolder) holder).divider.setVisibility(hide ? View.GONE : View.VISIBLE);

        } else {
            // The choice between the two card styles is made per bind from the current code, so
            // each bound row follows whatever code setData set last.
            if ("CT00407".equals(facilKindCd)) {
                fillBodyEtc(holder, position);
            } else {
                fillBody(holder, position);
            }
        }
    }

    /**
     * Receives the identity the holder saved during its last bind, so the values reflect whichever
     * item was bound to that holder most recently.
     */
    public interface OnListClickListener {
        void onListClick(String category, String facilId, String facilName, String disabledYn);
    }

    @SuppressLint("ResourceType")
    public class BodyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private String category;
        private String facilId;
        private String facilNm;
        private String disabledYn;

        /**
         * defCont and etcCont are two alternative cards in the same row view; exactly one of them
         * is made visible per bind.
         */
        private View defCont;
        private ImageView image;
        private View titleCont;
        private TextView title;

        /**
         * Title-row icons; clearLines sets them GONE, so they take no space beside the title
         * unless a later step shows them.
         */
        private View epIcon;
        private View swIcon;
        private View moIcon;

        private ImageView imgLine1;
        private TextView textLine1;
        private TextView textLine1Small;
        private ImageView imgLine2;
        private TextView textLine2;
        private ImageView imgLine3;
        private TextView textLine3;

        /**
         * Wait-time area: min and wait show a minute count, while stop shows a replacement text
         * such as a closed state.
         */
        private TextView min;
        private TextView wait;
        private TextView stop;

        private View etcCont;
        private TextView etcTitle;
        private TextView etcContent;
        private View etcTouch;

        public BodyHolder(View view) {
            super(view);

            defCont = view.findViewById(R.id.facListItemDefault);
            // Only the inner container of the default card and the etc touch area are clickable,
            // both routed to the same onClick.
            defCont.findViewById(R.id.facListItemCont).setOnClickListener(this);
            image = view.findViewById(R.id.facListItemImg);
            titleCont = view.findViewById(R.id.facListItemTitleCont);
            title = view.findViewById(R.id.facListItemTitle);

            epIcon = view.findViewById(R.id.facListItemEpImg);
            swIcon = view.findViewById(R.id.facListItemSmartWaitingImg);
            moIcon = view.findViewById(R.id.facListItemMobileOrderImg);

            imgLine1 = view.findViewById(R.id.facListItemLine1Icon);
            textLine1 = view.findViewById(R.id.facListItemLine1Text);
            textLine1Small = view.findViewById(R.id.facListItemLine1TextSmall);
            imgLine2 = view.findViewById(R.id.facListItemLine2Icon);
            textLine2 = view.findViewById(R.id.facListItemLine2Text);
            imgLine3 = view.findViewById(R.id.facListItemLine3Icon);
            textLine3 = view.findViewById(R.id.facListItemLine3Text);

            min = view.findViewById(R.id.facListItemWaitMinUnit);
            wait = view.findViewById(R.id.facListItemWaitMin);
            stop = view.findViewById(R.id.facListItemStop);

            etcCont = view.findViewById(R.id.facListItemEtc);
            etcTitle = view.findViewById(R.id.facListEtcTitle);
            etcContent = view.findViewById(R.id.facListEtcContents);
            etcTouch = view.findViewById(R.id.facListEtcTouch);
            etcTouch.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The analytics label depends on the current code: the etc card logs the facility name
            // with a suffix, other cards log the category's label joined to the name with an
            // underscore.
            if("CT00407".equals(facilKindCd)){
                AdobeUtils.self(context).adobeClickTracking("시설정보_리스트", facilNm + "_내주변찾기", context.getString(R.string.PGNM_FACIL_LIST));
            } else {
                AdobeUtils.self(context).adobeClickTracking("시설정보_리스트", FacViewModel.getCategoryStringKR(context, category) + "_" + String.format(Locale.KOREAN, "%s", facilNm), context.getString(R.string.PGNM_FACIL_LIST));
            }

            // The listener is always called after the tracking call, with the fields stored by the
            // last bind.
            listener.onListClick(category, facilId, facilNm, disabledYn);
        }
    }

    private class HeadHolder extends RecyclerView.ViewHolder {
        private Context context;
        /**
         * The header's only bound view; onBindViewHolder toggles it per category.
         */
        private View divider;

        public HeadHolder(Context context, View view) {
            super(view);
            this.context = context;
            divider = view.findViewById(R.id.facListTopDivider);
        }
    }

    /**
     * Binds the etc card, used for the code "CT00407"; it shows only the name and description and
     * does not touch the viewModel.
     */
    private void fillBodyEtc(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof BodyHolder)) {
            return;
        }

        BodyHolder h = (BodyHolder) holder;
        // Both visibilities are set explicitly because the holder may previously have shown the
        // default card.
        h.etcCont.setVisibility(View.VISIBLE);
        h.defCont.setVisibility(View.GONE);

        FacItem item = data.get(facilKindCd).get(position - 1);  // HEAD ITEM 사용으로 -1
        h.etcTitle.setText(item.getFacilNm());
        h.etcContent.setText(item.getFacilDesc());

        // disabledYn is not written here, so it keeps whatever value this holder had before.
        h.facilId = item.getFacilId();
        h.category = facilKindCd;
        h.facilNm = item.getFacilNm();
    }

    private void fillBody(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof BodyHolder)) {
            return;
        }
        // Converts the adapter position to a list index by removing the header slot, e.g. position
        // 3 reads item 2.
        int index = position - 1;
        FacItem item = data.get(facilKindCd).get(index);  // HEAD ITEM 사용으로 -1

        fillBody((BodyHolder) holder, item, facilKindCd);
    }

    /**
     * Public so a caller holding a BodyHolder can bind one item with an explicit category instead
     * of the adapter's current one. The category filler runs first, then the thumbnail and title
     * are applied the same way for every category.
     */
    public void fillBody(BodyHolder h, FacItem item, String category) {
        int defaultImage = R.drawable.img_attraction_none;

        h.etcCont.setVisibility(View.GONE);
        h.defCont.setVisibility(View.VISIBLE);

        h.facilId = item.getFacilId();
        h.category = category;
        h.facilNm = item.getFacilNm();

        // 타입 + 메인 이미지
        String thmbImgUrl = item.getThmbImgeUrl();

        // The item is routed to one filler by exact code match; a code matching none of these
        // branches runs no filler, so the line and icon visibilities stay as the holder last had
        // them.
        if ("CT00401".equals(category)) {
            fillAttraction(h, item);

        } else if ("CT00402".equals(category)) {
            fillEntertainment(h, item);

        } else if ("CT00404".equals(category)) {
            fillZootopia(h, item);

        } else if ("CT00403".equals(category)) {
            fillPlantopia(h, item);

        } else if ("CT00405".equals(category)) {
            fillRestaurant(h, item);

        } else if ("CT00406".equals(category)) {
            fillSimple(h, item);
        }
        // The default drawable is set before the load so a recycled view does not keep the
        // previous row's picture while the URL is loaded; the same drawable is also passed as the
        // load's fallback.
        h.image.setImageResource(defaultImage);
        ImageUtils.loadImage(context, h.image, thmbImgUrl, defaultImage);

        //타이틀
        h.title.setText(item.getFacilNm());

        // The title row is invalidated and re-laid-out because the fillers change icon visibility
        // and the title text, both of which change how the row measures.
        h.titleCont.invalidate();
        h.titleCont.requestLayout();
        h.title.forceLayout();
        h.epIcon.forceLayout();
        h.swIcon.forceLayout();
        h.moIcon.forceLayout();
    }

    // region fill

    @SuppressLint("SetTextI18n")
    private void fillAttraction(BodyHolder h, FacItem item) {
        // 1. EP 시간
        // 2. 운영시간 + 시즌 조건
        // 3. 최소 신장
        // 4. 대기시간 or 중단

        if (item.getRsvAbleYn() != null && "Y".equals(item.getRsvAbleYn())) {
            showEpLine(h, item);
        } else {
            show2Lines(h);
        }

        // Stored on the holder so onClick can pass it to the listener.
        h.disabledYn = item.getDisabledRsvAble();

        showSWImage(h, item);  //스마트 라인

        h.imgLine1.setBackgroundResource(R.drawable.ic_list_view_time);

        if (viewModel.isSeasonOpen(item) && !TextUtils.isEmpty(item.getOpenTm())) {
            String time = StringUtils.getFormatString(
                    context,
                    R.string.from_to,
                    DateTime.getTime(item.getOpenTm()),
                    DateTime.getTime(item.getCloseTm())
            );
            h.textLine1.setText(time);

        } else {
            h.imgLine1.setVisibility(View.INVISIBLE);
            h.textLine1.setVisibility(View.INVISIBLE);
        }

        h.imgLine2.setBackgroundResource(R.drawable.ic_list_view_height);

        if (!TextUtils.isEmpty(item.getAvailDesc())) {
            h.textLine2.setText(item.getAvailDesc());
        } else {
            h.imgLine2.setVisibility(View.INVISIBLE);
            h.textLine2.setVisibility(View.INVISIBLE);
        }

        // 대기시간
        if (viewModel.isTodayOpen(item)) {
            if (TextUtils.isEmpty(item.getWaitText())) { // 대기 텍스트 없음
                if (!TextUtils.isEmpty(item.getWaitMm())) {
                    h.min.setVisibility(View.VISIBLE);
                    h.wait.setVisibility(View.VISIBLE);

                    h.wait.setText(item.getWaitMm());

                    if ("GREEN".equals(item.getWaitLvl())) {
                        h.min.setTextColor(ContextCompat.getColor(context, R.color.color_23b969));
                        h.wait.setTextColor(ContextCompat.getColor(context, R.color.color_23b969));
                    } else if ("YELLOW".equals(item.getWaitLvl())) {
                        h.min.setTextColor(ContextCompat.getColor(context, R.color.color_ffa903));
                        h.wait.setTextColor(ContextCompat.getColor(context, R.color.color_ffa903));
                    } else if ("RED".equals(item.getWaitLvl())) {
                        h.min.setTextColor(ContextCompat.getColor(context, R.color.color_fb5e4c));
                        h.wait.setTextColor(ContextCompat.getColor(context, R.color.color_fb5e4c));
                    }
                } else {
                    h.min.setVisibility(View.INVISIBLE);
                    h.wait.setVisibility(View.INVISIBLE);
                }
            } else { // 대기 텍스트 있음
                // Wait text is shown only for the "KR" locale; in other locales min and wait are
                // hidden, and stop stays hidden from the earlier reset, so the wait area is left
                // empty.
                if ("KR".equals(LocaleUtils.getLocale())) {
                    h.min.setVisibility(View.INVISIBLE);
                    h.wait.setVisibility(View.INVISIBLE);
                    h.stop.setVisibility(View.VISIBLE);
                    h.stop.setText(item.getWaitText());

                } else { // 언어 미지원시
                    h.min.setVisibility(View.INVISIBLE);
                    h.wait.setVisibility(View.INVISIBLE);
                }
            }
        } else { // 중단
            // Not open today: the minute views are hidden and stop shows the viewModel's
            // closed-state text instead.
            h.min.setVisibility(View.INVISIBLE);
            h.wait.setVisibility(View.INVISIBLE);
            h.stop.setVisibility(View.VISIBLE);
            h.stop.setText(viewModel.getCloseStateString(item, false));
        }
    }

    @SuppressLint("SetTextI18n")
    private void fillEntertainment(BodyHolder h, FacItem item) {
        // 1. EP
        // 2. 공연 노출 시간
        // 3. 공연 시간

        if (item.getRsvAbleYn() != null && "Y".equals(item.getRsvAbleYn())) {
            showEpLine(h, item);

        } else {
            show2Lines(h);
        }

        showSWImage(h, item);
        h.imgLine1.setBackgroundResource(R.drawable.ic_list_view_time);

        // 오픈됬을 때
        if (viewModel.isTodayOpen(item)) {
            // 공연 시간
            SpannableStringBuilder playListTime = viewModel.getShowTime(item.getFacilPlayList());

            // 최대 개수일 때 작은 텍스트로 표시
            if (viewModel.isShowTimeCountMax(item.getFacilPlayList())) {
                h.textLine1.setVisibility(View.INVISIBLE);
                h.textLine1Small.setVisibility(View.VISIBLE);
                h.textLine1Small.setText(playListTime);

            } else {
                h.textLine1.setVisibility(View.VISIBLE);
                h.textLine1Small.setVisibility(View.INVISIBLE);
                h.textLine1.setText(playListTime);
            }
        } else {
            h.textLine1.setVisibility(View.VISIBLE);
            h.textLine1Small.setVisibility(View.INVISIBLE);
            // 휴장 시
            h.textLine1.setText(viewModel.getCloseStateString(item, false));
        }

        h.imgLine2.setBackgroundResource(R.drawable.ic_list_view_sandglass);

        if (!TextUtils.isEmpty(item.getPlayLeadMm())) {
            String str = StringUtils.getFormatString(context, R.string.fac_list_show_runtime, item.getPlayLeadMm());
            h.textLine2.setText(str);
        } else {
            h.imgLine2.setVisibility(View.INVISIBLE);
            h.textLine2.setVisibility(View.INVISIBLE);
        }
        // GONE instead of INVISIBLE so the minute views take no space on these rows.
        h.min.setVisibility(View.GONE);
        h.wait.setVisibility(View.GONE);
    }

    /**
     * Chooses the layout from the item's data rather than its category: a running time selects the
     * performance layout, any wait text or wait minutes select the ride layout, and anything else
     * gets the single-line layout.
     */
    private void fillZootopia(BodyHolder h, FacItem item) {
        if (!TextUtils.isEmpty(item.getPlayLeadMm())) {
            fillEntertainment(h, item);
        } else if (!TextUtils.isEmpty(item.getWaitText()) || !TextUtils.isEmpty(item.getWaitMm())) {
            fillAttraction(h, item);
        } else {
            fillSimple(h, item);
        }
    }

    @SuppressLint("SetTextI18n")
    private void fillPlantopia(BodyHolder h, FacItem item) {
        // 1. EP 시간
        // 2. 운영시간 + 시즌 조건
        // 3. 최소 신장
        // 4. 대기시간 or 중단

        if (item.getRsvAbleYn() != null && "Y".equals(item.getRsvAbleYn())) {
            showEpLine(h, item);

        } else {
            show2Lines(h);
        }

        showSWImage(h, item);  //스마트 라인

        h.imgLine1.setBackgroundResource(R.drawable.ic_list_view_time);
        // Same rule as the ride layout: the open-close range needs the season check and a
        // non-empty opening time.
        if (viewModel.isSeasonOpen(item) && !TextUtils.isEmpty(item.getOpenTm())) {
            String time = StringUtils.getFormatString(
                    context,
                    R.string.from_to,
                    DateTime.getTime(item.getOpenTm()),
                    DateTime.getTime(item.getCloseTm())
            );
            h.textLine1.setText(time);

        } else {
            h.imgLine1.setVisibility(View.INVISIBLE);
            h.textLine1.setVisibility(View.INVISIBLE);
        }

        h.imgLine2.setBackgroundResource(R.drawable.ic_list_view_height);

        if (!TextUtils.isEmpty(item.getAvailDesc())) {
            h.textLine2.setText(item.getAvailDesc());
        } else {
            h.imgLine2.setVisibility(View.INVISIBLE);
            h.textLine2.setVisibility(View.INVISIBLE);
        }

        // 대기시간
        if (viewModel.isTodayOpen(item)) {
            if (TextUtils.isEmpty(item.getWaitText())) { // 대기 텍스트 없음
                if (!TextUtils.isEmpty(item.getWaitMm())) {
                    h.min.setVisibility(View.VISIBLE);
                    h.wait.setVisibility(View.VISIBLE);

                    h.wait.setText(item.getWaitMm());

                    if ("GREEN".equals(item.getWaitLvl())) {
                        h.min.setTextColor(ContextCompat.getColor(context, R.color.color_23b969));
                        h.wait.setTextColor(ContextCompat.getColor(context, R.color.color_23b969));
                    } else if ("YELLOW".equals(item.getWaitLvl())) {
                        h.min.setTextColor(ContextCompat.getColor(context, R.color.color_ffa903));
                        h.wait.setTextColor(ContextCompat.getColor(context, R.color.color_ffa903));
                    } else if ("RED".equals(item.getWaitLvl())) {
                        h.min.setTextColor(ContextCompat.getColor(context, R.color.color_fb5e4c));
                        h.wait.setTextColor(ContextCompat.getColor(context, R.color.color_fb5e4c));
                    }
                } else {
                    h.min.setVisibility(View.INVISIBLE);
                    h.wait.setVisibility(View.INVISIBLE);
                }
            } else { // 대기 텍스트 있음
                if ("KR".equals(LocaleUtils.getLocale())) {
                    h.min.setVisibility(View.INVISIBLE);
                    h.wait.setVisibility(View.INVISIBLE);
                    h.stop.setVisibility(View.VISIBLE);
                    h.stop.setText(item.getWaitText());
                } else { // 언어 미지원시
                    h.min.setVisibility(View.INVISIBLE);
                    h.wait.setVisibility(View.INVISIBLE);
                }
            }
        } else { // 중단
            h.min.setVisibility(View.INVISIBLE);
            h.wait.setVisibility(View.INVISIBLE);
            h.stop.setVisibility(View.VISIBLE);
            h.stop.setText(viewModel.getCloseStateString(item, false));
        }
    }

    private void fillRestaurant(BodyHolder h, FacItem item) {
        // 1. 영업시간 + 영업시간 아닌경우
        // 2. 모바일 오더여부
        // 3. 키워드

        show2Lines(h);
        h.imgLine1.setBackgroundResource(R.drawable.ic_list_view_time);
        // Must come after show2Lines, which sets the mobile-order icon GONE; this call can only
        // make it visible.
        showMobileOrderImage(h, item);

        if (viewModel.isTodayOpen(item)) {
            if (TextUtils.isEmpty(item.getOpenTm()) || TextUtils.isEmpty(item.getCloseTm())) {
                h.imgLine1.setVisibility(View.INVISIBLE);
                h.textLine1.setVisibility(View.INVISIBLE);
            } else {
                String timeString = StringUtils.getFormatString(
                        context,
                        R.string.from_to,
                        DateTime.getTime(item.getOpenTm()),
                        DateTime.getTime(item.getCloseTm())
                );
                h.textLine1.setText(timeString);
            }
        } else {
            String timeString = viewModel.getCloseStateString(item, false);

            if (TextUtils.isEmpty(timeString)) {
                h.imgLine1.setVisibility(View.INVISIBLE);
                h.textLine1.setVisibility(View.INVISIBLE);
            } else {
                h.textLine1.setText(timeString);
            }
        }

        // 한국어 일때만 : 음식 키워드
        if (LocaleUtils.isKoreanLocale()) {
            h.imgLine2.setBackgroundResource(R.drawable.ic_list_view_food);
            if (!TextUtils.isEmpty(item.getKeyword())) {
                h.textLine2.setText(viewModel.getListKeyword(item, true));
            } else {
                h.imgLine2.setVisibility(View.INVISIBLE);
                h.textLine2.setVisibility(View.INVISIBLE);
            }
        } else {
            h.imgLine2.setVisibility(View.INVISIBLE);
            h.textLine2.setVisibility(View.INVISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void fillSimple(BodyHolder h, FacItem item) {
        // 1. 운영시간
        if (viewModel.isTodayOpen(item)) {
            if (!TextUtils.isEmpty(item.getOpenTm()) && !TextUtils.isEmpty(item.getCloseTm())) {
                // The line is reset through show1Line before the icon and text are set, so nothing
                // from a previous binding of this holder remains visible.
                show1Line(h);
                h.imgLine1.setBackgroundResource(R.drawable.ic_list_view_time);

                String str = StringUtils.getFormatString(
                        context,
                        R.string.from_to,
                        DateTime.getTime(item.getOpenTm()),
                        DateTime.getTime(item.getCloseTm())
                );
                h.textLine1.setText(str);
            } else {
                clearLines(h);
            }
        } else {
            String str = viewModel.getCloseStateString(item, false);

            if (!TextUtils.isEmpty(str)) {
                show1Line(h);
                h.imgLine1.setBackgroundResource(R.drawable.ic_list_view_time);
                h.textLine1.setText(str);
            } else {
                clearLines(h);
            }
        }
    }

    // endregion

    // region show / hide lines and images

    private void show1Line(BodyHolder h) {
        // Each show helper starts from clearLines so the visible set depends only on the current
        // bind, which matters because holders are reused for other items.
        clearLines(h);
        h.imgLine1.setVisibility(View.VISIBLE);
        h.textLine1.setVisibility(View.VISIBLE);
    }

    private void show2Lines(BodyHolder h) {
        clearLines(h);
        h.imgLine1.setVisibility(View.VISIBLE);
        h.textLine1.setVisibility(View.VISIBLE);
        h.imgLine2.setVisibility(View.VISIBLE);
        h.textLine2.setVisibility(View.VISIBLE);
    }

    private void show3Lines(BodyHolder h) {
        clearLines(h);
        h.imgLine1.setVisibility(View.VISIBLE);
        h.textLine1.setVisibility(View.VISIBLE);
        h.imgLine2.setVisibility(View.VISIBLE);
        h.textLine2.setVisibility(View.VISIBLE);
        h.imgLine3.setVisibility(View.VISIBLE);
        h.textLine3.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    private void showEpLine(BodyHolder h, FacItem item) {
        show3Lines(h);
        h.epIcon.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(item.getUseEp())) {
            h.imgLine3.setBackgroundResource(R.drawable.ic_list_view_ep_small);
            String str = StringUtils.getFormatString(context, R.string.fac_list_ep, item.getUseEp());
            h.textLine3.setText(str);
        } else {
            h.imgLine3.setVisibility(View.INVISIBLE);
            h.textLine3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Title icons are set GONE so they free their width, while text lines and wait views are set
     * INVISIBLE so they keep their space and rows stay aligned.
     */
    private void clearLines(BodyHolder h) {
        h.epIcon.setVisibility(View.GONE);

        h.swIcon.setVisibility(View.GONE);
        h.moIcon.setVisibility(View.GONE);

        h.imgLine1.setVisibility(View.INVISIBLE);
        h.textLine1.setVisibility(View.INVISIBLE);
        h.textLine1Small.setVisibility(View.INVISIBLE);
        h.imgLine2.setVisibility(View.INVISIBLE);
        h.textLine2.setVisibility(View.INVISIBLE);
        h.imgLine3.setVisibility(View.INVISIBLE);
        h.textLine3.setVisibility(View.INVISIBLE);

        h.min.setVisibility(View.INVISIBLE);
        h.wait.setVisibility(View.INVISIBLE);
        // stop is hidden here, so any filler that wants the stop text must set it VISIBLE again.
        h.stop.setVisibility(View.INVISIBLE);
    }

    private void showMobileOrderImage(BodyHolder h, FacItem item) {
        // Any one of the table, pickup or delivery flags being "Y" is enough to show the icon.
        boolean showTable = item.getTableYn() != null && "Y".equals(item.getTableYn());
        boolean showPickup = item.getPickupYn() != null && "Y".equals(item.getPickupYn());
        boolean showDlvr = item.getDlvrYn() != null && "Y".equals(item.getDlvrYn());
        boolean visible = showTable;
        visible = visible || showPickup;
        visible = visible || showDlvr;

        // There is no else branch; the icon stays GONE from the earlier reset when no flag is set.
        if (visible) {
            h.moIcon.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only acts when the line-ability flag is "Y"; otherwise the EP and line icons are left as the
     * reset and EP helpers set them.
     */
    private void showSWImage(BodyHolder h, FacItem item) {

        if (item.getvLineAbleYn() != null && "Y".equals(item.getvLineAbleYn())) {
            // The EP icon is set again here from the reservation flag, which matches what
            // showEpLine chose for the same item.
            if ("Y".equals(item.getRsvAbleYn())) {
                h.epIcon.setVisibility(View.VISIBLE);
            } else {
                h.epIcon.setVisibility(View.GONE);
            }

            // Groups "A" to "E" each get their own icon; any other value, or a null group, gets
            // the generic icon.
            if (item.getGrpVline() != null) {
                switch (item.getGrpVline()) {
                    case "A":
                        h.swIcon.setBackgroundResource(R.drawable.ic_list_smartline_a);
                        break;
                    case "B":
                        h.swIcon.setBackgroundResource(R.drawable.ic_list_smartline_b);
                        break;
                    case "C":
                        h.swIcon.setBackgroundResource(R.drawable.ic_list_smartline_c);
                        break;
                    case "D":
                        h.swIcon.setBackgroundResource(R.drawable.ic_list_smartline_d);
                        break;
                    case "E":
                        h.swIcon.setBackgroundResource(R.drawable.ic_list_smartline_e);
                        break;
                    default:
                        h.swIcon.setBackgroundResource(R.drawable.ic_list_smartline);
                }
            } else {
                h.swIcon.setBackgroundResource(R.drawable.ic_list_smartline);
            }
            // Shown after the background is chosen, overriding the GONE set by clearLines.
            h.swIcon.setVisibility(View.VISIBLE);
        }
    }

    // endregion

    public void setData(String category, List<FacItem> items) {
        facilKindCd = category;
        data.put(category, items);
    }

    /**
     * Must be set before rows for codes other than "CT00407" are bound, because the fillers call
     * the viewModel for season, opening, show-time and closed-state checks.
     */
    public void setViewModel(FacListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
