/*
 * Holds two Candidate values, first and second, with no checks or equality of its own.
 */
package app.playlist;

public final class EntryPair {
    public final Candidate first;
    public final Candidate second;


    public EntryPair(Candidate first, Candidate second) {
        
        this.first = first;
        this.second = second;
        
    }
    }
