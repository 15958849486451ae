/*
 * Facility search screen. Each text change either runs a search or, for input shorter than two
 * characters, shows the recent-results list. A search queries the view model by name and by
 * keyword on a background thread and fills the lists on the main thread, while searchSeq lets only
 * the latest request update the views. The recent list and the keyword results share one
 * RecyclerView, whose adapter is swapped as needed. Tapping a result adds it to the recent list,
 * sends click tracking, and then either returns the facility id to the caller or opens the detail
 * screen; the activity finishes in both cases.
 */
package com.samsung.everland.android.mobileApp.view.facility;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacItem;
import com.samsung.everland.android.mobileApp.databinding.ActivityFacSearchBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.facility.adapter.FacSearchAdapter;

import java.util.List;

public class FacSearchActivity extends BaseActivity implements View.OnClickListener, FacSearchAdapter.OnClickListener, TextWatcher
{
    private static final String TAG = FacSearchActivity.class.getSimpleName();

    /**
     * Text of this length or longer is searched. For example, "a" shows recent results and "ab"
     * starts a search.
     */
    private static final int SEARCH_MIN_LENGTH = 2;

    private ActivityFacSearchBinding binding;
    private FacSearchViewModel viewModel;

    private FacSearchAdapter recentAdapter;
    private FacSearchAdapter resultNameAdapter;
    private FacSearchAdapter resultKeywordAdapter;

    /**
     * Counter bumped by every search and every recent-list refresh. A finished search compares its
     * own number against this value.
     */
    private int searchSeq;

    /*****************************************************
     *
     * 내부 함수
     *
     *****************************************************/
    private void hideKeypad()
    {
        InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(binding.facSearchBar.facListSearchEdit.getWindowToken(), 0);
    }

