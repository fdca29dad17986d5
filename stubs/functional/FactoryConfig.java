// Stands in for the R8-merged configuration object that media3's shared track selection factory is made from (readable label functional.FactoryConfig).
package functional;

public class FactoryConfig {
    public final int kind;

    public FactoryConfig(int kind) {
        this.kind = kind;
    }
}
