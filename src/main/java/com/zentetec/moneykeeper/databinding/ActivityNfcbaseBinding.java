/*
 * Gives the card-scanning screen's views as typed, final fields, so screen code can reach them
 * without searching the view tree again. Both inflate methods build the layout resource and then
 * call bind, and bind also accepts a root inflated elsewhere. bind looks up twenty-two child views
 * by id in a fixed order and throws at the first one not found. A binding object therefore exists
 * only when all of them were found. The root is cast to RelativeLayout and kept as rootView.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

/**
 * Immutable holder. Each field is final, non-null, and set once by the private constructor, which
 * only bind calls.
 */
public final class ActivityNfcbaseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnAggregate;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etCarrierNickname;

  @NonNull
  public final ImageView imScanTeach;

  /**
   * Named list but typed RelativeLayout. The declared type must match the layout element with id
   * list, or the cast made by the generic lookup fails.
   */
  @NonNull
  public final RelativeLayout list;

  @NonNull
  public final RelativeLayout rlAnimationMask;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlScanTeach;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCaptcha;

  /**
   * Typed TextView, so the element with id lav_scan_animation in the layout must be a TextView or
   * a subclass of it.
   */
  @NonNull
  public final TextView lavScanAnimation;

  @NonNull
  public final TextView tvAnotherWay;

  @NonNull
  public final TextView tvCaptcha;

  @NonNull
  public final TextView tvCardInnerNum;

  @NonNull
  public final TextView tvCardInnerNumTitle;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvScanTeach;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order differs from field order: ivBack, ivCaptcha and lavScanAnimation come right
   * after imScanTeach. Several parameters share a type, so a swapped argument in bind would
   * compile and bind the wrong view.
   */
  private ActivityNfcbaseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAggregate,
      @NonNull EditText etCaptcha, @NonNull EditText etCarrierNickname,
      @NonNull ImageView imScanTeach, @NonNull ImageView ivBack, @NonNull ImageView ivCaptcha,
      @NonNull TextView lavScanAnimation, @NonNull RelativeLayout list,
      @NonNull RelativeLayout rlAnimationMask, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlScanTeach, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvAnotherWay, @NonNull TextView tvCaptcha,
      @NonNull TextView tvCardInnerNum, @NonNull TextView tvCardInnerNumTitle,
      @NonNull TextView tvCardName, @NonNull TextView tvCardTitle, @NonNull TextView tvRename,
      @NonNull TextView tvScan, @NonNull TextView tvScanTeach, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAggregate = btnAggregate;
    this.etCaptcha = etCaptcha;
    this.etCarrierNickname = etCarrierNickname;
    this.imScanTeach = imScanTeach;
    this.ivBack = ivBack;
    this.ivCaptcha = ivCaptcha;
    this.lavScanAnimation = lavScanAnimation;
    this.list = list;
    this.rlAnimationMask = rlAnimationMask;
    this.rlBack = rlBack;
    this.rlScanTeach = rlScanTeach;
    this.toolbar = toolbar;
    this.tvAnotherWay = tvAnotherWay;
    this.tvCaptcha = tvCaptcha;
    this.tvCardInnerNum = tvCardInnerNum;
    this.tvCardInnerNumTitle = tvCardInnerNumTitle;
    this.tvCardName = tvCardName;
    this.tvCardTitle = tvCardTitle;
    this.tvRename = tvRename;
    this.tvScan = tvScan;
    this.tvScanTeach = tvScanTeach;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same RelativeLayout that bind cast from the root it was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflated root gets no parent-specific layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityNfcbaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityNfcbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested. Passing parent here only lets the
    // inflater build matching layout params, and the attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_nfcbase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is nested inside the previous null check, so the first id not found stops the
   * chain and skips straight to the throw.
   */
  @NonNull
  public static ActivityNfcbaseBinding bind(@NonNull View rootView) {

    // id tracks the lookup in progress, so the error names the first missing view.
    int id = R.id.btn_aggregate;
    // Returns null when no descendant of rootView has this id. That null ends the chain.
    Button btnAggregate = ViewBindings.findChildViewById(rootView, R.id.btn_aggregate);
    if (btnAggregate != null) {
      id = R.id.et_captcha;
      EditText etCaptcha = ViewBindings.findChildViewById(rootView, R.id.et_captcha);
      if (etCaptcha != null) {
        id = R.id.et_carrier_nickname;
        EditText etCarrierNickname = ViewBindings.findChildViewById(rootView, R.id.et_carrier_nickname);
        if (etCarrierNickname != null) {
          id = R.id.im_scan_teach;
          ImageView imScanTeach = ViewBindings.findChildViewById(rootView, R.id.im_scan_teach);
          if (imScanTeach != null) {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack != null) {
              id = R.id.iv_captcha;
              ImageView ivCaptcha = ViewBindings.findChildViewById(rootView, R.id.iv_captcha);
              if (ivCaptcha != null) {
                id = R.id.lav_scan_animation;
                TextView lavScanAnimation = ViewBindings.findChildViewById(rootView, R.id.lav_scan_animation);
                if (lavScanAnimation != null) {
                  id = R.id.list;
                  RelativeLayout list = ViewBindings.findChildViewById(rootView, R.id.list);
                  if (list != null) {
                    id = R.id.rl_animation_mask;
                    RelativeLayout rlAnimationMask = ViewBindings.findChildViewById(rootView, R.id.rl_animation_mask);
                    if (rlAnimationMask != null) {
                      id = R.id.rl_back;
                      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, R.id.rl_back);
                      if (rlBack != null) {
                        id = R.id.rl_scan_teach;
                        RelativeLayout rlScanTeach = ViewBindings.findChildViewById(rootView, R.id.rl_scan_teach);
                        if (rlScanTeach != null) {
                          id = R.id.toolbar;
                          RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                          if (toolbar != null) {
                            id = R.id.tv_another_way;
                            TextView tvAnotherWay = ViewBindings.findChildViewById(rootView, R.id.tv_another_way);
                            if (tvAnotherWay != null) {
                              id = R.id.tv_captcha;
                              TextView tvCaptcha = ViewBindings.findChildViewById(rootView, R.id.tv_captcha);
                              if (tvCaptcha != null) {
                                id = R.id.tv_card_inner_num;
                                TextView tvCardInnerNum = ViewBindings.findChildViewById(rootView, R.id.tv_card_inner_num);
                                if (tvCardInnerNum != null) {
                                  id = R.id.tv_card_inner_num_title;
                                  TextView tvCardInnerNumTitle = ViewBindings.findChildViewById(rootView, R.id.tv_card_inner_num_title);
                                  if (tvCardInnerNumTitle != null) {
                                    id = R.id.tv_card_name;
                                    TextView tvCardName = ViewBindings.findChildViewById(rootView, R.id.tv_card_name);
                                    if (tvCardName != null) {
                                      id = R.id.tv_card_title;
                                      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, R.id.tv_card_title);
                                      if (tvCardTitle != null) {
                                        id = R.id.tv_rename;
                                        TextView tvRename = ViewBindings.findChildViewById(rootView, R.id.tv_rename);
                                        if (tvRename != null) {
                                          id = R.id.tv_scan;
                                          TextView tvScan = ViewBindings.findChildViewById(rootView, R.id.tv_scan);
                                          if (tvScan != null) {
                                            id = R.id.tv_scan_teach;
                                            TextView tvScanTeach = ViewBindings.findChildViewById(rootView, R.id.tv_scan_teach);
                                            if (tvScanTeach != null) {
                                              id = R.id.tv_title;
                                              TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                              if (tvTitle != null) {
                                                // The root is cast here, so a root that is not a
                                                // RelativeLayout throws ClassCastException and not
                                                // the missing-view error.
                                                return new ActivityNfcbaseBinding((RelativeLayout) rootView,
                                                    btnAggregate, etCaptcha, etCarrierNickname, imScanTeach,
                                                    ivBack, ivCaptcha, lavScanAnimation, list, rlAnimationMask,
                                                    rlBack, rlScanTeach, toolbar, tvAnotherWay, tvCaptcha,
                                                    tvCardInnerNum, tvCardInnerNumTitle, tvCardName, tvCardTitle,
                                                    tvRename, tvScan, tvScanTeach, tvTitle);
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reports the full resource name of the first view not found, such as
    // "com.zentetec.moneykeeper:id/tv_title". No partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when some lookup in the nest returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
