package com.eltetec.offerwall.core;

/**
 * 작업 결과를 처리하기 위한 콜백 인터페이스입니다.
 */
public interface ActionCallback {
    /**
     * One of two outcomes of an action: confirmed or cancelled.
     */
    void onConfirm();

    void onCancel();
}
