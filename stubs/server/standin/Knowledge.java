/*
 * The server stand-in's knowledge courses: each senior's categories, courses with video sections,
 * comments on sections, unlocking (a student's unlock spends one of their unlocks), the trial and
 * playing, and reports on users with their types. Seeded from seed.json; the seeded section videos
 * are small files the stand-in serves.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The register method seeds types, courses and comments from the Store's seed. For each seeded
 * section it serves bytes from server.files and rewrites videoPath to a full URL. It then binds
 * the handlers, which share these lists and take new ids from nextId, counting up from 1000. The
 * current field holds the last instance registered so that the static reports method can reach it.
 */
public class Knowledge {
    /** How long a locked section may be watched, in seconds. */
    static final long TRIAL_SECONDS = 15;

    static class Type {
        int id;
        int seniorId;
        String name;
    }

    static class Section {
        int id;
        String name;
        long timeLength;
        String videoPath;
    }

    static class Course {
        int id;
        int seniorId;
        int typeId;
        String name;
        String introduce;
        int seeTime;
        int recommendVal;
        List<Section> sections = new ArrayList<>();
        /** The users who unlocked it. */
        Set<Integer> unlockedBy = new HashSet<>();
    }

    static class Comment {
        int id;
        int secondId;
        int customerId;
        String content;
    }

    static class Report {
        int customerId;
        int reportedCustomerId;
        int typeReportId;
        String information;
        String picture;
    }

    private static Knowledge current;

    private final Store store;
    final List<Type> types = new ArrayList<>();
    final List<Course> courses = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Report> reports = new ArrayList<>();
    private int nextId = 1000;

    private Knowledge(Store store) {
        this.store = store;
    }

