// Stands in for androidx.collection's ScatterSet set view (its internal SetWrapper): set is the scatter set it shows.
package app.collect

class ScatterSetView(val set: androidx.collection.ScatterSet<*>)
