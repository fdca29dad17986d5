/*
 * What JobScheduler2.countAfter finds beside one recording: the other recordings that hold or wait
 * for a slot, and the ids waiting to open that have no such recording.
 */
package app.dvr

class JobCount(@JvmField val waiting: Int, @JvmField val active: List<Recording>)
