/*
 * An account of the server stand-in.
 */
package standin;

import java.util.ArrayList;
import java.util.List;

class User {
    int id;
    String phone;
    /** MD5 hex of the password, as the app sends it; null until one is set. */
    String pwd;
    String token;
    String rongYunToken;
    /** 0 = student, 1 = senior. */
    int role;
    String nickName;
    /** The real name, from certification. */
    String name;
    String headPic;
    List<Integer> tags = new ArrayList<>();
    int sex;
    String introduce;
    int schoolId;
    int firstMajorId;
    /** The second-level major picked in the profile; 0 until one is picked. */
    int majorId;
    String enrollTime;
    String fromWhere;
    String grade;
    boolean cancelled;
    /** A student's unlocks left (MyInfoRes.studentUnlockSize); unlocking a knowledge course spends one. */
    int studentUnlockSize;
    /** From certification: the student card's two sides and the transcript (a full address, or a path the stand-in serves). */
    String studentIdImg1;
    String studentIdImg2;
    String schoolReportImg;
    /** From the profile: the exam province's id, and a student's school and wishes. */
    String examProvinceId;
    String highSchool;
    String hobby;
    String idealCareer;
    String idealSchool;
    String idealMajor;
    /** A senior's unlock settings (null: no limit set) and flight mode (1: on, takes no unlocks). */
    Integer dayUnlockLimit;
    Integer msgUnlockSize;
    int isChat;
}
