package com.eltetec.offerwall.core;

import android.content.Context;

/**
 * Odd kinds mostly pair with failures and even kinds with responses, though 8, 9 and 10 break that
 * pattern.
 */
public final class ContextCallbackX implements Response.SuccessListener, Response.ErrorListener {
    public final Context context;
    public final int kind;
    public final OfferViewModel2 owner;

    public ContextCallbackX(OfferViewModel2 owner, Context context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onErrorResponse(OfferwallException2 param) {
        // Unlisted kinds fall back to the coupon-list failure handler.
        switch (kind) {
            case 1:
                OfferViewModel2.relayPointHistoryFailure(owner, context, param);
                break;
            case 3:
                OfferViewModel2.relayPinListFailure(owner, context, param);
                break;
            case 5:
                OfferViewModel2.relayExchangeFailure(owner, context, param);
                break;
            case 7:
                OfferViewModel2.relayMainPageFailure(owner, context, param);
                break;
            case 8:
                OfferViewModel2.relayTicketUseFailure(owner, context, param);
                break;
            case 10:
                OfferViewModel2.relayCouponDetailFailure(owner, context, param);
                break;
            case 12:
                OfferViewModel2.relayHistoryFailure(owner, context, param);
                break;
            case 14:
                OfferViewModel2.relayPinDetailFailure(owner, context, param);
                break;
            default:
                // This default branch also catches response-only kinds that reach the error
                // callback.
                OfferViewModel2.relayCouponListFailure(owner, context, param);
                break;
        }
    }

    @Override
    public void onResponse(Object user) {
        // Unlisted kinds fall back to the coupon-list response handler.
        switch (kind) {
            case 0:
                OfferViewModel2.relayExchangeResponse(owner, context, (String) user);
                break;
            case 2:
                OfferViewModel2.relayPinListResponse(owner, context, (String) user);
                break;
            case 4:
                OfferViewModel2.relayPointHistoryResponse(owner, context, (String) user);
                break;
            case 6:
                OfferViewModel2.relayTicketUseResponse(owner, context, (String) user);
                break;
            case 9:
                OfferViewModel2.relayCouponDetailResponse(owner, context, (String) user);
                break;
            case 11:
                // Kind 11 routes the response to the pin-detail retry path, not the normal detail
                // parser.
                OfferViewModel2.relayPinDetailRetry(owner, context, (String) user);
                break;
            case 13:
                OfferViewModel2.relayPinDetailResponse(owner, context, (String) user);
                break;
            default:
                // This default branch also catches failure-only kinds that reach the success
                // callback.
                OfferViewModel2.relayCouponListResponse(owner, context, (String) user);
                break;
        }
    }
}
