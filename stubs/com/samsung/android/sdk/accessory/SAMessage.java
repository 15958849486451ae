/*
 * Stand-in for the Samsung accessory SDK (not served by any registry): messages to a peer agent.
 * No watch is ever paired here, so a send is answered with PEER_AGENT_UNREACHABLE (1793).
 */
package com.samsung.android.sdk.accessory;

import java.io.IOException;

public abstract class SAMessage {
    public static final int ERROR_PEER_AGENT_UNREACHABLE = 1793;

    private final SAAgentV2 agent;
    private int nextId;

    protected SAMessage(SAAgentV2 agent) {
        this.agent = agent;
    }

    /**
     * The error reaches onError before this call returns the id, so the caller sees the failure
     * before it sees the id. The Samsung SDK reports the outcome later, through onSent or onError.
     */
    public int send(SAPeerAgent peerAgent, byte[] data) throws IOException {
        int id = ++nextId;
        onError(peerAgent, id, ERROR_PEER_AGENT_UNREACHABLE);
        return id;
    }

    protected abstract void onError(SAPeerAgent peerAgent, int id, int errorCode);

    protected abstract void onReceive(SAPeerAgent peerAgent, byte[] message);

    protected abstract void onSent(SAPeerAgent peerAgent, int id);
}
