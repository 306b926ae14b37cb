/*
 * Declares the typed binding for the fragment_game_list layout. It exposes the games RecyclerView
 * and the SwipeRefreshLayout as final fields and keeps the GameListViewModel that the layout's
 * expressions read. Every static inflate and bind factory resolves to that one layout resource
 * through ViewDataBinding, and the concrete subclass implements setViewModel.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.games.gameList.GameListViewModel;

public abstract class FragmentGameListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected GameListViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass registers for change tracking; the two
   * view arguments come from the subclass's mapped view array.
   */
  protected FragmentGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGames, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGames = rvGames;
    this.swipeRefresh = swipeRefresh;
  }

  @Nullable
  public GameListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GameListViewModel viewModel);

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new tree is not added
   * to it.
   */
  @NonNull
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameListBinding>inflateInternal(inflater, R.layout.fragment_game_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the returned root gets no layout parameters from one.
   */
  @NonNull
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameListBinding>inflateInternal(inflater, R.layout.fragment_game_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_game_list instead of inflating a new one.
   */
  public static FragmentGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameListBinding)bind(component, view, R.layout.fragment_game_list);
  }
}
