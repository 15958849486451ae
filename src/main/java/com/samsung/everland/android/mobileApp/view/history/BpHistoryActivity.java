/*
 * Shows a paged history list with pull-to-refresh, backed by BpHistoryViewModel, which reports
 * back through onBpHistory, onFailure and onDuplicateLogin. Each request passes a date index, and
 * the reply gives the next one or null when no pages remain; null is stored as NO_MORE to stop
 * further loading. lastTotalIdx records how many rows were already shown, so a later page only
 * updates the rows after them. The first reply also decides whether the guide and list or the
 * empty view appear. A duplicate login sends the user to the login screen, after which this screen
 * closes.
 */
package com.samsung.everland.android.mobileApp.view.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.ActivityBpHistoryBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.Progress;
import com.samsung.everland.android.mobileApp.view.history.adapter.BpHistoryAdapter;
import com.samsung.everland.android.mobileApp.view.history.adapter.PaginationScrollListener;
import com.samsung.everland.android.mobileApp.view.login.MemberLoginActivity;

public class BpHistoryActivity extends BaseActivity implements BpHistoryViewModel.BpDataListener,
    SwipeRefreshLayout.OnRefreshListener {

  /**
   * Marks that the last reply had no next date index, so loadMoreItems stops asking.
   */
  private static final int NO_MORE = -1;
  /**
   * Request code for the login screen; onActivityResult closes this screen only for this code.
   */
  private static final int REQ_LOGIN = 101;
  /**
   * Dialog ids passed to showErrorDialog, one for a generic failure and one for a duplicate login.
   */
  private static final int DLG_ERROR = -11;
  private static final int DLG_DUPLICATED = -12;

  private ActivityBpHistoryBinding binding;
  private BpHistoryViewModel viewModel;

  /**
   * Date index for the next page request, or NO_MORE.
   */
  private int lastDateIdx;
  private int lastTotalIdx;
  /**
   * True while a pull-to-refresh is running; setRefreshState(false) only undoes refresh state when
   * this is set.
   */
  private boolean pullToRefresh;

  /**
   * True until the first reply arrives, so the expire text and the choice between the empty view
   * and the list happen once.
   */
  private boolean initialReq;

  /**
   * Consumes every touch, so the list cannot be scrolled while a refresh reloads it.
   */
  private View.OnTouchListener disableScrollListener = new View.OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      return true;
    }
  };

  private void setUpToolbar() {
    binding.bpDetailToolbar.actionBarTitle.setText(R.string.bp_title);
    binding.bpDetailToolbar.actionBarBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        BpHistoryActivity.this.finish();
      }
    });
  }

  private void getExpireDate() {
    // Without an expire date, the guide text stays as the layout set it.
    if (viewModel.getExpireDate() != null) {
      StringBuilder builder = new StringBuilder(getResources().getString(R.string.bp_guide));
      String expire = String
          .format(getResources().getString(R.string.bp_expire),
              DateTime.getListDateFormat(viewModel.getExpireDate()));
      builder.append("\n").append(expire);
      ((TextView) (findViewById(R.id.bpGuide))).setText(builder.toString());
    }
  }

  private void setUpList() {
    binding.bpListRefresh.setOnRefreshListener(this);

    binding.bpRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.bpRecyclerView.setItemAnimator(new DefaultItemAnimator());
    binding.bpRecyclerView
        .addOnScrollListener(
            new PaginationScrollListener((LinearLayoutManager) binding.bpRecyclerView
                .getLayoutManager()) {
              @Override
              public boolean isLoading() {
                // A running Progress dialog counts as loading, so no extra page is requested while
                // one is shown; refreshes skip Progress and are blocked by the check in
                // loadMoreItems instead.
                return Progress.isRun();
              }

              @Override
              protected void loadMoreItems() {
                // Nothing is requested during a refresh or after the last page.
                if (binding.bpListRefresh.isRefreshing() || lastDateIdx == NO_MORE) {
                  return;
                }

                requestData(false, false, lastDateIdx);
              }
            });

    binding.bpRecyclerView.setAdapter(new BpHistoryAdapter(this, viewModel));
  }

  /**
   * hideProg is true only for pull-to-refresh, which shows its own refresh indicator; resetScroll
   * and dateIdx go straight to the view model.
   */
  private void requestData(boolean hideProg, boolean resetScroll, int dateIdx) {
    if (!hideProg) {
      Progress.run(this);
    }

    viewModel.requestBpHistory(resetScroll, dateIdx);
  }

  private void setRefreshState(boolean enable) {
    if (enable) {
      pullToRefresh = true;
      binding.bpRecyclerView.stopScroll();
      binding.bpRecyclerView.setOnTouchListener(disableScrollListener);
    } else {
      // Replies also arrive for ordinary page loads; this check keeps them from touching the
      // refresh view and touch listener when no refresh ran.
      if (!pullToRefresh) {
        return;
      } else {
        pullToRefresh = false;
      }

      binding.bpListRefresh.setRefreshing(false);
      binding.bpRecyclerView.setOnTouchListener(null);
    }
  }

  private void jumpToLogin() {
    Intent loginIntent = new Intent(this, MemberLoginActivity.class);
    startActivityForResult(loginIntent, REQ_LOGIN);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Closes only when the login screen returns OK or CANCELED for REQ_LOGIN; for example,
    // requestCode 101 with RESULT_CANCELED finishes, while any other request code returns.
    if ((resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_CANCELED)
        || requestCode != REQ_LOGIN) {
      return;
    }

    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_bp_history);
    viewModel = new BpHistoryViewModel(this, this);

    setUpToolbar();
    setUpList();

    // Paging starts at date index 1. lastTotalIdx is the item count from which the next update
    // begins.
    lastDateIdx = 1;
    lastTotalIdx = 0;

    initialReq = true;
    requestData(false, true, 1);
  }

  @Override
  public void onResume() {
    super.onResume();

    fbCurrentScreen(getString(R.string.desc_bp_detail));
    AdobeUtils.self(this).adobeStateTracking(getString(R.string.PGNM_BPLIST));

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Clearing the field after disposeRequest means the dispose call runs at most once.
    if (viewModel != null) {
      viewModel.disposeRequest();
      viewModel = null;
    }
  }

  @Override
  public void onBpHistory(Integer nextDateIdx) {
    // Only the first reply sets the guide text and picks the layout; a null index then means there
    // is no data, so the empty view replaces the guide and list.
    if (initialReq) {
      getExpireDate();
      initialReq = false;
      if(nextDateIdx == null) {
        binding.bpGuide.setVisibility(View.GONE);
        binding.bpTop2Divider.setVisibility(View.INVISIBLE);
        binding.bpEmptyCont.setVisibility(View.VISIBLE);
        binding.bpListRefresh.setVisibility(View.INVISIBLE);
      } else {
        binding.bpGuide.setVisibility(View.VISIBLE);
        binding.bpTop2Divider.setVisibility(View.VISIBLE);
        binding.bpEmptyCont.setVisibility(View.INVISIBLE);
        binding.bpListRefresh.setVisibility(View.VISIBLE);
      }
    }
    // The progress dialog and any refresh state are cleared before the list is updated.
    Progress.stop();
    setRefreshState(false);

    if (nextDateIdx == null) {
      // No further page exists, so later scrolling stops requesting.
      lastDateIdx = NO_MORE;
    } else {
      lastDateIdx = nextDateIdx;
      BpHistoryAdapter adapter = (BpHistoryAdapter) binding.bpRecyclerView.getAdapter();

      // Updates from the previous item count, then remembers the new count. For example, with 21
      // items it stores 21. At 0 (first page or refresh) the whole list is redrawn, as a refresh
      // has replaced the rows already shown.
      if (lastTotalIdx == 0) {
        adapter.notifyDataSetChanged();
      } else {
        adapter.updateList(lastTotalIdx);
      }
      lastTotalIdx = binding.bpRecyclerView.getAdapter().getItemCount();
    }
  }

  @Override
  public void onFailure(int nextDateIdx) {
    // Clears loading state as a successful reply does, then shows the service error text;
    // lastDateIdx is left unchanged, so scrolling can request the same page again.
    Progress.stop();
    setRefreshState(false);

    //error_result
    showErrorDialog(null, ErrorStrUtils.self().getResponse(), DLG_ERROR);
  }

  @Override
  public void onDuplicateLogin(boolean hasData) {
    Progress.stop();
    setRefreshState(false);

    clearDisabledInfo();


    // With data already shown, the duplicate-login dialog appears first and its button opens
    // login; otherwise the login screen opens at once.
    if (hasData) {
      showErrorDialog(new DialogNor.OnDialogNorClickListener() {
        @Override
        public boolean onDialogNorBtnClick(DialogNor.Result result) {
          jumpToLogin();

          return false;
        }
      }, getString(R.string.error_duplicate_id), DLG_DUPLICATED);
    } else {
      jumpToLogin();
    }
  }

  @Override
  public void onRefresh() {
    // Blocks touches and marks the refresh so the reply's setRefreshState(false) ends it.
    setRefreshState(true);

    // Resetting both counters makes the reply redraw the whole list from date index 1 instead of
    // appending.
    lastDateIdx = 1;
    lastTotalIdx = 0;
    requestData(true, true, 1);
  }
}
