// Part of the stand-in for OwnerTV's HTTP servers: the mine area (accounts, profile, attention, dynamics) and the wallet and red packets.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * Answers from state "mine": accounts (keyed by phone; passwords held MD5-encoded, as the app sends
 * them), the SMS codes handed out, red packets sent and the receivers each recorded. Paths carry
 * their arguments as segments; a trailing token segment is ignored.
 */
final class MineEndpoints implements OwnerTvBackend.Endpoints {

    @Override
    public JsonElement answer(JsonObject state, String endpoint, List<String> args, RecordedRequest request) {
        JsonObject mine = state.getAsJsonObject("mine");
        JsonArray accounts = mine.getAsJsonArray("accounts");
        switch (endpoint) {
            case "GetIdenCode": {
                String phone = args.get(0);
                String code = String.format("%04d", (phone.hashCode() & 0x7fffffff) % 10000);
                mine.getAsJsonObject("codes").addProperty(phone, code);
                return OwnerTvBackend.ok(JsonNull.INSTANCE);
            }
            case "ValidationPhone":
                return codeMatches(mine, args.get(0), args.get(1)) ? OwnerTvBackend.ok(JsonNull.INSTANCE) : OwnerTvBackend.refuse("SMS0001");
            case "Login": {
                JsonObject account = byPhone(accounts, args.get(0));
                if (account == null) {
                    return OwnerTvBackend.refuse("UCT003");
                }
                return account.get("password").getAsString().equals(args.get(1)) ? OwnerTvBackend.ok(profile(account)) : OwnerTvBackend.refuse("UCT002");
            }
            case "Register": {
                String phone = args.get(0);
                if (byPhone(accounts, phone) != null) {
                    return OwnerTvBackend.refuse("UCT005");
                }
                if (!codeMatches(mine, phone, args.get(2))) {
                    return OwnerTvBackend.refuse("SMS0001");
                }
                JsonObject account = new JsonObject();
                String passportId = String.valueOf(10001 + accounts.size());
                account.addProperty("phone", phone);
                account.addProperty("password", args.get(1));
                account.addProperty("PassportId", passportId);
                account.addProperty("KId", String.valueOf(10000 + Integer.parseInt(passportId)));
                account.addProperty("Nickname", "车主" + phone.substring(phone.length() - 4));
                for (String field : new String[]{"HeadPath", "Sex", "Age", "Job", "Profile", "Province", "City"}) {
                    account.addProperty(field, "");
                }
                account.addProperty("Token", "token" + passportId);
                account.addProperty("TVNo", "8" + passportId);
                account.addProperty("Money", "0.00");
                account.addProperty("ApprovState", 0);
                account.addProperty("Paypassword", 0);
                account.add("cards", new JsonArray());
                account.add("attention", new JsonArray());
                accounts.add(account);
                return OwnerTvBackend.ok(profile(account));
            }
            case "ChangePass": {
                JsonObject account = byPhone(accounts, args.get(0));
                if (account == null) {
                    return OwnerTvBackend.refuse("UCT003");
                }
                account.addProperty("password", args.get(1));
                return OwnerTvBackend.ok(JsonNull.INSTANCE);
            }
            case "ChangePhone":
                return byPhone(accounts, args.get(0)) != null ? OwnerTvBackend.ok(JsonNull.INSTANCE) : OwnerTvBackend.refuse("UCT003");
            case "GetUserinfo": {
                JsonObject account = byPassport(accounts, args.get(0));
                return account == null ? OwnerTvBackend.refuse("UCT003") : OwnerTvBackend.ok(profile(account));
            }
            case "UpdateUserInfo": {
                // UpdateUserInfo/{KId}/{PassportId}/{NickName}/{TVNo}/{Sex}/{Province}/{City}/{Profile}/{Type}/{HeadPath}/{Fans}/{Age}/{Job}:
                // Type carries the owner's car (车型), kept as the car GetUserinfo answers; Fans is counted, not stored
                JsonObject account = byPassport(accounts, args.get(1));
                if (account == null) {
                    return OwnerTvBackend.refuse("UCT003");
                }
                String[] fields = {"Nickname", "TVNo", "Sex", "Province", "City", "Profile", "car", "HeadPath", null, "Age", "Job"};
                for (int i = 0; i < fields.length; i++) {
                    if (fields[i] != null) {
                        account.addProperty(fields[i], args.get(i + 2));
                    }
                }
                return OwnerTvBackend.ok(profile(account));
            }
            case "GetAccount": {
                JsonObject account = byPassport(accounts, args.get(0));
                if (account == null) {
                    return OwnerTvBackend.refuse("UCT003");
                }
                JsonObject summary = new JsonObject();
                summary.addProperty("RemainAmount", account.get("Money").getAsString());
                summary.addProperty("TodayIncomeAmount", todayIncome(mine, args.get(0)));
                return OwnerTvBackend.ok(summary);
            }
            case "GetBackCard": {
                JsonObject account = byPassport(accounts, args.get(0));
                return account == null ? OwnerTvBackend.refuse("UCT003") : OwnerTvBackend.ok(account.getAsJsonArray("cards"));
            }
            case "AddBackCard": {
                JsonObject account = byPassport(accounts, args.get(0));
                if (account == null) {
                    return OwnerTvBackend.refuse("UCT003");
                }
                JsonArray cards = account.getAsJsonArray("cards");
                JsonObject card = new JsonObject();
                card.addProperty("Id", cards.size() + 1);
                card.addProperty("CardNumber", args.get(1));
                card.addProperty("OpeningBankName", args.get(2));
                card.addProperty("CardHolder", args.get(3));
                card.addProperty("Phone", args.get(4));
                cards.add(card);
                return OwnerTvBackend.ok(card);
            }
            case "AddWithdrawMoney": {
                JsonObject account = byPassport(accounts, args.get(0));
                if (account == null) {
                    return OwnerTvBackend.refuse("UCT003");
                }
                BigDecimal amount = new BigDecimal(args.get(1));
                BigDecimal balance = new BigDecimal(account.get("Money").getAsString());
                String refused = amount.signum() <= 0 ? "提现金额不合法" : amount.compareTo(balance) > 0 ? "余额不足"
                        : account.getAsJsonArray("cards").size() == 0 ? "请先绑定银行卡" : null;
                if (refused != null) {
                    return refuse("ADD0002", refused);
                }
                account.addProperty("Money", balance.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
                addRecord(mine, args.get(0), 2, 3, amount);
                return OwnerTvBackend.ok(JsonNull.INSTANCE);
            }
            case "GetMyAttentionOrFansBaPage": {
                JsonObject me = byPassport(accounts, args.get(0));
                if (me == null) {
                    return OwnerTvBackend.refuse("UCT003");
                }
                boolean fans = "1".equals(args.get(3));
                JsonArray list = new JsonArray();
                for (JsonElement e : accounts) {
                    JsonObject other = e.getAsJsonObject();
                    boolean iFollow = follows(me, other);
                    if (fans ? follows(other, me) : iFollow) {
                        JsonObject user = profile(other);
                        user.addProperty("isAttended", iFollow ? 1 : 0);
                        list.add(user);
                    }
                }
                return OwnerTvBackend.ok(list);
            }
            case "GetMyFansAndIdols": {
                // GetMyFansAndIdols/{passportId}: how many that user follows and how many accounts follow them
                JsonObject user = byPassport(accounts, args.get(0));
                int fans = 0;
                for (JsonElement e : accounts) {
                    fans += e.getAsJsonObject().getAsJsonArray("attention").contains(new com.google.gson.JsonPrimitive(args.get(0))) ? 1 : 0;
                }
                JsonObject counts = new JsonObject();
                counts.addProperty("MyAttentionAmount", user == null ? 0 : user.getAsJsonArray("attention").size());
                counts.addProperty("MyFansAmount", String.valueOf(fans));
                return OwnerTvBackend.ok(counts);
            }
            case "AddMyAttention":
            case "DeleteMyAttentionById": {
                JsonObject me = byPassport(accounts, args.get(0));
                if (me == null || byPassport(accounts, args.get(1)) == null) {
                    return OwnerTvBackend.refuse("UCT003");
                }
                JsonArray attention = me.getAsJsonArray("attention");
                attention.remove(new com.google.gson.JsonPrimitive(args.get(1)));
                if (endpoint.equals("AddMyAttention")) {
                    attention.add(args.get(1));
                    JsonObject attend = new JsonObject(); // the live room keeps the attend id to unfollow by
                    attend.addProperty("ActionCount", args.get(1));
                    return OwnerTvBackend.ok(attend);
                }
                return OwnerTvBackend.ok(JsonNull.INSTANCE);
            }
            case "AddPaPaPaEssay": {
                JsonObject post = new JsonParser().parse(request.getBody().readString(StandardCharsets.UTF_8)).getAsJsonObject();
                mine.getAsJsonArray("dynamics").add(post);
                return OwnerTvBackend.ok(JsonNull.INSTANCE);
            }
            case "GetIncomeMonney":
                return records(mine, args);
            case "GetOilpackets":
                return OwnerTvBackend.ok(mine.getAsJsonArray("welfare"));
            case "SendRedPackets":
                return sendPacket(mine, accounts, args);
            case "GetOilPacketRecords": {
                JsonObject packet = packet(mine, args.get(0));
                return packet == null ? OwnerTvBackend.refuse("SEARCH0002") : OwnerTvBackend.ok(packet);
            }
            case "EarnOilPacket":
                return receivePacket(mine, accounts, args.get(0), args.get(1));
            case "GetAllCarBrand":
                return OwnerTvBackend.ok(mine.getAsJsonArray("carBrands"));
            case "GetAlipaySign":
            case "GetWxpaySign":
                return payOrder(mine, accounts, endpoint.equals("GetWxpaySign"), args);
            case "GetFootprintBypage":
                return footprints(mine, args);
            case "CCLRPlaybackByPage":
                // CCLRPlaybackByPage/{pageSize}/{curPage}/{CCLRId}: no room named (my videos) is every playback
                return args.size() > 2 && !args.get(2).isEmpty() ? null : playbacks(state, args);
            default:
                return null;
        }
    }

    /** SendRedPackets/{passportId}/{type}/{money}/{count}/{content}/{one}: the total leaves the sender's balance. */
    private static JsonElement sendPacket(JsonObject mine, JsonArray accounts, List<String> args) {
        JsonObject sender = byPassport(accounts, args.get(0));
        if (sender == null) {
            return OwnerTvBackend.refuse("UCT003");
        }
        int count = Integer.parseInt(args.get(3));
        // type 2 (single and identical packets) carries each share's amount, type 1 (random) the total
        BigDecimal money = new BigDecimal(args.get(2)).multiply(BigDecimal.valueOf("2".equals(args.get(1)) ? count : 1))
                .setScale(2, RoundingMode.HALF_UP);
        BigDecimal balance = new BigDecimal(sender.get("Money").getAsString());
        if (money.compareTo(balance) > 0) {
            return OwnerTvBackend.refuse("ADD0002");
        }
        sender.addProperty("Money", balance.subtract(money).toPlainString());
        addRecord(mine, args.get(0), 2, 2, money);
        JsonArray packets = mine.getAsJsonArray("packets");
        String id = String.valueOf(5001 + packets.size());
        JsonObject packet = new JsonObject();
        packet.addProperty("OilpacketId", id);
        packet.addProperty("OilpacketType", Integer.parseInt(args.get(1)));
        packet.addProperty("Totalmoney", money.toPlainString());
        packet.addProperty("Leftmoney", money.toPlainString());
        packet.addProperty("TotalCount", count);
        packet.addProperty("LeftCount", count);
        packet.addProperty("Content", args.get(4));
        packet.addProperty("Sender", sender.get("PassportId").getAsString());
        packet.add("Records", new JsonArray());
        packets.add(packet);
        JsonObject reply = OwnerTvBackend.ok(JsonNull.INSTANCE);
        reply.addProperty("OtherInfo", id);
        return reply;
    }

    /**
     * EarnOilPacket/{passportId}/{packetId}: once per receiver; the last share takes what is left. OtherInfo
     * carries the share taken, or on refusal the packet's state: 2 received already, 1 none left.
     */
    private static JsonElement receivePacket(JsonObject mine, JsonArray accounts, String passportId, String packetId) {
        JsonObject receiver = byPassport(accounts, passportId);
        JsonObject packet = packet(mine, packetId);
        if (receiver == null || packet == null) {
            return OwnerTvBackend.refuse("SEARCH0002");
        }
        JsonArray records = packet.getAsJsonArray("Records");
        for (JsonElement e : records) {
            if (e.getAsJsonObject().get("PassportId").getAsString().equals(passportId)) {
                return refuse("ADD0001", "2");
            }
        }
        int left = packet.get("LeftCount").getAsInt();
        if (left == 0) {
            return refuse("ADD0001", "1");
        }
        BigDecimal leftMoney = new BigDecimal(packet.get("Leftmoney").getAsString());
        BigDecimal share = left == 1 ? leftMoney : packet.get("OilpacketType").getAsInt() == 1 ? randomShare(leftMoney, left)
                : leftMoney.divide(BigDecimal.valueOf(left), 2, RoundingMode.DOWN);
        packet.addProperty("LeftCount", left - 1);
        packet.addProperty("Leftmoney", leftMoney.subtract(share).toPlainString());
        JsonObject record = new JsonObject();
        record.addProperty("PassportId", passportId);
        record.addProperty("Money", share.toPlainString());
        record.addProperty("NickName", receiver.get("Nickname").getAsString());
        record.addProperty("HeadPath", receiver.has("HeadPath") ? receiver.get("HeadPath").getAsString() : "");
        record.addProperty("cDate", now());
        records.add(record);
        receiver.addProperty("Money", new BigDecimal(receiver.get("Money").getAsString()).add(share).toPlainString());
        addRecord(mine, passportId, 1, 2, share);
        JsonObject reply = OwnerTvBackend.ok(record);
        reply.addProperty("OtherInfo", share.toPlainString());
        return reply;
    }

    /** A random group packet's share: at random from 0.01 up to what leaves 0.01 for each share after it. */
    private static BigDecimal randomShare(BigDecimal leftMoney, int left) {
        BigDecimal cent = new BigDecimal("0.01");
        BigDecimal most = leftMoney.subtract(cent.multiply(BigDecimal.valueOf(left - 1)));
        return most.multiply(BigDecimal.valueOf(Math.random())).setScale(2, RoundingMode.DOWN).max(cent);
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
    }

    /** One money record of an account: inOrOut 1 income, 2 expense; type 2 packet, 3 withdrawal. */
    private static void addRecord(JsonObject mine, String passportId, int inOrOut, int type, BigDecimal amount) {
        if (!mine.has("records")) {
            mine.add("records", new JsonArray());
        }
        JsonArray records = mine.getAsJsonArray("records");
        JsonObject record = new JsonObject();
        record.addProperty("PassportId", passportId);
        record.addProperty("Amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        record.addProperty("InOrOut", inOrOut);
        record.addProperty("Type", type);
        record.addProperty("SerialNumber", "R" + (7001 + records.size()));
        record.addProperty("cDate", now());
        records.add(record);
    }

    /** The money an account received today: its income records dated today, added up. */
    private static String todayIncome(JsonObject mine, String passportId) {
        String today = now().substring(0, 10);
        BigDecimal sum = new BigDecimal("0.00");
        for (JsonElement e : mine.has("records") ? mine.getAsJsonArray("records") : new JsonArray()) {
            JsonObject record = e.getAsJsonObject();
            if (record.get("PassportId").getAsString().equals(passportId) && record.get("InOrOut").getAsInt() == 1
                    && record.get("cDate").getAsString().startsWith(today)) {
                sum = sum.add(new BigDecimal(record.get("Amount").getAsString()));
            }
        }
        return sum.toPlainString();
    }

    /** GetIncomeMonney/{passportid}/{pageSize}/{curPage}/{inOrout}/{type}: that account's records, newest first, one page; type 0 is every type. */
    private static JsonElement records(JsonObject mine, List<String> args) {
        JsonArray all = mine.has("records") ? mine.getAsJsonArray("records") : new JsonArray();
        JsonArray matching = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject record = all.get(i).getAsJsonObject();
            if (record.get("PassportId").getAsString().equals(args.get(0)) && record.get("InOrOut").getAsString().equals(args.get(3))
                    && ("0".equals(args.get(4)) || record.get("Type").getAsString().equals(args.get(4)))) {
                matching.add(record);
            }
        }
        int pageSize = Integer.parseInt(args.get(1));
        JsonArray page = new JsonArray();
        for (int i = (Integer.parseInt(args.get(2)) - 1) * pageSize; i >= 0 && i < matching.size() && page.size() < pageSize; i++) {
            page.add(matching.get(i));
        }
        return OwnerTvBackend.ok(page);
    }

    private static JsonObject refuse(String code, String otherInfo) {
        JsonObject reply = OwnerTvBackend.refuse(code);
        reply.addProperty("OtherInfo", otherInfo);
        return reply;
    }

    private static JsonElement playbacks(JsonObject state, List<String> args) {
        JsonArray all = state.getAsJsonObject("live").getAsJsonArray("replays");
        int pageSize = Integer.parseInt(args.get(0));
        JsonArray page = new JsonArray();
        for (int i = (Integer.parseInt(args.get(1)) - 1) * pageSize; i >= 0 && i < all.size() && page.size() < pageSize; i++) {
            page.add(all.get(i));
        }
        return OwnerTvBackend.ok(page);
    }

    /**
     * GetAlipaySign|GetWxpaySign/{passportId}/{money}: records an unpaid order and answers its signed order,
     * for Alipay the order string, for WeChat the PayReq fields as a JSON string (signed MD5 over them).
     */
    private static JsonElement payOrder(JsonObject mine, JsonArray accounts, boolean wechat, List<String> args) {
        if (byPassport(accounts, args.get(0)) == null) {
            return OwnerTvBackend.refuse("UCT003");
        }
        JsonArray orders = mine.getAsJsonArray("orders");
        String orderNo = "P" + (9001 + orders.size());
        String amount = new BigDecimal(args.get(1)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        JsonObject order = new JsonObject();
        order.addProperty("OrderNo", orderNo);
        order.addProperty("PassportId", args.get(0));
        order.addProperty("Amount", amount);
        order.addProperty("Channel", wechat ? "wechat" : "alipay");
        order.addProperty("Paid", false);
        orders.add(order);
        String body;
        if (wechat) {
            String fields = "appid=wx0000000000000000&noncestr=" + orderNo + "&package=Sign=WXPay&partnerid=1900000001"
                    + "&prepayid=wx" + orderNo + "&timestamp=1700000000";
            JsonObject req = new JsonObject();
            for (String pair : fields.split("&")) {
                req.addProperty(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
            req.addProperty("sign", md5(fields + "&key=ownertv-stand-in"));
            body = req.toString();
        } else {
            body = "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + orderNo + "&total_amount=" + amount;
        }
        return OwnerTvBackend.ok(new com.google.gson.JsonPrimitive(body));
    }

    private static String md5(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new java.math.BigInteger(1, digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** GetFootprintBypage/{pageSize}/{curPage}/{passportId}/{type}/{IfCollected}: that account's items of the type, one page. */
    private static JsonElement footprints(JsonObject mine, List<String> args) {
        int pageSize = Integer.parseInt(args.get(0));
        int from = (Integer.parseInt(args.get(1)) - 1) * pageSize;
        JsonArray matching = new JsonArray();
        for (JsonElement e : mine.getAsJsonArray("footprints")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("PassportId").getAsString().equals(args.get(2)) && item.get("Type").getAsString().equals(args.get(3))
                    && item.get("Collected").getAsString().equals(args.get(4))) {
                matching.add(item);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, from); i < matching.size() && i < from + pageSize; i++) {
            page.add(matching.get(i));
        }
        JsonObject body = new JsonObject();
        body.add("List", page);
        return OwnerTvBackend.ok(body);
    }

    private static boolean codeMatches(JsonObject mine, String phone, String code) {
        JsonElement sent = mine.getAsJsonObject("codes").get(phone);
        return sent != null && sent.getAsString().equals(code);
    }

    private static boolean follows(JsonObject who, JsonObject whom) {
        return who.getAsJsonArray("attention").contains(whom.get("PassportId"));
    }

    private static JsonObject byPhone(JsonArray accounts, String phone) {
        return find(accounts, "phone", phone);
    }

    private static JsonObject byPassport(JsonArray accounts, String passportId) {
        return find(accounts, "PassportId", passportId);
    }

    private static JsonObject packet(JsonObject mine, String id) {
        return find(mine.getAsJsonArray("packets"), "OilpacketId", id);
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The account as the app sees it: without the phone's password and the server-side lists. */
    private static JsonObject profile(JsonObject account) {
        JsonObject copy = account.deepCopy();
        copy.remove("password");
        copy.remove("cards");
        copy.remove("attention");
        return copy;
    }
}
