/*
 * Exposes the game list RecyclerView to the activity and holds the GameActivityViewModel variable
 * in mViewModel. inflate builds a tree from activity_game, bind wraps an existing one, and the
 * subclass fills the field and decides what setViewModel does.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.game.GameActivityViewModel;

/**
 * Typed view holder for activity_game: the list of games, with a GameActivityViewModel variable.
 */
public abstract class ActivityGameBinding extends ViewDataBinding {
    public final RecyclerView rvGameList;

    /**
     * Null until setViewModel is called.
     */
    protected GameActivityViewModel mViewModel;

    protected ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvGameList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGameList = rvGameList;
    }

    /**
     * The subclass supplies the storing; setVariable in ActivityGameBindingImpl also routes here.
     */
    public abstract void setViewModel(GameActivityViewModel viewModel);

    public GameActivityViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityGameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ActivityGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGameBinding bind(View view) {
        return (ActivityGameBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_game);
    }
}
