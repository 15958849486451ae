/*
 * Part of the park API stand-in (see ParkServer): the calls of AuthInterface, SetInterface, CouponInterface,
 * GameInterface and HistoryInterface.getBpHistory - version, login, token, push consent, logout, disabled
 * registration, coupons, games and the point (BP) history.
 */
package parkserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class AuthApi {
    private final ParkServer s;

    AuthApi(ParkServer s) {
        this.s = s;
    }

    void register() {
        s.routes.put("intro/getVersion", c -> {
            JsonObject v = s.seed.getAsJsonObject("version").deepCopy();
            v.addProperty("everland", s.cryptKey);
            return c.ok(v);
        });
        s.routes.put("intro/checkToken", c -> {
            ParkServer.Member m = c.auth("acntTkn");
            JsonObject r = new JsonObject();
            r.addProperty("acntEp", String.valueOf(m.acntEp));
            return c.ok(r);
        });
        s.routes.put("main/processLogin", this::login);
        s.routes.put("intro/setPushAllow", c -> {
            ParkServer.Member m = c.auth("acntTkn");
            if (!c.str("pushRcvYn").isEmpty()) m.pushRcvYn = c.str("pushRcvYn");
            if (!c.str("mrktPushYn").isEmpty()) m.mrktPushYn = c.str("mrktPushYn");
            JsonObject r = new JsonObject();
            r.addProperty("mdfDtm", ParkServer.now("yyyyMMddHHmmss"));
            return c.ok(r);
        });
        s.routes.put("intro/checkPushAllow", c -> {
            ParkServer.Member m = c.auth("acntTkn");
            JsonObject r = new JsonObject();
            r.addProperty("pushRcvYn", m.pushRcvYn);
            r.addProperty("mrktPushYn", m.mrktPushYn.isEmpty() ? "N" : m.mrktPushYn);
            // consent that was never given is asked for again
            r.addProperty("reMrktPushYn", m.mrktPushYn.isEmpty() ? "Y" : "N");
            return c.ok(r);
        });
        s.routes.put("setting/processLogout", c -> {
            c.auth("acntTkn");
            s.sessions.remove(c.token);
            c.token = null;
            return c.ok(null);
        });
        s.routes.put("setting/checkDisabled", c -> {
            ParkServer.Member m = c.auth("acntTkn");
            if (m.str("disabledCd").isEmpty()) throw new ParkServer.Fail(ParkServer.NO_DISABLED, "등록된 장애인 정보가 없습니다.");
            JsonObject r = new JsonObject();
            r.addProperty("acntTkn", c.token);
            r.addProperty("disabledYn", "Y");
            r.addProperty("disabledCd", m.str("disabledCd"));
            return c.ok(r);
        });
        s.routes.put("submenu/getCoupons", c -> c.ok(coupons(c.auth("acntTkn"))));
        s.routes.put("submenu/addCoupon", this::addCoupon);
        s.routes.put("submenu/useCoupon", this::useCoupon);
        s.routes.put("submenu/getBpHistory", this::bpHistory);
        s.routes.put("game/getGameList", c -> {
            c.auth("acntTkn");
            return c.ok(games());
        });
        s.routes.put("game/getGameView", c -> {
            c.auth("acntTkn");
            return c.ok(games());
        });
        s.routes.put("game/putMemberBptoTicketEp", c -> {
            ParkServer.Member m = c.auth("acntTkn");
            JsonObject ticket = s.ownTicket(m, c.str("pticketId"));
            JsonObject game = s.seedItem("games", "gameNo", c.str("gameNo"));
            if (game == null) throw new ParkServer.Fail(ParkServer.UNKNOWN_NUMBER, "없는 게임입니다.");
            int bp = c.num("changeBp");
            s.spendEp(m, bp, game.get("gameNm").getAsString(), c.str("pticketId"));
            ticket.addProperty("ticketEp", ticket.get("ticketEp").getAsInt() + bp);
            return c.ok(games());
        });
        s.routes.put("game/putGameException", c -> {
            s.ownTicket(c.auth("acntTkn"), c.str("pticketId"));
            return c.ok(games());
        });
    }

    private JsonObject login(ParkServer.Call c) throws ParkServer.Fail {
        ParkServer.Member member = null;
        String acntFg = null;
        if (c.body.has("providerId")) {
            for (ParkServer.Member m : s.members.values()) {
                JsonElement sns = m.info.has("sns") ? m.info.getAsJsonObject("sns").get(c.str("providerId")) : null;
                if (sns != null && sns.getAsJsonObject().get("id").getAsString().equals(c.str("id"))) {
                    member = m;
                    acntFg = sns.getAsJsonObject().get("acntFg").getAsString();
                }
            }
            if (member == null) throw new ParkServer.Fail(ParkServer.NOT_MEMBER, "가입되지 않은 SNS 계정입니다.");
        } else if (c.body.has("nickNm")) {
            String password = s.decrypt(c.str("secret"));
            for (ParkServer.Member m : s.members.values()) {
                if ("NONE".equals(m.str("acntFg")) && m.str("id").equals(c.str("nickNm") + "/" + c.str("birthDt"))) member = m;
            }
            if (member == null && password != null) {
                JsonObject info = new JsonObject();
                info.addProperty("id", c.str("nickNm") + "/" + c.str("birthDt"));
                info.addProperty("secret", password);
                info.addProperty("memberUid", s.newId("G"));
                info.addProperty("memberNm", c.str("nickNm"));
                info.addProperty("acntFg", "NONE");
                member = new ParkServer.Member(info);
                s.members.put(member.str("memberUid"), member);
            }
            if (member == null || !member.str("secret").equals(password)) {
                throw new ParkServer.Fail(ParkServer.WRONG_LOGIN, "비밀번호가 일치하지 않습니다.");
            }
        } else {
            String password = s.decrypt(c.str("secret"));
            for (ParkServer.Member m : s.members.values()) {
                if (!"NONE".equals(m.str("acntFg")) && m.str("id").equals(c.str("id"))) member = m;
            }
            if (member == null || !member.str("secret").equals(password)) {
                throw new ParkServer.Fail(ParkServer.WRONG_LOGIN, "아이디 또는 비밀번호가 일치하지 않습니다.");
            }
        }
        c.token = s.tokenOf(s.login(member));
        c.member = member;
        JsonObject r = new JsonObject();
        r.addProperty("acntTkn", c.token);
        r.addProperty("memberNm", member.str("memberNm"));
        r.addProperty("acntFg", acntFg != null ? acntFg : member.str("acntFg"));
        r.addProperty("acntEp", String.valueOf(member.acntEp));
        r.addProperty("memberUid", member.str("memberUid"));
        return c.ok(r);
    }

    private JsonObject coupons(ParkServer.Member m) {
        // coupons issued on the web to this member are listed without being added
        for (JsonElement e : s.seedList("coupons")) {
            JsonObject cpn = e.getAsJsonObject();
            if (cpn.has("issuedTo") && cpn.get("issuedTo").getAsString().equals(m.str("memberUid"))
                    && ParkServer.find(m.coupons, "persCpnNo", cpn.get("persCpnNo").getAsString()) == null) {
                m.coupons.add(coupon(cpn));
            }
        }
        int valid = 0, web = 0;
        for (JsonObject cpn : m.coupons) {
            if (cpn.get("useFg").getAsString().isEmpty()) valid++;
            if (s.seedItem("coupons", "persCpnNo", cpn.get("persCpnNo").getAsString()).has("issuedTo")) web++;
        }
        JsonArray list = new JsonArray();
        for (JsonObject cpn : m.coupons) {
            JsonObject item = cpn.deepCopy();
            item.addProperty("validCnt", valid);
            item.addProperty("webCpnCnt", web);
            list.add(item);
        }
        JsonObject r = new JsonObject();
        r.addProperty("validCnt", valid);
        r.addProperty("webCpnCnt", web);
        r.add("couponsList", list);
        return r;
    }

    private JsonObject coupon(JsonObject seed) {
        JsonObject cpn = ParkServer.pick(seed, "persCpnNo", "distEp", "cpnImgeUrl", "cpnFg", "cpnNm", "cpnNote",
                "cpnUseInfo", "validFromDt", "validToDt", "validFromTm", "validToTm", "useTmCd");
        boolean expired = seed.get("validToDt").getAsString().compareTo(ParkServer.today()) < 0;
        cpn.addProperty("useFg", expired ? "EXPR" : "");
        cpn.addProperty("statCd", expired ? "EXPR" : "VALD");
        cpn.addProperty("usedDt", "");
        return cpn;
    }

    private JsonObject addCoupon(ParkServer.Call c) throws ParkServer.Fail {
        ParkServer.Member m = c.auth("acntTkn");
        String no = c.str("persCpnNo");
        JsonObject seed = s.seedItem("coupons", "persCpnNo", no);
        if (seed == null) throw new ParkServer.Fail(ParkServer.UNKNOWN_NUMBER, "쿠폰 번호를 확인해 주세요.");
        boolean taken = seed.has("issuedTo") && !seed.get("issuedTo").getAsString().equals(m.str("memberUid"));
        for (ParkServer.Member other : s.members.values()) {
            taken |= ParkServer.find(other.coupons, "persCpnNo", no) != null;
        }
        if (taken) throw new ParkServer.Fail(ParkServer.ALREADY_REGISTERED, "이미 등록된 쿠폰입니다.");
        JsonObject cpn = coupon(seed);
        m.coupons.add(cpn);
        return c.ok(ParkServer.pick(cpn, "cpnFg", "cpnNm", "cpnImgeUrl", "validFromDt", "validToDt", "validFromTm",
                "validToTm", "useTmCd", "statCd", "useFg"));
    }

    private JsonObject useCoupon(ParkServer.Call c) throws ParkServer.Fail {
        ParkServer.Member m = c.auth("acntTkn");
        JsonObject cpn = ParkServer.find(m.coupons, "persCpnNo", c.str("persCpnNo"));
        if (cpn == null) throw new ParkServer.Fail(ParkServer.UNKNOWN_NUMBER, "등록되지 않은 쿠폰입니다.");
        if (!cpn.get("useFg").getAsString().isEmpty()) throw new ParkServer.Fail(ParkServer.ALREADY_REGISTERED, "사용할 수 없는 쿠폰입니다.");
        cpn.addProperty("useFg", "USED");
        cpn.addProperty("statCd", "USED");
        cpn.addProperty("usedDt", ParkServer.today());
        int ep = cpn.has("distEp") ? Integer.parseInt(cpn.get("distEp").getAsString()) : 0;
        if (ep > 0) {
            m.acntEp += ep;
            s.addEp(m, ep, cpn.get("cpnNm").getAsString(), cpn.get("persCpnNo").getAsString());
        }
        JsonObject r = new JsonObject();
        r.addProperty("acntEp", String.valueOf(m.acntEp));
        return c.ok(r);
    }

    /** The point events grouped per day, newest day first as day 1, one page of days from dayIdx. */
    private JsonObject bpHistory(ParkServer.Call c) throws ParkServer.Fail {
        ParkServer.Member m = c.auth("acntTkn");
        TreeMap<String, List<JsonObject>> days = new TreeMap<>();
        for (JsonObject e : m.epEvents) {
            days.computeIfAbsent(e.get("procDtm").getAsString().substring(0, 8), k -> new ArrayList<>()).add(0, e);
        }
        int from = c.num("dayIdx"), count = c.num("count") > 0 ? c.num("count") : days.size();
        JsonArray list = new JsonArray();
        int idx = 1;
        for (Map.Entry<String, List<JsonObject>> day : days.descendingMap().entrySet()) {
            if (idx >= from && idx < from + count) {
                JsonObject d = new JsonObject();
                int total = 0;
                for (JsonObject e : day.getValue()) total += e.get("acntEp").getAsInt();
                d.addProperty("dayIdx", idx);
                d.addProperty("procDt", day.getKey());
                d.addProperty("totalEp", total);
                d.addProperty("todayYn", day.getKey().equals(ParkServer.today()) ? "Y" : "N");
                d.add("epDtlList", ParkServer.array(day.getValue()));
                list.add(d);
            }
            idx++;
        }
        JsonObject r = new JsonObject();
        r.addProperty("acntTkn", c.token);
        r.addProperty("count", list.size());
        r.addProperty("dayIdx", from);
        r.addProperty("expireDt", (Integer.parseInt(ParkServer.today().substring(0, 4)) + 1) + "1231");
        r.add("epList", list);
        return c.ok(r);
    }

    /** The games, each open ("Y") between its start and end time of day. */
    private JsonObject games() {
        String time = ParkServer.now("HHmm");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.seedList("games")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            boolean open = time.compareTo(g.get("startTm").getAsString()) >= 0
                    && time.compareTo(g.get("endTm").getAsString()) < 0;
            g.addProperty("status", open ? "Y" : "N");
            g.addProperty("nextStartTm", open ? "" : g.get("startTm").getAsString());
            list.add(g);
        }
        JsonObject r = new JsonObject();
        r.add("gameList", list);
        return r;
    }
}
