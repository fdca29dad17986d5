/*
 * Four fixed content categories: SPORTS, MOVIES, KIDS and NEWS.
 */
package app.playlist;

public enum Category { SPORTS, MOVIES, KIDS, NEWS }
