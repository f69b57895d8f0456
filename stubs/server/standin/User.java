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
    String enrollTime;
    String fromWhere;
    String grade;
    boolean cancelled;
    /** A student's unlocks left (MyInfoRes.studentUnlockSize); unlocking a knowledge course spends one. */
    int studentUnlockSize;
}
