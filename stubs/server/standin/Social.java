/*
 * The server stand-in's posts, comments, likes, follows, wishes, profiles, unlocking a senior and its packages.
 */
package standin;

class Social {
    static void register(StandInServer server) {
    }
}
