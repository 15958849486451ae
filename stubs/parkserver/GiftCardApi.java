/*
 * Part of the park API stand-in (see ParkServer): the calls of GiftCardInterface (gift cards and the ilmo
 * membership). These answers are not wrapped in ResponseData: status and message sit beside the fields.
 * Card status "01" sent, "03" sent again, "11" registered and in use, "88" stopped with refund requested.
 */
package parkserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class GiftCardApi {
    private static final String[] CARD = {"cardType", "cardTypeNm", "cardNo", "cardNm", "giftToMeYn", "imgUrl", "giftAmt",
            "balanceAmt", "giftDtm", "appRegiYn", "cardStatus", "cardStatusNm", "validDt"};
    private final ParkServer s;
    private final List<JsonObject> cards = new ArrayList<>();

    GiftCardApi(ParkServer s) {
        this.s = s;
        for (JsonElement e : s.seedList("giftCards")) {
            JsonObject card = e.getAsJsonObject().deepCopy();
            if (!card.has("uses")) card.add("uses", new JsonArray());
            card.addProperty("appRegiYn", card.has("owner") ? "Y" : "N");
            setStatus(card, card.has("owner") ? "11" : "01");
            cards.add(card);
        }
    }

    void register() {
        s.routes.put("giftcard/getMyList", c -> {
            ParkServer.Member m = member(c);
            JsonArray list = new JsonArray();
            for (JsonObject card : cards) {
                if (owned(card, m)) list.add(view(card));
            }
            return ok("list", list);
        });
        s.routes.put("giftcard/getUseList", c -> {
            JsonObject card = mine(c);
            JsonArray uses = card.getAsJsonArray("uses"), page = new JsonArray();
            int size = Math.max(1, c.num("cntPerPage")), from = (Math.max(1, c.num("pageNumber")) - 1) * size;
            for (int i = uses.size() - 1 - from; i >= 0 && page.size() < size; i--) page.add(uses.get(i));
            JsonObject r = ok("list", page);
            r.add("data", view(card));
            return r;
        });
        s.routes.put("giftcard/getMoveTargetList", c -> {
            JsonObject from = mine(c);
            JsonArray list = new JsonArray();
            for (JsonObject card : cards) {
                if (card != from && owned(card, c.member) && "11".equals(str(card, "cardStatus"))) {
                    list.add(ParkServer.pick(card, "cardNo", "cardNm", "imgUrl", "balanceAmt"));
                }
            }
            return ok("list", list);
        });
        s.routes.put("giftcard/getGiftList", c -> {
            ParkServer.Member m = member(c);
            JsonArray list = new JsonArray();
            for (JsonObject card : cards) {
                if (m.str("memberUid").equals(str(card, "buyer"))) {
                    JsonObject item = ParkServer.pick(card, "cardType", "cardTypeNm", "cardNo", "cardNm", "giftToMeYn",
                            "imgUrl", "giftAmt", "giftDtm", "recptNm", "appRegiYn", "cardMsg", "rsvNo", "cardStatus",
                            "cardStatusNm");
                    item.add("cancelCardYn", view(card).get("cancelCardYn"));
                    String phone = str(card, "recptMobileNo");
                    item.addProperty("recptMobileNo1", phone.substring(0, 3));
                    item.addProperty("recptMobileNo2", phone.substring(3, phone.length() - 4));
                    item.addProperty("recptMobileNo3", phone.substring(phone.length() - 4));
                    item.addProperty("disposalFg", "88".equals(str(card, "cardStatus")) ? "Y" : "N");
                    item.addProperty("disposalNm", "88".equals(str(card, "cardStatus")) ? "환불 요청" : "");
                    list.add(item);
                }
            }
            return ok("list", list);
        });
        s.routes.put("giftcard/getOtc", c -> {
            JsonObject card = mine(c);
            if (!"11".equals(str(card, "cardStatus"))) throw new ParkServer.Fail(400, "사용할 수 없는 카드입니다.");
            return ok("otc", s.digits(16));
        });
        s.routes.put("giftcard/putSendGift", c -> {
            ParkServer.Member m = member(c);
            JsonObject card = card(c.str("cardNo"));
            if (!m.str("memberUid").equals(str(card, "buyer")) || "Y".equals(str(card, "appRegiYn"))) {
                throw new ParkServer.Fail(400, "다시 보낼 수 없는 선물입니다.");
            }
            card.addProperty("giftDtm", ParkServer.now("yyyyMMddHHmmss"));
            setStatus(card, "03");
            s.sendText(str(card, "recptMobileNo"), "[상품권] " + m.str("memberNm") + "님이 보낸 선물: " + str(card, "cardNo"));
            return ok(null, null);
        });
        s.routes.put("giftcard/getRefundInfo", c -> {
            JsonObject card = mine(c);
            int gift = card.get("giftAmt").getAsInt(), balance = card.get("balanceAmt").getAsInt();
            int used = gift == 0 ? 100 : (gift - balance) * 100 / gift;
            boolean inUse = "11".equals(str(card, "cardStatus"));
            JsonObject r = ok(null, null);
            r.addProperty("balanceAmt", balance);
            r.addProperty("usePercent", used);
            r.addProperty("refundYn", used >= 60 ? "Y" : "N");
            r.addProperty("refundOkYn", inUse && balance > 0 ? "Y" : "N");
            r.addProperty("refundAmtYn", balance > 0 ? "Y" : "N");
            r.addProperty("refundAmt", balance);
            r.addProperty("moveYn", inUse && balance > 0 ? "Y" : "N");
            r.addProperty("moveOkYn", inUse && balance > 0 ? "Y" : "N");
            r.addProperty("moveAmt", balance);
            r.addProperty("chargeBalanceAmt", 0);
            r.addProperty("chargeDt", "");
            r.addProperty("refundStatus", str(card, "refundStatus"));
            r.addProperty("cardStatus", str(card, "cardStatus"));
            r.addProperty("ownerNm", c.member.str("memberNm"));
            return r;
        });
        s.routes.put("giftcard/putChangeCardNm", c -> {
            mine(c).addProperty("cardNm", c.str("changeCardNm"));
            return ok(null, null);
        });
        s.routes.put("giftcard/putSendCertNo", c -> {
            JsonObject card = mine(c);
            if (!c.member.str("phone").equals(c.str("mobileNo").replace("-", ""))) {
                throw new ParkServer.Fail(ParkServer.WRONG_PHONE, "회원 정보의 휴대폰 번호가 아닙니다.");
            }
            return sendCert(card, c.member.str("phone"));
        });
        s.routes.put("giftcard/putSendCertNoRegi", c -> {
            JsonObject card = card(c.str("cardNo"));
            String phone = c.str("recptMobileNo1") + c.str("recptMobileNo2") + c.str("recptMobileNo3");
            if (!str(card, "recptMobileNo").equals(phone)) {
                throw new ParkServer.Fail(ParkServer.WRONG_PHONE, "선물 받은 휴대폰 번호가 아닙니다.");
            }
            return sendCert(card, phone);
        });
        s.routes.put("giftcard/putConfirmCertNo", c -> {
            JsonObject card = card(c.str("cardNo"));
            if (!card.has("certNo") || !str(card, "certNo").equals(c.str("mobileCertNo"))) {
                throw new ParkServer.Fail(ParkServer.WRONG_CERT, "인증번호가 일치하지 않습니다.");
            }
            card.remove("certNo");
            card.addProperty("certOk", true);
            return ok(null, null);
        });
        s.routes.put("giftcard/putStopCard", c -> {
            JsonObject card = mine(c);
            if (!"11".equals(str(card, "cardStatus"))) throw new ParkServer.Fail(400, "사용 중인 카드가 아닙니다.");
            setStatus(card, "88");
            return ok(null, null);
        });
        s.routes.put("giftcard/putCancelReqRefund", c -> {
            JsonObject card = mine(c);
            if (!"88".equals(str(card, "cardStatus"))) throw new ParkServer.Fail(400, "환불 요청된 카드가 아닙니다.");
            setStatus(card, "11");
            return ok(null, null);
        });
        s.routes.put("giftcard/getRegCardInfo", c -> {
            JsonObject card = s.seedItem("giftCards", "cardNo", c.str("cardNo")) == null ? null : card(c.str("cardNo"));
            if (card == null || card.has("owner")) throw new ParkServer.Fail(ParkServer.UNKNOWN_CARD, "등록할 수 없는 카드번호입니다.");
            JsonObject r = ok(null, null);
            for (String f : new String[]{"cardNo", "cardType", "cardNm", "recptNm", "recptCmpnyId"}) r.add(f, card.get(f));
            String phone = str(card, "recptMobileNo");
            r.addProperty("recptMobileNo1", phone.substring(0, 3));
            r.addProperty("recptMobileNo2", "****");
            r.addProperty("recptMobileNo3", phone.substring(phone.length() - 4));
            r.addProperty("recptEmpNoChkYn", card.has("empNo") ? "Y" : "N");
            return r;
        });
        s.routes.put("giftcard/putMoveBalance", c -> {
            JsonObject from = mine(c), to = card(c.str("moveToCardNo"));
            if (!owned(to, c.member) || from == to || !"11".equals(str(from, "cardStatus")) || !"11".equals(str(to, "cardStatus"))) {
                throw new ParkServer.Fail(400, "잔액을 옮길 수 없는 카드입니다.");
            }
            if (!from.has("certOk")) throw new ParkServer.Fail(ParkServer.WRONG_CERT, "휴대폰 인증을 먼저 해 주세요.");
            from.remove("certOk");
            int amount = from.get("balanceAmt").getAsInt();
            use(from, -amount, "잔액 이동", str(to, "cardNo"));
            use(to, amount, "잔액 이동", str(from, "cardNo"));
            return ok(null, null);
        });
        s.routes.put("giftcard/putRegiAppNormal", c -> register(c, false));
        s.routes.put("giftcard/putRegiAppGroup", c -> register(c, true));
        s.routes.put("giftcard/putCancelRegiAppNormal", this::cancelRegistration);
        s.routes.put("giftcard/putCancelRegiAppGroup", this::cancelRegistration);
        s.routes.put("giftcard/delCard", c -> {
            JsonObject card = mine(c);
            if (card.get("balanceAmt").getAsInt() != 0) throw new ParkServer.Fail(400, "잔액이 남은 카드는 삭제할 수 없습니다.");
            card.remove("owner");
            setStatus(card, "99");
            return ok(null, null);
        });

        s.routes.put("ilmo/getMember", this::ilmo);
        s.routes.put("ilmo/getOtc", c -> {
            JsonObject r = ilmo(c);
            if (!"Y".equals(str(r, "activeYn"))) throw new ParkServer.Fail(400, "바코드 결제를 켜 주세요.");
            r.addProperty("otc", s.digits(16));
            return r;
        });
        s.routes.put("ilmo/updateMemberStatus", c -> {
            member(c).info.addProperty("ilmoActiveYn", c.str("activeYn"));
            return ilmo(c);
        });
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsString() : "";
    }

    private static JsonObject ok(String name, Object value) {
        JsonObject r = ParkServer.answer(200, "OK");
        if (value instanceof JsonElement) r.add(name, (JsonElement) value);
        else if (value != null) r.addProperty(name, value.toString());
        return r;
    }

    private ParkServer.Member member(ParkServer.Call c) throws ParkServer.Fail {
        return c.auth("token");
    }

    private JsonObject card(String cardNo) throws ParkServer.Fail {
        JsonObject card = ParkServer.find(cards, "cardNo", cardNo);
        if (card == null) throw new ParkServer.Fail(ParkServer.UNKNOWN_CARD, "카드번호를 확인해 주세요.");
        return card;
    }

    private static boolean owned(JsonObject card, ParkServer.Member m) {
        return m.str("memberUid").equals(str(card, "owner"));
    }

    /** The caller's own card named by cardNo. */
    private JsonObject mine(ParkServer.Call c) throws ParkServer.Fail {
        ParkServer.Member m = member(c);
        JsonObject card = card(c.str("cardNo"));
        if (!owned(card, m)) throw new ParkServer.Fail(ParkServer.UNKNOWN_CARD, "등록된 카드가 아닙니다.");
        return card;
    }

    private static void setStatus(JsonObject card, String status) {
        card.addProperty("cardStatus", status);
        card.addProperty("cardStatusNm", "11".equals(status) ? "사용중" : "88".equals(status) ? "사용정지"
                : "99".equals(status) ? "삭제" : "미등록");
        card.addProperty("refundStatus", "88".equals(status) ? "01" : "00");
    }

    private JsonObject view(JsonObject card) {
        JsonObject v = ParkServer.pick(card, CARD);
        int balance = card.get("balanceAmt").getAsInt();
        boolean inUse = "11".equals(str(card, "cardStatus"));
        v.addProperty("validYn", str(card, "validDt").compareTo(ParkServer.today()) >= 0 ? "Y" : "N");
        v.addProperty("moveYn", inUse && balance > 0 ? "Y" : "N");
        v.addProperty("chargeYn", inUse ? "Y" : "N");
        v.addProperty("refundYn", inUse && balance > 0 ? "Y" : "N");
        v.addProperty("cancelCardYn", balance == card.get("giftAmt").getAsInt() ? "Y" : "N");
        return v;
    }

    private void use(JsonObject card, int amount, String what, String ref) {
        card.addProperty("balanceAmt", card.get("balanceAmt").getAsInt() + amount);
        JsonArray uses = card.getAsJsonArray("uses");
        JsonObject u = new JsonObject();
        u.addProperty("tranSeq", uses.size() + 1);
        u.addProperty("tranFg", amount < 0 ? "USE" : "CHRG");
        u.addProperty("tranFgNm", what);
        u.addProperty("tranGoodsNm", ref);
        u.addProperty("tranDtm", ParkServer.now("yyyyMMddHHmmss"));
        u.addProperty("tranAmt", amount);
        u.addProperty("usePlaceFg", "APP");
        u.addProperty("usePlaceFgNm", "앱");
        u.addProperty("saleDt", ParkServer.today());
        u.addProperty("cancelChargeYn", "N");
        uses.add(u);
    }

    private JsonObject sendCert(JsonObject card, String phone) {
        String code = s.digits(6);
        card.addProperty("certNo", code);
        card.remove("certOk");
        s.sendText(phone, "[인증번호] " + code);
        return ok(null, null);
    }

    private JsonObject register(ParkServer.Call c, boolean group) throws ParkServer.Fail {
        ParkServer.Member m = member(c);
        JsonObject card = card(c.str("cardNo"));
        if (card.has("owner")) throw new ParkServer.Fail(ParkServer.ALREADY_REGISTERED, "이미 등록된 카드입니다.");
        if (!card.has("certOk")) throw new ParkServer.Fail(ParkServer.WRONG_CERT, "휴대폰 인증을 먼저 해 주세요.");
        if (group && card.has("empNo") && !str(card, "empNo").equals(c.str("empNo"))) {
            throw new ParkServer.Fail(ParkServer.WRONG_CERT, "사번이 일치하지 않습니다.");
        }
        card.remove("certOk");
        card.addProperty("owner", m.str("memberUid"));
        card.addProperty("cardNm", c.str("cardNm").isEmpty() ? str(card, "cardNm") : c.str("cardNm"));
        card.addProperty("appRegiYn", "Y");
        setStatus(card, "11");
        return ok(null, null);
    }

    private JsonObject cancelRegistration(ParkServer.Call c) throws ParkServer.Fail {
        JsonObject card = mine(c);
        if (card.get("balanceAmt").getAsInt() != card.get("giftAmt").getAsInt()) {
            throw new ParkServer.Fail(400, "사용한 카드는 등록을 취소할 수 없습니다.");
        }
        card.remove("owner");
        card.addProperty("appRegiYn", "N");
        setStatus(card, "01");
        return ok(null, null);
    }

    /** The member's barcode payment (ilmo) over the balance of the registered cards. */
    private JsonObject ilmo(ParkServer.Call c) throws ParkServer.Fail {
        ParkServer.Member m = member(c);
        int balance = 0;
        String cardNo = null;
        for (JsonObject card : cards) {
            if (owned(card, m) && "11".equals(str(card, "cardStatus"))) {
                balance += card.get("balanceAmt").getAsInt();
                if (cardNo == null) cardNo = str(card, "cardNo");
            }
        }
        if (cardNo == null) throw new ParkServer.Fail(400, "등록된 상품권이 없습니다.");
        JsonObject r = ok("cardNo", cardNo);
        r.addProperty("balance", String.valueOf(balance));
        r.addProperty("activeYn", m.str("ilmoActiveYn").isEmpty() ? "N" : m.str("ilmoActiveYn"));
        return r;
    }
}