    static void register(StandInServer server) {
        Knowledge k = new Knowledge(server.store);
        current = k;
        JsonObject seed = server.store.seed;
        for (JsonElement e : seed.getAsJsonArray("knowledgeTypes")) {
            k.types.add(StandInServer.GSON.fromJson(e, Type.class));
        }
        for (JsonElement e : seed.getAsJsonArray("knowledges")) {
            Course course = StandInServer.GSON.fromJson(e, Course.class);
            for (Section section : course.sections) {
                // A seeded video is a small file the stand-in serves under its path.
                server.files.put(section.videoPath, ("stand-in video " + section.name).getBytes(StandardCharsets.UTF_8));
                section.videoPath = server.url() + section.videoPath;
            }
            k.courses.add(course);
        }
        for (JsonElement e : seed.getAsJsonArray("knowledgeComments")) {
            k.comments.add(StandInServer.GSON.fromJson(e, Comment.class));
        }

        server.on("knowledgeType", req -> {
            int seniorId = req.params.containsKey("seniorId") ? req.integer("seniorId") : req.user().id;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Type type : k.types) {
                if (type.seniorId == seniorId) list.add(Map.of("id", type.id, "name", type.name));
            }
            return list;
        });
        server.on("knowledgeList", req -> {
            // Without seniorId: the caller's own courses of the category.
            int seniorId = req.params.containsKey("seniorId") ? req.integer("seniorId") : req.user().id;
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = k.courses.size() - 1; i >= 0; i--) {
                Course course = k.courses.get(i);
                if (course.seniorId == seniorId && course.typeId == req.integer("typeid")) list.add(k.item(course));
            }
            return Places.page(list, req.integer("page"));
        });
        server.on("addKnowledgeType", req -> {
            User user = req.user();
            if (req.str("name").trim().isEmpty()) throw new StandInServer.ApiError("请输入分类名称");
            Type type = new Type();
            type.id = k.nextId++;
            type.seniorId = user.id;
            type.name = req.str("name").trim();
            k.types.add(type);
            return "添加成功";
        });
        server.on("editKnowledgeType", req -> {
            User user = req.user();
            Type type = null;
            for (Type t : k.types) {
                if (t.id == req.integer("id") && t.seniorId == user.id) type = t;
            }
            if (type == null) throw new StandInServer.ApiError("分类不存在");
            if (req.str("name").trim().isEmpty()) throw new StandInServer.ApiError("请输入分类名称");
            type.name = req.str("name").trim();
            return new LinkedHashMap<>();
        });
        server.on("knowledgeDetail", req -> k.detail(k.course(req.integer("id")), req.user()));
        server.on("commentList", req -> k.comments(k.course(req.integer("knowledgeId")).sections, req.integer("page")));
        server.on("secondCommentList", req -> k.comments(List.of(k.section(req.integer("secondId"))), req.integer("page")));
        server.on("addVideoComment", req -> {
            User user = req.user();
            Section section = k.section(req.integer("secondId"));
            if (req.str("content").trim().isEmpty()) throw new StandInServer.ApiError("请输入评论内容");
            Comment comment = new Comment();
            comment.id = k.nextId++;
            comment.secondId = section.id;
            comment.customerId = user.id;
            comment.content = req.str("content").trim();
            k.comments.add(comment);
            return "评论成功";
        });
        // Every locked section gets the same fixed trial length.
        server.on("knowledgeSecond", req -> TRIAL_SECONDS);
        // A unlock spends one of studentUnlockSize only when the user is neither the author nor
        // already in unlockedBy, so repeating it costs nothing.
        server.on("unlockKnowledge", req -> {
            User user = req.user();
            Course course = k.course(req.integer("knowLedgeId"));
            if (!k.unlocked(course, user)) {
                if (user.studentUnlockSize <= 0) throw new StandInServer.ApiError("解锁次数不足，请先购买解锁次数");
                user.studentUnlockSize--;
                course.unlockedBy.add(user.id);
            }
            return "解锁成功";
        });
        server.on("playVideo", req -> {
            // The section's author, shown beside the video.
            Section section = k.section(req.integer("knowLedgeId"));
            for (Course course : k.courses) {
                if (course.sections.contains(section)) return Map.of("headPic", k.headPic(k.store.users.get(course.seniorId)));
            }
            throw new StandInServer.ApiError("视频不存在");
        });
        server.on("publishTKnowledge", req -> {
            User user = req.user();
            // The whole course arrives as JSON in the field json. Its id, seniorId and section ids
            // are then overwritten from nextId and from the caller, so whatever the client sent
            // for them is dropped.
            Course course = StandInServer.GSON.fromJson(req.str("json"), Course.class);
            boolean ownType = false;
            for (Type type : k.types) {
                ownType |= type.id == course.typeId && type.seniorId == user.id;
            }
            if (!ownType) throw new StandInServer.ApiError("请选择专栏");
            if (course.sections.isEmpty()) throw new StandInServer.ApiError("请添加小节");
            course.id = k.nextId++;
            course.seniorId = user.id;
            for (Section section : course.sections) {
                section.id = k.nextId++;
            }
            k.courses.add(course);
            return "发布成功";
        });
        server.on("typeList", req -> seed.get("reportTypes"));
        server.on("saveReport", req -> {
            User user = req.user();
            if (k.store.users.get(req.integer("reportedCustomerId")) == null) throw new StandInServer.ApiError("用户不存在");
            if (Places.byId(seed, "reportTypes", "id", req.str("typeReportId")) == null) {
                throw new StandInServer.ApiError("请选择举报类型");
            }
            Report report = new Report();
            report.customerId = user.id;
            report.reportedCustomerId = req.integer("reportedCustomerId");
            report.typeReportId = req.integer("typeReportId");
            report.information = req.str("information");
            report.picture = req.str("picture");
            k.reports.add(report);
            return "举报成功";
        });
    }

    /** The reports the server holds, as JSON (to see what the server now holds). */
    public static String reports() {
        synchronized (current.store) {
            return StandInServer.GSON.toJson(current.reports);
        }
    }

    private Course course(int id) {
        for (Course course : courses) {
            if (course.id == id) return course;
        }
        throw new StandInServer.ApiError("视频不存在");
    }

    private Section section(int id) {
        for (Course course : courses) {
            for (Section section : course.sections) {
                if (section.id == id) return section;
            }
        }
        throw new StandInServer.ApiError("视频不存在");
    }

    private boolean unlocked(Course course, User user) {
        return user.id == course.seniorId || course.unlockedBy.contains(user.id);
    }

    private long timeLength(Course course) {
        long sum = 0;
        for (Section section : course.sections) {
            sum += section.timeLength;
        }
        return sum;
    }

    /** The cover is the first section's video (its first frame). */
    private String cover(Course course) {
        return course.sections.get(0).videoPath;
    }

    private String headPic(User user) {
        return user.headPic == null ? "" : user.headPic;
    }

    /** A course as the lists show one. */
    private Map<String, Object> item(Course course) {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("id", course.id);
        res.put("name", course.name);
        res.put("coverImg", cover(course));
        res.put("seeTime", course.seeTime);
        res.put("timeLength", timeLength(course));
        res.put("recommendVal", course.recommendVal);
        return res;
    }

    private Map<String, Object> detail(Course course, User viewer) {
        Map<String, Object> res = item(course);
        res.put("nickName", store.users.get(course.seniorId).nickName);
        res.put("customerId", course.seniorId);
        res.put("isLock", unlocked(course, viewer) ? 1 : 0);
        res.put("isMyself", viewer.id == course.seniorId ? 1 : 0);
        res.put("introduce", course.introduce);
        // The count covers every comment on the course's sections; it is the size of the full list
        // built with page -1.
        res.put("commentCount", comments(course.sections, -1).get("comentCount"));
        List<Map<String, Object>> sections = new ArrayList<>();
        for (Section section : course.sections) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("id", section.id);
            s.put("name", section.name);
            s.put("videoPath", section.videoPath);
            s.put("videoImgPath", section.videoPath);
            s.put("sectionIndex", sections.size() + 1);
            s.put("timeLength", section.timeLength);
            sections.add(s);
        }
        res.put("knowledgeSecions", sections);
        return res;
    }

    /** The comments on the sections, newest first: one page, or all for page -1, and their count. */
    private Map<String, Object> comments(List<Section> sections, int page) {
        List<Map<String, Object>> list = new ArrayList<>();
        // Scanning from the end of the list puts the newest comments first.
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment comment = comments.get(i);
            for (Section section : sections) {
                if (section.id != comment.secondId) continue;
                User user = store.users.get(comment.customerId);
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("headPic", headPic(user));
                c.put("nickName", user.nickName);
                c.put("fansCount", Social.fans(user));
                c.put("content", comment.content);
                list.add(c);
            }
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("comentCount", list.size());
        res.put("comments", page < 0 ? list : Places.page(list, page));
        return res;
    }
}
