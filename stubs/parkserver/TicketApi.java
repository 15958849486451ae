/*
 * Part of the park API stand-in (see ParkServer): the calls of TicketInterface (tickets, annual passes,
 * Q-passes), the shared ticket/getRegTickets of GameInterface, and HomeInterface (main screen, banners,
 * ticket and reservation checks, smart token).
 */
package parkserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

final class TicketApi {
    private static final String[] TICKET = {"pticketId", "qrCd", "todayYn", "validFromDt", "validToDt", "pticketMk",
            "useDay", "enterYn", "seniorCnt", "adultCnt", "teenagerCnt", "kidCnt", "ticketEp", "amemberYn", "amemberNm",
            "amemberStausCd", "amemberCardNo", "amemberArticleCd", "amemberArticleNm"};
    /** What ticket/addTicket answers of the ticket it registered. */
    private static final String[] RECV = {"transferYn", "validFromDt", "validToDt", "useDay", "seniorCnt", "adultCnt",
            "teenagerCnt", "kidCnt", "amemberYn", "amemberNm", "amemberStausCd", "amemberCardNo", "amemberArticleCd",
            "amemberArticleNm"};
    private final ParkServer s;
    /** The sender of each ticket (pticketId) that another member registered while its transfer was on. */
    private final Map<String, ParkServer.Member> sent = new HashMap<>();

    TicketApi(ParkServer s) {
        this.s = s;
    }

