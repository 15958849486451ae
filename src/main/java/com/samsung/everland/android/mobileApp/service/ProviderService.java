/*
 * Acts as the phone-side agent of the Samsung Accessory SDK for a paired watch app, exchanging
 * JSON messages keyed by "ID_EVERLAND_GEAR". Each incoming message is parsed on a new thread and
 * answered with login info, a logout notice or a fixed page-open response. Every outgoing message
 * goes through sendData: when there is no peer or sending throws, sendData calls findPeerAgents
 * and keeps the message so that onFindPeerAgentsResponse can resend it once a peer is found. A
 * static state code decides the RESULT that isSuccess reports; it is reset to 200 on each sent
 * message and set to the error code on failures.
 */
package com.samsung.everland.android.mobileApp.service;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.accessory.SA;
import com.samsung.android.sdk.accessory.SAAgentV2;
import com.samsung.android.sdk.accessory.SAAuthenticationToken;
import com.samsung.android.sdk.accessory.SAMessage;
import com.samsung.android.sdk.accessory.SAPeerAgent;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.view.login.MemberLoginViewModel;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ProviderService extends SAAgentV2 {
    private static final String TAG = "Everland";
    /**
     * REQUEST_WATCH_APP and SEND_MOBILE_APP are the values passed as sendLogin's type: 0 replies
     * as LOGIN_INFO and 1 as PHONE_LOGIN.
     */
    private static final int REQUEST_WATCH_APP = 0;
    private static final int SEND_MOBILE_APP = 1;
    /**
     * Static, so it is shared by every instance. A value of 200 means the last send succeeded; any
     * other value is the last SAMessage error code.
     */
    private static int state = 200;
    private static String result = "success";
    private MemberLoginViewModel viewModel;
    private SAMessage mMessage = null;
    /**
     * The last peer known to this agent: onReceive and onFindPeerAgentsResponse set it, and
     * onError clears it. sendLogin and sendLogout always send to it.
     */
    public SAPeerAgent mPeerAgent = null;
    /**
     * isFail and failMessage hold a single pending message. A later failure overwrites it, so only
     * the most recent failed message is resent.
     */
    private boolean isFail = false;
    private String mResponseMessage;
    private String failMessage;
    private Context mContext;
    private Toast mToast;

    public ProviderService(Context context) {

        super(TAG, context);
        mContext = context;
        SA mAccessory = new SA();
        try {
            mAccessory.initialize(mContext);
        } catch (SsdkUnsupportedException e) {
            // For types 0 to 3 the constructor returns before mMessage is created. mMessage then
            // stays null, and sendData returns -1 for any non-null peer without retrying.
            if (processUnsupportedException(e))
                return;
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        mMessage = new SAMessage(this) {
            @Override
            protected void onError(SAPeerAgent peerAgent, int channelId, int errorCode) {
                Log.d(TAG, "### onError(), id: " + channelId + ", ToAgent: " + peerAgent.getPeerId() + ", errorCode: " + errorCode);
                String errorMessage = null;

                // Codes not listed leave errorMessage null. In every case state records the raw
                // code, so isSuccess reports "error" until the next onSent.
                switch (errorCode) {
                    case 1793:
                        errorMessage = " FAILURE[ " + errorCode + " ] : PEER_AGENT_UNREACHABLE ";
                        break;
                    case 1794:
                        errorMessage = " FAILURE[ " + errorCode + " ] : PEER_AGENT_NO_RESPONSE ";
                        break;
                    case 1795:
                        errorMessage = " FAILURE[ " + errorCode + " ] : ERROR_PEER_AGENT_NOT_SUPPORTED ";
                        break;
                    case 1796:
                        errorMessage = " FAILURE[ " + errorCode + " ] : ERROR_PEER_SERVICE_NOT_SUPPORTED ";
                        break;
                    case 1797:
                        errorMessage = " FAILURE[ " + errorCode + " ] : ERROR_SERVICE_NOT_SUPPORTED ";
                        break;
                    case 1798:
                        errorMessage = " FAILURE[ " + errorCode + " ] : UNKNOWN ";
                        break;
                }

                String toastMessage = channelId + errorMessage;

                state = errorCode;
            }

            @Override
            protected void onReceive(SAPeerAgent peerAgent, final byte[] message) {
                // The bytes are decoded with the platform default charset.
                final String receiveData = new String(message);
                ProviderService.this.mPeerAgent = peerAgent;
                Log.d(TAG, "#### onReceive(), FromAgent : " + peerAgent.getPeerId() + " Message : " + receiveData);

                // Parsing and replying run on a new thread for each message, outside the SDK
                // callback.
                Thread mThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonData = new JSONObject(receiveData);
                            // getString throws JSONException when ID_EVERLAND_GEAR is absent. That
                            // exception is caught below and the message gets no reply, as does any
                            // unrecognised value.
                            if (jsonData.getString("ID_EVERLAND_GEAR").equals("LOGIN_INFO")) {
                                sendLogin(REQUEST_WATCH_APP);   // 기기에서
                            } else if (jsonData.getString("ID_EVERLAND_GEAR").equals("LOGOUT")) {
                                sendLogout();
                            } else if (jsonData.getString("ID_EVERLAND_GEAR").equals("PHONE_LOGIN")) {
                                sendLogin(SEND_MOBILE_APP);     // 모바일에서
                            } else if (jsonData.getString("ID_EVERLAND_GEAR").equals("OPEN_SMART_BOOKING_PAGE")) {
                                // Page-open requests are answered to the sending peer with fixed
                                // results; OPEN_BAY_COIN_PAGE always reports an error.
                                sendResponse(peerAgent, "OPEN_SMART_BOOKING_PAGE", "success", "");
                            } else if (jsonData.getString("ID_EVERLAND_GEAR").equals("OPEN_BAY_COIN_PAGE")) {
                                sendResponse(peerAgent, "OPEN_BAY_COIN_PAGE", "error", "not supported");
                            } else if (jsonData.getString("ID_EVERLAND_GEAR").equals("OPEN_LOGIN_PAGE")) {
                                sendResponse(peerAgent, "OPEN_LOGIN_PAGE", "success", "");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                mThread.start();
            }

            @Override
            protected void onSent(SAPeerAgent peerAgent, int id) {
                Log.d(TAG, "### onSent(), id: " + id + ", ToAgent: " + peerAgent.getPeerId());
                String message = id + " SUCCESS ";
                // Any successful send resets state to 200, which clears an earlier error.
                state = 200;
                result = "";
            }
        };
    }


    private boolean processUnsupportedException(SsdkUnsupportedException e) {
        e.printStackTrace();
        int errType = e.getType();
        // Returns true for types 0 to 3 and for any unknown type, which stops the constructor
        // early. Only type 4 returns false, letting the constructor go on to create mMessage.
        if (errType == 0 || errType == 1) {
            /*
             * Vendor or device does not support Samsung Accessory SDK.
             */
        } else if (errType == 2) {
            Log.e(TAG,
                    "You need to install Samsung Accessory SDK to use this application.");
        } else if (errType == 3) {
            Log.e(TAG,
                    "You need to update Samsung Accessory SDK to use this application.");
        } else if (errType == 4) {
            Log.e(TAG,
                    "We recommend that you update your Samsung Accessory SDK before using this application.");
            return false;
        }
        return true;
    }

    public void findPeer() {
        findPeerAgents();
    }

    public String isSuccess() {
        // For example, after an onError the state holds that error code, and this returns "error"
        // until onSent, or sendLogin with a non-empty token, sets the state back to 200.
        if (state == 200) {
            result = "success";
        } else {
            result = "error";
        }
        return result;
    }


    @Override
    protected void onFindPeerAgentsResponse(SAPeerAgent[] peerAgents, int result) {
        Log.d(TAG, "### onFindPeerAgentResponse : result =" + result);

        if ((result == 0) && (peerAgents != null)) {
            int peerAgentSize = peerAgents.length;
            // When several peers are returned, only the last one is kept.
            for (int i = 0 ; i < peerAgentSize ; i++) {
                mPeerAgent = peerAgents[i];
            }
            Log.d("TAG", "PEERAGENT_FOUND");
            // The flag is cleared before the saved message is resent, so a resend that fails again
            // marks itself pending once more through sendData.
            if (isFail) {
                isFail = false;
                sendData(mPeerAgent, failMessage);
            }
        } else if (result == 1793) {
            Log.e("TAG", "FINDPEER_DEVICE_NOT_CONNECTED");
        } else if (result == 1794) {
            Log.e("TAG", "FINDPEER_SERVICE_NOT_FOUND");
        } else {
            Log.e("TAG", "NO_PEER_FOUND");
        }
    }

    @Override
    protected void onError(SAPeerAgent peerAgent, String errorMessage, int errorCode) {
        super.onError(peerAgent, errorMessage, errorCode);
        Log.e(TAG, "## onError peerAgent, errorMessage, errorCode : " + errorMessage + ", "
                + errorCode);
        // With the peer cleared, the next send goes through the find-and-resend path.
        mPeerAgent = null;
    }

    @Override
    protected void onAuthenticationResponse(SAPeerAgent sapa, SAAuthenticationToken auth, int authResult) {
    }

    public int sendData(final SAPeerAgent peerAgent, String message) {
        mResponseMessage = message;
        // A null peer goes straight to the retry path. Otherwise the value returned by send is
        // passed back to the caller. A return of -1 means either that mMessage is missing or that
        // the message was kept for a resend.
        if (peerAgent != null) {
            if (mMessage == null) {
                return -1;
            }
            try {
                // IOException and IllegalArgumentException fall through to the retry path below;
                // other exceptions propagate to the caller.
                return mMessage.send(peerAgent, mResponseMessage.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // Retry once a peer agent is found
        findPeer();
        isFail = true;
        failMessage = message;
        return -1;
    }

    public void sendLogin(int type) {
        JSONObject jsonObject = new JSONObject();

        try {
            String acntTkn;
            if (UserInfo.self.isLogin()) {
                acntTkn = UserInfo.self.getAcntTkn();
                // state is set to 200 only for a non-empty token. With an empty token it keeps its
                // previous value, so after an earlier error RESULT is "error" and REASON carries
                // that error code.
                if (!acntTkn.equals("")) {
                    state = 200;
                }
                // Any type other than 0 is reported as PHONE_LOGIN.
                if (type == 0) {
                    jsonObject.put("ID_EVERLAND_GEAR", "LOGIN_INFO");
                } else {
                    jsonObject.put("ID_EVERLAND_GEAR", "PHONE_LOGIN");
                }
                // isSuccess is called before REASON is written, so RESULT and REASON reflect the
                // same state.
                jsonObject.put("RESULT", isSuccess());
                jsonObject.put("REASON", state);
                jsonObject.put("TOKEN", acntTkn);

                sendData(mPeerAgent, jsonObject.toString());
            } else {
                // When the member is not logged in, the reply is always LOGIN_INFO with "error"
                // and reason 201, whatever the type.
                acntTkn = "";
                jsonObject.put("ID_EVERLAND_GEAR", "LOGIN_INFO");
                jsonObject.put("RESULT", "error");
                jsonObject.put("REASON", 201);
                jsonObject.put("TOKEN", acntTkn);

                sendData(mPeerAgent, jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendLogout() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("ID_EVERLAND_GEAR", "LOGOUT");
            jsonObject.put("RESULT", "success");
            jsonObject.put("REASON", "");
            jsonObject.put("TOKEN", "");

            Log.d("TAG", "Logout");
            sendData(mPeerAgent, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike sendLogin and sendLogout, this replies to the peer it is given rather than
     * mPeerAgent, and it sends no TOKEN field.
     */
    public void sendResponse(SAPeerAgent peerAgent, String ID, String result, String reason) {
        Log.d(TAG, "sendResponse() response:" + ID + ", result:" + result + ", reason:" + reason);
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("ID_EVERLAND_GEAR", ID);
            jsonObject.put("RESULT", result);
            jsonObject.put("REASON", reason);
            sendData(peerAgent, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
