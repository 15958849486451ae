/*
 * Abstract binding for the Kakao login layout, exposing btnKakaoTalkLogIn, the kakaoPanel root and
 * a MemberLoginKakaotalkActivity variable whose setter a subclass provides. Its inflate and bind
 * factories mirror the Facebook binding, resolving R.layout.activity_member_login_kakaotalk with
 * the default DataBindingComponent when none is supplied.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.kakao.usermgmt.LoginButton;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.login.MemberLoginKakaotalkActivity;

public abstract class ActivityMemberLoginKakaotalkBinding extends ViewDataBinding {
  public final LoginButton btnKakaoTalkLogIn;

  /**
   * kakaoPanel is the layout's root view, so it is public here rather than kept private in the
   * subclass.
   */
  public final ConstraintLayout kakaoPanel;

  /**
   * Null until setKakaotalkLogin is called.
   */
  protected MemberLoginKakaotalkActivity mKakaotalkLogin;

  protected ActivityMemberLoginKakaotalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginButton btnKakaoTalkLogIn, ConstraintLayout kakaoPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKakaoTalkLogIn = btnKakaoTalkLogIn;
    this.kakaoPanel = kakaoPanel;
  }

  public abstract void setKakaotalkLogin(MemberLoginKakaotalkActivity kakaotalkLogin);

  public MemberLoginKakaotalkActivity getKakaotalkLogin() {
    return mKakaotalkLogin;
  }

  public static ActivityMemberLoginKakaotalkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and the default component.
   */
  public static ActivityMemberLoginKakaotalkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberLoginKakaotalkBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the result is cast to this
    // binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_login_kakaotalk, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityMemberLoginKakaotalkBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and not attached, so the caller adds the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_login_kakaotalk, null, false, component);
  }

  public static ActivityMemberLoginKakaotalkBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberLoginKakaotalkBinding bind(View view, Object component) {
    // The cast assumes view is the root of an activity_member_login_kakaotalk layout.
    return (ActivityMemberLoginKakaotalkBinding)bind(component, view, R.layout.activity_member_login_kakaotalk);
  }
}