    private void search(String target)
    {
        // Both lookups run on a new background thread and the UI is updated on the main thread;
        // each keystroke starts its own thread, so results from an older query are dropped once a
        // newer query or the recent list has replaced it.
        final int seq = ++searchSeq;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<FacItem> lFindList = viewModel.getFacilListByName(target);
                final List<FacItem> kFindList = viewModel.getFacilListByKeyword(target);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (seq != searchSeq)
                            return;
                        if (lFindList != null && !lFindList.isEmpty()) {
                            binding.facSearchGuide.setVisibility(View.GONE);
                            binding.facSearchResultList.setVisibility(View.VISIBLE);

                            resultNameAdapter.setData(lFindList, target);
                            resultNameAdapter.notifyDataSetChanged();

                        } else {
                            // The guide is hidden here even when nothing matched; it is shown
                            // again below only when both lists are empty.
                            binding.facSearchGuide.setVisibility(View.GONE);
                            binding.facSearchResultList.setVisibility(View.GONE);
                        }

                        if (kFindList != null && !kFindList.isEmpty()) {
                            String keywordGuide = StringUtils.getFormatString(FacSearchActivity.this, R.string.fac_search_result, target);
                            binding.facSearchKeyword.setVisibility(View.VISIBLE);
                            binding.facSearchKeywordDivider.setVisibility(View.VISIBLE);
                            binding.facSearchKeyword.setText(keywordGuide);
                            binding.facSearchKeywordList.setVisibility(View.VISIBLE);
                            // The keyword list view is shared with the recent list, so the keyword
                            // adapter is set again on every search before its data is replaced.
                            binding.facSearchKeywordList.setAdapter(resultKeywordAdapter);
                            resultKeywordAdapter.setData(kFindList, target);
                            resultKeywordAdapter.notifyDataSetChanged();
                        } else {
                            binding.facSearchKeyword.setVisibility(View.GONE);
                            binding.facSearchKeywordDivider.setVisibility(View.GONE);
                            binding.facSearchKeywordList.setVisibility(View.GONE);
                        }

                        // 시설명, 키워드 모두 검색 안됬을때 가이드 보여준다.
                        if ((lFindList == null || lFindList.isEmpty()) && (kFindList == null || kFindList.isEmpty())) {
                            binding.facSearchGuide.setVisibility(View.VISIBLE);
                            binding.facSearchGuide.setText(R.string.fac_search_no_result);
                        }

                        binding.facSearchResultCont.requestLayout();
                    }
                });

            }
        }).start();
    }

    private void setRecentResult()
    {
        searchSeq++;
        // Recent entries are pruned before getRecentResult is read, so the list shown already
        // reflects any removal.
        viewModel.removeRecentResultIfNotOpen();
        binding.facSearchResultList.setVisibility(View.GONE);
        // The guide's text is not set here, so it keeps whatever it last held: the layout's text,
        // or the no-result text from an earlier search.
        binding.facSearchGuide.setVisibility(View.VISIBLE);

        List<FacItem> list = viewModel.getRecentResult();

        // The header gets the recent label even when it is hidden; search() replaces it with the
        // formatted keyword-result text.
        binding.facSearchKeyword.setText(R.string.fac_search_recent);
        if (list != null && !list.isEmpty()) {
            binding.facSearchKeyword.setVisibility(View.VISIBLE);
            binding.facSearchKeywordDivider.setVisibility(View.VISIBLE);
            binding.facSearchKeywordList.setVisibility(View.VISIBLE);

            binding.facSearchKeywordList.setAdapter(recentAdapter);
            recentAdapter.setData(list, null);
            recentAdapter.notifyDataSetChanged();
        } else {
            binding.facSearchKeyword.setVisibility(View.GONE);
            binding.facSearchKeywordDivider.setVisibility(View.GONE);
            binding.facSearchKeywordList.setVisibility(View.GONE);
        }
    }

    private void setUpEvent()
    {
        binding.facSearchBar.facSearchBack.setOnClickListener(this);
        binding.facSearchBar.facSearchCancel.setOnClickListener(this);
        binding.facSearchBar.facListSearchEdit.addTextChangedListener(this);

        // The soft keyboard is requested once, while the screen is set up in onCreate.
        showKeypad();
    }

    private void setUpList()
    {
        // 뷰 타입: 1 최근 검색, 2 시설명 결과, 3 키워드 결과
        recentAdapter = new FacSearchAdapter(this, 1, this);
        resultNameAdapter = new FacSearchAdapter(this, 2, this);
        resultKeywordAdapter = new FacSearchAdapter(this, 3, this);

        binding.facSearchResultList.setLayoutManager(new LinearLayoutManager(this));
        // Only the name-result list gets a fixed adapter; the keyword list's adapter is chosen
        // later by setRecentResult or search.
        binding.facSearchResultList.setAdapter(resultNameAdapter);
        binding.facSearchKeywordList.setLayoutManager(new LinearLayoutManager(this));
    }

    private void showKeypad()
    {
        InputMethodManager inputMethodManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(binding.facSearchBar.facListSearchEdit, InputMethodManager.SHOW_IMPLICIT);
    }

    /*****************************************************
     *
     * override functions
     *
     *****************************************************/
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
    {

    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.facSearchBack :
            {
                hideKeypad();
                finish();
                break;
            }
            case R.id.facSearchCancel :
            {
                // Clearing the text fires onTextChanged with an empty string, which shows the
                // recent list. The cancel button is hidden here as well.
                binding.facSearchBar.facListSearchEdit.setText("");
                binding.facSearchBar.facSearchCancel.setVisibility(View.INVISIBLE);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fac_search);
        viewModel = new FacSearchViewModel();

        // setUpList must run before setRecentResult, which uses recentAdapter and the keyword
        // list's layout manager. The view model must also be created before then.
        setUpList();
        setUpEvent();
        setRecentResult();
    }

    @Override
    public void onDeleteClick(FacItem item)
    {
        Logger.d(TAG , "onDeleteClick");
        viewModel.removeRecentResult(item);
        // The recent list is redrawn right after the removal, so the deleted entry disappears.
        setRecentResult();
    }

    @Override
    public void onResultClick(FacItem item, int position)
    {
        Logger.d(TAG , "onResultClick");
        if (item == null)
            return;

        // The item is added to recent results before either branch runs.
        viewModel.addRecentResult(item);
        AdobeUtils.self(FacSearchActivity.this).adobeClickTracking_Search(item.getFacilNmKR(), position);

        // For search kind CT00407, the facility id goes back to the calling screen as res_key with
        // result code 200, and the detail screen is not opened.
        if ("CT00407".equals(item.getSearchFacilKindCd())) {
            Intent intent = new Intent();
            intent.putExtra("res_key", item.getFacilId());
            setResult(200, intent);

        } else {
            // 시설 상세 페이지로 이동한다.
            Intent intent = new Intent(FacSearchActivity.this, FacDetailActivity.class);
            intent.putExtra("arg_category", item.getSearchFacilKindCd());
            intent.putExtra("arg_facil_id", item.getFacilId());
            startActivity(intent);
        }

        // The search screen closes after either branch.
        finish();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        fbCurrentScreen(getString(R.string.desc_fac_search));
        AdobeUtils.self(FacSearchActivity.this).adobeStateTracking(getString(R.string.PGNM_FACIL_SEARCH));
    }

    @Override
    public void onTextChanged(CharSequence c, int st, int bef, int cnt)
    {
        Logger.d(TAG, "onTextChanged");

        // A null sequence is ignored. Otherwise the cancel button is visible only while there is
        // text.
        if (c == null)
            return;

        Logger.d(TAG, "c:" + c.toString() + " st:" + st + " bef:" + bef + " cnt:" + cnt);

        String text = c.toString();
        if (TextUtils.isEmpty(text)) {
            binding.facSearchBar.facSearchCancel.setVisibility(View.INVISIBLE);
        } else {
            binding.facSearchBar.facSearchCancel.setVisibility(View.VISIBLE);
        }

        // Example: deleting from "ab" to "a" drops below two characters, which brings back the
        // recent list and also causes any search still running to be discarded.
        if (text != null && text.length() >= SEARCH_MIN_LENGTH) {
            search(text);
        } else {
            setRecentResult();
        }
    }

    @Override
    public void afterTextChanged(Editable editable)
    {

    }
}
