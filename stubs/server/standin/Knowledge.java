/*
 * The server stand-in's knowledge courses: categories, courses, sections, comments, unlocking and playing, and reports.
 */
package standin;

class Knowledge {
    static void register(StandInServer server) {
    }
}
