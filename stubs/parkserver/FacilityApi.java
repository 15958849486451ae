/*
 * Part of the park API stand-in (see ParkServer): the calls of FacilityInterface (facility lists, detail,
 * reservation slots, reservations and smart / disabled waiting) and HistoryInterface's reservation calls.
 * Waiting times grow with the waiting reservations that members hold.
 */
package parkserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FacilityApi {
    private static final String[] STATIC = {"facilId", "facilNm", "facilDesc", "childWithYn", "pickupYn", "dlvrYn",
            "hlmtFromNum", "hlmtToNum", "tableYn", "keyword", "sortOrd", "rsvAbleYn", "rsvUrl", "availDesc", "grpVline",
            "vLineAbleYn", "playLeadMm", "disabledRsvAble", "thmbImgeUrl", "zoneCd"};
    private final ParkServer s;

    FacilityApi(ParkServer s) {
        this.s = s;
    }

    void register() {
        s.routes.put("facility/getStaticFacilities", c -> {
            String mdf = s.seed.get("mdfDtm").getAsString();
            JsonObject r = new JsonObject();
            r.addProperty("KEY", "facilities");
            r.addProperty("maxMdfDtm", mdf);
            // a client that holds this version keeps its lists
            if (!mdf.equals(c.str("maxMdfDtm"))) {
                JsonArray kinds = new JsonArray(), list = new JsonArray();
                for (JsonObject f : facilities()) {
                    kinds.add(ParkServer.pick(f, "facilId", "facilKindCd"));
                    JsonObject item = ParkServer.pick(f, STATIC);
                    item.addProperty("searchFacilKindCd", f.get("facilKindCd").getAsString());
                    JsonObject loc = new JsonObject();
                    loc.add("latitude", f.get("latitude"));
                    loc.add("longtude", f.get("longtude"));
                    JsonArray locs = new JsonArray();
                    locs.add(loc);
                    item.add("locList", locs);
                    list.add(item);
                }
                r.add("facilKindList", kinds);
                r.add("facilList", list);
            }
            return c.ok(r);
        });
        s.routes.put("facility/getDynamicFacilities", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject f : facilities()) {
                boolean excepted = !c.str("disabledCd").isEmpty() && f.has("disabledExcept")
                        && f.get("disabledExcept").getAsString().contains(c.str("disabledCd"));
                if (f.get("facilKindCd").getAsString().equals(c.str("facilKindCd")) && !excepted) list.add(dynamic(f));
            }
            JsonObject r = new JsonObject();
            r.add("facilOperList", list);
            return c.ok(r);
        });
        s.routes.put("facility/getQDynamicFacilities", c -> {
            ParkServer.Member m = c.auth("acntTkn");
            JsonArray list = new JsonArray();
            for (JsonObject f : facilities()) {
                if (!"Y".equals(f.get("rsvAbleYn").getAsString())) continue;
                JsonObject d = dynamic(f);
                d.add("slotList", slots(f, m));                 // each slot with the member's tickets in it
                list.add(d);
            }
            JsonObject r = new JsonObject();
            r.add("facilOperList", list);
            r.add("rsvList", history(m, null));
            return c.ok(r);
        });
        s.routes.put("facility/getFacility", c -> {
            JsonObject f = facility(c.str("facilId"));
            String mdf = s.seed.get("mdfDtm").getAsString();
            JsonObject st = new JsonObject();
            if (mdf.equals(c.str("mdfDtm"))) {
                st.add("mdfDtm", JsonNull.INSTANCE);
            } else {
                st = ParkServer.pick(f, "facilDesc", "availDtlDesc", "videoUrl", "limitImgUrl", "disabledRsvAble");
                JsonArray images = new JsonArray();
                for (JsonElement url : f.getAsJsonArray("images")) {
                    JsonObject img = new JsonObject();
                    img.add("imgUrl", url);
                    images.add(img);
                }
                st.add("imgUrlList", images);
                st.addProperty("mdfDtm", mdf);
            }
            st.addProperty("key", c.str("facilId"));
            JsonObject vLine = ParkServer.pick(f, "vLineAbleYn", "grpVline", "disabledRsvAble");
            vLine.addProperty("vLineAbleTm", f.get("closeTm").getAsString());
            vLine.addProperty("vrEndTime", f.get("closeTm").getAsString());
            vLine.addProperty("vLineStatCd", "Y".equals(f.get("vLineAbleYn").getAsString()) ? "PROC" : "NONE");
            JsonObject dyn = dynamic(f);
            dyn.add("slotList", slots(f, null));
            JsonObject r = new JsonObject();
            r.addProperty("facilId", c.str("facilId"));
            r.addProperty("mdfDtm", mdf);
            r.add("staticData", st);
            r.add("vLineData", vLine);
            r.add("dynamicData", dyn);
            return c.ok(r);
        });
        s.routes.put("facility/getTickets", c -> {
            ParkServer.Member m = c.auth("acntTkn");
            JsonObject f = facility(c.str("facilId"));
            JsonArray waiting = new JsonArray();
            for (JsonObject t : m.tickets) {
                JsonObject w = ParkServer.pick(t, "pticketId", "qrCd", "ageFgCd", "amemberYn");
                String held = holds(m, t, f) ? "Y" : "N";
                w.addProperty("vLineWaiting", held);
                w.addProperty("disabledWaiting", held);
                waiting.add(w);
            }
            JsonObject r = new JsonObject();
            r.addProperty("facilId", c.str("facilId"));
            r.add("slotList", slots(f, m));
            r.add("rsvList", history(m, null));
            r.add("vLineList", waiting);
            return c.ok(r);
        });
        s.routes.put("facility/tryReservation", this::reserve);
        s.routes.put("facility/trySmartWaiting", c -> waiting(c, "vline", "SMTW"));
        s.routes.put("facility/tryDisabledWaiting", c -> waiting(c, "disabled", "DSAW"));

        s.routes.put("submenu/getRsvHistory", c -> {
            ParkServer.Member m = c.auth("acntTkn");
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject rsv : m.reservations) {
                if (!"RSRV".equals(rsv.get("procStatCd").getAsString())) continue;
                JsonObject g = groups.computeIfAbsent(rsv.get("rsvReqNo").getAsString(), k -> {
                    JsonObject item = ParkServer.pick(rsv, "brdFromTm", "brdToTm", "facilId", "grpVline", "rsvReqNo",
                            "rsvType", "slotSeq", "useFromTm", "useToTm");
                    item.addProperty("statHeadCnt", 0);
                    item.addProperty("tmOverYn", over(rsv) ? "Y" : "N");
                    return item;
                });
                g.addProperty("statHeadCnt", g.get("statHeadCnt").getAsInt() + 1);
            }
            JsonObject r = new JsonObject();
            r.add("rsvDtlList", ParkServer.array(new ArrayList<>(groups.values())));
            return c.ok(r);
        });
        s.routes.put("submenu/getRsvTicket", c -> {
            ParkServer.Member m = c.auth("acntTkn");
            JsonArray facil = new JsonArray(), tickets = new JsonArray();
            boolean over = false;
            for (JsonObject rsv : m.reservations) {
                if (rsv.get("rsvReqNo").getAsString().equals(c.str("rsvReqNo"))
                        && rsv.get("facilId").getAsString().equals(c.str("facilId"))) {
                    facil.add(ParkServer.pick(rsv, "facilId", "pticketId", "useFromTm", "useToTm"));
                    tickets.add(ParkServer.pick(rsv, "ageFgCd", "amemberYn", "procStatCd", "prsvQrCd", "pticketId", "ticketEp"));
                    over |= over(rsv);
                }
            }
            if (facil.size() == 0) throw new ParkServer.Fail(ParkServer.UNKNOWN_NUMBER, "예약 내역이 없습니다.");
            JsonObject r = new JsonObject();
            r.add("rsvList", facil);
            r.add("rsvTicketList", tickets);
            r.addProperty("tmOverYn", over ? "Y" : "N");
            return c.ok(r);
        });
        s.routes.put("submenu/cancelRsv", c -> {
            ParkServer.Member m = c.auth("acntTkn");
            List<JsonObject> cancel = new ArrayList<>();
            for (JsonElement e : c.body.getAsJsonArray("rsvTicketList")) {
                JsonObject rsv = ParkServer.find(m.reservations, "prsvQrCd", e.getAsJsonObject().get("prsvQrCd").getAsString());
                if (rsv == null) throw new ParkServer.Fail(ParkServer.UNKNOWN_NUMBER, "예약 내역이 없습니다.");
                if (!"RSRV".equals(rsv.get("procStatCd").getAsString())) {
                    throw new ParkServer.Fail(ParkServer.CANNOT_CANCEL, "취소할 수 없는 예약입니다.");
                }
                cancel.add(rsv);
            }
            for (JsonObject rsv : cancel) {
                rsv.addProperty("procStatCd", "CNCL");
                int ep = rsv.get("ticketEp").getAsInt();
                if (ep > 0) {
                    m.acntEp += ep;
                    s.addEp(m, ep, "예약 취소", rsv.get("prsvQrCd").getAsString());
                }
            }
            m.rsvMdf = ParkServer.now("yyyyMMddHHmmss") + s.newId("");
            return c.ok(null);
        });
    }

    private List<JsonObject> facilities() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.seedList("facilities")) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject facility(String facilId) throws ParkServer.Fail {
        JsonObject f = s.seedItem("facilities", "facilId", facilId);
        if (f == null) throw new ParkServer.Fail(ParkServer.UNKNOWN_NUMBER, "없는 시설입니다.");
        return f;
    }

    /** Reservations of all members at the facility that are still open, optionally only one slot's. */
    private int active(String facilId, String slotSeq, String... types) {
        int n = 0;
        for (ParkServer.Member m : s.members.values()) {
            for (JsonObject r : m.reservations) {
                if (r.get("facilId").getAsString().equals(facilId) && "RSRV".equals(r.get("procStatCd").getAsString())
                        && (slotSeq == null || slotSeq.equals(r.get("slotSeq").getAsString()))
                        && (types.length == 0 || List.of(types).contains(r.get("rsvType").getAsString()))) n++;
            }
        }
        return n;
    }

    private int waitMm(JsonObject f) {
        return f.get("waitMm").getAsInt() + 5 * active(f.get("facilId").getAsString(), null, "vline", "disabled");
    }

    private JsonObject dynamic(JsonObject f) {
        JsonObject d = ParkServer.pick(f, "facilId", "openTm", "closeTm", "rsvAbleYn", "vLineAbleYn", "disabledRsvAble");
        int wait = waitMm(f);
        String now = ParkServer.now("HHmm");
        boolean open = now.compareTo(f.get("openTm").getAsString()) >= 0 && now.compareTo(f.get("closeTm").getAsString()) < 0;
        d.addProperty("waitMm", String.valueOf(wait));
        d.addProperty("waitLvl", wait < 20 ? "GREEN" : wait < 40 ? "YELLOW" : "RED");
        d.addProperty("waitText", wait + "분");
        d.addProperty("closeStatCd", open ? "OPEN" : "CLOS");
        d.addProperty("useEp", f.getAsJsonArray("slots").size() > 0
                ? f.getAsJsonArray("slots").get(0).getAsJsonObject().get("ep").getAsString() : "0");
        return d;
    }

    private boolean holds(ParkServer.Member m, JsonObject ticket, JsonObject f) {
        for (JsonObject r : m.reservations) {
            if (r.get("pticketId").equals(ticket.get("pticketId")) && r.get("facilId").equals(f.get("facilId"))
                    && "RSRV".equals(r.get("procStatCd").getAsString())) return true;
        }
        return false;
    }

    /** The facility's slots with the places left; with a member, the member's tickets in each. */
    private JsonArray slots(JsonObject f, ParkServer.Member m) {
        JsonArray list = new JsonArray();
        for (JsonElement e : f.getAsJsonArray("slots")) {
            JsonObject slot = e.getAsJsonObject();
            boolean full = active(f.get("facilId").getAsString(), slot.get("slotSeq").getAsString())
                    >= slot.get("capacity").getAsInt();
            JsonObject item = ParkServer.pick(slot, "slotFromTm", "slotToTm", "slotSeq");
            item.addProperty("slotStatCd", full ? "END" : "OPEN");
            item.addProperty("statCd", "OPEN");
            item.addProperty("rsvFromTm", f.get("openTm").getAsString());
            item.addProperty("rsvToTm", slot.get("slotFromTm").getAsString());
            JsonArray tickets = new JsonArray();
            if (m != null) {
                for (JsonObject t : m.tickets) {
                    JsonObject st = ParkServer.pick(t, "pticketId", "ageFgCd", "amemberYn");
                    st.addProperty("rsvDisableCd", holds(m, t, f) ? "REQ" : "");
                    st.add("ticketEp", slot.get("ep"));
                    tickets.add(st);
                }
            }
            item.add("slotTicketList", tickets);
            list.add(item);
        }
        return list;
    }

    /** The member's open reservations as FacList / Ticket rsvList (TicketHistory) reads them. */
    private JsonArray history(ParkServer.Member m, String facilId) {
        JsonArray list = new JsonArray();
        for (JsonObject r : m.reservations) {
            if ("RSRV".equals(r.get("procStatCd").getAsString()) && (facilId == null || facilId.equals(r.get("facilId").getAsString()))) {
                list.add(ParkServer.pick(r, "facilId", "pticketId", "useFromTm", "useToTm"));
            }
        }
        return list;
    }

    private static boolean over(JsonObject rsv) {
        return rsv.get("useToTm").getAsString().compareTo(ParkServer.now("HHmm")) < 0;
    }

    static String plus(String hhmm, int minutes) {
        // the park's day ends at midnight: a time past it stays at 23:59 instead of wrapping to the morning
        int t = Math.min(Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(2, 4)) + minutes, 23 * 60 + 59);
        return String.format("%02d%02d", t / 60, t % 60);
    }

    private JsonObject newReservation(ParkServer.Member m, JsonObject ticket, JsonObject f, String rsvReqNo, String type,
                                      String from, String to, String slotSeq, int ep) {
        JsonObject r = new JsonObject();
        r.addProperty("prsvQrCd", s.newId("R") + s.digits(6));
        r.addProperty("rsvReqNo", rsvReqNo);
        r.add("facilId", f.get("facilId"));
        r.add("pticketId", ticket.get("pticketId"));
        r.add("ageFgCd", ticket.get("ageFgCd"));
        r.add("amemberYn", ticket.get("amemberYn"));
        r.addProperty("slotSeq", slotSeq);
        r.addProperty("useFromTm", from);
        r.addProperty("useToTm", to);
        r.addProperty("brdFromTm", from);
        r.addProperty("brdToTm", plus(from, 10));
        r.addProperty("enterAbleMm", "10");
        r.addProperty("rsvType", type);
        r.add("grpVline", f.get("grpVline"));
        r.addProperty("procStatCd", "RSRV");
        r.addProperty("ticketEp", ep);
        m.reservations.add(r);
        m.rsvMdf = ParkServer.now("yyyyMMddHHmmss") + s.newId("");
        return r;
    }

    private List<JsonObject> tickets(ParkServer.Call c, ParkServer.Member m) throws ParkServer.Fail {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : c.body.getAsJsonArray("ticketList")) {
            list.add(s.ownTicket(m, e.getAsJsonObject().get("pticketId").getAsString()));
        }
        return list;
    }

    private JsonObject reserve(ParkServer.Call c) throws ParkServer.Fail {
        ParkServer.Member m = c.auth("acntTkn");
        JsonObject f = facility(c.str("facilId"));
        JsonObject slot = null;
        for (JsonElement e : f.getAsJsonArray("slots")) {
            if (e.getAsJsonObject().get("slotSeq").getAsString().equals(c.str("slotSeq"))) slot = e.getAsJsonObject();
        }
        if (slot == null) throw new ParkServer.Fail(ParkServer.SLOT_FULL, "예매 가능한 회차가 없습니다.");
        List<JsonObject> tickets = tickets(c, m);
        JsonObject r = new JsonObject();
        r.addProperty("facilId", c.str("facilId"));
        r.addProperty("slotSeq", c.str("slotSeq"));
        boolean taken = false;
        for (JsonObject t : tickets) taken |= holds(m, t, f);
        if (taken || active(c.str("facilId"), c.str("slotSeq")) + tickets.size() > slot.get("capacity").getAsInt()) {
            r.addProperty("procStatCd", "FAIL");
            r.addProperty("acntEp", m.acntEp);
            return c.ok(r);
        }
        int ep = slot.get("ep").getAsInt();
        String rsvReqNo = s.newId("Q");
        s.spendEp(m, ep * tickets.size(), f.get("facilNm").getAsString() + " 예약", rsvReqNo);
        for (JsonObject t : tickets) {
            newReservation(m, t, f, rsvReqNo, "lenny", slot.get("slotFromTm").getAsString(),
                    slot.get("slotToTm").getAsString(), c.str("slotSeq"), ep);
        }
        r.addProperty("procStatCd", "RSRV");
        r.addProperty("enterAbleMm", "10");
        r.add("useFromTm", slot.get("slotFromTm"));
        r.add("useToTm", slot.get("slotToTm"));
        r.addProperty("acntEp", m.acntEp);
        return c.ok(r);
    }

    private JsonObject waiting(ParkServer.Call c, String type, String done) throws ParkServer.Fail {
        ParkServer.Member m = c.auth("acntTkn");
        JsonObject f = facility(c.str("facilId"));
        String able = "vline".equals(type) ? "vLineAbleYn" : "disabledRsvAble";
        if (!"Y".equals(f.get(able).getAsString())) throw new ParkServer.Fail(ParkServer.SLOT_FULL, "대기 접수를 할 수 없는 시설입니다.");
        List<JsonObject> tickets = tickets(c, m);
        JsonObject r = new JsonObject();
        r.addProperty("facilId", c.str("facilId"));
        r.addProperty("issueDate", ParkServer.now("yyyyMMddHHmmss"));
        boolean taken = false;
        for (JsonObject t : tickets) taken |= holds(m, t, f);
        if (taken) {
            r.addProperty("procStatCd", "FAIL");
            return c.ok(r);
        }
        String from = plus(ParkServer.now("HHmm"), waitMm(f)), to = plus(from, 30), rsvReqNo = s.newId("Q");
        for (JsonObject t : tickets) newReservation(m, t, f, rsvReqNo, type, from, to, "", 0);
        r.addProperty("procStatCd", done);
        r.addProperty("useFromTm", from);
        r.addProperty("useToTm", to);
        return c.ok(r);
    }
}
