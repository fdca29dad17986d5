/*
 * A RequestResult that wraps an Exception; VerifyOtpAction turns every NetFailure into the
 * can't-reach-server error without reading e.
 */
package app.license;

import app.net.PostResult;

public final class NetFailure extends PostResult {

    public final Exception e;

    public NetFailure(Exception e) {
        this.e = e;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetFailure)) return false;
        NetFailure other = (NetFailure) o;
        if (!c4.k_2.a(this.e, other.e)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the exception itself, matching equals on e.
        return this.e.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Net(e=");
        sb.append(this.e);
        sb.append(")");
        return sb.toString();
    }
}
