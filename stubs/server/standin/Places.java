/*
 * The server stand-in's regions, majors and schools: the school finder with its filters and
 * paging, keyword search, and the seniors of a school.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The register method binds the region, major and school lookups directly to tables in the Store's
 * seed and filters their rows with where. The helpers byId, name, page and ids are also used by
 * the other handlers.
 */
class Places {
    static final int PAGE = 10;

    static void register(StandInServer server) {
        Store store = server.store;
        JsonObject seed = store.seed;
        server.on("provices", req -> seed.get("provinces"));
        server.on("citys", req -> where(seed, "cities", o -> o.get("provinceId").getAsString().equals(req.str("provinceId"))));
        server.on("areas", req -> where(seed, "areas", o -> o.get("cityId").getAsString().equals(req.str("cityId"))));
        server.on("firstMajor", req -> seed.get("firstMajors"));
        server.on("secondMajor", req -> where(seed, "secondMajors", o -> o.get("firstMajorId").getAsString().equals(req.str("firstMajorId"))));
        server.on("schoolType", req -> seed.get("schoolTypes"));
        server.on("schoolList", req -> {
            List<String> cities = ids(req.str("cityId"));
            List<String> majors = ids(req.str("firstMajorId"));
            List<String> types = ids(req.str("typeId"));
            String keyword = req.str("searchContent");
            List<JsonObject> schools = where(seed, "schools", o -> (cities.isEmpty() || cities.contains(o.get("cityId").getAsString()))
                    && (types.isEmpty() || types.contains(o.get("typeId").getAsString()))
                    && (majors.isEmpty() || anyOf(o.getAsJsonArray("majorIds"), majors))
                    && o.get("name").getAsString().contains(keyword));
            return page(schools, req.integer("page"));
        });
        StandInServer.Handler search = req -> {
            String keyword = req.params.containsKey("name") ? req.str("name") : req.str("searchContent");
            return where(seed, "schools", o -> o.get("name").getAsString().contains(keyword));
        };
        server.on("search", search);
        server.on("searchSchool", search);
        server.on("seniorList", req -> {
            List<String> majors = ids(req.str("firstMajorId"));
            List<Map<String, Object>> seniors = new ArrayList<>();
            for (User user : store.users.values()) {
                if (user.role == 1 && !user.cancelled && String.valueOf(user.schoolId).equals(req.str("schoolId"))
                        && (majors.isEmpty() || majors.contains(String.valueOf(user.firstMajorId)))) {
                    seniors.add(senior(store, user, req.user));
                }
            }
            return page(seniors, req.integer("page"));
        });
    }

    /** A senior as the app shows one. */
    static Map<String, Object> senior(Store store, User user, User viewer) {
        Map<String, Object> res = new LinkedHashMap<>();
        JsonObject school = byId(store.seed, "schools", "id", String.valueOf(user.schoolId));
        res.put("id", user.id);
        res.put("sex", user.sex);
        res.put("nickName", user.nickName);
        res.put("name", user.name);
        res.put("introduce", user.introduce);
        res.put("headPic", user.headPic);
        res.put("role", user.role);
        res.put("majorName", user.majorId == 0 ? name(store.seed, "firstMajors", "id", String.valueOf(user.firstMajorId))
                : name(store.seed, "secondMajors", "id", String.valueOf(user.majorId)));
        res.put("schoolName", school == null ? "" : school.get("name").getAsString());
        res.put("provinceName", school == null ? "" : name(store.seed, "provinces", "provinceId",
                school.get("cityId").getAsString().substring(0, 2)));
        res.put("enrollTime", user.enrollTime);
        res.put("fromWhere", user.fromWhere);
        res.put("grade", user.grade);
        res.put("files", Seniors.files(user));
        res.put("isMyself", viewer != null && viewer.id == user.id ? 1 : 0);
        res.put("followCount", Social.current.set(Social.current.follows, user.id).size());
        res.put("fansCount", Social.fans(user));
        return res;
    }

    static <T> List<T> page(List<T> all, int page) {
        // Page numbers start at 0 and each page holds PAGE rows. Both bounds are clamped to the
        // list size, so page 2 of 25 rows gives rows 20 to 24, and a page past the end gives an
        // empty list.
        return new ArrayList<>(all.subList(Math.min(all.size(), page * PAGE), Math.min(all.size(), (page + 1) * PAGE)));
    }

    static List<JsonObject> where(JsonObject seed, String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(table)) {
            if (test.test(e.getAsJsonObject())) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    static JsonObject byId(JsonObject seed, String table, String key, String id) {
        List<JsonObject> rows = where(seed, table, o -> o.get(key).getAsString().equals(id));
        return rows.isEmpty() ? null : rows.get(0);
    }

    static String name(JsonObject seed, String table, String key, String id) {
        JsonObject row = byId(seed, table, key, id);
        return row == null ? "" : row.get("name").getAsString();
    }

    /** A comma-separated id list; "" and "-1000" (the app's "all") mean no filter. */
    static List<String> ids(String list) {
        List<String> ids = new ArrayList<>(Arrays.asList(list.split(",")));
        ids.removeIf(id -> id.isEmpty() || id.equals("-1000"));
        return ids;
    }

    private static boolean anyOf(JsonArray values, List<String> wanted) {
        for (JsonElement e : values) {
            if (wanted.contains(e.getAsString())) return true;
        }
        return false;
    }
}
