/*
 * Relays TicketShopViewModel request outcomes, with the owner and Context, to the static relay
 * handler that matches kind. Error and success use separate case tables that share no kind. A kind
 * listed in one table therefore falls to the other table's default: relayCouponListFailure for
 * errors and relayCouponListResponse for successes.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

public final class ContextCallbackX implements Response.SuccessListener, Response.ErrorListener {
    public final Context context;
    public final int kind;
    public final TicketShopViewModel owner;

    public ContextCallbackX(TicketShopViewModel owner, Context context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError param) {
        // Error cases: 1 point history, 3 pin list, 5 exchange, 7 main page, 8 ticket use, 10
        // coupon detail, 12 history and 14 pin detail. Kind 0, for example, succeeds into
        // relayExchangeResponse but fails into relayCouponListFailure.
        switch (kind) {
            case 1:
                TicketShopViewModel.relayPointHistoryFailure(owner, context, param);
                break;
            case 3:
                TicketShopViewModel.relayPinListFailure(owner, context, param);
                break;
            case 5:
                TicketShopViewModel.relayExchangeFailure(owner, context, param);
                break;
            case 7:
                TicketShopViewModel.relayMainPageFailure(owner, context, param);
                break;
            case 8:
                TicketShopViewModel.relayTicketUseFailure(owner, context, param);
                break;
            case 10:
                TicketShopViewModel.relayCouponDetailFailure(owner, context, param);
                break;
            case 12:
                TicketShopViewModel.relayHistoryFailure(owner, context, param);
                break;
            case 14:
                TicketShopViewModel.relayPinDetailFailure(owner, context, param);
                break;
            default:
                TicketShopViewModel.relayCouponListFailure(owner, context, param);
                break;
        }
    }

    @Override
    public void onResponse(Object user) {
        // Success cases: 0 exchange, 2 pin list, 4 point history, 6 ticket use, 9 coupon detail,
        // 11 pin detail retry and 13 pin detail. Kind 7 has no success case here, and
        // relayMainPageResponse is reached from SerializableCallbackN instead.
        switch (kind) {
            case 0:
                TicketShopViewModel.relayExchangeResponse(owner, context, (String) user);
                break;
            case 2:
                TicketShopViewModel.relayPinListResponse(owner, context, (String) user);
                break;
            case 4:
                TicketShopViewModel.relayPointHistoryResponse(owner, context, (String) user);
                break;
            case 6:
                TicketShopViewModel.relayTicketUseResponse(owner, context, (String) user);
                break;
            case 9:
                TicketShopViewModel.relayCouponDetailResponse(owner, context, (String) user);
                break;
            case 11:
                TicketShopViewModel.relayPinDetailRetry(owner, context, (String) user);
                break;
            case 13:
                TicketShopViewModel.relayPinDetailResponse(owner, context, (String) user);
                break;
            default:
                TicketShopViewModel.relayCouponListResponse(owner, context, (String) user);
                break;
        }
    }
}
