/*
 * Four schedule actions, whose ordinals 0 to 3 follow declaration order.
 */
package app.dvr;

public enum ScheduleAction {
        ARM, START_NOW, MISSED, KEEP
}