    void register() {
        s.routes.put("ticket/getRegTickets", c -> c.ok(regTickets(c.auth("acntTkn"))));
        s.routes.put("ticket/getNonRegSmart", c -> {
            ParkServer.Member m = c.auth("acntTkn");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.seedList("tickets")) {
                JsonObject t = e.getAsJsonObject();
                if (t.has("buyer") && t.get("buyer").getAsString().equals(m.str("memberUid")) && holder(t) == null) {
                    JsonObject item = ParkServer.pick(t, "qrCd", "useDay", "prodShtNm", "validFromDt", "validToDt",
                            "seniorCnt", "adultCnt", "teenagerCnt", "kidCnt");
                    item.addProperty("KEY", t.get("qrCd").getAsString());
                    item.addProperty("todayYn", isToday(t) ? "Y" : "N");
                    list.add(item);
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("KEY", m.str("memberUid"));
            r.add("smartList", list);
            return c.ok(r);
        });
        s.routes.put("ticket/addTicket", this::addTicket);
        s.routes.put("ticket/removeTicket", c -> {
            ParkServer.Member m = c.auth("acntTkn");
            JsonObject t = ParkServer.find(m.tickets, "qrCd", c.str("qrCd"));
            if (t == null) throw new ParkServer.Fail(ParkServer.UNKNOWN_NUMBER, "등록되지 않은 입장권입니다.");
            m.tickets.remove(t);
            m.reservations.removeIf(r -> r.get("pticketId").equals(t.get("pticketId")));
            m.ticketMdf = ParkServer.now("yyyyMMddHHmmss") + s.newId("");
            return c.ok(null);
        });
        s.routes.put("ticket/enableTransfer", c -> {
            transferTicket(c).addProperty("transferYn", "Y");
            return c.ok(null);
        });
        s.routes.put("ticket/disableTransfer", c -> {
            ParkServer.Member m = c.auth("acntTkn");
            if (sent.remove(c.str("pTicketId"), m)) return c.ok(null);      // another member took it meanwhile
            s.ownTicket(m, c.str("pTicketId")).addProperty("transferYn", "N");
            throw new ParkServer.Fail(ParkServer.NONE_SENT, "전송된 입장권이 없습니다.");
        });
        s.routes.put("ticket/checkAnnualCode", c -> {
            ParkServer.Member m = c.auth("acntTkn");
            annualCard(c);
            if (ParkServer.find(m.annuals, "cardNo", c.str("cardNo")) != null) {
                throw new ParkServer.Fail(ParkServer.ALREADY_REGISTERED, "이미 등록된 연간이용권입니다.");
            }
            return c.ok(null);
        });
        s.routes.put("ticket/addAnnualPvtAgree", c -> {
            c.auth("acntTkn");
            annualCard(c).addProperty("pvtAgreeYn", c.str("pvtAgreeYn"));
            return c.ok(null);
        });
        s.routes.put("ticket/checkAnnualBirth", c -> {
            c.auth("acntTkn");
            JsonObject r = new JsonObject();
            r.addProperty("validYn", annualCard(c).get("birthday").getAsString().equals(c.str("birthday")) ? "Y" : "N");
            return c.ok(r);
        });
        s.routes.put("ticket/requestMT", c -> {
            c.auth("acntTkn");
            JsonObject card = birthChecked(c);
            if (!card.get("phone").getAsString().equals(c.str("phoneNumber").replace("-", ""))) {
                throw new ParkServer.Fail(ParkServer.WRONG_PHONE, "연간이용권에 등록된 휴대폰 번호가 아닙니다.");
            }
            String code = s.digits(6);
            card.addProperty("mtCd", code);
            s.sendText(c.str("phoneNumber"), "[인증번호] " + code);
            return c.ok(null);
        });
        s.routes.put("ticket/addAnnual", this::addAnnual);
        s.routes.put("qpass/addQpass", this::addQpass);
        s.routes.put("qpass/getSelectQPassFacility", this::qpassFacilities);
        s.routes.put("qpass/setQPassFacility", c -> {
            JsonObject q = qpass(c);
            JsonObject seed = s.seedItem("qpass", "qrCd", c.str("qrCd"));
            boolean offered = false;
            for (JsonElement f : seed.getAsJsonArray("facilities")) offered |= f.getAsString().equals(c.str("facilId"));
            if (!offered || capacityLeft(c.str("facilId"), c.str("visitDt")) <= 0) {
                return ParkServer.answer(200, "FAILD");
            }
            q.addProperty("etcVisitPlanDt", c.str("visitDt"));
            q.addProperty("facilId", c.str("facilId"));
            q.addProperty("etcValidCancelType", "FACIL");
            q.addProperty("etcValidYn", "Y");
            return c.ok(null);
        });
        s.routes.put("qpass/useQpass", c -> {
            JsonObject q = qpass(c);
            if (!q.has("facilId")) throw new ParkServer.Fail(ParkServer.NO_FACILITY_SET, "이용할 시설을 지정해 주세요.");
            if ("Y".equals(q.get("etcUseYn").getAsString())) {
                throw new ParkServer.Fail(ParkServer.ALREADY_REGISTERED, "이미 사용한 Q-PASS입니다.");
            }
            q.addProperty("etcUseYn", "Y");
            q.addProperty("etcValidYn", "U");
            return c.ok(null);
        });
        s.routes.put("qpass/cancelQpass", c -> {
            JsonObject q = qpass(c);
            if (!q.has("facilId") || "Y".equals(q.get("etcUseYn").getAsString())) return ParkServer.answer(200, "FAILD");
            q.remove("facilId");
            q.addProperty("etcVisitPlanDt", "");
            q.addProperty("etcValidCancelType", "");
            q.addProperty("etcValidYn", "N");
            return c.ok(null);
        });

        s.routes.put("main/getMain", this::main);
        s.routes.put("main/getBanners", c -> {
            JsonObject r = new JsonObject();
            r.add("bannerList", s.seedList("banners"));
            r.addProperty("bannerMdfDtm", s.seed.get("mdfDtm").getAsString());
            return c.ok(r);
        });
        s.routes.put("main/checkTicket", c -> {
            ParkServer.Member m = c.auth("acntTkn");
            JsonObject r = new JsonObject();
            if ("ANNUAL".equals(c.str("qrCd"))) {
                r.add("annualList", annuals(m));
                return c.ok(r);
            }
            JsonObject t = ParkServer.find(m.tickets, "qrCd", c.str("qrCd"));
            if (t == null) throw new ParkServer.Fail(ParkServer.UNKNOWN_NUMBER, "등록되지 않은 입장권입니다.");
            r.addProperty("enterYn", t.get("enterYn").getAsString());
            r.addProperty("validYn", isToday(t) ? "Y" : "N");       // usable today
            r.addProperty("weekFg", weekFg());
            return c.ok(r);
        });
        s.routes.put("main/checkResevation", c -> {
            ParkServer.Member m = c.auth("acntTkn");
            JsonArray list = new JsonArray();
            for (JsonObject rsv : m.reservations) {
                if (rsv.get("facilId").getAsString().equals(c.str("facilId"))
                        && (c.str("useFromTm").isEmpty() || rsv.get("useFromTm").getAsString().equals(c.str("useFromTm")))
                        && (c.str("rsvReqNo").isEmpty() || rsv.get("rsvReqNo").getAsString().equals(c.str("rsvReqNo")))) {
                    list.add(reservation(m, rsv));
                }
            }
            JsonObject r = new JsonObject();
            r.add("rsvQrVldList", list);
            r.addProperty("confMmCd", "");
            return c.ok(r);
        });
        s.routes.put("main/checkTicketPhoto", c -> {
            ParkServer.Member m = c.auth("acntTkn");
            JsonObject a = ParkServer.find(m.annuals, "cardNo", c.str("cardNo"));
            if (a == null) throw new ParkServer.Fail(ParkServer.UNKNOWN_CARD, "등록되지 않은 연간이용권입니다.");
            JsonObject r = ParkServer.pick(a, "cardNo", "photoMdfDtm");
            if (!c.str("photoMdfDtm").equals(a.get("photoMdfDtm").getAsString())) r.add("photoData", a.get("photoData"));
            return c.ok(r);
        });
        s.routes.put("submenu/useReservation", c -> {
            ParkServer.Member m = c.auth("acntTkn");
            JsonObject rsv = ParkServer.find(m.reservations, "prsvQrCd", c.str("prsvQrCd"));
            if (rsv == null || !"RSRV".equals(rsv.get("procStatCd").getAsString())) {
                throw new ParkServer.Fail(ParkServer.UNKNOWN_NUMBER, "사용할 수 없는 예약입니다.");
            }
            rsv.addProperty("procStatCd", "USED");
            m.rsvMdf = ParkServer.now("yyyyMMddHHmmss") + s.newId("");
            return c.ok(null);
        });
        ParkServer.Handler smartToken = c -> {
            ParkServer.Member m = c.auth("acntTkn");
            m.smartTkn = s.newId("S") + s.digits(12);
            JsonObject r = new JsonObject();
            r.addProperty("acntTkn", c.token);
            r.addProperty("smartTkn", m.smartTkn);
            return c.ok(r);
        };
        s.routes.put("submenu/getSmartToken", smartToken);
    }

    /** The member who registered the seed ticket, or null. */
    private ParkServer.Member holder(JsonObject seedTicket) {
        for (ParkServer.Member m : s.members.values()) {
            if (ParkServer.find(m.tickets, "qrCd", seedTicket.get("qrCd").getAsString()) != null) return m;
        }
        return null;
    }

    private static boolean isToday(JsonObject t) {
        String today = ParkServer.today();
        return t.get("validFromDt").getAsString().compareTo(today) <= 0 && t.get("validToDt").getAsString().compareTo(today) >= 0;
    }

    private static String weekFg() {
        int day = java.time.LocalDate.now().getDayOfWeek().getValue();
        return day >= 6 ? "WN" : "WD";
    }

    JsonObject regTickets(ParkServer.Member m) {
        JsonArray tickets = new JsonArray();
        for (JsonObject t : m.tickets) {
            JsonObject item = ParkServer.pick(t, TICKET);
            item.addProperty("todayYn", isToday(t) ? "Y" : "N");
            tickets.add(item);
        }
        JsonArray rsv = new JsonArray();
        for (JsonObject r : m.reservations) {
            if ("RSRV".equals(r.get("procStatCd").getAsString())) {
                JsonObject item = ParkServer.pick(r, "pticketId", "facilId", "useFromTm", "useToTm", "slotSeq", "rsvType");
                item.addProperty("useTicketEp", r.get("ticketEp").getAsString());
                rsv.add(item);
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("chrgMm", s.seed.get("chrgMm").getAsString());
        r.addProperty("acntEp", m.acntEp);
        r.add("ticketList", tickets);
        r.add("rsvList", rsv);
        r.add("etcList", ParkServer.array(m.qpasses));
        return r;
    }

    private JsonObject addTicket(ParkServer.Call c) throws ParkServer.Fail {
        ParkServer.Member m = c.auth("acntTkn");
        JsonObject seed = s.seedItem("tickets", "qrCd", c.str("qrCd"));
        String error = null;
        int status = 0;
        if (m.failCount >= 6) {
            status = ParkServer.BLOCKED;
            error = "입장권 등록이 제한되었습니다.";
        } else if (seed == null) {
            status = ParkServer.UNKNOWN_NUMBER;
            error = "입장권 번호를 확인해 주세요.";
        } else if (holder(seed) != null) {
            ParkServer.Member from = holder(seed);
            JsonObject held = ParkServer.find(from.tickets, "qrCd", c.str("qrCd"));
            if (from != m && "Y".equals(held.get("transferYn").getAsString())) return receive(c, m, from, held);
            status = ParkServer.ALREADY_REGISTERED;
            error = "이미 등록된 입장권입니다.";
        }
        if (error != null) {
            if (status != ParkServer.BLOCKED) m.failCount++;
            JsonObject r = ParkServer.answer(m.failCount >= 6 ? ParkServer.BLOCKED : status, error);
            r.addProperty("value", m.failCount);
            return r;
        }
        m.failCount = 0;
        JsonObject t = ParkServer.pick(seed, "qrCd", "validFromDt", "validToDt", "useDay", "seniorCnt", "adultCnt",
                "teenagerCnt", "kidCnt", "ageFgCd", "prodShtNm", "transferYn");
        t.addProperty("pticketId", s.newId("P"));
        t.addProperty("pticketMk", seed.get("prodShtNm").getAsString());
        t.addProperty("enterYn", "N");
        t.addProperty("ticketEp", 0);
        for (String f : new String[]{"amemberYn", "amemberNm", "amemberStausCd", "amemberCardNo", "amemberArticleCd", "amemberArticleNm"}) {
            t.addProperty(f, f.equals("amemberYn") ? "N" : "");
        }
        m.tickets.add(t);
        m.ticketMdf = ParkServer.now("yyyyMMddHHmmss") + s.newId("");
        JsonObject recv = ParkServer.pick(t, RECV);
        recv.add("rsvList", new JsonArray());
        t.addProperty("transferYn", "N");           // its holder turns the transfer on when sending it
        JsonObject r = c.ok(recv);
        r.addProperty("value", 0);
        return r;
    }

    /** The ticket whose transfer its holder turned on moves, with its reservations, to the member who scanned it. */
    private JsonObject receive(ParkServer.Call c, ParkServer.Member m, ParkServer.Member from, JsonObject t) {
        from.tickets.remove(t);
        sent.put(t.get("pticketId").getAsString(), from);
        JsonArray rsv = new JsonArray();
        for (JsonObject r : new ArrayList<>(from.reservations)) {
            if (r.get("pticketId").equals(t.get("pticketId"))) {
                from.reservations.remove(r);
                m.reservations.add(r);
                rsv.add(ParkServer.pick(r, "facilId", "useFromTm", "useToTm", "slotSeq", "rsvType"));
            }
        }
        m.tickets.add(t);
        from.ticketMdf = m.ticketMdf = from.rsvMdf = m.rsvMdf = ParkServer.now("yyyyMMddHHmmss") + s.newId("");
        JsonObject recv = ParkServer.pick(t, RECV);
        recv.add("rsvList", rsv);
        t.addProperty("transferYn", "N");
        JsonObject r = c.ok(recv);
        r.addProperty("value", 0);
        return r;
    }

    private JsonObject transferTicket(ParkServer.Call c) throws ParkServer.Fail {
        return s.ownTicket(c.auth("acntTkn"), c.str("pTicketId"));
    }

    private JsonObject annualCard(ParkServer.Call c) throws ParkServer.Fail {
        JsonObject card = s.seedItem("annuals", "cardNo", c.str("cardNo"));
        if (card == null) throw new ParkServer.Fail(ParkServer.UNKNOWN_CARD, "연간이용권 번호를 확인해 주세요.");
        return card;
    }

    private JsonObject birthChecked(ParkServer.Call c) throws ParkServer.Fail {
        JsonObject card = annualCard(c);
        if (!card.get("birthday").getAsString().equals(c.str("birthday"))) {
            throw new ParkServer.Fail(ParkServer.WRONG_CERT, "생년월일이 일치하지 않습니다.");
        }
        return card;
    }

    private JsonObject addAnnual(ParkServer.Call c) throws ParkServer.Fail {
        ParkServer.Member m = c.auth("acntTkn");
        JsonObject card = birthChecked(c);
        if (!card.has("mtCd") || !card.get("mtCd").getAsString().equals(c.str("mtCd"))
                || !card.get("phone").getAsString().equals(c.str("phoneNumber").replace("-", ""))) {
            throw new ParkServer.Fail(ParkServer.WRONG_CERT, "인증번호가 일치하지 않습니다.");
        }
        card.remove("mtCd");
        for (ParkServer.Member other : s.members.values()) {
            if (ParkServer.find(other.annuals, "cardNo", c.str("cardNo")) != null) {
                throw new ParkServer.Fail(ParkServer.ALREADY_REGISTERED, "이미 등록된 연간이용권입니다.");
            }
        }
        JsonObject a = ParkServer.pick(card, "cardNo", "articleCd", "articleNm", "memberLevel", "memberLevelNm",
                "memberName", "expireYmd", "ageFgCd", "limitFaceYn", "photoData");
        a.addProperty("cardStatCd", "C001");
        a.addProperty("photoMdfDtm", ParkServer.now("yyyyMMddHHmmss"));
        a.addProperty("enterYn", "N");
        a.addProperty("qrCd", "AN" + card.get("cardNo").getAsString());
        a.addProperty("selectDayYn", "N");
        a.addProperty("selectTicketYn", "N");
        a.addProperty("usableDp", 0);
        m.annuals.add(a);
        return c.ok(ParkServer.pick(a, "cardNo", "expireYmd", "memberName", "articleNm", "ageFgCd", "limitFaceYn"));
    }

    private JsonArray annuals(ParkServer.Member m) {
        JsonArray list = new JsonArray();
        for (JsonObject a : m.annuals) {
            JsonObject item = a.deepCopy();
            item.remove("photoData");
            item.remove("ageFgCd");
            item.remove("limitFaceYn");
            list.add(item);
        }
        return list;
    }

    private JsonObject addQpass(ParkServer.Call c) throws ParkServer.Fail {
        ParkServer.Member m = c.auth("acntTkn");
        JsonObject seed = s.seedItem("qpass", "qrCd", c.str("qrCd"));
        if (seed == null) throw new ParkServer.Fail(ParkServer.UNKNOWN_NUMBER, "Q-PASS 번호를 확인해 주세요.");
        for (ParkServer.Member other : s.members.values()) {
            if (ParkServer.find(other.qpasses, "etcQrCd", c.str("qrCd")) != null) {
                throw new ParkServer.Fail(ParkServer.QPASS_REGISTERED, "이미 등록된 Q-PASS입니다.");
            }
        }
        JsonObject q = new JsonObject();
        q.addProperty("etcQrCd", c.str("qrCd"));
        q.addProperty("etcYn", "Y");
        q.addProperty("etcType", "CP004");                    // Constants.ETC_QPASS
        q.addProperty("etcNm", seed.get("etcNm").getAsString());
        q.addProperty("etcGroupNm", seed.get("etcGroupNm").getAsString());
        q.addProperty("etcPackAmt", seed.get("etcPackAmt").getAsString());
        q.addProperty("etcValidFromDt", seed.get("validFromDt").getAsString());
        q.addProperty("etcValidToDt", seed.get("validToDt").getAsString());
        q.addProperty("etcValidFromTm", seed.get("validFromTm").getAsString());
        q.addProperty("etcValidToTm", seed.get("validToTm").getAsString());
        q.addProperty("etcValidYn", "N");                     // Y once its facility is set, U once used
        q.addProperty("etcEnterYn", "N");
        q.addProperty("etcUseYn", "N");
        q.addProperty("etcVisitPlanDt", "");
        q.addProperty("etcValidCancelType", "");
        m.qpasses.add(q);
        return c.ok(null);
    }

    private JsonObject qpass(ParkServer.Call c) throws ParkServer.Fail {
        JsonObject q = ParkServer.find(c.auth("acntTkn").qpasses, "etcQrCd", c.str("qrCd"));
        if (q == null) throw new ParkServer.Fail(ParkServer.UNKNOWN_NUMBER, "등록되지 않은 Q-PASS입니다.");
        return q;
    }

    /** Q-passes set for the facility on the day, against its daily capacity. */
    private int capacityLeft(String facilId, String day) {
        JsonObject fac = s.seedItem("facilities", "facilId", facilId);
        int left = fac.has("qpassCapa") ? fac.get("qpassCapa").getAsInt() : 0;
        for (ParkServer.Member m : s.members.values()) {
            for (JsonObject q : m.qpasses) {
                if (q.has("facilId") && q.get("facilId").getAsString().equals(facilId)
                        && q.get("etcVisitPlanDt").getAsString().equals(day)) left--;
            }
        }
        return left;
    }

    private JsonObject qpassFacilities(ParkServer.Call c) throws ParkServer.Fail {
        qpass(c);
        JsonObject seed = s.seedItem("qpass", "qrCd", c.str("qrCd"));
        String today = ParkServer.today();
        JsonArray facilities = new JsonArray();
        for (JsonElement f : seed.getAsJsonArray("facilities")) {
            JsonObject fac = s.seedItem("facilities", "facilId", f.getAsString());
            JsonObject item = ParkServer.pick(fac, "facilId", "facilNm");
            item.addProperty("capaNum", String.valueOf(capacityLeft(f.getAsString(), today)));
            facilities.add(item);
        }
        JsonObject day = new JsonObject();
        day.addProperty("visitDt", today);
        day.add("facilNmList", facilities);
        JsonArray visits = new JsonArray();
        if (seed.get("validToDt").getAsString().compareTo(today) >= 0) visits.add(day);
        JsonObject r = new JsonObject();
        r.addProperty("facilChangeYn", "Y");
        r.addProperty("facilFromTm", seed.get("validFromTm").getAsString());
        r.addProperty("facilToTm", seed.get("validToTm").getAsString());
        r.addProperty("visitDtChangeYn", "N");
        r.add("visitList", visits);
        return c.ok(r);
    }

    /** A reservation as the home screen's Reservation reads it. */
    JsonObject reservation(ParkServer.Member m, JsonObject rsv) {
        JsonObject item = ParkServer.pick(rsv, "facilId", "useFromTm", "useToTm", "ageFgCd", "prsvQrCd", "rsvType",
                "brdFromTm", "brdToTm", "rsvReqNo", "procStatCd", "grpVline");
        JsonObject fac = s.seedItem("facilities", "facilId", rsv.get("facilId").getAsString());
        item.addProperty("facilNm", fac.get("facilNm").getAsString());
        item.addProperty("thmbImgeUrl", fac.get("thmbImgeUrl").getAsString());
        item.addProperty("sortOrd", fac.get("sortOrd").getAsInt());
        item.addProperty("pTicketId", rsv.get("pticketId").getAsString());
        item.addProperty("headCnt", "1");
        item.addProperty("amemberNm", "");
        item.addProperty("vrSendPushYn", "N");
        item.addProperty("vrConfYn", "N");
        item.addProperty("enterAbleMm", rsv.get("enterAbleMm").getAsString());
        return item;
    }

    private JsonObject main(ParkServer.Call c) throws ParkServer.Fail {
        ParkServer.Member m = c.auth("acntTkn");
        JsonArray tickets = new JsonArray();
        for (JsonObject t : m.tickets) {
            JsonObject item = ParkServer.pick(t, "qrCd", "validFromDt", "validToDt", "adultCnt", "kidCnt",
                    "teenagerCnt", "seniorCnt", "useDay", "enterYn");
            item.addProperty("weekFg", weekFg());
            tickets.add(item);
        }
        JsonArray rsv = new JsonArray();
        for (JsonObject r : m.reservations) {
            if ("RSRV".equals(r.get("procStatCd").getAsString())) rsv.add(reservation(m, r));
        }
        String cpnDist = "";
        int web = 0;
        for (JsonElement e : s.seedList("coupons")) {
            JsonObject cpn = e.getAsJsonObject();
            if (cpn.has("issuedTo") && cpn.get("issuedTo").getAsString().equals(m.str("memberUid"))) {
                web++;
                if (cpn.get("distDtm").getAsString().compareTo(cpnDist) > 0) cpnDist = cpn.get("distDtm").getAsString();
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("KEY", "home");
        r.add("bannerList", s.seedList("banners"));
        r.add("annualList", annuals(m));
        r.add("ticketQrList", tickets);
        r.add("rsvQrList", rsv);
        r.addProperty("bannerMdfDtm", s.seed.get("mdfDtm").getAsString());
        r.addProperty("ticketMdfDtm", m.ticketMdf);
        r.addProperty("rsvMdfDtm", m.rsvMdf);
        r.addProperty("webCpnCnt", web);
        r.addProperty("cpnDistDtm", cpnDist);
        r.addProperty("acntEp", m.acntEp);
        return c.ok(r);
    }
}
