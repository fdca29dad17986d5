/*
 * An UpgradeResult that pairs a url with a price label; equals, hashCode and toString all use both
 * fields.
 */
package app.license;

public final class OkPriceInfo extends UpgradeResult {

    public final String priceLabel;

    public final String url;

    /**
     * The constructor takes url first, although priceLabel is declared first.
     */
    public OkPriceInfo(String url, String priceLabel) {
        this.url = url;
        this.priceLabel = priceLabel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OkPriceInfo)) return false;
        OkPriceInfo other = (OkPriceInfo) o;
        if (!c4.k_2.a(this.url, other.url)) return false;
        if (!c4.k_2.a(this.priceLabel, other.priceLabel)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // url hash times 31 plus the priceLabel hash, covering the same two fields equals
        // compares.
        return this.priceLabel.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Ok(url=");
        sb.append(this.url);
        sb.append(", priceLabel=");
        sb.append(this.priceLabel);
        sb.append(")");
        return sb.toString();
    }
}
