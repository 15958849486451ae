/*
 * Base fragment that talks to its host activity through the parent field, which each send method
 * casts to one of the nested callback interfaces. Each send method does nothing when parent is
 * null. If the host lacks the needed interface, the ClassCastException is caught and ignored, so
 * the message is dropped silently. parent is not set here; subclasses must assign it.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.view.View;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    public interface OnFragmentListener {
        void fromFragmentToParent(int tag, Object object);
    }

    // Fragment에서 메시지나 다이얼로그를 전달할 경우
    public interface OnFragmentMessageListener {
        void fromFragmentToParentToast(String message);
        void fromFragmentToParentDialog(DialogNor.OnDialogNorClickListener listner, String message, int tag);
    }

    /**
     * 중복ID 생성 Fragment로 부터 callback 함수 생성
     */
    public interface OnFragmentDuplicateId {
        void fromFragmentToParentDuplicateId(Object object);
    }

    /**
     * 만료된 토큰 혹은 토큰재발급 인터페이스 콜백
     */
    public interface OnFragmentExpiredAcntTkn{
        void fromFragmentToParentExpiredAcntTkn(Object object);
    }

    protected OnFragmentListener listener = null;
    protected View view = null;
    protected BaseActivity parent = null;


    /**
     * Empty hooks through which a host can push data into the fragment; only subclasses that
     * override them react.
     */
    public void setData(int tag, Object object) {
    }

    public void setData(boolean b, int index, Object object) {

    }

    /**
     * Exceptions thrown inside the host's callback are swallowed as well, not only failed casts.
     */
    protected void sendDataToParent(int tag, Object object) {
        try {
            if(parent != null) {
                ((OnFragmentListener) parent).fromFragmentToParent(tag, object);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 중복ID 생성 Fragment로부터 callback
     */
    protected void sendDuplicateIdToParent(Object object) {
        try {
            if(parent != null) {
                ((OnFragmentDuplicateId) parent).fromFragmentToParentDuplicateId(object);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 만료된 토큰 혹은 토큰재발급 인터페이스 콜백
     */
    protected void sendExpiredAcntTknToParent(Object result) {
        try {
            if(parent != null) {
                ((OnFragmentExpiredAcntTkn) parent).fromFragmentToParentExpiredAcntTkn(result);
            }
        } catch (Exception e) {
        }
    }

    protected void showToast(String message) {
        try {
            if(parent != null) {
                ((OnFragmentMessageListener) parent).fromFragmentToParentToast(message);
            }
        } catch (Exception e) {
        }
    }

    protected void showDialog(DialogNor.OnDialogNorClickListener listner, String message, int tag) {
        try {
            if(parent != null) {
                ((OnFragmentMessageListener) parent).fromFragmentToParentDialog(listner, message, tag);
            }
        } catch (Exception e) {
        }
    }
}
