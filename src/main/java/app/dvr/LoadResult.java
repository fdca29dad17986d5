/*
 * Three load outcomes, with ordinals 0 to 2 in declaration order.
 */
package app.dvr;

public enum LoadResult { READY, FAILED, UNWANTED }
