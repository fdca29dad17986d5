// Stand-in for kotlin.NoWhenBranchMatchedException under the renamer's readable name errors.NoMatchingBranchException.
package errors;

public class NoMatchingBranchException extends kotlin.NoWhenBranchMatchedException {
    /** The compiled code passes a marker int; the message stays the library's. */
    public NoMatchingBranchException(int marker) {
        super();
    }
}
