/*
 * Stand-in for the Samsung accessory SDK (not served by any registry): the phone-side agent that
 * looks for peer agents on paired watches. No watch is ever paired here, so a search always
 * answers that no device is connected (1793).
 */
package com.samsung.android.sdk.accessory;

import android.content.Context;

public abstract class SAAgentV2 {
    public static final int FINDPEER_DEVICE_NOT_CONNECTED = 1793;
    public static final int ERROR_FATAL = 2049;

    private final String name;
    private final Context context;

    protected SAAgentV2(String name, Context context) {
        this.name = name;
        this.context = context;
    }

    public interface RequestAgentCallback {
        void onAgentAvailable(SAAgentV2 agent);

        void onError(int errorCode, String message);
    }

    /** Makes the named agent class with its (Context) constructor and hands it to the callback. */
    public static void requestAgent(Context context, String agentClassName, RequestAgentCallback callback) {
        try {
            callback.onAgentAvailable((SAAgentV2) Class.forName(agentClassName).getConstructor(Context.class).newInstance(context));
        } catch (ReflectiveOperationException | RuntimeException e) {
            callback.onError(ERROR_FATAL, e.toString());
        }
    }

    public void findPeerAgents() {
        // The answer arrives synchronously, inside this call, with no peers. The Samsung SDK
        // instead searches the paired devices and answers later through this callback.
        onFindPeerAgentsResponse(null, FINDPEER_DEVICE_NOT_CONNECTED);
    }

    public void releaseAgent() {
    }

    protected abstract void onFindPeerAgentsResponse(SAPeerAgent[] peerAgents, int result);

    protected void onError(SAPeerAgent peerAgent, String errorMessage, int errorCode) {
    }

    protected void onAuthenticationResponse(SAPeerAgent peerAgent, SAAuthenticationToken token, int result) {
    }
}
