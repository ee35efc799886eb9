/*
 * Keeps typed references to the views of the activity_setting layout, plus a @Bindable slot
 * holding a SettingActivityViewModel. Instances come from the static bind and inflate factories,
 * which pass R.layout.activity_setting to ViewDataBinding and cast the result to this type. The
 * returned subclass fills each final view field through the constructor, in parameter order. The
 * view model is kept apart from the views: setViewModel is left for the subclass to implement,
 * while getViewModel only reads mViewModel.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view_model.activity.SettingActivityViewModel;

/**
 * Abstract because setViewModel has no body here, so concrete instances come from the bind and
 * inflate factories.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Each ConstraintLayout field down to titleRowLayout takes the constructor parameter in the same
   * position, so clAboutOption1 becomes aboutOption1Layout. The field and parameter lists keep the
   * same order throughout.
   */
  @NonNull
  public final ConstraintLayout aboutOption1Layout;

  @NonNull
  public final ConstraintLayout aboutOption2Layout;

  @NonNull
  public final ConstraintLayout aboutOption3Layout;

  @NonNull
  public final ConstraintLayout aboutOption4Layout;

  @NonNull
  public final ConstraintLayout aboutTitleLayout;

  /**
   * Filled from clBackBtn.
   */
  @NonNull
  public final ConstraintLayout backButtonLayout;

  @NonNull
  public final ConstraintLayout backUpOption1Layout;

  @NonNull
  public final ConstraintLayout backUpOption2Layout;

  @NonNull
  public final ConstraintLayout backUpOption3Layout;

  @NonNull
  public final ConstraintLayout backUpTitleLayout;

  /**
   * Filled from clBg, and kept apart from scrollBackgroundLayout, which comes from clNsvBg.
   */
  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final ConstraintLayout bookkeepingOption1Layout;

  @NonNull
  public final ConstraintLayout bookkeepingOption2Layout;

  /**
   * Bookkeeping option numbers run 1, 2, 6 and 7. The same numbers recur in
   * bookkeepingOption6Switch and bookkeepingOption6Text, so fields with the same number can be
   * matched up.
   */
  @NonNull
  public final ConstraintLayout bookkeepingOption6Layout;

  @NonNull
  public final ConstraintLayout bookkeepingOption7Layout;

  @NonNull
  public final ConstraintLayout bookkeepingTitleLayout;

  /**
   * Filled from clLine10Logout. Each Line-numbered parameter maps to a field name without the
   * number, so clLine2Faq becomes faqLayout and clLine9About becomes aboutLayout.
   */
  @NonNull
  public final ConstraintLayout logoutLayout;

  /**
   * accountStandardLayout, accountVipLayout, noLoginLayout and upgradeVipLayout take
   * clLine1AccountStandard, clLine1AccountVip, clLine1NoLogin and clLine1UpgradeVip, the four
   * parameters sharing the Line1 prefix.
   */
  @NonNull
  public final ConstraintLayout accountStandardLayout;

  @NonNull
  public final ConstraintLayout accountVipLayout;

  @NonNull
  public final ConstraintLayout noLoginLayout;

  @NonNull
  public final ConstraintLayout upgradeVipLayout;

  @NonNull
  public final ConstraintLayout faqLayout;

  @NonNull
  public final ConstraintLayout backUpLayout;

  @NonNull
  public final ConstraintLayout notificationLayout;

  @NonNull
  public final ConstraintLayout bookkeepingLayout;

  @NonNull
  public final ConstraintLayout systemLayout;

  @NonNull
  public final ConstraintLayout aboutLayout;

  @NonNull
  public final ConstraintLayout notificationOption1Layout;

  @NonNull
  public final ConstraintLayout notificationOption2Layout;

  @NonNull
  public final ConstraintLayout notificationTitleLayout;

  /**
   * Filled from clNsvBg.
   */
  @NonNull
  public final ConstraintLayout scrollBackgroundLayout;

  @NonNull
  public final ConstraintLayout systemOption1Layout;

  @NonNull
  public final ConstraintLayout systemOption2Layout;

  @NonNull
  public final ConstraintLayout systemOption3Layout;

  @NonNull
  public final ConstraintLayout systemOption4Layout;

  @NonNull
  public final ConstraintLayout systemTitleLayout;

  @NonNull
  public final ConstraintLayout titleRowLayout;

  /**
   * Guideline fields take the gl-prefixed parameters in order. The divider guidelines come from
   * glAccountStandardDiv, glEmailStandardDiv and glEmailVipDiv, with Div written out in full as
   * Divider in the field names.
   */
  @NonNull
  public final Guideline aboutEdgeEndGuideline;

  @NonNull
  public final Guideline aboutEdgeStartGuideline;

  @NonNull
  public final Guideline accountStandardDividerGuideline;

  @NonNull
  public final Guideline backGuideline;

  @NonNull
  public final Guideline backUpEdgeEndGuideline;

  @NonNull
  public final Guideline backUpEdgeStartGuideline;

  @NonNull
  public final Guideline bookkeepingEdgeEndGuideline;

  @NonNull
  public final Guideline bookkeepingEdgeStartGuideline;

  @NonNull
  public final Guideline edgeBeginGuideline;

  @NonNull
  public final Guideline edgeEndGuideline;

  @NonNull
  public final Guideline emailStandardDividerGuideline;

  @NonNull
  public final Guideline emailVipDividerGuideline;

  @NonNull
  public final Guideline linkSquareTopGuideline;

  @NonNull
  public final Guideline notificationEdgeEndGuideline;

  @NonNull
  public final Guideline notificationEdgeStartGuideline;

  @NonNull
  public final Guideline systemEdgeEndGuideline;

  @NonNull
  public final Guideline systemEdgeStartGuideline;

  /**
   * Image fields take ivAbout through ivVip in order.
   */
  @NonNull
  public final ImageView aboutImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView backUpImage;

  @NonNull
  public final ImageView bookkeepingImage;

  @NonNull
  public final ImageView logoutImage;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final ImageView standardImage;

  @NonNull
  public final ImageView systemImage;

  @NonNull
  public final ImageView vipImage;

  /**
   * Filled from nsvAll.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Switch fields take the sw-prefixed Content parameters with Content replaced by Switch, so
   * swBookkeepingOption2Content becomes bookkeepingOption2Switch. Only the six options listed here
   * have a switch field.
   */
  @NonNull
  public final SwitchMaterial bookkeepingOption2Switch;

  @NonNull
  public final SwitchMaterial bookkeepingOption6Switch;

  @NonNull
  public final SwitchMaterial bookkeepingOption7Switch;

  @NonNull
  public final SwitchMaterial notificationOption1Switch;

  @NonNull
  public final SwitchMaterial systemOption2Switch;

  @NonNull
  public final SwitchMaterial systemOption4Switch;

  /**
   * TextView fields take the tv-prefixed parameters. Parameters ending in Content keep that word
   * in the field name, so tvBookkeepingOption1Content becomes bookkeepingOption1ContentText.
   */
  @NonNull
  public final TextView aboutOption1Text;

  @NonNull
  public final TextView aboutOption2Text;

  @NonNull
  public final TextView aboutOption3Text;

  @NonNull
  public final TextView aboutOption4Text;

  @NonNull
  public final TextView aboutTitleText;

  @NonNull
  public final TextView backUpOption1Text;

  @NonNull
  public final TextView backUpOption2Text;

  @NonNull
  public final TextView backUpOption3Text;

  @NonNull
  public final TextView backUpTitleText;

  @NonNull
  public final TextView bookkeepingOption1Text;

  /**
   * Sits right after bookkeepingOption1Text in both lists because the parameters are sorted by
   * name and tvBookkeepingOption1Content follows tvBookkeepingOption1.
   */
  @NonNull
  public final TextView bookkeepingOption1ContentText;

  @NonNull
  public final TextView bookkeepingOption2Text;

  @NonNull
  public final TextView bookkeepingOption6Text;

  @NonNull
  public final TextView bookkeepingOption7Text;

  @NonNull
  public final TextView bookkeepingTitleText;

  @NonNull
  public final TextView emailStandardText;

  @NonNull
  public final TextView emailVipText;

  @NonNull
  public final TextView expiredVipText;

  /**
   * Filled from tvLine2Faq.
   */
  @NonNull
  public final TextView faqText;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView notificationOption1Text;

  @NonNull
  public final TextView notificationOption2Text;

  @NonNull
  public final TextView notificationOption2ContentText;

  @NonNull
  public final TextView notificationTitleText;

  @NonNull
  public final TextView systemOption1Text;

  @NonNull
  public final TextView systemOption2Text;

  @NonNull
  public final TextView systemOption3Text;

  @NonNull
  public final TextView systemOption3ContentText;

  @NonNull
  public final TextView systemOption4Text;

  @NonNull
  public final TextView systemTitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public SettingActivityViewModel mViewModel;

  /**
   * Parameters are grouped by view type in the order ConstraintLayout, Guideline, ImageView,
   * NestedScrollView, SwitchMaterial, TextView, and each group is sorted by parameter name. Many
   * neighbours share a type, so a swapped pair compiles and silently binds the wrong view. A new
   * view must go into its sorted slot both here and in the subclass's call, with its assignment
   * added below.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAboutOption1, ConstraintLayout clAboutOption2,
      ConstraintLayout clAboutOption3, ConstraintLayout clAboutOption4,
      ConstraintLayout clAboutTitle, ConstraintLayout clBackBtn,
      ConstraintLayout clBackUpOption1, ConstraintLayout clBackUpOption2,
      ConstraintLayout clBackUpOption3, ConstraintLayout clBackUpTitle, ConstraintLayout clBg,
      ConstraintLayout clBookkeepingOption1, ConstraintLayout clBookkeepingOption2,
      ConstraintLayout clBookkeepingOption6, ConstraintLayout clBookkeepingOption7,
      ConstraintLayout clBookkeepingTitle, ConstraintLayout clLine10Logout,
      ConstraintLayout clLine1AccountStandard, ConstraintLayout clLine1AccountVip,
      ConstraintLayout clLine1NoLogin, ConstraintLayout clLine1UpgradeVip,
      ConstraintLayout clLine2Faq, ConstraintLayout clLine4BackUp,
      ConstraintLayout clLine5Notification, ConstraintLayout clLine7Bookkeeping,
      ConstraintLayout clLine8System, ConstraintLayout clLine9About,
      ConstraintLayout clNotificationOption1, ConstraintLayout clNotificationOption2,
      ConstraintLayout clNotificationTitle, ConstraintLayout clNsvBg,
      ConstraintLayout clSystemOption1, ConstraintLayout clSystemOption2,
      ConstraintLayout clSystemOption3, ConstraintLayout clSystemOption4,
      ConstraintLayout clSystemTitle, ConstraintLayout clTitleRow, Guideline glAboutEdgeEnd,
      Guideline glAboutEdgeStart, Guideline glAccountStandardDiv, Guideline glBack,
      Guideline glBackUpEdgeEnd, Guideline glBackUpEdgeStart, Guideline glBookkeepingEdgeEnd,
      Guideline glBookkeepingEdgeStart, Guideline glEdgeBegin, Guideline glEdgeEnd,
      Guideline glEmailStandardDiv, Guideline glEmailVipDiv, Guideline glLinkSquareTop,
      Guideline glNotificationEdgeEnd, Guideline glNotificationEdgeStart,
      Guideline glSystemEdgeEnd, Guideline glSystemEdgeStart, ImageView ivAbout, ImageView ivBack,
      ImageView ivBackUp, ImageView ivBookkeeping, ImageView ivLogout, ImageView ivNotification,
      ImageView ivStandard, ImageView ivSystem, ImageView ivVip, NestedScrollView nsvAll,
      SwitchMaterial swBookkeepingOption2Content, SwitchMaterial swBookkeepingOption6Content,
      SwitchMaterial swBookkeepingOption7Content, SwitchMaterial swNotificationOption1Content,
      SwitchMaterial swSystemOption2Content, SwitchMaterial swSystemOption4Content,
      TextView tvAboutOption1, TextView tvAboutOption2, TextView tvAboutOption3,
      TextView tvAboutOption4, TextView tvAboutTitle, TextView tvBackUpOption1,
      TextView tvBackUpOption2, TextView tvBackUpOption3, TextView tvBackUpTitle,
      TextView tvBookkeepingOption1, TextView tvBookkeepingOption1Content,
      TextView tvBookkeepingOption2, TextView tvBookkeepingOption6, TextView tvBookkeepingOption7,
      TextView tvBookkeepingTitle, TextView tvEmailStandard, TextView tvEmailVip,
      TextView tvExpiredVip, TextView tvLine2Faq, TextView tvLogout,
      TextView tvNotificationOption1, TextView tvNotificationOption2,
      TextView tvNotificationOption2Content, TextView tvNotificationTitle, TextView tvSystemOption1,
      TextView tvSystemOption2, TextView tvSystemOption3, TextView tvSystemOption3Content,
      TextView tvSystemOption4, TextView tvSystemTitle, TextView tvTitle) {
    // Java requires this to run before the assignments. It hands the root view, component and
    // observable-field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutOption1Layout = clAboutOption1;
    this.aboutOption2Layout = clAboutOption2;
    this.aboutOption3Layout = clAboutOption3;
    this.aboutOption4Layout = clAboutOption4;
    this.aboutTitleLayout = clAboutTitle;
    this.backButtonLayout = clBackBtn;
    this.backUpOption1Layout = clBackUpOption1;
    this.backUpOption2Layout = clBackUpOption2;
    this.backUpOption3Layout = clBackUpOption3;
    this.backUpTitleLayout = clBackUpTitle;
    this.backgroundLayout = clBg;
    this.bookkeepingOption1Layout = clBookkeepingOption1;
    this.bookkeepingOption2Layout = clBookkeepingOption2;
    this.bookkeepingOption6Layout = clBookkeepingOption6;
    this.bookkeepingOption7Layout = clBookkeepingOption7;
    this.bookkeepingTitleLayout = clBookkeepingTitle;
    this.logoutLayout = clLine10Logout;
    this.accountStandardLayout = clLine1AccountStandard;
    this.accountVipLayout = clLine1AccountVip;
    this.noLoginLayout = clLine1NoLogin;
    this.upgradeVipLayout = clLine1UpgradeVip;
    this.faqLayout = clLine2Faq;
    this.backUpLayout = clLine4BackUp;
    this.notificationLayout = clLine5Notification;
    this.bookkeepingLayout = clLine7Bookkeeping;
    this.systemLayout = clLine8System;
    this.aboutLayout = clLine9About;
    this.notificationOption1Layout = clNotificationOption1;
    this.notificationOption2Layout = clNotificationOption2;
    this.notificationTitleLayout = clNotificationTitle;
    this.scrollBackgroundLayout = clNsvBg;
    this.systemOption1Layout = clSystemOption1;
    this.systemOption2Layout = clSystemOption2;
    this.systemOption3Layout = clSystemOption3;
    this.systemOption4Layout = clSystemOption4;
    this.systemTitleLayout = clSystemTitle;
    this.titleRowLayout = clTitleRow;
    this.aboutEdgeEndGuideline = glAboutEdgeEnd;
    this.aboutEdgeStartGuideline = glAboutEdgeStart;
    this.accountStandardDividerGuideline = glAccountStandardDiv;
    this.backGuideline = glBack;
    this.backUpEdgeEndGuideline = glBackUpEdgeEnd;
    this.backUpEdgeStartGuideline = glBackUpEdgeStart;
    this.bookkeepingEdgeEndGuideline = glBookkeepingEdgeEnd;
    this.bookkeepingEdgeStartGuideline = glBookkeepingEdgeStart;
    this.edgeBeginGuideline = glEdgeBegin;
    this.edgeEndGuideline = glEdgeEnd;
    this.emailStandardDividerGuideline = glEmailStandardDiv;
    this.emailVipDividerGuideline = glEmailVipDiv;
    this.linkSquareTopGuideline = glLinkSquareTop;
    this.notificationEdgeEndGuideline = glNotificationEdgeEnd;
    this.notificationEdgeStartGuideline = glNotificationEdgeStart;
    this.systemEdgeEndGuideline = glSystemEdgeEnd;
    this.systemEdgeStartGuideline = glSystemEdgeStart;
    this.aboutImage = ivAbout;
    this.backImage = ivBack;
    this.backUpImage = ivBackUp;
    this.bookkeepingImage = ivBookkeeping;
    this.logoutImage = ivLogout;
    this.notificationImage = ivNotification;
    this.standardImage = ivStandard;
    this.systemImage = ivSystem;
    this.vipImage = ivVip;
    // The only NestedScrollView among the fields.
    this.scrollView = nsvAll;
    this.bookkeepingOption2Switch = swBookkeepingOption2Content;
    this.bookkeepingOption6Switch = swBookkeepingOption6Content;
    this.bookkeepingOption7Switch = swBookkeepingOption7Content;
    this.notificationOption1Switch = swNotificationOption1Content;
    this.systemOption2Switch = swSystemOption2Content;
    this.systemOption4Switch = swSystemOption4Content;
    this.aboutOption1Text = tvAboutOption1;
    this.aboutOption2Text = tvAboutOption2;
    this.aboutOption3Text = tvAboutOption3;
    this.aboutOption4Text = tvAboutOption4;
    this.aboutTitleText = tvAboutTitle;
    this.backUpOption1Text = tvBackUpOption1;
    this.backUpOption2Text = tvBackUpOption2;
    this.backUpOption3Text = tvBackUpOption3;
    this.backUpTitleText = tvBackUpTitle;
    this.bookkeepingOption1Text = tvBookkeepingOption1;
    this.bookkeepingOption1ContentText = tvBookkeepingOption1Content;
    this.bookkeepingOption2Text = tvBookkeepingOption2;
    this.bookkeepingOption6Text = tvBookkeepingOption6;
    this.bookkeepingOption7Text = tvBookkeepingOption7;
    this.bookkeepingTitleText = tvBookkeepingTitle;
    this.emailStandardText = tvEmailStandard;
    this.emailVipText = tvEmailVip;
    this.expiredVipText = tvExpiredVip;
    this.faqText = tvLine2Faq;
    this.logoutText = tvLogout;
    this.notificationOption1Text = tvNotificationOption1;
    this.notificationOption2Text = tvNotificationOption2;
    this.notificationOption2ContentText = tvNotificationOption2Content;
    this.notificationTitleText = tvNotificationTitle;
    this.systemOption1Text = tvSystemOption1;
    this.systemOption2Text = tvSystemOption2;
    this.systemOption3Text = tvSystemOption3;
    this.systemOption3ContentText = tvSystemOption3Content;
    this.systemOption4Text = tvSystemOption4;
    this.systemTitleText = tvSystemTitle;
    // Last assignment, matching the last parameter, tvTitle. Every field is set before the
    // constructor returns, so subclass code that runs after super sees them all non-null, as long
    // as non-null views were passed.
    this.titleText = tvTitle;
  }

  /**
   * Has no body here, so the concrete subclass decides how the value is stored and what else it
   * triggers. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable SettingActivityViewModel viewModel);

  /**
   * Returns mViewModel as it stands, which is null if nothing has assigned it.
   */
  @Nullable
  public SettingActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shortcut for bind(view, DataBindingUtil.getDefaultComponent()).
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the deprecated four-argument overload with the default component. The top view is
   * added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping R.layout.activity_setting to a subclass of this type,
    // so view is expected to be the root of that layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_setting with the given parent settings and binds the
    // result using the given component.
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the top view is added nowhere and gets no parent
    // layout parameters, so the caller must place getRoot(), for example with setContentView.
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }
}
