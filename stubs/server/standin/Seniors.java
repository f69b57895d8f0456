/*
 * The server stand-in's seniors: certification (an application the back office reviews, see
 * review), the wallet (income seeded from seed.json's purses, withdrawals with an SMS code), a
 * senior's unlock limits and flight mode (Social's unlock asks admit), and a senior's files.
 */
package standin;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Seniors {
    static class Application {
        int customerId;
        /** 1 = under review, 2 = approved, 3 = refused. */
        int status;
        String downReason;
        String name;
        String idNo;
        int schoolId;
        int firstMajorId;
        int secondMajorId;
        String examProvinceId;
        String examCityId;
        String enrollTime;
        /** A province id. */
        String fromWhere;
        String idImg1;
        String idImg2;
        String studentIdImg1;
        String studentIdImg2;
        String schoolReportImg;
    }

    /** One line of a wallet: income, or a withdrawal (withdrawState 1 WeChat, 2 Alipay, 3 bank card). */
    static class Entry {
        int customerId;
        String price;
        String intime;
        boolean withdrawal;
        String account;
        String withdrawState;
    }

    static class SeniorFile {
        int id;
        int customerId;
        String filePath;
        /** 0 = picture, 1 = video. */
        int type;
    }

    private static Seniors current;

    private final Store store;
    final Map<Integer, Application> applications = new HashMap<>();
    final List<Entry> purse = new ArrayList<>();
    final List<SeniorFile> files = new ArrayList<>();
    /** The unlocks each senior took on the day kept in day. */
    private final Map<Integer, Integer> unlocksToday = new HashMap<>();
    private String day = "";
    private int nextId = 1;

    private Seniors(Store store) {
        this.store = store;
    }

    static void register(StandInServer server) {
        Store store = server.store;
        Seniors s = new Seniors(store);
        current = s;
        for (JsonElement e : store.seed.getAsJsonArray("purses")) {
            s.purse.add(StandInServer.GSON.fromJson(e, Entry.class));
        }

        server.on("certification", req -> {
            User me = req.user();
            int status = s.status(me);
            if (status == 1) throw new StandInServer.ApiError("认证资料审核中，请耐心等待");
            if (status == 2) throw new StandInServer.ApiError("您已通过学长认证");
            Application a = new Application();
            a.customerId = me.id;
            a.status = 1;
            a.name = req.str("name").trim();
            a.idNo = req.str("idNo").trim();
            a.schoolId = req.integer("schoolId");
            a.firstMajorId = req.integer("firstMajorId");
            a.secondMajorId = req.integer("secondMajorId");
            a.examProvinceId = req.str("examProvinceId");
            a.examCityId = req.str("examCityId");
            a.enrollTime = req.str("enrollTime");
            a.fromWhere = req.str("fromWhere");
            a.idImg1 = req.str("idImg1");
            a.idImg2 = req.str("idImg2");
            a.studentIdImg1 = req.str("studentIdImg1");
            a.studentIdImg2 = req.str("studentIdImg2");
            a.schoolReportImg = req.str("schoolReportImg");
            for (String value : new String[]{a.name, a.idNo, a.enrollTime, a.idImg1, a.idImg2, a.studentIdImg1, a.studentIdImg2, a.schoolReportImg}) {
                if (value.isEmpty()) throw new StandInServer.ApiError("请完善信息");
            }
            if (Places.byId(store.seed, "schools", "id", String.valueOf(a.schoolId)) == null
                    || Places.byId(store.seed, "secondMajors", "id", String.valueOf(a.secondMajorId)) == null
                    || Places.byId(store.seed, "cities", "cityId", a.examCityId) == null) {
                throw new StandInServer.ApiError("请完善信息");
            }
            s.applications.put(me.id, a);
            return "提交成功";
        });
        server.on("getCertificationStatus", req -> {
            User me = req.user();
            Application a = s.applications.get(me.id);
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("status", s.status(me));
            res.put("downReason", a == null ? null : a.downReason);
            return res;
        });

        // Wallet: type 0 the income, 1 the withdrawals, newest first.
        server.on("minePurse", req -> {
            User me = req.user();
            boolean withdrawals = req.integer("type") == 1;
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = s.purse.size() - 1; i >= 0; i--) {
                Entry e = s.purse.get(i);
                if (e.customerId != me.id || e.withdrawal != withdrawals) continue;
                Map<String, Object> res = new LinkedHashMap<>();
                res.put("price", e.price);
                res.put("intime", e.intime);
                list.add(res);
            }
            return Places.page(list, req.integer("page"));
        });
        server.on("withdraw", req -> {
            User me = req.user();
            String code = req.str("smsCode");
            if (code.isEmpty() || !code.equals(store.smsCodes.get(me.phone))) throw new StandInServer.ApiError("验证码错误");
            BigDecimal price;
            try {
                price = new BigDecimal(req.str("price"));
            } catch (NumberFormatException e) {
                throw new StandInServer.ApiError("请输入提现金额");
            }
            if (price.signum() <= 0) throw new StandInServer.ApiError("请输入提现金额");
            if (price.compareTo(s.sum(me.id, false).subtract(s.sum(me.id, true))) > 0) {
                throw new StandInServer.ApiError("提现金额超出可提现范围");
            }
            if (req.str("account").trim().isEmpty() || !List.of("1", "2", "3").contains(req.str("withdrawState"))) {
                throw new StandInServer.ApiError("请输入账号");
            }
            store.smsCodes.remove(me.phone);
            Entry e = new Entry();
            e.customerId = me.id;
            e.price = price.setScale(2).toPlainString();
            e.intime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            e.withdrawal = true;
            e.account = req.str("account").trim();
            e.withdrawState = req.str("withdrawState");
            s.purse.add(e);
            return "提交成功";
        });

        server.on("settingLimitSize", req -> {
            User me = req.user();
            me.dayUnlockLimit = req.integer("dayUnlockLimit");
            me.msgUnlockSize = req.integer("msgUnlockSize");
            return new LinkedHashMap<>();
        });
        server.on("updateChatFlatMode", req -> {
            User me = req.user();
            me.isChat = 1 - me.isChat;
            return new LinkedHashMap<>();
        });
        server.on("addSeniorFileInfo", req -> {
            if (req.str("filePath").isEmpty()) throw new StandInServer.ApiError("请选择文件");
            SeniorFile f = new SeniorFile();
            f.id = s.nextId++;
            f.customerId = req.user().id;
            f.filePath = req.str("filePath");
            f.type = req.integer("type");
            s.files.add(f);
            return new LinkedHashMap<>();
        });
    }

    /** 0 = not certified, 1 = under review, 2 = certified (a seeded senior has a real name), 3 = refused. */
    private int status(User user) {
        Application a = applications.get(user.id);
        if (a != null) return a.status;
        return user.name != null ? 2 : 0;
    }

    private BigDecimal sum(int customerId, boolean withdrawals) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Entry e : purse) {
            if (e.customerId == customerId && e.withdrawal == withdrawals) sum = sum.add(new BigDecimal(e.price));
        }
        return sum;
    }

    /** The fields of one's own profile kept here (Social's myInfo and myInfoSenior add them). */
    static Map<String, Object> own(User me, Map<String, Object> res) {
        BigDecimal income = current.sum(me.id, false);
        BigDecimal withdrawn = current.sum(me.id, true);
        res.put("certificationState", current.status(me));
        res.put("accountAmount", income.subtract(withdrawn).setScale(2).toPlainString());
        res.put("withdrawAmount", income.subtract(withdrawn).setScale(2).toPlainString());
        res.put("withdrawalAmount", withdrawn.setScale(2).toPlainString());
        res.put("totalAmount", income.setScale(2).toPlainString());
        res.put("isChat", me.isChat);
        return res;
    }

    /** A senior's files, as profiles show them. */
    static List<Map<String, Object>> files(User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (SeniorFile f : current.files) {
            if (f.customerId != user.id) continue;
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("id", f.id);
            res.put("filePath", f.filePath);
            res.put("type", f.type);
            list.add(res);
        }
        return list;
    }

    /** Refuses an unlock the senior takes no more of (flight mode on, or the day's limit reached); else counts it. */
    static void admit(User senior) {
        Seniors s = current;
        String today = LocalDate.now().toString();
        if (!today.equals(s.day)) {
            s.day = today;
            s.unlocksToday.clear();
        }
        int taken = s.unlocksToday.getOrDefault(senior.id, 0);
        if (senior.isChat == 1 || senior.dayUnlockLimit != null && taken >= senior.dayUnlockLimit) {
            throw new StandInServer.ApiError("该学长今日不再接受解锁");
        }
        s.unlocksToday.put(senior.id, taken + 1);
    }

    /**
     * The back office's review of the phone's application: approved when downReason is null (the
     * account then holds the certified profile and may switch to the senior identity), else refused.
     */
    public static void review(String phone, String downReason) {
        synchronized (current.store) {
            User user = current.store.byPhone(phone);
            Application a = current.applications.get(user.id);
            a.status = downReason == null ? 2 : 3;
            a.downReason = downReason;
            if (downReason != null) return;
            user.name = a.name;
            user.schoolId = a.schoolId;
            user.firstMajorId = a.firstMajorId;
            user.examProvinceId = a.examProvinceId;
            user.enrollTime = a.enrollTime;
            user.fromWhere = Places.name(current.store.seed, "provinces", "provinceId", a.fromWhere);
            user.studentIdImg1 = a.studentIdImg1;
            user.studentIdImg2 = a.studentIdImg2;
            user.schoolReportImg = a.schoolReportImg;
        }
    }

    /** The phone's certification application as JSON (null if none), to see what the server holds. */
    public static String application(String phone) {
        synchronized (current.store) {
            return StandInServer.GSON.toJson(current.applications.get(current.store.byPhone(phone).id));
        }
    }
}
