/*
 * Marks each ticket with the given QR code as entered in the ParkServer held under the
 * "parkserver.running" system property. It also stamps the ticket's member with the current
 * yyyyMMddHHmmss time in ticketMdf.
 */
package parkserver;

import com.google.gson.JsonObject;

/** The park's entrance gate for tests: scanning a ticket marks it entered on the running park API stand-in. */
public final class ParkGate {
    private ParkGate() {}

    public static void enter(String qrCd) {
        ParkServer s = (ParkServer) System.getProperties().get("parkserver.running");
        for (ParkServer.Member m : s.members.values()) {
            JsonObject ticket = ParkServer.find(m.tickets, "qrCd", qrCd);
            if (ticket != null) {
                ticket.addProperty("enterYn", "Y");
                m.ticketMdf = ParkServer.now("yyyyMMddHHmmss");
            }
        }
    }
}
