/*
 * Abstract holder for the game search screen's view references, filled once by the constructor
 * from the views a concrete binding finds.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySearchGameBinding extends ViewDataBinding {
  /**
   * All fields are final and set only in the constructor, so they refer to the same views for the
   * binding's lifetime.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDeleteLog;

  @NonNull
  public final AppCompatImageView ivEditClose;

  @NonNull
  public final AppCompatTextView tvStartSearch;

  @NonNull
  public final AppCompatEditText edSearch;

  @NonNull
  public final LinearLayout llLogView;

  @NonNull
  public final LinearLayout llSearchNull;

  @NonNull
  public final LinearLayout llSearchTop;

  /**
   * The list view itself. No adapter or layout manager is set here, so callers must supply both
   * before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerListSearch;

  public ActivitySearchGameBinding(Object _bindingComponent, View _root,
      AppCompatImageView iv_back, AppCompatImageView iv_delete_log, AppCompatImageView iv_edit_close,
      AppCompatTextView tv_start_search, AppCompatEditText ed_search, TagFlowLayout flowLayout,
      LinearLayout ll_log_view, LinearLayout ll_search_null, LinearLayout ll_search_top,
      RecyclerView recycler_list_search) {
    // With 0 local fields, the base class watches no observables for this layout.
    super(_bindingComponent, _root, 0);
    this.ivBack = iv_back;
    this.ivDeleteLog = iv_delete_log;
    this.ivEditClose = iv_edit_close;
    this.tvStartSearch = tv_start_search;
    this.edSearch = ed_search;
    this.llLogView = ll_log_view;
    this.llSearchNull = ll_search_null;
    this.llSearchTop = ll_search_top;
    this.recyclerListSearch = recycler_list_search;
  }
}
